/*
 * ButterKnife binding for PersonaliseFoodFragment. The constructor looks up three required views
 * and assigns them to the fragment's package-visible fields. It also attaches a debounced click
 * listener on the add-food button that calls onViewClicked. unbind reverses every step and can run
 * only once.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;

public class PersonaliseFoodFragment_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private PersonaliseFoodFragment target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View buttonAddFood;

  @UiThread
  public PersonaliseFoodFragment_ViewBinding(final PersonaliseFoodFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tagGroupFoods = Utils.findRequiredViewAsType(source, R.id.tag_group_foods, "field 'tagGroupFoods'", DeleteIconTagView.class);
    target.editTextCondition = Utils.findRequiredViewAsType(source, R.id.edit_text_condition, "field 'editTextCondition'", AppCompatEditText.class);
    View view = Utils.findRequiredView(source, R.id.button_add_food, "method 'onViewClicked'");
    buttonAddFood = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the search
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second call finds target null and throws; otherwise the fragment fields are nulled and the
    // button listener is removed.
    PersonaliseFoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tagGroupFoods = null;
    target.editTextCondition = null;

    buttonAddFood.setOnClickListener(null);
    buttonAddFood = null;
  }
}
