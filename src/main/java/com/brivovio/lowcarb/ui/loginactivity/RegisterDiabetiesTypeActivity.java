/*
 * Runs the diabetes-details step of registration, where the user picks a diabetes type and a
 * diagnosis year and answers two yes/no questions about blood testing and medication. onCreate
 * reads the registration model and the lookup list as JSON from the launching intent. It then
 * fills both spinners, each with a placeholder at position 0. The radio groups update two boolean
 * fields as the user taps. The continue button checks both spinners, writes the answers into the
 * registration model, and passes that model and the unchanged lookup list as JSON to the country
 * detail step.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.DiabetesTypeModel;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListDiabetesTypes;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.GettingStartedModelAbout;
import io.swagger.client.model.GettingStartedModelDiabetes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class RegisterDiabetiesTypeActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.spinner_diabetes_type)
    AppCompatSpinner spinnerDiabetesType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radioButton_yes)
    RadioButton radioButtonYes;
    @BindView(R.id.radioButton_no)
    RadioButton radioButtonNo;
    @BindView(R.id.radioButton_medication_yes)
    RadioButton radioButtonMedicationYes;
    @BindView(R.id.radioButton_medication_no)
    RadioButton radioButtonMedicationNo;
    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.radio_group_test_blood)
    RadioGroup radioGroupTestBlood;
    @BindView(R.id.radio_group_medication)
    RadioGroup radioGroupMedication;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    /**
     * Scratch reference reused while building entries; after onCreate it points to the last entry
     * added, not to the current selection.
     */
    private DiabetesTypeModel diabetesTypeModelModel;
    /**
     * Defaults to false, so an unanswered blood-test question is sent as false; the same holds for
     * the medication flag below.
     */
    private boolean isTestBlood;
    private boolean isTakeMedication;
    private GettingStartedModel gettingStartedModel;
    private GettingStartedList list;
    /**
     * Spinner position to preselect, read from the intent in onCreate.
     */
    private int pos;

    /**
     * The type spinner's adapter is built over this same list, so a spinner position indexes
     * straight into it; index 0 is the placeholder, which has no type id.
     */
    private final List<DiabetesTypeModel> types = new ArrayList<>();


    @OnClick(R.id.button_continue)
    public void onClick(View view) {
        // Guards on the id even though only the continue button is routed here.
        if (view.getId() == R.id.button_continue) {
            setDiabetes();
        }
    }

    /**
     * Checks the type spinner first, then the year spinner; a failed check shows a toast and
     * leaves the model and screen unchanged. In both spinners position 0 is the placeholder, so a
     * position of 0 means nothing was chosen.
     */
    private void setDiabetes() {
        if (spinnerDiabetesType.getSelectedItem() != null && spinnerDiabetesType.getSelectedItemPosition() != 0) {
            if (spinnerYear.getSelectedItemPosition() == 0) {
                Toast.makeText(RegisterDiabetiesTypeActivity.this,R.string.select_diagnosis_year,Toast.LENGTH_SHORT).show();
            }else {

                GettingStartedModelDiabetes gettingStartedModelDiabetes = new GettingStartedModelDiabetes();
                // The incoming model may have no about section, and creating one here keeps the
                // setter call below from hitting null.
                if (gettingStartedModel.getAbout() == null) {
                    gettingStartedModel.setAbout(new GettingStartedModelAbout());
                }
                // The spinner position maps to the same index in types. For example, position 2 is
                // the second diabetic type kept from the lookup list.
                gettingStartedModel.getAbout().setDiabetesTypeId(types.get(spinnerDiabetesType.getSelectedItemPosition()).getDiabetes_type_id());
                // Stores the year as the displayed string; the first entry after the "Year"
                // placeholder is the current year.
                gettingStartedModelDiabetes.setDiagnosisYear(spinnerYear.getSelectedItem().toString());
                gettingStartedModelDiabetes.setTakesMedication(isTakeMedication);
                gettingStartedModelDiabetes.setTestsBlood(isTestBlood);
                // Replaces any diabetes section the model already held.
                gettingStartedModel.setDiabetes(gettingStartedModelDiabetes);
                Intent intents = new Intent(this, RegisterCountryDetailActivity.class);
                // The model goes out under the same "model" and "response" keys this screen reads,
                // and "index" is fixed at 3.
                intents.putExtra("model", JsonUtil.serialize(gettingStartedModel));
                intents.putExtra("response", JsonUtil.serialize(list));
                intents.putExtra("index", 3);
                // Request code 100; onActivityResult only delegates to the superclass, so the
                // result is not inspected here.
                startActivityForResult(intents, 100);
            }
        } else {
            Toast.makeText(RegisterDiabetiesTypeActivity.this, R.string.select_diabetes_type, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent status flag is added before super.onCreate and setContentView run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_diabeties_type);
        // Binding has to come before any use of the annotated views below.
        ButterKnife.bind(this);
        setTitle(getString(R.string.tell_us_about_diabetes));
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(this);
        // requireNonNull throws if the activity is started without extras. getInt returns 0 when
        // "diabetes_type_pos" is absent, and 0 selects the placeholder.
        String model = Objects.requireNonNull(getIntent().getExtras()).getString("model");
        String response = getIntent().getExtras().getString("response");
        pos = getIntent().getExtras().getInt("diabetes_type_pos");

        gettingStartedModel = JsonUtil.deserializeToObject(model, GettingStartedModel.class);
        // The list has to be parsed before setDiabetesType, which iterates it.
        list = JsonUtil.deserializeToObject(response, GettingStartedList.class);

        // One listener serves both groups; onCheckedChanged tells them apart by button id, not by
        // group.
        radioGroupTestBlood.setOnCheckedChangeListener(this);
        radioGroupMedication.setOnCheckedChangeListener(this);

        // placeholder entry at position 0, treated as "nothing selected"
        diabetesTypeModelModel = new DiabetesTypeModel();
        diabetesTypeModelModel.setDiabetes_type(getString(R.string.choose_your_diebeties));
        types.add(diabetesTypeModelModel);

        // The placeholder is added before this call, so real types start at position 1.
        setDiabetesType();
        setDiagnosisSpinner();
    }

    private void setDiabetesType() {
        // Only types flagged diabetic are offered, so spinner positions need not match indexes in
        // the lookup list.
        for (GettingStartedListDiabetesTypes diabetesTypes : list.getDiabetesTypes()) {
            if (diabetesTypes.getIsDiabetic()) {
                diabetesTypeModelModel = new DiabetesTypeModel();
                diabetesTypeModelModel.setDiabetes_type_id(diabetesTypes.getDiabetesTypeId());
                diabetesTypeModelModel.setDiabetes_type(diabetesTypes.getDiabetesType());
                diabetesTypeModelModel.setOrder(diabetesTypes.getOrder());
                diabetesTypeModelModel.setIs_diabetic(diabetesTypes.getIsDiabetic());
                types.add(diabetesTypeModelModel);
            }
        }
        ArrayAdapter<DiabetesTypeModel> dataAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item_dob, types);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDiabetesType.setAdapter(dataAdapter);
        // Preselects the position passed in by the caller; 0 shows the placeholder.
        spinnerDiabetesType.setSelection(pos);
    }

    private void setDiagnosisSpinner() {
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        years.add(0,"Year");
        // Years run from the current year down to 1912 inclusive, newest first. The list therefore
        // holds the placeholder plus (current year − 1911) entries.
        for (int i = thisYear; i > 1911; i--) {
            years.add(""+i);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dob, years);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerYear.setAdapter(dataAdapter);
        spinnerYear.setSelection(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed here change nothing, including -1 when a group is cleared, so a flag
        // keeps its last value.
        switch (checkedId) {
            case R.id.radioButton_yes:
                this.isTestBlood = true;
                break;
            case R.id.radioButton_no:
                this.isTestBlood = false;
                break;
            case R.id.radioButton_medication_yes:
                this.isTakeMedication = true;
                break;
            case R.id.radioButton_medication_no:
                this.isTakeMedication = false;
                break;
        }
    }
}
