package com.pridarix.customer;
import android.support.annotation.StringRes;

/**
 * Each constant must equal the ID of the same-named string in the app's built resource table, so
 * an edited or invented value points at the wrong text or at none at all. Since the fields are
 * static final ints, code compiled against this class keeps its own copy of the number and
 * changing a value here does not reach it until it is rebuilt.
 */
public final class R2 {

    /**
     * Constants here are listed alphabetically by resource name and the IDs rise by one per entry,
     * e.g. file is 0x7f0e0155 because fetch_user_info_failed just before it is 0x7f0e0154. Adding
     * or removing a name shifts every ID after it.
     */
    public static final class string {
        @StringRes public static final int fetch_user_info_failed=0x7f0e0154;
        @StringRes public static final int file=0x7f0e0155;
        @StringRes public static final int file_already_copy_hint=0x7f0e0156;
        @StringRes public static final int file_fetch_failed=0x7f0e0157;
        @StringRes public static final int file_not_support_hint=0x7f0e0158;
        @StringRes public static final int file_size_over_limit_hint=0x7f0e0159;
        @StringRes public static final int find_new_version=0x7f0e015a;
        @StringRes public static final int find_three_party=0x7f0e015b;
        @StringRes public static final int finish=0x7f0e015c;
        @StringRes public static final int five=0x7f0e015d;
        @StringRes public static final int five_seconds_auto_conn=0x7f0e015e;
        @StringRes public static final int fluency=0x7f0e015f;
        @StringRes public static final int folder_image_count=0x7f0e0160;
        @StringRes public static final int forget_password=0x7f0e0161;
        @StringRes public static final int four=0x7f0e0162;
        @StringRes public static final int friday=0x7f0e0163;
        @StringRes public static final int friend=0x7f0e0164;
        @StringRes public static final int friend_already_deleted_hint=0x7f0e0165;
        @StringRes public static final int friend_circle=0x7f0e0166;
        @StringRes public static final int friend_info=0x7f0e0167;
        @StringRes public static final int friend_inviting=0x7f0e0168;
        @StringRes public static final int friend_opt_change_name=0x7f0e0169;
        @StringRes public static final int friend_opt_delete=0x7f0e016a;
        @StringRes public static final int friend_opt_detail=0x7f0e016b;
        @StringRes public static final int friend_request_hit=0x7f0e016c;
        @StringRes public static final int friend_request_input_hit=0x7f0e016d;
        @StringRes public static final int friend_request_title=0x7f0e016e;
        @StringRes public static final int friend_verify_title=0x7f0e016f;
        @StringRes public static final int friendly_hint=0x7f0e0170;
        @StringRes public static final int function_information=0x7f0e0171;
        @StringRes public static final int gallery_invalid=0x7f0e0172;
        @StringRes public static final int get_again=0x7f0e0173;
        @StringRes public static final int get_auth_code=0x7f0e0174;
        /**
         * get_auth_code_ and get_auth_code are separate resources with their own IDs; the trailing
         * underscore is part of the name and cannot be dropped without clashing.
         */
        @StringRes public static final int get_auth_code_=0x7f0e0175;
        @StringRes public static final int get_auth_code_fail=0x7f0e0176;
        @StringRes public static final int get_auth_code_success=0x7f0e0177;
        @StringRes public static final int get_auth_fail_again=0x7f0e0178;
        @StringRes public static final int get_bind_code_fail=0x7f0e0179;
        @StringRes public static final int get_photo=0x7f0e017a;
        @StringRes public static final int good_comments=0x7f0e017b;
        @StringRes public static final int goods=0x7f0e017c;
        @StringRes public static final int goods_comment=0x7f0e017d;
        @StringRes public static final int goods_detail=0x7f0e017e;
        @StringRes public static final int goods_evaluation=0x7f0e017f;
        @StringRes public static final int goods_total_cost=0x7f0e0180;
        @StringRes public static final int group=0x7f0e0181;
        @StringRes public static final int group_chat_history_hit=0x7f0e0182;
        @StringRes public static final int group_clear_history_hit=0x7f0e0183;
        @StringRes public static final int group_exit_btn=0x7f0e0184;
        @StringRes public static final int group_my_name_hit=0x7f0e0185;
        @StringRes public static final int group_name_hit=0x7f0e0186;
        @StringRes public static final int group_name_not_null_toast=0x7f0e0187;
        @StringRes public static final int group_notification=0x7f0e0188;
        @StringRes public static final int group_people_num_hit=0x7f0e0189;
        @StringRes public static final int hang_out=0x7f0e018a;
        @StringRes public static final int hardware_store=0x7f0e018b;
        @StringRes public static final int has_account_number=0x7f0e018c;
        @StringRes public static final int has_conn=0x7f0e018d;
        @StringRes public static final int has_passed=0x7f0e018e;
        @StringRes public static final int head_icon=0x7f0e018f;
        @StringRes public static final int header=0x7f0e0190;
        @StringRes public static final int healthy_blood_oxy=0x7f0e0191;
        @StringRes public static final int healthy_blood_pressure=0x7f0e0192;
        @StringRes public static final int healthy_fat=0x7f0e0193;
        @StringRes public static final int healthy_history=0x7f0e0194;
        @StringRes public static final int healthy_lung=0x7f0e0195;
        @StringRes public static final int healthy_manage=0x7f0e0196;
        @StringRes public static final int healthy_sugar=0x7f0e0197;
        @StringRes public static final int healthy_temperature=0x7f0e0198;
        @StringRes public static final int hiflying_smartlinker_completed=0x7f0e0199;
        @StringRes public static final int hiflying_smartlinker_new_module_found=0x7f0e019a;
        @StringRes public static final int hiflying_smartlinker_no_wifi_connectivity=0x7f0e019b;
        @StringRes public static final int hiflying_smartlinker_password=0x7f0e019c;
        @StringRes public static final int hiflying_smartlinker_ssid=0x7f0e019d;
        @StringRes public static final int hiflying_smartlinker_start=0x7f0e019e;
        @StringRes public static final int hiflying_smartlinker_timeout=0x7f0e019f;
        @StringRes public static final int hiflying_smartlinker_waiting=0x7f0e01a0;
        @StringRes public static final int high_definition=0x7f0e01a1;
        @StringRes public static final int hint_auto_code=0x7f0e01a2;
        @StringRes public static final int hint_confirm_password=0x7f0e01a3;
        @StringRes public static final int hint_input_password=0x7f0e01a4;
        @StringRes public static final int hint_input_password_again=0x7f0e01a5;
        @StringRes public static final int hint_reset_password=0x7f0e01a6;
        @StringRes public static final int hint_search_box=0x7f0e01a7;
        @StringRes public static final int hint_search_org=0x7f0e01a8;
        @StringRes public static final int history_name=0x7f0e01a9;
        @StringRes public static final int home=0x7f0e01aa;
        @StringRes public static final int horizontal=0x7f0e01ab;
        @StringRes public static final int horizontal_vertical=0x7f0e01ac;
        @StringRes public static final int hot_city=0x7f0e01ad;
        @StringRes public static final int hundreds_of_unread_msgs=0x7f0e01ae;
        @StringRes public static final int i_am_master=0x7f0e01af;
        @StringRes public static final int i_am_master_info=0x7f0e01b0;
        @StringRes public static final int i_am_obtenix=0x7f0e01b1;
        @StringRes public static final int i_am_obtenix_info=0x7f0e01b2;
        @StringRes public static final int i_know=0x7f0e01b3;
        @StringRes public static final int illegitimacy=0x7f0e01b4;
        @StringRes public static final int image_compressed_size=0x7f0e01b5;
        @StringRes public static final int info_null=0x7f0e01b6;
        @StringRes public static final int inform=0x7f0e01b7;
        @StringRes public static final int init_fail_ten_seconds=0x7f0e01b8;
        /**
         * input_ is likewise a distinct name from the input_* entries after it, which is why it
         * sorts first among them.
         */
        @StringRes public static final int input_=0x7f0e01b9;
        @StringRes public static final int input_admin_account=0x7f0e01ba;
        @StringRes public static final int input_admin_account_error=0x7f0e01bb;
        @StringRes public static final int input_area_error=0x7f0e01bc;
        @StringRes public static final int input_bind_code=0x7f0e01bd;
        @StringRes public static final int input_binding_code=0x7f0e01be;
        @StringRes public static final int input_friend_username_hint=0x7f0e01bf;
        @StringRes public static final int input_friends_number=0x7f0e01c0;
        @StringRes public static final int input_idea=0x7f0e01c1;
        @StringRes public static final int input_identifying_code=0x7f0e01c2;
        @StringRes public static final int input_institution_error=0x7f0e01c3;
        @StringRes public static final int input_location_title=0x7f0e01c4;
        @StringRes public static final int input_login_password=0x7f0e01c5;
        @StringRes public static final int input_new_phone_number=0x7f0e01c6;
        @StringRes public static final int input_origin_password=0x7f0e01c7;
        @StringRes public static final int input_origin_pay_password=0x7f0e01c8;
        @StringRes public static final int input_password=0x7f0e01c9;
        @StringRes public static final int input_pay_password=0x7f0e01ca;
        @StringRes public static final int input_phone_number=0x7f0e01cb;
        @StringRes public static final int input_signature_toast=0x7f0e01cc;
        @StringRes public static final int input_someone_telephone_number=0x7f0e01cd;
        @StringRes public static final int input_telephone_number=0x7f0e01ce;
        @StringRes public static final int input_useful_telephone_number=0x7f0e01cf;
        @StringRes public static final int input_word_content=0x7f0e01d0;
        @StringRes public static final int input_word_max=0x7f0e01d1;
        @StringRes public static final int input_zizaibi_num=0x7f0e01d2;
        @StringRes public static final int invite=0x7f0e01d3;
        @StringRes public static final int invite_code=0x7f0e01d4;
        @StringRes public static final int invite_code_info=0x7f0e01d5;
        @StringRes public static final int invite_code_privilege=0x7f0e01d6;
        @StringRes public static final int invite_judge=0x7f0e01d7;
        @StringRes public static final int invite_max_num=0x7f0e01d8;
        @StringRes public static final int invite_success=0x7f0e01d9;
        @StringRes public static final int invite_text_call=0x7f0e01da;
        @StringRes public static final int invite_title=0x7f0e01db;
        @StringRes public static final int invited=0x7f0e01dc;
        @StringRes public static final int is_remark=0x7f0e01dd;
        @StringRes public static final int is_send_image=0x7f0e01de;
        @StringRes public static final int is_send_multi_image=0x7f0e01df;
        @StringRes public static final int is_switched=0x7f0e01e0;
        @StringRes public static final int is_switched_on=0x7f0e01e1;
        @StringRes public static final int is_the_login=0x7f0e01e2;
        @StringRes public static final int item_device_parts_flag=0x7f0e01e3;
        @StringRes public static final int jiesuan=0x7f0e01e4;
        @StringRes public static final int jm_contact_list_title=0x7f0e01e5;
        @StringRes public static final int jm_news_list_title=0x7f0e01e6;
        @StringRes public static final int jmui_afternoon=0x7f0e01e7;
        @StringRes public static final int jmui_before_dawn=0x7f0e01e8;
        @StringRes public static final int jmui_before_yesterday=0x7f0e01e9;
        @StringRes public static final int jmui_business_card=0x7f0e01ea;
        @StringRes public static final int jmui_cancel=0x7f0e01eb;
        @StringRes public static final int jmui_cancel_record_voice_hint=0x7f0e01ec;
        @StringRes public static final int jmui_change_pwd_tip=0x7f0e01ed;
        @StringRes public static final int jmui_clear_history_confirm_title=0x7f0e01ee;
        @StringRes public static final int jmui_confirm=0x7f0e01ef;
        @StringRes public static final int jmui_copy=0x7f0e01f0;
        @StringRes public static final int jmui_copy_toast=0x7f0e01f1;
        @StringRes public static final int jmui_create_file_failed=0x7f0e01f2;
        @StringRes public static final int jmui_day=0x7f0e01f3;
        @StringRes public static final int jmui_delete=0x7f0e01f4;
        @StringRes public static final int jmui_delete_confirm_hint=0x7f0e01f5;
        @StringRes public static final int jmui_delete_conv=0x7f0e01f6;
        @StringRes public static final int jmui_delete_group_confirm_title=0x7f0e01f7;
        @StringRes public static final int jmui_delete_member_confirm_hint=0x7f0e01f8;
        @StringRes public static final int jmui_file_not_found_toast=0x7f0e01f9;
        @StringRes public static final int jmui_forward_msg=0x7f0e01fa;
        @StringRes public static final int jmui_friday=0x7f0e01fb;
        @StringRes public static final int jmui_illegal_state_toast=0x7f0e01fc;
        @StringRes public static final int jmui_input_password_error_toast=0x7f0e01fd;
        @StringRes public static final int jmui_loading=0x7f0e01fe;
        @StringRes public static final int jmui_local_picture_not_found_toast=0x7f0e01ff;
        @StringRes public static final int jmui_location=0x7f0e0200;
        @StringRes public static final int jmui_logout_confirm=0x7f0e0201;
        @StringRes public static final int jmui_monday=0x7f0e0202;
        @StringRes public static final int jmui_month=0x7f0e0203;
        @StringRes public static final int jmui_morning=0x7f0e0204;
        @StringRes public static final int jmui_move_to_cancel_hint=0x7f0e0205;
        @StringRes public static final int jmui_night=0x7f0e0206;
        @StringRes public static final int jmui_pick_picture_from_local=0x7f0e0207;
        @StringRes public static final int jmui_picture=0x7f0e0208;
        @StringRes public static final int jmui_record_voice_hint=0x7f0e0209;
        @StringRes public static final int jmui_record_voice_permission_denied=0x7f0e020a;
        @StringRes public static final int jmui_record_voice_permission_request=0x7f0e020b;
        @StringRes public static final int jmui_resend_commit=0x7f0e020c;
        @StringRes public static final int jmui_resend_message_hint=0x7f0e020d;
        @StringRes public static final int jmui_rest_record_time_hint=0x7f0e020e;
        @StringRes public static final int jmui_saturday=0x7f0e020f;
        @StringRes public static final int jmui_sdcard_not_exist_toast=0x7f0e0210;
        /**
         * The jmui_sdk_87x_* and jmui_sdk_http_* names carry the numeric suffix as plain text, so
         * each suffix has to stay spelled exactly as in the resource name; the ID bears no
         * relation to the suffix.
         */
        @StringRes public static final int jmui_sdk_87x_871104=0x7f0e0211;
        @StringRes public static final int jmui_sdk_87x_871201=0x7f0e0212;
        @StringRes public static final int jmui_sdk_87x_871300=0x7f0e0213;
        @StringRes public static final int jmui_sdk_87x_871303=0x7f0e0214;
        @StringRes public static final int jmui_sdk_87x_871304=0x7f0e0215;
        @StringRes public static final int jmui_sdk_87x_871305=0x7f0e0216;
        @StringRes public static final int jmui_sdk_87x_871309=0x7f0e0217;
        @StringRes public static final int jmui_sdk_87x_871310=0x7f0e0218;
        @StringRes public static final int jmui_sdk_87x_871311=0x7f0e0219;
        @StringRes public static final int jmui_sdk_87x_871312=0x7f0e021a;
        @StringRes public static final int jmui_sdk_87x_871319=0x7f0e021b;
        @StringRes public static final int jmui_sdk_87x_871403=0x7f0e021c;
        @StringRes public static final int jmui_sdk_87x_871404=0x7f0e021d;
        @StringRes public static final int jmui_sdk_87x_871501=0x7f0e021e;
        @StringRes public static final int jmui_sdk_87x_871502=0x7f0e021f;
        @StringRes public static final int jmui_sdk_87x_871503=0x7f0e0220;
        @StringRes public static final int jmui_sdk_87x_871504=0x7f0e0221;
        @StringRes public static final int jmui_sdk_87x_871505=0x7f0e0222;
        @StringRes public static final int jmui_sdk_87x_871506=0x7f0e0223;
        @StringRes public static final int jmui_sdk_http_898005=0x7f0e0224;
        @StringRes public static final int jmui_sdk_http_898006=0x7f0e0225;
        @StringRes public static final int jmui_sdk_http_898008=0x7f0e0226;
        @StringRes public static final int jmui_sdk_http_898009=0x7f0e0227;
        @StringRes public static final int jmui_sdk_http_898010=0x7f0e0228;
        @StringRes public static final int jmui_sdk_http_898030=0x7f0e0229;
        @StringRes public static final int jmui_sdk_http_899001=0x7f0e022a;
        @StringRes public static final int jmui_send=0x7f0e022b;
        @StringRes public static final int jmui_send_voice_hint=0x7f0e022c;
        /**
         * The jmui_server_* entries follow the same rule: the number in the name is only part of
         * the key and is not derived from or checked against the ID.
         */
        @StringRes public static final int jmui_server_800002=0x7f0e022d;
        @StringRes public static final int jmui_server_800003=0x7f0e022e;
        @StringRes public static final int jmui_server_800004=0x7f0e022f;
        @StringRes public static final int jmui_server_800005=0x7f0e0230;
        @StringRes public static final int jmui_server_800006=0x7f0e0231;
        @StringRes public static final int jmui_server_800012=0x7f0e0232;
        @StringRes public static final int jmui_server_800013=0x7f0e0233;
        @StringRes public static final int jmui_server_800014=0x7f0e0234;
        @StringRes public static final int jmui_server_801003=0x7f0e0235;
        @StringRes public static final int jmui_server_801004=0x7f0e0236;
        @StringRes public static final int jmui_server_802001=0x7f0e0237;
        @StringRes public static final int jmui_server_803001=0x7f0e0238;
        @StringRes public static final int jmui_server_803002=0x7f0e0239;
        @StringRes public static final int jmui_server_803003=0x7f0e023a;
        @StringRes public static final int jmui_server_803004=0x7f0e023b;
        @StringRes public static final int jmui_server_803005=0x7f0e023c;
        @StringRes public static final int jmui_server_803008=0x7f0e023d;
        @StringRes public static final int jmui_server_803009=0x7f0e023e;
        @StringRes public static final int jmui_server_803010=0x7f0e023f;
        @StringRes public static final int jmui_server_805002=0x7f0e0240;
        @StringRes public static final int jmui_server_805003=0x7f0e0241;
        @StringRes public static final int jmui_server_808003=0x7f0e0242;
        @StringRes public static final int jmui_server_808004=0x7f0e0243;
        @StringRes public static final int jmui_server_810003=0x7f0e0244;
        @StringRes public static final int jmui_server_810005=0x7f0e0245;
        @StringRes public static final int jmui_server_810007=0x7f0e0246;
        @StringRes public static final int jmui_server_810008=0x7f0e0247;
        @StringRes public static final int jmui_server_810009=0x7f0e0248;
        @StringRes public static final int jmui_server_811003=0x7f0e0249;
        @StringRes public static final int jmui_server_812002=0x7f0e024a;
        @StringRes public static final int jmui_server_818001=0x7f0e024b;
        @StringRes public static final int jmui_server_818002=0x7f0e024c;
        @StringRes public static final int jmui_server_818003=0x7f0e024d;
        @StringRes public static final int jmui_server_818004=0x7f0e024e;
        @StringRes public static final int jmui_sunday=0x7f0e024f;
        @StringRes public static final int jmui_symbol_second=0x7f0e0250;
        @StringRes public static final int jmui_take_new_photo=0x7f0e0251;
        @StringRes public static final int jmui_take_photo=0x7f0e0252;
        @StringRes public static final int jmui_thursday=0x7f0e0253;
        @StringRes public static final int jmui_time_format_accuracy=0x7f0e0254;
        @StringRes public static final int jmui_time_format_hours=0x7f0e0255;
        @StringRes public static final int jmui_time_format_year_month_day=0x7f0e0256;
        @StringRes public static final int jmui_time_too_short_toast=0x7f0e0257;
        @StringRes public static final int jmui_tuesday=0x7f0e0258;
        @StringRes public static final int jmui_user_already_exist_toast=0x7f0e0259;
        @StringRes public static final int jmui_video=0x7f0e025a;
        @StringRes public static final int jmui_voice_fetch_failed_toast=0x7f0e025b;
        @StringRes public static final int jmui_voice_length=0x7f0e025c;
        @StringRes public static final int jmui_wednesday=0x7f0e025d;
        @StringRes public static final int jmui_yesterday=0x7f0e025e;
        @StringRes public static final int join_call=0x7f0e025f;
        @StringRes public static final int join_event=0x7f0e0260;
        @StringRes public static final int join_group_toast=0x7f0e0261;
        @StringRes public static final int later_setting=0x7f0e0262;
        @StringRes public static final int led_light_control=0x7f0e0263;
        @StringRes public static final int lfrecyclerview_footer_hint_normal=0x7f0e0264;
        @StringRes public static final int lfrecyclerview_footer_hint_ready=0x7f0e0265;
        @StringRes public static final int lfrecyclerview_header_hint_failt=0x7f0e0266;
        @StringRes public static final int lfrecyclerview_header_hint_loading=0x7f0e0267;
        @StringRes public static final int lfrecyclerview_header_hint_normal=0x7f0e0268;
        @StringRes public static final int lfrecyclerview_header_hint_ready=0x7f0e0269;
        @StringRes public static final int lfrecyclerview_header_hint_success=0x7f0e026a;
        @StringRes public static final int lfrecyclerview_header_last_time=0x7f0e026b;
        @StringRes public static final int list_footer_end=0x7f0e026c;
        @StringRes public static final int list_footer_loading=0x7f0e026d;
        @StringRes public static final int list_footer_network_error=0x7f0e026e;
        @StringRes public static final int listview_header_hint_normal=0x7f0e026f;
        @StringRes public static final int listview_header_hint_release=0x7f0e0270;
        @StringRes public static final int listview_header_last_time=0x7f0e0271;
        @StringRes public static final int listview_loading=0x7f0e0272;
        @StringRes public static final int load_fail=0x7f0e0273;
        @StringRes public static final int load_failed_toast=0x7f0e0274;
        @StringRes public static final int load_origin_image=0x7f0e0275;
        @StringRes public static final int load_succeed=0x7f0e0276;
        @StringRes public static final int loading=0x7f0e0277;
        @StringRes public static final int located_city=0x7f0e0278;
        @StringRes public static final int located_failed=0x7f0e0279;
        @StringRes public static final int locating=0x7f0e027a;
        @StringRes public static final int log_back_in=0x7f0e027b;
        @StringRes public static final int log_out=0x7f0e027c;
        @StringRes public static final int login=0x7f0e027d;
        @StringRes public static final int login_error_repeat=0x7f0e027e;
        @StringRes public static final int login_hint=0x7f0e027f;
        @StringRes public static final int login_out=0x7f0e0280;
        @StringRes public static final int look_up_all_orders=0x7f0e0281;
        @StringRes public static final int look_up_order=0x7f0e0282;
        @StringRes public static final int look_up_seller_info=0x7f0e0283;
        @StringRes public static final int low_blood_pressure_number=0x7f0e0284;
        @StringRes public static final int low_blood_pressure_title=0x7f0e0285;
        @StringRes public static final int machine_has_bind=0x7f0e0286;
        @StringRes public static final int machine_searching=0x7f0e0287;
        @StringRes public static final int mainframe=0x7f0e0288;
        @StringRes public static final int mainframe_auth_success=0x7f0e0289;
        @StringRes public static final int man=0x7f0e028a;
        @StringRes public static final int manage=0x7f0e028b;
        /**
         * The spelling here differs from i_am_obtenix above and must stay as written, since
         * the field name has to match the resource name exactly.
         */
        @StringRes public static final int manually_choose_xiangjaibao=0x7f0e028c;
        @StringRes public static final int manually_placed=0x7f0e028d;
        @StringRes public static final int master_info=0x7f0e028e;
        @StringRes public static final int master_name_default=0x7f0e028f;
        @StringRes public static final int master_privilege=0x7f0e0290;
        @StringRes public static final int members_in_chat=0x7f0e0291;
        /**
         * Names sort as text rather than by number, so menu_10 comes straight after menu_1 and
         * takes the next ID.
         */
        @StringRes public static final int menu_1=0x7f0e0292;
        @StringRes public static final int menu_10=0x7f0e0293;
    }
}
