/*
 * Holds named int constants, one per string resource, which callers pass to Android lookups such
 * as Context.getString(int) or TextView.setText(int) to get localized text. Most fields get their
 * value where they are declared. Seven are declared without a value and are set in the static
 * block near the end, which runs once when the class is first initialized. All values share the
 * hex prefix 0x7f13 and rise down the file. The class keeps no mutable state and needs no call
 * order beyond that one-time initialization.
 */
package com.galbeto.match;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * it is reached only through its static fields. A field such as All_cities is an ID, not text.
 * Code that needs the text resolves it through a Context or Resources object, so the lookup
 * honours the device locale and configuration at that moment.
 */
public final class R$string {
  /**
   * Each field written as a literal at its declaration is a compile-time constant. Any class that
   * reads it has the number copied into its own bytecode. If this value is edited, callers
   * compiled earlier keep using the old number until they are recompiled too. The value must equal
   * the ID held in the packaged resource table for the same name. Otherwise getString either
   * throws Resources.NotFoundException or returns some other entry's text.
   */
  public static final int All_cities=0x7f130000;

  public static final int All_states=0x7f130001;

  public static final int Can_you_tell_us_how_we_could_improve=0x7f130002;

  public static final int City=0x7f130003;

  public static final int Country=0x7f130004;

  public static final int Failed_to_Get_Location_content=0x7f130005;

  public static final int How_would_you_rate=0x7f130006;

  public static final int Lets_get_started=0x7f130007;

  public static final int Locate_Again=0x7f130008;

  public static final int Message_Just_Now=0x7f130009;

  public static final int No_preference=0x7f13000a;

  public static final int Not_now=0x7f13000b;

  public static final int Oops_Loading_failed=0x7f13000c;

  public static final int Other_cities=0x7f13000d;

  public static final int Rate_us=0x7f13000e;

  /**
   * The IDs rise but are not contiguous. Rate_us is 0x7f13000e and Review is 0x7f130010, so
   * 0x7f13000f appears nowhere in this class. Code must never reach one string by adding an offset
   * to another's ID. Each lookup should name its own field.
   */
  public static final int Review=0x7f130010;

  public static final int Select_Manually=0x7f130011;

  /**
   * Another step in the sequence: Select_Manually is 0x7f130011 and State is 0x7f130014. Two
   * values lie between them and belong to no field here. Any range check written as "between the
   * first and last field" would therefore accept numbers that resolve to nothing in this list.
   */
  public static final int State=0x7f130014;

  public static final int StateName=0x7f130015;

  public static final int Thanks_we_like_you_too=0x7f130016;

  public static final int There_is_no_better_way_to_share_your_love=0x7f130017;

  public static final int Upgrade_to_continue=0x7f130019;

  public static final int Upload_a_photo_to_get_start=0x7f13001a;

  public static final int Upload_photo=0x7f13001b;

  public static final int Weight=0x7f13001d;

  public static final int Yesterday=0x7f13001e;

  public static final int You_can_select_a_maximum=0x7f13001f;

  public static final int You_can_select_multiple=0x7f130020;

  public static final int Your_feedback_is_very_important=0x7f130021;

  /**
   * The names starting with a capital letter come first, ending at Your_feedback_is_very_important
   * with 0x7f130021. This first lowercase name then takes 0x7f130022. Throughout the file the IDs
   * rise in the order the names sort by character code. Capitals (65 to 90) come before '_' (95),
   * which comes before lowercase letters (97 to 122).
   */
  public static final int abc_action_bar_home_description=0x7f130022;

  public static final int abc_action_bar_up_description=0x7f130023;

  public static final int abc_action_menu_overflow_description=0x7f130024;

  public static final int abc_action_mode_done=0x7f130025;

  public static final int abc_activity_chooser_view_see_all=0x7f130026;

  public static final int abc_activitychooserview_choose_application=0x7f130027;

  public static final int abc_capital_off=0x7f130028;

  public static final int abc_capital_on=0x7f130029;

  public static final int abc_menu_alt_shortcut_label=0x7f13002a;

  public static final int abc_menu_ctrl_shortcut_label=0x7f13002b;

  public static final int abc_menu_delete_shortcut_label=0x7f13002c;

  public static final int abc_menu_enter_shortcut_label=0x7f13002d;

  public static final int abc_menu_function_shortcut_label=0x7f13002e;

  public static final int abc_menu_meta_shortcut_label=0x7f13002f;

  public static final int abc_menu_shift_shortcut_label=0x7f130030;

  public static final int abc_menu_space_shortcut_label=0x7f130031;

  public static final int abc_menu_sym_shortcut_label=0x7f130032;

  public static final int abc_prepend_shortcut_label=0x7f130033;

  public static final int abc_search_hint=0x7f130034;

  public static final int abc_searchview_description_clear=0x7f130035;

  public static final int abc_searchview_description_query=0x7f130036;

  public static final int abc_searchview_description_search=0x7f130037;

  public static final int abc_searchview_description_submit=0x7f130038;

  public static final int abc_searchview_description_voice=0x7f130039;

  public static final int abc_shareactionprovider_share_with=0x7f13003a;

  public static final int abc_shareactionprovider_share_with_application=0x7f13003b;

  public static final int abc_toolbar_collapse_description=0x7f13003c;

  /**
   * The prefix-based ordering holds here as well. abc_toolbar_collapse_description is 0x7f13003c
   * and app_fresco_pathName is 0x7f13003f, leaving 0x7f13003d and 0x7f13003e unused by any field
   * in this class. Because "app" sorts after "abc", the higher number lands on the later name.
   */
  public static final int app_fresco_pathName=0x7f13003f;

  public static final int app_name=0x7f130040;

  public static final int appbar_scrolling_view_behavior=0x7f130041;

  public static final int bottom_sheet_behavior=0x7f130042;

  public static final int bottomsheet_action_collapse=0x7f130043;

  public static final int bottomsheet_action_expand=0x7f130044;

  public static final int bottomsheet_action_expand_halfway=0x7f130045;

  public static final int bottomsheet_drag_handle_clicked=0x7f130046;

  public static final int bottomsheet_drag_handle_content_description=0x7f130047;

  public static final int btn_change_filter_options=0x7f130048;

  public static final int btn_continue=0x7f130049;

  public static final int btn_have_account=0x7f13004a;

  public static final int btn_open_notify=0x7f13004b;

  /**
   * Every field is a plain int, so the compiler cannot tell a string ID from any other int.
   * Passing one of these to a method that expects, for example, a layout or drawable ID compiles
   * without complaint. The mistake only shows at run time, as a wrong resource or a
   * NotFoundException.
   */
  public static final int call_notification_answer_action=0x7f13004c;

  public static final int call_notification_answer_video_action=0x7f13004d;

  public static final int call_notification_decline_action=0x7f13004e;

  public static final int call_notification_hang_up_action=0x7f13004f;

  public static final int call_notification_incoming_text=0x7f130050;

  public static final int call_notification_ongoing_text=0x7f130051;

  public static final int call_notification_screening_text=0x7f130052;

  public static final int cancel=0x7f130053;

  public static final int character_counter_content_description=0x7f130054;

  public static final int character_counter_overflowed_content_description=0x7f130055;

  public static final int character_counter_pattern=0x7f130056;

  public static final int choose_upload_options=0x7f130057;

  public static final int clear_text_end_icon_content_description=0x7f130058;

  public static final int common_google_play_services_enable_button=0x7f130059;

  public static final int common_google_play_services_enable_text=0x7f13005a;

  public static final int common_google_play_services_enable_title=0x7f13005b;

  public static final int common_google_play_services_install_button=0x7f13005c;

  public static final int common_google_play_services_install_text=0x7f13005d;

  public static final int common_google_play_services_install_title=0x7f13005e;

  public static final int common_google_play_services_notification_channel_name=0x7f13005f;

  public static final int common_google_play_services_notification_ticker=0x7f130060;

  public static final int common_google_play_services_unknown_issue=0x7f130061;

  public static final int common_google_play_services_unsupported_text=0x7f130062;

  public static final int common_google_play_services_update_button=0x7f130063;

  public static final int common_google_play_services_update_text=0x7f130064;

  public static final int common_google_play_services_update_title=0x7f130065;

  public static final int common_google_play_services_updating_text=0x7f130066;

  public static final int common_google_play_services_wear_update_text=0x7f130067;

  public static final int common_open_on_phone=0x7f130068;

  public static final int common_signin_button_text=0x7f130069;

  public static final int common_signin_button_text_long=0x7f13006a;

  /**
   * A blank final with no initializer. Its value arrives in the static block, where it is set to
   * 0x7f13006c. That slots between common_signin_button_text_long at 0x7f13006a and
   * date_picker_decrement_day_button at 0x7f13006d, matching the sort order of the names. Because
   * it is not a compile-time constant, readers fetch it from this class at run time instead of
   * copying the number.
   */
  public static final int continue_to_flirt;

  public static final int date_picker_decrement_day_button=0x7f13006d;

  public static final int date_picker_decrement_month_button=0x7f13006e;

  public static final int date_picker_decrement_year_button=0x7f13006f;

  public static final int date_picker_dialog_title=0x7f130070;

  public static final int date_picker_increment_day_button=0x7f130071;

  public static final int date_picker_increment_month_button=0x7f130072;

  public static final int date_picker_increment_year_button=0x7f130073;

  public static final int date_time_done=0x7f130074;

  public static final int date_time_set=0x7f130075;

  public static final int default_height_value=0x7f130076;

  /**
   * default_height_value is 0x7f130076 and edit_discard_your_post is 0x7f13007a. The three values
   * 0x77 to 0x79 in the low digits have no field here. The next entry, error_a11y_label, jumps
   * again to 0x7f13007e, so gaps of several values occur repeatedly in the sequence.
   */
  public static final int edit_discard_your_post=0x7f13007a;

  public static final int error_a11y_label=0x7f13007e;

  public static final int error_gif=0x7f13007f;

  public static final int error_icon_content_description=0x7f130080;

  public static final int exposed_dropdown_menu_content_description=0x7f130082;

  public static final int fab_transformation_scrim_behavior=0x7f130083;

  public static final int fab_transformation_sheet_behavior=0x7f130084;

  public static final int fcm_fallback_notification_channel_label=0x7f130085;

  public static final int general_message_notification=0x7f13008a;

  public static final int go_to_setting=0x7f13008b;

  /**
   * The widest gap so far comes just before this field. go_to_setting is 0x7f13008b and this field
   * is 0x7f130095, so nine values in between have no field. Then
   * hide_bottom_view_on_scroll_behavior follows at 0x7f130096, directly after it.
   */
  public static final int google_test_account=0x7f130095;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f130096;

  public static final int hint_find_user=0x7f13009e;

  public static final int hint_forgot_password=0x7f13009f;

  public static final int icon_content_description=0x7f1300a5;

  public static final int image_selector_not_exist=0x7f1300a6;

  public static final int item_view_role_description=0x7f1300a7;

  /**
   * label_I_am at 0x7f1300af and label_Match at 0x7f1300b0 both come before label_add_photo at
   * 0x7f1300b9. After the common "label_" prefix, the capitals 'I' and 'M' sort ahead of lowercase
   * 'a'. This is the same character-code order that puts the capitalized names at the top of the
   * file.
   */
  public static final int label_I_am=0x7f1300af;

  public static final int label_Match=0x7f1300b0;

  public static final int label_add_photo=0x7f1300b9;

  public static final int label_add_photo_warnings=0x7f1300bb;

  public static final int label_add_you_photo=0x7f1300bc;

  public static final int label_age=0x7f1300be;

  public static final int label_age_range=0x7f1300bf;

  public static final int label_allow=0x7f1300c0;

  public static final int label_anywhere=0x7f1300c1;

  public static final int label_avatar_warn=0x7f1300c2;

  public static final int label_block=0x7f1300c5;

  public static final int label_block_dialg_title=0x7f1300c6;

  public static final int label_block_member=0x7f1300c9;

  public static final int label_block_user=0x7f1300ca;

  public static final int label_blogs=0x7f1300cb;

  public static final int label_browse=0x7f1300ce;

  public static final int label_cancel=0x7f1300cf;

  public static final int label_change_private_ok=0x7f1300d4;

  public static final int label_change_public_ok=0x7f1300d5;

  public static final int label_change_to_private_photo=0x7f1300d6;

  public static final int label_change_to_public_photo=0x7f1300d7;

  public static final int label_choose_country_first=0x7f1300d9;

  public static final int label_choose_library=0x7f1300da;

  public static final int label_choose_state_first=0x7f1300db;

  public static final int label_complete_warn=0x7f1300de;

  public static final int label_confirm=0x7f1300df;

  /**
   * Blank final, set to 0x7f1300e0 in the static block, between label_confirm at 0x7f1300df and
   * label_count_bracket at 0x7f1300e2. As a non-constant it cannot appear as a case label in a
   * switch statement or as an annotation value. Code comparing view or resource IDs against it has
   * to use an if chain, or read it into a variable first.
   */
  public static final int label_connection;

  public static final int label_count_bracket=0x7f1300e2;

  public static final int label_delete=0x7f1300e6;

  public static final int label_delete_picture=0x7f1300e8;

  public static final int label_delete_reason=0x7f1300e9;

  public static final int label_details=0x7f1300eb;

  public static final int label_discard=0x7f1300ec;

  public static final int label_distance=0x7f1300ed;

  public static final int label_distance_with_miles=0x7f1300ee;

  public static final int label_edit=0x7f1300f0;

  public static final int label_empty_title=0x7f1300f4;

  public static final int label_filter=0x7f1300f8;

  public static final int label_for_gold_member=0x7f1300fc;

  public static final int label_forgot_password=0x7f1300fd;

  public static final int label_full_private_photo=0x7f1300fe;

  public static final int label_full_public_photo=0x7f1300ff;

  public static final int label_gender_age_confirm=0x7f130100;

  public static final int label_input_report=0x7f130109;

  public static final int label_input_text_picture=0x7f13010a;

  public static final int label_later=0x7f130110;

  public static final int label_like=0x7f130111;

  public static final int label_likeMe_tip=0x7f130112;

  public static final int label_likeMe_title=0x7f130113;

  /**
   * Blank final, set to 0x7f130115 in the static block. The neighbours show the character-code
   * order: label_likeMe_title is 0x7f130113, this field 0x7f130115, label_like_user 0x7f130116,
   * then label_likeme_nodata_text 0x7f130118. After "label_like", 'M' (77) sorts before '_' (95),
   * which sorts before 'm' (109).
   */
  public static final int label_like_me;

  public static final int label_like_user=0x7f130116;

  public static final int label_likeme_nodata_text=0x7f130118;

  public static final int label_likes=0x7f130119;

  public static final int label_main_choice=0x7f13011c;

  public static final int label_main_contact=0x7f13011d;

  public static final int label_main_gold=0x7f13011e;

  public static final int label_main_photo=0x7f13011f;

  public static final int label_main_search=0x7f130120;

  /**
   * Blank final, set to 0x7f130121 in the static block, between label_main_search at 0x7f130120
   * and label_matches at 0x7f130122. Reading a non-constant static field triggers initialization
   * of this class if it has not happened yet. Reading a constant field does not, since its number
   * is already copied into the caller.
   */
  public static final int label_match;

  public static final int label_matches=0x7f130122;

  public static final int label_matches_text=0x7f130123;

  public static final int label_me=0x7f130124;

  public static final int label_melike_nodata_text=0x7f130125;

  public static final int label_messages=0x7f130126;

  public static final int label_moments=0x7f130128;

  public static final int label_my_age=0x7f13012c;

  public static final int label_my_height=0x7f13012e;

  /**
   * Blank final, set to 0x7f13012f in the static block. It fits between label_my_height at
   * 0x7f13012e and label_my_location at 0x7f130130. So the seven late-assigned values stay in the
   * same rising order as the fields written inline.
   */
  public static final int label_my_like;

  public static final int label_my_location=0x7f130130;

  public static final int label_my_photo=0x7f130131;

  public static final int label_my_profile=0x7f130132;

  public static final int label_mymoments=0x7f130133;

  public static final int label_no_connect_title=0x7f130135;

  public static final int label_no_match_title=0x7f130137;

  public static final int label_no_more=0x7f130138;

  public static final int label_nolike_btn=0x7f130139;

  public static final int label_notification_likes_content=0x7f13013b;

  public static final int label_notification_likes_title=0x7f13013c;

  public static final int label_notification_match_content=0x7f13013d;

  public static final int label_notification_match_title=0x7f13013e;

  public static final int label_notification_message_content=0x7f13013f;

  public static final int label_notification_message_title=0x7f130140;

  public static final int label_notification_moments_comments_content=0x7f130141;

  public static final int label_notification_moments_comments_title=0x7f130142;

  public static final int label_notification_moments_like_content=0x7f130143;

  public static final int label_notification_moments_like_title=0x7f130144;

  public static final int label_notification_visitor_content=0x7f130145;

  public static final int label_notification_visitor_title=0x7f130146;

  public static final int label_notifications=0x7f130147;

  public static final int label_ok=0x7f130148;

  public static final int label_own_gender=0x7f130149;

  public static final int label_pass=0x7f13014a;

  public static final int label_pending=0x7f13014e;

  public static final int label_photo=0x7f130150;

  public static final int label_private_photos=0x7f130165;

  public static final int label_public_photos=0x7f130167;

  public static final int label_report=0x7f13016d;

  public static final int label_report_comment=0x7f13016e;

  public static final int label_report_moment=0x7f130170;

  public static final int label_report_user=0x7f130175;

  public static final int label_sa=0x7f130178;

  public static final int label_save=0x7f130179;

  public static final int label_search=0x7f13017b;

  public static final int label_see_certified=0x7f13017c;

  public static final int label_see_premium_members=0x7f13017d;

  public static final int label_seeking_gender=0x7f13017e;

  public static final int label_send=0x7f13017f;

  public static final int label_set_main_photo=0x7f130183;

  public static final int label_settings=0x7f130184;

  public static final int label_sortBy=0x7f13018d;

  public static final int label_spark=0x7f13018e;

  public static final int label_start=0x7f13018f;

  /**
   * Like every field here, this holds only the ID of the text, 0x7f130192, and none of the text
   * itself. Code that needs the actual characters has to resolve the ID through a Context or
   * Resources object at run time.
   */
  public static final int label_support_email=0x7f130192;

  public static final int label_sure=0x7f130193;

  public static final int label_swipe_left_to=0x7f130196;

  public static final int label_swipe_match=0x7f130197;

  public static final int label_swipe_right_to=0x7f130198;

  public static final int label_take_photo=0x7f130199;

  public static final int label_unblock_user=0x7f13019b;

  public static final int label_unlike=0x7f13019c;

  public static final int label_unlike_user=0x7f13019d;

  public static final int label_unlock_limit_feature=0x7f13019e;

  public static final int label_upgrade=0x7f13019f;

  public static final int label_upgrade_now=0x7f1301a0;

  public static final int label_upgrade_now_cap=0x7f1301a1;

  public static final int label_upload_content=0x7f1301a3;

  public static final int label_upload_photo=0x7f1301a5;

  public static final int label_usermoments=0x7f1301a8;

  public static final int label_verifications=0x7f1301a9;

  public static final int label_version_name=0x7f1301ae;

  public static final int label_viewMe_tip=0x7f1301af;

  public static final int label_viewMe_title=0x7f1301b0;

  /**
   * Blank final, set to 0x7f1301b1 in the static block. It sits between label_viewMe_title at
   * 0x7f1301b0 and label_view_profile at 0x7f1301b2. It is ordered by the same rule as
   * label_like_me: 'M' before '_' after the shared "label_view" prefix.
   */
  public static final int label_view_me;

  public static final int label_view_profile=0x7f1301b2;

  public static final int label_viewme_nodata_text=0x7f1301b3;

  public static final int label_yes=0x7f1301b8;

  /**
   * Callers must use this spelling exactly, since the field name is the only handle on the ID. Its
   * value 0x7f1301bd comes after label_yes at 0x7f1301b8 because "labl" sorts after "labe". Names
   * beginning "lable_" therefore form their own block after all "label_" names.
   */
  public static final int lable_block_dialog_content=0x7f1301bd;

  public static final int leave_this_blank=0x7f1301be;

  public static final int loading=0x7f1301bf;

  public static final int location_open_gps_tips=0x7f1301c0;

  public static final int location_request_content=0x7f1301c1;

  public static final int location_request_title=0x7f1301c2;

  /**
   * The digit '3' (51) sorts before any lowercase letter. That is why the m3_ fields, starting at
   * 0x7f1301c3, all come before the material_ fields, which begin at 0x7f1301d3.
   */
  public static final int m3_exceed_max_badge_text_suffix=0x7f1301c3;

  public static final int m3_ref_typeface_brand_medium=0x7f1301c4;

  public static final int m3_ref_typeface_brand_regular=0x7f1301c5;

  public static final int m3_ref_typeface_plain_medium=0x7f1301c6;

  public static final int m3_ref_typeface_plain_regular=0x7f1301c7;

  public static final int m3_sys_motion_easing_emphasized=0x7f1301c8;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f1301c9;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f1301ca;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f1301cb;

  public static final int m3_sys_motion_easing_legacy=0x7f1301cc;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f1301cd;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f1301ce;

  public static final int m3_sys_motion_easing_linear=0x7f1301cf;

  public static final int m3_sys_motion_easing_standard=0x7f1301d0;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f1301d1;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f1301d2;

  public static final int material_clock_display_divider=0x7f1301d3;

  public static final int material_clock_toggle_content_description=0x7f1301d4;

  public static final int material_hour_24h_suffix=0x7f1301d5;

  public static final int material_hour_selection=0x7f1301d6;

  public static final int material_hour_suffix=0x7f1301d7;

  public static final int material_minute_selection=0x7f1301d8;

  public static final int material_minute_suffix=0x7f1301d9;

  public static final int material_motion_easing_accelerated=0x7f1301da;

  public static final int material_motion_easing_decelerated=0x7f1301db;

  public static final int material_motion_easing_emphasized=0x7f1301dc;

  public static final int material_motion_easing_linear=0x7f1301dd;

  public static final int material_motion_easing_standard=0x7f1301de;

  public static final int material_slider_range_end=0x7f1301df;

  public static final int material_slider_range_start=0x7f1301e0;

  public static final int material_slider_value=0x7f1301e1;

  public static final int material_timepicker_am=0x7f1301e2;

  public static final int material_timepicker_clock_mode_description=0x7f1301e3;

  public static final int material_timepicker_hour=0x7f1301e4;

  public static final int material_timepicker_minute=0x7f1301e5;

  public static final int material_timepicker_pm=0x7f1301e6;

  public static final int material_timepicker_select_time=0x7f1301e7;

  public static final int material_timepicker_text_input_mode_description=0x7f1301e8;

  public static final int message_like_each=0x7f1301ed;

  public static final int mtrl_badge_numberless_content_description=0x7f1301f2;

  public static final int mtrl_checkbox_button_icon_path_checked=0x7f1301f3;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f1301f4;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f1301f5;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f1301f6;

  public static final int mtrl_checkbox_button_path_checked=0x7f1301f7;

  public static final int mtrl_checkbox_button_path_group_name=0x7f1301f8;

  public static final int mtrl_checkbox_button_path_name=0x7f1301f9;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f1301fa;

  public static final int mtrl_checkbox_state_description_checked=0x7f1301fb;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f1301fc;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f1301fd;

  public static final int mtrl_chip_close_icon_content_description=0x7f1301fe;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1301ff;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f130200;

  public static final int mtrl_picker_a11y_next_month=0x7f130201;

  public static final int mtrl_picker_a11y_prev_month=0x7f130202;

  public static final int mtrl_picker_announce_current_range_selection=0x7f130203;

  public static final int mtrl_picker_announce_current_selection=0x7f130204;

  public static final int mtrl_picker_announce_current_selection_none=0x7f130205;

  public static final int mtrl_picker_cancel=0x7f130206;

  public static final int mtrl_picker_confirm=0x7f130207;

  public static final int mtrl_picker_date_header_selected=0x7f130208;

  public static final int mtrl_picker_date_header_title=0x7f130209;

  public static final int mtrl_picker_date_header_unselected=0x7f13020a;

  public static final int mtrl_picker_day_of_week_column_header=0x7f13020b;

  public static final int mtrl_picker_end_date_description=0x7f13020c;

  public static final int mtrl_picker_invalid_format=0x7f13020d;

  public static final int mtrl_picker_invalid_format_example=0x7f13020e;

  public static final int mtrl_picker_invalid_format_use=0x7f13020f;

  public static final int mtrl_picker_invalid_range=0x7f130210;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f130211;

  public static final int mtrl_picker_navigate_to_year_description=0x7f130212;

  public static final int mtrl_picker_out_of_range=0x7f130213;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f130214;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f130215;

  public static final int mtrl_picker_range_header_selected=0x7f130216;

  public static final int mtrl_picker_range_header_title=0x7f130217;

  public static final int mtrl_picker_range_header_unselected=0x7f130218;

  public static final int mtrl_picker_save=0x7f130219;

  public static final int mtrl_picker_start_date_description=0x7f13021a;

  public static final int mtrl_picker_text_input_date_hint=0x7f13021b;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f13021c;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f13021d;

  public static final int mtrl_picker_text_input_day_abbr=0x7f13021e;

  public static final int mtrl_picker_text_input_month_abbr=0x7f13021f;

  public static final int mtrl_picker_text_input_year_abbr=0x7f130220;

  public static final int mtrl_picker_today_description=0x7f130221;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130222;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f130223;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f130224;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f130225;

  public static final int mtrl_switch_thumb_group_name=0x7f130226;

  public static final int mtrl_switch_thumb_path_checked=0x7f130227;

  public static final int mtrl_switch_thumb_path_morphing=0x7f130228;

  public static final int mtrl_switch_thumb_path_name=0x7f130229;

  public static final int mtrl_switch_thumb_path_pressed=0x7f13022a;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f13022b;

  public static final int mtrl_switch_track_decoration_path=0x7f13022c;

  public static final int mtrl_switch_track_path=0x7f13022d;

  public static final int mtrl_timepicker_cancel=0x7f13022e;

  public static final int mtrl_timepicker_confirm=0x7f13022f;

  /**
   * mustache_data_default_value at 0x7f130230 follows the last mtrl_ field,
   * mtrl_timepicker_confirm at 0x7f13022f, with no gap. "mu" sorts after "mt" because 'u' follows
   * 't'.
   */
  public static final int mustache_data_default_value=0x7f130230;

  public static final int mustache_dialog_item_state_excluded=0x7f130231;

  public static final int mustache_dialog_item_state_normal=0x7f130232;

  public static final int mustache_dialog_item_state_selected=0x7f130233;

  public static final int network_disconnected=0x7f130235;

  public static final int password_toggle_content_description=0x7f13023a;

  public static final int path_password_eye=0x7f13023b;

  public static final int path_password_eye_mask_strike_through=0x7f13023c;

  public static final int path_password_eye_mask_visible=0x7f13023d;

  public static final int path_password_strike_through=0x7f13023e;

  /**
   * permission_camera_content is 0x7f130254, while path_password_strike_through just before it is
   * 0x7f13023e. That is a difference of 0x16, leaving 21 values between them with no field in this
   * class. This is the widest gap in the file.
   */
  public static final int permission_camera_content=0x7f130254;

  public static final int permission_camera_title=0x7f130255;

  public static final int permission_photo_content=0x7f130256;

  public static final int permission_photo_title=0x7f130257;

  public static final int ps_all_audio=0x7f13025a;

  public static final int ps_audio=0x7f13025b;

  public static final int ps_audio_empty=0x7f13025c;

  public static final int ps_audio_error=0x7f13025d;

  public static final int ps_camera=0x7f13025e;

  public static final int ps_camera_roll=0x7f13025f;

  public static final int ps_camera_roll_num=0x7f130260;

  public static final int ps_cancel=0x7f130261;

  public static final int ps_choose_limit_seconds=0x7f130262;

  public static final int ps_choose_max_seconds=0x7f130263;

  public static final int ps_choose_min_seconds=0x7f130264;

  public static final int ps_completed=0x7f130265;

  public static final int ps_confirm=0x7f130266;

  public static final int ps_current_month=0x7f130267;

  public static final int ps_current_week=0x7f130268;

  public static final int ps_data_exception=0x7f130269;

  public static final int ps_data_null=0x7f13026a;

  public static final int ps_default_original_image=0x7f13026b;

  public static final int ps_done=0x7f13026c;

  public static final int ps_done_front_num=0x7f13026d;

  public static final int ps_editor=0x7f13026e;

  public static final int ps_empty=0x7f13026f;

  public static final int ps_empty_audio_title=0x7f130270;

  public static final int ps_empty_title=0x7f130271;

  public static final int ps_error=0x7f130272;

  public static final int ps_gif_tag=0x7f130273;

  public static final int ps_go_setting=0x7f130274;

  public static final int ps_jurisdiction=0x7f130275;

  public static final int ps_know=0x7f130276;

  public static final int ps_long_chart=0x7f130277;

  public static final int ps_message_audio_max_num=0x7f130278;

  public static final int ps_message_max_num=0x7f130279;

  public static final int ps_message_video_max_num=0x7f13027a;

  public static final int ps_min_audio_num=0x7f13027b;

  public static final int ps_min_img_num=0x7f13027c;

  public static final int ps_min_video_num=0x7f13027d;

  public static final int ps_not_crop_data=0x7f13027e;

  public static final int ps_original_image=0x7f13027f;

  public static final int ps_pause_audio=0x7f130280;

  public static final int ps_photograph=0x7f130281;

  public static final int ps_play_audio=0x7f130282;

  public static final int ps_please=0x7f130283;

  public static final int ps_please_select=0x7f130284;

  public static final int ps_preview=0x7f130285;

  public static final int ps_preview_image_num=0x7f130286;

  public static final int ps_preview_num=0x7f130287;

  public static final int ps_prompt=0x7f130288;

  public static final int ps_prompt_audio_content=0x7f130289;

  public static final int ps_prompt_image_content=0x7f13028a;

  public static final int ps_prompt_video_content=0x7f13028b;

  public static final int ps_quit_audio=0x7f13028c;

  public static final int ps_record_video=0x7f13028d;

  public static final int ps_rule=0x7f13028e;

  public static final int ps_save_audio_error=0x7f13028f;

  public static final int ps_save_image_error=0x7f130290;

  public static final int ps_save_success=0x7f130291;

  public static final int ps_save_video_error=0x7f130292;

  public static final int ps_select=0x7f130293;

  public static final int ps_select_audio_max_second=0x7f130294;

  public static final int ps_select_audio_min_second=0x7f130295;

  public static final int ps_select_max_size=0x7f130296;

  public static final int ps_select_min_size=0x7f130297;

  public static final int ps_select_no_support=0x7f130298;

  public static final int ps_select_video_max_second=0x7f130299;

  public static final int ps_select_video_min_second=0x7f13029a;

  public static final int ps_send=0x7f13029b;

  public static final int ps_send_num=0x7f13029c;

  public static final int ps_stop_audio=0x7f13029d;

  public static final int ps_take_picture=0x7f13029e;

  public static final int ps_tape=0x7f13029f;

  public static final int ps_use_camera=0x7f1302a0;

  public static final int ps_use_sound=0x7f1302a1;

  public static final int ps_video_error=0x7f1302a2;

  public static final int ps_video_toast=0x7f1302a3;

  public static final int ps_warning=0x7f1302a4;

  public static final int ps_webp_tag=0x7f1302a5;

  public static final int push_close=0x7f1302a6;

  public static final int push_describe=0x7f1302a7;

  public static final int rate_us_in_the_google_play=0x7f1302a8;

  public static final int request_failed=0x7f1302a9;

  public static final int search_matches=0x7f1302ab;

  public static final int search_menu_title=0x7f1302ac;

  public static final int searchbar_scrolling_view_behavior=0x7f1302ad;

  public static final int searchview_clear_text_content_description=0x7f1302ae;

  public static final int searchview_navigation_content_description=0x7f1302af;

  public static final int see_more_text=0x7f1302b0;

  public static final int send_message=0x7f1302b1;

  public static final int side_sheet_accessibility_pane_title=0x7f1302b2;

  public static final int side_sheet_behavior=0x7f1302b3;

  public static final int srl_component_falsify=0x7f1302b4;

  public static final int srl_content_empty=0x7f1302b5;

  public static final int srl_footer_failed=0x7f1302b6;

  public static final int srl_footer_finish=0x7f1302b7;

  public static final int srl_footer_loading=0x7f1302b8;

  public static final int srl_footer_nothing=0x7f1302b9;

  public static final int srl_footer_pulling=0x7f1302ba;

  public static final int srl_footer_refreshing=0x7f1302bb;

  public static final int srl_footer_release=0x7f1302bc;

  public static final int srl_header_failed=0x7f1302bd;

  public static final int srl_header_finish=0x7f1302be;

  public static final int srl_header_loading=0x7f1302bf;

  public static final int srl_header_pulling=0x7f1302c0;

  public static final int srl_header_refreshing=0x7f1302c1;

  public static final int srl_header_release=0x7f1302c2;

  public static final int srl_header_secondary=0x7f1302c3;

  public static final int srl_header_update=0x7f1302c4;

  public static final int status_bar_notification_info_overflow=0x7f1302c5;

  public static final int swipe_no_title=0x7f1302c6;

  public static final int swipe_start=0x7f1302c7;

  public static final int swipe_upgrade_warn=0x7f1302c8;

  public static final int swipes_no_matches=0x7f1302c9;

  public static final int tip_notify=0x7f1302cb;

  public static final int tips_agreement_is_requested=0x7f1302ce;

  public static final int tips_blocked_by_me=0x7f1302cf;

  public static final int tips_choose_hint=0x7f1302d1;

  public static final int tips_input_hint=0x7f1302de;

  public static final int tips_item_is_requested=0x7f1302df;

  /**
   * ucrop_crop at 0x7f1302ec follows tips_item_is_requested at 0x7f1302df. Twelve values in
   * between have no field here.
   */
  public static final int ucrop_crop=0x7f1302ec;

  public static final int ucrop_error_input_data_is_absent=0x7f1302ed;

  public static final int ucrop_label_edit_photo=0x7f1302ee;

  public static final int ucrop_label_original=0x7f1302ef;

  public static final int ucrop_menu_crop=0x7f1302f0;

  public static final int ucrop_mutate_exception_hint=0x7f1302f1;

  public static final int ucrop_rotate=0x7f1302f2;

  public static final int ucrop_scale=0x7f1302f3;

  public static final int upload_photo_example=0x7f1302f4;

  /**
   * Blank final, set to 0x7f1302f5 in the static block, between upload_photo_example at 0x7f1302f4
   * and user_age at 0x7f1302f6. The capital 'P' after "user" sorts before '_', so this name
   * precedes user_age.
   */
  public static final int userProfile_name;

  public static final int user_age=0x7f1302f6;

  public static final int user_age_title=0x7f1302f7;

  public static final int waiting_for_their_reply=0x7f1302fa;

  public static final int you_have_got_a_mutual_match=0x7f1302fc;

  public static final int your_city=0x7f1302fd;

  public static final int your_country=0x7f1302fe;

  /**
   * The last and highest field, 0x7f1302ff. Lookups do not depend on where a field sits in this
   * class, but the rising order down the file matches the resource table. Keeping new names in
   * sorted position keeps the two easy to compare.
   */
  public static final int your_state=0x7f1302ff;

  static {
    // Runs once, when the class is first initialized, and gives each of the seven blank finals its
    // value. Java requires every blank static final to be assigned exactly once here. Deleting a
    // line without its declaration fails to compile, and so does giving one of these fields an
    // initializer while keeping its assignment. Moving a value inline would turn that field into a
    // compile-time constant that callers copy.
    continue_to_flirt=0x7f13006c;
    label_connection=0x7f1300e0;
    label_like_me=0x7f130115;
    label_match=0x7f130121;
    label_my_like=0x7f13012f;
    label_view_me=0x7f1301b1;
    userProfile_name=0x7f1302f5;
  }

  /**
   * Private and empty, so no code outside this class can create an instance. Together with the
   * final class modifier, this leaves the static fields as the only way in.
   */
  private R$string() {}
}
