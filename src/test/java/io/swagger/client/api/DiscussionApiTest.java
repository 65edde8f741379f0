package io.swagger.client.api;

import static com.brivovio.lowcarb.AppTestSupport.await;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.ui.courselesson.LessonQARepositoryImpl;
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
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void questionOfOneUserIsListedAnsweredAndLikedByAnother() throws Exception {
    // Tokens come straight from the store, which skips register and login.
    String ann = token("Ann");
    String ben = token("Ben");

    useToken(ann);
    CreateDiscussionThreadModel ask = new CreateDiscussionThreadModel();
    ask.setQuestion("Is fruit allowed?");
    ask.setContent("Which fruit has the fewest carbs?");
    ask.setLessonId(1);
    AtomicReference<Object> created = new AtomicReference<>();
    // The success and the error callback both set the same reference, so await sees whichever
    // comes first.
    new DiscussionApi().createDiscussionThread(ask, created::set, created::set);
    Integer questionId = ((CreateDiscussionThreadSuccess) await(created)).getQuestionId();

    useToken(ben);
    // Listed to the other user under the lesson, as the lesson's Q&A tab asks for it.
    List<GetDiscussionsQuestionsSuccessQuestions> listed = BuildersKt.<GetDiscussionsQuestionsSuccess>runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> new LessonQARepositoryImpl(new DiscussionApi()).questions(1, 1, done)).getQuestions();
    // This is the only question in the class's store, so it must come first, with the display name
    // the asker was given in the store.
    assertEquals(questionId, listed.get(0).getQuestionId());
    assertEquals("Ann", listed.get(0).getDisplayName());

    DiscussionReplyCreateModel reply = new DiscussionReplyCreateModel();
    reply.setQuestionId(questionId);
    reply.setAnswer("Berries, in small amounts.");
    AtomicReference<Object> answered = new AtomicReference<>();
    new DiscussionApi().discussionReplyCreate(reply, answered::set, answered::set);
    // The reply's lastId carries the replying user, which shows the reply is tied to the current
    // token.
    assertEquals("Ben", ((DiscussionReplyCreateSuccess) await(answered)).getLastId().getUser().getDisplayName());

    DiscussionThreadLikeModel like = new DiscussionThreadLikeModel();
    like.setQuestionId(questionId);
    AtomicReference<Object> liked = new AtomicReference<>();
    new DiscussionApi().discussionThreadLike(like, liked::set, liked::set);
    // The like status comes back as the text "true", not as a boolean.
    assertEquals("true", ((DiscussionThreadLikeSuccess) await(liked)).getLikeStatus());

    useToken(ann);
    AtomicReference<Object> thread = new AtomicReference<>();
    // The thread is read as the asker and must show the other user's like and reply.
    new DiscussionApi().getDiscussionThreadByID(questionId, 1, 100, true, thread::set, thread::set);
    GetDiscussionThreadByIDSuccess seen = (GetDiscussionThreadByIDSuccess) await(thread);
    assertEquals(Integer.valueOf(1), seen.getData().getQuestion().getLikes());
    assertEquals("Berries, in small amounts.", seen.getData().getReplies().get(0).getAnswer());
    // The synchronous form of the list call, sorted by "MOST_USEFUL", must report one like and one
    // reply.
    GetDiscussionsQuestionsSuccessQuestions useful =
        new DiscussionApi().getDiscussionsQuestions(1, 20, "MOST_USEFUL", null, null, null).getQuestions().get(0);
    assertEquals(Integer.valueOf(1), useful.getLikes());
    assertEquals(Integer.valueOf(1), useful.getReplies());

    // A second like by the same user takes it back; the app reads the status as the text "false".
    useToken(ben);
    AtomicReference<Object> unliked = new AtomicReference<>();
    new DiscussionApi().discussionThreadLike(like, unliked::set, unliked::set);
    assertEquals("false", ((DiscussionThreadLikeSuccess) await(unliked)).getLikeStatus());
    // The question's like count must be back to 0 after the repeated like.
    assertTrue(new DiscussionApi().getDiscussionsQuestions(1, 20, "MOST_RECENT", null, null, null)
        .getQuestions().get(0).getLikes() == 0);
  }

  /**
   * Creates a store user that holds only a display name under the key "display_name", and returns
   * a token for that user.
   */
  private static String token(String name) {
    JsonObject user = new JsonObject();
    user.addProperty("display_name", name);
    return server.store.issueToken(server.store.addUser(user), false);
  }
}
