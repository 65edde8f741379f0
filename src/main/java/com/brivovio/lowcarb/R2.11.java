package com.brivovio.lowcarb;
import androidx.annotation.IdRes;

/**
 * Holds only int constants and no instance state. It is final, so it cannot be subclassed.
 */
public final class R2 {

    /**
     * Every field below is public static final int and set from a literal, so each is a
     * compile-time constant. That lets it serve as a switch case label or an annotation argument.
     * It also means javac copies the number into every class that reads it, so a changed value
     * only reaches callers once they are recompiled.
     */
    public static final class ViewIds {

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
}
