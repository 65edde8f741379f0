/*
 * Binds and clears the loader ImageView for SubsCheckerLoaderActivity. The one-argument
 * constructor looks the view up in the activity's decor view; unbind nulls the field and throws if
 * it is called a second time.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class SubsCheckerLoaderActivity_ViewBinding implements Unbinder {
  private SubsCheckerLoaderActivity target;

  @UiThread
  public SubsCheckerLoaderActivity_ViewBinding(SubsCheckerLoaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsCheckerLoaderActivity_ViewBinding(SubsCheckerLoaderActivity target, View source) {
    this.target = target;

    target.et_voucher_loader = Utils.findRequiredViewAsType(source, R.id.et_voucher_loader, "field 'et_voucher_loader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsCheckerLoaderActivity target = this.target;
    // unbind nulls target the first time it runs, so any repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_voucher_loader = null;
  }
}
