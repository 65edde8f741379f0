/*
 * Connects PreferenceAlergiesFragment to its inflated layout. The constructor fills the grid,
 * title, toolbar and Done fields and hooks Done to onClick, passing the tapped view. unbind clears
 * them and the listener, and may run only once.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.gridview.StaticGridView;

/**
 * Binds the allergy step's grid, toolbar and Done button from its inflated layout; Done calls
 * onClick.
 */
public class PreferenceAlergiesFragment_ViewBinding implements Unbinder {
  private PreferenceAlergiesFragment target;

  private View doneView;

  /**
   * A fragment's views live under the root it inflated, so the caller passes that root as source.
   */
  @UiThread
  public PreferenceAlergiesFragment_ViewBinding(final PreferenceAlergiesFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", StaticGridView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Done is stored as a Button and also clicked, so it is looked up once and then type-checked.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onClick'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", Button.class);
    doneView = view;
    // Quick repeat taps on Done are dropped until the main thread has run again after the last
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceAlergiesFragment target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.done = null;

    doneView.setOnClickListener(null);
    doneView = null;
  }
}
