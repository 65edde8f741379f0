package com.brivovio.lowcarb;

import androidx.annotation.StyleableRes;

/**
 * Generated resource-ID holder with styleable attribute indices.
 */
public final class R2 {
    /**
     * Every constant here is a compile-time constant, so javac copies the number into each class
     * that reads it. After a value changes, every user must be recompiled, or it keeps the old
     * number. No value appears twice in this class, so no two names share a slot, even when two
     * groups use the same attribute name.
     */
    public static final class styleable {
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
    }
}
