/*
 * Posts a question through AskQuestionActivity against a backend started and stopped once for the
 * class, then lists the community questions to see that it was stored.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.discussion.AskQuestionActivity;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.GetDiscussionsQuestionsSuccess;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Asking the community a question. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  @Test
  public void questionIsPostedAndAnEmptyOneTurnedAway() {
    // Signs in a new user, so the post is made under a session.
    CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    AskQuestionActivity activity = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();

    // With both boxes empty, the submit is refused with a toast and the screen stays open.
    activity.findViewById(R.id.button_submit).performClick();
    assertEquals(activity.getString(R.string.enter_question), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    ((EditText) activity.findViewById(R.id.et_question)).setText("Is fruit allowed?");
    ((EditText) activity.findViewById(R.id.et_content)).setText("Which fruit has the fewest carbs?");
    activity.findViewById(R.id.button_submit).performClick();
    // The screen finishes only after the post has been answered, with RESULT_OK as its result.
    idleUntil(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());

    AtomicReference<GetDiscussionsQuestionsSuccess> listed = new AtomicReference<>();
    // Lists page 1, up to 20 questions, most recent first. The answer arrives through the
    // callback, so the test idles until it is set; errors are ignored.
    new DiscussionApi().getDiscussionsQuestions(1, 20, "MOST_RECENT", null, null, null, listed::set, e -> { });
    idleUntil(() -> listed.get() != null);
    assertEquals("Is fruit allowed?", listed.get().getQuestions().get(0).getQuestion());
    // Exactly one question is listed, so the refused empty submit saved nothing.
    assertTrue(listed.get().getQuestions().size() == 1);
  }
}
