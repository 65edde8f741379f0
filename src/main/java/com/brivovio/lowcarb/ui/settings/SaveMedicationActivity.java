/*
 * Lets the user pick a dosage unit and a frequency for one medication, which arrives as JSON, and
 * posts that choice to the tracking API. onCreate decodes the medication and attaches spinner
 * listeners that copy the chosen item into label text. It then fills both spinners from master
 * lists cached on the application instance, each headed by a "please select" entry at position 0.
 * The save button runs saveMedication, which rejects position 0 in either spinner and builds a
 * tracking record from the three selections. The screen closes only when the server reports
 * success.
 */
package com.brivovio.lowcarb.ui.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.MedicationFrequencyModel;
import com.brivovio.lowcarb.model.MedicationUnitModel;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.ResponseSuccess;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SaveMedicationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.button_discard)
    Button buttonDiscard;
    @BindView(R.id.button_save)
    Button buttonSave;

    @BindView(R.id.spinner_dosage_unit)
    Spinner spinnerDosageUnit;
    @BindView(R.id.spinner_frequency)
    Spinner spinnerFrequency;

    @BindView(R.id.tv_tratment)
    TextView tvTratment;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;

    /**
     * Index 0 of each list holds the placeholder, so a spinner position is also an index into its
     * list; the listeners and saveMedication rely on that alignment.
     */
    private List<MedicationUnitModel> medicationUnits;
    private List<MedicationFrequencyModel> medicationFrequencys;
    /**
     * Created on the first save and reused on later saves from this screen.
     */
    private TrackingInputsApi inputsApi;
    /**
     * Holds whichever adapter was built last; each spinner keeps its own adapter once setAdapter
     * has run.
     */
    private ArrayAdapter adapter;
    /**
     * Set once in onCreate from the intent extra; supplies the treatment ID and title that are
     * sent on save.
     */
    private ListMedicationModel selected_medication;
    @BindView(R.id.medication_name)
    TextView medicationName;

    /**
     * Both buttons share this handler; discard closes without saving, while save can leave the
     * screen open when validation or the request fails.
     */
    @OnClick({R.id.button_discard, R.id.button_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_discard:
                finish();
                break;

            case R.id.button_save:
                saveMedication();
                break;
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_medication);
        // Views must be bound before any field access below, or the toolbar and text views are
        // still null.
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);
        toolbar.setTitle(LowCarbApp.getInstance().getResString(R.string.medication_setting));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // The caller must pass the medication as a JSON string under "selected_medication"; with
        // no extras bundle this throws here, and a null result fails the check on the next line.
        selected_medication = JsonUtil.deserializeToObject(Objects.requireNonNull(bundle).getString("selected_medication"), ListMedicationModel.class);
        Objects.requireNonNull(selected_medication);
        medicationName.setText(selected_medication.getTitle());
        tvTratment.setText(getString(R.string.treatment, selected_medication.getTitle()));
        // Labels start with an empty argument and are filled in by the spinner listeners once a
        // real entry is chosen.
        tvUnit.setText(getString(R.string.medication_unit, ""));
        tvFrequency.setText(getString(R.string.medication_frequency, ""));
        spinnerDosageUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // Position 0 is the placeholder, so the label is cleared rather than showing its
                // text; at pos 2 the label shows list index 2, which is the second master unit.
                if (pos == 0) {
                    tvUnit.setText(getString(R.string.medication_unit, ""));
                } else {
                    MedicationUnitModel medicationUnit = medicationUnits.get(pos);
                    tvUnit.setText(getString(R.string.medication_unit, medicationUnit.getRegimeUnitLabel()));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                if (pos == 0) {
                    tvFrequency.setText(getString(R.string.medication_frequency, ""));
                } else {
                    MedicationFrequencyModel medicationFrequency = medicationFrequencys.get(pos);
                    tvFrequency.setText(getString(R.string.medication_frequency, medicationFrequency.getFrequency()));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // If the application has no cached master list yet, the matching spinner is left without
        // an adapter.
        setMedicationUnit();
        setFrequancy();
    }

    /**
     * Builds the frequency choices: a placeholder with the please-select text, then a copy of each
     * cached master frequency with its ID and label. The list is created only when null, so a
     * second call would append another placeholder and another copy of every entry.
     */
    private void setFrequancy() {
        List<ListMedicationFrequencyModel> masterMedicationFrequencys = LowCarbApp.getInstance().getMedicationFrequencys();
        if (masterMedicationFrequencys == null) {
            return;
        }
        if (medicationFrequencys == null) {
            medicationFrequencys = new ArrayList<>();
        }
        MedicationFrequencyModel please_select = new MedicationFrequencyModel();
        please_select.setFrequency(getString(R.string.please_select));
        medicationFrequencys.add(please_select);
        for (ListMedicationFrequencyModel listMedicationFrequencyModel : masterMedicationFrequencys) {
            MedicationFrequencyModel medicationFrequencyModel = new MedicationFrequencyModel();
            medicationFrequencyModel.setID(listMedicationFrequencyModel.getID());
            medicationFrequencyModel.setFrequency(listMedicationFrequencyModel.getFrequency());
            medicationFrequencys.add(medicationFrequencyModel);
        }
        adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, medicationFrequencys);
        spinnerFrequency.setAdapter(adapter);
    }

    /**
     * Same pattern as setFrequancy, applied to dosage units: a placeholder at index 0, then copies
     * of the cached master units with their IDs and labels.
     */
    private void setMedicationUnit() {
        List<ListMedicationUnitModel> masterMedicationUnits = LowCarbApp.getInstance().getMedicationUnits();
        if (masterMedicationUnits == null) {
            return;
        }
        if (medicationUnits == null) {
            medicationUnits = new ArrayList<>();
        }
        MedicationUnitModel please_select = new MedicationUnitModel();
        please_select.setRegimeUnitLabel(getString(R.string.please_select));
        medicationUnits.add(please_select);
        for (ListMedicationUnitModel listMedicationUnitModel : masterMedicationUnits) {
            MedicationUnitModel medicationUnitModel = new MedicationUnitModel();
            medicationUnitModel.setID(listMedicationUnitModel.getID());
            medicationUnitModel.setRegimeUnitLabel(listMedicationUnitModel.getRegimeUnitLabel());
            medicationUnits.add(medicationUnitModel);
        }
        adapter = new ArrayAdapter(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, medicationUnits);
        spinnerDosageUnit.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the call still passes on to the base handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dosage spinner is checked before the frequency spinner, so when both are unset only the
     * dosage message appears.
     */
    private void saveMedication() {
        if (spinnerDosageUnit.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.select_dosage_unit, Toast.LENGTH_SHORT).show();
        } else if (spinnerFrequency.getSelectedItemPosition() == 0) {
            Toast.makeText(this, R.string.select_frequency, Toast.LENGTH_SHORT).show();
        } else {

            if (inputsApi == null) {
                inputsApi = new TrackingInputsApi();
            }
            // Past the checks, both selections are real entries; their IDs and labels go into the
            // record next to the medication's ID and title, and the record is marked active.
            MedicationUnitModel medicationUnit = (MedicationUnitModel) spinnerDosageUnit.getSelectedItem();
            MedicationFrequencyModel medicationFrequency = (MedicationFrequencyModel) spinnerFrequency.getSelectedItem();
            MedicationTrackingModel medicationTrackingModel = new MedicationTrackingModel();
            medicationTrackingModel.setTreatmentId(selected_medication.getID());
            medicationTrackingModel.setTreatmentName(selected_medication.getTitle());
            medicationTrackingModel.setUnitId(medicationUnit.getID());
            medicationTrackingModel.setUnitLabel(medicationUnit.getRegimeUnitLabel());
            medicationTrackingModel.setFrequencyId(medicationFrequency.getID());
            medicationTrackingModel.setFrequencyLabel(medicationFrequency.getFrequency());
            medicationTrackingModel.setActive(true);


            // Coordinates come from static fields on the dashboard screen and are added only when
            // its location permission flag is set; otherwise latitude and longitude stay unset.
            if (DashboardMainActivity.isLocationPermissionAllow) {
                medicationTrackingModel.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                medicationTrackingModel.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
            }

            // Both callbacks dismiss the dialog, so it stays up until the request ends either way.
            final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_saving));
            progressDialog.show();
            inputsApi.postMedicationTracking(medicationTrackingModel, new Response.Listener<ResponseSuccess>() {
                @Override
                public void onResponse(ResponseSuccess mResponse) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), mResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // The saved record is added to the cached list and the cache is fetched again;
                    // only this success path closes the screen.
                    List<MedicationTrackingModel> medications = LowCarbApp.getInstance().getMyMedications();
                    if (medications == null) {
                        medications = new ArrayList<>();
                    }
                    medications.add(medicationTrackingModel);
                    LowCarbApp.getInstance().fetchMyMedications();
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the dialog closes and a generic message appears; the screen stays
                    // open with its selections, so the user can press save again.
                    error.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

}
