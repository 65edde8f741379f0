package io.swagger.client.api;

import static com.brivovio.lowcarb.AppTestSupport.login;
import static com.brivovio.lowcarb.AppTestSupport.makePaid;
import static com.brivovio.lowcarb.AppTestSupport.register;
import static com.brivovio.lowcarb.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.auth0.android.jwt.JWT;
import com.brivovio.lowcarb.AppTestSupport;

import io.swagger.client.ApiException;
import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.RefreshAccessTokenRequest;
import io.swagger.client.model.UserModel;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up, sign-in, token refresh and the user model through the Api classes, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {
  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void newAccountRegistersLogsInRefreshesAndReadsItsUser() throws Exception {
    UserModel registered = register("ann@example.com", "low carb 2024");
    assertEquals("ann@example.com", registered.getEmail());

    AccessTokenResponse login = login("ann@example.com", "low carb 2024");
    useToken(login.getAccessToken());
    // The refresh is made with the first login's token still in use; the new access token then
    // replaces it for the user read below.
    AccessTokenResponse refreshed = refresh(login.getRefreshToken());
    assertNotEquals(login.getRefreshToken(), refreshed.getRefreshToken());
    useToken(refreshed.getAccessToken());

    UserModel user = new UserApi().getUser();
    assertEquals(registered.getUserId(), user.getUserId());
    assertEquals("Ann", user.getFirstname());
    assertFalse(user.getPaid());
    // An unpaid account's token must not carry the paid scope.
    assertFalse(scopes(user.getToken().getAccessToken()).contains("standard_tasks"));

    // A wrong password surfaces as an ApiException with code 401 rather than as a normal response.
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
      // Reusing a refresh token that has already been exchanged must fail with 401, so each
      // refresh token works only once.
      refresh(login.getRefreshToken());
      fail("refresh token used twice");
    } catch (ApiException e) {
      assertEquals(401, e.getCode());
    }

    // The account becomes paid after the earlier login, so a new login is needed to get a token
    // with the paid scope; the token inside the user model is checked as well.
    makePaid(registered.getUserId());
    useToken(login("bob@example.com", "secret-password").getAccessToken());
    UserModel user = new UserApi().getUser();
    assertTrue(user.getPaid());
    assertTrue(scopes(user.getToken().getAccessToken()).contains("standard_tasks"));
  }

  /**
   * Goes through TokenApi directly, since the support helpers cover only register and login.
   */
  private static AccessTokenResponse refresh(String refreshToken) throws Exception {
    RefreshAccessTokenRequest request = new RefreshAccessTokenRequest();
    request.setRefreshToken(refreshToken);
    return new TokenApi().refreshAccessToken(request);
  }

  /**
   * Reads the claim from the token's payload as a list of strings.
   */
  private static List<String> scopes(String token) {
    return new JWT(token).getClaim("scope").asList(String.class);
  }
}
