package com.pridarix.customer;

import android.support.annotation.IdRes;

/**
 * Holds resource ids as compile-time constants, so they can be used where Java requires a constant
 * expression, such as annotation arguments and switch case labels. Each value must equal the
 * matching id in the generated R class for this package. If the two disagree, a lookup resolves to
 * a different view or to none at all. Regenerate this class from the resources rather than editing
 * it by hand.
 */
public final class R2 {
    /**
     * Every field here is a view id from the app's resources. The values rise by one in name
     * order, so the entry part is dense and has no gaps. Adding, removing or renaming one resource
     * shifts every later value. That is why the whole class has to be regenerated together, never
     * patched field by field.
     */
    public static final class id {
        @IdRes
        public static final int pop_diancant_bottom_layout = 0x7f08064b;
        /**
         * Android resource ids pack three parts into one int: package byte, type byte, entry
         * index. For example, 0x7f08064c splits into package 0x7f, type 0x08 and entry 0x064c,
         * which is 1612. All ids in this class share package 0x7f and type 0x08, so only the low
         * 16 bits differ.
         */
        @IdRes
        public static final int pop_diancant_bottom_ok_button = 0x7f08064c;
        /**
         * The name is used exactly as it is spelled in the layout XML. Correcting its spelling
         * here alone would break the link to the resource, so any rename has to happen in the XML
         * and then be regenerated.
         */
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
        @IdRes
        public static final int prople_num_tv = 0x7f08065d;
        @IdRes
        public static final int province = 0x7f08065e;
        @IdRes
        public static final int psw_line = 0x7f08065f;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom sort together and take
         * consecutive values. Their order comes from the names alone, not from any meaning, so no
         * code should assume a numeric relation between them.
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
        /**
         * Names mix camelCase and snake_case because ids are compared as exact, case-sensitive
         * strings. Each spelling is a separate resource with its own value.
         */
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
        @IdRes
        public static final int recycler = 0x7f080680;
        /**
         * recycler and recyclerView are two distinct ids, 0x7f080680 and 0x7f080681. Choosing the
         * wrong one makes a view lookup return null or a different view, with no compile error.
         */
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
        /**
         * A general-sounding name such as relativeLayout can appear in several layouts. An id only
         * has to be unique within one view hierarchy, so the same constant may find a different
         * view depending on which layout was inflated.
         */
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
         * Short names such as right, round, scale and start are ordinary view ids in this class.
         * They only exist as ids because some resource declares them with that name.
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
        @IdRes
        public static final int root = 0x7f0806e6;
        @IdRes
        public static final int rotate = 0x7f0806e7;
        @IdRes
        public static final int round = 0x7f0806e8;
        @IdRes
        public static final int roundIv_old_man_logo = 0x7f0806e9;
        /**
         * rv keeps its short name exactly as it is declared in the resources.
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
        /**
         * save_image_matrix, save_non_transition_alpha and save_scale_type are ids used as view
         * tag keys rather than as views you look up. They are still allocated in the same sequence
         * as every other id.
         */
        @IdRes
        public static final int save_image_matrix = 0x7f0806f2;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0806f3;
        @IdRes
        public static final int save_scale_type = 0x7f0806f4;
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
         * scrollView and scrollview differ only in case, yet they are separate resources with
         * values 0x7f0806fd and 0x7f0806ff. Lookups must use the exact spelling the layout
         * declares.
         */
        @IdRes
        public static final int scrollView = 0x7f0806fd;
        /**
         * scrollable sorts between scrollView and scrollview because uppercase letters order
         * before lowercase ones. The values follow that sort order, not the order a reader might
         * expect.
         */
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
         * search_category_tv1 through search_category_tv7 are consecutive, from 0x7f08070a to
         * 0x7f080710. Computing one from another, for example search_category_tv1 + 2, only works
         * while no resource name sorts between them. A new id with a name in that range would
         * break such arithmetic.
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
         * slipping_1 through slipping_5 run in order from 0x7f08077c to 0x7f080780. The same limit
         * applies: stepping from one to the next by adding 1 relies on nothing else sorting
         * between them.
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
        /**
         * snackbar_action and snackbar_text sit in the same namespace as the app's own ids. All
         * view ids from merged resources end up in one type, so a single sequence covers them all.
         */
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
        /**
         * src_atop, src_in and src_over are also view ids here. Their numeric values are resource
         * indices, not the Porter-Duff mode constants from the platform, so they must not be
         * passed where a mode is expected.
         */
        @IdRes
        public static final int src_atop = 0x7f08078e;
        @IdRes
        public static final int src_in = 0x7f08078f;
        @IdRes
        public static final int src_over = 0x7f080790;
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
        /**
         * Values increase steadily to the end of the class. The last entry shown is 0x7f080798,
         * which is entry 1944. Any id added with a later-sorting name receives a higher value and
         * leaves all existing ones before it unchanged.
         */
        @IdRes
        public static final int sticky_list_view = 0x7f080796;
        @IdRes
        public static final int store_backIv = 0x7f080797;
        @IdRes
        public static final int store_classify_tv = 0x7f080798;
    }
}
