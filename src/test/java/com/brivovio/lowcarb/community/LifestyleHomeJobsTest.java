/*
 * Opens the dashboard on its lifestyle screen as a newly signed-in user and checks the home's
 * three lists, the toolbar search, the category and recent detail lists, and a search fragment
 * placed by hand. Each test calls openLifestyle, which adds and signs in a new user every time,
 * all against the one backend the class starts. Lists fill asynchronously, so every count is
 * awaited with idleUntil before it is asserted. Activities a tap would start are read from the
 * shadow activity as intents and are not run, apart from the second dashboard one test builds.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idle;
import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;
import com.brivovio.lowcarb.ui.lifestyle.LifestyleFragmentDetail;
import com.brivovio.lowcarb.ui.lifestyle.SearchLifeStyleFragment;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lifestyle home with its search, and the lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class LifestyleHomeJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  /**
   * Each call adds a new user named Ann; the "fragment" extra set to "lifestyle" picks the screen
   * and "modelUser" carries the user as JSON.
   */
  private static DashboardMainActivity openLifestyle() {
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", "lifestyle").putExtra("modelUser", user);
    return Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
  }

  @Test
  public void homeListsArticlesAndCategoriesAndSearchOpensAPost() {
    DashboardMainActivity activity = openLifestyle();
    RecyclerView top = activity.findViewById(R.id.top_cycler);
    RecyclerView recent = activity.findViewById(R.id.recent_cycler);
    RecyclerView categories = activity.findViewById(R.id.cat_cycler);
    // All three lists are awaited together; the categories only need at least two rows, the
    // article lists exactly two.
    idleUntil(() -> top.getAdapter().getItemCount() == 2 && recent.getAdapter().getItemCount() == 2
        && categories.getAdapter().getItemCount() >= 2);
    assertEquals(2, recent.getAdapter().getItemCount());
    assertTrue(categories.getAdapter().getItemCount() >= 2);
    // A recent article's row takes a tap where it shows.
    AppTestSupport.tap(recent.findViewHolderForAdapterPosition(0).itemView);
    // The tap should start an activity whose intent carries the article's id under "post_id"; 0 is
    // the default, so a missing extra fails the check.
    assertEquals(1004, shadowOf(activity).getNextStartedActivity().getIntExtra("post_id", 0));

    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // performIdentifierAction runs the search menu item as if chosen; setQuery with submit false
    // only changes the text, so the single result must come from the query change.
    toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
    ((SearchView) activity.findViewById(R.id.search_view)).setQuery("walking", false);
    RecyclerView found = activity.findViewById(R.id.search_cycler);
    idleUntil(() -> found.getAdapter().getItemCount() == 1);
    assertEquals("Walking after meals", ((TextView) row(found, 0).findViewById(R.id.title)).getText().toString());

    // Clicking the found row should start LifePostDetailActivity for that post, id 1002.
    row(found, 0).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(LifePostDetailActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(1002, opened.getIntExtra("post_id", 0));
  }

  @Test
  public void recentAndCategoryListsShowTheirArticles() {
    DashboardMainActivity activity = openLifestyle();
    RecyclerView categories = activity.findViewById(R.id.cat_cycler);
    idleUntil(() -> categories.getAdapter().getItemCount() >= 2);
    // Tapping the first category replaces the home in R.id.frame with LifestyleFragmentDetail; its
    // list is awaited at 7 items and the toolbar title shows "Recipes".
    row(categories, 0).performClick();
    idleUntil(() -> detailList(activity) != null && detailList(activity).getAdapter().getItemCount() == 7);
    assertEquals(7, detailList(activity).getAdapter().getItemCount());
    assertEquals("Recipes", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    // Back on the home, it loads its articles again.
    activity.getOnBackPressedDispatcher().onBackPressed();
    // Back pops the detail list, and the home's recent list is awaited to refill to 2.
    idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recent_cycler)).getAdapter().getItemCount() == 2);
    assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recent_cycler)).getAdapter().getItemCount());

    // A second dashboard, signed in as another new user, checks that the recent header also opens
    // the detail list; at least 4 rows are required.
    DashboardMainActivity again = openLifestyle();
    again.findViewById(R.id.recent_layout).performClick();
    idleUntil(() -> detailList(again) != null && detailList(again).getAdapter().getItemCount() >= 4);
    assertTrue(detailList(again).getAdapter().getItemCount() >= 4);
  }

  @Test
  public void searchScreenOpensWithItsGrid() {
    DashboardMainActivity activity = openLifestyle();
    // The fragment is built directly, with its user serialized from the static
    // DashboardMainActivity.modelUser once the dashboard above is open.
    SearchLifeStyleFragment search = new SearchLifeStyleFragment();
    Bundle args = new Bundle();
    args.putString("modelUser", new Gson().toJson(DashboardMainActivity.modelUser));
    search.setArguments(args);
    // commitNow runs the replace at once so getView() is ready; idle then runs posted work before
    // the grid's visibility is checked.
    activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, search).commitNow();
    idle();
    assertTrue(search.getView().findViewById(R.id.recycler_view).isShown());
  }

  /**
   * Pending transactions run first so a fragment committed by a click is in place before the
   * lookup.
   */
  private static RecyclerView detailList(DashboardMainActivity activity) {
    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    // Returning null until the frame holds a LifestyleFragmentDetail with a view keeps the
    // idleUntil conditions from throwing while they poll.
    if (!(shown instanceof LifestyleFragmentDetail) || shown.getView() == null) return null;
    return shown.getView().findViewById(R.id.recycler_view);
  }
}
