/*
 * Finds the RecyclerView and ProgressBar by id in the inflated view and stores them in the
 * fragment's fields, throwing if either is missing. unbind nulls both fields and clears the
 * target.
 */
package com.brivovio.lowcarb.ui.tracking;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class TrackingFragment_ViewBinding implements Unbinder {
  private TrackingFragment target;

  @UiThread
  public TrackingFragment_ViewBinding(TrackingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingFragment target = this.target;
    // A second call finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progress = null;
  }
}
