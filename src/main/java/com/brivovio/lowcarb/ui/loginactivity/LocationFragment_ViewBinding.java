/*
 * Binds LocationFragment's layout views into its fields and sends clicks on the search-surgery
 * button and the delete icon to onViewClicked, as ButterKnife does for @BindView and @OnClick. The
 * constructor runs when ButterKnife.bind is called in onCreateView. unbind, called from
 * onDestroyView, nulls every bound field and detaches both click listeners. An instance is
 * single-use: a second unbind throws.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;

public class LocationFragment_ViewBinding implements  Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which marks the binding as cleared.
   */
  private LocationFragment target;

  /**
   * Views with click bindings are kept so that unbind can remove their listeners.
   */
  private View buttonSearchSurgeryView;
  private View ivDeleteSurgeryView;

  /**
   * Each findRequiredViewAsType looks up the id in source and casts it, throwing with the quoted
   * field description if the view is missing or has the wrong type.
   */
  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", AppCompatSpinner.class);
    target.tvPostCode = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tvPostCode'", TextView.class);
    target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", MenuHidingEditText.class);
    target.layoutPostCode = Utils.findRequiredViewAsType(source, R.id.layout_post_code, "field 'layoutPostCode'", LinearLayout.class);
    target.tvGpAddress = Utils.findRequiredViewAsType(source, R.id.tv_gp_address, "field 'tvGpAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.cbNotInList = Utils.findRequiredViewAsType(source, R.id.cb_not_in_list, "field 'cbNotInList'", AppCompatCheckBox.class);
    target.layoutSurgery = Utils.findRequiredViewAsType(source, R.id.layout_surgery, "field 'layoutSurgery'", LinearLayout.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'etAddress1'", MenuHidingEditText.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'etAddress2'", MenuHidingEditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", MenuHidingEditText.class);
    target.etSurgeryPostalCode = Utils.findRequiredViewAsType(source, R.id.et_surgery_postal_code, "field 'etSurgeryPostalCode'", MenuHidingEditText.class);
    target.layoutManualAddressInput = Utils.findRequiredViewAsType(source, R.id.layout_manual_address_input, "field 'layoutManualAddressInput'", LinearLayout.class);
    target.scrFragmentLocation = Utils.findRequiredViewAsType(source, R.id.scr_fragment_location, "field 'scrFragmentLocation'", ScrollView.class);
    View view;
    // The lookup and the cast are done in two steps here, so the same view object can also be kept
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.button_search_surgery, "field 'buttonSearchSurgery' and method 'onViewClicked'");
    target.buttonSearchSurgery = Utils.castView(view, R.id.button_search_surgery, "field 'buttonSearchSurgery'", Button.class);
    buttonSearchSurgeryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSurgery = Utils.findRequiredViewAsType(source, R.id.tv_surgery, "field 'tvSurgery'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutSelectedSurgery = Utils.findRequiredViewAsType(source, R.id.layout_selected_surgery, "field 'layoutSelectedSurgery'", RelativeLayout.class);
    target.etSurgeryName = Utils.findRequiredViewAsType(source, R.id.et_surgery_name, "field 'etSurgeryName'", MenuHidingEditText.class);
    target.etCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'etCounty'", MenuHidingEditText.class);
    // The delete icon has no field, only a click binding, so the only reference to it is
    // ivDeleteSurgeryView.
    view = Utils.findRequiredView(source, R.id.iv_delete_surgery, "method 'onViewClicked'");
    ivDeleteSurgeryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads the target and nulls this.target before clearing, so a repeated call fails the null
   * check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerCountry = null;
    target.tvPostCode = null;
    target.etPostalCode = null;
    target.layoutPostCode = null;
    target.tvGpAddress = null;
    target.layoutAddress = null;
    target.cbNotInList = null;
    target.layoutSurgery = null;
    target.etAddress1 = null;
    target.etAddress2 = null;
    target.etCity = null;
    target.etSurgeryPostalCode = null;
    target.layoutManualAddressInput = null;
    target.scrFragmentLocation = null;
    target.buttonSearchSurgery = null;
    target.tvSurgery = null;
    target.tvAddress = null;
    target.layoutSelectedSurgery = null;
    target.etSurgeryName = null;
    target.etCounty = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    buttonSearchSurgeryView.setOnClickListener(null);
    buttonSearchSurgeryView = null;
    ivDeleteSurgeryView.setOnClickListener(null);
    ivDeleteSurgeryView = null;
  }
}
