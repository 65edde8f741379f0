/*
 * Runs an allergy step that shows a grid of toggle buttons, built from a list of allergies plus an
 * added entry with id 14 that is labelled with the "none" string. instance() stores its arguments
 * as JSON strings. onCreateView reads them back and, when the step is opened from settings with a
 * list that is not empty, calls setData to build the grid. Selections are kept in two places:
 * map_tags holds the allergies switched on in this grid, and allergiesIdList holds ids that were
 * saved before and are not yet touched. getUserPersonalizationModel merges the two.
 * saveUserAllergies sends the result through UserApi and, on success, replaces the frame with
 * HealthPreferencesFragment. The Done button, the toolbar's up arrow and the dashboard back press
 * all trigger the same save.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.AllergyAdapter;
import com.brivovio.lowcarb.adapter.SaveAllergiesInterface;
import com.brivovio.lowcarb.gridview.StaticGridView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.HealthPreferencesFragment;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListAllergies;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PreferenceAlergiesFragment extends AbstractStep implements SaveAllergiesInterface {


    @BindView(R.id.gridView)
    StaticGridView gridView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.done)
    Button done;
    private Context context;
    private Unbinder unbinder;
    /**
     * Allergies switched on in the grid, keyed by id. It is created only in setData, so null means
     * the grid was never built.
     */
    private LinkedHashMap<Integer, GettingStartedListAllergies> map_tags;
    // List to capture all the selected allergies ids
    private List<Integer> allergiesIdList;
    /**
     * Argument keys shared by instance() and onCreateView; userKey also carries the user to
     * HealthPreferencesFragment.
     */
    private static final String allergiesKey = "allergies";
    private static final String allergyListKey = "allergyList";
    private static final String fromSettingsKey = "fromSettings";

    private static final String userKey = "modelUser";


    private UserPersonalization personalizationModel;
    private ModelUser modelUser;

    public PreferenceAlergiesFragment() {

    }



    /**
     * Objects are stored in the Bundle as Gson JSON strings, and onCreateView turns them back into
     * objects with the same Gson types.
     */
    public static PreferenceAlergiesFragment instance(Boolean fromSettings, GettingStartedList allergyList, ModelUser user, List<Integer> allergies) {
        PreferenceAlergiesFragment fragment = new PreferenceAlergiesFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String allergyListStr = gson.toJson(allergyList);
        String userModelStr = gson.toJson(user);
        String allergiesStr = gson.toJson(allergies);
        args.putBoolean(fromSettingsKey, fromSettings);
        args.putString(allergyListKey, allergyListStr);
        args.putString(userKey, userModelStr);
        args.putString(allergiesKey, allergiesStr);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public String name() {
        return "Dietary";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preference_alergies, container, false);
        unbinder = ButterKnife.bind(this, view);
        allergiesIdList = new ArrayList<>();
        Boolean fromSettingsData = getArguments().getBoolean(fromSettingsKey);
        String allergyListStr = getArguments().getString(allergyListKey);
        String userModelStr = getArguments().getString(userKey);
        String allergiesStr = getArguments().getString(allergiesKey);
        Gson gson = new Gson();
        modelUser = gson.fromJson(userModelStr, ModelUser.class);
        // Replaces the empty list created above with the ids passed in.
        allergiesIdList = gson.fromJson(allergiesStr, new TypeToken<List<Integer>>(){}.getType());
        // "{}" is an empty JSON object, so no grid is built from it; outside settings the grid is
        // also left unbuilt here.
        if (fromSettingsData != null && fromSettingsData == true  && (allergyListStr != null && !allergyListStr.equals("{}"))) {
            GettingStartedList allergyList = gson.fromJson(allergyListStr, GettingStartedList.class);
            setData(allergyList, new UserPersonalization());
            // Hides this layout's own toolbar; the activity's toolbar below, held in a local of
            // the same name, is used instead.
            toolbar.setVisibility(View.GONE);
        }

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        // Drops the "none" id when real allergies are also present: [14, 3] becomes [3], while
        // [14] stays as it is. Going through indexOf calls remove(int index), because remove(14)
        // would remove the item at index 14.
        if (allergiesIdList != null && allergiesIdList.contains(14) && allergiesIdList.size() > 1) {
            allergiesIdList.remove(allergiesIdList.indexOf(14));
        }
        toolbar.setTitle("");
        if(getActivity() instanceof DashboardMainActivity) {
            ((DashboardMainActivity) getActivity()).toolbar_title.setText("Allergy");
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon exists once home-as-up is enabled; mutate() keeps the white tint
        // from changing the shared drawable.
        Drawable upArrow = toolbar.getNavigationIcon();

        upArrow.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The up arrow saves instead of navigating back; navigation happens only after a
        // successful save.
        toolbar.setNavigationOnClickListener(v -> {
            saveUserAllergies(getUserPersonalizationModel());
        });
        return view;
    }


    @OnClick(R.id.done)
    public void onClick(View view) {
        saveUserAllergies(getUserPersonalizationModel());
    }

    @Override
    public void onDashboardBackPressed() {
        saveUserAllergies(getUserPersonalizationModel());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the grid once, since later calls find map_tags set and change only
     * personalizationModel. It adds the id-14 entry to the end of the given list.
     */
    public void setData(GettingStartedList getGettingStartedList, UserPersonalization p_model) {
        personalizationModel = p_model;
        if (map_tags == null) {
            List<GettingStartedListAllergies> list = getGettingStartedList.getAllergies();
            GettingStartedListAllergies none = new GettingStartedListAllergies();
            none.setAllergyId(14);
            list.add(none);
            map_tags = new LinkedHashMap<>();
            for (GettingStartedListAllergies allergies : list) {
                // Display names come from string resources by id; an id outside 1 to 14 keeps the
                // name it already has.
                switch (allergies.getAllergyId()) {
                    case 1:
                        allergies.setName(getString(R.string.dairy));
                        break;
                    case 2:
                        allergies.setName(getString(R.string.gluten));
                        break;
                    case 3:
                        allergies.setName(getString(R.string.celery));
                        break;
                    case 4:
                        allergies.setName(getString(R.string.yeast));
                        break;
                    case 5:
                        allergies.setName(getString(R.string.shellfish));
                        break;
                    case 6:
                        allergies.setName(getString(R.string.alcohol));
                        break;
                    case 7:
                        allergies.setName(getString(R.string.peanuts));
                        break;
                    case 8:
                        allergies.setName(getString(R.string.lupin));
                        break;
                    case 9:
                        allergies.setName(getString(R.string.soybeans));
                        break;
                    case 10:
                        allergies.setName(getString(R.string.fish));
                        break;
                    case 11:
                        allergies.setName(getString(R.string.eggs));
                        break;
                    case 12:
                        allergies.setName(getString(R.string.mustard));
                        break;
                    case 13:
                        allergies.setName(getString(R.string.sulphites));
                        break;
                    case 14:
                        allergies.setName(getString(R.string.none));
                        break;
                }
            }
            if (allergiesIdList != null && allergiesIdList.contains(14) && allergiesIdList.size() > 1) {
                allergiesIdList.remove(allergiesIdList.indexOf(14));
            }
            // Count includes the added entry, so the "none" toggle is the grid child at index
            // count - 1.
            int count = list.size();
            AllergyAdapter adapter_allergy = new AllergyAdapter(context, R.layout.allergy_grid_item_layout, list, list.size(), allergiesIdList);
            // Splits the grid's current width evenly, e.g. 900 px over 3 columns gives 300 px.
            int columnWidth = gridView.getWidth() / gridView.getNumColumns();
            gridView.setColumnWidth(columnWidth);
            gridView.setAdapter(adapter_allergy);
            adapter_allergy.setOnItemClickListener(((position, v) -> {
                try {
                    GettingStartedListAllergies allergy = (GettingStartedListAllergies) v.getTag();
                    // The clicked id leaves the preselected list whether it was turned on or off,
                    // so it is counted once, from map_tags.
                    if (allergiesIdList != null && allergiesIdList.contains(allergy.getAllergyId())) {
                        allergiesIdList.remove(allergiesIdList.indexOf(allergy.getAllergyId()));
                    }

                    // Clicking "none" unchecks every toggle from index 0 to count - 2 and empties
                    // the preselected ids.
                    if (allergy.getName().equals(getString(R.string.none))) {
                        int i = 0;
                        while (i < count - 1) {
                            View view = gridView.getChildAt(i);
                            ToggleButton tb_allergy = view.findViewById(R.id.button);
                            if (i == count - 1) {
                                tb_allergy.setChecked(true);
                            } else {
                                tb_allergy.setChecked(false);
                            }
                            i++;
                        }
                        if (allergiesIdList != null) {
                            allergiesIdList.clear();
                        }
                    }
                    // Turning on a real allergy unchecks the "none" toggle at the last index.
                    if (((ToggleButton) v).isChecked()) {
                        if (!allergy.getName().equals(getString(R.string.none))) {
                            View view = gridView.getChildAt(count - 1);
                            ToggleButton tb_allergy = view.findViewById(R.id.button);
                            tb_allergy.setChecked(false);
                        }
                        if (!map_tags.containsKey(allergy.getAllergyId())) {
                            map_tags.put(allergy.getAllergyId(), allergy);
                        }
                    } else {
                        // Turning any toggle off removes its id from the selection.
                        map_tags.remove(allergy.getAllergyId());
                    }
                } catch (Exception ex) {
                }
            }));
        }
    }

    /**
     * Returns null when the grid was never built, or when nothing is selected and no ids were
     * given, in which case it also shows a toast. With an empty map the preselected ids are used
     * on their own. Otherwise the map's keys come first, then the preselected ids: a map of {3, 7}
     * with [5] gives [3, 7, 5].
     */
    public UserPersonalization getUserPersonalizationModel() {
        if (map_tags == null) {
            return null;
        } else if (map_tags.isEmpty()) {
            if (allergiesIdList == null || allergiesIdList.size() == 0) {
                Toast.makeText(context, R.string.select_your_allergy, Toast.LENGTH_SHORT).show();
                return null;
            } else {
                if (allergiesIdList != null && allergiesIdList.contains(14) && allergiesIdList.size() > 1) {
                    allergiesIdList.remove(allergiesIdList.indexOf(14));
                }
            }
            personalizationModel.setAllergies(allergiesIdList);
        }

        if (map_tags != null && map_tags.size() > 0) {
            List<Integer> tagIds = new ArrayList<>(map_tags.keySet());
            if (allergiesIdList != null) {
                tagIds.addAll(allergiesIdList);
            }
            personalizationModel.setAllergies(tagIds);
        }
        return personalizationModel;
    }

    /**
     * A null model does nothing. Otherwise it strips id 14 when other ids are present and PUTs the
     * personalization. Success shows a toast and opens HealthPreferencesFragment with the user as
     * JSON. An error only shows a toast, so the user stays on this step.
     */
    private void saveUserAllergies(UserPersonalization userPersonalization) {
        if (userPersonalization == null) {
            return;
        }
        List<Integer> tagIds = userPersonalization.getAllergies();
        if (tagIds.contains(14) && tagIds.size() > 1) {
            tagIds.remove(tagIds.indexOf(14));
        }
        userPersonalization.setAllergies(tagIds);
        UserApi userApi = new UserApi();
        userApi.putUserPersonalization(userPersonalization, serverResponse -> {
            Toast.makeText(context, "Successfully saved!", Toast.LENGTH_LONG).show();
            Fragment nextFragment = new HealthPreferencesFragment();
            Gson gson = new Gson();
            String strModelUser = gson.toJson(modelUser);
            Bundle bundle = new Bundle();
            bundle.putString(userKey, strModelUser);
            nextFragment.setArguments(bundle);
            // The response can arrive after the fragment has left its activity; the transaction is
            // skipped in that case.
            if (getActivity() == null) {
                return;
            }
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, nextFragment).commit();
        }, error -> {
            Toast.makeText(context, "An error occurred! pleas try again later.", Toast.LENGTH_LONG).show();
        });
    }

}
