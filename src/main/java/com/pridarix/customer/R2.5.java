package com.pridarix.customer;

import android.support.annotation.IdRes;

/**
 * Each field is a static final int constant, so any annotation argument or switch label that uses
 * one has the value copied into the using class at compile time. Changing a value here without
 * rebuilding those classes leaves them pointing at the old id.
 */
public final class R2 {
  /**
   * The ids follow the Android resource id layout of package byte, type byte and entry index. For
   * example, 0x7f0807a0 has package 0x7f, type 0x08 and entry 0x07a0, and each entry in this class
   * is one more than the one before it.
   */
  public static final class id {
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

    /**
     * The name and value order follows resource names, not screens. Entries from unrelated layouts
     * sit next to each other, and adding or removing one shifts the numbers of every later entry.
     */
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

    /**
     * The name is used exactly as spelled. Views are found by the resource id, so renaming this
     * field alone breaks the link to the layout that declares it.
     */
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

    @IdRes
    public static final int tabMode = 0x7f0807c6;

    @IdRes
    public static final int tag_transition_group = 0x7f0807c7;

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

    /**
     * This entry and the other transition_ ids keep the same value as the matching R.id entry. A
     * lookup through either class must resolve to the same view tag.
     */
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

    /**
     * This is the last entry shown. A new id added after it takes the next value, 0x7f0808cf.
     */
    @IdRes
    public static final int tv_noFriend = 0x7f0808ce;

  }
}
