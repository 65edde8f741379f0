/*
 * Connects NewLifeStyleFragment's view fields and click handling to a layout root. The constructor
 * looks up eleven views by id, casts each to its declared type and stores it on the fragment. It
 * also attaches debounced listeners to three layouts, and all three forward to target.OnClick.
 * unbind reverses this by nulling the fragment's fields and detaching the listeners. It works only
 * once per binding, because it clears target first and a later call finds it null.
 */
package com.brivovio.lowcarb.ui.lifestyle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class NewLifeStyleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is also the sign that bindings
   * were already cleared.
   */
  private NewLifeStyleFragment target;

  /**
   * Holds the recc_layout view so unbind can remove the click listener put on it.
   */
  private View view7f0a0522;

  /**
   * Holds the recent_layout view for the same listener removal in unbind.
   */
  private View view7f0a0525;

  /**
   * Holds the favourite_layout view for the same listener removal in unbind.
   */
  private View view7f0a02a7;

  @UiThread
  public NewLifeStyleFragment_ViewBinding(final NewLifeStyleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error, so the layout must contain every id used
    // here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.top_cycler = Utils.findRequiredViewAsType(source, R.id.top_cycler, "field 'top_cycler'", RecyclerView.class);
    target.recent_cycler = Utils.findRequiredViewAsType(source, R.id.recent_cycler, "field 'recent_cycler'", RecyclerView.class);
    target.recc_cycler = Utils.findRequiredViewAsType(source, R.id.recc_cycler, "field 'recc_cycler'", RecyclerView.class);
    target.cat_cycler = Utils.findRequiredViewAsType(source, R.id.cat_cycler, "field 'cat_cycler'", RecyclerView.class);
    // recc_layout is both a field and a click target, so the view is fetched once untyped, then
    // cast for the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.recc_layout, "field 'recc_layout' and method 'OnClick'");
    target.recc_layout = Utils.castView(view, R.id.recc_layout, "field 'recc_layout'", LinearLayout.class);
    view7f0a0522 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach OnClick once; the clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.page_layout = Utils.findRequiredViewAsType(source, R.id.page_layout, "field 'page_layout'", LinearLayout.class);
    target.search_cycler = Utils.findRequiredViewAsType(source, R.id.search_cycler, "field 'search_cycler'", RecyclerView.class);
    target.load_layout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'load_layout'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    // recent_layout and favourite_layout only get a listener and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.recent_layout, "method 'OnClick'");
    view7f0a0525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.favourite_layout, "method 'OnClick'");
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLifeStyleFragment target = this.target;
    // A second call fails here instead of touching already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.top_cycler = null;
    target.recent_cycler = null;
    target.recc_cycler = null;
    target.cat_cycler = null;
    target.recc_layout = null;
    target.page_layout = null;
    target.search_cycler = null;
    target.load_layout = null;
    target.searchView = null;
    target.search_layout = null;

    // Detaching the anonymous listeners drops their captured reference to the fragment, so the
    // views no longer hold it.
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a0525.setOnClickListener(null);
    view7f0a0525 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
