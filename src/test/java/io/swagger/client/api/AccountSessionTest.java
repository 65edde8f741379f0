package io.swagger.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.android.volley.VolleyError;
import com.auth0.android.jwt.JWT;

import backend.BackendServer;
import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.AuthenticationModelChildApp;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.RefreshAccessTokenRequest;
import io.swagger.client.model.UserModel;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up, sign-in, token refresh and the user model through the Api classes, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {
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
  public void newAccountRegistersLogsInRefreshesAndReadsItsUser() throws Exception {
    UserModel registered = register("ann@example.com", "low carb 2024");
    assertEquals("ann@example.com", registered.getEmail());

    AccessTokenResponse login = login("ann@example.com", "low carb 2024");
    useToken(login.getAccessToken());
    AccessTokenResponse refreshed = refresh(login.getRefreshToken());
    assertNotEquals(login.getRefreshToken(), refreshed.getRefreshToken());
    useToken(refreshed.getAccessToken());

    UserModel user = new UserApi().getUser();
    assertEquals(registered.getUserId(), user.getUserId());
    assertEquals("Ann", user.getFirstname());
    assertFalse(user.getPaid());
    assertFalse(scopes(user.getToken().getAccessToken()).contains("standard_tasks"));

    try {
      login("ann@example.com", "low carb 2025");
      fail("wrong password accepted");
    } catch (ApiException e) {
      assertEquals(401, e.getCode());
    }
  }

  @Test
  public void refreshTokenWorksOnceAndPaidScopeFollowsTheAccount() throws Exception {
    UserModel registered = register("bob@example.com", "secret-password");
    AccessTokenResponse login = login("bob@example.com", "secret-password");
    assertFalse(scopes(login.getAccessToken()).contains("standard_tasks"));
    refresh(login.getRefreshToken());
    try {
      refresh(login.getRefreshToken());
      fail("refresh token used twice");
    } catch (ApiException e) {
      assertEquals(401, e.getCode());
    }

    // Only test code makes an account paid.
    server.store.user(registered.getUserId()).addProperty("paid", true);
    useToken(login("bob@example.com", "secret-password").getAccessToken());
    UserModel user = new UserApi().getUser();
    assertTrue(user.getPaid());
    assertTrue(scopes(user.getToken().getAccessToken()).contains("standard_tasks"));
  }

  /** Registers as the sign-up screen does: callback form, Base64 password with Android's line break. */
  private static UserModel register(String email, String password) throws InterruptedException {
    InitialRegistrationModelChildApp model = new InitialRegistrationModelChildApp();
    model.setFirstname(email.substring(0, 1).toUpperCase() + email.substring(1, email.indexOf('@')));
    model.setSurname("Tester");
    model.setEmail(email);
    model.setDob("1980-05-20");
    model.setPassword(base64(password));
    model.setAppId(1);
    AtomicReference<Object> got = new AtomicReference<>();
    new RegistrationApi().initialRegistrationChildApp(model, got::set, got::set);
    Object result = await(got);
    if (result instanceof VolleyError) throw new AssertionError("registration failed", (VolleyError) result);
    return (UserModel) result;
  }

  private static AccessTokenResponse login(String email, String password) throws Exception {
    AuthenticationModelChildApp credentials = new AuthenticationModelChildApp();
    credentials.setEmail(email);
    credentials.setPassword(base64(password));
    credentials.setRememberMe(true);
    credentials.setAppId(1);
    return new AuthenticationApi().authenticateUserChildApp(credentials);
  }

  private static AccessTokenResponse refresh(String refreshToken) throws Exception {
    RefreshAccessTokenRequest request = new RefreshAccessTokenRequest();
    request.setRefreshToken(refreshToken);
    return new TokenApi().refreshAccessToken(request);
  }

  private static String base64(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
  }

  private static List<String> scopes(String token) {
    return new JWT(token).getClaim("scope").asList(String.class);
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
