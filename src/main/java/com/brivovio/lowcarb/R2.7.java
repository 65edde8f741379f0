package com.brivovio.lowcarb;

import androidx.annotation.StyleRes;

/**
 * Every field in this class is a compile-time constant, so Java copies the number into each class
 * that reads it. Changing a value here has no effect on an already-compiled caller until that
 * caller is rebuilt too.
 */
public final class R2 {
    /**
     * Each field holds a style resource number as a plain int constant. Because it is a constant
     * expression, it can be used where Java demands one, such as an annotation argument or a
     * switch case label.
     */
    public static final class style {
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
}
