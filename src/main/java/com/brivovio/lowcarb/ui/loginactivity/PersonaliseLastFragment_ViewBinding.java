/*
 * Looks up each view that PersonaliseLastFragment marks with @BindView in the inflated layout,
 * assigns it to the matching field, and sets all of those fields back to null on unbind.
 * ButterKnife.bind in onCreateView creates this object, and onDestroyView calls unbind on it.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;

public class PersonaliseLastFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value means the bindings have
   * already been cleared.
   */
  private PersonaliseLastFragment target;

  @UiThread
  public PersonaliseLastFragment_ViewBinding(PersonaliseLastFragment target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the field's type. If the view is missing,
    // ButterKnife throws an error that names the field using the quoted description.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hb_unit = Utils.findRequiredViewAsType(source, R.id.hb_unit, "field 'hb_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.tv_weight_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit2, "field 'tv_weight_unit2'", TextView.class);
    target.tv_height_unit = Utils.findRequiredViewAsType(source, R.id.tv_height_unit, "field 'tv_height_unit'", TextView.class);
    target.tv_height_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_height_unit2, "field 'tv_height_unit2'", TextView.class);
    target.editTextHba1c = Utils.findRequiredViewAsType(source, R.id.edit_text_hba1c, "field 'editTextHba1c'", MenuHidingEditText.class);
    target.layoutHba1c = Utils.findRequiredViewAsType(source, R.id.layout_hba1c, "field 'layoutHba1c'", LinearLayout.class);
    target.spinnerLastHba1c = Utils.findRequiredViewAsType(source, R.id.spinner_last_hba1c, "field 'spinnerLastHba1c'", AppCompatSpinner.class);
    target.layoutLastHba1c = Utils.findRequiredViewAsType(source, R.id.layout_last_hba1c, "field 'layoutLastHba1c'", LinearLayout.class);
    target.height_box = Utils.findRequiredViewAsType(source, R.id.height_box, "field 'height_box'", LinearLayout.class);
    target.height_box2 = Utils.findRequiredViewAsType(source, R.id.height_box2, "field 'height_box2'", LinearLayout.class);
    target.weight_box = Utils.findRequiredViewAsType(source, R.id.weight_box, "field 'weight_box'", LinearLayout.class);
    target.weight_box2 = Utils.findRequiredViewAsType(source, R.id.weight_box2, "field 'weight_box2'", LinearLayout.class);
    target.editTextHeight1 = Utils.findRequiredViewAsType(source, R.id.edit_text_height_1, "field 'editTextHeight1'", MenuHidingEditText.class);
    target.editTextHeight2 = Utils.findRequiredViewAsType(source, R.id.edit_text_height_2, "field 'editTextHeight2'", MenuHidingEditText.class);
    target.editTextWeight = Utils.findRequiredViewAsType(source, R.id.edit_text_weight, "field 'editTextWeight'", MenuHidingEditText.class);
    target.editTextWeight2 = Utils.findRequiredViewAsType(source, R.id.edit_text_weight_2, "field 'editTextWeight2'", MenuHidingEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonaliseLastFragment target = this.target;
    // A second call fails here rather than silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before its fields are cleared. After this line the
    // binding no longer holds the fragment.
    this.target = null;

    // From here until the next onCreateView, all of these view fields are null.
    target.toolbar = null;
    target.hb_unit = null;
    target.tv_weight_unit = null;
    target.tv_weight_unit2 = null;
    target.tv_height_unit = null;
    target.tv_height_unit2 = null;
    target.editTextHba1c = null;
    target.layoutHba1c = null;
    target.spinnerLastHba1c = null;
    target.layoutLastHba1c = null;
    target.height_box = null;
    target.height_box2 = null;
    target.weight_box = null;
    target.weight_box2 = null;
    target.editTextHeight1 = null;
    target.editTextHeight2 = null;
    target.editTextWeight = null;
    target.editTextWeight2 = null;
  }
}
