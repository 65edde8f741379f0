package io.swagger.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import backend.BackendServer;
import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.model.ProfileBioModel;
import io.swagger.client.model.ProfileGetSuccess;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProfileApi through ApiInvoker and Volley against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileApiTest {
  private static BackendServer server;

  @BeforeClass
  public static void startBackend() {
    server = BackendServer.start();
    // Read by the app at start for the API client's base path.
    System.setProperty("lowcarb.base_path", server.basePath());
  }

  @AfterClass
  public static void stopBackend() {
    server.stop();
  }

  @Test
  public void bioStoredBlockingComesBackThroughCallback() throws Exception {
    JsonObject user = new JsonObject();
    user.addProperty("display_name", "Ann");
    int id = server.store.addUser(user);
    useToken(server.store.issueToken(id, false));
    ProfileApi api = new ProfileApi();
    ProfileBioModel bio = new ProfileBioModel();
    bio.setBio("Low carb since spring");

    api.putProfileBio(bio);
    AtomicReference<Object> got = new AtomicReference<>();
    api.getProfileByProfileUrl(user.get("profile_url").getAsString(), got::set, got::set);

    ProfileGetSuccess profile = (ProfileGetSuccess) await(got);
    assertEquals("Low carb since spring", profile.getInformation().getBasic().getBio());
    assertEquals(Integer.valueOf(id), profile.getInformation().getBasic().getUserId());
  }

  @Test
  public void callWithoutValidTokenGets401() throws Exception {
    useToken("not.a.token");
    ProfileApi api = new ProfileApi();
    ProfileBioModel bio = new ProfileBioModel();
    bio.setBio("x");
    try {
      api.putProfileBio(bio);
      fail("no ApiException");
    } catch (ApiException e) {
      assertEquals(401, e.getCode());
    }
    AtomicReference<Object> got = new AtomicReference<>();
    api.getProfileByProfileUrl("user1", got::set, got::set);
    assertEquals(401, ((VolleyError) await(got)).networkResponse.statusCode);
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
