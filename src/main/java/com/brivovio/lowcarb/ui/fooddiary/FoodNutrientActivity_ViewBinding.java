/*
 * Connects each view field of FoodNutrientActivity to the view with the matching id, and releases
 * those references again. The constructor looks up all 29 fields under a root view with
 * Utils.findRequiredViewAsType, which throws IllegalStateException when an id is absent or the
 * view has another type. A layout missing any one of these ids therefore fails at bind time rather
 * than later with a null field. unbind sets every field back to null and may run only once.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FoodNutrientActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private FoodNutrientActivity target;

    /**
     * Uses the window's decor view as the lookup root, so it must run after setContentView, or the
     * ids are not found and the lookup throws.
     */
    @UiThread
    public FoodNutrientActivity_ViewBinding(FoodNutrientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any ancestor of the views. Fields are assigned in turn, so a failing lookup
     * leaves the earlier fields set and the later ones null.
     */
    @UiThread
    public FoodNutrientActivity_ViewBinding(FoodNutrientActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message if the view is missing or of
        // the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvServing = Utils.findRequiredViewAsType(source, R.id.tv_serving, "field 'tvServing'", TextView.class);
        target.tvCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'tvCalories'", TextView.class);
        target.tvCaloriesCount = Utils.findRequiredViewAsType(source, R.id.tv_calories_count, "field 'tvCaloriesCount'", TextView.class);
        target.tvProtine = Utils.findRequiredViewAsType(source, R.id.tv_protine, "field 'tvProtine'", TextView.class);
        target.tvProtineCount = Utils.findRequiredViewAsType(source, R.id.tv_protine_count, "field 'tvProtineCount'", TextView.class);
        target.tvCarbs = Utils.findRequiredViewAsType(source, R.id.tv_carbs, "field 'tvCarbs'", TextView.class);
        target.tvCarbCount = Utils.findRequiredViewAsType(source, R.id.tv_carb_count, "field 'tvCarbCount'", TextView.class);
        target.tvSugar = Utils.findRequiredViewAsType(source, R.id.tv_sugar, "field 'tvSugar'", TextView.class);
        target.tvSugarCount = Utils.findRequiredViewAsType(source, R.id.tv_sugar_count, "field 'tvSugarCount'", TextView.class);
        target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
        target.tvFatCount = Utils.findRequiredViewAsType(source, R.id.tv_fat_count, "field 'tvFatCount'", TextView.class);
        target.tvSaturatedFat = Utils.findRequiredViewAsType(source, R.id.tv_saturated_fat, "field 'tvSaturatedFat'", TextView.class);
        target.tvSaturatedFatCount = Utils.findRequiredViewAsType(source, R.id.tv_saturated_fat_count, "field 'tvSaturatedFatCount'", TextView.class);
        target.tvMonounsaturatedFat = Utils.findRequiredViewAsType(source, R.id.tv_monounsaturated_fat, "field 'tvMonounsaturatedFat'", TextView.class);
        target.tvMonounsaturatedFatCount = Utils.findRequiredViewAsType(source, R.id.tv_monounsaturated_fat_count, "field 'tvMonounsaturatedFatCount'", TextView.class);
        target.tvPolyunsaturatedFat = Utils.findRequiredViewAsType(source, R.id.tv_polyunsaturated_fat, "field 'tvPolyunsaturatedFat'", TextView.class);
        target.tvPolyunsaturatedFatCount = Utils.findRequiredViewAsType(source, R.id.tv_polyunsaturated_fat_count, "field 'tvPolyunsaturatedFatCount'", TextView.class);
        target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol, "field 'tvCholesterol'", TextView.class);
        target.tvCholesterolCount = Utils.findRequiredViewAsType(source, R.id.tv_cholesterol_count, "field 'tvCholesterolCount'", TextView.class);
        target.tvFiber = Utils.findRequiredViewAsType(source, R.id.tv_fiber, "field 'tvFiber'", TextView.class);
        target.tvFiberCount = Utils.findRequiredViewAsType(source, R.id.tv_fiber_count, "field 'tvFiberCount'", TextView.class);
        target.tvSodium = Utils.findRequiredViewAsType(source, R.id.tv_sodium, "field 'tvSodium'", TextView.class);
        target.tvSodiumCount = Utils.findRequiredViewAsType(source, R.id.tv_sodium_count, "field 'tvSodiumCount'", TextView.class);
        target.tvPotassium = Utils.findRequiredViewAsType(source, R.id.tv_potassium, "field 'tvPotassium'", TextView.class);
        target.tvPotassiumCount = Utils.findRequiredViewAsType(source, R.id.tv_potassium_count, "field 'tvPotassiumCount'", TextView.class);
        target.activityFoodNutrient = Utils.findRequiredViewAsType(source, R.id.activity_food_nutrient, "field 'activityFoodNutrient'", LinearLayout.class);
        // The portion field and spinner bound here are the two inputs the activity listens to, so
        // both must exist in the layout.
        target.etPortionSize = Utils.findRequiredViewAsType(source, R.id.et_portion_size, "field 'etPortionSize'", EditText.class);
        target.spinnerServings = Utils.findRequiredViewAsType(source, R.id.spinner_servings, "field 'spinnerServings'", AppCompatSpinner.class);
    }

    /**
     * Clears target first so that a repeated call throws instead of touching the activity again.
     * It then drops each view reference so the activity no longer points at views from the old
     * layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        FoodNutrientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvServing = null;
        target.tvCalories = null;
        target.tvCaloriesCount = null;
        target.tvProtine = null;
        target.tvProtineCount = null;
        target.tvCarbs = null;
        target.tvCarbCount = null;
        target.tvSugar = null;
        target.tvSugarCount = null;
        target.tvFat = null;
        target.tvFatCount = null;
        target.tvSaturatedFat = null;
        target.tvSaturatedFatCount = null;
        target.tvMonounsaturatedFat = null;
        target.tvMonounsaturatedFatCount = null;
        target.tvPolyunsaturatedFat = null;
        target.tvPolyunsaturatedFatCount = null;
        target.tvCholesterol = null;
        target.tvCholesterolCount = null;
        target.tvFiber = null;
        target.tvFiberCount = null;
        target.tvSodium = null;
        target.tvSodiumCount = null;
        target.tvPotassium = null;
        target.tvPotassiumCount = null;
        target.activityFoodNutrient = null;
        target.etPortionSize = null;
        target.spinnerServings = null;
    }
}
