/*
 * Maps resource names to int resource ids, grouped into nested classes by resource type: string,
 * id, drawable, color, dimen, attr and bool. Nothing is computed at run time. Every field is a
 * static final int set from a hexadecimal literal, so the compiler copies the value into each
 * class that reads it, and a class compiled against an old value keeps that value until it is
 * recompiled. Each field carries a support annotation naming its resource type, which lets lint
 * flag an id passed where another type is expected. Within a nested class all values share their
 * upper 16 bits and rise as the names go up in character order.
 */
package com.pridarix.customer;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * R2 资源引用 id 的相关字段
 */
public final class R2 {
    /**
     * String resource ids. Each is a key that Context.getString, Resources.getString or
     * TextView.setText(int) turns into text; the int itself is never the text. Values here rise by
     * exactly one per field, from 0x7f0e0154 to 0x7f0e0293, which makes 320 fields. A name's
     * position in character order therefore fixes its value: for example, the fifth name from the
     * top is 0x7f0e0154 + 4 = 0x7f0e0158.
     */
    public static final class string {
        /**
         * Lowest value in this class. Names are ordered by character code, so a new string whose
         * name sorts before this one would shift every value below it. The ids here are correct
         * only while they equal the ids the build assigns to the same names.
         */
        @StringRes public static final int fetch_user_info_failed=0x7f0e0154;
        /**
         * 0x7f0e0155 is one above fetch_user_info_failed because 'fi' sorts after 'fe'. Compare
         * string ids only for equality; the distance between two ids means nothing to the
         * resources they name.
         */
        @StringRes public static final int file=0x7f0e0155;
        @StringRes public static final int file_already_copy_hint=0x7f0e0156;
        @StringRes public static final int file_fetch_failed=0x7f0e0157;
        @StringRes public static final int file_not_support_hint=0x7f0e0158;
        /**
         * The field holds an id and nothing else. Any limit that the text may mention is not a
         * number the code can read from this constant.
         */
        @StringRes public static final int file_size_over_limit_hint=0x7f0e0159;
        @StringRes public static final int find_new_version=0x7f0e015a;
        @StringRes public static final int find_three_party=0x7f0e015b;
        /**
         * finish (0x7f0e015c) sits right before five (0x7f0e015d): the names match up to 'fi', and
         * then 'n' comes before 'v'.
         */
        @StringRes public static final int finish=0x7f0e015c;
        /**
         * five is 0x7f0e015d and four is 0x7f0e0162. They are five apart because
         * five_seconds_auto_conn, fluency, folder_image_count and forget_password sort between
         * them. The ids follow spelling, not any order the words carry, so never derive one from
         * the other by arithmetic.
         */
        @StringRes public static final int five=0x7f0e015d;
        /**
         * five_seconds_auto_conn sorts after five because five is a prefix of it, and a shorter
         * prefix always comes first: 0x7f0e015d, then 0x7f0e015e.
         */
        @StringRes public static final int five_seconds_auto_conn=0x7f0e015e;
        @StringRes public static final int fluency=0x7f0e015f;
        /**
         * Whether the text behind this id takes format arguments is set by the resource, not here.
         * A caller passing arguments should use getString(id, args...), which formats the text
         * with String.format rules.
         */
        @StringRes public static final int folder_image_count=0x7f0e0160;
        @StringRes public static final int forget_password=0x7f0e0161;
        /**
         * four (0x7f0e0162) comes before friday (0x7f0e0163): 'o' precedes 'r' at the second
         * character.
         */
        @StringRes public static final int four=0x7f0e0162;
        /**
         * friday here and jmui_friday further down are separate resources with separate ids,
         * 0x7f0e0163 and 0x7f0e01fb. Choosing one field or the other picks a different string
         * entry, whatever text each holds.
         */
        @StringRes public static final int friday=0x7f0e0163;
        /**
         * friend is a prefix of the eight friend_* names after it, so it sorts first among them,
         * at 0x7f0e0164.
         */
        @StringRes public static final int friend=0x7f0e0164;
        @StringRes public static final int friend_already_deleted_hint=0x7f0e0165;
        /**
         * friend_circle (0x7f0e0166) precedes friend_info (0x7f0e0167): 'c' before 'i' after the
         * shared 'friend_'.
         */
        @StringRes public static final int friend_circle=0x7f0e0166;
        @StringRes public static final int friend_info=0x7f0e0167;
        @StringRes public static final int friend_inviting=0x7f0e0168;
        /**
         * The three friend_opt_* ids run 0x7f0e0169 to 0x7f0e016b in the order change_name,
         * delete, detail. That is alphabetical order, not any order a menu might show them in, so
         * a menu built from them must list them explicitly.
         */
        @StringRes public static final int friend_opt_change_name=0x7f0e0169;
        @StringRes public static final int friend_opt_delete=0x7f0e016a;
        @StringRes public static final int friend_opt_detail=0x7f0e016b;
        @StringRes public static final int friend_request_hit=0x7f0e016c;
        @StringRes public static final int friend_request_input_hit=0x7f0e016d;
        @StringRes public static final int friend_request_title=0x7f0e016e;
        @StringRes public static final int friend_verify_title=0x7f0e016f;
        /**
         * friendly_hint (0x7f0e0170) comes after every friend_* name: 'l' (0x6C) is greater than
         * '_' (0x5F), so 'friendl' sorts after 'friend_'.
         */
        @StringRes public static final int friendly_hint=0x7f0e0170;
        @StringRes public static final int function_information=0x7f0e0171;
        @StringRes public static final int gallery_invalid=0x7f0e0172;
        /**
         * get_again is 0x7f0e0173, one below get_auth_code. 'get_ag' precedes 'get_au' because 'g'
         * comes before 'u'.
         */
        @StringRes public static final int get_again=0x7f0e0173;
        /**
         * get_auth_code (0x7f0e0174) and get_auth_code_ (0x7f0e0175) are two different names, the
         * second ending in an underscore. Java identifiers keep every character, so swapping them
         * in a call compiles without complaint and silently shows the other string.
         */
        @StringRes public static final int get_auth_code=0x7f0e0174;
        /**
         * The trailing underscore makes this name a prefix of get_auth_code_fail and
         * get_auth_code_success, so it sorts just before them: 0x7f0e0175, then 0x7f0e0176 and
         * 0x7f0e0177.
         */
        @StringRes public static final int get_auth_code_=0x7f0e0175;
        @StringRes public static final int get_auth_code_fail=0x7f0e0176;
        @StringRes public static final int get_auth_code_success=0x7f0e0177;
        /**
         * get_auth_fail_again (0x7f0e0178) sorts after every get_auth_code* name because 'f' is
         * greater than 'c' after 'get_auth_'.
         */
        @StringRes public static final int get_auth_fail_again=0x7f0e0178;
        @StringRes public static final int get_bind_code_fail=0x7f0e0179;
        @StringRes public static final int get_photo=0x7f0e017a;
        @StringRes public static final int good_comments=0x7f0e017b;
        @StringRes public static final int goods=0x7f0e017c;
        @StringRes public static final int goods_comment=0x7f0e017d;
        @StringRes public static final int goods_detail=0x7f0e017e;
        @StringRes public static final int goods_evaluation=0x7f0e017f;
        @StringRes public static final int goods_total_cost=0x7f0e0180;
        /**
         * group is a prefix of the eight group_* names below it and sorts ahead of them at
         * 0x7f0e0181.
         */
        @StringRes public static final int group=0x7f0e0181;
        @StringRes public static final int group_chat_history_hit=0x7f0e0182;
        @StringRes public static final int group_clear_history_hit=0x7f0e0183;
        @StringRes public static final int group_exit_btn=0x7f0e0184;
        @StringRes public static final int group_my_name_hit=0x7f0e0185;
        @StringRes public static final int group_name_hit=0x7f0e0186;
        @StringRes public static final int group_name_not_null_toast=0x7f0e0187;
        @StringRes public static final int group_notification=0x7f0e0188;
        @StringRes public static final int group_people_num_hit=0x7f0e0189;
        /**
         * hang_out is 0x7f0e018a and hardware_store 0x7f0e018b: 'n' precedes 'r' at the third
         * character.
         */
        @StringRes public static final int hang_out=0x7f0e018a;
        @StringRes public static final int hardware_store=0x7f0e018b;
        @StringRes public static final int has_account_number=0x7f0e018c;
        @StringRes public static final int has_conn=0x7f0e018d;
        @StringRes public static final int has_passed=0x7f0e018e;
        @StringRes public static final int head_icon=0x7f0e018f;
        @StringRes public static final int header=0x7f0e0190;
        /**
         * The eight healthy_* ids run 0x7f0e0191 to 0x7f0e0198 in alphabetical order. A screen
         * listing them in another order must map each item to its own field rather than step
         * through the range.
         */
        @StringRes public static final int healthy_blood_oxy=0x7f0e0191;
        @StringRes public static final int healthy_blood_pressure=0x7f0e0192;
        @StringRes public static final int healthy_fat=0x7f0e0193;
        @StringRes public static final int healthy_history=0x7f0e0194;
        @StringRes public static final int healthy_lung=0x7f0e0195;
        @StringRes public static final int healthy_manage=0x7f0e0196;
        @StringRes public static final int healthy_sugar=0x7f0e0197;
        @StringRes public static final int healthy_temperature=0x7f0e0198;
        /**
         * The eight hiflying_smartlinker_* ids are contiguous, 0x7f0e0199 to 0x7f0e01a0. Still,
         * refer to each one by name: a new string that sorts inside this prefix would push later
         * values up by one and break any loop over the range.
         */
        @StringRes public static final int hiflying_smartlinker_completed=0x7f0e0199;
        @StringRes public static final int hiflying_smartlinker_new_module_found=0x7f0e019a;
        @StringRes public static final int hiflying_smartlinker_no_wifi_connectivity=0x7f0e019b;
        @StringRes public static final int hiflying_smartlinker_password=0x7f0e019c;
        @StringRes public static final int hiflying_smartlinker_ssid=0x7f0e019d;
        @StringRes public static final int hiflying_smartlinker_start=0x7f0e019e;
        @StringRes public static final int hiflying_smartlinker_timeout=0x7f0e019f;
        @StringRes public static final int hiflying_smartlinker_waiting=0x7f0e01a0;
        /**
         * high_definition (0x7f0e01a1) sorts after hiflying_smartlinker_waiting because 'hig'
         * beats 'hif' ('g' > 'f').
         */
        @StringRes public static final int high_definition=0x7f0e01a1;
        /**
         * Six of the hint_* ids run from 0x7f0e01a2 (hint_auto_code) to 0x7f0e01a7
         * (hint_search_box), and hint_search_org follows at 0x7f0e01a8; their order comes only
         * from spelling.
         */
        @StringRes public static final int hint_auto_code=0x7f0e01a2;
        @StringRes public static final int hint_confirm_password=0x7f0e01a3;
        @StringRes public static final int hint_input_password=0x7f0e01a4;
        @StringRes public static final int hint_input_password_again=0x7f0e01a5;
        @StringRes public static final int hint_reset_password=0x7f0e01a6;
        @StringRes public static final int hint_search_box=0x7f0e01a7;
        @StringRes public static final int hint_search_org=0x7f0e01a8;
        @StringRes public static final int history_name=0x7f0e01a9;
        /**
         * home (0x7f0e01aa) precedes horizontal (0x7f0e01ab): 'm' before 'r'.
         */
        @StringRes public static final int home=0x7f0e01aa;
        @StringRes public static final int horizontal=0x7f0e01ab;
        /**
         * horizontal_vertical sorts after horizontal, since the shorter name is its prefix:
         * 0x7f0e01ab, then 0x7f0e01ac.
         */
        @StringRes public static final int horizontal_vertical=0x7f0e01ac;
        @StringRes public static final int hot_city=0x7f0e01ad;
        @StringRes public static final int hundreds_of_unread_msgs=0x7f0e01ae;
        /**
         * The four i_am_* ids run 0x7f0e01af to 0x7f0e01b2. Each base name is followed at once by
         * its _info form, because a name always sorts right before names it is a prefix of, unless
         * one of those sorts even earlier.
         */
        @StringRes public static final int i_am_master=0x7f0e01af;
        @StringRes public static final int i_am_master_info=0x7f0e01b0;
        @StringRes public static final int i_am_obtenix=0x7f0e01b1;
        @StringRes public static final int i_am_obtenix_info=0x7f0e01b2;
        /**
         * i_know (0x7f0e01b3) follows the i_am_* block: 'k' comes after 'a'.
         */
        @StringRes public static final int i_know=0x7f0e01b3;
        @StringRes public static final int illegitimacy=0x7f0e01b4;
        @StringRes public static final int image_compressed_size=0x7f0e01b5;
        @StringRes public static final int info_null=0x7f0e01b6;
        @StringRes public static final int inform=0x7f0e01b7;
        @StringRes public static final int init_fail_ten_seconds=0x7f0e01b8;
        /**
         * The lone trailing underscore makes input_ a prefix of every input_* name, so it sorts
         * first among them at 0x7f0e01b9. It is a separate resource from each of those.
         */
        @StringRes public static final int input_=0x7f0e01b9;
        /**
         * input_admin_account (0x7f0e01ba) precedes input_admin_account_error (0x7f0e01bb) for the
         * same prefix reason.
         */
        @StringRes public static final int input_admin_account=0x7f0e01ba;
        @StringRes public static final int input_admin_account_error=0x7f0e01bb;
        @StringRes public static final int input_area_error=0x7f0e01bc;
        /**
         * input_bind_code (0x7f0e01bd) and input_binding_code (0x7f0e01be) are two resources. They
         * differ only by 'ing', and the underscore sorts before 'i', which puts input_bind_code
         * first.
         */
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
        /**
         * input_password (0x7f0e01c9) and input_pay_password (0x7f0e01ca) sit next to each other:
         * 'pas' precedes 'pay' because 's' comes before 'y'.
         */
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
        /**
         * invite is a prefix of the invite_* and invited names after it; invited (0x7f0e01dc)
         * sorts after every invite_* entry because 'd' (0x64) is greater than '_' (0x5F).
         */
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
        /**
         * The four is_switched-style and is_send_* names are ordered by their third word, so
         * is_remark (0x7f0e01dd) comes first and is_the_login (0x7f0e01e2) last.
         */
        @StringRes public static final int is_remark=0x7f0e01dd;
        @StringRes public static final int is_send_image=0x7f0e01de;
        @StringRes public static final int is_send_multi_image=0x7f0e01df;
        @StringRes public static final int is_switched=0x7f0e01e0;
        @StringRes public static final int is_switched_on=0x7f0e01e1;
        @StringRes public static final int is_the_login=0x7f0e01e2;
        @StringRes public static final int item_device_parts_flag=0x7f0e01e3;
        @StringRes public static final int jiesuan=0x7f0e01e4;
        /**
         * jm_contact_list_title and jm_news_list_title (0x7f0e01e5, 0x7f0e01e6) come before every
         * jmui_* name: after 'jm', '_' (0x5F) is smaller than 'u' (0x75).
         */
        @StringRes public static final int jm_contact_list_title=0x7f0e01e5;
        @StringRes public static final int jm_news_list_title=0x7f0e01e6;
        /**
         * Start of the jmui_* strings, which run without a break to jmui_yesterday at 0x7f0e025e,
         * a span of 0x77 + 1 = 120 ids.
         */
        @StringRes public static final int jmui_afternoon=0x7f0e01e7;
        @StringRes public static final int jmui_before_dawn=0x7f0e01e8;
        @StringRes public static final int jmui_before_yesterday=0x7f0e01e9;
        @StringRes public static final int jmui_business_card=0x7f0e01ea;
        /**
         * jmui_cancel (0x7f0e01eb) and jmui_cancel_record_voice_hint (0x7f0e01ec) are separate
         * entries. The shorter name is a prefix of the longer, so it sorts first.
         */
        @StringRes public static final int jmui_cancel=0x7f0e01eb;
        @StringRes public static final int jmui_cancel_record_voice_hint=0x7f0e01ec;
        @StringRes public static final int jmui_change_pwd_tip=0x7f0e01ed;
        @StringRes public static final int jmui_clear_history_confirm_title=0x7f0e01ee;
        @StringRes public static final int jmui_confirm=0x7f0e01ef;
        @StringRes public static final int jmui_copy=0x7f0e01f0;
        @StringRes public static final int jmui_copy_toast=0x7f0e01f1;
        @StringRes public static final int jmui_create_file_failed=0x7f0e01f2;
        /**
         * The weekday names under jmui_ (friday, monday, saturday, sunday, thursday, tuesday,
         * wednesday) are spread through the block in alphabetical order. Code that indexes days
         * must map each one explicitly, because their ids do not follow calendar order.
         */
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
         * The digits belong to the name only; nothing converts a number into one of these ids. A
         * caller that maps codes to messages needs its own switch or table over these fields. That
         * works because they are compile-time constants and so are legal case labels.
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
        /**
         * The jmui_sdk_http_* ids (0x7f0e0224 to 0x7f0e022a) follow the jmui_sdk_87x_* run
         * because, after 'jmui_sdk_', 'h' is greater than '8'.
         */
        @StringRes public static final int jmui_sdk_http_898005=0x7f0e0224;
        @StringRes public static final int jmui_sdk_http_898006=0x7f0e0225;
        @StringRes public static final int jmui_sdk_http_898008=0x7f0e0226;
        @StringRes public static final int jmui_sdk_http_898009=0x7f0e0227;
        @StringRes public static final int jmui_sdk_http_898010=0x7f0e0228;
        @StringRes public static final int jmui_sdk_http_898030=0x7f0e0229;
        @StringRes public static final int jmui_sdk_http_899001=0x7f0e022a;
        /**
         * jmui_send sorts between the jmui_sdk_* and jmui_server_* runs: 'se' beats 'sd', and
         * 'sen' precedes 'ser' because 'n' comes before 'r'.
         */
        @StringRes public static final int jmui_send=0x7f0e022b;
        @StringRes public static final int jmui_send_voice_hint=0x7f0e022c;
        /**
         * The jmui_server_* ids run 0x7f0e022d to 0x7f0e024e in numeric-looking order only because
         * their suffixes all have six digits. With equal lengths, comparing character by character
         * gives the same order as comparing the numbers.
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
        /**
         * jmui_symbol_second (0x7f0e0250) follows jmui_sunday: 'y' comes after 'u'.
         */
        @StringRes public static final int jmui_symbol_second=0x7f0e0250;
        @StringRes public static final int jmui_take_new_photo=0x7f0e0251;
        @StringRes public static final int jmui_take_photo=0x7f0e0252;
        @StringRes public static final int jmui_thursday=0x7f0e0253;
        /**
         * The three jmui_time_format_* ids are consecutive, 0x7f0e0254 to 0x7f0e0256. What pattern
         * each holds lives in the resource, and callers must read it with getString before using
         * it as a format.
         */
        @StringRes public static final int jmui_time_format_accuracy=0x7f0e0254;
        @StringRes public static final int jmui_time_format_hours=0x7f0e0255;
        @StringRes public static final int jmui_time_format_year_month_day=0x7f0e0256;
        @StringRes public static final int jmui_time_too_short_toast=0x7f0e0257;
        @StringRes public static final int jmui_tuesday=0x7f0e0258;
        @StringRes public static final int jmui_user_already_exist_toast=0x7f0e0259;
        /**
         * A drawable named jmui_video also exists. Only the nested class, string or drawable,
         * tells them apart in code.
         */
        @StringRes public static final int jmui_video=0x7f0e025a;
        @StringRes public static final int jmui_voice_fetch_failed_toast=0x7f0e025b;
        @StringRes public static final int jmui_voice_length=0x7f0e025c;
        @StringRes public static final int jmui_wednesday=0x7f0e025d;
        /**
         * jmui_yesterday is the last jmui_* id, at 0x7f0e025e. join_call follows at 0x7f0e025f
         * because 'jo' sorts after 'jm'.
         */
        @StringRes public static final int jmui_yesterday=0x7f0e025e;
        @StringRes public static final int join_call=0x7f0e025f;
        @StringRes public static final int join_event=0x7f0e0260;
        @StringRes public static final int join_group_toast=0x7f0e0261;
        @StringRes public static final int later_setting=0x7f0e0262;
        @StringRes public static final int led_light_control=0x7f0e0263;
        /**
         * The eight lfrecyclerview_* ids are contiguous: 0x7f0e0264 to 0x7f0e0265 for footer and
         * 0x7f0e0266 to 0x7f0e026b for header. footer precedes header because 'f' comes before
         * 'h'.
         */
        @StringRes public static final int lfrecyclerview_footer_hint_normal=0x7f0e0264;
        @StringRes public static final int lfrecyclerview_footer_hint_ready=0x7f0e0265;
        @StringRes public static final int lfrecyclerview_header_hint_failt=0x7f0e0266;
        @StringRes public static final int lfrecyclerview_header_hint_loading=0x7f0e0267;
        @StringRes public static final int lfrecyclerview_header_hint_normal=0x7f0e0268;
        @StringRes public static final int lfrecyclerview_header_hint_ready=0x7f0e0269;
        @StringRes public static final int lfrecyclerview_header_hint_success=0x7f0e026a;
        @StringRes public static final int lfrecyclerview_header_last_time=0x7f0e026b;
        /**
         * list_footer_* (0x7f0e026c to 0x7f0e026e) precede listview_* (0x7f0e026f on): after
         * 'list', '_' sorts before 'v'.
         */
        @StringRes public static final int list_footer_end=0x7f0e026c;
        @StringRes public static final int list_footer_loading=0x7f0e026d;
        @StringRes public static final int list_footer_network_error=0x7f0e026e;
        @StringRes public static final int listview_header_hint_normal=0x7f0e026f;
        @StringRes public static final int listview_header_hint_release=0x7f0e0270;
        @StringRes public static final int listview_header_last_time=0x7f0e0271;
        @StringRes public static final int listview_loading=0x7f0e0272;
        /**
         * load_fail (0x7f0e0273) is a prefix of load_failed_toast (0x7f0e0274) and sorts first.
         * The two are separate strings.
         */
        @StringRes public static final int load_fail=0x7f0e0273;
        @StringRes public static final int load_failed_toast=0x7f0e0274;
        @StringRes public static final int load_origin_image=0x7f0e0275;
        @StringRes public static final int load_succeed=0x7f0e0276;
        /**
         * R2.drawable.loading shares this name. The string version is 0x7f0e0277 and must be read
         * with getString.
         */
        @StringRes public static final int loading=0x7f0e0277;
        @StringRes public static final int located_city=0x7f0e0278;
        @StringRes public static final int located_failed=0x7f0e0279;
        @StringRes public static final int locating=0x7f0e027a;
        @StringRes public static final int log_back_in=0x7f0e027b;
        @StringRes public static final int log_out=0x7f0e027c;
        /**
         * R2.drawable.login shares this name; this one is the string resource at 0x7f0e027d.
         */
        @StringRes public static final int login=0x7f0e027d;
        /**
         * login_error_repeat, login_hint and login_out follow login in that order (0x7f0e027e to
         * 0x7f0e0280), set by 'e' < 'h' < 'o' after 'login_'.
         */
        @StringRes public static final int login_error_repeat=0x7f0e027e;
        @StringRes public static final int login_hint=0x7f0e027f;
        @StringRes public static final int login_out=0x7f0e0280;
        @StringRes public static final int look_up_all_orders=0x7f0e0281;
        @StringRes public static final int look_up_order=0x7f0e0282;
        @StringRes public static final int look_up_seller_info=0x7f0e0283;
        /**
         * low_blood_pressure_number and low_blood_pressure_title are consecutive, 0x7f0e0284 and
         * 0x7f0e0285.
         */
        @StringRes public static final int low_blood_pressure_number=0x7f0e0284;
        @StringRes public static final int low_blood_pressure_title=0x7f0e0285;
        @StringRes public static final int machine_has_bind=0x7f0e0286;
        @StringRes public static final int machine_searching=0x7f0e0287;
        /**
         * mainframe (0x7f0e0288) precedes mainframe_auth_success (0x7f0e0289) as its prefix. man
         * (0x7f0e028a) comes after both because 'n' is greater than 'i' at the fourth character.
         */
        @StringRes public static final int mainframe=0x7f0e0288;
        @StringRes public static final int mainframe_auth_success=0x7f0e0289;
        @StringRes public static final int man=0x7f0e028a;
        @StringRes public static final int manage=0x7f0e028b;
        /**
         * The spelling here differs from i_am_obtenix above and must stay as written, since
         * the field name has to match the resource name exactly.
         */
        @StringRes public static final int manually_choose_xiangjaibao=0x7f0e028c;
        /**
         * manually_placed (0x7f0e028d) sorts after manually_choose_xiangjaibao because 'p' comes
         * after 'c'.
         */
        @StringRes public static final int manually_placed=0x7f0e028d;
        @StringRes public static final int master_info=0x7f0e028e;
        @StringRes public static final int master_name_default=0x7f0e028f;
        @StringRes public static final int master_privilege=0x7f0e0290;
        @StringRes public static final int members_in_chat=0x7f0e0291;
        /**
         * menu_1 is 0x7f0e0292 and menu_10 is 0x7f0e0293. Names compare character by character, so
         * menu_10 comes before any menu_2 would; never compute a menu item's id from its number.
         */
        @StringRes public static final int menu_1=0x7f0e0292;
        /**
         * Highest value in this class, 0x7f0e0293 = 0x7f0e0154 + 319, the 320th field.
         */
        @StringRes public static final int menu_10=0x7f0e0293;
    }
    /**
     * View ids, used in layouts and matched with findViewById, View.getId comparisons or
     * click-handler switches. findViewById returns the first view with the id in the searched
     * hierarchy, or null if none has it, so the same id can sit in several layouts as long as each
     * lookup starts from the right parent. All values share the upper half 0x7f08 and rise with
     * the names in character order.
     */
    public static final class id {
        /**
         * acceptbtn sorts first here because 'acc' precedes 'act'; its value is 0x7f08001f.
         */
        @IdRes
        public static final int acceptbtn = 0x7f08001f;
        /**
         * action0 (0x7f080020) comes before action_bar (0x7f080021) because '0' (0x30) is smaller
         * than '_' (0x5F).
         */
        @IdRes
        public static final int action0 = 0x7f080020;
        @IdRes
        public static final int action_bar = 0x7f080021;
        /**
         * action_bar is a prefix of action_bar_activity_content, action_bar_container,
         * action_bar_ll, action_bar_root, action_bar_spinner, action_bar_subtitle and
         * action_bar_title. It therefore sorts first among them, and those follow at 0x7f080022 to
         * 0x7f080028.
         */
        @IdRes
        public static final int action_bar_activity_content = 0x7f080022;
        @IdRes
        public static final int action_bar_container = 0x7f080023;
        @IdRes
        public static final int action_bar_ll = 0x7f080024;
        @IdRes
        public static final int action_bar_root = 0x7f080025;
        @IdRes
        public static final int action_bar_spinner = 0x7f080026;
        @IdRes
        public static final int action_bar_subtitle = 0x7f080027;
        @IdRes
        public static final int action_bar_title = 0x7f080028;
        @IdRes
        public static final int action_container = 0x7f080029;
        @IdRes
        public static final int action_context_bar = 0x7f08002a;
        @IdRes
        public static final int action_divider = 0x7f08002b;
        @IdRes
        public static final int action_image = 0x7f08002c;
        @IdRes
        public static final int action_menu_divider = 0x7f08002d;
        @IdRes
        public static final int action_menu_presenter = 0x7f08002e;
        @IdRes
        public static final int action_mode_bar = 0x7f08002f;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f080030;
        @IdRes
        public static final int action_mode_close_button = 0x7f080031;
        /**
         * action_text (0x7f080032) precedes actionbarLayoutId (0x7f080033) because '_' sorts
         * before 'b'. Camel-case and underscore names interleave purely by character code.
         */
        @IdRes
        public static final int action_text = 0x7f080032;
        /**
         * actionbarLayoutId (0x7f080033) precedes actionbar_album_btn (0x7f080034): the upper-case
         * 'L' (0x4C) sorts before '_' (0x5F).
         */
        @IdRes
        public static final int actionbarLayoutId = 0x7f080033;
        @IdRes
        public static final int actionbar_album_btn = 0x7f080034;
        @IdRes
        public static final int actionbar_audio_btn = 0x7f080035;
        @IdRes
        public static final int actionbar_file_btn = 0x7f080036;
        @IdRes
        public static final int actionbar_other_btn = 0x7f080037;
        @IdRes
        public static final int actionbar_video_btn = 0x7f080038;
        /**
         * actions (0x7f080039) comes after every actionbar_* id because 's' is greater than 'b'.
         */
        @IdRes
        public static final int actions = 0x7f080039;
        @IdRes
        public static final int activity_base = 0x7f08003a;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f08003b;
        @IdRes
        public static final int activity_gif_giv = 0x7f08003c;
        @IdRes
        public static final int activity_main = 0x7f08003d;
        @IdRes
        public static final int activity_reset_password = 0x7f08003e;
        /**
         * add is a prefix of every add_* id after it and sorts first, at 0x7f08003f.
         */
        @IdRes
        public static final int add = 0x7f08003f;
        /**
         * The add_address_* ids run 0x7f080040 to 0x7f080049 in spelling order, not screen order.
         * add_address_slect_city_layout must keep its spelling exactly, since the field has to
         * carry the same name as the id in the layout.
         */
        @IdRes
        public static final int add_address_address_et = 0x7f080040;
        @IdRes
        public static final int add_address_address_layout = 0x7f080041;
        @IdRes
        public static final int add_address_city_et = 0x7f080042;
        @IdRes
        public static final int add_address_name_et = 0x7f080043;
        @IdRes
        public static final int add_address_name_layout = 0x7f080044;
        @IdRes
        public static final int add_address_phone_et = 0x7f080045;
        @IdRes
        public static final int add_address_phone_layout = 0x7f080046;
        @IdRes
        public static final int add_address_slect_city_layout = 0x7f080047;
        @IdRes
        public static final int add_address_title_layout = 0x7f080048;
        @IdRes
        public static final int add_address_title_tv = 0x7f080049;
        /**
         * add_addrss_confirm_tv (0x7f08004a) sorts after every add_address_* id because, after
         * 'add_addr', 'e' precedes 's'. The name must match the layout id character for character.
         */
        @IdRes
        public static final int add_addrss_confirm_tv = 0x7f08004a;
        /**
         * add_addrss_line1 to add_addrss_line4 are consecutive, 0x7f08004b to 0x7f08004e. Refer to
         * each by name rather than adding an offset to line1: a new id sorting among them would
         * shift the others.
         */
        @IdRes
        public static final int add_addrss_line1 = 0x7f08004b;
        @IdRes
        public static final int add_addrss_line2 = 0x7f08004c;
        @IdRes
        public static final int add_addrss_line3 = 0x7f08004d;
        @IdRes
        public static final int add_addrss_line4 = 0x7f08004e;
        @IdRes
        public static final int add_agreement_title_tv = 0x7f08004f;
        @IdRes
        public static final int add_friend_with_confirm_ll = 0x7f080050;
        @IdRes
        public static final int add_img_iv = 0x7f080051;
        @IdRes
        public static final int add_show_title_tv = 0x7f080052;
        @IdRes
        public static final int address_et = 0x7f080053;
        @IdRes
        public static final int address_list_bottom_tv = 0x7f080054;
        @IdRes
        public static final int address_list_listview = 0x7f080055;
        @IdRes
        public static final int address_list_title_layout = 0x7f080056;
        @IdRes
        public static final int address_list_title_tv = 0x7f080057;
        @IdRes
        public static final int address_ll = 0x7f080058;
        @IdRes
        public static final int address_tv = 0x7f080059;
        /**
         * addrss_list_backIv (0x7f08005a) sorts after add_* names because 'addr' beats 'add_' ('r'
         * > '_').
         */
        @IdRes
        public static final int addrss_list_backIv = 0x7f08005a;
        /**
         * adress (0x7f08005b) and address_et (0x7f080053) are different names, and the spelling of
         * each has to match its layout id exactly.
         */
        @IdRes
        public static final int adress = 0x7f08005b;
        @IdRes
        public static final int adress_content = 0x7f08005c;
        @IdRes
        public static final int adress_tv = 0x7f08005d;
        @IdRes
        public static final int agreement_title_layout = 0x7f08005e;
        @IdRes
        public static final int album_grid_view = 0x7f08005f;
        /**
         * alertTitle (0x7f080060) comes before all (0x7f080061): 'e' precedes 'l' at the third
         * character.
         */
        @IdRes
        public static final int alertTitle = 0x7f080060;
        @IdRes
        public static final int all = 0x7f080061;
        @IdRes
        public static final int all_comment_layout = 0x7f080062;
        /**
         * all_member_split_line (0x7f080063), all_member_split_line1 (0x7f080064) and
         * all_member_split_line2 (0x7f080065) are three separate ids; the base name sorts first as
         * the prefix of the others.
         */
        @IdRes
        public static final int all_member_split_line = 0x7f080063;
        @IdRes
        public static final int all_member_split_line1 = 0x7f080064;
        @IdRes
        public static final int all_member_split_line2 = 0x7f080065;
        @IdRes
        public static final int always = 0x7f080066;
        /**
         * anonymous_et, anonymous_head_img, anonymous_img_tv and anonymous_service_tv are
         * consecutive, 0x7f080067 to 0x7f08006a, in alphabetical order of their last words.
         */
        @IdRes
        public static final int anonymous_et = 0x7f080067;
        @IdRes
        public static final int anonymous_head_img = 0x7f080068;
        @IdRes
        public static final int anonymous_img_tv = 0x7f080069;
        @IdRes
        public static final int anonymous_service_tv = 0x7f08006a;
        @IdRes
        public static final int another_order_tv = 0x7f08006b;
        @IdRes
        public static final int app_bar_layout = 0x7f08006c;
        @IdRes
        public static final int arrow_iv = 0x7f08006d;
        /**
         * The article_detail_* ids run 0x7f08006e to 0x7f080073. article_detail_backIv sits second
         * because 'b' follows 'a' in 'author'.
         */
        @IdRes
        public static final int article_detail_author_iv = 0x7f08006e;
        @IdRes
        public static final int article_detail_backIv = 0x7f08006f;
        @IdRes
        public static final int article_detail_content_iv = 0x7f080070;
        @IdRes
        public static final int article_detail_date_iv = 0x7f080071;
        @IdRes
        public static final int article_detail_source_iv = 0x7f080072;
        @IdRes
        public static final int article_detail_title_tv = 0x7f080073;
        @IdRes
        public static final int asset_grid = 0x7f080074;
        @IdRes
        public static final int async = 0x7f080075;
        @IdRes
        public static final int at_member_list_view = 0x7f080076;
        /**
         * attedNum_tv (0x7f080077) precedes audio_cb (0x7f080078): 'at' comes before 'au'.
         */
        @IdRes
        public static final int attedNum_tv = 0x7f080077;
        @IdRes
        public static final int audio_cb = 0x7f080078;
        @IdRes
        public static final int audio_date = 0x7f080079;
        @IdRes
        public static final int audio_item_ll = 0x7f08007a;
        @IdRes
        public static final int audio_iv = 0x7f08007b;
        @IdRes
        public static final int audio_list_view = 0x7f08007c;
        @IdRes
        public static final int audio_size = 0x7f08007d;
        @IdRes
        public static final int audio_title = 0x7f08007e;
        @IdRes
        public static final int authorize_return = 0x7f08007f;
        @IdRes
        public static final int auto = 0x7f080080;
        @IdRes
        public static final int auto_focus = 0x7f080081;
        @IdRes
        public static final int avatar_container = 0x7f080082;
        /**
         * back (0x7f080083) and back_img (0x7f080084) are distinct ids; the first is the prefix of
         * the second.
         */
        @IdRes
        public static final int back = 0x7f080083;
        @IdRes
        public static final int back_img = 0x7f080084;
        @IdRes
        public static final int bad_comment_layout = 0x7f080085;
        @IdRes
        public static final int base_info_backIv = 0x7f080086;
        @IdRes
        public static final int basic = 0x7f080087;
        @IdRes
        public static final int beginning = 0x7f080088;
        @IdRes
        public static final int bevel = 0x7f080089;
        @IdRes
        public static final int bg_img = 0x7f08008a;
        @IdRes
        public static final int bill_pay_status = 0x7f08008b;
        @IdRes
        public static final int bill_project_name = 0x7f08008c;
        @IdRes
        public static final int blew = 0x7f08008d;
        @IdRes
        public static final int block_rl = 0x7f08008e;
        @IdRes
        public static final int block_slip_btn = 0x7f08008f;
        @IdRes
        public static final int block_split_line = 0x7f080090;
        @IdRes
        public static final int blocking = 0x7f080091;
        /**
         * blood_BMI_content (0x7f080092) sorts before blood_glucose_avg (0x7f080098) because
         * upper-case 'B' (0x42) is smaller than every lower-case letter.
         */
        @IdRes
        public static final int blood_BMI_content = 0x7f080092;
        @IdRes
        public static final int blood_BMI_height = 0x7f080093;
        @IdRes
        public static final int blood_BMI_num = 0x7f080094;
        @IdRes
        public static final int blood_BMI_pageIndex = 0x7f080095;
        @IdRes
        public static final int blood_BMI_title = 0x7f080096;
        @IdRes
        public static final int blood_BMI_weight = 0x7f080097;
        /**
         * The six blood_glucose_* ids run 0x7f080098 to 0x7f08009f in alphabetical order of their
         * suffixes, avg, bottom_lay, content, layout, low, num, pageIndex, title, so no layout
         * order can be read from their values.
         */
        @IdRes
        public static final int blood_glucose_avg = 0x7f080098;
        @IdRes
        public static final int blood_glucose_bottom_lay = 0x7f080099;
        @IdRes
        public static final int blood_glucose_content = 0x7f08009a;
        @IdRes
        public static final int blood_glucose_layout = 0x7f08009b;
        @IdRes
        public static final int blood_glucose_low = 0x7f08009c;
        @IdRes
        public static final int blood_glucose_num = 0x7f08009d;
        @IdRes
        public static final int blood_glucose_pageIndex = 0x7f08009e;
        @IdRes
        public static final int blood_glucose_title = 0x7f08009f;
        /**
         * blood_mailv (0x7f0800a0) falls between the glucose and oxygen groups: after 'blood_',
         * 'm' sorts between 'g' and 'o'.
         */
        @IdRes
        public static final int blood_mailv = 0x7f0800a0;
        @IdRes
        public static final int blood_oxygen_bottom_lay = 0x7f0800a1;
        @IdRes
        public static final int blood_oxygen_content = 0x7f0800a2;
        @IdRes
        public static final int blood_oxygen_high = 0x7f0800a3;
        @IdRes
        public static final int blood_oxygen_layout = 0x7f0800a4;
        @IdRes
        public static final int blood_oxygen_num = 0x7f0800a5;
        @IdRes
        public static final int blood_oxygen_pageIndex = 0x7f0800a6;
        @IdRes
        public static final int blood_oxygen_title = 0x7f0800a7;
        @IdRes
        public static final int blood_pressure_avg = 0x7f0800a8;
        @IdRes
        public static final int blood_pressure_content = 0x7f0800a9;
        @IdRes
        public static final int blood_pressure_high = 0x7f0800aa;
        @IdRes
        public static final int blood_pressure_layout = 0x7f0800ab;
        @IdRes
        public static final int blood_pressure_low = 0x7f0800ac;
        @IdRes
        public static final int blood_pressure_pageIndex = 0x7f0800ad;
        @IdRes
        public static final int blood_pressure_title = 0x7f0800ae;
        @IdRes
        public static final int blood_sports_avg = 0x7f0800af;
        @IdRes
        public static final int blood_sports_content = 0x7f0800b0;
        @IdRes
        public static final int blood_sports_high = 0x7f0800b1;
        @IdRes
        public static final int blood_sports_low = 0x7f0800b2;
        @IdRes
        public static final int blood_sports_pageIndex = 0x7f0800b3;
        @IdRes
        public static final int blood_sports_title = 0x7f0800b4;
        /**
         * The blood_temperatrue_* ids must keep this spelling, since they have to match the layout
         * ids exactly; they run 0x7f0800b5 to 0x7f0800ba.
         */
        @IdRes
        public static final int blood_temperatrue_avg = 0x7f0800b5;
        @IdRes
        public static final int blood_temperatrue_content = 0x7f0800b6;
        @IdRes
        public static final int blood_temperatrue_low = 0x7f0800b7;
        @IdRes
        public static final int blood_temperatrue_num = 0x7f0800b8;
        @IdRes
        public static final int blood_temperatrue_pageIndex = 0x7f0800b9;
        @IdRes
        public static final int blood_temperatrue_title = 0x7f0800ba;
        /**
         * bmapView (0x7f0800bb) precedes bmap_center_icon (0x7f0800bc) because upper-case 'V'
         * sorts before '_'.
         */
        @IdRes
        public static final int bmapView = 0x7f0800bb;
        @IdRes
        public static final int bmap_center_icon = 0x7f0800bc;
        @IdRes
        public static final int body_tempratrue_layout = 0x7f0800bd;
        /**
         * both (0x7f0800be) precedes bottom (0x7f0800bf): at the fourth character 'h' is smaller
         * than 't'.
         */
        @IdRes
        public static final int both = 0x7f0800be;
        @IdRes
        public static final int bottom = 0x7f0800bf;
        @IdRes
        public static final int bottom_bar = 0x7f0800c0;
        /**
         * Each bottom_*_swtich group has three ids in a fixed order: the base name, then _image,
         * then _text, since the base is a prefix and 'i' precedes 't'. For example
         * bottom_home_swtich is 0x7f0800c1, its _image 0x7f0800c2 and its _text 0x7f0800c3.
         */
        @IdRes
        public static final int bottom_home_swtich = 0x7f0800c1;
        @IdRes
        public static final int bottom_home_swtich_image = 0x7f0800c2;
        @IdRes
        public static final int bottom_home_swtich_text = 0x7f0800c3;
        @IdRes
        public static final int bottom_lay = 0x7f0800c4;
        @IdRes
        public static final int bottom_line = 0x7f0800c5;
        @IdRes
        public static final int bottom_mask = 0x7f0800c6;
        @IdRes
        public static final int bottom_mine_swtich = 0x7f0800c7;
        @IdRes
        public static final int bottom_mine_swtich_image = 0x7f0800c8;
        @IdRes
        public static final int bottom_mine_swtich_text = 0x7f0800c9;
        @IdRes
        public static final int bottom_shopping_car_swtich = 0x7f0800ca;
        @IdRes
        public static final int bottom_shopping_car_swtich_image = 0x7f0800cb;
        @IdRes
        public static final int bottom_shopping_car_swtich_text = 0x7f0800cc;
        @IdRes
        public static final int bottom_yiyangquan_swtich = 0x7f0800cd;
        @IdRes
        public static final int bottom_yiyangquan_swtich_image = 0x7f0800ce;
        @IdRes
        public static final int bottom_yiyangquan_swtich_text = 0x7f0800cf;
        @IdRes
        public static final int bottom_zizai_swtich = 0x7f0800d0;
        @IdRes
        public static final int bottom_zizai_swtich_image = 0x7f0800d1;
        @IdRes
        public static final int bottom_zizai_swtich_text = 0x7f0800d2;
        /**
         * The bt_* ids (0x7f0800d3 to 0x7f0800da) come before btm_layout (0x7f0800db) and the btn*
         * ids, because '_' sorts before 'm' and 'n'.
         */
        @IdRes
        public static final int bt_add_order_to_cart = 0x7f0800d3;
        @IdRes
        public static final int bt_confirm_evalute = 0x7f0800d4;
        @IdRes
        public static final int bt_newest_data = 0x7f0800d5;
        @IdRes
        public static final int bt_recharge = 0x7f0800d6;
        @IdRes
        public static final int bt_search_org = 0x7f0800d7;
        @IdRes
        public static final int bt_select_old_man = 0x7f0800d8;
        @IdRes
        public static final int bt_select_own = 0x7f0800d9;
        @IdRes
        public static final int bt_server = 0x7f0800da;
        @IdRes
        public static final int btm_layout = 0x7f0800db;
        /**
         * btnCancel (0x7f0800dc) and btnSubmit (0x7f0800dd) come before btn_addBlackList
         * (0x7f0800de) because upper-case letters sort below '_'. btnCancel is a different id from
         * btn_cancel, cancel, cancelBtn, cancle and tv_cancel; a listener must compare against the
         * exact one its layout uses.
         */
        @IdRes
        public static final int btnCancel = 0x7f0800dc;
        @IdRes
        public static final int btnSubmit = 0x7f0800dd;
        @IdRes
        public static final int btn_addBlackList = 0x7f0800de;
        /**
         * btn_addFriend (0x7f0800df) and btn_add_friend (0x7f0800e0) are separate ids that differ
         * only in case and an underscore. findViewById with the wrong one returns null rather than
         * a compile error.
         */
        @IdRes
        public static final int btn_addFriend = 0x7f0800df;
        @IdRes
        public static final int btn_add_friend = 0x7f0800e0;
        @IdRes
        public static final int btn_agree = 0x7f0800e1;
        @IdRes
        public static final int btn_back = 0x7f0800e2;
        /**
         * btn_cancel is 0x7f0800e3. Its value has nothing to do with btnCancel's 0x7f0800dc beyond
         * both being in this class.
         */
        @IdRes
        public static final int btn_cancel = 0x7f0800e3;
        @IdRes
        public static final int btn_confirm = 0x7f0800e4;
        @IdRes
        public static final int btn_confirm_no_information = 0x7f0800e5;
        @IdRes
        public static final int btn_confirm_yes_information = 0x7f0800e6;
        @IdRes
        public static final int btn_del = 0x7f0800e7;
        @IdRes
        public static final int btn_deleteFriend = 0x7f0800e8;
        @IdRes
        public static final int btn_dir = 0x7f0800e9;
        @IdRes
        public static final int btn_down = 0x7f0800ea;
        @IdRes
        public static final int btn_face = 0x7f0800eb;
        @IdRes
        public static final int btn_goToChat = 0x7f0800ec;
        /**
         * btn_info_order_pay_1 (0x7f0800ed) precedes btn_info_order_pay_for (0x7f0800ee) because
         * '1' sorts before 'f'.
         */
        @IdRes
        public static final int btn_info_order_pay_1 = 0x7f0800ed;
        @IdRes
        public static final int btn_info_order_pay_for = 0x7f0800ee;
        @IdRes
        public static final int btn_login = 0x7f0800ef;
        @IdRes
        public static final int btn_multimedia = 0x7f0800f0;
        @IdRes
        public static final int btn_noDisturb = 0x7f0800f1;
        @IdRes
        public static final int btn_ok = 0x7f0800f2;
        @IdRes
        public static final int btn_preview = 0x7f0800f3;
        @IdRes
        public static final int btn_refusal = 0x7f0800f4;
        @IdRes
        public static final int btn_save = 0x7f0800f5;
        @IdRes
        public static final int btn_search = 0x7f0800f6;
        @IdRes
        public static final int btn_send = 0x7f0800f7;
        @IdRes
        public static final int btn_send_message = 0x7f0800f8;
        @IdRes
        public static final int btn_share = 0x7f0800f9;
        @IdRes
        public static final int btn_sure = 0x7f0800fa;
        @IdRes
        public static final int btn_voice = 0x7f0800fb;
        @IdRes
        public static final int btn_voice_or_text = 0x7f0800fc;
        @IdRes
        public static final int btn_xty_chlj = 0x7f0800fd;
        @IdRes
        public static final int btn_xty_kflj = 0x7f0800fe;
        @IdRes
        public static final int business_head = 0x7f0800ff;
        @IdRes
        public static final int butt = 0x7f080100;
        @IdRes
        public static final int buttonPanel = 0x7f080101;
        /**
         * button_hiflying_smartlinker_start (0x7f080102) sorts after every btn_* and business_*
         * id, since 'bu' beats 'bt' and 'butt' beats 'busi'.
         */
        @IdRes
        public static final int button_hiflying_smartlinker_start = 0x7f080102;
        @IdRes
        public static final int camera = 0x7f080103;
        /**
         * cancel (0x7f080104) is the prefix of cancelBtn (0x7f080105) and cancel_action
         * (0x7f080106). cancelBtn sorts before cancel_action because 'B' precedes '_'.
         */
        @IdRes
        public static final int cancel = 0x7f080104;
        @IdRes
        public static final int cancelBtn = 0x7f080105;
        @IdRes
        public static final int cancel_action = 0x7f080106;
        /**
         * cancle (0x7f080107) is its own id, spelled as the layout spells it; it is not cancel.
         */
        @IdRes
        public static final int cancle = 0x7f080107;
        @IdRes
        public static final int capture_container = 0x7f080108;
        @IdRes
        public static final int capture_crop_view = 0x7f080109;
        @IdRes
        public static final int capture_preview = 0x7f08010a;
        @IdRes
        public static final int capture_scan_line = 0x7f08010b;
        @IdRes
        public static final int catering_backIv = 0x7f08010c;
        @IdRes
        public static final int catering_comment_tv = 0x7f08010d;
        @IdRes
        public static final int catering_cursor_view = 0x7f08010e;
        @IdRes
        public static final int catering_diancan_tv = 0x7f08010f;
        @IdRes
        public static final int catering_parent_view = 0x7f080110;
        @IdRes
        public static final int catering_seller_tv = 0x7f080111;
        @IdRes
        public static final int catering_shoppingcart_listview = 0x7f080112;
        @IdRes
        public static final int catering_title_tv = 0x7f080113;
        @IdRes
        public static final int catering_top_bar = 0x7f080114;
        @IdRes
        public static final int catering_viewpager = 0x7f080115;
        @IdRes
        public static final int cb_check = 0x7f080116;
        @IdRes
        public static final int cb_origin = 0x7f080117;
        /**
         * center (0x7f080118) is followed by centerCrop, centerInside, center_horizontal and
         * center_vertical. The camel-case forms come first because upper-case letters sort below
         * '_'.
         */
        @IdRes
        public static final int center = 0x7f080118;
        @IdRes
        public static final int centerCrop = 0x7f080119;
        @IdRes
        public static final int centerInside = 0x7f08011a;
        @IdRes
        public static final int center_horizontal = 0x7f08011b;
        @IdRes
        public static final int center_vertical = 0x7f08011c;
        @IdRes
        public static final int certification_backIv = 0x7f08011d;
        @IdRes
        public static final int certification_listview = 0x7f08011e;
        @IdRes
        public static final int chains = 0x7f08011f;
        /**
         * The chat_detail_* ids run 0x7f080120 to 0x7f080128 and are followed by chat_file
         * (0x7f080129), since 'd' comes before 'f'.
         */
        @IdRes
        public static final int chat_detail_add_friend = 0x7f080120;
        @IdRes
        public static final int chat_detail_del_group = 0x7f080121;
        @IdRes
        public static final int chat_detail_group_desc = 0x7f080122;
        @IdRes
        public static final int chat_detail_group_gv = 0x7f080123;
        @IdRes
        public static final int chat_detail_group_name = 0x7f080124;
        @IdRes
        public static final int chat_detail_group_num = 0x7f080125;
        @IdRes
        public static final int chat_detail_my_name = 0x7f080126;
        @IdRes
        public static final int chat_detail_sv = 0x7f080127;
        @IdRes
        public static final int chat_detail_view = 0x7f080128;
        @IdRes
        public static final int chat_file = 0x7f080129;
        @IdRes
        public static final int chat_time_tv = 0x7f08012a;
        @IdRes
        public static final int chat_title_layout = 0x7f08012b;
        @IdRes
        public static final int chat_view = 0x7f08012c;
        @IdRes
        public static final int check_box_cb = 0x7f08012d;
        @IdRes
        public static final int check_box_rl = 0x7f08012e;
        @IdRes
        public static final int check_network_hit = 0x7f08012f;
        /**
         * checkbox (0x7f080130) sorts after check_network_hit (0x7f08012f): after 'check', '_'
         * precedes 'b'.
         */
        @IdRes
        public static final int checkbox = 0x7f080130;
        @IdRes
        public static final int checkbox_file_image = 0x7f080131;
        @IdRes
        public static final int checkbox_ll = 0x7f080132;
        @IdRes
        public static final int child_checkbox = 0x7f080133;
        @IdRes
        public static final int child_grid = 0x7f080134;
        @IdRes
        public static final int child_image = 0x7f080135;
        @IdRes
        public static final int choose_file_title = 0x7f080136;
        @IdRes
        public static final int choose_tv = 0x7f080137;
        /**
         * choronic_backIv and choronic_detail_backIv (0x7f080138, 0x7f080139) must keep their
         * spelling, and they sort before chronometer because 'cho' precedes 'chr'.
         */
        @IdRes
        public static final int choronic_backIv = 0x7f080138;
        @IdRes
        public static final int choronic_detail_backIv = 0x7f080139;
        @IdRes
        public static final int choronic_listview = 0x7f08013a;
        @IdRes
        public static final int chronometer = 0x7f08013b;
        /**
         * circle (0x7f08013c) precedes city (0x7f08013d): 'r' comes before 't' at the third
         * character.
         */
        @IdRes
        public static final int circle = 0x7f08013c;
        @IdRes
        public static final int city = 0x7f08013d;
        @IdRes
        public static final int city_lay = 0x7f08013e;
        @IdRes
        public static final int citypicker = 0x7f08013f;
        @IdRes
        public static final int ckb_input = 0x7f080140;
        @IdRes
        public static final int classic = 0x7f080141;
        @IdRes
        public static final int classify_left_bar = 0x7f080142;
        @IdRes
        public static final int classify_name_tv = 0x7f080143;
        @IdRes
        public static final int clear_rl = 0x7f080144;
        @IdRes
        public static final int clip_horizontal = 0x7f080145;
        @IdRes
        public static final int clip_vertical = 0x7f080146;
        @IdRes
        public static final int close_window_imv = 0x7f080147;
        @IdRes
        public static final int collapseActionView = 0x7f080148;
        @IdRes
        public static final int comm_shopping_cart_iv = 0x7f080149;
        @IdRes
        public static final int comment_high_tv = 0x7f08014a;
        @IdRes
        public static final int comment_list_backIv = 0x7f08014b;
        @IdRes
        public static final int comment_listview = 0x7f08014c;
        @IdRes
        public static final int comment_low_tv = 0x7f08014d;
        @IdRes
        public static final int comment_mid_tv = 0x7f08014e;
        @IdRes
        public static final int comment_pull_to_refresh_layout = 0x7f08014f;
        @IdRes
        public static final int comment_ratingbar = 0x7f080150;
        @IdRes
        public static final int comment_total_tv = 0x7f080151;
        @IdRes
        public static final int common_title_TV_center = 0x7f080152;
        @IdRes
        public static final int community_detail_address_layout = 0x7f080153;
        @IdRes
        public static final int community_detail_backIv = 0x7f080154;
        @IdRes
        public static final int community_detail_phone_layout = 0x7f080155;
        @IdRes
        public static final int community_detail_type_tv = 0x7f080156;
        @IdRes
        public static final int community_detial_addtess_tv = 0x7f080157;
        @IdRes
        public static final int community_detial_contact_tv = 0x7f080158;
        @IdRes
        public static final int community_detial_introduce_tv = 0x7f080159;
        @IdRes
        public static final int community_detial_logo_iv = 0x7f08015a;
        @IdRes
        public static final int community_detial_name_tv = 0x7f08015b;
        @IdRes
        public static final int community_detial_phone_tv = 0x7f08015c;
        @IdRes
        public static final int community_events_backIv = 0x7f08015d;
        @IdRes
        public static final int community_events_category_tv = 0x7f08015e;
        @IdRes
        public static final int community_events_date_scope_tv = 0x7f08015f;
        @IdRes
        public static final int community_events_listview = 0x7f080160;
        @IdRes
        public static final int community_events_pull_to_refresh_layout = 0x7f080161;
        @IdRes
        public static final int community_events_searchIv = 0x7f080162;
        @IdRes
        public static final int community_ig = 0x7f080163;
        @IdRes
        public static final int community_pull_to_refresh_layout = 0x7f080164;
        /**
         * community_rl1 is 0x7f080165, community_rl10 0x7f080166 and community_rl2 0x7f080167.
         * rl10 lands between rl1 and rl2 because names compare character by character, so the
         * number in the name cannot be turned into an id offset.
         */
        @IdRes
        public static final int community_rl1 = 0x7f080165;
        @IdRes
        public static final int community_rl10 = 0x7f080166;
        @IdRes
        public static final int community_rl2 = 0x7f080167;
        @IdRes
        public static final int community_rl3 = 0x7f080168;
        @IdRes
        public static final int community_rl4 = 0x7f080169;
    /**
     * The shallower indentation from here on changes nothing: no closing brace has been reached,
     * so this field still belongs to R2.id and is read as R2.id.modify_addrss_confirm_tv.
     */
    @IdRes
    public static final int modify_addrss_confirm_tv = 0x7f080514;

    @IdRes
    public static final int modify_addrss_name_et = 0x7f080515;

    @IdRes
    public static final int modify_addrss_title_tv = 0x7f080516;

    @IdRes
    public static final int modify_identification_cancel_tv = 0x7f080517;

    @IdRes
    public static final int modify_identification_confirm_tv = 0x7f080518;

    @IdRes
    public static final int modify_identification_et = 0x7f080519;

    @IdRes
    public static final int modify_identification_title_tv = 0x7f08051a;

    /**
     * The modify_mobile_first_* ids (0x7f08051b to 0x7f08051e) sort before modify_mobile_number_et
     * (0x7f08051f), and that before the modify_mobile_second_* ids, by 'f' < 'n' < 's'.
     */
    @IdRes
    public static final int modify_mobile_first_backIv = 0x7f08051b;

    @IdRes
    public static final int modify_mobile_first_next_btn = 0x7f08051c;

    @IdRes
    public static final int modify_mobile_first_verify_code_btn = 0x7f08051d;

    @IdRes
    public static final int modify_mobile_first_verify_code_et = 0x7f08051e;

    @IdRes
    public static final int modify_mobile_number_et = 0x7f08051f;

    @IdRes
    public static final int modify_mobile_second_backIv = 0x7f080520;

    @IdRes
    public static final int modify_mobile_second_number_et = 0x7f080521;

    @IdRes
    public static final int modify_mobile_second_submit_btn = 0x7f080522;

    @IdRes
    public static final int modify_mobile_second_verify_code_btn = 0x7f080523;

    @IdRes
    public static final int modify_mobile_second_verify_code_et = 0x7f080524;

    @IdRes
    public static final int modify_nickname_cancel_tv = 0x7f080525;

    @IdRes
    public static final int modify_nickname_confirm_tv = 0x7f080526;

    @IdRes
    public static final int modify_nickname_name_et = 0x7f080527;

    @IdRes
    public static final int modify_nickname_title_tv = 0x7f080528;

    /**
     * The modify_pay_password_* ids run 0x7f080529 to 0x7f08052e. origin_password_et sorts before
     * password_et because 'o' precedes 'p'.
     */
    @IdRes
    public static final int modify_pay_password_backIv = 0x7f080529;

    @IdRes
    public static final int modify_pay_password_origin_password_et = 0x7f08052a;

    @IdRes
    public static final int modify_pay_password_password_et = 0x7f08052b;

    @IdRes
    public static final int modify_pay_password_repassword_et = 0x7f08052c;

    @IdRes
    public static final int modify_pay_password_submit_btn = 0x7f08052d;

    @IdRes
    public static final int modify_pay_password_title_tv = 0x7f08052e;

    @IdRes
    public static final int modify_person_name_cancel_tv = 0x7f08052f;

    @IdRes
    public static final int modify_person_name_confirm_tv = 0x7f080530;

    @IdRes
    public static final int modify_person_name_name_et = 0x7f080531;

    @IdRes
    public static final int modify_person_name_title_tv = 0x7f080532;

    /**
     * moneyTextLayout (0x7f080533) precedes money_tv (0x7f080534) because 'T' sorts below '_'.
     */
    @IdRes
    public static final int moneyTextLayout = 0x7f080533;

    @IdRes
    public static final int money_tv = 0x7f080534;

    /**
     * month (0x7f080535) is a view id, as year is further down. It holds no calendar value.
     */
    @IdRes
    public static final int month = 0x7f080535;

    @IdRes
    public static final int msg_item_content = 0x7f080536;

    @IdRes
    public static final int msg_item_date = 0x7f080537;

    @IdRes
    public static final int msg_item_head_icon = 0x7f080538;

    @IdRes
    public static final int msg_item_ll = 0x7f080539;

    @IdRes
    public static final int multiply = 0x7f08053a;

    @IdRes
    public static final int mv_work_order_map = 0x7f08053b;

    /**
     * my_activity_list_* and my_actvity_list_* are different prefixes, and the second must keep
     * its spelling to match the layout. my_actvity sorts after my_activity because 'tv' beats
     * 'ti'.
     */
    @IdRes
    public static final int my_activity_list_all_tv = 0x7f08053c;

    @IdRes
    public static final int my_activity_list_applyed_tv = 0x7f08053d;

    @IdRes
    public static final int my_activity_list_appply_tv = 0x7f08053e;

    @IdRes
    public static final int my_activity_list_backIv = 0x7f08053f;

    @IdRes
    public static final int my_activity_list_listview = 0x7f080540;

    @IdRes
    public static final int my_activity_list_pull_to_refresh_layout = 0x7f080541;

    @IdRes
    public static final int my_activity_list_refused_tv = 0x7f080542;

    @IdRes
    public static final int my_actvity_list_cursor_layout = 0x7f080543;

    @IdRes
    public static final int my_actvity_list_cursor_view = 0x7f080544;

    @IdRes
    public static final int my_collection_backIv = 0x7f080545;

    @IdRes
    public static final int my_collection_cursor_view = 0x7f080546;

    @IdRes
    public static final int my_collection_goods_listview = 0x7f080547;

    @IdRes
    public static final int my_collection_goods_tv = 0x7f080548;

    @IdRes
    public static final int my_collection_shop_listview = 0x7f080549;

    @IdRes
    public static final int my_collection_shop_tv = 0x7f08054a;

    @IdRes
    public static final int my_collection_viewpager = 0x7f08054b;

    /**
     * my_listview (0x7f08054c) falls between my_collection_* and my_orders_*, since 'l' sorts
     * between 'c' and 'o'.
     */
    @IdRes
    public static final int my_listview = 0x7f08054c;

    @IdRes
    public static final int my_orders_all_tv = 0x7f08054d;

    @IdRes
    public static final int my_orders_backIv = 0x7f08054e;

    @IdRes
    public static final int my_orders_comment_tv = 0x7f08054f;

    @IdRes
    public static final int my_orders_cursor_view = 0x7f080550;

    @IdRes
    public static final int my_orders_delivery_tv = 0x7f080551;

    @IdRes
    public static final int my_orders_listview = 0x7f080552;

    @IdRes
    public static final int my_orders_pay_tv = 0x7f080553;

    @IdRes
    public static final int my_orders_pull_to_refresh_layout = 0x7f080554;

    @IdRes
    public static final int my_orders_send_tv = 0x7f080555;

    /**
     * name (0x7f080556) is a prefix of name_et (0x7f080557) and comes first.
     */
    @IdRes
    public static final int name = 0x7f080556;

    @IdRes
    public static final int name_et = 0x7f080557;

    @IdRes
    public static final int navigation_header_container = 0x7f080558;

    @IdRes
    public static final int network_disconnected_iv = 0x7f080559;

    @IdRes
    public static final int network_error_text = 0x7f08055a;

    @IdRes
    public static final int network_error_viewstub = 0x7f08055b;

    /**
     * never (0x7f08055c) follows network_error_viewstub: 'nev' beats 'net' because 'v' is greater
     * than 't'.
     */
    @IdRes
    public static final int never = 0x7f08055c;

    @IdRes
    public static final int new_group_msg_disturb = 0x7f08055d;

    @IdRes
    public static final int new_group_msg_number = 0x7f08055e;

    @IdRes
    public static final int new_msg_disturb = 0x7f08055f;

    @IdRes
    public static final int new_msg_number = 0x7f080560;

    @IdRes
    public static final int new_password = 0x7f080561;

    @IdRes
    public static final int new_user = 0x7f080562;

    @IdRes
    public static final int nfcInternalId_tv = 0x7f080563;

    /**
     * nickName (0x7f080564) precedes nick_name_et (0x7f080565) because 'N' sorts below '_'. The
     * two are separate ids.
     */
    @IdRes
    public static final int nickName = 0x7f080564;

    @IdRes
    public static final int nick_name_et = 0x7f080565;

    @IdRes
    public static final int no_binding_layout = 0x7f080566;

    @IdRes
    public static final int no_binding_tv = 0x7f080567;

    @IdRes
    public static final int no_connect = 0x7f080568;

    @IdRes
    public static final int no_disturb_rl = 0x7f080569;

    @IdRes
    public static final int no_disturb_slip_btn = 0x7f08056a;

    /**
     * none (0x7f08056b) and normal (0x7f08056c) are ordinary ids with these names. They are not
     * the View.GONE or other visibility constants.
     */
    @IdRes
    public static final int none = 0x7f08056b;

    @IdRes
    public static final int normal = 0x7f08056c;

    @IdRes
    public static final int note_name = 0x7f08056d;

    /**
     * The notice_* ids run 0x7f08056e to 0x7f080576. notice_buttonLayout comes first because 'b'
     * is the smallest letter following 'notice_' among them.
     */
    @IdRes
    public static final int notice_buttonLayout = 0x7f08056e;

    @IdRes
    public static final int notice_cancel = 0x7f08056f;

    @IdRes
    public static final int notice_confirm = 0x7f080570;

    @IdRes
    public static final int notice_content = 0x7f080571;

    @IdRes
    public static final int notice_know = 0x7f080572;

    @IdRes
    public static final int notice_listview = 0x7f080573;

    @IdRes
    public static final int notice_one_btn_Layout = 0x7f080574;

    @IdRes
    public static final int notice_pull_to_refresh_layout = 0x7f080575;

    @IdRes
    public static final int notice_title = 0x7f080576;

    @IdRes
    public static final int notification_background = 0x7f080577;

    @IdRes
    public static final int notification_main_column = 0x7f080578;

    @IdRes
    public static final int notification_main_column_container = 0x7f080579;

    @IdRes
    public static final int ns_health_proposal = 0x7f08057a;

    @IdRes
    public static final int null_conversation = 0x7f08057b;

    @IdRes
    public static final int num_et = 0x7f08057c;

    @IdRes
    public static final int number_tv = 0x7f08057d;

    /**
     * The twenty old_man_base_info_* ids run 0x7f08057e to 0x7f080591 in spelling order, with
     * camel-case segments compared by character code. old_man_base_info_now_address (0x7f08058b)
     * thus sorts after nativePlace (0x7f08058a), since 'o' follows 'a'.
     */
    @IdRes
    public static final int old_man_base_info_animalSign = 0x7f08057e;

    @IdRes
    public static final int old_man_base_info_edu = 0x7f08057f;

    @IdRes
    public static final int old_man_base_info_ethnic = 0x7f080580;

    @IdRes
    public static final int old_man_base_info_faith = 0x7f080581;

    @IdRes
    public static final int old_man_base_info_hobbies = 0x7f080582;

    @IdRes
    public static final int old_man_base_info_homeAddress = 0x7f080583;

    @IdRes
    public static final int old_man_base_info_idNumber = 0x7f080584;

    @IdRes
    public static final int old_man_base_info_lay = 0x7f080585;

    @IdRes
    public static final int old_man_base_info_maritalStatus = 0x7f080586;

    @IdRes
    public static final int old_man_base_info_medicalHistorys = 0x7f080587;

    @IdRes
    public static final int old_man_base_info_mobile = 0x7f080588;

    @IdRes
    public static final int old_man_base_info_name = 0x7f080589;

    @IdRes
    public static final int old_man_base_info_nativePlace = 0x7f08058a;

    @IdRes
    public static final int old_man_base_info_now_address = 0x7f08058b;

    @IdRes
    public static final int old_man_base_info_personnelType = 0x7f08058c;

    @IdRes
    public static final int old_man_base_info_politicalStatus = 0x7f08058d;

    @IdRes
    public static final int old_man_base_info_position = 0x7f08058e;

    @IdRes
    public static final int old_man_base_info_selfCareLevel = 0x7f08058f;

    @IdRes
    public static final int old_man_base_info_sex = 0x7f080590;

    @IdRes
    public static final int old_man_base_info_socialNumber = 0x7f080591;

    @IdRes
    public static final int old_man_bill_viewpager = 0x7f080592;

    @IdRes
    public static final int old_man_come_in_time = 0x7f080593;

    /**
     * old_man_healthy_date_decrease and old_man_healthy_date_increse are separate ids at
     * 0x7f080594 and 0x7f080595, each spelled as its layout spells it.
     */
    @IdRes
    public static final int old_man_healthy_date_decrease = 0x7f080594;

    @IdRes
    public static final int old_man_healthy_date_increse = 0x7f080595;

    @IdRes
    public static final int old_man_healthy_date_tv = 0x7f080596;

    @IdRes
    public static final int old_man_info_lay = 0x7f080597;

    @IdRes
    public static final int old_man_information_listView = 0x7f080598;

    @IdRes
    public static final int old_man_listview = 0x7f080599;

    @IdRes
    public static final int old_man_medicine_listview = 0x7f08059a;

    @IdRes
    public static final int old_man_mobile = 0x7f08059b;

    @IdRes
    public static final int old_man_name = 0x7f08059c;

    @IdRes
    public static final int old_man_phone_et = 0x7f08059d;

    @IdRes
    public static final int old_man_phone_tv = 0x7f08059e;

    @IdRes
    public static final int old_password = 0x7f08059f;

    @IdRes
    public static final int oldman_community_backIv = 0x7f0805a0;

    @IdRes
    public static final int oldman_community_listview = 0x7f0805a1;

    @IdRes
    public static final int oldman_community_mapIv = 0x7f0805a2;

    @IdRes
    public static final int oldman_community_searchIv = 0x7f0805a3;

    @IdRes
    public static final int oldman_mobile_layout = 0x7f0805a4;

    @IdRes
    public static final int oldman_name_layout = 0x7f0805a5;

    @IdRes
    public static final int open_wx = 0x7f0805a6;

    @IdRes
    public static final int opinion = 0x7f0805a7;

    /**
     * options1 to options3 sit at 0x7f0805a8 to 0x7f0805aa, and optionspicker follows at
     * 0x7f0805ab because digits sort before letters.
     */
    @IdRes
    public static final int options1 = 0x7f0805a8;

    @IdRes
    public static final int options2 = 0x7f0805a9;

    @IdRes
    public static final int options3 = 0x7f0805aa;

    @IdRes
    public static final int optionspicker = 0x7f0805ab;

    /**
     * The order_detail_* ids run 0x7f0805ac to 0x7f0805c9. order_detail_seller_mobile is a prefix
     * of order_detail_seller_mobile_name and sorts right before it.
     */
    @IdRes
    public static final int order_detail_address_layout = 0x7f0805ac;

    @IdRes
    public static final int order_detail_address_tv = 0x7f0805ad;

    @IdRes
    public static final int order_detail_backIv = 0x7f0805ae;

    @IdRes
    public static final int order_detail_bottom_layout = 0x7f0805af;

    @IdRes
    public static final int order_detail_code_layout = 0x7f0805b0;

    @IdRes
    public static final int order_detail_code_tv = 0x7f0805b1;

    @IdRes
    public static final int order_detail_cost_layout = 0x7f0805b2;

    @IdRes
    public static final int order_detail_create_order_time_tv = 0x7f0805b3;

    @IdRes
    public static final int order_detail_goods_list_layout = 0x7f0805b4;

    @IdRes
    public static final int order_detail_left_btn = 0x7f0805b5;

    @IdRes
    public static final int order_detail_line1 = 0x7f0805b6;

    @IdRes
    public static final int order_detail_line2 = 0x7f0805b7;

    @IdRes
    public static final int order_detail_listview = 0x7f0805b8;

    @IdRes
    public static final int order_detail_name_tv = 0x7f0805b9;

    @IdRes
    public static final int order_detail_pay_time_tv = 0x7f0805ba;

    @IdRes
    public static final int order_detail_phone_tv = 0x7f0805bb;

    @IdRes
    public static final int order_detail_refund_reason_layout = 0x7f0805bc;

    @IdRes
    public static final int order_detail_refund_reason_tv = 0x7f0805bd;

    @IdRes
    public static final int order_detail_refuse_refund_reason_layout = 0x7f0805be;

    @IdRes
    public static final int order_detail_refuse_refund_reason_tv = 0x7f0805bf;

    @IdRes
    public static final int order_detail_right_btn = 0x7f0805c0;

    @IdRes
    public static final int order_detail_seller_info_name_tv = 0x7f0805c1;

    @IdRes
    public static final int order_detail_seller_info_tv = 0x7f0805c2;

    @IdRes
    public static final int order_detail_seller_mobile = 0x7f0805c3;

    @IdRes
    public static final int order_detail_seller_mobile_name = 0x7f0805c4;

    @IdRes
    public static final int order_detail_send_type_layout = 0x7f0805c5;

    @IdRes
    public static final int order_detail_shop_name_tv = 0x7f0805c6;

    @IdRes
    public static final int order_detail_status_tv = 0x7f0805c7;

    @IdRes
    public static final int order_detail_title_layout = 0x7f0805c8;

    @IdRes
    public static final int order_detail_total_price_tv = 0x7f0805c9;

    /**
     * order_sumbit_btn (0x7f0805ca) sorts after every order_detail_* id, since 's' is greater than
     * 'd'. The name must stay as written to match the layout.
     */
    @IdRes
    public static final int order_sumbit_btn = 0x7f0805ca;

    @IdRes
    public static final int orgName_tv = 0x7f0805cb;

    @IdRes
    public static final int org_contact_address = 0x7f0805cc;

    @IdRes
    public static final int org_contact_mobile = 0x7f0805cd;

    @IdRes
    public static final int origin_picture_cb = 0x7f0805ce;

    @IdRes
    public static final int other_cb = 0x7f0805cf;

    @IdRes
    public static final int other_date = 0x7f0805d0;

    @IdRes
    public static final int other_item_ll = 0x7f0805d1;

    @IdRes
    public static final int other_iv = 0x7f0805d2;

    @IdRes
    public static final int other_list_view = 0x7f0805d3;

    @IdRes
    public static final int other_size = 0x7f0805d4;

    @IdRes
    public static final int other_title = 0x7f0805d5;

    @IdRes
    public static final int outmost_container = 0x7f0805d6;

    @IdRes
    public static final int packed = 0x7f0805d7;

    @IdRes
    public static final int pager = 0x7f0805d8;

    @IdRes
    public static final int parallax = 0x7f0805d9;

    @IdRes
    public static final int parent = 0x7f0805da;

    @IdRes
    public static final int parentPanel = 0x7f0805db;

    @IdRes
    public static final int parent_matrix = 0x7f0805dc;

    @IdRes
    public static final int password_again_et = 0x7f0805dd;

    @IdRes
    public static final int password_et = 0x7f0805de;

    @IdRes
    public static final int pay_address_layout = 0x7f0805df;

    @IdRes
    public static final int pay_address_mobile_tv = 0x7f0805e0;

    @IdRes
    public static final int pay_address_name_tv = 0x7f0805e1;

    @IdRes
    public static final int pay_address_top_layout = 0x7f0805e2;

    @IdRes
    public static final int pay_address_tv = 0x7f0805e3;

    @IdRes
    public static final int pay_backIv = 0x7f0805e4;

    @IdRes
    public static final int pay_balance_layout = 0x7f0805e5;

    @IdRes
    public static final int pay_balance_tv = 0x7f0805e6;

    /**
     * pay_box1 to pay_box6 are consecutive, 0x7f0805e7 to 0x7f0805ec, so pay_box1 + 5 equals
     * pay_box6 now. Code that relies on that arithmetic breaks as soon as an id sorting between
     * them is added; look each one up by field.
     */
    @IdRes
    public static final int pay_box1 = 0x7f0805e7;

    @IdRes
    public static final int pay_box2 = 0x7f0805e8;

    @IdRes
    public static final int pay_box3 = 0x7f0805e9;

    @IdRes
    public static final int pay_box4 = 0x7f0805ea;

    @IdRes
    public static final int pay_box5 = 0x7f0805eb;

    @IdRes
    public static final int pay_box6 = 0x7f0805ec;

    @IdRes
    public static final int pay_cancel = 0x7f0805ed;

    @IdRes
    public static final int pay_confirm_tv = 0x7f0805ee;

    @IdRes
    public static final int pay_content = 0x7f0805ef;

    @IdRes
    public static final int pay_freezing_layout = 0x7f0805f0;

    @IdRes
    public static final int pay_freezing_tv = 0x7f0805f1;

    @IdRes
    public static final int pay_gov_balance_layout = 0x7f0805f2;

    @IdRes
    public static final int pay_gov_balance_tv = 0x7f0805f3;

    @IdRes
    public static final int pay_input = 0x7f0805f4;

    /**
     * The pay_keyboard_* keys are ordered by the spelling of their names, not the digit on the
     * key: del 0x7f0805f5, eight, five, four, nine, one, point, seven, sex, three, two, and zero
     * last at 0x7f080600. A handler must map ids to digits with explicit case labels.
     */
    @IdRes
    public static final int pay_keyboard_del = 0x7f0805f5;

    @IdRes
    public static final int pay_keyboard_eight = 0x7f0805f6;

    @IdRes
    public static final int pay_keyboard_five = 0x7f0805f7;

    @IdRes
    public static final int pay_keyboard_four = 0x7f0805f8;

    @IdRes
    public static final int pay_keyboard_nine = 0x7f0805f9;

    @IdRes
    public static final int pay_keyboard_one = 0x7f0805fa;

    @IdRes
    public static final int pay_keyboard_point = 0x7f0805fb;

    @IdRes
    public static final int pay_keyboard_seven = 0x7f0805fc;

    @IdRes
    public static final int pay_keyboard_sex = 0x7f0805fd;

    @IdRes
    public static final int pay_keyboard_three = 0x7f0805fe;

    @IdRes
    public static final int pay_keyboard_two = 0x7f0805ff;

    /**
     * pay_keyboard_zero has the highest value of the keypad group, 0x7f080600, only because 'z'
     * sorts last. Subtracting it from another key's id gives no digit.
     */
    @IdRes
    public static final int pay_keyboard_zero = 0x7f080600;

    @IdRes
    public static final int pay_line2_view = 0x7f080601;

    @IdRes
    public static final int pay_pay_money_text_tv = 0x7f080602;

    @IdRes
    public static final int pay_success_address_tv = 0x7f080603;

    @IdRes
    public static final int pay_success_backIv = 0x7f080604;

    @IdRes
    public static final int pay_success_back_to_home_page_button = 0x7f080605;

    @IdRes
    public static final int pay_success_lookup_order_button = 0x7f080606;

    @IdRes
    public static final int pay_success_money_value_tv = 0x7f080607;

    @IdRes
    public static final int pay_success_person_tv = 0x7f080608;

    @IdRes
    public static final int pay_sure = 0x7f080609;

    @IdRes
    public static final int pay_title = 0x7f08060a;

    @IdRes
    public static final int pay_title_layout = 0x7f08060b;

    @IdRes
    public static final int pay_total_price_tv = 0x7f08060c;

    @IdRes
    public static final int pay_zizaibi_layout = 0x7f08060d;

    @IdRes
    public static final int pay_zizaibi_tv = 0x7f08060e;

    /**
     * peopleNum_tv (0x7f08060f) and prople_num_tv (0x7f08065d) are different ids far apart in
     * value; each must be used with the layout that declares it.
     */
    @IdRes
    public static final int peopleNum_tv = 0x7f08060f;

    @IdRes
    public static final int person_info_address_layout = 0x7f080610;

    @IdRes
    public static final int person_info_address_tv = 0x7f080611;

    @IdRes
    public static final int person_info_birthday = 0x7f080612;

    @IdRes
    public static final int person_info_birthday_layout = 0x7f080613;

    @IdRes
    public static final int person_info_identification = 0x7f080614;

    @IdRes
    public static final int person_info_identification_layout = 0x7f080615;

    @IdRes
    public static final int person_info_logo_iv = 0x7f080616;

    @IdRes
    public static final int person_info_logo_layout = 0x7f080617;

    @IdRes
    public static final int person_info_name_layout = 0x7f080618;

    @IdRes
    public static final int person_info_name_tv = 0x7f080619;

    @IdRes
    public static final int person_info_nickname_layout = 0x7f08061a;

    @IdRes
    public static final int person_info_nickname_tv = 0x7f08061b;

    @IdRes
    public static final int person_info_phone_layout = 0x7f08061c;

    @IdRes
    public static final int person_info_phone_tv = 0x7f08061d;

    @IdRes
    public static final int person_info_qr_layout = 0x7f08061e;

    @IdRes
    public static final int person_info_qr_tv = 0x7f08061f;

    @IdRes
    public static final int person_info_save_btn = 0x7f080620;

    @IdRes
    public static final int person_info_sex_layout = 0x7f080621;

    @IdRes
    public static final int person_info_sex_tv = 0x7f080622;

    /**
     * person_info_sheng_shi_qu_layout (0x7f080623) precedes person_info_sheng_shi_tv (0x7f080624)
     * because 'q' comes before 't'.
     */
    @IdRes
    public static final int person_info_sheng_shi_qu_layout = 0x7f080623;

    @IdRes
    public static final int person_info_sheng_shi_tv = 0x7f080624;

    @IdRes
    public static final int pet_password = 0x7f080625;

    /**
     * phone1_tv (0x7f080626) precedes phone_et (0x7f080627) and phone_tv (0x7f080628), because '1'
     * (0x31) is smaller than '_' (0x5F).
     */
    @IdRes
    public static final int phone1_tv = 0x7f080626;

    @IdRes
    public static final int phone_et = 0x7f080627;

    @IdRes
    public static final int phone_tv = 0x7f080628;

    @IdRes
    public static final int photo_iv = 0x7f080629;

    @IdRes
    public static final int photographBtn = 0x7f08062a;

    @IdRes
    public static final int pick_picture_send_btn = 0x7f08062b;

    @IdRes
    public static final int pick_picture_total_list_view = 0x7f08062c;

    /**
     * The picker_* ids run 0x7f08062d to 0x7f080643, ordered across album, bottombar, image,
     * images, photo, photofolder and photos by character. picker_image_* therefore sorts before
     * picker_images_gridview.
     */
    @IdRes
    public static final int picker_album_fragment = 0x7f08062d;

    @IdRes
    public static final int picker_bottombar = 0x7f08062e;

    @IdRes
    public static final int picker_bottombar_preview = 0x7f08062f;

    @IdRes
    public static final int picker_bottombar_select = 0x7f080630;

    @IdRes
    public static final int picker_image_folder_listView = 0x7f080631;

    @IdRes
    public static final int picker_image_folder_loading = 0x7f080632;

    @IdRes
    public static final int picker_image_folder_loading_empty = 0x7f080633;

    @IdRes
    public static final int picker_image_folder_loading_tips = 0x7f080634;

    @IdRes
    public static final int picker_image_preview_operator_bar = 0x7f080635;

    @IdRes
    public static final int picker_image_preview_orignal_image = 0x7f080636;

    @IdRes
    public static final int picker_image_preview_orignal_image_tip = 0x7f080637;

    @IdRes
    public static final int picker_image_preview_photos_select = 0x7f080638;

    @IdRes
    public static final int picker_image_preview_root = 0x7f080639;

    @IdRes
    public static final int picker_image_preview_send = 0x7f08063a;

    @IdRes
    public static final int picker_image_preview_viewpager = 0x7f08063b;

    @IdRes
    public static final int picker_images_gridview = 0x7f08063c;

    @IdRes
    public static final int picker_photo_grid_item_img = 0x7f08063d;

    @IdRes
    public static final int picker_photo_grid_item_select = 0x7f08063e;

    @IdRes
    public static final int picker_photo_grid_item_select_hotpot = 0x7f08063f;

    @IdRes
    public static final int picker_photofolder_cover = 0x7f080640;

    @IdRes
    public static final int picker_photofolder_info = 0x7f080641;

    @IdRes
    public static final int picker_photofolder_num = 0x7f080642;

    @IdRes
    public static final int picker_photos_fragment = 0x7f080643;

    @IdRes
    public static final int pict_img = 0x7f080644;

    @IdRes
    public static final int picture_selected_cb = 0x7f080645;

    /**
     * pin (0x7f080646) sorts after picture_selected_cb because 'pin' beats 'pic' ('n' > 'c').
     */
    @IdRes
    public static final int pin = 0x7f080646;

    @IdRes
    public static final int play_video_vv = 0x7f080647;

    @IdRes
    public static final int popLayoutId = 0x7f080648;

    @IdRes
    public static final int pop_diancan_line = 0x7f080649;

    @IdRes
    public static final int pop_diancan_shoppingcart_iv = 0x7f08064a;

        /**
         * Indentation returns to the deeper level here; that is layout only, and every field from
         * the start of the class to its closing brace is a member of R2.id.
         */
        @IdRes
        public static final int pop_diancant_bottom_layout = 0x7f08064b;
        @IdRes
        public static final int pop_diancant_bottom_ok_button = 0x7f08064c;
        @IdRes
        public static final int pop_diancant_bottome_price_tv = 0x7f08064d;
        @IdRes
        public static final int popup_layout = 0x7f08064e;
        @IdRes
        public static final int popup_lv = 0x7f08064f;
        @IdRes
        public static final int popup_tv = 0x7f080650;
        @IdRes
        public static final int pr_new_community = 0x7f080651;
        @IdRes
        public static final int pr_new_unbounde_communit_layout = 0x7f080652;
        @IdRes
        public static final int preson_info_back_iv = 0x7f080653;
        @IdRes
        public static final int preview_view = 0x7f080654;
        @IdRes
        public static final int price_tx = 0x7f080655;
        @IdRes
        public static final int process_num = 0x7f080656;
        @IdRes
        public static final int processbar = 0x7f080657;
        /**
         * progressBar1 (0x7f080658) and progressbar (0x7f08065c) are different ids; only case
         * separates their spelling. progress_circular and progress_horizontal sort between them
         * because upper-case 'B' < '_' < lower-case 'b'.
         */
        @IdRes
        public static final int progressBar1 = 0x7f080658;
        @IdRes
        public static final int progress_circular = 0x7f080659;
        @IdRes
        public static final int progress_horizontal = 0x7f08065a;
        @IdRes
        public static final int progress_wheel = 0x7f08065b;
        @IdRes
        public static final int progressbar = 0x7f08065c;
        /**
         * prople_num_tv is its own id and sorts after progressbar because 'pro' followed by 'p'
         * beats 'pro' followed by 'g'.
         */
        @IdRes
        public static final int prople_num_tv = 0x7f08065d;
        @IdRes
        public static final int province = 0x7f08065e;
        @IdRes
        public static final int psw_line = 0x7f08065f;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom (0x7f080660 to
         * 0x7f080663) come before pull_icon (0x7f080664) because their upper-case letters sort
         * below '_'.
         */
        @IdRes
        public static final int pullDownFromTop = 0x7f080660;
        @IdRes
        public static final int pullFromEnd = 0x7f080661;
        @IdRes
        public static final int pullFromStart = 0x7f080662;
        @IdRes
        public static final int pullUpFromBottom = 0x7f080663;
        @IdRes
        public static final int pull_icon = 0x7f080664;
        @IdRes
        public static final int pull_out = 0x7f080665;
        @IdRes
        public static final int pull_to_refresh_image = 0x7f080666;
        @IdRes
        public static final int pull_to_refresh_progress = 0x7f080667;
        @IdRes
        public static final int pull_to_refresh_sub_text = 0x7f080668;
        @IdRes
        public static final int pull_to_refresh_text = 0x7f080669;
        /**
         * pullup_icon (0x7f08066a) sorts after every pull_* id because lower-case 'u' is greater
         * than '_'.
         */
        @IdRes
        public static final int pullup_icon = 0x7f08066a;
        @IdRes
        public static final int pushPrograssBar = 0x7f08066b;
        @IdRes
        public static final int qiehuan = 0x7f08066c;
        @IdRes
        public static final int qr_code_backIv = 0x7f08066d;
        @IdRes
        public static final int qr_code_iv = 0x7f08066e;
        @IdRes
        public static final int qr_code_ll = 0x7f08066f;
        @IdRes
        public static final int qrcode_g_gallery = 0x7f080670;
        @IdRes
        public static final int quit = 0x7f080671;
        @IdRes
        public static final int radio = 0x7f080672;
        /**
         * radioButton_man (0x7f080673) and radioButton_woman (0x7f080674) precede radioGroup
         * (0x7f080675) because 'B' sorts before 'G'.
         */
        @IdRes
        public static final int radioButton_man = 0x7f080673;
        @IdRes
        public static final int radioButton_woman = 0x7f080674;
        @IdRes
        public static final int radioGroup = 0x7f080675;
        @IdRes
        public static final int ratingbar = 0x7f080676;
        @IdRes
        public static final int rb_release = 0x7f080677;
        @IdRes
        public static final int rb_test = 0x7f080678;
        @IdRes
        public static final int re_newPassword = 0x7f080679;
        @IdRes
        public static final int receipt_alreadyRead = 0x7f08067a;
        @IdRes
        public static final int receipt_message = 0x7f08067b;
        @IdRes
        public static final int receipt_noRead = 0x7f08067c;
        @IdRes
        public static final int recommend_sellers_backIv = 0x7f08067d;
        @IdRes
        public static final int recommend_sellers_sellers_searchIv = 0x7f08067e;
        @IdRes
        public static final int rectangle = 0x7f08067f;
        /**
         * recycler (0x7f080680) and recyclerView (0x7f080681) are separate ids. A lookup must use
         * the one its layout declares, or findViewById returns null.
         */
        @IdRes
        public static final int recycler = 0x7f080680;
        @IdRes
        public static final int recyclerView = 0x7f080681;
        @IdRes
        public static final int refresh_btn = 0x7f080682;
        @IdRes
        public static final int refresh_status_textview = 0x7f080683;
        @IdRes
        public static final int refreshing_icon = 0x7f080684;
        @IdRes
        public static final int refund_backIv = 0x7f080685;
        @IdRes
        public static final int refund_submit = 0x7f080686;
        @IdRes
        public static final int refusebtn = 0x7f080687;
        @IdRes
        public static final int register_confirm_backIv = 0x7f080688;
        @IdRes
        public static final int register_conform_title = 0x7f080689;
        @IdRes
        public static final int register_first_backIv = 0x7f08068a;
        @IdRes
        public static final int register_first_next_btn = 0x7f08068b;
        @IdRes
        public static final int register_first_phone_number_et = 0x7f08068c;
        @IdRes
        public static final int register_first_verify_code_btn = 0x7f08068d;
        @IdRes
        public static final int register_first_verify_code_et = 0x7f08068e;
        @IdRes
        public static final int register_phone_number_layout = 0x7f08068f;
        @IdRes
        public static final int register_second_accout_et = 0x7f080690;
        @IdRes
        public static final int register_second_backIv = 0x7f080691;
        @IdRes
        public static final int register_second_password_et = 0x7f080692;
        @IdRes
        public static final int register_second_repassword_et = 0x7f080693;
        @IdRes
        public static final int register_second_submit_btn = 0x7f080694;
        @IdRes
        public static final int register_second_title_tv = 0x7f080695;
        @IdRes
        public static final int register_title_tv = 0x7f080696;
        @IdRes
        public static final int relationship_tv = 0x7f080697;
        @IdRes
        public static final int relativeLayout = 0x7f080698;
        @IdRes
        public static final int release_btn = 0x7f080699;
        @IdRes
        public static final int restart_preview = 0x7f08069a;
        @IdRes
        public static final int return_btn = 0x7f08069b;
        @IdRes
        public static final int return_scan_result = 0x7f08069c;
        @IdRes
        public static final int rg_evaluate = 0x7f08069d;
        @IdRes
        public static final int rg_group = 0x7f08069e;
        /**
         * right (0x7f08069f) is the prefix of right_btn, right_icon, right_mask and right_side,
         * which follow at 0x7f0806a0 to 0x7f0806a3.
         */
        @IdRes
        public static final int right = 0x7f08069f;
        @IdRes
        public static final int right_btn = 0x7f0806a0;
        @IdRes
        public static final int right_icon = 0x7f0806a1;
        @IdRes
        public static final int right_mask = 0x7f0806a2;
        @IdRes
        public static final int right_side = 0x7f0806a3;
        /**
         * rlCtrl and rlRichpushTitleBar (0x7f0806a4, 0x7f0806a5) sort ahead of every rl_* id
         * because upper-case letters sort below '_'.
         */
        @IdRes
        public static final int rlCtrl = 0x7f0806a4;
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f0806a5;
        @IdRes
        public static final int rl_add_device = 0x7f0806a6;
        @IdRes
        public static final int rl_add_old_man = 0x7f0806a7;
        @IdRes
        public static final int rl_agreement = 0x7f0806a8;
        @IdRes
        public static final int rl_birthday = 0x7f0806a9;
        @IdRes
        public static final int rl_business = 0x7f0806aa;
        @IdRes
        public static final int rl_camera = 0x7f0806ab;
        @IdRes
        public static final int rl_cityChoose = 0x7f0806ac;
        @IdRes
        public static final int rl_commodity_list = 0x7f0806ad;
        @IdRes
        public static final int rl_contacts = 0x7f0806ae;
        @IdRes
        public static final int rl_conversation_list = 0x7f0806af;
        @IdRes
        public static final int rl_device_action = 0x7f0806b0;
        @IdRes
        public static final int rl_family_phone = 0x7f0806b1;
        @IdRes
        public static final int rl_gender = 0x7f0806b2;
        @IdRes
        public static final int rl_goto_healthy_history = 0x7f0806b3;
        @IdRes
        public static final int rl_gov_balance = 0x7f0806b4;
        @IdRes
        public static final int rl_groupAvatar = 0x7f0806b5;
        @IdRes
        public static final int rl_have_binding_device = 0x7f0806b6;
        @IdRes
        public static final int rl_health = 0x7f0806b7;
        @IdRes
        public static final int rl_health_item_layout = 0x7f0806b8;
        @IdRes
        public static final int rl_healthy_head_layout = 0x7f0806b9;
        @IdRes
        public static final int rl_input = 0x7f0806ba;
        @IdRes
        public static final int rl_item_device_name = 0x7f0806bb;
        @IdRes
        public static final int rl_item_device_space = 0x7f0806bc;
        @IdRes
        public static final int rl_message_notice = 0x7f0806bd;
        @IdRes
        public static final int rl_message_title = 0x7f0806be;
        @IdRes
        public static final int rl_mine_head = 0x7f0806bf;
        @IdRes
        public static final int rl_multi_and_send = 0x7f0806c0;
        @IdRes
        public static final int rl_new_home_header_layout = 0x7f0806c1;
        @IdRes
        public static final int rl_new_home_page_header = 0x7f0806c2;
        @IdRes
        public static final int rl_new_pop_list = 0x7f0806c3;
        @IdRes
        public static final int rl_nickName = 0x7f0806c4;
        @IdRes
        public static final int rl_old_man_phone = 0x7f0806c5;
        @IdRes
        public static final int rl_open_device = 0x7f0806c6;
        @IdRes
        public static final int rl_order_reason = 0x7f0806c7;
        @IdRes
        public static final int rl_order_reason_price = 0x7f0806c8;
        @IdRes
        public static final int rl_personal = 0x7f0806c9;
        @IdRes
        public static final int rl_price_reason = 0x7f0806ca;
        @IdRes
        public static final int rl_recharge = 0x7f0806cb;
        @IdRes
        public static final int rl_secrecy = 0x7f0806cc;
        @IdRes
        public static final int rl_security_device_manage = 0x7f0806cd;
        @IdRes
        public static final int rl_service_card = 0x7f0806ce;
        @IdRes
        public static final int rl_service_card_balance = 0x7f0806cf;
        @IdRes
        public static final int rl_service_card_code = 0x7f0806d0;
        @IdRes
        public static final int rl_service_phone = 0x7f0806d1;
        @IdRes
        public static final int rl_servie_list = 0x7f0806d2;
        @IdRes
        public static final int rl_servie_name = 0x7f0806d3;
        @IdRes
        public static final int rl_show_alram_head = 0x7f0806d4;
        @IdRes
        public static final int rl_show_content = 0x7f0806d5;
        @IdRes
        public static final int rl_show_image_title_layout = 0x7f0806d6;
        @IdRes
        public static final int rl_title_layout = 0x7f0806d7;
        @IdRes
        public static final int rl_wallet = 0x7f0806d8;
        @IdRes
        public static final int rl_wallet_header = 0x7f0806d9;
        @IdRes
        public static final int rl_work_order_info_title_layout = 0x7f0806da;
        @IdRes
        public static final int rl_zhjk_ewj = 0x7f0806db;
        @IdRes
        public static final int rl_zhjk_fhl = 0x7f0806dc;
        @IdRes
        public static final int rl_zhjk_sh = 0x7f0806dd;
        @IdRes
        public static final int rl_zhjk_tzc = 0x7f0806de;
        @IdRes
        public static final int rl_zhjk_xty = 0x7f0806df;
        @IdRes
        public static final int rl_zhjk_xyj = 0x7f0806e0;
        @IdRes
        public static final int rl_zhjk_xyy = 0x7f0806e1;
        @IdRes
        public static final int rl_zizaibi_recharge = 0x7f0806e2;
        @IdRes
        public static final int rl_zizaibi_recharge_wx = 0x7f0806e3;
        @IdRes
        public static final int rl_zxing = 0x7f0806e4;
        @IdRes
        public static final int rllt_xty = 0x7f0806e5;
        /**
         * root (0x7f0806e6) follows rllt_xty (0x7f0806e5), since 'ro' beats 'rl'.
         */
        @IdRes
        public static final int root = 0x7f0806e6;
        @IdRes
        public static final int rotate = 0x7f0806e7;
        @IdRes
        public static final int round = 0x7f0806e8;
        /**
         * roundIv_old_man_logo (0x7f0806e9) follows round (0x7f0806e8), as round is its prefix.
         */
        @IdRes
        public static final int roundIv_old_man_logo = 0x7f0806e9;
        /**
         * rv (0x7f0806ea) is the prefix of every rv_* id and comes first.
         */
        @IdRes
        public static final int rv = 0x7f0806ea;
        @IdRes
        public static final int rv_health_data = 0x7f0806eb;
        @IdRes
        public static final int rv_health_item_value = 0x7f0806ec;
        @IdRes
        public static final int rv_image_folder = 0x7f0806ed;
        @IdRes
        public static final int rv_security_devie_list = 0x7f0806ee;
        @IdRes
        public static final int rv_select_address = 0x7f0806ef;
        @IdRes
        public static final int rv_selected_image = 0x7f0806f0;
        @IdRes
        public static final int rv_topbar = 0x7f0806f1;
        @IdRes
        public static final int save_image_matrix = 0x7f0806f2;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0806f3;
        @IdRes
        public static final int save_scale_type = 0x7f0806f4;
        /**
         * A theme attribute named scale exists in R2.attr at 0x7f0301c8. This view id is
         * 0x7f0806f5, and the two cannot stand in for each other.
         */
        @IdRes
        public static final int scale = 0x7f0806f5;
        @IdRes
        public static final int scan_hint = 0x7f0806f6;
        @IdRes
        public static final int scan_image = 0x7f0806f7;
        @IdRes
        public static final int screen = 0x7f0806f8;
        @IdRes
        public static final int screen_switch = 0x7f0806f9;
        @IdRes
        public static final int scroll = 0x7f0806fa;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0806fb;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0806fc;
        /**
         * scrollView (0x7f0806fd) and scrollview (0x7f0806ff) are two ids, with scrollable
         * (0x7f0806fe) between them because 'V' < 'a' < 'v'. Code must match the exact case its
         * layout uses.
         */
        @IdRes
        public static final int scrollView = 0x7f0806fd;
        @IdRes
        public static final int scrollable = 0x7f0806fe;
        @IdRes
        public static final int scrollview = 0x7f0806ff;
        @IdRes
        public static final int search_addBtn = 0x7f080700;
        @IdRes
        public static final int search_backIv = 0x7f080701;
        @IdRes
        public static final int search_back_layout = 0x7f080702;
        @IdRes
        public static final int search_badge = 0x7f080703;
        @IdRes
        public static final int search_bar = 0x7f080704;
        @IdRes
        public static final int search_book_contents_failed = 0x7f080705;
        @IdRes
        public static final int search_book_contents_succeeded = 0x7f080706;
        @IdRes
        public static final int search_button = 0x7f080707;
        @IdRes
        public static final int search_category_layout = 0x7f080708;
        @IdRes
        public static final int search_category_tv = 0x7f080709;
        /**
         * search_category_tv (0x7f080709) is followed by search_category_tv1 to
         * search_category_tv7 at 0x7f08070a to 0x7f080710. The seven are contiguous now but should
         * still be looked up one by one.
         */
        @IdRes
        public static final int search_category_tv1 = 0x7f08070a;
        @IdRes
        public static final int search_category_tv2 = 0x7f08070b;
        @IdRes
        public static final int search_category_tv3 = 0x7f08070c;
        @IdRes
        public static final int search_category_tv4 = 0x7f08070d;
        @IdRes
        public static final int search_category_tv5 = 0x7f08070e;
        @IdRes
        public static final int search_category_tv6 = 0x7f08070f;
        @IdRes
        public static final int search_category_tv7 = 0x7f080710;
        @IdRes
        public static final int search_close_btn = 0x7f080711;
        @IdRes
        public static final int search_edit_frame = 0x7f080712;
        @IdRes
        public static final int search_et = 0x7f080713;
        @IdRes
        public static final int search_go_btn = 0x7f080714;
        @IdRes
        public static final int search_header = 0x7f080715;
        @IdRes
        public static final int search_history_lv = 0x7f080716;
        @IdRes
        public static final int search_icon = 0x7f080717;
        @IdRes
        public static final int search_key_et = 0x7f080718;
        @IdRes
        public static final int search_mag_icon = 0x7f080719;
        @IdRes
        public static final int search_name = 0x7f08071a;
        @IdRes
        public static final int search_nick = 0x7f08071b;
        @IdRes
        public static final int search_plate = 0x7f08071c;
        @IdRes
        public static final int search_result = 0x7f08071d;
        @IdRes
        public static final int search_search_tv = 0x7f08071e;
        @IdRes
        public static final int search_src_text = 0x7f08071f;
        @IdRes
        public static final int search_title = 0x7f080720;
        @IdRes
        public static final int search_user = 0x7f080721;
        @IdRes
        public static final int search_view = 0x7f080722;
        @IdRes
        public static final int search_voice_btn = 0x7f080723;
        @IdRes
        public static final int search_word = 0x7f080724;
        /**
         * second (0x7f080725) is a view id, as are second_lay, second_render_rl and second_video
         * after it; the name holds no duration.
         */
        @IdRes
        public static final int second = 0x7f080725;
        @IdRes
        public static final int second_lay = 0x7f080726;
        @IdRes
        public static final int second_render_rl = 0x7f080727;
        @IdRes
        public static final int second_video = 0x7f080728;
        @IdRes
        public static final int section_tv = 0x7f080729;
        @IdRes
        public static final int select_dialog_listview = 0x7f08072a;
        @IdRes
        public static final int select_friend_view = 0x7f08072b;
        @IdRes
        public static final int selected_cb = 0x7f08072c;
        @IdRes
        public static final int selected_num = 0x7f08072d;
        @IdRes
        public static final int seller_address_layout = 0x7f08072e;
        @IdRes
        public static final int seller_address_tv = 0x7f08072f;
        @IdRes
        public static final int seller_businesstime_tv = 0x7f080730;
        @IdRes
        public static final int seller_chat_iv = 0x7f080731;
        @IdRes
        public static final int seller_chat_layout = 0x7f080732;
        @IdRes
        public static final int seller_collect_iv = 0x7f080733;
        @IdRes
        public static final int seller_collect_layout = 0x7f080734;
        @IdRes
        public static final int seller_distance_tv = 0x7f080735;
        @IdRes
        public static final int seller_logo_iv = 0x7f080736;
        @IdRes
        public static final int seller_mobile_iv = 0x7f080737;
        @IdRes
        public static final int seller_mobile_tv = 0x7f080738;
        @IdRes
        public static final int seller_rating_bar = 0x7f080739;
        @IdRes
        public static final int seller_seller_name_tv = 0x7f08073a;
        @IdRes
        public static final int seller_zizhi_layout = 0x7f08073b;
        @IdRes
        public static final int send_audio_view = 0x7f08073c;
        @IdRes
        public static final int send_doc_view = 0x7f08073d;
        @IdRes
        public static final int send_file_btn = 0x7f08073e;
        @IdRes
        public static final int send_file_rl = 0x7f08073f;
        @IdRes
        public static final int send_file_view = 0x7f080740;
        @IdRes
        public static final int send_image_view = 0x7f080741;
        @IdRes
        public static final int send_message_ll = 0x7f080742;
        @IdRes
        public static final int send_other_view = 0x7f080743;
        @IdRes
        public static final int send_type_tv = 0x7f080744;
        @IdRes
        public static final int send_video_view = 0x7f080745;
        @IdRes
        public static final int service_scope_tv = 0x7f080746;
        @IdRes
        public static final int service_shops_tv = 0x7f080747;
        @IdRes
        public static final int service_tv = 0x7f080748;
        /**
         * setNoteName (0x7f080749) and setPassword (0x7f08074a) come before set_pwd (0x7f08074b)
         * because upper-case letters sort below '_'.
         */
        @IdRes
        public static final int setNoteName = 0x7f080749;
        @IdRes
        public static final int setPassword = 0x7f08074a;
        @IdRes
        public static final int set_pwd = 0x7f08074b;
        @IdRes
        public static final int setting_back_iv = 0x7f08074c;
        @IdRes
        public static final int setting_check_update_layout = 0x7f08074d;
        @IdRes
        public static final int setting_login_password_layout = 0x7f08074e;
        @IdRes
        public static final int setting_logout_btn = 0x7f08074f;
        @IdRes
        public static final int setting_new_meessae_iv = 0x7f080750;
        @IdRes
        public static final int setting_pay_password_backIv = 0x7f080751;
        @IdRes
        public static final int setting_pay_password_layout = 0x7f080752;
        @IdRes
        public static final int setting_pay_password_password_et = 0x7f080753;
        @IdRes
        public static final int setting_pay_password_repassword_et = 0x7f080754;
        @IdRes
        public static final int setting_pay_password_submit_btn = 0x7f080755;
        @IdRes
        public static final int setting_pay_password_title_tv = 0x7f080756;
        @IdRes
        public static final int setting_phone_layout = 0x7f080757;
        @IdRes
        public static final int setting_verify_iv = 0x7f080758;
        @IdRes
        public static final int setting_version_tv = 0x7f080759;
        @IdRes
        public static final int shadow_view = 0x7f08075a;
        @IdRes
        public static final int shangjia_tv = 0x7f08075b;
        @IdRes
        public static final int shooping_cart_select_all_text = 0x7f08075c;
        @IdRes
        public static final int shop_list_backIv = 0x7f08075d;
        @IdRes
        public static final int shop_list_condition_tv = 0x7f08075e;
        @IdRes
        public static final int shop_list_distance_tv = 0x7f08075f;
        @IdRes
        public static final int shop_list_order_tv = 0x7f080760;
        @IdRes
        public static final int shop_list_search_iv = 0x7f080761;
        @IdRes
        public static final int shop_list_service_provider_tv = 0x7f080762;
        @IdRes
        public static final int shop_listview = 0x7f080763;
        @IdRes
        public static final int shop_pull_to_refresh_layout = 0x7f080764;
        @IdRes
        public static final int shop_title_tv = 0x7f080765;
        @IdRes
        public static final int shopping_car_listview = 0x7f080766;
        @IdRes
        public static final int shopping_cart_back_iv = 0x7f080767;
        @IdRes
        public static final int shopping_cart_iv = 0x7f080768;
        @IdRes
        public static final int shopping_cart_jiesuan_layout = 0x7f080769;
        @IdRes
        public static final int shopping_cart_jiesuan_tv = 0x7f08076a;
        @IdRes
        public static final int shopping_cart_no_goods_layout = 0x7f08076b;
        @IdRes
        public static final int shopping_cart_pull_to_refresh_layout = 0x7f08076c;
        @IdRes
        public static final int shopping_cart_select_all_iv = 0x7f08076d;
        @IdRes
        public static final int shopping_cart_title_layout = 0x7f08076e;
        @IdRes
        public static final int shopping_cart_total_price_tv = 0x7f08076f;
        @IdRes
        public static final int shopping_no_export_fee = 0x7f080770;
        @IdRes
        public static final int shortcut = 0x7f080771;
        @IdRes
        public static final int showCustom = 0x7f080772;
        @IdRes
        public static final int showHome = 0x7f080773;
        @IdRes
        public static final int showTitle = 0x7f080774;
        @IdRes
        public static final int show_message = 0x7f080775;
        @IdRes
        public static final int shrink = 0x7f080776;
        @IdRes
        public static final int side_letter_bar = 0x7f080777;
        @IdRes
        public static final int sidebar = 0x7f080778;
        @IdRes
        public static final int sign = 0x7f080779;
        @IdRes
        public static final int signature = 0x7f08077a;
        @IdRes
        public static final int size_desc = 0x7f08077b;
        /**
         * slipping_1 to slipping_5 are consecutive at 0x7f08077c to 0x7f080780, but the run holds
         * only while no id sorts between them.
         */
        @IdRes
        public static final int slipping_1 = 0x7f08077c;
        @IdRes
        public static final int slipping_2 = 0x7f08077d;
        @IdRes
        public static final int slipping_3 = 0x7f08077e;
        @IdRes
        public static final int slipping_4 = 0x7f08077f;
        @IdRes
        public static final int slipping_5 = 0x7f080780;
        @IdRes
        public static final int sll_main = 0x7f080781;
        @IdRes
        public static final int smallLabel = 0x7f080782;
        @IdRes
        public static final int snackbar_action = 0x7f080783;
        @IdRes
        public static final int snackbar_text = 0x7f080784;
        @IdRes
        public static final int snap = 0x7f080785;
        @IdRes
        public static final int sos_progressbar = 0x7f080786;
        @IdRes
        public static final int spacer = 0x7f080787;
        @IdRes
        public static final int split_action_bar = 0x7f080788;
        @IdRes
        public static final int sports_bottom_lay = 0x7f080789;
        @IdRes
        public static final int sports_num_layout = 0x7f08078a;
        @IdRes
        public static final int spread = 0x7f08078b;
        @IdRes
        public static final int spread_inside = 0x7f08078c;
        @IdRes
        public static final int square = 0x7f08078d;
        @IdRes
        public static final int src_atop = 0x7f08078e;
        @IdRes
        public static final int src_in = 0x7f08078f;
        @IdRes
        public static final int src_over = 0x7f080790;
        /**
         * start (0x7f080791) is a view id, not the Gravity.START constant; pass it where a view id
         * is expected.
         */
        @IdRes
        public static final int start = 0x7f080791;
        @IdRes
        public static final int state_iv = 0x7f080792;
        @IdRes
        public static final int state_tv = 0x7f080793;
        @IdRes
        public static final int status = 0x7f080794;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f080795;
        @IdRes
        public static final int sticky_list_view = 0x7f080796;
        @IdRes
        public static final int store_backIv = 0x7f080797;
        @IdRes
        public static final int store_classify_tv = 0x7f080798;
    /**
     * Indentation changes again without a closing brace, so store_condition_tv and what follows
     * remain in R2.id.
     */
    @IdRes
    public static final int store_condition_tv = 0x7f080799;

    @IdRes
    public static final int store_gridview = 0x7f08079a;

    @IdRes
    public static final int store_order_tv = 0x7f08079b;

    @IdRes
    public static final int store_pull_to_refresh_layout = 0x7f08079c;

    @IdRes
    public static final int store_searchIv = 0x7f08079d;

    @IdRes
    public static final int store_shop_address_layout = 0x7f08079e;

    @IdRes
    public static final int store_shop_address_tv = 0x7f08079f;

    @IdRes
    public static final int store_shop_backIv = 0x7f0807a0;

    @IdRes
    public static final int store_shop_chat_iv = 0x7f0807a1;

    @IdRes
    public static final int store_shop_chat_layout = 0x7f0807a2;

    @IdRes
    public static final int store_shop_collect_iv = 0x7f0807a3;

    @IdRes
    public static final int store_shop_collect_layout = 0x7f0807a4;

    @IdRes
    public static final int store_shop_comment_tv = 0x7f0807a5;

    @IdRes
    public static final int store_shop_cursor_view = 0x7f0807a6;

    @IdRes
    public static final int store_shop_goods_tv = 0x7f0807a7;

    @IdRes
    public static final int store_shop_gridview = 0x7f0807a8;

    @IdRes
    public static final int store_shop_logo_iv = 0x7f0807a9;

    @IdRes
    public static final int store_shop_mobile_iv = 0x7f0807aa;

    @IdRes
    public static final int store_shop_mobile_tv = 0x7f0807ab;

    @IdRes
    public static final int store_shop_rating_bar = 0x7f0807ac;

    @IdRes
    public static final int store_shop_seller_name_tv = 0x7f0807ad;

    @IdRes
    public static final int store_shop_seller_tv = 0x7f0807ae;

    @IdRes
    public static final int store_shop_title_tv = 0x7f0807af;

    @IdRes
    public static final int store_shop_viewpager = 0x7f0807b0;

    @IdRes
    public static final int store_shop_zizhi_layout = 0x7f0807b1;

    @IdRes
    public static final int stroke = 0x7f0807b2;

    @IdRes
    public static final int submenuarrow = 0x7f0807b3;

    @IdRes
    public static final int submit = 0x7f0807b4;

    @IdRes
    public static final int submit_area = 0x7f0807b5;

    @IdRes
    public static final int subtitle = 0x7f0807b6;

    @IdRes
    public static final int suggest_backIv = 0x7f0807b7;

    @IdRes
    public static final int suggest_et = 0x7f0807b8;

    @IdRes
    public static final int suggest_submit_btn = 0x7f0807b9;

    @IdRes
    public static final int sumbit_btn = 0x7f0807ba;

    @IdRes
    public static final int sumbit_serviceCard_btn = 0x7f0807bb;

    @IdRes
    public static final int sv_layout = 0x7f0807bc;

    @IdRes
    public static final int swipe = 0x7f0807bd;

    @IdRes
    public static final int swipeToLoad = 0x7f0807be;

    @IdRes
    public static final int swipe_content = 0x7f0807bf;

    @IdRes
    public static final int swipe_left = 0x7f0807c0;

    @IdRes
    public static final int swipe_load_more_footer = 0x7f0807c1;

    @IdRes
    public static final int swipe_refresh_header = 0x7f0807c2;

    @IdRes
    public static final int swipe_right = 0x7f0807c3;

    @IdRes
    public static final int swipe_target = 0x7f0807c4;

    @IdRes
    public static final int swp_layout = 0x7f0807c5;

    /**
     * R2.attr also has a tabMode (0x7f03020a). This one is the view id 0x7f0807c6; the nested
     * class decides which resource type is meant.
     */
    @IdRes
    public static final int tabMode = 0x7f0807c6;

    @IdRes
    public static final int tag_transition_group = 0x7f0807c7;

    /**
     * takePhoto (0x7f0807c8) and take_photo (0x7f0807c9) are different ids, separated only by case
     * and underscore.
     */
    @IdRes
    public static final int takePhoto = 0x7f0807c8;

    @IdRes
    public static final int take_photo = 0x7f0807c9;

    @IdRes
    public static final int take_photo_iv = 0x7f0807ca;

    @IdRes
    public static final int tem_chat_list_red_point_iv = 0x7f0807cb;

    @IdRes
    public static final int temp_back = 0x7f0807cc;

    @IdRes
    public static final int temperatrue_bottom_lay = 0x7f0807cd;

    @IdRes
    public static final int tencent_webview = 0x7f0807ce;

    /**
     * text (0x7f0807cf) precedes text2 (0x7f0807d0); textSpacerNoButtons and textSpacerNoTitle
     * come next, then textView and textView2 before text_content, because upper-case letters and
     * digits sort below '_'.
     */
    @IdRes
    public static final int text = 0x7f0807cf;

    @IdRes
    public static final int text2 = 0x7f0807d0;

    @IdRes
    public static final int textSpacerNoButtons = 0x7f0807d1;

    @IdRes
    public static final int textSpacerNoTitle = 0x7f0807d2;

    @IdRes
    public static final int textView = 0x7f0807d3;

    @IdRes
    public static final int textView2 = 0x7f0807d4;

    @IdRes
    public static final int text_content = 0x7f0807d5;

    @IdRes
    public static final int text_input_password_toggle = 0x7f0807d6;

    @IdRes
    public static final int text_receipt = 0x7f0807d7;

    @IdRes
    public static final int text_view_spinner = 0x7f0807d8;

    @IdRes
    public static final int textinput_counter = 0x7f0807d9;

    @IdRes
    public static final int textinput_error = 0x7f0807da;

    @IdRes
    public static final int third_lay = 0x7f0807db;

    @IdRes
    public static final int third_video = 0x7f0807dc;

    @IdRes
    public static final int time = 0x7f0807dd;

    @IdRes
    public static final int time_down = 0x7f0807de;

    @IdRes
    public static final int time_layout = 0x7f0807df;

    @IdRes
    public static final int time_short = 0x7f0807e0;

    @IdRes
    public static final int timepicker = 0x7f0807e1;

    @IdRes
    public static final int tip_Tv = 0x7f0807e2;

    /**
     * R2.attr.title (0x7f03022b) shares this name. This view id, 0x7f0807e3, must only be given to
     * view lookups.
     */
    @IdRes
    public static final int title = 0x7f0807e3;

    @IdRes
    public static final int titleDividerNoCustom = 0x7f0807e4;

    @IdRes
    public static final int title_bar = 0x7f0807e5;

    @IdRes
    public static final int title_bar_container = 0x7f0807e6;

    @IdRes
    public static final int title_bar_left_layout = 0x7f0807e7;

    @IdRes
    public static final int title_bar_right_layout = 0x7f0807e8;

    @IdRes
    public static final int title_bar_rl = 0x7f0807e9;

    @IdRes
    public static final int title_bar_subtitle = 0x7f0807ea;

    @IdRes
    public static final int title_bar_title = 0x7f0807eb;

    @IdRes
    public static final int title_lay = 0x7f0807ec;

    @IdRes
    public static final int title_layout = 0x7f0807ed;

    @IdRes
    public static final int title_template = 0x7f0807ee;

    @IdRes
    public static final int title_tx = 0x7f0807ef;

    /**
     * titlebar (0x7f0807f0) sorts after every title_* id: lower-case 'b' is greater than '_'.
     */
    @IdRes
    public static final int titlebar = 0x7f0807f0;

    @IdRes
    public static final int toShop_rl = 0x7f0807f1;

    @IdRes
    public static final int to_shop2 = 0x7f0807f2;

    @IdRes
    public static final int to_test = 0x7f0807f3;

    @IdRes
    public static final int toolbar = 0x7f0807f4;

    @IdRes
    public static final int top = 0x7f0807f5;

    @IdRes
    public static final int topPanel = 0x7f0807f6;

    @IdRes
    public static final int top_bar = 0x7f0807f7;

    @IdRes
    public static final int top_mask = 0x7f0807f8;

    @IdRes
    public static final int top_tv = 0x7f0807f9;

    @IdRes
    public static final int total_size_tv = 0x7f0807fa;

    @IdRes
    public static final int touch_layout = 0x7f0807fb;

    @IdRes
    public static final int touch_outside = 0x7f0807fc;

    @IdRes
    public static final int transition_current_scene = 0x7f0807fd;

    @IdRes
    public static final int transition_layout_save = 0x7f0807fe;

    @IdRes
    public static final int transition_position = 0x7f0807ff;

    @IdRes
    public static final int transition_scene_layoutid_cache = 0x7f080800;

    @IdRes
    public static final int transition_transform = 0x7f080801;

    @IdRes
    public static final int translate = 0x7f080802;

    /**
     * tvLoadMore, tvRefresh, tvRichpushTitle and tvTitle (0x7f080803 to 0x7f080806) come before
     * tv_about (0x7f080807) because their upper-case letters sort below '_'.
     */
    @IdRes
    public static final int tvLoadMore = 0x7f080803;

    @IdRes
    public static final int tvRefresh = 0x7f080804;

    @IdRes
    public static final int tvRichpushTitle = 0x7f080805;

    @IdRes
    public static final int tvTitle = 0x7f080806;

    @IdRes
    public static final int tv_about = 0x7f080807;

    @IdRes
    public static final int tv_add_course = 0x7f080808;

    @IdRes
    public static final int tv_add_device = 0x7f080809;

    @IdRes
    public static final int tv_add_device_part = 0x7f08080a;

    @IdRes
    public static final int tv_add_device_remote = 0x7f08080b;

    @IdRes
    public static final int tv_add_old_man = 0x7f08080c;

    @IdRes
    public static final int tv_additionalMsg = 0x7f08080d;

    @IdRes
    public static final int tv_address = 0x7f08080e;

    @IdRes
    public static final int tv_agree = 0x7f08080f;

    @IdRes
    public static final int tv_agreemnet = 0x7f080810;

    @IdRes
    public static final int tv_alarm_date = 0x7f080811;

    @IdRes
    public static final int tv_alarm_message = 0x7f080812;

    @IdRes
    public static final int tv_alreadyRead = 0x7f080813;

    @IdRes
    public static final int tv_back = 0x7f080814;

    @IdRes
    public static final int tv_binding_device_name = 0x7f080815;

    @IdRes
    public static final int tv_birthday = 0x7f080816;

    /**
     * tv_blood_BMI_time (0x7f080817) sorts before tv_blood_glucose_time (0x7f080818) because
     * upper-case 'B' is smaller than 'g'.
     */
    @IdRes
    public static final int tv_blood_BMI_time = 0x7f080817;

    @IdRes
    public static final int tv_blood_glucose_time = 0x7f080818;

    @IdRes
    public static final int tv_blood_oxygen_num = 0x7f080819;

    @IdRes
    public static final int tv_blood_oxygen_pulse_rate_num = 0x7f08081a;

    @IdRes
    public static final int tv_blood_oxygen_pulse_rate_title = 0x7f08081b;

    @IdRes
    public static final int tv_blood_oxygen_time = 0x7f08081c;

    @IdRes
    public static final int tv_blood_oxygen_title = 0x7f08081d;

    @IdRes
    public static final int tv_blood_pressure_average_num = 0x7f08081e;

    @IdRes
    public static final int tv_blood_pressure_average_title = 0x7f08081f;

    @IdRes
    public static final int tv_blood_pressure_high_num = 0x7f080820;

    @IdRes
    public static final int tv_blood_pressure_high_title = 0x7f080821;

    @IdRes
    public static final int tv_blood_pressure_low_num = 0x7f080822;

    @IdRes
    public static final int tv_blood_pressure_low_title = 0x7f080823;

    @IdRes
    public static final int tv_blood_pressure_time = 0x7f080824;

    @IdRes
    public static final int tv_blood_sports_time = 0x7f080825;

    @IdRes
    public static final int tv_blood_temperatrue_time = 0x7f080826;

    @IdRes
    public static final int tv_bmi_num = 0x7f080827;

    @IdRes
    public static final int tv_bmi_title = 0x7f080828;

    @IdRes
    public static final int tv_businessCard = 0x7f080829;

    @IdRes
    public static final int tv_businessCardTo = 0x7f08082a;

    /**
     * tv_cancel (0x7f08082b) is separate from btn_cancel, btnCancel, cancel and cancle; each
     * layout must be paired with its own.
     */
    @IdRes
    public static final int tv_cancel = 0x7f08082b;

    @IdRes
    public static final int tv_cancel_device_sate = 0x7f08082c;

    @IdRes
    public static final int tv_change_price_reason = 0x7f08082d;

    @IdRes
    public static final int tv_change_price_reason_title = 0x7f08082e;

    @IdRes
    public static final int tv_check_detail = 0x7f08082f;

    @IdRes
    public static final int tv_choose = 0x7f080830;

    @IdRes
    public static final int tv_city = 0x7f080831;

    @IdRes
    public static final int tv_community_go = 0x7f080832;

    @IdRes
    public static final int tv_content = 0x7f080833;

    @IdRes
    public static final int tv_conv_top = 0x7f080834;

    @IdRes
    public static final int tv_count = 0x7f080835;

    @IdRes
    public static final int tv_danwei = 0x7f080836;

    @IdRes
    public static final int tv_de = 0x7f080837;

    @IdRes
    public static final int tv_delete = 0x7f080838;

    @IdRes
    public static final int tv_delivery_fee = 0x7f080839;

    @IdRes
    public static final int tv_delivery_type = 0x7f08083a;

    @IdRes
    public static final int tv_delivery_way = 0x7f08083b;

    @IdRes
    public static final int tv_des = 0x7f08083c;

    @IdRes
    public static final int tv_device_manage_title = 0x7f08083d;

    @IdRes
    public static final int tv_device_parts = 0x7f08083e;

    @IdRes
    public static final int tv_device_remote = 0x7f08083f;

    @IdRes
    public static final int tv_dialogText = 0x7f080840;

    @IdRes
    public static final int tv_distance = 0x7f080841;

    @IdRes
    public static final int tv_edit = 0x7f080842;

    @IdRes
    public static final int tv_end_time = 0x7f080843;

    /**
     * Each tv_ewj_wd_ckfw group has four ids in this order: the base, then _shang, _xia and _zhi.
     * The base is their prefix and 's' < 'x' < 'z'. For example tv_ewj_wd_ckfw is 0x7f080847, then
     * 0x7f080848, 0x7f080849 and 0x7f08084a.
     */
    @IdRes
    public static final int tv_ewj_danwei = 0x7f080844;

    @IdRes
    public static final int tv_ewj_lianjie = 0x7f080845;

    @IdRes
    public static final int tv_ewj_shuju = 0x7f080846;

    @IdRes
    public static final int tv_ewj_wd_ckfw = 0x7f080847;

    @IdRes
    public static final int tv_ewj_wd_ckfw_shang = 0x7f080848;

    @IdRes
    public static final int tv_ewj_wd_ckfw_xia = 0x7f080849;

    @IdRes
    public static final int tv_ewj_wd_ckfw_zhi = 0x7f08084a;

    @IdRes
    public static final int tv_ewj_wd_mingcheng = 0x7f08084b;

    @IdRes
    public static final int tv_ewj_wd_shuzhi = 0x7f08084c;

    @IdRes
    public static final int tv_ewj_wd_shuzhi_danwei = 0x7f08084d;

    @IdRes
    public static final int tv_exit = 0x7f08084e;

    @IdRes
    public static final int tv_fat_again = 0x7f08084f;

    @IdRes
    public static final int tv_fhy_danwei = 0x7f080850;

    /**
     * The tv_fhy_fhl_* ids fall into three groups ordered dec, dsc, dyc (0x7f080851, 0x7f080858,
     * 0x7f08085f), seven ids each, because 'e' < 's' < 'y' at the second letter.
     */
    @IdRes
    public static final int tv_fhy_fhl_dec_ckfw = 0x7f080851;

    @IdRes
    public static final int tv_fhy_fhl_dec_ckfw_shang = 0x7f080852;

    @IdRes
    public static final int tv_fhy_fhl_dec_ckfw_xia = 0x7f080853;

    @IdRes
    public static final int tv_fhy_fhl_dec_ckfw_zhi = 0x7f080854;

    @IdRes
    public static final int tv_fhy_fhl_dec_mingcheng = 0x7f080855;

    @IdRes
    public static final int tv_fhy_fhl_dec_shuzhi = 0x7f080856;

    @IdRes
    public static final int tv_fhy_fhl_dec_shuzhi_danwei = 0x7f080857;

    @IdRes
    public static final int tv_fhy_fhl_dsc_ckfw = 0x7f080858;

    @IdRes
    public static final int tv_fhy_fhl_dsc_ckfw_shang = 0x7f080859;

    @IdRes
    public static final int tv_fhy_fhl_dsc_ckfw_xia = 0x7f08085a;

    @IdRes
    public static final int tv_fhy_fhl_dsc_ckfw_zhi = 0x7f08085b;

    @IdRes
    public static final int tv_fhy_fhl_dsc_mingcheng = 0x7f08085c;

    @IdRes
    public static final int tv_fhy_fhl_dsc_shuzhi = 0x7f08085d;

    @IdRes
    public static final int tv_fhy_fhl_dsc_shuzhi_danwei = 0x7f08085e;

    @IdRes
    public static final int tv_fhy_fhl_dyc_ckfw = 0x7f08085f;

    @IdRes
    public static final int tv_fhy_fhl_dyc_ckfw_shang = 0x7f080860;

    @IdRes
    public static final int tv_fhy_fhl_dyc_ckfw_xia = 0x7f080861;

    @IdRes
    public static final int tv_fhy_fhl_dyc_ckfw_zhi = 0x7f080862;

    @IdRes
    public static final int tv_fhy_fhl_dyc_mingcheng = 0x7f080863;

    @IdRes
    public static final int tv_fhy_fhl_dyc_shuzhi = 0x7f080864;

    @IdRes
    public static final int tv_fhy_fhl_dyc_shuzhi_danwei = 0x7f080865;

    @IdRes
    public static final int tv_fhy_lianjie = 0x7f080866;

    @IdRes
    public static final int tv_fhy_shuju = 0x7f080867;

    @IdRes
    public static final int tv_finish_add_device_parts = 0x7f080868;

    @IdRes
    public static final int tv_flash = 0x7f080869;

    @IdRes
    public static final int tv_folder_name = 0x7f08086a;

    @IdRes
    public static final int tv_forward_name = 0x7f08086b;

    @IdRes
    public static final int tv_forward_text = 0x7f08086c;

    @IdRes
    public static final int tv_friend_name = 0x7f08086d;

    @IdRes
    public static final int tv_friend_phone = 0x7f08086e;

    @IdRes
    public static final int tv_gender = 0x7f08086f;

    @IdRes
    public static final int tv_good_remarks = 0x7f080870;

    @IdRes
    public static final int tv_goods_name = 0x7f080871;

    @IdRes
    public static final int tv_goods_offline = 0x7f080872;

    @IdRes
    public static final int tv_goods_remarks = 0x7f080873;

    @IdRes
    public static final int tv_goods_service_provider = 0x7f080874;

    @IdRes
    public static final int tv_goto_detais = 0x7f080875;

    @IdRes
    public static final int tv_gov_balance = 0x7f080876;

    @IdRes
    public static final int tv_gov_value = 0x7f080877;

    @IdRes
    public static final int tv_has_pay = 0x7f080878;

    @IdRes
    public static final int tv_health_data_unit = 0x7f080879;

    @IdRes
    public static final int tv_health_history_title = 0x7f08087a;

    @IdRes
    public static final int tv_health_item_title = 0x7f08087b;

    @IdRes
    public static final int tv_health_maxvalue = 0x7f08087c;

    @IdRes
    public static final int tv_health_minvalue = 0x7f08087d;

    @IdRes
    public static final int tv_health_standardValue = 0x7f08087e;

    @IdRes
    public static final int tv_health_status = 0x7f08087f;

    @IdRes
    public static final int tv_health_suggest = 0x7f080880;

    @IdRes
    public static final int tv_health_time = 0x7f080881;

    @IdRes
    public static final int tv_health_value = 0x7f080882;

    @IdRes
    public static final int tv_height_num = 0x7f080883;

    @IdRes
    public static final int tv_height_title = 0x7f080884;

    @IdRes
    public static final int tv_help_title = 0x7f080885;

    @IdRes
    public static final int tv_hiflying_title = 0x7f080886;

    @IdRes
    public static final int tv_high_fever_num = 0x7f080887;

    @IdRes
    public static final int tv_high_fever_title = 0x7f080888;

    @IdRes
    public static final int tv_hot_city_name = 0x7f080889;

    @IdRes
    public static final int tv_image_count = 0x7f08088a;

    /**
     * The tv_info_* ids run 0x7f08088b to 0x7f0808a0's neighbour in spelling order.
     * tv_info_order_serviceper_mobile (0x7f080898) sorts before tv_info_order_servicepr_mobile
     * (0x7f080899) because 'e' precedes 'r'.
     */
    @IdRes
    public static final int tv_info_create_man = 0x7f08088b;

    @IdRes
    public static final int tv_info_deadline_end_date = 0x7f08088c;

    @IdRes
    public static final int tv_info_order_date = 0x7f08088d;

    @IdRes
    public static final int tv_info_order_level = 0x7f08088e;

    @IdRes
    public static final int tv_info_order_no = 0x7f08088f;

    @IdRes
    public static final int tv_info_order_note = 0x7f080890;

    @IdRes
    public static final int tv_info_order_price = 0x7f080891;

    @IdRes
    public static final int tv_info_order_product_count = 0x7f080892;

    @IdRes
    public static final int tv_info_order_product_price = 0x7f080893;

    @IdRes
    public static final int tv_info_order_receipt_date = 0x7f080894;

    @IdRes
    public static final int tv_info_order_service = 0x7f080895;

    @IdRes
    public static final int tv_info_order_service_personal = 0x7f080896;

    @IdRes
    public static final int tv_info_order_service_provider = 0x7f080897;

    @IdRes
    public static final int tv_info_order_serviceper_mobile = 0x7f080898;

    @IdRes
    public static final int tv_info_order_servicepr_mobile = 0x7f080899;

    @IdRes
    public static final int tv_info_order_start_date = 0x7f08089a;

    @IdRes
    public static final int tv_info_service_adress = 0x7f08089b;

    @IdRes
    public static final int tv_info_service_customer = 0x7f08089c;

    @IdRes
    public static final int tv_info_service_date = 0x7f08089d;

    @IdRes
    public static final int tv_info_status = 0x7f08089e;

    @IdRes
    public static final int tv_info_tel = 0x7f08089f;

    @IdRes
    public static final int tv_item_city_listview_letter = 0x7f0808a0;

    @IdRes
    public static final int tv_item_city_listview_name = 0x7f0808a1;

    @IdRes
    public static final int tv_item_device_ic = 0x7f0808a2;

    @IdRes
    public static final int tv_item_device_name = 0x7f0808a3;

    @IdRes
    public static final int tv_item_device_parts = 0x7f0808a4;

    @IdRes
    public static final int tv_item_device_space = 0x7f0808a5;

    @IdRes
    public static final int tv_item_health_value_num = 0x7f0808a6;

    @IdRes
    public static final int tv_item_health_value_title = 0x7f0808a7;

    @IdRes
    public static final int tv_item_order_create_time = 0x7f0808a8;

    @IdRes
    public static final int tv_item_order_name = 0x7f0808a9;

    @IdRes
    public static final int tv_item_order_num = 0x7f0808aa;

    @IdRes
    public static final int tv_item_order_service_time = 0x7f0808ab;

    @IdRes
    public static final int tv_item_order_servicer = 0x7f0808ac;

    @IdRes
    public static final int tv_item_order_total_price = 0x7f0808ad;

    @IdRes
    public static final int tv_item_result_listview_name = 0x7f0808ae;

    @IdRes
    public static final int tv_item_servce_name = 0x7f0808af;

    @IdRes
    public static final int tv_item_this = 0x7f0808b0;

    @IdRes
    public static final int tv_item_unit_num = 0x7f0808b1;

    /**
     * The tv_jkda_* names share a pattern of a middle segment followed by _sj_mingcheng. They run
     * 0x7f0808b2 to 0x7f0808b9 ordered by that middle segment, with tv_jkda_jiankang falling in by
     * its own spelling.
     */
    @IdRes
    public static final int tv_jkda_ewj_sj_mingcheng = 0x7f0808b2;

    @IdRes
    public static final int tv_jkda_fhl_sj_mingcheng = 0x7f0808b3;

    @IdRes
    public static final int tv_jkda_jiankang = 0x7f0808b4;

    @IdRes
    public static final int tv_jkda_sh_sj_mingcheng = 0x7f0808b5;

    @IdRes
    public static final int tv_jkda_tzc_sj_mingcheng = 0x7f0808b6;

    @IdRes
    public static final int tv_jkda_xty_sj_mingcheng = 0x7f0808b7;

    @IdRes
    public static final int tv_jkda_xyj_sj_mingcheng = 0x7f0808b8;

    @IdRes
    public static final int tv_jkda_xyy_sj_mingcheng = 0x7f0808b9;

    @IdRes
    public static final int tv_leave_word = 0x7f0808ba;

    @IdRes
    public static final int tv_left_kuohao = 0x7f0808bb;

    @IdRes
    public static final int tv_letter_overlay = 0x7f0808bc;

    @IdRes
    public static final int tv_located_city = 0x7f0808bd;

    @IdRes
    public static final int tv_low_fever_num = 0x7f0808be;

    @IdRes
    public static final int tv_low_fever_title = 0x7f0808bf;

    @IdRes
    public static final int tv_lung_again = 0x7f0808c0;

    @IdRes
    public static final int tv_master_sendvoice_title = 0x7f0808c1;

    @IdRes
    public static final int tv_medicine_message_content = 0x7f0808c2;

    @IdRes
    public static final int tv_message_content = 0x7f0808c3;

    @IdRes
    public static final int tv_message_time = 0x7f0808c4;

    @IdRes
    public static final int tv_message_title = 0x7f0808c5;

    @IdRes
    public static final int tv_moreGroup = 0x7f0808c6;

    @IdRes
    public static final int tv_name = 0x7f0808c7;

    @IdRes
    public static final int tv_newfriend_manual = 0x7f0808c8;

    /**
     * tv_nick (0x7f0808c9) is the prefix of tv_nickCount, tv_nickName and tv_nickUser (0x7f0808ca
     * to 0x7f0808cc), which follow in order of their upper-case letters C, N, U.
     */
    @IdRes
    public static final int tv_nick = 0x7f0808c9;

    @IdRes
    public static final int tv_nickCount = 0x7f0808ca;

    @IdRes
    public static final int tv_nickName = 0x7f0808cb;

    @IdRes
    public static final int tv_nickUser = 0x7f0808cc;

    @IdRes
    public static final int tv_noFilter = 0x7f0808cd;

    @IdRes
    public static final int tv_noFriend = 0x7f0808ce;

		/**
		 * tv_noRead (0x7f0808cf) precedes tv_no_pay (0x7f0808d0) because 'R' sorts below '_'.
		 * tv_noFilter and tv_noFriend, just above, follow the same rule.
		 */
		@IdRes public static final int tv_noRead = 0x7f0808cf;
		@IdRes public static final int tv_no_pay = 0x7f0808d0;
		@IdRes public static final int tv_normal_prever_num = 0x7f0808d1;
		@IdRes public static final int tv_normal_prever_title = 0x7f0808d2;
		@IdRes public static final int tv_noteName = 0x7f0808d3;
		@IdRes public static final int tv_ok = 0x7f0808d4;
		@IdRes public static final int tv_old_name = 0x7f0808d5;
		@IdRes public static final int tv_order_deadline_end = 0x7f0808d6;
		@IdRes public static final int tv_order_no = 0x7f0808d7;
		@IdRes public static final int tv_order_p = 0x7f0808d8;
		@IdRes public static final int tv_oximeter_again = 0x7f0808d9;
		@IdRes public static final int tv_pay_message = 0x7f0808da;
		@IdRes public static final int tv_pay_money = 0x7f0808db;
		@IdRes public static final int tv_pay_time = 0x7f0808dc;
		@IdRes public static final int tv_pay_way = 0x7f0808dd;
		@IdRes public static final int tv_photo = 0x7f0808de;
		@IdRes public static final int tv_press_again = 0x7f0808df;
		@IdRes public static final int tv_preview = 0x7f0808e0;
		@IdRes public static final int tv_price = 0x7f0808e1;
		@IdRes public static final int tv_price_title = 0x7f0808e2;
		@IdRes public static final int tv_reason = 0x7f0808e3;
		@IdRes public static final int tv_recharge_title = 0x7f0808e4;
		@IdRes public static final int tv_release_price = 0x7f0808e5;
		@IdRes public static final int tv_remind_price_change = 0x7f0808e6;
		@IdRes public static final int tv_reset_device = 0x7f0808e7;
		@IdRes public static final int tv_right_kuohao = 0x7f0808e8;
		/**
		 * tv_scanResult (0x7f0808e9) and tv_scan_result (0x7f0808ea) are two ids whose names
		 * differ only in case and underscore; each must be used with the layout that declares it.
		 */
		@IdRes public static final int tv_scanResult = 0x7f0808e9;
		@IdRes public static final int tv_scan_result = 0x7f0808ea;
		@IdRes public static final int tv_security_guard_empty = 0x7f0808eb;
		@IdRes public static final int tv_selNum = 0x7f0808ec;
		@IdRes public static final int tv_service_card_balance = 0x7f0808ed;
		@IdRes public static final int tv_service_card_code = 0x7f0808ee;
		@IdRes public static final int tv_service_card_no = 0x7f0808ef;
		@IdRes public static final int tv_service_card_prompt = 0x7f0808f0;
		@IdRes public static final int tv_service_card_value = 0x7f0808f1;
		@IdRes public static final int tv_service_commodity = 0x7f0808f2;
		@IdRes public static final int tv_service_num = 0x7f0808f3;
		@IdRes public static final int tv_service_personal_name = 0x7f0808f4;
		@IdRes public static final int tv_service_personal_name_title = 0x7f0808f5;
		@IdRes public static final int tv_service_personal_phone = 0x7f0808f6;
		@IdRes public static final int tv_service_personal_phone_title = 0x7f0808f7;
		@IdRes public static final int tv_service_price = 0x7f0808f8;
		@IdRes public static final int tv_service_provider = 0x7f0808f9;
		@IdRes public static final int tv_service_unit = 0x7f0808fa;
		@IdRes public static final int tv_set_device_sate = 0x7f0808fb;
		@IdRes public static final int tv_set_device_wifi = 0x7f0808fc;
		@IdRes public static final int tv_shop_go = 0x7f0808fd;
		@IdRes public static final int tv_shop_title = 0x7f0808fe;
		@IdRes public static final int tv_shopping = 0x7f0808ff;
		@IdRes public static final int tv_shopping_num = 0x7f080900;
		@IdRes public static final int tv_shopping_type_community = 0x7f080901;
		@IdRes public static final int tv_shopping_type_mall = 0x7f080902;
		@IdRes public static final int tv_show_tite = 0x7f080903;
		@IdRes public static final int tv_show_zizaibi = 0x7f080904;
		@IdRes public static final int tv_sign = 0x7f080905;
		@IdRes public static final int tv_signature = 0x7f080906;
		@IdRes public static final int tv_size = 0x7f080907;
		@IdRes public static final int tv_start_time = 0x7f080908;
		@IdRes public static final int tv_status = 0x7f080909;
		@IdRes public static final int tv_surplus_number = 0x7f08090a;
		@IdRes public static final int tv_sweet_again = 0x7f08090b;
		@IdRes public static final int tv_tack = 0x7f08090c;
		@IdRes public static final int tv_title = 0x7f08090d;
		@IdRes public static final int tv_titleName = 0x7f08090e;
		/**
		 * The tv_tzc_* ids are grouped by a middle segment. Inside each group, the ckfw id
		 * precedes its _shang, _xia and _zhi forms, then _mingcheng, _shuzhi and _shuzhi_danwei,
		 * where present. For example tv_tzc_bmi_ckfw is 0x7f08090f and tv_tzc_bmi_shuzhi
		 * 0x7f080914.
		 */
		@IdRes public static final int tv_tzc_bmi_ckfw = 0x7f08090f;
		@IdRes public static final int tv_tzc_bmi_ckfw_shang = 0x7f080910;
		@IdRes public static final int tv_tzc_bmi_ckfw_xia = 0x7f080911;
		@IdRes public static final int tv_tzc_bmi_ckfw_zhi = 0x7f080912;
		@IdRes public static final int tv_tzc_bmi_mingcheng = 0x7f080913;
		@IdRes public static final int tv_tzc_bmi_shuzhi = 0x7f080914;
		@IdRes public static final int tv_tzc_danwei = 0x7f080915;
		@IdRes public static final int tv_tzc_gl_ckfw = 0x7f080916;
		@IdRes public static final int tv_tzc_gl_ckfw_shang = 0x7f080917;
		@IdRes public static final int tv_tzc_gl_ckfw_xia = 0x7f080918;
		@IdRes public static final int tv_tzc_gl_ckfw_zhi = 0x7f080919;
		@IdRes public static final int tv_tzc_gl_mingcheng = 0x7f08091a;
		@IdRes public static final int tv_tzc_gl_shuzhi = 0x7f08091b;
		@IdRes public static final int tv_tzc_gl_shuzhi_danwei = 0x7f08091c;
		@IdRes public static final int tv_tzc_jcdx_ckfw = 0x7f08091d;
		@IdRes public static final int tv_tzc_jcdx_ckfw_shang = 0x7f08091e;
		@IdRes public static final int tv_tzc_jcdx_ckfw_xia = 0x7f08091f;
		@IdRes public static final int tv_tzc_jcdx_ckfw_zhi = 0x7f080920;
		@IdRes public static final int tv_tzc_jcdx_mingcheng = 0x7f080921;
		@IdRes public static final int tv_tzc_jcdx_shuzhi = 0x7f080922;
		@IdRes public static final int tv_tzc_jcdx_shuzhi_danwei = 0x7f080923;
		@IdRes public static final int tv_tzc_jr_ckfw = 0x7f080924;
		@IdRes public static final int tv_tzc_jr_ckfw_shang = 0x7f080925;
		@IdRes public static final int tv_tzc_jr_ckfw_xia = 0x7f080926;
		@IdRes public static final int tv_tzc_jr_ckfw_zhi = 0x7f080927;
		@IdRes public static final int tv_tzc_jr_mingcheng = 0x7f080928;
		@IdRes public static final int tv_tzc_jr_shuzhi = 0x7f080929;
		@IdRes public static final int tv_tzc_jr_shuzhi_danwei = 0x7f08092a;
		@IdRes public static final int tv_tzc_lianjie = 0x7f08092b;
		@IdRes public static final int tv_tzc_nzzf_ckfw = 0x7f08092c;
		@IdRes public static final int tv_tzc_nzzf_ckfw_shang = 0x7f08092d;
		@IdRes public static final int tv_tzc_nzzf_ckfw_xia = 0x7f08092e;
		@IdRes public static final int tv_tzc_nzzf_ckfw_zhi = 0x7f08092f;
		@IdRes public static final int tv_tzc_nzzf_mingcheng = 0x7f080930;
		@IdRes public static final int tv_tzc_nzzf_shuzhi = 0x7f080931;
		@IdRes public static final int tv_tzc_qztz_ckfw = 0x7f080932;
		@IdRes public static final int tv_tzc_qztz_ckfw_shang = 0x7f080933;
		@IdRes public static final int tv_tzc_qztz_ckfw_xia = 0x7f080934;
		@IdRes public static final int tv_tzc_qztz_ckfw_zhi = 0x7f080935;
		/**
		 * tv_tzc_qztz_gengduoquxian (0x7f080936) falls between _ckfw_zhi and _mingcheng because
		 * 'g' sorts between 'c' and 'm'.
		 */
		@IdRes public static final int tv_tzc_qztz_gengduoquxian = 0x7f080936;
		@IdRes public static final int tv_tzc_qztz_mingcheng = 0x7f080937;
		@IdRes public static final int tv_tzc_qztz_shuzhi = 0x7f080938;
		@IdRes public static final int tv_tzc_shuju = 0x7f080939;
		@IdRes public static final int tv_tzc_tnl_ckfw = 0x7f08093a;
		@IdRes public static final int tv_tzc_tnl_ckfw_shang = 0x7f08093b;
		@IdRes public static final int tv_tzc_tnl_ckfw_xia = 0x7f08093c;
		@IdRes public static final int tv_tzc_tnl_ckfw_zhi = 0x7f08093d;
		@IdRes public static final int tv_tzc_tnl_mingcheng = 0x7f08093e;
		@IdRes public static final int tv_tzc_tnl_shuzhi = 0x7f08093f;
		@IdRes public static final int tv_tzc_tnl_shuzhi_danwei = 0x7f080940;
		@IdRes public static final int tv_tzc_tsf_ckfw = 0x7f080941;
		@IdRes public static final int tv_tzc_tsf_ckfw_shang = 0x7f080942;
		@IdRes public static final int tv_tzc_tsf_ckfw_xia = 0x7f080943;
		@IdRes public static final int tv_tzc_tsf_ckfw_zhi = 0x7f080944;
		@IdRes public static final int tv_tzc_tsf_mingcheng = 0x7f080945;
		@IdRes public static final int tv_tzc_tsf_shuzhi = 0x7f080946;
		/**
		 * tv_tzc_tsf_shuzhi_danwi keeps this exact spelling to match its layout id; it is
		 * 0x7f080947.
		 */
		@IdRes public static final int tv_tzc_tsf_shuzhi_danwi = 0x7f080947;
		@IdRes public static final int tv_tzc_tz_ckfw = 0x7f080948;
		@IdRes public static final int tv_tzc_tz_ckfw_shang = 0x7f080949;
		@IdRes public static final int tv_tzc_tz_ckfw_xia = 0x7f08094a;
		@IdRes public static final int tv_tzc_tz_ckfw_zhi = 0x7f08094b;
		@IdRes public static final int tv_tzc_tz_mingcheng = 0x7f08094c;
		@IdRes public static final int tv_tzc_tz_shuzhi = 0x7f08094d;
		@IdRes public static final int tv_tzc_tz_shuzhi_danwei = 0x7f08094e;
		@IdRes public static final int tv_tzc_tzl_ckfw = 0x7f08094f;
		@IdRes public static final int tv_tzc_tzl_ckfw_shang = 0x7f080950;
		@IdRes public static final int tv_tzc_tzl_ckfw_xia = 0x7f080951;
		@IdRes public static final int tv_tzc_tzl_ckfw_zhi = 0x7f080952;
		@IdRes public static final int tv_tzc_tzl_gengduoquxian = 0x7f080953;
		@IdRes public static final int tv_tzc_tzl_mingcheng = 0x7f080954;
		@IdRes public static final int tv_tzc_tzl_shuzhi = 0x7f080955;
		@IdRes public static final int tv_tzc_tzl_shuzhi_danwei = 0x7f080956;
		@IdRes public static final int tv_unbinding_device = 0x7f080957;
		@IdRes public static final int tv_userName = 0x7f080958;
		@IdRes public static final int tv_wallet_balance = 0x7f080959;
		@IdRes public static final int tv_warm_again = 0x7f08095a;
		@IdRes public static final int tv_weight_num = 0x7f08095b;
		@IdRes public static final int tv_weight_title = 0x7f08095c;
		/**
		 * The tv_xty_ch_* and tv_xty_kf_* groups hold seven ids each: ch from 0x7f08095d to
		 * 0x7f080963, kf from 0x7f080965 to 0x7f08096b. tv_xty_danwei sorts between them because
		 * 'd' falls between 'c' and 'k'.
		 */
		@IdRes public static final int tv_xty_ch_ckfw = 0x7f08095d;
		@IdRes public static final int tv_xty_ch_ckfw_shang = 0x7f08095e;
		@IdRes public static final int tv_xty_ch_ckfw_xia = 0x7f08095f;
		@IdRes public static final int tv_xty_ch_ckfw_zhi = 0x7f080960;
		@IdRes public static final int tv_xty_ch_mingcheng = 0x7f080961;
		@IdRes public static final int tv_xty_ch_shuzhi = 0x7f080962;
		@IdRes public static final int tv_xty_ch_shuzhi_danwei = 0x7f080963;
		@IdRes public static final int tv_xty_danwei = 0x7f080964;
		@IdRes public static final int tv_xty_kf_ckfw = 0x7f080965;
		@IdRes public static final int tv_xty_kf_ckfw_shang = 0x7f080966;
		@IdRes public static final int tv_xty_kf_ckfw_xia = 0x7f080967;
		@IdRes public static final int tv_xty_kf_ckfw_zhi = 0x7f080968;
		@IdRes public static final int tv_xty_kf_mingcheng = 0x7f080969;
		@IdRes public static final int tv_xty_kf_shuzhi = 0x7f08096a;
		@IdRes public static final int tv_xty_kf_shuzhi_danwei = 0x7f08096b;
		@IdRes public static final int tv_xty_lianjie = 0x7f08096c;
		@IdRes public static final int tv_xty_shuju = 0x7f08096d;
		/**
		 * tv_xy_lianjie and tv_xy_shuju (0x7f08096e, 0x7f08096f) sort after every tv_xty_* id and
		 * before tv_xyj_*: after 'tv_xy', '_' sorts below 'j' but above 't' is false, since 't'
		 * (0x74) is greater than '_' (0x5F), so tv_xty comes first.
		 */
		@IdRes public static final int tv_xy_lianjie = 0x7f08096e;
		@IdRes public static final int tv_xy_shuju = 0x7f08096f;
		@IdRes public static final int tv_xyj_danwei = 0x7f080970;
		@IdRes public static final int tv_xyj_lianjie = 0x7f080971;
		@IdRes public static final int tv_xyj_shuju = 0x7f080972;
		/**
		 * The tv_xyj_* groups ssy, szy and xl hold six ids each, at 0x7f080973, 0x7f080979 and
		 * 0x7f08097f, ordered by 's' then 'z' at the second letter and then 'x'.
		 */
		@IdRes public static final int tv_xyj_ssy_ckfw = 0x7f080973;
		@IdRes public static final int tv_xyj_ssy_ckfw_shang = 0x7f080974;
		@IdRes public static final int tv_xyj_ssy_ckfw_xia = 0x7f080975;
		@IdRes public static final int tv_xyj_ssy_ckfw_zhi = 0x7f080976;
		@IdRes public static final int tv_xyj_ssy_mingcheng = 0x7f080977;
		@IdRes public static final int tv_xyj_ssy_shuzhi = 0x7f080978;
		@IdRes public static final int tv_xyj_szy_ckfw = 0x7f080979;
		@IdRes public static final int tv_xyj_szy_ckfw_shang = 0x7f08097a;
		@IdRes public static final int tv_xyj_szy_ckfw_xia = 0x7f08097b;
		@IdRes public static final int tv_xyj_szy_ckfw_zhi = 0x7f08097c;
		@IdRes public static final int tv_xyj_szy_mingcheng = 0x7f08097d;
		@IdRes public static final int tv_xyj_szy_shuzhi = 0x7f08097e;
		@IdRes public static final int tv_xyj_xl_ckfw = 0x7f08097f;
		@IdRes public static final int tv_xyj_xl_ckfw_shang = 0x7f080980;
		@IdRes public static final int tv_xyj_xl_ckfw_xia = 0x7f080981;
		@IdRes public static final int tv_xyj_xl_ckfw_zhi = 0x7f080982;
		@IdRes public static final int tv_xyj_xl_mingcheng = 0x7f080983;
		@IdRes public static final int tv_xyj_xl_shuzhi = 0x7f080984;
		/**
		 * The tv_xyy_* groups xl and xy hold seven ids each, from 0x7f080985 and 0x7f08098c; 'l'
		 * sorts before 'y'.
		 */
		@IdRes public static final int tv_xyy_xl_ckfw = 0x7f080985;
		@IdRes public static final int tv_xyy_xl_ckfw_shang = 0x7f080986;
		@IdRes public static final int tv_xyy_xl_ckfw_xia = 0x7f080987;
		@IdRes public static final int tv_xyy_xl_ckfw_zhi = 0x7f080988;
		@IdRes public static final int tv_xyy_xl_mingcheng = 0x7f080989;
		@IdRes public static final int tv_xyy_xl_shuzhi = 0x7f08098a;
		@IdRes public static final int tv_xyy_xl_shuzhi_danwei = 0x7f08098b;
		@IdRes public static final int tv_xyy_xy_ckfw = 0x7f08098c;
		@IdRes public static final int tv_xyy_xy_ckfw_shang = 0x7f08098d;
		@IdRes public static final int tv_xyy_xy_ckfw_xia = 0x7f08098e;
		@IdRes public static final int tv_xyy_xy_ckfw_zhi = 0x7f08098f;
		@IdRes public static final int tv_xyy_xy_mingcheng = 0x7f080990;
		@IdRes public static final int tv_xyy_xy_shuzhi = 0x7f080991;
		@IdRes public static final int tv_xyy_xy_shuzhi_danwei = 0x7f080992;
		@IdRes public static final int two_dim_title = 0x7f080993;
		@IdRes public static final int txt_del = 0x7f080994;
		@IdRes public static final int type_name_tv = 0x7f080995;
		@IdRes public static final int unbounded_name_tv = 0x7f080996;
		@IdRes public static final int uniform = 0x7f080997;
		@IdRes public static final int up = 0x7f080998;
		@IdRes public static final int update_btn = 0x7f080999;
		@IdRes public static final int update_progress = 0x7f08099a;
		@IdRes public static final int update_progressbar = 0x7f08099b;
		@IdRes public static final int useLogo = 0x7f08099c;
		@IdRes public static final int user_line = 0x7f08099d;
		@IdRes public static final int user_name_et = 0x7f08099e;
		@IdRes public static final int verify_ll = 0x7f08099f;
		@IdRes public static final int video_cb = 0x7f0809a0;
		@IdRes public static final int video_date = 0x7f0809a1;
		@IdRes public static final int video_item_ll = 0x7f0809a2;
		@IdRes public static final int video_iv = 0x7f0809a3;
		@IdRes public static final int video_list_view = 0x7f0809a4;
		@IdRes public static final int video_size = 0x7f0809a5;
		@IdRes public static final int video_title = 0x7f0809a6;
		@IdRes public static final int view = 0x7f0809a7;
		/**
		 * viewPager (0x7f0809a8) and viewpager (0x7f0809b1) are separate ids nine apart; the
		 * upper-case 'P' sorts ahead of view_eiv and the other view_* names.
		 */
		@IdRes public static final int viewPager = 0x7f0809a8;
		@IdRes public static final int view_eiv = 0x7f0809a9;
		@IdRes public static final int view_epv = 0x7f0809aa;
		@IdRes public static final int view_etv = 0x7f0809ab;
		@IdRes public static final int view_line = 0x7f0809ac;
		@IdRes public static final int view_none = 0x7f0809ad;
		@IdRes public static final int view_offset_helper = 0x7f0809ae;
		@IdRes public static final int view_spit = 0x7f0809af;
		@IdRes public static final int viewfinder_view = 0x7f0809b0;
		@IdRes public static final int viewpager = 0x7f0809b1;
		/**
		 * visible (0x7f0809b2) is a view id, not the View.VISIBLE constant.
		 */
		@IdRes public static final int visible = 0x7f0809b2;
		@IdRes public static final int voice_time = 0x7f0809b3;
		@IdRes public static final int vp_device_manage = 0x7f0809b4;
		@IdRes public static final int vv_video = 0x7f0809b5;
		@IdRes public static final int webview = 0x7f0809b6;
		@IdRes public static final int withText = 0x7f0809b7;
		@IdRes public static final int woman_rl = 0x7f0809b8;
		@IdRes public static final int work_order_recyclerview = 0x7f0809b9;
		@IdRes public static final int wrap = 0x7f0809ba;
		/**
		 * wrap_content is a view id here. It must not be used as a layout size:
		 * ViewGroup.LayoutParams.WRAP_CONTENT is the constant -2, while this field is a large
		 * positive id that a layout would read as a size in pixels.
		 */
		@IdRes public static final int wrap_content = 0x7f0809bb;
		@IdRes public static final int wvPopwin = 0x7f0809bc;
		@IdRes public static final int wv_agreement = 0x7f0809bd;
		@IdRes public static final int wv_help = 0x7f0809be;
		/**
		 * year (0x7f0809bf) is a view id like month; it holds no calendar value.
		 */
		@IdRes public static final int year = 0x7f0809bf;
		/**
		 * yuandian (0x7f0809c0), yuandian1 (0x7f0809c1) and yuandian2 (0x7f0809c2) are three ids;
		 * the base name sorts first as the prefix.
		 */
		@IdRes public static final int yuandian = 0x7f0809c0;
		@IdRes public static final int yuandian1 = 0x7f0809c1;
		@IdRes public static final int yuandian2 = 0x7f0809c2;
		@IdRes public static final int yyq_message_logo_layout = 0x7f0809c3;
		@IdRes public static final int zhifu_rel = 0x7f0809c4;
		@IdRes public static final int zizai_menu_3_back_iv = 0x7f0809c5;
		/**
		 * zizai_menu_layout_1 to zizai_menu_layout_8 are consecutive, 0x7f0809c6 to 0x7f0809cd. A
		 * listener should still switch on each field, since the run would shift if an id sorting
		 * inside it were added.
		 */
		@IdRes public static final int zizai_menu_layout_1 = 0x7f0809c6;
		@IdRes public static final int zizai_menu_layout_2 = 0x7f0809c7;
		@IdRes public static final int zizai_menu_layout_3 = 0x7f0809c8;
		@IdRes public static final int zizai_menu_layout_4 = 0x7f0809c9;
		@IdRes public static final int zizai_menu_layout_5 = 0x7f0809ca;
		@IdRes public static final int zizai_menu_layout_6 = 0x7f0809cb;
		@IdRes public static final int zizai_menu_layout_7 = 0x7f0809cc;
		@IdRes public static final int zizai_menu_layout_8 = 0x7f0809cd;
		@IdRes public static final int zizai_old_man_name = 0x7f0809ce;
		@IdRes public static final int zizaibi_back_iv = 0x7f0809cf;
		@IdRes public static final int zizaibi_recharge_back_iv = 0x7f0809d0;
		@IdRes public static final int zizaibi_recharge_tv = 0x7f0809d1;
		/**
		 * Highest view id in this class, 0x7f0809d2.
		 */
		@IdRes public static final int zizaibi_recharge_wx_tv = 0x7f0809d2;
    }
    /**
     * Drawable resource ids. ContextCompat.getDrawable, Resources.getDrawable or
     * ImageView.setImageResource turn each into a Drawable; the int is only a key. The values
     * share the upper half 0x7f07 and rise with the names in character order.
     */
    public static final class drawable {
		/**
		 * First drawable in sorted order, 0x7f070006. The abc_* names sort ahead of the rest
		 * because 'ab' is the smallest prefix here.
		 */
		@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
		@DrawableRes public static final int abc_action_bar_item_background_material = 0x7f070007;
		@DrawableRes public static final int abc_btn_borderless_material = 0x7f070008;
		@DrawableRes public static final int abc_btn_check_material = 0x7f070009;
		/**
		 * abc_btn_check_to_on_mtrl_000 (0x7f07000a) and _015 (0x7f07000b) are two drawables. The
		 * three-digit suffixes have equal length, so character order matches numeric order within
		 * this pair.
		 */
		@DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
		@DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
		@DrawableRes public static final int abc_btn_colored_material = 0x7f07000c;
		@DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
		@DrawableRes public static final int abc_btn_radio_material = 0x7f07000e;
		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
		/**
		 * abc_btn_switch_to_on_mtrl_00001 (0x7f070011) precedes _00012 (0x7f070012), again because
		 * equal-length digit runs compare like numbers.
		 */
		@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
		@DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
		@DrawableRes public static final int abc_cab_background_internal_bg = 0x7f070013;
		@DrawableRes public static final int abc_cab_background_top_material = 0x7f070014;
		@DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
		@DrawableRes public static final int abc_control_background_material = 0x7f070016;
		@DrawableRes public static final int abc_dialog_material_background = 0x7f070017;
		@DrawableRes public static final int abc_edit_text_material = 0x7f070018;
		@DrawableRes public static final int abc_ic_ab_back_material = 0x7f070019;
		@DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
		@DrawableRes public static final int abc_ic_clear_material = 0x7f07001b;
    /**
     * The indentation changes, but no brace has closed R2.drawable, so icon_line and every field
     * after it up to the closing brace are drawables, read as R2.drawable.icon_line.
     */
    @DrawableRes
    public static final int icon_line = 0x7f07013f;

    @DrawableRes
    public static final int icon_map = 0x7f070140;

    /**
     * icon_me (0x7f070141) is the prefix of icon_me_select (0x7f070142) and precedes icon_meishi
     * (0x7f070143): after 'icon_me', '_' sorts below 'i'.
     */
    @DrawableRes
    public static final int icon_me = 0x7f070141;

    @DrawableRes
    public static final int icon_me_select = 0x7f070142;

    @DrawableRes
    public static final int icon_meishi = 0x7f070143;

    @DrawableRes
    public static final int icon_night_wolf_alarm = 0x7f070144;

    @DrawableRes
    public static final int icon_quan = 0x7f070145;

    @DrawableRes
    public static final int icon_quan_select = 0x7f070146;

    @DrawableRes
    public static final int icon_right = 0x7f070147;

    /**
     * icon_security_alaram2 (0x7f070148), icon_security_alaram_right (0x7f070149) and
     * icon_security_alarm1 (0x7f07014a) are three separate drawables. Their order comes from '2' <
     * '_' and then 'alar' + 'a' < 'alar' + 'm'; each name must match its file exactly.
     */
    @DrawableRes
    public static final int icon_security_alaram2 = 0x7f070148;

    @DrawableRes
    public static final int icon_security_alaram_right = 0x7f070149;

    @DrawableRes
    public static final int icon_security_alarm1 = 0x7f07014a;

    @DrawableRes
    public static final int icon_security_guard = 0x7f07014b;

    @DrawableRes
    public static final int icon_shangxiajiantou = 0x7f07014c;

    @DrawableRes
    public static final int icon_sjhd = 0x7f07014d;

    /**
     * icon_softkeyboard_nomal and icon_softkeyboard_press are consecutive (0x7f07014e,
     * 0x7f07014f); a selector or code switching between them must name both.
     */
    @DrawableRes
    public static final int icon_softkeyboard_nomal = 0x7f07014e;

    @DrawableRes
    public static final int icon_softkeyboard_press = 0x7f07014f;

    @DrawableRes
    public static final int icon_somke_alarm = 0x7f070150;

    @DrawableRes
    public static final int icon_sq = 0x7f070151;

    @DrawableRes
    public static final int icon_sv = 0x7f070152;

    @DrawableRes
    public static final int icon_tc = 0x7f070153;

    @DrawableRes
    public static final int icon_temperature = 0x7f070154;

    @DrawableRes
    public static final int icon_unknown_device = 0x7f070155;

    /**
     * icon_voice_nomal and icon_voice_press are consecutive at 0x7f070156 and 0x7f070157.
     */
    @DrawableRes
    public static final int icon_voice_nomal = 0x7f070156;

    @DrawableRes
    public static final int icon_voice_press = 0x7f070157;

    @DrawableRes
    public static final int icon_water_leakage_alarm = 0x7f070158;

    @DrawableRes
    public static final int icon_wx_pay = 0x7f070159;

    @DrawableRes
    public static final int icon_xx = 0x7f07015a;

    @DrawableRes
    public static final int icon_xx2 = 0x7f07015b;

    @DrawableRes
    public static final int icon_ygjl = 0x7f07015c;

    @DrawableRes
    public static final int icon_yl = 0x7f07015d;

    @DrawableRes
    public static final int icon_zfb_pay = 0x7f07015e;

    @DrawableRes
    public static final int icon_zfgm = 0x7f07015f;

    @DrawableRes
    public static final int idcard_img = 0x7f070160;

    @DrawableRes
    public static final int image_add_nor = 0x7f070161;

    @DrawableRes
    public static final int image_add_sel = 0x7f070162;

    @DrawableRes
    public static final int image_default = 0x7f070163;

    @DrawableRes
    public static final int image_download_failed = 0x7f070164;

    @DrawableRes
    public static final int image_file = 0x7f070165;

    /**
     * img (0x7f070166) is the prefix of every img_* drawable and comes first.
     */
    @DrawableRes
    public static final int img = 0x7f070166;

    @DrawableRes
    public static final int img_bg_bao = 0x7f070167;

    @DrawableRes
    public static final int img_bg_ca = 0x7f070168;

    @DrawableRes
    public static final int img_bg_home_header = 0x7f070169;

    @DrawableRes
    public static final int img_bg_ma = 0x7f07016a;

    @DrawableRes
    public static final int img_bg_qian = 0x7f07016b;

    @DrawableRes
    public static final int img_bt_bg = 0x7f07016c;

    @DrawableRes
    public static final int img_bzsm = 0x7f07016d;

    @DrawableRes
    public static final int img_cz = 0x7f07016e;

    @DrawableRes
    public static final int img_gw = 0x7f07016f;

    @DrawableRes
    public static final int img_jjfw = 0x7f070170;

    @DrawableRes
    public static final int img_jjtc = 0x7f070171;

    @DrawableRes
    public static final int img_jk = 0x7f070172;

    @DrawableRes
    public static final int img_jz = 0x7f070173;

    @DrawableRes
    public static final int img_ms = 0x7f070174;

    @DrawableRes
    public static final int img_slsp = 0x7f070175;

    @DrawableRes
    public static final int img_top_bg = 0x7f070176;

    @DrawableRes
    public static final int img_tou = 0x7f070177;

    @DrawableRes
    public static final int img_wsxx = 0x7f070178;

    @DrawableRes
    public static final int increase = 0x7f070179;

    @DrawableRes
    public static final int indicator_arrow = 0x7f07017a;

    @DrawableRes
    public static final int indicator_bg_bottom = 0x7f07017b;

    @DrawableRes
    public static final int indicator_bg_top = 0x7f07017c;

    @DrawableRes
    public static final int indicator_point_nomal = 0x7f07017d;

    @DrawableRes
    public static final int indicator_point_select = 0x7f07017e;

    @DrawableRes
    public static final int informaction_img = 0x7f07017f;

    @DrawableRes
    public static final int input_bg_gray = 0x7f070180;

    @DrawableRes
    public static final int iv_blood_oxygen_bg = 0x7f070181;

    @DrawableRes
    public static final int iv_blood_pressure_bg = 0x7f070182;

    @DrawableRes
    public static final int iv_blood_sugar_bg = 0x7f070183;

    @DrawableRes
    public static final int iv_bmi_bg = 0x7f070184;

    @DrawableRes
    public static final int iv_dialog_health_proposal_header = 0x7f070185;

    @DrawableRes
    public static final int iv_health_dialog = 0x7f070186;

    @DrawableRes
    public static final int iv_health_dialog_bg = 0x7f070187;

    @DrawableRes
    public static final int iv_healthy_head = 0x7f070188;

    @DrawableRes
    public static final int iv_newest_data_bg = 0x7f070189;

    @DrawableRes
    public static final int iv_secutity_alarm_head = 0x7f07018a;

    @DrawableRes
    public static final int iv_service_position = 0x7f07018b;

    @DrawableRes
    public static final int iv_temperature_bg = 0x7f07018c;

    @DrawableRes
    public static final int iv_zfgm = 0x7f07018d;

    /**
     * jaizai4 (0x7f07018e) sorts before jchat_icon because 'ja' precedes 'jc'. It is a different
     * drawable from jiazai, jiazai2 and jiazai3 below.
     */
    @DrawableRes
    public static final int jaizai4 = 0x7f07018e;

    @DrawableRes
    public static final int jchat_icon = 0x7f07018f;

    @DrawableRes
    public static final int jianbianbeijing_xiabu = 0x7f070190;

    @DrawableRes
    public static final int jianbianbeijng_toubu = 0x7f070191;

    @DrawableRes
    public static final int jiankangquxian = 0x7f070192;

    /**
     * jiazai (0x7f070193), jiazai2 (0x7f070194) and jiazai3 (0x7f070195) are three drawables; any
     * animation built from them must list each one.
     */
    @DrawableRes
    public static final int jiazai = 0x7f070193;

    @DrawableRes
    public static final int jiazai2 = 0x7f070194;

    @DrawableRes
    public static final int jiazai3 = 0x7f070195;

    @DrawableRes
    public static final int jmui_audio = 0x7f070196;

    @DrawableRes
    public static final int jmui_back_btn_bg = 0x7f070197;

    @DrawableRes
    public static final int jmui_bottom_rounded_bg = 0x7f070198;

    @DrawableRes
    public static final int jmui_cancel_record = 0x7f070199;

    @DrawableRes
    public static final int jmui_chat_detail = 0x7f07019a;

    @DrawableRes
    public static final int jmui_chat_input_bg = 0x7f07019b;

    @DrawableRes
    public static final int jmui_dialog_bottom_btn_bg = 0x7f07019c;

    @DrawableRes
    public static final int jmui_dialog_bottom_left_btn = 0x7f07019d;

    @DrawableRes
    public static final int jmui_dialog_bottom_right_btn = 0x7f07019e;

    @DrawableRes
    public static final int jmui_dialog_default_style = 0x7f07019f;

    @DrawableRes
    public static final int jmui_dialog_top = 0x7f0701a0;

    @DrawableRes
    public static final int jmui_dialog_top_btn_bg = 0x7f0701a1;

    @DrawableRes
    public static final int jmui_document = 0x7f0701a2;

    @DrawableRes
    public static final int jmui_edit_text_bg = 0x7f0701a3;

    @DrawableRes
    public static final int jmui_fetch_failed = 0x7f0701a4;

    @DrawableRes
    public static final int jmui_group_chat_detail = 0x7f0701a5;

    @DrawableRes
    public static final int jmui_head_icon = 0x7f0701a6;

    @DrawableRes
    public static final int jmui_list_item_bg = 0x7f0701a7;

    @DrawableRes
    public static final int jmui_loading = 0x7f0701a8;

    @DrawableRes
    public static final int jmui_location_default = 0x7f0701a9;

    @DrawableRes
    public static final int jmui_mic = 0x7f0701aa;

    @DrawableRes
    public static final int jmui_msg_receive_bg = 0x7f0701ab;

    @DrawableRes
    public static final int jmui_msg_send_bg = 0x7f0701ac;

    @DrawableRes
    public static final int jmui_other = 0x7f0701ad;

    @DrawableRes
    public static final int jmui_picture_not_found = 0x7f0701ae;

    @DrawableRes
    public static final int jmui_receive_3 = 0x7f0701af;

    @DrawableRes
    public static final int jmui_send_error_normal = 0x7f0701b0;

    @DrawableRes
    public static final int jmui_send_error_press = 0x7f0701b1;

    @DrawableRes
    public static final int jmui_sending_img = 0x7f0701b2;

    @DrawableRes
    public static final int jmui_text_cursor_bg = 0x7f0701b3;

    @DrawableRes
    public static final int jmui_toast_default_bg = 0x7f0701b4;

    @DrawableRes
    public static final int jmui_top_rounded_bg = 0x7f0701b5;

    /**
     * R2.string.jmui_video shares this name; this is the drawable at 0x7f0701b6.
     */
    @DrawableRes
    public static final int jmui_video = 0x7f0701b6;

    @DrawableRes
    public static final int jmui_voice_receive = 0x7f0701b7;

    @DrawableRes
    public static final int jmui_voice_send = 0x7f0701b8;

    @DrawableRes
    public static final int jmui_voice_unread = 0x7f0701b9;

    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 0x7f0701ba;

    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f0701bb;

    @DrawableRes
    public static final int jpush_richpush_btn_selector = 0x7f0701bc;

    @DrawableRes
    public static final int jpush_richpush_progressbar = 0x7f0701bd;

    @DrawableRes
    public static final int keyboard_del_selector = 0x7f0701be;

    @DrawableRes
    public static final int keyboard_selector = 0x7f0701bf;

    /**
     * Each launch_* drawable has a base, _normal and _press form in that order, for example
     * launch_friend 0x7f0701c0, launch_friend_normal 0x7f0701c1 and launch_friend_press
     * 0x7f0701c2.
     */
    @DrawableRes
    public static final int launch_friend = 0x7f0701c0;

    @DrawableRes
    public static final int launch_friend_normal = 0x7f0701c1;

    @DrawableRes
    public static final int launch_friend_press = 0x7f0701c2;

    @DrawableRes
    public static final int launch_group = 0x7f0701c3;

    @DrawableRes
    public static final int launch_group_normal = 0x7f0701c4;

    @DrawableRes
    public static final int launch_group_press = 0x7f0701c5;

    @DrawableRes
    public static final int launch_single = 0x7f0701c6;

    @DrawableRes
    public static final int launch_single_normal = 0x7f0701c7;

    @DrawableRes
    public static final int launch_single_press = 0x7f0701c8;

    @DrawableRes
    public static final int layer_botm_line_gray = 0x7f0701c9;

    @DrawableRes
    public static final int layout_bg = 0x7f0701ca;

    @DrawableRes
    public static final int letter_hint_bg = 0x7f0701cb;

    @DrawableRes
    public static final int lfrecyclerview_error = 0x7f0701cc;

    @DrawableRes
    public static final int lfrecyclerview_success = 0x7f0701cd;

    @DrawableRes
    public static final int lianjiekuang = 0x7f0701ce;

    @DrawableRes
    public static final int lishitiaozhuan = 0x7f0701cf;

    @DrawableRes
    public static final int list_bg = 0x7f0701d0;

    @DrawableRes
    public static final int list_bg_corner = 0x7f0701d1;

    @DrawableRes
    public static final int list_item_selector = 0x7f0701d2;

    /**
     * list_loading1 is 0x7f0701d3, but list_loading10, 11 and 12 come next (0x7f0701d4 to
     * 0x7f0701d6), before list_loading2 (0x7f0701d7). Frames built in numeric order must name each
     * field, not add an offset to list_loading1.
     */
    @DrawableRes
    public static final int list_loading1 = 0x7f0701d3;

    @DrawableRes
    public static final int list_loading10 = 0x7f0701d4;

    @DrawableRes
    public static final int list_loading11 = 0x7f0701d5;

    @DrawableRes
    public static final int list_loading12 = 0x7f0701d6;

    @DrawableRes
    public static final int list_loading2 = 0x7f0701d7;

    @DrawableRes
    public static final int list_loading3 = 0x7f0701d8;

    @DrawableRes
    public static final int list_loading4 = 0x7f0701d9;

    @DrawableRes
    public static final int list_loading5 = 0x7f0701da;

    @DrawableRes
    public static final int list_loading6 = 0x7f0701db;

    @DrawableRes
    public static final int list_loading7 = 0x7f0701dc;

    @DrawableRes
    public static final int list_loading8 = 0x7f0701dd;

    @DrawableRes
    public static final int list_loading9 = 0x7f0701de;

    /**
     * load_failed (0x7f0701df) is a drawable; R2.string has load_fail and load_failed_toast under
     * different names.
     */
    @DrawableRes
    public static final int load_failed = 0x7f0701df;

    /**
     * R2.string.load_succeed shares this name. This id, 0x7f0701e0, is the drawable.
     */
    @DrawableRes
    public static final int load_succeed = 0x7f0701e0;

    /**
     * R2.string.loading shares this name. This is the drawable at 0x7f0701e1, the prefix of
     * loading_01 and the rest.
     */
    @DrawableRes
    public static final int loading = 0x7f0701e1;

    /**
     * loading_01 to loading_09 (0x7f0701e2 to 0x7f0701ea) come before loading_1 (0x7f0701eb)
     * because '0' sorts below '1'. The two sets are separate drawables.
     */
    @DrawableRes
    public static final int loading_01 = 0x7f0701e2;

    @DrawableRes
    public static final int loading_02 = 0x7f0701e3;

    @DrawableRes
    public static final int loading_03 = 0x7f0701e4;

    @DrawableRes
    public static final int loading_04 = 0x7f0701e5;

    @DrawableRes
    public static final int loading_05 = 0x7f0701e6;

    @DrawableRes
    public static final int loading_06 = 0x7f0701e7;

    @DrawableRes
    public static final int loading_07 = 0x7f0701e8;

    @DrawableRes
    public static final int loading_08 = 0x7f0701e9;

    @DrawableRes
    public static final int loading_09 = 0x7f0701ea;

    /**
     * loading_1 is 0x7f0701eb; loading_10, 11 and 12 follow at 0x7f0701ec to 0x7f0701ee, and
     * loading_2 only at 0x7f0701ef, so frame order cannot come from id arithmetic.
     */
    @DrawableRes
    public static final int loading_1 = 0x7f0701eb;

    @DrawableRes
    public static final int loading_10 = 0x7f0701ec;

    @DrawableRes
    public static final int loading_11 = 0x7f0701ed;

    @DrawableRes
    public static final int loading_12 = 0x7f0701ee;

    @DrawableRes
    public static final int loading_2 = 0x7f0701ef;

    @DrawableRes
    public static final int loading_3 = 0x7f0701f0;

    @DrawableRes
    public static final int loading_4 = 0x7f0701f1;

    @DrawableRes
    public static final int loading_5 = 0x7f0701f2;

    @DrawableRes
    public static final int loading_6 = 0x7f0701f3;

    @DrawableRes
    public static final int loading_7 = 0x7f0701f4;

    @DrawableRes
    public static final int loading_8 = 0x7f0701f5;

    @DrawableRes
    public static final int loading_9 = 0x7f0701f6;

    /**
     * loadingheader (0x7f0701f7) sorts after every loading_* drawable because lower-case 'h' is
     * greater than '_'.
     */
    @DrawableRes
    public static final int loadingheader = 0x7f0701f7;

    /**
     * R2.dimen.location (0x7f0600e6) shares this name. This is the drawable at 0x7f0701f8.
     */
    @DrawableRes
    public static final int location = 0x7f0701f8;

    @DrawableRes
    public static final int location_tips = 0x7f0701f9;

    /**
     * R2.string.login shares this name. This drawable, 0x7f0701fa, is the prefix of login_
     * (0x7f0701fb), a separate drawable whose name ends in an underscore.
     */
    @DrawableRes
    public static final int login = 0x7f0701fa;

    /**
     * login_ is its own drawable. Being a prefix, it sorts before login_btn_bg (0x7f0701fc) and
     * the other login_* names.
     */
    @DrawableRes
    public static final int login_ = 0x7f0701fb;

    @DrawableRes
    public static final int login_btn_bg = 0x7f0701fc;

    @DrawableRes
    public static final int login_btn_gray_bg = 0x7f0701fd;

    @DrawableRes
    public static final int login_btn_gray_selector = 0x7f0701fe;

    @DrawableRes
    public static final int login_btn_press_bg = 0x7f0701ff;

    @DrawableRes
    public static final int login_btn_press_gray_bg = 0x7f070200;

    @DrawableRes
    public static final int login_btn_selector = 0x7f070201;

    @DrawableRes
    public static final int login_loading_bg = 0x7f070202;

    @DrawableRes
    public static final int login_loading_part = 0x7f070203;

    @DrawableRes
    public static final int login_logo = 0x7f070204;

    @DrawableRes
    public static final int login_psw_normal = 0x7f070205;

    @DrawableRes
    public static final int login_psw_press = 0x7f070206;

    @DrawableRes
    public static final int login_secle = 0x7f070207;

    @DrawableRes
    public static final int login_unsecle = 0x7f070208;

    @DrawableRes
    public static final int login_user_normal = 0x7f070209;

    @DrawableRes
    public static final int login_user_press = 0x7f07020a;

    @DrawableRes
    public static final int main_list_divider_line = 0x7f07020b;

    @DrawableRes
    public static final int map_popup_view_bg = 0x7f07020c;

    @DrawableRes
    public static final int menu_bg = 0x7f07020d;

    @DrawableRes
    public static final int message_activity_window = 0x7f07020e;

    /**
     * mima_yuandian (0x7f07020f) follows message_activity_window because 'mi' beats 'me'.
     */
    @DrawableRes
    public static final int mima_yuandian = 0x7f07020f;

    @DrawableRes
    public static final int mine = 0x7f070210;

    @DrawableRes
    public static final int mine_select = 0x7f070211;

    @DrawableRes
    public static final int money_img = 0x7f070212;

    @DrawableRes
    public static final int more_doc = 0x7f070213;

    @DrawableRes
    public static final int msg = 0x7f070214;

    @DrawableRes
    public static final int msg_point = 0x7f070215;

    @DrawableRes
    public static final int msg_title_bar_right_btn_bg = 0x7f070216;

    @DrawableRes
    public static final int msg_titlebar_right_btn = 0x7f070217;

    @DrawableRes
    public static final int music_icon_play_focuse = 0x7f070218;

    @DrawableRes
    public static final int music_icon_play_press = 0x7f070219;

    @DrawableRes
    public static final int mydialogshape = 0x7f07021a;

    @DrawableRes
    public static final int name_img = 0x7f07021b;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f07021c;

    @DrawableRes
    public static final int new_bg1 = 0x7f07021d;

    @DrawableRes
    public static final int new_blue = 0x7f07021e;

    @DrawableRes
    public static final int new_btn_summit = 0x7f07021f;

    @DrawableRes
    public static final int new_food = 0x7f070220;

    @DrawableRes
    public static final int new_orange = 0x7f070221;

    @DrawableRes
    public static final int new_pink = 0x7f070222;

    @DrawableRes
    public static final int new_purple = 0x7f070223;

    @DrawableRes
    public static final int nick_logo = 0x7f070224;

    /**
     * no (0x7f070225) is the prefix of no_avatar and the other no_* drawables and sorts first
     * among them.
     */
    @DrawableRes
    public static final int no = 0x7f070225;

    @DrawableRes
    public static final int no_avatar = 0x7f070226;

    @DrawableRes
    public static final int no_data_img = 0x7f070227;

    @DrawableRes
    public static final int no_disturb = 0x7f070228;

    @DrawableRes
    public static final int no_img = 0x7f070229;

    /**
     * nodata_gonggao1 (0x7f07022a) sorts after every no_* drawable because 'd' is greater than
     * '_'.
     */
    @DrawableRes
    public static final int nodata_gonggao1 = 0x7f07022a;

    @DrawableRes
    public static final int nodisturb_message = 0x7f07022b;

    @DrawableRes
    public static final int noticedialog = 0x7f07022c;

    /**
     * Each noticedialog button drawable pairs a base with an _s form: noticedialog_btn 0x7f07022d
     * with _s 0x7f07022e, and likewise for leftbtn and rightbtn.
     */
    @DrawableRes
    public static final int noticedialog_btn = 0x7f07022d;

    @DrawableRes
    public static final int noticedialog_btn_s = 0x7f07022e;

    @DrawableRes
    public static final int noticedialog_leftbtn = 0x7f07022f;

    @DrawableRes
    public static final int noticedialog_leftbtn_s = 0x7f070230;

    @DrawableRes
    public static final int noticedialog_rightbtn = 0x7f070231;

    @DrawableRes
    public static final int noticedialog_rightbtn_s = 0x7f070232;

    @DrawableRes
    public static final int noticedialog_title_bg = 0x7f070233;

    @DrawableRes
    public static final int notidialog_btn_selector = 0x7f070234;

    @DrawableRes
    public static final int notidialog_leftbtn_selector = 0x7f070235;

    @DrawableRes
    public static final int notidialog_rightbtn_selector = 0x7f070236;

    @DrawableRes
    public static final int notification_action_background = 0x7f070237;

    @DrawableRes
    public static final int notification_bg = 0x7f070238;

    @DrawableRes
    public static final int notification_bg_low = 0x7f070239;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f07023a;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f07023b;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f07023c;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f07023d;

    @DrawableRes
    public static final int notification_icon_background = 0x7f07023e;

    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f07023f;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f070240;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f070241;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f070242;

    @DrawableRes
    public static final int ok_button_disable = 0x7f070243;

    @DrawableRes
    public static final int ok_button_enable = 0x7f070244;

    @DrawableRes
    public static final int option_normal = 0x7f070245;

    @DrawableRes
    public static final int option_press = 0x7f070246;

    @DrawableRes
    public static final int option_selector = 0x7f070247;

    @DrawableRes
    public static final int oval = 0x7f070248;

    @DrawableRes
    public static final int overlay_bg = 0x7f070249;

    @DrawableRes
    public static final int package_img = 0x7f07024a;

    /**
     * password (0x7f07024b) and passwork_fallback (0x7f07024c) are two drawables whose names
     * differ after 'passwor'; each must match its file name exactly.
     */
    @DrawableRes
    public static final int password = 0x7f07024b;

    @DrawableRes
    public static final int passwork_fallback = 0x7f07024c;

    @DrawableRes
    public static final int phone_img = 0x7f07024d;

    @DrawableRes
    public static final int photo_choose_bg = 0x7f07024e;

    @DrawableRes
    public static final int pic_accept = 0x7f07024f;

    @DrawableRes
    public static final int pic_back = 0x7f070250;

    @DrawableRes
    public static final int pic_btn_normal_blue = 0x7f070251;

    @DrawableRes
    public static final int pic_btn_pressed_blue = 0x7f070252;

    @DrawableRes
    public static final int pic_btn_short_normal_yellow = 0x7f070253;

    @DrawableRes
    public static final int pic_btn_short_pressed_yellow = 0x7f070254;

    @DrawableRes
    public static final int pic_close = 0x7f070255;

    @DrawableRes
    public static final int pic_default_photo = 0x7f070256;

    @DrawableRes
    public static final int pic_default_photo_offline = 0x7f070257;

    @DrawableRes
    public static final int pic_good_item = 0x7f070258;

    @DrawableRes
    public static final int pic_hungup = 0x7f070259;

    /**
     * pic_mic_2 to pic_mic_5 are consecutive (0x7f07025a to 0x7f07025d). Any animation over them
     * should still list the fields.
     */
    @DrawableRes
    public static final int pic_mic_2 = 0x7f07025a;

    @DrawableRes
    public static final int pic_mic_3 = 0x7f07025b;

    @DrawableRes
    public static final int pic_mic_4 = 0x7f07025c;

    @DrawableRes
    public static final int pic_mic_5 = 0x7f07025d;

    @DrawableRes
    public static final int pic_more = 0x7f07025e;

    @DrawableRes
    public static final int pic_mute = 0x7f07025f;

    @DrawableRes
    public static final int pic_nopic = 0x7f070260;

    @DrawableRes
    public static final int pic_recording = 0x7f070261;

    @DrawableRes
    public static final int pic_round_background = 0x7f070262;

    /**
     * The pic_sate_* and pic_state_* drawables are different prefixes; pic_sate sorts first
     * because 'a' < 't'. Each keeps its own spelling.
     */
    @DrawableRes
    public static final int pic_sate_being_delivered = 0x7f070263;

    @DrawableRes
    public static final int pic_sate_finish_orders = 0x7f070264;

    @DrawableRes
    public static final int pic_sendvoice_green = 0x7f070265;

    @DrawableRes
    public static final int pic_state_backed_order = 0x7f070266;

    @DrawableRes
    public static final int pic_state_have_retrun_visit = 0x7f070267;

    @DrawableRes
    public static final int pic_state_in_back = 0x7f070268;

    @DrawableRes
    public static final int pic_state_no_orders = 0x7f070269;

    @DrawableRes
    public static final int pic_state_pre_exucte_orders = 0x7f07026a;

    @DrawableRes
    public static final int pic_state_wait_orders = 0x7f07026b;

    @DrawableRes
    public static final int pic_state_wait_pay = 0x7f07026c;

    @DrawableRes
    public static final int pic_video_call = 0x7f07026d;

    @DrawableRes
    public static final int pic_video_call_right = 0x7f07026e;

    @DrawableRes
    public static final int pic_video_photo_right = 0x7f07026f;

    /**
     * Highest drawable value in this class, 0x7f070270.
     */
    @DrawableRes
    public static final int pic_voice1 = 0x7f070270;
    }
    /**
     * Color resource ids. Each is a key for a color or color state list, not an ARGB value: pass
     * it to ContextCompat.getColor or getColorStateList first, because a method taking a color int
     * would treat 0x7f05xxxx itself as the color. The values run without a gap from 0x7f050000 to
     * 0x7f05015e, 351 fields, in name order.
     */
    public static final class color {

        /**
         * First color, 0x7f050000. Every later value is this plus the field's place in sorted
         * order; accept_btn_default, the 27th field, is 0x7f05001a.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f050002;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f050003;

        @ColorRes
        public static final int abc_color_highlight_material = 0x7f050004;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050005;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f050006;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f050007;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f050009;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f05000a;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f05000b;

        @ColorRes
        public static final int abc_search_url_text = 0x7f05000c;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f05000d;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f05000e;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f05000f;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f050010;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f050011;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f050012;

        @ColorRes
        public static final int abc_tint_default = 0x7f050013;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f050014;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f050015;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f050016;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f050017;

        @ColorRes
        public static final int accent_material_dark = 0x7f050018;

        @ColorRes
        public static final int accent_material_light = 0x7f050019;
        /**
         * The separate blank lines stop here; the fields continue in the same class and the same
         * sequence, accept_btn_default being 0x7f050019 + 1.
         */
        @ColorRes
        public static final int accept_btn_default = 0x7f05001a;
        @ColorRes
        public static final int accept_btn_pressed = 0x7f05001b;
        @ColorRes
        public static final int action_bar_txt_color = 0x7f05001c;
        @ColorRes
        public static final int actionbar_pres_color = 0x7f05001d;
        @ColorRes
        public static final int all_members_bg_color = 0x7f05001e;
        @ColorRes
        public static final int alpha_gray = 0x7f05001f;
        /**
         * backgroud (0x7f050020) keeps this spelling to match its resource name, and it sorts
         * before background_floating_material_dark since 'backgro' + 'u' precedes 'backgro' + 'u'
         * + 'n'… no: 'backgrou' + 'd' precedes 'backgrou' + 'n'.
         */
        @ColorRes
        public static final int backgroud = 0x7f050020;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f050021;
        @ColorRes
        public static final int background_floating_material_light = 0x7f050022;
        @ColorRes
        public static final int background_material_dark = 0x7f050023;
        @ColorRes
        public static final int background_material_light = 0x7f050024;
        /**
         * bgColor_actionsheet_cancel_nor (0x7f050025) and the other bgColor_* names precede
         * bg_blue (0x7f05002c) because 'C' sorts below '_'.
         */
        @ColorRes
        public static final int bgColor_actionsheet_cancel_nor = 0x7f050025;
        @ColorRes
        public static final int bgColor_alert_button_press = 0x7f050026;
        @ColorRes
        public static final int bgColor_alertview_alert = 0x7f050027;
        @ColorRes
        public static final int bgColor_divier = 0x7f050028;
        @ColorRes
        public static final int bgColor_overlay = 0x7f050029;
        @ColorRes
        public static final int bgColor_overlay_black = 0x7f05002a;
        @ColorRes
        public static final int bgColor_svprogressdefaultview = 0x7f05002b;
        @ColorRes
        public static final int bg_blue = 0x7f05002c;
        @ColorRes
        public static final int bg_edittext_color = 0x7f05002d;
        @ColorRes
        public static final int bg_gray = 0x7f05002e;
        @ColorRes
        public static final int bg_horizontal_btn_normal = 0x7f05002f;
        @ColorRes
        public static final int bg_horizontal_btn_selected = 0x7f050030;
        @ColorRes
        public static final int bg_horizontal_line_color = 0x7f050031;
        @ColorRes
        public static final int bg_indicator_point_normal = 0x7f050032;
        @ColorRes
        public static final int bg_indicator_point_selected = 0x7f050033;
        @ColorRes
        public static final int bg_orange = 0x7f050034;
        /**
         * black (0x7f050035) is followed by black1, black100, black2, black53, black54, black666
         * and black87 (0x7f050036 to 0x7f05003c). black100 sits before black2 because names
         * compare by character, so the digits cannot order these.
         */
        @ColorRes
        public static final int black = 0x7f050035;
        @ColorRes
        public static final int black1 = 0x7f050036;
        @ColorRes
        public static final int black100 = 0x7f050037;
        @ColorRes
        public static final int black2 = 0x7f050038;
        @ColorRes
        public static final int black53 = 0x7f050039;
        @ColorRes
        public static final int black54 = 0x7f05003a;
        @ColorRes
        public static final int black666 = 0x7f05003b;
        @ColorRes
        public static final int black87 = 0x7f05003c;
        /**
         * black_overlay (0x7f05003d) follows every blackN name because '_' is greater than every
         * digit.
         */
        @ColorRes
        public static final int black_overlay = 0x7f05003d;
        @ColorRes
        public static final int blue = 0x7f05003e;
        @ColorRes
        public static final int blue_bg = 0x7f05003f;
        @ColorRes
        public static final int blue_bg2 = 0x7f050040;
        /**
         * The blue_btn_* colors run 0x7f050041 to 0x7f050045. blue_btn_text_70 precedes
         * blue_btn_text_press because '7' sorts below 'p'.
         */
        @ColorRes
        public static final int blue_btn_cannot_pressed = 0x7f050041;
        @ColorRes
        public static final int blue_btn_normal = 0x7f050042;
        @ColorRes
        public static final int blue_btn_pressed = 0x7f050043;
        @ColorRes
        public static final int blue_btn_text_70 = 0x7f050044;
        @ColorRes
        public static final int blue_btn_text_press = 0x7f050045;
        @ColorRes
        public static final int blue_button_press = 0x7f050046;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050047;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050048;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050049;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f05004a;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f05004b;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f05004c;
        @ColorRes
        public static final int btn_green = 0x7f05004d;
        @ColorRes
        public static final int btn_red = 0x7f05004e;
        @ColorRes
        public static final int btn_send_textcolor = 0x7f05004f;
        @ColorRes
        public static final int button_material_dark = 0x7f050050;
        @ColorRes
        public static final int button_material_light = 0x7f050051;
        @ColorRes
        public static final int button_no_click = 0x7f050052;
        @ColorRes
        public static final int button_press = 0x7f050053;
        @ColorRes
        public static final int capture_text_cover_bg = 0x7f050054;
        @ColorRes
        public static final int cardview_dark_background = 0x7f050055;
        @ColorRes
        public static final int cardview_light_background = 0x7f050056;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f050057;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f050058;
        @ColorRes
        public static final int chat_detail_item_hit_color = 0x7f050059;
        @ColorRes
        public static final int chat_item_file_size = 0x7f05005a;
        @ColorRes
        public static final int chat_text_color = 0x7f05005b;
        /**
         * R2.attr.colorAccent (0x7f03006a) shares this name. This is the color resource at
         * 0x7f05005c; the attr is a theme slot that must be resolved through the theme.
         */
        @ColorRes
        public static final int colorAccent = 0x7f05005c;
        @ColorRes
        public static final int colorAccentGray = 0x7f05005d;
        @ColorRes
        public static final int colorBlack_Three = 0x7f05005e;
        /**
         * R2.attr.colorPrimary shares this name. This color id, 0x7f05005f, reads a fixed
         * resource, while the attr reads whatever the current theme assigns.
         */
        @ColorRes
        public static final int colorPrimary = 0x7f05005f;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050060;
        /**
         * colorWhite (0x7f050061) precedes color_activity_blue_bg (0x7f050062) because upper-case
         * 'W' (0x57) sorts below '_' (0x5F).
         */
        @ColorRes
        public static final int colorWhite = 0x7f050061;
        @ColorRes
        public static final int color_activity_blue_bg = 0x7f050062;
        /**
         * The name contains hex digits, but the field is only the id 0x7f050063; the color comes
         * from the resource and is read with getColor.
         */
        @ColorRes
        public static final int color_b3b3b3 = 0x7f050063;
        @ColorRes
        public static final int color_black_333333 = 0x7f050064;
        @ColorRes
        public static final int color_gray_d9d9d9 = 0x7f050065;
        @ColorRes
        public static final int color_green_text_view_selector = 0x7f050066;
        @ColorRes
        public static final int color_grey_999999 = 0x7f050067;
        @ColorRes
        public static final int color_grey_eaeaea = 0x7f050068;
        @ColorRes
        public static final int color_line_border = 0x7f050069;
        @ColorRes
        public static final int color_picker_preview_selector = 0x7f05006a;
        @ColorRes
        public static final int color_split_line_d9d9d9 = 0x7f05006b;
        @ColorRes
        public static final int common_bg = 0x7f05006c;
        @ColorRes
        public static final int contacts_pinner_txt = 0x7f05006d;
        @ColorRes
        public static final int content_bg = 0x7f05006e;
        @ColorRes
        public static final int contents_text = 0x7f05006f;
        @ColorRes
        public static final int conv_list_background = 0x7f050070;
        @ColorRes
        public static final int conv_list_split_line_color = 0x7f050071;
        @ColorRes
        public static final int darkgray = 0x7f050072;
        @ColorRes
        public static final int deepskyblue = 0x7f050073;
        @ColorRes
        public static final int default_cursor_color = 0x7f050074;
        @ColorRes
        public static final int del_conversation_background = 0x7f050075;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f050076;
        @ColorRes
        public static final int design_error = 0x7f050077;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f050078;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f050079;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f05007a;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f05007b;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f05007c;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f05007d;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f05007e;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f05007f;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f050080;
        @ColorRes
        public static final int detel_tx = 0x7f050081;
        @ColorRes
        public static final int dialog_select_color = 0x7f050082;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f050083;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f050084;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f050085;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f050086;
        /**
         * R2.attr.divider (0x7f030099) shares this name; this is the color id 0x7f050087.
         */
        @ColorRes
        public static final int divider = 0x7f050087;
        @ColorRes
        public static final int emergency_btn_col = 0x7f050088;
        @ColorRes
        public static final int emergency_t_tip_col = 0x7f050089;
        @ColorRes
        public static final int encode_view = 0x7f05008a;
        @ColorRes
        public static final int error_color_material = 0x7f05008b;
        /**
         * f0f0f0, f2f2f3 and ff4200 are names, not colors. Their fields are the ids 0x7f05008c to
         * 0x7f05008e, and passing one straight to setTextColor would paint the color whose bits
         * equal the id.
         */
        @ColorRes
        public static final int f0f0f0 = 0x7f05008c;
        @ColorRes
        public static final int f2f2f3 = 0x7f05008d;
        @ColorRes
        public static final int ff4200 = 0x7f05008e;
        @ColorRes
        public static final int finish_btn_clickable_color = 0x7f05008f;
        @ColorRes
        public static final int foreground_material_dark = 0x7f050090;
        @ColorRes
        public static final int foreground_material_light = 0x7f050091;
        /**
         * gray (0x7f050092) is followed by gray1 to gray8 (0x7f050093 to 0x7f05009a) and then
         * gray_color2 (0x7f05009b), since digits sort below '_'.
         */
        @ColorRes
        public static final int gray = 0x7f050092;
        @ColorRes
        public static final int gray1 = 0x7f050093;
        @ColorRes
        public static final int gray2 = 0x7f050094;
        @ColorRes
        public static final int gray3 = 0x7f050095;
        @ColorRes
        public static final int gray4 = 0x7f050096;
        @ColorRes
        public static final int gray5 = 0x7f050097;
        @ColorRes
        public static final int gray6 = 0x7f050098;
        @ColorRes
        public static final int gray7 = 0x7f050099;
        @ColorRes
        public static final int gray8 = 0x7f05009a;
        @ColorRes
        public static final int gray_color2 = 0x7f05009b;
        @ColorRes
        public static final int gray_color4 = 0x7f05009c;
        @ColorRes
        public static final int gray_deep = 0x7f05009d;
        @ColorRes
        public static final int gray_device = 0x7f05009e;
        @ColorRes
        public static final int gray_et = 0x7f05009f;
        @ColorRes
        public static final int gray_holo_dark = 0x7f0500a0;
        @ColorRes
        public static final int gray_holo_light = 0x7f0500a1;
        @ColorRes
        public static final int gray_line = 0x7f0500a2;
        @ColorRes
        public static final int gray_normal = 0x7f0500a3;
        @ColorRes
        public static final int gray_tab = 0x7f0500a4;
        /**
         * green (0x7f0500a5) and grey (0x7f0500a6) are different colors; 'gre' + 'e' sorts before
         * 'gre' + 'y'.
         */
        @ColorRes
        public static final int green = 0x7f0500a5;
        @ColorRes
        public static final int grey = 0x7f0500a6;
        @ColorRes
        public static final int header_pressed = 0x7f0500a7;
        @ColorRes
        public static final int help_button_view = 0x7f0500a8;
        @ColorRes
        public static final int help_view = 0x7f0500a9;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f0500aa;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f0500ab;
        @ColorRes
        public static final int item_click_bg_color = 0x7f0500ac;
        @ColorRes
        public static final int item_normal = 0x7f0500ad;
        @ColorRes
        public static final int jmui_chat_detail_split_line_color = 0x7f0500ae;
        @ColorRes
        public static final int jmui_jpush_blue = 0x7f0500af;
        @ColorRes
        public static final int jmui_reset_password_title_color = 0x7f0500b0;
        /**
         * lightBlue, light_gray, lightgray, lightgrey and linghtgray are five separate colors at
         * 0x7f0500b1, 0x7f0500b2, 0x7f0500b3, 0x7f0500b5 and 0x7f0500b9. Each has to be picked by
         * its exact name.
         */
        @ColorRes
        public static final int lightBlue = 0x7f0500b1;
        @ColorRes
        public static final int light_gray = 0x7f0500b2;
        @ColorRes
        public static final int lightgray = 0x7f0500b3;
        @ColorRes
        public static final int lightgreen = 0x7f0500b4;
        @ColorRes
        public static final int lightgrey = 0x7f0500b5;
        @ColorRes
        public static final int line = 0x7f0500b6;
        @ColorRes
        public static final int line_normal = 0x7f0500b7;
        @ColorRes
        public static final int line_press = 0x7f0500b8;
        @ColorRes
        public static final int linghtgray = 0x7f0500b9;
        @ColorRes
        public static final int login_btn = 0x7f0500ba;
        @ColorRes
        public static final int login_btn_press = 0x7f0500bb;
        @ColorRes
        public static final int login_button_normal = 0x7f0500bc;
        @ColorRes
        public static final int login_button_pressed = 0x7f0500bd;
        /**
         * main_theme_color (0x7f0500be) is an ordinary color resource; changing the app theme does
         * not change what this id resolves to.
         */
        @ColorRes
        public static final int main_theme_color = 0x7f0500be;
        /**
         * The material_* colors run 0x7f0500bf to 0x7f0500ca, ordered by characters:
         * material_grey_100 precedes material_grey_300 and material_grey_50, so grey_50 lands
         * after grey_300.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0500bf;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0500c0;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0500c1;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0500c2;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0500c3;
        @ColorRes
        public static final int material_grey_100 = 0x7f0500c4;
        @ColorRes
        public static final int material_grey_300 = 0x7f0500c5;
        @ColorRes
        public static final int material_grey_50 = 0x7f0500c6;
        @ColorRes
        public static final int material_grey_600 = 0x7f0500c7;
        @ColorRes
        public static final int material_grey_800 = 0x7f0500c8;
        @ColorRes
        public static final int material_grey_850 = 0x7f0500c9;
        @ColorRes
        public static final int material_grey_900 = 0x7f0500ca;
        @ColorRes
        public static final int me_no_picture_color = 0x7f0500cb;
        @ColorRes
        public static final int me_split_line_color = 0x7f0500cc;
        @ColorRes
        public static final int menu_item_back_pres_color = 0x7f0500cd;
        @ColorRes
        public static final int menu_item_click_color = 0x7f0500ce;
        @ColorRes
        public static final int message_already_receipt = 0x7f0500cf;
        @ColorRes
        public static final int message_no_receipt = 0x7f0500d0;
        @ColorRes
        public static final int mine_header_blue = 0x7f0500d1;
        @ColorRes
        public static final int navpage = 0x7f0500d2;
        @ColorRes
        public static final int network_disconnected_bg_color = 0x7f0500d3;
        @ColorRes
        public static final int new_shenlan = 0x7f0500d4;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0500d5;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0500d6;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0500d7;
        @ColorRes
        public static final int orange = 0x7f0500d8;
        @ColorRes
        public static final int orange_bg = 0x7f0500d9;
        @ColorRes
        public static final int orange_home_word = 0x7f0500da;
        @ColorRes
        public static final int orange_press = 0x7f0500db;
        @ColorRes
        public static final int orangered = 0x7f0500dc;
        @ColorRes
        public static final int picker_list_divider = 0x7f0500dd;
        @ColorRes
        public static final int picker_map_nearby_divider = 0x7f0500de;
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f0500df;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f0500e0;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f0500e1;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f0500e2;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f0500e3;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f0500e4;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f0500e5;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f0500e6;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f0500e7;
        @ColorRes
        public static final int possible_result_points = 0x7f0500e8;
        @ColorRes
        public static final int press = 0x7f0500e9;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0500ea;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0500eb;
        @ColorRes
        public static final int primary_material_dark = 0x7f0500ec;
        @ColorRes
        public static final int primary_material_light = 0x7f0500ed;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0500ee;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0500ef;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0500f0;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0500f1;
        @ColorRes
        public static final int province_line_border = 0x7f0500f2;
        /**
         * red (0x7f0500f3) is followed by red_1 to red_4 and then red_btn_normal, red_btn_press
         * and red_btn_text_70, all consecutive to 0x7f0500fa.
         */
        @ColorRes
        public static final int red = 0x7f0500f3;
        @ColorRes
        public static final int red_1 = 0x7f0500f4;
        @ColorRes
        public static final int red_2 = 0x7f0500f5;
        @ColorRes
        public static final int red_3 = 0x7f0500f6;
        @ColorRes
        public static final int red_4 = 0x7f0500f7;
        @ColorRes
        public static final int red_btn_normal = 0x7f0500f8;
        @ColorRes
        public static final int red_btn_press = 0x7f0500f9;
        @ColorRes
        public static final int red_btn_text_70 = 0x7f0500fa;
        @ColorRes
        public static final int refuse_btn_default = 0x7f0500fb;
        @ColorRes
        public static final int reply_button_disable = 0x7f0500fc;
        @ColorRes
        public static final int reply_button_text = 0x7f0500fd;
        @ColorRes
        public static final int reply_button_text_disable = 0x7f0500fe;
        @ColorRes
        public static final int result_image_border = 0x7f0500ff;
        @ColorRes
        public static final int result_minor_text = 0x7f050100;
        @ColorRes
        public static final int result_points = 0x7f050101;
        @ColorRes
        public static final int result_text = 0x7f050102;
        @ColorRes
        public static final int result_view = 0x7f050103;
        @ColorRes
        public static final int ripple_material_dark = 0x7f050104;
        @ColorRes
        public static final int ripple_material_light = 0x7f050105;
        @ColorRes
        public static final int roundColor_svprogresshuddefault = 0x7f050106;
        @ColorRes
        public static final int roundProgressColor_svprogresshuddefault = 0x7f050107;
        @ColorRes
        public static final int sbc_header_text = 0x7f050108;
        @ColorRes
        public static final int sbc_header_view = 0x7f050109;
        @ColorRes
        public static final int sbc_layout_view = 0x7f05010a;
        @ColorRes
        public static final int sbc_list_item = 0x7f05010b;
        @ColorRes
        public static final int sbc_page_number_text = 0x7f05010c;
        @ColorRes
        public static final int sbc_snippet_text = 0x7f05010d;
        @ColorRes
        public static final int scan_bg = 0x7f05010e;
        @ColorRes
        public static final int search_bg = 0x7f05010f;
        @ColorRes
        public static final int search_btn = 0x7f050110;
        @ColorRes
        public static final int search_line = 0x7f050111;
        @ColorRes
        public static final int search_nol = 0x7f050112;
        @ColorRes
        public static final int search_tip = 0x7f050113;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f050114;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f050115;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f050116;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050117;
        @ColorRes
        public static final int section_color = 0x7f050118;
        @ColorRes
        public static final int section_text_color = 0x7f050119;
        @ColorRes
        public static final int seek_bar_text = 0x7f05011a;
        @ColorRes
        public static final int send_file_action_bar = 0x7f05011b;
        @ColorRes
        public static final int send_file_action_bar_selected = 0x7f05011c;
        @ColorRes
        public static final int send_file_desc_color = 0x7f05011d;
        @ColorRes
        public static final int send_file_divider_color = 0x7f05011e;
        @ColorRes
        public static final int send_file_title_color = 0x7f05011f;
        @ColorRes
        public static final int shadow = 0x7f050120;
        @ColorRes
        public static final int share_text = 0x7f050121;
        @ColorRes
        public static final int share_view = 0x7f050122;
        /**
         * spilt_line (0x7f050123) and split_line_grey_color_d9d9d9 (0x7f050124) are separate
         * colors; 'spi' + 'l' sorts before 'spl'.
         */
        @ColorRes
        public static final int spilt_line = 0x7f050123;
        @ColorRes
        public static final int split_line_grey_color_d9d9d9 = 0x7f050124;
        @ColorRes
        public static final int status_bar = 0x7f050125;
        @ColorRes
        public static final int status_text = 0x7f050126;
        @ColorRes
        public static final int status_view = 0x7f050127;
        @ColorRes
        public static final int substitute_bg = 0x7f050128;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050129;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f05012a;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f05012b;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f05012c;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05012d;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05012e;
        @ColorRes
        public static final int table_line_color = 0x7f05012f;
        @ColorRes
        public static final int textColor_actionsheet_msg = 0x7f050130;
        @ColorRes
        public static final int textColor_actionsheet_title = 0x7f050131;
        @ColorRes
        public static final int textColor_alert_button_cancel = 0x7f050132;
        @ColorRes
        public static final int textColor_alert_button_destructive = 0x7f050133;
        @ColorRes
        public static final int textColor_alert_button_others = 0x7f050134;
        @ColorRes
        public static final int textColor_alert_msg = 0x7f050135;
        @ColorRes
        public static final int textColor_alert_title = 0x7f050136;
        @ColorRes
        public static final int textColor_svprogresshuddefault_msg = 0x7f050137;
        @ColorRes
        public static final int text_back_ground = 0x7f050138;
        @ColorRes
        public static final int text_black_color = 0x7f050139;
        @ColorRes
        public static final int text_line_color = 0x7f05013a;
        @ColorRes
        public static final int text_no_click = 0x7f05013b;
        @ColorRes
        public static final int text_primary = 0x7f05013c;
        @ColorRes
        public static final int text_tips_color = 0x7f05013d;
        @ColorRes
        public static final int theme_body = 0x7f05013e;
        @ColorRes
        public static final int theme_gray = 0x7f05013f;
        @ColorRes
        public static final int title_bg = 0x7f050140;
        @ColorRes
        public static final int title_tv_color = 0x7f050141;
        @ColorRes
        public static final int titlebar_text_color = 0x7f050142;
        @ColorRes
        public static final int toolbar_btn_nomal = 0x7f050143;
        @ColorRes
        public static final int toolbar_btn_select = 0x7f050144;
        @ColorRes
        public static final int toolbar_spilt_line = 0x7f050145;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f050146;
        @ColorRes
        public static final int tooltip_background_light = 0x7f050147;
        @ColorRes
        public static final int top_background_color = 0x7f050148;
        @ColorRes
        public static final int top_title_color = 0x7f050149;
        @ColorRes
        public static final int translucent = 0x7f05014a;
        /**
         * transparent (0x7f05014b) is a color resource id, not Color.TRANSPARENT (0). Resolve it
         * with getColor before painting.
         */
        @ColorRes
        public static final int transparent = 0x7f05014b;
        @ColorRes
        public static final int transparent2 = 0x7f05014c;
        @ColorRes
        public static final int transparent_background = 0x7f05014d;
        @ColorRes
        public static final int transparent_half = 0x7f05014e;
        @ColorRes
        public static final int txt_unline = 0x7f05014f;
        @ColorRes
        public static final int txt_username = 0x7f050150;
        @ColorRes
        public static final int txt_while = 0x7f050151;
        @ColorRes
        public static final int viewfinder_frame = 0x7f050152;
        @ColorRes
        public static final int viewfinder_laser = 0x7f050153;
        @ColorRes
        public static final int viewfinder_mask = 0x7f050154;
        @ColorRes
        public static final int wait_inviting = 0x7f050155;
        /**
         * white (0x7f050156) is followed by white54, white80 and white87, then the white_* names,
         * because digits sort below '_'.
         */
        @ColorRes
        public static final int white = 0x7f050156;
        @ColorRes
        public static final int white54 = 0x7f050157;
        @ColorRes
        public static final int white80 = 0x7f050158;
        @ColorRes
        public static final int white87 = 0x7f050159;
        @ColorRes
        public static final int white_btn_press = 0x7f05015a;
        @ColorRes
        public static final int white_btn_text_normal = 0x7f05015b;
        @ColorRes
        public static final int white_btn_text_press = 0x7f05015c;
        @ColorRes
        public static final int white_translucent = 0x7f05015d;
        /**
         * Last color, 0x7f05015e = 0x7f050000 + 350, the 351st field.
         */
        @ColorRes
        public static final int windows_color = 0x7f05015e;
    }
    /**
     * Dimension resource ids. Resources.getDimension gives the size as a float in pixels,
     * getDimensionPixelSize rounds it to whole pixels and makes any non-zero size at least one
     * pixel, and getDimensionPixelOffset truncates. The field is never a size itself. Values run
     * from 0x7f06005d to 0x7f060170 in name order, 276 fields.
     */
    public static final class dimen {

        /**
         * First dimension here, 0x7f06005d; each following field adds one.
         */
        @DimenRes
        public static final int contact_item_padding_left = 0x7f06005d;

        @DimenRes
        public static final int custom_dialog_padding_vertical = 0x7f06005e;

        @DimenRes
        public static final int dark_line_size = 0x7f06005f;

        @DimenRes
        public static final int default_btn_radius = 0x7f060060;

        @DimenRes
        public static final int default_padding_bottom = 0x7f060061;

        @DimenRes
        public static final int default_padding_left = 0x7f060062;

        @DimenRes
        public static final int default_padding_right = 0x7f060063;

        @DimenRes
        public static final int default_padding_top = 0x7f060064;

        @DimenRes
        public static final int design_appbar_elevation = 0x7f060065;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f060066;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f060067;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f060068;

        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f060069;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f06006a;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f06006b;

        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f06006c;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f06006d;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f06006e;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f06006f;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f060070;

        @DimenRes
        public static final int design_fab_border_width = 0x7f060071;

        @DimenRes
        public static final int design_fab_elevation = 0x7f060072;

        @DimenRes
        public static final int design_fab_image_size = 0x7f060073;

        @DimenRes
        public static final int design_fab_size_mini = 0x7f060074;

        @DimenRes
        public static final int design_fab_size_normal = 0x7f060075;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f060076;

        @DimenRes
        public static final int design_navigation_elevation = 0x7f060077;

        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f060078;

        @DimenRes
        public static final int design_navigation_icon_size = 0x7f060079;

        @DimenRes
        public static final int design_navigation_max_width = 0x7f06007a;

        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f06007b;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f06007c;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f06007d;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f06007e;

        @DimenRes
        public static final int design_snackbar_elevation = 0x7f06007f;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f060080;

        @DimenRes
        public static final int design_snackbar_max_width = 0x7f060081;

        @DimenRes
        public static final int design_snackbar_min_width = 0x7f060082;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f060083;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f060084;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f060085;

        @DimenRes
        public static final int design_snackbar_text_size = 0x7f060086;

        @DimenRes
        public static final int design_tab_max_width = 0x7f060087;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f060088;

        @DimenRes
        public static final int design_tab_text_size = 0x7f060089;

        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f06008a;

        @DimenRes
        public static final int device_state = 0x7f06008b;

        @DimenRes
        public static final int dialog_padding_vertical = 0x7f06008c;

        @DimenRes
        public static final int dialog_text_margin_horizontal = 0x7f06008d;

        /**
         * dim170px holds only the id 0x7f06008e. The size comes from the resource, and the number
         * in the name is not read by any code.
         */
        @DimenRes
        public static final int dim170px = 0x7f06008e;

        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f06008f;

        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f060090;

        /**
         * dp_066 (0x7f060091) sorts before dp_1 (0x7f060092) because '0' is smaller than '1'.
         */
        @DimenRes
        public static final int dp_066 = 0x7f060091;

        @DimenRes
        public static final int dp_1 = 0x7f060092;

        /**
         * dp_10 (0x7f060093) and dp_100 (0x7f060094) follow dp_1 and come before dp_14
         * (0x7f060098). The order is character by character, so dp_2 appears only at 0x7f0600a0,
         * after dp_180.
         */
        @DimenRes
        public static final int dp_10 = 0x7f060093;

        @DimenRes
        public static final int dp_100 = 0x7f060094;

        @DimenRes
        public static final int dp_105 = 0x7f060095;

        @DimenRes
        public static final int dp_110 = 0x7f060096;

        @DimenRes
        public static final int dp_120 = 0x7f060097;

        @DimenRes
        public static final int dp_14 = 0x7f060098;

        @DimenRes
        public static final int dp_15 = 0x7f060099;

        @DimenRes
        public static final int dp_150 = 0x7f06009a;

        @DimenRes
        public static final int dp_16 = 0x7f06009b;

        @DimenRes
        public static final int dp_160 = 0x7f06009c;

        @DimenRes
        public static final int dp_170 = 0x7f06009d;

        @DimenRes
        public static final int dp_18 = 0x7f06009e;

        @DimenRes
        public static final int dp_180 = 0x7f06009f;

        /**
         * dp_2 (0x7f0600a0) follows dp_180 (0x7f06009f): comparing 'dp_2' with 'dp_1…' stops at
         * '2' > '1'.
         */
        @DimenRes
        public static final int dp_2 = 0x7f0600a0;

        @DimenRes
        public static final int dp_20 = 0x7f0600a1;

        @DimenRes
        public static final int dp_200 = 0x7f0600a2;

        @DimenRes
        public static final int dp_22 = 0x7f0600a3;

        @DimenRes
        public static final int dp_230 = 0x7f0600a4;

        @DimenRes
        public static final int dp_24 = 0x7f0600a5;

        @DimenRes
        public static final int dp_25 = 0x7f0600a6;

        @DimenRes
        public static final int dp_270 = 0x7f0600a7;

        @DimenRes
        public static final int dp_30 = 0x7f0600a8;

        @DimenRes
        public static final int dp_35 = 0x7f0600a9;

        @DimenRes
        public static final int dp_36 = 0x7f0600aa;

        /**
         * dp_4 (0x7f0600ab) follows dp_36 (0x7f0600aa). No size can be inferred from the position
         * of a field.
         */
        @DimenRes
        public static final int dp_4 = 0x7f0600ab;

        @DimenRes
        public static final int dp_40 = 0x7f0600ac;

        @DimenRes
        public static final int dp_45 = 0x7f0600ad;

        @DimenRes
        public static final int dp_5 = 0x7f0600ae;

        @DimenRes
        public static final int dp_50 = 0x7f0600af;

        @DimenRes
        public static final int dp_55 = 0x7f0600b0;

        @DimenRes
        public static final int dp_6 = 0x7f0600b1;

        @DimenRes
        public static final int dp_60 = 0x7f0600b2;

        @DimenRes
        public static final int dp_72 = 0x7f0600b3;

        @DimenRes
        public static final int dp_8 = 0x7f0600b4;

        @DimenRes
        public static final int dp_80 = 0x7f0600b5;

        @DimenRes
        public static final int dp_85 = 0x7f0600b6;

        @DimenRes
        public static final int dp_90 = 0x7f0600b7;

        @DimenRes
        public static final int drop_down_list_header_padding_bottom = 0x7f0600b8;

        @DimenRes
        public static final int drop_down_list_header_padding_top = 0x7f0600b9;

        @DimenRes
        public static final int drop_down_list_header_progress_bar_height = 0x7f0600ba;

        @DimenRes
        public static final int drop_down_list_header_release_min_distance = 0x7f0600bb;

        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0600bc;

        @DimenRes
        public static final int fastscroll_margin = 0x7f0600bd;

        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0600be;

        @DimenRes
        public static final int header_footer_left_right_padding = 0x7f0600bf;

        @DimenRes
        public static final int header_footer_top_bottom_padding = 0x7f0600c0;

        /**
         * height_20 to height_95 (0x7f0600c1 to 0x7f0600c8) follow the dp_* and drop_down_* ids,
         * since 'h' follows 'd' and 'f'.
         */
        @DimenRes
        public static final int height_20 = 0x7f0600c1;

        @DimenRes
        public static final int height_45 = 0x7f0600c2;

        @DimenRes
        public static final int height_50 = 0x7f0600c3;

        @DimenRes
        public static final int height_60 = 0x7f0600c4;

        @DimenRes
        public static final int height_70 = 0x7f0600c5;

        @DimenRes
        public static final int height_80 = 0x7f0600c6;

        @DimenRes
        public static final int height_90 = 0x7f0600c7;

        @DimenRes
        public static final int height_95 = 0x7f0600c8;

        @DimenRes
        public static final int height_actionsheet_title = 0x7f0600c9;

        @DimenRes
        public static final int height_alert_button = 0x7f0600ca;

        @DimenRes
        public static final int height_alert_title = 0x7f0600cb;

        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0600cc;

        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0600cd;

        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0600ce;

        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0600cf;

        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0600d0;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0600d1;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0600d2;

        @DimenRes
        public static final int horizontalspit_view_height = 0x7f0600d3;

        @DimenRes
        public static final int indicator_corner_radius = 0x7f0600d4;

        @DimenRes
        public static final int indicator_internal_padding = 0x7f0600d5;

        @DimenRes
        public static final int indicator_margin = 0x7f0600d6;

        @DimenRes
        public static final int indicator_right_padding = 0x7f0600d7;

        @DimenRes
        public static final int item_bar_height = 0x7f0600d8;

        @DimenRes
        public static final int item_emoticon_size_big = 0x7f0600d9;

        @DimenRes
        public static final int item_emoticon_size_default = 0x7f0600da;

        @DimenRes
        public static final int item_head_icon_size = 0x7f0600db;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0600dc;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0600dd;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600de;

        @DimenRes
        public static final int layout_height_45 = 0x7f0600df;

        @DimenRes
        public static final int layout_height_50 = 0x7f0600e0;

        @DimenRes
        public static final int layout_height_55 = 0x7f0600e1;

        @DimenRes
        public static final int light_line_size = 0x7f0600e2;

        @DimenRes
        public static final int line_width = 0x7f0600e3;

        @DimenRes
        public static final int load_more_footer_height_classic = 0x7f0600e4;

        @DimenRes
        public static final int load_more_footer_height_twitter = 0x7f0600e5;

        @DimenRes
        public static final int location = 0x7f0600e6;

        @DimenRes
        public static final int login_email_txt_size = 0x7f0600e7;

        @DimenRes
        public static final int login_regist_head_icon_size = 0x7f0600e8;

        @DimenRes
        public static final int long_image = 0x7f0600e9;

        @DimenRes
        public static final int marginBottom_actionsheet_msg = 0x7f0600ea;

        @DimenRes
        public static final int marginBottom_alert_msg = 0x7f0600eb;

        /**
         * margin_10, margin_15, margin_20 and margin_5 run 0x7f0600ec to 0x7f0600ef, with margin_5
         * last because '5' is greater than '1' and '2'.
         */
        @DimenRes
        public static final int margin_10 = 0x7f0600ec;

        @DimenRes
        public static final int margin_15 = 0x7f0600ed;

        @DimenRes
        public static final int margin_20 = 0x7f0600ee;

        @DimenRes
        public static final int margin_5 = 0x7f0600ef;

        @DimenRes
        public static final int margin_actionsheet_left_right = 0x7f0600f0;

        @DimenRes
        public static final int margin_alert_left_right = 0x7f0600f1;

        @DimenRes
        public static final int margintop_svprogresshuddefault_msg = 0x7f0600f2;

        @DimenRes
        public static final int me_head_icon_size = 0x7f0600f3;

        @DimenRes
        public static final int msg_del_offset = 0x7f0600f4;

        @DimenRes
        public static final int msgitem_close_with = 0x7f0600f5;

        @DimenRes
        public static final int msgitem_close_with_ne = 0x7f0600f6;

        @DimenRes
        public static final int msgitem_duration_size = 0x7f0600f7;

        @DimenRes
        public static final int msgitem_headimg_with = 0x7f0600f8;

        @DimenRes
        public static final int msgitem_name_size = 0x7f0600f9;

        @DimenRes
        public static final int msgitem_txt_margin = 0x7f0600fa;

        @DimenRes
        public static final int msgitem_txt_size = 0x7f0600fb;

        @DimenRes
        public static final int msgitem_voice_with = 0x7f0600fc;

        @DimenRes
        public static final int nick_height = 0x7f0600fd;

        @DimenRes
        public static final int nick_left = 0x7f0600fe;

        @DimenRes
        public static final int nick_name_margin_top = 0x7f0600ff;

        @DimenRes
        public static final int normal_text_size = 0x7f060100;

        /**
         * The notification_* dimensions run 0x7f060101 to 0x7f06010f in spelling order.
         */
        @DimenRes
        public static final int notification_action_icon_size = 0x7f060101;

        @DimenRes
        public static final int notification_action_text_size = 0x7f060102;

        @DimenRes
        public static final int notification_big_circle_margin = 0x7f060103;

        @DimenRes
        public static final int notification_content_margin_start = 0x7f060104;

        @DimenRes
        public static final int notification_large_icon_height = 0x7f060105;

        @DimenRes
        public static final int notification_large_icon_width = 0x7f060106;

        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f060107;

        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f060108;

        @DimenRes
        public static final int notification_right_icon_size = 0x7f060109;

        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f06010a;

        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f06010b;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f06010c;

        @DimenRes
        public static final int notification_subtext_size = 0x7f06010d;

        @DimenRes
        public static final int notification_top_pad = 0x7f06010e;

        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f06010f;

        @DimenRes
        public static final int number_switch_text_size = 0x7f060110;

        @DimenRes
        public static final int one_and_a_half_grid_unit = 0x7f060111;

        @DimenRes
        public static final int padding_svprogresshuddefault = 0x7f060112;

        @DimenRes
        public static final int page_margin = 0x7f060113;

        @DimenRes
        public static final int pager_margin = 0x7f060114;

        @DimenRes
        public static final int pager_margin_10dp = 0x7f060115;

        @DimenRes
        public static final int pickerview_textsize = 0x7f060116;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f060117;

        @DimenRes
        public static final int pickerview_topbar_height = 0x7f060118;

        @DimenRes
        public static final int pickerview_topbar_padding = 0x7f060119;

        @DimenRes
        public static final int pickerview_topbar_paddingleft = 0x7f06011a;

        @DimenRes
        public static final int pickerview_topbar_paddingright = 0x7f06011b;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f06011c;

        @DimenRes
        public static final int radius_alertview = 0x7f06011d;

        @DimenRes
        public static final int radius_svprogresshuddefault = 0x7f06011e;

        @DimenRes
        public static final int refresh_header_height_twitter = 0x7f06011f;

        @DimenRes
        public static final int save_btn_height = 0x7f060120;

        @DimenRes
        public static final int send_file_title_size = 0x7f060121;

        @DimenRes
        public static final int setting_item_margin = 0x7f060122;

        @DimenRes
        public static final int side_letter_bar_letter_size = 0x7f060123;

        @DimenRes
        public static final int side_letter_bar_width = 0x7f060124;

        @DimenRes
        public static final int size_default = 0x7f060125;

        @DimenRes
        public static final int size_divier = 0x7f060126;

        @DimenRes
        public static final int size_image_bigloading = 0x7f060127;

        @DimenRes
        public static final int size_image_smallloading = 0x7f060128;

        @DimenRes
        public static final int size_minwidth_svprogresshuddefault = 0x7f060129;

        /**
         * sp_1 (0x7f06012a) is followed by sp_10, sp_11, sp_12, sp_120 and sp_13. sp_120 sits
         * between sp_12 and sp_13 because it extends sp_12, so text sizes cannot be chosen by
         * adding to sp_1.
         */
        @DimenRes
        public static final int sp_1 = 0x7f06012a;

        @DimenRes
        public static final int sp_10 = 0x7f06012b;

        @DimenRes
        public static final int sp_11 = 0x7f06012c;

        @DimenRes
        public static final int sp_12 = 0x7f06012d;

        @DimenRes
        public static final int sp_120 = 0x7f06012e;

        @DimenRes
        public static final int sp_13 = 0x7f06012f;

        @DimenRes
        public static final int sp_14 = 0x7f060130;

        @DimenRes
        public static final int sp_15 = 0x7f060131;

        @DimenRes
        public static final int sp_16 = 0x7f060132;

        @DimenRes
        public static final int sp_17 = 0x7f060133;

        @DimenRes
        public static final int sp_18 = 0x7f060134;

        @DimenRes
        public static final int sp_19 = 0x7f060135;

        /**
         * sp_2 (0x7f060136) follows sp_19 (0x7f060135), for the same character-by-character
         * reason.
         */
        @DimenRes
        public static final int sp_2 = 0x7f060136;

        @DimenRes
        public static final int sp_20 = 0x7f060137;

        @DimenRes
        public static final int sp_21 = 0x7f060138;

        @DimenRes
        public static final int sp_22 = 0x7f060139;

        @DimenRes
        public static final int sp_23 = 0x7f06013a;

        @DimenRes
        public static final int sp_24 = 0x7f06013b;

        @DimenRes
        public static final int sp_25 = 0x7f06013c;

        @DimenRes
        public static final int sp_26 = 0x7f06013d;

        @DimenRes
        public static final int sp_27 = 0x7f06013e;

        @DimenRes
        public static final int sp_28 = 0x7f06013f;

        @DimenRes
        public static final int sp_29 = 0x7f060140;

        /**
         * sp_3 (0x7f060141) follows sp_29 and precedes sp_30; sp_4 then follows sp_30.
         */
        @DimenRes
        public static final int sp_3 = 0x7f060141;

        @DimenRes
        public static final int sp_30 = 0x7f060142;

        @DimenRes
        public static final int sp_4 = 0x7f060143;

        @DimenRes
        public static final int sp_40 = 0x7f060144;

        @DimenRes
        public static final int sp_5 = 0x7f060145;

        @DimenRes
        public static final int sp_50 = 0x7f060146;

        @DimenRes
        public static final int sp_55 = 0x7f060147;

        @DimenRes
        public static final int sp_6 = 0x7f060148;

        @DimenRes
        public static final int sp_7 = 0x7f060149;

        @DimenRes
        public static final int sp_75 = 0x7f06014a;

        @DimenRes
        public static final int sp_8 = 0x7f06014b;

        /**
         * sp_9 (0x7f06014c) ends the sp_* run; sp_75 and sp_8 come just before it.
         */
        @DimenRes
        public static final int sp_9 = 0x7f06014c;

        @DimenRes
        public static final int substitute_listView_photo = 0x7f06014d;

        /**
         * textSize_15, textSize_16 and textSize_18 (0x7f06014e to 0x7f060150) precede
         * textSize_actionsheet_msg because digits sort below letters, and every textSize_* name
         * precedes text_default_size because 'S' sorts below '_'.
         */
        @DimenRes
        public static final int textSize_15 = 0x7f06014e;

        @DimenRes
        public static final int textSize_16 = 0x7f06014f;

        @DimenRes
        public static final int textSize_18 = 0x7f060150;

        @DimenRes
        public static final int textSize_actionsheet_msg = 0x7f060151;

        @DimenRes
        public static final int textSize_actionsheet_title = 0x7f060152;

        @DimenRes
        public static final int textSize_alert_button = 0x7f060153;

        @DimenRes
        public static final int textSize_alert_msg = 0x7f060154;

        @DimenRes
        public static final int textSize_alert_title = 0x7f060155;

        @DimenRes
        public static final int textSize_svprogresshuddefault_msg = 0x7f060156;

        @DimenRes
        public static final int text_default_size = 0x7f060157;

        @DimenRes
        public static final int text_large_size = 0x7f060158;

        @DimenRes
        public static final int text_medium_size = 0x7f060159;

        @DimenRes
        public static final int text_minimum_size = 0x7f06015a;

        @DimenRes
        public static final int text_normal_size = 0x7f06015b;

        @DimenRes
        public static final int text_save = 0x7f06015c;

        @DimenRes
        public static final int text_size = 0x7f06015d;

        @DimenRes
        public static final int text_small_size = 0x7f06015e;

        @DimenRes
        public static final int textandiconmargin = 0x7f06015f;

        @DimenRes
        public static final int three_grid_unit = 0x7f060160;

        @DimenRes
        public static final int title_bar_height = 0x7f060161;

        @DimenRes
        public static final int title_bar_txt_size = 0x7f060162;

        @DimenRes
        public static final int tooltip_corner_radius = 0x7f060163;

        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f060164;

        @DimenRes
        public static final int tooltip_margin = 0x7f060165;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f060166;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f060167;

        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f060168;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f060169;

        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f06016a;

        @DimenRes
        public static final int top_bar = 0x7f06016b;

        @DimenRes
        public static final int top_bar_text = 0x7f06016c;

        @DimenRes
        public static final int verticalspit_view_width = 0x7f06016d;

        /**
         * very_samll_text_size keeps this spelling to match its resource name; it is 0x7f06016e.
         */
        @DimenRes
        public static final int very_samll_text_size = 0x7f06016e;

        @DimenRes
        public static final int view_left_right_padding = 0x7f06016f;

        /**
         * Last dimension, 0x7f060170 = 0x7f06005d + 275, the 276th field.
         */
        @DimenRes
        public static final int zxing = 0x7f060170;
    }
    /**
     * Attribute ids. An attr id names a slot that a theme or style fills in. Get its value with
     * Theme.resolveAttribute into a TypedValue, or from a TypedArray returned by
     * obtainStyledAttributes, where the read index comes from the styleable array rather than from
     * this id. Values run without a gap from 0x7f030000 to 0x7f03024f, 592 fields.
     */
    public static final class attr {
        /**
         * SwipeBackLayoutStyle is 0x7f030000, first of all attrs: upper-case 'S' (0x53) sorts
         * below every lower-case first letter.
         */
        @AttrRes
        public static final int SwipeBackLayoutStyle = 0x7f030000;
        @AttrRes
        public static final int actionBarDivider = 0x7f030001;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030002;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030003;
        @AttrRes
        public static final int actionBarSize = 0x7f030004;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030009;
        @AttrRes
        public static final int actionBarTheme = 0x7f03000a;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000b;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000c;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000d;
        @AttrRes
        public static final int actionLayout = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000f;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f030010;
        @AttrRes
        public static final int actionModeBackground = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030012;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030017;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030018;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f03001a;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001b;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001c;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001e;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001f;
        @AttrRes
        public static final int actionProviderClass = 0x7f030020;
        @AttrRes
        public static final int actionViewClass = 0x7f030021;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030022;
        @AttrRes
        public static final int actualImageScaleType = 0x7f030023;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030024;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030025;
        @AttrRes
        public static final int alertDialogStyle = 0x7f030026;
        @AttrRes
        public static final int alertDialogTheme = 0x7f030027;
        @AttrRes
        public static final int allowStacking = 0x7f030028;
        /**
         * alpha is a theme attribute id (0x7f030029), not an opacity; the opacity is whatever
         * value a style assigns to it.
         */
        @AttrRes
        public static final int alpha = 0x7f030029;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f03002a;
        @AttrRes
        public static final int arrowDrawable = 0x7f03002b;
        @AttrRes
        public static final int arrowHeadLength = 0x7f03002c;
        @AttrRes
        public static final int arrowShaftLength = 0x7f03002d;
        @AttrRes
        public static final int arrowTint = 0x7f03002e;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f03002f;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f030030;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f030031;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f030032;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f030033;
        @AttrRes
        public static final int autoSizeTextType = 0x7f030034;
        /**
         * background (0x7f030035) is the prefix of backgroundColor, backgroundImage,
         * backgroundSelector, backgroundSplit, backgroundStacked, backgroundTint and
         * backgroundTintMode, which follow at 0x7f030036 to 0x7f03003c.
         */
        @AttrRes
        public static final int background = 0x7f030035;
        @AttrRes
        public static final int backgroundColor = 0x7f030036;
        @AttrRes
        public static final int backgroundImage = 0x7f030037;
        @AttrRes
        public static final int backgroundSelector = 0x7f030038;
        @AttrRes
        public static final int backgroundSplit = 0x7f030039;
        @AttrRes
        public static final int backgroundStacked = 0x7f03003a;
        @AttrRes
        public static final int backgroundTint = 0x7f03003b;
        @AttrRes
        public static final int backgroundTintMode = 0x7f03003c;
        @AttrRes
        public static final int barLength = 0x7f03003d;
        @AttrRes
        public static final int behavior_autoHide = 0x7f03003e;
        @AttrRes
        public static final int behavior_hideable = 0x7f03003f;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f030040;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f030041;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030042;
        @AttrRes
        public static final int bgColor = 0x7f030043;
        @AttrRes
        public static final int bgCorner = 0x7f030044;
        @AttrRes
        public static final int bgSize = 0x7f030045;
        @AttrRes
        public static final int bmpNomal = 0x7f030046;
        @AttrRes
        public static final int bmpSelect = 0x7f030047;
        /**
         * borderWidth (0x7f030048), border_color (0x7f030049), border_width (0x7f03004a) and
         * borderlessButtonStyle (0x7f03004b) are four attrs. borderWidth and border_width are
         * separate slots, and a style setting one does not set the other.
         */
        @AttrRes
        public static final int borderWidth = 0x7f030048;
        @AttrRes
        public static final int border_color = 0x7f030049;
        @AttrRes
        public static final int border_width = 0x7f03004a;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f03004b;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f03004c;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f03004d;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f03004e;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f03004f;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f030050;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f030051;
        @AttrRes
        public static final int buttonBarStyle = 0x7f030052;
        @AttrRes
        public static final int buttonGravity = 0x7f030053;
        @AttrRes
        public static final int buttonIconDimen = 0x7f030054;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f030055;
        @AttrRes
        public static final int buttonStyle = 0x7f030056;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f030057;
        @AttrRes
        public static final int buttonTint = 0x7f030058;
        @AttrRes
        public static final int buttonTintMode = 0x7f030059;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f03005a;
        @AttrRes
        public static final int cardCornerRadius = 0x7f03005b;
        @AttrRes
        public static final int cardElevation = 0x7f03005c;
        @AttrRes
        public static final int cardMaxElevation = 0x7f03005d;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f03005e;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f03005f;
        @AttrRes
        public static final int checkboxStyle = 0x7f030060;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f030061;
        @AttrRes
        public static final int circularProgressBarStyle = 0x7f030062;
        @AttrRes
        public static final int closeIcon = 0x7f030063;
        @AttrRes
        public static final int closeItemLayout = 0x7f030064;
        @AttrRes
        public static final int collapseContentDescription = 0x7f030065;
        @AttrRes
        public static final int collapseIcon = 0x7f030066;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030067;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030068;
        /**
         * color (0x7f030069) is the prefix of colorAccent and the other color* attrs. It is not
         * R2.color, which holds color resources.
         */
        @AttrRes
        public static final int color = 0x7f030069;
        /**
         * R2.color.colorAccent (0x7f05005c) shares this name. This attr id must be resolved
         * through the current theme; passing it to getColor would look up 0x7f03006a among color
         * resources and fail.
         */
        @AttrRes
        public static final int colorAccent = 0x7f03006a;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f03006b;
        @AttrRes
        public static final int colorButtonNormal = 0x7f03006c;
        @AttrRes
        public static final int colorControlActivated = 0x7f03006d;
        @AttrRes
        public static final int colorControlHighlight = 0x7f03006e;
        @AttrRes
        public static final int colorControlNormal = 0x7f03006f;
        @AttrRes
        public static final int colorError = 0x7f030070;
        @AttrRes
        public static final int colorPrimary = 0x7f030071;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f030072;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f030073;
        @AttrRes
        public static final int commitIcon = 0x7f030074;
        @AttrRes
        public static final int constraintSet = 0x7f030075;
        @AttrRes
        public static final int contactItemImage = 0x7f030076;
        @AttrRes
        public static final int contactItemName = 0x7f030077;
        @AttrRes
        public static final int contentDescription = 0x7f030078;
        @AttrRes
        public static final int contentInsetEnd = 0x7f030079;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f03007a;
        @AttrRes
        public static final int contentInsetLeft = 0x7f03007b;
        @AttrRes
        public static final int contentInsetRight = 0x7f03007c;
        @AttrRes
        public static final int contentInsetStart = 0x7f03007d;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f03007e;
        @AttrRes
        public static final int contentPadding = 0x7f03007f;
        @AttrRes
        public static final int contentPaddingBottom = 0x7f030080;
        @AttrRes
        public static final int contentPaddingLeft = 0x7f030081;
        @AttrRes
        public static final int contentPaddingRight = 0x7f030082;
        @AttrRes
        public static final int contentPaddingTop = 0x7f030083;
        @AttrRes
        public static final int contentScrim = 0x7f030084;
        @AttrRes
        public static final int contentViewId = 0x7f030085;
        @AttrRes
        public static final int controlBackground = 0x7f030086;
        @AttrRes
        public static final int coordinatorLayoutStyle = 0x7f030087;
        @AttrRes
        public static final int counterEnabled = 0x7f030088;
        @AttrRes
        public static final int counterMaxLength = 0x7f030089;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f03008a;
        @AttrRes
        public static final int counterTextAppearance = 0x7f03008b;
        @AttrRes
        public static final int cropBorderColor = 0x7f03008c;
        @AttrRes
        public static final int cropBorderWidth = 0x7f03008d;
        @AttrRes
        public static final int cropFocusHeight = 0x7f03008e;
        @AttrRes
        public static final int cropFocusWidth = 0x7f03008f;
        @AttrRes
        public static final int cropMaskColor = 0x7f030090;
        @AttrRes
        public static final int cropStyle = 0x7f030091;
        @AttrRes
        public static final int customNavigationLayout = 0x7f030092;
        @AttrRes
        public static final int defaultQueryHint = 0x7f030093;
        @AttrRes
        public static final int default_to_loading_more_scrolling_duration = 0x7f030094;
        @AttrRes
        public static final int default_to_refreshing_scrolling_duration = 0x7f030095;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f030096;
        @AttrRes
        public static final int dialogTheme = 0x7f030097;
        @AttrRes
        public static final int displayOptions = 0x7f030098;
        /**
         * R2.color.divider shares this name. This is the attribute 0x7f030099, followed by
         * dividerHorizontal, dividerPadding and dividerVertical.
         */
        @AttrRes
        public static final int divider = 0x7f030099;
        @AttrRes
        public static final int dividerHorizontal = 0x7f03009a;
        @AttrRes
        public static final int dividerPadding = 0x7f03009b;
        @AttrRes
        public static final int dividerVertical = 0x7f03009c;
        @AttrRes
        public static final int divisionLineColor = 0x7f03009d;
        @AttrRes
        public static final int divisionLineSize = 0x7f03009e;
        @AttrRes
        public static final int drag_edge = 0x7f03009f;
        @AttrRes
        public static final int drag_ratio = 0x7f0300a0;
        @AttrRes
        public static final int drawableSize = 0x7f0300a1;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f0300a2;
        @AttrRes
        public static final int dropDownListPaddingBottom = 0x7f0300a3;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0300a4;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0300a5;
        @AttrRes
        public static final int edge_flag = 0x7f0300a6;
        @AttrRes
        public static final int edge_size = 0x7f0300a7;
        @AttrRes
        public static final int editTextBackground = 0x7f0300a8;
        @AttrRes
        public static final int editTextColor = 0x7f0300a9;
        @AttrRes
        public static final int editTextStyle = 0x7f0300aa;
        @AttrRes
        public static final int elevation = 0x7f0300ab;
        @AttrRes
        public static final int errorEnabled = 0x7f0300ac;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0300ad;
        /**
         * The etv_* attrs run 0x7f0300ae to 0x7f0300bb ordered by their upper-case segments.
         * etv_ToExpandHint precedes etv_ToExpandHintColor, etv_ToExpandHintColorBgPressed and
         * etv_ToExpandHintShow as the prefix of each.
         */
        @AttrRes
        public static final int etv_EllipsisHint = 0x7f0300ae;
        @AttrRes
        public static final int etv_EnableToggle = 0x7f0300af;
        @AttrRes
        public static final int etv_GapToExpandHint = 0x7f0300b0;
        @AttrRes
        public static final int etv_GapToShrinkHint = 0x7f0300b1;
        @AttrRes
        public static final int etv_InitState = 0x7f0300b2;
        @AttrRes
        public static final int etv_MaxLinesOnShrink = 0x7f0300b3;
        @AttrRes
        public static final int etv_ToExpandHint = 0x7f0300b4;
        @AttrRes
        public static final int etv_ToExpandHintColor = 0x7f0300b5;
        @AttrRes
        public static final int etv_ToExpandHintColorBgPressed = 0x7f0300b6;
        @AttrRes
        public static final int etv_ToExpandHintShow = 0x7f0300b7;
        @AttrRes
        public static final int etv_ToShrinkHint = 0x7f0300b8;
        @AttrRes
        public static final int etv_ToShrinkHintColor = 0x7f0300b9;
        @AttrRes
        public static final int etv_ToShrinkHintColorBgPressed = 0x7f0300ba;
        @AttrRes
        public static final int etv_ToShrinkHintShow = 0x7f0300bb;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0300bc;
        @AttrRes
        public static final int expanded = 0x7f0300bd;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0300be;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0300bf;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0300c0;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0300c1;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0300c2;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0300c3;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0300c4;
        @AttrRes
        public static final int fabCustomSize = 0x7f0300c5;
        @AttrRes
        public static final int fabSize = 0x7f0300c6;
        @AttrRes
        public static final int fadeDuration = 0x7f0300c7;
        @AttrRes
        public static final int failureImage = 0x7f0300c8;
        @AttrRes
        public static final int failureImageScaleType = 0x7f0300c9;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f0300ca;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0300cb;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0300cc;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0300cd;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0300ce;
        @AttrRes
        public static final int font = 0x7f0300cf;
        @AttrRes
        public static final int fontFamily = 0x7f0300d0;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f0300d1;
        @AttrRes
        public static final int fontProviderCerts = 0x7f0300d2;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0300d3;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0300d4;
        @AttrRes
        public static final int fontProviderPackage = 0x7f0300d5;
        @AttrRes
        public static final int fontProviderQuery = 0x7f0300d6;
        @AttrRes
        public static final int fontStyle = 0x7f0300d7;
        @AttrRes
        public static final int fontWeight = 0x7f0300d8;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f0300d9;
        @AttrRes
        public static final int freezesAnimation = 0x7f0300da;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0300db;
        @AttrRes
        public static final int gifSource = 0x7f0300dc;
        @AttrRes
        public static final int goIcon = 0x7f0300dd;
        @AttrRes
        public static final int hasStickyHeaders = 0x7f0300de;
        @AttrRes
        public static final int headerLayout = 0x7f0300df;
        /**
         * height (0x7f0300e0) is an attribute slot, not a size; the size is whatever a style or
         * layout assigns to it.
         */
        @AttrRes
        public static final int height = 0x7f0300e0;
        @AttrRes
        public static final int hideArrow = 0x7f0300e1;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0300e2;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0300e3;
        @AttrRes
        public static final int hintEnabled = 0x7f0300e4;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0300e5;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0300e6;
        @AttrRes
        public static final int homeLayout = 0x7f0300e7;
        @AttrRes
        public static final int icon = 0x7f0300e8;
        @AttrRes
        public static final int iconMargin = 0x7f0300e9;
        @AttrRes
        public static final int iconSrc = 0x7f0300ea;
        @AttrRes
        public static final int iconTint = 0x7f0300eb;
        @AttrRes
        public static final int iconTintMode = 0x7f0300ec;
        @AttrRes
        public static final int iconWidth = 0x7f0300ed;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0300ee;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0300ef;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0300f0;
        @AttrRes
        public static final int indicatorColor = 0x7f0300f1;
        @AttrRes
        public static final int indicatorName = 0x7f0300f2;
        @AttrRes
        public static final int initialActivityCount = 0x7f0300f3;
        @AttrRes
        public static final int innerColor = 0x7f0300f4;
        @AttrRes
        public static final int innerRadio = 0x7f0300f5;
        @AttrRes
        public static final int insetForeground = 0x7f0300f6;
        @AttrRes
        public static final int isAutoLoadOnBottom = 0x7f0300f7;
        @AttrRes
        public static final int isDrawingListUnderStickyHeader = 0x7f0300f8;
        @AttrRes
        public static final int isDropDownStyle = 0x7f0300f9;
        @AttrRes
        public static final int isEnable = 0x7f0300fa;
        @AttrRes
        public static final int isLightTheme = 0x7f0300fb;
        @AttrRes
        public static final int isLongScale = 0x7f0300fc;
        @AttrRes
        public static final int isOnBottomStyle = 0x7f0300fd;
        @AttrRes
        public static final int isOpaque = 0x7f0300fe;
        @AttrRes
        public static final int itemBackground = 0x7f0300ff;
        @AttrRes
        public static final int itemIconTint = 0x7f030100;
        @AttrRes
        public static final int itemNumber = 0x7f030101;
        @AttrRes
        public static final int itemPadding = 0x7f030102;
        @AttrRes
        public static final int itemTextAppearance = 0x7f030103;
        @AttrRes
        public static final int itemTextColor = 0x7f030104;
        @AttrRes
        public static final int keylines = 0x7f030105;
        /**
         * layout (0x7f030106) is followed by layoutManager (0x7f030107) and then layout_anchor
         * (0x7f030108), because 'M' sorts below '_'.
         */
        @AttrRes
        public static final int layout = 0x7f030106;
        @AttrRes
        public static final int layoutManager = 0x7f030107;
        @AttrRes
        public static final int layout_anchor = 0x7f030108;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f030109;
        @AttrRes
        public static final int layout_behavior = 0x7f03010a;
        @AttrRes
        public static final int layout_collapseMode = 0x7f03010b;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f03010c;
        /**
         * The layout_constraint* attrs sort by the text after 'layout_constraint', so Baseline,
         * Bottom, DimensionRatio, End, Guide, Height and Horizontal come in that order from
         * 0x7f03010d.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f03010d;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f03010e;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f03010f;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f030110;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f030111;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f030112;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f030113;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f030114;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f030115;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f030116;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f030117;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f030118;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f030119;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f03011a;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f03011b;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f03011c;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f03011d;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f03011e;
    /**
     * Indentation changes here without closing R2.attr; layout_constraintLeft_toLeftOf
     * (0x7f03011f) and every later field up to the closing brace remain attrs.
     */
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 0x7f03011f;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 0x7f030120;
    @AttrRes
    public static final int layout_constraintRight_creator = 0x7f030121;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 0x7f030122;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 0x7f030123;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 0x7f030124;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 0x7f030125;
    @AttrRes
    public static final int layout_constraintTop_creator = 0x7f030126;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 0x7f030127;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 0x7f030128;
    @AttrRes
    public static final int layout_constraintVertical_bias = 0x7f030129;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 0x7f03012a;
    @AttrRes
    public static final int layout_constraintVertical_weight = 0x7f03012b;
    @AttrRes
    public static final int layout_constraintWidth_default = 0x7f03012c;
    @AttrRes
    public static final int layout_constraintWidth_max = 0x7f03012d;
    @AttrRes
    public static final int layout_constraintWidth_min = 0x7f03012e;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f03012f;
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f030130;
    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f030131;
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f030132;
    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f030133;
    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f030134;
    @AttrRes
    public static final int layout_goneMarginRight = 0x7f030135;
    @AttrRes
    public static final int layout_goneMarginStart = 0x7f030136;
    @AttrRes
    public static final int layout_goneMarginTop = 0x7f030137;
    @AttrRes
    public static final int layout_insetEdge = 0x7f030138;
    @AttrRes
    public static final int layout_keyline = 0x7f030139;
    @AttrRes
    public static final int layout_optimizationLevel = 0x7f03013a;
    @AttrRes
    public static final int layout_scrollFlags = 0x7f03013b;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f03013c;
    @AttrRes
    public static final int leftViewId = 0x7f03013d;
    @AttrRes
    public static final int lineColor = 0x7f03013e;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f03013f;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f030140;
    @AttrRes
    public static final int listItemLayout = 0x7f030141;
    @AttrRes
    public static final int listLayout = 0x7f030142;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f030143;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f030144;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f030145;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f030146;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f030147;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f030148;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f030149;
    /**
     * The load_more_* attrs (0x7f03014a to 0x7f03014e) are separate slots from the refresh_* ones
     * further on; a style must set each one it needs.
     */
    @AttrRes
    public static final int load_more_complete_delay_duration = 0x7f03014a;
    @AttrRes
    public static final int load_more_complete_to_default_scrolling_duration = 0x7f03014b;
    @AttrRes
    public static final int load_more_enabled = 0x7f03014c;
    @AttrRes
    public static final int load_more_final_drag_offset = 0x7f03014d;
    @AttrRes
    public static final int load_more_trigger_offset = 0x7f03014e;
    @AttrRes
    public static final int logo = 0x7f03014f;
    @AttrRes
    public static final int logoDescription = 0x7f030150;
    @AttrRes
    public static final int marker_progress = 0x7f030151;
    @AttrRes
    public static final int marker_visible = 0x7f030152;
    @AttrRes
    public static final int maskHight = 0x7f030153;
    /**
     * The matProg_* attrs run 0x7f030154 to 0x7f03015d; matProg_barColor, matProg_barSpinCycleTime
     * and matProg_barWidth come first because 'b' is the smallest letter after 'matProg_'.
     */
    @AttrRes
    public static final int matProg_barColor = 0x7f030154;
    @AttrRes
    public static final int matProg_barSpinCycleTime = 0x7f030155;
    @AttrRes
    public static final int matProg_barWidth = 0x7f030156;
    @AttrRes
    public static final int matProg_circleRadius = 0x7f030157;
    @AttrRes
    public static final int matProg_fillRadius = 0x7f030158;
    @AttrRes
    public static final int matProg_linearProgress = 0x7f030159;
    @AttrRes
    public static final int matProg_progressIndeterminate = 0x7f03015a;
    @AttrRes
    public static final int matProg_rimColor = 0x7f03015b;
    @AttrRes
    public static final int matProg_rimWidth = 0x7f03015c;
    @AttrRes
    public static final int matProg_spinSpeed = 0x7f03015d;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f03015e;
    @AttrRes
    public static final int maxButtonHeight = 0x7f03015f;
    @AttrRes
    public static final int maxHeight = 0x7f030160;
    @AttrRes
    public static final int maxProgress = 0x7f030161;
    @AttrRes
    public static final int maxWidth = 0x7f030162;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f030163;
    @AttrRes
    public static final int menu = 0x7f030164;
    @AttrRes
    public static final int minHeight = 0x7f030165;
    @AttrRes
    public static final int minWidth = 0x7f030166;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f030167;
    @AttrRes
    public static final int navigationContentDescription = 0x7f030168;
    @AttrRes
    public static final int navigationIcon = 0x7f030169;
    @AttrRes
    public static final int navigationMode = 0x7f03016a;
    @AttrRes
    public static final int noEmpty = 0x7f03016b;
    @AttrRes
    public static final int normalTextColor = 0x7f03016c;
    @AttrRes
    public static final int normalTextSize = 0x7f03016d;
    @AttrRes
    public static final int numericModifiers = 0x7f03016e;
    @AttrRes
    public static final int outerColor = 0x7f03016f;
    @AttrRes
    public static final int overlapAnchor = 0x7f030170;
    @AttrRes
    public static final int overlayImage = 0x7f030171;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f030172;
    @AttrRes
    public static final int paddingEnd = 0x7f030173;
    @AttrRes
    public static final int paddingStart = 0x7f030174;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f030175;
    @AttrRes
    public static final int panelBackground = 0x7f030176;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f030177;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f030178;
    @AttrRes
    public static final int passwordColor = 0x7f030179;
    @AttrRes
    public static final int passwordNumber = 0x7f03017a;
    @AttrRes
    public static final int passwordRadius = 0x7f03017b;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f03017c;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f03017d;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f03017e;
    @AttrRes
    public static final int passwordToggleTint = 0x7f03017f;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f030180;
    @AttrRes
    public static final int pickerview_dividerColor = 0x7f030181;
    @AttrRes
    public static final int pickerview_gravity = 0x7f030182;
    @AttrRes
    public static final int pickerview_lineSpacingMultiplier = 0x7f030183;
    @AttrRes
    public static final int pickerview_textColorCenter = 0x7f030184;
    @AttrRes
    public static final int pickerview_textColorOut = 0x7f030185;
    @AttrRes
    public static final int pickerview_textSize = 0x7f030186;
    @AttrRes
    public static final int placeholderImage = 0x7f030187;
    @AttrRes
    public static final int placeholderImageScaleType = 0x7f030188;
    @AttrRes
    public static final int popupMenuStyle = 0x7f030189;
    @AttrRes
    public static final int popupTheme = 0x7f03018a;
    @AttrRes
    public static final int popupWindowStyle = 0x7f03018b;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f03018c;
    @AttrRes
    public static final int pressedStateOverlayImage = 0x7f03018d;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f03018e;
    /**
     * progres (0x7f03018f) and progress (0x7f030190) are two different attributes; only the final
     * 's' separates them, so a style using one does not set the other.
     */
    @AttrRes
    public static final int progres = 0x7f03018f;
    @AttrRes
    public static final int progress = 0x7f030190;
    @AttrRes
    public static final int progressBarAutoRotateInterval = 0x7f030191;
    @AttrRes
    public static final int progressBarImage = 0x7f030192;
    @AttrRes
    public static final int progressBarImageScaleType = 0x7f030193;
    @AttrRes
    public static final int progressBarPadding = 0x7f030194;
    @AttrRes
    public static final int progressBarStyle = 0x7f030195;
    @AttrRes
    public static final int progressColor = 0x7f030196;
    @AttrRes
    public static final int progressWidth = 0x7f030197;
    @AttrRes
    public static final int progress_background_color = 0x7f030198;
    @AttrRes
    public static final int progress_color = 0x7f030199;
    /**
     * The ptr* attrs run 0x7f03019a to 0x7f0301ac in character order of what follows 'ptr'.
     */
    @AttrRes
    public static final int ptrAdapterViewBackground = 0x7f03019a;
    @AttrRes
    public static final int ptrAnimationStyle = 0x7f03019b;
    @AttrRes
    public static final int ptrDrawable = 0x7f03019c;
    @AttrRes
    public static final int ptrDrawableBottom = 0x7f03019d;
    @AttrRes
    public static final int ptrDrawableEnd = 0x7f03019e;
    @AttrRes
    public static final int ptrDrawableStart = 0x7f03019f;
    @AttrRes
    public static final int ptrDrawableTop = 0x7f0301a0;
    @AttrRes
    public static final int ptrHeaderBackground = 0x7f0301a1;
    @AttrRes
    public static final int ptrHeaderSubTextColor = 0x7f0301a2;
    @AttrRes
    public static final int ptrHeaderTextAppearance = 0x7f0301a3;
    @AttrRes
    public static final int ptrHeaderTextColor = 0x7f0301a4;
    @AttrRes
    public static final int ptrListViewExtrasEnabled = 0x7f0301a5;
    @AttrRes
    public static final int ptrMode = 0x7f0301a6;
    @AttrRes
    public static final int ptrOverScroll = 0x7f0301a7;
    @AttrRes
    public static final int ptrRefreshableViewBackground = 0x7f0301a8;
    @AttrRes
    public static final int ptrRotateDrawableWhilePulling = 0x7f0301a9;
    @AttrRes
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0301aa;
    @AttrRes
    public static final int ptrShowIndicator = 0x7f0301ab;
    @AttrRes
    public static final int ptrSubHeaderTextAppearance = 0x7f0301ac;
    @AttrRes
    public static final int queryBackground = 0x7f0301ad;
    @AttrRes
    public static final int queryHint = 0x7f0301ae;
    @AttrRes
    public static final int radioButtonStyle = 0x7f0301af;
    @AttrRes
    public static final int ratingBarStyle = 0x7f0301b0;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f0301b1;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f0301b2;
    /**
     * The refresh_* attrs (0x7f0301b3 to 0x7f0301b7) and release_to_* attrs (0x7f0301b8,
     * 0x7f0301b9) are separate slots; 'ref' sorts before 'rel'.
     */
    @AttrRes
    public static final int refresh_complete_delay_duration = 0x7f0301b3;
    @AttrRes
    public static final int refresh_complete_to_default_scrolling_duration = 0x7f0301b4;
    @AttrRes
    public static final int refresh_enabled = 0x7f0301b5;
    @AttrRes
    public static final int refresh_final_drag_offset = 0x7f0301b6;
    @AttrRes
    public static final int refresh_trigger_offset = 0x7f0301b7;
    @AttrRes
    public static final int release_to_loading_more_scrolling_duration = 0x7f0301b8;
    @AttrRes
    public static final int release_to_refreshing_scrolling_duration = 0x7f0301b9;
    @AttrRes
    public static final int retryImage = 0x7f0301ba;
    @AttrRes
    public static final int retryImageScaleType = 0x7f0301bb;
    @AttrRes
    public static final int reverseLayout = 0x7f0301bc;
    @AttrRes
    public static final int rightViewId = 0x7f0301bd;
    @AttrRes
    public static final int rippleColor = 0x7f0301be;
    @AttrRes
    public static final int roundAsCircle = 0x7f0301bf;
    @AttrRes
    public static final int roundBottomLeft = 0x7f0301c0;
    @AttrRes
    public static final int roundBottomRight = 0x7f0301c1;
    @AttrRes
    public static final int roundTopLeft = 0x7f0301c2;
    @AttrRes
    public static final int roundTopRight = 0x7f0301c3;
    @AttrRes
    public static final int roundWithOverlayColor = 0x7f0301c4;
    @AttrRes
    public static final int roundedCornerRadius = 0x7f0301c5;
    @AttrRes
    public static final int roundingBorderColor = 0x7f0301c6;
    @AttrRes
    public static final int roundingBorderWidth = 0x7f0301c7;
    /**
     * R2.id.scale (0x7f0806f5) shares this name. This is the attribute 0x7f0301c8, and the two
     * cannot stand in for each other.
     */
    @AttrRes
    public static final int scale = 0x7f0301c8;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f0301c9;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f0301ca;
    @AttrRes
    public static final int searchHintIcon = 0x7f0301cb;
    @AttrRes
    public static final int searchIcon = 0x7f0301cc;
    @AttrRes
    public static final int searchViewStyle = 0x7f0301cd;
    @AttrRes
    public static final int seekBarStyle = 0x7f0301ce;
    /**
     * selecredTextColor and selecredTextSize keep this spelling to match the declared attribute
     * names; they are 0x7f0301cf and 0x7f0301d0.
     */
    @AttrRes
    public static final int selecredTextColor = 0x7f0301cf;
    @AttrRes
    public static final int selecredTextSize = 0x7f0301d0;
    @AttrRes
    public static final int selectableItemBackground = 0x7f0301d1;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0301d2;
    @AttrRes
    public static final int shadow_bottom = 0x7f0301d3;
    @AttrRes
    public static final int shadow_left = 0x7f0301d4;
    @AttrRes
    public static final int shadow_right = 0x7f0301d5;
    @AttrRes
    public static final int showAsAction = 0x7f0301d6;
    @AttrRes
    public static final int showDividers = 0x7f0301d7;
    @AttrRes
    public static final int showText = 0x7f0301d8;
    @AttrRes
    public static final int showTitle = 0x7f0301d9;
    @AttrRes
    public static final int show_mode = 0x7f0301da;
    @AttrRes
    public static final int siArrowPosition = 0x7f0301db;
    @AttrRes
    public static final int siBorderType = 0x7f0301dc;
    @AttrRes
    public static final int siStrokeCap = 0x7f0301dd;
    @AttrRes
    public static final int siStrokeJoin = 0x7f0301de;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0301df;
    @AttrRes
    public static final int spanCount = 0x7f0301e0;
    @AttrRes
    public static final int spinBars = 0x7f0301e1;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0301e2;
    @AttrRes
    public static final int spinnerStyle = 0x7f0301e3;
    @AttrRes
    public static final int splitTrack = 0x7f0301e4;
    @AttrRes
    public static final int srcCompat = 0x7f0301e5;
    /**
     * The sriv_* attrs run 0x7f0301e6 to 0x7f0301ec, ordered by the word after 'sriv_': border,
     * left, oval, right.
     */
    @AttrRes
    public static final int sriv_border_color = 0x7f0301e6;
    @AttrRes
    public static final int sriv_border_width = 0x7f0301e7;
    @AttrRes
    public static final int sriv_left_bottom_corner_radius = 0x7f0301e8;
    @AttrRes
    public static final int sriv_left_top_corner_radius = 0x7f0301e9;
    @AttrRes
    public static final int sriv_oval = 0x7f0301ea;
    @AttrRes
    public static final int sriv_right_bottom_corner_radius = 0x7f0301eb;
    @AttrRes
    public static final int sriv_right_top_corner_radius = 0x7f0301ec;
    @AttrRes
    public static final int stackFromEnd = 0x7f0301ed;
    @AttrRes
    public static final int state_above_anchor = 0x7f0301ee;
    @AttrRes
    public static final int state_collapsed = 0x7f0301ef;
    @AttrRes
    public static final int state_collapsible = 0x7f0301f0;
    @AttrRes
    public static final int statusBarBackground = 0x7f0301f1;
    @AttrRes
    public static final int statusBarScrim = 0x7f0301f2;
    @AttrRes
    public static final int stickyListHeadersListViewStyle = 0x7f0301f3;
    @AttrRes
    public static final int stroke_width = 0x7f0301f4;
    @AttrRes
    public static final int subMenuArrow = 0x7f0301f5;
    @AttrRes
    public static final int submitBackground = 0x7f0301f6;
    /**
     * R2.id.subtitle (0x7f0807b6) shares this name; this is the attribute 0x7f0301f7.
     */
    @AttrRes
    public static final int subtitle = 0x7f0301f7;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0301f8;
    @AttrRes
    public static final int subtitleTextColor = 0x7f0301f9;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f0301fa;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f0301fb;
    @AttrRes
    public static final int swipe_style = 0x7f0301fc;
    @AttrRes
    public static final int swiping_to_load_more_to_default_scrolling_duration = 0x7f0301fd;
    @AttrRes
    public static final int swiping_to_refresh_to_default_scrolling_duration = 0x7f0301fe;
    @AttrRes
    public static final int switchMinWidth = 0x7f0301ff;
    @AttrRes
    public static final int switchPadding = 0x7f030200;
    @AttrRes
    public static final int switchStyle = 0x7f030201;
    @AttrRes
    public static final int switchTextAppearance = 0x7f030202;
    @AttrRes
    public static final int tabBackground = 0x7f030203;
    @AttrRes
    public static final int tabContentStart = 0x7f030204;
    @AttrRes
    public static final int tabGravity = 0x7f030205;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f030206;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f030207;
    @AttrRes
    public static final int tabMaxWidth = 0x7f030208;
    @AttrRes
    public static final int tabMinWidth = 0x7f030209;
    /**
     * R2.id.tabMode (0x7f0807c6) shares this name. This attr id, 0x7f03020a, is read from a theme
     * or style, not used in view lookups.
     */
    @AttrRes
    public static final int tabMode = 0x7f03020a;
    @AttrRes
    public static final int tabPadding = 0x7f03020b;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f03020c;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f03020d;
    @AttrRes
    public static final int tabPaddingStart = 0x7f03020e;
    @AttrRes
    public static final int tabPaddingTop = 0x7f03020f;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f030210;
    @AttrRes
    public static final int tabTextAppearance = 0x7f030211;
    @AttrRes
    public static final int tabTextColor = 0x7f030212;
    @AttrRes
    public static final int textAllCaps = 0x7f030213;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f030214;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f030215;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f030216;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f030217;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f030218;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f030219;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f03021a;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f03021b;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f03021c;
    @AttrRes
    public static final int textColorError = 0x7f03021d;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f03021e;
    @AttrRes
    public static final int textTint = 0x7f03021f;
    @AttrRes
    public static final int theme = 0x7f030220;
    @AttrRes
    public static final int thickness = 0x7f030221;
    @AttrRes
    public static final int thumbTextPadding = 0x7f030222;
    @AttrRes
    public static final int thumbTint = 0x7f030223;
    @AttrRes
    public static final int thumbTintMode = 0x7f030224;
    @AttrRes
    public static final int thumb_visible = 0x7f030225;
    @AttrRes
    public static final int tickMark = 0x7f030226;
    @AttrRes
    public static final int tickMarkTint = 0x7f030227;
    @AttrRes
    public static final int tickMarkTintMode = 0x7f030228;
    @AttrRes
    public static final int tint = 0x7f030229;
    @AttrRes
    public static final int tintMode = 0x7f03022a;
    /**
     * R2.id.title shares this name. This attribute id (0x7f03022b) is the prefix of titleEnabled,
     * titleMargin and the other title* attrs that follow.
     */
    @AttrRes
    public static final int title = 0x7f03022b;
    @AttrRes
    public static final int titleEnabled = 0x7f03022c;
    @AttrRes
    public static final int titleMargin = 0x7f03022d;
    @AttrRes
    public static final int titleMarginBottom = 0x7f03022e;
    @AttrRes
    public static final int titleMarginEnd = 0x7f03022f;
    @AttrRes
    public static final int titleMarginStart = 0x7f030230;
    @AttrRes
    public static final int titleMarginTop = 0x7f030231;
    @AttrRes
    public static final int titleMargins = 0x7f030232;
    @AttrRes
    public static final int titleTextAppearance = 0x7f030233;
    @AttrRes
    public static final int titleTextColor = 0x7f030234;
    @AttrRes
    public static final int titleTextStyle = 0x7f030235;
    @AttrRes
    public static final int toolbarId = 0x7f030236;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f030237;
    @AttrRes
    public static final int toolbarStyle = 0x7f030238;
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f030239;
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f03023a;
    @AttrRes
    public static final int tooltipText = 0x7f03023b;
    @AttrRes
    public static final int track = 0x7f03023c;
    @AttrRes
    public static final int trackTint = 0x7f03023d;
    @AttrRes
    public static final int trackTintMode = 0x7f03023e;
    /**
     * unitHight keeps this spelling to match the declared attribute; it is 0x7f03023f.
     */
    @AttrRes
    public static final int unitHight = 0x7f03023f;
    @AttrRes
    public static final int useCompatPadding = 0x7f030240;
    @AttrRes
    public static final int viewAspectRatio = 0x7f030241;
    @AttrRes
    public static final int viewInflaterClass = 0x7f030242;
    @AttrRes
    public static final int view_gif_loop = 0x7f030243;
    @AttrRes
    public static final int view_gif_source = 0x7f030244;
    @AttrRes
    public static final int voiceIcon = 0x7f030245;
    @AttrRes
    public static final int windowActionBar = 0x7f030246;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f030247;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f030248;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f030249;
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f03024a;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f03024b;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f03024c;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f03024d;
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f03024e;
    /**
     * Last attr, 0x7f03024f = 0x7f030000 + 591, the 592nd field.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f03024f;
    }
    /**
     * Boolean resource ids, read with Resources.getBoolean. The four values are consecutive from
     * 0x7f040000 to 0x7f040003 in name order, and a value can differ between resource
     * configurations while the id stays the same.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs is 0x7f040000, the first bool, because 'ac' sorts before 'al'
         * and 'co'.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        /**
         * abc_allow_stacked_button_bar (0x7f040001) sorts between the action_bar and config names:
         * 'al' falls between 'ac' and 'co'.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        /**
         * abc_config_actionMenuItemAllCaps (0x7f040002) precedes
         * abc_config_showMenuShortcutsWhenKeyboardPresent (0x7f040003) because 'a' comes before
         * 's'.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        /**
         * Last bool, 0x7f040003. A bool id has to go through getBoolean; the int itself is always
         * non-zero and says nothing about the value.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040003;
    }
}
