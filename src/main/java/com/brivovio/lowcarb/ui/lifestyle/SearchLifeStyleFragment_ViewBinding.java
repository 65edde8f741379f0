/*
 * Binds three views from the layout root into SearchLifeStyleFragment's fields by id and checks
 * each view's type. unbind sets those fields back to null. target also marks whether unbinding has
 * happened, so a second unbind throws.
 */
package com.brivovio.lowcarb.ui.lifestyle;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SearchLifeStyleFragment_ViewBinding implements Unbinder {
  private SearchLifeStyleFragment target;

  @UiThread
  public SearchLifeStyleFragment_ViewBinding(SearchLifeStyleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all three views.
    target.tvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'tvSpinner'", Spinner.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLifeStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpinner = null;
    target.progress = null;
    target.recyclerView = null;
  }
}
