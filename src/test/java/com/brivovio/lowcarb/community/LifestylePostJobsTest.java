package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

/** G3: a lifestyle post with its comments, comment likes and the post's favourite. */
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
    post.setPostId(1001);
    post.setPostSlug("five-low-carb-breakfasts");
    post.setPostTitle("Five low carb breakfasts");
    Intent intent = LifePostDetailActivity.Companion.instance(org.robolectric.RuntimeEnvironment.getApplication(), post,
        new Gson().fromJson(user, ModelUser.class));
    LifePostDetailActivity activity = Robolectric.buildActivity(LifePostDetailActivity.class, intent).setup().get();
    TextView comments = activity.findViewById(R.id.tv_comment_count);
    idleUntil(() -> "0".contentEquals(comments.getText()));

    // An empty comment is turned away before anything is sent.
    activity.findViewById(R.id.image_view_reply).performClick();
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());

    EditText box = activity.findViewById(R.id.et_comment);
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    box.setText("Eggs every day");
    activity.findViewById(R.id.image_view_reply).performClick();
    idleUntil(() -> list.getAdapter().getItemCount() == 1);
    box.setText("Berries too");
    activity.findViewById(R.id.image_view_reply).performClick();
    idleUntil(() -> list.getAdapter().getItemCount() == 2 && "2".contentEquals(comments.getText()));
    assertEquals("Berries too", ((TextView) row(list, 0).findViewById(R.id.tv_question)).getText().toString());

    // Liking the newest comment counts one like on it.
    row(list, 0).findViewById(R.id.tb_like).performClick();
    idleUntil(() -> ((TextView) row(list, 0).findViewById(R.id.tv_like_count)).getText().toString().startsWith("1 "));

    // The post becomes a favourite, with its count.
    ToggleButton favourite = activity.findViewById(R.id.tb_like);
    TextView favourites = activity.findViewById(R.id.tv_like_count);
    favourite.performClick();
    idleUntil(() -> "1".contentEquals(favourites.getText()));
    assertTrue(favourite.isChecked());
  }
}
