package com.brivovio.lowcarb;

import androidx.annotation.IdRes;

/**
 * Holds only static int constants, so nothing here needs an instance. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. After any value here
 * changes, those classes must be recompiled too, or they keep the old number.
 */
public final class R2 {
  
    /**
     * View id constants, in sorted name order, with values running in steps of one from 4447 to
     * 4825. That is 4825 - 4447 + 1 = 379 fields, and no two share a value. Because each is a
     * constant expression, it can be used in switch case labels and annotation arguments, where a
     * value read at run time could not.
     */
    public static final class ViewIds {
      @IdRes
      public static final int ALT = 4447;
      @IdRes
      public static final int BOTTOM_END = 4448;
      @IdRes
      public static final int BOTTOM_START = 4449;
      @IdRes
      public static final int CTRL = 4450;
      @IdRes
      public static final int FUNCTION = 4451;
      @IdRes
      public static final int META = 4452;
      @IdRes
      public static final int NO_DEBUG = 4453;
      @IdRes
      public static final int SHIFT = 4454;
      @IdRes
      public static final int SHOW_ALL = 4455;
      @IdRes
      public static final int SHOW_PATH = 4456;
      @IdRes
      public static final int SHOW_PROGRESS = 4457;
      @IdRes
      public static final int SYM = 4458;
      @IdRes
      public static final int TOP_END = 4459;
      @IdRes
      public static final int TOP_START = 4460;
      /**
       * Without the leading underscore, byte, double, float, long and short would be Java
       * keywords, which cannot name a field. _integer has the same prefix, although integer is not
       * a keyword. The underscore also sorts these five ahead of every lower-case name.
       */
      @IdRes
      public static final int _byte = 4461;
      @IdRes
      public static final int _double = 4462;
      @IdRes
      public static final int _float = 4463;
      @IdRes
      public static final int _integer = 4464;
      @IdRes
      public static final int _long = 4465;
      @IdRes
      public static final int _short = 4466;
      /**
       * The lower-case names start here at 4467, right after _short at 4466. Inserting a name
       * anywhere while keeping the list sorted and consecutive means renumbering every later
       * field. For example, a new name placed before about would take 4467, and about would move
       * to 4468.
       */
      @IdRes
      public static final int about = 4467;
      @IdRes
      public static final int above_three = 4468;
      @IdRes
      public static final int accelerate = 4469;
      @IdRes
      public static final int accessibility_action_clickable_span = 4470;
      /**
       * This series is sorted as text, not by number. The order is 0, 1, 10 to 19, 2, 20 to 29, 3,
       * 30, 31, 4 to 9. So the value is not 4471 plus the suffix: 4473 is _10, and _2 is 4483,
       * just after _19 at 4482. Look up each field by name rather than computing it from the
       * suffix.
       */
      @IdRes
      public static final int accessibility_custom_action_0 = 4471;
      @IdRes
      public static final int accessibility_custom_action_1 = 4472;
      @IdRes
      public static final int accessibility_custom_action_10 = 4473;
      @IdRes
      public static final int accessibility_custom_action_11 = 4474;
      @IdRes
      public static final int accessibility_custom_action_12 = 4475;
      @IdRes
      public static final int accessibility_custom_action_13 = 4476;
      @IdRes
      public static final int accessibility_custom_action_14 = 4477;
      @IdRes
      public static final int accessibility_custom_action_15 = 4478;
      @IdRes
      public static final int accessibility_custom_action_16 = 4479;
      @IdRes
      public static final int accessibility_custom_action_17 = 4480;
      @IdRes
      public static final int accessibility_custom_action_18 = 4481;
      @IdRes
      public static final int accessibility_custom_action_19 = 4482;
      @IdRes
      public static final int accessibility_custom_action_2 = 4483;
      @IdRes
      public static final int accessibility_custom_action_20 = 4484;
      @IdRes
      public static final int accessibility_custom_action_21 = 4485;
      @IdRes
      public static final int accessibility_custom_action_22 = 4486;
      @IdRes
      public static final int accessibility_custom_action_23 = 4487;
      @IdRes
      public static final int accessibility_custom_action_24 = 4488;
      @IdRes
      public static final int accessibility_custom_action_25 = 4489;
      @IdRes
      public static final int accessibility_custom_action_26 = 4490;
      @IdRes
      public static final int accessibility_custom_action_27 = 4491;
      @IdRes
      public static final int accessibility_custom_action_28 = 4492;
      @IdRes
      public static final int accessibility_custom_action_29 = 4493;
      @IdRes
      public static final int accessibility_custom_action_3 = 4494;
      @IdRes
      public static final int accessibility_custom_action_30 = 4495;
      @IdRes
      public static final int accessibility_custom_action_31 = 4496;
      @IdRes
      public static final int accessibility_custom_action_4 = 4497;
      @IdRes
      public static final int accessibility_custom_action_5 = 4498;
      @IdRes
      public static final int accessibility_custom_action_6 = 4499;
      @IdRes
      public static final int accessibility_custom_action_7 = 4500;
      @IdRes
      public static final int accessibility_custom_action_8 = 4501;
      @IdRes
      public static final int accessibility_custom_action_9 = 4502;
      /**
       * action0 sorts before actionDown because the digit 0 comes before the capital letters.
       * Likewise actionUp, at 4506, sorts before action_add, at 4507, because capitals come before
       * the underscore.
       */
      @IdRes
      public static final int action0 = 4503;
      @IdRes
      public static final int actionDown = 4504;
      @IdRes
      public static final int actionDownUp = 4505;
      @IdRes
      public static final int actionUp = 4506;
      @IdRes
      public static final int action_add = 4507;
      @IdRes
      public static final int action_bar = 4508;
      @IdRes
      public static final int action_bar_activity_content = 4509;
      @IdRes
      public static final int action_bar_container = 4510;
      @IdRes
      public static final int action_bar_root = 4511;
      @IdRes
      public static final int action_bar_spinner = 4512;
      @IdRes
      public static final int action_bar_subtitle = 4513;
      @IdRes
      public static final int action_bar_title = 4514;
      @IdRes
      public static final int action_container = 4515;
      @IdRes
      public static final int action_context_bar = 4516;
      @IdRes
      public static final int action_divider = 4517;
      @IdRes
      public static final int action_image = 4518;
      @IdRes
      public static final int action_menu_divider = 4519;
      @IdRes
      public static final int action_menu_presenter = 4520;
      @IdRes
      public static final int action_mode_bar = 4521;
      @IdRes
      public static final int action_mode_bar_stub = 4522;
      @IdRes
      public static final int action_mode_close_button = 4523;
      @IdRes
      public static final int action_notifiation = 4524;
      @IdRes
      public static final int action_search = 4525;
      @IdRes
      public static final int action_text = 4526;
      @IdRes
      public static final int action_tick = 4527;
      @IdRes
      public static final int action_video_container = 4528;
      @IdRes
      public static final int action_write = 4529;
      @IdRes
      public static final int actions = 4530;
      /**
       * Names with a digit right after the underscore, like activity_14, sort ahead of the
       * letter-led activity_ names for the same reason.
       */
      @IdRes
      public static final int activity_14 = 4531;
      @IdRes
      public static final int activity_ask_question = 4532;
      @IdRes
      public static final int activity_blood_suger = 4533;
      @IdRes
      public static final int activity_chooser_view_content = 4534;
      @IdRes
      public static final int activity_connected_device = 4535;
      @IdRes
      public static final int activity_dropdown = 4536;
      @IdRes
      public static final int activity_food_nutrient = 4537;
      @IdRes
      public static final int activity_img = 4538;
      @IdRes
      public static final int activity_more = 4539;
      @IdRes
      public static final int activity_register_getting_started = 4540;
      @IdRes
      public static final int activity_sleep_detail = 4541;
      @IdRes
      public static final int activity_toolbar_holder = 4542;
      @IdRes
      public static final int activity_user_profile = 4543;
      @IdRes
      public static final int actual_image = 4544;
      @IdRes
      public static final int adBackButton = 4545;
      @IdRes
      public static final int ad_choose_plan = 4546;
      @IdRes
      public static final int ad_external_link = 4547;
      @IdRes
      public static final int ad_launch = 4548;
      @IdRes
      public static final int ad_line1 = 4549;
      @IdRes
      public static final int ad_line2 = 4550;
      @IdRes
      public static final int ad_line3 = 4551;
      @IdRes
      public static final int ad_line4 = 4552;
      @IdRes
      public static final int ad_line5 = 4553;
      @IdRes
      public static final int ad_monthly = 4554;
      @IdRes
      public static final int ad_monthly_btn = 4555;
      @IdRes
      public static final int ad_page1_back = 4556;
      @IdRes
      public static final int ad_per_month = 4557;
      @IdRes
      public static final int ad_per_year = 4558;
      @IdRes
      public static final int ad_remaining = 4559;
      @IdRes
      public static final int ad_savings = 4560;
      @IdRes
      public static final int ad_scroll_btn = 4561;
      @IdRes
      public static final int ad_scrollview = 4562;
      @IdRes
      public static final int ad_search = 4563;
      @IdRes
      public static final int ad_search_btn = 4564;
      @IdRes
      public static final int ad_skip_time = 4565;
      @IdRes
      public static final int ad_special = 4566;
      @IdRes
      public static final int ad_sub_cond = 4567;
      @IdRes
      public static final int ad_sub_terms = 4568;
      @IdRes
      public static final int ad_tag1 = 4569;
      @IdRes
      public static final int ad_tag2 = 4570;
      @IdRes
      public static final int ad_text = 4571;
      @IdRes
      public static final int ad_upgrade = 4572;
      @IdRes
      public static final int ad_upgrade_btn = 4573;
      @IdRes
      public static final int ad_yearly = 4574;
      @IdRes
      public static final int ad_yearly_btn = 4575;
      @IdRes
      public static final int add = 4576;
      @IdRes
      public static final int add_allergy = 4577;
      @IdRes
      public static final int add_bg_button = 4578;
      @IdRes
      public static final int add_disliked_foods = 4579;
      @IdRes
      public static final int add_liked_foods = 4580;
      @IdRes
      public static final int add_to_diary = 4581;
      @IdRes
      public static final int adjust_height = 4582;
      @IdRes
      public static final int adjust_width = 4583;
      @IdRes
      public static final int after_breakfast_2 = 4584;
      @IdRes
      public static final int after_dinner_6 = 4585;
      @IdRes
      public static final int after_lunch_4 = 4586;
      @IdRes
      public static final int album = 4587;
      @IdRes
      public static final int alertTitle = 4588;
      @IdRes
      public static final int aligned = 4589;
      @IdRes
      public static final int all = 4590;
      @IdRes
      public static final int allStates = 4591;
      @IdRes
      public static final int allergensCycler = 4592;
      @IdRes
      public static final int allergies_text = 4593;
      @IdRes
      public static final int always = 4594;
      @IdRes
      public static final int alwaysHide = 4595;
      @IdRes
      public static final int alwaysShow = 4596;
      @IdRes
      public static final int alwaysShowAfterTouch = 4597;
      @IdRes
      public static final int analysing_layout = 4598;
      @IdRes
      public static final int androidx_window_activity_scope = 4599;
      @IdRes
      public static final int animateToEnd = 4600;
      @IdRes
      public static final int animateToStart = 4601;
      @IdRes
      public static final int answer = 4602;
      @IdRes
      public static final int answers_layout = 4603;
      @IdRes
      public static final int answers_recycler = 4604;
      @IdRes
      public static final int antiClockwise = 4605;
      @IdRes
      public static final int anticipate = 4606;
      @IdRes
      public static final int app = 4607;
      @IdRes
      public static final int apply_settings = 4608;
      @IdRes
      public static final int approach_layout = 4609;
      @IdRes
      public static final int approach_recycler = 4610;
      @IdRes
      public static final int arc = 4611;
      @IdRes
      public static final int arrow = 4612;
      @IdRes
      public static final int arrowImageView = 4613;
      @IdRes
      public static final int arrow_back_button = 4614;
      @IdRes
      public static final int artist = 4615;
      @IdRes
      public static final int asConfigured = 4616;
      @IdRes
      public static final int ask = 4617;
      @IdRes
      public static final int aspectRatioImageView = 4618;
      @IdRes
      public static final int aspectRatioTextView = 4619;
      @IdRes
      public static final int aspect_ratio_action = 4620;
      @IdRes
      public static final int async = 4621;
      @IdRes
      public static final int auto = 4622;
      @IdRes
      public static final int autoComplete = 4623;
      @IdRes
      public static final int autoCompleteToEnd = 4624;
      @IdRes
      public static final int autoCompleteToStart = 4625;
      @IdRes
      public static final int auto_fill_update_email = 4626;
      @IdRes
      public static final int auto_fill_update_password = 4627;
      @IdRes
      public static final int automatic = 4628;
      @IdRes
      public static final int aviva_logo = 4629;
      @IdRes
      public static final int aviva_logo_holder = 4630;
      @IdRes
      public static final int back = 4631;
      @IdRes
      public static final int back_arrow = 4632;
      @IdRes
      public static final int back_btn = 4633;
      @IdRes
      public static final int back_failed_btn = 4634;
      @IdRes
      public static final int background_image = 4635;
      @IdRes
      public static final int badges_layout = 4636;
      @IdRes
      public static final int barrier = 4637;
      @IdRes
      public static final int baseline = 4638;
      @IdRes
      public static final int basic_controls = 4639;
      @IdRes
      public static final int before_breakfast_1 = 4640;
      @IdRes
      public static final int before_dinner_5 = 4641;
      @IdRes
      public static final int before_lunch_3 = 4642;
      @IdRes
      public static final int beginOnFirstDraw = 4643;
      @IdRes
      public static final int beginning = 4644;
      @IdRes
      public static final int bestChoice = 4645;
      @IdRes
      public static final int bg_img = 4646;
      @IdRes
      public static final int bg_more = 4647;
      @IdRes
      public static final int bioLayout = 4648;
      @IdRes
      public static final int bioText = 4649;
      @IdRes
      public static final int bio_cancel = 4650;
      @IdRes
      public static final int bio_post = 4651;
      @IdRes
      public static final int birth_day = 4652;
      @IdRes
      public static final int black_screen_video = 4653;
      @IdRes
      public static final int blocking = 4654;
      @IdRes
      public static final int blood_glucose_connected_device = 4655;
      @IdRes
      public static final int blood_glucose_dropdown = 4656;
      @IdRes
      public static final int blood_pressure_connected_device = 4657;
      @IdRes
      public static final int blood_pressure_dropdown = 4658;
      @IdRes
      public static final int bloodsuger_layout = 4659;
      @IdRes
      public static final int body = 4660;
      @IdRes
      public static final int bonus_video_container = 4661;
      @IdRes
      public static final int bottom = 4662;
      @IdRes
      public static final int bottom_bar_background = 4663;
      @IdRes
      public static final int bottom_bar_left = 4664;
      @IdRes
      public static final int bounce = 4665;
      @IdRes
      public static final int bounceBoth = 4666;
      @IdRes
      public static final int bounceEnd = 4667;
      @IdRes
      public static final int bounceStart = 4668;
      @IdRes
      public static final int box_count = 4669;
      @IdRes
      public static final int bp_img = 4670;
      @IdRes
      public static final int bp_more = 4671;
      @IdRes
      public static final int breakfast_cancel = 4672;
      @IdRes
      public static final int breakfast_confirm = 4673;
      @IdRes
      public static final int breakfast_save_layout = 4674;
      @IdRes
      public static final int browser_actions_header_text = 4675;
      @IdRes
      public static final int browser_actions_menu_item_icon = 4676;
      @IdRes
      public static final int browser_actions_menu_item_text = 4677;
      @IdRes
      public static final int browser_actions_menu_items = 4678;
      @IdRes
      public static final int browser_actions_menu_view = 4679;
      @IdRes
      public static final int btn_connect = 4680;
      @IdRes
      public static final int btn_delete_entry = 4681;
      @IdRes
      public static final int btn_dismiss = 4682;
      @IdRes
      public static final int btn_food_back_date = 4683;
      @IdRes
      public static final int btn_food_history = 4684;
      @IdRes
      public static final int btn_food_next_date = 4685;
      @IdRes
      public static final int btn_food_set_target = 4686;
      @IdRes
      public static final int btn_full_nutrients = 4687;
      @IdRes
      public static final int btn_get_data = 4688;
      @IdRes
      public static final int btn_pair = 4689;
      @IdRes
      public static final int btn_repeat_meal = 4690;
      @IdRes
      public static final int btn_save_entry = 4691;
      /**
       * button, buttonContentView, buttonPanel and buttonTextView (4692 to 4695) come before the
       * button_ group, which starts at 4696. In the same way, buttons and buttonsContainer (4744,
       * 4745) come before buttons_container (4746), since capitals sort before the underscore.
       */
      @IdRes
      public static final int button = 4692;
      @IdRes
      public static final int buttonContentView = 4693;
      @IdRes
      public static final int buttonPanel = 4694;
      @IdRes
      public static final int buttonTextView = 4695;
      @IdRes
      public static final int button_add = 4696;
      @IdRes
      public static final int button_add_condition = 4697;
      @IdRes
      public static final int button_add_empty = 4698;
      @IdRes
      public static final int button_add_food = 4699;
      @IdRes
      public static final int button_add_medication = 4700;
      @IdRes
      public static final int button_apply_settings = 4701;
      @IdRes
      public static final int button_back = 4702;
      @IdRes
      public static final int button_back_date = 4703;
      @IdRes
      public static final int button_back_date_blood_glucose = 4704;
      @IdRes
      public static final int button_back_date_weight = 4705;
      @IdRes
      public static final int button_cm_height = 4706;
      @IdRes
      public static final int button_cm_waist = 4707;
      @IdRes
      public static final int button_container = 4708;
      @IdRes
      public static final int button_continue = 4709;
      @IdRes
      public static final int button_continue2 = 4710;
      @IdRes
      public static final int button_discard = 4711;
      @IdRes
      public static final int button_discard_setting = 4712;
      @IdRes
      public static final int button_discard_setting_height = 4713;
      @IdRes
      public static final int button_discard_setting_range = 4714;
      @IdRes
      public static final int button_feet_inches_height = 4715;
      @IdRes
      public static final int button_feet_inches_waist = 4716;
      @IdRes
      public static final int button_kg = 4717;
      @IdRes
      public static final int button_login = 4718;
      @IdRes
      public static final int button_mg_dl = 4719;
      @IdRes
      public static final int button_mmol_L = 4720;
      @IdRes
      public static final int button_mmol_mol = 4721;
      @IdRes
      public static final int button_next = 4722;
      @IdRes
      public static final int button_next_date = 4723;
      @IdRes
      public static final int button_next_date_blood_glucose = 4724;
      @IdRes
      public static final int button_next_date_weight = 4725;
      @IdRes
      public static final int button_percent = 4726;
      @IdRes
      public static final int button_pounds = 4727;
      @IdRes
      public static final int button_pounds_stones = 4728;
      @IdRes
      public static final int button_prev = 4729;
      @IdRes
      public static final int button_remindme = 4730;
      @IdRes
      public static final int button_resend = 4731;
      @IdRes
      public static final int button_retry = 4732;
      @IdRes
      public static final int button_save = 4733;
      @IdRes
      public static final int button_save_setting = 4734;
      @IdRes
      public static final int button_save_setting_height = 4735;
      @IdRes
      public static final int button_save_setting_range = 4736;
      @IdRes
      public static final int button_save_targets = 4737;
      @IdRes
      public static final int button_search_surgery = 4738;
      @IdRes
      public static final int button_signup = 4739;
      @IdRes
      public static final int button_submit = 4740;
      @IdRes
      public static final int button_tag = 4741;
      @IdRes
      public static final int button_try_again = 4742;
      @IdRes
      public static final int button_update = 4743;
      @IdRes
      public static final int buttons = 4744;
      /**
       * buttonsContainer and buttons_container are separate fields with different values, 4745 and
       * 4746. They differ only in case and separator, so a mix-up between them still compiles but
       * points at a different id.
       */
      @IdRes
      public static final int buttonsContainer = 4745;
      @IdRes
      public static final int buttons_container = 4746;
      @IdRes
      public static final int cache_measures = 4747;
      @IdRes
      public static final int cal_bar = 4748;
      @IdRes
      public static final int cal_val = 4749;
      @IdRes
      public static final int callMeasure = 4750;
      @IdRes
      public static final int calories_txt = 4751;
      @IdRes
      public static final int cals_burned = 4752;
      @IdRes
      public static final int camera_view_changer_button = 4753;
      @IdRes
      public static final int cancelButton = 4754;
      @IdRes
      public static final int cancel_action = 4755;
      @IdRes
      public static final int cancel_button = 4756;
      @IdRes
      public static final int cancel_layout = 4757;
      @IdRes
      public static final int cancel_sub_btn = 4758;
      @IdRes
      public static final int carb_bar = 4759;
      @IdRes
      public static final int carb_val = 4760;
      @IdRes
      public static final int carbs = 4761;
      @IdRes
      public static final int carbs_txt = 4762;
      @IdRes
      public static final int card = 4763;
      @IdRes
      public static final int card_scan = 4764;
      @IdRes
      public static final int card_search = 4765;
      @IdRes
      public static final int card_view = 4766;
      @IdRes
      public static final int cardview = 4767;
      @IdRes
      public static final int carryVelocity = 4768;
      @IdRes
      public static final int cat_cycler = 4769;
      @IdRes
      public static final int cat_layout = 4770;
      @IdRes
      public static final int cat_title = 4771;
      @IdRes
      public static final int category = 4772;
      @IdRes
      public static final int category_cycler = 4773;
      @IdRes
      public static final int category_name = 4774;
      @IdRes
      public static final int cb_check = 4775;
      @IdRes
      public static final int cb_health_condition = 4776;
      @IdRes
      public static final int cb_is_smoker = 4777;
      @IdRes
      public static final int cb_medication = 4778;
      @IdRes
      public static final int cb_not_in_list = 4779;
      @IdRes
      public static final int cb_test_blood = 4780;
      @IdRes
      public static final int center = 4781;
      @IdRes
      public static final int centerCrop = 4782;
      @IdRes
      public static final int centerInside = 4783;
      @IdRes
      public static final int center_horizontal = 4784;
      @IdRes
      public static final int center_vertical = 4785;
      @IdRes
      public static final int center_view = 4786;
      @IdRes
      public static final int center_view_background = 4787;
      @IdRes
      public static final int chain = 4788;
      @IdRes
      public static final int chain2 = 4789;
      @IdRes
      public static final int chains = 4790;
      @IdRes
      public static final int char_limit = 4791;
      @IdRes
      public static final int chart_view = 4792;
      @IdRes
      public static final int chart_view_blood_glucose = 4793;
      @IdRes
      public static final int chart_view_weight = 4794;
      @IdRes
      public static final int check = 4795;
      @IdRes
      public static final int check_in = 4796;
      @IdRes
      public static final int checkbox = 4797;
      @IdRes
      public static final int checked = 4798;
      @IdRes
      public static final int choles_txt = 4799;
      @IdRes
      public static final int cholesterol_img = 4800;
      @IdRes
      public static final int cholesterol_more = 4801;
      @IdRes
      public static final int cholostorol_total_layout = 4802;
      @IdRes
      public static final int cholostorol_triglycerides_layout = 4803;
      @IdRes
      public static final int chronometer = 4804;
      @IdRes
      public static final int circle_center = 4805;
      @IdRes
      public static final int claim_discount_btn = 4806;
      @IdRes
      public static final int clear_text = 4807;
      @IdRes
      public static final int clip_horizontal = 4808;
      @IdRes
      public static final int clip_vertical = 4809;
      @IdRes
      public static final int clockwise = 4810;
      @IdRes
      public static final int closeImageView = 4811;
      @IdRes
      public static final int close_btn = 4812;
      @IdRes
      public static final int closest = 4813;
      @IdRes
      public static final int collapseActionView = 4814;
      /**
       * The com_ prefixed names are kept in the same single sorted run as every other name, not in
       * a group of their own. Their values follow closest at 4813 and collapseActionView at 4814.
       */
      @IdRes
      public static final int com_facebook_body_frame = 4815;
      @IdRes
      public static final int com_facebook_button_xout = 4816;
      @IdRes
      public static final int com_facebook_device_auth_instructions = 4817;
      @IdRes
      public static final int com_facebook_fragment_container = 4818;
      @IdRes
      public static final int com_facebook_login_fragment_progress_bar = 4819;
      @IdRes
      public static final int com_facebook_smart_instructions_0 = 4820;
      @IdRes
      public static final int com_facebook_smart_instructions_or = 4821;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 4822;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_text_body = 4823;
      @IdRes
      public static final int com_facebook_tooltip_bubble_view_top_pointer = 4824;
      /**
       * community is the last field, holding the top value, 4825. A name that sorts after it would
       * take 4826. One that sorts earlier would shift community and every field between the two up
       * by one.
       */
      @IdRes
      public static final int community = 4825;
    }
}
