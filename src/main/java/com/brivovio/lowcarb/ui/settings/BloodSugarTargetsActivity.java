/*
 * Screen for viewing and editing a user's blood sugar targets: whether they test blood, how often
 * they test, and a minimum–maximum glucose range picked on a range seekbar. On creation it loads
 * the saved settings through SettingsApi. setRange then asks for the glucose unit, sizes the
 * seekbar to it and fills in defaults for missing targets. Both requests update the shared
 * min_value and max_value fields from asynchronous callbacks. Moving the seekbar only refreshes
 * the label; nothing is sent until the save button sends the switch, interval and seekbar
 * selection.
 */
package com.brivovio.lowcarb.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.rangeseekbar.CrystalRangeSeekbar;
import com.brivovio.lowcarb.rangeseekbar.OnRangeSeekbarChangeListener;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelTestFrequency;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.util.Objects;

public class BloodSugarTargetsActivity extends BaseActivity implements OnRangeSeekbarChangeListener {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.switch_test_blood) SwitchCompat switchTestBlood;
  @BindView(R.id.et_number) EditText etNumber;
  @BindView(R.id.button_login) Button buttonSave;
  @BindView(R.id.rangeSeekbar) CrystalRangeSeekbar rangeSeekbar;
  @BindView(R.id.tv_min_target) TextView tvMinTarget;
  @BindView(R.id.tv_max_target) TextView tvMaxTarget;
  @BindView(R.id.tv_min_value) TextView tvMinValue;
  /**
   * Targets later used as the seekbar's start positions; zero means unset and is replaced by a
   * unit default in setRange.
   */
  private int min_value;
  private int max_value;
  /**
   * Loading dialog used only for the first settings fetch; setRange and onClick each create their
   * own.
   */
  private CustomProgressDialog dialog;
  private SettingsApi settingsApi;
  private final LowCarbApp instance = LowCarbApp.getInstance();
  private AllSettings allSetting;

  @Override
  @SuppressLint("NewApi")
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_blood_suger_targets);
    ButterKnife.bind(this);
    toolbar = findViewById(R.id.toolbar);
    new SecureTheApp().setSecure(this);

    toolbar.setTitle(R.string.blood_sugar_targets);
    setSupportActionBar(toolbar);

    // requireNonNull throws if there is no action bar; setSupportActionBar just above supplies
    // one, so the next unchecked call gets the same bar.
    Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    dialog = new CustomProgressDialog(this, getString(R.string.fetching_bg_targets));
    settingsApi = new SettingsApi();
    // Results arrive asynchronously, so the seekbar listener below is attached before any fetched
    // range is applied to the seekbar.
    getUserBloodGlucoseSettings();
    rangeSeekbar.setOnRangeSeekbarChangeListener(this);
    // Places the cursor after any text already in the interval field.
    etNumber.setSelection(etNumber.getText().length());
  }

  private void getUserBloodGlucoseSettings() {
    dialog.show();
    settingsApi.getBloodSugarSettingsAndRanges(
        new Response.Listener<SettingsUpdateBloodSugarTargetsModel>() {
          @Override
          public void onResponse(final SettingsUpdateBloodSugarTargetsModel result) {
            // Only a positive interval is shown; a null or zero interval leaves the field's
            // current text in place.
            if (result.getTestFrequency().getInterval() != null && result.getTestFrequency().getInterval() > 0) {
              etNumber.setText("" + result.getTestFrequency().getInterval());
            }
            // A missing tests flag is treated as unchecked.
            switchTestBlood.setChecked(result.getTestsBlood() == null ? false : result.getTestsBlood());
            // The saved targets are known before setRange's units request can apply defaults.
            min_value = result.getGlucoseRange().getMin();
            max_value = result.getGlucoseRange().getMax();
            setRange();
            // Dismissed after setRange has shown its own dialog, so a loading indicator stays up
            // while the unit request is pending.
            dialog.dismiss();
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(final VolleyError error) {
            // A failure only logs and closes the dialog; setRange is never called, so the seekbar
            // is not sized and the fields keep their layout values.
            error.printStackTrace();
            dialog.dismiss();
          }
        });
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_quick_add, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow closes the screen; every item still reaches the superclass handler
      // afterwards.
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Seekbar callback: it drops focus from the interval field, hides the keyboard, and then shows
   * the selected range, so 4 and 14 become "4 & 14" in the target text.
   */
  @Override
  public void valueChanged(Number minValue, Number maxValue) {
    etNumber.clearFocus();
    instance.hideKeyboard(etNumber);
    tvMinValue.setText(
        getString(R.string.blood_glucose_target_between, minValue.intValue() + " & " + maxValue.intValue()));
  }

  /**
   * Sizes the seekbar for the user's glucose unit and sets its start positions. It shares one
   * dialog between two parallel requests, and whichever returns first dismisses it. The first
   * request reloads the saved range into min_value and max_value. The second reads the unit and
   * applies min_value and max_value to the seekbar, so the start positions reflect whichever
   * callbacks have run by then.
   */
  private void setRange() {
    final CustomProgressDialog dialog = new CustomProgressDialog(BloodSugarTargetsActivity.this,
        getString(R.string.msg_fetching_setting));
    dialog.show();
    SettingsApi settingsApi = new SettingsApi();
    settingsApi.getBloodSugarSettingsAndRanges(new Response.Listener<SettingsUpdateBloodSugarTargetsModel>() {
      @Override
      public void onResponse(SettingsUpdateBloodSugarTargetsModel response) {
        dialog.dismiss();
        min_value = response.getGlucoseRange().getMin();
        max_value = response.getGlucoseRange().getMax();
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        dialog.dismiss();
        Toast.makeText(BloodSugarTargetsActivity.this, R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
      }
    });
    settingsApi.getUserSettingsUnits(new Response.Listener<SettingsUpdateUnitsModel>() {
      @Override
      public void onResponse(SettingsUpdateUnitsModel response) {
        dialog.dismiss();
        // Unset targets fall back to defaults for the user's glucose unit
        if (response.getBloodGlucose() == null) {
          tvMinTarget.setText("0");
          tvMaxTarget.setText("20");
          rangeSeekbar.setMinValue(0);
          rangeSeekbar.setMaxValue(20);
          // A null unit uses the same 0–20 scale as the non-mg/dL branch, with 4 and 14 as
          // defaults when a target is zero.
          min_value = min_value != 0 ? min_value : 4;
          max_value = max_value != 0 ? max_value : 14;
        } else {
          // Units are numbered from 1, so a value of 2 selects the list entry at index 1; that
          // entry's unit string, compared ignoring case, decides the scale.
          if (instance.getPreferenceTypes().getBloodGlucose().get(response.getBloodGlucose() - 1).getUnit()
              .equalsIgnoreCase("mg/dL")) {
            // For mg/dL the scale is 0–360, and an unset target of 0 becomes 72 for the minimum or
            // 252 for the maximum; saved values such as 80 and 180 are kept.
            rangeSeekbar.setMinValue(0);
            rangeSeekbar.setMaxValue(360);
            tvMinTarget.setText("0");
            tvMaxTarget.setText("360");
            min_value = min_value == 0 ? 72 : min_value;
            max_value = max_value == 0 ? 252 : max_value;
          } else {
            // Any other unit uses the 0–20 scale with defaults 4 and 14.
            tvMinTarget.setText("0");
            tvMaxTarget.setText("20");
            rangeSeekbar.setMinValue(0);
            rangeSeekbar.setMaxValue(20);
            min_value = min_value != 0 ? min_value : 4;
            max_value = max_value != 0 ? max_value : 14;
          }
        }
        // Both start positions are set first and committed together by apply(); the label is then
        // written from the same two fields.
        rangeSeekbar.setMinStartValue(min_value);
        rangeSeekbar.setMaxStartValue(max_value);
        rangeSeekbar.apply();
        tvMinValue
            .setText(getString(R.string.blood_glucose_target_between, min_value + " & " + max_value));
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        dialog.dismiss();
        Toast.makeText(BloodSugarTargetsActivity.this, R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Save handler for the button bound as button_login. An empty interval or one above 1000 is
   * rejected with a toast before any request is made, so "1500" is refused while "12" is sent.
   */
  @OnClick(R.id.button_login)
  public void onClick() {
    if (etNumber.getText().toString().isEmpty() || Integer.parseInt(etNumber.getText().toString()) > 1000) {
      Toast.makeText(this, R.string.enter_nofo_testing, Toast.LENGTH_SHORT).show();
      return;
    }
    final CustomProgressDialog dialog = new CustomProgressDialog(BloodSugarTargetsActivity.this,
        getString(R.string.msg_updating));
    dialog.show();
    SettingsUpdateBloodSugarTargetsModel requestParams = new SettingsUpdateBloodSugarTargetsModel();
    SettingsUpdateBloodSugarTargetsModelTestFrequency frequency = new SettingsUpdateBloodSugarTargetsModelTestFrequency();
    frequency.setInterval(Integer.parseInt(etNumber.getText().toString()));
    SettingsUpdateBloodSugarTargetsModelGlucoseRange glucoseRange = new SettingsUpdateBloodSugarTargetsModelGlucoseRange();
    // The range is read from the seekbar's current selection, not from min_value and max_value, so
    // the user's unsaved drags are what get sent.
    glucoseRange.setMin(rangeSeekbar.getSelectedMinValue().intValue());
    glucoseRange.setMax(rangeSeekbar.getSelectedMaxValue().intValue());
    requestParams.setGlucoseRange(glucoseRange);
    requestParams.setTestFrequency(frequency);
    requestParams.setTestsBlood(switchTestBlood.isChecked());
    settingsApi.updateBloodSugarTargets(requestParams, new Response.Listener<ResponseSuccess>() {
      @Override
      public void onResponse(ResponseSuccess response) {
        dialog.dismiss();
        // On success the toast shows the server's message text; on failure it shows a fixed string
        // instead.
        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
      }

    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(getApplicationContext(), R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }
}
