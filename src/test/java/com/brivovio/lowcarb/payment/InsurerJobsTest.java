/*
 * Walks the insurer screens under Robolectric against a backend started once for the class. Each
 * test signs in through PaymentTestSupport, changes the returned user locally, and builds a screen
 * from the intent withUser makes for it. When a screen starts another, nextStarted returns that
 * intent and screen reduces it to the class name relative to the app package; the test checks that
 * name and then builds the next screen itself. The voucher extra travels as the string "true" or
 * "false", not as a boolean.
 */
package com.brivovio.lowcarb.payment;

import static com.brivovio.lowcarb.payment.PaymentTestSupport.idleUntil;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.nextStarted;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.screen;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.signIn;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.tap;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.withUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.AvivaSubsExpiredActivity;
import com.brivovio.lowcarb.ui.dashboard.InsuranceSubsCheckerActivity;
import com.brivovio.lowcarb.ui.dashboard.InsuranceSubsVoucher;
import com.brivovio.lowcarb.ui.dashboard.SubsCheckerLoaderActivity;
import com.brivovio.lowcarb.ui.dashboard.SubsInstructionActivity;
import com.brivovio.lowcarb.ui.dashboard.SubsInstructionSuccessActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;

import io.swagger.client.Configuration;
import io.swagger.client.model.AvivaProviderPoc;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Insurer plan expired, insurer voucher, and the cancel-and-switch flow. The stand-in refuses every code. */
@RunWith(RobolectricTestRunner.class)
public class InsurerJobsTest {

    @BeforeClass
    public static void backend() {
        PaymentTestSupport.startBackend();
    }

    /** A user the insurer selected: pre-eligible, and eligible before or not. */
    private static ModelUser insured(String email, boolean wasEligible) throws Exception {
        // The two eligibility flags are set only on this local object, which the tests then hand
        // to withUser to build each screen's intent.
        ModelUser user = signIn(email);
        user.setPreAvivaEligible(true);
        user.setWasAvivaEligible(wasEligible);
        return user;
    }

    @Test
    public void paywallSendsAFormerInsurerUserToTheExpiredScreenWhichOffersTheDiscount() throws Exception {
        // With the was-eligible flag true the paywall goes on to the expired screen, where the
        // next test, with it false, lands on the voucher screen.
        ModelUser user = insured("expired@example.com", true);
        PaymentAdActivityNew paywall = Robolectric.buildActivity(PaymentAdActivityNew.class,
                withUser(PaymentAdActivityNew.class, user)).setup().get();
        // The paywall starts the next screen during setup, with no tap.
        Intent expired = nextStarted(paywall);
        assertEquals(".ui.dashboard.AvivaSubsExpiredActivity", screen(expired));
        // Coming from the paywall the expired screen gets "false"; claiming the discount passes
        // "true" on to the discounted paywall.
        assertEquals("false", expired.getStringExtra("voucher"));

        AvivaSubsExpiredActivity screen = Robolectric.buildActivity(AvivaSubsExpiredActivity.class, expired).setup().get();
        screen.findViewById(R.id.claim_discount_btn).performClick();
        Intent discount = nextStarted(screen);
        assertEquals(".ui.payment.PaymentAdDiscountedActivity", screen(discount));
        assertEquals("true", discount.getStringExtra("voucher"));
        // No thanks only closes this screen.
        screen.findViewById(R.id.no_thanks_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void voucherScreenAsksForACodeAndShowsTheRefusal() throws Exception {
        ModelUser user = insured("voucher@example.com", false);
        PaymentAdActivityNew paywall = Robolectric.buildActivity(PaymentAdActivityNew.class,
                withUser(PaymentAdActivityNew.class, user)).setup().get();
        Intent voucherIntent = nextStarted(paywall);
        assertEquals(".ui.dashboard.InsuranceSubsVoucher", screen(voucherIntent));

        InsuranceSubsVoucher voucher = Robolectric.buildActivity(InsuranceSubsVoucher.class, voucherIntent).setup().get();
        TextView message = voucher.findViewById(R.id.subs_message);
        View submit = voucher.findViewById(R.id.subs_voucher_btn);
        // Submitting with an empty code shows the message holder with a prompt instead of calling
        // the server.
        submit.performClick();
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.subs_message_holder).getVisibility());
        assertEquals("Please enter a voucher code!", message.getText().toString());

        ((EditText) voucher.findViewById(R.id.subs_voucher)).setText("LCP-2024-0001");
        // Setting the text hides the message holder again, so the screen reacts to edits and not
        // only to submits.
        assertEquals(View.GONE, voucher.findViewById(R.id.subs_message_holder).getVisibility());
        submit.performClick();
        // The button is disabled as soon as the request goes out and enabled again only when the
        // answer arrives, which the idle waits for.
        assertFalse(submit.isEnabled());
        idleUntil(submit::isEnabled);
        assertEquals("This code could not be verified.", message.getText().toString());
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.subs_message_holder).getVisibility());
        assertTrue(submit.isEnabled());
        // A refused code starts no further screen.
        assertEquals(null, shadowOf(voucher).getNextStartedActivity());
    }

    @Test
    public void voucherScreenTurnsTheButtonBackOnWhenTheServerCannotBeReached() throws Exception {
        InsuranceSubsVoucher voucher = Robolectric.buildActivity(InsuranceSubsVoucher.class,
                withUser(InsuranceSubsVoucher.class, insured("offline@example.com", false))).setup().get();
        // Points the shared default API client at port 1 on localhost after the screen is set up,
        // so only the submit's request goes there, and no server is expected to answer it.
        Configuration.getDefaultApiClient().setBasePath("http://localhost:1");
        ((EditText) voucher.findViewById(R.id.subs_voucher)).setText("LCP-2024-0002");
        View submit = voucher.findViewById(R.id.subs_voucher_btn);
        tap(submit);
        View holder = voucher.findViewById(R.id.subs_message_holder);
        // The failed request still brings the message holder back and leaves the button enabled.
        assertTrue(idleUntil(() -> holder.getVisibility() == View.VISIBLE));
        assertTrue(submit.isEnabled());
    }

    @Test
    public void cancelAndSwitchLeadsFromTheOfferThroughTheStoreStepsToTheCheck() throws Exception {
        ModelUser user = insured("switch@example.com", false);
        AvivaProviderPoc poc = new AvivaProviderPoc();
        // The plan end carries a time part; the checker shows only the date before it.
        poc.setTo("2030-06-30 00:00:00");
        user.setAvivaPoc(poc);
        InsuranceSubsCheckerActivity checker = Robolectric.buildActivity(InsuranceSubsCheckerActivity.class,
                withUser(InsuranceSubsCheckerActivity.class, user).putExtra("voucher", "false")).setup().get();
        // The greeting begins with the signed-in user's name.
        assertTrue(((TextView) checker.findViewById(R.id.name_placeholder)).getText().toString().startsWith("Ann, you have been selected"));
        assertEquals("2030-06-30", ((TextView) checker.findViewById(R.id.subs_plan_date)).getText().toString());

        checker.findViewById(R.id.continue_with_eligible_voucher_btn).performClick();
        // The warning is a PopupWindow, found through Robolectric's record of the latest one shown
        // for the application.
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(warning.isShowing());
        // Confirming the warning closes it and starts the instruction steps.
        warning.getContentView().findViewById(R.id.i_understand_btn).performClick();
        assertFalse(warning.isShowing());
        Intent steps = nextStarted(checker);
        assertEquals(".ui.dashboard.SubsInstructionActivity", screen(steps));

        SubsInstructionActivity instructions = Robolectric.buildActivity(SubsInstructionActivity.class, steps).setup().get();
        assertTrue(((TextView) instructions.findViewById(R.id.step3)).getText().toString().contains("Subscriptions"));
        instructions.findViewById(R.id.subs_cancel_subs_continue_btn).performClick();
        Intent loading = nextStarted(instructions);
        assertEquals(".ui.dashboard.SubsCheckerLoaderActivity", screen(loading));

        // The check finds the account unpaid and not yet eligible, so it asks for the voucher.
        SubsCheckerLoaderActivity loader = Robolectric.buildActivity(SubsCheckerLoaderActivity.class, loading).setup().get();
        // The loader runs its check and starts the next screen during setup, with no tap.
        Intent next = nextStarted(loader);
        assertEquals(".ui.dashboard.InsuranceSubsVoucher", screen(next));
        // The voucher flag is "true" here, where the paywall route passes "false".
        assertEquals("true", next.getStringExtra("voucher"));
    }

    @Test
    public void switchConfirmationGreetsTheUserAndContinues() throws Exception {
        ModelUser user = signIn("confirmed@example.com");
        SubsInstructionSuccessActivity done = Robolectric.buildActivity(SubsInstructionSuccessActivity.class,
                withUser(SubsInstructionSuccessActivity.class, user).putExtra("source", "reg")).setup().get();
        assertEquals("Nice one, Ann!", ((TextView) done.findViewById(R.id.nice_one_user)).getText().toString());
        done.findViewById(R.id.continue_to_app_btn).performClick();
        assertEquals(".ui.loginactivity.LauncherActivity", screen(nextStarted(done)));

        SubsInstructionSuccessActivity fromApp = Robolectric.buildActivity(SubsInstructionSuccessActivity.class,
                withUser(SubsInstructionSuccessActivity.class, user)).setup().get();
        fromApp.findViewById(R.id.continue_to_app_btn).performClick();
        assertEquals(".ui.dashboard.DashboardMainActivity", screen(nextStarted(fromApp)));
    }
}
