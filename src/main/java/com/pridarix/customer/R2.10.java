package com.pridarix.customer;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each constant is a static final int with a literal value, so it is a compile-time constant. That
 * means it can be used where Java requires constants, such as annotation arguments and switch case
 * labels, which an int that is not final cannot. Values follow the Android resource id layout
 * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. The ids must match the resource
 * table the app is packaged with. A value edited here alone would resolve to a different resource
 * or to none at runtime.
 */
public final class R2 {
    /**
     * Every id in this class has type byte 0x03, so all attribute ids share the 0x7f03 prefix.
     * Entries are in alphabetical order and the ids rise by one each step. Inserting a name in the
     * middle shifts every later id by one, so no id may be kept or cached across builds.
     */
    public static final class attr {
        /**
         * Worked split of 0x7f030000: package 0x7f, type 0x03, entry 0x0000. This is the first
         * entry of the attr type.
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
         * The name alpha is only an attribute id. It holds no opacity value.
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
         * The name color here is an attribute id of type 0x03. It is not an entry of the color
         * class below, whose ids use type byte 0x05.
         */
        @AttrRes
        public static final int color = 0x7f030069;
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
        /**
         * Underscored names keep their spelling as they stand, because the constant name must
         * match the resource name exactly.
         */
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
         * The etv_ prefixed entries run in one unbroken alphabetical block, from 0x7f0300ae to
         * 0x7f0300bb, which is 14 ids.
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
        /**
         * Index 0xff is followed by 0x100 on the next entry. The entry field is 16 bits wide, so
         * the count carries into the third hex digit and the package and type bytes stay
         * unchanged.
         */
        @AttrRes
        public static final int itemBackground = 0x7f0300ff;
        /**
         * Worked split of 0x7f030100: package 0x7f, type 0x03, entry 0x0100, which is 256.
         */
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
         * The layout_constraint entries keep strict alphabetical order even though the names share
         * long prefixes, for example Baseline, then Bottom, then DimensionRatio.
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
        /**
         * This is the highest attr id listed, entry 0x011e, which is 286. Counting from entry 0,
         * that makes 287 attribute constants.
         */
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f03011e;
    }

    /**
     * Boolean resource ids use type byte 0x04. The four entries run from 0x7f040000 to 0x7f040003
     * in alphabetical order.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040003;
    }

    /**
     * Color resource ids use type byte 0x05. The listed entries start at index 0x154, which is
     * 340, and run consecutively to 0x15e. Any entry added or removed elsewhere in the color type
     * moves these numbers.
     */
    public static final class color {
        /**
         * Worked split of 0x7f050154: package 0x7f, type 0x05, entry 0x0154, which is 340. The int
         * is an id, not an ARGB color. It must be resolved through Resources or ContextCompat
         * before it is drawn.
         */
        @ColorRes
        public static final int viewfinder_mask = 0x7f050154;
        @ColorRes
        public static final int wait_inviting = 0x7f050155;
        @ColorRes
        public static final int white = 0x7f050156;
        /**
         * Names such as white54, white80 and white87 are used exactly as they stand. The number in
         * a name does not determine the stored color.
         */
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
         * This is the last color entry listed, at index 0x15e, which is 350. Counting the listed
         * entries from 0x154, that makes 11 consecutive color ids.
         */
        @ColorRes
        public static final int windows_color = 0x7f05015e;
    }
}
