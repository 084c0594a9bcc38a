package app.ui.ids;

public final class ViewIds {

  public static final int delete_button = 2131296727;

  public static final int depth = 2131296728;

  public static final int desc = 2131296729;

  public static final int description = 2131296730;

  public static final int description_tv = 2131296731;

  public static final int design_bottom_sheet = 2131296732;

  public static final int design_menu_item_action_area = 2131296733;

  public static final int design_menu_item_action_area_stub = 2131296734;

  public static final int design_menu_item_text = 2131296735;

  public static final int design_navigation_view = 2131296736;

  public static final int dialog_button = 2131296737;

  public static final int dialog_first_text_line = 2131296738;

  public static final int dialog_header_text_line = 2131296739;

  public static final int dialog_progressBar = 2131296740;

  public static final int dimensions = 2131296741;

  public static final int direct = 2131296742;

  public static final int disableHome = 2131296743;

  public static final int disabled_view = 2131296744;

  public static final int discountAmount;

  public static final int discountAmountError;

  public static final int discountAmountSymbol;

  public static final int discountLL;

  public static final int dismiss = 2131296749;

  public static final int div_view = 2131296750;

  public static final int divider = 2131296751;

  public static final int divider2 = 2131296752;

  public static final int divider3 = 2131296753;

  public static final int divider4 = 2131296754;

  public static final int dividerView = 2131296755;

  public static final int dividerView2 = 2131296756;

  public static final int divider_1 = 2131296757;

  public static final int divider_1_latest = 2131296758;

  public static final int divider_1_ongoing = 2131296759;

  public static final int divider_2 = 2131296760;

  public static final int divider_3_ongoing = 2131296761;

  public static final int divider_contact_us = 2131296762;

  public static final int divider_day = 2131296763;

  public static final int division = 2131296764;

  public static final int documentUploadButton = 2131296765;

  public static final int documentUploadLayout = 2131296766;

  public static final int done = 2131296767;

  public static final int done_button;

  public static final int donut_progress;

  public static final int dot = 2131296770;

  public static final int dot1 = 2131296771;

  public static final int dot2 = 2131296772;

  public static final int dot3 = 2131296773;

  public static final int dotView;

  public static final int dot_view;

  public static final int dotsLayout = 2131296776;

  public static final int dotted_division = 2131296777;

  public static final int drawer_layout = 2131296778;

  public static final int drop = 2131296779;

  public static final int drop_down_list_item_text = 2131296780;

  public static final int drop_shadow_bottom = 2131296781;

  public static final int drop_shadow_top = 2131296782;

  public static final int dropdown_menu = 2131296783;

  public static final int dummy_view = 2131296784;

  public static final int ediProfilePicture;

  public static final int editCodeMaximum;

  public static final int editCodeMaximumError;

  public static final int editLayout = 2131296788;

  public static final int editList = 2131296789;

  public static final int editStudentMaximum;

  public static final int editStudentMaximumError;

  public static final int editTextChatWindow;

  public static final int edit_feedback_input = 2131296793;

  public static final int edit_query = 2131296794;

  public static final int emblem1 = 2131296795;

  public static final int emblem2 = 2131296796;

  public static final int emblemOneIcon = 2131296797;

  public static final int emblemOneText = 2131296798;

  public static final int emblemTwoIcon = 2131296799;

  public static final int emblemTwoText = 2131296800;

  public static final int empty = 2131296801;

  public static final int emptyLayout = 2131296802;

  public static final int emptyState;

  public static final int emptyStateStudent;

  public static final int empty_action_button = 2131296805;

  public static final int empty_batches_button = 2131296806;

  public static final int empty_batches_imageView = 2131296807;

  public static final int empty_batches_subtitle_text = 2131296808;

  public static final int empty_batches_title_text = 2131296809;

  public static final int empty_button;

  public static final int empty_imageView = 2131296811;

  public static final int empty_subtitle_text = 2131296812;

  public static final int empty_text_subtitle = 2131296813;

  public static final int empty_text_title = 2131296814;

  public static final int empty_title_text = 2131296815;

  public static final int empty_view;

  public static final int empty_view_layout = 2131296817;

  public static final int empty_view_text;

  public static final int end = 2131296819;

  public static final int endDateTime;

  public static final int endDateTimeError;

  public static final int end_padder = 2131296822;

  public static final int enterAlways = 2131296823;

  public static final int enterAlwaysCollapsed = 2131296824;

  public static final int error_card_layout = 2131296825;

  public static final int error_console = 2131296826;

  public static final int error_layout_article = 2131296827;

  public static final int error_layout_conversation = 2131296828;

  public static final int error_layout_empty_screen = 2131296829;

  public static final int error_layout_home_screen = 2131296830;

  public static final int error_layout_inbox = 2131296831;

  public static final int error_layout_sheet = 2131296832;

  public static final int error_text = 2131296833;

  public static final int etName;

  public static final int etNumber;

  public static final int et_account_no = 2131296836;

  public static final int et_address = 2131296837;

  public static final int et_batch_code = 2131296838;

  public static final int et_batch_name = 2131296839;

  public static final int et_beneficiary_name = 2131296840;

  public static final int et_billing_details = 2131296841;

  public static final int et_bio = 2131296842;

  public static final int et_course_description;

  public static final int et_course_name;

  public static final int et_discount;

  public static final int et_email = 2131296846;

  public static final int et_enter_link = 2131296847;

  public static final int et_enter_title = 2131296848;

  public static final int et_event_name = 2131296849;

  public static final int et_fee_amount = 2131296850;

  public static final int et_feedback = 2131296851;

  public static final int et_folder_name = 2131296852;

  public static final int et_grp_name;

  public static final int et_gstin = 2131296854;

  public static final int et_ifsc_code = 2131296855;

  public static final int et_input = 2131296856;

  public static final int et_marks = 2131296857;

  public static final int et_max;

  public static final int et_message = 2131296859;

  public static final int et_min;

  public static final int et_min_course_price;

  public static final int et_mobile = 2131296862;

  public static final int et_mobile_no = 2131296863;

  public static final int et_name = 2131296864;

  public static final int et_no_of_attempts = 2131296865;

  public static final int et_no_of_views;

  public static final int et_notes = 2131296867;

  public static final int et_notification_text;

  public static final int et_notification_title;

  public static final int et_num_days_months = 2131296870;

  public static final int et_num_installments = 2131296871;

  public static final int et_otp = 2131296872;

  public static final int et_phone = 2131296873;

  public static final int et_price;

  public static final int et_recommend_text;

  public static final int et_recommend_title;

  public static final int et_remark = 2131296877;

  public static final int et_remarks;

  public static final int et_req_text = 2131296879;

  public static final int et_search;

  public static final int et_section_marks = 2131296881;

  public static final int et_section_name = 2131296882;

  public static final int et_share_percent;

  public static final int et_student_marks = 2131296884;

  public static final int et_student_mobile = 2131296885;

  public static final int et_student_name = 2131296886;

  public static final int et_subject = 2131296887;

  public static final int et_tax = 2131296888;

  public static final int et_template_name = 2131296889;

  public static final int et_text = 2131296890;

  public static final int et_title;

  public static final int et_topic = 2131296892;

  public static final int et_total_marks = 2131296893;

  public static final int et_transaction_name = 2131296894;

  public static final int et_value;

  public static final int event_name = 2131296896;

  public static final int exitUntilCollapsed = 2131296897;

  public static final int exo_ad_overlay = 2131296898;

  public static final int exo_artwork = 2131296899;

  public static final int exo_buffering = 2131296900;

  public static final int exo_content_frame = 2131296901;

  public static final int exo_controller = 2131296902;

  public static final int exo_controller_placeholder = 2131296903;

  public static final int exo_duration = 2131296904;

  public static final int exo_error_message = 2131296905;

  public static final int exo_ffwd;

  public static final int exo_fulscreen = 2131296907;

  public static final int exo_next = 2131296908;

  public static final int exo_overlay = 2131296909;

  public static final int exo_pause;

  public static final int exo_play;

  public static final int exo_position = 2131296912;

  public static final int exo_prev = 2131296913;

  public static final int exo_progress;

  public static final int exo_progress_placeholder = 2131296915;

  public static final int exo_quality = 2131296916;

  public static final int exo_repeat_toggle = 2131296917;

  public static final int exo_rew;

  public static final int exo_setting = 2131296919;

  public static final int exo_shuffle = 2131296920;

  public static final int exo_shutter = 2131296921;

  public static final int exo_subtitles = 2131296922;

  public static final int exo_track_selection_view = 2131296923;

  public static final int exo_vr = 2131296924;

  public static final int expand_activities_button = 2131296925;

  public static final int expand_arrow = 2131296926;

  public static final int expanded_fragment = 2131296927;

  public static final int expanded_menu = 2131296928;

  public static final int expireImage = 2131296929;

  public static final int extra_views_container = 2131296930;

  public static final int fabChat = 2131296931;

  public static final int fabDoneDoodle = 2131296932;

  public static final int fabDoodleLeft = 2131296933;

  public static final int fabDoodleRight = 2131296934;

  public static final int fabDynamicScreen;

  public static final int fabIcon;

  public static final int fabUserProfile;

  public static final int fab_add_batch_time;

  public static final int fab_batch_details = 2131296939;

  public static final int fab_done = 2131296940;

  public static final int fab_enquiry = 2131296941;

  public static final int fab_home = 2131296942;

  public static final int fab_live;

  public static final int fab_notification;

  public static final int fab_paste_zoom_url;

  public static final int fade = 2131296946;

  public static final int fast_out_linear_in = 2131296947;

  public static final int fast_out_slow_in = 2131296948;

  public static final int feed = 2131296949;

  public static final int file_iv = 2131296950;

  public static final int file_layout;

  public static final int file_name_tv = 2131296952;

  public static final int file_size_tv = 2131296953;

  public static final int file_type_tv = 2131296954;

  public static final int fill = 2131296955;

  public static final int fill_horizontal = 2131296956;

  public static final int fill_vertical = 2131296957;

  public static final int filled = 2131296958;

  public static final int filter = 2131296959;

  public static final int filterView = 2131296960;

  public static final int filter_active = 2131296961;

  public static final int filter_checkbox = 2131296962;

  public static final int filter_chip = 2131296963;

  public static final int filter_group = 2131296964;

  public static final int filter_image = 2131296965;

  public static final int filter_name = 2131296966;

  public static final int filter_text = 2131296967;

  public static final int filters_layout;

  public static final int fit = 2131296969;

  public static final int fitCenter = 2131296970;

  public static final int fitToContents = 2131296971;

  public static final int fixed = 2131296972;

  public static final int fixed_content;

  public static final int fixed_height = 2131296974;

  public static final int fixed_width = 2131296975;

  public static final int flag_view = 2131296976;

  public static final int flatDiscount;

  public static final int flex_end = 2131296978;

  public static final int flex_start = 2131296979;

  public static final int flow = 2131296980;

  public static final int folder_count = 2131296981;

  public static final int folder_title = 2131296982;

  public static final int footer_button_1 = 2131296983;

  public static final int footer_button_2 = 2131296984;

  public static final int footer_frame_layout = 2131296985;

  public static final int footer_icon = 2131296986;

  public static final int footer_linear_layout_1 = 2131296987;

  public static final int footer_linear_layout_2 = 2131296988;

  public static final int footer_linear_layout_3 = 2131296989;

  public static final int footer_message = 2131296990;

  public static final int footer_relative_layout = 2131296991;

  public static final int footer_title = 2131296992;

  public static final int forever = 2131296993;

  public static final int fragment_container = 2131296994;

  public static final int fragment_container_view_tag = 2131296995;

  public static final int frameLayout = 2131296996;

  public static final int frame_layout = 2131296997;

  public static final int frame_layout_live_surface = 2131296998;

  public static final int frame_ques_container = 2131296999;

  public static final int freschat_calendar_no_timeslots_found_view = 2131297000;

  public static final int freschat_calendar_something_went_wrong_label = 2131297001;

  public static final int freshchat_activity_category_list_progressbar = 2131297002;

  public static final int freshchat_activity_category_list_recycler_view = 2131297003;

  public static final int freshchat_activity_channel_list_empty_view = 2131297004;

  public static final int freshchat_activity_channel_list_listview = 2131297005;

  public static final int freshchat_activity_channel_list_progressbar = 2131297006;

  public static final int freshchat_activity_conversation_detail_content = 2131297007;

  public static final int freshchat_activity_conversation_detail_progressbar = 2131297008;

  public static final int freshchat_all_timeslots_recycler_view = 2131297009;

  public static final int freshchat_article_list_cl_progressbar = 2131297010;

  public static final int freshchat_article_listitem_title = 2131297011;

  public static final int freshchat_button = 2131297012;

  public static final int freshchat_calendar_agent_avatar = 2131297013;

  public static final int freshchat_calendar_avatars_container = 2131297014;

  public static final int freshchat_calendar_bottomsheet_title_layout = 2131297015;

  public static final int freshchat_calendar_cancel_invite_button = 2131297016;

  public static final int freshchat_calendar_cancel_invite_imageview = 2131297017;

  public static final int freshchat_calendar_change_slot_button = 2131297018;

  public static final int freshchat_calendar_child_fragment_container = 2131297019;

  public static final int freshchat_calendar_confirm_button = 2131297020;

  public static final int freshchat_calendar_day_header = 2131297021;

  public static final int freshchat_calendar_day_label = 2131297022;

  public static final int freshchat_calendar_dialog_duration_textview = 2131297023;

  public static final int freshchat_calendar_dialog_title_textview = 2131297024;

  public static final int freshchat_calendar_email_edittext = 2131297025;

  public static final int freshchat_calendar_event = 2131297026;

  public static final int freshchat_calendar_event_card_confirmation = 2131297027;

  public static final int freshchat_calendar_event_card_duration = 2131297028;

  public static final int freshchat_calendar_find_slot_button = 2131297029;

  public static final int freshchat_calendar_next_button = 2131297030;

  public static final int freshchat_calendar_no_timeslots_layout = 2131297031;

  public static final int freshchat_calendar_not_interested_textview = 2131297032;

  public static final int freshchat_calendar_part_of_day_header = 2131297033;

  public static final int freshchat_calendar_retry_button = 2131297034;

  public static final int freshchat_calendar_retry_option_layout = 2131297035;

  public static final int freshchat_calendar_show_more_time_slots_button = 2131297036;

  public static final int freshchat_calendar_timeslot_button = 2131297037;

  public static final int freshchat_calendar_timeslot_confirmation_scrollbar = 2131297038;

  public static final int freshchat_calendar_timeslot_view = 2131297039;

  public static final int freshchat_calendar_timeslots_data_layout = 2131297040;

  public static final int freshchat_calendar_timeslots_grid_view = 2131297041;

  public static final int freshchat_calendar_title_bar_icon = 2131297042;

  public static final int freshchat_calendar_user_avatar = 2131297043;

  public static final int freshchat_carousel_card = 2131297044;

  public static final int freshchat_carousel_card_button_container = 2131297045;

  public static final int freshchat_carousel_card_callback_btn = 2131297046;

  public static final int freshchat_carousel_card_description = 2131297047;

  public static final int freshchat_carousel_card_hero_image = 2131297048;

  public static final int freshchat_carousel_card_message_upload_status = 2131297049;

  public static final int freshchat_carousel_card_selection_indication_container = 2131297050;

  public static final int freshchat_carousel_card_title = 2131297051;

  public static final int freshchat_carousel_card_view_btn = 2131297052;

  public static final int freshchat_categories_menu_item_contact_us = 2131297053;

  public static final int freshchat_categories_menu_item_search_solutions = 2131297054;

  public static final int freshchat_category_desc = 2131297055;

  public static final int freshchat_category_icon = 2131297056;

  public static final int freshchat_category_icon_alt_text = 2131297057;

  public static final int freshchat_category_name = 2131297058;

  public static final int freshchat_channel_desc = 2131297059;

  public static final int freshchat_channel_icon = 2131297060;

  public static final int freshchat_channel_icon_alt_text = 2131297061;

  public static final int freshchat_channel_last_updated = 2131297062;

  public static final int freshchat_channel_name = 2131297063;

  public static final int freshchat_channel_unread_count = 2131297064;

  public static final int freshchat_chat_resolution_confirmation_layout = 2131297065;

  public static final int freshchat_chat_resolution_negative_btn = 2131297066;

  public static final int freshchat_chat_resolution_positive_btn = 2131297067;

  public static final int freshchat_chat_resolution_prompt_divider = 2131297068;

  public static final int freshchat_chat_resolution_prompt_tv = 2131297069;

  public static final int freshchat_contact_us_btn = 2131297070;

  public static final int freshchat_contact_us_group = 2131297071;

  public static final int freshchat_contact_us_stub = 2131297072;

  public static final int freshchat_conv_detail_attach_image = 2131297073;

  public static final int freshchat_conv_detail_divider = 2131297074;

  public static final int freshchat_conv_detail_list = 2131297075;

  public static final int freshchat_conv_detail_record_voice_reply_button = 2131297076;

  public static final int freshchat_conv_detail_reply_text = 2131297077;

  public static final int freshchat_conv_detail_send_reply_button = 2131297078;

  public static final int freshchat_conv_detail_text_reply_layout = 2131297079;

  public static final int freshchat_conv_detail_voice_reply_layout = 2131297080;

  public static final int freshchat_conv_detail_voice_reply_progressbar = 2131297081;

  public static final int freshchat_conv_detail_voice_reply_send_button = 2131297082;

  public static final int freshchat_conv_detail_voice_reply_time_elapsed_text = 2131297083;

  public static final int freshchat_conversation_banner_message_text = 2131297084;

  public static final int freshchat_conversation_meeting_banner = 2131297085;

  public static final int freshchat_custsurvey_question_text = 2131297086;

  public static final int freshchat_custsurvey_rating_bar = 2131297087;

  public static final int freshchat_custsurvey_user_comment = 2131297088;

  public static final int freshchat_downvote = 2131297089;

  public static final int freshchat_drop_down_input_frame = 2131297090;

  public static final int freshchat_drop_down_recycler_view = 2131297091;

  public static final int freshchat_drop_down_recycler_view_container = 2131297092;

  public static final int freshchat_fragment_calendar_limited_time_slots_progressbar = 2131297093;

  public static final int freshchat_image = 2131297094;

  public static final int freshchat_limited_time_slots_view_content = 2131297095;

  public static final int freshchat_material_toolbar = 2131297096;

  public static final int freshchat_meeting_banner_date_text = 2131297097;

  public static final int freshchat_menu_item_contact_us = 2131297098;

  public static final int freshchat_menu_item_search_solutions = 2131297099;

  public static final int freshchat_menu_item_toggle_speakerphone = 2131297100;

  public static final int freshchat_message_avatar = 2131297101;

  public static final int freshchat_message_carousel_recycler_view = 2131297102;

  public static final int freshchat_message_container = 2131297103;

  public static final int freshchat_message_content_wrapper = 2131297104;

  public static final int freshchat_message_duration = 2131297105;

  public static final int freshchat_message_fragment_wrapper = 2131297106;

  public static final int freshchat_message_image = 2131297107;

  public static final int freshchat_message_play = 2131297108;

  public static final int freshchat_message_root = 2131297109;

  public static final int freshchat_message_seekbar = 2131297110;

  public static final int freshchat_message_time = 2131297111;

  public static final int freshchat_message_upload_status = 2131297112;

  public static final int freshchat_message_user_name = 2131297113;

  public static final int freshchat_message_voice_container = 2131297114;

  public static final int freshchat_picture_attachment_divider = 2131297115;

  public static final int freshchat_picture_attachment_imageview = 2131297116;

  public static final int freshchat_picture_attachment_progress_bar = 2131297117;

  public static final int freshchat_quick_reply_container = 2131297118;

  public static final int freshchat_quick_reply_flowlayout = 2131297119;

  public static final int freshchat_solution_article_root_layout = 2131297120;

  public static final int freshchat_solution_progress_bar = 2131297121;

  public static final int freshchat_text = 2131297122;

  public static final int freshchat_unknown_fragment_text = 2131297123;

  public static final int freshchat_upvote = 2131297124;

  public static final int freshchat_voting_prompt = 2131297125;

  public static final int freshchat_voting_view = 2131297126;

  public static final int freshchat_voting_view_divider = 2131297127;

  public static final int friText;

  public static final int full_image = 2131297129;

  public static final int fullscreen_button = 2131297130;

  public static final int fullscreen_custom_content = 2131297131;

  public static final int fullscreen_video_layout = 2131297132;

  public static final int gallery_content_layout = 2131297133;

  public static final int gallery_empty_view = 2131297134;

  public static final int gallery_expand_button = 2131297135;

  public static final int gallery_recycler_view = 2131297136;

  public static final int gallery_root_view = 2131297137;

  public static final int games_heading = 2131297138;

  public static final int games_sub_heading = 2131297139;

  public static final int getStarted = 2131297140;

  public static final int ghost_view = 2131297141;

  public static final int ghost_view_holder = 2131297142;

  public static final int gifImage = 2131297143;

  public static final int goLive;

  public static final int gone = 2131297145;

  public static final int greenTick;

  public static final int group_divider = 2131297147;

  public static final int groups = 2131297148;

  public static final int gstText;

  public static final int half_interstitial_button1 = 2131297150;

  public static final int half_interstitial_button2 = 2131297151;

  public static final int half_interstitial_image = 2131297152;

  public static final int half_interstitial_image_relative_layout = 2131297153;

  public static final int half_interstitial_linear_layout = 2131297154;

}
