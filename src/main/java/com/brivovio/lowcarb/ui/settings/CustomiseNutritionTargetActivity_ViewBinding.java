/*
 * Connects CustomiseNutritionTargetActivity to its layout. The constructor looks up each annotated
 * view by id, casts it to the field's type and stores it in the activity's package-visible fields,
 * then routes clicks on the button_login view to the activity's onClick. unbind reverses this by
 * clearing those fields and the click listener, and it may be called only once.
 */
package com.brivovio.lowcarb.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class CustomiseNutritionTargetActivity_ViewBinding implements Unbinder {
  private CustomiseNutritionTargetActivity target;

  private View buttonLoginView;

  @UiThread
  public CustomiseNutritionTargetActivity_ViewBinding(CustomiseNutritionTargetActivity target) {
    // With only an activity, the window's decor view is the root searched for the ids, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomiseNutritionTargetActivity_ViewBinding(final CustomiseNutritionTargetActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvCarbTarget = Utils.findRequiredViewAsType(source, R.id.tv_carb_target, "field 'tvCarbTarget'", TextView.class);
    target.tvFatTarget = Utils.findRequiredViewAsType(source, R.id.tv_fat_target, "field 'tvFatTarget'", TextView.class);
    target.tvProteinTarget = Utils.findRequiredViewAsType(source, R.id.tv_protein_target, "field 'tvProteinTarget'", TextView.class);
    // The button view is looked up once, then both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
    target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
    // Kept so unbind can remove the listener after the target reference has been cleared.
    buttonLoginView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on after a
    // click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.seekbarCarb = Utils.findRequiredViewAsType(source, R.id.seekbar_carb, "field 'seekbarCarb'", AppCompatSeekBar.class);
    target.seekbarFat = Utils.findRequiredViewAsType(source, R.id.seekbar_fat, "field 'seekbarFat'", AppCompatSeekBar.class);
    target.seekbarProtein = Utils.findRequiredViewAsType(source, R.id.seekbar_protein, "field 'seekbarProtein'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomiseNutritionTargetActivity target = this.target;
    // A second call fails with IllegalStateException rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarbTarget = null;
    target.tvFatTarget = null;
    target.tvProteinTarget = null;
    target.buttonLogin = null;
    target.toolbar = null;
    target.seekbarCarb = null;
    target.seekbarFat = null;
    target.seekbarProtein = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
  }
}
