/*
 * Walks a signed-in user through adding a medication from settings and then reopening it for
 * editing. The add form first refuses a save with no medication chosen. A search for "Metf"
 * supplies the choice, and the form then refuses a lone decimal point as dosage. The save is
 * confirmed by polling the tracking API until the backend lists the treatment. The test then goes
 * back up to settings, reopens the medication list and uses a row's popup Edit item to open the
 * saved entry.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idle;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.row;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.NewSearchMedicationFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.AddMedicationSettingsFragment;
import com.brivovio.lowcarb.ui.settings.new_settings.MedicationSettingsFragment;

import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.MedicationTrackingModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedicationJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /** Adding a medication needs one to be chosen and a dosage; a searched one with dose, unit and frequency is saved. */
  @Test
  public void addsAMedication() {
    DashboardMainActivity activity = openDashboard("settings", signIn("Medic"));
    // Units and frequencies load with the dashboard; the spinners below select index 1, so both
    // lists must already have at least two entries.
    idleUntil(() -> LowCarbApp.getInstance().getMedicationUnits() != null
        && LowCarbApp.getInstance().getMedicationFrequencys() != null);
    click(activity, R.id.medication);
    Fragment add = click(activity, R.id.button_apply_settings);
    assertTrue(add instanceof AddMedicationSettingsFragment);
    // With nothing chosen, apply gives the select-a-medication toast, and idle clears it before
    // the search.
    add.requireView().findViewById(R.id.button_apply_settings).performClick();
    assertEquals("Please select a medication!", ShadowToast.getTextOfLatestToast());
    idle();

    Fragment search = click(activity, R.id.med_layout);
    assertTrue(search instanceof NewSearchMedicationFragment);
    ((SearchView) search.requireView().findViewById(R.id.search_view)).setQuery("Metf", false);
    RecyclerView found = search.requireView().findViewById(R.id.recyclerView_medication);
    idleUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
    // Picking the first result returns to the add form with that medication filled in.
    row(found, 0).performClick();
    idle();

    Fragment chosen = shown(activity);
    assertTrue(chosen instanceof AddMedicationSettingsFragment);
    ((Spinner) chosen.requireView().findViewById(R.id.spinner_dosage_unit)).setSelection(1);
    ((Spinner) chosen.requireView().findViewById(R.id.spinner_frequency)).setSelection(1);
    // A lone decimal point is no dosage: it is asked for again.
    ((EditText) chosen.requireView().findViewById(R.id.et_dosage)).setText(".");
    tap(chosen.requireView().findViewById(R.id.button_apply_settings));
    // Only the dosage is wrong at this point, since a medication, unit and frequency are already
    // set, so the dosage toast is the one expected.
    assertEquals(activity.getString(R.string.enter_dosage), ShadowToast.getTextOfLatestToast());
    ((EditText) chosen.requireView().findViewById(R.id.et_dosage)).setText("500");
    chosen.requireView().findViewById(R.id.button_apply_settings).performClick();

    List<String> saved = new ArrayList<>();
    // Each poll asks the backend again, clears the previous answer, refills it in the callback and
    // idles so the callback can run; errors are ignored and the poll simply repeats.
    idleUntil(() -> {
      new TrackingInputsApi().getMedicationsTracking(list -> {
        saved.clear();
        for (MedicationTrackingModel m : list) saved.add(m.getTreatmentName());
      }, error -> { });
      idle();
      return !saved.isEmpty();
    });
    assertEquals("Metformin", saved.get(0));

    // On the list opened again from settings, the row's menu takes a finger's tap; its Edit opens the medication.
    // Once the save has closed the form onto the medication list.
    idleUntil(() -> shown(activity) instanceof MedicationSettingsFragment && LowCarbApp.getInstance().getMyMedications() != null
        && !LowCarbApp.getInstance().getMyMedications().isEmpty());
    // The toolbar's up button has no id here, so it is found by its content description and the
    // first match is tapped.
    ArrayList<View> up = new ArrayList<>();
    activity.toolbar.findViewsWithText(up, activity.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    tap(up.get(0));
    click(activity, R.id.medication);
    RecyclerView mine = shown(activity).requireView().findViewById(R.id.recyclerView_my_medication);
    // Row 0 is the medication just saved; its menu control opens a popup.
    tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vert_menu));
    ArrayList<View> edit = new ArrayList<>();
    // The popup lives in its own window outside the activity's views, so every root view is
    // searched for the "Edit" text.
    for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
      WindowManagerGlobal.getInstance().getRootView(name).findViewsWithText(edit, "Edit", View.FIND_VIEWS_WITH_TEXT);
    }
    tap(edit.get(0));
    // Edit swaps in the add form asynchronously; it must show the saved name.
    idleUntil(() -> shown(activity) instanceof AddMedicationSettingsFragment);
    assertEquals("Metformin", ((TextView) shown(activity).requireView().findViewById(R.id.tv_med_name)).getText().toString());
  }
}
