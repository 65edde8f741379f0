/*
 * Assigns layoutButtons, toolbar_title and toolbar of DietaryFragment from the fragment's inflated
 * view, and sets them to null again in unbind(). No click listeners are attached here.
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

public class DietaryFragment_ViewBinding implements Unbinder {
  private DietaryFragment target;

  @UiThread
  public DietaryFragment_ViewBinding(DietaryFragment target, View source) {
    this.target = target;

    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layoutButtons'", LinearLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietaryFragment target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutButtons = null;
    target.toolbar_title = null;
    target.toolbar = null;
  }
}
