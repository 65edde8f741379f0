/*
 * Exercises the health preferences screen: allergies, the liked-food search and the diet spinner.
 * Each test first stores a personalization object with dietry_preference_id 1 in the server's
 * store, then opens the screen from settings. It drives the grid or spinner and reads the stored
 * personalization back to see what was saved. Spinner and grid children exist only after layout,
 * so SettingsTestSupport.layOut runs before any selection or child lookup.
 */
package com.brivovio.lowcarb.settings;

import static com.brivovio.lowcarb.settings.SettingsTestSupport.click;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.idleUntil;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.openDashboard;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.server;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.shown;
import static com.brivovio.lowcarb.settings.SettingsTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.loginactivity.PreferenceAlergiesFragment;
import com.brivovio.lowcarb.ui.loginactivity.SearchActivity;
import com.brivovio.lowcarb.ui.settings.HealthPreferencesFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthPreferencesJobsTest {

  @BeforeClass
  public static void start() {
    SettingsTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    SettingsTestSupport.stopBackend();
  }

  /**
   * getChildAt only sees views that have been laid out, so the grid must be laid out before this
   * call. The position counts visible children.
   */
  private static void toggle(GridView grid, int position) {
    grid.getChildAt(position).findViewById(R.id.button).performClick();
  }

  /** Allergies (after an empty save is refused) and a diet preference are saved and come back. */
  @Test
  public void allergiesAndDietAreSaved() {
    String user = signIn("Allergic");
    int id = new JsonParser().parse(user).getAsJsonObject().get("user_id").getAsInt();
    // The first diet saved, no allergies saved yet.
    server.store.user(id).add("personalization", new JsonParser().parse("{\"dietry_preference_id\":1}"));
    DashboardMainActivity activity = openDashboard("settings", user);
    Fragment prefs = click(activity, R.id.health_preferences);
    Spinner diet = prefs.requireView().findViewById(R.id.nutrition_spinner);
    assertTrue(idleUntil(() -> diet.getCount() > 0));

    // Adding a liked food searches from the first page: the one egg is found.
    click(activity, R.id.add_liked_foods);
    // The liked-food click starts SearchActivity, and its intent is replayed to build the screen.
    SearchActivity liked = Robolectric.buildActivity(SearchActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    ((android.widget.SearchView) liked.findViewById(R.id.search_view)).setQuery("egg", false);
    RecyclerView found = liked.findViewById(R.id.recycler_view_search_result);
    assertTrue(idleUntil(() -> found.getAdapter().getItemCount() == 1));

    click(activity, R.id.add_allergy);
    // Adding an allergy replaces the shown fragment, so the test waits for the allergy fragment
    // before using it.
    idleUntil(() -> shown(activity) instanceof PreferenceAlergiesFragment);
    Fragment allergies = shown(activity);
    // Pressing Done with no allergy selected shows a toast asking for one.
    allergies.requireView().findViewById(R.id.done).performClick();
    assertEquals(activity.getString(R.string.select_your_allergy), ShadowToast.getTextOfLatestToast());

    // Idling lets the grid's items load before it is laid out.
    SettingsTestSupport.idle();
    GridView grid = allergies.requireView().findViewById(R.id.gridView);
    SettingsTestSupport.layOut(grid);
    // Toggling the first two items selects dairy and gluten, which are saved as allergy ids 1 and
    // 2.
    toggle(grid, 0);
    toggle(grid, 1);
    allergies.requireView().findViewById(R.id.done).performClick();
    // Done returns to the health preferences fragment. The test waits until its allergy text is
    // filled, not merely until the fragment is shown.
    idleUntil(() -> shown(activity) instanceof HealthPreferencesFragment
        && ((TextView) shown(activity).requireView().findViewById(R.id.allergies_text)).length() > 0);
    TextView shownAllergies = shown(activity).requireView().findViewById(R.id.allergies_text);
    assertEquals(activity.getString(R.string.dairy) + ", " + activity.getString(R.string.gluten),
        shownAllergies.getText().toString());
    assertEquals(1, personalization(id).get("dietry_preference_id").getAsInt());  // the allergies alone changed

    // Looked up from the fragment shown now rather than through the earlier prefs reference.
    Spinner dietAgain = shown(activity).requireView().findViewById(R.id.nutrition_spinner);
    idleUntil(() -> dietAgain.getCount() > 1);
    // Laid out first so the selection can reach the spinner's item-selected listener.
    SettingsTestSupport.layOut(dietAgain);
    dietAgain.setSelection(1);
    // String.valueOf gives "2" for the JSON number 2 and "null" while the field is missing, so the
    // wait never throws.
    idleUntil(() -> "2".equals(String.valueOf(personalization(id).get("dietry_preference_id"))));
    JsonObject saved = personalization(id);
    assertEquals(2, saved.get("dietry_preference_id").getAsInt());
    // Saving the diet keeps the allergies stored earlier as [1,2].
    assertEquals("[1,2]", saved.get("allergies").toString());
  }

  /** A diet chosen and then changed back to the first one is saved as the first one again. */
  @Test
  public void dietChangedBackIsSaved() {
    String user = signIn("Undecided");
    int id = new JsonParser().parse(user).getAsJsonObject().get("user_id").getAsInt();
    server.store.user(id).add("personalization", new JsonParser().parse("{\"dietry_preference_id\":1}"));
    Spinner diet = click(openDashboard("settings", user), R.id.health_preferences).requireView().findViewById(R.id.nutrition_spinner);
    assertTrue(idleUntil(() -> diet.getCount() > 1));
    // Counts data-set changes on the diet adapter, which the existing comment below ties to the
    // saved choice.
    AtomicInteger shown = new AtomicInteger();
    diet.getAdapter().registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        shown.incrementAndGet();
      }
    });
    SettingsTestSupport.layOut(diet);
    diet.setSelection(1);
    // The screen shows the diets again once the choice is saved.
    assertTrue(idleUntil(() -> shown.get() > 0));
    assertEquals(2, personalization(id).get("dietry_preference_id").getAsInt());
    // Going back to position 0 checks that returning to the first diet is saved, not skipped
    // because it was the value first loaded.
    SettingsTestSupport.layOut(diet);
    diet.setSelection(0);
    idleUntil(() -> "1".equals(String.valueOf(personalization(id).get("dietry_preference_id"))));
    assertEquals(1, personalization(id).get("dietry_preference_id").getAsInt());
  }

  /**
   * Returns an empty object when no personalization is stored, so get() returns null instead of
   * the lookup throwing.
   */
  private static JsonObject personalization(int id) {
    JsonObject user = server.store.user(id);
    return user.has("personalization") ? user.getAsJsonObject("personalization") : new JsonObject();
  }
}
