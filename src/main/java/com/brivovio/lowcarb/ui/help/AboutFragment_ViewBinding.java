/*
 * Connects AboutFragment's four view fields to the inflated layout and routes clicks on the terms,
 * privacy and contact views to its OnClick method. It uses a debouncing listener so rapid repeated
 * taps are filtered out. The three clickable views are kept in the viewSource fields so unbind can
 * remove their listeners. After unbind, target is null and a further unbind throws
 * IllegalStateException.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Kept only so that unbind can detach the terms click listener.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    View view;
    // Each clickable view is looked up once, stored in its field, and given a listener that
    // forwards the tapped view, so OnClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'OnClick'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", RelativeLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'OnClick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'OnClick'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.terms = null;
    target.privacy = null;
    target.contact = null;

    // Removing the listeners stops later taps from calling OnClick on a fragment whose fields were
    // just cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
