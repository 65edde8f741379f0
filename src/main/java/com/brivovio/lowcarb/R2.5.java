package com.brivovio.lowcarb;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Any class that reads one has the number copied into its own bytecode, so a changed
 * value only reaches callers once they are recompiled. Being constants, they can also appear in
 * annotation arguments and switch case labels, where a plain static field would not compile.
 */
public final class R2 {
  public static final class styleable {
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
  }
}
