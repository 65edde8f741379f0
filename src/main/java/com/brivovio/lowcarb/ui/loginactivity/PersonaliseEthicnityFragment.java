/*
 * A material-stepper step where the user picks ethnicity, language and occupation from three
 * spinners. onCreateView binds the views, creates empty backing lists and wires the toolbar and
 * selection listeners. setData must run after it: it fills each list with a placeholder at index 0
 * followed by the server entries, attaches adapters and can fetch saved personalization to
 * preselect positions. getUserPersonalizationModel then reads the spinner positions as indexes
 * into those same lists. Because the placeholder sits at index 0, each server entry appears one
 * position later than in the server list.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.fcannizzaro.materialstepper.AbstractStep;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.Ethnicity;
import com.brivovio.lowcarb.model.Language;
import com.brivovio.lowcarb.model.Occupation;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.GettingStartedListEthnicities;
import io.swagger.client.model.GettingStartedListLanguages;
import io.swagger.client.model.GettingStartedListOccupations;
import io.swagger.client.model.UserPersonalization;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PersonaliseEthicnityFragment extends AbstractStep {

  private AppCompatSpinner spinnerEthnicity;
  private AppCompatSpinner spinnerLanguage;
  private AppCompatSpinner spinnerOccupation;
  private Toolbar toolbar;
  /**
   * Each list backs one spinner, so a spinner position is also an index into its list, with the
   * placeholder at index 0.
   */
  private List<Ethnicity> ethicnicityList;
  private List<Occupation> occupationList;
  private List<Language> languageList;
  /**
   * Positions applied by setData, replaced by the fetched personalization when one arrives;
   * language starts at 30, the same value setDefaultLanguage uses.
   */
  private int ethnicity_position = 0;
  private int language_position = 30;
  private int occupation_position = 0;

  private void bindViews(View view) {
    spinnerEthnicity = view.findViewById(R.id.spinner_ethnicity);
    spinnerLanguage = view.findViewById(R.id.spinner_language);
    spinnerOccupation = view.findViewById(R.id.spinner_occupation);
    toolbar = view.findViewById(R.id.toolbar);
  }

  /**
   * Occupation ids are 1-based into the string array: id 1 reads occupations[0]. Id 0, a negative
   * id or one past the array length throws ArrayIndexOutOfBoundsException, which the catch turns
   * into the error string.
   */
  private String getOccupationName(int occupationId) {
    String name = null;
    String[] occupations = getResources().getStringArray(R.array.occupations);
    try {
      name = occupations[occupationId - 1];
    } catch (IndexOutOfBoundsException e) {
      name = getString(R.string.occupation_error);
      return name;
    }
    return name;
  }

  /**
   * Returns early if the fragment is detached or no support action bar exists. The cast requires
   * an AppCompatActivity host. mutate() keeps the white tint on this icon instead of a shared
   * drawable state, and the up arrow runs the activity's back handling.
   */
  private void setupActionBar(Toolbar toolbar) {
    final Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
    appCompatActivity.setSupportActionBar(toolbar);
    ActionBar actionBar = appCompatActivity.getSupportActionBar();
    if (actionBar == null) {
      return;
    }
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    Drawable drawable = toolbar.getNavigationIcon();
    if (drawable != null) {
      drawable.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }
    toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
  }

  /**
   * Recolours the currently displayed item view, which is child 0 of the spinner; the cast
   * requires the item layout's root to be a TextView.
   */
  private void setupSpinnerItem(AppCompatSpinner spinner) {
    ((TextView) spinner.getChildAt(0)).setTextColor(
        ContextCompat.getColor(spinner.getContext(), R.color.colorPrimary));
  }

  /**
   * The colour is reapplied on every selection because the shown item view is rebound each time
   * the selection changes.
   */
  private void setupSpinnerListener(final AppCompatSpinner spinner) {
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        setupSpinnerItem(spinner);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
  }

  /**
   * Returns null after a toast for the first spinner still on placeholder position 0, checked in
   * the order ethnicity, language, occupation. Otherwise positions become ids, e.g. ethnicity
   * position 3 reads ethicnicityList.get(3), the third server entry.
   */
  public UserPersonalization getUserPersonalizationModel() {

    UserPersonalization personalizationModel = null;

    if (spinnerEthnicity.getSelectedItemPosition() == 0) {
      Toast.makeText(getContext(), R.string.choose_your_ethnicity, Toast.LENGTH_SHORT).show();
    } else if (spinnerLanguage.getSelectedItemPosition() == 0) {
      Toast.makeText(getContext(), R.string.choose_your_language, Toast.LENGTH_SHORT).show();
    } else if (spinnerOccupation.getSelectedItemPosition() == 0) {
      Toast.makeText(getContext(), R.string.choose_your_occupation, Toast.LENGTH_SHORT).show();
    } else {
      personalizationModel = new UserPersonalization();
      personalizationModel.setEthnicityId(ethicnicityList.get(spinnerEthnicity.getSelectedItemPosition()).getEthnicityId());
      personalizationModel.setOccupationId(occupationList.get(spinnerOccupation.getSelectedItemPosition()).getOccupationId());
      personalizationModel.setLanguageId(languageList.get(spinnerLanguage.getSelectedItemPosition()).getId());
    }
    return personalizationModel;
  }

  @Override
  public String name() {
    return "PERSONALISE";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_personalise_ethicnity, container, false);
    bindViews(view);
    // Lists start empty here and are only filled by setData, which must run after this view
    // exists.
    ethicnicityList = new ArrayList<>();
    languageList = new ArrayList<>();
    occupationList = new ArrayList<>();
    setupActionBar(toolbar);
    setupSpinnerListener(spinnerEthnicity);
    setupSpinnerListener(spinnerLanguage);
    setupSpinnerListener(spinnerOccupation);
    return view;
  }

  /**
   * Builds all three spinners from the server lists, then optionally overrides their selections
   * from the user's saved personalization. Any exception, such as a null list or views not yet
   * created, is logged and reported by toast rather than thrown.
   */
  public void setData(GettingStartedList gettingStartedList, boolean shouldFetchPersonalization) {
    try {
      List<GettingStartedListEthnicities> ethnicities = gettingStartedList.getEthnicities();
      List<GettingStartedListLanguages> languages = gettingStartedList.getLanguages();
      List<GettingStartedListOccupations> occupations = gettingStartedList.getOccupations();
      // The placeholder has no id; getUserPersonalizationModel refuses position 0, so its id is
      // never read.
      Ethnicity ethnicity = new Ethnicity();
      ethnicity.setName(getString(R.string.choose_from_list));
      ethicnicityList.add(ethnicity);
      ethicnicityList.addAll(ethnicities.stream().map(gettingStartedListEthnicities -> {
        Ethnicity ethnicity1 = new Ethnicity();
        ethnicity1.setEthnicityId(gettingStartedListEthnicities.getEthnicityId());
        ethnicity1.setName(gettingStartedListEthnicities.getName());
        return ethnicity1;
      }).collect(Collectors.toList()));
      // The closed spinner uses the app item layout, while the open list uses the platform
      // dropdown row.
      ArrayAdapter<Ethnicity> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_dob, ethicnicityList);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerEthnicity.setAdapter(adapter);
      spinnerEthnicity.setSelection(ethnicity_position);
      Language language = new Language();
      language.setName(getString(R.string.choose_from_list));
      languageList.add(language);
      languageList.addAll(languages.stream().map(gettingStartedListLanguages -> {
        Language language1 = new Language();
        language1.setId(gettingStartedListLanguages.getId());
        language1.setName(gettingStartedListLanguages.getName());
        language1.setIso(gettingStartedListLanguages.getIso());
        return language1;
      }).collect(Collectors.toList()));
      ArrayAdapter<Language> adapter2 = new ArrayAdapter<>(getContext(), R.layout.spinner_item_dob, languageList);
      adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerLanguage.setAdapter(adapter2);
      spinnerLanguage.setSelection(language_position);
      Occupation occupation = new Occupation();
      occupation.setOccupationName(getString(R.string.choose_from_list));
      occupationList.add(occupation);
      occupationList.addAll(occupations.stream().map(gettingStartedListOccupations -> {
        Occupation occupation1 = new Occupation();
        occupation1.setOccupationId(gettingStartedListOccupations.getOccupationId());
        // The occupation label comes from the local string array by id, not from the server entry.
        occupation1.setOccupationName(this.getOccupationName(gettingStartedListOccupations.getOccupationId()));
        return occupation1;
      }).collect(Collectors.toList()));
      ArrayAdapter<Occupation> adapter3 = new ArrayAdapter<>(getContext(), R.layout.spinner_item_dob, occupationList);
      adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerOccupation.setAdapter(adapter3);
      spinnerOccupation.setSelection(occupation_position);
      if (shouldFetchPersonalization) {
        // Saved choices load asynchronously, so the defaults set above show until the callback
        // runs.
        new UserApi().getUserPersonalization(userPersonalization -> {
          // The callback can arrive after the fragment is detached, so the spinners are only
          // touched while it is still added.
          if (userPersonalization != null && isAdded()) {
            // Stored ids are used directly as spinner positions. A null id falls back to 0, 30 and
            // 0, and the results are kept in the position fields.
            ethnicity_position = userPersonalization.getEthnicityId() == null ? 0 : userPersonalization.getEthnicityId();
            language_position = userPersonalization.getLanguageId() == null ? 30 : userPersonalization.getLanguageId();
            occupation_position = userPersonalization.getOccupationId() == null ? 0 : userPersonalization.getOccupationId();
            spinnerEthnicity.setSelection(ethnicity_position);
            spinnerLanguage.setSelection(language_position);
            spinnerOccupation.setSelection(occupation_position);
          }
        }, error -> {

        });
      }
    } catch (Exception e) {
      Log.e("PersonaliseEthicnityFragment", "setData failed", e);
      // Context is null once the fragment is detached, so the toast is skipped then.
      if (getContext() != null) {
        Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show();
      }
    }
  }

  public void setDefaultLanguage() {
    // Selects position 30 without updating language_position.
    spinnerLanguage.setSelection(30);
  }

}
