/*
 * Shows the user's measurement units for height, waist, weight, blood glucose and HbA1c as toggle
 * buttons, and saves the chosen set to the server. onCreateView binds the buttons, sets up the
 * host toolbar and starts getPreferences. That call loads the stored unit ids and then chains to
 * getPreferenceList for the list of unit types, after which setSelection matches the two and
 * highlights one button per category. Taps go through onClick, which repaints the tapped group and
 * records an id in selectedPreferences, the map that updatePreferences turns into the request
 * body. On success the new units are also written to the app's stored settings, and the fragment
 * pops itself off the back stack.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GetPreferenceTypesBloodGlucose;
import io.swagger.client.model.GetPreferenceTypesHba1c;
import io.swagger.client.model.GetPreferenceTypesHeight;
import io.swagger.client.model.GetPreferenceTypesWaist;
import io.swagger.client.model.GetPreferenceTypesWeight;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.util.HashMap;

/**
 * Must be hosted by DashboardMainActivity and given a "modelUser" JSON argument, since
 * onCreateView casts the activity and reads that argument without checks.
 */
public class UnitsSettingsFragment extends Fragment {
    /**
     * Argument key under which the caller puts the user as a JSON string; onCreateView reads it
     * with Gson.
     */
    private static final String modelUserKey = "modelUser";
    /**
     * Map keys for selectedPreferences, one per unit category; updatePreferences reads back the
     * same five keys.
     */
    private static final String weightKey = "weight";
    private static final String heightKey = "height";
    private static final String waistKey = "waist";
    private static final String glucoseKey = "glucose";
    private static final String hba1cKey = "hba1c";
    /**
     * Maps a category key to the chosen preference id. setSelection fills it from the stored
     * units, and each tap in onClick overwrites one entry. For a key never put, get returns null,
     * so that unit goes into the update model as null.
     */
    private final HashMap<String, Integer> selectedPreferences = new HashMap<>();
    /**
     * Every unit type the server offers, per category; set in getPreferenceList just before
     * setSelection reads it.
     */
    private GetPreferenceTypes preferenceTypes;
    /**
     * The user's stored unit ids from getUserSettingsUnits; stays null if that call fails.
     */
    private SettingsUpdateUnitsModel preferences;
    private ModelUser modelUser;
    /**
     * Loaded from LowCarbApp on the first successful save and reused on later saves.
     */
    private AllSettings allSettings;
    /**
     * Measure strings compared with getMeasure() in setSelection to decide which button of a group
     * to highlight.
     */
    private static final String kgKey = "kg", lbsKey = "lbs";
    private static final String cmKey = "cm";
    private static final String mgdlKey = "mgdl";
    private static final String mmolmolKey = "mmol-mol";

    public UnitsSettingsFragment() {
    }

    /**
     * Runs only from getPreferences' success callback, so preferences is already set when
     * setSelection runs. On error nothing is selected and the map keeps the user's stored ids.
     */
    private void getPreferenceList() {
        new ListsApi().getPreferenceTypeIds(new Response.Listener<GetPreferenceTypes>() {
            @Override
            public void onResponse(GetPreferenceTypes response) {
                preferenceTypes = response;
                setSelection();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                selectedPreferences.put(weightKey, preferences.getWeight());
                selectedPreferences.put(heightKey, preferences.getHeight());
                selectedPreferences.put(waistKey, preferences.getWaist());
                selectedPreferences.put(glucoseKey, preferences.getBloodGlucose());
                selectedPreferences.put(hba1cKey, preferences.getHba1c());
                Toast.makeText(getContext(), R.string.msg_fetching_setting_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * First of two chained requests: it shows a progress dialog, stores the user's unit ids and
     * only then asks for the type list, so setSelection never runs with preferences unset. On
     * failure it only dismisses the dialog, leaving every button as the layout drew it and the map
     * empty.
     */
    private void getPreferences() {
        final CustomProgressDialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.msg_fetching_setting));
        progressDialog.show();
        SettingsApi settingsApi = new SettingsApi();
        settingsApi.getUserSettingsUnits(new Response.Listener<SettingsUpdateUnitsModel>() {
            @Override
            public void onResponse(SettingsUpdateUnitsModel response) {
                // Must be assigned before getPreferenceList, whose error path also reads it.
                preferences = response;
                progressDialog.dismiss();
                getPreferenceList();
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Paints the left half of a two-part toggle: white text on the selected drawable, or azure
     * text on the unselected one. Used for the first button of each pair and for pounds in the
     * weight trio.
     */
    private void setLeftButtonSelected(Button button, Boolean selected) {
        if (selected) {
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackgroundResource(R.drawable.unit_selected_left);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected_left);
        }
    }

    /**
     * Right-hand counterpart, used for the second button of each pair and for stones in the weight
     * trio.
     */
    private void setRightButtonSelected(Button button, Boolean selected) {
        if (selected) {
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackgroundResource(R.drawable.unit_selected_right);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected_right);
        }
    }

    /**
     * For each category, walks the server's types until one has the stored id, records that id and
     * highlights the matching button. Only that one button is touched; the others keep their
     * layout state. Example: a stored height id of 5 matching an entry whose measure is "cm" puts
     * height→5 and lights button_cm_height, while any other measure lights the feet/inches button.
     * A category with no matching id gets no map entry and no highlight.
     */
    private void setSelection() {
        // Categories run in the order height, waist, weight, glucose, HbA1c. Any exception, such
        // as getView() returning null once the view is gone, silently skips the remaining
        // categories.
        try {

            for (int i = 0; i < preferenceTypes.getHeight().size(); i++) {
                GetPreferenceTypesHeight heightType = preferenceTypes.getHeight().get(i);
                if (heightType.getPreferenceId().equals(preferences.getHeight())) {
                    selectedPreferences.put(heightKey, heightType.getPreferenceId());
                    if (heightType.getMeasure().equals(cmKey)) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.
                                        button_cm_height),
                                true);
                    } else {
                        setRightButtonSelected((Button) getView().findViewById(R.id.
                                        button_feet_inches_height),
                                true);
                    }
                    // Stops at the first matching id, so later entries with the same id are
                    // ignored.
                    break;
                }
            }

            for (int i = 0; i < preferenceTypes.getWaist().size(); i++) {
                GetPreferenceTypesWaist waistType = preferenceTypes.getWaist().get(i);
                if (waistType.getPreferenceId().equals(preferences.getWaist())) {
                    selectedPreferences.put(waistKey, waistType.getPreferenceId());
                    if (waistType.getMeasure().equals(cmKey)) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.
                                        button_cm_waist),
                                true);
                    } else {
                        setRightButtonSelected((Button) getView().findViewById(R.id.
                                        button_feet_inches_waist),
                                true);
                    }
                    break;
                }
            }
            for (int i = 0; i < preferenceTypes.getWeight().size(); i++) {
                GetPreferenceTypesWeight weightType = preferenceTypes.getWeight().get(i);
                if (weightType.getPreferenceId().equals(preferences.getWeight())) {
                    selectedPreferences.put(weightKey, weightType.getPreferenceId());

                    // Three-way choice: "kg" lights the middle button, "lbs" lights the left one,
                    // and any other measure lights the stones button.
                    switch (weightType.getMeasure()) {
                        case kgKey: {
                            setUnitButtonSelected((Button) getView().findViewById(R.id.
                                            button_kg),
                                    true);
                            break;
                        }
                        case lbsKey: {
                            setLeftButtonSelected((Button) getView().findViewById(R.id.
                                            button_pounds),
                                    true);
                            break;
                        }
                        default: {
                            setRightButtonSelected((Button) getView().findViewById(R.id.
                                            button_pounds_stones),
                                    true);
                            break;
                        }
                    }
                    // Leaves the for loop; the breaks inside the switch only end their case.
                    break;
                }
            }

            for (int i = 0; i < preferenceTypes.getBloodGlucose().size(); i++) {
                GetPreferenceTypesBloodGlucose glucoseType = preferenceTypes.getBloodGlucose().get(i);
                if (glucoseType.getPreferenceId().equals(preferences.getBloodGlucose())) {
                    selectedPreferences.put(glucoseKey, glucoseType.getPreferenceId());
                    if (glucoseType.getMeasure().equals(mgdlKey)) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.
                                        button_mg_dl),
                                true);
                    } else {
                        setRightButtonSelected((Button) getView().findViewById(R.id.
                                        button_mmol_L),
                                true);
                    }
                    break;
                }
            }

            for (int i = 0; i < preferenceTypes.getHba1c().size(); i++) {
                GetPreferenceTypesHba1c hba1cType = preferenceTypes.getHba1c().get(i);
                if (hba1cType.getPreferenceId().equals(preferences.getHba1c())) {
                    selectedPreferences.put(hba1cKey, hba1cType.getPreferenceId());
                    // Here the named measure maps to the right-hand button: "mmol-mol" lights
                    // button_mmol_mol, and any other measure lights the percent button.
                    if (hba1cType.getMeasure().equals(mmolmolKey)) {
                        setRightButtonSelected((Button) getView().findViewById(R.id.
                                        button_mmol_mol),
                                true);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.
                                        button_percent),
                                true);
                    }
                    break;
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Paints the middle kg button of the weight group, using the same colours as the left and
     * right helpers but its own drawables.
     */
    private void setUnitButtonSelected(Button button, Boolean selected) {
        if (selected) {
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackgroundResource(R.drawable.unit_selected);
        } else {
            button.setTextColor(getResources().getColor(R.color.azure));
            button.setBackgroundResource(R.drawable.unit_unselected);
        }
    }

    /**
     * Single handler for all twelve buttons, wired up by the ViewBinding class. Each branch
     * repaints every button in the tapped group, selecting one and clearing the rest, because
     * setSelection only ever turns one on. The id stored is a fixed number per button, not one
     * looked up from preferenceTypes.
     */
    @OnClick({R.id.button_cm_height,
            R.id.button_feet_inches_height,
            R.id.button_cm_waist,
            R.id.button_feet_inches_waist,
            R.id.button_pounds,
            R.id.button_pounds_stones,
            R.id.button_kg,
            R.id.button_mg_dl,
            R.id.button_mmol_L,
            R.id.button_percent,
            R.id.button_mmol_mol,
            R.id.apply_settings})
    public void onClick(View view) {
        // Apply is handled first, so the switch below covers only unit buttons.
        if (view.getId() == R.id.apply_settings) {
            updatePreferences();
        } else {
            switch (view.getId()) {
                case R.id.button_cm_height:
                case R.id.button_feet_inches_height: {
                    if (view.getId() == R.id.button_cm_height) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_cm_height), true);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_feet_inches_height), false);
                        // For height, cm stores 2 and feet/inches stores 1, the reverse of the
                        // waist pair below.
                        selectedPreferences.put(heightKey, 2);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_cm_height), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_feet_inches_height), true);
                        selectedPreferences.put(heightKey, 1);
                    }
                    break;
                }
                case R.id.button_cm_waist:
                case R.id.button_feet_inches_waist: {
                    if (view.getId() == R.id.button_cm_waist) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_cm_waist), true);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_feet_inches_waist), false);
                        selectedPreferences.put(waistKey, 1);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_cm_waist), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_feet_inches_waist), true);
                        selectedPreferences.put(waistKey, 2);
                    }
                    break;
                }
                // Weight has three buttons, so every branch sets all three: the tapped one on and
                // the other two off. It stores 2 for pounds, 3 for stones and 1 for kg.
                case R.id.button_pounds:
                case R.id.button_pounds_stones:
                case R.id.button_kg: {
                    if (view.getId() == R.id.button_pounds) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_pounds), true);
                        setUnitButtonSelected((Button) getView().findViewById(R.id.button_kg), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_pounds_stones), false);
                        selectedPreferences.put(weightKey, 2);
                    } else if (view.getId() == R.id.button_pounds_stones) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_pounds), false);
                        setUnitButtonSelected((Button) getView().findViewById(R.id.button_kg), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_pounds_stones), true);
                        selectedPreferences.put(weightKey, 3);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_pounds), false);
                        setUnitButtonSelected((Button) getView().findViewById(R.id.button_kg), true);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_pounds_stones), false);
                        selectedPreferences.put(weightKey, 1);
                    }
                    break;
                }
                case R.id.button_mg_dl:
                case R.id.button_mmol_L: {
                    if (view.getId() == R.id.button_mg_dl) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_mg_dl), true);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_mmol_L), false);
                        selectedPreferences.put(glucoseKey, 1);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_mg_dl), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_mmol_L), true);
                        selectedPreferences.put(glucoseKey, 2);
                    }
                    break;
                }
                case R.id.button_percent:
                case R.id.button_mmol_mol: {
                    if (view.getId() == R.id.button_percent) {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_percent), true);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_mmol_mol), false);
                        selectedPreferences.put(hba1cKey, 1);
                    } else {
                        setLeftButtonSelected((Button) getView().findViewById(R.id.button_percent), false);
                        setRightButtonSelected((Button) getView().findViewById(R.id.button_mmol_mol), true);
                        selectedPreferences.put(hba1cKey, 2);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns without dismissing the dialog or showing a toast when getContext() is null, meaning
     * the fragment is no longer attached.
     */
    private void showPreferencesError(Dialog progressDialog) {
        if (getContext() == null) {
            return;
        }
        progressDialog.dismiss();
        Toast.makeText(getContext(), R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves before touching the UI. The unit model is serialized to the "unit_setting" preference
     * and folded into allSettings under "all_setting", both before the attached check, so local
     * storage matches the server even if the fragment has gone. It then dismisses the dialog,
     * shows the server's message and pops the back stack to leave this screen.
     */
    private void showPreferencesSuccess(Dialog progressDialog, String message, SettingsUpdateUnitsModel preferencesUpdateModel) {
        LowCarbApp.getInstance().putPreference("unit_setting", JsonUtil.serialize(preferencesUpdateModel));
        if (allSettings == null) {
            allSettings = LowCarbApp.getInstance().getAllSetting();
        }
        allSettings.setUnits(preferencesUpdateModel);
        LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(allSettings));
        if (getContext() == null) {
            return;
        }
        progressDialog.dismiss();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Builds the request body from the five map entries, so it sends whatever setSelection loaded
     * or onClick last set. A response counts as success only if it carries a non-null message; a
     * null message and a Volley error both go to showPreferencesError.
     */
    private void updatePreferences() {
        final Dialog progressDialog = new CustomProgressDialog(getContext(), getString(R.string.unit_setting_updating));
        progressDialog.show();
        // Final so the success callback can pass this same model on to showPreferencesSuccess for
        // local storage.
        final SettingsUpdateUnitsModel preferencesUpdateModel = new SettingsUpdateUnitsModel();
        preferencesUpdateModel.setWeight(selectedPreferences.get(weightKey));
        preferencesUpdateModel.setHeight(selectedPreferences.get(heightKey));
        preferencesUpdateModel.setWaist(selectedPreferences.get(waistKey));
        preferencesUpdateModel.setBloodGlucose(selectedPreferences.get(glucoseKey));
        preferencesUpdateModel.setHba1c(selectedPreferences.get(hba1cKey));
        SettingsApi settingsApi = new SettingsApi();
        settingsApi.updateUserSettingsUnits(preferencesUpdateModel, new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {
                String message = response.getMessage();
                if (message != null) {
                    showPreferencesSuccess(progressDialog, message, preferencesUpdateModel);
                } else {
                    showPreferencesError(progressDialog);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                showPreferencesError(progressDialog);
            }
        });
    }

    /**
     * ButterKnife.bind must run on the inflated root before getPreferences starts. The network
     * callbacks arrive after this method returns, when getView() is set, so setSelection can find
     * the buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_units_settings, container, false);
        ButterKnife.bind(this, root);
        // getArguments() must be non-null and hold the user JSON. modelUser is kept only to build
        // SettingsFragment on up-navigation.
        String usersJson = getArguments().getString(modelUserKey);
        modelUser = new Gson().fromJson(usersJson, ModelUser.class);
        final DashboardMainActivity dashboardMainActivity = (DashboardMainActivity) getActivity();
        TextView title = ((TextView) dashboardMainActivity.findViewById(R.id.toolbar_title));
        title.setText(R.string.unit_settings_title);

        Toolbar toolbar = dashboardMainActivity.findViewById(R.id.toolbar);
        // Clears the built-in title so only the activity's toolbar_title text shows.
        toolbar.setTitle("");
        dashboardMainActivity.toolbar_title.setText(R.string.unit_settings_title);
        dashboardMainActivity.setSupportActionBar(toolbar);
        dashboardMainActivity.getSupportActionBar().setHomeButtonEnabled(true);
        dashboardMainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up-navigation puts a new SettingsFragment in R.id.frame and adds this step to the back
        // stack, instead of popping back as a successful save does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = dashboardMainActivity.getSupportFragmentManager().beginTransaction();
                SettingsFragment userFragmentNew = SettingsFragment.instance(modelUser);
                ft.addToBackStack(null);
                ft.replace(R.id.frame, userFragmentNew);
                ft.commit();
            }
        });
        // Started last; the chain getPreferences → getPreferenceList → setSelection fills the
        // screen asynchronously.
        getPreferences();
        return root;
    }
}
