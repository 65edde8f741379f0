/*
 * Checks the subscription screens under Robolectric with no billing store connected, so no product
 * details load and nothing is bought. Screens get the signed-in user from the intent withUser
 * builds; screens they start are read with nextStarted and named by screen(). Delayed steps after
 * a tap run only as the tests idle or advance the main looper clock. The last test answers the
 * Custom Tabs binding with a Binder built from a dynamic proxy, so the contact page can open.
 */
package com.brivovio.lowcarb.payment;

import static com.brivovio.lowcarb.payment.PaymentTestSupport.idleUntil;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.nextStarted;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.screen;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.signIn;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.withUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.support.customtabs.ICustomTabsService;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.billing.BillingClientLifecycle;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.payment.AdWheelActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.ui.payment.PaymentAdDiscountedActivity;
import com.brivovio.lowcarb.ui.payment.PaymentFailedActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** The paywall, the ad carousel, the discounted plan and the payment-failed screen. No store answers here. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @BeforeClass
    public static void backend() {
        PaymentTestSupport.startBackend();
    }

    @Test
    public void paywallFindsNoStoreSoBuyingFailsAndUpgradeOpensTheCarousel() throws Exception {
        ModelUser user = signIn("paywall@example.com");
        PaymentAdActivityNew paywall = Robolectric.buildActivity(PaymentAdActivityNew.class,
                withUser(PaymentAdActivityNew.class, user)).setup().get();
        assertTrue(((TextView) paywall.findViewById(R.id.ad_sub_cond)).getText().toString().startsWith("The subscription renews"));

        paywall.findViewById(R.id.ad_yearly_btn).performClick();
        // The yearly tap opens a dialog; the test waits until one exists before reading it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((RadioButton) paywall.findViewById(R.id.yearly_radio)).isChecked());
        // Null product details mean billing never received anything to sell, and no purchase
        // screen starts.
        assertNull(BillingClientLifecycle.Companion.getInstance(RuntimeEnvironment.getApplication()).getSkusWithSkuDetails().getValue());
        assertNull(shadowOf(paywall).getNextStartedActivity());

        paywall.findViewById(R.id.ad_upgrade_btn).performClick();
        Intent next = nextStarted(paywall);
        assertEquals(".ui.payment.AdWheelActivity", screen(next));
        // The carousel gets the user as JSON in "modelUser"; decoding it with Gson must give back
        // the same user id.
        assertEquals(user.getUserId(), new Gson().fromJson(next.getStringExtra("modelUser"), ModelUser.class).getUserId());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void paywallBackLogsOutAndAUserWithoutTokenIsLoggedOutAtOnce() throws Exception {
        ModelUser user = signIn("paywall-out@example.com");
        PaymentAdActivityNew paywall = Robolectric.buildActivity(PaymentAdActivityNew.class,
                withUser(PaymentAdActivityNew.class, user)).setup().get();
        paywall.findViewById(R.id.adBackButton).performClick();
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(nextStarted(paywall)));
        // Logging out empties the token value and sets "reglock" to "lock".
        assertEquals("", KeystoreUtility.getTokenValue(RuntimeEnvironment.getApplication()));
        assertEquals("lock", KeystoreUtility.get(RuntimeEnvironment.getApplication(), "reglock"));

        // With the token cleared on the local user, setup logs out before any tap.
        user.setToken(null);
        PaymentAdActivityNew noToken = Robolectric.buildActivity(PaymentAdActivityNew.class,
                withUser(PaymentAdActivityNew.class, user)).setup().get();
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(nextStarted(noToken)));
    }

    @Test
    public void carouselShowsSixPagesWithPricesAndEachPlanLeadsToThePaywall() throws Exception {
        ModelUser user = signIn("wheel@example.com");
        AdWheelActivity wheel = Robolectric.buildActivity(AdWheelActivity.class,
                AdWheelActivity.intent(RuntimeEnvironment.getApplication(), user, "reg")).setup().get();
        ViewPager pager = wheel.findViewById(R.id.viewpager);
        // The six pages are counted before any idling, so the adapter count is fixed when the
        // screen is created.
        assertEquals(6, pager.getAdapter().getCount());
        // Prices are filled in only once queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById on the pager returns the first match among its attached pages.
        assertEquals("£14.99", ((TextView) pager.findViewById(R.id.monthly)).getText().toString());
        assertEquals("£69.99", ((TextView) pager.findViewById(R.id.yearly)).getText().toString());

        pager.findViewById(R.id.ad_monthly_btn).performClick();
        Intent monthly = nextStarted(wheel);
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(monthly));
        // The "reg" source given to the carousel is passed on to the paywall.
        assertEquals("reg", monthly.getStringExtra("source"));

        // Jumps without animation to the sixth and last page; idling lets the pager attach it.
        pager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the last child view instead of findViewById, which would find an earlier page's
        // yearly button first.
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.ad_yearly_btn).performClick();
        Intent yearly = nextStarted(wheel);
        assertEquals(".ui.payment.PaymentAdActivityNew", screen(yearly));
        assertEquals(user.getUserId(), new Gson().fromJson(yearly.getStringExtra("modelUser"), ModelUser.class).getUserId());
    }

    @Test
    public void discountedPlanSetsUpBillingButNoPurchaseIsMadeOrSent() throws Exception {
        ModelUser user = signIn("discount@example.com");
        PaymentAdDiscountedActivity discounted = Robolectric.buildActivity(PaymentAdDiscountedActivity.class,
                withUser(PaymentAdDiscountedActivity.class, user)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(discounted.getString(R.string.text_per_year_discounted),
                ((TextView) discounted.findViewById(R.id.ad_per_year)).getText().toString());

        discounted.findViewById(R.id.ad_yearly_btn).performClick();
        assertTrue(((RadioButton) discounted.findViewById(R.id.yearly_radio)).isChecked());
        // Two seconds on the main looper clock let the steps queued by the tap run; afterwards the
        // radio is unchecked, "reglock" reads "unlock" and no screen has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(((RadioButton) discounted.findViewById(R.id.yearly_radio)).isChecked());
        assertEquals("unlock", KeystoreUtility.get(discounted, "reglock"));
        assertNull(shadowOf(discounted).getNextStartedActivity());

        discounted.findViewById(R.id.ad_monthly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(((RadioButton) discounted.findViewById(R.id.monthly_radio)).isChecked());
        assertNull(shadowOf(discounted).getNextStartedActivity());

        discounted.findViewById(R.id.logout_aviva_text).performClick();
        Intent out = nextStarted(discounted);
        assertEquals(".ui.loginactivity.ActivityAppFace", screen(out));
        // The flag check below masks all but the two task flags, so other flags on the intent do
        // not change it.
        assertTrue(out.getBooleanExtra("isLogout", false));
        // A new task cleared of every screen: Back after logging out returns to none of them.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                out.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void paymentFailedScreenCloses() {
        // A browser whose Custom Tabs service answers every call.
        Binder browser = new Binder();
        // The proxy returns true for every method that returns boolean and null for the rest;
        // attaching it under the interface descriptor lets queryLocalInterface hand it back
        // directly, with no call across processes.
        browser.attachInterface((ICustomTabsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ICustomTabsService.class},
                (service, call, args) -> call.getReturnType() == boolean.class ? true : null), "android.support.customtabs.ICustomTabsService");
        // Makes bindService to that component connect to this Binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.chrome", "Tabs"), browser);
        PaymentFailedActivity failed = Robolectric.buildActivity(PaymentFailedActivity.class).setup().get();
        assertNotNull(failed.findViewById(R.id.payment_fail_btn));
        failed.findViewById(R.id.payment_fail_btn).performClick();
        // The fail button opens the contact page without closing the screen.
        assertFalse(failed.isFinishing());
        // The browser connection that opened the contact page is let go, not left bound.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.diet-app.example/contact/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        // The back button is what closes the screen.
        failed.findViewById(R.id.back_failed_btn).performClick();
        assertTrue(failed.isFinishing());
    }
}
