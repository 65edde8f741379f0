/*
 * Exercises the course lesson screens against the backend that AppTestSupport starts once per
 * class. It covers the dashboard's lesson list and resources screen, LessonDetailActivity's five
 * tabs, the start and end rating screens, the bonus module screen, the questions tab and loading
 * failures. Before each test a token for a new server user is installed with useToken, and a user
 * JSON is kept in the static field for the "modelUser" extra. Helpers open screens the way the app
 * does, select tabs and find page fragments by tag, and lay out lists to reach rows. waitFor polls
 * the main looper until a condition holds.
 */
package com.brivovio.lowcarb.courselesson;

import static com.brivovio.lowcarb.AppTestSupport.idle;
import static com.brivovio.lowcarb.AppTestSupport.idleUntil;
import static com.brivovio.lowcarb.AppTestSupport.layOut;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.courselesson.BeginingLessonActivity;
import com.brivovio.lowcarb.ui.courselesson.BonusModuleActivity;
import com.brivovio.lowcarb.ui.courselesson.LeavingLessonActivity;
import com.brivovio.lowcarb.ui.courselesson.LessonDetailActivity;
import com.brivovio.lowcarb.ui.courselesson.LessonDownloadFragment;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.LessonsLoader;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.api.LessonApi;
import io.swagger.client.model.CreateDiscussionThreadModel;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GetSingleLessonSuccess;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Lessons, the lesson's tabs, ratings, bonus modules, Q&A and downloads, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {
  /**
   * Started once for the class. Tests stay apart because each one signs in as a newly created
   * server user.
   */
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  /** Each test is a new user: every lesson after the first is locked until its quiz is passed. */
  /** The signed-in user as the dashboard hands it on (JSON). */
  private static String user;

  @Before
  public void signIn() {
    // The token is what the server sees, while the JSON built below is only the object that
    // screens receive as "modelUser". The two are separate.
    useToken(token("Lena"));
    JsonObject lena = new JsonObject();
    lena.addProperty("firstname", "Lena");
    lena.addProperty("email", "lena@example.org");
    user = lena.toString();
    // Android starts Picasso's content provider with the app; the host does not by itself.
    Robolectric.setupContentProvider(PicassoProvider.class);
  }

  @Test
  public void lessonListShowsBonusRowsOpensLessonsAndWarnsOfLockedOnes() {
    // The dashboard chooses its screen from the "fragment" extra, and shown() returns that
    // fragment's view.
    DashboardMainActivity host = dashboard("lessons");
    RecyclerView list = shown(host).findViewById(R.id.recyclerView);
    // The adapter fills after the request returns, so the count is awaited before any row is read.
    waitFor(() -> list.getAdapter().getItemCount() == 4);

    // The open lesson, its bonus module, then the two locked lessons.
    assertEquals("Reading labels", text(row(list, 1), R.id.tv_sub_title));
    assertEquals("Bonus", text(row(list, 1), R.id.tv_type));
    // lock_layout is visible on a locked row and gone on the open one, which is how the two kinds
    // of card are told apart.
    assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.lock_layout).getVisibility());
    assertEquals(View.GONE, row(list, 0).findViewById(R.id.lock_layout).getVisibility());

    // Clicking a locked row opens a popup, read through the application shadow, and starts no
    // activity.
    row(list, 2).performClick();
    idle();
    TextView warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
        .getContentView().findViewById(R.id.title);
    assertEquals("This lesson will open in 7 day(s)", warning.getText().toString());

    // Clicking the open row starts LessonDetailActivity with the lesson's permalink as an extra.
    row(list, 0).performClick();
    idle();
    Intent lesson = shadowOf(host).getNextStartedActivity();
    assertEquals(LessonDetailActivity.class.getName(), lesson.getComponent().getClassName());
    assertEquals("getting-started", lesson.getStringExtra("permalink"));

    ((SearchView) shown(host).findViewById(R.id.search_view)).setQuery("blood", true);
    // Submitting the query filters the list down to the one lesson whose title matches.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("Carbs and blood sugar", text(row(list, 0), R.id.tv_sub_title));
    // A plain lesson's card shows no tag, nor one left from the lesson the card showed before.
    assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_type).getVisibility());
  }

  @Test
  public void lessonListThatDoesNotLoadSaysSo() {
    // An unparseable token makes the lesson request fail. The progress view hiding marks the end
    // of loading, after which the login error toast is checked.
    useToken("not.a.token");
    DashboardMainActivity host = dashboard("lessons");
    waitFor(() -> shown(host).findViewById(R.id.progress).getVisibility() == View.GONE);
    assertEquals(host.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void lessonsLoaderHandsBackTheLessonsOnceLoaded() throws Exception {
    // Empty, as signing in again leaves it.
    LessonsLoader.lessonList = new java.util.ArrayList<>();
    // With the static list emptied, getLessonList has to load the lessons again, so its first
    // title matches the one the API returns directly.
    java.util.List<GetLessonsListSuccess> lessons = LessonsLoader.getLessonList();
    assertFalse(lessons.isEmpty());
    assertEquals(new LessonApi().getLessonsList().get(0).getTitle(), lessons.get(0).getTitle());
  }

  @Test
  public void lessonDetailPlaysReadsAndSpeaksTheLessonAndShowsItsOtherTabs() {
    // Registering English with the shadow makes TextToSpeech report the language as available, so
    // the listen button can speak.
    ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
    LessonDetailActivity activity = openLesson();
    TabLayout tabs = activity.findViewById(R.id.tab_layout);
    // The pages used below are 0 for the lesson, 1 for a web view with the task, 2 for the quiz, 3
    // for downloads and 4 for questions.
    assertEquals(5, tabs.getTabCount());
    // The start questions are still unanswered, so they open on top.
    assertEquals(BeginingLessonActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    View lesson = page(activity, 0);
    assertEquals("Week: Getting started 1", text(lesson, R.id.tv_title));
    // A non-null player shows that the lesson video view was bound to a player.
    assertNotNull(((StyledPlayerView) lesson.findViewById(R.id.video_view_lesson)).getPlayer());
    assertEquals("Lesson 1 in your language", text(lesson, R.id.tv_personalise_video_title));
    // The read button reveals the lesson text, which is hidden until then.
    lesson.findViewById(R.id.read_button).performClick();
    idle();
    assertEquals(View.VISIBLE, lesson.findViewById(R.id.content_tv).getVisibility());
    assertEquals("What low carb means and how to begin.", text(lesson, R.id.text_view_content).trim());
    // Listening starts speech, so the button switches to its stop label and the shadow records the
    // spoken text.
    lesson.findViewById(R.id.listen_button).performClick();
    idle();
    assertEquals("STOP AUDIO", text(lesson, R.id.listen_button));
    ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    assertTrue(speech.getLastSpokenText().contains("Welcome to the first lesson."));

    // Choosing the personalised video swaps it with the lesson's own.
    lesson.findViewById(R.id.layout_personalise_video).performClick();
    idle();
    assertEquals(activity.getString(R.string.continue_learning), text(lesson, R.id.tv_personalise_video_heading));

    // The web tab loads HTML through loadDataWithBaseURL, and the shadow keeps the last data it
    // was given.
    assertTrue(shadowOf((android.webkit.WebView) page(activity, 1).findViewById(R.id.webview))
        .getLastLoadDataWithBaseURL().data.contains("Write down three low carb meals."));
    assertTrue(text(page(activity, 2), R.id.tv_question).contains("Which food is lowest in carbs?"));
    RecyclerView downloads = page(activity, 3).findViewById(R.id.recycler_view);
    // The downloads page loads its own list, so its single item is awaited.
    waitFor(() -> downloads.getAdapter().getItemCount() == 1);
    assertEquals("Lesson 1 guide", text(row(downloads, 0), R.id.title));
  }

  @Test
  public void startRatingIsSentAndMarksTheLessonStarted() throws Exception {
    // The first opening after the app starts, which recreates the screen once (the flag is a
    // static that outlives a test in the same class loader).
    org.robolectric.util.ReflectionHelpers.setStaticField(BeginingLessonActivity.class, "alreadyRecreated", false);
    // Built from the intent the app uses, for the first lesson fetched as the signed-in user.
    BeginingLessonActivity rating = Robolectric.buildActivity(BeginingLessonActivity.class,
        BeginingLessonActivity.instance(RuntimeEnvironment.getApplication(), 1, lesson("getting-started"))).setup().get();
    idle();
    // The screen stays open because this new user has not answered the start questions yet.
    assertFalse(rating.isFinishing());
    // The pager's pages are its children, and child 0 holds the first question.
    View page = ((ViewGroup) rating.findViewById(R.id.view_pager)).getChildAt(0);
    assertEquals("How motivated are you?", text(page, R.id.tv_question));
    ((RatingBar) page.findViewById(R.id.rating_bar)).setRating(4);
    // The second question is shown next; rating it sends both.
    androidx.viewpager.widget.ViewPager pager = rating.findViewById(R.id.view_pager);
    // Rating a question moves the pager on by itself, so the test waits for the second page
    // instead of swiping.
    waitFor(() -> pager.getCurrentItem() == 1);
    ((RatingBar) pager.getChildAt(1).findViewById(R.id.rating_bar)).setRating(3);
    // Rating the last question sends both ratings and finishes the screen. The server's lesson
    // then records the start questions as taken.
    waitFor(rating::isFinishing);
    assertEquals(rating.getString(R.string.msg_update_success), ShadowToast.getTextOfLatestToast());
    assertTrue(lesson("getting-started").getTaken().getStartQuestions());
  }

  @Test
  public void fullQuizScoreAsksTheEndRatingWhichIsSent() throws Exception {
    // Posting a start rating first marks the lesson started on the server, the state a user is in
    // after the start rating screen.
    startRating();
    LessonDetailActivity activity = openLesson();
    // Both right answers are tapped in order. answerQuiz fails if a label is not among the
    // buttons.
    answerQuiz(page(activity, 2), "Eggs", "Yes, most of them");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Quiz complete: you scored 100%", ShadowToast.getTextOfLatestToast());
    // A full score starts LeavingLessonActivity for the end rating.
    Intent end = shadowOf(activity).getNextStartedActivity();
    assertEquals(LeavingLessonActivity.class.getName(), end.getComponent().getClassName());

    // Robolectric does not launch started activities, so the end rating screen is built from the
    // captured intent.
    LeavingLessonActivity leaving = Robolectric.buildActivity(LeavingLessonActivity.class, end).setup().get();
    assertEquals("How motivated do you feel now?", text(leaving.getWindow().getDecorView(), R.id.tv_end_question));
    ((RatingBar) leaving.findViewById(R.id.rating_bar)).setRating(5);
    waitFor(leaving::isFinishing);
    assertTrue(lesson("getting-started").getTaken().getEndQuestions());
    // A full score opens the next lesson.
    assertFalse(new LessonApi().getLessonsList().get(1).getStatus().getLocked());
    // The up arrow closes the end rating.
    LeavingLessonActivity again = Robolectric.buildActivity(LeavingLessonActivity.class, end).setup().get();
    // A second instance checks that the home menu item finishes the screen without any rating.
    shadowOf(again).clickMenuItem(android.R.id.home);
    assertTrue(again.isFinishing());
  }

  @Test
  public void bonusModuleShowsItsTitleSummaryAndVideo() throws Exception {
    // A bonus row is built by hand with a course id, a title and the week name "Bonus", as the
    // list would hand it over.
    GetLessonsListSuccess bonus = new GetLessonsListSuccess();
    bonus.setCourseId(501);
    bonus.setTitle("Reading labels");
    bonus.setWeekName("Bonus");
    BonusModuleActivity activity = Robolectric.buildActivity(BonusModuleActivity.class,
        BonusModuleActivity.Companion.intent(RuntimeEnvironment.getApplication(), bonus)).setup().get();
    // The description arrives from the server after launch, so its text is awaited before the
    // screen is checked.
    waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_description).length() > 0);
    View screen = activity.getWindow().getDecorView();
    assertEquals("Reading labels", text(screen, R.id.tv_course_title));
    assertEquals("How to spot hidden sugars.", text(screen, R.id.tv_description));
    assertNotNull(((StyledPlayerView) activity.findViewById(R.id.video_view_lesson)).getPlayer());
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void lessonQuestionsTabListsTheLessonsQuestionsAndOpensThem() throws Exception {
    // Before any question exists, the questions tab shows its empty-state text.
    View empty = page(openLesson(), 4);
    waitFor(() -> empty.findViewById(R.id.n_q_text).getVisibility() == View.VISIBLE);

    // The question is posted with another user's token, so the thread shows that user's display
    // name.
    useToken(token("Omar"));
    CreateDiscussionThreadModel ask = new CreateDiscussionThreadModel();
    ask.setQuestion("Are eggs fine every day?");
    ask.setContent("I eat two a day.");
    ask.setLessonId(1);
    AtomicReference<Object> created = new AtomicReference<>();
    new DiscussionApi().createDiscussionThread(ask, created::set, created::set);
    waitFor(() -> created.get() != null);

    // After switching back, the lesson is opened again so the questions tab loads the new thread.
    useToken(token("Lena"));
    LessonDetailActivity activity = openLesson();
    RecyclerView questions = page(activity, 4).findViewById(R.id.recyclerView);
    waitFor(() -> questions.getAdapter().getItemCount() == 1);
    assertEquals("Omar", text(row(questions, 0), R.id.tv_user_name));
    assertEquals("Are eggs fine every day?", text(row(questions, 0), R.id.tv_question));
    // Discards the start questions screen that the lesson opened on launch, so the next pop
    // returns the activity started by the row click.
    shadowOf(activity).getNextStartedActivity();
    row(questions, 0).performClick();
    idle();
    assertEquals(QuestionsAnswersActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Turned, the screen lists the questions it had loaded again.
    RuntimeEnvironment.setQualifiers("+land");
    // recreate rebuilds the kept controller's activity under the landscape qualifier, as a
    // rotation would, and its pager is awaited again.
    LessonDetailActivity turned = lessonScreen.recreate().get();
    waitFor(() -> ((ViewPager2) turned.findViewById(R.id.pager)).getAdapter() != null);
    // The rebuilt screen's questions tab has to list the loaded thread again.
    RecyclerView again = page(turned, 4).findViewById(R.id.recyclerView);
    waitFor(() -> again.getAdapter().getItemCount() == 1);
    assertEquals("Are eggs fine every day?", text(row(again, 0), R.id.tv_question));
  }

  @Test
  public void downloadsListResourcesMealPlansAndLessonFilesAndOpenLinks() {
    DashboardMainActivity host = dashboard("resources");
    Spinner spinner = shown(host).findViewById(R.id.tv_spinner);
    RecyclerView list = shown(host).findViewById(R.id.recycler_view);
    // The spinner's five entries and the first list both load asynchronously, so they are awaited
    // together.
    waitFor(() -> spinner.getCount() == 5 && list.getAdapter().getItemCount() == 2);
    assertEquals("Food swaps", text(row(list, 0), R.id.title));

    spinner.setSelection(1);
    // The title check tells the new rows apart from the old ones, since both lists have two items.
    waitFor(() -> list.getAdapter().getItemCount() == 2 && "Vegetarian week".equals(text(row(list, 0), R.id.title)));

    // A locked lesson has no downloads yet.
    spinner.setSelection(3);
    // Choosing a locked lesson loads no list and shows a toast with the wait instead.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("This lesson will be available in 7 day(s)", ShadowToast.getTextOfLatestToast());

    spinner.setSelection(2);
    // This entry lists the open lesson's single file.
    waitFor(() -> list.getAdapter().getItemCount() == 1 && "Lesson 1 guide".equals(text(row(list, 0), R.id.title)));
    // Clicking a file row starts an ACTION_VIEW intent on the file's address.
    row(list, 0).performClick();
    Intent open = shadowOf(host).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("https://files.example/lesson-1.pdf", open.getDataString());
  }

  @Test
  public void lessonDownloadsThatDoNotLoadSaySo() {
    useToken("not.a.token");
    // A bare FragmentActivity hosts the downloads fragment, so only the fragment's own loading and
    // its error path run.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, LessonDownloadFragment.Companion.instance(1)).commitNow();
    waitFor(() -> host.findViewById(R.id.progress).getVisibility() == View.GONE);
    assertEquals(host.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void retriedQuizWithAllAnswersRightCompletesTheLesson() throws Exception {
    startRating();
    LessonDetailActivity activity = openLesson();
    View quiz = page(activity, 2);
    // Two wrong answers score 0%, which leaves the next lesson locked.
    answerQuiz(quiz, "Bread", "No");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Quiz complete: you scored 0%", ShadowToast.getTextOfLatestToast());
    assertTrue(new LessonApi().getLessonsList().get(1).getStatus().getLocked());
    // The score stands over the last question: a tap where its answers were lands on it.
    String scored = text(quiz, R.id.score);
    AppTestSupport.tap(((LinearLayout) quiz.findViewById(R.id.layout_buttons)).getChildAt(0));
    assertEquals(View.VISIBLE, quiz.findViewById(R.id.layout_quiz_complete).getVisibility());
    assertEquals(scored, text(quiz, R.id.score));

    // Clearing the toasts makes the wait below see only the toast of the retried quiz.
    ShadowToast.reset();
    // Retry resets the quiz, so the same answer buttons can be tapped again.
    AppTestSupport.tap(quiz.findViewById(R.id.button_retry));
    answerQuiz(quiz, "Eggs", "Yes, most of them");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Quiz complete: you scored 100%", ShadowToast.getTextOfLatestToast());
    assertFalse(new LessonApi().getLessonsList().get(1).getStatus().getLocked());
  }

  @Test
  public void aLessonThatDoesNotLoadEndsItsSpinnerWithAMessage() throws Exception {
    // A lesson opened from outside the list (a notification) while it is still locked: 403.
    GetLessonsListSuccess locked = new LessonApi().getLessonsList().get(1);
    // Index 1 is the second lesson, still locked for this new user, so the server refuses it.
    LessonDetailActivity activity = Robolectric.buildActivity(LessonDetailActivity.class,
        LessonDetailActivity.intent(RuntimeEnvironment.getApplication(), locked).putExtra("modelUser", user)).setup().get();
    // The progress view hides on failure as well, and the generic error toast explains why.
    waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
    assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void startQuestionsAreNotAskedAgainWithinAWeek() throws Exception {
    // The same intent is launched twice. The first screen stays open, and the second, opened right
    // after within the week, finishes at once.
    Intent intent = BeginingLessonActivity.instance(RuntimeEnvironment.getApplication(), 2, lesson("getting-started"));
    assertFalse(Robolectric.buildActivity(BeginingLessonActivity.class, intent).setup().get().isFinishing());
    assertTrue(Robolectric.buildActivity(BeginingLessonActivity.class, intent).setup().get().isFinishing());
  }

  // ---------------------------------------------------------------- helpers

  private static String token(String name) {
    // Creates a server user with only a display name and returns a token for it.
    JsonObject user = new JsonObject();
    user.addProperty("display_name", name);
    return server.store.issueToken(server.store.addUser(user), true);
  }

  private static GetSingleLessonSuccess lesson(String permalink) throws Exception {
    // Fetches the lesson as the current token's user sees it, including its taken flags.
    return new LessonApi().getLessonByPermalink(permalink);
  }

  private static void startRating() throws Exception {
    // Sends one start rating straight through the API and waits for either callback, so the lesson
    // counts as started without the rating screen.
    io.swagger.client.model.LessonRatingStart start = new io.swagger.client.model.LessonRatingStart();
    io.swagger.client.model.LessonRatingStartModel rating = new io.swagger.client.model.LessonRatingStartModel();
    rating.setQuestionId(101);
    rating.setRating(2);
    start.setRatings(java.util.Collections.singletonList(rating));
    AtomicReference<Object> sent = new AtomicReference<>();
    new LessonApi().lessonRatingStart(start, sent::set, sent::set);
    waitFor(() -> sent.get() != null);
  }

  /** The lesson screen openLesson opened last, to turn it. */
  private static ActivityController<LessonDetailActivity> lessonScreen;

  /** Opens the first lesson the way its row in the lesson list does, and waits for its tabs. */
  private static LessonDetailActivity openLesson() {
    GetLessonsListSuccess first;
    try {
      // The list comes from the API, so the intent carries the same lesson object a list row would
      // pass.
      first = new LessonApi().getLessonsList().get(0);
    } catch (Exception e) {
      // The checked exception from the API fails the test as an AssertionError, which spares every
      // caller a throws clause.
      throw new AssertionError(e);
    }
    // The dashboard adds the signed-in user.
    Intent intent = LessonDetailActivity.intent(RuntimeEnvironment.getApplication(), first)
        .putExtra("modelUser", user);
    // The controller is kept in lessonScreen so that a test can recreate this screen later.
    lessonScreen = Robolectric.buildActivity(LessonDetailActivity.class, intent).setup();
    LessonDetailActivity activity = lessonScreen.get();
    ViewPager2 pager = activity.findViewById(R.id.pager);
    // The pager's adapter is set only once the lesson has loaded, and until then no tab has a
    // page.
    waitFor(() -> pager.getAdapter() != null);
    return activity;
  }

  /** Shows the tab at this position and returns its page. */
  private static View page(LessonDetailActivity activity, int position) {
    TabLayout tabs = activity.findViewById(R.id.tab_layout);
    tabs.getTabAt(position).select();
    // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is the
    // position here. The wait lasts until that fragment exists and its view is inflated.
    waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
        && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
    View page = activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    return page;
  }

  private static void answerQuiz(View quiz, String... answers) {
    // Answers are tapped in question order, one for each question shown in turn.
    for (String answer : answers) {
      // The buttons are looked up anew each round, after the previous tap has moved the quiz on.
      LinearLayout buttons = quiz.findViewById(R.id.layout_buttons);
      Button chosen = null;
      for (int i = 0; i < buttons.getChildCount(); i++) {
        // The exact label is matched. If none matches, the assert below fails with the missing
        // answer as its message.
        if (((Button) buttons.getChildAt(i)).getText().toString().equals(answer)) chosen = (Button) buttons.getChildAt(i);
      }
      assertNotNull(answer, chosen);
      AppTestSupport.tap(chosen);
    }
  }

  /** Opens the dashboard on the screen its menu names, as the menu does. */
  private static DashboardMainActivity dashboard(String screen) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", screen).putExtra("modelUser", user);
    DashboardMainActivity activity = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    // Pending looper work runs so the dashboard's fragment is in place before shown() is called.
    idle();
    return activity;
  }

  /** The view of the screen the dashboard shows in its frame. */
  private static View shown(DashboardMainActivity activity) {
    // The dashboard shows its current screen as the fragment in R.id.frame.
    return activity.getSupportFragmentManager().findFragmentById(R.id.frame).getView();
  }

  private static View row(RecyclerView list, int position) {
    // RecyclerView creates view holders only during layout, so the window is laid out first. A
    // position that gets no holder fails the assert.
    layOut(list.getRootView());
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, holder);
    return holder.itemView;
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** Runs the main looper (where Volley and LiveData deliver) until the condition holds. */
  private static void waitFor(BooleanSupplier condition) {
    // idleUntil reports whether the condition came true in time, and a false result fails the test
    // with "timed out".
    assertTrue("timed out", idleUntil(condition));
  }
}
