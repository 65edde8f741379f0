/*
 * Backs the settings screen for adding a medication regime or editing an existing one, with the
 * medication and condition rows, a dosage field, and unit and frequency spinners. onCreateView
 * reads the fragment arguments, fills both spinners from the app-wide cache and restores the
 * screen, either from an "edit" record or from values carried back from
 * NewSearchMedicationFragment. Tapping the medication or condition row packs the current entries
 * into a Bundle and swaps in that search screen. The apply button validates the entries, then PUTs
 * an edited record or POSTs a new one. On success it sends the condition list, and both outcomes
 * of that call return to MedicationSettingsFragment.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.MedicationFrequencyModel;
import com.brivovio.lowcarb.model.MedicationUnitModel;
import com.brivovio.lowcarb.ui.base.BaseFragment;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.NewSearchMedicationFragment;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.ListConditionModel;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.UserCondition;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public class AddMedicationSettingsFragment extends BaseFragment {


    @BindView(R.id.tv_med_name)
    TextView tv_med_name;
    @BindView(R.id.tv_cond_name)
    TextView tv_cond_name;
    @BindView(R.id.tv_often)
    TextView tv_often;
    @BindView(R.id.et_dosage)
    EditText et_dosage;
    @BindView(R.id.spinner_dosage_unit)
    Spinner spinnerDosageUnit;
    @BindView(R.id.spinner_frequency)
    Spinner spinnerFrequency;

    /**
     * Backing list for the dosage unit spinner: a "please select" placeholder at position 0, then
     * one entry per cached unit in cache order, so real unit i sits at position i + 1.
     */
    private java.util.List<MedicationUnitModel> medicationUnits;
    /**
     * Backing list for the frequency spinner, with the same layout: placeholder at 0, then the
     * cached frequencies.
     */
    private java.util.List<MedicationFrequencyModel> medicationFrequencys;
    @BindView(R.id.med_layout)
    LinearLayout med_layout;
    @BindView(R.id.condition_layout)
    LinearLayout condition_layout;
    /**
     * Reassigned by each spinner setup method; each spinner keeps its own reference to the adapter
     * it was given.
     */
    private ArrayAdapter adapter;
    /**
     * Selected condition, parsed from the "condition" argument or rebuilt from edit_med; null
     * means no condition has been chosen, and saveCondition then sends an empty list.
     */
    private ListConditionModel Conditon;
    /**
     * Selected medication; a non-null value with cond false makes the apply button post a new
     * regime.
     */
    private ListMedicationModel Medication;
    private DashboardMainActivity activity;
    /**
     * Record being edited, parsed from the "edit" argument; editMedication changes this same
     * object before sending it.
     */
    private MedicationTrackingModel edit_med;
    /**
     * Raw cached units, kept so a record's unit can be mapped back to a spinner position.
     */
    private List<ListMedicationUnitModel> medicationUnitsList;
    /**
     * Raw "edit" JSON; when it is present the medication row ignores taps and the record is
     * rebuilt on every view creation.
     */
    private String medAsString;
    /**
     * Medication id carried as a string through search round trips; it is the last fallback for
     * the treatment id.
     */
    private String medID;
    /**
     * When true, the apply button edits rather than posts; it is set in edit mode or restored from
     * the "cond" argument.
     */
    private Boolean cond;
    @BindView(R.id.freq_layout)
    LinearLayout freq_layout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_medication_settings, container, false);
        ButterKnife.bind(this, view);
        activity = ((DashboardMainActivity) getActivity());
        // Reset first; getBoolean returns false for a missing "cond" key, so a new entry stays
        // false.
        cond =false;
        et_dosage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Prefixes a leading decimal point, so ".5" becomes "0.5", and moves the cursor to the
            // end; the setText call re-enters this method, but the first character is then '0', so
            // it stops after one pass.
            @Override
            public void afterTextChanged(Editable s) {
                // a leading decimal point gets a zero in front of it
                if (!et_dosage.getText().equals("") && et_dosage.getText().length()>1) {
                    // A lone "." has length 1 and is left alone; both save paths reject it
                    // separately.
                    if (et_dosage.getText().toString().charAt(0) == '.') {
                        et_dosage.setText("0" + et_dosage.getText().toString());
                        et_dosage.setSelection(et_dosage.getText().length());
                    }
                }
            }
        });
        // Toolbar setup is wrapped so that a missing toolbar or action bar does not stop the view
        // from being built; the up arrow leaves through close().
        try {
            activity.setSupportActionBar(activity.toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

            activity.toolbar.setNavigationOnClickListener(v -> close());
        } catch (Exception e) {

        }


        // Arguments must be present, since the bundle is read without a null check; every key is
        // optional.
        Bundle b = getArguments();

        Gson gson = new Gson();

        //gets medication data
        medAsString = b.getString("edit");
        String medicationJson = b.getString("medication");
        String conditionjson = b.getString("condition");
        String dosage = b.getString("dosage");
        medID = b.getString("medid");
        String unit = b.getString("unit");
        cond = b.getBoolean("cond");
        String freq=b.getString("freq");

        // Edit mode: Medication and Conditon are rebuilt from the record so the row taps and save
        // paths find them, and cond routes the apply button to editMedication.
        if (medAsString != null) {
            edit_med = gson.fromJson(medAsString, MedicationTrackingModel.class);
            Medication=new ListMedicationModel();
            Medication.setTitle(edit_med.getTreatmentName());
            Medication.setMedicationId(edit_med.getTreatmentId());
            Conditon=new ListConditionModel();
            Conditon.setID(edit_med.getConditionId());
            Conditon.setTitle(edit_med.getConditionLabel());
            cond=true;
            // The spinners are filled before the setSelection calls below, which would otherwise
            // have no items to select.
            setMedicationUnit();
            setFrequency();
            tv_med_name.setText(edit_med.getTreatmentName());
            tv_cond_name.setText(edit_med.getConditionLabel());
            tv_med_name.setTextColor(Color.BLACK);
            Float defDosage= edit_med.getDefaultDosage();
            if (defDosage!=null) {
                et_dosage.setText(String.valueOf(defDosage));
            }
            // Probe unit used to find the record's unit in the cache; the +1 skips the
            // placeholder. Example: a unit at cache index 2 selects position 3, while a miss
            // (indexOf gives -1) or an empty cache selects the placeholder at 0.
            ListMedicationUnitModel listMedicationUnitModel=new ListMedicationUnitModel();
            listMedicationUnitModel.setID(edit_med.getUnitId());
            listMedicationUnitModel.setRegimeUnitLabel(edit_med.getUnitLabel());
            spinnerDosageUnit.setSelection(medicationUnitsList == null ? 0
                    : medicationUnitsList.indexOf(listMedicationUnitModel) + 1);

            spinnerFrequency.setSelection(edit_med.getFrequencyId());
            // The prompt names the treatment when it has a name, and otherwise uses a generic
            // phrase.
            if (edit_med != null && !(edit_med.getTreatmentName().equals(""))) {
                tv_often.setText(activity.getString(R.string.how_often_do_you_take) + " "
                        + edit_med.getTreatmentName());
            } else {
                tv_often.setText(activity.getString(R.string.how_often_do_you_take) + " this medication");
            }

        }
        else {


            // New entry or return from the search screen: the spinners are filled before the
            // positions passed in the arguments are applied.
            setMedicationUnit();
            setFrequency();

            if (medicationJson!=null) {

                Medication = gson.fromJson(medicationJson, ListMedicationModel.class);

                Conditon = gson.fromJson(conditionjson, ListConditionModel.class);

                if (Conditon != null && Conditon.getTitle() != null) {
                    tv_cond_name.setText(Conditon.getTitle());
                }

                if (Medication != null && Medication.getTitle() != null) {
                    tv_med_name.setText(Medication.getTitle());

                }

                tv_med_name.setText(Medication.getTitle());
                tv_med_name.setTextColor(Color.BLACK);

                if (Medication.getTitle() != null && !(Medication.getTitle().equals(""))) {

                    tv_often.setText(activity.getString(R.string.how_often_do_you_take) + " "
                            + Medication.getTitle());
                } else {
                    tv_often.setText(activity.getString(R.string.how_often_do_you_take) + " this medication");
                }
            }
            // Handled apart from the medication branch so that a bundle carrying only a condition
            // still shows it; both branches parse both strings.
            if (conditionjson != null) {

                Conditon = gson.fromJson(conditionjson, ListConditionModel.class);

                Medication = gson.fromJson(medicationJson, ListMedicationModel.class);

                tv_cond_name.setText(Conditon.getTitle());

                if (Medication != null && Medication.getTitle() != null) {
                    tv_med_name.setText(Medication.getTitle());
                }

                tv_cond_name.setTextColor(Color.BLACK);
            }
            // dosage, unit and freq are what onClick stored before navigating; unit and freq are
            // spinner positions, not ids, so "3" selects the third real entry.
            if (dosage!=null) {
                et_dosage.setText(dosage);
            }
            if (unit!=null) {
                spinnerDosageUnit.setSelection(Integer.parseInt(unit));
            }
            if (freq!=null){
                spinnerFrequency.setVisibility(View.VISIBLE);
                spinnerFrequency.setSelection(Integer.parseInt(freq));
            }
        }

        return view;
    }

    /**
     * One handler serves the apply button and both rows; ButterKnife routes all three here.
     */
    @OnClick({R.id.button_apply_settings, R.id.med_layout, R.id.condition_layout})
    public void onClick(View view) {

        // The target fragment and bundle are built up front but used only by the two row cases.
        Fragment fragment = new NewSearchMedicationFragment();

        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        switch (view.getId()) {
            case R.id.button_apply_settings:
                // The dialog is dismissed before this case returns; the save requests report back
                // through callbacks.
                CustomProgressDialog c = new CustomProgressDialog(getActivity(), getString(R.string.msg_saving));
                c.show();
                // Check order matters: edit mode first, then a chosen medication is posted as new,
                // then a condition alone updates the condition list, then an empty name shows a
                // prompt, and anything else is treated as an edit.
                if (cond) {
                    editMedication();
                } else if (Medication != null) {
                    saveMedication();
                } else if (Conditon != null) {
                    saveCondition();
                }
                else if (tv_med_name.getText().toString().isEmpty() ){
                    Toast.makeText(activity,"Please select a medication!", Toast.LENGTH_SHORT).show();
                }

                else {
                    editMedication();
                }
                if (c.isShowing()) {
                    c.dismiss();
                }
                break;

            case R.id.med_layout:
                // In edit mode the treatment cannot be swapped, so the medication row does
                // nothing.
                if (medAsString!=null) {
                    break;
                }
                // "source" tells the search screen which list to offer; the current entries travel
                // with it so onCreateView can restore them on the way back.
                bundle.putString("source", "medication");

                bundle.putString("dosage", et_dosage.getText().toString());
                // Positions are stored only when they are not 0, so a placeholder stays absent and
                // onCreateView skips setSelection.
                if (spinnerFrequency.getSelectedItemPosition() != 0)
                    bundle.putString("freq",String.valueOf(spinnerFrequency.getSelectedItemPosition()));

                if (spinnerDosageUnit.getSelectedItemPosition() != 0)
                    bundle.putString("unit", String.valueOf(spinnerDosageUnit.getSelectedItemPosition()));

                if (Conditon!= null) {
                    bundle.putString("condition", gson.toJson(Conditon));
                }

                if (Medication!=null) {
                    bundle.putString("medication", gson.toJson(Medication));
                    bundle.putString("medid", medID);
                }
                   fragment.setArguments(bundle);

                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame,
                            fragment).addToBackStack(null).commit();
                    break;

            case R.id.condition_layout:
                // The condition row also works in edit mode; it forwards cond and the edited
                // record so the returning screen stays in edit mode.
                bundle.putString("source", "condition");

                bundle.putString("dosage", et_dosage.getText().toString());

                if (Medication!=null) {
                    bundle.putString("medication", gson.toJson(Medication));
                    bundle.putBoolean("cond", cond);
                    bundle.putString("medid", medID);
                    if (edit_med != null) {
                        bundle.putString("edit", gson.toJson(edit_med));
                    }
                }

                if (spinnerFrequency.getSelectedItemPosition() != 0)
                    bundle.putString("freq",String.valueOf(spinnerFrequency.getSelectedItemPosition()));

                if (spinnerDosageUnit.getSelectedItemPosition() != 0)
                    bundle.putString("unit", String.valueOf(spinnerDosageUnit.getSelectedItemPosition()));

                // Rebuilds the medication from the shown title. Its JSON is written before any id
                // is set on l, so the id travels only through "medid". The later checks override
                // the earlier ones: medID wins over getMedicationId, which wins over getID.
                if (!tv_med_name.getText().toString().equals("")){
                    ListMedicationModel l =new ListMedicationModel();
                    l.setTitle(tv_med_name.getText().toString());
                    bundle.putString("medication",gson.toJson(l));
                    if (Medication.getID()!=null) {
                        l.setID(Medication.getID());
                        bundle.putString("medid",Medication.getID().toString());
                    }
                    if (Medication.getMedicationId()!=null) {
                        l.setID(Medication.getMedicationId());
                        bundle.putString("medid",Medication.getMedicationId().toString());
                    }
                    if (medID!=null){
                        l.setID(Integer.valueOf(medID));
                        bundle.putString("medid",medID);
                    }
                }

                fragment.setArguments(bundle);

                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame,
                        fragment).addToBackStack(null).commit();
                break;

        }
    }

    /**
     * Replaces the frame with a fresh MedicationSettingsFragment and adds the change to the back
     * stack; both the toolbar arrow and the save callbacks end here.
     */
    private void close() {

        MedicationSettingsFragment fragment = new MedicationSettingsFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame,
                fragment).addToBackStack(null).commit();
    }

    /**
     * Hardware back does the base handling first, then goes to the settings list like the toolbar
     * arrow.
     */
    @Override
    public void onBack() {
        super.onBack();
        close();
    }

    /**
     * Shows the frequency row and fills its spinner with the placeholder followed by each cached
     * frequency; if the cache is null it returns before any adapter is set.
     */
    private void setFrequency() {
        freq_layout.setVisibility(View.VISIBLE);
        List<ListMedicationFrequencyModel> temp = LowCarbApp.getInstance().getMedicationFrequencys();
        if (temp == null) {
            return;
        }
        if (medicationFrequencys == null) {
            medicationFrequencys = new ArrayList<>();
        }
        MedicationFrequencyModel frequencyModel = new MedicationFrequencyModel();
        frequencyModel.setFrequency(getString(R.string.please_select));
        medicationFrequencys.add(frequencyModel);
        for (ListMedicationFrequencyModel f : temp) {
            MedicationFrequencyModel m = new MedicationFrequencyModel();
            m.setID(f.getID());
            m.setFrequency(f.getFrequency());
            medicationFrequencys.add(m);
        }
        adapter = new ArrayAdapter<>(getActivity(),
                R.layout.spinner_item_dob, medicationFrequencys);
        spinnerFrequency.setAdapter(adapter);

    }

    /**
     * Keeps the raw cache in medicationUnitsList for the indexOf lookup in edit mode, then fills
     * the unit spinner the same way setFrequency fills its spinner.
     */
    private void setMedicationUnit() {
        medicationUnitsList = LowCarbApp.getInstance().getMedicationUnits();

        if (medicationUnitsList == null) {
            return;
        }

        if (medicationUnits == null) {
            medicationUnits = new ArrayList<>();
        }
        MedicationUnitModel unitModel = new MedicationUnitModel();
        unitModel.setRegimeUnitLabel(getString(R.string.please_select));
        medicationUnits.add(unitModel);
        for (ListMedicationUnitModel f : medicationUnitsList) {
            MedicationUnitModel m = new MedicationUnitModel();
            m.setID(f.getID());
            m.setRegimeUnitLabel(f.getRegimeUnitLabel());
            medicationUnits.add(m);
        }
        adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_dob, medicationUnits);
        spinnerDosageUnit.setAdapter(adapter);
    }

    /**
     * Each validation failure shows one toast and sends nothing; a dosage that passes is parsed
     * with Float.parseFloat, so "0.5" becomes 0.5f.
     */
    public void editMedication() {

        if (spinnerDosageUnit.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), R.string.select_dosage_unit,
                    Toast.LENGTH_SHORT).show();
        } else if (spinnerFrequency.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), R.string.select_frequency, Toast.LENGTH_SHORT).show();
        } else if (et_dosage.getText().toString().isEmpty() || et_dosage.getText().toString().equals(".")) {
            Toast.makeText(activity, R.string.enter_dosage, Toast.LENGTH_SHORT).show();

        } else {

            final MedicationUnitModel messageUnit = (MedicationUnitModel) spinnerDosageUnit.getSelectedItem();
            final MedicationFrequencyModel messageFrequency = (MedicationFrequencyModel) spinnerFrequency.getSelectedItem();

            // This is the same object as edit_med, so its fields keep the new values even if the
            // request fails.
            final MedicationTrackingModel editMedication = edit_med;
            editMedication.setDefaultDosage(Float.parseFloat(et_dosage.getText().toString()));
            editMedication.setUnitId(messageUnit.getID());
            editMedication.setUnitLabel(messageUnit.getRegimeUnitLabel());
            editMedication.setFrequencyId(messageFrequency.getID());
            editMedication.setFrequencyLabel(messageFrequency.getFrequency());
            editMedication.setActive(true);
            // The record keeps its old condition when none is selected.
            if (Conditon != null) {
                editMedication.setConditionId(Conditon.getID());
                editMedication.setConditionLabel(Conditon.getTitle());
            }


            // Stamps the edit with the current local time and offset in ISO-8601 text.
            OffsetDateTime offsetDateTime = OffsetDateTime.now();
            editMedication.setDate(offsetDateTime.toString());
            // Coordinates are attached only when DashboardMainActivity reports location
            // permission; otherwise they are not set.
            if(DashboardMainActivity.isLocationPermissionAllow){
                editMedication.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                editMedication.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
            }


            // On success: shows the server message, appends the record to the cached list, asks
            // the app to refetch medications, then saveCondition closes the screen; on failure
            // only a toast is shown and the screen stays open.
            new TrackingInputsApi().putMedicationTracking(editMedication, responseSuccess -> {

                                    Toast.makeText(activity, responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                                    List<MedicationTrackingModel> list = LowCarbApp.getInstance().getMyMedications();
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    list.add(editMedication);
                                    LowCarbApp.getInstance().fetchMyMedications();
                                    saveCondition();

            }, error -> Toast.makeText(activity, R.string.msg_save_failed, Toast.LENGTH_SHORT).show());


        }


    }

    /**
     * Sends a list holding the selected condition, or an empty list when none is selected, and
     * closes the screen whether the call succeeds or fails.
     */
    public void saveCondition(){

        UserCondition postConditionModel = new UserCondition();
        java.util.List<UserCondition> UserConditionList = new ArrayList<>();
        if (Conditon!=null) {
            postConditionModel.setConditionId(Conditon.getID());
            postConditionModel.setConditionLabel(Conditon.getTitle());

            UserConditionList.add(postConditionModel);
        }



        new UserApi().putUserConditions(UserConditionList,conditoinsSuccess ->{
            close();

        },conditionError -> close());

    }

    /**
     * Validates the same way as editMedication, but builds a new record instead of changing
     * edit_med, and sets no date.
     */
    public void saveMedication() {

        if (spinnerDosageUnit.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, R.string.select_dosage_unit,
                    Toast.LENGTH_SHORT).show();
        } else if (spinnerFrequency.getSelectedItemPosition() == 0) {
            Toast.makeText(activity, R.string.select_frequency, Toast.LENGTH_SHORT).show();
        } else if (et_dosage.getText().toString().isEmpty() || et_dosage.getText().toString().equals(".")) {
            Toast.makeText(activity, R.string.enter_dosage, Toast.LENGTH_SHORT).show();

        } else {

            final MedicationUnitModel messageUnit = (MedicationUnitModel) spinnerDosageUnit.getSelectedItem();
            final MedicationFrequencyModel messageFrequency = (MedicationFrequencyModel) spinnerFrequency.getSelectedItem();

            final MedicationTrackingModel treatmentRegime = new MedicationTrackingModel();
            // Treatment id precedence: getID, then getMedicationId, then medID; when all three are
            // null, no id is set.
            if (Medication.getID()!=null) {
                treatmentRegime.setTreatmentId(Medication.getID());
            } else if (Medication.getMedicationId()!=null){
                treatmentRegime.setTreatmentId(Medication.getMedicationId());
            } else if (medID!=null){
                treatmentRegime.setTreatmentId(Integer.valueOf(medID));
            }
            treatmentRegime.setTreatmentName(Medication.getTitle());
            treatmentRegime.setDefaultDosage(Float.valueOf(et_dosage.getText().toString()));
            treatmentRegime.setUnitId(messageUnit.getID());
            treatmentRegime.setUnitLabel(messageUnit.getRegimeUnitLabel());
            treatmentRegime.setFrequencyId(messageFrequency.getID());
            treatmentRegime.setFrequencyLabel(messageFrequency.getFrequency());
            treatmentRegime.setActive(true);
            if (Conditon != null) {
                treatmentRegime.setConditionId(Conditon.getID());
                treatmentRegime.setConditionLabel(Conditon.getTitle());
            }


            if(DashboardMainActivity.isLocationPermissionAllow){
                treatmentRegime.setLatitude(BigDecimal.valueOf(DashboardMainActivity.latitude));
                treatmentRegime.setLongitude(BigDecimal.valueOf(DashboardMainActivity.longitude));
            }
            // Success and failure are handled as in editMedication: success toasts, updates the
            // cache, refetches and chains into saveCondition, while failure only toasts.
            new TrackingInputsApi().postMedicationTracking(treatmentRegime, responseSuccess -> {

                Toast.makeText(activity, responseSuccess.getMessage(), Toast.LENGTH_SHORT).show();
                List<MedicationTrackingModel> list = LowCarbApp.getInstance().getMyMedications();
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(treatmentRegime);
                LowCarbApp.getInstance().fetchMyMedications();
                saveCondition();

            },error -> Toast.makeText(getContext(),R.string.msg_save_failed,Toast.LENGTH_SHORT).show());

        }



    }





}
