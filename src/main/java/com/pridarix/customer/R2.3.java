package com.pridarix.customer;

import android.support.annotation.IdRes;

/**
 * Holds the view ids as static final int constants, so they are compile-time constants. Code that
 * reads them gets the number copied into its own class file when it is compiled. If a value here
 * changes, every class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * View ids only. Every value follows the Android resource id layout 0xPPTTEEEE: package byte
   * 0x7f, type byte 0x08, then a 16-bit entry index. For example, 0x7f080514 is package 0x7f, type
   * 0x08, entry 0x0514. Each value must match the id the resource build assigns to the same name,
   * or lookups will find the wrong view or none.
   */
  public static final class id {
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

    @IdRes
    public static final int moneyTextLayout = 0x7f080533;

    /**
     * Entries are in name order, and their entry indexes rise by exactly one with no gaps from
     * 0x0514 to 0x064a. 0x064a - 0x0514 = 0x136 = 310, so there are 311 constants. A new name
     * sorts into this run and shifts the entries after it, so the whole table has to be
     * regenerated rather than edited by hand.
     */
    @IdRes
    public static final int money_tv = 0x7f080534;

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
     * A short, generic name like this is one id, shared by every layout that declares it. It is
     * not unique to one screen.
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
     * Plain words such as none, normal, never, packed, parent and pin are still view ids here, of
     * type 0x08. Only the name matches other attribute values; the number is its own.
     */
    @IdRes
    public static final int none = 0x7f08056b;

    @IdRes
    public static final int normal = 0x7f08056c;

    @IdRes
    public static final int note_name = 0x7f08056d;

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

    @IdRes
    public static final int options1 = 0x7f0805a8;

    @IdRes
    public static final int options2 = 0x7f0805a9;

    @IdRes
    public static final int options3 = 0x7f0805aa;

    @IdRes
    public static final int optionspicker = 0x7f0805ab;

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
     * The numbered ids pay_box1 to pay_box6 take consecutive entries, 0x05e7 to 0x05ec. This order
     * comes from sorting by name. Code should not compute one id from another by adding an offset,
     * because a later rebuild can insert entries between them.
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
     * The pay_keyboard ids sort by their spelled-out names, not by digit value. pay_keyboard_zero,
     * at 0x0600, comes last even though it stands for the digit 0, so there is no arithmetic link
     * between a digit and its id.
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

    @IdRes
    public static final int person_info_sheng_shi_qu_layout = 0x7f080623;

    @IdRes
    public static final int person_info_sheng_shi_tv = 0x7f080624;

    @IdRes
    public static final int pet_password = 0x7f080625;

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

    @IdRes
    public static final int pin = 0x7f080646;

    @IdRes
    public static final int play_video_vv = 0x7f080647;

    @IdRes
    public static final int popLayoutId = 0x7f080648;

    @IdRes
    public static final int pop_diancan_line = 0x7f080649;

    /**
     * The last entry of the run is 0x7f08064a. A new id whose name sorts after this one would take
     * entry 0x064b.
     */
    @IdRes
    public static final int pop_diancan_shoppingcart_iv = 0x7f08064a;

  }
}
