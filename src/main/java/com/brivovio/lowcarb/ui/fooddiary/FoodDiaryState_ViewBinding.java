/*
 * Finds widgets in an inflated layout by resource id and stores them in fields of a FoodDiaryState
 * target, wiring taps on seventeen of them to the target's single onViewClicked handler. The
 * constructor does all the lookups and listener setup at once, and unbind later reverses it. Views
 * that take clicks are also kept in this object's private fields so unbind can remove their
 * listeners. The two calls must come in that order: unbind needs a bound target and throws if
 * called a second time.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.viewpagerindicator.CirclePageIndicator;

/**
 * Implements Unbinder so the owner can keep one handle and release every view reference and click
 * listener with a single unbind call.
 */
public class FoodDiaryState_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind sets it back to null, and that null is what
   * makes a second unbind call fail.
   */
  private FoodDiaryState target;

  /**
   * Each clickable view is held here as well as on the target, because the target's fields are
   * cleared first in unbind while these references are still needed to detach the listeners.
   */
  private View imgAddBreakfastView;

  private View imgAddLunchView;

  private View imgAddDinnerView;

  private View imgAddSnacksView;

  private View breakfastCancelView;

  private View breakfastConfirmView;

  private View lunchConfirmView;

  private View lunchCancelView;

  private View dinnerConfirmView;

  private View dinnerCancelView;

  private View snackConfirmView;

  private View snackCancelView;

  /**
   * The last five click views (date back, date next, set target, history, calendar layout) have no
   * field on the target. These private references are the only way unbind can reach them.
   */
  private View btnFoodBackDateView;

  private View btnFoodNextDateView;

  private View btnFoodSetTargetView;

  private View btnFoodHistoryView;

  private View layoutCalenderView;

  /**
   * Must run on the main thread. Every id looked up below must exist in source. A missing view, or
   * one of the wrong widget class, makes the lookup throw with an error built from the quoted
   * description string, so the constructor either binds everything or fails.
   */
  @UiThread
  public FoodDiaryState_ViewBinding(final FoodDiaryState target, View source) {
    // Kept so unbind can clear the same target's fields and so the click listeners below have a
    // receiver.
    this.target = target;

    // Views that only need a field are found and cast in one step. The class argument picks the
    // type to check against, and a mismatch throws instead of leaving a wrongly typed field.
    target.tvFoodDate = Utils.findRequiredViewAsType(source, R.id.tv_food_date, "field 'tvFoodDate'", TextView.class);
    target.viewPagerFoodDiary = Utils.findRequiredViewAsType(source, R.id.view_pager_foodDiary, "field 'viewPagerFoodDiary'", ViewPager.class);
    target.foodTargetView = Utils.findRequiredViewAsType(source, R.id.food_target_view, "field 'foodTargetView'", LinearLayout.class);
    target.tvBreakfastSub = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_sub, "field 'tvBreakfastSub'", TextView.class);
    // One local is reused for each clickable view so the same View instance can be cast for the
    // target field, stored for unbind, and given a listener.
    View view;
    // Lookup and cast are split here because the raw View is also needed for the listener. The
    // description mentions both the field and the method, so an error names both.
    view = Utils.findRequiredView(source, R.id.img_add_breakfast, "field 'imgAddBreakfast' and method 'onViewClicked'");
    target.imgAddBreakfast = Utils.castView(view, R.id.img_add_breakfast, "field 'imgAddBreakfast'", ImageView.class);
    imgAddBreakfastView = view;
    // The debouncing listener drops a second tap that arrives before the first has been released
    // on the main thread, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler and passes itself as v. The target must tell
        // them apart by v's id, so a new clickable view needs a matching branch there.
        target.onViewClicked(v);
      }
    });
    target.foodListBreakfast = Utils.findRequiredViewAsType(source, R.id.food_list_breakfast, "field 'foodListBreakfast'", RecyclerView.class);
    // Each meal gets a recipe list separate from its food list. All four recipe lists are bound
    // here before the remaining breakfast views, and the order has no effect because each lookup
    // stands alone.
    target.recipe_list_breakfast = Utils.findRequiredViewAsType(source, R.id.recipe_list_breakfast, "field 'recipe_list_breakfast'", RecyclerView.class);
    target.recipe_list_lunch = Utils.findRequiredViewAsType(source, R.id.recipe_list_lunch, "field 'recipe_list_lunch'", RecyclerView.class);
    target.recipe_list_dinner = Utils.findRequiredViewAsType(source, R.id.recipe_list_dinner, "field 'recipe_list_dinner'", RecyclerView.class);
    target.recipe_list_snack = Utils.findRequiredViewAsType(source, R.id.recipe_list_snack, "field 'recipe_list_snack'", RecyclerView.class);
    target.tvBreakfastEmpty = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_empty, "field 'tvBreakfastEmpty'", TextView.class);
    target.tvLunchSub = Utils.findRequiredViewAsType(source, R.id.tv_lunch_sub, "field 'tvLunchSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_lunch, "field 'imgAddLunch' and method 'onViewClicked'");
    target.imgAddLunch = Utils.castView(view, R.id.img_add_lunch, "field 'imgAddLunch'", ImageView.class);
    imgAddLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodListLunch = Utils.findRequiredViewAsType(source, R.id.food_list_lunch, "field 'foodListLunch'", RecyclerView.class);
    target.tvLunchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_lunch_empty, "field 'tvLunchEmpty'", TextView.class);
    target.tvDinnerSub = Utils.findRequiredViewAsType(source, R.id.tv_dinner_sub, "field 'tvDinnerSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_dinner, "field 'imgAddDinner' and method 'onViewClicked'");
    target.imgAddDinner = Utils.castView(view, R.id.img_add_dinner, "field 'imgAddDinner'", ImageView.class);
    imgAddDinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodListDinner = Utils.findRequiredViewAsType(source, R.id.food_list_dinner, "field 'foodListDinner'", RecyclerView.class);
    target.tvDinnerEmpty = Utils.findRequiredViewAsType(source, R.id.tv_dinner_empty, "field 'tvDinnerEmpty'", TextView.class);
    target.tvSnacksSub = Utils.findRequiredViewAsType(source, R.id.tv_snacks_sub, "field 'tvSnacksSub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add_snacks, "field 'imgAddSnacks' and method 'onViewClicked'");
    target.imgAddSnacks = Utils.castView(view, R.id.img_add_snacks, "field 'imgAddSnacks'", ImageView.class);
    imgAddSnacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.foodListSnacks = Utils.findRequiredViewAsType(source, R.id.food_list_snacks, "field 'foodListSnacks'", RecyclerView.class);
    target.tvSnacksEmpty = Utils.findRequiredViewAsType(source, R.id.tv_snacks_empty, "field 'tvSnacksEmpty'", TextView.class);
    // The page indicator is cast to the project's CirclePageIndicator class, so the layout must
    // declare that exact type at this id or the cast throws.
    target.viewPagerindicator = Utils.findRequiredViewAsType(source, R.id.view_pagerindicator_foodDiary, "field 'viewPagerindicator'", CirclePageIndicator.class);
    // One progress bar per meal section, bound only as fields without click handling.
    target.progress_breakfast = Utils.findRequiredViewAsType(source, R.id.progress_breakfast, "field 'progress_breakfast'", ProgressBar.class);
    target.progress_lunch = Utils.findRequiredViewAsType(source, R.id.progress_lunch, "field 'progress_lunch'", ProgressBar.class);
    target.progress_dinner = Utils.findRequiredViewAsType(source, R.id.progress_dinner, "field 'progress_dinner'", ProgressBar.class);
    target.progress_snack = Utils.findRequiredViewAsType(source, R.id.progress_snack, "field 'progress_snack'", ProgressBar.class);
    target.tv_food_diary_note = Utils.findRequiredViewAsType(source, R.id.tv_food_diary_note, "field 'tv_food_diary_note'", TextView.class);
    // The save layouts for the four meals, found in the order snack, breakfast, lunch, dinner.
    // Order does not matter since each is an independent lookup.
    target.snack_save_layout = Utils.findRequiredViewAsType(source, R.id.snack_save_layout, "field 'snack_save_layout'", RelativeLayout.class);
    target.breakfast_save_layout = Utils.findRequiredViewAsType(source, R.id.breakfast_save_layout, "field 'breakfast_save_layout'", RelativeLayout.class);
    target.lunch_save_layout = Utils.findRequiredViewAsType(source, R.id.lunch_save_layout, "field 'lunch_save_layout'", RelativeLayout.class);
    target.dinner_save_layout = Utils.findRequiredViewAsType(source, R.id.dinner_save_layout, "field 'dinner_save_layout'", RelativeLayout.class);
    // Confirm and cancel icons come in one pair per meal. Each is both a target field and a click
    // source, so each follows the same find, cast, store, listen sequence as the add icons.
    view = Utils.findRequiredView(source, R.id.breakfast_confirm, "field 'breakfast_confirm' and method 'onViewClicked'");
    target.breakfast_confirm = Utils.castView(view, R.id.breakfast_confirm, "field 'breakfast_confirm'", ImageView.class);
    breakfastConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel is bound after confirm for breakfast, while the private fields declare cancel first.
    // Field order and binding order are unrelated.
    view = Utils.findRequiredView(source, R.id.breakfast_cancel, "field 'breakfast_cancel' and method 'onViewClicked'");
    target.breakfast_cancel = Utils.castView(view, R.id.breakfast_cancel, "field 'breakfast_cancel'", ImageView.class);
    breakfastCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_confirm, "field 'lunch_confirm' and method 'onViewClicked'");
    target.lunch_confirm = Utils.castView(view, R.id.lunch_confirm, "field 'lunch_confirm'", ImageView.class);
    lunchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_cancel, "field 'lunch_cancel' and method 'onViewClicked'");
    target.lunch_cancel = Utils.castView(view, R.id.lunch_cancel, "field 'lunch_cancel'", ImageView.class);
    lunchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinner_confirm, "field 'dinner_confirm' and method 'onViewClicked'");
    target.dinner_confirm = Utils.castView(view, R.id.dinner_confirm, "field 'dinner_confirm'", ImageView.class);
    dinnerConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dinner_cancel, "field 'dinner_cancel' and method 'onViewClicked'");
    target.dinner_cancel = Utils.castView(view, R.id.dinner_cancel, "field 'dinner_cancel'", ImageView.class);
    dinnerCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.snack_confirm, "field 'snack_confirm' and method 'onViewClicked'");
    target.snack_confirm = Utils.castView(view, R.id.snack_confirm, "field 'snack_confirm'", ImageView.class);
    snackConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.snack_cancel, "field 'snack_cancel' and method 'onViewClicked'");
    target.snack_cancel = Utils.castView(view, R.id.snack_cancel, "field 'snack_cancel'", ImageView.class);
    snackCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Nutrient text views: the unprefixed ones belong to breakfast, followed by lunch, dinner and
    // snack rows. The dinner saturated fat view is bound last, which is harmless because no lookup
    // depends on another.
    target.tvCarbs = Utils.findRequiredViewAsType(source, R.id.tv_carbs, "field 'tvCarbs'", TextView.class);
    target.tvCals = Utils.findRequiredViewAsType(source, R.id.tv_cals, "field 'tvCals'", TextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvTotFat = Utils.findRequiredViewAsType(source, R.id.tv_tot_fat, "field 'tvTotFat'", TextView.class);
    target.tvSatFat = Utils.findRequiredViewAsType(source, R.id.tv_sat_fat, "field 'tvSatFat'", TextView.class);
    target.tvLunchCarbs = Utils.findRequiredViewAsType(source, R.id.tv_lunch_carbs, "field 'tvLunchCarbs'", TextView.class);
    target.tvLunchCals = Utils.findRequiredViewAsType(source, R.id.tv_lunch_cals, "field 'tvLunchCals'", TextView.class);
    target.tvLunchProtein = Utils.findRequiredViewAsType(source, R.id.tv_lunch_protein, "field 'tvLunchProtein'", TextView.class);
    target.tvLunchTotFat = Utils.findRequiredViewAsType(source, R.id.tv_lunch_tot_fat, "field 'tvLunchTotFat'", TextView.class);
    target.tvLunchSatFat = Utils.findRequiredViewAsType(source, R.id.tv_lunch_sat_fat, "field 'tvLunchSatFat'", TextView.class);
    target.tvDinnerCarbs = Utils.findRequiredViewAsType(source, R.id.tv_dinner_carbs, "field 'tvDinnerCarbs'", TextView.class);
    target.tvDinnerCals = Utils.findRequiredViewAsType(source, R.id.tv_dinner_cals, "field 'tvDinnerCals'", TextView.class);
    target.tvDinnerProtein = Utils.findRequiredViewAsType(source, R.id.tv_dinner_protein, "field 'tvDinnerProtein'", TextView.class);
    target.tvDinnerTotFat = Utils.findRequiredViewAsType(source, R.id.tv_dinner_tot_fat, "field 'tvDinnerTotFat'", TextView.class);
    target.tvSnackCarbs = Utils.findRequiredViewAsType(source, R.id.tv_snack_carbs, "field 'tvSnackCarbs'", TextView.class);
    target.tvSnackCals = Utils.findRequiredViewAsType(source, R.id.tv_snack_cals, "field 'tvSnackCals'", TextView.class);
    target.tvSnackProtein = Utils.findRequiredViewAsType(source, R.id.tv_snack_protein, "field 'tvSnackProtein'", TextView.class);
    target.tvSnackTotFat = Utils.findRequiredViewAsType(source, R.id.tv_snack_tot_fat, "field 'tvSnackTotFat'", TextView.class);
    target.tvSnackSatFat = Utils.findRequiredViewAsType(source, R.id.tv_snack_sat_fat, "field 'tvSnackSatFat'", TextView.class);
    target.tvDinnerSatFat = Utils.findRequiredViewAsType(source, R.id.tv_dinner_sat_fat, "field 'tvDinnerSatFat'", TextView.class);
    // These click views are found without a cast and without setting any target field. The
    // description names only the method, so a missing view is reported as a missing handler
    // target.
    view = Utils.findRequiredView(source, R.id.btn_food_back_date, "method 'onViewClicked'");
    btnFoodBackDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_next_date, "method 'onViewClicked'");
    btnFoodNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_set_target, "method 'onViewClicked'");
    btnFoodSetTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_food_history, "method 'onViewClicked'");
    btnFoodHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole calendar layout, not just a button, receives clicks and reports them through the
    // same handler.
    view = Utils.findRequiredView(source, R.id.layout_calender, "method 'onViewClicked'");
    layoutCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the target keeps its views
   * and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so the
    // instance is marked cleared even though the remaining statements use the local.
    FoodDiaryState target = this.target;
    // A second call finds null here and throws, so callers must unbind exactly once per
    // constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to views of a layout that may be
    // discarded, and any later use of these fields fails at once with a null pointer.
    target.tvFoodDate = null;
    target.viewPagerFoodDiary = null;
    target.foodTargetView = null;
    target.tvBreakfastSub = null;
    target.imgAddBreakfast = null;
    target.foodListBreakfast = null;
    target.recipe_list_breakfast = null;
    target.recipe_list_lunch = null;
    target.recipe_list_dinner = null;
    target.recipe_list_snack = null;
    target.tvBreakfastEmpty = null;
    target.tvLunchSub = null;
    target.imgAddLunch = null;
    target.foodListLunch = null;
    target.tvLunchEmpty = null;
    target.tvDinnerSub = null;
    target.imgAddDinner = null;
    target.foodListDinner = null;
    target.tvDinnerEmpty = null;
    target.tvSnacksSub = null;
    target.imgAddSnacks = null;
    target.foodListSnacks = null;
    target.tvSnacksEmpty = null;
    target.viewPagerindicator = null;
    target.progress_breakfast = null;
    target.progress_lunch = null;
    target.progress_dinner = null;
    target.progress_snack = null;
    target.tv_food_diary_note = null;
    target.snack_save_layout = null;
    target.breakfast_save_layout = null;
    target.lunch_save_layout = null;
    target.dinner_save_layout = null;
    target.breakfast_confirm = null;
    target.breakfast_cancel = null;
    target.lunch_confirm = null;
    target.lunch_cancel = null;
    target.dinner_confirm = null;
    target.dinner_cancel = null;
    target.snack_confirm = null;
    target.snack_cancel = null;
    target.tvCarbs = null;
    target.tvCals = null;
    target.tvProtein = null;
    target.tvTotFat = null;
    target.tvSatFat = null;
    target.tvLunchCarbs = null;
    target.tvLunchCals = null;
    target.tvLunchProtein = null;
    target.tvLunchTotFat = null;
    target.tvLunchSatFat = null;
    target.tvDinnerCarbs = null;
    target.tvDinnerCals = null;
    target.tvDinnerProtein = null;
    target.tvDinnerTotFat = null;
    target.tvSnackCarbs = null;
    target.tvSnackCals = null;
    target.tvSnackProtein = null;
    target.tvSnackTotFat = null;
    target.tvSnackSatFat = null;
    target.tvDinnerSatFat = null;

    // Each listener captured the target, so removing it stops the view hierarchy from holding the
    // target through the listener. The private reference is then cleared so this object holds no
    // views either.
    imgAddBreakfastView.setOnClickListener(null);
    imgAddBreakfastView = null;
    imgAddLunchView.setOnClickListener(null);
    imgAddLunchView = null;
    imgAddDinnerView.setOnClickListener(null);
    imgAddDinnerView = null;
    imgAddSnacksView.setOnClickListener(null);
    imgAddSnacksView = null;
    breakfastConfirmView.setOnClickListener(null);
    breakfastConfirmView = null;
    breakfastCancelView.setOnClickListener(null);
    breakfastCancelView = null;
    lunchConfirmView.setOnClickListener(null);
    lunchConfirmView = null;
    lunchCancelView.setOnClickListener(null);
    lunchCancelView = null;
    dinnerConfirmView.setOnClickListener(null);
    dinnerConfirmView = null;
    dinnerCancelView.setOnClickListener(null);
    dinnerCancelView = null;
    snackConfirmView.setOnClickListener(null);
    snackConfirmView = null;
    snackCancelView.setOnClickListener(null);
    snackCancelView = null;
    // The five views with no target field are released the same way. These private references are
    // the only route to them, which is why the constructor kept them.
    btnFoodBackDateView.setOnClickListener(null);
    btnFoodBackDateView = null;
    btnFoodNextDateView.setOnClickListener(null);
    btnFoodNextDateView = null;
    btnFoodSetTargetView.setOnClickListener(null);
    btnFoodSetTargetView = null;
    btnFoodHistoryView.setOnClickListener(null);
    btnFoodHistoryView = null;
    layoutCalenderView.setOnClickListener(null);
    layoutCalenderView = null;
  }
}
