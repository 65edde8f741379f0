package com.brivovio.lowcarb;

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
    }
}
