/*
 * Names each string entry of the app's resource table by an int constant, so other code can pass
 * that int to Android calls such as Context.getString or TextView.setText and get the text for the
 * current configuration. The class holds no state and runs no code. Every member is a compile-time
 * constant, so javac copies the number into each class that reads it and never needs to load this
 * class at runtime. Fields are declared in sorted name order, capitals before lowercase, and their
 * values rise in the same order, which makes a name or a value quick to find.
 */
package com.galbeto.spoil;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated; it is only
 * a namespace for constants. Because each value is inlined into callers when they compile, a class
 * built against an older copy of this file keeps the old number even after a value here changes,
 * so every class that uses these constants must be rebuilt along with it.
 */
public final class R$string {
    /**
     * Lowest value in the class, 2131951616; the last field, your_state, holds 2131952383. That
     * span covers 768 numbers but only 519 fields, so 249 numbers in the range belong to no field
     * here. All values are positive and stay more than fifteen million below Integer.MAX_VALUE, so
     * comparing or subtracting two of them cannot overflow an int.
     */
    public static final int All_cities = 2131951616;
    /**
     * The int is only a lookup key; the words shown to the user live in the resource table, not in
     * this file. Changing what appears on screen means editing that table, while changing this
     * number would point callers at a different entry or at none.
     */
    public static final int All_states = 2131951617;
    /**
     * Passing an int that matches no entry in the resource table makes Resources.getString throw
     * Resources.NotFoundException instead of returning null or an empty string, so values here
     * must stay in step with the table.
     */
    public static final int Can_you_tell_us_how_we_could_improve = 2131951618;
    /**
     * City here (2131951619) and your_city near the end (2131952381) are separate keys with
     * separate values; picking one over the other changes which entry is shown.
     */
    public static final int City = 2131951619;
    public static final int Country = 2131951620;
    public static final int Failed_to_Get_Location_content = 2131951621;
    /**
     * How_would_you_rate is 2131951622 and Locate_Again, the next field, is 2131951624, so
     * numbering is not contiguous. Code must never derive an ID by adding an offset to another
     * one; it should always name the field.
     */
    public static final int How_would_you_rate = 2131951622;
    public static final int Locate_Again = 2131951624;
    public static final int Message_Just_Now = 2131951625;
    public static final int No_preference = 2131951626;
    public static final int Not_now = 2131951627;
    public static final int Oops_Loading_failed = 2131951628;
    public static final int Other_cities = 2131951629;
    public static final int Rate_us = 2131951630;
    /**
     * Rate_us is 2131951630 and Review is 2131951632, another skipped number; fields that sit next
     * to each other in the file do not always differ by one.
     */
    public static final int Review = 2131951632;
    public static final int Select_Manually = 2131951633;
    /**
     * State (2131951636) and StateName (2131951637) are distinct keys despite the shared prefix;
     * State sorts first because it is a prefix of StateName.
     */
    public static final int State = 2131951636;
    public static final int StateName = 2131951637;
    public static final int Thanks_we_like_you_too = 2131951638;
    public static final int There_is_no_better_way_to_share_your_love = 2131951639;
    /**
     * Upload_photo (2131951643) is separate from label_upload_photo (2131952037) and
     * label_add_photo (2131951801); each is its own entry, so replacing one field with another
     * changes the text a screen shows.
     */
    public static final int Upload_photo = 2131951643;
    public static final int Weight = 2131951645;
    public static final int Yesterday = 2131951646;
    /**
     * You_can_select_a_maximum and You_can_select_multiple are consecutive values, 2131951647 and
     * 2131951648; Your_feedback_is_very_important follows them because "You_" sorts before "Your".
     */
    public static final int You_can_select_a_maximum = 2131951647;
    public static final int You_can_select_multiple = 2131951648;
    public static final int Your_feedback_is_very_important = 2131951649;
    /**
     * Fields with the abc_ prefix form one unbroken run, 2131951650 through 2131951676,
     * twenty-seven entries in all. The next field, app_fresco_pathName, is 2131951679, so the two
     * numbers in between belong to no field here.
     */
    public static final int abc_action_bar_home_description = 2131951650;
    public static final int abc_action_bar_up_description = 2131951651;
    public static final int abc_action_menu_overflow_description = 2131951652;
    public static final int abc_action_mode_done = 2131951653;
    public static final int abc_activity_chooser_view_see_all = 2131951654;
    public static final int abc_activitychooserview_choose_application = 2131951655;
    public static final int abc_capital_off = 2131951656;
    public static final int abc_capital_on = 2131951657;
    /**
     * The abc_menu_*_shortcut_label fields run through nine consecutive values, 2131951658 to
     * 2131951666: alt, ctrl, delete, enter, function, meta, shift, space and sym, in that order.
     */
    public static final int abc_menu_alt_shortcut_label = 2131951658;
    public static final int abc_menu_ctrl_shortcut_label = 2131951659;
    public static final int abc_menu_delete_shortcut_label = 2131951660;
    public static final int abc_menu_enter_shortcut_label = 2131951661;
    public static final int abc_menu_function_shortcut_label = 2131951662;
    public static final int abc_menu_meta_shortcut_label = 2131951663;
    public static final int abc_menu_shift_shortcut_label = 2131951664;
    public static final int abc_menu_space_shortcut_label = 2131951665;
    public static final int abc_menu_sym_shortcut_label = 2131951666;
    public static final int abc_prepend_shortcut_label = 2131951667;
    public static final int abc_search_hint = 2131951668;
    public static final int abc_searchview_description_clear = 2131951669;
    public static final int abc_searchview_description_query = 2131951670;
    public static final int abc_searchview_description_search = 2131951671;
    public static final int abc_searchview_description_submit = 2131951672;
    public static final int abc_searchview_description_voice = 2131951673;
    public static final int abc_shareactionprovider_share_with = 2131951674;
    public static final int abc_shareactionprovider_share_with_application = 2131951675;
    public static final int abc_toolbar_collapse_description = 2131951676;
    public static final int app_fresco_pathName = 2131951679;
    /**
     * app_name is a string key like any other; the int names the entry, and the text comes from
     * the resource table.
     */
    public static final int app_name = 2131951680;
    public static final int appbar_scrolling_view_behavior = 2131951681;
    public static final int bottom_sheet_behavior = 2131951682;
    /**
     * The bottomsheet_ fields hold five consecutive values, 2131951683 to 2131951687. They sort
     * after bottom_sheet_behavior because '_' (95) comes before 's' (115) in character order.
     */
    public static final int bottomsheet_action_collapse = 2131951683;
    public static final int bottomsheet_action_expand = 2131951684;
    public static final int bottomsheet_action_expand_halfway = 2131951685;
    public static final int bottomsheet_drag_handle_clicked = 2131951686;
    public static final int bottomsheet_drag_handle_content_description = 2131951687;
    public static final int btn_change_filter_options = 2131951688;
    public static final int btn_continue = 2131951689;
    public static final int btn_have_account = 2131951690;
    public static final int btn_open_notify = 2131951691;
    /**
     * The call_notification_ fields take seven consecutive values, 2131951692 through 2131951698,
     * covering answer, answer video, decline, hang up, incoming, ongoing and screening.
     */
    public static final int call_notification_answer_action = 2131951692;
    public static final int call_notification_answer_video_action = 2131951693;
    public static final int call_notification_decline_action = 2131951694;
    public static final int call_notification_hang_up_action = 2131951695;
    public static final int call_notification_incoming_text = 2131951696;
    public static final int call_notification_ongoing_text = 2131951697;
    public static final int call_notification_screening_text = 2131951698;
    /**
     * Several cancel keys exist with distinct values: cancel 2131951699, label_cancel 2131951823,
     * mtrl_picker_cancel 2131952134, mtrl_timepicker_cancel 2131952174 and ps_cancel 2131952225.
     * They are not aliases of one another.
     */
    public static final int cancel = 2131951699;
    public static final int character_counter_content_description = 2131951700;
    public static final int character_counter_overflowed_content_description = 2131951701;
    public static final int character_counter_pattern = 2131951702;
    public static final int choose_upload_options = 2131951703;
    public static final int clear_text_end_icon_content_description = 2131951704;
    /**
     * The common_google_play_services_ fields are a run of fifteen consecutive values, 2131951705
     * through 2131951719, grouped by action: enable, install, update and the messages that go with
     * them.
     */
    public static final int common_google_play_services_enable_button = 2131951705;
    public static final int common_google_play_services_enable_text = 2131951706;
    public static final int common_google_play_services_enable_title = 2131951707;
    public static final int common_google_play_services_install_button = 2131951708;
    public static final int common_google_play_services_install_text = 2131951709;
    public static final int common_google_play_services_install_title = 2131951710;
    public static final int common_google_play_services_notification_channel_name = 2131951711;
    public static final int common_google_play_services_notification_ticker = 2131951712;
    public static final int common_google_play_services_unknown_issue = 2131951713;
    public static final int common_google_play_services_unsupported_text = 2131951714;
    public static final int common_google_play_services_update_button = 2131951715;
    public static final int common_google_play_services_update_text = 2131951716;
    public static final int common_google_play_services_update_title = 2131951717;
    public static final int common_google_play_services_updating_text = 2131951718;
    public static final int common_google_play_services_wear_update_text = 2131951719;
    public static final int common_open_on_phone = 2131951720;
    public static final int common_signin_button_text = 2131951721;
    public static final int common_signin_button_text_long = 2131951722;
    /**
     * continue_to_flirt is 2131951724 while common_signin_button_text_long just before it is
     * 2131951722, so 2131951723 belongs to no field in this class.
     */
    public static final int continue_to_flirt = 2131951724;
    /**
     * The date_picker_ fields take seven consecutive values, 2131951725 to 2131951731: decrement
     * and increment for day, month and year, plus a dialog title between them in sort order.
     */
    public static final int date_picker_decrement_day_button = 2131951725;
    public static final int date_picker_decrement_month_button = 2131951726;
    public static final int date_picker_decrement_year_button = 2131951727;
    public static final int date_picker_dialog_title = 2131951728;
    public static final int date_picker_increment_day_button = 2131951729;
    public static final int date_picker_increment_month_button = 2131951730;
    public static final int date_picker_increment_year_button = 2131951731;
    public static final int date_time_done = 2131951732;
    public static final int date_time_set = 2131951733;
    /**
     * The field holds an ID, not a height; 2131951734 is no measurement. The value has to be read
     * from the resource table and parsed by the caller before it can be used as a number.
     */
    public static final int default_height_value = 2131951734;
    public static final int edit_discard_your_post = 2131951738;
    public static final int error_a11y_label = 2131951742;
    public static final int error_gif = 2131951743;
    public static final int error_icon_content_description = 2131951744;
    public static final int error_sub = 2131951745;
    public static final int exposed_dropdown_menu_content_description = 2131951746;
    public static final int fab_transformation_scrim_behavior = 2131951747;
    public static final int fab_transformation_sheet_behavior = 2131951748;
    public static final int fcm_fallback_notification_channel_label = 2131951749;
    /**
     * general_message_notification is 2131951754, four past
     * fcm_fallback_notification_channel_label at 2131951749, so the gaps here are wider than one.
     */
    public static final int general_message_notification = 2131951754;
    public static final int go_to_setting = 2131951755;
    public static final int google_play_key = 2131951759;
    /**
     * google_play_skus and google_play_skus_female are distinct keys, 2131951760 and 2131951761,
     * so code that picks between them must name the one it wants.
     */
    public static final int google_play_skus = 2131951760;
    public static final int google_play_skus_female = 2131951761;
    public static final int google_test_account = 2131951765;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951766;
    public static final int hint_find_user = 2131951774;
    public static final int hint_forgot_password = 2131951775;
    public static final int icon_content_description = 2131951781;
    public static final int image_selector_not_exist = 2131951782;
    public static final int item_view_role_description = 2131951783;
    /**
     * Capitalised names such as label_CONTINUE, label_I_am and label_Match sort ahead of every
     * lowercase label_ field. label_Match (2131951792) and label_match (2131951905) differ only in
     * case, yet Java treats them as two fields with two values.
     */
    public static final int label_CONTINUE = 2131951788;
    public static final int label_I_am = 2131951791;
    public static final int label_Match = 2131951792;
    public static final int label_add_photo = 2131951801;
    public static final int label_add_photo_warnings = 2131951803;
    public static final int label_age = 2131951806;
    public static final int label_age_range = 2131951807;
    public static final int label_allow = 2131951808;
    public static final int label_anywhere = 2131951809;
    public static final int label_avatar_warn = 2131951810;
    public static final int label_block = 2131951813;
    public static final int label_block_dialg_title = 2131951814;
    public static final int label_block_member = 2131951817;
    public static final int label_block_user = 2131951818;
    public static final int label_blogs = 2131951819;
    public static final int label_browse = 2131951822;
    public static final int label_cancel = 2131951823;
    public static final int label_cancel_anytime = 2131951824;
    /**
     * label_change_private_ok, label_change_public_ok, label_change_to_private_photo and
     * label_change_to_public_photo take four consecutive values, 2131951828 to 2131951831.
     */
    public static final int label_change_private_ok = 2131951828;
    public static final int label_change_public_ok = 2131951829;
    public static final int label_change_to_private_photo = 2131951830;
    public static final int label_change_to_public_photo = 2131951831;
    public static final int label_choose_country_first = 2131951833;
    public static final int label_choose_library = 2131951834;
    public static final int label_choose_state_first = 2131951835;
    public static final int label_complete_warn = 2131951838;
    public static final int label_confirm = 2131951839;
    public static final int label_connection = 2131951840;
    /**
     * label_count_bracket is 2131951842. getString(int, Object...) fills any placeholders in the
     * entry using String.format rules; arguments beyond the placeholders are ignored.
     */
    public static final int label_count_bracket = 2131951842;
    public static final int label_delete = 2131951846;
    public static final int label_delete_picture = 2131951848;
    public static final int label_delete_reason = 2131951849;
    public static final int label_details = 2131951851;
    public static final int label_discard = 2131951852;
    public static final int label_distance = 2131951853;
    public static final int label_distance_with_miles = 2131951854;
    public static final int label_edit = 2131951856;
    public static final int label_empty_title = 2131951860;
    public static final int label_filter = 2131951864;
    public static final int label_for_gold_member = 2131951868;
    public static final int label_forgot_password = 2131951869;
    public static final int label_full_private_photo = 2131951870;
    public static final int label_full_public_photo = 2131951871;
    public static final int label_gender_age_confirm = 2131951872;
    public static final int label_input_report = 2131951881;
    public static final int label_input_text_picture = 2131951882;
    public static final int label_later = 2131951888;
    public static final int label_like = 2131951889;
    /**
     * label_like, label_like_me, label_like_user and label_likes sort in that order because '_'
     * comes before 's'; each has its own value, from 2131951889 up to 2131951897.
     */
    public static final int label_like_me = 2131951893;
    public static final int label_like_user = 2131951894;
    public static final int label_likes = 2131951897;
    public static final int label_main_choice = 2131951900;
    public static final int label_main_contact = 2131951901;
    public static final int label_main_gold = 2131951902;
    public static final int label_main_photo = 2131951903;
    public static final int label_main_search = 2131951904;
    /**
     * Lowercase counterpart of label_Match, with a different value, 2131951905 against 2131951792;
     * choosing the wrong case selects a different entry.
     */
    public static final int label_match = 2131951905;
    public static final int label_matches = 2131951906;
    public static final int label_me = 2131951908;
    public static final int label_messages = 2131951910;
    public static final int label_moments = 2131951912;
    public static final int label_most_popular = 2131951914;
    public static final int label_my_age = 2131951916;
    public static final int label_my_height = 2131951918;
    public static final int label_my_like = 2131951919;
    public static final int label_my_location = 2131951920;
    public static final int label_my_photo = 2131951921;
    public static final int label_my_profile = 2131951922;
    /**
     * label_mymoments sorts after label_my_profile because the '_' in "my_" sorts before the 'm'
     * in "mym".
     */
    public static final int label_mymoments = 2131951923;
    public static final int label_no_more = 2131951928;
    /**
     * The label_notification_ fields are twelve consecutive values, 2131951931 to 2131951942,
     * forming six content and title pairs: likes, match, message, moments_comments, moments_like
     * and visitor, with content always one below its title.
     */
    public static final int label_notification_likes_content = 2131951931;
    public static final int label_notification_likes_title = 2131951932;
    public static final int label_notification_match_content = 2131951933;
    public static final int label_notification_match_title = 2131951934;
    public static final int label_notification_message_content = 2131951935;
    public static final int label_notification_message_title = 2131951936;
    public static final int label_notification_moments_comments_content = 2131951937;
    public static final int label_notification_moments_comments_title = 2131951938;
    public static final int label_notification_moments_like_content = 2131951939;
    public static final int label_notification_moments_like_title = 2131951940;
    public static final int label_notification_visitor_content = 2131951941;
    public static final int label_notification_visitor_title = 2131951942;
    public static final int label_notifications = 2131951943;
    public static final int label_ok = 2131951944;
    public static final int label_own_gender = 2131951945;
    public static final int label_pass = 2131951946;
    public static final int label_payment_cancel_tip = 2131951948;
    public static final int label_payment_package = 2131951949;
    public static final int label_pending = 2131951950;
    public static final int label_photo = 2131951952;
    /**
     * label_private_photos is 2131951973 while label_photo just before it is 2131951952, the
     * widest jump in the label_ range: twenty numbers in between belong to no field here.
     */
    public static final int label_private_photos = 2131951973;
    public static final int label_public_photos = 2131951975;
    public static final int label_report = 2131951981;
    public static final int label_report_comment = 2131951982;
    public static final int label_report_moment = 2131951984;
    public static final int label_report_user = 2131951989;
    /**
     * label_sa, label_save and label_search sort by length of the shared prefix first, so label_sa
     * comes before label_save; their values are 2131951992, 2131951993 and 2131951995.
     */
    public static final int label_sa = 2131951992;
    public static final int label_save = 2131951993;
    public static final int label_search = 2131951995;
    public static final int label_see_certified = 2131951996;
    public static final int label_see_premium_members = 2131951997;
    public static final int label_seeking_gender = 2131951998;
    public static final int label_send = 2131951999;
    public static final int label_set_main_photo = 2131952003;
    public static final int label_settings = 2131952004;
    public static final int label_sortBy = 2131952013;
    public static final int label_spark = 2131952014;
    public static final int label_sub_tip = 2131952016;
    public static final int label_support_email = 2131952018;
    public static final int label_sure = 2131952019;
    /**
     * label_swipe_left_to, label_swipe_match and label_swipe_right_to take consecutive values
     * 2131952022 to 2131952024, ordered by name, not by screen position.
     */
    public static final int label_swipe_left_to = 2131952022;
    public static final int label_swipe_match = 2131952023;
    public static final int label_swipe_right_to = 2131952024;
    public static final int label_take_photo = 2131952025;
    public static final int label_unblock_user = 2131952027;
    public static final int label_unlike = 2131952028;
    public static final int label_unlike_user = 2131952029;
    public static final int label_unlock_limit_feature = 2131952030;
    public static final int label_upgrade = 2131952031;
    public static final int label_upgrade_now = 2131952032;
    public static final int label_upgrade_now_cap = 2131952033;
    public static final int label_upload_photo = 2131952037;
    public static final int label_usermoments = 2131952040;
    public static final int label_verifications = 2131952041;
    public static final int label_version_name = 2131952046;
    public static final int label_view_me = 2131952049;
    public static final int label_view_profile = 2131952050;
    public static final int label_yes = 2131952056;
    /**
     * lable_block_dialog_content sorts after label_yes because "labl" comes after "labe"; it is
     * therefore apart from label_block_dialg_title at 2131951814, although the two names share the
     * block_dialog wording.
     */
    public static final int lable_block_dialog_content = 2131952061;
    public static final int leave_this_blank = 2131952062;
    public static final int loading = 2131952063;
    public static final int location_open_gps_tips = 2131952064;
    public static final int location_request_content = 2131952065;
    public static final int location_request_title = 2131952066;
    /**
     * The m3_ fields take sixteen consecutive values, 2131952067 to 2131952082; the
     * m3_sys_motion_easing_ group inside them covers the last eleven, 2131952072 to 2131952082.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131952067;
    public static final int m3_ref_typeface_brand_medium = 2131952068;
    public static final int m3_ref_typeface_brand_regular = 2131952069;
    public static final int m3_ref_typeface_plain_medium = 2131952070;
    public static final int m3_ref_typeface_plain_regular = 2131952071;
    public static final int m3_sys_motion_easing_emphasized = 2131952072;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952073;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952074;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952075;
    public static final int m3_sys_motion_easing_legacy = 2131952076;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952077;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952078;
    public static final int m3_sys_motion_easing_linear = 2131952079;
    public static final int m3_sys_motion_easing_standard = 2131952080;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952081;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952082;
    /**
     * The material_ fields form an unbroken run of twenty-two values, 2131952083 through
     * 2131952104, covering clock, hour and minute, motion easing, slider and time picker entries.
     */
    public static final int material_clock_display_divider = 2131952083;
    public static final int material_clock_toggle_content_description = 2131952084;
    public static final int material_hour_24h_suffix = 2131952085;
    public static final int material_hour_selection = 2131952086;
    public static final int material_hour_suffix = 2131952087;
    public static final int material_minute_selection = 2131952088;
    public static final int material_minute_suffix = 2131952089;
    public static final int material_motion_easing_accelerated = 2131952090;
    public static final int material_motion_easing_decelerated = 2131952091;
    public static final int material_motion_easing_emphasized = 2131952092;
    public static final int material_motion_easing_linear = 2131952093;
    public static final int material_motion_easing_standard = 2131952094;
    public static final int material_slider_range_end = 2131952095;
    public static final int material_slider_range_start = 2131952096;
    public static final int material_slider_value = 2131952097;
    public static final int material_timepicker_am = 2131952098;
    public static final int material_timepicker_clock_mode_description = 2131952099;
    public static final int material_timepicker_hour = 2131952100;
    public static final int material_timepicker_minute = 2131952101;
    public static final int material_timepicker_pm = 2131952102;
    public static final int material_timepicker_select_time = 2131952103;
    public static final int material_timepicker_text_input_mode_description = 2131952104;
    public static final int message_like_each = 2131952109;
    /**
     * The mtrl_ fields are the largest unbroken run here: sixty-two consecutive values, 2131952114
     * through 2131952175, covering badge, checkbox, chip, picker, switch and time picker entries.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952114;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952115;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952116;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952117;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952118;
    public static final int mtrl_checkbox_button_path_checked = 2131952119;
    public static final int mtrl_checkbox_button_path_group_name = 2131952120;
    public static final int mtrl_checkbox_button_path_name = 2131952121;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952122;
    public static final int mtrl_checkbox_state_description_checked = 2131952123;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952124;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952125;
    public static final int mtrl_chip_close_icon_content_description = 2131952126;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952127;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952128;
    public static final int mtrl_picker_a11y_next_month = 2131952129;
    public static final int mtrl_picker_a11y_prev_month = 2131952130;
    public static final int mtrl_picker_announce_current_range_selection = 2131952131;
    public static final int mtrl_picker_announce_current_selection = 2131952132;
    public static final int mtrl_picker_announce_current_selection_none = 2131952133;
    public static final int mtrl_picker_cancel = 2131952134;
    public static final int mtrl_picker_confirm = 2131952135;
    public static final int mtrl_picker_date_header_selected = 2131952136;
    public static final int mtrl_picker_date_header_title = 2131952137;
    public static final int mtrl_picker_date_header_unselected = 2131952138;
    public static final int mtrl_picker_day_of_week_column_header = 2131952139;
    public static final int mtrl_picker_end_date_description = 2131952140;
    public static final int mtrl_picker_invalid_format = 2131952141;
    public static final int mtrl_picker_invalid_format_example = 2131952142;
    public static final int mtrl_picker_invalid_format_use = 2131952143;
    public static final int mtrl_picker_invalid_range = 2131952144;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952145;
    public static final int mtrl_picker_navigate_to_year_description = 2131952146;
    public static final int mtrl_picker_out_of_range = 2131952147;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952148;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952149;
    public static final int mtrl_picker_range_header_selected = 2131952150;
    public static final int mtrl_picker_range_header_title = 2131952151;
    public static final int mtrl_picker_range_header_unselected = 2131952152;
    public static final int mtrl_picker_save = 2131952153;
    public static final int mtrl_picker_start_date_description = 2131952154;
    public static final int mtrl_picker_text_input_date_hint = 2131952155;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952156;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952157;
    public static final int mtrl_picker_text_input_day_abbr = 2131952158;
    public static final int mtrl_picker_text_input_month_abbr = 2131952159;
    public static final int mtrl_picker_text_input_year_abbr = 2131952160;
    public static final int mtrl_picker_today_description = 2131952161;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952162;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952163;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952164;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952165;
    public static final int mtrl_switch_thumb_group_name = 2131952166;
    public static final int mtrl_switch_thumb_path_checked = 2131952167;
    public static final int mtrl_switch_thumb_path_morphing = 2131952168;
    public static final int mtrl_switch_thumb_path_name = 2131952169;
    public static final int mtrl_switch_thumb_path_pressed = 2131952170;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952171;
    public static final int mtrl_switch_track_decoration_path = 2131952172;
    public static final int mtrl_switch_track_path = 2131952173;
    public static final int mtrl_timepicker_cancel = 2131952174;
    public static final int mtrl_timepicker_confirm = 2131952175;
    /**
     * The mustache_ fields take four consecutive values, 2131952176 to 2131952179; the three
     * mustache_dialog_item_state_ keys (excluded, normal, selected) are the last three.
     */
    public static final int mustache_data_default_value = 2131952176;
    public static final int mustache_dialog_item_state_excluded = 2131952177;
    public static final int mustache_dialog_item_state_normal = 2131952178;
    public static final int mustache_dialog_item_state_selected = 2131952179;
    /**
     * network_disconnected is 2131952181, leaving 2131952180 to no field in this class.
     */
    public static final int network_disconnected = 2131952181;
    public static final int password_toggle_content_description = 2131952186;
    public static final int path_password_eye = 2131952187;
    public static final int path_password_eye_mask_strike_through = 2131952188;
    public static final int path_password_eye_mask_visible = 2131952189;
    public static final int path_password_strike_through = 2131952190;
    /**
     * payment_fail_2_pay is 2131952191 and payment_item_mo is 2131952193; payment_item_mo and
     * payment_item_month are separate keys one apart.
     */
    public static final int payment_fail_2_pay = 2131952191;
    public static final int payment_item_mo = 2131952193;
    public static final int payment_item_month = 2131952194;
    public static final int payment_item_save = 2131952195;
    /**
     * The payment_page_ fields take eight consecutive values, 2131952197 to 2131952204, as four
     * content and title pairs: membership, message, search and spark.
     */
    public static final int payment_page_membership_content = 2131952197;
    public static final int payment_page_membership_title = 2131952198;
    public static final int payment_page_message_content = 2131952199;
    public static final int payment_page_message_title = 2131952200;
    public static final int payment_page_search_content = 2131952201;
    public static final int payment_page_search_title = 2131952202;
    public static final int payment_page_spark_content = 2131952203;
    public static final int payment_page_spark_title = 2131952204;
    /**
     * The permission_ fields are two content and title pairs for camera and photo, consecutive
     * from 2131952212 to 2131952215.
     */
    public static final int permission_camera_content = 2131952212;
    public static final int permission_camera_title = 2131952213;
    public static final int permission_photo_content = 2131952214;
    public static final int permission_photo_title = 2131952215;
    /**
     * The ps_ fields form an unbroken run of seventy-six values, 2131952218 through 2131952293, so
     * any ps_ value can be checked against that range, but the names, not the arithmetic, must
     * still be used in code.
     */
    public static final int ps_all_audio = 2131952218;
    public static final int ps_audio = 2131952219;
    public static final int ps_audio_empty = 2131952220;
    public static final int ps_audio_error = 2131952221;
    public static final int ps_camera = 2131952222;
    public static final int ps_camera_roll = 2131952223;
    public static final int ps_camera_roll_num = 2131952224;
    public static final int ps_cancel = 2131952225;
    /**
     * ps_choose_limit_seconds, ps_choose_max_seconds and ps_choose_min_seconds are three keys,
     * 2131952226 to 2131952228; they sort by the word after choose_, not by meaning.
     */
    public static final int ps_choose_limit_seconds = 2131952226;
    public static final int ps_choose_max_seconds = 2131952227;
    public static final int ps_choose_min_seconds = 2131952228;
    public static final int ps_completed = 2131952229;
    public static final int ps_confirm = 2131952230;
    public static final int ps_current_month = 2131952231;
    public static final int ps_current_week = 2131952232;
    public static final int ps_data_exception = 2131952233;
    public static final int ps_data_null = 2131952234;
    public static final int ps_default_original_image = 2131952235;
    public static final int ps_done = 2131952236;
    public static final int ps_done_front_num = 2131952237;
    public static final int ps_editor = 2131952238;
    public static final int ps_empty = 2131952239;
    public static final int ps_empty_audio_title = 2131952240;
    public static final int ps_empty_title = 2131952241;
    public static final int ps_error = 2131952242;
    public static final int ps_gif_tag = 2131952243;
    public static final int ps_go_setting = 2131952244;
    public static final int ps_jurisdiction = 2131952245;
    public static final int ps_know = 2131952246;
    public static final int ps_long_chart = 2131952247;
    /**
     * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num come first, then
     * the ps_min_*_num keys for audio, image and video, six consecutive values from 2131952248 to
     * 2131952253.
     */
    public static final int ps_message_audio_max_num = 2131952248;
    public static final int ps_message_max_num = 2131952249;
    public static final int ps_message_video_max_num = 2131952250;
    public static final int ps_min_audio_num = 2131952251;
    public static final int ps_min_img_num = 2131952252;
    public static final int ps_min_video_num = 2131952253;
    public static final int ps_not_crop_data = 2131952254;
    public static final int ps_original_image = 2131952255;
    public static final int ps_pause_audio = 2131952256;
    public static final int ps_photograph = 2131952257;
    public static final int ps_play_audio = 2131952258;
    public static final int ps_please = 2131952259;
    public static final int ps_please_select = 2131952260;
    public static final int ps_preview = 2131952261;
    public static final int ps_preview_image_num = 2131952262;
    public static final int ps_preview_num = 2131952263;
    public static final int ps_prompt = 2131952264;
    public static final int ps_prompt_audio_content = 2131952265;
    public static final int ps_prompt_image_content = 2131952266;
    public static final int ps_prompt_video_content = 2131952267;
    public static final int ps_quit_audio = 2131952268;
    public static final int ps_record_video = 2131952269;
    public static final int ps_rule = 2131952270;
    public static final int ps_save_audio_error = 2131952271;
    public static final int ps_save_image_error = 2131952272;
    public static final int ps_save_success = 2131952273;
    public static final int ps_save_video_error = 2131952274;
    public static final int ps_select = 2131952275;
    /**
     * ps_select_audio_max_second through ps_select_video_min_second take seven consecutive values,
     * 2131952276 to 2131952282, mixing duration, size and support keys in name order.
     */
    public static final int ps_select_audio_max_second = 2131952276;
    public static final int ps_select_audio_min_second = 2131952277;
    public static final int ps_select_max_size = 2131952278;
    public static final int ps_select_min_size = 2131952279;
    public static final int ps_select_no_support = 2131952280;
    public static final int ps_select_video_max_second = 2131952281;
    public static final int ps_select_video_min_second = 2131952282;
    public static final int ps_send = 2131952283;
    public static final int ps_send_num = 2131952284;
    public static final int ps_stop_audio = 2131952285;
    public static final int ps_take_picture = 2131952286;
    public static final int ps_tape = 2131952287;
    public static final int ps_use_camera = 2131952288;
    public static final int ps_use_sound = 2131952289;
    public static final int ps_video_error = 2131952290;
    public static final int ps_video_toast = 2131952291;
    public static final int ps_warning = 2131952292;
    public static final int ps_webp_tag = 2131952293;
    /**
     * push_close and push_describe are consecutive, 2131952294 and 2131952295.
     */
    public static final int push_close = 2131952294;
    public static final int push_describe = 2131952295;
    public static final int rate_us_in_the_google_play = 2131952296;
    /**
     * request_failed is 2131952297 and search_matches is 2131952299; 2131952298 belongs to no
     * field here.
     */
    public static final int request_failed = 2131952297;
    public static final int search_matches = 2131952299;
    public static final int search_menu_title = 2131952300;
    public static final int searchbar_scrolling_view_behavior = 2131952301;
    public static final int searchview_clear_text_content_description = 2131952302;
    public static final int searchview_navigation_content_description = 2131952303;
    public static final int see_more_text = 2131952304;
    public static final int send_message = 2131952305;
    public static final int side_sheet_accessibility_pane_title = 2131952306;
    public static final int side_sheet_behavior = 2131952307;
    /**
     * The srl_ fields take seventeen consecutive values, 2131952308 to 2131952324: two general
     * keys, seven footer keys and eight header keys. Only the footer has a nothing key and only
     * the header has secondary and update keys, so the two sets are not mirror images.
     */
    public static final int srl_component_falsify = 2131952308;
    public static final int srl_content_empty = 2131952309;
    public static final int srl_footer_failed = 2131952310;
    public static final int srl_footer_finish = 2131952311;
    public static final int srl_footer_loading = 2131952312;
    public static final int srl_footer_nothing = 2131952313;
    public static final int srl_footer_pulling = 2131952314;
    public static final int srl_footer_refreshing = 2131952315;
    public static final int srl_footer_release = 2131952316;
    public static final int srl_header_failed = 2131952317;
    public static final int srl_header_finish = 2131952318;
    public static final int srl_header_loading = 2131952319;
    public static final int srl_header_pulling = 2131952320;
    public static final int srl_header_refreshing = 2131952321;
    public static final int srl_header_release = 2131952322;
    public static final int srl_header_secondary = 2131952323;
    public static final int srl_header_update = 2131952324;
    /**
     * status_bar_notification_info_overflow is 2131952325; the next field, tip_notify, is
     * 2131952331.
     */
    public static final int status_bar_notification_info_overflow = 2131952325;
    public static final int tip_notify = 2131952331;
    /**
     * tips_agreement_is_requested, tips_blocked_by_me and tips_choose_hint are 2131952334,
     * 2131952335 and 2131952337, and tips_input_hint jumps to 2131952350.
     */
    public static final int tips_agreement_is_requested = 2131952334;
    public static final int tips_blocked_by_me = 2131952335;
    public static final int tips_choose_hint = 2131952337;
    public static final int tips_input_hint = 2131952350;
    public static final int tips_item_is_requested = 2131952351;
    /**
     * The ucrop_ fields take eight consecutive values, 2131952364 through 2131952371: crop, error,
     * edit and original labels, menu crop, mutate hint, rotate and scale.
     */
    public static final int ucrop_crop = 2131952364;
    public static final int ucrop_error_input_data_is_absent = 2131952365;
    public static final int ucrop_label_edit_photo = 2131952366;
    public static final int ucrop_label_original = 2131952367;
    public static final int ucrop_menu_crop = 2131952368;
    public static final int ucrop_mutate_exception_hint = 2131952369;
    public static final int ucrop_rotate = 2131952370;
    public static final int ucrop_scale = 2131952371;
    /**
     * userProfile_name sorts before user_age because 'P' (80) comes before '_' (95) in character
     * order.
     */
    public static final int userProfile_name = 2131952373;
    public static final int user_age = 2131952374;
    public static final int user_age_title = 2131952375;
    public static final int waiting_for_their_reply = 2131952378;
    public static final int you_have_got_a_mutual_match = 2131952380;
    /**
     * your_city, your_country and your_state, the last three values up to 2131952383, are distinct
     * from City, Country and State at the top; each pair names two separate entries.
     */
    public static final int your_city = 2131952381;
    public static final int your_country = 2131952382;
    public static final int your_state = 2131952383;

    /**
     * Private and empty, so no instance can ever exist; all access goes through the static fields.
     */
    private R$string() {
    }
}
