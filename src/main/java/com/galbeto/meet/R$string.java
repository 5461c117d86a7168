/*
 * Maps each string resource name to an integer identifier, one public static final int per entry,
 * with no text and no logic of its own. A caller names a field and hands the number to a resource
 * lookup, which returns the matching text from the packaged resources. Each field is a
 * compile-time constant, so javac copies the number into every class that reads it; these values
 * and the packaged resources must therefore be built together, and a class compiled against old
 * values keeps them. The fields are declared in strictly ascending value order, and that order
 * follows the byte-wise ASCII order of the names.
 */
package com.galbeto.meet;

/**
 * Final, with the private constructor at the end, so it serves only as a holder of constants. The
 * dollar sign is an ordinary identifier character in Java, so callers write R$string.cancel. Every
 * field is public, static and final, so reads need no instance and no locking, and no value can be
 * reassigned at run time.
 */
public final class R$string {

	/**
	 * Smallest value in the class, 2131951616. Each later field is larger than the one before it,
	 * so no two names share an identifier. Each field is also a constant expression, so these ints
	 * can serve as map keys or as case labels in a switch without collision.
	 */
	public static final int All_cities = 2131951616;
	public static final int All_states = 2131951617;
	/**
	 * A sentence-like name is still only an identifier, because the displayed wording lives in the
	 * packaged resources. Editing that wording needs no change here. Renaming the field breaks
	 * compilation of every class that refers to it by this name.
	 */
	public static final int Can_you_tell_us_how_we_could_improve = 2131951618;
	public static final int City = 2131951619;
	public static final int Country = 2131951620;
	/**
	 * Capitalisation inside a name matters because Java identifiers are case-sensitive. This field
	 * must be written exactly as Failed_to_Get_Location_content. A differently cased spelling
	 * either fails to compile or, if such a field exists, silently picks that other field.
	 */
	public static final int Failed_to_Get_Location_content = 2131951621;
	public static final int How_would_you_rate = 2131951622;
	public static final int Locate_Again = 2131951624;
	public static final int Message_Just_Now = 2131951625;
	public static final int No_preference = 2131951626;
	public static final int Not_now = 2131951627;
	public static final int Oops_Loading_failed = 2131951628;
	public static final int Other_cities = 2131951629;
	public static final int Rate_us = 2131951630;
	/**
	 * Rate_us and Review both start with 'R', and then 'a' (97) sorts before 'e' (101). So Rate_us
	 * holds 2131951630 and Review the larger 2131951632.
	 */
	public static final int Review = 2131951632;
	public static final int Select_Manually = 2131951633;
	/**
	 * State (2131951636) comes before StateName (2131951637) because a name that is a prefix of
	 * another sorts first. The same rule puts label_add_photo before label_add_photo_warnings
	 * further down.
	 */
	public static final int State = 2131951636;
	public static final int StateName = 2131951637;
	public static final int Thanks_we_like_you_too = 2131951638;
	public static final int There_is_no_better_way_to_share_your_love = 2131951639;
	public static final int Upload_photo = 2131951643;
	public static final int Weight = 2131951645;
	public static final int Yesterday = 2131951646;
	/**
	 * You_can_select_a_maximum (2131951647) and You_can_select_multiple (2131951648) come before
	 * Your_feedback_is_very_important (2131951649). After the shared 'You', the underscore (95) is
	 * lower than 'r' (114).
	 */
	public static final int You_can_select_a_maximum = 2131951647;
	public static final int You_can_select_multiple = 2131951648;
	public static final int Your_feedback_is_very_important = 2131951649;
	/**
	 * The capitalised names end at 2131951649 and the lowercase ones begin here at 2131951650.
	 * Every uppercase ASCII letter (65 to 90) is below every lowercase one (97 to 122), so 'Y' at
	 * 89 is below 'a' at 97. The abc_ names after this form one contiguous run because they share
	 * a prefix.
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
	 * Within this shortcut-label run, names are ordered by their middle word: alt, ctrl, delete,
	 * enter, function, meta, shift, space, sym. That gives the consecutive values 2131951658
	 * through 2131951666.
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
	/**
	 * account_ sorts after abc_ because its second letter 'c' (99) is above 'b' (98). That is why
	 * this entry holds 2131951677, just after abc_toolbar_collapse_description at 2131951676.
	 */
	public static final int account_recovered_message = 2131951677;
	public static final int app_fresco_pathName = 2131951679;
	public static final int app_name = 2131951680;
	/**
	 * app_name (2131951680) sorts before this field (2131951681) because the underscore in the
	 * fourth position (95) is below 'b' (98).
	 */
	public static final int appbar_scrolling_view_behavior = 2131951681;
	/**
	 * Names with and without an underscore are separate resources. bottom_sheet_behavior and the
	 * bottomsheet_ run below have distinct ids, so choosing the wrong spelling compiles fine but
	 * selects different text. The underscore (95) below 's' (115) puts this one first.
	 */
	public static final int bottom_sheet_behavior = 2131951682;
	public static final int bottomsheet_action_collapse = 2131951683;
	public static final int bottomsheet_action_expand = 2131951684;
	public static final int bottomsheet_action_expand_halfway = 2131951685;
	public static final int bottomsheet_drag_handle_clicked = 2131951686;
	public static final int bottomsheet_drag_handle_content_description = 2131951687;
	public static final int btn_change_filter_options = 2131951688;
	public static final int btn_continue = 2131951689;
	public static final int btn_have_account = 2131951690;
	public static final int btn_open_notify = 2131951691;
	public static final int call_notification_answer_action = 2131951692;
	public static final int call_notification_answer_video_action = 2131951693;
	public static final int call_notification_decline_action = 2131951694;
	public static final int call_notification_hang_up_action = 2131951695;
	public static final int call_notification_incoming_text = 2131951696;
	public static final int call_notification_ongoing_text = 2131951697;
	public static final int call_notification_screening_text = 2131951698;
	/**
	 * cancel (2131951699) follows the call_notification_ run because at the fourth letter 'l'
	 * (108) is below 'n' (110). It is a different id from label_cancel, ps_cancel,
	 * mtrl_picker_cancel and mtrl_timepicker_cancel, each of which resolves separately.
	 */
	public static final int cancel = 2131951699;
	public static final int character_counter_content_description = 2131951700;
	public static final int character_counter_overflowed_content_description = 2131951701;
	public static final int character_counter_pattern = 2131951702;
	public static final int choose_upload_options = 2131951703;
	public static final int clear_text_end_icon_content_description = 2131951704;
	/**
	 * Inside this prefix run, entries group by their action word and then by suffix. So
	 * enable_button, enable_text and enable_title take 2131951705, 2131951706 and 2131951707 in
	 * that order.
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
	 * confirm_new_password (2131951723) comes before continue_to_flirt (2131951724). Both start
	 * with 'con', and then 'f' (102) precedes 't' (116).
	 */
	public static final int confirm_new_password = 2131951723;
	public static final int continue_to_flirt = 2131951724;
	public static final int date_picker_decrement_day_button = 2131951725;
	public static final int date_picker_decrement_month_button = 2131951726;
	public static final int date_picker_decrement_year_button = 2131951727;
	public static final int date_picker_dialog_title = 2131951728;
	public static final int date_picker_increment_day_button = 2131951729;
	public static final int date_picker_increment_month_button = 2131951730;
	public static final int date_picker_increment_year_button = 2131951731;
	public static final int date_time_done = 2131951732;
	public static final int date_time_set = 2131951733;
	public static final int default_height_value = 2131951734;
	/**
	 * delete_account_other_tip (2131951736) precedes delete_account_tip (2131951737) because after
	 * the shared delete_account_ part, 'o' (111) is below 't' (116).
	 */
	public static final int delete_account_other_tip = 2131951736;
	public static final int delete_account_tip = 2131951737;
	public static final int edit_discard_your_post = 2131951738;
	public static final int email_reset_successful = 2131951739;
	public static final int enter_new_password = 2131951740;
	public static final int enter_old_password = 2131951741;
	public static final int error_a11y_label = 2131951742;
	public static final int error_gif = 2131951743;
	public static final int error_icon_content_description = 2131951744;
	public static final int exposed_dropdown_menu_content_description = 2131951746;
	public static final int fab_transformation_scrim_behavior = 2131951747;
	public static final int fab_transformation_sheet_behavior = 2131951748;
	public static final int fcm_fallback_notification_channel_label = 2131951749;
	public static final int forget_password_tip = 2131951752;
	public static final int general_message_notification = 2131951754;
	/**
	 * go_to_setting (2131951755) comes before the google_ names because after 'go' the underscore
	 * (95) is below 'o' (111). The google_ entries therefore start at 2131951762.
	 */
	public static final int go_to_setting = 2131951755;
	public static final int google_play_store_subscription_help_path = 2131951762;
	public static final int google_play_store_subscription_path = 2131951763;
	public static final int google_test_account = 2131951765;
	public static final int hide_bottom_view_on_scroll_behavior = 2131951766;
	/**
	 * The hint_ run is ordered by what follows the prefix, so hint_confirm_email (2131951768)
	 * precedes hint_confirm_password (2131951769) at 'e' versus 'p'.
	 */
	public static final int hint_confirm_email = 2131951768;
	public static final int hint_confirm_password = 2131951769;
	public static final int hint_enter_password = 2131951771;
	public static final int hint_feedback_content = 2131951772;
	public static final int hint_feedback_subject = 2131951773;
	public static final int hint_find_user = 2131951774;
	public static final int hint_forgot_password = 2131951775;
	public static final int hint_new_email = 2131951776;
	public static final int hint_new_password = 2131951777;
	public static final int hint_new_username = 2131951778;
	public static final int hint_reset_password = 2131951779;
	public static final int hint_username = 2131951780;
	public static final int icon_content_description = 2131951781;
	public static final int image_selector_not_exist = 2131951782;
	public static final int item_view_role_description = 2131951783;
	/**
	 * label_I_am (2131951791) and label_Match (2131951792) open the label_ run ahead of
	 * label_add_photo (2131951801). This is because 'I' (73) and 'M' (77) are both below 'a' (97).
	 */
	public static final int label_I_am = 2131951791;
	public static final int label_Match = 2131951792;
	public static final int label_add_photo = 2131951801;
	public static final int label_add_photo_warnings = 2131951803;
	public static final int label_age = 2131951806;
	public static final int label_age_range = 2131951807;
	public static final int label_allow = 2131951808;
	public static final int label_anywhere = 2131951809;
	public static final int label_avatar_warn = 2131951810;
	/**
	 * label_block (2131951813) is followed by five longer names that start with the same word, and
	 * then by label_blogs (2131951819). block sorts before blogs because 'c' (99) is below 'g'
	 * (103).
	 */
	public static final int label_block = 2131951813;
	public static final int label_block_dialg_title = 2131951814;
	public static final int label_block_empty_content = 2131951815;
	public static final int label_block_empty_title = 2131951816;
	public static final int label_block_member = 2131951817;
	public static final int label_block_user = 2131951818;
	public static final int label_blogs = 2131951819;
	public static final int label_bonus = 2131951821;
	public static final int label_browse = 2131951822;
	public static final int label_cancel = 2131951823;
	public static final int label_change = 2131951825;
	public static final int label_change_email = 2131951826;
	public static final int label_change_password = 2131951827;
	/**
	 * The private variant (2131951828) precedes the public one (2131951829) because 'r' (114) is
	 * below 'u' (117) in the third letter of the word. The to_private and to_public pair below
	 * follows the same rule.
	 */
	public static final int label_change_private_ok = 2131951828;
	public static final int label_change_public_ok = 2131951829;
	public static final int label_change_to_private_photo = 2131951830;
	public static final int label_change_to_public_photo = 2131951831;
	public static final int label_change_username = 2131951832;
	public static final int label_choose_country_first = 2131951833;
	public static final int label_choose_library = 2131951834;
	public static final int label_choose_state_first = 2131951835;
	public static final int label_complete_warn = 2131951838;
	public static final int label_confirm = 2131951839;
	public static final int label_connection = 2131951840;
	public static final int label_contact_us = 2131951841;
	/**
	 * label_connection precedes label_contact_us at their fourth letter, 'n' (110) before 't'
	 * (116). label_contact_us precedes this field at the third letter, 'n' (110) before 'u' (117).
	 * That yields 2131951840, 2131951841 and 2131951842.
	 */
	public static final int label_count_bracket = 2131951842;
	public static final int label_create_account = 2131951843;
	public static final int label_current_email = 2131951844;
	public static final int label_current_username = 2131951845;
	public static final int label_delete = 2131951846;
	public static final int label_delete_account = 2131951847;
	public static final int label_delete_picture = 2131951848;
	public static final int label_delete_reason = 2131951849;
	public static final int label_details = 2131951851;
	public static final int label_discard = 2131951852;
	public static final int label_distance = 2131951853;
	/**
	 * label_distance (2131951853) and this longer name (2131951854) are separate resources with
	 * adjacent ids. The shorter one sorts first because it is a prefix of the longer one.
	 */
	public static final int label_distance_with_miles = 2131951854;
	public static final int label_edit = 2131951856;
	public static final int label_email_address = 2131951859;
	public static final int label_empty_title = 2131951860;
	public static final int label_feedback_content = 2131951862;
	public static final int label_feedback_send_successful = 2131951863;
	public static final int label_filter = 2131951864;
	public static final int label_find_user_error = 2131951867;
	public static final int label_for_gold_member = 2131951868;
	public static final int label_forgot_password = 2131951869;
	public static final int label_full_private_photo = 2131951870;
	public static final int label_full_public_photo = 2131951871;
	public static final int label_gender_age_confirm = 2131951872;
	public static final int label_input_report = 2131951881;
	public static final int label_input_text_picture = 2131951882;
	/**
	 * label_joinIn (2131951886) precedes label_join_us_free (2131951887). An underscore may look
	 * like a word break, but in ASCII it sits at 95, above every uppercase letter, so 'I' (73)
	 * wins.
	 */
	public static final int label_joinIn = 2131951886;
	public static final int label_join_us_free = 2131951887;
	public static final int label_later = 2131951888;
	/**
	 * label_like (2131951889), label_like_me (2131951893), label_like_user (2131951894) and
	 * label_likes (2131951897) come in that order. The underscore (95) sorts below 's' (115), so
	 * the plural form ends up last.
	 */
	public static final int label_like = 2131951889;
	public static final int label_like_me = 2131951893;
	public static final int label_like_user = 2131951894;
	public static final int label_likes = 2131951897;
	public static final int label_main_choice = 2131951900;
	public static final int label_main_contact = 2131951901;
	public static final int label_main_gold = 2131951902;
	public static final int label_main_photo = 2131951903;
	public static final int label_main_search = 2131951904;
	/**
	 * label_match (2131951905) and label_Match (2131951792) differ only in the case of one letter,
	 * yet they are separate fields with ids 113 apart. Referring to one when the other was meant
	 * produces no compile error.
	 */
	public static final int label_match = 2131951905;
	public static final int label_matches = 2131951906;
	public static final int label_me = 2131951908;
	public static final int label_messages = 2131951910;
	public static final int label_moments = 2131951912;
	/**
	 * The label_my_ entries run from 2131951916 to 2131951922, and label_mymoments follows at
	 * 2131951923. After 'my', the underscore (95) is below 'm' (109).
	 */
	public static final int label_my_age = 2131951916;
	public static final int label_my_email_address = 2131951917;
	public static final int label_my_height = 2131951918;
	public static final int label_my_like = 2131951919;
	public static final int label_my_location = 2131951920;
	public static final int label_my_photo = 2131951921;
	public static final int label_my_profile = 2131951922;
	public static final int label_mymoments = 2131951923;
	public static final int label_no_more = 2131951928;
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
	/**
	 * label_notifications (2131951943) comes after every label_notification_ entry, the last of
	 * which is 2131951942. At the point where the names diverge, '_' (95) precedes 's' (115).
	 */
	public static final int label_notifications = 2131951943;
	public static final int label_ok = 2131951944;
	public static final int label_own_gender = 2131951945;
	public static final int label_pass = 2131951946;
	/**
	 * label_pass (2131951946) and label_password (2131951947) are distinct entries. The shorter
	 * name is a prefix of the longer one, so it takes the lower id.
	 */
	public static final int label_password = 2131951947;
	public static final int label_pending = 2131951950;
	public static final int label_photo = 2131951952;
	public static final int label_premium_member = 2131951963;
	/**
	 * label_privacy_policy (2131951971) precedes label_private_photos (2131951973). After 'priva',
	 * 'c' (99) is below 't' (116).
	 */
	public static final int label_privacy_policy = 2131951971;
	public static final int label_private_photos = 2131951973;
	public static final int label_public_photos = 2131951975;
	public static final int label_purchases = 2131951976;
	public static final int label_rate_us = 2131951977;
	public static final int label_report = 2131951981;
	public static final int label_report_comment = 2131951982;
	public static final int label_report_content = 2131951983;
	public static final int label_report_moment = 2131951984;
	public static final int label_report_reason_content = 2131951985;
	public static final int label_report_reason_title = 2131951986;
	public static final int label_report_send_successful = 2131951987;
	public static final int label_report_type = 2131951988;
	public static final int label_report_user = 2131951989;
	public static final int label_reset_password = 2131951990;
	/**
	 * label_sa (2131951992) is its own entry, separate from label_save (2131951993). Being a
	 * prefix of label_save, it sorts directly before it.
	 */
	public static final int label_sa = 2131951992;
	public static final int label_save = 2131951993;
	public static final int label_screenshot = 2131951994;
	public static final int label_search = 2131951995;
	/**
	 * label_see_certified and label_see_premium_members come before label_seeking_gender
	 * (2131951998) because after 'see', the underscore (95) is below 'k' (107).
	 */
	public static final int label_see_certified = 2131951996;
	public static final int label_see_premium_members = 2131951997;
	public static final int label_seeking_gender = 2131951998;
	public static final int label_send = 2131951999;
	public static final int label_send_feedback = 2131952000;
	public static final int label_service_agreement = 2131952001;
	public static final int label_set_a_new_password = 2131952002;
	public static final int label_set_main_photo = 2131952003;
	public static final int label_settings = 2131952004;
	/**
	 * The sign-in names ascend as label_sign_in (2131952006), _email (2131952007), _facebook
	 * (2131952008), then label_sign_out (2131952009) and label_sign_up (2131952010). Prefixes come
	 * first, and 'i' is below 'o', which is below 'u'.
	 */
	public static final int label_sign_in = 2131952006;
	public static final int label_sign_in_email = 2131952007;
	public static final int label_sign_in_facebook = 2131952008;
	public static final int label_sign_out = 2131952009;
	public static final int label_sign_up = 2131952010;
	public static final int label_sortBy = 2131952013;
	public static final int label_spark = 2131952014;
	public static final int label_subject_title_tips = 2131952017;
	public static final int label_support_email = 2131952018;
	public static final int label_sure = 2131952019;
	public static final int label_swipe_left_to = 2131952022;
	public static final int label_swipe_match = 2131952023;
	public static final int label_swipe_right_to = 2131952024;
	public static final int label_take_photo = 2131952025;
	/**
	 * label_unBlock (2131952026) precedes label_unblock_user (2131952027) because uppercase 'B'
	 * (66) is below lowercase 'b' (98). A caller must match the capital B to get this entry.
	 */
	public static final int label_unBlock = 2131952026;
	public static final int label_unblock_user = 2131952027;
	public static final int label_unlike = 2131952028;
	public static final int label_unlike_user = 2131952029;
	public static final int label_unlock_limit_feature = 2131952030;
	public static final int label_upgrade = 2131952031;
	/**
	 * label_upgrade (2131952031), label_upgrade_now (2131952032) and label_upgrade_now_cap
	 * (2131952033) form a prefix chain. label_upload_avatar_warn follows at 2131952034 because 'g'
	 * (103) is below 'l' (108).
	 */
	public static final int label_upgrade_now = 2131952032;
	public static final int label_upgrade_now_cap = 2131952033;
	public static final int label_upload_avatar_warn = 2131952034;
	public static final int label_upload_more_photo_warn = 2131952036;
	public static final int label_upload_photo = 2131952037;
	public static final int label_usermoments = 2131952040;
	public static final int label_verifications = 2131952041;
	/**
	 * label_verifications (2131952041) precedes label_version_name (2131952046) because after
	 * 'ver', 'i' (105) is below 's' (115).
	 */
	public static final int label_version_name = 2131952046;
	public static final int label_view_me = 2131952049;
	public static final int label_view_profile = 2131952050;
	public static final int label_welcome = 2131952052;
	public static final int label_yes = 2131952056;
	public static final int label_your_old_password = 2131952059;
	public static final int label_your_password = 2131952060;
	/**
	 * lable_block_dialog_content (2131952061) falls after every label_ name because at the fourth
	 * letter 'e' (101) is below 'l' (108). It therefore sits outside the label_ run, and a search
	 * on that prefix will not list it.
	 */
	public static final int lable_block_dialog_content = 2131952061;
	public static final int leave_this_blank = 2131952062;
	public static final int loading = 2131952063;
	public static final int location_open_gps_tips = 2131952064;
	public static final int location_request_content = 2131952065;
	public static final int location_request_title = 2131952066;
	/**
	 * m3_ names come before material_ because the digit '3' (51) is below every letter. Within the
	 * run, m3_exceed, m3_ref and m3_sys appear in alphabetical order starting at 2131952067.
	 */
	public static final int m3_exceed_max_badge_text_suffix = 2131952067;
	public static final int m3_ref_typeface_brand_medium = 2131952068;
	public static final int m3_ref_typeface_brand_regular = 2131952069;
	public static final int m3_ref_typeface_plain_medium = 2131952070;
	public static final int m3_ref_typeface_plain_regular = 2131952071;
	/**
	 * The bare emphasized name (2131952072) comes before its _accelerate, _decelerate and
	 * _path_data variants (2131952073 to 2131952075) because it is a prefix of each of them.
	 */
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
	public static final int material_clock_display_divider = 2131952083;
	public static final int material_clock_toggle_content_description = 2131952084;
	/**
	 * material_hour_24h_suffix (2131952085) precedes material_hour_selection (2131952086) because
	 * the digit '2' (50) is below 's' (115). Then selection precedes suffix because 'e' is below
	 * 'u'.
	 */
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
	/**
	 * message_like_each (2131952109) lands between the material_ run, which ends at 2131952104,
	 * and the mtrl_ run, which starts at 2131952114. This happens because at the second letter 'e'
	 * (101) falls between 'a' (97) and 't' (116).
	 */
	public static final int message_like_each = 2131952109;
	public static final int mtrl_badge_numberless_content_description = 2131952114;
	/**
	 * The button_icon_path names (2131952115 to 2131952118) precede the button_path names
	 * (2131952119 to 2131952122) because 'i' (105) is below 'p' (112). The state_description names
	 * follow after both.
	 */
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
	/**
	 * navigate_to_current_year_description (2131952145) precedes navigate_to_year_description
	 * (2131952146) because 'c' (99) is below 'y' (121).
	 */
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
	/**
	 * text_input_date_hint (2131952155) precedes the date_range hints (2131952156 and 2131952157)
	 * because after 'date_', 'h' (104) is below 'r' (114).
	 */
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
	 * The mustache_ run (2131952176 to 2131952179) follows mtrl_ because at the second letter 't'
	 * (116) is below 'u' (117).
	 */
	public static final int mustache_data_default_value = 2131952176;
	public static final int mustache_dialog_item_state_excluded = 2131952177;
	public static final int mustache_dialog_item_state_normal = 2131952178;
	public static final int mustache_dialog_item_state_selected = 2131952179;
	public static final int network_disconnected = 2131952181;
	/**
	 * password_toggle_content_description (2131952186) precedes path_password_eye (2131952187) at
	 * 's' (115) versus 't' (116). The payment_ run comes after the path_ names because 't' is
	 * below 'y'.
	 */
	public static final int password_toggle_content_description = 2131952186;
	public static final int path_password_eye = 2131952187;
	public static final int path_password_eye_mask_strike_through = 2131952188;
	public static final int path_password_eye_mask_visible = 2131952189;
	public static final int path_password_strike_through = 2131952190;
	/**
	 * The payment_ entries run from 2131952192 to 2131952211, ordered by the word after the
	 * prefix: get, next, purchase, rate, show, subscription, to, type, username.
	 */
	public static final int payment_get_help = 2131952192;
	public static final int payment_next_purchase_date = 2131952196;
	public static final int payment_purchase_date = 2131952205;
	public static final int payment_rate = 2131952206;
	public static final int payment_show_tips = 2131952207;
	public static final int payment_subscription_id = 2131952208;
	public static final int payment_to_cancel_purchase = 2131952209;
	public static final int payment_type = 2131952210;
	public static final int payment_username = 2131952211;
	/**
	 * The permission_ entries pair a content and a title for camera, then for photo, taking
	 * 2131952212 through 2131952215. content sorts before title in each pair.
	 */
	public static final int permission_camera_content = 2131952212;
	public static final int permission_camera_title = 2131952213;
	public static final int permission_photo_content = 2131952214;
	public static final int permission_photo_title = 2131952215;
	/**
	 * ps_all_audio (2131952218) opens the ps_ run and ps_webp_tag (2131952293) closes it. ps_
	 * follows permission_ because 's' (115) is above 'e' (101), and it precedes push_ because 's'
	 * is below 'u' (117).
	 */
	public static final int ps_all_audio = 2131952218;
	public static final int ps_audio = 2131952219;
	public static final int ps_audio_empty = 2131952220;
	public static final int ps_audio_error = 2131952221;
	public static final int ps_camera = 2131952222;
	public static final int ps_camera_roll = 2131952223;
	/**
	 * ps_cancel (2131952225) follows the three ps_camera names because in 'camera' versus 'cancel'
	 * the third letter 'm' (109) is below 'n' (110).
	 */
	public static final int ps_camera_roll_num = 2131952224;
	public static final int ps_cancel = 2131952225;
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
	public static final int ps_message_audio_max_num = 2131952248;
	public static final int ps_message_max_num = 2131952249;
	public static final int ps_message_video_max_num = 2131952250;
	public static final int ps_min_audio_num = 2131952251;
	public static final int ps_min_img_num = 2131952252;
	public static final int ps_min_video_num = 2131952253;
	public static final int ps_not_crop_data = 2131952254;
	public static final int ps_original_image = 2131952255;
	public static final int ps_pause_audio = 2131952256;
	/**
	 * ps_photograph (2131952257), ps_play_audio (2131952258) and ps_please (2131952259) ascend
	 * because 'h' is below 'l' at the second letter, and then 'a' is below 'e' at the third.
	 */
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
	/**
	 * ps_take_picture (2131952286) precedes ps_tape (2131952287) because 'k' (107) is below 'p'
	 * (112).
	 */
	public static final int ps_take_picture = 2131952286;
	public static final int ps_tape = 2131952287;
	public static final int ps_use_camera = 2131952288;
	public static final int ps_use_sound = 2131952289;
	public static final int ps_video_error = 2131952290;
	public static final int ps_video_toast = 2131952291;
	public static final int ps_warning = 2131952292;
	public static final int ps_webp_tag = 2131952293;
	public static final int push_close = 2131952294;
	public static final int push_describe = 2131952295;
	public static final int rate_us_in_the_google_play = 2131952296;
	/**
	 * request_failed (2131952297) precedes reset_password_account (2131952298) because at the
	 * third letter 'q' (113) is below 's' (115).
	 */
	public static final int request_failed = 2131952297;
	public static final int reset_password_account = 2131952298;
	public static final int search_matches = 2131952299;
	public static final int search_menu_title = 2131952300;
	/**
	 * searchbar_scrolling_view_behavior (2131952301) follows the search_ names because the
	 * underscore (95) is below 'b' (98). The searchview_ names come next because 'b' is below 'v'.
	 */
	public static final int searchbar_scrolling_view_behavior = 2131952301;
	public static final int searchview_clear_text_content_description = 2131952302;
	public static final int searchview_navigation_content_description = 2131952303;
	public static final int see_more_text = 2131952304;
	public static final int send_message = 2131952305;
	public static final int side_sheet_accessibility_pane_title = 2131952306;
	public static final int side_sheet_behavior = 2131952307;
	/**
	 * srl_component_falsify and srl_content_empty (2131952308 and 2131952309) come first. The
	 * footer_ entries (2131952310 to 2131952316) precede the header_ entries (2131952317 to
	 * 2131952324) because 'f' is below 'h'.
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
	public static final int status_bar_notification_info_overflow = 2131952325;
	/**
	 * tip_notify (2131952331) precedes the tips_ run, which starts at 2131952334, because after
	 * 'tip' the underscore (95) is below 's' (115).
	 */
	public static final int tip_notify = 2131952331;
	public static final int tips_agreement_is_requested = 2131952334;
	public static final int tips_blocked_by_me = 2131952335;
	public static final int tips_change_filter_options = 2131952336;
	public static final int tips_choose_hint = 2131952337;
	public static final int tips_confirm_email_not_same = 2131952338;
	public static final int tips_confirm_password_not_same = 2131952339;
	public static final int tips_email_format_invalid = 2131952343;
	public static final int tips_email_update_successful = 2131952344;
	public static final int tips_empty_profiles = 2131952345;
	public static final int tips_feedback_content_empty = 2131952346;
	public static final int tips_feedback_subject_select = 2131952347;
	public static final int tips_feedback_summary = 2131952348;
	public static final int tips_input_hint = 2131952350;
	public static final int tips_item_is_requested = 2131952351;
	public static final int tips_password_less = 2131952352;
	public static final int tips_password_request = 2131952353;
	public static final int tips_password_too_long = 2131952354;
	public static final int tips_password_update_successful = 2131952355;
	public static final int tips_privacy_and_agreement_splash = 2131952356;
	public static final int tips_reason_request = 2131952357;
	public static final int tips_sign_out = 2131952358;
	/**
	 * tips_username_Less (2131952361) precedes tips_username_request (2131952362) because
	 * uppercase 'L' (76) is below 'r' (114). Callers must keep the capital L.
	 */
	public static final int tips_username_Less = 2131952361;
	public static final int tips_username_request = 2131952362;
	public static final int tips_username_update_successful = 2131952363;
	/**
	 * The ucrop_ entries occupy 2131952364 through 2131952371 in alphabetical order of their
	 * suffixes.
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
	 * userProfile_name (2131952373) precedes user_age (2131952374). By the same rule that placed
	 * label_joinIn first, uppercase 'P' (80) is below the underscore (95).
	 */
	public static final int userProfile_name = 2131952373;
	public static final int user_age = 2131952374;
	public static final int user_age_title = 2131952375;
	public static final int user_not_found = 2131952376;
	public static final int waiting_for_their_reply = 2131952378;
	/**
	 * you_have_got_a_mutual_match (2131952380) precedes the your_ names because after 'you' the
	 * underscore (95) is below 'r' (114).
	 */
	public static final int you_have_got_a_mutual_match = 2131952380;
	public static final int your_city = 2131952381;
	public static final int your_country = 2131952382;
	/**
	 * This is the largest value, 2131952383, which is 767 above the first field. It sits 15531264
	 * below Integer.MAX_VALUE, so every value here is a positive int.
	 */
	public static final int your_state = 2131952383;

	/**
	 * The private no-argument constructor stops other classes from creating instances with new.
	 * Combined with final, this leaves the class usable only through its static fields.
	 */
	private R$string() {}
}
