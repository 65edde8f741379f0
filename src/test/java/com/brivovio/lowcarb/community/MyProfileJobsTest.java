/*
 * Checks a user's own profile on the dashboard: an empty bio is refused with a toast, a written
 * bio is saved and shown, and the gallery's first tile starts a content picker whose result adds
 * an image to the grid. The backend is started once for the class and stopped after it. The test
 * signs in a freshly added user and passes the returned user JSON to the dashboard as the
 * "modelUser" extra. idleUntil polls for each asynchronous change before the test asserts on it.
 */
package com.brivovio.lowcarb.community;

import static com.brivovio.lowcarb.community.CommunityTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My profile, with its bio and a gallery photo picked through the image picker. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobsTest {

  @BeforeClass
  public static void start() {
    CommunityTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    CommunityTestSupport.stopBackend();
  }

  @Test
  public void bioIsWrittenAndAGalleryPhotoUploaded() throws Exception {
    String user = CommunityTestSupport.signIn(CommunityTestSupport.addUser("Ann"));
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DashboardMainActivity.class)
        .putExtra("fragment", "profile").putExtra("modelUser", user);
    DashboardMainActivity activity = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup().get();
    TextView name = activity.findViewById(R.id.username);
    TextView bio = activity.findViewById(R.id.users_bio);
    // Waits for the profile to load, meaning the full name is shown and the bio field is no longer
    // empty, before checking that the bio still shows the write-something prompt.
    idleUntil(() -> "Ann Test".contentEquals(name.getText()) && bio.getText().length() > 0);
    assertEquals(activity.getString(R.string.write_something_here), bio.getText().toString());

    // An empty bio is turned away; a written one is saved and shown.
    activity.findViewById(R.id.bioLayout).performClick();
    // The bio editor is a PopupWindow, so it is found through the application shadow's latest
    // popup and not among the activity's views.
    idleUntil(() -> latestPopup() != null);
    View popup = latestPopup().getContentView();
    popup.findViewById(R.id.bio_post).performClick();
    idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.please_write_something_first), ShadowToast.getTextOfLatestToast());
    activity.findViewById(R.id.bioLayout).performClick();
    // Waiting for a content view other than the first popup's makes sure the second click opened a
    // new popup before its EditText is filled.
    idleUntil(() -> latestPopup() != null && latestPopup().getContentView() != popup);
    ((EditText) latestPopup().getContentView().findViewById(R.id.bioText)).setText("Low carb since spring");
    latestPopup().getContentView().findViewById(R.id.bio_post).performClick();
    idleUntil(() -> "Low carb since spring".contentEquals(bio.getText()));
    assertEquals("Low carb since spring", bio.getText().toString());

    // The upload tile opens the picker; the picked image lands in the gallery grid.
    GridView grid = activity.findViewById(R.id.gridView);
    // The view at position 0 is taken straight from the adapter, so the upload tile can be clicked
    // without a layout pass.
    grid.getAdapter().getView(0, null, grid).findViewById(R.id.image).performClick();
    idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    // The picked image is a small temporary file whose file URI goes back as the picker's data.
    File picture = File.createTempFile("pick", ".png");
    Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    // receiveResult delivers RESULT_OK to the request that was started, as if the picker had
    // returned the file.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    idleUntil(() -> grid.getAdapter().getCount() == 2);
    assertEquals(2, grid.getAdapter().getCount());
  }

  /**
   * Returns the most recent popup shown anywhere in the application, or null when none has been
   * shown yet.
   */
  private static PopupWindow latestPopup() {
    return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }
}
