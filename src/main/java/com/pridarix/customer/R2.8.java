package com.pridarix.customer;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as static final int constants. Because they are compile-time constants, they
 * can appear where Java requires constant expressions, such as annotation arguments and switch
 * case labels. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type
 * byte, then a 16-bit entry index. Every value here has package byte 0x7f. Each constant must
 * equal the ID the packaged resource table assigns to the same name. Changing a value by hand
 * makes lookups resolve to another resource, or fail at runtime, with no compile error.
 */
public final class R2 {

    /**
     * Color resource IDs, all with type byte 0x05. Entries run from 0x0000 to 0x0019 (0 to 25) in
     * name order with no gaps. Any added or renamed color shifts the entries after it, so these
     * values and the resource table must change together.
     */
    public static final class color {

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

        /**
         * Entry 0x0018 (24). Names are ordered byte-wise, so the accent_ names sort after every
         * abc_ name and follow them in ID order.
         */
        @ColorRes
        public static final int accent_material_dark = 0x7f050018;

        /**
         * Entry 0x0019 (25). This is the last color entry in this class. The dimen IDs use a
         * separate type byte, so they do not continue from this number.
         */
        @ColorRes
        public static final int accent_material_light = 0x7f050019;
    }

    /**
     * Dimension resource IDs, all with type byte 0x06. Entries here start at 0x005d (93), not 0,
     * and then rise by one per name in sorted order up to 0x0170. A name inserted in the middle
     * shifts every later entry by one, so no value can be edited alone.
     */
    public static final class dimen {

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
         * The number in a name like dim170px is only part of the identifier. The constant holds an
         * ID, and the real dimension comes from the resource table at runtime.
         */
        @DimenRes
        public static final int dim170px = 0x7f06008e;

        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f06008f;

        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f060090;

        /**
         * dp_066 sorts before dp_1 because names are ordered by characters, not by numeric value.
         * The same rule places dp_100 before dp_105 and dp_14, and sp_120 between sp_12 and sp_13.
         * The IDs follow that character order, not the number in the name.
         */
        @DimenRes
        public static final int dp_066 = 0x7f060091;

        /**
         * Entry 0x0092 (146), one past dp_066. This shows the step of exactly one per name.
         */
        @DimenRes
        public static final int dp_1 = 0x7f060092;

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
         * dp_2 follows dp_180 and comes before dp_20 under character ordering. Adding a name such
         * as dp_19 would move it and every later dp_, sp_ and other entry up by one.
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

        /**
         * The names location, long_image and zxing are still declared as dimension resources by
         * their type byte 0x06. Treat them as dimension IDs whatever the name suggests.
         */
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
         * The sp_ constants hold IDs only. The scaled size is decided by the dimension resource,
         * and the suffix number does not determine it.
         */
        @DimenRes
        public static final int sp_1 = 0x7f06012a;

        @DimenRes
        public static final int sp_10 = 0x7f06012b;

        @DimenRes
        public static final int sp_11 = 0x7f06012c;

        @DimenRes
        public static final int sp_12 = 0x7f06012d;

        /**
         * sp_120 (entry 0x012e) sits between sp_12 and sp_13, following the same character
         * ordering as the dp_ names.
         */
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

        @DimenRes
        public static final int sp_9 = 0x7f06014c;

        /**
         * Capital letters in names such as substitute_listView_photo and textSize_15 are kept
         * exactly as written. The ID is tied to that exact spelling, so a rename needs a matching
         * resource change.
         */
        @DimenRes
        public static final int substitute_listView_photo = 0x7f06014d;

        /**
         * Entry 0x014e. The textSize_ names sort before text_ because in character order uppercase
         * 'S' comes before '_', so these three come first.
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

        @DimenRes
        public static final int very_samll_text_size = 0x7f06016e;

        @DimenRes
        public static final int view_left_right_padding = 0x7f06016f;

        /**
         * Entry 0x0170 (368), the highest dimen entry in this class. From 0x005d to 0x0170 is
         * 0x0114, which is 276 steps, giving 277 consecutive dimension constants.
         */
        @DimenRes
        public static final int zxing = 0x7f060170;
    }
}
