package com.brivovio.lowcarb;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds only int constants, grouped by resource kind in nested classes. Each field is static final
 * with a literal initializer, so it is a compile-time constant. javac copies the number into every
 * class that reads it, so a changed value reaches a caller only after that caller is recompiled.
 * Because these are constant expressions, they can also be used as annotation element values and
 * as switch case labels, which a non-final or computed field could not.
 */
public final class R2 {

    // Animations
    public static final class anim {

        /**
         * Values in this class start at 1 and rise by one per field, with names in ASCII order.
         * The resource-type annotations only inform lint and the IDE and add no runtime check, so
         * each field is still a plain int. These are small sequential numbers, not in the
         * 0xPPTTEEEE package/type/entry layout Android uses for resource ids. For example, 1337 is
         * 0x00000539, with both the package byte and the type byte zero.
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 25;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 26;

        @AnimRes
        public static final int design_snackbar_in = 27;

        @AnimRes
        public static final int design_snackbar_out = 28;

        @AnimRes
        public static final int down_in = 29;

        @AnimRes
        public static final int down_out = 30;

        @AnimRes
        public static final int fade_in = 31;

        @AnimRes
        public static final int fade_out = 32;

        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 33;

        @AnimRes
        public static final int in_from_bottom = 34;

        /**
         * The name is used exactly as it stands. Renaming it changes the identifier every reader
         * compiles against, and it also moves it in the sorted order that the numbering follows.
         */
        @AnimRes
        public static final int in_from_rigth = 35;

        @AnimRes
        public static final int left_in = 36;

        @AnimRes
        public static final int left_in_check = 37;

        @AnimRes
        public static final int left_out = 38;

        @AnimRes
        public static final int left_out_check = 39;

        @AnimRes
        public static final int life_up_in = 40;

        @AnimRes
        public static final int life_up_out = 41;

        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 42;

        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 43;

        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 44;

        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 45;

        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 46;

        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 47;

        @AnimRes
        public static final int m3_motion_fade_enter = 48;

        @AnimRes
        public static final int m3_motion_fade_exit = 49;

        @AnimRes
        public static final int m3_side_sheet_slide_in = 50;

        @AnimRes
        public static final int m3_side_sheet_slide_out = 51;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 52;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 53;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 54;

        @AnimRes
        public static final int out_to_bottom = 55;

        @AnimRes
        public static final int out_to_left = 56;

        @AnimRes
        public static final int popup_hide_bottom = 57;

        @AnimRes
        public static final int popup_show_bottom = 58;

        @AnimRes
        public static final int right_in = 59;

        @AnimRes
        public static final int right_in_check = 60;

        @AnimRes
        public static final int right_out = 61;

        @AnimRes
        public static final int right_out_check = 62;

        @AnimRes
        public static final int scale_in = 63;

        @AnimRes
        public static final int scale_out = 64;

        @AnimRes
        public static final int ucrop_loader_circle_path = 65;

        @AnimRes
        public static final int ucrop_loader_circle_scale = 66;

        @AnimRes
        public static final int up_in = 67;

        /**
         * This is the last anim value, 68, and array begins at 69. An anim name added after up_out
         * would take 69 and collide with MediaControlView_playback_speeds unless every array value
         * moves up by one. Values must stay distinct across anim, array and attr. A switch that
         * mixes kinds will not compile with two equal case labels, and any map keyed by these ints
         * would merge the two entries.
         */
        @AnimRes
        public static final int up_out = 68;
    }

    // XML Attributes
    public static final class attr {

        /**
         * The attr values run from 1337 to 1570, one per field, giving 234 entries in ASCII name
         * order. That order is byte order, not dictionary order. telltales_tailColor (1345) comes
         * before textAllCaps (1348) because 'l' sorts before 'x'. textStartPadding (1412) comes
         * before textureBlurFactor (1413) because 'S' (0x53) sorts before 'u' (0x75).
         */
        @AttrRes
        public static final int tabSelectedTextAppearance = 1337;

        @AttrRes
        public static final int tabSelectedTextColor = 1338;

        @AttrRes
        public static final int tabStyle = 1339;

        @AttrRes
        public static final int tabTextAppearance = 1340;

        @AttrRes
        public static final int tabTextColor = 1341;

        @AttrRes
        public static final int tabUnboundedRipple = 1342;

        @AttrRes
        public static final int tagMargin = 1343;

        @AttrRes
        public static final int targetId = 1344;

        @AttrRes
        public static final int telltales_tailColor = 1345;

        @AttrRes
        public static final int telltales_tailScale = 1346;

        @AttrRes
        public static final int telltales_velocityMode = 1347;

        @AttrRes
        public static final int textAllCaps = 1348;

        @AttrRes
        public static final int textAppearanceBody1 = 1349;

        @AttrRes
        public static final int textAppearanceBody2 = 1350;

        @AttrRes
        public static final int textAppearanceBodyLarge = 1351;

        @AttrRes
        public static final int textAppearanceBodyMedium = 1352;

        @AttrRes
        public static final int textAppearanceBodySmall = 1353;

        @AttrRes
        public static final int textAppearanceButton = 1354;

        @AttrRes
        public static final int textAppearanceCaption = 1355;

        @AttrRes
        public static final int textAppearanceDisplayLarge = 1356;

        @AttrRes
        public static final int textAppearanceDisplayMedium = 1357;

        @AttrRes
        public static final int textAppearanceDisplaySmall = 1358;

        @AttrRes
        public static final int textAppearanceHeadline1 = 1359;

        @AttrRes
        public static final int textAppearanceHeadline2 = 1360;

        @AttrRes
        public static final int textAppearanceHeadline3 = 1361;

        @AttrRes
        public static final int textAppearanceHeadline4 = 1362;

        @AttrRes
        public static final int textAppearanceHeadline5 = 1363;

        @AttrRes
        public static final int textAppearanceHeadline6 = 1364;

        @AttrRes
        public static final int textAppearanceHeadlineLarge = 1365;

        @AttrRes
        public static final int textAppearanceHeadlineMedium = 1366;

        @AttrRes
        public static final int textAppearanceHeadlineSmall = 1367;

        @AttrRes
        public static final int textAppearanceLabelLarge = 1368;

        @AttrRes
        public static final int textAppearanceLabelMedium = 1369;

        @AttrRes
        public static final int textAppearanceLabelSmall = 1370;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1371;

        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1372;

        @AttrRes
        public static final int textAppearanceListItem = 1373;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 1374;

        @AttrRes
        public static final int textAppearanceListItemSmall = 1375;

        @AttrRes
        public static final int textAppearanceOverline = 1376;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1377;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1378;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1379;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1380;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 1381;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 1382;

        @AttrRes
        public static final int textAppearanceTitleLarge = 1383;

        @AttrRes
        public static final int textAppearanceTitleMedium = 1384;

        @AttrRes
        public static final int textAppearanceTitleSmall = 1385;

        @AttrRes
        public static final int textBackground = 1386;

        @AttrRes
        public static final int textBackgroundPanX = 1387;

        @AttrRes
        public static final int textBackgroundPanY = 1388;

        @AttrRes
        public static final int textBackgroundRotate = 1389;

        @AttrRes
        public static final int textBackgroundZoom = 1390;

        @AttrRes
        public static final int textColorAlertDialogListItem = 1391;

        @AttrRes
        public static final int textColorSearchUrl = 1392;

        @AttrRes
        public static final int textEndPadding = 1393;

        @AttrRes
        public static final int textFillColor = 1394;

        @AttrRes
        public static final int textInputFilledDenseStyle = 1395;

        @AttrRes
        public static final int textInputFilledExposedDropdownMenuStyle = 1396;

        @AttrRes
        public static final int textInputFilledStyle = 1397;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1398;

        @AttrRes
        public static final int textInputOutlinedDenseStyle = 1399;

        @AttrRes
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1400;

        @AttrRes
        public static final int textInputOutlinedStyle = 1401;

        @AttrRes
        public static final int textInputStyle = 1402;

        @AttrRes
        public static final int textLocale = 1403;

        @AttrRes
        public static final int textOutlineColor = 1404;

        @AttrRes
        public static final int textOutlineThickness = 1405;

        @AttrRes
        public static final int textPaddingBottom = 1406;

        @AttrRes
        public static final int textPaddingLeft = 1407;

        @AttrRes
        public static final int textPaddingRight = 1408;

        @AttrRes
        public static final int textPaddingTop = 1409;

        @AttrRes
        public static final int textPanX = 1410;

        @AttrRes
        public static final int textPanY = 1411;

        @AttrRes
        public static final int textStartPadding = 1412;

        @AttrRes
        public static final int textureBlurFactor = 1413;

        @AttrRes
        public static final int textureEffect = 1414;

        @AttrRes
        public static final int textureHeight = 1415;

        @AttrRes
        public static final int textureWidth = 1416;

        @AttrRes
        public static final int theme = 1417;

        @AttrRes
        public static final int thickness = 1418;

        @AttrRes
        public static final int thumbAlpha = 1419;

        @AttrRes
        public static final int thumbColor = 1420;

        @AttrRes
        public static final int thumbElevation = 1421;

        @AttrRes
        public static final int thumbIcon = 1422;

        @AttrRes
        public static final int thumbIconTint = 1423;

        @AttrRes
        public static final int thumbIconTintMode = 1424;

        @AttrRes
        public static final int thumbRadius = 1425;

        @AttrRes
        public static final int thumbStrokeColor = 1426;

        @AttrRes
        public static final int thumbStrokeWidth = 1427;

        @AttrRes
        public static final int thumbTextPadding = 1428;

        @AttrRes
        public static final int thumbTint = 1429;

        @AttrRes
        public static final int thumbTintMode = 1430;

        /**
         * thumbTintMode (1430) comes just before this field because 'T' (0x54) sorts before '_'
         * (0x5F). Lowercase letters sort after '_', which is why thumb_diameter does not come
         * after thumbTint-style names starting with a lowercase letter. Keep this byte ordering
         * when adding names near mixed-case or underscored ones.
         */
        @AttrRes
        public static final int thumb_diameter = 1431;

        @AttrRes
        public static final int tickColor = 1432;

        @AttrRes
        public static final int tickColorActive = 1433;

        @AttrRes
        public static final int tickColorInactive = 1434;

        @AttrRes
        public static final int tickMark = 1435;

        @AttrRes
        public static final int tickMarkTint = 1436;

        @AttrRes
        public static final int tickMarkTintMode = 1437;

        @AttrRes
        public static final int tickVisible = 1438;

        @AttrRes
        public static final int time_bar_min_update_interval = 1439;

        @AttrRes
        public static final int tint = 1440;

        @AttrRes
        public static final int tintMode = 1441;

        @AttrRes
        public static final int tintNavigationIcon = 1442;

        @AttrRes
        public static final int title = 1443;

        @AttrRes
        public static final int titleCentered = 1444;

        @AttrRes
        public static final int titleCollapseMode = 1445;

        @AttrRes
        public static final int titleEnabled = 1446;

        @AttrRes
        public static final int titleMargin = 1447;

        @AttrRes
        public static final int titleMarginBottom = 1448;

        @AttrRes
        public static final int titleMarginEnd = 1449;

        @AttrRes
        public static final int titleMarginStart = 1450;

        @AttrRes
        public static final int titleMarginTop = 1451;

        @AttrRes
        public static final int titleMargins = 1452;

        @AttrRes
        public static final int titlePadding = 1453;

        @AttrRes
        public static final int titlePositionInterpolator = 1454;

        @AttrRes
        public static final int titleTextAppearance = 1455;

        @AttrRes
        public static final int titleTextColor = 1456;

        @AttrRes
        public static final int titleTextEllipsize = 1457;

        @AttrRes
        public static final int titleTextStyle = 1458;

        @AttrRes
        public static final int toggleCheckedStateOnClick = 1459;

        @AttrRes
        public static final int toolbarId = 1460;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1461;

        @AttrRes
        public static final int toolbarStyle = 1462;

        @AttrRes
        public static final int toolbarSurfaceStyle = 1463;

        @AttrRes
        public static final int tooltipForegroundColor = 1464;

        @AttrRes
        public static final int tooltipFrameBackground = 1465;

        @AttrRes
        public static final int tooltipStyle = 1466;

        @AttrRes
        public static final int tooltipText = 1467;

        @AttrRes
        public static final int topInsetScrimEnabled = 1468;

        @AttrRes
        public static final int topPadding = 1469;

        @AttrRes
        public static final int touchAnchorId = 1470;

        @AttrRes
        public static final int touchAnchorSide = 1471;

        @AttrRes
        public static final int touchRegionId = 1472;

        /**
         * touch_target_height (1473) follows touchRegionId (1472) because 'R' (0x52) sorts before
         * '_' (0x5F) at the first differing character.
         */
        @AttrRes
        public static final int touch_target_height = 1473;

        @AttrRes
        public static final int track = 1474;

        @AttrRes
        public static final int trackColor = 1475;

        @AttrRes
        public static final int trackColorActive = 1476;

        @AttrRes
        public static final int trackColorInactive = 1477;

        @AttrRes
        public static final int trackCornerRadius = 1478;

        @AttrRes
        public static final int trackDecoration = 1479;

        @AttrRes
        public static final int trackDecorationTint = 1480;

        @AttrRes
        public static final int trackDecorationTintMode = 1481;

        @AttrRes
        public static final int trackHeight = 1482;

        @AttrRes
        public static final int trackThickness = 1483;

        @AttrRes
        public static final int trackTint = 1484;

        @AttrRes
        public static final int trackTintMode = 1485;

        @AttrRes
        public static final int transformPivotTarget = 1486;

        @AttrRes
        public static final int transitionDisable = 1487;

        @AttrRes
        public static final int transitionEasing = 1488;

        @AttrRes
        public static final int transitionFlags = 1489;

        @AttrRes
        public static final int transitionPathRotate = 1490;

        @AttrRes
        public static final int transitionShapeAppearance = 1491;

        @AttrRes
        public static final int triggerId = 1492;

        @AttrRes
        public static final int triggerReceiver = 1493;

        @AttrRes
        public static final int triggerSlack = 1494;

        @AttrRes
        public static final int ttcIndex = 1495;

        @AttrRes
        public static final int ucrop_artv_ratio_title = 1496;

        @AttrRes
        public static final int ucrop_artv_ratio_x = 1497;

        @AttrRes
        public static final int ucrop_artv_ratio_y = 1498;

        @AttrRes
        public static final int ucrop_aspect_ratio_x = 1499;

        @AttrRes
        public static final int ucrop_aspect_ratio_y = 1500;

        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 1501;

        @AttrRes
        public static final int ucrop_dimmed_color = 1502;

        @AttrRes
        public static final int ucrop_frame_color = 1503;

        @AttrRes
        public static final int ucrop_frame_stroke_size = 1504;

        @AttrRes
        public static final int ucrop_grid_color = 1505;

        @AttrRes
        public static final int ucrop_grid_column_count = 1506;

        @AttrRes
        public static final int ucrop_grid_row_count = 1507;

        @AttrRes
        public static final int ucrop_grid_stroke_size = 1508;

        @AttrRes
        public static final int ucrop_show_frame = 1509;

        @AttrRes
        public static final int ucrop_show_grid = 1510;

        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 1511;

        @AttrRes
        public static final int unplayed_color = 1512;

        @AttrRes
        public static final int unselectedColor = 1513;

        @AttrRes
        public static final int upDuration = 1514;

        @AttrRes
        public static final int updatesContinuously = 1515;

        @AttrRes
        public static final int useCompatPadding = 1516;

        @AttrRes
        public static final int useDrawerArrowDrawable = 1517;

        @AttrRes
        public static final int useMaterialThemeColors = 1518;

        @AttrRes
        public static final int useSimpleSummaryProvider = 1519;

        @AttrRes
        public static final int use_artwork = 1520;

        @AttrRes
        public static final int use_controller = 1521;

        @AttrRes
        public static final int values = 1522;

        @AttrRes
        public static final int verticalOffset = 1523;

        @AttrRes
        public static final int verticalOffsetWithText = 1524;

        @AttrRes
        public static final int viewInflaterClass = 1525;

        @AttrRes
        public static final int viewTransitionMode = 1526;

        @AttrRes
        public static final int viewTransitionOnCross = 1527;

        @AttrRes
        public static final int viewTransitionOnNegativeCross = 1528;

        @AttrRes
        public static final int viewTransitionOnPositiveCross = 1529;

        @AttrRes
        public static final int viewType = 1530;

        @AttrRes
        public static final int visibilityMode = 1531;

        @AttrRes
        public static final int voiceIcon = 1532;

        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 1533;

        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 1534;

        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 1535;

        @AttrRes
        public static final int vpiTabPageIndicatorStyle = 1536;

        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 1537;

        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 1538;

        @AttrRes
        public static final int warmth = 1539;

        @AttrRes
        public static final int waveDecay = 1540;

        @AttrRes
        public static final int waveOffset = 1541;

        @AttrRes
        public static final int wavePeriod = 1542;

        @AttrRes
        public static final int wavePhase = 1543;

        @AttrRes
        public static final int waveShape = 1544;

        @AttrRes
        public static final int waveVariesBy = 1545;

        @AttrRes
        public static final int widgetLayout = 1546;

        @AttrRes
        public static final int windowActionBar = 1547;

        @AttrRes
        public static final int windowActionBarOverlay = 1548;

        @AttrRes
        public static final int windowActionModeOverlay = 1549;

        @AttrRes
        public static final int windowFixedHeightMajor = 1550;

        @AttrRes
        public static final int windowFixedHeightMinor = 1551;

        @AttrRes
        public static final int windowFixedWidthMajor = 1552;

        @AttrRes
        public static final int windowFixedWidthMinor = 1553;

        @AttrRes
        public static final int windowMinWidthMajor = 1554;

        @AttrRes
        public static final int windowMinWidthMinor = 1555;

        @AttrRes
        public static final int windowNoTitle = 1556;

        @AttrRes
        public static final int yearSelectedStyle = 1557;

        @AttrRes
        public static final int yearStyle = 1558;

        @AttrRes
        public static final int yearTodayStyle = 1559;

        @AttrRes
        public static final int zoom_enabled = 1560;

        @AttrRes
        public static final int zxing_framing_rect_height = 1561;

        @AttrRes
        public static final int zxing_framing_rect_width = 1562;

        @AttrRes
        public static final int zxing_possible_result_points = 1563;

        @AttrRes
        public static final int zxing_preview_scaling_strategy = 1564;

        @AttrRes
        public static final int zxing_result_view = 1565;

        @AttrRes
        public static final int zxing_scanner_layout = 1566;

        @AttrRes
        public static final int zxing_use_texture_view = 1567;

        @AttrRes
        public static final int zxing_viewfinder_laser = 1568;

        @AttrRes
        public static final int zxing_viewfinder_laser_visibility = 1569;

        /**
         * This is the last attr value, 1570. A new name that sorts after zxing_viewfinder_mask
         * takes 1571 and moves nothing. A name inserted earlier shifts every later attr up by one,
         * for example zoom_enabled from 1560 to 1561. Any class compiled against the old numbers
         * keeps them until it is rebuilt.
         */
        @AttrRes
        public static final int zxing_viewfinder_mask = 1570;
    }

    // Resource Arrays
    public static final class array {

        /**
         * Array values continue straight on from anim's 68, running from 69 to 84.
         * MediaControlView_playback_speeds is first because uppercase 'M' (0x4D) sorts before
         * every lowercase letter. Adding an array entry shifts later array values in the same way
         * as for attr. An entry added after short_months takes 85, which is still below attr's
         * 1337, so the kinds stay disjoint.
         */
        @ArrayRes
        public static final int MediaControlView_playback_speeds = 69;

        /**
         * The three com_google_android_gms_fonts_certs entries are consecutive, 70 to 72. The
         * suffixed forms follow the bare name because a longer name with the same prefix sorts
         * after it.
         */
        @ArrayRes
        public static final int com_google_android_gms_fonts_certs = 70;

        @ArrayRes
        public static final int com_google_android_gms_fonts_certs_dev = 71;

        @ArrayRes
        public static final int com_google_android_gms_fonts_certs_prod = 72;

        @ArrayRes
        public static final int dietary_preferences = 73;

        @ArrayRes
        public static final int ethnicities = 74;

        @ArrayRes
        public static final int exo_controls_playback_speeds = 75;

        @ArrayRes
        public static final int followers_filter_by = 76;

        @ArrayRes
        public static final int life_comment_view_type = 77;

        /**
         * long_months (78) and short_months (84) are separate constants with no numeric link
         * between them. Code that needs both must name both, since neither value can be derived
         * from the other.
         */
        @ArrayRes
        public static final int long_months = 78;

        /**
         * This holds a plain array id like its neighbours. Whatever scaling the name describes
         * belongs to the resource contents, not to this number.
         */
        @ArrayRes
        public static final int media2_widget_speed_multiplied_by_100 = 79;

        @ArrayRes
        public static final int occupations = 80;

        @ArrayRes
        public static final int preloaded_fonts = 81;

        @ArrayRes
        public static final int questions_view_type = 82;

        @ArrayRes
        public static final int setting_items = 83;

        @ArrayRes
        public static final int short_months = 84;
    }
}
