package com.brivovio.lowcarb;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final with
 * a literal initializer, so each is a compile-time constant: the Java compiler copies the number
 * into any class that reads it instead of loading this field at run time. That is what lets these
 * names stand where Java demands a constant, such as annotation element values and case labels in
 * a switch. It also means a number changed here reaches an already-built caller only after that
 * caller is compiled again.
 */
public final class R2 {
    /**
     * Six boolean-resource constants numbered 1571 through 1576, one per entry with no gaps. This
     * range does not overlap the attr range (85 to 311) or the color range (2381 to 2485). A
     * single switch that mixes constants from these classes therefore never has two case labels
     * with the same value.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1571;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1572;
        @BoolRes
        public static final int config_materialPreferenceIconSpaceReserved = 1573;
        @BoolRes
        public static final int default_circle_indicator_centered = 1574;
        @BoolRes
        public static final int default_circle_indicator_snap = 1575;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1576;
    }

    /**
     * 227 attribute constants, from SharedValue = 85 through chipStrokeColor = 311 (311 - 85 + 1 =
     * 227). Names run in ASCII order and each value is one more than the one before it, so the
     * n-th entry counting from zero holds 85 + n; actionBarSize, the sixth entry, holds 85 + 5 =
     * 90.
     */
    public static final class attr {
        /**
         * Capitalized names sort ahead of lowercase ones in ASCII, which is why SharedValue and
         * SharedValueId take 85 and 86 before actionBarDivider takes 87.
         */
        @AttrRes
        public static final int SharedValue = 85;
        @AttrRes
        public static final int SharedValueId = 86;
        @AttrRes
        public static final int actionBarDivider = 87;
        @AttrRes
        public static final int actionBarItemBackground = 88;
        @AttrRes
        public static final int actionBarPopupTheme = 89;
        @AttrRes
        public static final int actionBarSize = 90;
        @AttrRes
        public static final int actionBarSplitStyle = 91;
        @AttrRes
        public static final int actionBarStyle = 92;
        @AttrRes
        public static final int actionBarTabBarStyle = 93;
        @AttrRes
        public static final int actionBarTabStyle = 94;
        @AttrRes
        public static final int actionBarTabTextStyle = 95;
        @AttrRes
        public static final int actionBarTheme = 96;
        @AttrRes
        public static final int actionBarWidgetTheme = 97;
        @AttrRes
        public static final int actionButtonStyle = 98;
        @AttrRes
        public static final int actionDropDownStyle = 99;
        @AttrRes
        public static final int actionLayout = 100;
        @AttrRes
        public static final int actionMenuTextAppearance = 101;
        @AttrRes
        public static final int actionMenuTextColor = 102;
        @AttrRes
        public static final int actionModeBackground = 103;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 104;
        @AttrRes
        public static final int actionModeCloseContentDescription = 105;
        @AttrRes
        public static final int actionModeCloseDrawable = 106;
        @AttrRes
        public static final int actionModeCopyDrawable = 107;
        @AttrRes
        public static final int actionModeCutDrawable = 108;
        @AttrRes
        public static final int actionModeFindDrawable = 109;
        @AttrRes
        public static final int actionModePasteDrawable = 110;
        @AttrRes
        public static final int actionModePopupWindowStyle = 111;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 112;
        @AttrRes
        public static final int actionModeShareDrawable = 113;
        @AttrRes
        public static final int actionModeSplitBackground = 114;
        @AttrRes
        public static final int actionModeStyle = 115;
        @AttrRes
        public static final int actionModeTheme = 116;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 117;
        @AttrRes
        public static final int actionOverflowButtonStyle = 118;
        @AttrRes
        public static final int actionOverflowMenuStyle = 119;
        @AttrRes
        public static final int actionProviderClass = 120;
        @AttrRes
        public static final int actionTextColorAlpha = 121;
        @AttrRes
        public static final int actionViewClass = 122;
        @AttrRes
        public static final int activityAction = 123;
        @AttrRes
        public static final int activityChooserViewStyle = 124;
        @AttrRes
        public static final int activityName = 125;
        @AttrRes
        public static final int ad_marker_color = 126;
        @AttrRes
        public static final int ad_marker_width = 127;
        @AttrRes
        public static final int addElevationShadow = 128;
        @AttrRes
        public static final int adjustable = 129;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 130;
        @AttrRes
        public static final int alertDialogCenterButtons = 131;
        @AttrRes
        public static final int alertDialogStyle = 132;
        @AttrRes
        public static final int alertDialogTheme = 133;
        @AttrRes
        public static final int allowDividerAbove = 134;
        @AttrRes
        public static final int allowDividerAfterLastItem = 135;
        @AttrRes
        public static final int allowDividerBelow = 136;
        @AttrRes
        public static final int allowStacking = 137;
        @AttrRes
        public static final int alpha = 138;
        @AttrRes
        public static final int alphabeticModifiers = 139;
        @AttrRes
        public static final int altSrc = 140;
        @AttrRes
        public static final int alwaysExpand = 141;
        @AttrRes
        public static final int animateCircleAngleTo = 142;
        @AttrRes
        public static final int animateMenuItems = 143;
        @AttrRes
        public static final int animateNavigationIcon = 144;
        @AttrRes
        public static final int animateRelativeTo = 145;
        @AttrRes
        public static final int animationMode = 146;
        @AttrRes
        public static final int animation_enabled = 147;
        @AttrRes
        public static final int appBarLayoutStyle = 148;
        @AttrRes
        public static final int applyMotionScene = 149;
        @AttrRes
        public static final int arcMode = 150;
        @AttrRes
        public static final int arrowHeadLength = 151;
        @AttrRes
        public static final int arrowShaftLength = 152;
        @AttrRes
        public static final int attributeName = 153;
        @AttrRes
        public static final int autoCompleteMode = 154;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 155;
        @AttrRes
        public static final int autoShowKeyboard = 156;
        @AttrRes
        public static final int autoSizeMaxTextSize = 157;
        @AttrRes
        public static final int autoSizeMinTextSize = 158;
        @AttrRes
        public static final int autoSizePresetSizes = 159;
        @AttrRes
        public static final int autoSizeStepGranularity = 160;
        @AttrRes
        public static final int autoSizeTextType = 161;
        @AttrRes
        public static final int autoTransition = 162;
        /**
         * auto_show follows autoTransition because '_' (95) sorts after 'T' (84). The same rule
         * puts animation_enabled after animationMode above.
         */
        @AttrRes
        public static final int auto_show = 163;
        @AttrRes
        public static final int background = 164;
        @AttrRes
        public static final int backgroundColor = 165;
        @AttrRes
        public static final int backgroundInsetBottom = 166;
        @AttrRes
        public static final int backgroundInsetEnd = 167;
        @AttrRes
        public static final int backgroundInsetStart = 168;
        @AttrRes
        public static final int backgroundInsetTop = 169;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 170;
        @AttrRes
        public static final int backgroundSplit = 171;
        @AttrRes
        public static final int backgroundStacked = 172;
        @AttrRes
        public static final int backgroundTint = 173;
        @AttrRes
        public static final int backgroundTintMode = 174;
        @AttrRes
        public static final int badgeGravity = 175;
        @AttrRes
        public static final int badgeRadius = 176;
        @AttrRes
        public static final int badgeStyle = 177;
        @AttrRes
        public static final int badgeTextColor = 178;
        @AttrRes
        public static final int badgeWidePadding = 179;
        @AttrRes
        public static final int badgeWithTextRadius = 180;
        @AttrRes
        public static final int barLength = 181;
        @AttrRes
        public static final int bar_color = 182;
        @AttrRes
        public static final int bar_gravity = 183;
        @AttrRes
        public static final int bar_height = 184;
        @AttrRes
        public static final int bar_highlight_color = 185;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 186;
        @AttrRes
        public static final int barrierDirection = 187;
        @AttrRes
        public static final int barrierMargin = 188;
        @AttrRes
        public static final int behavior_autoHide = 189;
        @AttrRes
        public static final int behavior_autoShrink = 190;
        @AttrRes
        public static final int behavior_draggable = 191;
        @AttrRes
        public static final int behavior_expandedOffset = 192;
        @AttrRes
        public static final int behavior_fitToContents = 193;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 194;
        @AttrRes
        public static final int behavior_hideable = 195;
        @AttrRes
        public static final int behavior_overlapTop = 196;
        @AttrRes
        public static final int behavior_peekHeight = 197;
        @AttrRes
        public static final int behavior_saveFlags = 198;
        @AttrRes
        public static final int behavior_significantVelocityThreshold = 199;
        @AttrRes
        public static final int behavior_skipCollapsed = 200;
        @AttrRes
        public static final int blendSrc = 201;
        @AttrRes
        public static final int borderRound = 202;
        @AttrRes
        public static final int borderRoundPercent = 203;
        @AttrRes
        public static final int borderWidth = 204;
        @AttrRes
        public static final int border_color = 205;
        @AttrRes
        public static final int border_overlay = 206;
        @AttrRes
        public static final int border_width = 207;
        @AttrRes
        public static final int borderlessButtonStyle = 208;
        @AttrRes
        public static final int bottomAppBarStyle = 209;
        @AttrRes
        public static final int bottomInsetScrimEnabled = 210;
        @AttrRes
        public static final int bottomNavigationStyle = 211;
        @AttrRes
        public static final int bottomSheetDialogTheme = 212;
        @AttrRes
        public static final int bottomSheetDragHandleStyle = 213;
        @AttrRes
        public static final int bottomSheetStyle = 214;
        @AttrRes
        public static final int boxBackgroundColor = 215;
        @AttrRes
        public static final int boxBackgroundMode = 216;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 217;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 218;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 219;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 220;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 221;
        @AttrRes
        public static final int boxStrokeColor = 222;
        @AttrRes
        public static final int boxStrokeErrorColor = 223;
        @AttrRes
        public static final int boxStrokeWidth = 224;
        @AttrRes
        public static final int boxStrokeWidthFocused = 225;
        @AttrRes
        public static final int brightness = 226;
        @AttrRes
        public static final int buffered_color = 227;
        @AttrRes
        public static final int buttonBarButtonStyle = 228;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 229;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 230;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 231;
        @AttrRes
        public static final int buttonBarStyle = 232;
        @AttrRes
        public static final int buttonCompat = 233;
        @AttrRes
        public static final int buttonGravity = 234;
        @AttrRes
        public static final int buttonIcon = 235;
        @AttrRes
        public static final int buttonIconDimen = 236;
        @AttrRes
        public static final int buttonIconTint = 237;
        @AttrRes
        public static final int buttonIconTintMode = 238;
        @AttrRes
        public static final int buttonPanelSideLayout = 239;
        @AttrRes
        public static final int buttonSize = 240;
        @AttrRes
        public static final int buttonStyle = 241;
        @AttrRes
        public static final int buttonStyleSmall = 242;
        @AttrRes
        public static final int buttonText = 243;
        @AttrRes
        public static final int buttonTint = 244;
        @AttrRes
        public static final int buttonTintMode = 245;
        @AttrRes
        public static final int cardBackgroundColor = 246;
        @AttrRes
        public static final int cardCornerRadius = 247;
        @AttrRes
        public static final int cardElevation = 248;
        @AttrRes
        public static final int cardForegroundColor = 249;
        @AttrRes
        public static final int cardMaxElevation = 250;
        @AttrRes
        public static final int cardPreventCornerOverlap = 251;
        @AttrRes
        public static final int cardUseCompatPadding = 252;
        @AttrRes
        public static final int cardViewStyle = 253;
        @AttrRes
        public static final int carousel_backwardTransition = 254;
        @AttrRes
        public static final int carousel_emptyViewsBehavior = 255;
        @AttrRes
        public static final int carousel_firstView = 256;
        @AttrRes
        public static final int carousel_forwardTransition = 257;
        @AttrRes
        public static final int carousel_infinite = 258;
        @AttrRes
        public static final int carousel_nextState = 259;
        @AttrRes
        public static final int carousel_previousState = 260;
        @AttrRes
        public static final int carousel_touchUpMode = 261;
        @AttrRes
        public static final int carousel_touchUp_dampeningFactor = 262;
        @AttrRes
        public static final int carousel_touchUp_velocityThreshold = 263;
        @AttrRes
        public static final int centerIfNoTextEnabled = 264;
        @AttrRes
        public static final int centered = 265;
        @AttrRes
        public static final int chainUseRtl = 266;
        @AttrRes
        public static final int chart_axisBorderSpacing = 267;
        @AttrRes
        public static final int chart_axisColor = 268;
        @AttrRes
        public static final int chart_axisThickness = 269;
        @AttrRes
        public static final int chart_axisTopSpacing = 270;
        @AttrRes
        public static final int chart_fontSize = 271;
        @AttrRes
        public static final int chart_labelColor = 272;
        @AttrRes
        public static final int chart_labels = 273;
        @AttrRes
        public static final int chart_shadowColor = 274;
        @AttrRes
        public static final int chart_shadowDx = 275;
        @AttrRes
        public static final int chart_shadowDy = 276;
        @AttrRes
        public static final int chart_shadowRadius = 277;
        @AttrRes
        public static final int chart_typeface = 278;
        @AttrRes
        public static final int checkBoxPreferenceStyle = 279;
        @AttrRes
        public static final int checkMarkCompat = 280;
        @AttrRes
        public static final int checkMarkTint = 281;
        @AttrRes
        public static final int checkMarkTintMode = 282;
        @AttrRes
        public static final int checkboxStyle = 283;
        @AttrRes
        public static final int checkedButton = 284;
        @AttrRes
        public static final int checkedChip = 285;
        @AttrRes
        public static final int checkedIcon = 286;
        @AttrRes
        public static final int checkedIconEnabled = 287;
        @AttrRes
        public static final int checkedIconGravity = 288;
        @AttrRes
        public static final int checkedIconMargin = 289;
        @AttrRes
        public static final int checkedIconSize = 290;
        @AttrRes
        public static final int checkedIconTint = 291;
        @AttrRes
        public static final int checkedIconVisible = 292;
        @AttrRes
        public static final int checkedState = 293;
        @AttrRes
        public static final int checkedTextViewStyle = 294;
        @AttrRes
        public static final int chipBackgroundColor = 295;
        @AttrRes
        public static final int chipCornerRadius = 296;
        @AttrRes
        public static final int chipEndPadding = 297;
        @AttrRes
        public static final int chipGroupStyle = 298;
        @AttrRes
        public static final int chipIcon = 299;
        @AttrRes
        public static final int chipIconEnabled = 300;
        @AttrRes
        public static final int chipIconSize = 301;
        @AttrRes
        public static final int chipIconTint = 302;
        @AttrRes
        public static final int chipIconVisible = 303;
        @AttrRes
        public static final int chipMinHeight = 304;
        @AttrRes
        public static final int chipMinTouchTargetSize = 305;
        @AttrRes
        public static final int chipSpacing = 306;
        @AttrRes
        public static final int chipSpacingHorizontal = 307;
        @AttrRes
        public static final int chipSpacingVertical = 308;
        @AttrRes
        public static final int chipStandaloneStyle = 309;
        @AttrRes
        public static final int chipStartPadding = 310;
        @AttrRes
        public static final int chipStrokeColor = 311;
    }

    /**
     * 105 color constants, from mtrl_textinput_filled_box_default_background_color = 2381 through
     * zxing_viewfinder_mask = 2485 (2485 - 2381 + 1 = 105). They follow the same ASCII ordering
     * with a step of one, for example ucrop_color_black = 2448 directly after
     * ucrop_color_active_controls_color = 2447.
     */
    public static final class color {
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 2381;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 2382;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 2383;
        @ColorRes
        public static final int new_azure = 2384;
        @ColorRes
        public static final int new_home_gray = 2385;
        @ColorRes
        public static final int notification_action_color_filter = 2386;
        @ColorRes
        public static final int notification_icon_bg_color = 2387;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2388;
        @ColorRes
        public static final int off_white = 2389;
        @ColorRes
        public static final int personalise_view_background = 2390;
        @ColorRes
        public static final int preference_fallback_accent_color = 2391;
        @ColorRes
        public static final int primary_dark_material_dark = 2392;
        @ColorRes
        public static final int primary_dark_material_light = 2393;
        @ColorRes
        public static final int primary_material_dark = 2394;
        @ColorRes
        public static final int primary_material_light = 2395;
        @ColorRes
        public static final int primary_text_default_material_dark = 2396;
        @ColorRes
        public static final int primary_text_default_material_light = 2397;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2398;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2399;
        @ColorRes
        public static final int purpley = 2400;
        @ColorRes
        public static final int red_light = 2401;
        @ColorRes
        public static final int ripple_material_dark = 2402;
        @ColorRes
        public static final int ripple_material_light = 2403;
        @ColorRes
        public static final int rsbColorSeekBarDefault = 2404;
        @ColorRes
        public static final int rsbColorThumbBorder = 2405;
        @ColorRes
        public static final int rsbColorThumbDefault = 2406;
        @ColorRes
        public static final int rsbColorThumbPressed = 2407;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2408;
        @ColorRes
        public static final int secondary_text_default_material_light = 2409;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2410;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2411;
        @ColorRes
        public static final int selectedThumbnailBorderColor = 2412;
        @ColorRes
        public static final int separator_color = 2413;
        @ColorRes
        public static final int shimmer_color = 2414;
        @ColorRes
        public static final int sleep_card_text = 2415;
        @ColorRes
        public static final int sleep_quality_text_color = 2416;
        @ColorRes
        public static final int spinner_item__color = 2417;
        @ColorRes
        public static final int squash = 2418;
        @ColorRes
        public static final int state_background_color = 2419;
        @ColorRes
        public static final int state_background_text_color = 2420;
        @ColorRes
        public static final int state_foreground_text_color = 2421;
        @ColorRes
        public static final int surgery_address_colour = 2422;
        @ColorRes
        public static final int swipe_menu_save_color = 2423;
        @ColorRes
        public static final int switch_green = 2424;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2425;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2426;
        @ColorRes
        public static final int switch_thumb_material_dark = 2427;
        @ColorRes
        public static final int switch_thumb_material_light = 2428;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2429;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2430;
        @ColorRes
        public static final int tag_background = 2431;
        @ColorRes
        public static final int tag_background_color = 2432;
        @ColorRes
        public static final int tag_button_strok_color = 2433;
        @ColorRes
        public static final int tealish = 2434;
        @ColorRes
        public static final int textHint = 2435;
        /**
         * text_color_light_ash comes after textHint because '_' sorts after 'H'. Adding a name in
         * the middle while keeping this order and the step of one means renumbering every later
         * entry in the class. Since the values are inlined, each reader of a renumbered constant
         * then has to be rebuilt to see its new value.
         */
        @ColorRes
        public static final int text_color_light_ash = 2436;
        @ColorRes
        public static final int text_color_light_gray = 2437;
        @ColorRes
        public static final int thumb_color_carb = 2438;
        @ColorRes
        public static final int thumb_color_fat = 2439;
        @ColorRes
        public static final int thumb_color_protin = 2440;
        @ColorRes
        public static final int tip_bg = 2441;
        @ColorRes
        public static final int tomato = 2442;
        @ColorRes
        public static final int tooltip_background_dark = 2443;
        @ColorRes
        public static final int tooltip_background_light = 2444;
        @ColorRes
        public static final int transparent = 2445;
        @ColorRes
        public static final int ucrop_color_active_aspect_ratio = 2446;
        @ColorRes
        public static final int ucrop_color_active_controls_color = 2447;
        @ColorRes
        public static final int ucrop_color_black = 2448;
        @ColorRes
        public static final int ucrop_color_blaze_orange = 2449;
        @ColorRes
        public static final int ucrop_color_crop_background = 2450;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2451;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2452;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2453;
        @ColorRes
        public static final int ucrop_color_default_logo = 2454;
        @ColorRes
        public static final int ucrop_color_ebony_clay = 2455;
        @ColorRes
        public static final int ucrop_color_heather = 2456;
        @ColorRes
        public static final int ucrop_color_inactive_aspect_ratio = 2457;
        @ColorRes
        public static final int ucrop_color_inactive_controls_color = 2458;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2459;
        @ColorRes
        public static final int ucrop_color_statusbar = 2460;
        @ColorRes
        public static final int ucrop_color_toolbar = 2461;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2462;
        @ColorRes
        public static final int ucrop_color_white = 2463;
        @ColorRes
        public static final int ucrop_color_widget = 2464;
        @ColorRes
        public static final int ucrop_color_widget_active = 2465;
        @ColorRes
        public static final int ucrop_color_widget_background = 2466;
        @ColorRes
        public static final int ucrop_color_widget_rotate_angle = 2467;
        @ColorRes
        public static final int ucrop_color_widget_rotate_mid_line = 2468;
        @ColorRes
        public static final int ucrop_color_widget_text = 2469;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2470;
        @ColorRes
        public static final int usage_pink = 2471;
        @ColorRes
        public static final int usage_state_foreground_color = 2472;
        @ColorRes
        public static final int warm_grey = 2473;
        @ColorRes
        public static final int weight_card_text = 2474;
        @ColorRes
        public static final int white = 2475;
        @ColorRes
        public static final int zxing_custom_possible_result_points = 2476;
        @ColorRes
        public static final int zxing_custom_result_view = 2477;
        @ColorRes
        public static final int zxing_custom_viewfinder_laser = 2478;
        @ColorRes
        public static final int zxing_custom_viewfinder_mask = 2479;
        @ColorRes
        public static final int zxing_possible_result_points = 2480;
        @ColorRes
        public static final int zxing_result_view = 2481;
        @ColorRes
        public static final int zxing_status_text = 2482;
        @ColorRes
        public static final int zxing_transparent = 2483;
        @ColorRes
        public static final int zxing_viewfinder_laser = 2484;
        @ColorRes
        public static final int zxing_viewfinder_mask = 2485;
    }
}
