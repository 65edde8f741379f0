/*
 * Connects RegisterCountryDetailActivity's view fields to the views with matching ids and routes
 * clicks on the continue button to its onClick. The constructor looks each id up in the given root
 * and assigns it to the field, failing if a view is missing or of the wrong type. unbind nulls
 * every field and detaches the click listener, and can run only once per binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class RegisterCountryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private RegisterCountryDetailActivity target;

  /**
   * Keeps the continue button so unbind can remove its click listener.
   */
  private View view7f0a0106;

  @UiThread
  public RegisterCountryDetailActivity_ViewBinding(RegisterCountryDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCountryDetailActivity_ViewBinding(final RegisterCountryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the given type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", EditText.class);
    target.cbNotInList = Utils.findRequiredViewAsType(source, R.id.cb_not_in_list, "field 'cbNotInList'", CheckBox.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'etAddress1'", EditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etSurgeryPostalCode = Utils.findRequiredViewAsType(source, R.id.et_surgery_postal_code, "field 'etSurgeryPostalCode'", EditText.class);
    target.layoutManualAddressInput = Utils.findRequiredViewAsType(source, R.id.layout_manual_address_input, "field 'layoutManualAddressInput'", LinearLayout.class);
    target.imageViewDot2 = Utils.findRequiredViewAsType(source, R.id.image_view_dot2, "field 'imageViewDot2'", ImageView.class);
    target.imageViewDot3 = Utils.findRequiredViewAsType(source, R.id.image_view_dot3, "field 'imageViewDot3'", ImageView.class);
    // One view serves both the field and the click handler, so it is found once and then cast; the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
    target.buttonContinue = Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
    view7f0a0106 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onClick,
    // and therefore validation and navigation, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", AppCompatSpinner.class);
    target.spinnerSugeryList = Utils.findRequiredViewAsType(source, R.id.spinner_sugery_list, "field 'spinnerSugeryList'", AutoCompleteTextView.class);
    target.activityRegisterGettingStarted = Utils.findRequiredViewAsType(source, R.id.activity_register_getting_started, "field 'activityRegisterGettingStarted'", FrameLayout.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    target.layoutSurgery = Utils.findRequiredViewAsType(source, R.id.layout_surgery, "field 'layoutSurgery'", LinearLayout.class);
    target.layoutPostCode = Utils.findRequiredViewAsType(source, R.id.layout_post_code, "field 'layoutPostCode'", LinearLayout.class);
    target.tvGpAddress = Utils.findRequiredViewAsType(source, R.id.tv_gp_address, "field 'tvGpAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterCountryDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.etPostalCode = null;
    target.cbNotInList = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etCity = null;
    target.etSurgeryPostalCode = null;
    target.layoutManualAddressInput = null;
    target.imageViewDot2 = null;
    target.imageViewDot3 = null;
    target.buttonContinue = null;
    target.spinnerCountry = null;
    target.spinnerSugeryList = null;
    target.activityRegisterGettingStarted = null;
    target.tvPostCode = null;
    target.layoutSurgery = null;
    target.layoutPostCode = null;
    target.tvGpAddress = null;
    target.layoutAddress = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // anonymous listener.
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
