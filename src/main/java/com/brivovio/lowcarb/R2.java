package com.brivovio.lowcarb;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
// Styleable attribute index constants, from Badge through ConstraintLayout_Layout.
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so each is a
     * compile-time constant. javac copies the number into every class that reads it, and changing
     * a value here has no effect on a reader until that reader is recompiled. Because they are
     * constants, they can also be used as annotation arguments and as switch case labels.
     */
    
    public static final class styleable {

        @StyleableRes
        public static final int Badge_badgeWidePadding = 10646;
        @StyleableRes
        public static final int Badge_badgeWithTextRadius = 10647;
        @StyleableRes
        public static final int Badge_horizontalOffset = 10648;
        @StyleableRes
        public static final int Badge_horizontalOffsetWithText = 10649;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 10650;
        @StyleableRes
        public static final int Badge_number = 10651;
        @StyleableRes
        public static final int Badge_verticalOffset = 10652;
        @StyleableRes
        public static final int Badge_verticalOffsetWithText = 10653;
        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 10654;
        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 10655;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 10656;
        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 10657;
        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 10658;
        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 10659;
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 10660;
        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 10661;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 10662;
        @StyleableRes
        public static final int BottomAppBar_addElevationShadow = 10663;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 10664;
        @StyleableRes
        public static final int BottomAppBar_elevation = 10665;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 10666;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 10667;
        @StyleableRes
        public static final int BottomAppBar_fabAnchorMode = 10668;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 10669;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 10670;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10671;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 10672;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 10673;
        @StyleableRes
        public static final int BottomAppBar_menuAlignmentMode = 10674;
        @StyleableRes
        public static final int BottomAppBar_navigationIconTint = 10675;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10676;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10677;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 10678;
        @StyleableRes
        public static final int BottomAppBar_removeEmbeddedFabElevation = 10679;
        @StyleableRes
        public static final int BottomNavigationView_android_minHeight = 10680;
        @StyleableRes
        public static final int BottomNavigationView_compatShadowEnabled = 10681;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10682;
        /**
         * These three break the rising order. elevation is 10685, maxHeight is 10684 and maxWidth
         * is 10683, the reverse of how they are declared. Look each one up by name. Stepping from
         * a neighbour's value lands on the wrong field: elevation minus one is maxHeight, not the
         * field declared next.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 10685;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 10684;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 10683;
        /**
         * Values rise with declaration order again from here, starting at 10686, one above the
         * highest of the three reversed values.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 10686;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 10687;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10688;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10689;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10690;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 10691;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10692;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10693;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 10694;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10695;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10696;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 10697;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 10698;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 10699;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 10700;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 10701;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 10702;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 10703;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 10704;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10705;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 10706;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 10707;
        @StyleableRes
        public static final int CancellationInstructionView_android_text = 10708;
        @StyleableRes
        public static final int CancellationInstructionView_buttonText = 10709;
        @StyleableRes
        public static final int CancellationInstructionView_contentText = 10710;
        @StyleableRes
        public static final int CancellationInstructionView_infoText = 10711;
        @StyleableRes
        public static final int Capability_queryPatterns = 10712;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 10713;
        @StyleableRes
        public static final int CardView_android_minWidth = 10714;
        @StyleableRes
        public static final int CardView_android_minHeight = 10715;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 10716;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 10717;
        @StyleableRes
        public static final int CardView_cardElevation = 10718;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 10719;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 10720;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 10721;
        @StyleableRes
        public static final int CardView_contentPadding = 10722;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 10723;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 10724;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 10725;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 10726;
        @StyleableRes
        public static final int Carousel_carousel_backwardTransition = 10727;
        @StyleableRes
        public static final int Carousel_carousel_emptyViewsBehavior = 10728;
        @StyleableRes
        public static final int Carousel_carousel_firstView = 10729;
        @StyleableRes
        public static final int Carousel_carousel_forwardTransition = 10730;
        @StyleableRes
        public static final int Carousel_carousel_infinite = 10731;
        @StyleableRes
        public static final int Carousel_carousel_nextState = 10732;
        @StyleableRes
        public static final int Carousel_carousel_previousState = 10733;
        @StyleableRes
        public static final int Carousel_carousel_touchUpMode = 10734;
        @StyleableRes
        public static final int Carousel_carousel_touchUp_dampeningFactor = 10735;
        @StyleableRes
        public static final int Carousel_carousel_touchUp_velocityThreshold = 10736;
        @StyleableRes
        public static final int ChartAttrs_chart_axisBorderSpacing = 10737;
        @StyleableRes
        public static final int ChartAttrs_chart_axisColor = 10738;
        @StyleableRes
        public static final int ChartAttrs_chart_axisThickness = 10739;
        @StyleableRes
        public static final int ChartAttrs_chart_axisTopSpacing = 10740;
        @StyleableRes
        public static final int ChartAttrs_chart_fontSize = 10741;
        @StyleableRes
        public static final int ChartAttrs_chart_labelColor = 10742;
        @StyleableRes
        public static final int ChartAttrs_chart_labels = 10743;
        @StyleableRes
        public static final int ChartAttrs_chart_shadowColor = 10744;
        @StyleableRes
        public static final int ChartAttrs_chart_shadowDx = 10745;
        @StyleableRes
        public static final int ChartAttrs_chart_shadowDy = 10746;
        @StyleableRes
        public static final int ChartAttrs_chart_shadowRadius = 10747;
        @StyleableRes
        public static final int ChartAttrs_chart_typeface = 10748;
        /**
         * The android_ prefixed and unprefixed names are separate fields with separate values.
         * android_summaryOn is 10749, while summaryOn is 10754. Each index reads its own slot, so
         * a value found through one name is never returned through the other.
         */
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOn = 10749;
        @StyleableRes
        public static final int CheckBoxPreference_android_summaryOff = 10750;
        @StyleableRes
        public static final int CheckBoxPreference_android_disableDependentsState = 10751;
        /**
         * Same split as the summary fields: android_disableDependentsState is 10751 and
         * disableDependentsState is 10752, two distinct indices.
         */
        @StyleableRes
        public static final int CheckBoxPreference_disableDependentsState = 10752;
        @StyleableRes
        public static final int CheckBoxPreference_summaryOff = 10753;
        @StyleableRes
        public static final int CheckBoxPreference_summaryOn = 10754;
        @StyleableRes
        public static final int CheckedTextView_android_checkMark = 10755;
        @StyleableRes
        public static final int CheckedTextView_checkMarkCompat = 10756;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTint = 10757;
        @StyleableRes
        public static final int CheckedTextView_checkMarkTintMode = 10758;
        @StyleableRes
        public static final int Chip_android_textAppearance = 10759;
        @StyleableRes
        public static final int Chip_android_textSize = 10760;
        @StyleableRes
        public static final int Chip_android_textColor = 10761;
        @StyleableRes
        public static final int Chip_android_ellipsize = 10762;
        @StyleableRes
        public static final int Chip_android_maxWidth = 10763;
        @StyleableRes
        public static final int Chip_android_text = 10764;
        @StyleableRes
        public static final int Chip_android_checkable = 10765;
        @StyleableRes
        public static final int Chip_checkedIcon = 10766;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 10767;
        @StyleableRes
        public static final int Chip_checkedIconTint = 10768;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 10769;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 10770;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 10771;
        @StyleableRes
        public static final int Chip_chipEndPadding = 10772;
        @StyleableRes
        public static final int Chip_chipIcon = 10773;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 10774;
        @StyleableRes
        public static final int Chip_chipIconSize = 10775;
        @StyleableRes
        public static final int Chip_chipIconTint = 10776;
        @StyleableRes
        public static final int Chip_chipIconVisible = 10777;
        @StyleableRes
        public static final int Chip_chipMinHeight = 10778;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 10779;
        @StyleableRes
        public static final int Chip_chipStartPadding = 10780;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 10781;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 10782;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 10783;
        @StyleableRes
        public static final int Chip_closeIcon = 10784;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 10785;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 10786;
        @StyleableRes
        public static final int Chip_closeIconSize = 10787;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 10788;
        @StyleableRes
        public static final int Chip_closeIconTint = 10789;
        @StyleableRes
        public static final int Chip_closeIconVisible = 10790;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 10791;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 10792;
        @StyleableRes
        public static final int Chip_iconEndPadding = 10793;
        @StyleableRes
        public static final int Chip_iconStartPadding = 10794;
        @StyleableRes
        public static final int Chip_rippleColor = 10795;
        @StyleableRes
        public static final int Chip_shapeAppearance = 10796;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 10797;
        @StyleableRes
        public static final int Chip_showMotionSpec = 10798;
        @StyleableRes
        public static final int Chip_textEndPadding = 10799;
        @StyleableRes
        public static final int Chip_textStartPadding = 10800;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 10801;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 10802;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 10803;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 10804;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 10805;
        @StyleableRes
        public static final int ChipGroup_singleLine = 10806;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 10807;
        @StyleableRes
        public static final int CircleImageView_border_color = 10808;
        @StyleableRes
        public static final int CircleImageView_border_overlay = 10809;
        @StyleableRes
        public static final int CircleImageView_border_width = 10810;
        @StyleableRes
        public static final int CirclePageIndicator_android_orientation = 10811;
        @StyleableRes
        public static final int CirclePageIndicator_android_background = 10812;
        @StyleableRes
        public static final int CirclePageIndicator_centered = 10813;
        @StyleableRes
        public static final int CirclePageIndicator_extraSpacing = 10814;
        @StyleableRes
        public static final int CirclePageIndicator_fillColor = 10815;
        @StyleableRes
        public static final int CirclePageIndicator_pageColor = 10816;
        @StyleableRes
        public static final int CirclePageIndicator_radius = 10817;
        @StyleableRes
        public static final int CirclePageIndicator_snap = 10818;
        @StyleableRes
        public static final int CirclePageIndicator_strokeColor = 10819;
        @StyleableRes
        public static final int CirclePageIndicator_strokeWidth = 10820;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 10821;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 10822;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 10823;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 10824;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 10825;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 10826;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 10827;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 10828;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10829;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10830;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 10831;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 10832;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10833;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10834;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10835;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10836;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10837;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10838;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10839;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextColor = 10840;
        @StyleableRes
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 10841;
        @StyleableRes
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 10842;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 10843;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10844;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10845;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 10846;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 10847;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleCollapseMode = 10848;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 10849;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titlePositionInterpolator = 10850;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleTextEllipsize = 10851;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 10852;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10853;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10854;
        /**
         * android_alpha (10856) and alpha (10858) are distinct indices, as are android_lStar
         * (10857) and lStar (10859). The prefixed and unprefixed forms of one attribute are two
         * positions apart here, not adjacent.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_color = 10855;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 10856;
        @StyleableRes
        public static final int ColorStateListItem_android_lStar = 10857;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 10858;
        @StyleableRes
        public static final int ColorStateListItem_lStar = 10859;
        @StyleableRes
        public static final int CompoundButton_android_button = 10860;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 10861;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 10862;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 10863;
        /**
         * ConstraintLayout_Layout fields are not numbered in declaration order. elevation is
         * 11010, while the next field, layout_height, is 10996. The smallest value in this group
         * is android_orientation at 10988 and the largest is circularflow_radiusInDP at 11020, 33
         * values in all.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 11010;
        /**
         * The layout_width, layout_height and margin fields form the run 10995 to 11001.
         * layout_width is 10995, height 10996, margin 10997, marginLeft 10998, marginTop 10999,
         * marginRight 11000 and marginBottom 11001, so their numeric order differs from the order
         * they are declared in.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_height = 10996;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_margin = 10997;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 11001;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 11009;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 11011;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 10998;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 11000;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 11008;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 10999;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 11012;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_width = 10995;
        /**
         * maxWidth (11002) comes before maxHeight (11003), and minWidth (11004) before minHeight
         * (11005). This is the opposite of the BottomSheetBehavior_Layout fields above, where
         * maxHeight sits one below elevation and maxWidth two below. No fixed offset between these
         * names holds across groups.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 11003;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 11002;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 11005;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 11004;
        /**
         * 10988 is 125 above CompoundButton_buttonTintMode at 10863. The 124 values in between
         * belong to no field in this class, so a loop over a numeric range of these constants
         * meets values that match nothing here.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 10988;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 10989;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 10993;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 11007;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 10990;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 10992;
        /**
         * The start/end variants (paddingStart 11006, paddingEnd 11007, marginStart 11008,
         * marginEnd 11009) sit after every left/right/top/bottom field. Start/end and left/right
         * indices are never adjacent, so one cannot be reached from the other by adding one.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 11006;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 10991;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 10994;
        /**
         * From here to the end of the class, values rise by exactly one per field, 11013 through
         * 11020.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11013;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 11014;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 11015;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 11016;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_angles = 11017;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 11018;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 11019;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 11020;
    
  /**
   * Each name is a group prefix, an underscore, then an attribute name. Values are unique across
   * this nested class and fill 11378 to 11642 with no gaps or repeats, so one value identifies
   * group and attribute together. A new entry needs a number not already used here. Reusing one
   * makes two names indistinguishable wherever the value is compared.
   */
  
    @StyleableRes
    public static final int CustomAttribute_customStringValue = 11378;

    @StyleableRes
    public static final int CustomAttribute_methodName = 11379;

    @StyleableRes
    public static final int DefaultTimeBar_ad_marker_color = 11380;

    @StyleableRes
    public static final int DefaultTimeBar_ad_marker_width = 11381;

    @StyleableRes
    public static final int DefaultTimeBar_bar_gravity = 11382;

    @StyleableRes
    public static final int DefaultTimeBar_bar_height = 11383;

    @StyleableRes
    public static final int DefaultTimeBar_buffered_color = 11384;

    @StyleableRes
    public static final int DefaultTimeBar_played_ad_marker_color = 11385;

    @StyleableRes
    public static final int DefaultTimeBar_played_color = 11386;

    @StyleableRes
    public static final int DefaultTimeBar_scrubber_color = 11387;

    @StyleableRes
    public static final int DefaultTimeBar_scrubber_disabled_size = 11388;

    @StyleableRes
    public static final int DefaultTimeBar_scrubber_dragged_size = 11389;

    @StyleableRes
    public static final int DefaultTimeBar_scrubber_drawable = 11390;

    @StyleableRes
    public static final int DefaultTimeBar_scrubber_enabled_size = 11391;

    @StyleableRes
    public static final int DefaultTimeBar_touch_target_height = 11392;

    @StyleableRes
    public static final int DefaultTimeBar_unplayed_color = 11393;

    /**
     * Source order within a group follows the name, not the value. Here dialogTitle is 11394,
     * dialogMessage 11395, dialogIcon 11396, positiveButtonText 11397, negativeButtonText 11398
     * and dialogLayout 11399, yet they are listed icon, layout, message, title. Never derive one
     * constant from its neighbour by adding an offset.
     */
    @StyleableRes
    public static final int DialogPreference_android_dialogIcon = 11396;

    @StyleableRes
    public static final int DialogPreference_android_dialogLayout = 11399;

    @StyleableRes
    public static final int DialogPreference_android_dialogMessage = 11395;

    @StyleableRes
    public static final int DialogPreference_android_dialogTitle = 11394;

    @StyleableRes
    public static final int DialogPreference_android_negativeButtonText = 11398;

    @StyleableRes
    public static final int DialogPreference_android_positiveButtonText = 11397;

    /**
     * The plain dialogIcon (11400) and android_dialogIcon (11396) are separate constants with
     * different values, and one cannot stand in for the other. The same holds for the other five
     * plain and android_ pairs in this group.
     */
    @StyleableRes
    public static final int DialogPreference_dialogIcon = 11400;

    @StyleableRes
    public static final int DialogPreference_dialogLayout = 11401;

    @StyleableRes
    public static final int DialogPreference_dialogMessage = 11402;

    @StyleableRes
    public static final int DialogPreference_dialogTitle = 11403;

    @StyleableRes
    public static final int DialogPreference_negativeButtonText = 11404;

    @StyleableRes
    public static final int DialogPreference_positiveButtonText = 11405;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 11406;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 11407;

    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 11408;

    @StyleableRes
    public static final int DrawerArrowToggle_color = 11409;

    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 11410;

    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 11411;

    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 11412;

    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 11413;

    /**
     * The same attribute name in different groups still gets a different value.
     * DrawerLayout_elevation is 11414, ExtendedFloatingActionButton_elevation is 11417 and
     * FloatingActionButton_elevation is 11429. A lookup must use the constant of the group it is
     * reading.
     */
    @StyleableRes
    public static final int DrawerLayout_elevation = 11414;

    @StyleableRes
    public static final int EditTextPreference_useSimpleSummaryProvider = 11415;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_collapsedSize = 11416;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_elevation = 11417;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 11418;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_extendStrategy = 11419;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 11420;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_showMotionSpec = 11421;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11422;

    /**
     * A name with an extra segment such as Behavior_Layout forms its own group with its own
     * numbers. Its two values, 11423 and 11424, follow directly after the last
     * ExtendedFloatingActionButton entry at 11422.
     */
    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11423;

    @StyleableRes
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11424;

    @StyleableRes
    public static final int FloatingActionButton_android_enabled = 11425;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 11426;

    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 11427;

    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 11428;

    @StyleableRes
    public static final int FloatingActionButton_elevation = 11429;

    @StyleableRes
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 11430;

    @StyleableRes
    public static final int FloatingActionButton_fabCustomSize = 11431;

    @StyleableRes
    public static final int FloatingActionButton_fabSize = 11432;

    @StyleableRes
    public static final int FloatingActionButton_hideMotionSpec = 11433;

    @StyleableRes
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11434;

    @StyleableRes
    public static final int FloatingActionButton_maxImageSize = 11435;

    @StyleableRes
    public static final int FloatingActionButton_pressedTranslationZ = 11436;

    @StyleableRes
    public static final int FloatingActionButton_rippleColor = 11437;

    @StyleableRes
    public static final int FloatingActionButton_shapeAppearance = 11438;

    @StyleableRes
    public static final int FloatingActionButton_shapeAppearanceOverlay = 11439;

    @StyleableRes
    public static final int FloatingActionButton_showMotionSpec = 11440;

    @StyleableRes
    public static final int FloatingActionButton_useCompatPadding = 11441;

    /**
     * This single entry, 11442, is distinct from
     * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide at 11423, even though the
     * attribute name is the same.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11442;

    @StyleableRes
    public static final int FlowLayout_itemSpacing = 11443;

    @StyleableRes
    public static final int FlowLayout_lineSpacing = 11444;

    /**
     * The FontFamilyFont entries (11452 to 11461) are listed before the FontFamily entries (11445
     * to 11451), even though their values are higher. So the file is not sorted by value across
     * groups either. Within this group the android_ entries run font 11452, fontWeight 11453,
     * fontStyle 11454, ttcIndex 11455, fontVariationSettings 11456.
     */
    @StyleableRes
    public static final int FontFamilyFont_android_font = 11452;

    @StyleableRes
    public static final int FontFamilyFont_android_fontStyle = 11454;

    @StyleableRes
    public static final int FontFamilyFont_android_fontVariationSettings = 11456;

    @StyleableRes
    public static final int FontFamilyFont_android_fontWeight = 11453;

    @StyleableRes
    public static final int FontFamilyFont_android_ttcIndex = 11455;

    /**
     * The plain font and fontStyle entries start at 11457, after every android_ entry in this
     * group. The plain and android_ forms of one attribute always differ by five here, for example
     * fontWeight 11460 against 11453. That spacing is a result of the current list, not a rule to
     * build on.
     */
    @StyleableRes
    public static final int FontFamilyFont_font = 11457;

    @StyleableRes
    public static final int FontFamilyFont_fontStyle = 11458;

    @StyleableRes
    public static final int FontFamilyFont_fontVariationSettings = 11459;

    @StyleableRes
    public static final int FontFamilyFont_fontWeight = 11460;

    @StyleableRes
    public static final int FontFamilyFont_ttcIndex = 11461;

    @StyleableRes
    public static final int FontFamily_fontProviderAuthority = 11445;

    @StyleableRes
    public static final int FontFamily_fontProviderCerts = 11446;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchStrategy = 11447;

    @StyleableRes
    public static final int FontFamily_fontProviderFetchTimeout = 11448;

    @StyleableRes
    public static final int FontFamily_fontProviderPackage = 11449;

    @StyleableRes
    public static final int FontFamily_fontProviderQuery = 11450;

    @StyleableRes
    public static final int FontFamily_fontProviderSystemFontFamily = 11451;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 11462;

    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 11463;

    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 11464;

    @StyleableRes
    public static final int Fragment_android_name = 11465;

    @StyleableRes
    public static final int Fragment_android_id = 11466;

    @StyleableRes
    public static final int Fragment_android_tag = 11467;

    @StyleableRes
    public static final int FragmentContainerView_android_name = 11468;

    @StyleableRes
    public static final int FragmentContainerView_android_tag = 11469;

    /**
     * GradientColorItem takes 11482 and 11483, directly after the last GradientColor value, 11481,
     * even though it appears first in the file.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 11482;

    @StyleableRes
    public static final int GradientColorItem_android_offset = 11483;

    /**
     * GradientColor values run startColor 11470, endColor 11471, type 11472, centerX 11473,
     * centerY 11474, gradientRadius 11475, tileMode 11476, centerColor 11477, then startX to endY
     * at 11478 to 11481. That is a different order from the alphabetical listing.
     */
    @StyleableRes
    public static final int GradientColor_android_centerColor = 11477;

    @StyleableRes
    public static final int GradientColor_android_centerX = 11473;

    @StyleableRes
    public static final int GradientColor_android_centerY = 11474;

    @StyleableRes
    public static final int GradientColor_android_endColor = 11471;

    @StyleableRes
    public static final int GradientColor_android_endX = 11480;

    @StyleableRes
    public static final int GradientColor_android_endY = 11481;

    @StyleableRes
    public static final int GradientColor_android_gradientRadius = 11475;

    @StyleableRes
    public static final int GradientColor_android_startColor = 11470;

    @StyleableRes
    public static final int GradientColor_android_startX = 11478;

    @StyleableRes
    public static final int GradientColor_android_startY = 11479;

    @StyleableRes
    public static final int GradientColor_android_tileMode = 11476;

    @StyleableRes
    public static final int GradientColor_android_type = 11472;

    @StyleableRes
    public static final int ImageFilterView_altSrc = 11484;

    @StyleableRes
    public static final int ImageFilterView_blendSrc = 11485;

    @StyleableRes
    public static final int ImageFilterView_brightness = 11486;

    @StyleableRes
    public static final int ImageFilterView_contrast = 11487;

    @StyleableRes
    public static final int ImageFilterView_crossfade = 11488;

    @StyleableRes
    public static final int ImageFilterView_imagePanX = 11489;

    @StyleableRes
    public static final int ImageFilterView_imagePanY = 11490;

    @StyleableRes
    public static final int ImageFilterView_imageRotate = 11491;

    @StyleableRes
    public static final int ImageFilterView_imageZoom = 11492;

    @StyleableRes
    public static final int ImageFilterView_overlay = 11493;

    @StyleableRes
    public static final int ImageFilterView_round = 11494;

    @StyleableRes
    public static final int ImageFilterView_roundPercent = 11495;

    @StyleableRes
    public static final int ImageFilterView_saturation = 11496;

    @StyleableRes
    public static final int ImageFilterView_warmth = 11497;

    @StyleableRes
    public static final int Insets_marginLeftSystemWindowInsets = 11498;

    @StyleableRes
    public static final int Insets_marginRightSystemWindowInsets = 11499;

    @StyleableRes
    public static final int Insets_marginTopSystemWindowInsets = 11500;

    @StyleableRes
    public static final int Insets_paddingBottomSystemWindowInsets = 11501;

    @StyleableRes
    public static final int Insets_paddingLeftSystemWindowInsets = 11502;

    @StyleableRes
    public static final int Insets_paddingRightSystemWindowInsets = 11503;

    @StyleableRes
    public static final int Insets_paddingTopSystemWindowInsets = 11504;

    /**
     * KeyAttribute, KeyCycle and KeyTimeCycle repeat many attribute names with separate values
     * each time. For example, android_alpha is 11505, 11524 and 11557 respectively. Code that
     * handles more than one of these groups has to pick the constant by group, not by attribute
     * name.
     */
    @StyleableRes
    public static final int KeyAttribute_android_alpha = 11505;

    /**
     * android_elevation is the highest android_ value in this group (11516), although it is listed
     * second. transformPivotX (11506) is the lowest after alpha.
     */
    @StyleableRes
    public static final int KeyAttribute_android_elevation = 11516;

    @StyleableRes
    public static final int KeyAttribute_android_rotation = 11512;

    @StyleableRes
    public static final int KeyAttribute_android_rotationX = 11513;

    @StyleableRes
    public static final int KeyAttribute_android_rotationY = 11514;

    @StyleableRes
    public static final int KeyAttribute_android_scaleX = 11510;

    @StyleableRes
    public static final int KeyAttribute_android_scaleY = 11511;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotX = 11506;

    @StyleableRes
    public static final int KeyAttribute_android_transformPivotY = 11507;

    @StyleableRes
    public static final int KeyAttribute_android_translationX = 11508;

    @StyleableRes
    public static final int KeyAttribute_android_translationY = 11509;

    @StyleableRes
    public static final int KeyAttribute_android_translationZ = 11515;

    @StyleableRes
    public static final int KeyAttribute_curveFit = 11517;

    @StyleableRes
    public static final int KeyAttribute_framePosition = 11518;

    @StyleableRes
    public static final int KeyAttribute_motionProgress = 11519;

    @StyleableRes
    public static final int KeyAttribute_motionTarget = 11520;

    @StyleableRes
    public static final int KeyAttribute_transformPivotTarget = 11521;

    @StyleableRes
    public static final int KeyAttribute_transitionEasing = 11522;

    @StyleableRes
    public static final int KeyAttribute_transitionPathRotate = 11523;

    /**
     * In this group the android_ values run alpha 11524, translationX 11525, translationY 11526,
     * scaleX 11527, scaleY 11528, rotation 11529 to rotationY 11531, translationZ 11532, elevation
     * 11533. The plain entries then continue from 11534 in listed order.
     */
    @StyleableRes
    public static final int KeyCycle_android_alpha = 11524;

    @StyleableRes
    public static final int KeyCycle_android_elevation = 11533;

    @StyleableRes
    public static final int KeyCycle_android_rotation = 11529;

    @StyleableRes
    public static final int KeyCycle_android_rotationX = 11530;

    @StyleableRes
    public static final int KeyCycle_android_rotationY = 11531;

    @StyleableRes
    public static final int KeyCycle_android_scaleX = 11527;

    @StyleableRes
    public static final int KeyCycle_android_scaleY = 11528;

    @StyleableRes
    public static final int KeyCycle_android_translationX = 11525;

    @StyleableRes
    public static final int KeyCycle_android_translationY = 11526;

    @StyleableRes
    public static final int KeyCycle_android_translationZ = 11532;

    @StyleableRes
    public static final int KeyCycle_curveFit = 11534;

    @StyleableRes
    public static final int KeyCycle_framePosition = 11535;

    @StyleableRes
    public static final int KeyCycle_motionProgress = 11536;

    @StyleableRes
    public static final int KeyCycle_motionTarget = 11537;

    @StyleableRes
    public static final int KeyCycle_transitionEasing = 11538;

    @StyleableRes
    public static final int KeyCycle_transitionPathRotate = 11539;

    @StyleableRes
    public static final int KeyCycle_waveOffset = 11540;

    @StyleableRes
    public static final int KeyCycle_wavePeriod = 11541;

    @StyleableRes
    public static final int KeyCycle_wavePhase = 11542;

    @StyleableRes
    public static final int KeyCycle_waveShape = 11543;

    @StyleableRes
    public static final int KeyCycle_waveVariesBy = 11544;

    @StyleableRes
    public static final int KeyPosition_curveFit = 11545;

    @StyleableRes
    public static final int KeyPosition_drawPath = 11546;

    @StyleableRes
    public static final int KeyPosition_framePosition = 11547;

    @StyleableRes
    public static final int KeyPosition_keyPositionType = 11548;

    @StyleableRes
    public static final int KeyPosition_motionTarget = 11549;

    @StyleableRes
    public static final int KeyPosition_pathMotionArc = 11550;

    @StyleableRes
    public static final int KeyPosition_percentHeight = 11551;

    @StyleableRes
    public static final int KeyPosition_percentWidth = 11552;

    @StyleableRes
    public static final int KeyPosition_percentX = 11553;

    @StyleableRes
    public static final int KeyPosition_percentY = 11554;

    @StyleableRes
    public static final int KeyPosition_sizePercent = 11555;

    @StyleableRes
    public static final int KeyPosition_transitionEasing = 11556;

    @StyleableRes
    public static final int KeyTimeCycle_android_alpha = 11557;

    @StyleableRes
    public static final int KeyTimeCycle_android_elevation = 11566;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotation = 11562;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationX = 11563;

    @StyleableRes
    public static final int KeyTimeCycle_android_rotationY = 11564;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleX = 11560;

    @StyleableRes
    public static final int KeyTimeCycle_android_scaleY = 11561;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationX = 11558;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationY = 11559;

    @StyleableRes
    public static final int KeyTimeCycle_android_translationZ = 11565;

    @StyleableRes
    public static final int KeyTimeCycle_curveFit = 11567;

    @StyleableRes
    public static final int KeyTimeCycle_framePosition = 11568;

    @StyleableRes
    public static final int KeyTimeCycle_motionProgress = 11569;

    @StyleableRes
    public static final int KeyTimeCycle_motionTarget = 11570;

    @StyleableRes
    public static final int KeyTimeCycle_transitionEasing = 11571;

    @StyleableRes
    public static final int KeyTimeCycle_transitionPathRotate = 11572;

    @StyleableRes
    public static final int KeyTimeCycle_waveDecay = 11573;

    @StyleableRes
    public static final int KeyTimeCycle_waveOffset = 11574;

    @StyleableRes
    public static final int KeyTimeCycle_wavePeriod = 11575;

    @StyleableRes
    public static final int KeyTimeCycle_wavePhase = 11576;

    @StyleableRes
    public static final int KeyTimeCycle_waveShape = 11577;

    /**
     * KeyTrigger values follow the listed order from 11578 to 11590. This is the case only because
     * the names here have no android_ prefix to sort separately.
     */
    @StyleableRes
    public static final int KeyTrigger_framePosition = 11578;

    @StyleableRes
    public static final int KeyTrigger_motionTarget = 11579;

    @StyleableRes
    public static final int KeyTrigger_motion_postLayoutCollision = 11580;

    @StyleableRes
    public static final int KeyTrigger_motion_triggerOnCollision = 11581;

    @StyleableRes
    public static final int KeyTrigger_onCross = 11582;

    @StyleableRes
    public static final int KeyTrigger_onNegativeCross = 11583;

    @StyleableRes
    public static final int KeyTrigger_onPositiveCross = 11584;

    @StyleableRes
    public static final int KeyTrigger_triggerId = 11585;

    @StyleableRes
    public static final int KeyTrigger_triggerReceiver = 11586;

    @StyleableRes
    public static final int KeyTrigger_triggerSlack = 11587;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnCross = 11588;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 11589;

    @StyleableRes
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 11590;

    /**
     * Layout is the longest group, from 11591 to 11642. Its android_ entries happen to be listed
     * in value order, 11591 to 11599, unlike those of DialogPreference or KeyAttribute.
     */
    @StyleableRes
    public static final int Layout_android_orientation = 11591;

    @StyleableRes
    public static final int Layout_android_layout_width = 11592;

    @StyleableRes
    public static final int Layout_android_layout_height = 11593;

    @StyleableRes
    public static final int Layout_android_layout_marginLeft = 11594;

    @StyleableRes
    public static final int Layout_android_layout_marginTop = 11595;

    @StyleableRes
    public static final int Layout_android_layout_marginRight = 11596;

    @StyleableRes
    public static final int Layout_android_layout_marginBottom = 11597;

    @StyleableRes
    public static final int Layout_android_layout_marginStart = 11598;

    @StyleableRes
    public static final int Layout_android_layout_marginEnd = 11599;

    @StyleableRes
    public static final int Layout_barrierAllowsGoneWidgets = 11600;

    @StyleableRes
    public static final int Layout_barrierDirection = 11601;

    @StyleableRes
    public static final int Layout_barrierMargin = 11602;

    @StyleableRes
    public static final int Layout_chainUseRtl = 11603;

    @StyleableRes
    public static final int Layout_constraint_referenced_ids = 11604;

    @StyleableRes
    public static final int Layout_constraint_referenced_tags = 11605;

    @StyleableRes
    public static final int Layout_guidelineUseRtl = 11606;

    @StyleableRes
    public static final int Layout_layout_constrainedHeight = 11607;

    @StyleableRes
    public static final int Layout_layout_constrainedWidth = 11608;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_creator = 11609;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 11610;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toBottomOf = 11611;

    @StyleableRes
    public static final int Layout_layout_constraintBaseline_toTopOf = 11612;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_creator = 11613;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toBottomOf = 11614;

    @StyleableRes
    public static final int Layout_layout_constraintBottom_toTopOf = 11615;

    @StyleableRes
    public static final int Layout_layout_constraintCircle = 11616;

    @StyleableRes
    public static final int Layout_layout_constraintCircleAngle = 11617;

    @StyleableRes
    public static final int Layout_layout_constraintCircleRadius = 11618;

    @StyleableRes
    public static final int Layout_layout_constraintDimensionRatio = 11619;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toEndOf = 11620;

    @StyleableRes
    public static final int Layout_layout_constraintEnd_toStartOf = 11621;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_begin = 11622;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_end = 11623;

    @StyleableRes
    public static final int Layout_layout_constraintGuide_percent = 11624;

    @StyleableRes
    public static final int Layout_layout_constraintHeight = 11625;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_default = 11626;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_max = 11627;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_min = 11628;

    @StyleableRes
    public static final int Layout_layout_constraintHeight_percent = 11629;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_bias = 11630;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_chainStyle = 11631;

    @StyleableRes
    public static final int Layout_layout_constraintHorizontal_weight = 11632;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_creator = 11633;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toLeftOf = 11634;

    @StyleableRes
    public static final int Layout_layout_constraintLeft_toRightOf = 11635;

    @StyleableRes
    public static final int Layout_layout_constraintRight_creator = 11636;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toLeftOf = 11637;

    @StyleableRes
    public static final int Layout_layout_constraintRight_toRightOf = 11638;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toEndOf = 11639;

    @StyleableRes
    public static final int Layout_layout_constraintStart_toStartOf = 11640;

    @StyleableRes
    public static final int Layout_layout_constraintTop_creator = 11641;

    @StyleableRes
    public static final int Layout_layout_constraintTop_toBottomOf = 11642;

  
  /**
   * Every field here is a static final int with a constant initializer, so Java inlines it into
   * each class that reads it. A changed value reaches a caller only after that caller is
   * recompiled. Because these are compile-time constants, they can also serve as switch case
   * labels and annotation arguments.
   */
  
    /**
     * Values here run from 11643 to 11914 and no two are equal. Names are listed alphabetically,
     * but the values follow their own order. A lookup must go by the constant, never by its
     * position in this list.
     */
    @StyleableRes
    public static final int Layout_layout_constraintTop_toTopOf = 11643;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_bias = 11644;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_chainStyle = 11645;
    @StyleableRes
    public static final int Layout_layout_constraintVertical_weight = 11646;
    @StyleableRes
    public static final int Layout_layout_constraintWidth = 11647;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_default = 11648;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_max = 11649;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_min = 11650;
    @StyleableRes
    public static final int Layout_layout_constraintWidth_percent = 11651;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteX = 11652;
    @StyleableRes
    public static final int Layout_layout_editor_absoluteY = 11653;
    @StyleableRes
    public static final int Layout_layout_goneMarginBaseline = 11654;
    @StyleableRes
    public static final int Layout_layout_goneMarginBottom = 11655;
    @StyleableRes
    public static final int Layout_layout_goneMarginEnd = 11656;
    @StyleableRes
    public static final int Layout_layout_goneMarginLeft = 11657;
    @StyleableRes
    public static final int Layout_layout_goneMarginRight = 11658;
    @StyleableRes
    public static final int Layout_layout_goneMarginStart = 11659;
    @StyleableRes
    public static final int Layout_layout_goneMarginTop = 11660;
    @StyleableRes
    public static final int Layout_layout_marginBaseline = 11661;
    @StyleableRes
    public static final int Layout_layout_wrapBehaviorInParent = 11662;
    @StyleableRes
    public static final int Layout_maxHeight = 11663;
    @StyleableRes
    public static final int Layout_maxWidth = 11664;
    @StyleableRes
    public static final int Layout_minHeight = 11665;
    @StyleableRes
    public static final int Layout_minWidth = 11666;
    /**
     * LinePageIndicator takes 11667 through 11673, directly after Layout_minWidth at 11666.
     */
    @StyleableRes
    public static final int LinePageIndicator_android_background = 11667;
    @StyleableRes
    public static final int LinePageIndicator_centered = 11668;
    @StyleableRes
    public static final int LinePageIndicator_gapWidth = 11669;
    @StyleableRes
    public static final int LinePageIndicator_lineWidth = 11670;
    @StyleableRes
    public static final int LinePageIndicator_selectedColor = 11671;
    @StyleableRes
    public static final int LinePageIndicator_strokeWidth = 11672;
    @StyleableRes
    public static final int LinePageIndicator_unselectedColor = 11673;
    /**
     * Value order differs from name order here. android_gravity is 11674 and android_orientation
     * is 11675, both below android_baselineAligned at 11676, so the lines listed first are not the
     * lowest values.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned = 11676;
    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11677;
    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity = 11674;
    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation = 11675;
    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum = 11678;
    @StyleableRes
    public static final int LinearLayoutCompat_divider = 11679;
    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding = 11680;
    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild = 11681;
    @StyleableRes
    public static final int LinearLayoutCompat_showDividers = 11682;
    /**
     * The LinearLayoutCompat_Layout_ constants form their own run, 11683 to 11686. They go in the
     * order gravity, width, height, weight, not alphabetically.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11683;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 11684;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 11685;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 11686;
    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType = 11687;
    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear = 11688;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11689;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 11690;
    @StyleableRes
    public static final int ListPreference_android_entries = 11691;
    @StyleableRes
    public static final int ListPreference_android_entryValues = 11692;
    @StyleableRes
    public static final int ListPreference_entries = 11693;
    @StyleableRes
    public static final int ListPreference_entryValues = 11694;
    @StyleableRes
    public static final int ListPreference_useSimpleSummaryProvider = 11695;
    @StyleableRes
    public static final int LoadingImageView_circleCrop = 11696;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatio = 11697;
    @StyleableRes
    public static final int LoadingImageView_imageAspectRatioAdjust = 11698;
    /**
     * MaterialAlertDialogTheme_ sorts before MaterialAlertDialog_ by name, yet its values 11703 to
     * 11708 sit above the dialog's 11699 to 11702.
     */
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11703;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 11704;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11705;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11706;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11707;
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11708;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom = 11699;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd = 11700;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart = 11701;
    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop = 11702;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType = 11709;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_popupElevation = 11710;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_simpleItemLayout = 11711;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 11712;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 11713;
    @StyleableRes
    public static final int MaterialAutoCompleteTextView_simpleItems = 11714;
    /**
     * The toggle group works the same way. Its values 11737 to 11740 follow the last
     * MaterialButton value, 11736, even though these lines come first.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_android_enabled = 11737;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton = 11738;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 11739;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 11740;
    /**
     * The MaterialButton inset values run Left 11716, Right 11717, Top 11718, Bottom 11719, and
     * android_checkable is 11720. The alphabetical listing below is therefore not ascending.
     */
    @StyleableRes
    public static final int MaterialButton_android_background = 11715;
    @StyleableRes
    public static final int MaterialButton_android_checkable = 11720;
    @StyleableRes
    public static final int MaterialButton_android_insetBottom = 11719;
    @StyleableRes
    public static final int MaterialButton_android_insetLeft = 11716;
    @StyleableRes
    public static final int MaterialButton_android_insetRight = 11717;
    @StyleableRes
    public static final int MaterialButton_android_insetTop = 11718;
    @StyleableRes
    public static final int MaterialButton_backgroundTint = 11721;
    @StyleableRes
    public static final int MaterialButton_backgroundTintMode = 11722;
    @StyleableRes
    public static final int MaterialButton_cornerRadius = 11723;
    @StyleableRes
    public static final int MaterialButton_elevation = 11724;
    @StyleableRes
    public static final int MaterialButton_icon = 11725;
    @StyleableRes
    public static final int MaterialButton_iconGravity = 11726;
    @StyleableRes
    public static final int MaterialButton_iconPadding = 11727;
    @StyleableRes
    public static final int MaterialButton_iconSize = 11728;
    @StyleableRes
    public static final int MaterialButton_iconTint = 11729;
    @StyleableRes
    public static final int MaterialButton_iconTintMode = 11730;
    @StyleableRes
    public static final int MaterialButton_rippleColor = 11731;
    @StyleableRes
    public static final int MaterialButton_shapeAppearance = 11732;
    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay = 11733;
    @StyleableRes
    public static final int MaterialButton_strokeColor = 11734;
    @StyleableRes
    public static final int MaterialButton_strokeWidth = 11735;
    @StyleableRes
    public static final int MaterialButton_toggleCheckedStateOnClick = 11736;
    /**
     * MaterialCalendarItem insets also go Left 11751, Right 11752, Top 11753, Bottom 11754. The
     * item group as a whole, 11751 to 11760, follows MaterialCalendar's 11741 to 11750 even though
     * it is listed first.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom = 11754;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft = 11751;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 11752;
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 11753;
    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 11755;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 11756;
    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11757;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 11758;
    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 11759;
    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 11760;
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 11741;
    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 11742;
    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 11743;
    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 11744;
    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 11745;
    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable = 11746;
    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 11747;
    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 11748;
    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 11749;
    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 11750;
    @StyleableRes
    public static final int MaterialCardView_android_checkable = 11761;
    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 11762;
    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 11763;
    @StyleableRes
    public static final int MaterialCardView_checkedIconGravity = 11764;
    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin = 11765;
    @StyleableRes
    public static final int MaterialCardView_checkedIconSize = 11766;
    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 11767;
    @StyleableRes
    public static final int MaterialCardView_rippleColor = 11768;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 11769;
    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 11770;
    @StyleableRes
    public static final int MaterialCardView_state_dragged = 11771;
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 11772;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 11773;
    /**
     * These two state constants, 11785 and 11786, come after the last MaterialCheckBox value,
     * 11784.
     */
    @StyleableRes
    public static final int MaterialCheckBoxStates_state_error = 11785;
    @StyleableRes
    public static final int MaterialCheckBoxStates_state_indeterminate = 11786;
    @StyleableRes
    public static final int MaterialCheckBox_android_button = 11774;
    @StyleableRes
    public static final int MaterialCheckBox_buttonCompat = 11775;
    @StyleableRes
    public static final int MaterialCheckBox_buttonIcon = 11776;
    @StyleableRes
    public static final int MaterialCheckBox_buttonIconTint = 11777;
    @StyleableRes
    public static final int MaterialCheckBox_buttonIconTintMode = 11778;
    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 11779;
    @StyleableRes
    public static final int MaterialCheckBox_centerIfNoTextEnabled = 11780;
    @StyleableRes
    public static final int MaterialCheckBox_checkedState = 11781;
    @StyleableRes
    public static final int MaterialCheckBox_errorAccessibilityLabel = 11782;
    @StyleableRes
    public static final int MaterialCheckBox_errorShown = 11783;
    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 11784;
    @StyleableRes
    public static final int MaterialDivider_dividerColor = 11787;
    @StyleableRes
    public static final int MaterialDivider_dividerInsetEnd = 11788;
    @StyleableRes
    public static final int MaterialDivider_dividerInsetStart = 11789;
    @StyleableRes
    public static final int MaterialDivider_dividerThickness = 11790;
    @StyleableRes
    public static final int MaterialDivider_lastItemDecorated = 11791;
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 11792;
    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 11793;
    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 11794;
    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 11795;
    @StyleableRes
    public static final int MaterialSwitch_thumbIcon = 11796;
    @StyleableRes
    public static final int MaterialSwitch_thumbIconTint = 11797;
    @StyleableRes
    public static final int MaterialSwitch_thumbIconTintMode = 11798;
    @StyleableRes
    public static final int MaterialSwitch_trackDecoration = 11799;
    @StyleableRes
    public static final int MaterialSwitch_trackDecorationTint = 11800;
    @StyleableRes
    public static final int MaterialSwitch_trackDecorationTintMode = 11801;
    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing = 11802;
    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 11803;
    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 11804;
    /**
     * android_textAppearance is 11805, one below android_lineHeight at 11806, although it is
     * listed after it.
     */
    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 11806;
    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 11805;
    @StyleableRes
    public static final int MaterialTextView_lineHeight = 11807;
    @StyleableRes
    public static final int MaterialTimePicker_clockIcon = 11808;
    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon = 11809;
    @StyleableRes
    public static final int MaterialToolbar_logoAdjustViewBounds = 11810;
    @StyleableRes
    public static final int MaterialToolbar_logoScaleType = 11811;
    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint = 11812;
    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered = 11813;
    @StyleableRes
    public static final int MaterialToolbar_titleCentered = 11814;
    /**
     * MenuGroup values 11815 to 11820 go in the order enabled, id, visible, menuCategory,
     * orderInCategory, checkableBehavior. The first line here holds the highest value of the
     * group.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 11820;
    @StyleableRes
    public static final int MenuGroup_android_enabled = 11815;
    @StyleableRes
    public static final int MenuGroup_android_id = 11816;
    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 11818;
    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 11819;
    @StyleableRes
    public static final int MenuGroup_android_visible = 11817;
    /**
     * MenuItem's android_ attributes occupy 11821 to 11833, starting with android_icon. The other
     * attributes continue from 11834 to 11843 in name order.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout = 11834;
    @StyleableRes
    public static final int MenuItem_actionProviderClass = 11835;
    @StyleableRes
    public static final int MenuItem_actionViewClass = 11836;
    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 11837;
    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 11830;
    @StyleableRes
    public static final int MenuItem_android_checkable = 11832;
    @StyleableRes
    public static final int MenuItem_android_checked = 11824;
    @StyleableRes
    public static final int MenuItem_android_enabled = 11822;
    @StyleableRes
    public static final int MenuItem_android_icon = 11821;
    @StyleableRes
    public static final int MenuItem_android_id = 11823;
    @StyleableRes
    public static final int MenuItem_android_menuCategory = 11826;
    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 11831;
    @StyleableRes
    public static final int MenuItem_android_onClick = 11833;
    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 11827;
    @StyleableRes
    public static final int MenuItem_android_title = 11828;
    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 11829;
    @StyleableRes
    public static final int MenuItem_android_visible = 11825;
    @StyleableRes
    public static final int MenuItem_contentDescription = 11838;
    @StyleableRes
    public static final int MenuItem_iconTint = 11839;
    @StyleableRes
    public static final int MenuItem_iconTintMode = 11840;
    @StyleableRes
    public static final int MenuItem_numericModifiers = 11841;
    @StyleableRes
    public static final int MenuItem_showAsAction = 11842;
    @StyleableRes
    public static final int MenuItem_tooltipText = 11843;
    /**
     * MenuView starts at android_windowAnimationStyle, 11844. It continues with itemTextAppearance
     * 11845, horizontalDivider 11846, verticalDivider 11847 and headerBackground 11848.
     * preserveIconSpacing and subMenuArrow close the group at 11851 and 11852.
     */
    @StyleableRes
    public static final int MenuView_android_headerBackground = 11848;
    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 11846;
    @StyleableRes
    public static final int MenuView_android_itemBackground = 11849;
    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 11850;
    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 11845;
    @StyleableRes
    public static final int MenuView_android_verticalDivider = 11847;
    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 11844;
    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 11851;
    @StyleableRes
    public static final int MenuView_subMenuArrow = 11852;
    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 11853;
    @StyleableRes
    public static final int MockView_mock_label = 11854;
    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 11855;
    @StyleableRes
    public static final int MockView_mock_labelColor = 11856;
    @StyleableRes
    public static final int MockView_mock_showDiagonals = 11857;
    @StyleableRes
    public static final int MockView_mock_showLabel = 11858;
    /**
     * The numbering jumps here: MockView ends at 11858 and MotionEffect begins at 11869. Values
     * are consecutive within each group but not across every group boundary.
     */
    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha = 11869;
    @StyleableRes
    public static final int MotionEffect_motionEffect_end = 11870;
    @StyleableRes
    public static final int MotionEffect_motionEffect_move = 11871;
    @StyleableRes
    public static final int MotionEffect_motionEffect_start = 11872;
    @StyleableRes
    public static final int MotionEffect_motionEffect_strict = 11873;
    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX = 11874;
    @StyleableRes
    public static final int MotionEffect_motionEffect_translationY = 11875;
    @StyleableRes
    public static final int MotionEffect_motionEffect_viewTransition = 11876;
    @StyleableRes
    public static final int MotionHelper_onHide = 11877;
    @StyleableRes
    public static final int MotionHelper_onShow = 11878;
    /**
     * Unlike the groups above, these android_ lines are ordered by value, 11879 through 11887, not
     * by name. The remaining MotionLabel attributes are sorted by name and run from 11888 to
     * 11903.
     */
    @StyleableRes
    public static final int MotionLabel_android_textSize = 11879;
    @StyleableRes
    public static final int MotionLabel_android_typeface = 11880;
    @StyleableRes
    public static final int MotionLabel_android_textStyle = 11881;
    @StyleableRes
    public static final int MotionLabel_android_textColor = 11882;
    @StyleableRes
    public static final int MotionLabel_android_gravity = 11883;
    @StyleableRes
    public static final int MotionLabel_android_text = 11884;
    @StyleableRes
    public static final int MotionLabel_android_shadowRadius = 11885;
    @StyleableRes
    public static final int MotionLabel_android_fontFamily = 11886;
    @StyleableRes
    public static final int MotionLabel_android_autoSizeTextType = 11887;
    @StyleableRes
    public static final int MotionLabel_borderRound = 11888;
    @StyleableRes
    public static final int MotionLabel_borderRoundPercent = 11889;
    @StyleableRes
    public static final int MotionLabel_scaleFromTextSize = 11890;
    @StyleableRes
    public static final int MotionLabel_textBackground = 11891;
    @StyleableRes
    public static final int MotionLabel_textBackgroundPanX = 11892;
    @StyleableRes
    public static final int MotionLabel_textBackgroundPanY = 11893;
    @StyleableRes
    public static final int MotionLabel_textBackgroundRotate = 11894;
    @StyleableRes
    public static final int MotionLabel_textBackgroundZoom = 11895;
    @StyleableRes
    public static final int MotionLabel_textOutlineColor = 11896;
    @StyleableRes
    public static final int MotionLabel_textOutlineThickness = 11897;
    @StyleableRes
    public static final int MotionLabel_textPanX = 11898;
    @StyleableRes
    public static final int MotionLabel_textPanY = 11899;
    @StyleableRes
    public static final int MotionLabel_textureBlurFactor = 11900;
    @StyleableRes
    public static final int MotionLabel_textureEffect = 11901;
    @StyleableRes
    public static final int MotionLabel_textureHeight = 11902;
    @StyleableRes
    public static final int MotionLabel_textureWidth = 11903;
    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 11904;
    @StyleableRes
    public static final int MotionLayout_currentState = 11905;
    @StyleableRes
    public static final int MotionLayout_layoutDescription = 11906;
    @StyleableRes
    public static final int MotionLayout_motionDebug = 11907;
    @StyleableRes
    public static final int MotionLayout_motionProgress = 11908;
    @StyleableRes
    public static final int MotionLayout_showPaths = 11909;
    @StyleableRes
    public static final int MotionScene_defaultDuration = 11910;
    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 11911;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 11912;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 11913;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 11914;
  
    /**
     * Every constant here is a compile-time constant, so javac copies the number into each class
     * that reads it. After a value changes, every user must be recompiled, or it keeps the old
     * number. No value appears twice in this class, so no two names share a slot, even when two
     * groups use the same attribute name.
     */
    
        /**
         * The Motion group runs from 0x2e53 to 0x2e5c, ten values in declared order. The next
         * group here starts at 0x2e8b rather than 0x2e5d, so a group's first value cannot be found
         * by counting on from the group before it.
         */
        @StyleableRes
        public static final int Motion_animateCircleAngleTo = 0x00002e53;
        @StyleableRes
        public static final int Motion_animateRelativeTo = 0x00002e54;
        @StyleableRes
        public static final int Motion_drawPath = 0x00002e55;
        @StyleableRes
        public static final int Motion_motionPathRotate = 0x00002e56;
        @StyleableRes
        public static final int Motion_motionStagger = 0x00002e57;
        @StyleableRes
        public static final int Motion_pathMotionArc = 0x00002e58;
        @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 0x00002e59;
        @StyleableRes
        public static final int Motion_quantizeMotionPhase = 0x00002e5a;
        @StyleableRes
        public static final int Motion_quantizeMotionSteps = 0x00002e5b;
        @StyleableRes
        public static final int Motion_transitionEasing = 0x00002e5c;

        /**
         * MultiSelectListPreference_android_entries (0x2e8b) and MultiSelectListPreference_entries
         * (0x2e8d) are separate slots, and so are the two entryValues names. Reading one tells
         * nothing about the other.
         */
        @StyleableRes
        public static final int MultiSelectListPreference_android_entries = 0x00002e8b;
        @StyleableRes
        public static final int MultiSelectListPreference_android_entryValues = 0x00002e8c;
        @StyleableRes
        public static final int MultiSelectListPreference_entries = 0x00002e8d;
        @StyleableRes
        public static final int MultiSelectListPreference_entryValues = 0x00002e8e;

        /**
         * Declaration order and value order differ in this group. Height is 0x2e8f, width 0x2e90
         * and color 0x2e91, though color is declared first. Look each value up by name, never by
         * its position in the list.
         */
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_color = 0x00002e91;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_height = 0x00002e8f;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_android_width = 0x00002e90;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_marginHorizontal = 0x00002e92;
        @StyleableRes
        public static final int NavigationBarActiveIndicator_shapeAppearance = 0x00002e93;

        /**
         * NavigationBarView continues straight after the active indicator group, from 0x2e94 to
         * 0x2ea1, fourteen values. Its elevation (0x2e95) is a different slot from
         * NavigationView_elevation (0x2eaf), even though the suffix is the same.
         */
        @StyleableRes
        public static final int NavigationBarView_backgroundTint = 0x00002e94;
        @StyleableRes
        public static final int NavigationBarView_elevation = 0x00002e95;
        @StyleableRes
        public static final int NavigationBarView_itemActiveIndicatorStyle = 0x00002e96;
        @StyleableRes
        public static final int NavigationBarView_itemBackground = 0x00002e97;
        @StyleableRes
        public static final int NavigationBarView_itemIconSize = 0x00002e98;
        @StyleableRes
        public static final int NavigationBarView_itemIconTint = 0x00002e99;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingBottom = 0x00002e9a;
        @StyleableRes
        public static final int NavigationBarView_itemPaddingTop = 0x00002e9b;
        @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 0x00002e9c;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 0x00002e9d;
        @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 0x00002e9e;
        @StyleableRes
        public static final int NavigationBarView_itemTextColor = 0x00002e9f;
        @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 0x00002ea0;
        @StyleableRes
        public static final int NavigationBarView_menu = 0x00002ea1;

        /**
         * NavigationRailView covers 0x2ea2 to 0x2ea6 in declared order. Its headerLayout (0x2ea2)
         * is not NavigationView_headerLayout (0x2eb0).
         */
        @StyleableRes
        public static final int NavigationRailView_headerLayout = 0x00002ea2;
        @StyleableRes
        public static final int NavigationRailView_itemMinHeight = 0x00002ea3;
        @StyleableRes
        public static final int NavigationRailView_menuGravity = 0x00002ea4;
        @StyleableRes
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 0x00002ea5;
        @StyleableRes
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 0x00002ea6;

        /**
         * NavigationView spans 0x2ea7 to 0x2ec9, 35 values. android_layout_gravity holds the
         * lowest of them, 0x2ea7, although it is declared third. The unprefixed names then follow
         * in declared order from 0x2eab.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0x00002ea8;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 0x00002ea9;
        @StyleableRes
        public static final int NavigationView_android_layout_gravity = 0x00002ea7;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 0x00002eaa;
        @StyleableRes
        public static final int NavigationView_bottomInsetScrimEnabled = 0x00002eab;
        @StyleableRes
        public static final int NavigationView_dividerInsetEnd = 0x00002eac;
        @StyleableRes
        public static final int NavigationView_dividerInsetStart = 0x00002ead;
        @StyleableRes
        public static final int NavigationView_drawerLayoutCornerSize = 0x00002eae;
        @StyleableRes
        public static final int NavigationView_elevation = 0x00002eaf;
        @StyleableRes
        public static final int NavigationView_headerLayout = 0x00002eb0;
        @StyleableRes
        public static final int NavigationView_itemBackground = 0x00002eb1;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 0x00002eb2;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 0x00002eb3;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 0x00002eb4;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 0x00002eb5;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 0x00002eb6;
        @StyleableRes
        public static final int NavigationView_itemRippleColor = 0x00002eb7;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 0x00002eb8;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 0x00002eb9;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 0x00002eba;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 0x00002ebb;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 0x00002ebc;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 0x00002ebd;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 0x00002ebe;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 0x00002ebf;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 0x00002ec0;
        @StyleableRes
        public static final int NavigationView_itemVerticalPadding = 0x00002ec1;
        @StyleableRes
        public static final int NavigationView_menu = 0x00002ec2;
        @StyleableRes
        public static final int NavigationView_shapeAppearance = 0x00002ec3;
        @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 0x00002ec4;
        @StyleableRes
        public static final int NavigationView_subheaderColor = 0x00002ec5;
        @StyleableRes
        public static final int NavigationView_subheaderInsetEnd = 0x00002ec6;
        @StyleableRes
        public static final int NavigationView_subheaderInsetStart = 0x00002ec7;
        @StyleableRes
        public static final int NavigationView_subheaderTextAppearance = 0x00002ec8;
        @StyleableRes
        public static final int NavigationView_topInsetScrimEnabled = 0x00002ec9;

        /**
         * OnClick and OnSwipe sit back to back. OnClick holds 0x2eca and 0x2ecb, and OnSwipe runs
         * from 0x2ecc to 0x2ede, nineteen values in declared order.
         */
        @StyleableRes
        public static final int OnClick_clickAction = 0x00002eca;
        @StyleableRes
        public static final int OnClick_targetId = 0x00002ecb;

        @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 0x00002ecc;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 0x00002ecd;
        @StyleableRes
        public static final int OnSwipe_dragScale = 0x00002ece;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 0x00002ecf;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 0x00002ed0;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 0x00002ed1;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 0x00002ed2;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 0x00002ed3;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 0x00002ed4;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 0x00002ed5;
        @StyleableRes
        public static final int OnSwipe_rotationCenterId = 0x00002ed6;
        @StyleableRes
        public static final int OnSwipe_springBoundary = 0x00002ed7;
        @StyleableRes
        public static final int OnSwipe_springDamping = 0x00002ed8;
        @StyleableRes
        public static final int OnSwipe_springMass = 0x00002ed9;
        @StyleableRes
        public static final int OnSwipe_springStiffness = 0x00002eda;
        @StyleableRes
        public static final int OnSwipe_springStopThreshold = 0x00002edb;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 0x00002edc;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 0x00002edd;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 0x00002ede;

        /**
         * PlayerControlView and PlayerView share many attribute names, but each group has its own
         * numbers. For example, ad_marker_color is 0x2edf here and 0x2ef6 under PlayerView. Using
         * one group's constant while reading the other group's attributes reads a different slot.
         * This group covers 0x2edf to 0x2ef5, 23 values.
         */
        @StyleableRes
        public static final int PlayerControlView_ad_marker_color = 0x00002edf;
        @StyleableRes
        public static final int PlayerControlView_ad_marker_width = 0x00002ee0;
        @StyleableRes
        public static final int PlayerControlView_bar_gravity = 0x00002ee1;
        @StyleableRes
        public static final int PlayerControlView_bar_height = 0x00002ee2;
        @StyleableRes
        public static final int PlayerControlView_buffered_color = 0x00002ee3;
        @StyleableRes
        public static final int PlayerControlView_controller_layout_id = 0x00002ee4;
        @StyleableRes
        public static final int PlayerControlView_played_ad_marker_color = 0x00002ee5;
        @StyleableRes
        public static final int PlayerControlView_played_color = 0x00002ee6;
        @StyleableRes
        public static final int PlayerControlView_repeat_toggle_modes = 0x00002ee7;
        @StyleableRes
        public static final int PlayerControlView_scrubber_color = 0x00002ee8;
        @StyleableRes
        public static final int PlayerControlView_scrubber_disabled_size = 0x00002ee9;
        @StyleableRes
        public static final int PlayerControlView_scrubber_dragged_size = 0x00002eea;
        @StyleableRes
        public static final int PlayerControlView_scrubber_drawable = 0x00002eeb;
        @StyleableRes
        public static final int PlayerControlView_scrubber_enabled_size = 0x00002eec;
        @StyleableRes
        public static final int PlayerControlView_show_fastforward_button = 0x00002eed;
        @StyleableRes
        public static final int PlayerControlView_show_next_button = 0x00002eee;
        @StyleableRes
        public static final int PlayerControlView_show_previous_button = 0x00002eef;
        @StyleableRes
        public static final int PlayerControlView_show_rewind_button = 0x00002ef0;
        @StyleableRes
        public static final int PlayerControlView_show_shuffle_button = 0x00002ef1;
        @StyleableRes
        public static final int PlayerControlView_show_timeout = 0x00002ef2;
        @StyleableRes
        public static final int PlayerControlView_time_bar_min_update_interval = 0x00002ef3;
        @StyleableRes
        public static final int PlayerControlView_touch_target_height = 0x00002ef4;
        @StyleableRes
        public static final int PlayerControlView_unplayed_color = 0x00002ef5;

        /**
         * PlayerView covers 0x2ef6 to 0x2f13, 30 values. It has keys not declared under
         * PlayerControlView, such as resize_mode, surface_type and use_artwork. It also lacks
         * bar_gravity and the next, previous, rewind and fastforward button flags.
         */
        @StyleableRes
        public static final int PlayerView_ad_marker_color = 0x00002ef6;
        @StyleableRes
        public static final int PlayerView_ad_marker_width = 0x00002ef7;
        @StyleableRes
        public static final int PlayerView_auto_show = 0x00002ef8;
        @StyleableRes
        public static final int PlayerView_bar_height = 0x00002ef9;
        @StyleableRes
        public static final int PlayerView_buffered_color = 0x00002efa;
        @StyleableRes
        public static final int PlayerView_controller_layout_id = 0x00002efb;
        @StyleableRes
        public static final int PlayerView_default_artwork = 0x00002efc;
        @StyleableRes
        public static final int PlayerView_hide_during_ads = 0x00002efd;
        @StyleableRes
        public static final int PlayerView_hide_on_touch = 0x00002efe;
        @StyleableRes
        public static final int PlayerView_keep_content_on_player_reset = 0x00002eff;
        @StyleableRes
        public static final int PlayerView_played_ad_marker_color = 0x00002f00;
        @StyleableRes
        public static final int PlayerView_played_color = 0x00002f01;
        @StyleableRes
        public static final int PlayerView_player_layout_id = 0x00002f02;
        @StyleableRes
        public static final int PlayerView_repeat_toggle_modes = 0x00002f03;
        @StyleableRes
        public static final int PlayerView_resize_mode = 0x00002f04;
        @StyleableRes
        public static final int PlayerView_scrubber_color = 0x00002f05;
        @StyleableRes
        public static final int PlayerView_scrubber_disabled_size = 0x00002f06;
        @StyleableRes
        public static final int PlayerView_scrubber_dragged_size = 0x00002f07;
        @StyleableRes
        public static final int PlayerView_scrubber_drawable = 0x00002f08;
        @StyleableRes
        public static final int PlayerView_scrubber_enabled_size = 0x00002f09;
        @StyleableRes
        public static final int PlayerView_show_buffering = 0x00002f0a;
        @StyleableRes
        public static final int PlayerView_show_shuffle_button = 0x00002f0b;
        @StyleableRes
        public static final int PlayerView_show_timeout = 0x00002f0c;
        @StyleableRes
        public static final int PlayerView_shutter_background_color = 0x00002f0d;
        @StyleableRes
        public static final int PlayerView_surface_type = 0x00002f0e;
        @StyleableRes
        public static final int PlayerView_time_bar_min_update_interval = 0x00002f0f;
        @StyleableRes
        public static final int PlayerView_touch_target_height = 0x00002f10;
        @StyleableRes
        public static final int PlayerView_unplayed_color = 0x00002f11;
        @StyleableRes
        public static final int PlayerView_use_artwork = 0x00002f12;
        @StyleableRes
        public static final int PlayerView_use_controller = 0x00002f13;

        /**
         * Names are declared in character order of the full constant name, and 'B' sorts before
         * '_'. So PopupWindowBackgroundState comes first here, even though its value, 0x2f17, is
         * above the three PopupWindow values (0x2f14 to 0x2f16).
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x00002f17;
        /**
         * Within PopupWindow, android_popupBackground holds the lowest value, 0x2f14, and
         * android_popupAnimationStyle holds 0x2f15. This is the reverse of declared order.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 0x00002f15;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 0x00002f14;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 0x00002f16;

        /**
         * The same name ordering puts PreferenceFragmentCompat (0x2f40 to 0x2f43) ahead of
         * PreferenceFragment (0x2f3c to 0x2f3f). It also puts PreferenceTheme ahead of Preference,
         * whose block is lower still.
         */
        @StyleableRes
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 0x00002f43;
        /**
         * In both fragment groups, android_layout has the lowest value and
         * allowDividerAfterLastItem the highest. Here that is 0x2f40 and 0x2f43.
         */
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_divider = 0x00002f41;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_dividerHeight = 0x00002f42;
        @StyleableRes
        public static final int PreferenceFragmentCompat_android_layout = 0x00002f40;

        @StyleableRes
        public static final int PreferenceFragment_allowDividerAfterLastItem = 0x00002f3f;
        @StyleableRes
        public static final int PreferenceFragment_android_divider = 0x00002f3d;
        @StyleableRes
        public static final int PreferenceFragment_android_dividerHeight = 0x00002f3e;
        @StyleableRes
        public static final int PreferenceFragment_android_layout = 0x00002f3c;

        /**
         * PreferenceGroup_android_orderingFromXml (0x2f44) and PreferenceGroup_orderingFromXml
         * (0x2f46) are distinct slots. initialExpandedChildrenCount sits between them at 0x2f45.
         */
        @StyleableRes
        public static final int PreferenceGroup_android_orderingFromXml = 0x00002f44;
        @StyleableRes
        public static final int PreferenceGroup_initialExpandedChildrenCount = 0x00002f45;
        @StyleableRes
        public static final int PreferenceGroup_orderingFromXml = 0x00002f46;

        /**
         * android_maxWidth (0x2f47) is numbered below android_maxHeight (0x2f48), the reverse of
         * declared order. The unprefixed pair, 0x2f49 and 0x2f4a, follow declared order.
         */
        @StyleableRes
        public static final int PreferenceImageView_android_maxHeight = 0x00002f48;
        @StyleableRes
        public static final int PreferenceImageView_android_maxWidth = 0x00002f47;
        @StyleableRes
        public static final int PreferenceImageView_maxHeight = 0x00002f49;
        @StyleableRes
        public static final int PreferenceImageView_maxWidth = 0x00002f4a;

        /**
         * PreferenceTheme spans 0x2f4b to 0x2f5b, seventeen values in declared order.
         */
        @StyleableRes
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 0x00002f4b;
        @StyleableRes
        public static final int PreferenceTheme_dialogPreferenceStyle = 0x00002f4c;
        @StyleableRes
        public static final int PreferenceTheme_dropdownPreferenceStyle = 0x00002f4d;
        @StyleableRes
        public static final int PreferenceTheme_editTextPreferenceStyle = 0x00002f4e;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryStyle = 0x00002f4f;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 0x00002f50;
        @StyleableRes
        public static final int PreferenceTheme_preferenceCategoryTitleTextColor = 0x00002f51;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 0x00002f52;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentListStyle = 0x00002f53;
        @StyleableRes
        public static final int PreferenceTheme_preferenceFragmentStyle = 0x00002f54;
        @StyleableRes
        public static final int PreferenceTheme_preferenceInformationStyle = 0x00002f55;
        @StyleableRes
        public static final int PreferenceTheme_preferenceScreenStyle = 0x00002f56;
        @StyleableRes
        public static final int PreferenceTheme_preferenceStyle = 0x00002f57;
        @StyleableRes
        public static final int PreferenceTheme_preferenceTheme = 0x00002f58;
        @StyleableRes
        public static final int PreferenceTheme_seekBarPreferenceStyle = 0x00002f59;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 0x00002f5a;
        @StyleableRes
        public static final int PreferenceTheme_switchPreferenceStyle = 0x00002f5b;

        /**
         * Preference is the largest block in this list, 0x2f18 to 0x2f3b, 36 values. Its sixteen
         * android_ names take 0x2f18 to 0x2f27 in an order unrelated to their spelling:
         * android_icon is 0x2f18 and android_enabled is 0x2f1a. The unprefixed names follow from
         * 0x2f28 in declared order. Every attribute with both spellings, such as key (0x2f1e and
         * 0x2f32), has two independent slots.
         */
        @StyleableRes
        public static final int Preference_allowDividerAbove = 0x00002f28;
        @StyleableRes
        public static final int Preference_allowDividerBelow = 0x00002f29;
        @StyleableRes
        public static final int Preference_android_defaultValue = 0x00002f23;
        @StyleableRes
        public static final int Preference_android_dependency = 0x00002f22;
        @StyleableRes
        public static final int Preference_android_enabled = 0x00002f1a;
        @StyleableRes
        public static final int Preference_android_fragment = 0x00002f25;
        @StyleableRes
        public static final int Preference_android_icon = 0x00002f18;
        @StyleableRes
        public static final int Preference_android_iconSpaceReserved = 0x00002f27;
        @StyleableRes
        public static final int Preference_android_key = 0x00002f1e;
        @StyleableRes
        public static final int Preference_android_layout = 0x00002f1b;
        @StyleableRes
        public static final int Preference_android_order = 0x00002f20;
        @StyleableRes
        public static final int Preference_android_persistent = 0x00002f19;
        @StyleableRes
        public static final int Preference_android_selectable = 0x00002f1d;
        @StyleableRes
        public static final int Preference_android_shouldDisableView = 0x00002f24;
        @StyleableRes
        public static final int Preference_android_singleLineTitle = 0x00002f26;
        @StyleableRes
        public static final int Preference_android_summary = 0x00002f1f;
        @StyleableRes
        public static final int Preference_android_title = 0x00002f1c;
        @StyleableRes
        public static final int Preference_android_widgetLayout = 0x00002f21;
        @StyleableRes
        public static final int Preference_defaultValue = 0x00002f2a;
        @StyleableRes
        public static final int Preference_dependency = 0x00002f2b;
        @StyleableRes
        public static final int Preference_enableCopying = 0x00002f2c;
        @StyleableRes
        public static final int Preference_enabled = 0x00002f2d;
        @StyleableRes
        public static final int Preference_fragment = 0x00002f2e;
        @StyleableRes
        public static final int Preference_icon = 0x00002f2f;
        @StyleableRes
        public static final int Preference_iconSpaceReserved = 0x00002f30;
        @StyleableRes
        public static final int Preference_isPreferenceVisible = 0x00002f31;
        @StyleableRes
        public static final int Preference_key = 0x00002f32;
        @StyleableRes
        public static final int Preference_layout = 0x00002f33;
        @StyleableRes
        public static final int Preference_order = 0x00002f34;
        @StyleableRes
        public static final int Preference_persistent = 0x00002f35;
        @StyleableRes
        public static final int Preference_selectable = 0x00002f36;
        @StyleableRes
        public static final int Preference_shouldDisableView = 0x00002f37;
        @StyleableRes
        public static final int Preference_singleLineTitle = 0x00002f38;
        @StyleableRes
        public static final int Preference_summary = 0x00002f39;
        @StyleableRes
        public static final int Preference_title = 0x00002f3a;
        @StyleableRes
        public static final int Preference_widgetLayout = 0x00002f3b;

        /**
         * In PropertySet, android_visibility (0x2f5c) comes before android_alpha (0x2f5d) in
         * value, the reverse of declared order. The unprefixed names follow from 0x2f5e.
         */
        @StyleableRes
        public static final int PropertySet_android_alpha = 0x00002f5d;
        @StyleableRes
        public static final int PropertySet_android_visibility = 0x00002f5c;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 0x00002f5e;
        @StyleableRes
        public static final int PropertySet_motionProgress = 0x00002f5f;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 0x00002f60;

        /**
         * RadialViewGroup has a single value, 0x2f61. It falls between PropertySet's last value
         * (0x2f60) and RangeSeekBar's first (0x2f62).
         */
        @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 0x00002f61;

        /**
         * RangeSeekBar spans 0x2f62 to 0x2f8b, 42 values in declared order. Because the order is
         * by spelling, rsb_max (0x2f71) is numbered below rsb_min (0x2f72). Do not assume min
         * precedes max.
         */
        @StyleableRes
        public static final int RangeSeekBar_rsb_gravity = 0x00002f62;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 0x00002f63;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_background_color = 0x00002f64;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_drawable = 0x00002f65;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_height = 0x00002f66;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_margin = 0x00002f67;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 0x00002f68;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_padding_left = 0x00002f69;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_padding_right = 0x00002f6a;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_padding_top = 0x00002f6b;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_radius = 0x00002f6c;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_show_mode = 0x00002f6d;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_text_color = 0x00002f6e;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_text_size = 0x00002f6f;
        @StyleableRes
        public static final int RangeSeekBar_rsb_indicator_width = 0x00002f70;
        @StyleableRes
        public static final int RangeSeekBar_rsb_max = 0x00002f71;
        @StyleableRes
        public static final int RangeSeekBar_rsb_min = 0x00002f72;
        @StyleableRes
        public static final int RangeSeekBar_rsb_min_interval = 0x00002f73;
        @StyleableRes
        public static final int RangeSeekBar_rsb_mode = 0x00002f74;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_color = 0x00002f75;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_default_color = 0x00002f76;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_drawable = 0x00002f77;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_drawable_default = 0x00002f78;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_height = 0x00002f79;
        @StyleableRes
        public static final int RangeSeekBar_rsb_progress_radius = 0x00002f7a;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_auto_bonding = 0x00002f7b;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_color = 0x00002f7c;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_drawable = 0x00002f7d;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_height = 0x00002f7e;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_radius = 0x00002f7f;
        @StyleableRes
        public static final int RangeSeekBar_rsb_step_width = 0x00002f80;
        @StyleableRes
        public static final int RangeSeekBar_rsb_steps = 0x00002f81;
        @StyleableRes
        public static final int RangeSeekBar_rsb_thumb_drawable = 0x00002f82;
        @StyleableRes
        public static final int RangeSeekBar_rsb_thumb_height = 0x00002f83;
        @StyleableRes
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 0x00002f84;
        @StyleableRes
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 0x00002f85;
        @StyleableRes
        public static final int RangeSeekBar_rsb_thumb_width = 0x00002f86;
        @StyleableRes
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 0x00002f87;
        @StyleableRes
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 0x00002f88;
        @StyleableRes
        public static final int RangeSeekBar_rsb_tick_mark_layout_gravity = 0x00002f89;
        @StyleableRes
        public static final int RangeSeekBar_rsb_tick_mark_mode = 0x00002f8a;
        @StyleableRes
        public static final int RangeSeekBar_rsb_tick_mark_number = 0x00002f8b;
    
  
    @StyleableRes
    public static final int View_android_theme = 12684;

    @StyleableRes
    public static final int View_android_focusable = 12685;

    @StyleableRes
    public static final int View_paddingEnd = 12686;

    @StyleableRes
    public static final int View_paddingStart = 12687;

    @StyleableRes
    public static final int View_theme = 12688;

    /**
     * The numbering jumps here from 12688 to 12709, skipping twenty values. Adjacent declarations
     * are therefore not guaranteed to be consecutive, and no index may be derived by adding an
     * offset to a neighbouring field.
     */
    @StyleableRes
    public static final int ViewTransition_motionInterpolator = 12709;

    @StyleableRes
    public static final int ViewTransition_motionTarget = 12710;

    @StyleableRes
    public static final int ViewTransition_onStateTransition = 12711;

    @StyleableRes
    public static final int ViewTransition_pathMotionArc = 12712;

    @StyleableRes
    public static final int ViewTransition_setsTag = 12713;

    @StyleableRes
    public static final int ViewTransition_transitionDisable = 12714;

    @StyleableRes
    public static final int ViewTransition_upDuration = 12715;

    @StyleableRes
    public static final int ViewTransition_viewTransitionMode = 12716;

    /**
     * Each name is a styleable group name and an attribute name joined by an underscore. The
     * numbers keep rising by one through every group, from 12717 here to 12755 at the end, so none
     * of these values can be rebuilt from the group name alone.
     */
    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 12717;

    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_foreground_color = 12718;

    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 12719;

    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_object_id = 12720;

    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_object_type = 12721;

    @StyleableRes
    public static final int com_facebook_like_view_com_facebook_style = 12722;

    @StyleableRes
    public static final int com_facebook_login_view_com_facebook_confirm_logout = 12723;

    @StyleableRes
    public static final int com_facebook_login_view_com_facebook_login_text = 12724;

    @StyleableRes
    public static final int com_facebook_login_view_com_facebook_logout_text = 12725;

    @StyleableRes
    public static final int com_facebook_login_view_com_facebook_tooltip_mode = 12726;

    @StyleableRes
    public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 12727;

    @StyleableRes
    public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 12728;

    /**
     * This one name has no group prefix, yet it still sits in the same continuous run of numbers
     * (12729) as its neighbours.
     */
    @StyleableRes
    public static final int include_constraintSet = 12729;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12730;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12731;

    @StyleableRes
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12732;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12733;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12734;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12735;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_dimmed_color = 12736;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_color = 12737;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12738;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_color = 12739;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_column_count = 12740;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_row_count = 12741;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12742;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_frame = 12743;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_grid = 12744;

    @StyleableRes
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12745;

    @StyleableRes
    public static final int zxing_camera_preview_zxing_framing_rect_height = 12746;

    @StyleableRes
    public static final int zxing_camera_preview_zxing_framing_rect_width = 12747;

    @StyleableRes
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 12748;

    @StyleableRes
    public static final int zxing_camera_preview_zxing_use_texture_view = 12749;

    @StyleableRes
    public static final int zxing_finder_zxing_possible_result_points = 12750;

    @StyleableRes
    public static final int zxing_finder_zxing_result_view = 12751;

    @StyleableRes
    public static final int zxing_finder_zxing_viewfinder_laser = 12752;

    @StyleableRes
    public static final int zxing_finder_zxing_viewfinder_laser_visibility = 12753;

    @StyleableRes
    public static final int zxing_finder_zxing_viewfinder_mask = 12754;

    @StyleableRes
    public static final int zxing_view_zxing_scanner_layout = 12755;
  
    }
    public static final class style {

    @StyleRes
    public static final int AlertDialog_AppCompat = 9134;

    @StyleRes
    public static final int AlertDialog_AppCompat_Light = 9135;

    @StyleRes
    public static final int Animation_AppCompat_Dialog = 9136;

    @StyleRes
    public static final int Animation_AppCompat_DropDownUp = 9137;

    @StyleRes
    public static final int Animation_AppCompat_Tooltip = 9138;

    @StyleRes
    public static final int Animation_Design_BottomSheetDialog = 9139;

    @StyleRes
    public static final int Animation_Material3_BottomSheetDialog = 9140;

    @StyleRes
    public static final int Animation_Material3_SideSheetDialog = 9141;

    @StyleRes
    public static final int Animation_MaterialComponents_BottomSheetDialog = 9142;

    @StyleRes
    public static final int AppCompatAlertDialogStyle = 9143;

    @StyleRes
    public static final int AppTheme = 9144;

    /**
     * Fields are declared in plain character order, where an uppercase letter sorts before an
     * underscore. The numbers follow an order where the underscore comes first. AppThemeGray is
     * declared before AppTheme_AppBarOverlay but numbered after it: 9149 against 9145 to 9148.
     * Reordering these lines must never renumber them.
     */
    @StyleRes
    public static final int AppThemeGray = 9149;

    @StyleRes
    public static final int AppThemeWithBlueActionBar = 9150;

    @StyleRes
    public static final int AppThemeWithWhiteActionBar = 9151;

    @StyleRes
    public static final int AppTheme_AppBarOverlay = 9145;

    @StyleRes
    public static final int AppTheme_NoActionBar = 9146;

    @StyleRes
    public static final int AppTheme_PopupOverlay = 9147;

    @StyleRes
    public static final int AppTheme_Toolbar_Title_white = 9148;

    /**
     * This value, 9424, stands far outside the 9134 to 9309 run of its neighbours. Nothing in this
     * class links a field's place in the file to its number.
     */
    @StyleRes
    public static final int BasePreferenceThemeOverlay = 9424;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat = 9152;

    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light = 9153;

    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog = 9154;

    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp = 9155;

    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip = 9156;

    @StyleRes
    public static final int Base_CardView = 9157;

    /**
     * Here the declaration order and the numbering disagree. The longer name gets 9159 and is
     * listed before the shorter one, which gets 9158. Looking a style up by its position in this
     * list would pick the wrong one.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat = 9159;

    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat = 9158;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9160;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9161;

    @StyleRes
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9162;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat = 9163;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1 = 9164;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2 = 9165;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button = 9166;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption = 9167;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1 = 9168;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2 = 9169;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3 = 9170;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4 = 9171;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline = 9172;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse = 9173;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large = 9174;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9175;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9176;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9177;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium = 9178;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9179;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Menu = 9180;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult = 9181;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9182;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9183;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small = 9184;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9185;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead = 9186;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9187;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title = 9188;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9189;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Tooltip = 9190;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9191;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9192;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9193;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9194;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9195;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9196;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9197;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 9198;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9199;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9200;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9201;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9202;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9203;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9204;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9205;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9206;

    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9207;

    @StyleRes
    public static final int Base_TextAppearance_Material3_Search = 9208;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Badge = 9209;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Button = 9210;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9211;

    @StyleRes
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9212;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9213;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9214;

    @StyleRes
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9215;

    /**
     * The ThemeOverlay names are declared ahead of the Theme_ names because an uppercase O sorts
     * before an underscore. They are numbered after them, though: 9257 to 9273 against 9216 to
     * 9256.
     */
    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat = 9257;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9258;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark = 9259;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9260;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 9261;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9262;

    @StyleRes
    public static final int Base_ThemeOverlay_AppCompat_Light = 9263;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 9264;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 9265;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_Dialog = 9266;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 9267;

    @StyleRes
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 9268;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9269;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9270;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9271;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9272;

    @StyleRes
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9273;

    @StyleRes
    public static final int Base_Theme_AppCompat = 9216;

    @StyleRes
    public static final int Base_Theme_AppCompat_CompactMenu = 9217;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog = 9218;

    /**
     * DialogWhenLarge gets 9222, one past Dialog_MinWidth at 9221, even though it is declared
     * between Dialog and Dialog_Alert. The same pattern repeats for the Light, MaterialComponents
     * and Light MaterialComponents sets, at 9229, 9246 and 9256.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 9222;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_Alert = 9219;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9220;

    @StyleRes
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9221;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light = 9223;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9224;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog = 9225;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9229;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9226;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9227;

    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9228;

    @StyleRes
    public static final int Base_Theme_Material3_Dark = 9230;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 9231;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_Dialog = 9232;

    @StyleRes
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 9233;

    @StyleRes
    public static final int Base_Theme_Material3_Light = 9234;

    @StyleRes
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 9235;

    @StyleRes
    public static final int Base_Theme_Material3_Light_Dialog = 9236;

    @StyleRes
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 9237;

    @StyleRes
    public static final int Base_Theme_MaterialComponents = 9238;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge = 9239;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu = 9240;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog = 9241;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9246;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9242;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9243;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9244;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9245;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light = 9247;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 9248;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9249;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9250;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 9251;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9256;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9252;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9253;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9254;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9255;

    /**
     * The V14 overlay styles, 9291 to 9296, come after the V14 theme styles, 9274 to 9290, in the
     * numbering, even though they are declared first. The V21 block below follows the same split:
     * themes get 9298 to 9303 and overlays get 9306 to 9309.
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 9291;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 9292;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 9293;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9294;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9295;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9296;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark = 9274;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 9275;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 9276;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 9277;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light = 9278;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 9279;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_Dialog = 9280;

    @StyleRes
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 9281;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents = 9282;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 9283;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 9284;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9285;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light = 9286;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9287;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9288;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9289;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9290;

    /**
     * This widget style gets 9297, the number just after the V14 overlays, so it closes the V14
     * block numerically even though it is declared after both the overlay and theme groups.
     */
    @StyleRes
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 9297;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9306;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 9307;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 9308;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 9309;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat = 9298;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog = 9299;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light = 9300;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9301;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents = 9302;

    @StyleRes
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 9303;
  
    /**
     * Fields are declared in name order, not numeric order. Values run from 9304 to 9575, but some
     * numbers are skipped and some sit out of sequence, so neither a field's position nor
     * arithmetic on a neighbouring constant gives its value; refer to each one by name, as
     * R2.style.CardView. Every value in this class is distinct, which is what lets several of them
     * serve as case labels in one switch: two equal labels there are a compile error.
     */
    
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 9304;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 9305;
        /**
         * The numbers jump from 9305 on the line above to 9310 here; 9306 to 9309 are held by no
         * field in this class. Code that steps through the range one by one meets those four
         * unused numbers.
         */
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 9310;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 9311;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 9312;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 9313;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Dark = 9314;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 9315;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Light = 9316;
        @StyleRes
        public static final int Base_V24_Theme_Material3_Light_Dialog = 9317;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 9318;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 9319;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 9320;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 9321;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 9322;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 9323;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 9324;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 9325;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 9326;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 9327;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 9328;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 9329;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 9330;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 9331;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 9332;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 9333;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 9334;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 9335;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 9336;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 9337;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 9338;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 9339;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 9340;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 9341;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 9342;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 9343;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 9344;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 9345;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 9346;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 9347;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 9348;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 9349;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 9350;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 9351;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 9352;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 9353;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 9354;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 9355;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 9356;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 9357;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 9358;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 9359;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 9360;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 9361;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9362;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 9363;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 9364;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 9365;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 9366;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 9367;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 9368;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 9369;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 9370;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 9371;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 9372;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 9373;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 9374;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 9375;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 9376;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 9377;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 9378;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 9379;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 9380;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 9381;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 9382;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 9383;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 9384;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView = 9385;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 9386;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 9387;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 9388;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 9389;
        @StyleRes
        public static final int Base_Widget_Material3_ActionBar_Solid = 9390;
        @StyleRes
        public static final int Base_Widget_Material3_ActionMode = 9391;
        @StyleRes
        public static final int Base_Widget_Material3_BottomNavigationView = 9392;
        @StyleRes
        public static final int Base_Widget_Material3_CardView = 9393;
        @StyleRes
        public static final int Base_Widget_Material3_Chip = 9394;
        @StyleRes
        public static final int Base_Widget_Material3_CollapsingToolbar = 9395;
        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 9396;
        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 9397;
        @StyleRes
        public static final int Base_Widget_Material3_CompoundButton_Switch = 9398;
        @StyleRes
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 9399;
        @StyleRes
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 9400;
        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton = 9401;
        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 9402;
        @StyleRes
        public static final int Base_Widget_Material3_FloatingActionButton_Small = 9403;
        @StyleRes
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 9404;
        @StyleRes
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 9405;
        @StyleRes
        public static final int Base_Widget_Material3_Snackbar = 9406;
        @StyleRes
        public static final int Base_Widget_Material3_TabLayout = 9407;
        @StyleRes
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 9408;
        @StyleRes
        public static final int Base_Widget_Material3_TabLayout_Secondary = 9409;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 9410;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 9411;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 9412;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 9413;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 9414;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu = 9415;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 9416;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 9417;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 9418;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Slider = 9419;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Snackbar = 9420;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 9421;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 9422;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextView = 9423;
        /**
         * 9425 follows 9423 directly; 9424 is held by no field in this class.
         */
        @StyleRes
        public static final int BottomNavigationView = 9425;
        @StyleRes
        public static final int CarbSeekBarTheme = 9426;
        @StyleRes
        public static final int CardView = 9427;
        @StyleRes
        public static final int CardView_Dark = 9428;
        @StyleRes
        public static final int CardView_Light = 9429;
        @StyleRes
        public static final int CircularProgress = 9430;
        @StyleRes
        public static final int Color1SwitchStyle = 9431;
        @StyleRes
        public static final int CustomProgressBarHorizontal = 9432;
        @StyleRes
        public static final int DatePickerDialogStyle = 9433;
        @StyleRes
        public static final int DefaultNumberPickerTheme = 9434;
        @StyleRes
        public static final int ExoMediaButton = 9435;
        @StyleRes
        public static final int ExoMediaButton_FastForward = 9436;
        @StyleRes
        public static final int ExoMediaButton_Next = 9437;
        @StyleRes
        public static final int ExoMediaButton_Pause = 9438;
        @StyleRes
        public static final int ExoMediaButton_Play = 9439;
        @StyleRes
        public static final int ExoMediaButton_Previous = 9440;
        @StyleRes
        public static final int ExoMediaButton_Rewind = 9441;
        @StyleRes
        public static final int ExoMediaButton_VR = 9442;
        @StyleRes
        public static final int ExoStyledControls = 9443;
        @StyleRes
        public static final int ExoStyledControls_Button = 9444;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom = 9445;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_AudioTrack = 9446;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_CC = 9447;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_FullScreen = 9448;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_OverflowHide = 9449;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_OverflowShow = 9450;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 9451;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 9452;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_Settings = 9453;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_Shuffle = 9454;
        @StyleRes
        public static final int ExoStyledControls_Button_Bottom_VR = 9455;
        @StyleRes
        public static final int ExoStyledControls_Button_Center = 9456;
        @StyleRes
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 9457;
        @StyleRes
        public static final int ExoStyledControls_Button_Center_Next = 9458;
        @StyleRes
        public static final int ExoStyledControls_Button_Center_PlayPause = 9459;
        @StyleRes
        public static final int ExoStyledControls_Button_Center_Previous = 9460;
        @StyleRes
        public static final int ExoStyledControls_Button_Center_RewWithAmount = 9461;
        @StyleRes
        public static final int ExoStyledControls_TimeBar = 9462;
        @StyleRes
        public static final int ExoStyledControls_TimeText = 9463;
        @StyleRes
        public static final int ExoStyledControls_TimeText_Duration = 9464;
        @StyleRes
        public static final int ExoStyledControls_TimeText_Position = 9465;
        @StyleRes
        public static final int ExoStyledControls_TimeText_Separator = 9466;
        @StyleRes
        public static final int FatSeekBarTheme = 9467;
        @StyleRes
        public static final int MaterialAlertDialog_Material3 = 9468;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Animation = 9469;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Body_Text = 9470;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 9471;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Icon = 9472;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 9473;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Panel = 9474;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 9475;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Text = 9476;
        @StyleRes
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 9477;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents = 9478;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 9479;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 9480;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 9481;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 9482;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 9483;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 9484;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 9485;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 9486;
        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 9487;
        @StyleRes
        public static final int MaterialDialogSheet = 9488;
        @StyleRes
        public static final int MaterialDialogSheetAnimation = 9489;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton = 9490;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton_CC = 9491;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton_FullScreen = 9492;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton_OverflowHide = 9493;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton_OverflowShow = 9494;
        @StyleRes
        public static final int Media2_Widget_BottomBarButton_Settings = 9495;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton = 9496;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton_Ffwd = 9497;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton_Next = 9498;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton_Pause = 9499;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton_Previous = 9500;
        @StyleRes
        public static final int Media2_Widget_EmbeddedTransportControlsButton_Rew = 9501;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton = 9502;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton_Ffwd = 9503;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton_Next = 9504;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton_Pause = 9505;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton_Previous = 9506;
        @StyleRes
        public static final int Media2_Widget_FullTransportControlsButton_Rew = 9507;
        @StyleRes
        public static final int Media2_Widget_MinimalTransportControlsButton = 9508;
        @StyleRes
        public static final int Media2_Widget_TimeText = 9509;
        @StyleRes
        public static final int Media2_Widget_TimeText_Current = 9510;
        @StyleRes
        public static final int Media2_Widget_TimeText_End = 9511;
        @StyleRes
        public static final int Media2_Widget_TimeText_Interpunct = 9512;
        @StyleRes
        public static final int Media2_Widget_TitleBar = 9513;
        @StyleRes
        public static final int Media2_Widget_TitleBarButton = 9514;
        @StyleRes
        public static final int Media2_Widget_TitleBarButton_Launch = 9515;
        @StyleRes
        public static final int MessengerButton = 9516;
        /**
         * MessengerButtonText starts at 9523, while the MessengerButton_ variants declared after
         * it hold 9517 to 9522. Declaration order puts the Text forms first because 'T' (84) sorts
         * before '_' (95), yet the numbers were handed out the other way round: MessengerButton
         * 9516, the six underscore forms 9517 to 9522, then the seven Text forms 9523 to 9529.
         */
        @StyleRes
        public static final int MessengerButtonText = 9523;
        @StyleRes
        public static final int MessengerButtonText_Blue = 9524;
        @StyleRes
        public static final int MessengerButtonText_Blue_Large = 9525;
        @StyleRes
        public static final int MessengerButtonText_Blue_Small = 9526;
        @StyleRes
        public static final int MessengerButtonText_White = 9527;
        @StyleRes
        public static final int MessengerButtonText_White_Large = 9528;
        @StyleRes
        public static final int MessengerButtonText_White_Small = 9529;
        /**
         * 9517 continues directly from MessengerButton at 9516, not from
         * MessengerButtonText_White_Small at 9529 just above.
         */
        @StyleRes
        public static final int MessengerButton_Blue = 9517;
        @StyleRes
        public static final int MessengerButton_Blue_Large = 9518;
        @StyleRes
        public static final int MessengerButton_Blue_Small = 9519;
        @StyleRes
        public static final int MessengerButton_White = 9520;
        @StyleRes
        public static final int MessengerButton_White_Large = 9521;
        @StyleRes
        public static final int MessengerButton_White_Small = 9522;
        @StyleRes
        public static final int MyPopupMenu = 9530;
        @StyleRes
        public static final int MyRadioButton = 9531;
        @StyleRes
        public static final int Platform_AppCompat = 9532;
        @StyleRes
        public static final int Platform_AppCompat_Light = 9533;
        @StyleRes
        public static final int Platform_MaterialComponents = 9534;
        @StyleRes
        public static final int Platform_MaterialComponents_Dialog = 9535;
        @StyleRes
        public static final int Platform_MaterialComponents_Light = 9536;
        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 9537;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 9538;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 9539;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 9540;
        @StyleRes
        public static final int Platform_V21_AppCompat = 9541;
        @StyleRes
        public static final int Platform_V21_AppCompat_Light = 9542;
        @StyleRes
        public static final int Platform_V25_AppCompat = 9543;
        @StyleRes
        public static final int Platform_V25_AppCompat_Light = 9544;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 9545;
        @StyleRes
        public static final int PopupMenu = 9546;
        @StyleRes
        public static final int Preference = 9547;
        /**
         * The value jumps from 9547 (Preference) to 9569, leaving 21 numbers, 9548 to 9568, held
         * by no field in this class.
         */
        @StyleRes
        public static final int PreferenceCategoryTitleTextStyle = 9569;
        @StyleRes
        public static final int PreferenceFragment = 9570;
        @StyleRes
        public static final int PreferenceFragmentList = 9572;
        @StyleRes
        public static final int PreferenceFragmentList_Material = 9573;
        /**
         * PreferenceFragment_Material is 9571, numerically between PreferenceFragment (9570) and
         * PreferenceFragmentList (9572), though it is declared after
         * PreferenceFragmentList_Material (9573). The reason is the same as above: 'L' (76) sorts
         * before '_' (95).
         */
        @StyleRes
        public static final int PreferenceFragment_Material = 9571;
        @StyleRes
        public static final int PreferenceSummaryTextStyle = 9574;
        /**
         * This is the largest value in the class. With 9304 the smallest, the span covers 272
         * numbers for 246 fields; the 26 unused ones are 9306 to 9309, 9424 and 9548 to 9568.
         */
        @StyleRes
        public static final int PreferenceThemeOverlay = 9575;
    
    /**
     * Each field holds a style resource number as a plain int constant. Because it is a constant
     * expression, it can be used where Java demands one, such as an annotation argument or a
     * switch case label.
     */
    
        /**
         * The annotation lets lint check that this int is only passed where a style resource is
         * expected. It does not change the value or add any check at run time.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=9890;

        /**
         * Names in this group run from 9890 to 9997 in steps of one, ending with ThemeSpinnerGrey.
         * The next number, 9998, belongs to ToolbarTheme further down.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog=9891;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=9892;

        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light=9893;

        @StyleRes
        public static final int ThemeOverlay_Design_TextInputEditText=9894;

        @StyleRes
        public static final int ThemeOverlay_Material3=9895;

        @StyleRes
        public static final int ThemeOverlay_Material3_ActionBar=9896;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView=9897;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=9898;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=9899;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=9900;

        @StyleRes
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=9901;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomAppBar=9902;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy=9903;

        @StyleRes
        public static final int ThemeOverlay_Material3_BottomSheetDialog=9904;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button=9905;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_ElevatedButton=9906;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton=9907;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled=9908;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=9909;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TextButton=9910;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=9911;

        @StyleRes
        public static final int ThemeOverlay_Material3_Button_TonalButton=9912;

        @StyleRes
        public static final int ThemeOverlay_Material3_Chip=9913;

        @StyleRes
        public static final int ThemeOverlay_Material3_Chip_Assist=9914;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dark=9915;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dark_ActionBar=9916;

        @StyleRes
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=9917;

        @StyleRes
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog=9918;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog=9919;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog_Alert=9920;

        @StyleRes
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=9921;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_Dark=9922;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight=9923;

        @StyleRes
        public static final int ThemeOverlay_Material3_DynamicColors_Light=9924;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=9925;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=9926;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=9927;

        @StyleRes
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=9928;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=9929;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=9930;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=9931;

        @StyleRes
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=9932;

        @StyleRes
        public static final int ThemeOverlay_Material3_HarmonizedColors=9933;

        @StyleRes
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=9934;

        @StyleRes
        public static final int ThemeOverlay_Material3_Light=9935;

        @StyleRes
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=9936;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialAlertDialog=9937;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=9938;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar=9939;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=9940;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=9941;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialTimePicker=9942;

        @StyleRes
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=9943;

        @StyleRes
        public static final int ThemeOverlay_Material3_NavigationView=9944;

        @StyleRes
        public static final int ThemeOverlay_Material3_PersonalizedColors=9945;

        @StyleRes
        public static final int ThemeOverlay_Material3_Search=9946;

        @StyleRes
        public static final int ThemeOverlay_Material3_SideSheetDialog=9947;

        @StyleRes
        public static final int ThemeOverlay_Material3_Snackbar=9948;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText=9949;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=9950;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=9951;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=9952;

        @StyleRes
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=9953;

        @StyleRes
        public static final int ThemeOverlay_Material3_Toolbar_Surface=9954;

        @StyleRes
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=9955;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents=9956;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar=9957;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=9958;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=9959;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=9960;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=9961;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=9962;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=9963;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=9964;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=9965;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=9966;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=9967;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark=9968;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=9969;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=9970;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog=9971;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=9972;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=9973;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light=9974;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=9975;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=9976;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=9977;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=9978;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=9979;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=9980;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=9981;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=9982;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=9983;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=9984;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=9985;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=9986;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=9987;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=9988;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=9989;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker=9990;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=9991;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=9992;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=9993;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=9994;

        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=9995;

        /**
         * This name sorts after every ThemeOverlay_ name. That is because 'S' follows 'O' in
         * character order, so it takes 9996, directly after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 9995.
         */
        @StyleRes
        public static final int ThemeSpinner=9996;

        @StyleRes
        public static final int ThemeSpinnerGrey=9997;

        /**
         * The numbers restart lower here, at 9781, even though this line comes after 9997. The
         * source is ordered by character code, and '_' (0x5F) sorts after 'O' (0x4F) and 'S'
         * (0x53). The numbers follow a different order, in which every Theme_ name comes before
         * ThemeOverlay_. So source position does not tell you a value. Read the number itself.
         */
        @StyleRes
        public static final int Theme_AppCompat=9781;

        @StyleRes
        public static final int Theme_AppCompat_CompactMenu=9782;

        @StyleRes
        public static final int Theme_AppCompat_DayNight=9783;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar=9784;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog=9785;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=9786;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=9787;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=9788;

        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar=9789;

        @StyleRes
        public static final int Theme_AppCompat_Dialog=9790;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert=9791;

        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth=9792;

        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge=9793;

        @StyleRes
        public static final int Theme_AppCompat_Empty=9794;

        @StyleRes
        public static final int Theme_AppCompat_Light=9795;

        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar=9796;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog=9797;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert=9798;

        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=9799;

        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge=9800;

        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar=9801;

        @StyleRes
        public static final int Theme_AppCompat_NoActionBar=9802;

        @StyleRes
        public static final int Theme_Design=9803;

        @StyleRes
        public static final int Theme_Design_BottomSheetDialog=9804;

        @StyleRes
        public static final int Theme_Design_Light=9805;

        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog=9806;

        @StyleRes
        public static final int Theme_Design_Light_NoActionBar=9807;

        @StyleRes
        public static final int Theme_Design_NoActionBar=9808;

        @StyleRes
        public static final int Theme_Material3_Dark=9809;

        @StyleRes
        public static final int Theme_Material3_Dark_BottomSheetDialog=9810;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog=9811;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_Alert=9812;

        @StyleRes
        public static final int Theme_Material3_Dark_Dialog_MinWidth=9813;

        @StyleRes
        public static final int Theme_Material3_Dark_DialogWhenLarge=9814;

        @StyleRes
        public static final int Theme_Material3_Dark_NoActionBar=9815;

        @StyleRes
        public static final int Theme_Material3_Dark_SideSheetDialog=9816;

        @StyleRes
        public static final int Theme_Material3_DayNight=9817;

        @StyleRes
        public static final int Theme_Material3_DayNight_BottomSheetDialog=9818;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog=9819;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_Alert=9820;

        @StyleRes
        public static final int Theme_Material3_DayNight_Dialog_MinWidth=9821;

        @StyleRes
        public static final int Theme_Material3_DayNight_DialogWhenLarge=9822;

        @StyleRes
        public static final int Theme_Material3_DayNight_NoActionBar=9823;

        @StyleRes
        public static final int Theme_Material3_DayNight_SideSheetDialog=9824;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_Dark=9825;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_DayNight=9826;

        @StyleRes
        public static final int Theme_Material3_DynamicColors_Light=9827;

        @StyleRes
        public static final int Theme_Material3_Light=9828;

        @StyleRes
        public static final int Theme_Material3_Light_BottomSheetDialog=9829;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog=9830;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog_Alert=9831;

        @StyleRes
        public static final int Theme_Material3_Light_Dialog_MinWidth=9832;

        @StyleRes
        public static final int Theme_Material3_Light_DialogWhenLarge=9833;

        @StyleRes
        public static final int Theme_Material3_Light_NoActionBar=9834;

        @StyleRes
        public static final int Theme_Material3_Light_SideSheetDialog=9835;

        @StyleRes
        public static final int Theme_MaterialComponents=9836;

        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog=9837;

        @StyleRes
        public static final int Theme_MaterialComponents_Bridge=9838;

        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu=9839;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight=9840;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=9841;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Bridge=9842;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=9843;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=9844;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog=9845;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=9846;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=9847;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=9848;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=9849;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=9850;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=9851;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=9852;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=9853;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=9854;

        @StyleRes
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=9855;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog=9856;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert=9857;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=9858;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Bridge=9859;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize=9860;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=9861;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth=9862;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=9863;

        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge=9864;

        @StyleRes
        public static final int Theme_MaterialComponents_Light=9865;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=9866;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge=9867;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar=9868;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=9869;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog=9870;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=9871;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=9872;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=9873;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=9874;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=9875;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=9876;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=9877;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=9878;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar=9879;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=9880;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar=9881;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=9882;

        /**
         * This entry and the next end the Theme_ run at 9883 and 9884. ThemeOverlay_ does not
         * begin until 9890.
         */
        @StyleRes
        public static final int Theme_PlayCore_Transparent=9883;

        @StyleRes
        public static final int Theme_Transparent_ImagePicker=9884;

        /**
         * Numbering picks up from ThemeSpinnerGrey at 9997, so this is 9998. Its position after
         * the Theme_ block matches character order, since 'o' sorts after '_'.
         */
        @StyleRes
        public static final int ToolbarTheme=9998;

        /**
         * At 9999, this is the last four-digit value in the class. Anything that stores these
         * numbers in a fixed four-digit form would not fit the Widget_ entries that follow.
         */
        @StyleRes
        public static final int UploadWidgetTheme=9999;

        /**
         * Widget_ entries continue from 10000 in steps of one. Like every other field here, the
         * value fits easily in an int.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar=10000;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid=10001;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar=10002;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText=10003;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView=10004;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton=10005;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode=10006;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow=10007;

        /**
         * This is the highest value in the class, at 10008. The nested class closes right after
         * it, so a new style whose name sorts after this one would take the next number, 10009.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionMode=10008;

    
    }
  
    /**
     * View id constants, in sorted name order, with values running in steps of one from 4447 to
     * 4825. That is 4825 - 4447 + 1 = 379 fields, and no two share a value. Because each is a
     * constant expression, it can be used in switch case labels and annotation arguments, where a
     * value read at run time could not.
     */
    
    public static final class id {

      @IdRes
      public static final int ALT = 4447;
      @IdRes
      public static final int BOTTOM_END = 4448;
      @IdRes
      public static final int BOTTOM_START = 4449;
      @IdRes
      public static final int CTRL = 4450;
      @IdRes
      public static final int FUNCTION = 4451;
      @IdRes
      public static final int META = 4452;
      @IdRes
      public static final int NO_DEBUG = 4453;
      @IdRes
      public static final int SHIFT = 4454;
      @IdRes
      public static final int SHOW_ALL = 4455;
      @IdRes
      public static final int SHOW_PATH = 4456;
      @IdRes
      public static final int SHOW_PROGRESS = 4457;
      @IdRes
      public static final int SYM = 4458;
      @IdRes
      public static final int TOP_END = 4459;
      @IdRes
      public static final int TOP_START = 4460;
      /**
       * Without the leading underscore, byte, double, float, long and short would be Java
       * keywords, which cannot name a field. _integer has the same prefix, although integer is not
       * a keyword. The underscore also sorts these five ahead of every lower-case name.
       */
      @IdRes
      public static final int _byte = 4461;
      @IdRes
      public static final int _double = 4462;
      @IdRes
      public static final int _float = 4463;
      @IdRes
      public static final int _integer = 4464;
      @IdRes
      public static final int _long = 4465;
      @IdRes
      public static final int _short = 4466;
      /**
       * The lower-case names start here at 4467, right after _short at 4466. Inserting a name
       * anywhere while keeping the list sorted and consecutive means renumbering every later
       * field. For example, a new name placed before about would take 4467, and about would move
       * to 4468.
       */
      @IdRes
      public static final int about = 4467;
      @IdRes
      public static final int above_three = 4468;
      @IdRes
      public static final int accelerate = 4469;
      @IdRes
      public static final int accessibility_action_clickable_span = 4470;
      /**
       * This series is sorted as text, not by number. The order is 0, 1, 10 to 19, 2, 20 to 29, 3,
       * 30, 31, 4 to 9. So the value is not 4471 plus the suffix: 4473 is _10, and _2 is 4483,
       * just after _19 at 4482. Look up each field by name rather than computing it from the
       * suffix.
       */
      @IdRes
      public static final int accessibility_custom_action_0 = 4471;
      @IdRes
      public static final int accessibility_custom_action_1 = 4472;
      @IdRes
      public static final int accessibility_custom_action_10 = 4473;
      @IdRes
      public static final int accessibility_custom_action_11 = 4474;
      @IdRes
      public static final int accessibility_custom_action_12 = 4475;
      @IdRes
      public static final int accessibility_custom_action_13 = 4476;
      @IdRes
      public static final int accessibility_custom_action_14 = 4477;
      @IdRes
      public static final int accessibility_custom_action_15 = 4478;
      @IdRes
      public static final int accessibility_custom_action_16 = 4479;
      @IdRes
      public static final int accessibility_custom_action_17 = 4480;
      @IdRes
      public static final int accessibility_custom_action_18 = 4481;
      @IdRes
      public static final int accessibility_custom_action_19 = 4482;
      @IdRes
      public static final int accessibility_custom_action_2 = 4483;
      @IdRes
      public static final int accessibility_custom_action_20 = 4484;
      @IdRes
      public static final int accessibility_custom_action_21 = 4485;
      @IdRes
      public static final int accessibility_custom_action_22 = 4486;
      @IdRes
      public static final int accessibility_custom_action_23 = 4487;
      @IdRes
      public static final int accessibility_custom_action_24 = 4488;
      @IdRes
      public static final int accessibility_custom_action_25 = 4489;
      @IdRes
      public static final int accessibility_custom_action_26 = 4490;
      @IdRes
      public static final int accessibility_custom_action_27 = 4491;
      @IdRes
      public static final int accessibility_custom_action_28 = 4492;
      @IdRes
      public static final int accessibility_custom_action_29 = 4493;
      @IdRes
      public static final int accessibility_custom_action_3 = 4494;
      @IdRes
      public static final int accessibility_custom_action_30 = 4495;
      @IdRes
      public static final int accessibility_custom_action_31 = 4496;
      @IdRes
      public static final int accessibility_custom_action_4 = 4497;
      @IdRes
      public static final int accessibility_custom_action_5 = 4498;
      @IdRes
      public static final int accessibility_custom_action_6 = 4499;
      @IdRes
      public static final int accessibility_custom_action_7 = 4500;
      @IdRes
      public static final int accessibility_custom_action_8 = 4501;
      @IdRes
      public static final int accessibility_custom_action_9 = 4502;
      /**
       * action0 sorts before actionDown because the digit 0 comes before the capital letters.
       * Likewise actionUp, at 4506, sorts before action_add, at 4507, because capitals come before
       * the underscore.
       */
      @IdRes
      public static final int action0 = 4503;
      @IdRes
      public static final int actionDown = 4504;
      @IdRes
      public static final int actionDownUp = 4505;
      @IdRes
      public static final int actionUp = 4506;
      @IdRes
      public static final int action_add = 4507;
      @IdRes
      public static final int action_bar = 4508;
      @IdRes
      public static final int action_bar_activity_content = 4509;
      @IdRes
      public static final int action_bar_container = 4510;
      @IdRes
      public static final int action_bar_root = 4511;
      @IdRes
      public static final int action_bar_spinner = 4512;
      @IdRes
      public static final int action_bar_subtitle = 4513;
      @IdRes
      public static final int action_bar_title = 4514;
      @IdRes
      public static final int action_container = 4515;
      @IdRes
      public static final int action_context_bar = 4516;
      @IdRes
      public static final int action_divider = 4517;
      @IdRes
      public static final int action_image = 4518;
      @IdRes
      public static final int action_menu_divider = 4519;
      @IdRes
      public static final int action_menu_presenter = 4520;
      @IdRes
      public static final int action_mode_bar = 4521;
      @IdRes
      public static final int action_mode_bar_stub = 4522;
      @IdRes
      public static final int action_mode_close_button = 4523;
      @IdRes
      public static final int action_notifiation = 4524;
      @IdRes
      public static final int action_search = 4525;
      @IdRes
      public static final int action_text = 4526;
      @IdRes
      public static final int action_tick = 4527;
      @IdRes
      public static final int action_video_container = 4528;
      @IdRes
      public static final int action_write = 4529;
      @IdRes
      public static final int actions = 4530;
      /**
       * Names with a digit right after the underscore, like activity_14, sort ahead of the
       * letter-led activity_ names for the same reason.
       */
      @IdRes
      public static final int activity_14 = 4531;
      @IdRes
      public static final int activity_ask_question = 4532;
      @IdRes
      public static final int activity_blood_suger = 4533;
      @IdRes
      public static final int activity_chooser_view_content = 4534;
      @IdRes
      public static final int activity_connected_device = 4535;
      @IdRes
      public static final int activity_dropdown = 4536;
      @IdRes
      public static final int activity_food_nutrient = 4537;
      @IdRes
      public static final int activity_img = 4538;
      @IdRes
      public static final int activity_more = 4539;
      @IdRes
      public static final int activity_register_getting_started = 4540;
      @IdRes
      public static final int activity_sleep_detail = 4541;
      @IdRes
      public static final int activity_toolbar_holder = 4542;
      @IdRes
      public static final int activity_user_profile = 4543;
      @IdRes
      public static final int actual_image = 4544;
      @IdRes
      public static final int adBackButton = 4545;
      @IdRes
      public static final int ad_choose_plan = 4546;
      @IdRes
      public static final int ad_external_link = 4547;
      @IdRes
      public static final int ad_launch = 4548;
      @IdRes
      public static final int ad_line1 = 4549;
      @IdRes
      public static final int ad_line2 = 4550;
      @IdRes
      public static final int ad_line3 = 4551;
      @IdRes
      public static final int ad_line4 = 4552;
      @IdRes
      public static final int ad_line5 = 4553;
      @IdRes
      public static final int ad_monthly = 4554;
      @IdRes
      public static final int ad_monthly_btn = 4555;
      @IdRes
      public static final int ad_page1_back = 4556;
      @IdRes
      public static final int ad_per_month = 4557;
      @IdRes
      public static final int ad_per_year = 4558;
      @IdRes
      public static final int ad_remaining = 4559;
      @IdRes
      public static final int ad_savings = 4560;
      @IdRes
      public static final int ad_scroll_btn = 4561;
      @IdRes
      public static final int ad_scrollview = 4562;
      @IdRes
      public static final int ad_search = 4563;
      @IdRes
      public static final int ad_search_btn = 4564;
      @IdRes
      public static final int ad_skip_time = 4565;
      @IdRes
      public static final int ad_special = 4566;
      @IdRes
      public static final int ad_sub_cond = 4567;
      @IdRes
      public static final int ad_sub_terms = 4568;
      @IdRes
      public static final int ad_tag1 = 4569;
      @IdRes
      public static final int ad_tag2 = 4570;
      @IdRes
      public static final int ad_text = 4571;
      @IdRes
      public static final int ad_upgrade = 4572;
      @IdRes
      public static final int ad_upgrade_btn = 4573;
      @IdRes
      public static final int ad_yearly = 4574;
      @IdRes
      public static final int ad_yearly_btn = 4575;
      @IdRes
      public static final int add = 4576;
      @IdRes
      public static final int add_allergy = 4577;
      @IdRes
      public static final int add_bg_button = 4578;
      @IdRes
      public static final int add_disliked_foods = 4579;
      @IdRes
      public static final int add_liked_foods = 4580;
      @IdRes
      public static final int add_to_diary = 4581;
      @IdRes
      public static final int adjust_height = 4582;
      @IdRes
      public static final int adjust_width = 4583;
      @IdRes
      public static final int after_breakfast_2 = 4584;
      @IdRes
      public static final int after_dinner_6 = 4585;
      @IdRes
      public static final int after_lunch_4 = 4586;
      @IdRes
      public static final int album = 4587;
      @IdRes
      public static final int alertTitle = 4588;
      @IdRes
      public static final int aligned = 4589;
      @IdRes
      public static final int all = 4590;
      @IdRes
      public static final int allStates = 4591;
      @IdRes
      public static final int allergensCycler = 4592;
      @IdRes
      public static final int allergies_text = 4593;
      @IdRes
      public static final int always = 4594;
      @IdRes
      public static final int alwaysHide = 4595;
      @IdRes
      public static final int alwaysShow = 4596;
      @IdRes
      public static final int alwaysShowAfterTouch = 4597;
      @IdRes
      public static final int analysing_layout = 4598;
      @IdRes
      public static final int androidx_window_activity_scope = 4599;
      @IdRes
      public static final int animateToEnd = 4600;
      @IdRes
      public static final int animateToStart = 4601;
      @IdRes
      public static final int answer = 4602;
      @IdRes
      public static final int answers_layout = 4603;
      @IdRes
      public static final int answers_recycler = 4604;
      @IdRes
      public static final int antiClockwise = 4605;
      @IdRes
      public static final int anticipate = 4606;
      @IdRes
      public static final int app = 4607;
      @IdRes
      public static final int apply_settings = 4608;
      @IdRes
      public static final int approach_layout = 4609;
      @IdRes
      public static final int approach_recycler = 4610;
      @IdRes
      public static final int arc = 4611;
      @IdRes
      public static final int arrow = 4612;
      @IdRes
      public static final int arrowImageView = 4613;
      @IdRes
      public static final int arrow_back_button = 4614;
      @IdRes
      public static final int artist = 4615;
      @IdRes
      public static final int asConfigured = 4616;
      @IdRes
      public static final int ask = 4617;
      @IdRes
      public static final int aspectRatioImageView = 4618;
      @IdRes
      public static final int aspectRatioTextView = 4619;
      @IdRes
      public static final int aspect_ratio_action = 4620;
      @IdRes
      public static final int async = 4621;
      @IdRes
      public static final int auto = 4622;
      @IdRes
      public static final int autoComplete = 4623;
      @IdRes
      public static final int autoCompleteToEnd = 4624;
      @IdRes
      public static final int autoCompleteToStart = 4625;
      @IdRes
      public static final int auto_fill_update_email = 4626;
      @IdRes
      public static final int auto_fill_update_password = 4627;
      @IdRes
      public static final int automatic = 4628;
      @IdRes
      public static final int aviva_logo = 4629;
      @IdRes
      public static final int aviva_logo_holder = 4630;
      @IdRes
      public static final int back = 4631;
      @IdRes
      public static final int back_arrow = 4632;
      @IdRes
      public static final int back_btn = 4633;
      @IdRes
      public static final int back_failed_btn = 4634;
      @IdRes
      public static final int background_image = 4635;
      @IdRes
      public static final int badges_layout = 4636;
      @IdRes
      public static final int barrier = 4637;
      @IdRes
      public static final int baseline = 4638;
      @IdRes
      public static final int basic_controls = 4639;
      @IdRes
      public static final int before_breakfast_1 = 4640;
      @IdRes
      public static final int before_dinner_5 = 4641;
      @IdRes
      public static final int before_lunch_3 = 4642;
      @IdRes
      public static final int beginOnFirstDraw = 4643;
      @IdRes
      public static final int beginning = 4644;
      @IdRes
      public static final int bestChoice = 4645;
      @IdRes
      public static final int bg_img = 4646;
      @IdRes
      public static final int bg_more = 4647;
      @IdRes
      public static final int bioLayout = 4648;
      @IdRes
      public static final int bioText = 4649;
      @IdRes
      public static final int bio_cancel = 4650;
      @IdRes
      public static final int bio_post = 4651;
      @IdRes
      public static final int birth_day = 4652;
      @IdRes
      public static final int black_screen_video = 4653;
      @IdRes
      public static final int blocking = 4654;
      @IdRes
      public static final int blood_glucose_connected_device = 4655;
      @IdRes
      public static final int blood_glucose_dropdown = 4656;
      @IdRes
      public static final int blood_pressure_connected_device = 4657;
      @IdRes
      public static final int blood_pressure_dropdown = 4658;
      @IdRes
      public static final int bloodsuger_layout = 4659;
      @IdRes
      public static final int body = 4660;
      @IdRes
      public static final int bonus_video_container = 4661;
      @IdRes
      public static final int bottom = 4662;
      @IdRes
      public static final int bottom_bar_background = 4663;
      @IdRes
      public static final int bottom_bar_left = 4664;
      @IdRes
      public static final int bounce = 4665;
      @IdRes
      public static final int bounceBoth = 4666;
      @IdRes
      public static final int bounceEnd = 4667;
      @IdRes
      public static final int bounceStart = 4668;
      @IdRes
      public static final int box_count = 4669;
      @IdRes
      public static final int bp_img = 4670;
      @IdRes
      public static final int bp_more = 4671;
      @IdRes
      public static final int breakfast_cancel = 4672;
      @IdRes
      public static final int breakfast_confirm = 4673;
      @IdRes
      public static final int breakfast_save_layout = 4674;
      @IdRes
      public static final int browser_actions_header_text = 4675;
      @IdRes
      public static final int browser_actions_menu_item_icon = 4676;
      @IdRes
      public static final int browser_actions_menu_item_text = 4677;
      @IdRes
      public static final int browser_actions_menu_items = 4678;
      @IdRes
      public static final int browser_actions_menu_view = 4679;
      @IdRes
      public static final int btn_connect = 4680;
      @IdRes
      public static final int btn_delete_entry = 4681;
      @IdRes
      public static final int btn_dismiss = 4682;
      @IdRes
      public static final int btn_food_back_date = 4683;
      @IdRes
      public static final int btn_food_history = 4684;
      @IdRes
      public static final int btn_food_next_date = 4685;
      @IdRes
      public static final int btn_food_set_target = 4686;
      @IdRes
      public static final int btn_full_nutrients = 4687;
      @IdRes
      public static final int btn_get_data = 4688;
      @IdRes
      public static final int btn_pair = 4689;
      @IdRes
      public static final int btn_repeat_meal = 4690;
      @IdRes
      public static final int btn_save_entry = 4691;
      /**
       * button, buttonContentView, buttonPanel and buttonTextView (4692 to 4695) come before the
       * button_ group, which starts at 4696. In the same way, buttons and buttonsContainer (4744,
       * 4745) come before buttons_container (4746), since capitals sort before the underscore.
       */
      @IdRes
      public static final int button = 4692;
      @IdRes
      public static final int buttonContentView = 4693;
      @IdRes
      public static final int buttonPanel = 4694;
      @IdRes
      public static final int buttonTextView = 4695;
      @IdRes
      public static final int button_add = 4696;
      @IdRes
      public static final int button_add_condition = 4697;
      @IdRes
      public static final int button_add_empty = 4698;
      @IdRes
      public static final int button_add_food = 4699;
      @IdRes
      public static final int button_add_medication = 4700;
      @IdRes
      public static final int button_apply_settings = 4701;
      @IdRes
      public static final int button_back = 4702;
      @IdRes
      public static final int button_back_date = 4703;
      @IdRes
      public static final int button_back_date_blood_glucose = 4704;
      @IdRes
      public static final int button_back_date_weight = 4705;
      @IdRes
      public static final int button_cm_height = 4706;
      @IdRes
      public static final int button_cm_waist = 4707;
      @IdRes
      public static final int button_container = 4708;
      @IdRes
      public static final int button_continue = 4709;
      @IdRes
      public static final int button_continue2 = 4710;
      @IdRes
      public static final int button_discard = 4711;
      @IdRes
      public static final int button_discard_setting = 4712;
      @IdRes
      public static final int button_discard_setting_height = 4713;
      @IdRes
      public static final int button_discard_setting_range = 4714;
      @IdRes
      public static final int button_feet_inches_height = 4715;
      @IdRes
      public static final int button_feet_inches_waist = 4716;
      @IdRes
      public static final int button_kg = 4717;
      @IdRes
      public static final int button_login = 4718;
      @IdRes
      public static final int button_mg_dl = 4719;
      @IdRes
      public static final int button_mmol_L = 4720;
      @IdRes
      public static final int button_mmol_mol = 4721;
      @IdRes
      public static final int button_next = 4722;
      @IdRes
      public static final int button_next_date = 4723;
      @IdRes
      public static final int button_next_date_blood_glucose = 4724;
      @IdRes
      public static final int button_next_date_weight = 4725;
      @IdRes
      public static final int button_percent = 4726;
      @IdRes
      public static final int button_pounds = 4727;
      @IdRes
      public static final int button_pounds_stones = 4728;
      @IdRes
      public static final int button_prev = 4729;
      @IdRes
      public static final int button_remindme = 4730;
      @IdRes
      public static final int button_resend = 4731;
      @IdRes
      public static final int button_retry = 4732;
      @IdRes
      public static final int button_save = 4733;
      @IdRes
      public static final int button_save_setting = 4734;
      @IdRes
      public static final int button_save_setting_height = 4735;
      @IdRes
      public static final int button_save_setting_range = 4736;
      @IdRes
      public static final int button_save_targets = 4737;
      @IdRes
      public static final int button_search_surgery = 4738;
      @IdRes
      public static final int button_signup = 4739;
      @IdRes
      public static final int button_submit = 4740;
      @IdRes
      public static final int button_tag = 4741;
      @IdRes
      public static final int button_try_again = 4742;
      @IdRes
      public static final int button_update = 4743;
      @IdRes
      public static final int buttons = 4744;
      /**
       * buttonsContainer and buttons_container are separate fields with different values, 4745 and
       * 4746. They differ only in case and separator, so a mix-up between them still compiles but
       * points at a different id.
       */
      @IdRes
      public static final int buttonsContainer = 4745;
      @IdRes
      public static final int buttons_container = 4746;
      @IdRes
      public static final int cache_measures = 4747;
      @IdRes
      public static final int cal_bar = 4748;
      @IdRes
      public static final int cal_val = 4749;
      @IdRes
      public static final int callMeasure = 4750;
      @IdRes
      public static final int calories_txt = 4751;
      @IdRes
      public static final int cals_burned = 4752;
      @IdRes
      public static final int camera_view_changer_button = 4753;
      @IdRes
      public static final int cancelButton = 4754;
      @IdRes
      public static final int cancel_action = 4755;
      @IdRes
      public static final int cancel_button = 4756;
      @IdRes
      public static final int cancel_layout = 4757;
      @IdRes
      public static final int cancel_sub_btn = 4758;
      @IdRes
      public static final int carb_bar = 4759;
      @IdRes
      public static final int carb_val = 4760;
      @IdRes
      public static final int carbs = 4761;
      @IdRes
      public static final int carbs_txt = 4762;
      @IdRes
      public static final int card = 4763;
      @IdRes
      public static final int card_scan = 4764;
      @IdRes
      public static final int card_search = 4765;
      @IdRes
      public static final int card_view = 4766;
      @IdRes
      public static final int cardview = 4767;
      @IdRes
      public static final int carryVelocity = 4768;
      @IdRes
      public static final int cat_cycler = 4769;
      @IdRes
      public static final int cat_layout = 4770;
      @IdRes
      public static final int cat_title = 4771;
      @IdRes
      public static final int category = 4772;
      @IdRes
      public static final int category_cycler = 4773;
      @IdRes
      public static final int category_name = 4774;
      @IdRes
      public static final int cb_check = 4775;
      @IdRes
      public static final int cb_health_condition = 4776;
      @IdRes
      public static final int cb_is_smoker = 4777;
      @IdRes
      public static final int cb_medication = 4778;
      @IdRes
      public static final int cb_not_in_list = 4779;
      @IdRes
      public static final int cb_test_blood = 4780;
      @IdRes
      public static final int center = 4781;
      @IdRes
      public static final int centerCrop = 4782;
      @IdRes
      public static final int centerInside = 4783;
      @IdRes
      public static final int center_horizontal = 4784;
      @IdRes
      public static final int center_vertical = 4785;
      @IdRes
      public static final int center_view = 4786;
      @IdRes
      public static final int center_view_background = 4787;
      @IdRes
      public static final int chain = 4788;
      @IdRes
      public static final int chain2 = 4789;
      @IdRes
      public static final int chains = 4790;
      @IdRes
      public static final int char_limit = 4791;
      @IdRes
      public static final int chart_view = 4792;
      @IdRes
      public static final int chart_view_blood_glucose = 4793;
      @IdRes
      public static final int chart_view_weight = 4794;
      @IdRes
      public static final int check = 4795;
      @IdRes
      public static final int check_in = 4796;
      @IdRes
      public static final int checkbox = 4797;
      @IdRes
      public static final int checked = 4798;
      @IdRes
      public static final int choles_txt = 4799;
      @IdRes
      public static final int cholesterol_img = 4800;
      @IdRes
      public static final int cholesterol_more = 4801;
      @IdRes
      public static final int cholostorol_total_layout = 4802;
      @IdRes
      public static final int cholostorol_triglycerides_layout = 4803;
      @IdRes
      public static final int chronometer = 4804;
      @IdRes
      public static final int circle_center = 4805;
      @IdRes
      public static final int claim_discount_btn = 4806;
      @IdRes
      public static final int clear_text = 4807;
      @IdRes
      public static final int clip_horizontal = 4808;
      @IdRes
      public static final int clip_vertical = 4809;
      @IdRes
      public static final int clockwise = 4810;
      @IdRes
      public static final int closeImageView = 4811;
      @IdRes
      public static final int close_btn = 4812;
      @IdRes
      public static final int closest = 4813;
      @IdRes
      public static final int collapseActionView = 4814;
      /**
       * The com_ prefixed names are kept in the same single sorted run as every other name, not in
       * a group of their own. Their values follow closest at 4813 and collapseActionView at 4814.
       */
      @IdRes
      public static final int com_facebook_body_frame = 4815;
      @IdRes
      public static final int com_facebook_button_xout = 4816;
      @IdRes
      public static final int com_facebook_device_auth_instructions = 4817;
      @IdRes
      public static final int com_facebook_fragment_container = 4818;
      @IdRes
      public static final int com_facebook_login_fragment_progress_bar = 4819;
      @IdRes
      public static final int com_facebook_smart_instructions_0 = 4820;
      @IdRes
      public static final int com_facebook_smart_instructions_or = 4821;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 4822;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_text_body = 4823;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_top_pointer = 4824;
      /**
       * community is the last field, holding the top value, 4825. A name that sorts after it would
       * take 4826. One that sorts earlier would shift community and every field between the two up
       * by one.
       */
      @IdRes
      public static final int community = 4825;
    
    /**
     * Ids are read as R2.id.name; the nested class only groups them. The values here run from 4826
     * to 5220 in steps of one, which makes 395 entries. No two entries share a value, so any set
     * of them can sit together as case labels in one switch without a duplicate-label compile
     * error.
     */
    
        @IdRes
        public static final int complete_lesson = 4826;
        @IdRes
        public static final int completion_id = 4827;
        @IdRes
        public static final int compress = 4828;
        @IdRes
        public static final int condition_layout = 4829;
        @IdRes
        public static final int confirm_button = 4830;
        @IdRes
        public static final int confirmation_code = 4831;
        @IdRes
        public static final int connect_add_int = 4832;
        @IdRes
        public static final int connect_text = 4833;
        @IdRes
        public static final int constraint = 4834;
        @IdRes
        public static final int constraint_download = 4835;
        @IdRes
        public static final int contact = 4836;
        @IdRes
        public static final int container = 4837;
        @IdRes
        public static final int container2 = 4838;
        @IdRes
        public static final int content = 4839;
        @IdRes
        public static final int contentLayout = 4840;
        @IdRes
        public static final int contentPanel = 4841;
        @IdRes
        public static final int content_tv = 4842;
        @IdRes
        public static final int content_view = 4843;
        /**
         * Entries are in ASCII order by name: uppercase sorts before '_', and '_' sorts before
         * lowercase. Values rise by one with each entry, so contiguous at 4844 is 18 places after
         * complete_lesson at 4826. A name placed into this sequence would push every later value
         * up by one.
         */
        @IdRes
        public static final int contiguous = 4844;
        @IdRes
        public static final int continueButton = 4845;
        @IdRes
        public static final int continue_btn = 4846;
        @IdRes
        public static final int continue_to_app_btn = 4847;
        @IdRes
        public static final int continue_to_home = 4848;
        @IdRes
        public static final int continue_with_eligible_voucher_btn = 4849;
        @IdRes
        public static final int continuousVelocity = 4850;
        @IdRes
        public static final int controls_shadow = 4851;
        @IdRes
        public static final int controls_wrapper = 4852;
        @IdRes
        public static final int cook = 4853;
        @IdRes
        public static final int cook_btn_1 = 4854;
        @IdRes
        public static final int cook_btn_2 = 4855;
        @IdRes
        public static final int cook_btn_3 = 4856;
        @IdRes
        public static final int cook_btn_4 = 4857;
        @IdRes
        public static final int cook_txt = 4858;
        @IdRes
        public static final int cooking_1 = 4859;
        @IdRes
        public static final int cooking_2 = 4860;
        @IdRes
        public static final int cooking_3 = 4861;
        @IdRes
        public static final int cooking_4 = 4862;
        /**
         * coordinator (4863) and coordinatorLayout (4864) are separate ids. A lookup with one
         * never returns a view tagged with the other.
         */
        @IdRes
        public static final int coordinator = 4863;
        @IdRes
        public static final int coordinatorLayout = 4864;
        @IdRes
        public static final int correction_19 = 4865;
        @IdRes
        public static final int cos = 4866;
        @IdRes
        public static final int counterclockwise = 4867;
        @IdRes
        public static final int country = 4868;
        @IdRes
        public static final int country_spinner = 4869;
        @IdRes
        public static final int course_lesson = 4870;
        @IdRes
        public static final int course_lesson_locked = 4871;
        @IdRes
        public static final int cradle = 4872;
        @IdRes
        public static final int create_thread = 4873;
        @IdRes
        public static final int cropRotateToolbar = 4874;
        @IdRes
        public static final int crop_action = 4875;
        @IdRes
        public static final int cross_btn = 4876;
        @IdRes
        public static final int cuisine_cycler = 4877;
        @IdRes
        public static final int currentState = 4878;
        @IdRes
        public static final int currentTextView = 4879;
        @IdRes
        public static final int current_password = 4880;
        @IdRes
        public static final int current_password_visibility = 4881;
        @IdRes
        public static final int custom = 4882;
        @IdRes
        public static final int customPanel = 4883;
        @IdRes
        public static final int cut = 4884;
        @IdRes
        public static final int dark = 4885;
        @IdRes
        public static final int dashboard = 4886;
        @IdRes
        public static final int date_and_value = 4887;
        @IdRes
        public static final int date_block = 4888;
        @IdRes
        public static final int date_header = 4889;
        @IdRes
        public static final int date_picker_actions = 4890;
        @IdRes
        public static final int date_picker_fasting = 4891;
        @IdRes
        public static final int date_picker_txt = 4892;
        @IdRes
        public static final int date_row = 4893;
        @IdRes
        public static final int datetime_img = 4894;
        @IdRes
        public static final int datetime_more = 4895;
        @IdRes
        public static final int day_time_text = 4896;
        @IdRes
        public static final int decelerate = 4897;
        @IdRes
        public static final int decelerateAndComplete = 4898;
        @IdRes
        public static final int decor_content_parent = 4899;
        /**
         * This name and the ones that follow differ only slightly from their neighbours but hold
         * distinct values. Copying the wrong one compiles without error and finds a different
         * view, or none.
         */
        @IdRes
        public static final int default_activity_button = 4900;
        @IdRes
        public static final int delete = 4901;
        @IdRes
        public static final int deleteImageView = 4902;
        @IdRes
        public static final int delete_device = 4903;
        @IdRes
        public static final int deltaRelative = 4904;
        @IdRes
        public static final int dependency_ordering = 4905;
        @IdRes
        public static final int desc_button = 4906;
        @IdRes
        public static final int desc_text = 4907;
        @IdRes
        public static final int desc_title = 4908;
        @IdRes
        public static final int design_bottom_sheet = 4909;
        @IdRes
        public static final int design_menu_item_action_area = 4910;
        @IdRes
        public static final int design_menu_item_action_area_stub = 4911;
        @IdRes
        public static final int design_menu_item_text = 4912;
        @IdRes
        public static final int design_navigation_view = 4913;
        @IdRes
        public static final int device_category_list = 4914;
        @IdRes
        public static final int device_icon = 4915;
        @IdRes
        public static final int device_image = 4916;
        @IdRes
        public static final int devices = 4917;
        @IdRes
        public static final int diabetes_type = 4918;
        @IdRes
        public static final int diabetes_type_text = 4919;
        @IdRes
        public static final int diabetes_types_spinner = 4920;
        @IdRes
        public static final int dialog_button = 4921;
        @IdRes
        public static final int dialog_cancel = 4922;
        @IdRes
        public static final int dialog_info = 4923;
        @IdRes
        public static final int dialog_ok = 4924;
        @IdRes
        public static final int diastolic_unit_text_view = 4925;
        @IdRes
        public static final int dietCycler = 4926;
        @IdRes
        public static final int dimensions = 4927;
        @IdRes
        public static final int dinner_cancel = 4928;
        @IdRes
        public static final int dinner_confirm = 4929;
        @IdRes
        public static final int dinner_save_layout = 4930;
        @IdRes
        public static final int direct = 4931;
        @IdRes
        public static final int disableHome = 4932;
        @IdRes
        public static final int disableIntraAutoTransition = 4933;
        @IdRes
        public static final int disablePostScroll = 4934;
        @IdRes
        public static final int disableScroll = 4935;
        @IdRes
        public static final int dishRecycler = 4936;
        @IdRes
        public static final int dish_layout = 4937;
        @IdRes
        public static final int disjoint = 4938;
        @IdRes
        public static final int dislike_more = 4939;
        @IdRes
        public static final int dislike_recycler = 4940;
        @IdRes
        public static final int display_always = 4941;
        @IdRes
        public static final int divider = 4942;
        @IdRes
        public static final int done = 4943;
        @IdRes
        public static final int doneButton = 4944;
        @IdRes
        public static final int dots = 4945;
        @IdRes
        public static final int double_unit_measure = 4946;
        @IdRes
        public static final int downloads = 4947;
        @IdRes
        public static final int downloads_locked = 4948;
        @IdRes
        public static final int dragAnticlockwise = 4949;
        @IdRes
        public static final int dragClockwise = 4950;
        @IdRes
        public static final int dragDown = 4951;
        @IdRes
        public static final int dragEnd = 4952;
        @IdRes
        public static final int dragLeft = 4953;
        @IdRes
        public static final int dragRight = 4954;
        @IdRes
        public static final int dragStart = 4955;
        @IdRes
        public static final int dragUp = 4956;
        @IdRes
        public static final int drawer = 4957;
        @IdRes
        public static final int driving_20 = 4958;
        @IdRes
        public static final int dropdown_menu = 4959;
        @IdRes
        public static final int easeIn = 4960;
        @IdRes
        public static final int easeInOut = 4961;
        @IdRes
        public static final int easeOut = 4962;
        @IdRes
        public static final int east = 4963;
        @IdRes
        public static final int edit = 4964;
        @IdRes
        public static final int editText = 4965;
        @IdRes
        public static final int editText3 = 4966;
        @IdRes
        public static final int edit_device = 4967;
        @IdRes
        public static final int edit_image_view = 4968;
        @IdRes
        public static final int edit_qty = 4969;
        @IdRes
        public static final int edit_query = 4970;
        @IdRes
        public static final int edit_text_condition = 4971;
        @IdRes
        public static final int edit_text_hba1c = 4972;
        @IdRes
        public static final int edit_text_height_1 = 4973;
        @IdRes
        public static final int edit_text_height_2 = 4974;
        @IdRes
        public static final int edit_text_notice = 4975;
        @IdRes
        public static final int edit_text_weight = 4976;
        @IdRes
        public static final int edit_text_weight_2 = 4977;
        @IdRes
        public static final int elastic = 4978;
        @IdRes
        public static final int eligibility_back_button = 4979;
        @IdRes
        public static final int embed = 4980;
        @IdRes
        public static final int embedded_transport_controls = 4981;
        @IdRes
        public static final int emo = 4982;
        @IdRes
        public static final int emoji = 4983;
        @IdRes
        public static final int end = 4984;
        @IdRes
        public static final int endToStart = 4985;
        @IdRes
        public static final int end_padder = 4986;
        @IdRes
        public static final int enterAlways = 4987;
        @IdRes
        public static final int enterAlwaysCollapsed = 4988;
        @IdRes
        public static final int et_address1 = 4989;
        @IdRes
        public static final int et_address2 = 4990;
        @IdRes
        public static final int et_blood_glucose = 4991;
        @IdRes
        public static final int et_cigs = 4992;
        @IdRes
        public static final int et_city = 4993;
        @IdRes
        public static final int et_comment = 4994;
        @IdRes
        public static final int et_confirm_pw = 4995;
        @IdRes
        public static final int et_content = 4996;
        @IdRes
        public static final int et_county = 4997;
        @IdRes
        public static final int et_current_pw = 4998;
        @IdRes
        public static final int et_date = 4999;
        @IdRes
        public static final int et_date_from = 5000;
        @IdRes
        public static final int et_date_from_weight = 5001;
        @IdRes
        public static final int et_date_to = 5002;
        @IdRes
        public static final int et_date_to_weight = 5003;
        @IdRes
        public static final int et_desire_pw = 5004;
        @IdRes
        public static final int et_device_mac = 5005;
        @IdRes
        public static final int et_device_name = 5006;
        @IdRes
        public static final int et_device_serial_no = 5007;
        @IdRes
        public static final int et_diastolic = 5008;
        @IdRes
        public static final int et_dob = 5009;
        @IdRes
        public static final int et_dosage = 5010;
        @IdRes
        public static final int et_email = 5011;
        @IdRes
        public static final int et_first_name = 5012;
        @IdRes
        public static final int et_glucose_date_from = 5013;
        @IdRes
        public static final int et_glucose_date_to = 5014;
        @IdRes
        public static final int et_hba = 5015;
        @IdRes
        public static final int et_hba_t = 5016;
        @IdRes
        public static final int et_hdl = 5017;
        @IdRes
        public static final int et_height_1 = 5018;
        @IdRes
        public static final int et_height_2 = 5019;
        @IdRes
        public static final int et_hip_size = 5020;
        @IdRes
        public static final int et_hour = 5021;
        @IdRes
        public static final int et_ldl = 5022;
        @IdRes
        public static final int et_meal_name = 5023;
        @IdRes
        public static final int et_min = 5024;
        @IdRes
        public static final int et_month = 5025;
        @IdRes
        public static final int et_name = 5026;
        @IdRes
        public static final int et_number = 5027;
        @IdRes
        public static final int et_password = 5028;
        @IdRes
        public static final int et_portion_size = 5029;
        @IdRes
        public static final int et_postal_code = 5030;
        @IdRes
        public static final int et_pulse = 5031;
        @IdRes
        public static final int et_question = 5032;
        @IdRes
        public static final int et_reply = 5033;
        @IdRes
        public static final int et_search = 5034;
        @IdRes
        public static final int et_sleep_hours = 5035;
        /**
         * et_sur_name (5036) and et_surname (5039) are two distinct ids, three values apart. Code
         * that binds one cannot find a view declared with the other.
         */
        @IdRes
        public static final int et_sur_name = 5036;
        @IdRes
        public static final int et_surgery_name = 5037;
        @IdRes
        public static final int et_surgery_postal_code = 5038;
        @IdRes
        public static final int et_surname = 5039;
        @IdRes
        public static final int et_systolic = 5040;
        @IdRes
        public static final int et_time = 5041;
        @IdRes
        public static final int et_time_spent = 5042;
        @IdRes
        public static final int et_time_spent_label = 5043;
        @IdRes
        public static final int et_total = 5044;
        @IdRes
        public static final int et_triglycerides = 5045;
        @IdRes
        public static final int et_unit_1 = 5046;
        @IdRes
        public static final int et_unit_2 = 5047;
        @IdRes
        public static final int et_units = 5048;
        @IdRes
        public static final int et_units_kentones = 5049;
        @IdRes
        public static final int et_username = 5050;
        @IdRes
        public static final int et_voucher_code = 5051;
        @IdRes
        public static final int et_voucher_loader = 5052;
        @IdRes
        public static final int et_waist_size = 5053;
        @IdRes
        public static final int et_year = 5054;
        @IdRes
        public static final int ethnicity_spinner = 5055;
        @IdRes
        public static final int events_cycler = 5056;
        @IdRes
        public static final int exitUntilCollapsed = 5057;
        @IdRes
        public static final int exit_fullscreen = 5058;
        /**
         * The exo_ entries run in one unbroken block, 5059 through 5107. They sort together
         * because they share a prefix, not because of any grouping in the code.
         */
        @IdRes
        public static final int exo_ad_overlay = 5059;
        @IdRes
        public static final int exo_artwork = 5060;
        @IdRes
        public static final int exo_audio_track = 5061;
        @IdRes
        public static final int exo_basic_controls = 5062;
        @IdRes
        public static final int exo_bottom_bar = 5063;
        @IdRes
        public static final int exo_buffering = 5064;
        @IdRes
        public static final int exo_center_controls = 5065;
        @IdRes
        public static final int exo_check = 5066;
        @IdRes
        public static final int exo_content_frame = 5067;
        @IdRes
        public static final int exo_controller = 5068;
        @IdRes
        public static final int exo_controller_placeholder = 5069;
        @IdRes
        public static final int exo_controls_background = 5070;
        @IdRes
        public static final int exo_duration = 5071;
        @IdRes
        public static final int exo_error_message = 5072;
        @IdRes
        public static final int exo_extra_controls = 5073;
        @IdRes
        public static final int exo_extra_controls_scroll_view = 5074;
        @IdRes
        public static final int exo_ffwd = 5075;
        @IdRes
        public static final int exo_ffwd_with_amount = 5076;
        @IdRes
        public static final int exo_fullscreen = 5077;
        @IdRes
        public static final int exo_icon = 5078;
        @IdRes
        public static final int exo_main_text = 5079;
        @IdRes
        public static final int exo_minimal_controls = 5080;
        @IdRes
        public static final int exo_minimal_fullscreen = 5081;
        @IdRes
        public static final int exo_next = 5082;
        @IdRes
        public static final int exo_overflow_hide = 5083;
        @IdRes
        public static final int exo_overflow_show = 5084;
        @IdRes
        public static final int exo_overlay = 5085;
        @IdRes
        public static final int exo_pause = 5086;
        @IdRes
        public static final int exo_play = 5087;
        @IdRes
        public static final int exo_play_pause = 5088;
        @IdRes
        public static final int exo_playback_speed = 5089;
        @IdRes
        public static final int exo_position = 5090;
        @IdRes
        public static final int exo_prev = 5091;
        @IdRes
        public static final int exo_progress = 5092;
        @IdRes
        public static final int exo_progress_placeholder = 5093;
        @IdRes
        public static final int exo_repeat_toggle = 5094;
        @IdRes
        public static final int exo_rew = 5095;
        @IdRes
        public static final int exo_rew_with_amount = 5096;
        @IdRes
        public static final int exo_settings = 5097;
        @IdRes
        public static final int exo_settings_listview = 5098;
        @IdRes
        public static final int exo_shuffle = 5099;
        @IdRes
        public static final int exo_shutter = 5100;
        @IdRes
        public static final int exo_sub_text = 5101;
        @IdRes
        public static final int exo_subtitle = 5102;
        @IdRes
        public static final int exo_subtitles = 5103;
        @IdRes
        public static final int exo_text = 5104;
        @IdRes
        public static final int exo_time = 5105;
        @IdRes
        public static final int exo_track_selection_view = 5106;
        @IdRes
        public static final int exo_vr = 5107;
        @IdRes
        public static final int expand_activities_button = 5108;
        @IdRes
        public static final int expanded_menu = 5109;
        @IdRes
        public static final int extra_controls = 5110;
        @IdRes
        public static final int facebook_fake_btn = 5111;
        @IdRes
        public static final int facebook_login = 5112;
        @IdRes
        public static final int fade = 5113;
        @IdRes
        public static final int faqs = 5114;
        @IdRes
        public static final int fasting_data_text = 5115;
        @IdRes
        public static final int fasting_date_picker_save_btn = 5116;
        @IdRes
        public static final int fasting_time_picker_save_btn = 5117;
        @IdRes
        public static final int fat = 5118;
        @IdRes
        public static final int fat_bar = 5119;
        @IdRes
        public static final int fat_txt = 5120;
        @IdRes
        public static final int fat_val = 5121;
        @IdRes
        public static final int fave_btn = 5122;
        @IdRes
        public static final int fave_btn_2 = 5123;
        @IdRes
        public static final int fave_img = 5124;
        /**
         * favoritesButton2 sorts after fave_img because 'o' follows 'e' in the fourth letter. It
         * comes before favourite_layout because uppercase 'B' sorts below lowercase 'e'.
         */
        @IdRes
        public static final int favoritesButton2 = 5125;
        @IdRes
        public static final int favourite_layout = 5126;
        @IdRes
        public static final int fblgn = 5127;
        @IdRes
        public static final int feature = 5128;
        @IdRes
        public static final int feedback = 5129;
        @IdRes
        public static final int feedback_text = 5130;
        @IdRes
        public static final int feedback_tnx_text = 5131;
        @IdRes
        public static final int female_btn = 5132;
        @IdRes
        public static final int ffwd = 5133;
        @IdRes
        public static final int fibre_txt = 5134;
        @IdRes
        public static final int fill = 5135;
        @IdRes
        public static final int fill_horizontal = 5136;
        @IdRes
        public static final int fill_vertical = 5137;
        @IdRes
        public static final int filled = 5138;
        @IdRes
        public static final int fit = 5139;
        /**
         * fitCenter through fitXY sort ahead of fitbit because their uppercase fourth letters come
         * before lowercase 'b' in ASCII.
         */
        @IdRes
        public static final int fitCenter = 5140;
        @IdRes
        public static final int fitEnd = 5141;
        @IdRes
        public static final int fitStart = 5142;
        @IdRes
        public static final int fitToContents = 5143;
        @IdRes
        public static final int fitXY = 5144;
        @IdRes
        public static final int fitbit = 5145;
        @IdRes
        public static final int fitbit_connect = 5146;
        @IdRes
        public static final int fitbit_connect_image = 5147;
        @IdRes
        public static final int fixed = 5148;
        @IdRes
        public static final int fixed_height = 5149;
        @IdRes
        public static final int fixed_width = 5150;
        @IdRes
        public static final int flip = 5151;
        @IdRes
        public static final int floating = 5152;
        @IdRes
        public static final int food_adaptor_progressbar = 5153;
        /**
         * food_dairy (5154) and food_diary (5155) are separate ids with adjacent values. A lookup
         * with one never finds a view tagged with the other.
         */
        @IdRes
        public static final int food_dairy = 5154;
        @IdRes
        public static final int food_diary = 5155;
        @IdRes
        public static final int food_list_breakfast = 5156;
        @IdRes
        public static final int food_list_dinner = 5157;
        @IdRes
        public static final int food_list_lunch = 5158;
        @IdRes
        public static final int food_list_snacks = 5159;
        @IdRes
        public static final int food_pager_view = 5160;
        @IdRes
        public static final int food_progressbar = 5161;
        @IdRes
        public static final int food_target_view = 5162;
        @IdRes
        public static final int food_view = 5163;
        @IdRes
        public static final int forever = 5164;
        @IdRes
        public static final int fragment_container_view_tag = 5165;
        @IdRes
        public static final int fragment_frame = 5166;
        @IdRes
        public static final int frame = 5167;
        @IdRes
        public static final int frame_layout = 5168;
        @IdRes
        public static final int freq_layout = 5169;
        @IdRes
        public static final int frost = 5170;
        @IdRes
        public static final int full_transport_controls = 5171;
        @IdRes
        public static final int fullscreen = 5172;
        @IdRes
        public static final int fullscreenImageView = 5173;
        @IdRes
        public static final int fullscreen_header = 5174;
        @IdRes
        public static final int gender = 5175;
        @IdRes
        public static final int gender_spinner = 5176;
        @IdRes
        public static final int general = 5177;
        @IdRes
        public static final int getstarted = 5178;
        @IdRes
        public static final int getting_started = 5179;
        @IdRes
        public static final int ghost_view = 5180;
        @IdRes
        public static final int ghost_view_holder = 5181;
        @IdRes
        public static final int glide_custom_view_target_tag = 5182;
        @IdRes
        public static final int goal_txt = 5183;
        @IdRes
        public static final int gone = 5184;
        @IdRes
        public static final int google_avatar = 5185;
        @IdRes
        public static final int google_cancellation_view = 5186;
        @IdRes
        public static final int google_fit_connect = 5187;
        @IdRes
        public static final int google_login = 5188;
        @IdRes
        public static final int google_user = 5189;
        @IdRes
        public static final int google_user_layout = 5190;
        @IdRes
        public static final int googlefit = 5191;
        @IdRes
        public static final int googlefit_connect_image = 5192;
        @IdRes
        public static final int graph = 5193;
        @IdRes
        public static final int graph_wrap = 5194;
        @IdRes
        public static final int gridView = 5195;
        @IdRes
        public static final int gridView_addprogress = 5196;
        @IdRes
        public static final int group_divider = 5197;
        @IdRes
        public static final int grouping = 5198;
        @IdRes
        public static final int groups = 5199;
        @IdRes
        public static final int gs_bg_image = 5200;
        @IdRes
        public static final int gs_button = 5201;
        @IdRes
        public static final int gs_description = 5202;
        @IdRes
        public static final int gs_image = 5203;
        @IdRes
        public static final int gs_progressbar = 5204;
        @IdRes
        public static final int gs_title = 5205;
        @IdRes
        public static final int hb_unit = 5206;
        @IdRes
        public static final int hba1c = 5207;
        @IdRes
        public static final int headerLayout = 5208;
        @IdRes
        public static final int header_bg = 5209;
        @IdRes
        public static final int header_frame = 5210;
        @IdRes
        public static final int header_title = 5211;
        @IdRes
        public static final int health_preferences = 5212;
        @IdRes
        public static final int health_tracking = 5213;
        @IdRes
        public static final int height_box = 5214;
        @IdRes
        public static final int height_box2 = 5215;
        @IdRes
        public static final int height_first_edit_text = 5216;
        @IdRes
        public static final int height_first_text_view = 5217;
        @IdRes
        public static final int height_second_edit_text = 5218;
        @IdRes
        public static final int height_second_text_view = 5219;
        /**
         * Last entry, at 5220. An entry sorting after hideable in this sequence would take 5221.
         */
        @IdRes
        public static final int hideable = 5220;
    
    /**
     * Every constant in this class is a compile-time constant, so the compiler copies its value
     * into each class that reads it. Changing a number here does not reach already compiled users
     * until they are rebuilt. Because the values are constant expressions, they are also legal as
     * switch case labels and as annotation arguments.
     */
    
        /**
         * IdRes lets lint flag a value from this run passed where another kind of resource is
         * expected, or a plain number passed where a view id is expected. The run starts at 5221
         * and rises by exactly one per entry, with no gaps and no repeats.
         */
        @IdRes
        public static final int home = 5221;
        /**
         * Names are ordered by character code, not by word, so an uppercase letter sorts before an
         * underscore. That is why homeAsUp (5222) and homeRecyclerView (5223) come before
         * home_scrim (5224).
         */
        @IdRes
        public static final int homeAsUp = 5222;
        @IdRes
        public static final int homeRecyclerView = 5223;
        @IdRes
        public static final int home_scrim = 5224;
        @IdRes
        public static final int honorRequest = 5225;
        @IdRes
        public static final int horizontal = 5226;
        @IdRes
        public static final int horizontal_only = 5227;
        @IdRes
        public static final int i_understand_btn = 5228;
        @IdRes
        public static final int ic_badge = 5229;
        @IdRes
        public static final int ic_play_button = 5230;
        @IdRes
        public static final int ic_play_personalize_button = 5231;
        @IdRes
        public static final int icon = 5232;
        @IdRes
        public static final int icon_frame = 5233;
        @IdRes
        public static final int icon_group = 5234;
        @IdRes
        public static final int icon_only = 5235;
        @IdRes
        public static final int ifRoom = 5236;
        @IdRes
        public static final int if_you_believe_txt = 5237;
        @IdRes
        public static final int ignore = 5238;
        @IdRes
        public static final int ignoreRequest = 5239;
        @IdRes
        public static final int image = 5240;
        @IdRes
        public static final int image1 = 5241;
        @IdRes
        public static final int image2 = 5242;
        @IdRes
        public static final int image3 = 5243;
        @IdRes
        public static final int imageView = 5244;
        /**
         * Digit suffixes sort as text, not as numbers. imageView10 through imageView14 (5245 to
         * 5248) therefore sit before imageView2 (5249), and a value says nothing about the number
         * in the name.
         */
        @IdRes
        public static final int imageView10 = 5245;
        @IdRes
        public static final int imageView11 = 5246;
        @IdRes
        public static final int imageView12 = 5247;
        /**
         * There is no imageView13 between imageView12 (5247) and imageView14 (5248). Because the
         * values step by one, no free number is left here for a new name in this position.
         */
        @IdRes
        public static final int imageView14 = 5248;
        @IdRes
        public static final int imageView2 = 5249;
        /**
         * imageView22 (5250) follows imageView2 (5249) directly, because name order compares one
         * character at a time.
         */
        @IdRes
        public static final int imageView22 = 5250;
        @IdRes
        public static final int imageView23 = 5251;
        @IdRes
        public static final int imageView24 = 5252;
        @IdRes
        public static final int imageView25 = 5253;
        @IdRes
        public static final int imageView3 = 5254;
        @IdRes
        public static final int imageView4 = 5255;
        @IdRes
        public static final int imageView5 = 5256;
        @IdRes
        public static final int imageView6 = 5257;
        @IdRes
        public static final int imageView7 = 5258;
        @IdRes
        public static final int imageView8 = 5259;
        @IdRes
        public static final int imageView9 = 5260;
        @IdRes
        public static final int imageViewShare = 5261;
        @IdRes
        public static final int imageView_add_new = 5262;
        @IdRes
        public static final int imageView_customise = 5263;
        @IdRes
        public static final int imageView_decrease = 5264;
        @IdRes
        public static final int imageView_download = 5265;
        @IdRes
        public static final int imageView_followers = 5266;
        @IdRes
        public static final int imageView_heart = 5267;
        @IdRes
        public static final int imageView_increase = 5268;
        @IdRes
        public static final int imageView_locked = 5269;
        @IdRes
        public static final int imageView_popup = 5270;
        @IdRes
        public static final int imageView_profile = 5271;
        @IdRes
        public static final int imageView_progress = 5272;
        @IdRes
        public static final int imageView_reorder = 5273;
        @IdRes
        public static final int imageView_search = 5274;
        @IdRes
        public static final int imageView_setting = 5275;
        @IdRes
        public static final int imageView_star = 5276;
        @IdRes
        public static final int image_discard = 5277;
        @IdRes
        public static final int image_holder = 5278;
        @IdRes
        public static final int image_itemHolder = 5279;
        @IdRes
        public static final int image_time_passed = 5280;
        @IdRes
        public static final int image_upload = 5281;
        @IdRes
        public static final int image_view_1 = 5282;
        @IdRes
        public static final int image_view_2 = 5283;
        @IdRes
        public static final int image_view_3 = 5284;
        @IdRes
        public static final int image_view_add = 5285;
        @IdRes
        public static final int image_view_check = 5286;
        @IdRes
        public static final int image_view_close = 5287;
        @IdRes
        public static final int image_view_com = 5288;
        @IdRes
        public static final int image_view_cover_photo = 5289;
        @IdRes
        public static final int image_view_crop = 5290;
        @IdRes
        public static final int image_view_delete = 5291;
        @IdRes
        public static final int image_view_dot2 = 5292;
        @IdRes
        public static final int image_view_dot3 = 5293;
        @IdRes
        public static final int image_view_download = 5294;
        @IdRes
        public static final int image_view_edit = 5295;
        @IdRes
        public static final int image_view_heart = 5296;
        @IdRes
        public static final int image_view_indicator = 5297;
        @IdRes
        public static final int image_view_lesson_image = 5298;
        @IdRes
        public static final int image_view_like = 5299;
        @IdRes
        public static final int image_view_logo = 5300;
        @IdRes
        public static final int image_view_post_image = 5301;
        @IdRes
        public static final int image_view_reply = 5302;
        @IdRes
        public static final int image_view_search = 5303;
        @IdRes
        public static final int image_view_state_aspect_ratio = 5304;
        @IdRes
        public static final int image_view_state_rotate = 5305;
        @IdRes
        public static final int image_view_state_scale = 5306;
        @IdRes
        public static final int imagesViewPager = 5307;
        @IdRes
        public static final int img = 5308;
        @IdRes
        public static final int img_add_breakfast = 5309;
        @IdRes
        public static final int img_add_dinner = 5310;
        @IdRes
        public static final int img_add_lunch = 5311;
        @IdRes
        public static final int img_add_snacks = 5312;
        @IdRes
        public static final int immediateStop = 5313;
        @IdRes
        public static final int imo_name = 5314;
        @IdRes
        public static final int included = 5315;
        @IdRes
        public static final int indeterminate = 5316;
        @IdRes
        public static final int indicator = 5317;
        @IdRes
        public static final int info = 5318;
        @IdRes
        public static final int infoTextView = 5319;
        @IdRes
        public static final int info_id = 5320;
        @IdRes
        public static final int info_layout = 5321;
        @IdRes
        public static final int info_txt = 5322;
        @IdRes
        public static final int ingredients_recycler = 5323;
        @IdRes
        public static final int inline = 5324;
        @IdRes
        public static final int insight_view_changer_button = 5325;
        /**
         * inspireButton (5326) and inspire_button (5327) are separate constants with different
         * values. A lookup with one never matches a view tagged with the other.
         */
        @IdRes
        public static final int inspireButton = 5326;
        @IdRes
        public static final int inspire_button = 5327;
        @IdRes
        public static final int insulin_img = 5328;
        @IdRes
        public static final int insulin_more = 5329;
        @IdRes
        public static final int insulin_spinner = 5330;
        @IdRes
        public static final int insulin_units_tv = 5331;
        @IdRes
        public static final int insurance_image = 5332;
        @IdRes
        public static final int integrations_connected = 5333;
        @IdRes
        public static final int invisible = 5334;
        @IdRes
        public static final int inward = 5335;
        @IdRes
        public static final int ios_cancellation_view = 5336;
        /**
         * This name and item_touch_helper_previous_elevation and the mtrl_*_tag entries below are
         * listed with the same IdRes marking as the other view ids. Any of them can be used where
         * a view id is expected.
         */
        @IdRes
        public static final int is_pooling_container_tag = 5337;
        @IdRes
        public static final int italic = 5338;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 5339;
        @IdRes
        public static final int iv_delete_surgery = 5340;
        @IdRes
        public static final int iv_icon = 5341;
        @IdRes
        public static final int iv_more = 5342;
        @IdRes
        public static final int iv_search = 5343;
        @IdRes
        public static final int iv_status = 5344;
        @IdRes
        public static final int iv_thumb_pesonalized = 5345;
        @IdRes
        public static final int iv_type_icon = 5346;
        @IdRes
        public static final int jumpToEnd = 5347;
        @IdRes
        public static final int jumpToStart = 5348;
        @IdRes
        public static final int ketone_layout = 5349;
        @IdRes
        public static final int ketones_img = 5350;
        @IdRes
        public static final int ketones_more = 5351;
        @IdRes
        public static final int labeled = 5352;
        @IdRes
        public static final int large = 5353;
        @IdRes
        public static final int layout = 5354;
        @IdRes
        public static final int layout_action = 5355;
        @IdRes
        public static final int layout_add = 5356;
        @IdRes
        public static final int layout_addNew = 5357;
        @IdRes
        public static final int layout_address = 5358;
        @IdRes
        public static final int layout_as_dl_button = 5359;
        @IdRes
        public static final int layout_aspect_ratio = 5360;
        @IdRes
        public static final int layout_before_save = 5361;
        @IdRes
        public static final int layout_bg = 5362;
        @IdRes
        public static final int layout_bg_graph = 5363;
        @IdRes
        public static final int layout_bg_measure = 5364;
        @IdRes
        public static final int layout_buttons = 5365;
        @IdRes
        public static final int layout_calender = 5366;
        @IdRes
        public static final int layout_card = 5367;
        @IdRes
        public static final int layout_cigs = 5368;
        @IdRes
        public static final int layout_condition = 5369;
        @IdRes
        public static final int layout_condition_tags = 5370;
        @IdRes
        public static final int layout_connection = 5371;
        @IdRes
        public static final int layout_date = 5372;
        @IdRes
        public static final int layout_date_time = 5373;
        @IdRes
        public static final int layout_empty = 5374;
        @IdRes
        public static final int layout_food = 5375;
        @IdRes
        public static final int layout_food_diary = 5376;
        @IdRes
        public static final int layout_food_tags = 5377;
        @IdRes
        public static final int layout_graph_date = 5378;
        @IdRes
        public static final int layout_graph_w_date = 5379;
        @IdRes
        public static final int layout_hba1c = 5380;
        @IdRes
        public static final int layout_hba1c_measure = 5381;
        @IdRes
        public static final int layout_height_measure = 5382;
        @IdRes
        public static final int layout_image_add = 5383;
        @IdRes
        public static final int layout_image_setting = 5384;
        @IdRes
        public static final int layout_is_smoker = 5385;
        @IdRes
        public static final int layout_last_hba1c = 5386;
        @IdRes
        public static final int layout_last_reading = 5387;
        @IdRes
        public static final int layout_like = 5388;
        @IdRes
        public static final int layout_loading = 5389;
        @IdRes
        public static final int layout_manual_address_input = 5390;
        @IdRes
        public static final int layout_medication = 5391;
        @IdRes
        public static final int layout_medication_tags = 5392;
        @IdRes
        public static final int layout_moods = 5393;
        @IdRes
        public static final int layout_my_device = 5394;
        @IdRes
        public static final int layout_no_data = 5395;
        @IdRes
        public static final int layout_no_data_weight = 5396;
        @IdRes
        public static final int layout_no_device_found = 5397;
        @IdRes
        public static final int layout_normal = 5398;
        @IdRes
        public static final int layout_personalise_video = 5399;
        @IdRes
        public static final int layout_post_code = 5400;
        @IdRes
        public static final int layout_quiz_complete = 5401;
        @IdRes
        public static final int layout_rotate_wheel = 5402;
        @IdRes
        public static final int layout_scale_wheel = 5403;
        @IdRes
        public static final int layout_selected_surgery = 5404;
        @IdRes
        public static final int layout_setting = 5405;
        @IdRes
        public static final int layout_setting_glucose_range = 5406;
        @IdRes
        public static final int layout_setting_height = 5407;
        @IdRes
        public static final int layout_share = 5408;
        @IdRes
        public static final int layout_submit = 5409;
        @IdRes
        public static final int layout_surgery = 5410;
        @IdRes
        public static final int layout_tap_for_setting = 5411;
        @IdRes
        public static final int layout_test_blood = 5412;
        @IdRes
        public static final int layout_waist_measure = 5413;
        @IdRes
        public static final int layout_weight_graph = 5414;
        @IdRes
        public static final int layout_weight_measure = 5415;
        @IdRes
        public static final int layout_when_you_feeling = 5416;
        @IdRes
        public static final int lcp_active = 5417;
        @IdRes
        public static final int lcp_inactive = 5418;
        @IdRes
        public static final int leave_review = 5419;
        @IdRes
        public static final int left = 5420;
        @IdRes
        public static final int leftImageView = 5421;
        @IdRes
        public static final int leftToRight = 5422;
        @IdRes
        public static final int left_chevron = 5423;
        @IdRes
        public static final int legacy = 5424;
        @IdRes
        public static final int lessons = 5425;
        @IdRes
        public static final int lifestyle = 5426;
        @IdRes
        public static final int lifestyle_locked = 5427;
        @IdRes
        public static final int light = 5428;
        @IdRes
        public static final int like_more = 5429;
        @IdRes
        public static final int like_recycler = 5430;
        @IdRes
        public static final int lin_lay_followers_count = 5431;
        @IdRes
        public static final int lin_lay_following_count = 5432;
        @IdRes
        public static final int line = 5433;
        /**
         * Only line1 (5434) and line3 (5435) are present, so the two values are adjacent even
         * though the names skip a digit.
         */
        @IdRes
        public static final int line1 = 5434;
        @IdRes
        public static final int line3 = 5435;
        @IdRes
        public static final int linear = 5436;
        @IdRes
        public static final int linearLayout = 5437;
        @IdRes
        public static final int linearLayout2 = 5438;
        @IdRes
        public static final int linearLayout9 = 5439;
        @IdRes
        public static final int linear_layout = 5440;
        @IdRes
        public static final int linear_layout_setting_s_health = 5441;
        @IdRes
        public static final int links = 5442;
        @IdRes
        public static final int listMealIngredients = 5443;
        @IdRes
        public static final int listMode = 5444;
        @IdRes
        public static final int listView = 5445;
        @IdRes
        public static final int list_entries = 5446;
        @IdRes
        public static final int list_item = 5447;
        @IdRes
        public static final int list_my_device = 5448;
        @IdRes
        public static final int listen_button = 5449;
        @IdRes
        public static final int ll_page = 5450;
        @IdRes
        public static final int load_layout = 5451;
        @IdRes
        public static final int locale = 5452;
        @IdRes
        public static final int lock_layout = 5453;
        @IdRes
        public static final int lock_rl = 5454;
        @IdRes
        public static final int lock_text = 5455;
        @IdRes
        public static final int locked_bg = 5456;
        @IdRes
        public static final int locked_lesson = 5457;
        @IdRes
        public static final int logout = 5458;
        @IdRes
        public static final int logout_aviva_text = 5459;
        @IdRes
        public static final int ltr = 5460;
        @IdRes
        public static final int lunch_cancel = 5461;
        @IdRes
        public static final int lunch_confirm = 5462;
        @IdRes
        public static final int lunch_save_layout = 5463;
        @IdRes
        public static final int lytCameraPick = 5464;
        @IdRes
        public static final int lytGalleryPick = 5465;
        @IdRes
        public static final int m3_side_sheet = 5466;
        @IdRes
        public static final int main_text = 5467;
        @IdRes
        public static final int male_btn = 5468;
        @IdRes
        public static final int marquee = 5469;
        @IdRes
        public static final int mask_eye = 5470;
        @IdRes
        public static final int mask_layout = 5471;
        @IdRes
        public static final int masked = 5472;
        @IdRes
        public static final int match_constraint = 5473;
        /**
         * match_constraint and match_parent are plain int id constants here, just like every other
         * entry in this run.
         */
        @IdRes
        public static final int match_parent = 5474;
        @IdRes
        public static final int material_clock_display = 5475;
        @IdRes
        public static final int material_clock_display_and_toggle = 5476;
        @IdRes
        public static final int material_clock_face = 5477;
        @IdRes
        public static final int material_clock_hand = 5478;
        @IdRes
        public static final int material_clock_level = 5479;
        @IdRes
        public static final int material_clock_period_am_button = 5480;
        @IdRes
        public static final int material_clock_period_pm_button = 5481;
        @IdRes
        public static final int material_clock_period_toggle = 5482;
        @IdRes
        public static final int material_hour_text_input = 5483;
        @IdRes
        public static final int material_hour_tv = 5484;
        @IdRes
        public static final int material_label = 5485;
        @IdRes
        public static final int material_minute_text_input = 5486;
        @IdRes
        public static final int material_minute_tv = 5487;
        @IdRes
        public static final int material_textinput_timepicker = 5488;
        @IdRes
        public static final int material_timepicker_cancel_button = 5489;
        @IdRes
        public static final int material_timepicker_container = 5490;
        @IdRes
        public static final int material_timepicker_mode_button = 5491;
        @IdRes
        public static final int material_timepicker_ok_button = 5492;
        @IdRes
        public static final int material_timepicker_view = 5493;
        @IdRes
        public static final int material_value_index = 5494;
        @IdRes
        public static final int matrix = 5495;
        @IdRes
        public static final int mealSearchResultRecycler = 5496;
        @IdRes
        public static final int meal_cancel = 5497;
        @IdRes
        public static final int meal_confirm = 5498;
        @IdRes
        public static final int meal_text_id = 5499;
        @IdRes
        public static final int med_layout = 5500;
        @IdRes
        public static final int mediaTypeIcon = 5501;
        @IdRes
        public static final int media_actions = 5502;
        @IdRes
        public static final int media_controller_compat_view_tag = 5503;
        @IdRes
        public static final int medication = 5504;
        @IdRes
        public static final int medication_img = 5505;
        @IdRes
        public static final int medication_more = 5506;
        @IdRes
        public static final int medication_name = 5507;
        @IdRes
        public static final int medicationsEmptyLayout = 5508;
        @IdRes
        public static final int medicationsLayout = 5509;
        @IdRes
        public static final int menstruation_11 = 5510;
        @IdRes
        public static final int menuImageView = 5511;
        @IdRes
        public static final int menu_crop = 5512;
        @IdRes
        public static final int menu_delete = 5513;
        @IdRes
        public static final int menu_delete_profile = 5514;
        @IdRes
        public static final int menu_delete_slider = 5515;
        @IdRes
        public static final int menu_edit = 5516;
        @IdRes
        public static final int menu_edit_pic = 5517;
        @IdRes
        public static final int menu_edit_slider_pic = 5518;
        @IdRes
        public static final int menu_layout = 5519;
        @IdRes
        public static final int menu_loader = 5520;
        @IdRes
        public static final int message = 5521;
        @IdRes
        public static final int messenger_send_button = 5522;
        /**
         * mesure1 and mesure2 are used exactly as spelled. Code that refers to them must use these
         * spellings.
         */
        @IdRes
        public static final int mesure1 = 5523;
        @IdRes
        public static final int mesure2 = 5524;
        @IdRes
        public static final int method_row = 5525;
        @IdRes
        public static final int middle = 5526;
        @IdRes
        public static final int mini = 5527;
        @IdRes
        public static final int minimal_fullscreen = 5528;
        @IdRes
        public static final int minimal_fullscreen_view = 5529;
        @IdRes
        public static final int minimal_transport_controls = 5530;
        @IdRes
        public static final int mono_txt = 5531;
        @IdRes
        public static final int month_grid = 5532;
        @IdRes
        public static final int month_navigation_bar = 5533;
        @IdRes
        public static final int month_navigation_fragment_toggle = 5534;
        @IdRes
        public static final int month_navigation_next = 5535;
        @IdRes
        public static final int month_navigation_previous = 5536;
        @IdRes
        public static final int month_title = 5537;
        @IdRes
        public static final int monthly = 5538;
        @IdRes
        public static final int monthly_radio = 5539;
        @IdRes
        public static final int mood_img = 5540;
        @IdRes
        public static final int more = 5541;
        @IdRes
        public static final int more_button = 5542;
        @IdRes
        public static final int more_community = 5543;
        @IdRes
        public static final int more_just_for_you = 5544;
        @IdRes
        public static final int more_lessons = 5545;
        @IdRes
        public static final int more_today_meals = 5546;
        @IdRes
        public static final int most_recent = 5547;
        @IdRes
        public static final int most_useful = 5548;
        @IdRes
        public static final int motion_base = 5549;
        @IdRes
        public static final int motivation_day = 5550;
        @IdRes
        public static final int mtrl_anchor_parent = 5551;
        @IdRes
        public static final int mtrl_calendar_day_selector_frame = 5552;
        @IdRes
        public static final int mtrl_calendar_days_of_week = 5553;
        @IdRes
        public static final int mtrl_calendar_frame = 5554;
        @IdRes
        public static final int mtrl_calendar_main_pane = 5555;
        @IdRes
        public static final int mtrl_calendar_months = 5556;
        @IdRes
        public static final int mtrl_calendar_selection_frame = 5557;
        @IdRes
        public static final int mtrl_calendar_text_input_frame = 5558;
        @IdRes
        public static final int mtrl_calendar_year_selector_frame = 5559;
        @IdRes
        public static final int mtrl_card_checked_layer_id = 5560;
        @IdRes
        public static final int mtrl_child_content_container = 5561;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 5562;
        @IdRes
        public static final int mtrl_motion_snapshot_view = 5563;
        @IdRes
        public static final int mtrl_picker_fullscreen = 5564;
        @IdRes
        public static final int mtrl_picker_header = 5565;
        @IdRes
        public static final int mtrl_picker_header_selection_text = 5566;
        @IdRes
        public static final int mtrl_picker_header_title_and_selection = 5567;
        @IdRes
        public static final int mtrl_picker_header_toggle = 5568;
        @IdRes
        public static final int mtrl_picker_text_input_date = 5569;
        @IdRes
        public static final int mtrl_picker_text_input_range_end = 5570;
        @IdRes
        public static final int mtrl_picker_text_input_range_start = 5571;
        @IdRes
        public static final int mtrl_picker_title_text = 5572;
        @IdRes
        public static final int mtrl_view_tag_bottom_padding = 5573;
        @IdRes
        public static final int multiply = 5574;
        @IdRes
        public static final int my_meal = 5575;
        @IdRes
        public static final int my_questions = 5576;
        @IdRes
        public static final int myprofile = 5577;
        @IdRes
        public static final int n_q_text = 5578;
        @IdRes
        public static final int name = 5579;
        @IdRes
        public static final int name_placeholder = 5580;
        @IdRes
        public static final int navigation = 5581;
        @IdRes
        public static final int navigation_bar_item_active_indicator_view = 5582;
        @IdRes
        public static final int navigation_bar_item_icon_container = 5583;
        @IdRes
        public static final int navigation_bar_item_icon_view = 5584;
        @IdRes
        public static final int navigation_bar_item_labels_group = 5585;
        @IdRes
        public static final int navigation_bar_item_large_label_view = 5586;
        @IdRes
        public static final int navigation_bar_item_small_label_view = 5587;
        @IdRes
        public static final int navigation_header_container = 5588;
        @IdRes
        public static final int navigation_view = 5589;
        @IdRes
        public static final int nestedScrollView = 5590;
        @IdRes
        public static final int never = 5591;
        @IdRes
        public static final int neverCompleteToEnd = 5592;
        @IdRes
        public static final int neverCompleteToStart = 5593;
        @IdRes
        public static final int never_display = 5594;
        @IdRes
        public static final int new_password = 5595;
        @IdRes
        public static final int new_thread_btn = 5596;
        @IdRes
        public static final int next = 5597;
        @IdRes
        public static final int next_btn = 5598;
        @IdRes
        public static final int next_payment = 5599;
        @IdRes
        public static final int nhs_login = 5600;
        /**
         * nice_one_user (5601) is the last value in this run. From 5221 to 5601 inclusive there
         * are 381 constants, one per entry. A name added after this one, or between two existing
         * names, has no unused number between its neighbours here.
         */
        @IdRes
        public static final int nice_one_user = 5601;
    
    /**
     * Every field below is public static final int and set from a literal, so each is a
     * compile-time constant. That lets it serve as a switch case label or an annotation argument.
     * It also means javac copies the number into every class that reads it, so a changed value
     * only reaches callers once they are recompiled.
     */
    
        /**
         * Values rise by exactly one per declaration, from 5996 here to 6375 at the last field,
         * with no gaps and no repeats. Keep every value distinct. Two fields sharing a number
         * would collide as duplicate case labels in a switch over them, and a lookup by number
         * could no longer tell the views apart.
         */
        @IdRes
        public static final int step5 = 5996;

        @IdRes
        public static final int stepCounter = 5997;

        @IdRes
        public static final int stepEnd = 5998;

        @IdRes
        public static final int stepError = 5999;

        @IdRes
        public static final int stepNext = 6000;

        @IdRes
        public static final int stepPager = 6001;

        @IdRes
        public static final int stepPrev = 6002;

        @IdRes
        public static final int stepProgress = 6003;

        @IdRes
        public static final int stepSwitcher = 6004;

        /**
         * Declarations are ordered by name as raw character strings, not alphabetically by word.
         * Uppercase letters sort before '_', which sorts before lowercase letters. So stepTabs
         * (6005) comes before step_next (6007), which comes before steps (6008). Adding a name in
         * sorted position means renumbering every later field to keep the run gapless.
         */
        @IdRes
        public static final int stepTabs = 6005;

        /**
         * The _dummy suffix carries no special handling here. This is an ordinary id like its
         * neighbours.
         */
        @IdRes
        public static final int stepTabs_dummy = 6006;

        /**
         * step_next and stepNext (6000) differ only in spelling but are separate ids. Code must
         * use whichever one the matching layout declares, because a view is found only by its own
         * number.
         */
        @IdRes
        public static final int step_next = 6007;

        @IdRes
        public static final int steps = 6008;

        @IdRes
        public static final int stepsTextView = 6009;

        @IdRes
        public static final int steps_dummy = 6010;

        @IdRes
        public static final int steps_layout = 6011;

        @IdRes
        public static final int stop = 6012;

        @IdRes
        public static final int stretch = 6013;

        @IdRes
        public static final int sub_text = 6014;

        @IdRes
        public static final int submenuarrow = 6015;

        @IdRes
        public static final int submit = 6016;

        @IdRes
        public static final int submit_area = 6017;

        @IdRes
        public static final int submit_review = 6018;

        @IdRes
        public static final int subs_cancel_subs_continue_btn = 6019;

        @IdRes
        public static final int subs_message = 6020;

        @IdRes
        public static final int subs_message_holder = 6021;

        @IdRes
        public static final int subs_plan_date = 6022;

        @IdRes
        public static final int subs_voucher = 6023;

        @IdRes
        public static final int subs_voucher_btn = 6024;

        @IdRes
        public static final int subscription = 6025;

        @IdRes
        public static final int subscription_image = 6026;

        @IdRes
        public static final int subscription_text = 6027;

        @IdRes
        public static final int subsframe = 6028;

        @IdRes
        public static final int subtitle = 6029;

        @IdRes
        public static final int sugar_txt = 6030;

        @IdRes
        public static final int suggestion_text = 6031;

        @IdRes
        public static final int suitablity_txt = 6032;

        @IdRes
        public static final int supportScrollUp = 6033;

        @IdRes
        public static final int surfaceView = 6034;

        /**
         * surface_view and surfaceView (6034) are two distinct ids. Mixing them up finds no view
         * or the wrong view.
         */
        @IdRes
        public static final int surface_view = 6035;

        @IdRes
        public static final int swipe_container = 6036;

        @IdRes
        public static final int switch1 = 6037;

        @IdRes
        public static final int switch2 = 6038;

        @IdRes
        public static final int switchWidget = 6039;

        @IdRes
        public static final int switch_articles = 6040;

        @IdRes
        public static final int switch_followers = 6041;

        @IdRes
        public static final int switch_food = 6042;

        @IdRes
        public static final int switch_information = 6043;

        @IdRes
        public static final int switch_medication = 6044;

        @IdRes
        public static final int switch_posts = 6045;

        @IdRes
        public static final int switch_progress = 6046;

        @IdRes
        public static final int switch_questions = 6047;

        @IdRes
        public static final int switch_recipes = 6048;

        @IdRes
        public static final int switch_test_blood = 6049;

        @IdRes
        public static final int sync_device = 6050;

        @IdRes
        public static final int systolic_unit_text_view = 6051;

        @IdRes
        public static final int t1 = 6052;

        @IdRes
        public static final int tab = 6053;

        @IdRes
        public static final int tabMode = 6054;

        @IdRes
        public static final int tab_holder = 6055;

        @IdRes
        public static final int tab_layout = 6056;

        /**
         * tag (6057) is a plain id here, just like the tag_ entries that follow it.
         */
        @IdRes
        public static final int tag = 6057;

        @IdRes
        public static final int tag_accessibility_actions = 6058;

        @IdRes
        public static final int tag_accessibility_clickable_spans = 6059;

        @IdRes
        public static final int tag_accessibility_heading = 6060;

        @IdRes
        public static final int tag_accessibility_pane_title = 6061;

        @IdRes
        public static final int tag_group = 6062;

        @IdRes
        public static final int tag_group_allergies = 6063;

        @IdRes
        public static final int tag_group_condition = 6064;

        @IdRes
        public static final int tag_group_foods = 6065;

        @IdRes
        public static final int tag_group_medication = 6066;

        @IdRes
        public static final int tag_on_apply_window_listener = 6067;

        @IdRes
        public static final int tag_on_receive_content_listener = 6068;

        @IdRes
        public static final int tag_on_receive_content_mime_types = 6069;

        @IdRes
        public static final int tag_screen_reader_focusable = 6070;

        @IdRes
        public static final int tag_state_description = 6071;

        @IdRes
        public static final int tag_transition_group = 6072;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 6073;

        @IdRes
        public static final int tag_unhandled_key_listeners = 6074;

        @IdRes
        public static final int tag_window_insets_animation_callback = 6075;

        @IdRes
        public static final int tb_follow_unfollow = 6076;

        @IdRes
        public static final int tb_like = 6077;

        @IdRes
        public static final int tb_reply = 6078;

        @IdRes
        public static final int tb_useful = 6079;

        @IdRes
        public static final int tech = 6080;

        @IdRes
        public static final int terms = 6081;

        @IdRes
        public static final int text = 6082;

        @IdRes
        public static final int text2 = 6083;

        @IdRes
        public static final int textEnd = 6084;

        @IdRes
        public static final int textSpacerNoButtons = 6085;

        @IdRes
        public static final int textSpacerNoTitle = 6086;

        @IdRes
        public static final int textStart = 6087;

        @IdRes
        public static final int textTop = 6088;

        @IdRes
        public static final int textView = 6089;

        /**
         * The numbered names sort as strings, not as numbers. So textView10 (6091) precedes
         * textView2 (6100), and textView3 (6107) falls after textView29 (6106). The suffix digits
         * therefore do not predict the value, and numbers such as textView6 or textView11 have no
         * field here.
         */
        @IdRes
        public static final int textView1 = 6090;

        @IdRes
        public static final int textView10 = 6091;

        @IdRes
        public static final int textView12 = 6092;

        @IdRes
        public static final int textView13 = 6093;

        @IdRes
        public static final int textView14 = 6094;

        @IdRes
        public static final int textView15 = 6095;

        @IdRes
        public static final int textView16 = 6096;

        @IdRes
        public static final int textView17 = 6097;

        @IdRes
        public static final int textView18 = 6098;

        @IdRes
        public static final int textView19 = 6099;

        @IdRes
        public static final int textView2 = 6100;

        @IdRes
        public static final int textView21 = 6101;

        @IdRes
        public static final int textView22 = 6102;

        @IdRes
        public static final int textView23 = 6103;

        @IdRes
        public static final int textView24 = 6104;

        @IdRes
        public static final int textView28 = 6105;

        @IdRes
        public static final int textView29 = 6106;

        @IdRes
        public static final int textView3 = 6107;

        @IdRes
        public static final int textView30 = 6108;

        @IdRes
        public static final int textView31 = 6109;

        @IdRes
        public static final int textView33 = 6110;

        @IdRes
        public static final int textView4 = 6111;

        @IdRes
        public static final int textView5 = 6112;

        @IdRes
        public static final int textView7 = 6113;

        @IdRes
        public static final int textView8 = 6114;

        @IdRes
        public static final int textView9 = 6115;

        @IdRes
        public static final int text_desc = 6116;

        @IdRes
        public static final int text_input_end_icon = 6117;

        @IdRes
        public static final int text_input_error_icon = 6118;

        @IdRes
        public static final int text_input_start_icon = 6119;

        @IdRes
        public static final int text_search_hint = 6120;

        @IdRes
        public static final int text_title = 6121;

        /**
         * text_view and textView (6089) are separate ids, and text_view_content (6123) is separate
         * again. Each must match the name used in its layout.
         */
        @IdRes
        public static final int text_view = 6122;

        @IdRes
        public static final int text_view_content = 6123;

        @IdRes
        public static final int text_view_crop = 6124;

        @IdRes
        public static final int text_view_rotate = 6125;

        @IdRes
        public static final int text_view_scale = 6126;

        @IdRes
        public static final int textinput_counter = 6127;

        @IdRes
        public static final int textinput_error = 6128;

        @IdRes
        public static final int textinput_helper_text = 6129;

        @IdRes
        public static final int textinput_placeholder = 6130;

        @IdRes
        public static final int textinput_prefix_text = 6131;

        @IdRes
        public static final int textinput_suffix_text = 6132;

        @IdRes
        public static final int textureView = 6133;

        /**
         * texture_view and textureView (6133) are distinct ids, with the same caution as
         * surface_view.
         */
        @IdRes
        public static final int texture_view = 6134;

        /**
         * The tg_ names also sort as strings: tg_21, tg_30, tg_365, tg_5, tg_7. The number in a
         * name gives no hint of its position or value, since tg_365 (6137) is lower than tg_5
         * (6138).
         */
        @IdRes
        public static final int tg_21 = 6135;

        @IdRes
        public static final int tg_30 = 6136;

        @IdRes
        public static final int tg_365 = 6137;

        @IdRes
        public static final int tg_5 = 6138;

        @IdRes
        public static final int tg_7 = 6139;

        @IdRes
        public static final int tg_custom = 6140;

        @IdRes
        public static final int tg_daily = 6141;

        @IdRes
        public static final int tg_monthly = 6142;

        @IdRes
        public static final int tg_self_reported = 6143;

        @IdRes
        public static final int tg_steps = 6144;

        @IdRes
        public static final int tg_today = 6145;

        /**
         * tg_w_30 and tg_30 (6136) are unrelated ids despite the shared digits. The same holds for
         * tg_w_5 against tg_5 (6138), and tg_w_custom against tg_custom (6140).
         */
        @IdRes
        public static final int tg_w_30 = 6146;

        @IdRes
        public static final int tg_w_5 = 6147;

        @IdRes
        public static final int tg_w_custom = 6148;

        @IdRes
        public static final int tg_weekly = 6149;

        @IdRes
        public static final int thread_title = 6150;

        @IdRes
        public static final int three_and_below = 6151;

        @IdRes
        public static final int thumbnailsRecyclerView = 6152;

        @IdRes
        public static final int time = 6153;

        @IdRes
        public static final int time_current = 6154;

        @IdRes
        public static final int time_end = 6155;

        @IdRes
        public static final int time_interpunct = 6156;

        @IdRes
        public static final int time_picker_fasting = 6157;

        @IdRes
        public static final int time_picker_txt = 6158;

        @IdRes
        public static final int tip_counter_id = 6159;

        @IdRes
        public static final int tip_counter_layout = 6160;

        @IdRes
        public static final int tip_layout = 6161;

        @IdRes
        public static final int tip_of_day = 6162;

        @IdRes
        public static final int title = 6163;

        @IdRes
        public static final int titleDividerNoCustom = 6164;

        @IdRes
        public static final int title_bar = 6165;

        @IdRes
        public static final int title_bar_left = 6166;

        @IdRes
        public static final int title_bar_right = 6167;

        @IdRes
        public static final int title_box = 6168;

        @IdRes
        public static final int title_template = 6169;

        @IdRes
        public static final int title_text = 6170;

        @IdRes
        public static final int tnx_feedback = 6171;

        @IdRes
        public static final int toggle = 6172;

        @IdRes
        public static final int toggle_fitbit_connection = 6173;

        @IdRes
        public static final int toggle_google_fit_connection = 6174;

        @IdRes
        public static final int toggle_shealth_connection = 6175;

        @IdRes
        public static final int toggle_someone_answer = 6176;

        @IdRes
        public static final int toggle_someone_follow_me = 6177;

        @IdRes
        public static final int toggle_username = 6178;

        @IdRes
        public static final int toolbar = 6179;

        @IdRes
        public static final int toolbar_title = 6180;

        @IdRes
        public static final int top = 6181;

        @IdRes
        public static final int topPanel = 6182;

        @IdRes
        public static final int top_cycler = 6183;

        @IdRes
        public static final int touch_outside = 6184;

        /**
         * The tr_btn_add_ ids are a separate set from the tr_ ids of the same suffix. For example,
         * tr_btn_add_bg is 6189 while tr_bg is 6186. Code that sets one does not touch the other.
         */
        @IdRes
        public static final int tr_activity = 6185;

        @IdRes
        public static final int tr_bg = 6186;

        @IdRes
        public static final int tr_bp = 6187;

        @IdRes
        public static final int tr_btn_add_activity = 6188;

        @IdRes
        public static final int tr_btn_add_bg = 6189;

        @IdRes
        public static final int tr_btn_add_bp = 6190;

        @IdRes
        public static final int tr_btn_add_cholesterol = 6191;

        @IdRes
        public static final int tr_btn_add_insulin = 6192;

        @IdRes
        public static final int tr_btn_add_ketones = 6193;

        @IdRes
        public static final int tr_btn_add_medication = 6194;

        @IdRes
        public static final int tr_btn_add_mood = 6195;

        @IdRes
        public static final int tr_btn_add_sleep = 6196;

        @IdRes
        public static final int tr_btn_add_weight = 6197;

        @IdRes
        public static final int tr_cholesterol = 6198;

        @IdRes
        public static final int tr_datetime = 6199;

        @IdRes
        public static final int tr_datetime_image = 6200;

        @IdRes
        public static final int tr_insulin = 6201;

        @IdRes
        public static final int tr_ketons = 6202;

        @IdRes
        public static final int tr_medication = 6203;

        @IdRes
        public static final int tr_mood = 6204;

        @IdRes
        public static final int tr_photo = 6205;

        @IdRes
        public static final int tr_photos_image = 6206;

        @IdRes
        public static final int tr_sleep = 6207;

        @IdRes
        public static final int tr_weight = 6208;

        @IdRes
        public static final int trans_view = 6209;

        @IdRes
        public static final int transcript_tv = 6210;

        @IdRes
        public static final int transitionToEnd = 6211;

        @IdRes
        public static final int transitionToStart = 6212;

        @IdRes
        public static final int transition_current_scene = 6213;

        @IdRes
        public static final int transition_layout_save = 6214;

        @IdRes
        public static final int transition_position = 6215;

        @IdRes
        public static final int transition_scene_layoutid_cache = 6216;

        @IdRes
        public static final int transition_transform = 6217;

        @IdRes
        public static final int trending = 6218;

        @IdRes
        public static final int triangle = 6219;

        @IdRes
        public static final int tscs_text = 6220;

        /**
         * tv is a distinct id from every tv_ field that follows it.
         */
        @IdRes
        public static final int tv = 6221;

        @IdRes
        public static final int tvContent = 6222;

        @IdRes
        public static final int tv_action_point = 6223;

        @IdRes
        public static final int tv_address = 6224;

        @IdRes
        public static final int tv_audio_duration = 6225;

        @IdRes
        public static final int tv_author = 6226;

        @IdRes
        public static final int tv_average = 6227;

        @IdRes
        public static final int tv_brand = 6228;

        @IdRes
        public static final int tv_breakfast = 6229;

        @IdRes
        public static final int tv_breakfast_empty = 6230;

        @IdRes
        public static final int tv_breakfast_sub = 6231;

        @IdRes
        public static final int tv_cal_count = 6232;

        @IdRes
        public static final int tv_calories = 6233;

        @IdRes
        public static final int tv_calories_count = 6234;

        @IdRes
        public static final int tv_calories_today = 6235;

        @IdRes
        public static final int tv_cals = 6236;

        @IdRes
        public static final int tv_carb_count = 6237;

        @IdRes
        public static final int tv_carb_info = 6238;

        @IdRes
        public static final int tv_carb_target = 6239;

        @IdRes
        public static final int tv_carbs = 6240;

        @IdRes
        public static final int tv_carbs_today = 6241;

        @IdRes
        public static final int tv_champion = 6242;

        @IdRes
        public static final int tv_cholesterol = 6243;

        @IdRes
        public static final int tv_cholesterol_count = 6244;

        @IdRes
        public static final int tv_com_count = 6245;

        @IdRes
        public static final int tv_comment_count = 6246;

        @IdRes
        public static final int tv_comments = 6247;

        @IdRes
        public static final int tv_cond_name = 6248;

        @IdRes
        public static final int tv_content = 6249;

        @IdRes
        public static final int tv_count = 6250;

        @IdRes
        public static final int tv_course_title = 6251;

        @IdRes
        public static final int tv_date = 6252;

        @IdRes
        public static final int tv_date_blood_glucose = 6253;

        @IdRes
        public static final int tv_date_month = 6254;

        @IdRes
        public static final int tv_date_weight = 6255;

        @IdRes
        public static final int tv_desc = 6256;

        @IdRes
        public static final int tv_description = 6257;

        @IdRes
        public static final int tv_device_name = 6258;

        @IdRes
        public static final int tv_diabetes = 6259;

        @IdRes
        public static final int tv_diabeties_type = 6260;

        @IdRes
        public static final int tv_dinner = 6261;

        @IdRes
        public static final int tv_dinner_cals = 6262;

        @IdRes
        public static final int tv_dinner_carbs = 6263;

        @IdRes
        public static final int tv_dinner_empty = 6264;

        @IdRes
        public static final int tv_dinner_protein = 6265;

        @IdRes
        public static final int tv_dinner_sat_fat = 6266;

        @IdRes
        public static final int tv_dinner_sub = 6267;

        @IdRes
        public static final int tv_dinner_tot_fat = 6268;

        @IdRes
        public static final int tv_dish_type = 6269;

        @IdRes
        public static final int tv_dosage_for = 6270;

        @IdRes
        public static final int tv_dose = 6271;

        @IdRes
        public static final int tv_download_count = 6272;

        @IdRes
        public static final int tv_end_question = 6273;

        @IdRes
        public static final int tv_fat = 6274;

        @IdRes
        public static final int tv_fat_count = 6275;

        @IdRes
        public static final int tv_fat_target = 6276;

        @IdRes
        public static final int tv_fat_today = 6277;

        @IdRes
        public static final int tv_fiber = 6278;

        @IdRes
        public static final int tv_fiber_count = 6279;

        @IdRes
        public static final int tv_finished = 6280;

        @IdRes
        public static final int tv_followers_count = 6281;

        @IdRes
        public static final int tv_following_count = 6282;

        @IdRes
        public static final int tv_food_date = 6283;

        @IdRes
        public static final int tv_food_diary_note = 6284;

        @IdRes
        public static final int tv_food_empty = 6285;

        @IdRes
        public static final int tv_food_history = 6286;

        @IdRes
        public static final int tv_food_name = 6287;

        @IdRes
        public static final int tv_food_weight = 6288;

        @IdRes
        public static final int tv_forgot_pw = 6289;

        @IdRes
        public static final int tv_frequency = 6290;

        @IdRes
        public static final int tv_goal_desc = 6291;

        @IdRes
        public static final int tv_gp_address = 6292;

        @IdRes
        public static final int tv_hdl = 6293;

        @IdRes
        public static final int tv_header = 6294;

        @IdRes
        public static final int tv_heart_count = 6295;

        @IdRes
        public static final int tv_height_unit = 6296;

        @IdRes
        public static final int tv_height_unit2 = 6297;

        @IdRes
        public static final int tv_hip_measure = 6298;

        @IdRes
        public static final int tv_hip_text = 6299;

        @IdRes
        public static final int tv_hip_value = 6300;

        @IdRes
        public static final int tv_kal_count = 6301;

        @IdRes
        public static final int tv_last_dose = 6302;

        @IdRes
        public static final int tv_last_glucose_reading = 6303;

        @IdRes
        public static final int tv_last_insulin_basal = 6304;

        @IdRes
        public static final int tv_last_insulin_bolus = 6305;

        @IdRes
        public static final int tv_last_insulin_correction = 6306;

        @IdRes
        public static final int tv_last_insulin_reading = 6307;

        @IdRes
        public static final int tv_last_pulse = 6308;

        @IdRes
        public static final int tv_last_reading = 6309;

        @IdRes
        public static final int tv_last_reading_at = 6310;

        @IdRes
        public static final int tv_last_sleep_hours = 6311;

        @IdRes
        public static final int tv_last_sync = 6312;

        @IdRes
        public static final int tv_ldl = 6313;

        @IdRes
        public static final int tv_like_count = 6314;

        @IdRes
        public static final int tv_loading = 6315;

        @IdRes
        public static final int tv_lunch = 6316;

        @IdRes
        public static final int tv_lunch_cals = 6317;

        @IdRes
        public static final int tv_lunch_carbs = 6318;

        @IdRes
        public static final int tv_lunch_empty = 6319;

        @IdRes
        public static final int tv_lunch_protein = 6320;

        @IdRes
        public static final int tv_lunch_sat_fat = 6321;

        @IdRes
        public static final int tv_lunch_sub = 6322;

        @IdRes
        public static final int tv_lunch_tot_fat = 6323;

        @IdRes
        public static final int tv_max_target = 6324;

        @IdRes
        public static final int tv_meal_count = 6325;

        @IdRes
        public static final int tv_meal_name = 6326;

        @IdRes
        public static final int tv_measure = 6327;

        @IdRes
        public static final int tv_measure_hba = 6328;

        @IdRes
        public static final int tv_measure_hdl = 6329;

        @IdRes
        public static final int tv_measure_ldl = 6330;

        @IdRes
        public static final int tv_measure_sugar = 6331;

        @IdRes
        public static final int tv_measure_total = 6332;

        @IdRes
        public static final int tv_measure_triglycerides = 6333;

        @IdRes
        public static final int tv_med_name = 6334;

        @IdRes
        public static final int tv_medication = 6335;

        @IdRes
        public static final int tv_medication_taken = 6336;

        @IdRes
        public static final int tv_message = 6337;

        @IdRes
        public static final int tv_mesurement = 6338;

        @IdRes
        public static final int tv_min_target = 6339;

        @IdRes
        public static final int tv_min_value = 6340;

        @IdRes
        public static final int tv_monounsaturated_fat = 6341;

        @IdRes
        public static final int tv_monounsaturated_fat_count = 6342;

        @IdRes
        public static final int tv_most_common_mood = 6343;

        @IdRes
        public static final int tv_my_gallery = 6344;

        @IdRes
        public static final int tv_name = 6345;

        @IdRes
        public static final int tv_name_dislike = 6346;

        @IdRes
        public static final int tv_name_fooddiary = 6347;

        @IdRes
        public static final int tv_name_gallary = 6348;

        @IdRes
        public static final int tv_name_lile = 6349;

        @IdRes
        public static final int tv_notification = 6350;

        @IdRes
        public static final int tv_notification_count = 6351;

        @IdRes
        public static final int tv_notify_days = 6352;

        @IdRes
        public static final int tv_occurrence = 6353;

        @IdRes
        public static final int tv_often = 6354;

        @IdRes
        public static final int tv_often_seen = 6355;

        @IdRes
        public static final int tv_option_1 = 6356;

        @IdRes
        public static final int tv_option_2 = 6357;

        @IdRes
        public static final int tv_option_3 = 6358;

        @IdRes
        public static final int tv_option_4 = 6359;

        @IdRes
        public static final int tv_personalise_video_heading = 6360;

        @IdRes
        public static final int tv_personalise_video_title = 6361;

        @IdRes
        public static final int tv_polyunsaturated_fat = 6362;

        @IdRes
        public static final int tv_polyunsaturated_fat_count = 6363;

        @IdRes
        public static final int tv_portion_size = 6364;

        @IdRes
        public static final int tv_post_code = 6365;

        @IdRes
        public static final int tv_post_title = 6366;

        @IdRes
        public static final int tv_posts = 6367;

        @IdRes
        public static final int tv_potassium = 6368;

        @IdRes
        public static final int tv_potassium_count = 6369;

        @IdRes
        public static final int tv_previous = 6370;

        @IdRes
        public static final int tv_privacy = 6371;

        @IdRes
        public static final int tv_protein = 6372;

        @IdRes
        public static final int tv_protein_count = 6373;

        @IdRes
        public static final int tv_protein_target = 6374;

        /**
         * This is the last entry and holds the highest value, 6375. A field appended after it
         * without re-sorting would break the name ordering described above. It would still keep
         * values unique if it took 6376.
         */
        @IdRes
        public static final int tv_protein_today = 6375;

    
    }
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
    
    // XML Attributes
    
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
