/*
 * Wires MenuActivity's four view fields and its onClick handler to the inflated layout. The
 * constructor looks up each required view by id under the given root, assigns the fields and
 * attaches debouncing click listeners to the profile header and close button, both calling
 * target.onClick. unbind reverses all of this once; a second call throws IllegalStateException.
 */
package com.brivovio.lowcarb.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  private View view7f0a04e4;

  private View view7f0a016d;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Searches the whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or has another type; the quoted text names the field in that
    // error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    // The profile view is both an assigned field and a click target.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'onClick'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", LinearLayout.class);
    view7f0a04e4 = view;
    // Suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.diabetesType = Utils.findRequiredViewAsType(source, R.id.diabetes_type, "field 'diabetesType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClick'");
    view7f0a016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // Clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.profileImage = null;
    target.profile = null;
    target.diabetesType = null;

    // Removing the listeners stops the views from calling back into a released activity.
    view7f0a04e4.setOnClickListener(null);
    view7f0a04e4 = null;
    view7f0a016d.setOnClickListener(null);
    view7f0a016d = null;
  }
}
