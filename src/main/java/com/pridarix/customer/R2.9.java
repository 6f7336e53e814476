package com.pridarix.customer;

import android.support.annotation.ColorRes;

/**
 * Holds resource ids as static final int constants. Because they are compile-time constants, they
 * can appear where Java requires constant expressions, such as annotation arguments and switch
 * case labels. Each value must match the entry in the app's compiled resource table exactly. If
 * the table and these numbers drift apart, lookups silently resolve to the wrong resource or throw
 * Resources.NotFoundException.
 */
public final class R2 {

    /**
     * Every id here shares the type byte 0x05 and differs only in the low 16-bit entry index. A
     * method that accepts any of these can check the type with (id >>> 16) & 0xff == 0x05.
     */
    public static final class color {
        /**
         * Each value follows the Android layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
         * entry index. For 0x7f05001a that is package 0x7f (the application package), type 0x05,
         * and entry 0x001a, which is 26. The entry index is a position in the table, not a colour
         * value. It must be resolved through Resources or ContextCompat.getColor before drawing.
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
         * Ids are assigned in ascending order of the names as they sort here. Adding or removing a
         * colour shifts every later entry index. Code must never persist these numbers or compare
         * them across builds; keep them in memory and use them only within the build that defined
         * them.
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
         * Names that differ only by a numeric suffix get separate consecutive ids. There is no
         * arithmetic relation between the suffix and the id: black1 is 0x7f050036 and black2 is
         * 0x7f050038, with black100 between them because of sort order.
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
        @ColorRes
        public static final int black_overlay = 0x7f05003d;
        @ColorRes
        public static final int blue = 0x7f05003e;
        @ColorRes
        public static final int blue_bg = 0x7f05003f;
        @ColorRes
        public static final int blue_bg2 = 0x7f050040;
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
        @ColorRes
        public static final int colorAccent = 0x7f05005c;
        @ColorRes
        public static final int colorAccentGray = 0x7f05005d;
        @ColorRes
        public static final int colorBlack_Three = 0x7f05005e;
        @ColorRes
        public static final int colorPrimary = 0x7f05005f;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050060;
        @ColorRes
        public static final int colorWhite = 0x7f050061;
        @ColorRes
        public static final int color_activity_blue_bg = 0x7f050062;
        /**
         * Names written as a hex string, such as color_b3b3b3, are still resource ids, not colour
         * values. The id 0x7f050063 has nothing to do with 0xb3b3b3. The actual colour comes only
         * from the resource table.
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
         * These names begin with a hex-like string but are ordinary identifiers that sort among
         * the letters. Their ids, 0x7f05008c through 0x7f05008e, follow from that sort position,
         * not from the text of the name.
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
        @ColorRes
        public static final int main_theme_color = 0x7f0500be;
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
        /**
         * Some entries are plain colours, and others may be colour state lists that vary with
         * pressed or selected state. Nothing in the id shows which one it is. Use
         * getColorStateList when a selector may be involved, since getColor returns only the
         * default state.
         */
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
         * Resolving a transparent colour entry still goes through the resource table like any
         * other entry. The id itself is non-zero, so it never collides with 0, which resource APIs
         * treat as "no resource".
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
        /**
         * The last entry index is 0x0153, which is 339, so the type has at most 340 entries
         * numbered from 0. Ids 0x7f050000 to 0x7f050019 are not declared in this class. A lookup
         * that computes an id inside that range is outside what this class lists.
         */
        @ColorRes
        public static final int viewfinder_laser = 0x7f050153;
    }
}
