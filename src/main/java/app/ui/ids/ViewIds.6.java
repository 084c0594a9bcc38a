package app.ui.ids;

// View resource ID constants.
public final class ViewIds {
    public static final int rv_cbtn = com.pw.vidyakulapp.R.id.rv_cbtn;

    public static final int rv_chat_contacts = com.pw.vidyakulapp.R.id.rv_chat_contacts;

    public static final int rv_class_sub = com.pw.vidyakulapp.R.id.rv_class_sub;

    public static final int rv_co_owners = com.pw.vidyakulapp.R.id.rv_co_owners;

    public static final int rv_colors = com.pw.vidyakulapp.R.id.rv_colors;

    public static final int rv_contacts = com.pw.vidyakulapp.R.id.rv_contacts;

    public static final int rv_conversation = com.pw.vidyakulapp.R.id.rv_conversation;

    public static final int rv_country = com.pw.vidyakulapp.R.id.rv_country;

    public static final int rv_date = com.pw.vidyakulapp.R.id.rv_date;

    public static final int rv_docs = com.pw.vidyakulapp.R.id.rv_docs;

    public static final int rv_drawer_options = com.pw.vidyakulapp.R.id.rv_drawer_options;

    public static final int rv_enquiries = com.pw.vidyakulapp.R.id.rv_enquiries;

    public static final int rv_enquiry_history = com.pw.vidyakulapp.R.id.rv_enquiry_history;

    public static final int rv_external_link = com.pw.vidyakulapp.R.id.rv_external_link;

    public static final int rv_fee_record_instalments = com.pw.vidyakulapp.R.id.rv_fee_record_instalments;

    public static final int rv_folders_list = com.pw.vidyakulapp.R.id.rv_folders_list;

    public static final int rv_followup = com.pw.vidyakulapp.R.id.rv_followup;

    public static final int rv_homework = com.pw.vidyakulapp.R.id.rv_homework;

    public static final int rv_hw_status = com.pw.vidyakulapp.R.id.rv_hw_status;

    public static final int rv_main = com.pw.vidyakulapp.R.id.rv_main;

    public static final int rv_options = com.pw.vidyakulapp.R.id.rv_options;

    public static final int rv_paid = com.pw.vidyakulapp.R.id.rv_paid;

    public static final int rv_parents_list = com.pw.vidyakulapp.R.id.rv_parents_list;

    public static final int rv_permission = com.pw.vidyakulapp.R.id.rv_permission;

    public static final int rv_photos = com.pw.vidyakulapp.R.id.rv_photos;

    public static final int rv_questions = com.pw.vidyakulapp.R.id.rv_questions;

    public static final int rv_remarks = com.pw.vidyakulapp.R.id.rv_remarks;

    public static final int rv_search_results = com.pw.vidyakulapp.R.id.rv_search_results;

    public static final int rv_section_marks = com.pw.vidyakulapp.R.id.rv_section_marks;

    public static final int rv_sections_done_first_attempt = com.pw.vidyakulapp.R.id.rv_sections_done_first_attempt;

    public static final int rv_sections_done_last_attempt = com.pw.vidyakulapp.R.id.rv_sections_done_last_attempt;

    public static final int rv_sections_ongoing_first_attempt = com.pw.vidyakulapp.R.id.rv_sections_ongoing_first_attempt;

    public static final int rv_sections_ongoing_last_attempt = com.pw.vidyakulapp.R.id.rv_sections_ongoing_last_attempt;

    public static final int rv_sources = com.pw.vidyakulapp.R.id.rv_sources;

    public static final int rv_status = com.pw.vidyakulapp.R.id.rv_status;

    public static final int rv_statuses = com.pw.vidyakulapp.R.id.rv_statuses;

    public static final int rv_structure_installments = com.pw.vidyakulapp.R.id.rv_structure_installments;

    public static final int rv_structures = com.pw.vidyakulapp.R.id.rv_structures;

    public static final int rv_students = com.pw.vidyakulapp.R.id.rv_students;

    public static final int rv_students_marks = com.pw.vidyakulapp.R.id.rv_students_marks;

    public static final int rv_study_material = com.pw.vidyakulapp.R.id.rv_study_material;

    public static final int rv_swipe_refresh = com.pw.vidyakulapp.R.id.rv_swipe_refresh;

    public static final int rv_tests = com.pw.vidyakulapp.R.id.rv_tests;

    public static final int rv_timetable = com.pw.vidyakulapp.R.id.rv_timetable;

    public static final int rv_transactions = com.pw.vidyakulapp.R.id.rv_transactions;

    public static final int rv_unpaid_upcoming = com.pw.vidyakulapp.R.id.rv_unpaid_upcoming;

    public static final int rv_users = com.pw.vidyakulapp.R.id.rv_users;

    public static final int rv_videos = com.pw.vidyakulapp.R.id.rv_videos;

    public static final int rzp_innerbox = com.pw.vidyakulapp.R.id.rzp_innerbox;

    public static final int rzp_outerbox = com.pw.vidyakulapp.R.id.rzp_outerbox;

    public static final int rzp_securedpayments = com.pw.vidyakulapp.R.id.rzp_securedpayments;

    public static final int rzp_theMainMagicView = com.pw.vidyakulapp.R.id.rzp_theMainMagicView;

    public static final int save_non_transition_alpha = com.pw.vidyakulapp.R.id.save_non_transition_alpha;

    public static final int save_overlay_view = com.pw.vidyakulapp.R.id.save_overlay_view;

    public static final int scale = com.pw.vidyakulapp.R.id.scale;

    public static final int screen = com.pw.vidyakulapp.R.id.screen;

    public static final int scroll = com.pw.vidyakulapp.R.id.scroll;

    public static final int scrollIndicatorDown = com.pw.vidyakulapp.R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = com.pw.vidyakulapp.R.id.scrollIndicatorUp;

    public static final int scrollView = com.pw.vidyakulapp.R.id.scrollView;

    public static final int scroll_view = com.pw.vidyakulapp.R.id.scroll_view;

    public static final int scroll_view_msg = com.pw.vidyakulapp.R.id.scroll_view_msg;

    public static final int scrollable = com.pw.vidyakulapp.R.id.scrollable;

    public static final int search = com.pw.vidyakulapp.R.id.search;

    public static final int search_badge = com.pw.vidyakulapp.R.id.search_badge;

    public static final int search_bar = com.pw.vidyakulapp.R.id.search_bar;

    public static final int search_button = com.pw.vidyakulapp.R.id.search_button;

    public static final int search_close_btn = com.pw.vidyakulapp.R.id.search_close_btn;

    public static final int search_edit_frame = com.pw.vidyakulapp.R.id.search_edit_frame;

    public static final int search_go_btn = com.pw.vidyakulapp.R.id.search_go_btn;

    public static final int search_layout = com.pw.vidyakulapp.R.id.search_layout;

    public static final int search_mag_icon = com.pw.vidyakulapp.R.id.search_mag_icon;

    public static final int search_plate = com.pw.vidyakulapp.R.id.search_plate;

    public static final int search_src_text = com.pw.vidyakulapp.R.id.search_src_text;

    public static final int search_view_home = com.pw.vidyakulapp.R.id.search_view_home;

    public static final int search_voice_btn = com.pw.vidyakulapp.R.id.search_voice_btn;

    public static final int sectionName = com.pw.vidyakulapp.R.id.sectionName;

    public static final int see_previous = com.pw.vidyakulapp.R.id.see_previous;

    public static final int seekBar_text = com.pw.vidyakulapp.R.id.seekBar_text;

    public static final int seekbar = com.pw.vidyakulapp.R.id.seekbar;

    public static final int select_all_recipients = com.pw.vidyakulapp.R.id.select_all_recipients;

    public static final int select_dialog_listview = com.pw.vidyakulapp.R.id.select_dialog_listview;

    public static final int select_tracks_button = com.pw.vidyakulapp.R.id.select_tracks_button;

    public static final int selected = com.pw.vidyakulapp.R.id.selected;

    public static final int selected_text;

    public static final int send_button = com.pw.vidyakulapp.R.id.send_button;

    public static final int send_button_fading_background = com.pw.vidyakulapp.R.id.send_button_fading_background;

    public static final int sender_left = com.pw.vidyakulapp.R.id.sender_left;

    public static final int setup = com.pw.vidyakulapp.R.id.setup;

    public static final int share = com.pw.vidyakulapp.R.id.share;

    public static final int share2 = com.pw.vidyakulapp.R.id.share2;

    public static final int sharecoupon_button = com.pw.vidyakulapp.R.id.sharecoupon_button;

    public static final int sheet_root = com.pw.vidyakulapp.R.id.sheet_root;

    public static final int sheet_view = com.pw.vidyakulapp.R.id.sheet_view;

    public static final int shortcut = com.pw.vidyakulapp.R.id.shortcut;

    public static final int showCustom = com.pw.vidyakulapp.R.id.showCustom;

    public static final int showHome = com.pw.vidyakulapp.R.id.showHome;

    public static final int showTitle = com.pw.vidyakulapp.R.id.showTitle;

    public static final int simple_message_frame_layout = com.pw.vidyakulapp.R.id.simple_message_frame_layout;

    public static final int simple_message_relative_layout = com.pw.vidyakulapp.R.id.simple_message_relative_layout;

    public static final int simple_progress_frame_layout = com.pw.vidyakulapp.R.id.simple_progress_frame_layout;

    public static final int skipCollapsed = com.pw.vidyakulapp.R.id.skipCollapsed;

    public static final int skip_button = com.pw.vidyakulapp.R.id.skip_button;

    public static final int slide = com.pw.vidyakulapp.R.id.slide;

    public static final int slide_over = com.pw.vidyakulapp.R.id.slide_over;

    public static final int sliderDots = com.pw.vidyakulapp.R.id.sliderDots;

    public static final int sm_feedback_no_network = com.pw.vidyakulapp.R.id.sm_feedback_no_network;

    public static final int sm_feedback_survey_closed = com.pw.vidyakulapp.R.id.sm_feedback_survey_closed;

    public static final int sm_feedback_survey_ended = com.pw.vidyakulapp.R.id.sm_feedback_survey_ended;

    public static final int sm_feedback_webview = com.pw.vidyakulapp.R.id.sm_feedback_webview;

    public static final int smallLabel = com.pw.vidyakulapp.R.id.smallLabel;

    public static final int snackbar_action = com.pw.vidyakulapp.R.id.snackbar_action;

    public static final int snackbar_text = com.pw.vidyakulapp.R.id.snackbar_text;

    public static final int snap = com.pw.vidyakulapp.R.id.snap;

    public static final int snapMargins = com.pw.vidyakulapp.R.id.snapMargins;

    public static final int social_button_layout = com.pw.vidyakulapp.R.id.social_button_layout;

    public static final int sort_option_batch_name = com.pw.vidyakulapp.R.id.sort_option_batch_name;

    public static final int sort_option_name = com.pw.vidyakulapp.R.id.sort_option_name;

    public static final int sort_option_offline = com.pw.vidyakulapp.R.id.sort_option_offline;

    public static final int sort_option_online = com.pw.vidyakulapp.R.id.sort_option_online;

    public static final int sort_option_recently_added = com.pw.vidyakulapp.R.id.sort_option_recently_added;

    public static final int space_around = com.pw.vidyakulapp.R.id.space_around;

    public static final int space_between = com.pw.vidyakulapp.R.id.space_between;

    public static final int space_evenly = com.pw.vidyakulapp.R.id.space_evenly;

    public static final int spacer = com.pw.vidyakulapp.R.id.spacer;

    public static final int spherical_gl_surface_view = com.pw.vidyakulapp.R.id.spherical_gl_surface_view;

    public static final int spinner = com.pw.vidyakulapp.R.id.spinner;

    public static final int spinner_categories = com.pw.vidyakulapp.R.id.spinner_categories;

    public static final int spinner_enquiry_status = com.pw.vidyakulapp.R.id.spinner_enquiry_status;

    public static final int spinner_followup_type = com.pw.vidyakulapp.R.id.spinner_followup_type;

    public static final int spinner_handling_charge = com.pw.vidyakulapp.R.id.spinner_handling_charge;

    public static final int spinner_installment_number = com.pw.vidyakulapp.R.id.spinner_installment_number;

    public static final int spinner_payment_mode = com.pw.vidyakulapp.R.id.spinner_payment_mode;

    public static final int spinner_source = com.pw.vidyakulapp.R.id.spinner_source;

    public static final int spinner_status = com.pw.vidyakulapp.R.id.spinner_status;

    public static final int spinner_test_type = com.pw.vidyakulapp.R.id.spinner_test_type;

    public static final int split_action_bar = com.pw.vidyakulapp.R.id.split_action_bar;

    public static final int spread = com.pw.vidyakulapp.R.id.spread;

    public static final int spread_inside = com.pw.vidyakulapp.R.id.spread_inside;

    public static final int square = com.pw.vidyakulapp.R.id.square;

    public static final int squareImageView = com.pw.vidyakulapp.R.id.squareImageView;

    public static final int square_media_image = com.pw.vidyakulapp.R.id.square_media_image;

    public static final int src_atop = com.pw.vidyakulapp.R.id.src_atop;

    public static final int src_in = com.pw.vidyakulapp.R.id.src_in;

    public static final int src_over = com.pw.vidyakulapp.R.id.src_over;

    public static final int standard = com.pw.vidyakulapp.R.id.standard;

    public static final int start = com.pw.vidyakulapp.R.id.start;

    public static final int status_bar_latest_event_content = com.pw.vidyakulapp.R.id.status_bar_latest_event_content;

    public static final int stepFour = com.pw.vidyakulapp.R.id.stepFour;

    public static final int stepOne = com.pw.vidyakulapp.R.id.stepOne;

    public static final int stepThree = com.pw.vidyakulapp.R.id.stepThree;

    public static final int stepTwo = com.pw.vidyakulapp.R.id.stepTwo;

    public static final int stepsHelp = com.pw.vidyakulapp.R.id.stepsHelp;

    public static final int stretch = com.pw.vidyakulapp.R.id.stretch;

    public static final int stroke = com.pw.vidyakulapp.R.id.stroke;

    public static final int strong = com.pw.vidyakulapp.R.id.strong;

    public static final int studentName = com.pw.vidyakulapp.R.id.studentName;

    public static final int studentNumber = com.pw.vidyakulapp.R.id.studentNumber;

    public static final int studentSelectDescription = com.pw.vidyakulapp.R.id.studentSelectDescription;

    public static final int subHeading = com.pw.vidyakulapp.R.id.subHeading;

    public static final int subHeading1 = com.pw.vidyakulapp.R.id.subHeading1;

    public static final int subHeading2 = com.pw.vidyakulapp.R.id.subHeading2;

    public static final int sub_heading = com.pw.vidyakulapp.R.id.sub_heading;

    public static final int submenuarrow = com.pw.vidyakulapp.R.id.submenuarrow;

    public static final int submit_area = com.pw.vidyakulapp.R.id.submit_area;

    public static final int submit_button = com.pw.vidyakulapp.R.id.submit_button;

    public static final int subtitle = com.pw.vidyakulapp.R.id.subtitle;

    public static final int subtotalText = com.pw.vidyakulapp.R.id.subtotalText;

    public static final int surface_view = com.pw.vidyakulapp.R.id.surface_view;

    public static final int survey_closed_title = com.pw.vidyakulapp.R.id.survey_closed_title;

    public static final int survey_ended_title = com.pw.vidyakulapp.R.id.survey_ended_title;

    public static final int survey_point_container = com.pw.vidyakulapp.R.id.survey_point_container;

    public static final int survicate_card = com.pw.vidyakulapp.R.id.survicate_card;

    public static final int survicate_char_count = com.pw.vidyakulapp.R.id.survicate_char_count;

    public static final int survicate_close_btn = com.pw.vidyakulapp.R.id.survicate_close_btn;

    public static final int survicate_comment_input = com.pw.vidyakulapp.R.id.survicate_comment_input;

    public static final int survicate_content_container = com.pw.vidyakulapp.R.id.survicate_content_container;

    public static final int survicate_date = com.pw.vidyakulapp.R.id.survicate_date;

    public static final int survicate_form_card = com.pw.vidyakulapp.R.id.survicate_form_card;

    public static final int survicate_form_container = com.pw.vidyakulapp.R.id.survicate_form_container;

    public static final int survicate_guideline_score_0 = com.pw.vidyakulapp.R.id.survicate_guideline_score_0;

    public static final int survicate_guideline_score_5 = com.pw.vidyakulapp.R.id.survicate_guideline_score_5;

    public static final int survicate_input = com.pw.vidyakulapp.R.id.survicate_input;

    public static final int survicate_input_label = com.pw.vidyakulapp.R.id.survicate_input_label;

    public static final int survicate_input_underline = com.pw.vidyakulapp.R.id.survicate_input_underline;

    public static final int survicate_introduction = com.pw.vidyakulapp.R.id.survicate_introduction;

    public static final int survicate_item_input_container = com.pw.vidyakulapp.R.id.survicate_item_input_container;

    public static final int survicate_item_view = com.pw.vidyakulapp.R.id.survicate_item_view;

    public static final int survicate_main_container = com.pw.vidyakulapp.R.id.survicate_main_container;

    public static final int survicate_nps_left_text = com.pw.vidyakulapp.R.id.survicate_nps_left_text;

    public static final int survicate_nps_right_text = com.pw.vidyakulapp.R.id.survicate_nps_right_text;

    public static final int survicate_option_button = com.pw.vidyakulapp.R.id.survicate_option_button;

    public static final int survicate_option_text = com.pw.vidyakulapp.R.id.survicate_option_text;

    public static final int survicate_pick_date = com.pw.vidyakulapp.R.id.survicate_pick_date;

    public static final int survicate_score_0 = com.pw.vidyakulapp.R.id.survicate_score_0;

    public static final int survicate_score_1 = com.pw.vidyakulapp.R.id.survicate_score_1;

    public static final int survicate_score_10 = com.pw.vidyakulapp.R.id.survicate_score_10;

    public static final int survicate_score_2 = com.pw.vidyakulapp.R.id.survicate_score_2;

    public static final int survicate_score_3 = com.pw.vidyakulapp.R.id.survicate_score_3;

    public static final int survicate_score_4 = com.pw.vidyakulapp.R.id.survicate_score_4;

    public static final int survicate_score_5 = com.pw.vidyakulapp.R.id.survicate_score_5;

    public static final int survicate_score_6 = com.pw.vidyakulapp.R.id.survicate_score_6;

    public static final int survicate_score_7 = com.pw.vidyakulapp.R.id.survicate_score_7;

    public static final int survicate_score_8 = com.pw.vidyakulapp.R.id.survicate_score_8;

    public static final int survicate_score_9 = com.pw.vidyakulapp.R.id.survicate_score_9;

    public static final int survicate_scroll_container = com.pw.vidyakulapp.R.id.survicate_scroll_container;

    public static final int survicate_scroll_top_gradient_overlay = com.pw.vidyakulapp.R.id.survicate_scroll_top_gradient_overlay;

    public static final int survicate_security_info = com.pw.vidyakulapp.R.id.survicate_security_info;

    public static final int survicate_smile_extremely_happy = com.pw.vidyakulapp.R.id.survicate_smile_extremely_happy;

    public static final int survicate_smile_extremely_unsatisfied = com.pw.vidyakulapp.R.id.survicate_smile_extremely_unsatisfied;

    public static final int survicate_smile_happy = com.pw.vidyakulapp.R.id.survicate_smile_happy;

    public static final int survicate_smile_neutral = com.pw.vidyakulapp.R.id.survicate_smile_neutral;

    public static final int survicate_smile_options = com.pw.vidyakulapp.R.id.survicate_smile_options;

    public static final int survicate_smile_unsatisfied = com.pw.vidyakulapp.R.id.survicate_smile_unsatisfied;

    public static final int survicate_submit_container = com.pw.vidyakulapp.R.id.survicate_submit_container;

    public static final int survicate_text_input = com.pw.vidyakulapp.R.id.survicate_text_input;

    public static final int survicate_text_input_container = com.pw.vidyakulapp.R.id.survicate_text_input_container;

    public static final int survicate_title = com.pw.vidyakulapp.R.id.survicate_title;

    public static final int survicate_titles_container = com.pw.vidyakulapp.R.id.survicate_titles_container;

    public static final int sv_content = com.pw.vidyakulapp.R.id.sv_content;

    public static final int sv_recipient = com.pw.vidyakulapp.R.id.sv_recipient;

    public static final int sv_search = com.pw.vidyakulapp.R.id.sv_search;

    public static final int swEasyEmiStatus = com.pw.vidyakulapp.R.id.swEasyEmiStatus;

    public static final int sw_auto_fee_structure = com.pw.vidyakulapp.R.id.sw_auto_fee_structure;

    public static final int sw_group_study = com.pw.vidyakulapp.R.id.sw_group_study;

    public static final int sw_notification_email = com.pw.vidyakulapp.R.id.sw_notification_email;

    public static final int sw_notification_sms = com.pw.vidyakulapp.R.id.sw_notification_sms;

    public static final int sw_notification_sound = com.pw.vidyakulapp.R.id.sw_notification_sound;

    public static final int sw_notification_vibrate = com.pw.vidyakulapp.R.id.sw_notification_vibrate;

    public static final int sw_pip = com.pw.vidyakulapp.R.id.sw_pip;

    public static final int sw_store = com.pw.vidyakulapp.R.id.sw_store;

    public static final int sw_test_result = com.pw.vidyakulapp.R.id.sw_test_result;

    public static final int swap = com.pw.vidyakulapp.R.id.swap;

    public static final int sweep = com.pw.vidyakulapp.R.id.sweep;

    public static final int swipeRefreshLayoutChatWindow = com.pw.vidyakulapp.R.id.swipeRefreshLayoutChatWindow;

    public static final int switch_announcements = com.pw.vidyakulapp.R.id.switch_announcements;

    public static final int switch_attendance = com.pw.vidyakulapp.R.id.switch_attendance;

    public static final int switch_batch_tab = com.pw.vidyakulapp.R.id.switch_batch_tab;

    public static final int switch_edit_batch = com.pw.vidyakulapp.R.id.switch_edit_batch;

    public static final int switch_homework_mgmnt = com.pw.vidyakulapp.R.id.switch_homework_mgmnt;

    public static final int switch_resources = com.pw.vidyakulapp.R.id.switch_resources;

    public static final int switch_student_mgmnt = com.pw.vidyakulapp.R.id.switch_student_mgmnt;

    public static final int switch_test = com.pw.vidyakulapp.R.id.switch_test;

    public static final int switch_toggle_replies = com.pw.vidyakulapp.R.id.switch_toggle_replies;

    public static final int t1 = com.pw.vidyakulapp.R.id.t1;

    public static final int t2 = com.pw.vidyakulapp.R.id.t2;

    public static final int tabMode = com.pw.vidyakulapp.R.id.tabMode;

    public static final int tab_layout_batch_details = com.pw.vidyakulapp.R.id.tab_layout_batch_details;

    public static final int tab_layout_home = com.pw.vidyakulapp.R.id.tab_layout_home;

    public static final int tab_layout_payments = com.pw.vidyakulapp.R.id.tab_layout_payments;

    public static final int tab_shadow = com.pw.vidyakulapp.R.id.tab_shadow;

    public static final int tag_accessibility_actions = com.pw.vidyakulapp.R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = com.pw.vidyakulapp.R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = com.pw.vidyakulapp.R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = com.pw.vidyakulapp.R.id.tag_accessibility_pane_title;

    public static final int tag_screen_reader_focusable = com.pw.vidyakulapp.R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = com.pw.vidyakulapp.R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = com.pw.vidyakulapp.R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = com.pw.vidyakulapp.R.id.tag_unhandled_key_listeners;

    public static final int team_wallpaper_image = com.pw.vidyakulapp.R.id.team_wallpaper_image;

    public static final int teammate_wallpaper_image = com.pw.vidyakulapp.R.id.teammate_wallpaper_image;

    public static final int template_layout = com.pw.vidyakulapp.R.id.template_layout;

    public static final int testType = com.pw.vidyakulapp.R.id.testType;

    public static final int testTypeHolder = com.pw.vidyakulapp.R.id.testTypeHolder;

    public static final int testTypeOffline = com.pw.vidyakulapp.R.id.testTypeOffline;

    public static final int test_checkbox_android_button_tint = com.pw.vidyakulapp.R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = com.pw.vidyakulapp.R.id.test_checkbox_app_button_tint;

    public static final int testsCount = com.pw.vidyakulapp.R.id.testsCount;

    public static final int text = com.pw.vidyakulapp.R.id.text;

    public static final int text2 = com.pw.vidyakulapp.R.id.text2;

    public static final int textDisplay = com.pw.vidyakulapp.R.id.textDisplay;

    public static final int textEnd = com.pw.vidyakulapp.R.id.textEnd;

    public static final int textLabel = com.pw.vidyakulapp.R.id.textLabel;

    public static final int textPoints = com.pw.vidyakulapp.R.id.textPoints;

    public static final int textRank = com.pw.vidyakulapp.R.id.textRank;

    public static final int textSpacerNoButtons = com.pw.vidyakulapp.R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = com.pw.vidyakulapp.R.id.textSpacerNoTitle;

    public static final int textStart = com.pw.vidyakulapp.R.id.textStart;

    public static final int textView4 = com.pw.vidyakulapp.R.id.textView4;

    public static final int textView5 = com.pw.vidyakulapp.R.id.textView5;

    public static final int textView7 = com.pw.vidyakulapp.R.id.textView7;

    public static final int textViewChatsSubTitle = com.pw.vidyakulapp.R.id.textViewChatsSubTitle;

    public static final int textViewChatsTitle = com.pw.vidyakulapp.R.id.textViewChatsTitle;

    public static final int textViewInternetBanner = com.pw.vidyakulapp.R.id.textViewInternetBanner;

    public static final int textViewLastMessage = com.pw.vidyakulapp.R.id.textViewLastMessage;

    public static final int textViewLastMessageTiming = com.pw.vidyakulapp.R.id.textViewLastMessageTiming;

    public static final int textViewSecCounter = com.pw.vidyakulapp.R.id.textViewSecCounter;

    public static final int textViewTapToResend = com.pw.vidyakulapp.R.id.textViewTapToResend;

    public static final int textViewUserName = com.pw.vidyakulapp.R.id.textViewUserName;

    public static final int textWatcher = com.pw.vidyakulapp.R.id.textWatcher;

    public static final int text_input_end_icon = com.pw.vidyakulapp.R.id.text_input_end_icon;

    public static final int text_input_start_icon = com.pw.vidyakulapp.R.id.text_input_start_icon;

    public static final int text_sent_info = com.pw.vidyakulapp.R.id.text_sent_info;

    public static final int text_view_surface_identifier = com.pw.vidyakulapp.R.id.text_view_surface_identifier;

    public static final int textinput_counter = com.pw.vidyakulapp.R.id.textinput_counter;

    public static final int textinput_error = com.pw.vidyakulapp.R.id.textinput_error;

    public static final int textinput_helper_text = com.pw.vidyakulapp.R.id.textinput_helper_text;

    public static final int texture_view = com.pw.vidyakulapp.R.id.texture_view;

    public static final int textview = com.pw.vidyakulapp.R.id.textview;

    public static final int thinWorm = com.pw.vidyakulapp.R.id.thinWorm;

    public static final int thumbnail = com.pw.vidyakulapp.R.id.thumbnail;

    public static final int time = com.pw.vidyakulapp.R.id.time;

    public static final int timeLeftText = com.pw.vidyakulapp.R.id.timeLeftText;

    public static final int timePickerDialog = com.pw.vidyakulapp.R.id.timePickerDialog;

    public static final int timePickerDialogCancel = com.pw.vidyakulapp.R.id.timePickerDialogCancel;

    public static final int timePickerDialogOk = com.pw.vidyakulapp.R.id.timePickerDialogOk;

    public static final int time_current = com.pw.vidyakulapp.R.id.time_current;

    public static final int time_left = com.pw.vidyakulapp.R.id.time_left;

    public static final int time_right = com.pw.vidyakulapp.R.id.time_right;

    public static final int timestamp = com.pw.vidyakulapp.R.id.timestamp;

    public static final int timestamp_linear_layout = com.pw.vidyakulapp.R.id.timestamp_linear_layout;

    public static final int timestamp_relative_layout = com.pw.vidyakulapp.R.id.timestamp_relative_layout;

    public static final int titleBatches = com.pw.vidyakulapp.R.id.titleBatches;

    public static final int titleCourses = com.pw.vidyakulapp.R.id.titleCourses;

    public static final int titleDividerNoCustom = com.pw.vidyakulapp.R.id.titleDividerNoCustom;

    public static final int titleText = com.pw.vidyakulapp.R.id.titleText;

    public static final int title_bar_text = com.pw.vidyakulapp.R.id.title_bar_text;

    public static final int title_heading = com.pw.vidyakulapp.R.id.title_heading;

    public static final int title_label_heading = com.pw.vidyakulapp.R.id.title_label_heading;

    public static final int title_template = com.pw.vidyakulapp.R.id.title_template;

    public static final int title_tv = com.pw.vidyakulapp.R.id.title_tv;

    public static final int today_date = com.pw.vidyakulapp.R.id.today_date;

    public static final int toggle;

    public static final int toolbar_batch_details = com.pw.vidyakulapp.R.id.toolbar_batch_details;

    public static final int toolbar_content_container = com.pw.vidyakulapp.R.id.toolbar_content_container;

    public static final int toolbar_home = com.pw.vidyakulapp.R.id.toolbar_home;

    public static final int toolbar_progress_bar = com.pw.vidyakulapp.R.id.toolbar_progress_bar;

    public static final int toolbar_shadow = com.pw.vidyakulapp.R.id.toolbar_shadow;

    public static final int top = com.pw.vidyakulapp.R.id.top;

    public static final int topPanel = com.pw.vidyakulapp.R.id.topPanel;

    public static final int topView = com.pw.vidyakulapp.R.id.topView;

    public static final int top_border = com.pw.vidyakulapp.R.id.top_border;

    public static final int top_padding = com.pw.vidyakulapp.R.id.top_padding;

    public static final int top_to_bottom = com.pw.vidyakulapp.R.id.top_to_bottom;

    public static final int totalCreditsText = com.pw.vidyakulapp.R.id.totalCreditsText;

    public static final int touch_outside = com.pw.vidyakulapp.R.id.touch_outside;

    public static final int track_selection_dialog_cancel_button = com.pw.vidyakulapp.R.id.track_selection_dialog_cancel_button;

    public static final int track_selection_dialog_ok_button = com.pw.vidyakulapp.R.id.track_selection_dialog_ok_button;

    public static final int track_selection_dialog_tab_layout = com.pw.vidyakulapp.R.id.track_selection_dialog_tab_layout;

    public static final int track_selection_dialog_view_pager = com.pw.vidyakulapp.R.id.track_selection_dialog_view_pager;

    public static final int transition_current_scene = com.pw.vidyakulapp.R.id.transition_current_scene;

    public static final int transition_layout_save = com.pw.vidyakulapp.R.id.transition_layout_save;

    public static final int transition_position = com.pw.vidyakulapp.R.id.transition_position;

    public static final int transition_scene_layoutid_cache = com.pw.vidyakulapp.R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = com.pw.vidyakulapp.R.id.transition_transform;

    public static final int transparent_bg = com.pw.vidyakulapp.R.id.transparent_bg;

    public static final int tv2 = com.pw.vidyakulapp.R.id.tv2;

    public static final int tvAmount = com.pw.vidyakulapp.R.id.tvAmount;

    public static final int tvAmountPaid = com.pw.vidyakulapp.R.id.tvAmountPaid;

    public static final int tvAssignmentName = com.pw.vidyakulapp.R.id.tvAssignmentName;

    public static final int tvAssignmentText = com.pw.vidyakulapp.R.id.tvAssignmentText;

    public static final int tvAttendance = com.pw.vidyakulapp.R.id.tvAttendance;

    public static final int tvAttendancePercentage = com.pw.vidyakulapp.R.id.tvAttendancePercentage;

    public static final int tvBatchName = com.pw.vidyakulapp.R.id.tvBatchName;

    public static final int tvButtonPointsText = com.pw.vidyakulapp.R.id.tvButtonPointsText;

    public static final int tvCalender = com.pw.vidyakulapp.R.id.tvCalender;

    public static final int tvCancel = com.pw.vidyakulapp.R.id.tvCancel;

    public static final int tvCategoryName = com.pw.vidyakulapp.R.id.tvCategoryName;

    public static final int tvConversationName = com.pw.vidyakulapp.R.id.tvConversationName;

    public static final int tvCouponDiscount = com.pw.vidyakulapp.R.id.tvCouponDiscount;

    public static final int tvCourseName = com.pw.vidyakulapp.R.id.tvCourseName;

    public static final int tvCoursePrice = com.pw.vidyakulapp.R.id.tvCoursePrice;

    public static final int tvCreatorName = com.pw.vidyakulapp.R.id.tvCreatorName;

    public static final int tvCross = com.pw.vidyakulapp.R.id.tvCross;

    public static final int tvDate = com.pw.vidyakulapp.R.id.tvDate;

    public static final int tvDeadline = com.pw.vidyakulapp.R.id.tvDeadline;

    public static final int tvDelete = com.pw.vidyakulapp.R.id.tvDelete;

    public static final int tvDeleteUsers = com.pw.vidyakulapp.R.id.tvDeleteUsers;

    public static final int tvDisappearingGroupExpiresAtText = com.pw.vidyakulapp.R.id.tvDisappearingGroupExpiresAtText;

    public static final int tvDisappearingGroupTitle = com.pw.vidyakulapp.R.id.tvDisappearingGroupTitle;

    public static final int tvDivider = com.pw.vidyakulapp.R.id.tvDivider;

    public static final int tvDone = com.pw.vidyakulapp.R.id.tvDone;

    public static final int tvEasyEmiOption = com.pw.vidyakulapp.R.id.tvEasyEmiOption;

    public static final int tvEditHistory = com.pw.vidyakulapp.R.id.tvEditHistory;

    public static final int rv_categories;

    public static final int rv_content;

    public static final int rv_content_updates;

    public static final int rv_coupon_display;

    public static final int rv_course;

    public static final int rv_courseList;

    public static final int rv_course_permissions;

    public static final int rv_courses;

    public static final int rv_data;

    public static final int rv_date_select;

    public static final int rv_days;

    public static final int rv_events;

    public static final int rv_filters;

    public static final int rv_footer;

    public static final int rv_leaderboard;

    public static final int rv_list;

    public static final int rv_notification;

    public static final int rv_participants;

    public static final int rv_payements;

    public static final int rv_priceList;

    public static final int rv_recipients;

    public static final int rv_sections;

    public static final int rv_select_students;

    public static final int rv_sub_category;

    public static final int rv_tabs_order;

    public static final int rv_timing;

    public static final int satText;

    public static final int searchOverlayButton;

    public static final int searchView;

    public static final int search_view;

    public static final int sectionItem;

    public static final int selectDeselectCourses;

    public static final int selectStudentsTag;

    public static final int selectdeselectStudent;

    public static final int selectedCount;

    public static final int selectedCourse;

    public static final int selectedCourses;

    public static final int selectedStudents;

    public static final int shimmer_view_container;

    public static final int spinnerLiveStreaming;

    public static final int spinner_type_date;

    public static final int startDateTime;

    public static final int startDateTimeError;

    public static final int stepFourArrowDown;

    public static final int stepFourArrowUp;

    public static final int stepOneArrowDown;

    public static final int stepOneArrowUp;

    public static final int stepThreeArrowDown;

    public static final int stepThreeArrowUp;

    public static final int stepTwoArrowDown;

    public static final int stepTwoArrowUp;

    public static final int studentType;

    public static final int subTitle;

    public static final int sunText;

    public static final int sv_category_listing;

    public static final int swipeRefreshLayout;

    public static final int swipeRefreshLayoutAllFilters;

    public static final int swipeRefreshLayoutCourses;

    public static final int sw_enable_sampling;

    public static final int sw_enable_web;

    public static final int sw_internet_charges;

    public static final int sw_later_schedule;

    public static final int sw_tax_details;

    public static final int sw_video_restriction;

    public static final int swipe_refresh_layout;

    public static final int switchToggleSchedule;

    public static final int switchToggleView;

    public static final int switchToggleView_web;

    public static final int tab_layout;

    public static final int tab_layout_leaderboard;

    public static final int tab_layout_message;

    public static final int tab_layout_notification;

    public static final int tab_layout_video_store;

    public static final int tabs;

    public static final int tag;

    public static final int test_layout;

    public static final int textView;

    public static final int text_info;

    public static final int text_mark_as_read;

    public static final int text_notification_count;

    public static final int thusText;

    public static final int timeLeft;

    public static final int title;

    public static final int titleCouponCode;

    public static final int title_eligible;

    public static final int toolbar;

    public static final int toolbar_all_batches;

    public static final int toolbar_edit;

    public static final int toolbar_permission_resell;

    public static final int toolbar_title;

    public static final int totalCredits;

    public static final int totalStudents;

    public static final int totalStudentsText;

    public static final int totalText;

    public static final int tueText;

    public static final int tvAdmin;

    public static final int tvAnotherCoupon;

    public static final int tvAttemptsLeft;

    public static final int tvAttendiesCount;

    public static final int tvBanner;

    public static final int tvChangeLanding;

    public static final int tvCouponAction;

    public static final int tvCouponCode;

    public static final int tvCouponText;

    public static final int tvDownpayment;

    public static final int tvDuration;

}
