package com.brivovio.lowcarb;

import androidx.annotation.StyleableRes;

// Styleable attribute index constants for the layout, view and widget
// styleables from Layout through MotionTelltales.
public final class R2 {


  /**
   * Every field here is a static final int with a constant initializer, so Java inlines it into
   * each class that reads it. A changed value reaches a caller only after that caller is
   * recompiled. Because these are compile-time constants, they can also serve as switch case
   * labels and annotation arguments.
   */
  public static final class styleable {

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
  }
}
