/*
 * Robolectric tests drive the dashboard activity, its main menu, the check-in steps, the
 * notification inbox, push-token registration and push handling over HTTP against a backend that
 * is started once for the whole class. Before each test, signInPaidUser registers and signs in a
 * fresh account, and its access token is what the API clients then use. Screens open through
 * launch, which builds the activity and runs the main looper so that Volley responses arrive.
 * After that, idle and idleUntil advance the looper, while current and step read whichever
 * fragment is on screen. Each test checks both the views and the records kept in server.store.
 */
package com.brivovio.lowcarb.dashboard;

import static com.brivovio.lowcarb.AppTestSupport.await;
import static com.brivovio.lowcarb.AppTestSupport.idleUntil;
import static com.brivovio.lowcarb.AppTestSupport.login;
import static com.brivovio.lowcarb.AppTestSupport.makePaid;
import static com.brivovio.lowcarb.AppTestSupport.register;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.checkin.fragments.CheckInBloodFragment;
import com.brivovio.lowcarb.ui.checkin.fragments.CheckInGoalFragment;
import com.brivovio.lowcarb.ui.checkin.fragments.CheckInParentFragment;
import com.brivovio.lowcarb.ui.checkin.fragments.CheckInWeightFragment;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainFragment;
import com.brivovio.lowcarb.ui.menu.MenuActivity;
import com.brivovio.lowcarb.ui.notifications.AlertActivity;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.notifications.MyInstanceIDService;
import com.brivovio.lowcarb.notifications.RegistrationIntentService;
import com.brivovio.lowcarb.util.NotificationHandler;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.model.UserGoals;
import io.swagger.client.api.UserApi;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The dashboard shell, home, main menu, check-in, notification inbox and push, against
 * the backend stand-in. Push tokens come from the Firebase Cloud Messaging stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
  /**
   * The account signed in before each test, made paid and rebuilt from the server's user record.
   */
  private ModelUser user;

  /**
   * Runs once before every test, so all tests share one backend and its store; this is why each
   * sign-in uses a new email.
   */
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  /**
   * Shuts the shared backend down after the last test of the class.
   */
  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  /**
   * Runs before each test, so every test starts with its own new paid account and token.
   */
  @Before
  public void signInPaidUser() throws Exception {
    // Robolectric does not create the manifest's content providers; Picasso needs its provider.
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    // modelUser is a static field and several tests assign it, so it is cleared here to keep one
    // test's user from reaching the next.
    DashboardMainActivity.modelUser = null;
    // The nanoTime suffix makes each address unique, so registration in the shared store never
    // meets a duplicate email.
    user = signIn("c" + System.nanoTime() + "@mail.test", true);
  }

  /**
   * Checks that a paid user lands on the home screen and that the "more" navigation item opens the
   * menu.
   */
  @Test
  public void paidUserLandsOnHomeAndMoreOpensTheMenu() {
    // With no "fragment" extra in the launch intent, the activity opens on its home fragment.
    DashboardMainActivity activity = launch(DashboardMainActivity.instance(context(), user));
    assertTrue(current(activity) instanceof DashboardMainFragment);
    assertEquals(activity.getString(R.string.home), activity.toolbar_title.getText().toString());

    // Selecting "more" starts MenuActivity instead of swapping the fragment, so the test reads the
    // intent the shadow recorded.
    activity.navigation.setSelectedItemId(R.id.more);
    idle(1);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
  }


  /**
   * Checks that the "fragment" extra picks the opening screen, and that an account without paid
   * access is sent back to the welcome screen.
   */
  @Test
  public void extraOpensCheckInAndAnUnpaidUserIsLoggedOut() throws Exception {
    // The "check_in" value of the "fragment" extra makes the activity open the check-in parent
    // fragment.
    Intent intent = DashboardMainActivity.instance(context(), user).putExtra("fragment", "check_in");
    assertTrue(current(launch(intent)) instanceof CheckInParentFragment);
    // The resources extra with an "idd" (as a Downloads push sends it) opens the downloads on the
    // entry at that position, shown on the spinner and listed: 1 is the meal plans, 2 the first lesson.
    for (String[] c : new String[][] {{"1", "Meal plans", "Vegetarian week"}, {"2", "Week 1", "Lesson 1 guide"}}) {
      // Each case launches a new activity, so the spinner and list start empty and fill in from
      // the server.
      Fragment downloads = current(launch(DashboardMainActivity.instance(context(), user).putExtra("fragment", "resources").putExtra("idd", c[0])));
      assertTrue(downloads instanceof com.brivovio.lowcarb.ui.downloads.DownloadFragment);
      Spinner spinner = downloads.getView().findViewById(R.id.tv_spinner);
      RecyclerView list = downloads.getView().findViewById(R.id.recycler_view);
      // The spinner entries and rows load asynchronously, so the test polls until all five entries
      // exist and the first row's title matches. For example, idd "1" waits for "Vegetarian week".
      assertTrue(idleUntil(() -> spinner.getCount() == 5 && list.getAdapter().getItemCount() > 0
          && c[2].equals(((TextView) AppTestSupport.row(list, 0).findViewById(R.id.title)).getText().toString())));
      assertEquals(c[1], spinner.getSelectedItem().toString());
    }

    // The static user is cleared again before a second account signs in, so the check at the end
    // sees only what logging out did.
    DashboardMainActivity.modelUser = null;
    // false leaves the account without makePaid, which is what triggers the logout path.
    ModelUser unpaid = signIn("u" + System.nanoTime() + "@mail.test", false);
    launch(DashboardMainActivity.instance(context(), unpaid));
    // The welcome-screen intent is read from the application's shadow, not from an activity's
    // shadow.
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ActivityAppFace.class.getName(), next.getComponent().getClassName());
    // Being logged out also clears the static user.
    assertEquals(null, DashboardMainActivity.modelUser);
  }

  /**
   * Checks the home lists, the tip pager, and the username prompt's empty, taken and accepted
   * cases.
   */
  @Test
  public void homeShowsLessonsTipsRecipesDiscussionsAndSavesAUsername() {
    // Two questions are asked so that the discussion list has more than one entry.
    ask("Which sweetener do you use?");
    ask("Best low carb breakfast?");
    DashboardMainActivity activity = launch(DashboardMainActivity.instance(context(), user));
    // Three seconds of looper time let all of the home lists finish loading.
    idle(3);
    View home = current(activity).getView();
    assertTrue(((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
    // The food list always holds exactly three recipe cards.
    assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyclerView_food)).getAdapter().getItemCount());
    assertTrue(((RecyclerView) home.findViewById(R.id.recyclerView_discussion)).getAdapter().getItemCount() > 1);
    TextView counter = home.findViewById(R.id.tip_counter_id);
    // The tip counter starts at the first of five tips, and the right chevron moves it forward by
    // one.
    assertEquals("Tip 1 of 5", counter.getText().toString());
    home.findViewById(R.id.right_chevron).performClick();
    assertEquals("Tip 2 of 5", counter.getText().toString());

    // A new account has no accepted display name, so home asks for one.
    View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Pressing the button with the field still empty gives a toast and keeps the popup open.
    popup.findViewById(R.id.set_username_btn).performClick();
    assertEquals("Please fill out the <username> field.", ShadowToast.getTextOfLatestToast());
    // A name another account chose is taken; the prompt comes again.
    server.store.addUser(com.google.gson.JsonParser.parseString("{\"display_name\":\"ben_r\",\"accepted_display_name\":true}").getAsJsonObject());
    ((EditText) popup.findViewById(R.id.et_username)).setText("Ben_R");
    popup.findViewById(R.id.set_username_btn).performClick();
    idle(2);
    assertEquals("Username is already taken!", ShadowToast.getTextOfLatestToast());
    // The popup is looked up again because a new prompt is shown after the refusal.
    popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    ((EditText) popup.findViewById(R.id.et_username)).setText("cara_t");
    popup.findViewById(R.id.set_username_btn).performClick();
    idle(2);
    // The accepted name is checked in the server's user record, not on screen.
    assertEquals("cara_t", server.store.user(user.getUserId()).get("display_name").getAsString());
  }

  /**
   * Checks that refreshing a favourited recipe's slot shows the new recipe without the favourite
   * mark.
   */
  @Test
  public void aFavouriteRecipeRefreshedAwayLeavesItsCardUnfavoured() {
    DashboardMainActivity activity = launch(DashboardMainActivity.instance(context(), user));
    RecyclerView food = current(activity).getView().findViewById(R.id.recyclerView_food);
    // Waits until the first card is bound, since the recipes arrive asynchronously.
    assertTrue(idleUntil(() -> food.findViewHolderForAdapterPosition(0) != null));
    // The view is fetched again on every call, so the refreshed card is read rather than a stale
    // one.
    java.util.function.Supplier<View> breakfast = () -> food.findViewHolderForAdapterPosition(0).itemView;
    // Reads which drawable resource the favourite icon was created from, to tell the on and off
    // states apart.
    java.util.function.IntSupplier icon = () -> shadowOf(((android.widget.ImageView) breakfast.get().findViewById(R.id.fave_img)).getDrawable()).getCreatedFromResId();
    AppTestSupport.tap(breakfast.get().findViewById(R.id.fave_img));
    assertTrue(idleUntil(() -> icon.getAsInt() == R.drawable.favourite_on));
    // The breakfast slot's refresh brings the other breakfast recipe, which is no favourite.
    String favourite = ((TextView) breakfast.get().findViewById(R.id.suitablity_txt)).getText().toString();
    AppTestSupport.tap(breakfast.get().findViewById(R.id.refresh_recipe));
    assertTrue(idleUntil(() -> food.findViewHolderForAdapterPosition(0) != null
        && !favourite.equals(((TextView) breakfast.get().findViewById(R.id.suitablity_txt)).getText().toString())));
    // favourite_home is the icon the new, unfavoured recipe shows.
    assertEquals(R.drawable.favourite_home, icon.getAsInt());
  }

  /**
   * Checks that the menu shows the user's details and that its check-in item opens the check-in
   * screen.
   */
  @Test
  public void menuShowsTheUserAndOpensTheCheckIn() {
    // The user is passed both in the static field and as a JSON extra.
    DashboardMainActivity.modelUser = user;
    Intent intent = new Intent(context(), MenuActivity.class).putExtra("modelUser", new com.google.gson.Gson().toJson(user));
    MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    idle(1);
    assertEquals("Ann Tester", ((TextView) menu.findViewById(R.id.name)).getText().toString());
    assertEquals("Type 2 diabetes", ((TextView) menu.findViewById(R.id.diabetes_type)).getText().toString());

    com.google.android.material.navigation.NavigationView nav = menu.findViewById(R.id.navigation_view);
    // Runs the item's selection the same way a tap on it would.
    nav.getMenu().performIdentifierAction(R.id.check_in, 0);
    Intent next = shadowOf(menu).getNextStartedActivity();
    assertEquals(DashboardMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("check_in", next.getStringExtra("fragment"));
    // The menu finishes itself after starting the dashboard.
    assertTrue(menu.isFinishing());
  }

  /**
   * Checks that back on the menu reopens home and finishes the menu.
   */
  @Test
  public void backOnTheMenuOpensHomeAndClosesTheMenu() {
    DashboardMainActivity.modelUser = user;
    Intent intent = new Intent(context(), MenuActivity.class).putExtra("modelUser", new com.google.gson.Gson().toJson(user));
    MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    // A complete back press is sent, first key down and then key up.
    for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
      menu.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
    }
    idle(1);
    Intent next = shadowOf(menu).getNextStartedActivity();
    assertEquals(DashboardMainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("home", next.getStringExtra("fragment"));
    assertTrue(menu.isFinishing());
  }

  /**
   * Checks that logging out clears the session and returns to the welcome screen.
   */
  @Test
  public void menuLogoutClearsTheSessionAndOpensTheWelcomeScreen() {
    DashboardMainActivity.modelUser = user;
    Intent intent = new Intent(context(), MenuActivity.class).putExtra("modelUser", new com.google.gson.Gson().toJson(user));
    MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    com.google.android.material.navigation.NavigationView nav = menu.findViewById(R.id.navigation_view);
    nav.getMenu().performIdentifierAction(R.id.logout, 0);
    idle(1);
    Intent next = shadowOf(menu).getNextStartedActivity();
    assertEquals(ActivityAppFace.class.getName(), next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("isLogout", false));
    assertTrue(menu.isFinishing());
    assertEquals(null, DashboardMainActivity.modelUser);
    // Logging out also empties the stored token.
    assertEquals("", com.brivovio.lowcarb.KeystoreUtility.getTokenValue(context()));
  }

  /**
   * Checks that walking through the check-in saves the weight, the HbA1c and the goal rating on
   * the server.
   */
  @Test
  public void checkInSavesWeightHbA1cAndGoalProgress() throws Exception {
    // Goals are stored first, with an evaluation of 5, so the goal step has a rating to change.
    UserGoals goals = new UserGoals();
    goals.setGoalId(1);
    goals.setGoals(Arrays.asList(1, 2));
    goals.setGoalRelationId(1);
    goals.setGoalEvaluation(5);
    new UserApi().putUserGoals(goals);

    DashboardMainActivity activity = launch(DashboardMainActivity.instance(context(), user).putExtra("fragment", "check_in"));
    CheckInParentFragment parent = (CheckInParentFragment) current(activity);
    // Three seconds of looper time let the check-in steps load.
    idle(3);
    assertTrue(step(parent) instanceof CheckInWeightFragment);
    // Sets a weight of 82 so the test can later read it back from the weight tracking.
    pick(step(parent).getView().findViewById(R.id.np_single), 82);
    step(parent).getView().findViewById(R.id.next_btn).performClick();
    idle(1);
    assertTrue(step(parent) instanceof CheckInBloodFragment);
    // "Not sure" goes back a step; the weight picked stays.
    step(parent).getView().findViewById(R.id.not_sure_btn).performClick();
    idle(1);
    assertEquals(82, ((NumberPicker) step(parent).getView().findViewById(R.id.np_single)).getValue());
    step(parent).getView().findViewById(R.id.next_btn).performClick();
    idle(1);
    // The second picker takes an HbA1c of 7, which is read back below as 7 percent.
    pick(step(parent).getView().findViewById(R.id.np_single), 7);
    step(parent).getView().findViewById(R.id.next_btn).performClick();
    idle(1);
    assertTrue(step(parent) instanceof CheckInGoalFragment);
    ((SeekBar) step(parent).getView().findViewById(R.id.seekbar_carb)).setProgress(7);
    step(parent).getView().findViewById(R.id.next_btn).performClick();
    idle(3);

    // After the last step, the check-in opens the menu.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    // Reads the first entry of the weight tracking; 0.01 is the tolerance for comparing floats.
    assertEquals(82f, new TrackingDetailViewsApi().getWeightTrackingDetail(1, 1).getData().get(0).getKg(), 0.01);
    assertEquals(7f, new TrackingDetailViewsApi().getHba1cTrackingDetail(1, 1).getData().get(0).getPercent(), 0.01);
    // The goal evaluation on the server is now 7.
    assertEquals(7, new UserApi().getUserGoals().getEvaluation().intValue());
  }


  /**
   * Checks that the inbox pages through the notifications, that a tap opens the question, and that
   * the row is marked seen.
   */
  @Test
  public void inboxPagesNotificationsAndATapOpensTheThreadAndMarksItSeen() {
    JsonArray list = new JsonArray();
    // Ids run from 12 down to 1, so id 12, the only answer, comes first; every one routes to
    // question 5.
    for (int i = 12; i >= 1; i--) {
      JsonObject n = new JsonObject();
      n.addProperty("notification_id", i);
      n.addProperty("type", i == 12 ? "answer" : "like");
      n.addProperty("typeable_text", "answered your question " + i);
      n.addProperty("routes_to", "5");
      n.addProperty("firstname", "Ben");
      n.addProperty("surname", "Reed");
      n.addProperty("date_created", "2024-05-01 10:00:00");
      list.add(n);
    }
    // The notifications are stored on the signed-in user's record, where the inbox reads them.
    server.store.user(user.getUserId()).add("notifications", list);

    Intent intent = new Intent(context(), AlertActivity.class).putExtra("modelUser", new com.google.gson.Gson().toJson(user));
    AlertActivity inbox = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
    idle(2);
    RecyclerView rows = inbox.findViewById(R.id.recyclerView);
    // Scrolling near the end lets the list load its next page, after which all 12 rows are
    // present.
    rows.scrollToPosition(9);
    idle(2);
    assertEquals(12, rows.getAdapter().getItemCount());

    rows.scrollToPosition(0);
    idle(1);
    View first = rows.getLayoutManager().findViewByPosition(0);
    // The row joins firstname and surname into "Ben Reed".
    assertTrue(((TextView) first.findViewById(R.id.tv_notification)).getText().toString().contains("Ben Reed"));
    first.findViewById(R.id.root_view).performClick();
    idle(2);
    Intent next = shadowOf(inbox).getNextStartedActivity();
    assertEquals(QuestionsAnswersActivity.class.getName(), next.getComponent().getClassName());
    // The string "5" in routes_to reaches the question screen as the int extra 5.
    assertEquals(5, next.getIntExtra("question_id", 0));
    // The first stored notification, id 12, is the one that gains date_seen.
    JsonObject seen = server.store.user(user.getUserId()).getAsJsonArray("notifications").get(0).getAsJsonObject();
    assertTrue(seen.has("date_seen"));
    View seenRow = rows.getLayoutManager().findViewByPosition(0);
    // Once the notification is seen, its unread indicator is hidden.
    assertEquals(View.GONE, seenRow.findViewById(R.id.image_view_indicator).getVisibility());
  }

  /**
   * Checks that a new token starts the registration service and that the service saves both
   * values.
   */
  @Test
  public void newTokenRegistersWithTheHub() {
    DashboardMainActivity.modelUser = user;
    MyInstanceIDService fcm = Robolectric.buildService(MyInstanceIDService.class).create().get();
    String token = FirebaseMessaging.getInstance().getToken().getResult();
    fcm.onNewToken(token);
    idle(1);
    // Robolectric records started services without running them, so the test builds the service
    // and calls onHandleIntent itself.
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(RegistrationIntentService.class.getName(), start.getComponent().getClassName());
    Robolectric.buildService(RegistrationIntentService.class, start).create().get().onHandleIntent(start);
    SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context());
    // The registration task writes "registrationID", then "FCMtoken".
    idleUntil(() -> prefs.getString("FCMtoken", null) != null, 10);
    assertTrue(prefs.getString("registrationID", "").startsWith("YOUR_HUB_NAME-"));
    assertEquals(token, prefs.getString("FCMtoken", null));
  }

  @Test
  public void aTokenFirebaseHandsOverOnItsOwnThreadStartsTheRegistration() throws Exception {
    MyInstanceIDService fcm = Robolectric.buildService(MyInstanceIDService.class).create().get();
    // Firebase calls onNewToken on a worker thread of its own, which has no Looper.
    AtomicReference<Throwable> crash = new AtomicReference<>();
    // A plain thread has no Looper; an exception thrown on it would not fail the test, so the
    // handler below records it.
    Thread firebase = new Thread(() -> fcm.onNewToken(FirebaseMessaging.getInstance().getToken().getResult()));
    firebase.setUncaughtExceptionHandler((t, e) -> crash.set(e));
    firebase.start();
    // Joining the thread makes sure it has finished before the crash check.
    firebase.join();
    assertEquals(null, crash.get());
    // Lets the posted work run on the main looper before the started service is read.
    idle(1);
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(RegistrationIntentService.class.getName(), start.getComponent().getClassName());
  }

  /**
   * Checks that a push with an id shows a notification and that tapping it opens the check-in.
   */
  @Test
  public void pushShowsANotificationWhoseTapOpensTheCheckIn() {
    DashboardMainActivity.modelUser = user;
    NotificationManager manager = (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    // A payload without an id is dropped.
    new MyHandler().onReceive(context(), push("{\"type\":\"CHECK_IN\",\"subType\":\"none\"}"));
    assertEquals(0, shadowOf(manager).getAllNotifications().size());

    // With an "id", the same payload is shown under the handler's fixed NOTIFICATION_ID.
    new MyHandler().onReceive(context(), push("{\"type\":\"CHECK_IN\",\"subType\":\"none\",\"id\":\"0\"}"));
    Notification shown = shadowOf(manager).getNotification(MyHandler.NOTIFICATION_ID);
    assertEquals("Time to check in", shadowOf(shown).getContentText().toString());

    // The saved intent is the one a tap would send, and it targets NotificationHandler.
    Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
    NotificationHandler handler = Robolectric.buildActivity(NotificationHandler.class, tap).setup().get();
    Intent next = shadowOf(handler).getNextStartedActivity();
    assertEquals(DashboardMainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(current(launch(next)) instanceof CheckInParentFragment);
  }

  @Test
  public void aLessonsPushOpensTheLessons() {
    DashboardMainActivity.modelUser = user;
    // The tap intent is built directly with the EDUCATION type and the lessons subtype.
    Intent tap = new Intent(context(), NotificationHandler.class)
        .putExtra("type", "EDUCATION").putExtra("subType", "lessons").putExtra("id", "1");
    NotificationHandler handler = Robolectric.buildActivity(NotificationHandler.class, tap).setup().get();
    assertEquals("lessons", shadowOf(handler).getNextStartedActivity().getStringExtra("fragment"));
  }

  /**
   * Checks that a push missing its title and body posts nothing.
   */
  @Test
  public void aPushWithoutItsTitleAndTextShowsNothing() {
    NotificationManager manager = (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    Bundle bundle = push("{\"type\":\"CHECK_IN\",\"subType\":\"none\",\"id\":\"0\"}");
    // Removing "data" drops the title and body that push puts there.
    bundle.remove("data");
    new MyHandler().onReceive(context(), bundle);
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }

  /**
   * Checks that back on the contact screen returns to the about screen.
   */
  @Test
  public void backOnTheContactScreenReturnsToAbout() {
    DashboardMainActivity activity = launch(DashboardMainActivity.instance(context(), user).putExtra("fragment", "about"));
    AppTestSupport.tap(current(activity).getView().findViewById(R.id.about));
    idle(1);
    AppTestSupport.tap(current(activity).getView().findViewById(R.id.contact));
    idle(1);
    assertTrue(current(activity) instanceof com.brivovio.lowcarb.ui.help.FeedbackFragment);
    // The full back press pops the feedback screen and shows the about screen again.
    for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
      activity.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
    }
    idle(1);
    assertTrue(current(activity) instanceof com.brivovio.lowcarb.ui.help.AboutFragment);
  }

  /**
   * Builds a push bundle: "data" holds the title and body, and "payload" holds a JSON object whose
   * "data" field carries the given JSON as a string, so that part is encoded twice.
   */
  private static Bundle push(String data) {
    Bundle bundle = new Bundle();
    bundle.putString("data", "{\"title\":\"Check-in\",\"body\":\"Time to check in\"}");
    JsonObject payload = new JsonObject();
    payload.addProperty("data", data);
    bundle.putString("payload", payload.toString());
    return bundle;
  }

  /** A community question, asked through the discussion API. */
  private static void ask(String question) {
    // Question and content together make up a new discussion thread.
    io.swagger.client.model.CreateDiscussionThreadModel model = new io.swagger.client.model.CreateDiscussionThreadModel();
    model.setQuestion(question);
    model.setContent(question + " I would like to hear what works for you.");
    AtomicReference<Object> got = new AtomicReference<>();
    // Both the success and the error callback store into got, so await returns either way, and the
    // assertion message prints whatever came back.
    new io.swagger.client.api.DiscussionApi().createDiscussionThread(model, got::set, got::set);
    await(got);
    assertTrue(String.valueOf(got.get()), got.get() instanceof io.swagger.client.model.CreateDiscussionThreadSuccess);
  }

  private static Fragment step(CheckInParentFragment parent) {
    // The check-in shows its current step as a child fragment in its container, not in the
    // activity's frame.
    return parent.getChildFragmentManager().findFragmentById(R.id.container);
  }

  /** Turns a number picker as a user does: the value changes and its listener hears of it. */
  private static void pick(NumberPicker picker, int value) {
    // The old value is captured first so the listener gets both the old and the new value.
    int old = picker.getValue();
    picker.setValue(value);
    // setValue does not notify the listener, so the test calls it itself, the way a user's turn
    // would.
    shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
  }

  /**
   * Builds the activity through resume, then idles for two seconds so its first requests are
   * answered.
   */
  static DashboardMainActivity launch(Intent intent) {
    ActivityController<DashboardMainActivity> c = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup();
    idle(2);
    return c.get();
  }

  /**
   * The fragment currently in the activity's frame.
   */
  static Fragment current(DashboardMainActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
  }

  /**
   * The application context of the test.
   */
  static android.content.Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** Runs the main looper (Volley delivers there) for the given seconds of clock time. */
  static void idle(int seconds) {
    // Each pass advances the looper by 100 ms, so idle(2) runs 20 passes; Math.max makes zero or
    // less still run one pass.
    for (int i = 0; i < Math.max(1, seconds * 10); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        // The short real sleep gives Volley's network threads time to post their responses before
        // the next pass.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt is rethrown unchecked, so the test fails instead of going on with an idle
        // that stopped early.
        throw new RuntimeException(e);
      }
    }
  }

  /** Registers and signs in as the app does; only test code makes the account paid. */
  static ModelUser signIn(String email, boolean paid) throws Exception {
    // Every account uses the same password, which the login below needs.
    int id = register(email, "low carb 2024").getUserId();
    // as onboarding leaves the account
    server.store.user(id).addProperty("diabetes_type_id", 2);
    server.store.user(id).addProperty("country_id", 1);
    server.store.user(id).addProperty("gender_id", 2);
    // Stores a single goal, 2, with an evaluation of 5.
    server.store.user(id).add("goals", com.google.gson.JsonParser.parseString("{\"goals\":[2],\"goal_evaluation\":5}"));
    if (paid) makePaid(id);
    // The login token is installed for the API clients, so the user fetch below and later API
    // calls are made as this account.
    useToken(login(email, "low carb 2024").getAccessToken());
    // The user is fetched from the API after makePaid, so the result reflects the paid state.
    return ModelUser.from(new UserApi().getUser());
  }
}
