package com.brivovio.lowcarb.account;

import static com.brivovio.lowcarb.account.AccountTestSupport.finishOnboarding;
import static com.brivovio.lowcarb.account.AccountTestSupport.idleUntil;
import static com.brivovio.lowcarb.account.AccountTestSupport.login;
import static com.brivovio.lowcarb.account.AccountTestSupport.makePaid;
import static com.brivovio.lowcarb.account.AccountTestSupport.nextStarted;
import static com.brivovio.lowcarb.account.AccountTestSupport.register;
import static com.brivovio.lowcarb.account.AccountTestSupport.screen;
import static com.brivovio.lowcarb.account.AccountTestSupport.storeSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.preference.PreferenceManager;

import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.Logout;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAutoLogin;
import com.brivovio.lowcarb.ui.loginactivity.ActivityForgotPassword;
import com.brivovio.lowcarb.ui.loginactivity.ActivityLoginAndSignUp;
import com.brivovio.lowcarb.ui.loginactivity.ActivityLoginProcessing;
import com.brivovio.lowcarb.ui.loginactivity.ActivityRemindMe;
import com.brivovio.lowcarb.ui.loginactivity.QuickRegisterActivity;
import com.brivovio.lowcarb.ui.loginactivity.QuickRegisterActivitySocial;
import com.brivovio.lowcarb.ui.loginactivity.SearchActivity;
import com.google.gson.Gson;

import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Auto-login, forgot password, sign-up, session upkeep and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest {

    @BeforeClass
    public static void backend() {
        // startBackend reuses a running server. With no @AfterClass here, the server and its
        // system properties stay set after this class.
        AccountTestSupport.startBackend();
    }

    @Test
    public void autoLoginSendsAnUnfinishedUserToOnboardingWithTheirSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserModel user = register("auto@example.com", "long password 4");
        makePaid(user.getUserId());
        // Passing false leaves country_id unset, so the saved onboarding lacks its location part.
        finishOnboarding(user.getUserId(), false);
        // The expiry is an hour ahead, so the session check on resume has no need to refresh.
        storeSession(app, login("auto@example.com", "long password 4"), System.currentTimeMillis() + 3600000);

        ActivityAutoLogin auto = Robolectric.buildActivity(ActivityAutoLogin.class).setup().get();
        Intent stepper = nextStarted(auto);
        // This user is paid but their onboarding lacks country_id, and auto-login opens the
        // onboarding stepper at index 2 instead of finishing the login.
        assertEquals("com.github.fcannizzaro.materialstepper.style.TabStepper", stepper.getComponent().getClassName());
        assertEquals(2, stepper.getIntExtra("current_index", -1));
        // The session travels as Gson JSON of ModelUser in the modelUser extra. A token and a
        // matching id show it was handed on.
        ModelUser handed = new Gson().fromJson(stepper.getStringExtra("modelUser"), ModelUser.class);
        assertNotNull(handed.getToken());
        assertEquals(user.getUserId(), handed.getUserId());
    }

    @Test
    public void forgotPasswordChecksTheAddressAndSendsTheReset() {
        register("forgot@example.com", "long password 5");
        ActivityForgotPassword forgot = Robolectric.buildActivity(ActivityForgotPassword.class).setup().get();
        EditText email = forgot.findViewById(R.id.editText3);
        // An address without "@" is refused on the spot with the enter_valid_email toast.
        email.setText("forgot.example.com");
        forgot.findViewById(R.id.button_remindme).performClick();
        assertEquals(forgot.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());

        email.setText("forgot@example.com");
        // Runs the work posted by the failed attempt and the text change before clicking again.
        shadowOf(Looper.getMainLooper()).idle();
        forgot.findViewById(R.id.button_remindme).performClick();
        // The accepted address is carried to ActivityRemindMe in the "email" extra.
        Intent remind = nextStarted(forgot);
        assertEquals("forgot@example.com", remind.getStringExtra("email"));

        ActivityRemindMe sent = Robolectric.buildActivity(ActivityRemindMe.class, remind).setup().get();
        Button back = sent.findViewById(R.id.button_back);
        // The reset request answers on the main looper. The back button's label turning into
        // back_to_login marks its end, and the reminder_sent toast is checked after it.
        idleUntil(() -> back.getText().toString().equals(sent.getString(R.string.back_to_login)));
        assertEquals(sent.getString(R.string.reminder_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so Continue shows on the 800-high screen
    public void signUpRegistersTheAccountAndOffersPayment() {
        QuickRegisterActivity form = Robolectric.buildActivity(QuickRegisterActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Nina");
        ((EditText) form.findViewById(R.id.et_sur_name)).setText("Newcomer");
        ((EditText) form.findViewById(R.id.et_email)).setText("nina@example.com");
        ((EditText) form.findViewById(R.id.et_password)).setText("Carbs-Down-2024");
        // The password starts hidden; the eye shows it.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) form.findViewById(R.id.et_password)).getInputType());
        // tap sends a real touch through the window, so the eye must be on screen, not merely
        // exist.
        com.brivovio.lowcarb.AppTestSupport.tap(form.findViewById(R.id.password_visibility));
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) form.findViewById(R.id.et_password)).getInputType());
        ((EditText) form.findViewById(R.id.et_date)).setText("20-05-1980");
        // Neither consent switch is checked yet, so the form stops at agree_error before it checks
        // anything else.
        form.findViewById(R.id.button_continue).performClick();
        assertEquals(form.getString(R.string.agree_error), ShadowToast.getTextOfLatestToast());

        ((Switch) form.findViewById(R.id.switch1)).setChecked(true);
        ((Switch) form.findViewById(R.id.switch2)).setChecked(true);
        // A 9-character password is refused with the form's own rule, at least 10.
        ((EditText) form.findViewById(R.id.et_password)).setText("Carbs-Dow");
        // A tap rather than performClick, so Continue must be visible on the 800-high screen,
        // which the NATIVE graphics mode above provides.
        com.brivovio.lowcarb.AppTestSupport.tap(form.findViewById(R.id.button_continue));
        assertEquals(form.getString(R.string.password_minimum_length_10), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_password)).setText("Carbs-Down-2024");
        // Drains the work of the refused attempt before the final click.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.button_continue).performClick();
        // Registration succeeds, and the new account, with its token, goes to the payment offer.
        Intent payment = nextStarted(form);
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(payment));
        ModelUser user = new Gson().fromJson(payment.getStringExtra("modelUser"), ModelUser.class);
        assertEquals("nina@example.com", user.getEmail());
        // The date is typed as dd-MM-yyyy and sent as yyyy-MM-dd: "20-05-1980" becomes
        // "1980-05-20".
        assertEquals("1980-05-20", user.getDob());
        assertNotNull(user.getToken());
    }

    @Test
    public void socialSignUpCompletesTheSignedInAccountAndOffersPayment() throws Exception {
        // What a social sign-in leaves behind (no such service here): an account with a session, and its extras.
        register("sol@example.com", "long password 8");
        storeSession(RuntimeEnvironment.getApplication(), login("sol@example.com", "long password 8"),
                System.currentTimeMillis() + 3600000);
        // This runs after storeSession, which wrote "unlock", so the order matters: "lock" must be
        // the value left.
        KeystoreUtility.put(RuntimeEnvironment.getApplication(), "reglock", "lock"); // mid-registration, as sign-up leaves it
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the host doesn't start it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickRegisterActivitySocial.class)
                .putExtra("email", "sol@example.com").putExtra("displayname", "Sol Social")
                .putExtra("userimage", "http://127.0.0.1:1/avatar.png");
        QuickRegisterActivitySocial form = Robolectric.buildActivity(QuickRegisterActivitySocial.class, intent).setup().get();
        // The displayname extra is shown in the social row.
        assertEquals("Sol Social", ((android.widget.TextView) form.findViewById(R.id.google_user)).getText().toString());
        ((Switch) form.findViewById(R.id.switch1)).setChecked(true);
        ((Switch) form.findViewById(R.id.switch2)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_sur_name)).setText("Sunny");
        ((EditText) form.findViewById(R.id.et_password)).setText("long password 8");
        // The password starts hidden; the eye shows it.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) form.findViewById(R.id.et_password)).getInputType());
        com.brivovio.lowcarb.AppTestSupport.tap(form.findViewById(R.id.password_visibility));
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) form.findViewById(R.id.et_password)).getInputType());
        ((EditText) form.findViewById(R.id.et_date)).setText("02-03-1985");
        // The first name is still empty, so the form stops with enter_first_name even though every
        // other field is filled.
        form.findViewById(R.id.button_continue).performClick();
        assertEquals(form.getString(R.string.enter_first_name), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_first_name)).setText("Sol");
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.button_continue).performClick();
        Intent payment = nextStarted(form);
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(payment));
        ModelUser user = new Gson().fromJson(payment.getStringExtra("modelUser"), ModelUser.class);
        assertEquals("Sunny", user.getSurname());
        assertNotNull(user.getToken());
        // "02-03-1985" as entered comes back as "1985-03-02" in the handed-on user.
        assertEquals("1985-03-02", user.getDob());
    }

    @Test
    public void socialSignUpWithoutAPictureOpensWithoutTheSocialRow() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // the host doesn't start it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickRegisterActivitySocial.class)
                .putExtra("email", "nopic@example.com").putExtra("displayname", "").putExtra("userimage", "");
        QuickRegisterActivitySocial form = Robolectric.buildActivity(QuickRegisterActivitySocial.class, intent).setup().get();
        // With empty displayname and userimage extras, the social row is GONE and the screen still
        // opens.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.google_user_layout).getVisibility());
    }

    @Test
    public void searchReturnsTheMedicationThatWasPicked() throws Exception {
        register("search@example.com", "long password 7");
        storeSession(RuntimeEnvironment.getApplication(), login("search@example.com", "long password 7"),
                System.currentTimeMillis() + 3600000);
        Intent intent = SearchActivity.intent(RuntimeEnvironment.getApplication(), null, 2);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ((android.widget.SearchView) search.findViewById(R.id.search_view)).setQuery("met", false);
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.recycler_view_search_result);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no rows until it is laid out, so findViewHolderForAdapterPosition
        // would return null without these two calls.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        // Picking a row finishes the screen, with the picked entry's text in the result's "data"
        // extra.
        assertTrue(shadowOf(search).getResultIntent().getStringExtra("data").toLowerCase().contains("met"));
    }

    @Test
    public void expiredSessionIsRefreshedOnResumeAndLogoutClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserModel user = register("session@example.com", "long password 6");
        makePaid(user.getUserId());
        AccessTokenResponse token = login("session@example.com", "long password 6");
        // An expiry of 0 is already past, so the next session check must refresh.
        storeSession(app, token, 0);

        // Any BaseActivity checks the session when it resumes.
        Intent intent = SearchActivity.intent(app, null, 1);
        Robolectric.buildActivity(SearchActivity.class, intent).setup();
        // A refresh replaces the stored refresh token. A changed value marks the refresh as done,
        // and waiting on it avoids reading the new expiry too soon.
        idleUntil(() -> !token.getRefreshToken().equals(KeystoreUtility.get(app, "refresh")));
        assertNotEquals(token.getRefreshToken(), KeystoreUtility.get(app, "refresh"));
        long expiry = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(app).getString("tokenExpiry", "0"));
        assertTrue(expiry > System.currentTimeMillis());

        // Logout starts ActivityAppFace from the application, so the started intent is read from
        // the application's shadow.
        new Logout(app).logOutUser();
        Intent face = shadowOf(app).getNextStartedActivity();
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(face));
        assertTrue(face.getBooleanExtra("isLogout", false));
        assertEquals("", KeystoreUtility.getTokenValue(app));
        assertEquals("", KeystoreUtility.get(app, "refresh"));
        // The expiry is overwritten with "", not removed: a removed key would give the null
        // default here.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("tokenExpiry", null));
    }

    @Test
    public void aSessionIsStoredWithItsLifetimeAtLoginAndAtRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserModel user = register("lifetime@example.com", "long password 12");
        makePaid(user.getUserId());
        finishOnboarding(user.getUserId(), true);
        ActivityLoginAndSignUp form = Robolectric.buildActivity(ActivityLoginAndSignUp.class).setup().get();
        ((EditText) form.findViewById(R.id.txtUserName)).setText("lifetime@example.com");
        ((EditText) form.findViewById(R.id.txtPassword)).setText("long password 12");
        // A tap needs the login button on screen. The intent it starts is used to build
        // ActivityLoginProcessing.
        com.brivovio.lowcarb.AppTestSupport.tap(form.findViewById(R.id.button_login));
        ActivityLoginProcessing processing =
                Robolectric.buildActivity(ActivityLoginProcessing.class, nextStarted(form)).setup().get();
        // The account is paid and fully onboarded, with country_id set, so processing goes on to
        // the dashboard.
        assertEquals(".ui.dashboard.DashboardMainActivity", screen(nextStarted(processing)));
        // The stand-in's tokens live 60 minutes; a session with under 2 left is refreshed on every screen.
        assertTrue(storedExpiry(app) > System.currentTimeMillis() + 120000);

        // The second half covers a refresh: a fresh login stored with expiry 0 forces a refresh on
        // the next screen.
        AccessTokenResponse token = login("lifetime@example.com", "long password 12");
        storeSession(app, token, 0);
        Robolectric.buildActivity(SearchActivity.class, SearchActivity.intent(app, null, 1)).setup();
        idleUntil(() -> !token.getRefreshToken().equals(KeystoreUtility.get(app, "refresh")));
        // At refresh too, the stored expiry must be over 120000 ms (2 minutes) ahead, or every
        // screen would refresh again.
        assertTrue(storedExpiry(app) > System.currentTimeMillis() + 120000);
    }

    /**
     * Returns 0 when no expiry is stored. Long.parseLong throws NumberFormatException on the ""
     * that logout leaves.
     */
    private static long storedExpiry(Application app) {
        return Long.parseLong(PreferenceManager.getDefaultSharedPreferences(app).getString("tokenExpiry", "0"));
    }

    @Test
    public void sessionCheckSendsAnUnpaidUserToPaymentAndARevokedOneToTheWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        register("unpaid@example.com", "long password 10");
        // No makePaid here, so the hour-long session passes but the account is still unpaid.
        storeSession(app, login("unpaid@example.com", "long password 10"), System.currentTimeMillis() + 3600000);
        // Any BaseActivity checks the session when it resumes.
        Intent payment = nextStarted(Robolectric.buildActivity(SearchActivity.class, SearchActivity.intent(app, null, 1)).setup().get());
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(payment));

        AccessTokenResponse token = login("unpaid@example.com", "long password 10");
        storeSession(app, token, 0);
        KeystoreUtility.put(app, "refresh", "not-a-refresh-token");
        Intent face = nextStarted(Robolectric.buildActivity(SearchActivity.class, SearchActivity.intent(app, null, 1)).setup().get());
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(face));
        // A failed refresh clears the stored access token and sends the user to the welcome
        // screen.
        assertEquals("", KeystoreUtility.getTokenValue(app));
    }
}
