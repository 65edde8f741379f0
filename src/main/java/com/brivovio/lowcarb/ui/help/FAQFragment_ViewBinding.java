/*
 * Connects FAQFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields and routes clicks on the about view to OnClick, and unbind
 * undoes all of this. If a required view is missing, the lookup throws and names the field.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FAQFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private FAQFragment target;

  private View aboutView;

  @UiThread
  public FAQFragment_ViewBinding(final FAQFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.about, "method 'OnClick'");
    aboutView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap opens About only once.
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
    FAQFragment target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.listView = null;
    target.body = null;
    target.search_view = null;
    target.layout = null;

    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
