package io.swagger.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import backend.BackendServer;
import com.brivovio.lowcarb.ui.courselesson.LessonQARepositoryImpl;
import io.swagger.client.ApiInvoker;
import io.swagger.client.model.CreateDiscussionThreadModel;
import io.swagger.client.model.CreateDiscussionThreadSuccess;
import io.swagger.client.model.DiscussionReplyCreateModel;
import io.swagger.client.model.DiscussionReplyCreateSuccess;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.GetDiscussionThreadByIDSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community: DiscussionApi through ApiInvoker and Volley against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionApiTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() {
    server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  @Test
  public void questionOfOneUserIsListedAnsweredAndLikedByAnother() throws Exception {
    String ann = token("Ann");
    String ben = token("Ben");

    useToken(ann);
    CreateDiscussionThreadModel ask = new CreateDiscussionThreadModel();
    ask.setQuestion("Is fruit allowed?");
    ask.setContent("Which fruit has the fewest carbs?");
    ask.setLessonId(1);
    AtomicReference<Object> created = new AtomicReference<>();
    new DiscussionApi().createDiscussionThread(ask, created::set, created::set);
    Integer questionId = ((CreateDiscussionThreadSuccess) await(created)).getQuestionId();

    useToken(ben);
    // Listed to the other user under the lesson, as the lesson's Q&A tab asks for it.
    List<GetDiscussionsQuestionsSuccessQuestions> listed = BuildersKt.<GetDiscussionsQuestionsSuccess>runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> new LessonQARepositoryImpl(new DiscussionApi()).questions(1, 1, done)).getQuestions();
    assertEquals(questionId, listed.get(0).getQuestionId());
    assertEquals("Ann", listed.get(0).getDisplayName());

    DiscussionReplyCreateModel reply = new DiscussionReplyCreateModel();
    reply.setQuestionId(questionId);
    reply.setAnswer("Berries, in small amounts.");
    AtomicReference<Object> answered = new AtomicReference<>();
    new DiscussionApi().discussionReplyCreate(reply, answered::set, answered::set);
    assertEquals("Ben", ((DiscussionReplyCreateSuccess) await(answered)).getLastId().getUser().getDisplayName());

    DiscussionThreadLikeModel like = new DiscussionThreadLikeModel();
    like.setQuestionId(questionId);
    AtomicReference<Object> liked = new AtomicReference<>();
    new DiscussionApi().discussionThreadLike(like, liked::set, liked::set);
    assertEquals("true", ((DiscussionThreadLikeSuccess) await(liked)).getLikeStatus());

    useToken(ann);
    AtomicReference<Object> thread = new AtomicReference<>();
    new DiscussionApi().getDiscussionThreadByID(questionId, 1, 100, true, thread::set, thread::set);
    GetDiscussionThreadByIDSuccess seen = (GetDiscussionThreadByIDSuccess) await(thread);
    assertEquals(Integer.valueOf(1), seen.getData().getQuestion().getLikes());
    assertEquals("Berries, in small amounts.", seen.getData().getReplies().get(0).getAnswer());
    GetDiscussionsQuestionsSuccessQuestions useful =
        new DiscussionApi().getDiscussionsQuestions(1, 20, "MOST_USEFUL", null, null, null).getQuestions().get(0);
    assertEquals(Integer.valueOf(1), useful.getLikes());
    assertEquals(Integer.valueOf(1), useful.getReplies());

    // A second like by the same user takes it back; the app reads the status as the text "false".
    useToken(ben);
    AtomicReference<Object> unliked = new AtomicReference<>();
    new DiscussionApi().discussionThreadLike(like, unliked::set, unliked::set);
    assertEquals("false", ((DiscussionThreadLikeSuccess) await(unliked)).getLikeStatus());
    assertTrue(new DiscussionApi().getDiscussionsQuestions(1, 20, "MOST_RECENT", null, null, null)
        .getQuestions().get(0).getLikes() == 0);
  }

  private static String token(String name) {
    JsonObject user = new JsonObject();
    user.addProperty("display_name", name);
    return server.store.issueToken(server.store.addUser(user), false);
  }

  private static void useToken(String token) {
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(token);
  }

  /** Runs the main looper (where Volley delivers callbacks) until a result arrives. */
  private static Object await(AtomicReference<Object> result) throws InterruptedException {
    long end = System.currentTimeMillis() + 15000;
    while (result.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return result.get();
  }
}
