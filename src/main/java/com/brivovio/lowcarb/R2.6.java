package com.brivovio.lowcarb;

import androidx.annotation.StyleRes;

/**
 * Holds only compile-time int constants and has no instance members. Each field is static final
 * with a constant initializer, so the Java compiler copies its number into every class that reads
 * it. A changed value therefore takes effect only after those reading classes are rebuilt too.
 * Being constant expressions, these fields can also appear as annotation element values and as
 * switch case labels, where a non-constant field read would not compile.
 */
public final class R2 {

    /**
     * Fields are declared in name order, not numeric order. Values run from 9304 to 9575, but some
     * numbers are skipped and some sit out of sequence, so neither a field's position nor
     * arithmetic on a neighbouring constant gives its value; refer to each one by name, as
     * R2.style.CardView. Every value in this class is distinct, which is what lets several of them
     * serve as case labels in one switch: two equal labels there are a compile error.
     */
    public static final class style {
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
    }
}
