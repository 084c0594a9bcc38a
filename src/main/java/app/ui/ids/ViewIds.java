/*
 * Holds view identifiers as public static final int fields of a single final class. A field gets
 * its value in one of three ways: a decimal or hexadecimal literal in its declaration, a copy of
 * the field of the same name in R.id, or, for fields declared without an initializer, an
 * assignment in the static block at the end. In the literal runs traced here, values rise by one
 * from name to name, so each blank field's static-block value fills the hole its declaration
 * leaves in that run. Literal-initialized fields are compile-time constants. The blank ones are
 * not, and they receive their values when the class is initialized.
 */
package app.ui.ids;

import co.shield.lttok.R;

// View resource identifier constants.
public final class ViewIds
{

    /**
     * One declaration statement with a comma-separated declarator list runs from here to
     * deleteLayout, so every name in it shares the public static final int modifiers. Names
     * written without a value are blank finals, and Java requires each to be assigned exactly
     * once, which happens in the static block below. For example, aboutStudent sits between _short
     * at 2131296275 and acc_type at 2131296277, and it receives 2131296276 there. Similar-looking
     * names are separate ids: appBarLayout, app_bar_layout and appbar_layout end up as 2131296351,
     * 2131296352 and 2131296353.
     */
    public static final int
            ALT = 2131296256,
            BOTTOM_END = 2131296257,
            BOTTOM_START = 2131296258,
            CTRL = 2131296259,
            CropOverlayView = 2131296260,
            CropProgressBar = 2131296261,
            FUNCTION = 2131296262,
            ImageView_image = 2131296263,
            META = 2131296264,
            RGroup = 2131296265,
            SHIFT = 2131296266,
            SYM = 2131296267,
            TOP_END = 2131296268,
            TOP_START = 2131296269,
            _byte=2131296270,
            _double=2131296271,
            _float=2131296272,
            _integer=2131296273,
            _long=2131296274,
            _short=2131296275,
            aboutStudent,
            acc_type = 2131296277,
            accelerate = 2131296278,
            accelerate_decelerate = 2131296279,
            accessibility_action_clickable_span = 2131296280,
            accessibility_custom_action_0 = 2131296281,
            accessibility_custom_action_1 = 2131296282,
            accessibility_custom_action_10 = 2131296283,
            accessibility_custom_action_11 = 2131296284,
            accessibility_custom_action_12 = 2131296285,
            accessibility_custom_action_13 = 2131296286,
            accessibility_custom_action_14 = 2131296287,
            accessibility_custom_action_15 = 2131296288,
            accessibility_custom_action_16 = 2131296289,
            accessibility_custom_action_17 = 2131296290,
            accessibility_custom_action_18 = 2131296291,
            accessibility_custom_action_19 = 2131296292,
            accessibility_custom_action_2 = 2131296293,
            accessibility_custom_action_20 = 2131296294,
            accessibility_custom_action_21 = 2131296295,
            accessibility_custom_action_22 = 2131296296,
            accessibility_custom_action_23 = 2131296297,
            accessibility_custom_action_24 = 2131296298,
            accessibility_custom_action_25 = 2131296299,
            accessibility_custom_action_26 = 2131296300,
            accessibility_custom_action_27 = 2131296301,
            accessibility_custom_action_28 = 2131296302,
            accessibility_custom_action_29 = 2131296303,
            accessibility_custom_action_3 = 2131296304,
            accessibility_custom_action_30 = 2131296305,
            accessibility_custom_action_31 = 2131296306,
            accessibility_custom_action_4 = 2131296307,
            accessibility_custom_action_5 = 2131296308,
            accessibility_custom_action_6 = 2131296309,
            accessibility_custom_action_7 = 2131296310,
            accessibility_custom_action_8 = 2131296311,
            accessibility_custom_action_9 = 2131296312,
            action0 = 2131296313,
            action_bar = 2131296314,
            action_bar_activity_content = 2131296315,
            action_bar_container = 2131296316,
            action_bar_root = 2131296317,
            action_bar_spinner = 2131296318,
            action_bar_subtitle = 2131296319,
            action_bar_title = 2131296320,
            action_button = 2131296321,
            action_container = 2131296322,
            action_context_bar = 2131296323,
            action_divider = 2131296324,
            action_done = 2131296325,
            action_image = 2131296326,
            action_menu_divider = 2131296327,
            action_menu_presenter = 2131296328,
            action_mode_bar = 2131296329,
            action_mode_bar_stub = 2131296330,
            action_mode_close_button = 2131296331,
            action_select = 2131296332,
            action_text = 2131296333,
            actions = 2131296334,
            active_inactive = 2131296335,
            activity_chooser_view_content = 2131296336,
            activity_play_video = 2131296337,
            activity_profile = 2131296338,
            add = 2131296339,
            adjust_height = 2131296340,
            adjust_width = 2131296341,
            alertTitle = 2131296342,
            align = 2131296343,
            all = 2131296344,
            always = 2131296345,
            amount = 2131296346,
            amountLabel,
            amountText,
            anticipate = 2131296349,
            anticipate_overshoot = 2131296350,
            appBarLayout,
            app_bar_layout,
            appbar_layout = 2131296353,
            apply_button = 2131296354,
            assignAll,
            assignSpecific,
            assignedCoursesText,
            async = 2131296358,
            attachments_label = 2131296359,
            attendance_text = 2131296360,
            attribute_input = 2131296361,
            attribute_name = 2131296362,
            attribute_submit = 2131296363,
            attribute_verified_tick = 2131296364,
            attribution = 2131296365,
            author = 2131296366,
            auto = 2131296367,
            avatar = 2131296368,
            avatarView = 2131296369,
            avatar_layout = 2131296370,
            avatar_view = 2131296371,
            b_appointment = 2131296372,
            b_contact_sales = 2131296373,
            b_done,
            b_edit_marks = 2131296375,
            b_fb_login = 2131296376,
            b_next = 2131296377,
            b_offline,
            b_option_left = 2131296379,
            b_option_right = 2131296380,
            b_retry,
            b_show_leaderBoard = 2131296382,
            b_submit = 2131296383,
            b_upload_marks = 2131296384,
            b_view_study_material = 2131296385,
            backView = 2131296386,
            background = 2131296387,
            backgroundImage = 2131296388,
            badge = 2131296389,
            banner,
            barrier = 2131296391,
            baseline = 2131296392,
            batchName = 2131296393,
            batches = 2131296394,
            batches_empty_view,
            batches_layout = 2131296396,
            batches_recyclerview = 2131296397,
            batches_selected = 2131296398,
            batchname = 2131296399,
            beginning = 2131296400,
            bevel = 2131296401,
            bgimage = 2131296402,
            blank_view,
            blocking = 2131296404,
            body_linear_layout = 2131296405,
            bold = 2131296406,
            bottom = 2131296407,
            bottomOverlay = 2131296408,
            bottom_container,
            bottom_overview_layout = 2131296410,
            bottom_padding = 2131296411,
            bottom_shareWhatsapp,
            bottom_sheet_layout = 2131296413,
            bottom_sheet_layout1 = 2131296414,
            bottom_to_top = 2131296415,
            bottom_view = 2131296416,
            bounce = 2131296417,
            bt_oc_attempt,
            btnAddToBatch = 2131296419,
            btnAttemptTest,
            btnCancel,
            btnDone,
            btnReattemptTest = 2131296423,
            btnSave,
            btnStartStopRecording = 2131296425,
            btn_accept = 2131296426,
            btn_accept_updates,
            btn_add_categories,
            btn_add_folder = 2131296429,
            btn_add_structure = 2131296430,
            btn_add_study_material = 2131296431,
            btn_add_test = 2131296432,
            btn_add_to_batch = 2131296433,
            btn_apply = 2131296434,
            btn_apply_filter,
            btn_apply_payment_filter = 2131296436,
            btn_attempt_test = 2131296437,
            btn_bottom,
            btn_bottom_sheet_save = 2131296439,
            btn_check_solutions = 2131296440,
            btn_create_batch_announcement,
            btn_create_installments = 2131296442,
            btn_done,
            btn_edit_status = 2131296444,
            btn_go_back = 2131296445,
            btn_make_announcement = 2131296446,
            btn_make_homework = 2131296447,
            btn_make_resource = 2131296448,
            btn_pay,
            btn_pay_fee = 2131296450,
            btn_purchase,
            btn_reattempt_ongoing = 2131296452,
            btn_refer_earn = 2131296453,
            btn_save_status,
            btn_sheet_course = 2131296455,
            btn_sheet_submit_test = 2131296456,
            btn_students_done = 2131296457,
            btn_view_content,
            btn_view_sol,
            btn_view_sol_latest,
            btn_view_sol_ongoing = 2131296461,
            bullet = 2131296462,
            butt = 2131296463,
            button,
            buttonLayout = 2131296465,
            buttonPanel = 2131296466,
            button_add = 2131296467,
            button_add_homework_header = 2131296468,
            button_add_notice = 2131296469,
            button_add_resource = 2131296470,
            button_add_students = 2131296471,
            button_add_test_header = 2131296472,
            button_attendance = 2131296473,
            button_cardview = 2131296474,
            button_container,
            buttonll = 2131296476,
            calendar_image = 2131296477,
            cancel = 2131296478,
            cancel_action = 2131296479,
            cancel_button = 2131296480,
            canvas = 2131296481,
            cardView2 = 2131296482,
            card_links = 2131296483,
            card_list = 2131296484,
            card_recipients = 2131296485,
            card_view,
            card_view_ongoing = 2131296487,
            carousel_linear_layout = 2131296488,
            carousel_message_relative_layout = 2131296489,
            carousel_read_circle = 2131296490,
            carousel_timestamp = 2131296491,
            cbAllowEzCred = 2131296492,
            cbAllowEzCredit = 2131296493,
            cbItem = 2131296494,
            cb_accept = 2131296495,
            cb_batch = 2131296496,
            cb_class = 2131296497,
            cb_contact_select = 2131296498,
            cb_enable_sections = 2131296499,
            cb_events = 2131296500,
            cb_filter = 2131296501,
            cb_global,
            cb_hw_status = 2131296503,
            cb_late_submission = 2131296504,
            cb_max_duration,
            cb_max_no_view,
            cb_noa = 2131296507,
            cb_notify,
            cb_option_select = 2131296509,
            cb_present = 2131296510,
            cb_recipient = 2131296511,
            cb_remind_sms_test = 2131296512,
            cb_resale_t_c,
            cb_select,
            cb_selectable = 2131296515,
            cb_selection,
            cb_send_invoice_receipt = 2131296517,
            cb_send_sms,
            cb_send_sms_deadline = 2131296519,
            cb_send_sms_event = 2131296520,
            cb_send_sms_homework = 2131296521,
            cb_send_sms_homework_old,
            cb_send_sms_payment_mode = 2131296523,
            cb_send_sms_test = 2131296524,
            cb_set_def = 2131296525,
            cb_tests = 2131296526,
            cb_update_existing,
            cellLayout = 2131296528,
            cell_content = 2131296529,
            center = 2131296530,
            centerCrop = 2131296531,
            centerInside = 2131296532,
            center_horizontal = 2131296533,
            center_vertical = 2131296534,
            chains = 2131296535,
            chart_batch_test_stats = 2131296536,
            chat_avatar_container = 2131296537,
            chat_full_body = 2131296538,
            chat_overlay_overflow_fade = 2131296539,
            chathead_avatar = 2131296540,
            chathead_root = 2131296541,
            chathead_text_body = 2131296542,
            chathead_text_container = 2131296543,
            chathead_text_header = 2131296544,
            checkbox = 2131296545,
            checkbox1,
            checkbox_one_day = 2131296547,
            checkbox_seven_day = 2131296548,
            checkbox_three_day = 2131296549,
            checked = 2131296550,
            chip = 2131296551,
            chip_group = 2131296552,
            chkSelected,
            chk_coupon_unlimited,
            chk_offlinetest = 2131296555,
            chk_onlinetest = 2131296556,
            chk_per_student,
            chronometer = 2131296558,
            civUserImage,
            civ_activity = 2131296560,
            civ_dp = 2131296561,
            civ_enquiry_status = 2131296562,
            civ_student_dp = 2131296563,
            cl_header = 2131296564,
            cl_sectionItem = 2131296565,
            cl_selectedCourse = 2131296566,
            clear_filters = 2131296567,
            clear_search = 2131296568,
            clear_text = 2131296569,
            click_relative_layout = 2131296570,
            clip_horizontal = 2131296571,
            clip_vertical = 2131296572,
            clock = 2131296573,
            clockIcon = 2131296574,
            clockwise = 2131296575,
            close = 2131296576,
            close_button = 2131296577,
            collapseActionView = 2131296578,
            collapsing_toolbar = 2131296579,
            color = 2131296580,
            column = 2131296581,
            column_reverse = 2131296582,
            common_layout_footer,
            complete_layout = 2131296584,
            compose_action_button = 2131296585,
            composer_container = 2131296586,
            composer_edit_text_layout = 2131296587,
            composer_holder = 2131296588,
            composer_holder_divider = 2131296589,
            composer_input_icons_recycler_view = 2131296590,
            composer_input_view = 2131296591,
            composer_lower_border = 2131296592,
            composer_upper_border = 2131296593,
            composer_view_pager = 2131296594,
            confirm_button = 2131296595,
            connect_fb = 2131296596,
            constraint_layout = 2131296597,
            container = 2131296598,
            containerDynamicScreen = 2131296599,
            containerViewPager = 2131296600,
            container_thumbnail = 2131296601,
            content = 2131296602,
            contentPanel = 2131296603,
            content_coupon = 2131296604,
            content_relative_layout = 2131296605,
            controls_container = 2131296606,
            controls_root = 2131296607,
            conversation_coordinator = 2131296608,
            conversation_coordinator_layout = 2131296609,
            conversation_fragment = 2131296610,
            conversation_fragment_root = 2131296611,
            conversation_list = 2131296612,
            conversations_list_root = 2131296613,
            coordinator = 2131296614,
            countSelectedLayout,
            counter_clockwise = 2131296616,
            countryCodeLayout = 2131296617,
            couponAction = 2131296618,
            couponActionStudent = 2131296619,
            couponCode,
            couponCodeError,
            couponCodeStudent = 2131296622,
            couponContent,
            couponCreatedBy,
            couponId = 2131296625,
            couponName,
            couponNameError,
            couponRecyclerView,
            couponStatus,
            couponType = 2131296630,
            couponUsageHistory = 2131296631,
            couponUsageLimit = 2131296632,
            couponUsageLimitText,
            couponVaidity = 2131296634,
            couponValidity = 2131296635,
            coupon_discount = 2131296636,
            coupon_name = 2131296637,
            couponlistitem = 2131296638,
            courseAmount = 2131296639,
            courseName = 2131296640,
            course_selection_checkbox = 2131296641,
            course_title = 2131296642,
            courses = 2131296643,
            courses__empty_subtitle_text,
            courses_empty_imageView,
            courses_empty_title_text,
            courses_empty_view,
            courses_layout = 2131296648,
            courses_recyclerview = 2131296649,
            courses_selected = 2131296650,
            cover_button1 = 2131296651,
            cover_button2 = 2131296652,
            cover_image = 2131296653,
            cover_image_relative_layout = 2131296654,
            cover_linear_layout = 2131296655,
            cover_message = 2131296656,
            cover_relative_layout = 2131296657,
            cover_title = 2131296658,
            createCoupon = 2131296659,
            createdByName = 2131296660,
            cropImageView = 2131296661,
            crop_image_menu_crop = 2131296662,
            crop_image_menu_flip = 2131296663,
            crop_image_menu_flip_horizontally = 2131296664,
            crop_image_menu_flip_vertically = 2131296665,
            crop_image_menu_rotate_left = 2131296666,
            crop_image_menu_rotate_right = 2131296667,
            cta = 2131296668,
            cta_button_1 = 2131296669,
            cta_button_2 = 2131296670,
            cta_button_3 = 2131296671,
            cta_linear_layout = 2131296672,
            ctwib_add_batch_timings = 2131296673,
            ctwib_edit_batch_details = 2131296674,
            custom = 2131296675,
            customPanel = 2131296676,
            custom_action_left_button = 2131296677,
            custom_action_right_button = 2131296678,
            custom_player = 2131296679,
            cut = 2131296680,
            cvCategory = 2131296681,
            cvDue = 2131296682,
            cvTabContainer,
            cv_actions = 2131296684,
            cv_activity_call = 2131296685,
            cv_activity_counselling = 2131296686,
            cv_activity_demo = 2131296687,
            cv_add_attachments = 2131296688,
            cv_cat_sub = 2131296689,
            cv_course_cover = 2131296690,
            cv_course_web = 2131296691,
            cv_date_picker = 2131296692,
            cv_done = 2131296693,
            cv_first_attempt_done = 2131296694,
            cv_first_attempt_ongoing = 2131296695,
            cv_help_videos_parent = 2131296696,
            cv_instalment = 2131296697,
            cv_last_attempt_done = 2131296698,
            cv_last_attempt_ongoing = 2131296699,
            cv_sections,
            cv_sections_done_first_attempt = 2131296701,
            cv_sections_done_last_attempt = 2131296702,
            cv_sections_ongoing_first_attempt = 2131296703,
            cv_sections_ongoing_last_attempt = 2131296704,
            cv_staggered = 2131296705,
            cv_thumbnail = 2131296706,
            cv_tutors = 2131296707,
            dark = 2131296708,
            dashSeperator = 2131296709,
            dataBinding = 2131296710,
            datalayout = 2131296711,
            date = 2131296712,
            datePicker = 2131296713,
            datePickerDialog = 2131296714,
            datePickerDialogCancel = 2131296715,
            datePickerDialogOk = 2131296716,
            dateTime = 2131296717,
            date_left_arrow = 2131296718,
            date_picker_actions = 2131296719,
            date_right_arrow = 2131296720,
            debug_text_view = 2131296721,
            decelerate = 2131296722,
            decor_content_parent = 2131296723,
            default_activity_button = 2131296724,
            delete = 2131296725,
            deleteLayout;
  /**
   * Separate one-field declarations start here. The comma list above ended at deleteLayout, which
   * the static block sets to 2131296726, one below this literal 2131296727. Fields with a literal
   * initializer are compile-time constants, so javac copies their values into the code that reads
   * them, and they can serve as switch case labels. A changed literal only reaches that code once
   * it is recompiled.
   */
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
  /**
   * Blank, like the next three lines: the static block gives discountAmount, discountAmountError,
   * discountAmountSymbol and discountLL the values 2131296745 through 2131296748. That is the run
   * between disabled_view at 2131296744 and dismiss at 2131296749. Because these four are not
   * compile-time constants, none can be a switch case label, and reading one from another class
   * first triggers class initialization, which assigns it.
   */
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
  /**
   * done_button and donut_progress are blank; the static block sets them to 2131296768 and
   * 2131296769, between done (2131296767) and dot (2131296770).
   */
  public static final int done_button;
  public static final int donut_progress;
  public static final int dot = 2131296770;
  public static final int dot1 = 2131296771;
  public static final int dot2 = 2131296772;
  public static final int dot3 = 2131296773;
  /**
   * dotView and dot_view are distinct ids despite the similar spelling. The static block assigns
   * them 2131296774 and 2131296775, between dot3 (2131296773) and dotsLayout (2131296776). Using
   * one name where the other was meant yields a different view id.
   */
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
  /**
   * This field and the next two are blank. The static block sets ediProfilePicture,
   * editCodeMaximum and editCodeMaximumError to 2131296785, 2131296786 and 2131296787, after
   * dummy_view at 2131296784 and before editLayout at 2131296788.
   */
  public static final int ediProfilePicture;
  public static final int editCodeMaximum;
  public static final int editCodeMaximumError;
  public static final int editLayout = 2131296788;
  public static final int editList = 2131296789;
  /**
   * Blank together with the next two lines: editStudentMaximum, editStudentMaximumError and
   * editTextChatWindow become 2131296790, 2131296791 and 2131296792 in the static block. They
   * follow editList (2131296789) and precede edit_feedback_input (2131296793).
   */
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
  /**
   * emptyState and emptyStateStudent are left to the static block, which assigns 2131296803 and
   * 2131296804, between emptyLayout (2131296802) and empty_action_button (2131296805).
   */
  public static final int emptyState;
  public static final int emptyStateStudent;
  public static final int empty_action_button = 2131296805;
  public static final int empty_batches_button = 2131296806;
  public static final int empty_batches_imageView = 2131296807;
  public static final int empty_batches_subtitle_text = 2131296808;
  public static final int empty_batches_title_text = 2131296809;
  /**
   * Set to 2131296810 in the static block, between empty_batches_title_text (2131296809) and
   * empty_imageView (2131296811).
   */
  public static final int empty_button;
  public static final int empty_imageView = 2131296811;
  public static final int empty_subtitle_text = 2131296812;
  public static final int empty_text_subtitle = 2131296813;
  public static final int empty_text_title = 2131296814;
  public static final int empty_title_text = 2131296815;
  /**
   * empty_view gets 2131296816 in the static block, and empty_view_text, two lines down, gets
   * 2131296818. empty_view_layout keeps the literal 2131296817 between them.
   */
  public static final int empty_view;
  public static final int empty_view_layout = 2131296817;
  public static final int empty_view_text;
  public static final int end = 2131296819;
  /**
   * endDateTime and endDateTimeError are assigned 2131296820 and 2131296821 in the static block,
   * after end at 2131296819 and before end_padder at 2131296822.
   */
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
  /**
   * etName and etNumber receive 2131296834 and 2131296835 in the static block. They differ from
   * et_name, whose literal is 2131296864, so the camel-case and underscore spellings select
   * different views.
   */
  public static final int etName;
  public static final int etNumber;
  public static final int et_account_no = 2131296836;
  public static final int et_address = 2131296837;
  public static final int et_batch_code = 2131296838;
  public static final int et_batch_name = 2131296839;
  public static final int et_beneficiary_name = 2131296840;
  public static final int et_billing_details = 2131296841;
  public static final int et_bio = 2131296842;
  /**
   * This line and the next two are blank: et_course_description, et_course_name and et_discount
   * become 2131296843, 2131296844 and 2131296845 in the static block. They sit after et_bio
   * (2131296842) and before et_email (2131296846).
   */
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
  /**
   * Assigned 2131296853 in the static block, between et_folder_name (2131296852) and et_gstin
   * (2131296854).
   */
  public static final int et_grp_name;
  public static final int et_gstin = 2131296854;
  public static final int et_ifsc_code = 2131296855;
  public static final int et_input = 2131296856;
  public static final int et_marks = 2131296857;
  /**
   * et_max is set to 2131296858 in the static block. et_min and et_min_course_price below get
   * 2131296860 and 2131296861, with et_message's literal 2131296859 between the two groups.
   */
  public static final int et_max;
  public static final int et_message = 2131296859;
  public static final int et_min;
  public static final int et_min_course_price;
  public static final int et_mobile = 2131296862;
  public static final int et_mobile_no = 2131296863;
  public static final int et_name = 2131296864;
  public static final int et_no_of_attempts = 2131296865;
  /**
   * Receives 2131296866 in the static block, one above et_no_of_attempts (2131296865) and one
   * below et_notes (2131296867).
   */
  public static final int et_no_of_views;
  public static final int et_notes = 2131296867;
  /**
   * et_notification_text and et_notification_title get 2131296868 and 2131296869 in the static
   * block, filling the space before et_num_days_months at 2131296870.
   */
  public static final int et_notification_text;
  public static final int et_notification_title;
  public static final int et_num_days_months = 2131296870;
  public static final int et_num_installments = 2131296871;
  public static final int et_otp = 2131296872;
  public static final int et_phone = 2131296873;
  /**
   * et_price, et_recommend_text and et_recommend_title, on this line and the next two, are
   * assigned 2131296874, 2131296875 and 2131296876. This continues from et_phone at 2131296873 up
   * to et_remark at 2131296877.
   */
  public static final int et_price;
  public static final int et_recommend_text;
  public static final int et_recommend_title;
  public static final int et_remark = 2131296877;
  /**
   * et_remarks is a separate id from et_remark just above. The static block assigns it 2131296878,
   * while et_remark holds the literal 2131296877.
   */
  public static final int et_remarks;
  public static final int et_req_text = 2131296879;
  /**
   * Set to 2131296880 in the static block, between et_req_text (2131296879) and et_section_marks
   * (2131296881).
   */
  public static final int et_search;
  public static final int et_section_marks = 2131296881;
  public static final int et_section_name = 2131296882;
  /**
   * Receives 2131296883 in the static block, following et_section_name at 2131296882.
   */
  public static final int et_share_percent;
  public static final int et_student_marks = 2131296884;
  public static final int et_student_mobile = 2131296885;
  public static final int et_student_name = 2131296886;
  public static final int et_subject = 2131296887;
  public static final int et_tax = 2131296888;
  public static final int et_template_name = 2131296889;
  public static final int et_text = 2131296890;
  /**
   * Assigned 2131296891 in the static block; et_text (2131296890) and et_topic (2131296892)
   * bracket it.
   */
  public static final int et_title;
  public static final int et_topic = 2131296892;
  public static final int et_total_marks = 2131296893;
  public static final int et_transaction_name = 2131296894;
  /**
   * Assigned 2131296895 in the static block, the value after et_transaction_name's 2131296894.
   */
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
  /**
   * Blank; the static block sets it to 2131296906, so this name and exo_fulscreen (2131296907) are
   * consecutive.
   */
  public static final int exo_ffwd;
  public static final int exo_fulscreen = 2131296907;
  public static final int exo_next = 2131296908;
  public static final int exo_overlay = 2131296909;
  /**
   * exo_pause and exo_play are set to 2131296910 and 2131296911 in the static block, between
   * exo_overlay (2131296909) and exo_position (2131296912).
   */
  public static final int exo_pause;
  public static final int exo_play;
  public static final int exo_position = 2131296912;
  public static final int exo_prev = 2131296913;
  /**
   * Assigned 2131296914 in the static block, one below exo_progress_placeholder's literal
   * 2131296915, so the two names are separate ids.
   */
  public static final int exo_progress;
  public static final int exo_progress_placeholder = 2131296915;
  public static final int exo_quality = 2131296916;
  public static final int exo_repeat_toggle = 2131296917;
  /**
   * Set to 2131296918 in the static block, between exo_repeat_toggle (2131296917) and exo_setting
   * (2131296919).
   */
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
  /**
   * Four blank fields start here. fabDynamicScreen, fabIcon, fabUserProfile and fab_add_batch_time
   * take 2131296935 to 2131296938 in the static block, after fabDoodleRight (2131296934) and
   * before fab_batch_details (2131296939).
   */
  public static final int fabDynamicScreen;
  public static final int fabIcon;
  public static final int fabUserProfile;
  public static final int fab_add_batch_time;
  public static final int fab_batch_details = 2131296939;
  public static final int fab_done = 2131296940;
  public static final int fab_enquiry = 2131296941;
  public static final int fab_home = 2131296942;
  /**
   * fab_live and the next two blank fields take 2131296943, 2131296944 and 2131296945 in the
   * static block, between fab_home (2131296942) and fade (2131296946).
   */
  public static final int fab_live;
  public static final int fab_notification;
  public static final int fab_paste_zoom_url;
  public static final int fade = 2131296946;
  public static final int fast_out_linear_in = 2131296947;
  public static final int fast_out_slow_in = 2131296948;
  public static final int feed = 2131296949;
  public static final int file_iv = 2131296950;
  /**
   * Assigned 2131296951 in the static block, right after file_iv at 2131296950.
   */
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
  /**
   * Assigned 2131296968 in the static block, one past filter_text (2131296967) and one short of
   * fit (2131296969).
   */
  public static final int filters_layout;
  public static final int fit = 2131296969;
  public static final int fitCenter = 2131296970;
  public static final int fitToContents = 2131296971;
  public static final int fixed = 2131296972;
  /**
   * Set to 2131296973 in the static block, between fixed (2131296972) and fixed_height
   * (2131296974).
   */
  public static final int fixed_content;
  public static final int fixed_height = 2131296974;
  public static final int fixed_width = 2131296975;
  public static final int flag_view = 2131296976;
  /**
   * Set to 2131296977 in the static block, between flag_view (2131296976) and flex_end
   * (2131296978).
   */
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
  /**
   * Names from here through the last one sharing this prefix rise by one per line, from 2131297000
   * to 2131297127, with no blank fields among them. The first two spell the prefix slightly
   * differently from the rest, but the value sequence is unbroken.
   */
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
  /**
   * Blank; the static block assigns 2131297128, right after the prefixed run above ends at
   * 2131297127 and before full_image at 2131297129.
   */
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
  /**
   * goLive receives 2131297144 in the static block. greenTick and gstText further down get
   * 2131297146 and 2131297149, interleaved with the literals gone (2131297145), group_divider
   * (2131297147) and groups (2131297148).
   */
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
    /**
     * Literals switch to hexadecimal here without breaking the sequence: 0x7f090383 is 2131297155,
     * one above half_interstitial_linear_layout's decimal 2131297154. Java treats both spellings
     * as the same int, so hex and decimal fields compare and mix freely.
     */
    public static final int half_interstitial_message = 0x7f090383;
    public static final int half_interstitial_relative_layout = 0x7f090384;
    public static final int half_interstitial_title = 0x7f090385;
    public static final int header_button_1 = 0x7f090386;
    public static final int header_button_2 = 0x7f090387;
    public static final int header_frame_layout = 0x7f090388;
    public static final int header_icon = 0x7f090389;
    public static final int header_linear_layout_1 = 0x7f09038a;
    public static final int header_linear_layout_2 = 0x7f09038b;
    public static final int header_linear_layout_3 = 0x7f09038c;
    public static final int header_ll = 0x7f09038d;
    public static final int header_message = 0x7f09038e;
    public static final int header_relative_layout = 0x7f09038f;
    public static final int header_title = 0x7f090390;
    /**
     * Blank in the middle of the hex literals. The static block's 2131297169 equals 0x7f090391,
     * which sits exactly between header_title (0x7f090390) and heading1 (0x7f090392).
     */
    public static final int heading;
    public static final int heading1 = 0x7f090392;
    public static final int heading2 = 0x7f090393;
    public static final int heading3 = 0x7f090394;
    public static final int height = 0x7f090395;
    public static final int hideable = 0x7f090396;
    public static final int home = 0x7f090397;
    public static final int homeAsUp = 0x7f090398;
    public static final int home_coordinator_layout = 0x7f090399;
    public static final int horizontal = 0x7f09039a;
    public static final int ic_course_image = 0x7f09039b;
    public static final int ic_reply_status = 0x7f09039c;
    public static final int icon = 0x7f09039d;
    public static final int icon_group = 0x7f09039e;
    public static final int icon_message_frame_layout = 0x7f09039f;
    public static final int icon_message_relative_layout = 0x7f0903a0;
    public static final int icon_only = 0x7f0903a1;
    public static final int icon_progress_frame_layout = 0x7f0903a2;
    public static final int id_iv_attendance = 0x7f0903a3;
    public static final int id_iv_batch_code = 0x7f0903a4;
    public static final int id_iv_book = 0x7f0903a5;
    public static final int id_iv_class = 0x7f0903a6;
    public static final int id_iv_clock = 0x7f0903a7;
    public static final int id_iv_faculty = 0x7f0903a8;
    public static final int id_iv_student = 0x7f0903a9;
    public static final int id_iv_student_total = 0x7f0903aa;
    public static final int id_tv_attendance = 0x7f0903ab;
    public static final int id_tv_batch_code = 0x7f0903ac;
    public static final int id_tv_class = 0x7f0903ad;
    public static final int id_tv_faculty = 0x7f0903ae;
    public static final int id_tv_students = 0x7f0903af;
    public static final int id_tv_students_total = 0x7f0903b0;
    public static final int id_tv_subject = 0x7f0903b1;
    public static final int id_tv_timimgs = 0x7f0903b2;
    /**
     * id_tv_timimgs just above and this name hold 0x7f0903b2 and 0x7f0903b3, two different ids, so
     * the two spellings select different views.
     */
    public static final int id_tv_timings = 0x7f0903b3;
    public static final int ifRoom = 0x7f0903b4;
    public static final int image = 0x7f0903b5;
    public static final int image2 = 0x7f0903b6;
    public static final int imageSentStatus_right = 0x7f0903b7;
    /**
     * imageView is set in the static block to 2131297208, which is 0x7f0903b8. That places it
     * between imageSentStatus_right (0x7f0903b7) and imageView2 (0x7f0903b9).
     */
    public static final int imageView;
    public static final int imageView2 = 0x7f0903b9;
    public static final int imageViewInfo = 0x7f0903ba;
    /**
     * imageViewUser gets 2131297211, which is 0x7f0903bb, following imageViewInfo at 0x7f0903ba.
     */
    public static final int imageViewUser;
    public static final int imageView_download_left = 0x7f0903bc;
    public static final int imageView_download_right = 0x7f0903bd;
    public static final int imageView_message_left = 0x7f0903be;
    public static final int imageView_message_right = 0x7f0903bf;
    public static final int image_carousel_viewpager = 0x7f0903c0;
    public static final int image_container_left = 0x7f0903c1;
    public static final int image_container_right = 0x7f0903c2;
    public static final int image_fb = 0x7f0903c3;
    public static final int image_icon = 0x7f0903c4;
    public static final int image_pdf = 0x7f0903c5;
    public static final int image_video1 = 0x7f0903c6;
    public static final int image_view = 0x7f0903c7;
    public static final int image_view_network_speed = 0x7f0903c8;
    public static final int imgDoubleQuotes = 0x7f0903c9;
    public static final int imgFootericon = 0x7f0903ca;
    public static final int imgFootericon1 = 0x7f0903cb;
    public static final int imgThreeDots = 0x7f0903cc;
    public static final int img_Like = 0x7f0903cd;
    /**
     * img_Thumbnail becomes 2131297230 (0x7f0903ce) in the static block. img_thumbnail below keeps
     * 0x7f0903d8, so these two spellings, which differ only in case, are separate ids.
     */
    public static final int img_Thumbnail;
    public static final int img_background = 0x7f0903cf;
    public static final int img_emblem_icon = 0x7f0903d0;
    /**
     * Assigned 2131297233, which is 0x7f0903d1, between img_emblem_icon (0x7f0903d0) and
     * img_footer_heading_icon (0x7f0903d2).
     */
    public static final int img_footer;
    public static final int img_footer_heading_icon = 0x7f0903d2;
    public static final int img_icon = 0x7f0903d3;
    public static final int img_media = 0x7f0903d4;
    public static final int img_star_icon = 0x7f0903d5;
    public static final int img_status_icon = 0x7f0903d6;
    /**
     * Assigned 2131297239, equal to 0x7f0903d7, between img_status_icon (0x7f0903d6) and
     * img_thumbnail (0x7f0903d8).
     */
    public static final int img_subheading_icon;
    public static final int img_thumbnail = 0x7f0903d8;
    public static final int img_tv_subheading_icon = 0x7f0903d9;
    public static final int imview1 = 0x7f0903da;
    public static final int imview_batchjoin = 0x7f0903db;
    public static final int inapp_activity_content_container = 0x7f0903dc;
    public static final int inapp_activity_relative_layout = 0x7f0903dd;
    public static final int inapp_cover_frame_layout = 0x7f0903de;
    public static final int inapp_cover_image_frame_layout = 0x7f0903df;
    public static final int inapp_half_interstitial_frame_layout = 0x7f0903e0;
    public static final int inapp_half_interstitial_image_frame_layout = 0x7f0903e1;
    public static final int inapp_html_footer_frame_layout = 0x7f0903e2;
    public static final int inapp_html_full_relative_layout = 0x7f0903e3;
    public static final int inapp_html_header_frame_layout = 0x7f0903e4;
    public static final int inapp_interstitial_frame_layout = 0x7f0903e5;
    public static final int inapp_interstitial_image_frame_layout = 0x7f0903e6;
    public static final int inbox_fragment = 0x7f0903e7;
    public static final int inbox_layout = 0x7f0903e8;
    public static final int inbox_linear_layout = 0x7f0903e9;
    public static final int inbox_recycler_view = 0x7f0903ea;
    public static final int indicator = 0x7f0903eb;
    public static final int info = 0x7f0903ec;
    /**
     * Assigned 2131297261 in the static block. As hex that is 0x7f0903ed, between info
     * (0x7f0903ec) and input (0x7f0903ee).
     */
    public static final int infoHolder;
    public static final int input = 0x7f0903ee;
    public static final int inputLayout = 0x7f0903ef;
    public static final int input_icon_image_view = 0x7f0903f0;
    public static final int input_text = 0x7f0903f1;
    /**
     * Values from here through the last name sharing this prefix rise by one per line, from
     * 0x7f0903f2 to 0x7f090439, seventy-two fields with no blank ones in between.
     */
    public static final int intercom_author_avatar = 0x7f0903f2;
    public static final int intercom_avatar_spacer = 0x7f0903f3;
    public static final int intercom_bio_icon = 0x7f0903f4;
    public static final int intercom_bottom_spacer = 0x7f0903f5;
    public static final int intercom_bubble = 0x7f0903f6;
    public static final int intercom_close_background = 0x7f0903f7;
    public static final int intercom_collapsing_bio = 0x7f0903f8;
    public static final int intercom_collapsing_bio_layout = 0x7f0903f9;
    public static final int intercom_collapsing_location = 0x7f0903fa;
    public static final int intercom_collapsing_location_layout = 0x7f0903fb;
    public static final int intercom_collapsing_office_hours = 0x7f0903fc;
    public static final int intercom_collapsing_role = 0x7f0903fd;
    public static final int intercom_collapsing_role_layout = 0x7f0903fe;
    public static final int intercom_collapsing_subtitle = 0x7f0903ff;
    public static final int intercom_collapsing_team_avatar1 = 0x7f090400;
    public static final int intercom_collapsing_team_avatar2 = 0x7f090401;
    public static final int intercom_collapsing_team_avatar3 = 0x7f090402;
    public static final int intercom_collapsing_team_bio = 0x7f090403;
    public static final int intercom_collapsing_team_name_1 = 0x7f090404;
    public static final int intercom_collapsing_team_name_2 = 0x7f090405;
    public static final int intercom_collapsing_team_name_3 = 0x7f090406;
    public static final int intercom_collapsing_teammate_active_state = 0x7f090407;
    public static final int intercom_collapsing_teammate_avatar1 = 0x7f090408;
    public static final int intercom_collapsing_teammate_avatar2 = 0x7f090409;
    public static final int intercom_collapsing_teammate_avatar3 = 0x7f09040a;
    public static final int intercom_collapsing_title = 0x7f09040b;
    public static final int intercom_collapsing_title_name_only = 0x7f09040c;
    public static final int intercom_container_card_title = 0x7f09040d;
    public static final int intercom_container_fade_view = 0x7f09040e;
    public static final int intercom_group_avatar_holder = 0x7f09040f;
    public static final int intercom_group_conversations_banner = 0x7f090410;
    public static final int intercom_group_conversations_banner_title = 0x7f090411;
    public static final int intercom_help_center_webview = 0x7f090412;
    public static final int intercom_home_close_container = 0x7f090413;
    public static final int intercom_home_link_container = 0x7f090414;
    public static final int intercom_home_link_shadow = 0x7f090415;
    public static final int intercom_inbox_content = 0x7f090416;
    public static final int intercom_inbox_row_layout = 0x7f090417;
    public static final int intercom_left_item_layout = 0x7f090418;
    public static final int intercom_link = 0x7f090419;
    public static final int intercom_location_icon = 0x7f09041a;
    public static final int intercom_message_summary = 0x7f09041b;
    public static final int intercom_messenger_card_webview = 0x7f09041c;
    public static final int intercom_overlay_root = 0x7f09041d;
    public static final int intercom_rating_options_layout = 0x7f09041e;
    public static final int intercom_rating_tell_us_more_button = 0x7f09041f;
    public static final int intercom_reply_options = 0x7f090420;
    public static final int intercom_role_icon = 0x7f090421;
    public static final int intercom_sheet_webview = 0x7f090422;
    public static final int intercom_team_profile = 0x7f090423;
    public static final int intercom_team_profiles_layout = 0x7f090424;
    public static final int intercom_teammate_group_separator = 0x7f090425;
    public static final int intercom_teammate_profile_container_view = 0x7f090426;
    public static final int intercom_time_stamp = 0x7f090427;
    public static final int intercom_toolbar = 0x7f090428;
    public static final int intercom_toolbar_avatar = 0x7f090429;
    public static final int intercom_toolbar_avatar_active_state = 0x7f09042a;
    public static final int intercom_toolbar_close = 0x7f09042b;
    public static final int intercom_toolbar_divider = 0x7f09042c;
    public static final int intercom_toolbar_greeting = 0x7f09042d;
    public static final int intercom_toolbar_inbox = 0x7f09042e;
    public static final int intercom_toolbar_intro = 0x7f09042f;
    public static final int intercom_toolbar_logo = 0x7f090430;
    public static final int intercom_toolbar_subtitle = 0x7f090431;
    public static final int intercom_toolbar_title = 0x7f090432;
    public static final int intercom_toolbar_title_container = 0x7f090433;
    public static final int intercom_unread_dot = 0x7f090434;
    public static final int intercom_user_name = 0x7f090435;
    public static final int intercom_video_thumbnail = 0x7f090436;
    public static final int intercom_video_thumbnail_play_button = 0x7f090437;
    public static final int intercom_you_rated_image_view = 0x7f090438;
    public static final int intercom_you_rated_layout = 0x7f090439;
    public static final int interstitial_button1 = 0x7f09043a;
    public static final int interstitial_button2 = 0x7f09043b;
    public static final int interstitial_image = 0x7f09043c;
    public static final int interstitial_image_relative_layout = 0x7f09043d;
    public static final int interstitial_linear_layout = 0x7f09043e;
    public static final int interstitial_message = 0x7f09043f;
    public static final int interstitial_relative_layout = 0x7f090440;
    public static final int interstitial_title = 0x7f090441;
    public static final int invisible = 0x7f090442;
    public static final int italic = 0x7f090443;
    public static final int itemParentLayout = 0x7f090444;
    public static final int item_add = 0x7f090445;
    public static final int item_add_to_batch = 0x7f090446;
    public static final int item_add_to_enquiry = 0x7f090447;
    public static final int item_batches = 0x7f090448;
    public static final int item_call = 0x7f090449;
    public static final int item_chats = 0x7f09044a;
    public static final int item_coupon_history = 0x7f09044b;
    public static final int item_dashboard = 0x7f09044c;
    public static final int item_delete = 0x7f09044d;
    public static final int item_edit = 0x7f09044e;
    public static final int item_home = 0x7f09044f;
    public static final int item_joined = 0x7f090450;
    public static final int item_layout_l = 0x7f090451;
    public static final int item_layout_r = 0x7f090452;
    public static final int item_more = 0x7f090453;
    public static final int item_msg = 0x7f090454;
    public static final int item_msg_l = 0x7f090455;
    public static final int item_msg_r = 0x7f090456;
    public static final int item_name_l = 0x7f090457;
    public static final int item_search = 0x7f090458;
    public static final int item_settings = 0x7f090459;
    public static final int item_start_conversation = 0x7f09045a;
    public static final int item_time_l = 0x7f09045b;
    public static final int item_time_r = 0x7f09045c;
    public static final int item_touch_helper_previous_elevation = 0x7f09045d;
    public static final int item_video = 0x7f09045e;
    /**
     * ivAccept and ivBack are blank. The static block gives them 2131297375 and 2131297376, that
     * is 0x7f09045f and 0x7f090460, just before ivBook at 0x7f090461. ivBack is a different id
     * from iv_back, which becomes 2131297432.
     */
    public static final int ivAccept;
    public static final int ivBack;
    public static final int ivBook = 0x7f090461;
    public static final int ivBottomPoints = 0x7f090462;
    public static final int ivBottomSheetClose = 0x7f090463;
    /**
     * Assigned 2131297380, or 0x7f090464, between ivBottomSheetClose (0x7f090463) and ivClass
     * (0x7f090465).
     */
    public static final int ivChat;
    public static final int ivClass = 0x7f090465;
    public static final int ivClose = 0x7f090466;
    public static final int ivConversationIcon = 0x7f090467;
    /**
     * Four blank fields start here: ivCouponImage, ivCouponType, ivCourseSelectionInfo and
     * ivCrossIcon get 2131297384 to 2131297387 (0x7f090468 to 0x7f09046b). They come right before
     * ivDeleteUsers at 0x7f09046c.
     */
    public static final int ivCouponImage;
    public static final int ivCouponType;
    public static final int ivCourseSelectionInfo;
    public static final int ivCrossIcon;
    public static final int ivDeleteUsers = 0x7f09046c;
    public static final int ivDropDown = 0x7f09046d;
    public static final int ivEmi = 0x7f09046e;
    /**
     * Assigned 2131297391 (0x7f09046f), between ivEmi (0x7f09046e) and ivExpandCollapse
     * (0x7f090470).
     */
    public static final int ivEndDateTimePicker;
    public static final int ivExpandCollapse = 0x7f090470;
    public static final int ivExpiryIcon = 0x7f090471;
    public static final int ivEzcredit = 0x7f090472;
    /**
     * ivFilter and ivFreeContentDropDown receive 2131297395 and 2131297396 (0x7f090473,
     * 0x7f090474), before ivHeadingIcon at 0x7f090475. ivFilter is distinct from iv_filter, which
     * the static block sets to 2131297489.
     */
    public static final int ivFilter;
    public static final int ivFreeContentDropDown;
    public static final int ivHeadingIcon = 0x7f090475;
    /**
     * Assigned 2131297398, which is 0x7f090476, between ivHeadingIcon (0x7f090475) and
     * ivLabelImage (0x7f090477).
     */
    public static final int ivImage;
    public static final int ivLabelImage = 0x7f090477;
    /**
     * ivMic, ivMinimumOrderInfo and ivMore take 2131297400 to 2131297402 (0x7f090478 to
     * 0x7f09047a), leading up to ivNext at 0x7f09047b.
     */
    public static final int ivMic;
    public static final int ivMinimumOrderInfo;
    public static final int ivMore;
    public static final int ivNext = 0x7f09047b;
    public static final int ivOnlineStatus = 0x7f09047c;
    /**
     * Assigned 2131297405 (0x7f09047d), between ivOnlineStatus (0x7f09047c) and ivOptions
     * (0x7f09047e).
     */
    public static final int ivOptionIcon;
    public static final int ivOptions = 0x7f09047e;
    public static final int ivPoint1 = 0x7f09047f;
    public static final int ivPoint2 = 0x7f090480;
    public static final int ivPoint3 = 0x7f090481;
    public static final int ivPoints = 0x7f090482;
    public static final int ivRank = 0x7f090483;
    /**
     * ivReject, ivRotation, ivStartDateTimePicker and ivStudentCameraFlip take 2131297412 to
     * 2131297415 (0x7f090484 to 0x7f090487). They come after ivRank at 0x7f090483 and before
     * ivStudentCouponImage at 0x7f090488.
     */
    public static final int ivReject;
    public static final int ivRotation;
    public static final int ivStartDateTimePicker;
    public static final int ivStudentCameraFlip;
    public static final int ivStudentCouponImage = 0x7f090488;
    public static final int ivWinCardPoints = 0x7f090489;
    public static final int ivWinPoints = 0x7f09048a;
    public static final int iv_3 = 0x7f09048b;
    public static final int iv_4 = 0x7f09048c;
    public static final int iv_accept = 0x7f09048d;
    public static final int iv_add = 0x7f09048e;
    /**
     * Assigned 2131297423, or 0x7f09048f, between iv_add (0x7f09048e) and iv_add_categories
     * (0x7f090490).
     */
    public static final int iv_add_attachment;
    public static final int iv_add_categories = 0x7f090490;
    public static final int iv_add_lead = 0x7f090491;
    /**
     * iv_add_recipient and iv_add_sub_categories get 2131297426 and 2131297427 (0x7f090492,
     * 0x7f090493), after iv_add_lead at 0x7f090491.
     */
    public static final int iv_add_recipient;
    public static final int iv_add_sub_categories;
    public static final int iv_arrow = 0x7f090494;
    /**
     * Assigned 2131297429 (0x7f090495), one below iv_attachment_icon at 0x7f090496.
     */
    public static final int iv_attachment;
    public static final int iv_attachment_icon = 0x7f090496;
    /**
     * iv_attachment_type and iv_back receive 2131297431 and 2131297432 (0x7f090497, 0x7f090498),
     * before iv_batch_tabs_icon at 0x7f090499.
     */
    public static final int iv_attachment_type;
    public static final int iv_back;
    public static final int iv_batch_tabs_icon = 0x7f090499;
    public static final int iv_book = 0x7f09049a;
    public static final int iv_bottom_text = 0x7f09049b;
    public static final int iv_call = 0x7f09049c;
    public static final int iv_call_parent = 0x7f09049d;
    public static final int iv_call_student = 0x7f09049e;
    public static final int iv_cancel = 0x7f09049f;
    /**
     * Assigned 2131297440, which is 0x7f0904a0, between iv_cancel (0x7f09049f) and iv_card
     * (0x7f0904a1).
     */
    public static final int iv_cancel_class;
    public static final int iv_card = 0x7f0904a1;
    public static final int iv_cash = 0x7f0904a2;
    public static final int iv_center_thumb = 0x7f0904a3;
    public static final int iv_chat = 0x7f0904a4;
    public static final int iv_chevron_right = 0x7f0904a5;
    public static final int iv_class = 0x7f0904a6;
    public static final int iv_clock = 0x7f0904a7;
    /**
     * iv_close and iv_close_hint become 2131297448 and 2131297449 (0x7f0904a8, 0x7f0904a9), just
     * before iv_contact_image at 0x7f0904aa.
     */
    public static final int iv_close;
    public static final int iv_close_hint;
    public static final int iv_contact_image = 0x7f0904aa;
    public static final int iv_contact_us = 0x7f0904ab;
    /**
     * iv_course_cart_status and iv_course_cover are assigned 2131297452 and 2131297453
     * (0x7f0904ac, 0x7f0904ad), before iv_crop at 0x7f0904ae.
     */
    public static final int iv_course_cart_status;
    public static final int iv_course_cover;
    public static final int iv_crop = 0x7f0904ae;
    public static final int iv_cross = 0x7f0904af;
    public static final int iv_cta = 0x7f0904b0;
    public static final int iv_date = 0x7f0904b1;
    /**
     * Assigned 2131297458 (0x7f0904b2), between iv_date (0x7f0904b1) and iv_delete_parent
     * (0x7f0904b3).
     */
    public static final int iv_delete;
    public static final int iv_delete_parent = 0x7f0904b3;
    /**
     * iv_details1 and iv_details2 take 2131297460 and 2131297461 (0x7f0904b4, 0x7f0904b5), before
     * iv_dialog at 0x7f0904b6.
     */
    public static final int iv_details1;
    public static final int iv_details2;
    public static final int iv_dialog = 0x7f0904b6;
    public static final int iv_dialog_top = 0x7f0904b7;
    public static final int iv_doc = 0x7f0904b8;
    /**
     * iv_dot and iv_dots get 2131297465 and 2131297466 (0x7f0904b9, 0x7f0904ba); they are separate
     * ids despite differing by one letter.
     */
    public static final int iv_dot;
    public static final int iv_dots;
    public static final int iv_down_icon = 0x7f0904bb;
    public static final int iv_download = 0x7f0904bc;
    /**
     * iv_download_attachment and iv_dp take 2131297469 and 2131297470 (0x7f0904bd, 0x7f0904be),
     * before iv_draw at 0x7f0904bf.
     */
    public static final int iv_download_attachment;
    public static final int iv_dp;
    public static final int iv_draw = 0x7f0904bf;
    public static final int iv_edit = 0x7f0904c0;
    /**
     * Assigned 2131297473 (0x7f0904c1), between iv_edit (0x7f0904c0) and iv_edit_installment
     * (0x7f0904c2).
     */
    public static final int iv_edit_course_cover;
    public static final int iv_edit_installment = 0x7f0904c2;
    public static final int iv_edit_marks = 0x7f0904c3;
    public static final int iv_edit_parent = 0x7f0904c4;
    public static final int iv_email_student = 0x7f0904c5;
    public static final int iv_email_verified = 0x7f0904c6;
    public static final int iv_emblem1 = 0x7f0904c7;
    public static final int iv_emblem2 = 0x7f0904c8;
    public static final int iv_emblem3 = 0x7f0904c9;
    /**
     * Assigned 2131297482 (0x7f0904ca), just before iv_faculty_1 at 0x7f0904cb.
     */
    public static final int iv_empty;
    public static final int iv_faculty_1 = 0x7f0904cb;
    public static final int iv_faculty_2 = 0x7f0904cc;
    public static final int iv_faculty_3 = 0x7f0904cd;
    /**
     * Assigned 2131297486 (0x7f0904ce), between iv_faculty_3 (0x7f0904cd) and iv_feedback
     * (0x7f0904cf).
     */
    public static final int iv_featured_course;
    public static final int iv_feedback = 0x7f0904cf;
    public static final int iv_feedback_down = 0x7f0904d0;
    /**
     * iv_filter, iv_fs_background and iv_fullscreen take 2131297489 to 2131297491 (0x7f0904d1 to
     * 0x7f0904d3), before iv_heading at 0x7f0904d4.
     */
    public static final int iv_filter;
    public static final int iv_fs_background;
    public static final int iv_fullscreen;
    public static final int iv_heading = 0x7f0904d4;
    public static final int iv_help_home = 0x7f0904d5;
    /**
     * Assigned 2131297494 (0x7f0904d6), between iv_help_home (0x7f0904d5) and iv_icon_name
     * (0x7f0904d7).
     */
    public static final int iv_icon;
    public static final int iv_icon_name = 0x7f0904d7;
    public static final int iv_icon_number = 0x7f0904d8;
    public static final int iv_image = 0x7f0904d9;
    public static final int iv_index = 0x7f0904da;
    /**
     * Assigned 2131297499 (0x7f0904db), between iv_index (0x7f0904da) and iv_info_late
     * (0x7f0904dc).
     */
    public static final int iv_info;
    public static final int iv_info_late = 0x7f0904dc;
    public static final int iv_label_1 = 0x7f0904dd;
    public static final int iv_label_2 = 0x7f0904de;
    public static final int iv_label_3 = 0x7f0904df;
    public static final int iv_last_month_coins = 0x7f0904e0;
    public static final int iv_left = 0x7f0904e1;
    /**
     * iv_left_label_triangle and iv_likes_icon get 2131297506 and 2131297507 (0x7f0904e2,
     * 0x7f0904e3), ahead of iv_locked at 0x7f0904e4.
     */
    public static final int iv_left_label_triangle;
    public static final int iv_likes_icon;
    public static final int iv_locked = 0x7f0904e4;
    public static final int iv_login_type_icon = 0x7f0904e5;
    public static final int iv_mail = 0x7f0904e6;
    public static final int iv_main_logo = 0x7f0904e7;
    /**
     * Assigned 2131297512 (0x7f0904e8), between iv_main_logo (0x7f0904e7) and iv_meta_left
     * (0x7f0904e9).
     */
    public static final int iv_makeinactive;
    public static final int iv_meta_left = 0x7f0904e9;
    public static final int iv_meta_right = 0x7f0904ea;
    public static final int iv_mobile_verified = 0x7f0904eb;
    public static final int iv_more = 0x7f0904ec;
    public static final int iv_msg_student = 0x7f0904ed;
    public static final int iv_mute = 0x7f0904ee;
    public static final int iv_new_files = 0x7f0904ef;
    public static final int iv_new_tests = 0x7f0904f0;
    public static final int iv_new_videos = 0x7f0904f1;
    public static final int iv_next = 0x7f0904f2;
    /**
     * iv_notification and iv_notification_logo become 2131297523 and 2131297524 (0x7f0904f3,
     * 0x7f0904f4), before iv_notification_panel at 0x7f0904f5.
     */
    public static final int iv_notification;
    public static final int iv_notification_logo;
    public static final int iv_notification_panel = 0x7f0904f5;
    public static final int iv_num_coins = 0x7f0904f6;
    public static final int iv_num_files = 0x7f0904f7;
    public static final int iv_num_tests = 0x7f0904f8;
    public static final int iv_num_videos = 0x7f0904f9;
    public static final int iv_oc_buy = 0x7f0904fa;
    public static final int iv_online_status = 0x7f0904fb;
    public static final int iv_option = 0x7f0904fc;
    public static final int iv_options = 0x7f0904fd;
    public static final int iv_parent = 0x7f0904fe;
    public static final int iv_payment_mode = 0x7f0904ff;
    public static final int iv_permissions = 0x7f090500;
    /**
     * Assigned 2131297537 (0x7f090501), between iv_permissions (0x7f090500) and iv_pick_contact
     * (0x7f090502).
     */
    public static final int iv_photo;
    public static final int iv_pick_contact = 0x7f090502;
    /**
     * Assigned 2131297539 (0x7f090503), one below iv_play_pause at 0x7f090504.
     */
    public static final int iv_play;
    public static final int iv_play_pause = 0x7f090504;
    public static final int iv_prev = 0x7f090505;
    public static final int iv_projected_coins = 0x7f090506;
    public static final int iv_rank = 0x7f090507;
    public static final int iv_rating = 0x7f090508;
    public static final int iv_redo = 0x7f090509;
    public static final int iv_reject = 0x7f09050a;
    /**
     * iv_remove and iv_remove_attachment take 2131297547 and 2131297548 (0x7f09050b, 0x7f09050c),
     * before iv_remove_installment at 0x7f09050d.
     */
    public static final int iv_remove;
    public static final int iv_remove_attachment;
    public static final int iv_remove_installment = 0x7f09050d;
    public static final int iv_right = 0x7f09050e;
    public static final int iv_sampling = 0x7f09050f;
    public static final int iv_schedule = 0x7f090510;
    public static final int iv_search = 0x7f090511;
    public static final int iv_search_home = 0x7f090512;
    public static final int iv_selected = 0x7f090513;
    public static final int iv_send_message = 0x7f090514;
    /**
     * Assigned 2131297557 (0x7f090515), between iv_send_message (0x7f090514) and iv_share_whatsapp
     * (0x7f090516).
     */
    public static final int iv_share;
    public static final int iv_share_whatsapp = 0x7f090516;
    public static final int iv_sharecoupon = 0x7f090517;
    public static final int iv_sheet_cross = 0x7f090518;
    public static final int iv_sheet_student = 0x7f090519;
    public static final int iv_sms = 0x7f09051a;
    /**
     * Assigned 2131297563 (0x7f09051b), between iv_sms (0x7f09051a) and iv_student (0x7f09051c).
     */
    public static final int iv_sortType;
    public static final int iv_student = 0x7f09051c;
    /**
     * iv_student_1, iv_student_2 and iv_student_3 take 2131297565 to 2131297567 (0x7f09051d to
     * 0x7f09051f), before iv_student_image at 0x7f090520.
     */
    public static final int iv_student_1;
    public static final int iv_student_2;
    public static final int iv_student_3;
    public static final int iv_student_image = 0x7f090520;
    public static final int iv_student_locked = 0x7f090521;
    public static final int iv_students_test = 0x7f090522;
    public static final int iv_sub_end_photo = 0x7f090523;
    public static final int iv_tag = 0x7f090524;
    public static final int iv_text = 0x7f090525;
    /**
     * Assigned 2131297574 (0x7f090526), one below iv_thumbnail_video at 0x7f090527.
     */
    public static final int iv_thumbnail;
    public static final int iv_thumbnail_video = 0x7f090527;
    public static final int iv_tick = 0x7f090528;
    /**
     * Assigned 2131297577 (0x7f090529), between iv_tick (0x7f090528) and iv_title_icon
     * (0x7f09052a).
     */
    public static final int iv_time_ago;
    public static final int iv_title_icon = 0x7f09052a;
    public static final int iv_toolbar_settings = 0x7f09052b;
    /**
     * Assigned 2131297580 (0x7f09052c), between iv_toolbar_settings (0x7f09052b) and iv_tutor
     * (0x7f09052d).
     */
    public static final int iv_trash;
    public static final int iv_tutor = 0x7f09052d;
    public static final int iv_tutor_dp = 0x7f09052e;
    public static final int iv_tutor_icon = 0x7f09052f;
    public static final int iv_undo = 0x7f090530;
    /**
     * Assigned 2131297585 (0x7f090531), between iv_undo (0x7f090530) and iv_video_options
     * (0x7f090532).
     */
    public static final int iv_user_image;
    public static final int iv_video_options = 0x7f090532;
    /**
     * Assigned 2131297587 (0x7f090533), one below iv_video_thumbnail at 0x7f090534.
     */
    public static final int iv_video_restriction;
    public static final int iv_video_thumbnail = 0x7f090534;
    public static final int iv_view_on_web = 0x7f090535;
    public static final int iv_whatsapp_share_course = 0x7f090536;
    /**
     * Assigned 2131297591 (0x7f090537) in the static block, between the hex literal above
     * (0x7f090536) and labeled (0x7f090538).
     */
    public static final int jwplayer;
    public static final int labeled = 0x7f090538;
    public static final int labels = 0x7f090539;
    public static final int largeLabel = 0x7f09053a;
    public static final int last_attempt_tv_rank_label = 0x7f09053b;
    /**
     * Assigned 2131297596 (0x7f09053c), between last_attempt_tv_rank_label (0x7f09053b) and
     * launcher_badge_count (0x7f09053d). The two rank-label names are therefore separate ids.
     */
    public static final int last_attempt_tv_rank_label_latest;
    public static final int launcher_badge_count = 0x7f09053d;
    public static final int launcher_icon = 0x7f09053e;
    public static final int launcher_root = 0x7f09053f;
    public static final int lavVoice = 0x7f090540;
    /**
     * Assigned 2131297601 (0x7f090541), between lavVoice (0x7f090540) and layoutBackImage
     * (0x7f090542).
     */
    public static final int layoutAttachment;
    public static final int layoutBackImage = 0x7f090542;
    public static final int layoutConversation = 0x7f090543;
    public static final int layoutImage = 0x7f090544;
    public static final int layoutImage_left = 0x7f090545;
  /**
   * From here the initializers stop being literals and copy the R.id field of the same name, so
   * these values are whatever R.id declares. Nothing in this class ties them to the numeric runs
   * above. Whether such a field is a compile-time constant, usable as a case label and inlined
   * into callers, depends on how its R.id source field is declared.
   */
  public static final int layoutMessageEditor = R.id.layoutMessageEditor;
  public static final int layoutRepliesToggler = R.id.layoutRepliesToggler;
  public static final int layoutSendChatMessage = R.id.layoutSendChatMessage;
  public static final int layoutSendVoiceNote = R.id.layoutSendVoiceNote;
  public static final int layoutToggle = R.id.layoutToggle;
  public static final int layout_add_from_contacts = R.id.layout_add_from_contacts;
  public static final int layout_add_from_signups = R.id.layout_add_from_signups;
  public static final int layout_add_manually = R.id.layout_add_manually;
  public static final int layout_attendance = R.id.layout_attendance;
  public static final int layout_caretaker = R.id.layout_caretaker;
  public static final int layout_coins = R.id.layout_coins;
  public static final int layout_controls = R.id.layout_controls;
  public static final int layout_credits_header = R.id.layout_credits_header;
  public static final int layout_data = R.id.layout_data;
  public static final int layout_edit_installment = R.id.layout_edit_installment;
  public static final int layout_faculties = R.id.layout_faculties;
  public static final int layout_grade_a = R.id.layout_grade_a;
  public static final int layout_grade_b = R.id.layout_grade_b;
  public static final int layout_grade_c = R.id.layout_grade_c;
  public static final int layout_grade_d = R.id.layout_grade_d;
  public static final int layout_grade_e = R.id.layout_grade_e;
  public static final int layout_grade_f = R.id.layout_grade_f;
  public static final int layout_header = R.id.layout_header;
  public static final int layout_image_atttach = R.id.layout_image_atttach;
  public static final int layout_item_notification = R.id.layout_item_notification;
  public static final int layout_iv_cover = R.id.layout_iv_cover;
  public static final int layout_line = R.id.layout_line;
  public static final int layout_live = R.id.layout_live;
  public static final int layout_manage_structures = R.id.layout_manage_structures;
  public static final int layout_no_credits = R.id.layout_no_credits;
  public static final int layout_notification_settings = R.id.layout_notification_settings;
  public static final int layout_personal_details = R.id.layout_personal_details;
  public static final int layout_recent_announcement = R.id.layout_recent_announcement;
  public static final int layout_recharge = R.id.layout_recharge;
  public static final int layout_rv_sections = R.id.layout_rv_sections;
  public static final int layout_rv_students = R.id.layout_rv_students;
  public static final int layout_search = R.id.layout_search;
  public static final int layout_search_container = R.id.layout_search_container;
  public static final int layout_section = R.id.layout_section;
  public static final int layout_sms = R.id.layout_sms;
  public static final int layout_stats_bottom = R.id.layout_stats_bottom;
  public static final int layout_stats_top = R.id.layout_stats_top;
  public static final int layout_structure = R.id.layout_structure;
  public static final int layout_students = R.id.layout_students;
  public static final int layout_tax_details = R.id.layout_tax_details;
  public static final int layout_top_view = R.id.layout_top_view;
  /**
   * lcPerformance and lc_performance each copy a different R.id field, so the two spellings are
   * separate constants. One cannot stand in for the other unless R.id gives them equal values.
   */
  public static final int lcPerformance = R.id.lcPerformance;
  public static final int lc_performance = R.id.lc_performance;
  public static final int leader_swipe_refresh_layout = R.id.leader_swipe_refresh_layout;
  public static final int left = R.id.left;
  public static final int left_to_right = R.id.left_to_right;
  public static final int light = R.id.light;
  public static final int lightbox_button_layout = R.id.lightbox_button_layout;
  public static final int lightbox_close_button = R.id.lightbox_close_button;
  public static final int lightbox_image = R.id.lightbox_image;
  public static final int lightbox_send_button = R.id.lightbox_send_button;
  public static final int line = R.id.line;
  public static final int line1 = R.id.line1;
  public static final int line3 = R.id.line3;
  public static final int line_14 = R.id.line_14;
  public static final int linear = R.id.linear;
  public static final int linear_layout_container = R.id.linear_layout_container;
  public static final int linear_out_slow_in = R.id.linear_out_slow_in;
  public static final int link_composer_container = R.id.link_composer_container;
  public static final int link_container = R.id.link_container;
  public static final int link_root = R.id.link_root;
  public static final int link_title_bar = R.id.link_title_bar;
  public static final int link_view = R.id.link_view;
  public static final int linkedin_button = R.id.linkedin_button;
  public static final int list = R.id.list;
  public static final int listMode = R.id.listMode;
  public static final int list_icon = R.id.list_icon;
  public static final int list_item = R.id.list_item;
  public static final int list_view_fragment = R.id.list_view_fragment;
  public static final int list_view_linear_layout = R.id.list_view_linear_layout;
  public static final int list_view_no_message_view = R.id.list_view_no_message_view;
  public static final int list_view_recycler_view = R.id.list_view_recycler_view;
  public static final int listingToolbar = R.id.listingToolbar;
  public static final int liveClassesText = R.id.liveClassesText;
  public static final int liveProgress = R.id.liveProgress;
  public static final int liveStreamingText = R.id.liveStreamingText;
  public static final int live_btn_end_session = R.id.live_btn_end_session;
  public static final int live_btn_mute_audio = R.id.live_btn_mute_audio;
  public static final int live_btn_mute_video = R.id.live_btn_mute_video;
  public static final int live_btn_raise_hand = R.id.live_btn_raise_hand;
  public static final int live_video_grid_layout_students = R.id.live_video_grid_layout_students;
  public static final int live_video_grid_layout_tutor = R.id.live_video_grid_layout_tutor;
  public static final int live_video_indicator = R.id.live_video_indicator;
  public static final int live_video_parent_layout = R.id.live_video_parent_layout;
  public static final int ll2 = R.id.ll2;
  /**
   * llAcceptReject copies R.id.llAcceptReject, and ll_accept_reject further down copies
   * R.id.ll_accept_reject; each constant follows only its own source field.
   */
  public static final int llAcceptReject = R.id.llAcceptReject;
  public static final int llActions = R.id.llActions;
  public static final int llAddFromContacts = R.id.llAddFromContacts;
  public static final int llAddParticipants = R.id.llAddParticipants;
  public static final int llAttemptTestContainer = R.id.llAttemptTestContainer;
  public static final int llAttemptsLeft = R.id.llAttemptsLeft;
  public static final int llAttendies = R.id.llAttendies;
  public static final int llBottom = R.id.llBottom;
  public static final int llButtonContainer = R.id.llButtonContainer;
  public static final int llContent = R.id.llContent;
  public static final int llCouponAssigned = R.id.llCouponAssigned;
  public static final int llCouponExpire = R.id.llCouponExpire;
  public static final int llDeleteUsers = R.id.llDeleteUsers;
  public static final int llDescription = R.id.llDescription;
  public static final int llDetails = R.id.llDetails;
  public static final int llDisappearingGroupsContainer = R.id.llDisappearingGroupsContainer;
  public static final int llEmblem1 = R.id.llEmblem1;
  public static final int llEmblem2 = R.id.llEmblem2;
  public static final int llEmblem3 = R.id.llEmblem3;
  public static final int llEnrollDate = R.id.llEnrollDate;
  public static final int llExpiry = R.id.llExpiry;
  public static final int llExpiryDate = R.id.llExpiryDate;
  public static final int llEzCredit = R.id.llEzCredit;
  public static final int llEzCreditAvailable = R.id.llEzCreditAvailable;
  public static final int llEzCreditContainer = R.id.llEzCreditContainer;
  public static final int llEzCreditLearnMore = R.id.llEzCreditLearnMore;
  public static final int llFeeStructureDescription = R.id.llFeeStructureDescription;
  public static final int llFilters = R.id.llFilters;
  public static final int llFooterActionContainer = R.id.llFooterActionContainer;
  public static final int llFreeContentContainer = R.id.llFreeContentContainer;
  public static final int llGoLive = R.id.llGoLive;
  public static final int llGst = R.id.llGst;
  public static final int llHeader = R.id.llHeader;
  public static final int llHeaderActionContainer = R.id.llHeaderActionContainer;
  public static final int llHeaderContainer = R.id.llHeaderContainer;
  public static final int llInstalmentContainer = R.id.llInstalmentContainer;
  public static final int llItem = R.id.llItem;
  public static final int llLabel = R.id.llLabel;
  public static final int llLabel_couponStatus = R.id.llLabel_couponStatus;
  public static final int llLandingContainer = R.id.llLandingContainer;
  public static final int llLandingScreenGroups = R.id.llLandingScreenGroups;
  public static final int llLayout = R.id.llLayout;
  public static final int llLikeCourse = R.id.llLikeCourse;
  public static final int llLive = R.id.llLive;
  public static final int llLiveClasses = R.id.llLiveClasses;
  public static final int llLiveStreaming = R.id.llLiveStreaming;
  /**
   * llMain and ll_main further down copy different R.id fields, so they are separate constants
   * despite naming the same idea.
   */
  public static final int llMain = R.id.llMain;
  public static final int llMessageActivity = R.id.llMessageActivity;
  public static final int llMessageSend = R.id.llMessageSend;
  public static final int llMessagesHeader = R.id.llMessagesHeader;
  public static final int llName = R.id.llName;
  public static final int llOptions = R.id.llOptions;
  public static final int llParamContainer = R.id.llParamContainer;
  public static final int llParams = R.id.llParams;
  public static final int llPay = R.id.llPay;
  public static final int llPayViaEzCredAvailable = R.id.llPayViaEzCredAvailable;
  public static final int llPoints = R.id.llPoints;
  public static final int llRank = R.id.llRank;
  public static final int llRecommendCourse = R.id.llRecommendCourse;
  public static final int llScheduleLater = R.id.llScheduleLater;
  public static final int llSearch = R.id.llSearch;
  public static final int llSelectionHeader = R.id.llSelectionHeader;
  public static final int llSend = R.id.llSend;
  public static final int llShowPending = R.id.llShowPending;
  public static final int llStudentPriceDetails = R.id.llStudentPriceDetails;
  public static final int llSubCategories = R.id.llSubCategories;
  public static final int llTimeSelector = R.id.llTimeSelector;
  public static final int llToggleScheduleLater = R.id.llToggleScheduleLater;
  public static final int llToolbar = R.id.llToolbar;
  public static final int llTutorPriceDetails = R.id.llTutorPriceDetails;
  public static final int llType = R.id.llType;
  public static final int llUnRepliedConversationContainer = R.id.llUnRepliedConversationContainer;
  public static final int llViewRestriction = R.id.llViewRestriction;
  public static final int llViewRestrictionWeb = R.id.llViewRestrictionWeb;
  public static final int ll_Date = R.id.ll_Date;
  public static final int ll_Date1 = R.id.ll_Date1;
  public static final int ll_Date_layout = R.id.ll_Date_layout;
  public static final int ll_Share = R.id.ll_Share;
  public static final int ll_accept_reject = R.id.ll_accept_reject;
  public static final int ll_add_parent = R.id.ll_add_parent;
  public static final int ll_add_section = R.id.ll_add_section;
  public static final int ll_add_student = R.id.ll_add_student;
  public static final int ll_add_to_batch = R.id.ll_add_to_batch;
  public static final int ll_alert = R.id.ll_alert;
  public static final int ll_amount_paid = R.id.ll_amount_paid;
  public static final int ll_announcement_container = R.id.ll_announcement_container;
  public static final int ll_announcement_status = R.id.ll_announcement_status;
  public static final int ll_announcements = R.id.ll_announcements;
  public static final int ll_announcements_body = R.id.ll_announcements_body;
  public static final int ll_answers = R.id.ll_answers;
  public static final int ll_answers_add = R.id.ll_answers_add;
  public static final int ll_answers_cancel = R.id.ll_answers_cancel;
  public static final int ll_answers_edit = R.id.ll_answers_edit;
  public static final int ll_apply = R.id.ll_apply;
  public static final int ll_archive_batch = R.id.ll_archive_batch;
  public static final int ll_assignFlag = R.id.ll_assignFlag;
  public static final int ll_assign_to = R.id.ll_assign_to;
  public static final int ll_assign_to_students = R.id.ll_assign_to_students;
  public static final int ll_assignedcourses = R.id.ll_assignedcourses;
  public static final int ll_attach = R.id.ll_attach;
  public static final int ll_attachment_status = R.id.ll_attachment_status;
  public static final int ll_attachments = R.id.ll_attachments;
  public static final int ll_attempt_test = R.id.ll_attempt_test;
  public static final int ll_attendance = R.id.ll_attendance;
  public static final int ll_attendance_data_present = R.id.ll_attendance_data_present;
  public static final int ll_b_done = R.id.ll_b_done;
  public static final int ll_bank_details = R.id.ll_bank_details;
  public static final int ll_banner = R.id.ll_banner;
  public static final int ll_batch_code_whatsapp = R.id.ll_batch_code_whatsapp;
  public static final int ll_batch_create_date = R.id.ll_batch_create_date;
  public static final int ll_batch_name = R.id.ll_batch_name;
  public static final int ll_batch_no_timings = R.id.ll_batch_no_timings;
  public static final int ll_batch_tabs_parent = R.id.ll_batch_tabs_parent;
  public static final int ll_batch_timings = R.id.ll_batch_timings;
  public static final int ll_batch_timings_view_all = R.id.ll_batch_timings_view_all;
  public static final int ll_batches = R.id.ll_batches;
  public static final int ll_batches_filter = R.id.ll_batches_filter;
  public static final int ll_batchs_header = R.id.ll_batchs_header;
  public static final int ll_bottom_btn = R.id.ll_bottom_btn;
  public static final int ll_bottom_button = R.id.ll_bottom_button;
  public static final int ll_btn_add = R.id.ll_btn_add;
  public static final int ll_btn_done = R.id.ll_btn_done;
  public static final int ll_btn_done_atendance = R.id.ll_btn_done_atendance;
  public static final int ll_btn_pay = R.id.ll_btn_pay;
  public static final int ll_btn_schedule_later = R.id.ll_btn_schedule_later;
  public static final int ll_btn_submit = R.id.ll_btn_submit;
  public static final int ll_categories = R.id.ll_categories;
  public static final int ll_ccountry = R.id.ll_ccountry;
  public static final int ll_challenges = R.id.ll_challenges;
  public static final int ll_challenges_card = R.id.ll_challenges_card;
  public static final int ll_change = R.id.ll_change;
  public static final int ll_change_student = R.id.ll_change_student;
  public static final int ll_chat = R.id.ll_chat;
  public static final int ll_check_solutions = R.id.ll_check_solutions;
  public static final int ll_checkbox = R.id.ll_checkbox;
  public static final int ll_checkbox_container = R.id.ll_checkbox_container;
  public static final int ll_checkbox_for_selection = R.id.ll_checkbox_for_selection;
  public static final int ll_class = R.id.ll_class;
  public static final int ll_classes_grp = R.id.ll_classes_grp;
  public static final int ll_cms_time = R.id.ll_cms_time;
  public static final int ll_common_drawer = R.id.ll_common_drawer;
  public static final int ll_common_search_view = R.id.ll_common_search_view;
  public static final int ll_contact = R.id.ll_contact;
  public static final int ll_contact_layout = R.id.ll_contact_layout;
  public static final int ll_contact_us = R.id.ll_contact_us;
  public static final int ll_container = R.id.ll_container;
  public static final int ll_container_pro = R.id.ll_container_pro;
  public static final int ll_content = R.id.ll_content;
  public static final int ll_content_creator_share = R.id.ll_content_creator_share;
  public static final int ll_copy_link = R.id.ll_copy_link;
  public static final int ll_count = R.id.ll_count;
  public static final int ll_country_sheet = R.id.ll_country_sheet;
  public static final int ll_coupon_charges = R.id.ll_coupon_charges;
  public static final int ll_coupon_list_nonEmpty = R.id.ll_coupon_list_nonEmpty;
  public static final int ll_course = R.id.ll_course;
  public static final int ll_courseSelection = R.id.ll_courseSelection;
  public static final int ll_course_details = R.id.ll_course_details;
  public static final int ll_course_discount = R.id.ll_course_discount;
  public static final int ll_course_end_caution = R.id.ll_course_end_caution;
  public static final int ll_course_global_value = R.id.ll_course_global_value;
  public static final int ll_course_header = R.id.ll_course_header;
  public static final int ll_course_overview = R.id.ll_course_overview;
  public static final int ll_course_restriction = R.id.ll_course_restriction;
  public static final int ll_course_sharing = R.id.ll_course_sharing;
  public static final int ll_course_subject = R.id.ll_course_subject;
  public static final int ll_create_installments = R.id.ll_create_installments;
  public static final int ll_cta = R.id.ll_cta;
  public static final int ll_current_country = R.id.ll_current_country;
  public static final int ll_dashboard_header = R.id.ll_dashboard_header;
  public static final int ll_data = R.id.ll_data;
  public static final int ll_data_present = R.id.ll_data_present;
  public static final int ll_data_stats = R.id.ll_data_stats;
  public static final int ll_date = R.id.ll_date;
  public static final int ll_date_purchased = R.id.ll_date_purchased;
  public static final int ll_date_time = R.id.ll_date_time;
  public static final int ll_day = R.id.ll_day;
  public static final int ll_deadline = R.id.ll_deadline;
  public static final int ll_deadline_start = R.id.ll_deadline_start;
  public static final int ll_delete = R.id.ll_delete;
  public static final int ll_delete_parent = R.id.ll_delete_parent;
  public static final int ll_description = R.id.ll_description;
  public static final int ll_details1 = R.id.ll_details1;
  public static final int ll_details2 = R.id.ll_details2;
  public static final int ll_details_view = R.id.ll_details_view;
  public static final int ll_discount = R.id.ll_discount;
  public static final int ll_discount_price_info = R.id.ll_discount_price_info;
  public static final int ll_discount_resale = R.id.ll_discount_resale;
  public static final int ll_doc = R.id.ll_doc;
  public static final int ll_done_avg_time = R.id.ll_done_avg_time;
  public static final int ll_done_grade = R.id.ll_done_grade;
  public static final int ll_done_high_score = R.id.ll_done_high_score;
  public static final int ll_done_rank = R.id.ll_done_rank;
  public static final int ll_done_score = R.id.ll_done_score;
  public static final int ll_done_test = R.id.ll_done_test;
  public static final int ll_done_time = R.id.ll_done_time;
  public static final int ll_download_receipt = R.id.ll_download_receipt;
  public static final int ll_draw_palette = R.id.ll_draw_palette;
  public static final int ll_duplicate = R.id.ll_duplicate;
  public static final int ll_duration_remaining = R.id.ll_duration_remaining;
  public static final int ll_edit = R.id.ll_edit;
  public static final int ll_edit_coupon = R.id.ll_edit_coupon;
  public static final int ll_edit_info = R.id.ll_edit_info;
  public static final int ll_edit_marks = R.id.ll_edit_marks;
  public static final int ll_edit_status = R.id.ll_edit_status;
  public static final int ll_edit_timings = R.id.ll_edit_timings;
  public static final int ll_email_layout = R.id.ll_email_layout;
  public static final int ll_emblem = R.id.ll_emblem;
  public static final int ll_emblem1 = R.id.ll_emblem1;
  public static final int ll_emblem2 = R.id.ll_emblem2;
  public static final int ll_emblemOne = R.id.ll_emblemOne;
  public static final int ll_emblemTwo = R.id.ll_emblemTwo;
  public static final int ll_emptyView = R.id.ll_emptyView;
  public static final int ll_empty_state = R.id.ll_empty_state;
  public static final int ll_end_date = R.id.ll_end_date;
  public static final int ll_enquiryItem_parent = R.id.ll_enquiryItem_parent;
  public static final int ll_enquiry_batchdata = R.id.ll_enquiry_batchdata;
  public static final int ll_enquiry_edit = R.id.ll_enquiry_edit;
  public static final int ll_enquiry_edit_notes = R.id.ll_enquiry_edit_notes;
  public static final int ll_enter_details = R.id.ll_enter_details;
  public static final int ll_enter_no = R.id.ll_enter_no;
  public static final int ll_event_type = R.id.ll_event_type;
  public static final int ll_events = R.id.ll_events;
  public static final int ll_expiry = R.id.ll_expiry;
  public static final int ll_faculties = R.id.ll_faculties;
  public static final int ll_faculty = R.id.ll_faculty;
  public static final int ll_faculty_label = R.id.ll_faculty_label;
  public static final int ll_fee_details = R.id.ll_fee_details;
  public static final int ll_feedback = R.id.ll_feedback;
  public static final int ll_feedback_doubt = R.id.ll_feedback_doubt;
  public static final int ll_filter = R.id.ll_filter;
  public static final int ll_filter_type = R.id.ll_filter_type;
  public static final int ll_filters = R.id.ll_filters;
  public static final int ll_folder = R.id.ll_folder;
  public static final int ll_footer = R.id.ll_footer;
  public static final int ll_form = R.id.ll_form;
  public static final int ll_free_content = R.id.ll_free_content;
  public static final int ll_free_study_material_header = R.id.ll_free_study_material_header;
  public static final int ll_fullscreen = R.id.ll_fullscreen;
  public static final int ll_go_live = R.id.ll_go_live;
  public static final int ll_go_live_tutor = R.id.ll_go_live_tutor;
  public static final int ll_grade_ongoing = R.id.ll_grade_ongoing;
  public static final int ll_header = R.id.ll_header;
  public static final int ll_header_course_details = R.id.ll_header_course_details;
  public static final int ll_header_course_restriction = R.id.ll_header_course_restriction;
  public static final int ll_header_course_sampling = R.id.ll_header_course_sampling;
  public static final int ll_header_course_sharing = R.id.ll_header_course_sharing;
  public static final int ll_header_tags = R.id.ll_header_tags;
  public static final int ll_header_text = R.id.ll_header_text;
  public static final int ll_help_videos = R.id.ll_help_videos;
  public static final int ll_help_videos_center = R.id.ll_help_videos_center;
  public static final int ll_hint = R.id.ll_hint;
  public static final int ll_history = R.id.ll_history;
  public static final int ll_homework_header = R.id.ll_homework_header;
  public static final int ll_image = R.id.ll_image;
  public static final int ll_image_container = R.id.ll_image_container;
  public static final int ll_import_coupon = R.id.ll_import_coupon;
  public static final int ll_import_info = R.id.ll_import_info;
  public static final int ll_installment_details = R.id.ll_installment_details;
  public static final int ll_instructions = R.id.ll_instructions;
  public static final int ll_internet_handling_charges = R.id.ll_internet_handling_charges;
  public static final int ll_item = R.id.ll_item;
  public static final int ll_item_announcement = R.id.ll_item_announcement;
  public static final int ll_item_announcements_header = R.id.ll_item_announcements_header;
  public static final int ll_item_batch_test_header = R.id.ll_item_batch_test_header;
  public static final int ll_item_header = R.id.ll_item_header;
  public static final int ll_join_requests = R.id.ll_join_requests;
  public static final int ll_label_container = R.id.ll_label_container;
  public static final int ll_label_container1 = R.id.ll_label_container1;
  public static final int ll_label_container2 = R.id.ll_label_container2;
  public static final int ll_label_container3 = R.id.ll_label_container3;
  public static final int ll_label_container_heading = R.id.ll_label_container_heading;
  public static final int ll_last_attempt_tv_rank_label_latest = R.id.ll_last_attempt_tv_rank_label_latest;
  public static final int ll_lead = R.id.ll_lead;
  public static final int ll_left_label = R.id.ll_left_label;
  public static final int ll_like_status = R.id.ll_like_status;
  public static final int ll_link_student = R.id.ll_link_student;
  public static final int ll_lite = R.id.ll_lite;
  public static final int ll_live_container = R.id.ll_live_container;
  public static final int ll_live_stream = R.id.ll_live_stream;
  public static final int ll_loader = R.id.ll_loader;
  public static final int ll_main = R.id.ll_main;
  public static final int ll_main_content_updates = R.id.ll_main_content_updates;
  public static final int ll_main_palette = R.id.ll_main_palette;
  public static final int ll_makeInactive = R.id.ll_makeInactive;
  public static final int ll_make_active = R.id.ll_make_active;
  public static final int ll_make_inactive = R.id.ll_make_inactive;
  public static final int ll_mar = R.id.ll_mar;
  public static final int ll_mark_done = R.id.ll_mark_done;
  public static final int ll_mark_missed = R.id.ll_mark_missed;
  public static final int ll_marks = R.id.ll_marks;
  public static final int ll_message = R.id.ll_message;
  public static final int ll_message_editor = R.id.ll_message_editor;
  public static final int ll_message_left = R.id.ll_message_left;
  public static final int ll_message_main = R.id.ll_message_main;
  public static final int ll_message_right = R.id.ll_message_right;
  public static final int ll_meta_text_left = R.id.ll_meta_text_left;
  public static final int ll_meta_text_right = R.id.ll_meta_text_right;
  public static final int ll_minimumOrderValue = R.id.ll_minimumOrderValue;
  public static final int ll_mobile = R.id.ll_mobile;
  public static final int ll_name = R.id.ll_name;
  public static final int ll_new = R.id.ll_new;
  public static final int ll_next = R.id.ll_next;
  public static final int ll_no_announcements = R.id.ll_no_announcements;
  public static final int ll_no_batches = R.id.ll_no_batches;
  public static final int ll_no_chat = R.id.ll_no_chat;
  public static final int ll_no_class = R.id.ll_no_class;
  public static final int ll_no_connection = R.id.ll_no_connection;
  public static final int ll_no_content = R.id.ll_no_content;
  public static final int ll_no_data = R.id.ll_no_data;
  public static final int ll_no_homeworks = R.id.ll_no_homeworks;
  public static final int ll_no_of_days_months = R.id.ll_no_of_days_months;
  public static final int ll_no_resources = R.id.ll_no_resources;
  public static final int ll_no_results = R.id.ll_no_results;
  public static final int ll_no_structures = R.id.ll_no_structures;
  public static final int ll_no_students = R.id.ll_no_students;
  public static final int ll_no_study_material = R.id.ll_no_study_material;
  public static final int ll_no_tests = R.id.ll_no_tests;
  public static final int ll_no_timetable_items = R.id.ll_no_timetable_items;
  public static final int ll_noa = R.id.ll_noa;
  public static final int ll_not_found = R.id.ll_not_found;
  public static final int ll_notes = R.id.ll_notes;
  public static final int ll_oc_firstAttempt = R.id.ll_oc_firstAttempt;
  public static final int ll_oc_latestAttempt = R.id.ll_oc_latestAttempt;
  public static final int ll_offline_label = R.id.ll_offline_label;
  public static final int ll_offline_proprofs_time = R.id.ll_offline_proprofs_time;
  public static final int ll_ongoing_test = R.id.ll_ongoing_test;
  public static final int ll_online_label = R.id.ll_online_label;
  public static final int ll_option = R.id.ll_option;
  public static final int ll_option_root = R.id.ll_option_root;
  public static final int ll_option_select = R.id.ll_option_select;
  public static final int ll_options = R.id.ll_options;
  public static final int ll_otp = R.id.ll_otp;
  public static final int ll_paragraph = R.id.ll_paragraph;
  public static final int ll_participants_group = R.id.ll_participants_group;
  public static final int ll_pay_fees_with_ez_cred = R.id.ll_pay_fees_with_ez_cred;
  public static final int ll_payment_summary = R.id.ll_payment_summary;
  public static final int ll_pdf_pb = R.id.ll_pdf_pb;
  public static final int ll_phone = R.id.ll_phone;
  public static final int ll_play = R.id.ll_play;
  public static final int ll_play_buy = R.id.ll_play_buy;
  public static final int ll_prev = R.id.ll_prev;
  public static final int ll_price_details = R.id.ll_price_details;
  public static final int ll_price_preview = R.id.ll_price_preview;
  public static final int ll_pricing_breakup = R.id.ll_pricing_breakup;
  public static final int ll_pro = R.id.ll_pro;
  public static final int ll_promo_code = R.id.ll_promo_code;
  public static final int ll_purchase = R.id.ll_purchase;
  public static final int ll_quality = R.id.ll_quality;
  public static final int ll_rate_us = R.id.ll_rate_us;
  public static final int ll_rating = R.id.ll_rating;
  public static final int ll_recipient_header = R.id.ll_recipient_header;
  public static final int ll_recipient_parent = R.id.ll_recipient_parent;
  public static final int ll_recipients = R.id.ll_recipients;
  public static final int ll_recycler_container = R.id.ll_recycler_container;
  public static final int ll_recycler_parent = R.id.ll_recycler_parent;
  public static final int ll_red_dot = R.id.ll_red_dot;
  public static final int ll_remarks = R.id.ll_remarks;
  public static final int ll_remarks_attachments = R.id.ll_remarks_attachments;
  public static final int ll_remarks_text = R.id.ll_remarks_text;
  public static final int ll_remind_submit = R.id.ll_remind_submit;
  public static final int ll_remove = R.id.ll_remove;
  public static final int ll_reorder_tabs = R.id.ll_reorder_tabs;
  public static final int ll_resale_price = R.id.ll_resale_price;
  public static final int ll_resend = R.id.ll_resend;
  public static final int ll_resend_via_email = R.id.ll_resend_via_email;
  public static final int ll_resource = R.id.ll_resource;
  public static final int ll_resource_mgmnt = R.id.ll_resource_mgmnt;
  public static final int ll_resources = R.id.ll_resources;
  public static final int ll_retry_call = R.id.ll_retry_call;
  public static final int ll_retry_layout = R.id.ll_retry_layout;
  public static final int ll_retry_sms = R.id.ll_retry_sms;
  public static final int ll_review = R.id.ll_review;
  public static final int ll_right_action = R.id.ll_right_action;
  public static final int ll_sampling_info = R.id.ll_sampling_info;
  public static final int ll_save_status = R.id.ll_save_status;
  public static final int ll_schedule_later = R.id.ll_schedule_later;
  public static final int ll_score = R.id.ll_score;
  public static final int ll_score_ongoing = R.id.ll_score_ongoing;
  public static final int ll_search = R.id.ll_search;
  public static final int ll_section = R.id.ll_section;
  public static final int ll_sections_enabled = R.id.ll_sections_enabled;
  public static final int ll_sections_header = R.id.ll_sections_header;
  public static final int ll_seekBar = R.id.ll_seekBar;
  public static final int ll_select = R.id.ll_select;
  public static final int ll_select_batch = R.id.ll_select_batch;
  public static final int ll_select_category = R.id.ll_select_category;
  public static final int ll_select_course = R.id.ll_select_course;
  public static final int ll_select_faculty = R.id.ll_select_faculty;
  public static final int ll_select_fee_structure = R.id.ll_select_fee_structure;
        public static final int ll_select_item_top = R.id.ll_select_item_top;
        /**
         * Unlike the R.id-initialized lines around it, this field is blank and receives the
         * literal 2131298086 in the static block. ll_select_subject, three lines down, gets
         * 2131298089 the same way.
         */
        public static final int ll_select_recipients;
        public static final int ll_select_result_date = R.id.ll_select_result_date;
        public static final int ll_select_student = R.id.ll_select_student;
        public static final int ll_select_subject;
        public static final int ll_select_type = R.id.ll_select_type;
        public static final int ll_share = R.id.ll_share;
        /**
         * ll_shareCoupon and the next two blank fields take the literals 2131298092, 2131298093
         * and 2131298094 in the static block. The underscore-spelled share fields just below copy
         * R.id instead, so the two spellings come from different sources.
         */
        public static final int ll_shareCoupon;
        public static final int ll_shareWhatsapp;
        public static final int ll_share_course;
        public static final int ll_share_whatsapp = R.id.ll_share_whatsapp;
        public static final int ll_sharecoupon = R.id.ll_sharecoupon;
        public static final int ll_sheet_top = R.id.ll_sheet_top;
        public static final int ll_show_results = R.id.ll_show_results;
        public static final int ll_sms_progress = R.id.ll_sms_progress;
        public static final int ll_sms_view = R.id.ll_sms_view;
        public static final int ll_sol = R.id.ll_sol;
        /**
         * Gets the literal 2131298102 in the static block. ll_speed, ll_start_date and
         * ll_state_selection, two lines down, continue with 2131298104, 2131298105 and 2131298106.
         */
        public static final int ll_sort_type;
        public static final int ll_specific_date = R.id.ll_specific_date;
        public static final int ll_speed;
        public static final int ll_start_date;
        public static final int ll_state_selection;
        public static final int ll_stats = R.id.ll_stats;
        public static final int ll_status = R.id.ll_status;
        public static final int ll_status_container = R.id.ll_status_container;
        public static final int ll_status_edit = R.id.ll_status_edit;
        public static final int ll_stepFour = R.id.ll_stepFour;
        /**
         * The four step-info fields on this and the alternating lines below (Four, One, Three,
         * Two) get 2131298112, 2131298114, 2131298116 and 2131298118 in the static block. Each
         * follows the R.id-initialized step field of the same number.
         */
        public static final int ll_stepFourInfo;
        public static final int ll_stepOne = R.id.ll_stepOne;
        public static final int ll_stepOneInfo;
        public static final int ll_stepThree = R.id.ll_stepThree;
        public static final int ll_stepThreeInfo;
        public static final int ll_stepTwo = R.id.ll_stepTwo;
        public static final int ll_stepTwoInfo;
        public static final int ll_student_list = R.id.ll_student_list;
        public static final int ll_student_phone = R.id.ll_student_phone;
        public static final int ll_students = R.id.ll_students;
        public static final int ll_students_present = R.id.ll_students_present;
        public static final int ll_students_type = R.id.ll_students_type;
        public static final int ll_study_material = R.id.ll_study_material;
        public static final int ll_sub_categories = R.id.ll_sub_categories;
        /**
         * ll_subheading, ll_submitted_on and ll_tax_details get 2131298126, 2131298129 and
         * 2131298131 in the static block, spread among R.id copies.
         */
        public static final int ll_subheading;
        public static final int ll_subject = R.id.ll_subject;
        public static final int ll_subjects = R.id.ll_subjects;
        public static final int ll_submitted_on;
        public static final int ll_talk = R.id.ll_talk;
        public static final int ll_tax_details;
        public static final int ll_tax_option = R.id.ll_tax_option;
        public static final int ll_test_performance = R.id.ll_test_performance;
        public static final int ll_test_rank = R.id.ll_test_rank;
        public static final int ll_test_result_settings = R.id.ll_test_result_settings;
        public static final int ll_test_specific_time = R.id.ll_test_specific_time;
        public static final int ll_tests = R.id.ll_tests;
        public static final int ll_textContainer = R.id.ll_textContainer;
        public static final int ll_text_palette = R.id.ll_text_palette;
        public static final int ll_this_month = R.id.ll_this_month;
        public static final int ll_this_month_attendance = R.id.ll_this_month_attendance;
        public static final int ll_threedots = R.id.ll_threedots;
        public static final int ll_time = R.id.ll_time;
        public static final int ll_time_taken = R.id.ll_time_taken;
        public static final int ll_time_taken_ongoing = R.id.ll_time_taken_ongoing;
        public static final int ll_timer = R.id.ll_timer;
        public static final int ll_timimgs = R.id.ll_timimgs;
        public static final int ll_timings = R.id.ll_timings;
        public static final int ll_title = R.id.ll_title;
        public static final int ll_top_name = R.id.ll_top_name;
        /**
         * Assigned the literal 2131298151 in the static block, while ll_top_name above and
         * ll_topic below copy R.id.
         */
        public static final int ll_top_video_view;
        public static final int ll_topic = R.id.ll_topic;
        public static final int ll_topic_covered_main = R.id.ll_topic_covered_main;
        public static final int ll_transaction_name = R.id.ll_transaction_name;
        public static final int ll_trigger_date = R.id.ll_trigger_date;
        public static final int ll_tutor = R.id.ll_tutor;
        public static final int ll_tutor_pro_info = R.id.ll_tutor_pro_info;
        /**
         * ll_un_purchased gets 2131298158. ll_validity and ll_video_restriction further down get
         * 2131298162 and 2131298165, each a static-block literal.
         */
        public static final int ll_un_purchased;
        public static final int ll_unarchive_batch = R.id.ll_unarchive_batch;
        public static final int ll_update_status = R.id.ll_update_status;
        public static final int ll_upper_data = R.id.ll_upper_data;
        public static final int ll_validity;
        public static final int ll_video_metadata = R.id.ll_video_metadata;
        public static final int ll_video_options = R.id.ll_video_options;
        public static final int ll_video_restriction;
        public static final int ll_video_tags = R.id.ll_video_tags;
        public static final int ll_view_edit_history = R.id.ll_view_edit_history;
        /**
         * ll_view_on_web and ll_views_remaining take 2131298168 and 2131298169. The two blank
         * fields after the next line take 2131298171 and 2131298172.
         */
        public static final int ll_view_on_web;
        public static final int ll_views_remaining;
        public static final int ll_voice_memo = R.id.ll_voice_memo;
        public static final int ll_whatsapp_btn;
        public static final int ll_whatsapp_btn_header;
        public static final int ll_win_card = R.id.ll_win_card;
        /**
         * ll_your_rank_first gets 2131298174, and the blank field two lines down gets 2131298176.
         * These are the last blank fields with the ll_ prefix.
         */
        public static final int ll_your_rank_first;
        public static final int ll_your_share = R.id.ll_your_share;
        public static final int ll_zoom_live;
        public static final int llshare = R.id.llshare;
        public static final int loading_layout = R.id.loading_layout;
        public static final int loading_view = R.id.loading_view;
        public static final int lottie_layer_name = R.id.lottie_layer_name;
        public static final int lower_line = R.id.lower_line;
        public static final int mainLayout = R.id.mainLayout;
        public static final int mainLayoutClick = R.id.mainLayoutClick;
        public static final int main_area = R.id.main_area;
        public static final int main_content = R.id.main_content;
        /**
         * Assigned the literal 2131298186 in the static block, whereas main_content just above and
         * mandatoryTitle just below copy R.id.
         */
        public static final int makeinactive_button;
        public static final int mandatoryTitle = R.id.mandatoryTitle;
        public static final int marks = R.id.marks;
        public static final int masked = R.id.masked;
        /**
         * maximumDiscountUpto and its Error and Symbol companions get 2131298190 to 2131298192 in
         * the static block, three consecutive literals.
         */
        public static final int maximumDiscountUpto;
        public static final int maximumDiscountUptoError;
        public static final int maximumDiscountUptoSymbol;
        public static final int media_actions = R.id.media_actions;
        public static final int media_image = R.id.media_image;
        public static final int media_layout = R.id.media_layout;
        public static final int mediacontroller_progress = R.id.mediacontroller_progress;
        public static final int menu_button = R.id.menu_button;
        /**
         * Assigned 2131298198 in the static block; message_cancel below gets 2131298204.
         */
        public static final int menu_container;
        public static final int menu_option_active_inactive = R.id.menu_option_active_inactive;
        public static final int menu_root = R.id.menu_root;
        public static final int message = R.id.message;
        public static final int messageText = R.id.messageText;
        public static final int messageTitle = R.id.messageTitle;
        public static final int message_cancel;
        public static final int message_container_left = R.id.message_container_left;
        public static final int message_container_right = R.id.message_container_right;
        public static final int message_layout_left = R.id.message_layout_left;
        public static final int message_layout_resend_click_left = R.id.message_layout_resend_click_left;
        public static final int message_layout_resend_click_right = R.id.message_layout_resend_click_right;
        public static final int message_layout_right = R.id.message_layout_right;
        public static final int message_left = R.id.message_left;
        public static final int message_list = R.id.message_list;
        public static final int message_right = R.id.message_right;
        public static final int message_width_change_layout_left_inner = R.id.message_width_change_layout_left_inner;
        public static final int message_width_change_layout_left_outer = R.id.message_width_change_layout_left_outer;
        public static final int message_width_change_layout_right_inner = R.id.message_width_change_layout_right_inner;
        public static final int message_width_change_layout_right_outer = R.id.message_width_change_layout_right_outer;
        public static final int messenger_card_layout = R.id.messenger_card_layout;
        public static final int messenger_container = R.id.messenger_container;
        public static final int metadata = R.id.metadata;
        public static final int middle = R.id.middle;
        /**
         * minOrderValue, minOrderValueError, minOrderValueSymbol and minOrderValueText take
         * 2131298222 to 2131298225 in the static block.
         */
        public static final int minOrderValue;
        public static final int minOrderValueError;
        public static final int minOrderValueSymbol;
        public static final int minOrderValueText;
        public static final int mini = R.id.mini;
        public static final int miter = R.id.miter;
        /**
         * Assigned 2131298228 in the static block. It is one of seven day-abbreviation fields
         * (monText, tueText, wedText, thusText, friText, satText, sunText), each set there with a
         * literal whose value does not follow day order.
         */
        public static final int monText;
        public static final int month_grid = R.id.month_grid;
        public static final int month_navigation_bar = R.id.month_navigation_bar;
        public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
        public static final int month_navigation_next = R.id.month_navigation_next;
        public static final int month_navigation_previous = R.id.month_navigation_previous;
        public static final int month_title = R.id.month_title;
        public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
        public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
        public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
        public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
        public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
        public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
        public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
        public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
        public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
        public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
        public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
        public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
        public static final int mtrl_picker_header = R.id.mtrl_picker_header;
        public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
        public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
        public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
        public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
        public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
        public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
        public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
        public static final int multi_attribute_label = R.id.multi_attribute_label;
        public static final int multiply = R.id.multiply;
        public static final int name = R.id.name;
        /**
         * Assigned 2131298258; nested_scroll_view, two lines down, gets 2131298260.
         */
        public static final int nameHolder;
        public static final int navigation_header_container = R.id.navigation_header_container;
        public static final int nested_scroll_view;
        public static final int never = R.id.never;
        public static final int new_conversation_button = R.id.new_conversation_button;
        public static final int new_conversation_card_layout = R.id.new_conversation_card_layout;
        public static final int no = R.id.no;
        public static final int noScroll = R.id.noScroll;
        public static final int no_message_view = R.id.no_message_view;
        public static final int no_network_description = R.id.no_network_description;
        public static final int no_network_title = R.id.no_network_title;
        public static final int non_video_view = R.id.non_video_view;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notEmptyContent = R.id.notEmptyContent;
        public static final int note_composer_container = R.id.note_composer_container;
        public static final int note_layout = R.id.note_layout;
        public static final int note_touch_target = R.id.note_touch_target;
        public static final int note_view = R.id.note_view;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int notification_pill = R.id.notification_pill;
        public static final int notification_root = R.id.notification_root;
        /**
         * Assigned the literal 2131298282 in the static block, among R.id copies such as
         * notification_root above.
         */
        public static final int notification_swipe_refresh_layout;
        public static final int nowrap = R.id.nowrap;
        public static final int number = R.id.number;
        /**
         * Six number-style fields start here (numberUsageTillDate, number_assignedcourses,
         * number_couponUsageLimit, number_minimumOrderValue, number_totalStudents,
         * number_usagePerStudent). They take 2131298285 through 2131298290 in the static block.
         */
        public static final int numberUsageTillDate;
        public static final int number_assignedcourses;
        public static final int number_couponUsageLimit;
        public static final int number_minimumOrderValue;
        public static final int number_totalStudents;
        public static final int number_usagePerStudent;
        public static final int off = R.id.off;
        public static final int office_hours = R.id.office_hours;
        public static final int offline_download_cardview = R.id.offline_download_cardview;
        /**
         * Assigned 2131298294 in the static block, while offline_download_cardview above copies
         * R.id.
         */
        public static final int offline_download_recyclerview;
        public static final int on = R.id.on;
        public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
        public static final int onDateChanged = R.id.onDateChanged;
        public static final int onTouch = R.id.onTouch;
        public static final int one = R.id.one;
        public static final int onlinetest = R.id.onlinetest;
        public static final int option_1 = R.id.option_1;
        public static final int option_2 = R.id.option_2;
        public static final int option_add_new = R.id.option_add_new;
        public static final int option_current = R.id.option_current;
        public static final int option_delete = R.id.option_delete;
        public static final int option_edit = R.id.option_edit;
        public static final int option_requested = R.id.option_requested;
        public static final int options = R.id.options;
        public static final int order = R.id.order;
        public static final int otp_text_layout = R.id.otp_text_layout;
        public static final int outline = R.id.outline;
        public static final int oval = R.id.oval;
        public static final int overshoot = R.id.overshoot;
        public static final int packed = R.id.packed;
        public static final int panel = R.id.panel;
        public static final int parallax = R.id.parallax;
        public static final int parent = R.id.parent;
        public static final int parentPanel = R.id.parentPanel;
        public static final int parent_matrix = R.id.parent_matrix;
        public static final int password_toggle = R.id.password_toggle;
        public static final int pbPeerChallenge = R.id.pbPeerChallenge;
        public static final int pb_classes_attended = R.id.pb_classes_attended;
        public static final int pb_cms = R.id.pb_cms;
        /**
         * pb_downloading, pb_last_seek and pb_loading get 2131298324 to 2131298326. pb_storage and
         * pb_view_progress below get 2131298328 and 2131298331.
         */
        public static final int pb_downloading;
        public static final int pb_last_seek;
        public static final int pb_loading;
        public static final int pb_onboard_progress = R.id.pb_onboard_progress;
        public static final int pb_storage;
        public static final int pb_this_month_attendance = R.id.pb_this_month_attendance;
        public static final int pb_total_classes = R.id.pb_total_classes;
        public static final int pb_view_progress;
        public static final int pc_attendance = R.id.pc_attendance;
        public static final int pdfView = R.id.pdfView;
        public static final int pdf_content = R.id.pdf_content;
        public static final int pdf_trashButton = R.id.pdf_trashButton;
        public static final int peekHeight = R.id.peekHeight;
        public static final int percent = R.id.percent;
        /**
         * percent_layout, percentageDisc and percentageiscountAmountSymbol take 2131298338 to
         * 2131298340 in the static block.
         */
        public static final int percent_layout;
        public static final int percentageDisc;
        public static final int percentageiscountAmountSymbol;
        public static final int performance_layout = R.id.performance_layout;
        public static final int performance_tab_view = R.id.performance_tab_view;
        public static final int permission_switch = R.id.permission_switch;
        public static final int picker = R.id.picker;
        public static final int pie = R.id.pie;
        public static final int pin = R.id.pin;
        public static final int play_pause_button = R.id.play_pause_button;
        public static final int player_rel_layout = R.id.player_rel_layout;
        /**
         * Assigned the literal 2131298349 in the static block, between player_rel_layout and
         * post_container, which copy R.id.
         */
        public static final int player_view;
        public static final int post_container = R.id.post_container;
        public static final int post_touch_target = R.id.post_touch_target;
        public static final int post_view = R.id.post_view;
        public static final int preview_avatar = R.id.preview_avatar;
        public static final int preview_name = R.id.preview_name;
        public static final int preview_summary = R.id.preview_summary;
        public static final int priceCardView = R.id.priceCardView;
        public static final int price_layout = R.id.price_layout;
        /**
         * privateCoupon, profilePicture, profilePictureHolder and profileTabs take 2131298358 to
         * 2131298361. publicCoupon, further down, gets 2131298374.
         */
        public static final int privateCoupon;
        public static final int profilePicture;
        public static final int profilePictureHolder;
        public static final int profileTabs;
        public static final int profile_toolbar = R.id.profile_toolbar;
        public static final int profile_toolbar_coordinator = R.id.profile_toolbar_coordinator;
        public static final int progress = R.id.progress;
        /**
         * progressBar and progress_bar, two lines down, are different ids: 2131298365 and
         * 2131298367, both set in the static block. progressBarChat between them copies R.id.
         */
        public static final int progressBar;
        public static final int progressBarChat = R.id.progressBarChat;
        public static final int progress_bar;
        public static final int progress_bar_left = R.id.progress_bar_left;
        public static final int progress_bar_right = R.id.progress_bar_right;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int progress_indicator = R.id.progress_indicator;
        public static final int prompt_text = R.id.prompt_text;
        public static final int publicCoupon;
        public static final int quick_reply_layout = R.id.quick_reply_layout;
        public static final int r1 = R.id.r1;
        public static final int radial = R.id.radial;
        public static final int radio = R.id.radio;
        public static final int radioLayout = R.id.radioLayout;
        public static final int radio_btn_1_month = R.id.radio_btn_1_month;
        public static final int radio_btn_3_months = R.id.radio_btn_3_months;
        public static final int radio_btn_doj = R.id.radio_btn_doj;
        public static final int radio_btn_doj_days = R.id.radio_btn_doj_days;
        public static final int radio_btn_doj_months = R.id.radio_btn_doj_months;
        public static final int radio_btn_fee_excluding_tax = R.id.radio_btn_fee_excluding_tax;
        public static final int radio_btn_fee_including_tax = R.id.radio_btn_fee_including_tax;
        public static final int radio_btn_no_tax = R.id.radio_btn_no_tax;
        public static final int radio_btn_one = R.id.radio_btn_one;
        public static final int radio_btn_three = R.id.radio_btn_three;
        public static final int radio_btn_two = R.id.radio_btn_two;
        public static final int radio_btn_zero = R.id.radio_btn_zero;
        public static final int radio_button_absent = R.id.radio_button_absent;
        public static final int radio_button_present = R.id.radio_button_present;
        public static final int radio_group = R.id.radio_group;
        public static final int radio_group_attendance = R.id.radio_group_attendance;
        public static final int radio_group_tax_options = R.id.radio_group_tax_options;
        public static final int radio_group_trigger_date = R.id.radio_group_trigger_date;
        public static final int rangeSlider = R.id.rangeSlider;
        public static final int rate_your_conversation_text_view = R.id.rate_your_conversation_text_view;
        public static final int ratingBar = R.id.ratingBar;
        public static final int rating_bar = R.id.rating_bar;
        public static final int rbFilter = R.id.rbFilter;
        public static final int rbLandingScreen = R.id.rbLandingScreen;
        public static final int rb_all = R.id.rb_all;
        public static final int rb_all_classes = R.id.rb_all_classes;
        public static final int rb_approved = R.id.rb_approved;
        public static final int rb_deadline = R.id.rb_deadline;
        /**
         * rb_expiry gets 2131298408. rb_item, rb_lifetime and rb_validity below get 2131298411,
         * 2131298412 and 2131298421.
         */
        public static final int rb_expiry;
        public static final int rb_feedback = R.id.rb_feedback;
        public static final int rb_grp = R.id.rb_grp;
        public static final int rb_item;
        public static final int rb_lifetime;
        public static final int rb_my_classes = R.id.rb_my_classes;
        public static final int rb_notSubmitted = R.id.rb_notSubmitted;
        public static final int rb_option_select = R.id.rb_option_select;
        public static final int rb_pending = R.id.rb_pending;
        public static final int rb_recipient = R.id.rb_recipient;
        public static final int rb_rejected = R.id.rb_rejected;
        public static final int rb_specific_date = R.id.rb_specific_date;
        public static final int rb_submitted = R.id.rb_submitted;
        public static final int rb_validity;
        public static final int reaction_input_view = R.id.reaction_input_view;
        public static final int reaction_text = R.id.reaction_text;
        public static final int read_circle = R.id.read_circle;
        public static final int recent_conversation_card_layout = R.id.recent_conversation_card_layout;
        public static final int recent_conversation_header = R.id.recent_conversation_header;
        public static final int recipients = R.id.recipients;
        public static final int recipients_layout = R.id.recipients_layout;
        /**
         * Assigned 2131298429 in the static block, while recipients_layout just above copies R.id.
         */
        public static final int recipients_recyclerview;
        public static final int rectangle = R.id.rectangle;
        public static final int recyclerStudentBottomSheet = R.id.recyclerStudentBottomSheet;
        /**
         * recyclerView and recyclerViewContent get 2131298432 and 2131298433. recycler_view and
         * recyclerview below copy separate R.id fields, so the three similar spellings are
         * distinct constants.
         */
        public static final int recyclerView;
        public static final int recyclerViewContent;
        public static final int recyclerViewMessagesChat = R.id.recyclerViewMessagesChat;
        public static final int recycler_availableCoupons = R.id.recycler_availableCoupons;
        public static final int recycler_credit_info = R.id.recycler_credit_info;
        public static final int recycler_credits = R.id.recycler_credits;
        public static final int recycler_history = R.id.recycler_history;
        public static final int recycler_recipients = R.id.recycler_recipients;
        public static final int recycler_reseller_availableCoupons = R.id.recycler_reseller_availableCoupons;
        public static final int recycler_view = R.id.recycler_view;
        public static final int recyclerview = R.id.recyclerview;
        public static final int recyclerviewNotices = R.id.recyclerviewNotices;
        /**
         * Assigned 2131298444 in the static block.
         */
        public static final int redeemList;
        public static final int relative_layout_container = R.id.relative_layout_container;
        public static final int reload_button = R.id.reload_button;
        public static final int reply_options = R.id.reply_options;
        public static final int restart = R.id.restart;
        public static final int reupload = R.id.reupload;
        public static final int reverse = R.id.reverse;
        public static final int rg_filters = R.id.rg_filters;
        public static final int rg_time_group = R.id.rg_time_group;
        public static final int right = R.id.right;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int right_to_left = R.id.right_to_left;
        public static final int ring = R.id.ring;
        public static final int rlBackgroundImage = R.id.rlBackgroundImage;
        /**
         * rlFilters gets 2131298459 and rlMain 2131298463. rl_main further down copies R.id, a
         * different field from rlMain.
         */
        public static final int rlFilters;
        public static final int rlHeader = R.id.rlHeader;
        public static final int rlHideDetails = R.id.rlHideDetails;
        public static final int rlLoader = R.id.rlLoader;
        public static final int rlMain;
        public static final int rlParamName = R.id.rlParamName;
        public static final int rlScreenName = R.id.rlScreenName;
        public static final int rlViewDetails = R.id.rlViewDetails;
        public static final int rlWinCard = R.id.rlWinCard;
        public static final int rlWinPoints = R.id.rlWinPoints;
        public static final int rl_Addition = R.id.rl_Addition;
        public static final int rl_attachment_item = R.id.rl_attachment_item;
        public static final int rl_attendance_overview = R.id.rl_attendance_overview;
        /**
         * rl_badge, rl_day_from and rl_day_to get 2131298472, 2131298478 and 2131298480 in the
         * static block.
         */
        public static final int rl_badge;
        public static final int rl_bottom_info = R.id.rl_bottom_info;
        public static final int rl_bottom_view = R.id.rl_bottom_view;
        public static final int rl_button_text = R.id.rl_button_text;
        public static final int rl_container = R.id.rl_container;
        public static final int rl_date = R.id.rl_date;
        public static final int rl_day_from;
        public static final int rl_day_timing = R.id.rl_day_timing;
        public static final int rl_day_to;
        public static final int rl_event_time = R.id.rl_event_time;
        public static final int rl_filter = R.id.rl_filter;
        public static final int rl_grade = R.id.rl_grade;
        public static final int rl_head = R.id.rl_head;
        public static final int rl_header = R.id.rl_header;
        public static final int rl_image = R.id.rl_image;
        public static final int rl_left = R.id.rl_left;
        public static final int rl_main = R.id.rl_main;
        public static final int rl_marked_review = R.id.rl_marked_review;
        public static final int rl_meta_layout_left = R.id.rl_meta_layout_left;
        public static final int rl_meta_layout_right = R.id.rl_meta_layout_right;
        public static final int rl_no_messages = R.id.rl_no_messages;
        public static final int rl_notification_settings = R.id.rl_notification_settings;
        public static final int rl_online_data = R.id.rl_online_data;
        public static final int rl_option = R.id.rl_option;
        public static final int rl_or_view = R.id.rl_or_view;
        public static final int rl_owner = R.id.rl_owner;
        public static final int rl_palette = R.id.rl_palette;
        public static final int rl_parent = R.id.rl_parent;
        public static final int rl_progress_bar = R.id.rl_progress_bar;
        public static final int rl_purchase_premium = R.id.rl_purchase_premium;
        public static final int rl_recipients = R.id.rl_recipients;
        public static final int rl_recycler_parent = R.id.rl_recycler_parent;
        public static final int rl_score = R.id.rl_score;
        public static final int rl_select_item = R.id.rl_select_item;
        public static final int rl_selected = R.id.rl_selected;
        public static final int rl_seperator = R.id.rl_seperator;
        public static final int rl_share_on_fb = R.id.rl_share_on_fb;
        public static final int rl_sm_parent = R.id.rl_sm_parent;
        public static final int rl_student = R.id.rl_student;
        public static final int rl_student_card = R.id.rl_student_card;
        public static final int rl_student_test_time = R.id.rl_student_test_time;
        public static final int rl_sub = R.id.rl_sub;
        public static final int rl_tests_present = R.id.rl_tests_present;
        public static final int rl_thumbnail = R.id.rl_thumbnail;
        public static final int rl_tutor = R.id.rl_tutor;
        /**
         * rl_usage_per_student_checkbox and room_list take 2131298517 and 2131298518; rotationView
         * below gets 2131298522.
         */
        public static final int rl_usage_per_student_checkbox;
        public static final int room_list;
        public static final int root = R.id.root;
        public static final int root_ll = R.id.root_ll;
        public static final int root_view = R.id.root_view;
        public static final int rotationView;
        public static final int round = R.id.round;
        public static final int rounded = R.id.rounded;
        public static final int row = R.id.row;
        public static final int row_reverse = R.id.row_reverse;
        /**
         * The blank camel-case rv fields here and below (rvAllFilters, rvCategories, rvCourses,
         * rvFreeContent, rvInstalments, rvSchemes, rvStudentPriceDetails) get 2131298527,
         * 2131298529, 2131298530, 2131298532, 2131298534, 2131298535 and 2131298537 in the static
         * block.
         */
        public static final int rvAllFilters;
        public static final int rvBottomSheetOptions = R.id.rvBottomSheetOptions;
        public static final int rvCategories;
        public static final int rvCourses;
        public static final int rvDisappearingGroup = R.id.rvDisappearingGroup;
        public static final int rvFreeContent;
        public static final int rvGenericFilters = R.id.rvGenericFilters;
        public static final int rvInstalments;
        public static final int rvSchemes;
        public static final int rvStudent = R.id.rvStudent;
        public static final int rvStudentPriceDetails;
        public static final int rvUnRepliedConversations = R.id.rvUnRepliedConversations;
        public static final int rv_Batches = R.id.rv_Batches;
        public static final int rv_Conversations = R.id.rv_Conversations;
        public static final int rv_activities = R.id.rv_activities;
        public static final int rv_activity_status = R.id.rv_activity_status;
        /**
         * rv_all_recipients and rv_answers take 2131298543 and 2131298544. rv_app_downloads and
         * rv_assignment below take 2131298547 and 2131298549.
         */
        public static final int rv_all_recipients;
        public static final int rv_answers;
        public static final int rv_answers_audio = R.id.rv_answers_audio;
        public static final int rv_answers_photos = R.id.rv_answers_photos;
        public static final int rv_app_downloads;
        public static final int rv_assigned_to = R.id.rv_assigned_to;
        public static final int rv_assignment;
        public static final int rv_attachements = R.id.rv_attachements;
        /**
         * rv_attachments, rv_attachments_audio and rv_attachments_docs get 2131298551 to
         * 2131298553, and rv_attachments_photos gets 2131298555. rv_attachments_list and
         * rv_attachments_prefilled copy R.id instead.
         */
        public static final int rv_attachments;
        public static final int rv_attachments_audio;
        public static final int rv_attachments_docs;
        public static final int rv_attachments_list = R.id.rv_attachments_list;
        public static final int rv_attachments_photos;
        public static final int rv_attachments_prefilled = R.id.rv_attachments_prefilled;
        public static final int rv_attendance = R.id.rv_attendance;
        public static final int rv_batch_permissions = R.id.rv_batch_permissions;
        /**
         * rv_batch_progress, rv_batches and rv_cat_sub get 2131298559, 2131298560 and 2131298562
         * in the static block. rv_Batches above copies R.id and differs from rv_batches only in
         * case.
         */
        public static final int rv_batch_progress;
        public static final int rv_batches;
        public static final int rv_caretakers = R.id.rv_caretakers;
        public static final int rv_cat_sub;
    public static final int rv_cbtn = R.id.rv_cbtn;
    public static final int rv_chat_contacts = R.id.rv_chat_contacts;
    public static final int rv_class_sub = R.id.rv_class_sub;
    public static final int rv_co_owners = R.id.rv_co_owners;
    public static final int rv_colors = R.id.rv_colors;
    public static final int rv_contacts = R.id.rv_contacts;
    public static final int rv_conversation = R.id.rv_conversation;
    public static final int rv_country = R.id.rv_country;
    public static final int rv_date = R.id.rv_date;
    public static final int rv_docs = R.id.rv_docs;
    public static final int rv_drawer_options = R.id.rv_drawer_options;
    public static final int rv_enquiries = R.id.rv_enquiries;
    public static final int rv_enquiry_history = R.id.rv_enquiry_history;
    public static final int rv_external_link = R.id.rv_external_link;
    public static final int rv_fee_record_instalments = R.id.rv_fee_record_instalments;
    public static final int rv_folders_list = R.id.rv_folders_list;
    public static final int rv_followup = R.id.rv_followup;
    public static final int rv_homework = R.id.rv_homework;
    public static final int rv_hw_status = R.id.rv_hw_status;
    public static final int rv_main = R.id.rv_main;
    public static final int rv_options = R.id.rv_options;
    public static final int rv_paid = R.id.rv_paid;
    public static final int rv_parents_list = R.id.rv_parents_list;
    public static final int rv_permission = R.id.rv_permission;
    public static final int rv_photos = R.id.rv_photos;
    public static final int rv_questions = R.id.rv_questions;
    public static final int rv_remarks = R.id.rv_remarks;
    public static final int rv_search_results = R.id.rv_search_results;
    public static final int rv_section_marks = R.id.rv_section_marks;
    public static final int rv_sections_done_first_attempt = R.id.rv_sections_done_first_attempt;
    public static final int rv_sections_done_last_attempt = R.id.rv_sections_done_last_attempt;
    public static final int rv_sections_ongoing_first_attempt = R.id.rv_sections_ongoing_first_attempt;
    public static final int rv_sections_ongoing_last_attempt = R.id.rv_sections_ongoing_last_attempt;
    public static final int rv_sources = R.id.rv_sources;
    public static final int rv_status = R.id.rv_status;
    public static final int rv_statuses = R.id.rv_statuses;
    public static final int rv_structure_installments = R.id.rv_structure_installments;
    public static final int rv_structures = R.id.rv_structures;
    public static final int rv_students = R.id.rv_students;
    public static final int rv_students_marks = R.id.rv_students_marks;
    public static final int rv_study_material = R.id.rv_study_material;
    public static final int rv_swipe_refresh = R.id.rv_swipe_refresh;
    public static final int rv_tests = R.id.rv_tests;
    public static final int rv_timetable = R.id.rv_timetable;
    public static final int rv_transactions = R.id.rv_transactions;
    public static final int rv_unpaid_upcoming = R.id.rv_unpaid_upcoming;
    public static final int rv_users = R.id.rv_users;
    public static final int rv_videos = R.id.rv_videos;
    public static final int rzp_innerbox = R.id.rzp_innerbox;
    public static final int rzp_outerbox = R.id.rzp_outerbox;
    public static final int rzp_securedpayments = R.id.rzp_securedpayments;
    public static final int rzp_theMainMagicView = R.id.rzp_theMainMagicView;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scroll_view = R.id.scroll_view;
    public static final int scroll_view_msg = R.id.scroll_view_msg;
    public static final int scrollable = R.id.scrollable;
    public static final int search = R.id.search;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_layout = R.id.search_layout;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_view_home = R.id.search_view_home;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int sectionName = R.id.sectionName;
    public static final int see_previous = R.id.see_previous;
    public static final int seekBar_text = R.id.seekBar_text;
    public static final int seekbar = R.id.seekbar;
    public static final int select_all_recipients = R.id.select_all_recipients;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int select_tracks_button = R.id.select_tracks_button;
    public static final int selected = R.id.selected;
    /**
     * Assigned the literal 2131298685 in the static block, among R.id copies.
     */
    public static final int selected_text;
    public static final int send_button = R.id.send_button;
    public static final int send_button_fading_background = R.id.send_button_fading_background;
    public static final int sender_left = R.id.sender_left;
    public static final int setup = R.id.setup;
    public static final int share = R.id.share;
    public static final int share2 = R.id.share2;
    public static final int sharecoupon_button = R.id.sharecoupon_button;
    public static final int sheet_root = R.id.sheet_root;
    public static final int sheet_view = R.id.sheet_view;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int simple_message_frame_layout = R.id.simple_message_frame_layout;
    public static final int simple_message_relative_layout = R.id.simple_message_relative_layout;
    public static final int simple_progress_frame_layout = R.id.simple_progress_frame_layout;
    public static final int skipCollapsed = R.id.skipCollapsed;
    public static final int skip_button = R.id.skip_button;
    public static final int slide = R.id.slide;
    public static final int slide_over = R.id.slide_over;
    public static final int sliderDots = R.id.sliderDots;
    public static final int sm_feedback_no_network = R.id.sm_feedback_no_network;
    public static final int sm_feedback_survey_closed = R.id.sm_feedback_survey_closed;
    public static final int sm_feedback_survey_ended = R.id.sm_feedback_survey_ended;
    public static final int sm_feedback_webview = R.id.sm_feedback_webview;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int snapMargins = R.id.snapMargins;
    public static final int social_button_layout = R.id.social_button_layout;
    public static final int sort_option_batch_name = R.id.sort_option_batch_name;
    public static final int sort_option_name = R.id.sort_option_name;
    public static final int sort_option_offline = R.id.sort_option_offline;
    public static final int sort_option_online = R.id.sort_option_online;
    public static final int sort_option_recently_added = R.id.sort_option_recently_added;
    public static final int space_around = R.id.space_around;
    public static final int space_between = R.id.space_between;
    public static final int space_evenly = R.id.space_evenly;
    public static final int spacer = R.id.spacer;
    public static final int spherical_gl_surface_view = R.id.spherical_gl_surface_view;
    public static final int spinner = R.id.spinner;
    public static final int spinner_categories = R.id.spinner_categories;
    public static final int spinner_enquiry_status = R.id.spinner_enquiry_status;
    public static final int spinner_followup_type = R.id.spinner_followup_type;
    public static final int spinner_handling_charge = R.id.spinner_handling_charge;
    public static final int spinner_installment_number = R.id.spinner_installment_number;
    public static final int spinner_payment_mode = R.id.spinner_payment_mode;
    public static final int spinner_source = R.id.spinner_source;
    public static final int spinner_status = R.id.spinner_status;
    public static final int spinner_test_type = R.id.spinner_test_type;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int square = R.id.square;
    public static final int squareImageView = R.id.squareImageView;
    public static final int square_media_image = R.id.square_media_image;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stepFour = R.id.stepFour;
    public static final int stepOne = R.id.stepOne;
    public static final int stepThree = R.id.stepThree;
    public static final int stepTwo = R.id.stepTwo;
    public static final int stepsHelp = R.id.stepsHelp;
    public static final int stretch = R.id.stretch;
    public static final int stroke = R.id.stroke;
    public static final int strong = R.id.strong;
    public static final int studentName = R.id.studentName;
    public static final int studentNumber = R.id.studentNumber;
    public static final int studentSelectDescription = R.id.studentSelectDescription;
    public static final int subHeading = R.id.subHeading;
    public static final int subHeading1 = R.id.subHeading1;
    public static final int subHeading2 = R.id.subHeading2;
    public static final int sub_heading = R.id.sub_heading;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int submit_button = R.id.submit_button;
    public static final int subtitle = R.id.subtitle;
    public static final int subtotalText = R.id.subtotalText;
    public static final int surface_view = R.id.surface_view;
    public static final int survey_closed_title = R.id.survey_closed_title;
    public static final int survey_ended_title = R.id.survey_ended_title;
    public static final int survey_point_container = R.id.survey_point_container;
    public static final int survicate_card = R.id.survicate_card;
    public static final int survicate_char_count = R.id.survicate_char_count;
    public static final int survicate_close_btn = R.id.survicate_close_btn;
    public static final int survicate_comment_input = R.id.survicate_comment_input;
    public static final int survicate_content_container = R.id.survicate_content_container;
    public static final int survicate_date = R.id.survicate_date;
    public static final int survicate_form_card = R.id.survicate_form_card;
    public static final int survicate_form_container = R.id.survicate_form_container;
    public static final int survicate_guideline_score_0 = R.id.survicate_guideline_score_0;
    public static final int survicate_guideline_score_5 = R.id.survicate_guideline_score_5;
    public static final int survicate_input = R.id.survicate_input;
    public static final int survicate_input_label = R.id.survicate_input_label;
    public static final int survicate_input_underline = R.id.survicate_input_underline;
    public static final int survicate_introduction = R.id.survicate_introduction;
    public static final int survicate_item_input_container = R.id.survicate_item_input_container;
    public static final int survicate_item_view = R.id.survicate_item_view;
    public static final int survicate_main_container = R.id.survicate_main_container;
    public static final int survicate_nps_left_text = R.id.survicate_nps_left_text;
    public static final int survicate_nps_right_text = R.id.survicate_nps_right_text;
    public static final int survicate_option_button = R.id.survicate_option_button;
    public static final int survicate_option_text = R.id.survicate_option_text;
    public static final int survicate_pick_date = R.id.survicate_pick_date;
    public static final int survicate_score_0 = R.id.survicate_score_0;
    public static final int survicate_score_1 = R.id.survicate_score_1;
    public static final int survicate_score_10 = R.id.survicate_score_10;
    public static final int survicate_score_2 = R.id.survicate_score_2;
    public static final int survicate_score_3 = R.id.survicate_score_3;
    public static final int survicate_score_4 = R.id.survicate_score_4;
    public static final int survicate_score_5 = R.id.survicate_score_5;
    public static final int survicate_score_6 = R.id.survicate_score_6;
    public static final int survicate_score_7 = R.id.survicate_score_7;
    public static final int survicate_score_8 = R.id.survicate_score_8;
    public static final int survicate_score_9 = R.id.survicate_score_9;
    public static final int survicate_scroll_container = R.id.survicate_scroll_container;
    public static final int survicate_scroll_top_gradient_overlay = R.id.survicate_scroll_top_gradient_overlay;
    public static final int survicate_security_info = R.id.survicate_security_info;
    public static final int survicate_smile_extremely_happy = R.id.survicate_smile_extremely_happy;
    public static final int survicate_smile_extremely_unsatisfied = R.id.survicate_smile_extremely_unsatisfied;
    public static final int survicate_smile_happy = R.id.survicate_smile_happy;
    public static final int survicate_smile_neutral = R.id.survicate_smile_neutral;
    public static final int survicate_smile_options = R.id.survicate_smile_options;
    public static final int survicate_smile_unsatisfied = R.id.survicate_smile_unsatisfied;
    public static final int survicate_submit_container = R.id.survicate_submit_container;
    public static final int survicate_text_input = R.id.survicate_text_input;
    public static final int survicate_text_input_container = R.id.survicate_text_input_container;
    public static final int survicate_title = R.id.survicate_title;
    public static final int survicate_titles_container = R.id.survicate_titles_container;
    public static final int sv_content = R.id.sv_content;
    public static final int sv_recipient = R.id.sv_recipient;
    public static final int sv_search = R.id.sv_search;
    public static final int swEasyEmiStatus = R.id.swEasyEmiStatus;
    public static final int sw_auto_fee_structure = R.id.sw_auto_fee_structure;
    public static final int sw_group_study = R.id.sw_group_study;
    public static final int sw_notification_email = R.id.sw_notification_email;
    public static final int sw_notification_sms = R.id.sw_notification_sms;
    public static final int sw_notification_sound = R.id.sw_notification_sound;
    public static final int sw_notification_vibrate = R.id.sw_notification_vibrate;
    public static final int sw_pip = R.id.sw_pip;
    public static final int sw_store = R.id.sw_store;
    public static final int sw_test_result = R.id.sw_test_result;
    public static final int swap = R.id.swap;
    public static final int sweep = R.id.sweep;
    public static final int swipeRefreshLayoutChatWindow = R.id.swipeRefreshLayoutChatWindow;
    public static final int switch_announcements = R.id.switch_announcements;
    public static final int switch_attendance = R.id.switch_attendance;
    public static final int switch_batch_tab = R.id.switch_batch_tab;
    public static final int switch_edit_batch = R.id.switch_edit_batch;
    public static final int switch_homework_mgmnt = R.id.switch_homework_mgmnt;
    public static final int switch_resources = R.id.switch_resources;
    public static final int switch_student_mgmnt = R.id.switch_student_mgmnt;
    public static final int switch_test = R.id.switch_test;
    public static final int switch_toggle_replies = R.id.switch_toggle_replies;
    public static final int t1 = R.id.t1;
    public static final int t2 = R.id.t2;
    public static final int tabMode = R.id.tabMode;
    public static final int tab_layout_batch_details = R.id.tab_layout_batch_details;
    public static final int tab_layout_home = R.id.tab_layout_home;
    public static final int tab_layout_payments = R.id.tab_layout_payments;
    public static final int tab_shadow = R.id.tab_shadow;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int team_wallpaper_image = R.id.team_wallpaper_image;
    public static final int teammate_wallpaper_image = R.id.teammate_wallpaper_image;
    public static final int template_layout = R.id.template_layout;
    public static final int testType = R.id.testType;
    public static final int testTypeHolder = R.id.testTypeHolder;
    public static final int testTypeOffline = R.id.testTypeOffline;
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static final int testsCount = R.id.testsCount;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textDisplay = R.id.textDisplay;
    public static final int textEnd = R.id.textEnd;
    public static final int textLabel = R.id.textLabel;
    public static final int textPoints = R.id.textPoints;
    public static final int textRank = R.id.textRank;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textStart = R.id.textStart;
    public static final int textView4 = R.id.textView4;
    public static final int textView5 = R.id.textView5;
    public static final int textView7 = R.id.textView7;
    public static final int textViewChatsSubTitle = R.id.textViewChatsSubTitle;
    public static final int textViewChatsTitle = R.id.textViewChatsTitle;
    public static final int textViewInternetBanner = R.id.textViewInternetBanner;
    public static final int textViewLastMessage = R.id.textViewLastMessage;
    public static final int textViewLastMessageTiming = R.id.textViewLastMessageTiming;
    public static final int textViewSecCounter = R.id.textViewSecCounter;
    public static final int textViewTapToResend = R.id.textViewTapToResend;
    public static final int textViewUserName = R.id.textViewUserName;
    public static final int textWatcher = R.id.textWatcher;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_sent_info = R.id.text_sent_info;
    public static final int text_view_surface_identifier = R.id.text_view_surface_identifier;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int texture_view = R.id.texture_view;
    public static final int textview = R.id.textview;
    public static final int thinWorm = R.id.thinWorm;
    public static final int thumbnail = R.id.thumbnail;
    public static final int time = R.id.time;
    public static final int timeLeftText = R.id.timeLeftText;
    public static final int timePickerDialog = R.id.timePickerDialog;
    public static final int timePickerDialogCancel = R.id.timePickerDialogCancel;
    public static final int timePickerDialogOk = R.id.timePickerDialogOk;
    public static final int time_current = R.id.time_current;
    public static final int time_left = R.id.time_left;
    public static final int time_right = R.id.time_right;
    public static final int timestamp = R.id.timestamp;
    public static final int timestamp_linear_layout = R.id.timestamp_linear_layout;
    public static final int timestamp_relative_layout = R.id.timestamp_relative_layout;
    public static final int titleBatches = R.id.titleBatches;
    public static final int titleCourses = R.id.titleCourses;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int titleText = R.id.titleText;
    public static final int title_bar_text = R.id.title_bar_text;
    public static final int title_heading = R.id.title_heading;
    public static final int title_label_heading = R.id.title_label_heading;
    public static final int title_template = R.id.title_template;
    public static final int title_tv = R.id.title_tv;
    public static final int today_date = R.id.today_date;
    /**
     * Assigned 2131298970 in the static block; toolbar, declared later, gets 2131298971.
     */
    public static final int toggle;
    public static final int toolbar_batch_details = R.id.toolbar_batch_details;
    public static final int toolbar_content_container = R.id.toolbar_content_container;
    public static final int toolbar_home = R.id.toolbar_home;
    public static final int toolbar_progress_bar = R.id.toolbar_progress_bar;
    public static final int toolbar_shadow = R.id.toolbar_shadow;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int topView = R.id.topView;
    public static final int top_border = R.id.top_border;
    public static final int top_padding = R.id.top_padding;
    public static final int top_to_bottom = R.id.top_to_bottom;
    public static final int totalCreditsText = R.id.totalCreditsText;
    public static final int touch_outside = R.id.touch_outside;
    public static final int track_selection_dialog_cancel_button = R.id.track_selection_dialog_cancel_button;
    public static final int track_selection_dialog_ok_button = R.id.track_selection_dialog_ok_button;
    public static final int track_selection_dialog_tab_layout = R.id.track_selection_dialog_tab_layout;
    public static final int track_selection_dialog_view_pager = R.id.track_selection_dialog_view_pager;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int transparent_bg = R.id.transparent_bg;
    public static final int tv2 = R.id.tv2;
    public static final int tvAmount = R.id.tvAmount;
    public static final int tvAmountPaid = R.id.tvAmountPaid;
    public static final int tvAssignmentName = R.id.tvAssignmentName;
    public static final int tvAssignmentText = R.id.tvAssignmentText;
    public static final int tvAttendance = R.id.tvAttendance;
    public static final int tvAttendancePercentage = R.id.tvAttendancePercentage;
    public static final int tvBatchName = R.id.tvBatchName;
    public static final int tvButtonPointsText = R.id.tvButtonPointsText;
    public static final int tvCalender = R.id.tvCalender;
    public static final int tvCancel = R.id.tvCancel;
    public static final int tvCategoryName = R.id.tvCategoryName;
    public static final int tvConversationName = R.id.tvConversationName;
    public static final int tvCouponDiscount = R.id.tvCouponDiscount;
    public static final int tvCourseName = R.id.tvCourseName;
    public static final int tvCoursePrice = R.id.tvCoursePrice;
    public static final int tvCreatorName = R.id.tvCreatorName;
    public static final int tvCross = R.id.tvCross;
    public static final int tvDate = R.id.tvDate;
    public static final int tvDeadline = R.id.tvDeadline;
    public static final int tvDelete = R.id.tvDelete;
    public static final int tvDeleteUsers = R.id.tvDeleteUsers;
    public static final int tvDisappearingGroupExpiresAtText = R.id.tvDisappearingGroupExpiresAtText;
    public static final int tvDisappearingGroupTitle = R.id.tvDisappearingGroupTitle;
    public static final int tvDivider = R.id.tvDivider;
    public static final int tvDone = R.id.tvDone;
    public static final int tvEasyEmiOption = R.id.tvEasyEmiOption;
    public static final int tvEditHistory = R.id.tvEditHistory;
    /**
     * A run of blank finals starts here and lasts through tvEmblem, placed out of alphabetical
     * order after tvEditHistory; every one is set in the static block. Its first value,
     * 2131298563, follows rv_cat_sub's 2131298562. Its last, tvEmblem's 2131299044, sits right
     * under tvEmblem1's literal 2131299045 on the line after the run.
     */
    public static final int rv_categories;
    public static final int rv_content;
    public static final int rv_content_updates;
    public static final int rv_coupon_display;
    public static final int rv_course;
    public static final int rv_courseList;
    public static final int rv_course_permissions;
    /**
     * rv_courses gets 2131298578 and rvCourses 2131298530, so the two spellings are separate ids
     * even though both are static-block literals.
     */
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
    /**
     * searchView gets 2131298655 and search_view on the next line gets 2131298666; the two
     * spellings are separate ids.
     */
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
    /**
     * startDateTime and startDateTimeError take 2131298751 and 2131298752, the counterparts of
     * endDateTime's 2131296820 and endDateTimeError's 2131296821.
     */
    public static final int startDateTime;
    public static final int startDateTimeError;
    /**
     * The eight step-arrow fields below get values with gaps: Four down and up 2131298755 and
     * 2131298756, One 2131298758 and 2131298759, Three 2131298761 and 2131298762, Two 2131298764
     * and 2131298765.
     */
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
    /**
     * swipeRefreshLayout (2131298858), swipeRefreshLayoutAllFilters (2131298859),
     * swipeRefreshLayoutCourses (2131298861) and swipe_refresh_layout (2131298862) are four
     * separate ids, all set in the static block.
     */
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
    /**
     * switchToggleSchedule, switchToggleView and switchToggleView_web take 2131298863 to
     * 2131298865.
     */
    public static final int switchToggleSchedule;
    public static final int switchToggleView;
    public static final int switchToggleView_web;
    /**
     * tab_layout gets 2131298878. The four tab_layout_ variants below get 2131298881, 2131298882,
     * 2131298883 and 2131298885.
     */
    public static final int tab_layout;
    public static final int tab_layout_leaderboard;
    public static final int tab_layout_message;
    public static final int tab_layout_notification;
    public static final int tab_layout_video_store;
    public static final int tabs;
    /**
     * Assigned 2131298888, one after tabs at 2131298887.
     */
    public static final int tag;
    public static final int test_layout;
    /**
     * textView gets 2131298917. textview, which differs only in case, copies R.id, so the two
     * names hold unrelated constants.
     */
    public static final int textView;
    public static final int text_info;
    public static final int text_mark_as_read;
    public static final int text_notification_count;
    public static final int thusText;
    public static final int timeLeft;
    /**
     * title gets 2131298957, a different id from tv_title (2131299806) and from title_heading,
     * which copies R.id.
     */
    public static final int title;
    public static final int titleCouponCode;
    public static final int title_eligible;
    /**
     * toolbar and toolbar_title get 2131298971 and 2131298980. toolbar_all_batches, toolbar_edit
     * and toolbar_permission_resell between them get 2131298972, 2131298975 and 2131298977.
     */
    public static final int toolbar;
    public static final int toolbar_all_batches;
    public static final int toolbar_edit;
    public static final int toolbar_permission_resell;
    public static final int toolbar_title;
    /**
     * totalCredits, totalStudents, totalStudentsText and totalText get 2131298987, 2131298989,
     * 2131298990 and 2131298991 in the static block.
     */
    public static final int totalCredits;
    public static final int totalStudents;
    public static final int totalStudentsText;
    public static final int totalText;
    public static final int tueText;
    /**
     * tvAdmin opens the tv-prefixed blanks in this run, which climb from 2131299005 up to tvEmblem
     * at 2131299044, all set in the static block.
     */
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
    public static final int tvEffectiveTenure;
    public static final int tvEmblem;
    /**
     * Literals resume here: tvEmblem1 is 2131299045, one above tvEmblem's static-block value, and
     * tvEmblem2 follows with 2131299046.
     */
    public static final int tvEmblem1 = 2131299045;
    public static final int tvEmblem2 = 2131299046;
    public static final int tvEmiSchemes = 2131299047;
    public static final int tvEmptyTitle = 2131299048;
    public static final int tvEnrollDate = 2131299049;
    public static final int tvEnrollDateValue = 2131299050;
    public static final int tvExpiryDate = 2131299051;
    public static final int tvExpiryDateValue = 2131299052;
    public static final int tvExpiryLabel = 2131299053;
    public static final int tvEzCredStatus = 2131299054;
    public static final int tvEzCreditLearnMore = 2131299055;
    /**
     * Assigned 2131299056 in the static block, between tvEzCreditLearnMore (2131299055) and
     * tvFilterName (2131299057).
     */
    public static final int tvFilter;
    public static final int tvFilterName = 2131299057;
    public static final int tvFreeContentLabel = 2131299058;
    public static final int tvHeader = 2131299059;
    /**
     * tvHeaderTitle and tvHeading take 2131299060 and 2131299061, after tvHeader's literal
     * 2131299059.
     */
    public static final int tvHeaderTitle;
    public static final int tvHeading;
    public static final int tvHomeworkDateTime = 2131299062;
    public static final int tvHomeworkStatus = 2131299063;
    public static final int tvHomeworkTopic = 2131299064;
    public static final int tvHomeworkTutor = 2131299065;
    public static final int tvHow = 2131299066;
    /**
     * Assigned 2131299067, between tvHow (2131299066) and tvItemAmount (2131299068).
     */
    public static final int tvInstallmentName;
    public static final int tvItemAmount = 2131299068;
    public static final int tvItemName = 2131299069;
    public static final int tvItemText = 2131299070;
    public static final int tvLabel = 2131299071;
    /**
     * Assigned 2131299072, between tvLabel (2131299071) and tvLandingHeading (2131299073).
     */
    public static final int tvLanding;
    public static final int tvLandingHeading = 2131299073;
    public static final int tvLandingInfo = 2131299074;
    public static final int tvLandingScreen = 2131299075;
    public static final int tvLateSubmission = 2131299076;
    public static final int tvLearnMore = 2131299077;
    /**
     * tvLikeCourse gets 2131299078. tvMaxPrice and tvMinPrice below get 2131299080 and 2131299082,
     * interleaved with the literals tvLost (2131299079) and tvMessages (2131299081).
     */
    public static final int tvLikeCourse;
    public static final int tvLost = 2131299079;
    public static final int tvMaxPrice;
    public static final int tvMessages = 2131299081;
    public static final int tvMinPrice;
    public static final int tvMissingOut = 2131299083;
    /**
     * tvName is set to 2131299084, a different id from tv_name (2131299512) and from tvNameText's
     * literal 2131299085.
     */
    public static final int tvName;
    public static final int tvNameText = 2131299085;
    public static final int tvNewLabel = 2131299086;
    public static final int tvNoAssignments = 2131299087;
    public static final int tvNotAttempted = 2131299088;
    /**
     * Assigned 2131299089, between tvNotAttempted (2131299088) and tvParamName (2131299090).
     */
    public static final int tvOptionTitle;
    public static final int tvParamName = 2131299090;
    public static final int tvPoints = 2131299091;
    /**
     * tvProcessingFee gets 2131299092 and tvReattemptsLeft gets 2131299094, on either side of
     * tvRank's literal 2131299093.
     */
    public static final int tvProcessingFee;
    public static final int tvRank = 2131299093;
    public static final int tvReattemptsLeft;
    public static final int tvRecommendCourse = 2131299095;
    /**
     * tvResellerText and tvSamplingTime take 2131299096 and 2131299097, after tvRecommendCourse at
     * 2131299095.
     */
    public static final int tvResellerText;
    public static final int tvSamplingTime;
    public static final int tvSave = 2131299098;
    /**
     * Assigned 2131299099, between tvSave (2131299098) and tvScoreboard (2131299100).
     */
    public static final int tvScheme;
    public static final int tvScoreboard = 2131299100;
    public static final int tvSeenRight = 2131299101;
    /**
     * Assigned 2131299102, between tvSeenRight (2131299101) and tvStatus (2131299103).
     */
    public static final int tvSelectUnselectAll;
    public static final int tvStatus = 2131299103;
    public static final int tvStructureAmountAndEmi = 2131299104;
    /**
     * tvStudentAmountPayable and tvStudentAmountPayableAmount take 2131299105 and 2131299106,
     * after tvStructureAmountAndEmi at 2131299104.
     */
    public static final int tvStudentAmountPayable;
    public static final int tvStudentAmountPayableAmount;
    public static final int tvStudentBSHeading = 2131299107;
    public static final int tvStudentGroups = 2131299108;
    /**
     * Assigned 2131299109, between tvStudentGroups (2131299108) and tvSubHeading (2131299110).
     */
    public static final int tvStudentsCount;
    public static final int tvSubHeading = 2131299110;
    /**
     * tvSubventionCharges and tvTextShow get 2131299111 and 2131299112; tvTimeDisplay, two lines
     * down, gets 2131299114.
     */
    public static final int tvSubventionCharges;
    public static final int tvTextShow;
    public static final int tvTime = 2131299113;
    public static final int tvTimeDisplay;
    public static final int tvTimer = 2131299115;
    public static final int tvTitle = 2131299116;
    /**
     * Assigned 2131299117, between tvTitle (2131299116) and tvTutorText (2131299118).
     */
    public static final int tvTotalEmi;
    public static final int tvTutorText = 2131299118;
    public static final int tvUnlimited = 2131299119;
    public static final int tvUnreadConversationTitle = 2131299120;
    /**
     * Assigned 2131299121, between tvUnreadConversationTitle (2131299120) and tvViewMore
     * (2131299122).
     */
    public static final int tvViewAllFreeContent;
    public static final int tvViewMore = 2131299122;
    public static final int tvWinCardPoints = 2131299123;
    public static final int tvWinPoints = 2131299124;
    public static final int tvWon = 2131299125;
    /**
     * The tv_ prefix starts here at 2131299126. Blank fields of this family below fill gaps
     * between the literals up to tv_mobile_no at 2131299507.
     */
    public static final int tv_1 = 2131299126;
    public static final int tv_2 = 2131299127;
    public static final int tv_Courses_count = 2131299128;
    public static final int tv_about_user = 2131299129;
    public static final int tv_absent = 2131299130;
    public static final int tv_action = 2131299131;
    public static final int tv_activity = 2131299132;
    public static final int tv_activity_date = 2131299133;
    public static final int tv_activity_status = 2131299134;
    public static final int tv_activity_time = 2131299135;
    /**
     * Assigned 2131299136 in the static block, between tv_activity_time (2131299135) and
     * tv_add_caretaker (2131299137).
     */
    public static final int tv_add_attachment;
    public static final int tv_add_caretaker = 2131299137;
    public static final int tv_add_co_owner = 2131299138;
    public static final int tv_add_faculty = 2131299139;
    /**
     * tv_add_new gets 2131299140 and tv_add_student gets 2131299142, on either side of
     * tv_add_participants_group's literal 2131299141.
     */
    public static final int tv_add_new;
    public static final int tv_add_participants_group = 2131299141;
    public static final int tv_add_student;
    public static final int tv_add_to_batch = 2131299143;
    public static final int tv_add_topic = 2131299144;
    /**
     * Assigned 2131299145, between tv_add_topic (2131299144) and tv_amount (2131299146).
     */
    public static final int tv_alert;
    public static final int tv_amount = 2131299146;
    public static final int tv_amount_date = 2131299147;
    /**
     * Assigned 2131299148, following tv_amount_date at 2131299147.
     */
    public static final int tv_amount_paid;
    public static final int tv_announcement_details = 2131299149;
    public static final int tv_announcement_empty = 2131299150;
    public static final int tv_announcement_text = 2131299151;
    /**
     * tv_answer_heading and tv_answers take 2131299152 and 2131299153. tv_answers_heading, three
     * lines down, is a separate literal id, 2131299156.
     */
    public static final int tv_answer_heading;
    public static final int tv_answers;
    public static final int tv_answers_closed = 2131299154;
    public static final int tv_answers_edit = 2131299155;
    public static final int tv_answers_heading = 2131299156;
    /**
     * tv_answers_view_less, tv_answers_view_more and tv_app_downloads_label take 2131299157 to
     * 2131299159, before tv_app_version's 2131299160.
     */
    public static final int tv_answers_view_less;
    public static final int tv_answers_view_more;
    public static final int tv_app_downloads_label;
    public static final int tv_app_version = 2131299160;
    public static final int tv_appeared_students = 2131299161;
    public static final int tv_apply = 2131299162;
    /**
     * Assigned 2131299163. tv_archive_status and tv_asked_to_join, two lines down, get 2131299165
     * and 2131299166.
     */
    public static final int tv_approved;
    public static final int tv_archive_label = 2131299164;
    public static final int tv_archive_status;
    public static final int tv_asked_to_join;
    public static final int tv_assign_flag = 2131299167;
    public static final int tv_assigned = 2131299168;
    public static final int tv_assigned_to = 2131299169;
    public static final int tv_assignee = 2131299170;
    /**
     * Assigned 2131299171, between tv_assignee (2131299170) and tv_assignments (2131299172).
     */
    public static final int tv_assignee_name;
    public static final int tv_assignments = 2131299172;
    public static final int tv_attach_audio = 2131299173;
    public static final int tv_attach_doc = 2131299174;
    public static final int tv_attach_image = 2131299175;
    /**
     * Assigned 2131299176, one below tv_attachment_count at 2131299177.
     */
    public static final int tv_attachment;
    public static final int tv_attachment_count = 2131299177;
    public static final int tv_attachment_failed = 2131299178;
    public static final int tv_attachment_heading = 2131299179;
    public static final int tv_attachment_name = 2131299180;
    public static final int tv_attachment_view_less = 2131299181;
    public static final int tv_attachment_view_more = 2131299182;
    public static final int tv_attendance = 2131299183;
    public static final int tv_attendance_history = 2131299184;
    public static final int tv_auto_structure_status = 2131299185;
    /**
     * tv_average_marks and tv_average_max_marks take 2131299186 and 2131299187, ahead of
     * tv_avg_grade at 2131299188.
     */
    public static final int tv_average_marks;
    public static final int tv_average_max_marks;
    public static final int tv_avg_grade = 2131299188;
    public static final int tv_avg_grade_ongoing = 2131299189;
    public static final int tv_avg_marks = 2131299190;
    /**
     * Assigned 2131299191, one below tv_avg_time_taken_label at 2131299192, so the label and the
     * value are separate ids.
     */
    public static final int tv_avg_time_taken;
    public static final int tv_avg_time_taken_label = 2131299192;
    public static final int tv_batch_code = 2131299193;
    /**
     * Assigned 2131299194. tv_batch_name and tv_batch_recipient_count below get 2131299196 and
     * 2131299197.
     */
    public static final int tv_batch_count;
    public static final int tv_batch_create_date = 2131299195;
    public static final int tv_batch_name;
    public static final int tv_batch_recipient_count;
    public static final int tv_batch_tabs_label = 2131299198;
    public static final int tv_batch_timings = 2131299199;
    /**
     * tv_batch_view_all gets 2131299200 and tv_batches_label gets 2131299203 in the static block.
     */
    public static final int tv_batch_view_all;
    public static final int tv_batches = 2131299201;
    public static final int tv_batches_count = 2131299202;
    public static final int tv_batches_label;
    public static final int tv_bottom_sheet_date = 2131299204;
    public static final int tv_bottom_sheet_topic = 2131299205;
    public static final int tv_bottom_text = 2131299206;
    public static final int tv_broadcast = 2131299207;
    public static final int tv_by_label = 2131299208;
    public static final int tv_cancel = 2131299209;
    public static final int tv_card = 2131299210;
    public static final int tv_card_amount = 2131299211;
    public static final int tv_caretakers = 2131299212;
    public static final int tv_cash = 2131299213;
    public static final int tv_cash_amount = 2131299214;
    /**
     * Assigned 2131299215, one below tv_cat_sub_name at 2131299216. tv_category, three lines
     * after, gets 2131299218.
     */
    public static final int tv_cat_sub;
    public static final int tv_cat_sub_name = 2131299216;
    public static final int tv_categories = 2131299217;
    public static final int tv_category;
    public static final int tv_cc_initial = 2131299219;
    public static final int tv_center = 2131299220;
    public static final int tv_challenges = 2131299221;
    public static final int tv_change = 2131299222;
    public static final int tv_change_deadline = 2131299223;
    public static final int tv_change_dp = 2131299224;
    /**
     * Assigned 2131299225, between tv_change_dp (2131299224) and tv_check_later (2131299226).
     */
    public static final int tv_chat;
    public static final int tv_check_later = 2131299226;
    /**
     * tv_checkbox, tv_chk_coupon_unlimited and tv_chk_per_student get 2131299227 to 2131299229,
     * leading up to tv_class at 2131299230.
     */
    public static final int tv_checkbox;
    public static final int tv_chk_coupon_unlimited;
    public static final int tv_chk_per_student;
    public static final int tv_class = 2131299230;
    public static final int tv_class_label = 2131299231;
    public static final int tv_class_start_time = 2131299232;
    public static final int tv_class_sub = 2131299233;
    public static final int tv_classes_conducted = 2131299234;
    public static final int tv_classesatt = 2131299235;
    /**
     * Assigned 2131299236, one below tv_clear_all at 2131299237.
     */
    public static final int tv_clear;
    public static final int tv_clear_all = 2131299237;
    public static final int tv_clear_all_button = 2131299238;
    public static final int tv_co_owners = 2131299239;
    /**
     * Assigned 2131299240, between tv_co_owners (2131299239) and tv_coin_status (2131299241).
     */
    public static final int tv_coaching_name;
    public static final int tv_coin_status = 2131299241;
    public static final int tv_coins = 2131299242;
    public static final int tv_contact_name = 2131299243;
    public static final int tv_contact_number = 2131299244;
    public static final int tv_contact_us = 2131299245;
    /**
     * tv_content, tv_content_creator_share and tv_content_desc take 2131299246 to 2131299248,
     * before tv_conversation at 2131299249.
     */
    public static final int tv_content;
    public static final int tv_content_creator_share;
    public static final int tv_content_desc;
    public static final int tv_conversation = 2131299249;
    public static final int tv_copy_link = 2131299250;
    public static final int tv_correct_answers = 2131299251;
    /**
     * Assigned 2131299252, between tv_correct_answers (2131299251) and tv_countryInitial
     * (2131299253).
     */
    public static final int tv_count;
    public static final int tv_countryInitial = 2131299253;
    public static final int tv_country_name = 2131299254;
    public static final int tv_couponCodeText = 2131299255;
    public static final int tv_coupon_discount = 2131299256;
    /**
     * tv_course_cart_status, tv_course_count and tv_course_desc take 2131299257 to 2131299259,
     * before tv_course_duration_info at 2131299260.
     */
    public static final int tv_course_cart_status;
    public static final int tv_course_count;
    public static final int tv_course_desc;
    public static final int tv_course_duration_info = 2131299260;
    public static final int tv_course_end_caution = 2131299261;
    /**
     * tv_course_name, tv_course_recipient_count and tv_course_sampling_info take 2131299262 to
     * 2131299264. tv_course_view_all below gets 2131299266.
     */
    public static final int tv_course_name;
    public static final int tv_course_recipient_count;
    public static final int tv_course_sampling_info;
    public static final int tv_course_share_info = 2131299265;
    public static final int tv_course_view_all;
    public static final int tv_courses_label = 2131299267;
    public static final int tv_courses_select_all = 2131299268;
    public static final int tv_courses_view_more_less = 2131299269;
    /**
     * Assigned 2131299270; tv_created_by, two lines down, gets 2131299272.
     */
    public static final int tv_cover_course_name;
    public static final int tv_create_group = 2131299271;
    public static final int tv_created_by;
    public static final int tv_credit_terms = 2131299273;
    public static final int tv_custom_grading = 2131299274;
    public static final int tv_data = 2131299275;
    /**
     * tv_data_time_schedule and tv_date get 2131299276 and 2131299277. tv_dateTime keeps the
     * literal 2131299278, so tv_date and tv_dateTime are separate ids.
     */
    public static final int tv_data_time_schedule;
    public static final int tv_date;
    public static final int tv_dateTime = 2131299278;
    /**
     * Assigned 2131299279; tv_date_purchased below gets 2131299282.
     */
    public static final int tv_date_expiry;
    public static final int tv_date_heading = 2131299280;
    public static final int tv_date_label = 2131299281;
    public static final int tv_date_purchased;
    public static final int tv_date_time = 2131299283;
    public static final int tv_day = 2131299284;
    public static final int tv_day_from = 2131299285;
    /**
     * tv_day_from_time and tv_day_name get 2131299286 and 2131299287. tv_day_to_time and
     * tv_dcr_val below get 2131299289 and 2131299290.
     */
    public static final int tv_day_from_time;
    public static final int tv_day_name;
    public static final int tv_day_to = 2131299288;
    public static final int tv_day_to_time;
    public static final int tv_dcr_val;
    public static final int tv_deadline = 2131299291;
    public static final int tv_delete = 2131299292;
    public static final int tv_delete_parent = 2131299293;
    /**
     * tv_desc, tv_description and tv_detail take 2131299294 to 2131299296, three different ids for
     * similar names.
     */
    public static final int tv_desc;
    public static final int tv_description;
    public static final int tv_detail;
    public static final int tv_detail1 = 2131299297;
    public static final int tv_details = 2131299298;
    /**
     * tv_details1 and tv_details2 take 2131299299 and 2131299300, after tv_details' literal
     * 2131299298.
     */
    public static final int tv_details1;
    public static final int tv_details2;
    public static final int tv_dialog_count = 2131299301;
    public static final int tv_dialog_description = 2131299302;
    public static final int tv_dialog_percentage = 2131299303;
    public static final int tv_dialog_title = 2131299304;
    public static final int tv_disc_price = 2131299305;
    public static final int tv_disc_price_text = 2131299306;
    /**
     * tv_discount gets 2131299307 and tv_discount_resale gets 2131299309, on either side of
     * tv_discount_price_info's literal 2131299308.
     */
    public static final int tv_discount;
    public static final int tv_discount_price_info = 2131299308;
    public static final int tv_discount_resale;
    public static final int tv_dismiss = 2131299310;
    public static final int tv_do_later = 2131299311;
    public static final int tv_doc_description = 2131299312;
    public static final int tv_doc_name = 2131299313;
    public static final int tv_done = 2131299314;
    public static final int tv_dot = 2131299315;
    public static final int tv_doubt = 2131299316;
    public static final int tv_download_receipt = 2131299317;
    public static final int tv_draw_done = 2131299318;
    public static final int tv_due_amount = 2131299319;
    public static final int tv_due_date = 2131299320;
    /**
     * tv_duration, tv_duration_remaining and tv_edit take 2131299321 to 2131299323, before
     * tv_edit_coupon at 2131299324.
     */
    public static final int tv_duration;
    public static final int tv_duration_remaining;
    public static final int tv_edit;
    public static final int tv_edit_coupon = 2131299324;
    public static final int tv_edit_installment = 2131299325;
    public static final int tv_edit_max_marks = 2131299326;
    /**
     * Assigned 2131299327, between tv_edit_max_marks (2131299326) and tv_email (2131299328).
     */
    public static final int tv_effective_selling_price;
    public static final int tv_email = 2131299328;
    public static final int tv_email_profile_label = 2131299329;
    /**
     * Assigned 2131299330, and tv_emblem1 follows with the literal 2131299331. tvEmblem
     * (2131299044) is a different id.
     */
    public static final int tv_emblem;
    public static final int tv_emblem1 = 2131299331;
    public static final int tv_emblem2 = 2131299332;
    public static final int tv_emblem3 = 2131299333;
    /**
     * tv_emblem_text, tv_emblem_viewAllCoupons, tv_empty_categories and tv_empty_description take
     * 2131299334 to 2131299337, before tv_empty_msg at 2131299338.
     */
    public static final int tv_emblem_text;
    public static final int tv_emblem_viewAllCoupons;
    public static final int tv_empty_categories;
    public static final int tv_empty_description;
    public static final int tv_empty_msg = 2131299338;
    public static final int tv_empty_sub_msg = 2131299339;
    /**
     * tv_empty_subcategories, tv_empty_title and tv_end_date take 2131299340 to 2131299342.
     */
    public static final int tv_empty_subcategories;
    public static final int tv_empty_title;
    public static final int tv_end_date;
    public static final int tv_end_time_label = 2131299343;
    public static final int tv_enqiury = 2131299344;
    public static final int tv_enquiry_batchdata = 2131299345;
    public static final int tv_enquiry_date = 2131299346;
    public static final int tv_enquiry_history = 2131299347;
    public static final int tv_enquiry_status = 2131299348;
    public static final int tv_event_time = 2131299349;
    public static final int tv_event_type = 2131299350;
    /**
     * Assigned 2131299351, between tv_event_type (2131299350) and tv_expand_collapse (2131299352).
     */
    public static final int tv_exhausted;
    public static final int tv_expand_collapse = 2131299352;
    public static final int tv_external_link = 2131299353;
    public static final int tv_faculties = 2131299354;
    public static final int tv_faculty = 2131299355;
    public static final int tv_faculty_count = 2131299356;
    public static final int tv_faculty_label = 2131299357;
    /**
     * tv_faculty_mobile and tv_faculty_name take 2131299358 and 2131299359, before tv_fb_connect
     * at 2131299360.
     */
    public static final int tv_faculty_mobile;
    public static final int tv_faculty_name;
    public static final int tv_fb_connect = 2131299360;
    public static final int tv_fdt = 2131299361;
    public static final int tv_fee_amount = 2131299362;
    public static final int tv_fee_num_offline = 2131299363;
    public static final int tv_fee_num_online = 2131299364;
    public static final int tv_fee_record_add_instalment = 2131299365;
    public static final int tv_fee_record_amount_paid = 2131299366;
    public static final int tv_fee_record_discount = 2131299367;
    public static final int tv_fee_record_discounted_amount = 2131299368;
    public static final int tv_fee_record_name = 2131299369;
    public static final int tv_fee_record_student_name = 2131299370;
    public static final int tv_fee_record_tax_heading = 2131299371;
    public static final int tv_fee_record_tax_value = 2131299372;
    public static final int tv_fee_record_total_fee = 2131299373;
    public static final int tv_fee_record_total_structure_fee = 2131299374;
    public static final int tv_fee_structure = 2131299375;
    public static final int tv_fee_templates = 2131299376;
    public static final int tv_feedback = 2131299377;
    public static final int tv_feedback_rating = 2131299378;
    public static final int tv_files_storage = 2131299379;
    /**
     * tv_filter, tv_filters and tv_final_price take 2131299380 to 2131299382. tv_filter and
     * tvFilter (2131299056) are different ids.
     */
    public static final int tv_filter;
    public static final int tv_filters;
    public static final int tv_final_price;
    public static final int tv_first = 2131299383;
    public static final int tv_folder_desc = 2131299384;
    public static final int tv_folder_name = 2131299385;
    public static final int tv_folder_owner = 2131299386;
    public static final int tv_followup = 2131299387;
    public static final int tv_followup_status_update = 2131299388;
    public static final int tv_followup_type = 2131299389;
    public static final int tv_footer = 2131299390;
    public static final int tv_footer_heading = 2131299391;
    public static final int tv_footer_subheading = 2131299392;
    public static final int tv_free_content = 2131299393;
    /**
     * Assigned 2131299394, between tv_free_content (2131299393) and tv_global_info (2131299395).
     */
    public static final int tv_fullscreen_state;
    public static final int tv_global_info = 2131299395;
    public static final int tv_go_live = 2131299396;
    /**
     * Assigned 2131299397, one below tv_grade_label at 2131299398.
     */
    public static final int tv_grade;
    public static final int tv_grade_label = 2131299398;
    public static final int tv_gst_label = 2131299399;
    /**
     * Assigned 2131299400, between tv_gst_label (2131299399) and tv_gst_type (2131299401).
     */
    public static final int tv_gst_sms;
    public static final int tv_gst_type = 2131299401;
    public static final int tv_head = 2131299402;
    /**
     * tv_header and tv_header_text take 2131299403 and 2131299404; tv_heading_text, further down,
     * gets 2131299408.
     */
    public static final int tv_header;
    public static final int tv_header_text;
    public static final int tv_heading = 2131299405;
    public static final int tv_heading2 = 2131299406;
    public static final int tv_heading_one = 2131299407;
    public static final int tv_heading_text;
    public static final int tv_help_text = 2131299409;
    public static final int tv_highest_max_marks = 2131299410;
    public static final int tv_highest_obtained_marks = 2131299411;
    public static final int tv_homework_name = 2131299412;
    public static final int tv_hrank = 2131299413;
    /**
     * tv_hw_status and tv_import_info take 2131299414 and 2131299415, following tv_hrank at
     * 2131299413.
     */
    public static final int tv_hw_status;
    public static final int tv_import_info;
    public static final int tv_inactive = 2131299416;
    public static final int tv_inactive_label = 2131299417;
    public static final int tv_incorrect_answers = 2131299418;
    /**
     * Assigned 2131299419, between tv_incorrect_answers (2131299418) and tv_increaseAmount
     * (2131299420).
     */
    public static final int tv_incr_val;
    public static final int tv_increaseAmount = 2131299420;
    public static final int tv_info = 2131299421;
    public static final int tv_installment = 2131299422;
    public static final int tv_installment_index = 2131299423;
    public static final int tv_installment_name = 2131299424;
    public static final int tv_installment_number_label = 2131299425;
    public static final int tv_instalment_delete = 2131299426;
    public static final int tv_instalment_download = 2131299427;
    public static final int tv_instalment_due_date = 2131299428;
    public static final int tv_instalment_due_date_heading = 2131299429;
    public static final int tv_instalment_edit = 2131299430;
    public static final int tv_instalment_fee_amount = 2131299431;
    public static final int tv_instalment_is_paid = 2131299432;
    public static final int tv_instalment_name = 2131299433;
    public static final int tv_instalment_status = 2131299434;
    public static final int tv_instalment_tax_amount = 2131299435;
    public static final int tv_instalment_tax_heading = 2131299436;
    public static final int tv_instalment_total_amount = 2131299437;
    public static final int tv_instalment_view_notes = 2131299438;
    public static final int tv_instructions = 2131299439;
    /**
     * tv_internet_banner and tv_internet_handling_charges take 2131299440 and 2131299441, after
     * tv_instructions at 2131299439.
     */
    public static final int tv_internet_banner;
    public static final int tv_internet_handling_charges;
    public static final int tv_join_requests = 2131299442;
    public static final int tv_joining_status = 2131299443;
    /**
     * Assigned 2131299444, one below tv_label_1 at 2131299445.
     */
    public static final int tv_label;
    public static final int tv_label_1 = 2131299445;
    public static final int tv_label_2 = 2131299446;
    public static final int tv_label_3 = 2131299447;
    /**
     * tv_label_amount_payable and tv_label_data take 2131299448 and 2131299449; tv_label_result,
     * further down, gets 2131299458.
     */
    public static final int tv_label_amount_payable;
    public static final int tv_label_data;
    public static final int tv_label_discount = 2131299450;
    public static final int tv_label_first_done = 2131299451;
    public static final int tv_label_first_ongoing = 2131299452;
    public static final int tv_label_last_done = 2131299453;
    public static final int tv_label_last_ongoing = 2131299454;
    public static final int tv_label_name = 2131299455;
    public static final int tv_label_number = 2131299456;
    public static final int tv_label_price = 2131299457;
    public static final int tv_label_result;
    public static final int tv_label_text = 2131299459;
    /**
     * Assigned 2131299460, one below tv_last_modified_label at 2131299461.
     */
    public static final int tv_last_modified;
    public static final int tv_last_modified_label = 2131299461;
    public static final int tv_last_month = 2131299462;
    public static final int tv_last_month_coins = 2131299463;
    public static final int tv_last_msg = 2131299464;
    public static final int tv_late = 2131299465;
    public static final int tv_late_submission = 2131299466;
    public static final int tv_lead = 2131299467;
    public static final int tv_lead_name = 2131299468;
    public static final int tv_learnhow = 2131299469;
    public static final int tv_left_arrow = 2131299470;
    /**
     * tv_left_label gets 2131299471, tv_left_time 2131299473 and tv_likes_value 2131299475. Each
     * is a static-block literal sitting between decimal neighbours.
     */
    public static final int tv_left_label;
    public static final int tv_left_label_text = 2131299472;
    public static final int tv_left_time;
    public static final int tv_like = 2131299474;
    public static final int tv_likes_value;
    public static final int tv_link = 2131299476;
    public static final int tv_live_left = 2131299477;
    public static final int tv_live_text = 2131299478;
    public static final int tv_lm = 2131299479;
    public static final int tv_loading = 2131299480;
    public static final int tv_make_active = 2131299481;
    public static final int tv_make_inactive = 2131299482;
    public static final int tv_mark_review_attendance = 2131299483;
    public static final int tv_marked_for_review = 2131299484;
    public static final int tv_marks = 2131299485;
    public static final int tv_marks_obtained = 2131299486;
    /**
     * tv_max_left, tv_max_marks and tv_max_marks_latest take 2131299487 to 2131299489.
     * tv_max_marks_ongoing keeps its own literal 2131299490, and tv_max_views below gets
     * 2131299491.
     */
    public static final int tv_max_left;
    public static final int tv_max_marks;
    public static final int tv_max_marks_latest;
    public static final int tv_max_marks_ongoing = 2131299490;
    public static final int tv_max_views;
    public static final int tv_message = 2131299492;
    public static final int tv_meta_description_left = 2131299493;
    public static final int tv_meta_description_right = 2131299494;
    public static final int tv_meta_title_left = 2131299495;
    public static final int tv_meta_title_right = 2131299496;
    public static final int tv_meta_url_left = 2131299497;
    public static final int tv_meta_url_right = 2131299498;
    /**
     * tv_min_course_value and tv_min_left get 2131299499 and 2131299500. The three tv_min_sms
     * fields below get 2131299502 to 2131299504.
     */
    public static final int tv_min_course_value;
    public static final int tv_min_left;
    public static final int tv_min_resale_price = 2131299501;
    public static final int tv_min_sms;
    public static final int tv_min_sms_2x;
    public static final int tv_min_sms_5x;
    public static final int tv_mins = 2131299505;
    public static final int tv_mobile = 2131299506;
    public static final int tv_mobile_no = 2131299507;
    /**
     * These lines hold the top of the range, 2131299964 up to 2131299978, ahead of tv_month. The
     * sequence broken off after tv_mobile_no at 2131299507 resumes with tv_month's 2131299508.
     * Declaration order has no effect on the values, since each is a literal or a static-block
     * assignment.
     */
    public static final int wide = 2131299964;
    public static final int width = 2131299965;
    public static final int withText = 2131299966;
    public static final int worm = 2131299967;
    public static final int wrap = 2131299968;
    public static final int wrap_content = 2131299969;
    public static final int wrap_reverse = 2131299970;
    /**
     * Assigned 2131299971 in the static block, between wrap_reverse (2131299970) and wv_cms
     * (2131299972).
     */
    public static final int wvPeerChallenge;
    public static final int wv_cms = 2131299972;
    public static final int yes = 2131299973;
    public static final int youTube = 2131299974;
    public static final int youtube_button = 2131299975;
    public static final int youtube_player_seekbar = 2131299976;
    public static final int youtube_player_view = 2131299977;
    public static final int zoom = 2131299978;
    /**
     * Continues the tv_ run at 2131299508, one above tv_mobile_no, which comes just before the
     * block of top-range fields.
     */
    public static final int tv_month = 2131299508;
    public static final int tv_msg = 2131299509;
    public static final int tv_msg_timing = 2131299510;
    public static final int tv_multi_batch_announcement = 2131299511;
    /**
     * tv_name gets 2131299512 in the static block; tv_new_label, two lines down, gets 2131299514.
     */
    public static final int tv_name;
    public static final int tv_new = 2131299513;
    public static final int tv_new_label;
    public static final int tv_next = 2131299515;
    public static final int tv_no = 2131299516;
    /**
     * tv_no_attachments, tv_no_batch_text, tv_no_batch_text_subTitle and tv_no_connection_msg take
     * 2131299517 to 2131299520, before tv_no_contacts at 2131299521.
     */
    public static final int tv_no_attachments;
    public static final int tv_no_batch_text;
    public static final int tv_no_batch_text_subTitle;
    public static final int tv_no_connection_msg;
    public static final int tv_no_contacts = 2131299521;
    public static final int tv_no_enquiries = 2131299522;
    public static final int tv_no_items = 2131299523;
    public static final int tv_no_messages = 2131299524;
    public static final int tv_no_of_attempts_label = 2131299525;
    public static final int tv_no_of_days_months = 2131299526;
    public static final int tv_no_results = 2131299527;
    public static final int tv_no_sections = 2131299528;
    public static final int tv_no_sign_ups = 2131299529;
    public static final int tv_no_stats = 2131299530;
    public static final int tv_no_transactions = 2131299531;
    public static final int tv_no_users = 2131299532;
    /**
     * Assigned 2131299533; tv_notify_students, four lines down, gets 2131299537.
     */
    public static final int tv_note;
    public static final int tv_notes = 2131299534;
    public static final int tv_notes_label = 2131299535;
    public static final int tv_notification = 2131299536;
    public static final int tv_notify_students;
    public static final int tv_num_absent = 2131299538;
    public static final int tv_num_attempts_rem = 2131299539;
    public static final int tv_num_batches = 2131299540;
    public static final int tv_num_classes_attended = 2131299541;
    public static final int tv_num_coins = 2131299542;
    public static final int tv_num_credits = 2131299543;
    public static final int tv_num_days_months = 2131299544;
    /**
     * Assigned 2131299545; tv_num_tests below gets 2131299549.
     */
    public static final int tv_num_files;
    public static final int tv_num_installments = 2131299546;
    public static final int tv_num_present = 2131299547;
    public static final int tv_num_ques = 2131299548;
    public static final int tv_num_tests;
    public static final int tv_num_total_classes = 2131299550;
    /**
     * tv_num_videos, tv_number, tv_obtained_grade and tv_obtained_grade_latest take 2131299551 to
     * 2131299554. tv_obtained_grade_ongoing keeps the literal 2131299555.
     */
    public static final int tv_num_videos;
    public static final int tv_number;
    public static final int tv_obtained_grade;
    public static final int tv_obtained_grade_latest;
    public static final int tv_obtained_grade_ongoing = 2131299555;
    public static final int tv_obtained_marks = 2131299556;
    public static final int tv_obtained_marks_ongoing = 2131299557;
    /**
     * Five blank fields from here, tv_obtained_rank through tv_off_percent_text, take 2131299558
     * to 2131299562, ahead of tv_offline_test at 2131299563.
     */
    public static final int tv_obtained_rank;
    public static final int tv_obtained_rank_latest;
    public static final int tv_obtained_rank_projected;
    public static final int tv_oc_test_name;
    public static final int tv_off_percent_text;
    public static final int tv_offline_test = 2131299563;
    public static final int tv_offlinetest = 2131299564;
    public static final int tv_on_specific_date = 2131299565;
    public static final int tv_online_test = 2131299566;
    public static final int tv_onlinetest = 2131299567;
    public static final int tv_option = 2131299568;
    public static final int tv_option_1 = 2131299569;
    public static final int tv_option_2 = 2131299570;
    public static final int tv_option_3 = 2131299571;
    public static final int tv_option_4 = 2131299572;
    public static final int tv_option_5 = 2131299573;
    public static final int tv_option_6 = 2131299574;
    public static final int tv_option_7 = 2131299575;
    public static final int tv_option_header = 2131299576;
    /**
     * tv_option_header_below and tv_option_header_right take 2131299577 and 2131299578, after
     * tv_option_header at 2131299576.
     */
    public static final int tv_option_header_below;
    public static final int tv_option_header_right;
    public static final int tv_option_select = 2131299579;
    public static final int tv_org_name = 2131299580;
    public static final int tv_outstanding_amount = 2131299581;
    public static final int tv_overview_title = 2131299582;
    public static final int tv_owner_share = 2131299583;
    public static final int tv_page_info = 2131299584;
    public static final int tv_page_info_subheading = 2131299585;
    public static final int tv_paid_amount = 2131299586;
    public static final int tv_paragraph = 2131299587;
    public static final int tv_parent_name = 2131299588;
    public static final int tv_parent_phone = 2131299589;
    public static final int tv_parents = 2131299590;
    /**
     * Assigned 2131299591, between tv_parents (2131299590) and tv_participants_name (2131299592).
     */
    public static final int tv_participants_group;
    public static final int tv_participants_name = 2131299592;
    public static final int tv_pay_fees = 2131299593;
    public static final int tv_payment_mode = 2131299594;
    public static final int tv_pdf_desc = 2131299595;
    public static final int tv_pdftitle = 2131299596;
    public static final int tv_percent = 2131299597;
    /**
     * Assigned 2131299598, between tv_percent (2131299597) and tv_percentile (2131299599).
     */
    public static final int tv_percent_resale_share;
    public static final int tv_percentile = 2131299599;
    public static final int tv_permission_description = 2131299600;
    public static final int tv_permission_name = 2131299601;
    public static final int tv_permissions_desc = 2131299602;
    public static final int tv_permissions_title = 2131299603;
    public static final int tv_permmission_label = 2131299604;
    public static final int tv_play = 2131299605;
    /**
     * Assigned 2131299606, one after tv_play at 2131299605.
     */
    public static final int tv_play_buy;
    public static final int tv_points = 2131299607;
    public static final int tv_present = 2131299608;
    public static final int tv_prev = 2131299609;
    public static final int tv_preview = 2131299610;
    /**
     * tv_price gets 2131299611. tv_price_resale and tv_price_text, two lines down, get 2131299613
     * and 2131299614.
     */
    public static final int tv_price;
    public static final int tv_price_from_web = 2131299612;
    public static final int tv_price_resale;
    public static final int tv_price_text;
    public static final int tv_pro = 2131299615;
    public static final int tv_prof1 = 2131299616;
    public static final int tv_prof2 = 2131299617;
    public static final int tv_profile = 2131299618;
    public static final int tv_projected = 2131299619;
    public static final int tv_projected_coins = 2131299620;
    public static final int tv_promo_code = 2131299621;
    public static final int tv_purchase_premium = 2131299622;
    public static final int tv_purchased = 2131299623;
    public static final int tv_ques_answered = 2131299624;
    public static final int tv_ques_text = 2131299625;
    public static final int tv_ra = 2131299626;
    public static final int tv_rank = 2131299627;
    public static final int tv_rank_label = 2131299628;
    public static final int tv_rating = 2131299629;
    public static final int tv_rating_label = 2131299630;
    public static final int tv_re_attempt = 2131299631;
    public static final int tv_read_less = 2131299632;
    /**
     * Assigned 2131299633, one after tv_read_less at 2131299632.
     */
    public static final int tv_read_more;
    public static final int tv_reason = 2131299634;
    public static final int tv_receipt_date = 2131299635;
    public static final int tv_recent_announcements = 2131299636;
    public static final int tv_recipient_label = 2131299637;
    public static final int tv_recipient_name = 2131299638;
    /**
     * tv_recipient_select_all gets 2131299639, tv_recipients 2131299641 and tv_rejected
     * 2131299643, each between decimal literals.
     */
    public static final int tv_recipient_select_all;
    public static final int tv_recipient_title = 2131299640;
    public static final int tv_recipients;
    public static final int tv_record_payment = 2131299642;
    public static final int tv_rejected;
    public static final int tv_remarks = 2131299644;
    public static final int tv_remarks_attachment_heading = 2131299645;
    public static final int tv_remarks_attachment_view_less = 2131299646;
    public static final int tv_remarks_attachment_view_more = 2131299647;
    public static final int tv_remarks_read_less = 2131299648;
    public static final int tv_remarks_read_more = 2131299649;
    /**
     * tv_remove and tv_remove_day take 2131299650 and 2131299651; tv_resale_pricing below gets
     * 2131299654.
     */
    public static final int tv_remove;
    public static final int tv_remove_day;
    public static final int tv_renew_date = 2131299652;
    public static final int tv_requestername = 2131299653;
    public static final int tv_resale_pricing;
    public static final int tv_review = 2131299655;
    public static final int tv_right = 2131299656;
    public static final int tv_right_arrow = 2131299657;
    public static final int tv_sample_result = 2131299658;
    /**
     * Assigned 2131299659, between tv_sample_result (2131299658) and tv_score (2131299660).
     */
    public static final int tv_sampling_label;
    public static final int tv_score = 2131299660;
    public static final int tv_score_label = 2131299661;
    /**
     * tv_scored_marks, tv_scored_marks_latest and tv_search take 2131299662 to 2131299664, before
     * tv_search_home at 2131299665.
     */
    public static final int tv_scored_marks;
    public static final int tv_scored_marks_latest;
    public static final int tv_search;
    public static final int tv_search_home = 2131299665;
    public static final int tv_second = 2131299666;
    public static final int tv_section = 2131299667;
    public static final int tv_section_edit_permission = 2131299668;
    /**
     * tv_section_name and tv_section_no take 2131299669 and 2131299670, before tv_sections_label
     * at 2131299671.
     */
    public static final int tv_section_name;
    public static final int tv_section_no;
    public static final int tv_sections_label = 2131299671;
    public static final int tv_select = 2131299672;
    /**
     * Assigned 2131299673. tv_select_all, on the next line down, is a separate id, 2131299674.
     */
    public static final int tv_selectAll_students;
    public static final int tv_select_all = 2131299674;
    public static final int tv_select_batch = 2131299675;
    public static final int tv_select_course = 2131299676;
    public static final int tv_select_date = 2131299677;
    /**
     * tv_select_date_type gets 2131299678. tv_select_faculty and tv_select_subject below get
     * 2131299682 and 2131299690.
     */
    public static final int tv_select_date_type;
    public static final int tv_select_end_time = 2131299679;
    public static final int tv_select_enquiry = 2131299680;
    public static final int tv_select_enquiry_status = 2131299681;
    public static final int tv_select_faculty;
    public static final int tv_select_follow_up = 2131299683;
    public static final int tv_select_followup_date = 2131299684;
    public static final int tv_select_followup_type = 2131299685;
    public static final int tv_select_payment_mode = 2131299686;
    public static final int tv_select_source = 2131299687;
    public static final int tv_select_start_time = 2131299688;
    public static final int tv_select_state = 2131299689;
    public static final int tv_select_subject;
    public static final int tv_select_time = 2131299691;
    public static final int tv_selectable_name = 2131299692;
    public static final int tv_selected = 2131299693;
    public static final int tv_selected_batch = 2131299694;
    public static final int tv_selling_price = 2131299695;
    public static final int tv_send_reminder = 2131299696;
    public static final int tv_send_sms = 2131299697;
    public static final int tv_send_sms_deadline = 2131299698;
    public static final int tv_send_sms_homework = 2131299699;
    public static final int tv_seperator = 2131299700;
    public static final int tv_share = 2131299701;
    public static final int tv_share_batch_url = 2131299702;
    public static final int tv_share_coupon = 2131299703;
    public static final int tv_share_resale_price = 2131299704;
    /**
     * Assigned 2131299705, between tv_share_resale_price (2131299704) and tv_share_whatsapp
     * (2131299706).
     */
    public static final int tv_share_status;
    public static final int tv_share_whatsapp = 2131299706;
    public static final int tv_share_whatsapp_header = 2131299707;
    public static final int tv_sheet_done = 2131299708;
    public static final int tv_sheet_student_batch = 2131299709;
    public static final int tv_sheet_student_email = 2131299710;
    public static final int tv_sheet_student_mobile = 2131299711;
    public static final int tv_sheet_student_name = 2131299712;
    public static final int tv_sign_out = 2131299713;
    public static final int tv_signed_up_students = 2131299714;
    public static final int tv_signed_up_students_text = 2131299715;
    public static final int tv_sms_header = 2131299716;
    public static final int tv_sms_label = 2131299717;
    /**
     * tv_sms_left and tv_sms_left_text take 2131299718 and 2131299719; tv_sms_units below gets
     * 2131299721.
     */
    public static final int tv_sms_left;
    public static final int tv_sms_left_text;
    public static final int tv_sms_sent = 2131299720;
    public static final int tv_sms_units;
    public static final int tv_sol = 2131299722;
    /**
     * Assigned 2131299723. tv_speed, tv_start_date and tv_state_selected below get 2131299727,
     * 2131299728 and 2131299730.
     */
    public static final int tv_sort_type;
    public static final int tv_source = 2131299724;
    public static final int tv_sources = 2131299725;
    public static final int tv_specific_date = 2131299726;
    public static final int tv_speed;
    public static final int tv_start_date;
    public static final int tv_start_time_label = 2131299729;
    public static final int tv_state_selected;
    public static final int tv_stats = 2131299731;
    public static final int tv_status = 2131299732;
    public static final int tv_status_text = 2131299733;
    /**
     * tv_storage_usage and tv_striked_price_text take 2131299734 and 2131299735, before tv_strip
     * at 2131299736.
     */
    public static final int tv_storage_usage;
    public static final int tv_striked_price_text;
    public static final int tv_strip = 2131299736;
    public static final int tv_structure_name = 2131299737;
    public static final int tv_student_email = 2131299738;
    public static final int tv_student_feedback = 2131299739;
    public static final int tv_student_list_mobile_no = 2131299740;
    /**
     * Assigned 2131299741; tv_students_count below gets 2131299746.
     */
    public static final int tv_student_name;
    public static final int tv_student_phone_number = 2131299742;
    public static final int tv_student_test_1 = 2131299743;
    public static final int tv_student_test_count = 2131299744;
    public static final int tv_students = 2131299745;
    public static final int tv_students_count;
    public static final int tv_students_heading = 2131299747;
    public static final int tv_students_total = 2131299748;
    public static final int tv_students_type = 2131299749;
    /**
     * tv_sub_courses_label, tv_sub_details1, tv_sub_title and tv_subheading take 2131299750 to
     * 2131299753, before tv_subject at 2131299754.
     */
    public static final int tv_sub_courses_label;
    public static final int tv_sub_details1;
    public static final int tv_sub_title;
    public static final int tv_subheading;
    public static final int tv_subject = 2131299754;
    public static final int tv_subject_label = 2131299755;
    public static final int tv_subject_name = 2131299756;
    public static final int tv_submission_date_time = 2131299757;
    public static final int tv_submissions = 2131299758;
    public static final int tv_submit = 2131299759;
    public static final int tv_submit_feedback = 2131299760;
    /**
     * tv_submitted gets 2131299761 and tv_submitted_on gets 2131299763, on either side of
     * tv_submittedBy's literal 2131299762.
     */
    public static final int tv_submitted;
    public static final int tv_submittedBy = 2131299762;
    public static final int tv_submitted_on;
    public static final int tv_subtitle_label1 = 2131299764;
    public static final int tv_subtitle_label2 = 2131299765;
    /**
     * tv_subtotal_sms gets 2131299766. tv_t_c, tv_tag1 and tv_tag2 below get 2131299768,
     * 2131299770 and 2131299771.
     */
    public static final int tv_subtotal_sms;
    public static final int tv_success_message = 2131299767;
    public static final int tv_t_c;
    public static final int tv_tag = 2131299769;
    public static final int tv_tag1;
    public static final int tv_tag2;
    public static final int tv_tags = 2131299772;
    public static final int tv_talk = 2131299773;
    public static final int tv_tap_copy_batch_url = 2131299774;
    public static final int tv_tax_amount = 2131299775;
    public static final int tv_tax_amount_heading = 2131299776;
    public static final int tv_tax_amount_label = 2131299777;
    public static final int tv_tax_option = 2131299778;
    public static final int tv_template_name = 2131299779;
    public static final int tv_terms_conditions = 2131299780;
    /**
     * tv_test_date, tv_test_name and tv_test_time get 2131299781, 2131299783 and 2131299785,
     * alternating with decimal literals.
     */
    public static final int tv_test_date;
    public static final int tv_test_duration = 2131299782;
    public static final int tv_test_name;
    public static final int tv_test_name_label = 2131299784;
    public static final int tv_test_time;
    public static final int tv_test_type_description = 2131299786;
    public static final int tv_tests_conducted = 2131299787;
    public static final int tv_text = 2131299788;
    public static final int tv_text_1 = 2131299789;
    public static final int tv_text_by_offline = 2131299790;
    public static final int tv_text_by_online = 2131299791;
    public static final int tv_text_done = 2131299792;
    public static final int tv_text_total_fee_payment = 2131299793;
    public static final int tv_this_month_attendance_ratio = 2131299794;
    /**
     * tv_threshold gets 2131299795 and tv_time_ago gets 2131299797, on either side of tv_time's
     * literal 2131299796.
     */
    public static final int tv_threshold;
    public static final int tv_time = 2131299796;
    public static final int tv_time_ago;
    public static final int tv_time_label = 2131299798;
    public static final int tv_time_left_event = 2131299799;
    /**
     * tv_time_taken and tv_time_taken_latest take 2131299800 and 2131299801; tv_time_taken_ongoing
     * keeps the literal 2131299802.
     */
    public static final int tv_time_taken;
    public static final int tv_time_taken_latest;
    public static final int tv_time_taken_ongoing = 2131299802;
    public static final int tv_timer = 2131299803;
    /**
     * tv_timings, tv_timings_label and tv_title take 2131299804 to 2131299806. tv_title_category
     * and tv_title_internet_charges_info below get 2131299808 and 2131299811.
     */
    public static final int tv_timings;
    public static final int tv_timings_label;
    public static final int tv_title;
    public static final int tv_titleResale = 2131299807;
    public static final int tv_title_category;
    public static final int tv_title_course_duration = 2131299809;
    public static final int tv_title_description = 2131299810;
    public static final int tv_title_internet_charges_info;
    public static final int tv_title_mob_no = 2131299812;
    /**
     * Assigned 2131299813, between tv_title_mob_no (2131299812) and tv_title_photo (2131299814).
     */
    public static final int tv_title_name;
    public static final int tv_title_photo = 2131299814;
    public static final int tv_title_price = 2131299815;
    public static final int tv_title_reselling_info = 2131299816;
    public static final int tv_title_selling_price = 2131299817;
    public static final int tv_title_sub_category = 2131299818;
    public static final int tv_title_subheading = 2131299819;
    public static final int tv_title_tax_details_info = 2131299820;
    public static final int tv_title_text = 2131299821;
    public static final int tv_to = 2131299822;
    public static final int tv_toolbar_batch_name = 2131299823;
    public static final int tv_toolbar_class = 2131299824;
    public static final int tv_toolbar_seprator = 2131299825;
    public static final int tv_toolbar_subject = 2131299826;
    public static final int tv_topic = 2131299827;
    public static final int tv_topic_label = 2131299828;
    public static final int tv_total_amount = 2131299829;
    public static final int tv_total_amount_label = 2131299830;
    public static final int tv_total_attempts = 2131299831;
    public static final int tv_total_classes = 2131299832;
    /**
     * Assigned 2131299833; tv_total_sms below gets 2131299838.
     */
    public static final int tv_total_count;
    public static final int tv_total_fee = 2131299834;
    public static final int tv_total_label = 2131299835;
    public static final int tv_total_marks = 2131299836;
    public static final int tv_total_ques = 2131299837;
    public static final int tv_total_sms;
    public static final int tv_total_students = 2131299839;
    public static final int tv_transactions = 2131299840;
    public static final int tv_trigger_date = 2131299841;
    public static final int tv_tutor_name = 2131299842;
    /**
     * Assigned 2131299843; tv_unused_storage below gets 2131299847.
     */
    public static final int tv_type_label;
    public static final int tv_type_msg = 2131299844;
    public static final int tv_unanswered_answers = 2131299845;
    public static final int tv_unread_count = 2131299846;
    public static final int tv_unused_storage;
    public static final int tv_upcoming_amount = 2131299848;
    public static final int tv_update_status = 2131299849;
    public static final int tv_usageTillDate = 2131299850;
    public static final int tv_user_type = 2131299851;
    public static final int tv_video_by = 2131299852;
    public static final int tv_video_duration = 2131299853;
    public static final int tv_video_live = 2131299854;
    /**
     * tv_video_restriction_info, tv_video_storage and tv_video_title take 2131299855 to
     * 2131299857, before tv_view at 2131299858.
     */
    public static final int tv_video_restriction_info;
    public static final int tv_video_storage;
    public static final int tv_video_title;
    public static final int tv_view = 2131299858;
    public static final int tv_viewHistory = 2131299859;
    /**
     * Assigned 2131299860, one below tv_view_all_batch at 2131299861.
     */
    public static final int tv_view_all;
    public static final int tv_view_all_batch = 2131299861;
    public static final int tv_view_announcements = 2131299862;
    public static final int tv_view_attachment = 2131299863;
    public static final int tv_view_batches = 2131299864;
    public static final int tv_view_enquiry = 2131299865;
    public static final int tv_view_more = 2131299866;
    public static final int tv_view_more_assigned = 2131299867;
    public static final int tv_view_more_less = 2131299868;
    public static final int tv_view_on_web = 2131299869;
    public static final int tv_view_on_web_status = 2131299870;
    public static final int tv_view_on_web_title = 2131299871;
    /**
     * Assigned 2131299872, between tv_view_on_web_title (2131299871) and tv_view_record
     * (2131299873).
     */
    public static final int tv_view_permissions;
    public static final int tv_view_record = 2131299873;
    public static final int tv_view_restriction_status = 2131299874;
    /**
     * tv_view_restriction_title, tv_views_remaining and tv_viewsremaining take 2131299875 to
     * 2131299877. The last two differ only by an underscore yet are separate ids.
     */
    public static final int tv_view_restriction_title;
    public static final int tv_views_remaining;
    public static final int tv_viewsremaining;
    public static final int tv_waiting_to_join = 2131299878;
    /**
     * Assigned 2131299879, the last tv_ blank field, just before the literal 2131299880 on the
     * next line.
     */
    public static final int tv_your_share;
    public static final int twitter_button = 2131299880;
    public static final int txt_credits = 2131299881;
    public static final int txt_num_credits = 2131299882;
    public static final int txt_redeem = 2131299883;
    /**
     * Assigned 2131299884, between txt_redeem (2131299883) and unchecked (2131299885).
     */
    public static final int typeOfDiscount;
    public static final int unchecked = 2131299885;
    public static final int uniform = 2131299886;
    public static final int unlabeled = 2131299887;
    public static final int unlimitedCheckbox = 2131299888;
    public static final int up = 2131299889;
    public static final int updated = 2131299890;
    public static final int updated_At = 2131299891;
    public static final int upper_line = 2131299892;
    /**
     * usageExhaustedLayout gets 2131299893. usagePerStudentText and usageTillDateText below get
     * 2131299895 and 2131299896.
     */
    public static final int usageExhaustedLayout;
    public static final int usagePerStudent = 2131299894;
    public static final int usagePerStudentText;
    public static final int usageTillDateText;
    public static final int useLogo = 2131299897;
    /**
     * userName and userStatus take 2131299898 and 2131299899, before user_icon at 2131299900.
     */
    public static final int userName;
    public static final int userStatus;
    public static final int user_icon = 2131299900;
    public static final int v1 = 2131299901;
    public static final int v2 = 2131299902;
    public static final int v3 = 2131299903;
    public static final int v4 = 2131299904;
    public static final int v_batch_tabs_indicator = 2131299905;
    public static final int v_divider = 2131299906;
    public static final int v_enquiry_divider = 2131299907;
    /**
     * Assigned 2131299908, between v_enquiry_divider (2131299907) and v_sheet_divider
     * (2131299909).
     */
    public static final int v_line;
    public static final int v_sheet_divider = 2131299909;
    public static final int value = 2131299910;
    public static final int vertical = 2131299911;
    public static final int videoHelp = 2131299912;
    public static final int videoIcon = 2131299913;
    public static final int video_content = 2131299914;
    public static final int video_decoder_gl_surface_view = 2131299915;
    public static final int video_frame = 2131299916;
    public static final int video_icon = 2131299917;
    /**
     * Assigned 2131299918, between video_icon (2131299917) and video_title (2131299919).
     */
    public static final int video_layout;
    public static final int video_title = 2131299919;
    public static final int video_trashButton = 2131299920;
    public static final int video_view = 2131299921;
    public static final int video_view_overlay = 2131299922;
    public static final int view = 2131299923;
    public static final int view2 = 2131299924;
    public static final int viewAll = 2131299925;
    /**
     * viewPager, viewPagerPerformanceTabs and viewPagerProfileTabs take 2131299926 to 2131299928.
     * view_pager, further down, gets 2131299943, a different id.
     */
    public static final int viewPager;
    public static final int viewPagerPerformanceTabs;
    public static final int viewPagerProfileTabs;
    public static final int viewRestrictionsHint = 2131299929;
    public static final int viewRestrictionsText = 2131299930;
    public static final int view_activity_color = 2131299931;
    public static final int view_all_batches = 2131299932;
    public static final int view_all_courses = 2131299933;
    public static final int view_center_line = 2131299934;
    public static final int view_circle = 2131299935;
    public static final int view_color = 2131299936;
    public static final int view_divider = 2131299937;
    public static final int view_divider1 = 2131299938;
    public static final int view_divider_1 = 2131299939;
    public static final int view_divider_2 = 2131299940;
    public static final int view_divider_3 = 2131299941;
    public static final int view_offset_helper = 2131299942;
    public static final int view_pager;
    public static final int view_pager_batch_details = 2131299944;
    public static final int view_pager_home = 2131299945;
    public static final int view_pager_indicator = 2131299946;
    /**
     * The three view_pager_ blank fields here take 2131299947 to 2131299949;
     * view_pager_video_store below gets 2131299951.
     */
    public static final int view_pager_leaderboard;
    public static final int view_pager_message;
    public static final int view_pager_notifications;
    public static final int view_pager_payments = 2131299950;
    public static final int view_pager_video_store;
    public static final int view_selection = 2131299952;
    public static final int view_vertical_divider = 2131299953;
    public static final int visible = 2131299954;
    public static final int visible_removing_fragment_view_tag = 2131299955;
    public static final int wallpaper_image = 2131299956;
    public static final int weak = 2131299957;
    public static final int webView = 2131299958;
    /**
     * This field gets 2131299959. web_zoom and wedText below get 2131299961 and 2131299962.
     */
    public static final int webViewGameZop;
    public static final int web_view_select_from_library = 2131299960;
    public static final int web_zoom;
    public static final int wedText;
    /**
     * Last declaration in text order but not the largest value: 2131299963 is below wide's
     * 2131299964, declared earlier.
     */
    public static final int when_playing = 2131299963;

    // Assigns the resource IDs of the view names.
    static {
        // Each statement gives one blank final its literal value. Java needs exactly one
        // assignment per blank static final across the static initializers: deleting a statement
        // leaves a field unassigned, and a second assignment to the same name is rejected. The
        // statements never read one another, so their order inside the block has no effect.
        aboutStudent = 2131296276;
        // This block is the last static initializer in the text. When it runs, every field
        // initialized in its declaration, whether by literal or by R.id copy, already holds its
        // value; only the blank fields are still unset.
        amountLabel = 2131296347;
        amountText = 2131296348;
        appBarLayout = 2131296351;
        app_bar_layout = 2131296352;
        assignAll = 2131296355;
        assignSpecific = 2131296356;
        assignedCoursesText = 2131296357;
        // b_done is separate from btn_done (2131296443, assigned a few statements below) and from
        // btnDone (2131296422); each spelling selects its own id.
        b_done = 2131296374;
        b_offline = 2131296378;
        b_retry = 2131296381;
        banner = 2131296390;
        batches_empty_view = 2131296395;
        blank_view = 2131296403;
        bottom_container = 2131296409;
        bottom_shareWhatsapp = 2131296412;
        bt_oc_attempt = 2131296418;
        btnAttemptTest = 2131296420;
        btnCancel = 2131296421;
        btnDone = 2131296422;
        btnSave = 2131296424;
        btn_accept_updates = 2131296427;
        btn_add_categories = 2131296428;
        btn_apply_filter = 2131296435;
        btn_bottom = 2131296438;
        btn_create_batch_announcement = 2131296441;
        btn_done = 2131296443;
        btn_pay = 2131296449;
        btn_purchase = 2131296451;
        btn_save_status = 2131296454;
        btn_view_content = 2131296458;
        btn_view_sol = 2131296459;
        btn_view_sol_latest = 2131296460;
        // button gets 2131296464, between butt (2131296463) and buttonLayout (2131296465) in the
        // declarations.
        button = 2131296464;
        button_container = 2131296475;
        card_view = 2131296486;
        cb_global = 2131296502;
        cb_max_duration = 2131296505;
        cb_max_no_view = 2131296506;
        cb_notify = 2131296508;
        cb_resale_t_c = 2131296513;
        cb_select = 2131296514;
        cb_selection = 2131296516;
        cb_send_sms = 2131296518;
        cb_send_sms_homework_old = 2131296522;
        cb_update_existing = 2131296527;
        checkbox1 = 2131296546;
        chkSelected = 2131296553;
        chk_coupon_unlimited = 2131296554;
        chk_per_student = 2131296557;
        civUserImage = 2131296559;
        common_layout_footer = 2131296583;
        countSelectedLayout = 2131296615;
        couponCode = 2131296620;
        couponCodeError = 2131296621;
        couponContent = 2131296623;
        couponCreatedBy = 2131296624;
        couponName = 2131296626;
        couponNameError = 2131296627;
        couponRecyclerView = 2131296628;
        couponStatus = 2131296629;
        couponUsageLimitText = 2131296633;
        courses__empty_subtitle_text = 2131296644;
        courses_empty_imageView = 2131296645;
        courses_empty_title_text = 2131296646;
        courses_empty_view = 2131296647;
        cvTabContainer = 2131296683;
        cv_sections = 2131296700;
        // deleteLayout ends the comma-separated declaration near the top of the class. Its
        // 2131296726 sits right below delete_button's literal 2131296727.
        deleteLayout = 2131296726;
        discountAmount = 2131296745;
        discountAmountError = 2131296746;
        discountAmountSymbol = 2131296747;
        discountLL = 2131296748;
        done_button = 2131296768;
        donut_progress = 2131296769;
        dotView = 2131296774;
        dot_view = 2131296775;
        ediProfilePicture = 2131296785;
        editCodeMaximum = 2131296786;
        editCodeMaximumError = 2131296787;
        editStudentMaximum = 2131296790;
        editStudentMaximumError = 2131296791;
        editTextChatWindow = 2131296792;
        emptyState = 2131296803;
        emptyStateStudent = 2131296804;
        empty_button = 2131296810;
        empty_view = 2131296816;
        empty_view_text = 2131296818;
        endDateTime = 2131296820;
        endDateTimeError = 2131296821;
        etName = 2131296834;
        etNumber = 2131296835;
        et_course_description = 2131296843;
        et_course_name = 2131296844;
        et_discount = 2131296845;
        et_grp_name = 2131296853;
        et_max = 2131296858;
        et_min = 2131296860;
        et_min_course_price = 2131296861;
        et_no_of_views = 2131296866;
        et_notification_text = 2131296868;
        et_notification_title = 2131296869;
        et_price = 2131296874;
        et_recommend_text = 2131296875;
        et_recommend_title = 2131296876;
        et_remarks = 2131296878;
        et_search = 2131296880;
        et_share_percent = 2131296883;
        et_title = 2131296891;
        et_value = 2131296895;
        exo_ffwd = 2131296906;
        exo_pause = 2131296910;
        exo_play = 2131296911;
        exo_progress = 2131296914;
        exo_rew = 2131296918;
        fabDynamicScreen = 2131296935;
        fabIcon = 2131296936;
        fabUserProfile = 2131296937;
        fab_add_batch_time = 2131296938;
        fab_live = 2131296943;
        fab_notification = 2131296944;
        fab_paste_zoom_url = 2131296945;
        file_layout = 2131296951;
        filters_layout = 2131296968;
        fixed_content = 2131296973;
        flatDiscount = 2131296977;
        friText = 2131297128;
        goLive = 2131297144;
        greenTick = 2131297146;
        gstText = 2131297149;
        // 2131297169 equals 0x7f090391, so heading fits between the hexadecimal header_title and
        // heading1 declarations.
        heading = 2131297169;
        // 2131297208 is 0x7f0903b8, the slot between imageSentStatus_right and imageView2.
        imageView = 2131297208;
        imageViewUser = 2131297211;
        img_Thumbnail = 2131297230;
        img_footer = 2131297233;
        img_subheading_icon = 2131297239;
        infoHolder = 2131297261;
        ivAccept = 2131297375;
        ivBack = 2131297376;
        ivChat = 2131297380;
        ivCouponImage = 2131297384;
        ivCouponType = 2131297385;
        ivCourseSelectionInfo = 2131297386;
        ivCrossIcon = 2131297387;
        ivEndDateTimePicker = 2131297391;
        ivFilter = 2131297395;
        ivFreeContentDropDown = 2131297396;
        ivImage = 2131297398;
        ivMic = 2131297400;
        ivMinimumOrderInfo = 2131297401;
        ivMore = 2131297402;
        ivOptionIcon = 2131297405;
        ivReject = 2131297412;
        ivRotation = 2131297413;
        ivStartDateTimePicker = 2131297414;
        ivStudentCameraFlip = 2131297415;
        iv_add_attachment = 2131297423;
        iv_add_recipient = 2131297426;
        iv_add_sub_categories = 2131297427;
        iv_attachment = 2131297429;
        iv_attachment_type = 2131297431;
        iv_back = 2131297432;
        iv_cancel_class = 2131297440;
        iv_close = 2131297448;
        iv_close_hint = 2131297449;
        iv_course_cart_status = 2131297452;
        iv_course_cover = 2131297453;
        iv_delete = 2131297458;
        iv_details1 = 2131297460;
        iv_details2 = 2131297461;
        iv_dot = 2131297465;
        iv_dots = 2131297466;
        iv_download_attachment = 2131297469;
        iv_dp = 2131297470;
        iv_edit_course_cover = 2131297473;
        iv_empty = 2131297482;
        iv_featured_course = 2131297486;
        iv_filter = 2131297489;
        iv_fs_background = 2131297490;
        iv_fullscreen = 2131297491;
        iv_icon = 2131297494;
        iv_info = 2131297499;
        iv_left_label_triangle = 2131297506;
        iv_likes_icon = 2131297507;
        iv_makeinactive = 2131297512;
        iv_notification = 2131297523;
        iv_notification_logo = 2131297524;
        iv_photo = 2131297537;
        iv_play = 2131297539;
        iv_remove = 2131297547;
        iv_remove_attachment = 2131297548;
        iv_share = 2131297557;
        iv_sortType = 2131297563;
        iv_student_1 = 2131297565;
        iv_student_2 = 2131297566;
        iv_student_3 = 2131297567;
        iv_thumbnail = 2131297574;
        iv_time_ago = 2131297577;
        iv_trash = 2131297580;
        iv_user_image = 2131297585;
        iv_video_restriction = 2131297587;
        // This field's declared neighbours are hexadecimal; 2131297591 is 0x7f090537.
        jwplayer = 2131297591;
        last_attempt_tv_rank_label_latest = 2131297596;
        // layoutAttachment is the last blank field whose declared neighbours are hexadecimal
        // literals (2131297601 is 0x7f090541). The statements after it serve fields declared among
        // R.id copies.
        layoutAttachment = 2131297601;
        // The fields assigned from here through the rv_ group were declared among R.id copies, so
        // within that stretch these literals are the values fixed by this class itself.
        ll_select_recipients = 2131298086;
        ll_select_subject = 2131298089;
        ll_shareCoupon = 2131298092;
        ll_shareWhatsapp = 2131298093;
        ll_share_course = 2131298094;
        ll_sort_type = 2131298102;
        ll_speed = 2131298104;
        ll_start_date = 2131298105;
        ll_state_selection = 2131298106;
        ll_stepFourInfo = 2131298112;
        ll_stepOneInfo = 2131298114;
        ll_stepThreeInfo = 2131298116;
        ll_stepTwoInfo = 2131298118;
        ll_subheading = 2131298126;
        ll_submitted_on = 2131298129;
        ll_tax_details = 2131298131;
        ll_top_video_view = 2131298151;
        ll_un_purchased = 2131298158;
        ll_validity = 2131298162;
        ll_video_restriction = 2131298165;
        ll_view_on_web = 2131298168;
        ll_views_remaining = 2131298169;
        ll_whatsapp_btn = 2131298171;
        ll_whatsapp_btn_header = 2131298172;
        ll_your_rank_first = 2131298174;
        ll_zoom_live = 2131298176;
        makeinactive_button = 2131298186;
        maximumDiscountUpto = 2131298190;
        maximumDiscountUptoError = 2131298191;
        maximumDiscountUptoSymbol = 2131298192;
        menu_container = 2131298198;
        message_cancel = 2131298204;
        minOrderValue = 2131298222;
        minOrderValueError = 2131298223;
        minOrderValueSymbol = 2131298224;
        minOrderValueText = 2131298225;
        // The day fields are spread through the block alphabetically, and their values do not
        // follow day order: monText gets 2131298228, while friText, above, got 2131297128.
        monText = 2131298228;
        nameHolder = 2131298258;
        nested_scroll_view = 2131298260;
        notification_swipe_refresh_layout = 2131298282;
        numberUsageTillDate = 2131298285;
        number_assignedcourses = 2131298286;
        number_couponUsageLimit = 2131298287;
        number_minimumOrderValue = 2131298288;
        number_totalStudents = 2131298289;
        number_usagePerStudent = 2131298290;
        offline_download_recyclerview = 2131298294;
        pb_downloading = 2131298324;
        pb_last_seek = 2131298325;
        pb_loading = 2131298326;
        pb_storage = 2131298328;
        pb_view_progress = 2131298331;
        percent_layout = 2131298338;
        percentageDisc = 2131298339;
        percentageiscountAmountSymbol = 2131298340;
        player_view = 2131298349;
        privateCoupon = 2131298358;
        profilePicture = 2131298359;
        profilePictureHolder = 2131298360;
        profileTabs = 2131298361;
        progressBar = 2131298365;
        progress_bar = 2131298367;
        publicCoupon = 2131298374;
        rb_expiry = 2131298408;
        rb_item = 2131298411;
        rb_lifetime = 2131298412;
        rb_validity = 2131298421;
        recipients_recyclerview = 2131298429;
        recyclerView = 2131298432;
        recyclerViewContent = 2131298433;
        redeemList = 2131298444;
        rlFilters = 2131298459;
        rlMain = 2131298463;
        rl_badge = 2131298472;
        rl_day_from = 2131298478;
        rl_day_to = 2131298480;
        rl_usage_per_student_checkbox = 2131298517;
        room_list = 2131298518;
        rotationView = 2131298522;
        rvAllFilters = 2131298527;
        rvCategories = 2131298529;
        rvCourses = 2131298530;
        rvFreeContent = 2131298532;
        rvInstalments = 2131298534;
        rvSchemes = 2131298535;
        rvStudentPriceDetails = 2131298537;
        rv_all_recipients = 2131298543;
        rv_answers = 2131298544;
        rv_app_downloads = 2131298547;
        rv_assignment = 2131298549;
        rv_attachments = 2131298551;
        rv_attachments_audio = 2131298552;
        rv_attachments_docs = 2131298553;
        rv_attachments_photos = 2131298555;
        rv_batch_progress = 2131298559;
        rv_batches = 2131298560;
        rv_cat_sub = 2131298562;
        // rv_categories starts the out-of-order declaration run; 2131298563 is one above
        // rv_cat_sub's 2131298562, assigned just before it.
        rv_categories = 2131298563;
        rv_content = 2131298570;
        rv_content_updates = 2131298571;
        rv_coupon_display = 2131298574;
        rv_course = 2131298575;
        rv_courseList = 2131298576;
        rv_course_permissions = 2131298577;
        rv_courses = 2131298578;
        rv_data = 2131298579;
        rv_date_select = 2131298581;
        rv_days = 2131298582;
        rv_events = 2131298587;
        rv_filters = 2131298590;
        rv_footer = 2131298593;
        rv_leaderboard = 2131298596;
        rv_list = 2131298597;
        rv_notification = 2131298599;
        rv_participants = 2131298603;
        rv_payements = 2131298604;
        rv_priceList = 2131298607;
        rv_recipients = 2131298609;
        rv_sections = 2131298613;
        rv_select_students = 2131298618;
        rv_sub_category = 2131298627;
        rv_tabs_order = 2131298629;
        rv_timing = 2131298632;
        satText = 2131298641;
        searchOverlayButton = 2131298654;
        searchView = 2131298655;
        search_view = 2131298666;
        sectionItem = 2131298669;
        selectDeselectCourses = 2131298674;
        selectStudentsTag = 2131298675;
        selectdeselectStudent = 2131298679;
        selectedCount = 2131298681;
        selectedCourse = 2131298682;
        selectedCourses = 2131298683;
        selectedStudents = 2131298684;
        selected_text = 2131298685;
        shimmer_view_container = 2131298695;
        spinnerLiveStreaming = 2131298729;
        spinner_type_date = 2131298739;
        startDateTime = 2131298751;
        startDateTimeError = 2131298752;
        stepFourArrowDown = 2131298755;
        stepFourArrowUp = 2131298756;
        stepOneArrowDown = 2131298758;
        stepOneArrowUp = 2131298759;
        stepThreeArrowDown = 2131298761;
        stepThreeArrowUp = 2131298762;
        stepTwoArrowDown = 2131298764;
        stepTwoArrowUp = 2131298765;
        studentType = 2131298773;
        subTitle = 2131298777;
        sunText = 2131298784;
        sv_category_listing = 2131298836;
        sw_enable_sampling = 2131298842;
        sw_enable_web = 2131298843;
        sw_internet_charges = 2131298845;
        sw_later_schedule = 2131298846;
        sw_tax_details = 2131298853;
        sw_video_restriction = 2131298855;
        swipeRefreshLayout = 2131298858;
        swipeRefreshLayoutAllFilters = 2131298859;
        swipeRefreshLayoutCourses = 2131298861;
        swipe_refresh_layout = 2131298862;
        switchToggleSchedule = 2131298863;
        switchToggleView = 2131298864;
        switchToggleView_web = 2131298865;
        tab_layout = 2131298878;
        tab_layout_leaderboard = 2131298881;
        tab_layout_message = 2131298882;
        tab_layout_notification = 2131298883;
        tab_layout_video_store = 2131298885;
        tabs = 2131298887;
        tag = 2131298888;
        test_layout = 2131298905;
        // textView's 2131298917 and title's 2131298957 are distinct from textview and
        // title_heading, which copy R.id.
        textView = 2131298917;
        text_info = 2131298930;
        text_mark_as_read = 2131298933;
        text_notification_count = 2131298934;
        thusText = 2131298944;
        timeLeft = 2131298946;
        title = 2131298957;
        titleCouponCode = 2131298959;
        title_eligible = 2131298964;
        toggle = 2131298970;
        toolbar = 2131298971;
        toolbar_all_batches = 2131298972;
        toolbar_edit = 2131298975;
        toolbar_permission_resell = 2131298977;
        toolbar_title = 2131298980;
        totalCredits = 2131298987;
        totalStudents = 2131298989;
        totalStudentsText = 2131298990;
        totalText = 2131298991;
        tueText = 2131299003;
        tvAdmin = 2131299005;
        tvAnotherCoupon = 2131299008;
        tvAttemptsLeft = 2131299011;
        tvAttendiesCount = 2131299014;
        tvBanner = 2131299015;
        tvChangeLanding = 2131299021;
        tvCouponAction = 2131299023;
        tvCouponCode = 2131299024;
        tvCouponText = 2131299026;
        tvDownpayment = 2131299039;
        tvDuration = 2131299040;
        tvEffectiveTenure = 2131299043;
        // tvEmblem closes the out-of-order run with 2131299044, one below tvEmblem1's declared
        // literal 2131299045.
        tvEmblem = 2131299044;
        // From tvFilter on, each field assigned here was declared between decimal literals, so its
        // value can be checked against the numbers on either side of its declaration.
        tvFilter = 2131299056;
        tvHeaderTitle = 2131299060;
        tvHeading = 2131299061;
        tvInstallmentName = 2131299067;
        tvLanding = 2131299072;
        tvLikeCourse = 2131299078;
        tvMaxPrice = 2131299080;
        tvMinPrice = 2131299082;
        tvName = 2131299084;
        tvOptionTitle = 2131299089;
        tvProcessingFee = 2131299092;
        tvReattemptsLeft = 2131299094;
        tvResellerText = 2131299096;
        tvSamplingTime = 2131299097;
        tvScheme = 2131299099;
        tvSelectUnselectAll = 2131299102;
        tvStudentAmountPayable = 2131299105;
        tvStudentAmountPayableAmount = 2131299106;
        tvStudentsCount = 2131299109;
        tvSubventionCharges = 2131299111;
        tvTextShow = 2131299112;
        tvTimeDisplay = 2131299114;
        tvTotalEmi = 2131299117;
        tvViewAllFreeContent = 2131299121;
        tv_add_attachment = 2131299136;
        tv_add_new = 2131299140;
        tv_add_student = 2131299142;
        tv_alert = 2131299145;
        tv_amount_paid = 2131299148;
        tv_answer_heading = 2131299152;
        tv_answers = 2131299153;
        tv_answers_view_less = 2131299157;
        tv_answers_view_more = 2131299158;
        tv_app_downloads_label = 2131299159;
        tv_approved = 2131299163;
        tv_archive_status = 2131299165;
        tv_asked_to_join = 2131299166;
        tv_assignee_name = 2131299171;
        tv_attachment = 2131299176;
        tv_average_marks = 2131299186;
        tv_average_max_marks = 2131299187;
        tv_avg_time_taken = 2131299191;
        tv_batch_count = 2131299194;
        tv_batch_name = 2131299196;
        tv_batch_recipient_count = 2131299197;
        tv_batch_view_all = 2131299200;
        tv_batches_label = 2131299203;
        tv_cat_sub = 2131299215;
        tv_category = 2131299218;
        tv_chat = 2131299225;
        tv_checkbox = 2131299227;
        tv_chk_coupon_unlimited = 2131299228;
        tv_chk_per_student = 2131299229;
        tv_clear = 2131299236;
        tv_coaching_name = 2131299240;
        tv_content = 2131299246;
        tv_content_creator_share = 2131299247;
        tv_content_desc = 2131299248;
        tv_count = 2131299252;
        tv_course_cart_status = 2131299257;
        tv_course_count = 2131299258;
        tv_course_desc = 2131299259;
        tv_course_name = 2131299262;
        tv_course_recipient_count = 2131299263;
        tv_course_sampling_info = 2131299264;
        tv_course_view_all = 2131299266;
        tv_cover_course_name = 2131299270;
        tv_created_by = 2131299272;
        tv_data_time_schedule = 2131299276;
        tv_date = 2131299277;
        tv_date_expiry = 2131299279;
        tv_date_purchased = 2131299282;
        tv_day_from_time = 2131299286;
        tv_day_name = 2131299287;
        tv_day_to_time = 2131299289;
        tv_dcr_val = 2131299290;
        tv_desc = 2131299294;
        tv_description = 2131299295;
        tv_detail = 2131299296;
        tv_details1 = 2131299299;
        tv_details2 = 2131299300;
        tv_discount = 2131299307;
        tv_discount_resale = 2131299309;
        tv_duration = 2131299321;
        tv_duration_remaining = 2131299322;
        tv_edit = 2131299323;
        tv_effective_selling_price = 2131299327;
        tv_emblem = 2131299330;
        tv_emblem_text = 2131299334;
        tv_emblem_viewAllCoupons = 2131299335;
        tv_empty_categories = 2131299336;
        tv_empty_description = 2131299337;
        tv_empty_subcategories = 2131299340;
        tv_empty_title = 2131299341;
        tv_end_date = 2131299342;
        tv_exhausted = 2131299351;
        tv_faculty_mobile = 2131299358;
        tv_faculty_name = 2131299359;
        tv_filter = 2131299380;
        tv_filters = 2131299381;
        tv_final_price = 2131299382;
        tv_fullscreen_state = 2131299394;
        tv_grade = 2131299397;
        tv_gst_sms = 2131299400;
        tv_header = 2131299403;
        tv_header_text = 2131299404;
        tv_heading_text = 2131299408;
        tv_hw_status = 2131299414;
        tv_import_info = 2131299415;
        tv_incr_val = 2131299419;
        tv_internet_banner = 2131299440;
        tv_internet_handling_charges = 2131299441;
        tv_label = 2131299444;
        tv_label_amount_payable = 2131299448;
        tv_label_data = 2131299449;
        tv_label_result = 2131299458;
        tv_last_modified = 2131299460;
        tv_left_label = 2131299471;
        tv_left_time = 2131299473;
        tv_likes_value = 2131299475;
        tv_max_left = 2131299487;
        tv_max_marks = 2131299488;
        tv_max_marks_latest = 2131299489;
        tv_max_views = 2131299491;
        tv_min_course_value = 2131299499;
        tv_min_left = 2131299500;
        tv_min_sms = 2131299502;
        tv_min_sms_2x = 2131299503;
        tv_min_sms_5x = 2131299504;
        // tv_name (2131299512) and tvName (2131299084, assigned earlier) are separate ids.
        tv_name = 2131299512;
        tv_new_label = 2131299514;
        tv_no_attachments = 2131299517;
        tv_no_batch_text = 2131299518;
        tv_no_batch_text_subTitle = 2131299519;
        tv_no_connection_msg = 2131299520;
        tv_note = 2131299533;
        tv_notify_students = 2131299537;
        tv_num_files = 2131299545;
        tv_num_tests = 2131299549;
        tv_num_videos = 2131299551;
        tv_number = 2131299552;
        tv_obtained_grade = 2131299553;
        tv_obtained_grade_latest = 2131299554;
        tv_obtained_rank = 2131299558;
        tv_obtained_rank_latest = 2131299559;
        tv_obtained_rank_projected = 2131299560;
        tv_oc_test_name = 2131299561;
        tv_off_percent_text = 2131299562;
        tv_option_header_below = 2131299577;
        tv_option_header_right = 2131299578;
        tv_participants_group = 2131299591;
        tv_percent_resale_share = 2131299598;
        tv_play_buy = 2131299606;
        tv_price = 2131299611;
        tv_price_resale = 2131299613;
        tv_price_text = 2131299614;
        tv_read_more = 2131299633;
        tv_recipient_select_all = 2131299639;
        tv_recipients = 2131299641;
        tv_rejected = 2131299643;
        tv_remove = 2131299650;
        tv_remove_day = 2131299651;
        tv_resale_pricing = 2131299654;
        tv_sampling_label = 2131299659;
        tv_scored_marks = 2131299662;
        tv_scored_marks_latest = 2131299663;
        tv_search = 2131299664;
        tv_section_name = 2131299669;
        tv_section_no = 2131299670;
        tv_selectAll_students = 2131299673;
        tv_select_date_type = 2131299678;
        tv_select_faculty = 2131299682;
        tv_select_subject = 2131299690;
        tv_share_status = 2131299705;
        tv_sms_left = 2131299718;
        tv_sms_left_text = 2131299719;
        tv_sms_units = 2131299721;
        tv_sort_type = 2131299723;
        tv_speed = 2131299727;
        tv_start_date = 2131299728;
        tv_state_selected = 2131299730;
        tv_storage_usage = 2131299734;
        tv_striked_price_text = 2131299735;
        tv_student_name = 2131299741;
        tv_students_count = 2131299746;
        tv_sub_courses_label = 2131299750;
        tv_sub_details1 = 2131299751;
        tv_sub_title = 2131299752;
        tv_subheading = 2131299753;
        tv_submitted = 2131299761;
        tv_submitted_on = 2131299763;
        tv_subtotal_sms = 2131299766;
        tv_t_c = 2131299768;
        tv_tag1 = 2131299770;
        tv_tag2 = 2131299771;
        tv_test_date = 2131299781;
        tv_test_name = 2131299783;
        tv_test_time = 2131299785;
        tv_threshold = 2131299795;
        tv_time_ago = 2131299797;
        tv_time_taken = 2131299800;
        tv_time_taken_latest = 2131299801;
        tv_timings = 2131299804;
        tv_timings_label = 2131299805;
        // tv_title's 2131299806 differs from tvTitle's declared literal 2131299116 and from
        // title's 2131298957.
        tv_title = 2131299806;
        tv_title_category = 2131299808;
        tv_title_internet_charges_info = 2131299811;
        tv_title_name = 2131299813;
        tv_total_count = 2131299833;
        tv_total_sms = 2131299838;
        tv_type_label = 2131299843;
        tv_unused_storage = 2131299847;
        tv_video_restriction_info = 2131299855;
        tv_video_storage = 2131299856;
        tv_video_title = 2131299857;
        tv_view_all = 2131299860;
        tv_view_permissions = 2131299872;
        tv_view_restriction_title = 2131299875;
        tv_views_remaining = 2131299876;
        tv_viewsremaining = 2131299877;
        tv_your_share = 2131299879;
        // typeOfDiscount's 2131299884 lies between txt_redeem and unchecked in the declarations.
        typeOfDiscount = 2131299884;
        usageExhaustedLayout = 2131299893;
        usagePerStudentText = 2131299895;
        usageTillDateText = 2131299896;
        userName = 2131299898;
        userStatus = 2131299899;
        v_line = 2131299908;
        video_layout = 2131299918;
        viewPager = 2131299926;
        viewPagerPerformanceTabs = 2131299927;
        viewPagerProfileTabs = 2131299928;
        view_pager = 2131299943;
        view_pager_leaderboard = 2131299947;
        view_pager_message = 2131299948;
        view_pager_notifications = 2131299949;
        view_pager_video_store = 2131299951;
        // This statement and the next two fill 2131299959, 2131299961 and 2131299962 around the
        // literals webView, web_view_select_from_library and when_playing.
        webViewGameZop = 2131299959;
        web_zoom = 2131299961;
        wedText = 2131299962;
        // The last assignment. wvPeerChallenge's 2131299971 was declared among the top-range
        // fields placed before tv_month.
        wvPeerChallenge = 2131299971;
    }
}
