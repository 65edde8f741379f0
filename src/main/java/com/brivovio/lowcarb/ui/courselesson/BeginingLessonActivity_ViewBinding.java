/*
 * Binds the lesson activity's toolbar and view pager to its fields, failing at once if either view
 * is missing, and clears both fields again on unbind.
 */
package com.brivovio.lowcarb.ui.courselesson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class BeginingLessonActivity_ViewBinding implements Unbinder {
  private BeginingLessonActivity target;

  @UiThread
  public BeginingLessonActivity_ViewBinding(BeginingLessonActivity target) {
    // Without an explicit source, the window's decor view is searched, which holds the activity's
    // whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginingLessonActivity_ViewBinding(BeginingLessonActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginingLessonActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
  }
}
