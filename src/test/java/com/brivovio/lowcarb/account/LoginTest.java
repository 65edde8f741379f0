/*
 * Drives the app's sign-in screens under Robolectric against a backend that AccountTestSupport
 * starts once per class. Each test builds an activity, clicks its views, and follows the Intent
 * returned by nextStarted to the screen that would open next, building that screen itself when the
 * test needs to go on. Accounts are made with register and shaped with makePaid and
 * finishOnboarding before any screen is used. Results are checked through toasts, button state and
 * values read back from KeystoreUtility.
 */
package com.brivovio.lowcarb.account;

import static com.brivovio.lowcarb.account.AccountTestSupport.finishOnboarding;
import static com.brivovio.lowcarb.account.AccountTestSupport.idleUntil;
import static com.brivovio.lowcarb.account.AccountTestSupport.makePaid;
import static com.brivovio.lowcarb.account.AccountTestSupport.nextStarted;
import static com.brivovio.lowcarb.account.AccountTestSupport.register;
import static com.brivovio.lowcarb.account.AccountTestSupport.screen;
import static com.brivovio.lowcarb.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.loginactivity.ActivityLoginAndSignUp;
import com.brivovio.lowcarb.ui.loginactivity.ActivityLoginProcessing;

import io.swagger.client.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The welcome screen and e-mail login, with its lock-out after repeated failures. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        // Runs once before the tests here, so every test's register and login calls reach the same
        // backend.
        AccountTestSupport.startBackend();
    }

    @Test
    public void welcomeScreenOpensLoginAndSignUp() {
        // setup() takes the activity through create, start and resume, so its click handlers are
        // bound before the clicks below.
        ActivityAppFace face = Robolectric.buildActivity(ActivityAppFace.class).setup().get();
        // Both clicks go to the same welcome activity, and nextStarted is read after each one, so
        // the second check sees the sign-up screen and not the login one.
        face.findViewById(R.id.button_login).performClick();
        assertEquals(".ui.loginactivity.ActivityLoginAndSignUp", screen(nextStarted(face)));
        face.findViewById(R.id.button_signup).performClick();
        assertEquals(".ui.loginactivity.QuickRegisterActivity", screen(nextStarted(face)));

        // With a token stored, a fresh welcome screen routes to auto-login without any click, so
        // this step must come after the two click checks above.
        KeystoreUtility.putTokenValue(RuntimeEnvironment.getApplication(), "stored-access-token");
        ActivityAppFace again = Robolectric.buildActivity(ActivityAppFace.class).setup().get();
        assertEquals(".ui.loginactivity.ActivityAutoLogin", screen(nextStarted(again)));
    }

    @Test
    public void emailLoginOpensTheDashboardForAPaidOnboardedUser() {
        UserModel user = register("login@example.com", "long password 2");
        makePaid(user.getUserId());
        finishOnboarding(user.getUserId(), true);
        ActivityLoginAndSignUp form = Robolectric.buildActivity(ActivityLoginAndSignUp.class).setup().get();

        // With both boxes empty, the click stops at the username check and shows its toast.
        form.findViewById(R.id.button_login).performClick();
        assertEquals(form.getString(R.string.error_msg_enter_username), ShadowToast.getTextOfLatestToast());

        // The processing screen is then built from this returned Intent, so it works with the same
        // e-mail and password.
        Intent processing = submit(form, "login@example.com", "long password 2");
        assertEquals(".ui.loginactivity.ActivityLoginProcessing", screen(processing));
        ActivityLoginProcessing screen = Robolectric.buildActivity(ActivityLoginProcessing.class, processing).setup().get();
        assertEquals(".ui.dashboard.DashboardMainActivity", screen(nextStarted(screen)));
        Application app = RuntimeEnvironment.getApplication();
        // A length above one shows that a token was written by this login.
        assertTrue(KeystoreUtility.getTokenValue(app).length() > 1);
        assertEquals("unlock", KeystoreUtility.get(app, "reglock"));
    }

    @Test
    public void wrongPasswordsShowAnErrorAndLockTheLoginButton() {
        register("locked@example.com", "long password 3");
        ActivityLoginAndSignUp form = Robolectric.buildActivity(ActivityLoginAndSignUp.class).setup().get();
        Button login = form.findViewById(R.id.button_login);
        // Six wrong tries in a row are each let through, and the button stays enabled after every
        // failure.
        for (int attempt = 1; attempt <= 6; attempt++) {
            Intent processing = submit(form, "locked@example.com", "wrong password " + attempt);
            ActivityController<ActivityLoginProcessing> failed =
                    Robolectric.buildActivity(ActivityLoginProcessing.class, processing).setup();
            // Waits until the processing screen finishes itself, which is when the failure toast
            // is expected.
            idleUntil(() -> failed.get().isFinishing());
            assertEquals(form.getString(R.string.credential_incorrect), ShadowToast.getTextOfLatestToast());
            assertTrue(login.isEnabled());
        }
        // Drains the work posted by the sixth failure before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // This seventh click is refused, and the button is expected to turn into a countdown that
        // starts with the lock-out text.
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the lock timer's first tick labels the button
        assertFalse(login.isEnabled());
        assertTrue(login.getText().toString().startsWith(form.getString(R.string.login_locked)));
    }

    @Test
    public void theLockOutHoldsWhenTheLoginFormIsReopened() {
        register("reopen@example.com", "long password 11");
        ActivityController<ActivityLoginAndSignUp> form = Robolectric.buildActivity(ActivityLoginAndSignUp.class).setup();
        // Five failures here, one fewer than in the other test, and the reopened form is still
        // expected to lock on its first tap, so the failure count must outlive the destroyed form.
        for (int attempt = 1; attempt <= 5; attempt++) {
            Intent processing = submit(form.get(), "reopen@example.com", "wrong password " + attempt);
            ActivityController<ActivityLoginProcessing> failed =
                    Robolectric.buildActivity(ActivityLoginProcessing.class, processing).setup();
            idleUntil(() -> failed.get().isFinishing());
        }
        // Ends the first form's whole lifecycle, so the lock can't be carried by that activity
        // instance.
        form.pause().stop().destroy();

        ActivityLoginAndSignUp reopened = Robolectric.buildActivity(ActivityLoginAndSignUp.class).setup().get();
        Button login = reopened.findViewById(R.id.button_login);
        tap(login);
        assertFalse(login.isEnabled());
        assertTrue(login.getText().toString().startsWith(reopened.getString(R.string.login_locked)));
    }

    /**
     * Fills both boxes on the given form and clicks login, returning the Intent the form started
     * in response, which is normally for the processing screen.
     */
    private static Intent submit(ActivityLoginAndSignUp form, String email, String password) {
        ((EditText) form.findViewById(R.id.txtUserName)).setText(email);
        ((EditText) form.findViewById(R.id.txtPassword)).setText(password);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper ran
        form.findViewById(R.id.button_login).performClick();
        return nextStarted(form);
    }
}
