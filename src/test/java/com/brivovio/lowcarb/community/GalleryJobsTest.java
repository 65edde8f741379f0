/*
 * Signs in a new user, uploads two images, opens the gallery screen and drives the full-screen
 * viewer through paging and deleting. Every step that waits on the backend goes through idleUntil
 * before anything is asserted, so no view is read before its data arrives. The viewer fragment is
 * looked up again by its tag each time it is used, and the grid's item count is the final proof
 * that the delete reached the gallery. One backend, started and stopped by the class hooks, serves
 * the whole test.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static com.brivovio.lowcarb.community.CommunityTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.myprofile.activities.GalleryActivity;

import io.swagger.client.api.ProfileApi;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The gallery grid, and the full-screen viewer that pages through it and deletes. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {

  /**
   * Starts the backend once for every test in the class, before any user is added or signed in.
   */
  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  @Test
  public void galleryListsImagesAndViewerPagesAndDeletes() throws Exception {
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    // The file only needs some bytes and a .png name for the upload call; nothing in this test
    // reads its content back.
    File picture = File.createTempFile("pic", ".png");
    Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    AtomicInteger uploaded = new AtomicInteger();
    // Uploads run one at a time: each waits for its own success callback, so want is 1 and then 2,
    // and the grid below expects exactly 2 items; the error callbacks do nothing.
    for (int i = 0; i < 2; i++) {
      new ProfileApi().profileGalleryUpload(picture, ok -> uploaded.incrementAndGet(), e -> { });
      // A fresh effectively final copy of the count is needed because the lambda cannot capture
      // the changing loop variable i.
      int want = i + 1;
      idleUntil(() -> uploaded.get() == want);
    }

    // setup() takes the activity through create, start and resume; the user JSON from signIn is
    // parsed back into a ModelUser for the intent.
    GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, GalleryActivity.Companion.instance(
        org.robolectric.RuntimeEnvironment.getApplication(), new Gson().fromJson(user, ModelUser.class), "My")).setup().get();
    RecyclerView grid = activity.findViewById(R.id.recyclerView);
    idleUntil(() -> grid.getAdapter().getItemCount() == 2);

    // Tapping the first image opens the viewer at 1 of 2; next moves on, and stops at the last.
    row(grid, 0).findViewById(R.id.imageView).performClick();
    // The viewer and its view only exist once the click's fragment transaction has run, so both
    // are checked before any view is looked up.
    idleUntil(() -> viewer(activity) != null && viewer(activity).getView() != null);
    TextView current = viewer(activity).getView().findViewById(R.id.currentTextView);
    idleUntil(() -> "Image 1 of 2".contentEquals(current.getText()));
    viewer(activity).getView().findViewById(R.id.rightImageView).performClick();
    idleUntil(() -> "Image 2 of 2".contentEquals(current.getText()));
    viewer(activity).getView().findViewById(R.id.rightImageView).performClick();
    // The condition is never true, so this only lets pending work run for as long as idleUntil
    // waits, giving a wrong third page time to show before the check below.
    idleUntil(() -> false);
    assertEquals("Image 2 of 2", current.getText().toString());

    // Deleting from the viewer removes the shown image from the gallery.
    viewer(activity).getView().findViewById(R.id.deleteImageView).performClick();
    // Delete first shows a confirmation dialog; ShadowAlertDialog hands back the latest one, and
    // its positive button confirms.
    AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertNotNull(confirm);
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idleUntil(() -> grid.getAdapter().getItemCount() == 1);
    assertEquals(1, grid.getAdapter().getItemCount());
  }

  /**
   * Returns null until a fragment has been added under the tag "GalleryViewer.TAG".
   */
  private static Fragment viewer(GalleryActivity activity) {
    return activity.getSupportFragmentManager().findFragmentByTag("GalleryViewer.TAG");
  }
}
