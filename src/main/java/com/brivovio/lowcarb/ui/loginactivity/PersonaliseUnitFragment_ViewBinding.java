/*
 * Connects the views of PersonaliseUnitFragment. The constructor finds nine views by id in the
 * fragment's inflated layout: the toolbar, its title text and seven LinearLayouts for the
 * measurement rows. It stores each one in the matching fragment field. A missing view or one of
 * the wrong type makes findRequiredViewAsType throw at once, so a layout without these ids fails
 * when it is bound, not later. unbind reverses the binding and can run only once.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class PersonaliseUnitFragment_ViewBinding implements Unbinder {
  private PersonaliseUnitFragment target;

  @UiThread
  public PersonaliseUnitFragment_ViewBinding(PersonaliseUnitFragment target, View source) {
    this.target = target;

    // Each lookup names its field so that a failure message points at the field that could not be
    // bound.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutWeightMeasure = Utils.findRequiredViewAsType(source, R.id.layout_weight_measure, "field 'layoutWeightMeasure'", LinearLayout.class);
    target.layoutHeightMeasure = Utils.findRequiredViewAsType(source, R.id.layout_height_measure, "field 'layoutHeightMeasure'", LinearLayout.class);
    target.layoutWaistMeasure = Utils.findRequiredViewAsType(source, R.id.layout_waist_measure, "field 'layoutWaistMeasure'", LinearLayout.class);
    target.layoutHba1cMeasure = Utils.findRequiredViewAsType(source, R.id.layout_hba1c_measure, "field 'layoutHba1cMeasure'", LinearLayout.class);
    target.layoutHba1c = Utils.findRequiredViewAsType(source, R.id.layout_hba1c, "field 'layoutHba1c'", LinearLayout.class);
    target.layoutBgMeasure = Utils.findRequiredViewAsType(source, R.id.layout_bg_measure, "field 'layoutBgMeasure'", LinearLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonaliseUnitFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.toolbar_title = null;
    target.toolbar = null;
    target.layoutWeightMeasure = null;
    target.layoutHeightMeasure = null;
    target.layoutWaistMeasure = null;
    target.layoutHba1cMeasure = null;
    target.layoutHba1c = null;
    target.layoutBgMeasure = null;
    target.layoutBg = null;
  }
}
