package com.pridarix.customer;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 资源引用 id 的相关字段
 */
public final class R2 {
	/**
	 * Each id constant is a static final int, so it is a compile-time constant. It can appear in
	 * annotation arguments and in switch case labels, where a non-final field would not compile.
	 * Each value must equal the matching id the resource build assigns to the same name. A
	 * constant that drifts from it points a lookup at a different view or at none. Hand edits
	 * therefore have to be repeated whenever the resources are rebuilt.
	 */
	public static final class id {
		/**
		 * Values follow the standard Android id layout: 0x7f is the application package, the next
		 * byte is the resource type, and the low four hex digits are the entry index. Every id
		 * here shares 0x7f08, so only the last four digits differ. Entries run in name order with
		 * the index rising by one per line, for example 0x7f0808cf, then 0x7f0808d0. Adding or
		 * removing a name in the middle shifts every later value by one.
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
		 * tv_scanResult and tv_scan_result are two distinct ids with their own values, 0x7f0808e9
		 * and 0x7f0808ea. Swapping one for the other still compiles but finds a different view.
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
		 * The tv_tzc_* fields come in repeating groups that share a middle segment: _ckfw,
		 * _ckfw_shang, _ckfw_xia, _ckfw_zhi, _mingcheng and _shuzhi. Some groups also carry
		 * _danwei or _gengduoquxian. Within a group the values stay consecutive because the names
		 * sort together. A code path that handles one group usually needs the sibling ids of the
		 * same group.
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
		 * This name ends in _danwi, while the neighbouring groups end in _danwei. Code must use
		 * the spelling exactly as declared here.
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
		 * The tv_xty_*, tv_xyj_* and tv_xyy_* fields repeat the same suffix pattern as the
		 * tv_tzc_* groups. Each prefix still forms its own range of values.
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
		 * tv_xy_lianjie and tv_xy_shuju sort between the tv_xty_* and tv_xyj_* names. That is why
		 * their values fall in the middle of those ranges.
		 */
		@IdRes public static final int tv_xy_lianjie = 0x7f08096e;
		@IdRes public static final int tv_xy_shuju = 0x7f08096f;
		@IdRes public static final int tv_xyj_danwei = 0x7f080970;
		@IdRes public static final int tv_xyj_lianjie = 0x7f080971;
		@IdRes public static final int tv_xyj_shuju = 0x7f080972;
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
		 * viewPager and viewpager are separate ids with adjacent values 0x7f0809a8 and 0x7f0809b1.
		 * Because names are case-sensitive, they sort apart and each refers to its own view.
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
		 * Names such as visible, wrap, wrap_content and uniform are still plain view ids here, not
		 * attribute values. They are used only where an id is expected.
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
		@IdRes public static final int wrap_content = 0x7f0809bb;
		@IdRes public static final int wvPopwin = 0x7f0809bc;
		@IdRes public static final int wv_agreement = 0x7f0809bd;
		@IdRes public static final int wv_help = 0x7f0809be;
		@IdRes public static final int year = 0x7f0809bf;
		@IdRes public static final int yuandian = 0x7f0809c0;
		@IdRes public static final int yuandian1 = 0x7f0809c1;
		@IdRes public static final int yuandian2 = 0x7f0809c2;
		@IdRes public static final int yyq_message_logo_layout = 0x7f0809c3;
		@IdRes public static final int zhifu_rel = 0x7f0809c4;
		@IdRes public static final int zizai_menu_3_back_iv = 0x7f0809c5;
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
		@IdRes public static final int zizaibi_recharge_wx_tv = 0x7f0809d2;
	}

	/**
	 * Drawable constants share the 0x7f07 prefix, the drawable type in this build, and are also
	 * compile-time constants. They follow the same rule as the id class: each value must match the
	 * drawable of the same name in the generated resources, and entries stay in name order. The
	 * first index shown is 0x0006, so entries 0x0000 to 0x0005 sort earlier and are not listed in
	 * this class.
	 */
	public static final class drawable {
		/**
		 * The abc_ prefixed drawables keep the names under which they were declared. Referencing
		 * them by any other name will not compile.
		 */
		@DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
		@DrawableRes public static final int abc_action_bar_item_background_material = 0x7f070007;
		@DrawableRes public static final int abc_btn_borderless_material = 0x7f070008;
		@DrawableRes public static final int abc_btn_check_material = 0x7f070009;
		/**
		 * Names ending in numbers such as _000, _015, _00001 and _00012 are ordinary parts of the
		 * resource name. They sort as text, so each one gets the next value in sequence.
		 */
		@DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
		@DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
		@DrawableRes public static final int abc_btn_colored_material = 0x7f07000c;
		@DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
		@DrawableRes public static final int abc_btn_radio_material = 0x7f07000e;
		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
		@DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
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
	}
}
