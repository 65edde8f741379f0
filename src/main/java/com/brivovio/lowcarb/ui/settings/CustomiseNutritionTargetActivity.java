/*
 * Lets the user view and change daily carbohydrate, fat and protein targets in grams using three
 * seek bars. On creation it binds the views, passes itself to SecureTheApp.setSecure, sets up the
 * toolbar, reads the "source" extra and fetches the saved targets to seed the bars and labels.
 * Moving a bar rewrites its label through onProgressChanged, and pressing the button sends the
 * three current bar positions back to the server. Back and toolbar-up navigation both open the
 * dashboard when the source is "home", and otherwise leave the normal way.
 */
package com.brivovio.lowcarb.ui.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateNutritionModel;

import java.util.Objects;

public class CustomiseNutritionTargetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.tv_carb_target)
    TextView tvCarbTarget;

    @BindView(R.id.tv_fat_target)
    TextView tvFatTarget;

    @BindView(R.id.tv_protein_target)
    TextView tvProteinTarget;

    @BindView(R.id.button_login)
    Button buttonLogin;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.seekbar_carb)
    AppCompatSeekBar seekbarCarb;

    @BindView(R.id.seekbar_fat)
    AppCompatSeekBar seekbarFat;

    @BindView(R.id.seekbar_protein)
    AppCompatSeekBar seekbarProtein;

    /**
     * Shared client used for the update request; setNutrition creates its own SettingsApi for the
     * fetch instead.
     */
    private final SettingsApi api = new SettingsApi();
    private final LowCarbApp mApp = LowCarbApp.getInstance();
    /**
     * Value of the "source" intent extra, set in onCreate; when the extra is absent it is null,
     * which both navigation handlers treat like any value other than "home".
     */
    private String from;

    /**
     * Fetches the saved targets and shows a progress dialog until either callback dismisses it. A
     * zero from the server is treated as unset and replaced by a default: carbohydrate 100, fat
     * 70, protein 60. So a response of carbohydrate 0, fat 45, protein 0 puts the bars at 100, 45
     * and 60.
     */
    private void setNutrition() {
        final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_fetching_setting));
        progressDialog.show();
        new SettingsApi().getNutrition(new com.android.volley.Response.Listener<SettingsUpdateNutritionModel>() {
            @Override
            public void onResponse(SettingsUpdateNutritionModel response) {
                progressDialog.dismiss();
                seekbarCarb.setProgress(response.getCarbohydrate() == 0 ? 100 : response.getCarbohydrate());
                seekbarFat.setProgress(response.getFat() == 0 ? 70 : response.getFat());
                seekbarProtein.setProgress(response.getProtein() == 0 ? 60 : response.getProtein());
                //set text
                tvCarbTarget.setText(HtmlCompat.fromHtml(getString(R.string.carohydrate) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_carb) + "'>" + (response.getCarbohydrate() != 0 ? response.getCarbohydrate() : 100) + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                tvFatTarget.setText(HtmlCompat.fromHtml(getString(R.string.fat) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_fat) + "'>" + (response.getFat() != 0 ? response.getFat() : 70) + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));
                tvProteinTarget.setText(HtmlCompat.fromHtml(getString(R.string.protein) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_protein) + "'>" + (response.getProtein() != 0 ? response.getProtein() : 60) + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure the bars keep their layout positions and the user sees only a toast.
                volleyError.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(CustomiseNutritionTargetActivity.this, R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // A source other than "home", or no source at all, falls back to the default back
        // behaviour.
        if (from != null) {
            if (from.equals("home")) {
                startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
            } else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }

    }


    /**
     * Sends whatever the three bars show at the moment of the click. Untouched bars are therefore
     * sent as loaded, or at their layout positions if loading failed.
     */
    @OnClick(R.id.button_login)
    public void onClick() {

        final SettingsUpdateNutritionModel nutritionModel = new SettingsUpdateNutritionModel();

        CustomProgressDialog dialog = new CustomProgressDialog(CustomiseNutritionTargetActivity.this, getString(R.string.msg_updating));
        dialog.show();

        // Final reference so the anonymous callbacks below can dismiss the dialog.
        final CustomProgressDialog progressDialog = dialog;

        nutritionModel.setCarbohydrate(seekbarCarb.getProgress());
        nutritionModel.setFat(seekbarFat.getProgress());
        nutritionModel.setProtein(seekbarProtein.getProgress());

        api.updateNutritionTargets(nutritionModel, new com.android.volley.Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {

                // On success the toast shows the message text returned by the server.
                Toast.makeText(CustomiseNutritionTargetActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                Toast.makeText(CustomiseNutritionTargetActivity.this, R.string.msg_update_failed, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_nutrition_target);
        ButterKnife.bind(this);
        SecureTheApp secureScreenShot = new SecureTheApp();
        secureScreenShot.setSecure(this);
        toolbar.setTitle(R.string.nutrition_targets);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException if the theme provides no action bar, before the home button
        // is configured.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Intent intent = getIntent();
        // Must be read here, before any back or up press can be handled, because both handlers
        // compare it to "home".
        from = intent.getStringExtra("source");

        // The fetch starts before the listeners are attached, so its callback sets the labels
        // itself rather than relying on onProgressChanged.
        setNutrition();

        // One listener serves all three bars; onProgressChanged tells them apart by view id.
        seekbarCarb.setOnSeekBarChangeListener(this);
        seekbarFat.setOnSeekBarChangeListener(this);
        seekbarProtein.setOnSeekBarChangeListener(this);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's home/up item is handled here; every item, including home, still goes
        // on to the superclass.
        if (item.getItemId() == android.R.id.home) {


            if (from != null) {
                if (from.equals("home")) {
                    startActivity(new Intent(getApplicationContext(), DashboardMainActivity.class));
                } else {
                    finish();
                }

            } else {
                finish();
            }


        }


        return super.onOptionsItemSelected(item);

    }

    /**
     * Runs for user drags and for setProgress calls alike, since fromUser is ignored, so a label
     * follows its bar in either case. An unmatched id changes nothing. Example: dragging the fat
     * bar to 55 sets the fat label to the fat string, then 55 in the fat colour, then the gram
     * unit.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (seekBar.getId()) {
            case R.id.seekbar_carb:

                tvCarbTarget.setText(HtmlCompat.fromHtml(getString(R.string.carohydrate) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_carb) + "'>" + progress + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

                break;
            case R.id.seekbar_fat:

                tvFatTarget.setText(HtmlCompat.fromHtml(getString(R.string.fat) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_fat) + "'>" + progress + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

                break;
            case R.id.seekbar_protein:

                tvProteinTarget.setText(HtmlCompat.fromHtml(getString(R.string.protein) + " <font color='" + ContextCompat.getColor(getApplicationContext(), R.color.color_protein) + "'>" + progress + getString(R.string.grams_unit), HtmlCompat.FROM_HTML_MODE_LEGACY));

                break;

        }


    }

    /**
     * Touch start and stop need no handling, because the labels update continuously in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
