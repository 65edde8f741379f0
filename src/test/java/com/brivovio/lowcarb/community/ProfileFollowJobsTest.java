/*
 * Checks viewing and following another user's profile, and the follow lists, against the backend
 * that CommunityTestSupport starts once for the class. The first test uploads a photo as the
 * profile owner through ProfileApi, then signs in as a second user and opens UserProfileActivity.
 * It checks the follower count, name and photo, the follow toggle's toast, the follow in the
 * server store, the owner's notification and the gallery screen. The second test seeds follows
 * directly in the store, then walks FollowUnfollowActivity's three tabs, following back from the
 * first tab and checking toggle states on the third.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.myprofile.FollowUnfollowActivity;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;
import com.brivovio.lowcarb.ui.myprofile.activities.GalleryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile with follow, and the followers / following / everyone lists. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  @Test
  public void otherUsersProfileIsShownAndFollowed() throws Exception {
    int ann = CommunityTestSupport.addUser("Ann");
    int ben = CommunityTestSupport.addUser("Ben");
    // Ben has one photo in his gallery.
    CommunityTestSupport.signIn(ben);
    java.io.File photo = java.io.File.createTempFile("photo", ".png");
    java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    java.util.concurrent.atomic.AtomicReference<Object> uploaded = new java.util.concurrent.atomic.AtomicReference<>();
    // The success and failure callbacks both store into the same reference, so the wait below ends
    // on either outcome.
    new io.swagger.client.api.ProfileApi().profileGalleryUpload(photo, uploaded::set, uploaded::set);
    idleUntil(() -> uploaded.get() != null);
    // Signing in again switches the session to the viewer, whose returned JSON becomes the
    // ModelUser handed to the profile screen.
    String user = CommunityTestSupport.signIn(ann);
    // The profile is opened by the owner's profile_url read from the server store, not by numeric
    // id.
    String benUrl = CommunityTestSupport.server.store.user(ben).get("profile_url").getAsString();
    UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
        UserProfileActivity.intent(org.robolectric.RuntimeEnvironment.getApplication(), "Ben", benUrl,
            new Gson().fromJson(user, ModelUser.class))).setup().get();
    TextView followers = activity.findViewById(R.id.tv_followers_count);
    // A follower count of "0" shows the profile data has arrived, so the name and gallery are
    // checked only after it.
    idleUntil(() -> "0".contentEquals(followers.getText()));
    assertEquals("Ben Test", ((TextView) activity.findViewById(R.id.username)).getText().toString());
    android.widget.GridView photos = activity.findViewById(R.id.gridView);
    // The gallery adapter is attached asynchronously, so both its presence and its single item are
    // polled.
    assertTrue(idleUntil(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1));

    ToggleButton follow = activity.findViewById(R.id.tb_follow_unfollow);
    follow.performClick();
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.follow_success, "Ben Test"), ShadowToast.getTextOfLatestToast());
    assertTrue(follow.isChecked());
    // followed(x) holds the ids that x follows, so this checks that the follow reached the server,
    // not only the toggle.
    assertTrue(CommunityTestSupport.server.store.followed(ann).contains(ben));
    // Ben's inbox has the follow, as a row that opens Ann's profile.
    com.google.gson.JsonObject told = CommunityTestSupport.server.store.user(ben).getAsJsonArray("notifications").get(0).getAsJsonObject();
    // Type and route are joined so one assert checks both: a "follow" notification that routes to
    // the follower's profile_url.
    assertEquals("follow " + CommunityTestSupport.server.store.user(ann).get("profile_url").getAsString(),
        told.get("type").getAsString() + " " + told.get("routes_to").getAsString());

    // Ben's progress pics open his gallery, with his photo.
    CommunityTestSupport.tap(activity.findViewById(R.id.tv_my_gallery));
    // tap makes the profile start the gallery, and nextStarted hands back that intent to build
    // GalleryActivity, whose title names the profile owner.
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, CommunityTestSupport.nextStarted(activity)).setup().get();
    RecyclerView grid = gallery.findViewById(R.id.recyclerView);
    assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 1));
    assertEquals("Ben Test's gallery", gallery.getSupportActionBar().getTitle().toString());
  }

  @Test
  public void followersFollowingAndEveryoneAreListed() {
    int ann = CommunityTestSupport.addUser("Ann");
    int ben = CommunityTestSupport.addUser("Ben");
    int cy = CommunityTestSupport.addUser("Cy");
    // The store is seeded directly, so both other users follow the signed-in one before the screen
    // opens.
    CommunityTestSupport.server.store.followed(ben).add(ann);
    CommunityTestSupport.server.store.followed(cy).add(ann);
    String user = CommunityTestSupport.signIn(ann);
    FollowUnfollowActivity activity = Robolectric.buildActivity(FollowUnfollowActivity.class,
        FollowUnfollowActivity.instance(org.robolectric.RuntimeEnvironment.getApplication(),
            new Gson().fromJson(user, ModelUser.class))).setup().get();

    // The first tab lists followers. list() flushes fragment transactions on each call because the
    // tab's fragment may not be attached yet.
    idleUntil(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == 2);
    assertEquals("Ben Test", ((TextView) row(list(activity), 0).findViewById(R.id.tv_name)).getText().toString());
    assertEquals("Cy Test", ((TextView) row(list(activity), 1).findViewById(R.id.tv_name)).getText().toString());

    // Following back from the followers list.
    row(list(activity), 1).findViewById(R.id.tb_follow_unfollow).performClick();
    // The expected toast is built from the same string resource with the followed user's name, so
    // the comparison is exact.
    String followed = activity.getString(R.string.follow_success, "Cy Test");
    idleUntil(() -> followed.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(followed, ShadowToast.getTextOfLatestToast());
    assertTrue(CommunityTestSupport.server.store.followed(ann).contains(cy));

    TabLayout tabs = activity.findViewById(R.id.tabs);
    // The second tab lists whom the signed-in user follows, which is now only the user followed
    // back.
    tabs.selectTab(tabs.getTabAt(1));
    idleUntil(() -> list(activity).getAdapter().getItemCount() == 1);
    assertEquals("Cy Test", ((TextView) row(list(activity), 0).findViewById(R.id.tv_name)).getText().toString());

    tabs.selectTab(tabs.getTabAt(2));
    // The third tab lists everyone. The count is only a lower bound because the backend runs for
    // the whole class, so users added by another test may also appear.
    idleUntil(() -> list(activity).getAdapter().getItemCount() >= 2);
    assertTrue(list(activity).getAdapter().getItemCount() >= 2);
    // Everyone shows Cy, whom Ann now follows, as followed, and Ben as not.
    for (int i = 0; i < list(activity).getAdapter().getItemCount(); i++) {
      View r = row(list(activity), i);
      String name = ((TextView) r.findViewById(R.id.tv_name)).getText().toString();
      // The name serves as the assert message, so a failure shows which row's toggle was wrong.
      // Only the followed-back user's toggle is expected checked.
      assertEquals(name, name.equals("Cy Test"), ((ToggleButton) r.findViewById(R.id.tb_follow_unfollow)).isChecked());
    }
  }

  private static RecyclerView list(FollowUnfollowActivity activity) {
    // Pending fragment transactions from the last tab switch are run first, so findViewById sees
    // the current tab's RecyclerView.
    activity.getSupportFragmentManager().executePendingTransactions();
    return activity.findViewById(R.id.recyclerView);
  }
}
