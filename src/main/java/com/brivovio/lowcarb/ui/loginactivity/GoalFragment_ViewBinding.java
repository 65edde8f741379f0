/*
 * Binds the three view fields of a GoalFragment to views looked up by id under a source view, and
 * sets them back to null on unbind. The constructor must run first, and unbind can succeed only
 * once per binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class GoalFragment_ViewBinding implements Unbinder {
  private GoalFragment target;

  @UiThread
  public GoalFragment_ViewBinding(GoalFragment target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewGoal = Utils.findRequiredViewAsType(source, R.id.recycler_view_goal, "field 'recyclerViewGoal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalFragment target = this.target;
    // The first unbind nulls the stored target, so a second call finds null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.recyclerViewGoal = null;
  }
}
