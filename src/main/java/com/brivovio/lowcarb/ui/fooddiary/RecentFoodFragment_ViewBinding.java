/*
 * Wires RecentFoodFragment's progress and recyclerView fields to views in the inflated layout and
 * clears them again on unbind. The lookup throws if either view id is missing or has the wrong
 * type.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class RecentFoodFragment_ViewBinding implements Unbinder {
  private RecentFoodFragment target;

  @UiThread
  public RecentFoodFragment_ViewBinding(RecentFoodFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFoodFragment target = this.target;
    // A second unbind throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
  }
}
