/*
 * Checks where LauncherActivity sends a starting user by building it, with or without a stored
 * session, and reading the Intent it starts next. One user is moved in turn through unpaid, paid
 * but part-onboarded, and fully onboarded states, with a fresh login stored before each launch.
 */
package com.brivovio.lowcarb.account;

import static com.brivovio.lowcarb.account.AccountTestSupport.finishOnboarding;
import static com.brivovio.lowcarb.account.AccountTestSupport.login;
import static com.brivovio.lowcarb.account.AccountTestSupport.makePaid;
import static com.brivovio.lowcarb.account.AccountTestSupport.nextStarted;
import static com.brivovio.lowcarb.account.AccountTestSupport.register;
import static com.brivovio.lowcarb.account.AccountTestSupport.screen;
import static com.brivovio.lowcarb.account.AccountTestSupport.storeSession;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity;

import io.swagger.client.model.UserModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes a starting user by session, payment and onboarding state. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @BeforeClass
    public static void backend() {
        AccountTestSupport.startBackend();
    }

    private static Intent launch() {
        // Builds a new launcher on each call, so each call routes from the session and backend
        // state as they are now.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return nextStarted(launcher);
    }

    @Test
    public void withoutSessionTheWelcomeScreenOpens() {
        Intent next = launch();
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(next));
        // The default here is false, so true shows that the launcher set the extra.
        assertEquals(true, next.getBooleanExtra("isLogout", false));
    }

    @Test
    public void paidUserIsRoutedByOnboardingAndPayment() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserModel user = register("launch@example.com", "long password 1");
        storeSession(app, login("launch@example.com", "long password 1"), 0);
        // Registered but not yet paid: the launcher routes to the payment screen.
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(launch()));

        makePaid(user.getUserId());
        finishOnboarding(user.getUserId(), false);
        storeSession(app, login("launch@example.com", "long password 1"), 0);
        // Paid with onboarding not finished: the stepper is expected to open at index 2.
        Intent stepper = launch();
        // TabStepper sits in a library package, so its full class name is compared instead of
        // using screen.
        assertEquals("com.github.fcannizzaro.materialstepper.style.TabStepper", stepper.getComponent().getClassName());
        assertEquals(2, stepper.getIntExtra("current_index", -1));

        finishOnboarding(user.getUserId(), true);
        storeSession(app, login("launch@example.com", "long password 1"), 0);
        // With onboarding finished, the dashboard opens.
        assertEquals(".ui.dashboard.DashboardMainActivity", screen(launch()));
    }
}
