/*
 * Connects AddProgressBGActivity's annotated fields to the views in its layout, sends clicks on
 * the twelve tag buttons to onClicks, and undoes all of this in unbind. Construction must come
 * after the activity's content view is set, because each required lookup throws when its id is not
 * found. Each tag button is also kept in its own field, so unbind can remove its click listener
 * after the activity's fields are cleared.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;

public class AddProgressBGActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private AddProgressBGActivity target;

  /**
   * This field and the eleven like it each hold one tag button, only so unbind can clear that
   * button's click listener.
   */
  private View view7f0a00c1;

  private View view7f0a0089;

  private View view7f0a00c3;

  private View view7f0a008b;

  private View view7f0a00c2;

  private View view7f0a008a;

  private View view7f0a05c4;

  private View view7f0a0427;

  private View view7f0a0054;

  private View view7f0a0846;

  private View view7f0a01a2;

  private View view7f0a01ff;

  @UiThread
  public AddProgressBGActivity_ViewBinding(AddProgressBGActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProgressBGActivity_ViewBinding(final AddProgressBGActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message thrown when the id is missing or
    // the view is the wrong type.
    view = Utils.findRequiredView(source, R.id.before_breakfast_1, "field 'before_breakfast_1' and method 'onClicks'");
    target.before_breakfast_1 = Utils.castView(view, R.id.before_breakfast_1, "field 'before_breakfast_1'", RadioButton.class);
    view7f0a00c1 = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a fast
    // double tap does not add and then remove the same tag in a single burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_breakfast_2, "field 'after_breakfast_2' and method 'onClicks'");
    target.after_breakfast_2 = Utils.castView(view, R.id.after_breakfast_2, "field 'after_breakfast_2'", RadioButton.class);
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_lunch_3, "field 'before_lunch_3' and method 'onClicks'");
    target.before_lunch_3 = Utils.castView(view, R.id.before_lunch_3, "field 'before_lunch_3'", RadioButton.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_lunch_4, "field 'after_lunch_4' and method 'onClicks'");
    target.after_lunch_4 = Utils.castView(view, R.id.after_lunch_4, "field 'after_lunch_4'", RadioButton.class);
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before_dinner_5, "field 'before_dinner_5' and method 'onClicks'");
    target.before_dinner_5 = Utils.castView(view, R.id.before_dinner_5, "field 'before_dinner_5'", RadioButton.class);
    view7f0a00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_dinner_6, "field 'after_dinner_6' and method 'onClicks'");
    target.after_dinner_6 = Utils.castView(view, R.id.after_dinner_6, "field 'after_dinner_6'", RadioButton.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snack_10, "field 'snack_10' and method 'onClicks'");
    target.snack_10 = Utils.castView(view, R.id.snack_10, "field 'snack_10'", RadioButton.class);
    view7f0a05c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menstruation_11, "field 'menstruation_11' and method 'onClicks'");
    target.menstruation_11 = Utils.castView(view, R.id.menstruation_11, "field 'menstruation_11'", RadioButton.class);
    view7f0a0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_14, "field 'activity_14' and method 'onClicks'");
    target.activity_14 = Utils.castView(view, R.id.activity_14, "field 'activity_14'", RadioButton.class);
    view7f0a0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_18, "field 'work_18' and method 'onClicks'");
    target.work_18 = Utils.castView(view, R.id.work_18, "field 'work_18'", RadioButton.class);
    view7f0a0846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.correction_19, "field 'correction_19' and method 'onClicks'");
    target.correction_19 = Utils.castView(view, R.id.correction_19, "field 'correction_19'", RadioButton.class);
    view7f0a01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_20, "field 'driving_20' and method 'onClicks'");
    target.driving_20 = Utils.castView(view, R.id.driving_20, "field 'driving_20'", RadioButton.class);
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These views are looked up by type only and get no click listener here; submit's listener is
    // set in the activity's onCreate.
    target.et_blood_glucose = Utils.findRequiredViewAsType(source, R.id.et_blood_glucose, "field 'et_blood_glucose'", MenuHidingEditText.class);
    target.et_hba = Utils.findRequiredViewAsType(source, R.id.et_hba, "field 'et_hba'", MenuHidingEditText.class);
    target.tv_measure_sugar = Utils.findRequiredViewAsType(source, R.id.tv_measure_sugar, "field 'tv_measure_sugar'", TextView.class);
    target.tv_measure_hba = Utils.findRequiredViewAsType(source, R.id.tv_measure_hba, "field 'tv_measure_hba'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProgressBGActivity target = this.target;
    // A second unbind throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds references to views from the
    // unbound layout.
    target.before_breakfast_1 = null;
    target.after_breakfast_2 = null;
    target.before_lunch_3 = null;
    target.after_lunch_4 = null;
    target.before_dinner_5 = null;
    target.after_dinner_6 = null;
    target.snack_10 = null;
    target.menstruation_11 = null;
    target.activity_14 = null;
    target.work_18 = null;
    target.correction_19 = null;
    target.driving_20 = null;
    target.et_blood_glucose = null;
    target.et_hba = null;
    target.tv_measure_sugar = null;
    target.tv_measure_hba = null;
    target.toolbar_title = null;
    target.submit = null;
    target.back = null;

    // Each listener captures target, so removing it before dropping the view reference keeps the
    // views from holding on to the activity.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a05c4.setOnClickListener(null);
    view7f0a05c4 = null;
    view7f0a0427.setOnClickListener(null);
    view7f0a0427 = null;
    view7f0a0054.setOnClickListener(null);
    view7f0a0054 = null;
    view7f0a0846.setOnClickListener(null);
    view7f0a0846 = null;
    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
  }
}
