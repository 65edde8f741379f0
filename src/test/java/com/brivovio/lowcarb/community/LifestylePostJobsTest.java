/*
 * Drives LifePostDetailActivity for one post at a time: comments are typed into et_comment, sent
 * with image_view_reply, and then awaited in the comment list and in tv_comment_count as the
 * backend answers. The tests cover turning away an empty comment, comment likes and the post's
 * favourite, edit and delete offered to the author only, tapping links inside the post text, and
 * an article link that no app can open. The helper open builds the intent from a post id and slug
 * and returns once the count has loaded; comment fills the box and taps send without waiting.
 * tapText turns a piece of text into window coordinates through the view's text layout.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.lifestyle.LifePostDetailActivity;

import io.swagger.client.model.WordPressPostModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A lifestyle post with its comments, comment likes and the post's favourite. */
@RunWith(RobolectricTestRunner.class)
public class LifestylePostJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  @Test
  public void postShowsCommentsLikesAndFavourite() {
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    WordPressPostModel post = new WordPressPostModel();
    // Id, slug and title go into the post model that Companion.instance puts in the intent
    // alongside the signed-in user.
    post.setPostId(1001);
    post.setPostSlug("five-low-carb-breakfasts");
    post.setPostTitle("Five low carb breakfasts");
    Intent intent = LifePostDetailActivity.Companion.instance(org.robolectric.RuntimeEnvironment.getApplication(), post,
        new Gson().fromJson(user, ModelUser.class));
    LifePostDetailActivity activity = Robolectric.buildActivity(LifePostDetailActivity.class, intent).setup().get();
    TextView comments = activity.findViewById(R.id.tv_comment_count);
    // "0" in the count shows the comments have loaded for this post, which has none yet.
    idleUntil(() -> "0".contentEquals(comments.getText()));

    // An empty comment is turned away before anything is sent.
    activity.findViewById(R.id.image_view_reply).performClick();
    // Any toast is awaited, then the latest one must be the enter_comment string, with the list
    // still empty.
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());

    EditText box = activity.findViewById(R.id.et_comment);
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    box.setText("Eggs every day");
    activity.findViewById(R.id.image_view_reply).performClick();
    // Each comment is awaited before the next is sent, so the two sends never overlap and the list
    // order is known.
    idleUntil(() -> list.getAdapter().getItemCount() == 1);
    box.setText("Berries too");
    activity.findViewById(R.id.image_view_reply).performClick();
    idleUntil(() -> list.getAdapter().getItemCount() == 2 && "2".contentEquals(comments.getText()));
    // The newest comment sits at row 0: "Berries too", sent second, is on top.
    assertEquals("Berries too", ((TextView) row(list, 0).findViewById(R.id.tv_question)).getText().toString());

    // Liking the newest comment counts one like on it.
    row(list, 0).findViewById(R.id.tb_like).performClick();
    // The like count reads "1 " followed by a word, so only the number prefix is checked.
    idleUntil(() -> ((TextView) row(list, 0).findViewById(R.id.tv_like_count)).getText().toString().startsWith("1 "));

    // The post becomes a favourite, with its count.
    ToggleButton favourite = activity.findViewById(R.id.tb_like);
    // The favourite toggle and its count are taken by id from the activity; the count reaching "1"
    // is awaited before the toggle's checked state is asserted.
    TextView favourites = activity.findViewById(R.id.tv_like_count);
    favourite.performClick();
    idleUntil(() -> "1".contentEquals(favourites.getText()));
    assertTrue(favourite.isChecked());
  }

  /**
   * Returns once tv_comment_count has any text, that is after the post's comments have loaded;
   * unlike the first test it sets no title.
   */
  private static LifePostDetailActivity open(String user, int postId, String slug) {
    WordPressPostModel post = new WordPressPostModel();
    post.setPostId(postId);
    post.setPostSlug(slug);
    Intent intent = LifePostDetailActivity.Companion.instance(org.robolectric.RuntimeEnvironment.getApplication(), post,
        new Gson().fromJson(user, ModelUser.class));
    LifePostDetailActivity activity = Robolectric.buildActivity(LifePostDetailActivity.class, intent).setup().get();
    idleUntil(() -> ((TextView) activity.findViewById(R.id.tv_comment_count)).getText().length() > 0);
    return activity;
  }

  /**
   * Does not wait; callers await the list size or count that the send should change.
   */
  private static void comment(LifePostDetailActivity activity, String text) {
    ((EditText) activity.findViewById(R.id.et_comment)).setText(text);
    activity.findViewById(R.id.image_view_reply).performClick();
  }

  @Test
  public void onlyTheAuthorEditsAndDeletesAComment() {
    // Ben comments first on post 1003; the count reaching "1" confirms it was stored before
    // signing in Ann switches the API client to her.
    String ben = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ben"));
    LifePostDetailActivity byBen = open(ben, 1003, "sleep-and-cravings");
    comment(byBen, "Naps help me");
    idleUntil(() -> "1".contentEquals(((TextView) byBen.findViewById(R.id.tv_comment_count)).getText()));

    String ann = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    // Ann's screen loads Ben's comment, then her own goes on top, so row 0 is hers and row 1 is
    // Ben's.
    LifePostDetailActivity activity = open(ann, 1003, "sleep-and-cravings");
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    comment(activity, "Me too");
    idleUntil(() -> list.getAdapter().getItemCount() == 2);
    android.view.View mine = row(list, 0);
    android.view.View bens = row(list, 1);
    assertEquals("Me too", ((TextView) mine.findViewById(R.id.tv_question)).getText().toString());
    assertEquals(android.view.View.GONE, bens.findViewById(R.id.image_view_delete).getVisibility());
    assertEquals(android.view.View.VISIBLE, mine.findViewById(R.id.image_view_edit).getVisibility());

    // Editing puts the text in the box; sending replaces the comment.
    mine.findViewById(R.id.image_view_edit).performClick();
    // Edit fills the box with the comment's current text; sending again replaces that comment
    // instead of adding one, as the row text and the edit success toast show.
    assertEquals("Me too", ((EditText) activity.findViewById(R.id.et_comment)).getText().toString());
    comment(activity, "Me too, most days");
    idleUntil(() -> "Me too, most days".equals(text(list, 0)));
    assertEquals(activity.getString(R.string.post_comment_edit_success), ShadowToast.getTextOfLatestToast());

    // Deleting Ann's comment leaves Ben's alone in the list, with the count back to "1".
    row(list, 0).findViewById(R.id.image_view_delete).performClick();
    idleUntil(() -> list.getAdapter().getItemCount() == 1
        && "1".contentEquals(((TextView) activity.findViewById(R.id.tv_comment_count)).getText()));
    assertEquals("Naps help me", text(list, 0));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out as on a device, so a tap finds the words under it
  public void postContentKeepsItsLinksBesidePlainAddresses() {
    // The post's text holds both a link of its own and a plain address, so both kinds of tap are
    // checked on one view.
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    LifePostDetailActivity activity = open(user, 1016, "sleeping-better");
    TextView content = activity.findViewById(R.id.tv_content);
    idleUntil(() -> content.getText().toString().contains("An evening routine"));
    // The post's own link and a plain address in its text both open.
    tapText(content, "evening routine");
    // tapText runs the click, and nextStarted hands back the intent it started; its data string is
    // the full URL, scheme included.
    assertEquals("https://sleep.example/routine", CommunityTestSupport.nextStarted(activity).getDataString());
    tapText(content, "sleep.example/tips");
    assertEquals("https://sleep.example/tips", CommunityTestSupport.nextStarted(activity).getDataString());
  }

  /** A link in the article's web content that no app on the phone opens leaves the post open. */
  @Test
  public void anArticleLinkNoAppOpensLeavesThePostOpen() {
    // With checkActivities(true) Robolectric throws ActivityNotFoundException for an intent no
    // activity resolves, as for this whatsapp: address, so the post's handling of that failure is
    // exercised.
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    LifePostDetailActivity activity = open(user, 1016, "sleeping-better");
    shadowOf(activity.getApplication()).checkActivities(true);
    WebView content = activity.findViewById(R.id.web_view_content);
    // true from shouldOverrideUrlLoading means the app handled the address itself instead of the
    // WebView loading it, and the post must stay open afterwards.
    assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "whatsapp://send?text=Sleeping%20better"));
    assertFalse(activity.isFinishing());
  }

  /** A finger's tap on the middle of these words in the text view, sent through its window. */
  private static void tapText(TextView view, String words) {
    // The offset is the middle of the words: "evening routine" has 15 characters, so the tap lands
    // 7 past its start.
    int offset = view.getText().toString().indexOf(words) + words.length() / 2;
    Layout layout = view.getLayout();
    int line = layout.getLineForOffset(offset);
    // Total padding includes padding and any compound drawables, turning layout positions into the
    // view's own coordinates; y is the middle of the line.
    int x = view.getTotalPaddingLeft() + (int) layout.getPrimaryHorizontal(offset);
    int y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2;
    // Scrolls any scrolling parent until the point shows; idle lets the scroll settle before the
    // view's window location is read.
    view.requestRectangleOnScreen(new Rect(x, y, x + 1, y + 1), true);
    CommunityTestSupport.idle();
    int[] at = new int[2];
    // The view's origin in its window is added to x and y because the events go to the root view;
    // down and up share one time, so they make a tap and not a long press.
    view.getLocationInWindow(at);
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent touch = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
      view.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
    // Runs the click's work so the caller can read the activity it started.
    CommunityTestSupport.idle();
  }

  private static String text(RecyclerView list, int position) {
    android.view.View row = row(list, position);
    // An empty string while the row is absent lets idleUntil conditions poll through a reload
    // without a null pointer.
    return row == null ? "" : ((TextView) row.findViewById(R.id.tv_question)).getText().toString();
  }
}
