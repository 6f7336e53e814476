package com.pridarix.customer;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as compile-time constants, so they can be used where plain R fields
 * may not be final, such as annotation arguments and switch case labels. The values must match the
 * IDs in the app's generated R class; editing one by hand makes it point at a different resource
 * or at none.
 */
public final class R2 {

  /**
   * Each constant is a drawable ID in the usual Android resource layout: top byte 0x7f for the app
   * package, next byte 0x07 for the drawable type, low 16 bits for the entry index. Entries here
   * run in name order from 0x7f07013f to 0x7f070270.
   */
  public static final class drawable {
    @DrawableRes
    public static final int icon_line = 0x7f07013f;

    @DrawableRes
    public static final int icon_map = 0x7f070140;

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
     * IDs follow alphabetical name order, not the numeric suffix. list_loading1 is 0x7f0701d3,
     * list_loading10 is 0x7f0701d4 and list_loading2 is 0x7f0701d7. Adding an offset to
     * list_loading1 therefore does not step through the frames in numeric order; list each frame
     * explicitly.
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

    @DrawableRes
    public static final int load_failed = 0x7f0701df;

    @DrawableRes
    public static final int load_succeed = 0x7f0701e0;

    @DrawableRes
    public static final int loading = 0x7f0701e1;

    /**
     * The zero-padded loading_01 to loading_09 sort before loading_1, so their IDs run in numeric
     * order, 0x7f0701e2 to 0x7f0701ea. The unpadded loading_1 to loading_12 that follow do not:
     * loading_10 (0x7f0701ec) sits between loading_1 (0x7f0701eb) and loading_2 (0x7f0701ef).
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
     * Although these have similar numeric names, loading_1 and loading_01 are separate entries
     * with different IDs. Choosing one over the other selects a different drawable.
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

    @DrawableRes
    public static final int loadingheader = 0x7f0701f7;

    @DrawableRes
    public static final int location = 0x7f0701f8;

    @DrawableRes
    public static final int location_tips = 0x7f0701f9;

    /**
     * login and login_ are two distinct resources, 0x7f0701fa and 0x7f0701fb. Removing the
     * trailing underscore would refer to the other one.
     */
    @DrawableRes
    public static final int login = 0x7f0701fa;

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

    @DrawableRes
    public static final int nodata_gonggao1 = 0x7f07022a;

    @DrawableRes
    public static final int nodisturb_message = 0x7f07022b;

    @DrawableRes
    public static final int noticedialog = 0x7f07022c;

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
     * The pic_mic series starts at 2 in this class. pic_mic_2 to pic_mic_5 are consecutive IDs
     * only because their names sort in the same order as their suffixes.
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
     * This is the last entry in the block. A drawable added in resources gets its ID from its
     * name's place in alphabetical order, so it can shift every later ID. Regenerate this class
     * together with R rather than appending a value.
     */
    @DrawableRes
    public static final int pic_voice1 = 0x7f070270;
  }
}
