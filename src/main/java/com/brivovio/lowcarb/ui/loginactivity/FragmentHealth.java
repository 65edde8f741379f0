/*
 * Runs the health step of onboarding: toggles for conditions, medication, blood testing and
 * smoking, plus deletable tag lists of chosen conditions and medications. Conditions come back
 * from a search screen as JSON and are added at once. Medications come back the same way but first
 * pass through a dialog that asks for a unit and a frequency; the spinner lists for that dialog
 * are fetched from the server when the view is created. Each tag list is mirrored by an
 * insertion-ordered map keyed by id, and tag clicks, snackbar undo and toggle resets keep the map
 * and the view in step. setCurrentData fills the toggles and tags from an account and the server,
 * and saveData copies the state into the onboarding model given through setOnboardingModel.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.github.fcannizzaro.materialstepper.style.TabStepper;
import com.google.android.material.snackbar.Snackbar;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.MedicationFrequencyModel;
import com.brivovio.lowcarb.model.MedicationUnitModel;
import com.brivovio.lowcarb.tagtextview.DeleteIconTagView;
import com.brivovio.lowcarb.tagtextview.TagDeleteIcon;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.Account;
import io.swagger.client.model.AppOnboarding;
import io.swagger.client.model.ListConditionModel;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.UserCondition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the checked-change listener for all four toggles and the tag-click listener for both tag
 * views, and tells them apart by view id.
 */
public class FragmentHealth extends AbstractStep implements CompoundButton.OnCheckedChangeListener, DeleteIconTagView.OnTagClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_health_condition)
    ToggleButton cbHealthCondition;
    @BindView(R.id.cb_medication)
    ToggleButton cbMedication;
    @BindView(R.id.cb_test_blood)
    ToggleButton cbTestBlood;
    @BindView(R.id.tag_group_condition)
    DeleteIconTagView tagGroupCondition;
    @BindView(R.id.tag_group_medication)
    DeleteIconTagView tagGroupMedication;
    @BindView(R.id.layout_condition)
    RelativeLayout layoutCondition;
    @BindView(R.id.layout_medication)
    RelativeLayout layoutMedication;
    @BindView(R.id.layout_condition_tags)
    LinearLayout layoutConditionTags;
    @BindView(R.id.layout_medication_tags)
    LinearLayout layoutMedicationTags;
    /**
     * Model that saveData fills; while it is null, saveData changes nothing and returns null.
     */
    private AppOnboarding appOnboardingModel;


    /**
     * Kept from onAttach so the server callbacks and the dialog can reach resources and show
     * toasts.
     */
    private Context context;
    /**
     * Maps condition id to title in insertion order, so key positions match tag positions in
     * tagGroupCondition. It is null until the first add or load, and null again after
     * resetConditiontags.
     */
    private Map<Integer, String> map_tags_conditions;
    /**
     * Maps treatment id to the full tracking model, in the same order as tagGroupMedication; its
     * values are what saveData sends.
     */
    private Map<Integer, MedicationTrackingModel> map_tags_medications;
    /**
     * Frequency choices for the dialog. Index 0 is a placeholder without an id, and the field
     * stays null until the first successful request.
     */
    private List<MedicationFrequencyModel> medicationFrequencyList;
    private List<MedicationUnitModel> medicationUnits;
    /**
     * JSON of the server lists, without the placeholders, passed to the search screen when
     * searching for medications.
     */
    private String serialize_units;
    private String serialize_frequency;
    /**
     * Mirrors the medication toggle; saveData sends medications only while it is true.
     */
    private boolean isCheckMedication;
    private boolean isCheckCheckBlood;
    @BindView(R.id.cb_is_smoker)
    ToggleButton cb_is_smoker;
    @BindView(R.id.layout_cigs)
    LinearLayout layout_cigs;
    @BindView(R.id.et_cigs)
    MenuHidingEditText et_cigs;
    /**
     * Mirrors the smoker toggle and gates reading the cigarette count.
     */
    private boolean isCigChecked;
    @BindView(R.id.view_end)
    View view_end;

    @Override
    public String name() {
        // Label this step reports to the stepper.
        return "HEALTH";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_health, container, false);
        // Binding must come first, because every later line touches the bound views.
        ButterKnife.bind(this, view);
        cbHealthCondition.setOnCheckedChangeListener(this);
        cbMedication.setOnCheckedChangeListener(this);
        cbTestBlood.setOnCheckedChangeListener(this);
        cb_is_smoker.setOnCheckedChangeListener(this);
        // Kept in a local so the back-arrow lambda calls the activity captured here.
        Activity activity = getActivity();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // mutate gives the icon its own drawable state, so tinting it white does not change other
        // users of the same drawable.
        toolbar.getNavigationIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(v -> {
            activity.onBackPressed();
        });

        tagGroupCondition.setOnTagClickListener(this);
        tagGroupMedication.setOnTagClickListener(this);
        // Both lists are requested up front so they are usually ready when the medication dialog
        // opens; the add-medication button requests again any list that is still null.
        getMedicationUnits();
        getMedicationFrequency();
        return view;
    }

    /**
     * Clicking a row flips its toggle, which then runs onCheckedChanged. The add buttons open the
     * search screen with search_type 1 for conditions and 2 for medications, and the request code
     * matches so onActivityResult can tell the results apart.
     */
    @OnClick({R.id.layout_condition,
            R.id.layout_medication,
            R.id.layout_test_blood, R.id.button_add_condition, R.id.button_add_medication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_condition:
                cbHealthCondition.setChecked(!cbHealthCondition.isChecked());
                break;
            case R.id.layout_medication:
                cbMedication.setChecked(!cbMedication.isChecked());
                break;
            case R.id.layout_test_blood:
                cbTestBlood.setChecked(!cbTestBlood.isChecked());
                break;
            case R.id.button_add_condition:
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("search_type", 1);
                startActivityForResult(intent, 1);
                break;

            case R.id.button_add_medication:
                // Both lists back the dialog spinners, so the search screen is not opened until
                // they exist. A null list means its request has not succeeded yet, and only the
                // missing list is requested again.
                if (medicationUnits == null || medicationFrequencyList == null) {
                    Toast.makeText(context, "Medication units and frequencies are not loaded yet. Please try again.", Toast.LENGTH_LONG).show();
                    if (medicationUnits == null) {
                        getMedicationUnits();
                    }
                    if (medicationFrequencyList == null) {
                        getMedicationFrequency();
                    }
                    break;
                }
                Intent intent_2 = new Intent(context, SearchActivity.class);
                intent_2.putExtra("search_type", 2);
                // These strings are set once the list requests have returned, before the search
                // screen is opened.
                intent_2.putExtra("units", serialize_units);
                intent_2.putExtra("frequency", serialize_frequency);
                startActivityForResult(intent_2, 2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; a successful result must carry a data extra holding the
        // chosen item as JSON.
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // Throws a NullPointerException here if the result carries no extras.
            Objects.requireNonNull(extras);
            String serialize = extras.getString("data");
            switch (requestCode) {
                case 1:
                    ListConditionModel listConditionModel = JsonUtil.deserializeToObject(serialize, ListConditionModel.class);
                    addCondition(listConditionModel);
                    break;

                case 2:
                    ListMedicationModel listMedicationModel = JsonUtil.deserializeToObject(serialize, ListMedicationModel.class);
                    // The medication is not added yet; the dialog adds it once a unit and a
                    // frequency are picked.
                    showUnitDialog(listMedicationModel);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_medication:
                this.isCheckMedication = isChecked;
                if (isChecked) {
                    layoutMedicationTags.setVisibility(View.VISIBLE);
                } else {
                    layoutMedicationTags.setVisibility(View.GONE);
                    // Turning medication off drops every chosen medication rather than just hiding
                    // them, so turning it back on starts with an empty list.
                    resetMedicationTags();
                }
                break;

            case R.id.cb_test_blood:
                this.isCheckCheckBlood = isChecked;
                break;

            // Conditions have no flag of their own; saveData checks whether the condition map has
            // entries, and turning this toggle off clears it.
            case R.id.cb_health_condition:
                if (isChecked) {
                    layoutConditionTags.setVisibility(View.VISIBLE);
                } else {
                    layoutConditionTags.setVisibility(View.GONE);
                    resetConditiontags();
                }
                break;

            case R.id.cb_is_smoker:
                this.isCigChecked = isChecked;
                if (isChecked) {
                    layout_cigs.setVisibility(View.VISIBLE);
                    // The cigarette input and view_end take turns being shown.
                    view_end.setVisibility(View.GONE);
                } else {
                    layout_cigs.setVisibility(View.GONE);
                    view_end.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onTagClick(DeleteIconTagView parent, TagDeleteIcon tagData, int position) {
        // The map entry is removed by the tag's id and the view entry by its position; both point
        // to the same item because the map and the view stay in the same order.
        switch (parent.getId()) {
            case R.id.tag_group_condition:
                map_tags_conditions.remove(tagData.id);
                tagGroupCondition.remove(position);
                break;

            case R.id.tag_group_medication:
                map_tags_medications.remove(tagData.id);
                tagGroupMedication.remove(position);
                break;
        }
    }

    /**
     * Adds a picked condition only once. A repeated id is ignored with no tag and no snackbar, so
     * undo is offered only for a real addition. Example: picking id 7 twice leaves one tag.
     */
    private void addCondition(ListConditionModel listConditionModel) {
        if (map_tags_conditions == null) {
            map_tags_conditions = new LinkedHashMap<>();
        }
        int id = listConditionModel.getID();
        if (!map_tags_conditions.containsKey(id)) {
            map_tags_conditions.put(id, listConditionModel.getTitle());
            TagDeleteIcon tagDeleteIcon = new TagDeleteIcon(listConditionModel.getTitle());
            tagDeleteIcon.id = id;
            tagDeleteIcon.radius = 10;
            tagDeleteIcon.isDeletable = true;
            tagGroupCondition.addTag(tagDeleteIcon);
            showSnackBar(listConditionModel.getTitle() + getString(R.string.added_to_conditions), id, 1);
        }
    }

    /**
     * Follows the same rules as addCondition, keyed by treatment id, so picking a medication
     * already listed with a different unit or frequency keeps the first choice.
     */
    private void addMedication(MedicationTrackingModel medicationTrackingModel) {
        if (map_tags_medications == null) {
            map_tags_medications = new LinkedHashMap<>();
        }
        int id = medicationTrackingModel.getTreatmentId();
        if (!map_tags_medications.containsKey(id)) {
            map_tags_medications.put(id, medicationTrackingModel);
            TagDeleteIcon tagDeleteIcon = new TagDeleteIcon(medicationTrackingModel.getTreatmentName());
            tagDeleteIcon.id = id;
            tagDeleteIcon.radius = 10;
            tagDeleteIcon.isDeletable = true;
            tagGroupMedication.addTag(tagDeleteIcon);
            showSnackBar(medicationTrackingModel.getTreatmentName() + getString(R.string.added_to_medication), id, 2);
        }
    }

    /**
     * Clearing the tags along with the map keeps the two in step; nulling the map makes the next
     * add or load create a fresh one.
     */
    private void resetConditiontags() {
        if (map_tags_conditions != null) {
            map_tags_conditions.clear();
            tagGroupCondition.removeAll();
            map_tags_conditions = null;
        }
    }

    private void resetMedicationTags() {
        if (map_tags_medications != null) {
            map_tags_medications.clear();
            tagGroupMedication.removeAll();
            map_tags_medications = null;
        }
    }

    /**
     * Runs asynchronously and assigns the list only inside the success callback. A failure leaves
     * the list as it was, null after a first failure, so the add-medication button asks again.
     */
    private void getMedicationFrequency() {
        new ListsApi().getMedicationsFrequencysList(listMedicationFrequencyModels -> {
            serialize_frequency = JsonUtil.serialize(listMedicationFrequencyModels);
            // Each successful call rebuilds the list, so the placeholder and entries appear only
            // once even if this runs more than once on the same instance.
            if (medicationFrequencyList == null) {
                medicationFrequencyList = new ArrayList<>();
            }
            medicationFrequencyList.clear();
            // Placeholder at index 0 with only a label; the dialog refuses to save while it is
            // selected.
            MedicationFrequencyModel frequencyModel = new MedicationFrequencyModel();
            frequencyModel.setFrequency(context.getString(R.string.health_frequesncy));
            medicationFrequencyList.add(frequencyModel);
            for (ListMedicationFrequencyModel listMedicationFrequencyModel : listMedicationFrequencyModels) {
                MedicationFrequencyModel medicationFrequencyModel = new MedicationFrequencyModel();
                medicationFrequencyModel.setID(listMedicationFrequencyModel.getID());
                medicationFrequencyModel.setFrequency(listMedicationFrequencyModel.getFrequency());
                medicationFrequencyList.add(medicationFrequencyModel);
            }
        }, throwable -> {

        });
    }

    private void getMedicationUnits() {
        new ListsApi().getMedicationsUnitsList(listMedicationUnitModels -> {
            // Serialized before the placeholder is added, so the search screen gets only server
            // entries.
            serialize_units = JsonUtil.serialize(listMedicationUnitModels);

            if (medicationUnits == null) {
                medicationUnits = new ArrayList<>();
            }
            medicationUnits.clear();

            // Placeholder at index 0, as for the frequencies.
            MedicationUnitModel medicationUnitModel = new MedicationUnitModel();
            medicationUnitModel.setRegimeUnitLabel(context.getString(R.string.health_unit));
            medicationUnits.add(medicationUnitModel);

            for (ListMedicationUnitModel listMedicationUnitModel : listMedicationUnitModels) {
                MedicationUnitModel medicationUnitModel1 = new MedicationUnitModel();
                medicationUnitModel1.setID(listMedicationUnitModel.getID());
                medicationUnitModel1.setRegimeUnitLabel(listMedicationUnitModel.getRegimeUnitLabel());
                medicationUnits.add(medicationUnitModel1);
            }
        }, throwable -> {

        });
    }

    /**
     * Asks for a unit and a frequency for a medication picked on the search screen. On save, it
     * builds the tracking model from all three and adds it as a tag; cancel closes the dialog
     * without adding anything.
     */
    private void showUnitDialog(ListMedicationModel listMedicationModel) {


        View customInflater = LayoutInflater.from(getContext()).inflate(R.layout.medicaiton_frequency_dialog, null);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext());
        builder.setView(customInflater);

        AppCompatSpinner spinnerUnit = customInflater.findViewById(R.id.spinner_unit);
        AppCompatSpinner spinnerFrequency = customInflater.findViewById(R.id.spinner_frequency);
        // The adapter view's first child is the shown selection; it turns black once a real entry
        // is picked, and the placeholder keeps its default color.
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinnerFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // ArrayAdapter shows each model's toString and is backed by the same list objects, which
        // onViewClicked has already checked are not null.
        ArrayAdapter<MedicationUnitModel> unitAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_dob, medicationUnits);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerUnit.setAdapter(unitAdapter);

        ArrayAdapter<MedicationFrequencyModel> frequencyAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_dob, medicationFrequencyList);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFrequency.setAdapter(frequencyAdapter);

        // A null listener still lets the buttons close the dialog by default; the positive
        // listener is replaced after show below.
        builder.setPositiveButton(R.string.save, null);
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();

        // The dialog closes only through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_light_gray));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        // getButton returns a button only after show. Replacing its click listener this way stops
        // the automatic dismiss, so the dialog stays open when the check below fails.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Position 0 is the placeholder in both spinners. Example: unit at 2 and frequency at
            // 0 shows the toast and keeps the dialog open.
            if (spinnerUnit.getSelectedItemPosition() == 0 || spinnerFrequency.getSelectedItemPosition() == 0) {
                Toast.makeText(context, R.string.msg_select_unit_frequency, Toast.LENGTH_SHORT).show();
            } else {
                MedicationUnitModel medicationUnitModel = (MedicationUnitModel) spinnerUnit.getSelectedItem();
                MedicationFrequencyModel frequencyModel = (MedicationFrequencyModel) spinnerFrequency.getSelectedItem();

                MedicationTrackingModel medicationTrackingModel = new MedicationTrackingModel();
                medicationTrackingModel.setTreatmentId(listMedicationModel.getID());
                medicationTrackingModel.setTreatmentName(listMedicationModel.getTitle());
                medicationTrackingModel.setUnitId(medicationUnitModel.getID());
                medicationTrackingModel.setUnitLabel(medicationUnitModel.getRegimeUnitLabel());
                medicationTrackingModel.setFrequencyId(frequencyModel.getID());
                medicationTrackingModel.setFrequencyLabel(frequencyModel.getFrequency());
                medicationTrackingModel.setActive(true);
                addMedication(medicationTrackingModel);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the snackbar on the stepper's shared coordinator layout; its undo action passes tag
     * and id through to undoAction.
     */
    private void showSnackBar(String title, int id, int tag) {
        Snackbar
                .make(TabStepper.coordinatorLayout, title, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.undo), v -> undoAction(tag, id)).show();
    }

    // tag 1 undoes an added condition, tag 2 an added medication; the tag is found by its id
    private void undoAction(int tag, int id) {
        switch (tag) {

            case 1:
                // The map keeps insertion order in step with the tag view, so the position of the
                // id among the keys is the position of its tag.
                int conditionIndex = map_tags_conditions == null ? -1 : indexOfKey(map_tags_conditions, id);
                // A negative index means the tag is already gone, for example deleted by a tag
                // click or cleared by turning its toggle off, so undo does nothing.
                if (conditionIndex >= 0) {
                    map_tags_conditions.remove(id);
                    tagGroupCondition.remove(conditionIndex);
                }
                break;
            case 2:
                int medicationIndex = map_tags_medications == null ? -1 : indexOfKey(map_tags_medications, id);
                if (medicationIndex >= 0) {
                    map_tags_medications.remove(id);
                    tagGroupMedication.remove(medicationIndex);
                }
                break;
        }

    }

    /**
     * Returns the position of id among the keys in iteration order, or -1 if it is absent.
     * Example: keys 4, 9, 12 and id 12 return 2. The comparison unboxes each key.
     */
    private static int indexOfKey(Map<Integer, ?> map, int id) {
        int index = 0;
        for (Integer key : map.keySet()) {
            if (key == id) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Builds the onboarding result from the toggles and tag maps. If the typed cigarette count is
     * not a number or is above 999, it shows a toast and returns null, though medications and
     * conditions may already be written to the model. It also returns null whenever no model has
     * been set.
     */
    public AppOnboarding saveData(Account account) {

        if (appOnboardingModel != null) {
            // Medications go in only while the toggle is on; with an empty map, the model's
            // medications are left untouched.
            if (isCheckMedication && map_tags_medications != null && map_tags_medications.size() > 0) {
                ArrayList<MedicationTrackingModel> other_conditions = new ArrayList<>(map_tags_medications.values());
                appOnboardingModel.setUserMedications(other_conditions);
            }
            // Conditions need no toggle check, because turning that toggle off clears the map.
            if (map_tags_conditions != null && map_tags_conditions.size() > 0) {
                List<UserCondition> other_conditions = new ArrayList<>();
                for (Map.Entry<Integer, String> valuse : map_tags_conditions.entrySet()) {
                    UserCondition userConditionModel = new UserCondition();
                    userConditionModel.setConditionId(valuse.getKey());
                    userConditionModel.setConditionLabel(valuse.getValue());
                    other_conditions.add(userConditionModel);
                }

                appOnboardingModel.setUserConditions(other_conditions);
            }

            // The cigarette count is set only when the smoker toggle is on and a count was typed.
            // The toggle flags are always written to the account, which is then attached.
            if (!et_cigs.getText().toString().isEmpty() && isCigChecked) {
                try {
          // Example: 1000 or 12a both show the toast and return null, while 20 is stored.
          if(Integer.valueOf(et_cigs.getText().toString())>999){
              Toast.makeText(context, "The number you entered is not valid!", Toast.LENGTH_LONG).show();
              return null;
          }
                    account.setCigarettesPerDay( Integer.valueOf(et_cigs.getText().toString()));
                } catch (Exception e) {
                    Toast.makeText(context, "The number you entered is not valid!", Toast.LENGTH_LONG).show();
                    return null;

                }
            }
            // A null account skips the flags and leaves the model without an account.
            if (account != null) {
                account.setSmokesCigarettes(isCigChecked);
                account.setTestsBlood(isCheckCheckBlood);
                account.setTakesMedication(isCheckMedication);
                appOnboardingModel.setAccount(account);
            }
        }
        return appOnboardingModel;
    }


    /**
     * Expects the views bound by onCreateView. Setting each toggle runs onCheckedChanged, which
     * updates the flags and the shown layouts just as a user tap would; a null Boolean counts as
     * off.
     */
    public void setCurrentData(Account account) {
        if (account != null) {
            cbMedication.setChecked(account.getTakesMedication() == null ? false : account.getTakesMedication());
            cbTestBlood.setChecked(account.getTestsBlood() == null ? false : account.getTestsBlood());
            cb_is_smoker.setChecked(account.getSmokesCigarettes() == null ? false : account.getSmokesCigarettes());
        }

        // Both loads are asynchronous and merge into the maps, skipping ids already present, so
        // tags the user added before they return are kept. The condition toggle is turned on only
        // when at least one condition arrives.
        new UserApi().getUsersConditions(userConditionModelList -> {
            if (map_tags_conditions == null) {
                map_tags_conditions = new LinkedHashMap<>();
            }
            if (userConditionModelList != null && userConditionModelList.size() != 0) {
                cbHealthCondition.setChecked(true);
                for (UserCondition userConditionModel : userConditionModelList) {
                    int id = userConditionModel.getConditionId();
                    if (!map_tags_conditions.containsKey(id)) {
                        map_tags_conditions.put(id, userConditionModel.getConditionLabel());
                        TagDeleteIcon tagDeleteIcon = new TagDeleteIcon(userConditionModel.getConditionLabel());
                        tagDeleteIcon.id = id;
                        tagDeleteIcon.radius = 10;
                        tagDeleteIcon.isDeletable = true;
                        tagGroupCondition.addTag(tagDeleteIcon);
                    }
                }
            }
        }, throwable -> {

        });
        // Loaded medications are keyed by treatment id, the same key addMedication uses.
        new TrackingInputsApi().getMedicationsTracking(medicationTrackingModels -> {
            // Unlike conditions, loaded medications do not turn the medication toggle on. That
            // toggle follows the account flag set above, and saveData sends the medications only
            // if it is on.
            if (map_tags_medications == null) {
                map_tags_medications = new LinkedHashMap<>();
            }
            for (MedicationTrackingModel medicationTrackingModel : medicationTrackingModels) {
                int id = medicationTrackingModel.getTreatmentId();
                if (!map_tags_medications.containsKey(id)) {
                    map_tags_medications.put(id, medicationTrackingModel);
                    TagDeleteIcon tagDeleteIcon = new TagDeleteIcon(medicationTrackingModel.getTreatmentName());
                    tagDeleteIcon.id = id;
                    tagDeleteIcon.radius = 10;
                    tagDeleteIcon.isDeletable = true;
                    tagGroupMedication.addTag(tagDeleteIcon);
                }
            }
        }, throwable -> {

        });


    }

    /**
     * Must be called before saveData, which otherwise returns null.
     */
    public void setOnboardingModel(AppOnboarding appOnboardingModel) {
        this.appOnboardingModel = appOnboardingModel;
    }
}
