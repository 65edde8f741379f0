package com.brivovio.lowcarb;
import androidx.annotation.IdRes;

/**
 * Holds view-id constants as compile-time constants. Each field is a static final int set from a
 * literal, so javac copies the number into every class that reads it. A class compiled against an
 * old value keeps that old number until it is recompiled. Because they are constant expressions,
 * these ids can also be used where Java requires constants, such as annotation attributes and
 * switch case labels.
 */
public final class R2 {

    /**
     * Ids are read as R2.id.name; the nested class only groups them. The values here run from 4826
     * to 5220 in steps of one, which makes 395 entries. No two entries share a value, so any set
     * of them can sit together as case labels in one switch without a duplicate-label compile
     * error.
     */
    public static final class id {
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
    }
}
