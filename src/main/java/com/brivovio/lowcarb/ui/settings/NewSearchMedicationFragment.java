/*
 * Runs a type-as-you-search screen over a remote lists API for medications or conditions, then
 * hands the tapped result to AddMedicationSettingsFragment. onCreate first copies the incoming
 * arguments into fields and builds both adapters. onCreateView then sets up the toolbar and search
 * field and picks the adapter from the source argument. Each text change starts a request, and a
 * reply is applied only if its query still matches the search box, so older replies that arrive
 * late are dropped. A tap serializes the item to JSON and sends it with the carried-over dose,
 * unit, frequency and id in a new fragment that replaces this one on the back stack.
 */
package com.brivovio.lowcarb.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.medication.MedicationAdapter;
import com.brivovio.lowcarb.adapter.registration.ConditionListAdapter;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.AddMedicationSettingsFragment;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.ListsApi;
import io.swagger.client.model.ListConditionModel;
import io.swagger.client.model.ListMedicationModel;
import io.swagger.client.model.MedicationTrackingModel;

import java.util.ArrayList;

/**
 * New Search results Fragment
 */

public class NewSearchMedicationFragment extends Fragment {

  // argument keys
  private static final String conditionKey = "condition";
  /**
   * The same keys are used to read this fragment's arguments in setupBundleValues and to write the
   * next fragment's arguments in openMedication and openCondition.
   */
  private static final String medicationKey = "medication";
  private static final String dosageKey = "dosage";
  private static final String medicationIdKey = "medid";
  private static final String condKey = "cond";
  private static final String unitKey = "unit";
  private static final String freqKey = "freq";
  private static final String editKey = "edit";
  /**
   * The source value is read only to choose between the medication and condition lists; it is
   * never passed on.
   */
  private static final String sourceKey = "source";
  private RecyclerView recyclerViewMedication;

  private MedicationAdapter mAdapter;
  private ConditionListAdapter conditionListAdapter;

  private ProgressBar progress;
  private SearchView searchView;

  /**
   * These JSON strings are passed through unchanged: the medication string goes out when a
   * condition is tapped, and the condition string goes out when a medication is tapped, so a
   * choice made earlier is kept.
   */
  private String listMedicationModelAsString;
  private String listConditionModelAsString;
  private String dose;
  private String medID;
  private String unit;
  private String freq;
  private Boolean cond;
  /**
   * Holds the JSON of the tracked medication that is being edited; openCondition rewrites it.
   */
  private String medAsString;
  private String source;

  private void bindViews(View view) {
    progress = view.findViewById(R.id.progress);
    recyclerViewMedication = view.findViewById(R.id.recyclerView_medication);
    searchView = view.findViewById(R.id.search_view);
  }

  //go to edit fragment
  private void openMedication(final ListMedicationModel clickedMedication) {

    // If the fragment is no longer attached to an activity, the tap is ignored and no fragment is
    // opened.
    if (getActivity() == null) {
      return;
    }

    Gson gson = new Gson();

    String medication = gson.toJson(clickedMedication);

    Fragment fragment = new AddMedicationSettingsFragment();

    Bundle bundle = new Bundle();
    bundle.putString(medicationKey, medication);
    bundle.putString(dosageKey, dose);
    bundle.putString(medicationIdKey, medID);
    bundle.putBoolean(condKey, cond);
    bundle.putString(unitKey, unit);
    bundle.putString(freqKey, freq);
    // The condition key is added only when one came in, so the next fragment can tell that no
    // condition was chosen.
    if (listConditionModelAsString != null) {
      bundle.putString(conditionKey, listConditionModelAsString);
    }
    fragment.setArguments(bundle);

    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    // Because of the back-stack entry, pressing Back returns to these search results.
    fragmentManager
        .beginTransaction()
        .replace(R.id.frame, fragment)
        .addToBackStack(null)
        .commit();
  }

  //go to edit fragment
  private void openCondition(final ListConditionModel clickedCondition) {

    if (getActivity() == null) {
      return;
    }

    Gson gson = new Gson();

    String condition = gson.toJson(clickedCondition);

    Fragment fragment = new AddMedicationSettingsFragment();

    Bundle bundle = new Bundle();
    bundle.putString(medicationKey, listMedicationModelAsString);
    bundle.putString(conditionKey, condition);
    bundle.putString(dosageKey, dose);
    bundle.putString(medicationIdKey, medID);
    bundle.putBoolean(condKey, cond);
    bundle.putString(unitKey, unit);
    bundle.putString(freqKey, freq);

    // In edit mode, the tapped condition's id and title are written into the tracked model, which
    // is passed on under the edit key. The field is updated as well, so a later tap starts from
    // the new JSON. openMedication does not forward this key.
    if (medAsString != null) {
      MedicationTrackingModel model = gson.fromJson(medAsString, MedicationTrackingModel.class);
      model.setConditionId(clickedCondition.getID());
      model.setConditionLabel(clickedCondition.getTitle());
      medAsString = gson.toJson(model);
      bundle.putString(editKey, medAsString);
    }
    fragment.setArguments(bundle);

    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    fragmentManager
        .beginTransaction()
        .replace(R.id.frame, fragment)
        .addToBackStack(null)
        .commit();
  }

  private void setupBundleValues(Bundle bundle) {
    if (bundle == null) {
      return;
    }

    listMedicationModelAsString = bundle.getString(medicationKey);
    listConditionModelAsString = bundle.getString(conditionKey);
    dose = bundle.getString(dosageKey);
    medID = bundle.getString(medicationIdKey);
    unit = bundle.getString(unitKey);
    freq = bundle.getString(freqKey);
    // getBoolean returns false when the key is absent, so a missing flag reads as false rather
    // than null.
    cond = bundle.getBoolean(condKey);
    medAsString = bundle.getString(editKey);
    source = bundle.getString(sourceKey);

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //Map parameters
    setupBundleValues(getArguments());

    // Both adapters are built once per fragment instance, before any view exists, and onCreateView
    // reuses them each time the view is recreated.
    mAdapter = new MedicationAdapter(listMedicationModel -> openMedication(listMedicationModel));
    conditionListAdapter = new ConditionListAdapter(
        listConditionModel -> openCondition(listConditionModel));
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search_medication, container, false);
    bindViews(view);
    RecyclerView.LayoutManager layoutManager = new NpaLinearLayoutManager(getActivity());
    recyclerViewMedication.setLayoutManager(layoutManager);
    // This cast requires the fragment to be hosted in DashboardMainActivity; with any other host
    // it throws a ClassCastException before the search view is set up.
    DashboardMainActivity activity = (DashboardMainActivity) getActivity();
    TextView textView = activity.findViewById(R.id.toolbar_title);
    textView.setText(R.string.search);
    try {
      activity.setSupportActionBar(activity.toolbar);
      activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

      // Up navigation leaves by popping the back stack and puts back the title of the
      // add-medication screen that this search was opened from.
      activity.toolbar.setNavigationOnClickListener(v -> {
        activity.getSupportFragmentManager().popBackStack();
        TextView textView1 = activity.findViewById(R.id.toolbar_title);
        textView1.setText(R.string.add_medication);
      });
    } catch (Exception ex) {
      // toolbar setup failures are ignored
    }

    //search view
    int id = searchView.getContext().getResources()
        .getIdentifier("android:id/search_src_text", null, null);
    // This finds the platform SearchView's inner text field by its framework id, so the typed text
    // can be recolored with the app's primary color.
    TextView textViewSearch = searchView.findViewById(id);
    textViewSearch
        .setTextColor(activity.getColor(R.color.colorPrimary));
    searchView.setFocusable(true);

    // A source of "medication" shows medication results, any other non-null value shows condition
    // results, and a null source leaves the list without an adapter.
    if (source != null) {
      if (source.equals("medication")) {
        recyclerViewMedication.setAdapter(mAdapter);
      } else {
        recyclerViewMedication.setAdapter(conditionListAdapter);
      }
    }

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing more, because each text change already runs the search.
        return true;
      }

      @Override
      public boolean onQueryTextChange(String query) {
        progress.setVisibility(View.VISIBLE);

        // Only the exact value "condition" searches conditions; every other source, null included,
        // falls through to the medication search.
        if (source != null && source.equals("condition")) {
          // The condition list is emptied on every keystroke, whereas the medication list below
          // keeps its old rows until a reply replaces them or the query becomes empty.
          conditionListAdapter.clear();
          if (query.isEmpty()) {
            progress.setVisibility(View.GONE);
            return false;
          }
          ListsApi listsApi = new ListsApi();
          listsApi.getConditionsList(query, listofConditions -> {
            // Drops stale replies. For example, if the user types "as" then "asp", a late reply
            // for "as" no longer matches the box and is ignored, and the spinner stays up until
            // the "asp" reply arrives.
            if (!query.equals(searchView.getQuery().toString())) {
              return;
            }
            progress.setVisibility(View.GONE);
            // A null reply is shown as an empty list, so the cleared list stays empty.
            conditionListAdapter.setItems(listofConditions == null ? new ArrayList<>() : listofConditions);
          }, volleyError -> {
            if (!query.equals(searchView.getQuery().toString())) {
              return;
            }
            // On a failed request the spinner is hidden and the list stays cleared, with no error
            // shown.
            progress.setVisibility(View.GONE);
          });
        } else {
          // clear adapter recyclerViewMedication
          if (query.isEmpty()) {
            mAdapter.clear();
            progress.setVisibility(View.GONE);
            return false;
          }
          ListsApi listsApi = new ListsApi();
          listsApi.getMedicationsList(query, listofMedications -> {
            if (!query.equals(searchView.getQuery().toString())) {
              return;
            }
            progress.setVisibility(View.GONE);
            mAdapter.setItems(listofMedications);
          }, volleyError -> {
            if (!query.equals(searchView.getQuery().toString())) {
              return;
            }
            // On a failed request only the spinner is hidden, and the previous medication results
            // stay on screen.
            progress.setVisibility(View.GONE);
          });
        }
        return false;
      }
    });

    return view;
  }

}
