/*
 * Runs ProfileApi under Robolectric against the local backend that AppTestSupport starts once for
 * the class. It checks both call styles: the blocking form, which throws ApiException, and the
 * callback form, whose two listeners both write into one AtomicReference that await reads back.
 */
package io.swagger.client.api;

import static com.brivovio.lowcarb.AppTestSupport.await;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.AppTestSupport;
import com.google.gson.JsonObject;

import io.swagger.client.ApiException;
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
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void bioStoredBlockingComesBackThroughCallback() throws Exception {
    JsonObject user = new JsonObject();
    user.addProperty("display_name", "Ann");
    // addUser must put a "profile_url" into this same object, since the read below takes it from
    // here; false asks for an unpaid token.
    int id = server.store.addUser(user);
    useToken(server.store.issueToken(id, false));
    ProfileApi api = new ProfileApi();
    ProfileBioModel bio = new ProfileBioModel();
    bio.setBio("Low carb since spring");

    // The blocking call returns only after the server has answered, so the bio is stored before
    // the read below starts.
    api.putProfileBio(bio);
    AtomicReference<Object> got = new AtomicReference<>();
    // Both listeners set got, so await yields either the ProfileGetSuccess or a VolleyError, and
    // the cast below fails on an error.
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
    // The callback form reports the status through the VolleyError's networkResponse, not through
    // an exception.
    assertEquals(401, ((VolleyError) await(got)).networkResponse.statusCode);
  }
}
