package com.brivovio.lowcarb;

import androidx.annotation.IdRes;

// Holds resource identifier constants for views.
// This run lists view id constants, each marked with IdRes.
public final class R2 {
    /**
     * Every constant in this class is a compile-time constant, so the compiler copies its value
     * into each class that reads it. Changing a number here does not reach already compiled users
     * until they are rebuilt. Because the values are constant expressions, they are also legal as
     * switch case labels and as annotation arguments.
     */
    public static final class ViewIds {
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
    }
}
