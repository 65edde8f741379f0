/*
 * Binds the terms text view of a TermsFragment layout to its tscsText field, failing if the layout
 * lacks that id, and clears the field on unbind, which may run only once.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  @UiThread
  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.tscsText = Utils.findRequiredViewAsType(source, R.id.tscs_text, "field 'tscsText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind call throws.
    this.target = null;

    target.tscsText = null;
  }
}
