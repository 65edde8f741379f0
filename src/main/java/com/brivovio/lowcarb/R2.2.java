package com.brivovio.lowcarb;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants. Each field is static final with a literal value, so each is a
 * compile-time constant that javac copies into any class that reads it. Changing a value here does
 * nothing for callers that are already compiled until they are rebuilt too.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore, then an attribute name. Values are unique across
   * this nested class and fill 11378 to 11642 with no gaps or repeats, so one value identifies
   * group and attribute together. A new entry needs a number not already used here. Reusing one
   * makes two names indistinguishable wherever the value is compared.
   */
  public static final class styleable {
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

  }
}
