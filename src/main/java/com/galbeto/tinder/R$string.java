/*
 * Maps 497 string-entry names to fixed int ids, one public constant per name, gathered in a single
 * holder class that cannot be created. Callers do not use an instance; they read the static fields
 * directly, and because each one is a compile-time constant, Java copies the number into the
 * calling code at build time. Values rise strictly from 0x7f100000 to 0x7f1002ff in the same order
 * as the names sorted by character code, so no two names share an id. There is no shared mutable
 * state and no call order to respect, since nothing here runs at runtime beyond class loading.
 */
package com.galbeto.tinder;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and serves purely as a namespace for the constants below. Every field is static final int with a
 * literal initializer, which makes each a constant expression: a caller that writes one of these
 * names gets the literal compiled into its own class, and may use it as a switch case label.
 * Changing a value here therefore has no effect on a caller until that caller is rebuilt too.
 */
public final class R$string {

    /**
     * Names that begin with an uppercase letter come first because ordering is by character code,
     * and 'A' to 'Z' sort before every lowercase letter. This block holds 26 constants, from
     * 0x7f100000 here to 0x7f100021 at Your_feedback_is_very_important. In decimal 0x7f100000 is
     * 2131755008, which is the form an int id takes when printed in a log or a stack trace.
     */
    public static final int All_cities = 0x7f100000;
    public static final int All_states = 0x7f100001;
    public static final int Can_you_tell_us_how_we_could_improve = 0x7f100002;
    public static final int City = 0x7f100003;
    public static final int Country = 0x7f100004;
    public static final int Failed_to_Get_Location_content = 0x7f100005;
    public static final int How_would_you_rate = 0x7f100006;
    /**
     * The value jumps from 0x7f100006 on the line above to 0x7f100008 here, so ids are not always
     * consecutive. Code must never derive one id from another by adding an offset. Look each one
     * up by its name instead.
     */
    public static final int Locate_Again = 0x7f100008;
    public static final int Message_Just_Now = 0x7f100009;
    public static final int No_preference = 0x7f10000a;
    public static final int Not_now = 0x7f10000b;
    public static final int Oops_Loading_failed = 0x7f10000c;
    public static final int Other_cities = 0x7f10000d;
    public static final int Rate_us = 0x7f10000e;
    public static final int Review = 0x7f100010;
    public static final int Select_Manually = 0x7f100011;
    public static final int State = 0x7f100014;
    /**
     * StateName sorts directly after State because a name that is a prefix of another comes before
     * it. That is why it receives the next value, 0x7f100015 following 0x7f100014.
     */
    public static final int StateName = 0x7f100015;
    public static final int Thanks_we_like_you_too = 0x7f100016;
    public static final int There_is_no_better_way_to_share_your_love = 0x7f100017;
    public static final int Upload_photo = 0x7f10001b;
    public static final int Weight = 0x7f10001d;
    public static final int Yesterday = 0x7f10001e;
    public static final int You_can_select_a_maximum = 0x7f10001f;
    public static final int You_can_select_multiple = 0x7f100020;
    public static final int Your_feedback_is_very_important = 0x7f100021;
    /**
     * The abc_ names form one unbroken run of 27 constants, from 0x7f100022 to 0x7f10003c, with
     * each value one more than the last. Even so, code should refer to them by name, because the
     * ordering only reflects how the names sort and carries no meaning of its own.
     */
    public static final int abc_action_bar_home_description = 0x7f100022;
    public static final int abc_action_bar_up_description = 0x7f100023;
    public static final int abc_action_menu_overflow_description = 0x7f100024;
    public static final int abc_action_mode_done = 0x7f100025;
    public static final int abc_activity_chooser_view_see_all = 0x7f100026;
    public static final int abc_activitychooserview_choose_application = 0x7f100027;
    public static final int abc_capital_off = 0x7f100028;
    public static final int abc_capital_on = 0x7f100029;
    public static final int abc_menu_alt_shortcut_label = 0x7f10002a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10002b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10002c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10002d;
    public static final int abc_menu_function_shortcut_label = 0x7f10002e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10002f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100030;
    public static final int abc_menu_space_shortcut_label = 0x7f100031;
    public static final int abc_menu_sym_shortcut_label = 0x7f100032;
    public static final int abc_prepend_shortcut_label = 0x7f100033;
    public static final int abc_search_hint = 0x7f100034;
    public static final int abc_searchview_description_clear = 0x7f100035;
    public static final int abc_searchview_description_query = 0x7f100036;
    public static final int abc_searchview_description_search = 0x7f100037;
    public static final int abc_searchview_description_submit = 0x7f100038;
    public static final int abc_searchview_description_voice = 0x7f100039;
    public static final int abc_shareactionprovider_share_with = 0x7f10003a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10003b;
    public static final int abc_toolbar_collapse_description = 0x7f10003c;
    public static final int app_fresco_pathName = 0x7f10003f;
    /**
     * Worked conversion: 0x7f100040 is 0x7f100000 plus 64, which is 2131755008 + 64 = 2131755072
     * in decimal. Matching a logged number against this table means converting it to hex and
     * searching for that literal.
     */
    public static final int app_name = 0x7f100040;
    public static final int appbar_scrolling_view_behavior = 0x7f100041;
    public static final int bottom_sheet_behavior = 0x7f100042;
    /**
     * The five bottomsheet_ constants run from 0x7f100043 to 0x7f100047 and come right after
     * bottom_sheet_behavior. They sort after it because '_' (0x5F) is smaller than 's' (0x73) at
     * the seventh character.
     */
    public static final int bottomsheet_action_collapse = 0x7f100043;
    public static final int bottomsheet_action_expand = 0x7f100044;
    public static final int bottomsheet_action_expand_halfway = 0x7f100045;
    public static final int bottomsheet_drag_handle_clicked = 0x7f100046;
    public static final int bottomsheet_drag_handle_content_description = 0x7f100047;
    public static final int btn_change_filter_options = 0x7f100048;
    public static final int btn_continue = 0x7f100049;
    public static final int btn_have_account = 0x7f10004a;
    public static final int btn_open_notify = 0x7f10004b;
    /**
     * The seven call_notification_ constants are consecutive, from 0x7f10004c to 0x7f100052, and
     * they sort as a group because they share that prefix.
     */
    public static final int call_notification_answer_action = 0x7f10004c;
    public static final int call_notification_answer_video_action = 0x7f10004d;
    public static final int call_notification_decline_action = 0x7f10004e;
    public static final int call_notification_hang_up_action = 0x7f10004f;
    public static final int call_notification_incoming_text = 0x7f100050;
    public static final int call_notification_ongoing_text = 0x7f100051;
    public static final int call_notification_screening_text = 0x7f100052;
    /**
     * cancel, label_cancel, ps_cancel, mtrl_picker_cancel and mtrl_timepicker_cancel are five
     * separate constants with five different values. Choosing one never affects the others, so a
     * change meant for one call site must use the exact name that site reads.
     */
    public static final int cancel = 0x7f100053;
    public static final int character_counter_content_description = 0x7f100054;
    public static final int character_counter_overflowed_content_description = 0x7f100055;
    public static final int character_counter_pattern = 0x7f100056;
    public static final int choose_upload_options = 0x7f100057;
    public static final int clear_text_end_icon_content_description = 0x7f100058;
    /**
     * The common_ names make up 18 consecutive constants, from 0x7f100059 to 0x7f10006a. The 15
     * with the longer common_google_play_services_ prefix come first, because their next character
     * 'g' sorts before the 'o' of common_open_on_phone and the 's' of the two common_signin_
     * entries.
     */
    public static final int common_google_play_services_enable_button = 0x7f100059;
    public static final int common_google_play_services_enable_text = 0x7f10005a;
    public static final int common_google_play_services_enable_title = 0x7f10005b;
    public static final int common_google_play_services_install_button = 0x7f10005c;
    public static final int common_google_play_services_install_text = 0x7f10005d;
    public static final int common_google_play_services_install_title = 0x7f10005e;
    public static final int common_google_play_services_notification_channel_name = 0x7f10005f;
    public static final int common_google_play_services_notification_ticker = 0x7f100060;
    public static final int common_google_play_services_unknown_issue = 0x7f100061;
    public static final int common_google_play_services_unsupported_text = 0x7f100062;
    public static final int common_google_play_services_update_button = 0x7f100063;
    public static final int common_google_play_services_update_text = 0x7f100064;
    public static final int common_google_play_services_update_title = 0x7f100065;
    public static final int common_google_play_services_updating_text = 0x7f100066;
    public static final int common_google_play_services_wear_update_text = 0x7f100067;
    public static final int common_open_on_phone = 0x7f100068;
    public static final int common_signin_button_text = 0x7f100069;
    public static final int common_signin_button_text_long = 0x7f10006a;
    public static final int continue_to_flirt = 0x7f10006c;
    /**
     * There are seven date_picker_ constants, 0x7f10006d to 0x7f100073. The three decrement_
     * entries sort before dialog_title, and it in turn sorts before the three increment_ entries,
     * following the letters d, d and i.
     */
    public static final int date_picker_decrement_day_button = 0x7f10006d;
    public static final int date_picker_decrement_month_button = 0x7f10006e;
    public static final int date_picker_decrement_year_button = 0x7f10006f;
    public static final int date_picker_dialog_title = 0x7f100070;
    public static final int date_picker_increment_day_button = 0x7f100071;
    public static final int date_picker_increment_month_button = 0x7f100072;
    public static final int date_picker_increment_year_button = 0x7f100073;
    public static final int date_time_done = 0x7f100074;
    public static final int date_time_set = 0x7f100075;
    public static final int default_height_value = 0x7f100076;
    public static final int edit_discard_your_post = 0x7f10007a;
    public static final int error_a11y_label = 0x7f10007e;
    public static final int error_gif = 0x7f10007f;
    public static final int error_icon_content_description = 0x7f100080;
    public static final int exposed_dropdown_menu_content_description = 0x7f100082;
    public static final int fab_transformation_scrim_behavior = 0x7f100083;
    public static final int fab_transformation_sheet_behavior = 0x7f100084;
    public static final int fcm_fallback_notification_channel_label = 0x7f100085;
    public static final int general_message_notification = 0x7f10008a;
    public static final int go_to_setting = 0x7f10008b;
    public static final int google_test_account = 0x7f100095;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100096;
    public static final int hint_find_user = 0x7f10009e;
    public static final int hint_forgot_password = 0x7f10009f;
    public static final int icon_content_description = 0x7f1000a5;
    public static final int image_selector_not_exist = 0x7f1000a6;
    public static final int item_view_role_description = 0x7f1000a7;
    /**
     * The label_ family is the largest block, with 122 constants from 0x7f1000af to 0x7f1001b8.
     * label_I_am and label_Match lead it because their uppercase letters sort before the lowercase
     * 'a' of label_add_photo. Ids inside this block skip often, for example from 0x7f1000b0 to
     * 0x7f1000b9, so neighbouring names are not neighbouring numbers.
     */
    public static final int label_I_am = 0x7f1000af;
    public static final int label_Match = 0x7f1000b0;
    public static final int label_add_photo = 0x7f1000b9;
    public static final int label_add_photo_warnings = 0x7f1000bb;
    public static final int label_age = 0x7f1000be;
    public static final int label_age_range = 0x7f1000bf;
    public static final int label_allow = 0x7f1000c0;
    public static final int label_anywhere = 0x7f1000c1;
    public static final int label_avatar_warn = 0x7f1000c2;
    public static final int label_block = 0x7f1000c5;
    /**
     * This name is spelled label_block_dialg_title, and any code that refers to it must use
     * exactly that spelling. It is a separate constant from label_block_member and
     * label_block_user further down, and from lable_block_dialog_content near the end of the
     * label_ run.
     */
    public static final int label_block_dialg_title = 0x7f1000c6;
    public static final int label_block_member = 0x7f1000c9;
    public static final int label_block_user = 0x7f1000ca;
    public static final int label_blogs = 0x7f1000cb;
    public static final int label_browse = 0x7f1000ce;
    public static final int label_cancel = 0x7f1000cf;
    public static final int label_change_private_ok = 0x7f1000d4;
    public static final int label_change_public_ok = 0x7f1000d5;
    public static final int label_change_to_private_photo = 0x7f1000d6;
    public static final int label_change_to_public_photo = 0x7f1000d7;
    public static final int label_choose_country_first = 0x7f1000d9;
    public static final int label_choose_library = 0x7f1000da;
    public static final int label_choose_state_first = 0x7f1000db;
    public static final int label_complete_warn = 0x7f1000de;
    public static final int label_confirm = 0x7f1000df;
    public static final int label_connection = 0x7f1000e0;
    public static final int label_count_bracket = 0x7f1000e2;
    public static final int label_delete = 0x7f1000e6;
    public static final int label_delete_picture = 0x7f1000e8;
    public static final int label_delete_reason = 0x7f1000e9;
    public static final int label_details = 0x7f1000eb;
    public static final int label_discard = 0x7f1000ec;
    public static final int label_distance = 0x7f1000ed;
    public static final int label_distance_with_miles = 0x7f1000ee;
    public static final int label_edit = 0x7f1000f0;
    public static final int label_empty_title = 0x7f1000f4;
    public static final int label_filter = 0x7f1000f8;
    public static final int label_for_gold_member = 0x7f1000fc;
    public static final int label_forgot_password = 0x7f1000fd;
    public static final int label_full_private_photo = 0x7f1000fe;
    public static final int label_full_public_photo = 0x7f1000ff;
    public static final int label_gender_age_confirm = 0x7f100100;
    public static final int label_input_report = 0x7f100109;
    public static final int label_input_text_picture = 0x7f10010a;
    public static final int label_later = 0x7f100110;
    public static final int label_like = 0x7f100111;
    public static final int label_like_me = 0x7f100115;
    public static final int label_like_user = 0x7f100116;
    public static final int label_likes = 0x7f100119;
    public static final int label_main_choice = 0x7f10011c;
    public static final int label_main_contact = 0x7f10011d;
    public static final int label_main_gold = 0x7f10011e;
    public static final int label_main_photo = 0x7f10011f;
    public static final int label_main_search = 0x7f100120;
    /**
     * label_Match (0x7f1000b0) and label_match (0x7f100121) differ only in letter case, but Java
     * names are case-sensitive, so they are two distinct constants with distinct values. Picking
     * the wrong one compiles cleanly and simply yields the other id.
     */
    public static final int label_match = 0x7f100121;
    public static final int label_matches = 0x7f100122;
    public static final int label_me = 0x7f100124;
    public static final int label_messages = 0x7f100126;
    public static final int label_moments = 0x7f100128;
    public static final int label_my_age = 0x7f10012c;
    public static final int label_my_height = 0x7f10012e;
    public static final int label_my_like = 0x7f10012f;
    public static final int label_my_location = 0x7f100130;
    public static final int label_my_photo = 0x7f100131;
    public static final int label_my_profile = 0x7f100132;
    public static final int label_mymoments = 0x7f100133;
    public static final int label_no_more = 0x7f100138;
    /**
     * Twelve consecutive label_notification_ constants, 0x7f10013b to 0x7f100146, form six content
     * and title pairs, one each for likes, match, message, moments_comments, moments_like and
     * visitor. Within each pair, content comes just before title because 'c' sorts before 't'.
     */
    public static final int label_notification_likes_content = 0x7f10013b;
    public static final int label_notification_likes_title = 0x7f10013c;
    public static final int label_notification_match_content = 0x7f10013d;
    public static final int label_notification_match_title = 0x7f10013e;
    public static final int label_notification_message_content = 0x7f10013f;
    public static final int label_notification_message_title = 0x7f100140;
    public static final int label_notification_moments_comments_content = 0x7f100141;
    public static final int label_notification_moments_comments_title = 0x7f100142;
    public static final int label_notification_moments_like_content = 0x7f100143;
    public static final int label_notification_moments_like_title = 0x7f100144;
    public static final int label_notification_visitor_content = 0x7f100145;
    public static final int label_notification_visitor_title = 0x7f100146;
    public static final int label_notifications = 0x7f100147;
    public static final int label_ok = 0x7f100148;
    public static final int label_own_gender = 0x7f100149;
    public static final int label_pass = 0x7f10014a;
    public static final int label_pending = 0x7f10014e;
    public static final int label_photo = 0x7f100150;
    public static final int label_private_photos = 0x7f100165;
    public static final int label_public_photos = 0x7f100167;
    public static final int label_report = 0x7f10016d;
    public static final int label_report_comment = 0x7f10016e;
    public static final int label_report_moment = 0x7f100170;
    public static final int label_report_user = 0x7f100175;
    public static final int label_sa = 0x7f100178;
    public static final int label_save = 0x7f100179;
    public static final int label_search = 0x7f10017b;
    public static final int label_see_certified = 0x7f10017c;
    public static final int label_see_premium_members = 0x7f10017d;
    public static final int label_seeking_gender = 0x7f10017e;
    public static final int label_send = 0x7f10017f;
    public static final int label_set_main_photo = 0x7f100183;
    public static final int label_settings = 0x7f100184;
    public static final int label_sortBy = 0x7f10018d;
    public static final int label_spark = 0x7f10018e;
    public static final int label_support_email = 0x7f100192;
    public static final int label_sure = 0x7f100193;
    public static final int label_swipe_left_to = 0x7f100196;
    public static final int label_swipe_match = 0x7f100197;
    public static final int label_swipe_right_to = 0x7f100198;
    public static final int label_take_photo = 0x7f100199;
    /**
     * label_unblock_user (0x7f10019b) sits far from label_block_user (0x7f1000ca) because sorting
     * uses the whole name and not its meaning. Related names end up apart whenever their first
     * letters differ.
     */
    public static final int label_unblock_user = 0x7f10019b;
    public static final int label_unlike = 0x7f10019c;
    public static final int label_unlike_user = 0x7f10019d;
    public static final int label_unlock_limit_feature = 0x7f10019e;
    public static final int label_upgrade = 0x7f10019f;
    public static final int label_upgrade_now = 0x7f1001a0;
    public static final int label_upgrade_now_cap = 0x7f1001a1;
    public static final int label_upload_photo = 0x7f1001a5;
    public static final int label_usermoments = 0x7f1001a8;
    public static final int label_verifications = 0x7f1001a9;
    public static final int label_version_name = 0x7f1001ae;
    public static final int label_view_me = 0x7f1001b1;
    public static final int label_view_profile = 0x7f1001b2;
    public static final int label_yes = 0x7f1001b8;
    /**
     * lable_block_dialog_content comes after every label_ name because the fourth letters are
     * compared, and 'l' sorts after 'e'. Its value, 0x7f1001bd, is therefore higher than that of
     * label_yes at 0x7f1001b8.
     */
    public static final int lable_block_dialog_content = 0x7f1001bd;
    public static final int leave_this_blank = 0x7f1001be;
    public static final int loading = 0x7f1001bf;
    public static final int location_open_gps_tips = 0x7f1001c0;
    public static final int location_request_content = 0x7f1001c1;
    public static final int location_request_title = 0x7f1001c2;
    /**
     * The m3_ constants are 16 consecutive values, 0x7f1001c3 to 0x7f1001d2. The name m3_ sorts
     * before material_ because the digit '3' (0x33) is lower than any letter.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f1001c3;
    public static final int m3_ref_typeface_brand_medium = 0x7f1001c4;
    public static final int m3_ref_typeface_brand_regular = 0x7f1001c5;
    public static final int m3_ref_typeface_plain_medium = 0x7f1001c6;
    public static final int m3_ref_typeface_plain_regular = 0x7f1001c7;
    /**
     * Within m3_sys_motion_easing_, each base name, such as emphasized, comes directly before the
     * longer names it prefixes, such as emphasized_accelerate. The sort places a prefix ahead of
     * any name that extends it.
     */
    public static final int m3_sys_motion_easing_emphasized = 0x7f1001c8;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1001c9;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1001ca;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1001cb;
    public static final int m3_sys_motion_easing_legacy = 0x7f1001cc;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1001cd;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1001ce;
    public static final int m3_sys_motion_easing_linear = 0x7f1001cf;
    public static final int m3_sys_motion_easing_standard = 0x7f1001d0;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1001d1;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1001d2;
    /**
     * The 22 material_ constants run from 0x7f1001d3 to 0x7f1001e8. After them, message_like_each
     * at 0x7f1001ed sorts between material_ and mtrl_ because 'e' falls between 'a' and 't' in the
     * second position.
     */
    public static final int material_clock_display_divider = 0x7f1001d3;
    public static final int material_clock_toggle_content_description = 0x7f1001d4;
    public static final int material_hour_24h_suffix = 0x7f1001d5;
    public static final int material_hour_selection = 0x7f1001d6;
    public static final int material_hour_suffix = 0x7f1001d7;
    public static final int material_minute_selection = 0x7f1001d8;
    public static final int material_minute_suffix = 0x7f1001d9;
    public static final int material_motion_easing_accelerated = 0x7f1001da;
    public static final int material_motion_easing_decelerated = 0x7f1001db;
    public static final int material_motion_easing_emphasized = 0x7f1001dc;
    public static final int material_motion_easing_linear = 0x7f1001dd;
    public static final int material_motion_easing_standard = 0x7f1001de;
    public static final int material_slider_range_end = 0x7f1001df;
    public static final int material_slider_range_start = 0x7f1001e0;
    public static final int material_slider_value = 0x7f1001e1;
    public static final int material_timepicker_am = 0x7f1001e2;
    public static final int material_timepicker_clock_mode_description = 0x7f1001e3;
    public static final int material_timepicker_hour = 0x7f1001e4;
    public static final int material_timepicker_minute = 0x7f1001e5;
    public static final int material_timepicker_pm = 0x7f1001e6;
    public static final int material_timepicker_select_time = 0x7f1001e7;
    public static final int material_timepicker_text_input_mode_description = 0x7f1001e8;
    public static final int message_like_each = 0x7f1001ed;
    /**
     * The mtrl_ block is 62 consecutive values, 0x7f1001f2 to 0x7f10022f, with sub-runs for badge,
     * checkbox, chip, picker, switch and timepicker. The numbers have no meaning of their own:
     * inserting a name into the sorted order would shift every later value.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1001f2;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1001f3;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1001f4;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1001f5;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f1001f6;
    public static final int mtrl_checkbox_button_path_checked = 0x7f1001f7;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f1001f8;
    public static final int mtrl_checkbox_button_path_name = 0x7f1001f9;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f1001fa;
    public static final int mtrl_checkbox_state_description_checked = 0x7f1001fb;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1001fc;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f1001fd;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1001fe;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1001ff;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100200;
    /**
     * The 37 mtrl_picker_ constants span 0x7f100201 to 0x7f100225 with no skipped values. The a11y
     * entries lead them because the digits inside "a11y" sort before letters such as the 'n' of
     * announce.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f100201;
    public static final int mtrl_picker_a11y_prev_month = 0x7f100202;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f100203;
    public static final int mtrl_picker_announce_current_selection = 0x7f100204;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f100205;
    public static final int mtrl_picker_cancel = 0x7f100206;
    public static final int mtrl_picker_confirm = 0x7f100207;
    public static final int mtrl_picker_date_header_selected = 0x7f100208;
    public static final int mtrl_picker_date_header_title = 0x7f100209;
    public static final int mtrl_picker_date_header_unselected = 0x7f10020a;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f10020b;
    public static final int mtrl_picker_end_date_description = 0x7f10020c;
    public static final int mtrl_picker_invalid_format = 0x7f10020d;
    public static final int mtrl_picker_invalid_format_example = 0x7f10020e;
    public static final int mtrl_picker_invalid_format_use = 0x7f10020f;
    public static final int mtrl_picker_invalid_range = 0x7f100210;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f100211;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f100212;
    public static final int mtrl_picker_out_of_range = 0x7f100213;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f100214;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f100215;
    public static final int mtrl_picker_range_header_selected = 0x7f100216;
    public static final int mtrl_picker_range_header_title = 0x7f100217;
    public static final int mtrl_picker_range_header_unselected = 0x7f100218;
    public static final int mtrl_picker_save = 0x7f100219;
    public static final int mtrl_picker_start_date_description = 0x7f10021a;
    public static final int mtrl_picker_text_input_date_hint = 0x7f10021b;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f10021c;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f10021d;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f10021e;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f10021f;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f100220;
    public static final int mtrl_picker_today_description = 0x7f100221;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100222;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f100223;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100224;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f100225;
    /**
     * mtrl_switch_thumb_group_name sorts before mtrl_switch_thumb_path_checked because 'g' sorts
     * before 'p'. The two mtrl_switch_track_ entries follow the six thumb entries since "thumb"
     * sorts before "track".
     */
    public static final int mtrl_switch_thumb_group_name = 0x7f100226;
    public static final int mtrl_switch_thumb_path_checked = 0x7f100227;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f100228;
    public static final int mtrl_switch_thumb_path_name = 0x7f100229;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f10022a;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f10022b;
    public static final int mtrl_switch_track_decoration_path = 0x7f10022c;
    public static final int mtrl_switch_track_path = 0x7f10022d;
    public static final int mtrl_timepicker_cancel = 0x7f10022e;
    public static final int mtrl_timepicker_confirm = 0x7f10022f;
    /**
     * The four mustache_ constants, 0x7f100230 to 0x7f100233, include three dialog_item_state_
     * values for excluded, normal and selected. They are separate ints with no arithmetic relation
     * between them.
     */
    public static final int mustache_data_default_value = 0x7f100230;
    public static final int mustache_dialog_item_state_excluded = 0x7f100231;
    public static final int mustache_dialog_item_state_normal = 0x7f100232;
    public static final int mustache_dialog_item_state_selected = 0x7f100233;
    public static final int network_disconnected = 0x7f100235;
    public static final int password_toggle_content_description = 0x7f10023a;
    public static final int path_password_eye = 0x7f10023b;
    public static final int path_password_eye_mask_strike_through = 0x7f10023c;
    public static final int path_password_eye_mask_visible = 0x7f10023d;
    public static final int path_password_strike_through = 0x7f10023e;
    /**
     * The four permission_ constants form camera and photo pairs at 0x7f100254 to 0x7f100257, and
     * within each pair content comes before title. Code that shows a title together with its
     * content must take both constants from the same pair.
     */
    public static final int permission_camera_content = 0x7f100254;
    public static final int permission_camera_title = 0x7f100255;
    public static final int permission_photo_content = 0x7f100256;
    public static final int permission_photo_title = 0x7f100257;
    /**
     * The ps_ block holds 76 consecutive values, 0x7f10025a to 0x7f1002a5, the second-largest
     * prefix group after label_. Names sharing a stem stay together, such as ps_camera,
     * ps_camera_roll and ps_camera_roll_num, which hold three adjacent values.
     */
    public static final int ps_all_audio = 0x7f10025a;
    public static final int ps_audio = 0x7f10025b;
    public static final int ps_audio_empty = 0x7f10025c;
    public static final int ps_audio_error = 0x7f10025d;
    public static final int ps_camera = 0x7f10025e;
    public static final int ps_camera_roll = 0x7f10025f;
    public static final int ps_camera_roll_num = 0x7f100260;
    public static final int ps_cancel = 0x7f100261;
    public static final int ps_choose_limit_seconds = 0x7f100262;
    public static final int ps_choose_max_seconds = 0x7f100263;
    public static final int ps_choose_min_seconds = 0x7f100264;
    public static final int ps_completed = 0x7f100265;
    public static final int ps_confirm = 0x7f100266;
    public static final int ps_current_month = 0x7f100267;
    public static final int ps_current_week = 0x7f100268;
    public static final int ps_data_exception = 0x7f100269;
    public static final int ps_data_null = 0x7f10026a;
    public static final int ps_default_original_image = 0x7f10026b;
    public static final int ps_done = 0x7f10026c;
    public static final int ps_done_front_num = 0x7f10026d;
    public static final int ps_editor = 0x7f10026e;
    public static final int ps_empty = 0x7f10026f;
    public static final int ps_empty_audio_title = 0x7f100270;
    public static final int ps_empty_title = 0x7f100271;
    public static final int ps_error = 0x7f100272;
    public static final int ps_gif_tag = 0x7f100273;
    public static final int ps_go_setting = 0x7f100274;
    public static final int ps_jurisdiction = 0x7f100275;
    public static final int ps_know = 0x7f100276;
    public static final int ps_long_chart = 0x7f100277;
    /**
     * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num are three distinct
     * constants, ordered audio, max, video by the first differing letter. A caller must pick the
     * one that matches its media kind by name.
     */
    public static final int ps_message_audio_max_num = 0x7f100278;
    public static final int ps_message_max_num = 0x7f100279;
    public static final int ps_message_video_max_num = 0x7f10027a;
    public static final int ps_min_audio_num = 0x7f10027b;
    public static final int ps_min_img_num = 0x7f10027c;
    public static final int ps_min_video_num = 0x7f10027d;
    public static final int ps_not_crop_data = 0x7f10027e;
    public static final int ps_original_image = 0x7f10027f;
    public static final int ps_pause_audio = 0x7f100280;
    public static final int ps_photograph = 0x7f100281;
    public static final int ps_play_audio = 0x7f100282;
    public static final int ps_please = 0x7f100283;
    public static final int ps_please_select = 0x7f100284;
    public static final int ps_preview = 0x7f100285;
    public static final int ps_preview_image_num = 0x7f100286;
    public static final int ps_preview_num = 0x7f100287;
    public static final int ps_prompt = 0x7f100288;
    public static final int ps_prompt_audio_content = 0x7f100289;
    public static final int ps_prompt_image_content = 0x7f10028a;
    public static final int ps_prompt_video_content = 0x7f10028b;
    public static final int ps_quit_audio = 0x7f10028c;
    public static final int ps_record_video = 0x7f10028d;
    public static final int ps_rule = 0x7f10028e;
    public static final int ps_save_audio_error = 0x7f10028f;
    public static final int ps_save_image_error = 0x7f100290;
    public static final int ps_save_success = 0x7f100291;
    public static final int ps_save_video_error = 0x7f100292;
    public static final int ps_select = 0x7f100293;
    public static final int ps_select_audio_max_second = 0x7f100294;
    public static final int ps_select_audio_min_second = 0x7f100295;
    public static final int ps_select_max_size = 0x7f100296;
    public static final int ps_select_min_size = 0x7f100297;
    public static final int ps_select_no_support = 0x7f100298;
    public static final int ps_select_video_max_second = 0x7f100299;
    public static final int ps_select_video_min_second = 0x7f10029a;
    public static final int ps_send = 0x7f10029b;
    public static final int ps_send_num = 0x7f10029c;
    public static final int ps_stop_audio = 0x7f10029d;
    public static final int ps_take_picture = 0x7f10029e;
    public static final int ps_tape = 0x7f10029f;
    public static final int ps_use_camera = 0x7f1002a0;
    public static final int ps_use_sound = 0x7f1002a1;
    public static final int ps_video_error = 0x7f1002a2;
    public static final int ps_video_toast = 0x7f1002a3;
    public static final int ps_warning = 0x7f1002a4;
    public static final int ps_webp_tag = 0x7f1002a5;
    public static final int push_close = 0x7f1002a6;
    public static final int push_describe = 0x7f1002a7;
    /**
     * The values from here through searchview_navigation_content_description skip one value in one
     * place, going from 0x7f1002a9 to 0x7f1002ab between request_failed and search_matches. This
     * shows again that adjacency in the list does not guarantee adjacency in value.
     */
    public static final int rate_us_in_the_google_play = 0x7f1002a8;
    public static final int request_failed = 0x7f1002a9;
    public static final int search_matches = 0x7f1002ab;
    public static final int search_menu_title = 0x7f1002ac;
    public static final int searchbar_scrolling_view_behavior = 0x7f1002ad;
    public static final int searchview_clear_text_content_description = 0x7f1002ae;
    public static final int searchview_navigation_content_description = 0x7f1002af;
    public static final int see_more_text = 0x7f1002b0;
    public static final int send_message = 0x7f1002b1;
    public static final int side_sheet_accessibility_pane_title = 0x7f1002b2;
    public static final int side_sheet_behavior = 0x7f1002b3;
    /**
     * The 17 srl_ constants run from 0x7f1002b4 to 0x7f1002c4. After srl_component_falsify and
     * srl_content_empty, the seven footer_ entries come before the eight header_ entries because
     * 'f' sorts before 'h'.
     */
    public static final int srl_component_falsify = 0x7f1002b4;
    public static final int srl_content_empty = 0x7f1002b5;
    public static final int srl_footer_failed = 0x7f1002b6;
    public static final int srl_footer_finish = 0x7f1002b7;
    public static final int srl_footer_loading = 0x7f1002b8;
    public static final int srl_footer_nothing = 0x7f1002b9;
    public static final int srl_footer_pulling = 0x7f1002ba;
    public static final int srl_footer_refreshing = 0x7f1002bb;
    public static final int srl_footer_release = 0x7f1002bc;
    public static final int srl_header_failed = 0x7f1002bd;
    public static final int srl_header_finish = 0x7f1002be;
    public static final int srl_header_loading = 0x7f1002bf;
    public static final int srl_header_pulling = 0x7f1002c0;
    public static final int srl_header_refreshing = 0x7f1002c1;
    public static final int srl_header_release = 0x7f1002c2;
    public static final int srl_header_secondary = 0x7f1002c3;
    public static final int srl_header_update = 0x7f1002c4;
    /**
     * status_bar_notification_info_overflow is 0x7f1002c5. The tip_ and tips_ names that follow
     * begin at 0x7f1002cb, and tip_notify sorts before every tips_ name because '_' is lower than
     * 's'.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1002c5;
    public static final int tip_notify = 0x7f1002cb;
    public static final int tips_agreement_is_requested = 0x7f1002ce;
    public static final int tips_blocked_by_me = 0x7f1002cf;
    public static final int tips_choose_hint = 0x7f1002d1;
    public static final int tips_input_hint = 0x7f1002de;
    public static final int tips_item_is_requested = 0x7f1002df;
    /**
     * The eight ucrop_ constants are consecutive, from 0x7f1002ec to 0x7f1002f3.
     * ucrop_label_edit_photo and ucrop_label_original sort before ucrop_menu_crop because 'l'
     * sorts before 'm'.
     */
    public static final int ucrop_crop = 0x7f1002ec;
    public static final int ucrop_error_input_data_is_absent = 0x7f1002ed;
    public static final int ucrop_label_edit_photo = 0x7f1002ee;
    public static final int ucrop_label_original = 0x7f1002ef;
    public static final int ucrop_menu_crop = 0x7f1002f0;
    public static final int ucrop_mutate_exception_hint = 0x7f1002f1;
    public static final int ucrop_rotate = 0x7f1002f2;
    public static final int ucrop_scale = 0x7f1002f3;
    /**
     * userProfile_name sorts before user_age because uppercase 'P' (0x50) is lower than '_'
     * (0x5F). This mixed-case name therefore gets a smaller id, 0x7f1002f5, than the snake_case
     * user_ names after it.
     */
    public static final int userProfile_name = 0x7f1002f5;
    public static final int user_age = 0x7f1002f6;
    public static final int user_age_title = 0x7f1002f7;
    public static final int waiting_for_their_reply = 0x7f1002fa;
    public static final int you_have_got_a_mutual_match = 0x7f1002fc;
    public static final int your_city = 0x7f1002fd;
    public static final int your_country = 0x7f1002fe;
    /**
     * This is the highest id, 0x7f1002ff, or 2131755775 in decimal, which is 767 above the first
     * constant's 2131755008. All 497 values lie inside that 768-value span and stay below
     * 0x80000000, so every one is a positive Java int.
     */
    public static final int your_state = 0x7f1002ff;

    /**
     * Private and empty, so no code outside the class can create an instance. Each field is
     * static, so an instance would serve no purpose anyway.
     */
    private R$string() {
    }
}
