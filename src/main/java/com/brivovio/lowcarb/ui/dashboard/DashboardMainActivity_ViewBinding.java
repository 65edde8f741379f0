/*
 * Fills the toolbar title, toolbar, bottom navigation and a frame layout of DashboardMainActivity,
 * searching the window's decor view when only the activity is given. Each lookup throws if the id
 * is missing or has the wrong type. unbind nulls the four fields and throws if it is called a
 * second time.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivovio.lowcarb.R;

public class DashboardMainActivity_ViewBinding implements Unbinder {
  private DashboardMainActivity target;

  @UiThread
  public DashboardMainActivity_ViewBinding(DashboardMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardMainActivity_ViewBinding(DashboardMainActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    // The frameLayout field is bound to the view with id home_scrim.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.home_scrim, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardMainActivity target = this.target;
    // Guards against a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.navigation = null;
    target.frameLayout = null;
  }
}
