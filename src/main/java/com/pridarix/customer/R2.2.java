package com.pridarix.customer;

import android.support.annotation.IdRes;

/**
 * Each id here is a static final int, so it is a compile-time constant. That lets it be used where
 * Java demands constants, such as annotation arguments and switch case labels, which a non-final
 * field could not do. Because constants are inlined into every class that reads them, a changed
 * value reaches a caller only when that caller is recompiled.
 */
public final class R2 {
    /**
     * All ids in this class share the same upper 16 bits, 0x7f08, and differ only in the low bits.
     * They run in strict ascending order by name, one apart: acceptbtn is 0x7f08001f, action0 is
     * 0x7f080020, and so on. Two names sharing one value would make view lookups and case labels
     * ambiguous, so every value must stay unique.
     */
    public static final class id {
        @IdRes
        public static final int acceptbtn = 0x7f08001f;
        @IdRes
        public static final int action0 = 0x7f080020;
        @IdRes
        public static final int action_bar = 0x7f080021;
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
        @IdRes
        public static final int action_text = 0x7f080032;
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
         * Short generic names such as add, all, always, auto and both are still plain view ids
         * here. They carry no behaviour, and any meaning comes only from the layouts and code that
         * use them.
         */
        @IdRes
        public static final int add = 0x7f08003f;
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
        @IdRes
        public static final int add_addrss_confirm_tv = 0x7f08004a;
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
        @IdRes
        public static final int addrss_list_backIv = 0x7f08005a;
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
        @IdRes
        public static final int alertTitle = 0x7f080060;
        @IdRes
        public static final int all = 0x7f080061;
        @IdRes
        public static final int all_comment_layout = 0x7f080062;
        @IdRes
        public static final int all_member_split_line = 0x7f080063;
        @IdRes
        public static final int all_member_split_line1 = 0x7f080064;
        @IdRes
        public static final int all_member_split_line2 = 0x7f080065;
        /**
         * The names are used as they stand, including spellings such as adress, addrss, swtich and
         * temperatrue. Code refers to these exact identifiers, so renaming one means updating
         * every reference together with the resource name it mirrors.
         */
        @IdRes
        public static final int always = 0x7f080066;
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
         * The ordering is alphabetical with uppercase letters sorting before lowercase. For
         * example, blood_BMI_content (0x7f080092) comes before blood_glucose_avg (0x7f080098). An
         * entry added out of order would break the one-step ascending sequence.
         */
        @IdRes
        public static final int bmapView = 0x7f0800bb;
        @IdRes
        public static final int bmap_center_icon = 0x7f0800bc;
        @IdRes
        public static final int body_tempratrue_layout = 0x7f0800bd;
        @IdRes
        public static final int both = 0x7f0800be;
        @IdRes
        public static final int bottom = 0x7f0800bf;
        @IdRes
        public static final int bottom_bar = 0x7f0800c0;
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
         * btnCancel and btn_cancel are separate ids with different values, 0x7f0800dc and
         * 0x7f0800e3. A view found by one will not be found by the other, so a caller must use the
         * exact name the layout declares.
         */
        @IdRes
        public static final int btnCancel = 0x7f0800dc;
        @IdRes
        public static final int btnSubmit = 0x7f0800dd;
        @IdRes
        public static final int btn_addBlackList = 0x7f0800de;
        @IdRes
        public static final int btn_addFriend = 0x7f0800df;
        @IdRes
        public static final int btn_add_friend = 0x7f0800e0;
        @IdRes
        public static final int btn_agree = 0x7f0800e1;
        @IdRes
        public static final int btn_back = 0x7f0800e2;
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
        @IdRes
        public static final int button_hiflying_smartlinker_start = 0x7f080102;
        @IdRes
        public static final int camera = 0x7f080103;
        /**
         * cancel (0x7f080104), cancelBtn (0x7f080105), cancel_action (0x7f080106) and cancle
         * (0x7f080107) are four distinct consecutive ids. Choosing the wrong one compiles without
         * error but looks up a different view.
         */
        @IdRes
        public static final int cancel = 0x7f080104;
        @IdRes
        public static final int cancelBtn = 0x7f080105;
        @IdRes
        public static final int cancel_action = 0x7f080106;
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
        @IdRes
        public static final int choronic_backIv = 0x7f080138;
        @IdRes
        public static final int choronic_detail_backIv = 0x7f080139;
        @IdRes
        public static final int choronic_listview = 0x7f08013a;
        @IdRes
        public static final int chronometer = 0x7f08013b;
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
         * community_rl10 sorts between community_rl1 and community_rl2 because the ordering
         * compares names as text, not as numbers. That is why it holds 0x7f080166 while
         * community_rl2 holds 0x7f080167.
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
    }
}
