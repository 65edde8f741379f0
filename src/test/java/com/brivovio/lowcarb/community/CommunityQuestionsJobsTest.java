package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static com.brivovio.lowcarb.community.CommunityTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.discussion.ReplyQuestionActivity;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.CreateDiscussionThreadModel;
import io.swagger.client.model.CreateDiscussionThreadSuccess;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.GetDiscussionThreadByIDSuccess;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The community questions, a thread with its answers, and replying to an answer. */
@RunWith(RobolectricTestRunner.class)
public class CommunityQuestionsJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  private static int ask(String question) {
    CreateDiscussionThreadModel model = new CreateDiscussionThreadModel();
    model.setQuestion(question);
    model.setContent("");
    AtomicReference<CreateDiscussionThreadSuccess> created = new AtomicReference<>();
    new DiscussionApi().createDiscussionThread(model, created::set, e -> { });
    idleUntil(() -> created.get() != null);
    return created.get().getQuestionId();
  }

  @Test
  public void questionsAreListedAnsweredAndRepliedTo() {
    int ben = CommunityTestSupport.addUser("Ben");
    CommunityTestSupport.signIn(ben);
    int fruit = ask("Is fruit allowed?");
    int question = ask("How much walking helps?");
    String ann = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    DiscussionThreadLikeModel like = new DiscussionThreadLikeModel();
    like.setQuestionId(fruit);
    AtomicReference<DiscussionThreadLikeSuccess> liked = new AtomicReference<>();
    new DiscussionApi().discussionThreadLike(like, liked::set, e -> { });
    idleUntil(() -> liked.get() != null);

    // The community lists both questions under the ask card; "mine" finds none of Ann's.
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", "community").putExtra("modelUser", ann);
    DashboardMainActivity dashboard = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    RecyclerView questions = dashboard.findViewById(R.id.recyclerView);
    idleUntil(() -> questions.getAdapter().getItemCount() == 3);
    assertEquals("How much walking helps?", ((TextView) row(questions, 1).findViewById(R.id.tv_question)).getText().toString());
    // The question Ann liked shows its like toggle on, the other one off.
    assertTrue(((ToggleButton) row(questions, 2).findViewById(R.id.tb_like)).isChecked());
    assertFalse(((ToggleButton) row(questions, 1).findViewById(R.id.tb_like)).isChecked());
    dashboard.findViewById(R.id.my_questions).performClick();
    View nothing = dashboard.findViewById(R.id.nothing_found);
    idleUntil(() -> nothing.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, nothing.getVisibility());
    dashboard.findViewById(R.id.most_recent).performClick();
    idleUntil(() -> questions.getAdapter().getItemCount() == 3);

    // The question opens its thread, where an empty answer is turned away and a real one added.
    row(questions, 1).performClick();
    Intent thread = shadowOf(dashboard).getNextStartedActivity();
    assertEquals(QuestionsAnswersActivity.class.getName(), thread.getComponent().getClassName());
    QuestionsAnswersActivity answers = Robolectric.buildActivity(QuestionsAnswersActivity.class, thread).setup().get();
    idleUntil(() -> "How much walking helps?".contentEquals(((TextView) answers.findViewById(R.id.tv_question)).getText()));
    RecyclerView replies = answers.findViewById(R.id.recyclerView);
    int before = replies.getAdapter().getItemCount();
    answers.findViewById(R.id.image_view_reply).performClick();
    assertEquals(answers.getString(R.string.type_answer), ShadowToast.getTextOfLatestToast());
    ((EditText) answers.findViewById(R.id.et_reply)).setText("Ten minutes after each meal");
    answers.findViewById(R.id.image_view_reply).performClick();
    idleUntil(() -> replies.getAdapter().getItemCount() == before + 1);
    assertEquals(before + 1, replies.getAdapter().getItemCount());
    // Edit and delete are offered on Ann's own answer only, not on Ben's question.
    assertEquals(View.GONE, row(replies, 0).findViewById(R.id.image_view_edit).getVisibility());

    // Replying to that answer quotes it in the thread.
    View answerRow = row(replies, replies.getAdapter().getItemCount() - 1);
    answerRow.findViewById(R.id.tb_reply).performClick();
    Intent replyIntent = shadowOf(answers).getNextStartedActivity();
    assertEquals(ReplyQuestionActivity.class.getName(), replyIntent.getComponent().getClassName());
    ReplyQuestionActivity reply = Robolectric.buildActivity(ReplyQuestionActivity.class, replyIntent).setup().get();
    reply.findViewById(R.id.button_submit).performClick();
    assertEquals("Reply section cannot be empty!", ShadowToast.getTextOfLatestToast());
    idleUntil(() -> true); // the submit button takes one tap per frame
    ((EditText) reply.findViewById(R.id.et_content)).setText("Thanks, trying it");
    reply.findViewById(R.id.button_submit).performClick();
    idleUntil(reply::isFinishing);
    assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), reply.isFinishing());

    AtomicReference<GetDiscussionThreadByIDSuccess> got = new AtomicReference<>();
    new DiscussionApi().getDiscussionThreadByID(question, 1, 20, false, got::set, e -> { });
    idleUntil(() -> got.get() != null);
    assertEquals(2, got.get().getData().getReplies().size());
    assertEquals(1, got.get().getData().getReplies().get(1).getAnswerQuotes().size());
    // Ben's inbox has Ann's answer, as a row that opens the thread.
    com.google.gson.JsonObject told = CommunityTestSupport.server.store.user(ben).getAsJsonArray("notifications").get(0).getAsJsonObject();
    assertEquals("answer " + question, told.get("type").getAsString() + " " + told.get("routes_to").getAsString());

    // Ann edits her answer: quotes stay as typed, on the row and on the server.
    QuestionsAnswersActivity mine = Robolectric.buildActivity(QuestionsAnswersActivity.class, QuestionsAnswersActivity.instance(
        org.robolectric.RuntimeEnvironment.getApplication(), question, new Gson().fromJson(ann, ModelUser.class))).setup().get();
    RecyclerView thread2 = mine.findViewById(R.id.recyclerView);
    idleUntil(() -> thread2.findViewHolderForAdapterPosition(1) != null);
    String edited = "Ten \"brisk\" minutes after each meal";
    tap(thread2.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view_edit));
    ((EditText) mine.findViewById(R.id.et_reply)).setText(edited);
    tap(mine.findViewById(R.id.image_view_reply));
    idleUntil(() -> edited.contentEquals(((TextView) row(thread2, 1).findViewById(R.id.tv_question)).getText()));
    assertEquals(edited, ((TextView) row(thread2, 1).findViewById(R.id.tv_question)).getText().toString());
    AtomicReference<GetDiscussionThreadByIDSuccess> after = new AtomicReference<>();
    new DiscussionApi().getDiscussionThreadByID(question, 1, 20, false, after::set, e -> { });
    idleUntil(() -> after.get() != null);
    assertEquals(edited, after.get().getData().getReplies().get(0).getAnswer());
  }

  /** A like tapped as the list reloads, on a row the reload already took away, is let go and the list still loads. */
  @Test
  public void aLikeTappedAsTheListReloadsIsLetGo() {
    CommunityTestSupport.signIn(CommunityTestSupport.addUser("Cat"));
    ask("Are nuts fine?");
    String dan = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Dan"));
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", "community").putExtra("modelUser", dan);
    DashboardMainActivity dashboard = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    RecyclerView questions = dashboard.findViewById(R.id.recyclerView);
    idleUntil(() -> questions.getAdapter().getItemCount() > 1 && questions.findViewHolderForAdapterPosition(1) != null);
    ToggleButton like = questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tb_like);

    // Another sort empties the list, and the like is tapped right after, before the sort's rows come.
    press(dashboard.findViewById(R.id.trending));
    Spinner sort = dashboard.findViewById(R.id.tv_spinner);
    while (sort.getSelectedItemPosition() != 1) {
      shadowOf(Looper.getMainLooper()).runOneTask(); // up to the sort button's click, no further
    }
    press(like);
    assertTrue(idleUntil(() -> questions.getAdapter().getItemCount() > 1));
  }

  /** A name tapped as a like's answer comes in, so the thread redraws before the tap is handled, is let go. */
  @Test
  public void aNameTappedAsTheThreadRedrawsIsLetGo() {
    CommunityTestSupport.signIn(CommunityTestSupport.addUser("Eve"));
    int question = ask("Is cream fine?");
    ModelUser fay = new Gson().fromJson(CommunityTestSupport.signIn(CommunityTestSupport.addUser("Fay")), ModelUser.class);
    QuestionsAnswersActivity thread = Robolectric.buildActivity(QuestionsAnswersActivity.class,
        QuestionsAnswersActivity.instance(org.robolectric.RuntimeEnvironment.getApplication(), question, fay)).setup().get();
    RecyclerView replies = thread.findViewById(R.id.recyclerView);
    idleUntil(() -> replies.findViewHolderForAdapterPosition(0) != null);
    View row = replies.findViewHolderForAdapterPosition(0).itemView;
    ToggleButton like = row.findViewById(R.id.tb_useful);

    press(like);
    while (!like.isChecked()) {
      shadowOf(Looper.getMainLooper()).runOneTask(); // up to the like's click, no further
    }
    long end = System.currentTimeMillis() + 15000;
    while (!answerWaits() && System.currentTimeMillis() < end) {
      Thread.onSpinWait(); // the like's answer reaches the main thread, not yet run
    }
    press(row.findViewById(R.id.tv_user_name));
    String likes = "1 " + thread.getString(R.string.text_likes);
    assertTrue(idleUntil(() -> likes.contentEquals(((TextView) row(replies, 0).findViewById(R.id.tv_like_count)).getText())));
  }

  /** Whether an answer from the backend waits in the main thread's queue, not yet run. */
  private static boolean answerWaits() {
    StringBuilder queue = new StringBuilder();
    Looper.getMainLooper().dump(line -> queue.append(line).append('\n'), "");
    return queue.toString().contains("com.android.volley.");
  }

  /** A finger's touch down and up at the centre of the view, sent through its window, with nothing run yet. */
  private static void press(View view) {
    Rect seen = new Rect();
    assertTrue(view.getGlobalVisibleRect(seen));
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent touch = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
      view.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
  }
}
