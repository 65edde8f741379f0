/*
 * Drives the subscription management screen and the receipt screens under Robolectric against a
 * local backend started once for the class. Each test signs in its own account. subscriber() also
 * marks the account paid and writes a two-entry payment history straight into the server's
 * per-user store, and the screens then show that history. Tests host the fragment in a bare
 * FragmentActivity and poll until its data has arrived. They then check view text and the intents
 * that clicks start, replaying each captured intent into Robolectric.buildActivity to open the
 * next screen.
 */
package com.brivovio.lowcarb.payment;

import static com.brivovio.lowcarb.payment.PaymentTestSupport.idleUntil;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.makePaid;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.nextStarted;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.screen;
import static com.brivovio.lowcarb.payment.PaymentTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.subscription.VoucherHistoryAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.PaymentDetailsActivity;
import com.brivovio.lowcarb.ui.dashboard.VoucherDetailsActivity;
import com.brivovio.lowcarb.ui.subscription.SubscriptionManagementFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.swagger.client.api.SubscriptionApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Managing the subscription and the receipts of its payments, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    /**
     * The history holds two entries, newest first. The first is a yearly store purchase with a
     * receipt, a next payment date and auto_renew true. The second is an older voucher entry whose
     * price is 0.00 but whose receipt amount is 59.99. The management test reads row 0, and the
     * voucher test reads row 1.
     */
    private static final String HISTORY = "["
            + "{\"type\":\"Yearly\",\"date\":\"2024-01-01T12:00:00\",\"price\":\"69.99\",\"method\":\"Google Play\","
            + "\"receipt\":{\"transaction_id\":\"GPA.1111\",\"payment_date\":\"2024-01-01T12:00:00Z\",\"payment_amount\":\"69.99\",\"duration\":\"year\"},"
            + "\"platform\":\"android\",\"next_payment_date\":\"2025-01-01T12:00:00\",\"plan\":\"Yearly plan\",\"auto_renew\":true},"
            + "{\"type\":\"Voucher\",\"date\":\"2023-01-01T12:00:00\",\"price\":\"0.00\",\"method\":\"Voucher\","
            + "\"receipt\":{\"transaction_id\":\"VCH.2222\",\"payment_date\":\"2023-01-01T12:00:00Z\",\"payment_amount\":\"59.99\"}}]";

    /**
     * Runs once for the whole class, so all tests share one server and keep their data apart by
     * using different emails.
     */
    @BeforeClass
    public static void backend() {
        PaymentTestSupport.startBackend();
    }

    /** A paid account with two payments, as only test code can make one. */
    private static ModelUser subscriber(String email) throws Exception {
        // Signing in first yields the user id that keys the account's JSON object in the server
        // store.
        ModelUser user = signIn(email);
        makePaid(user.getUserId());
        // The history is written into the store directly rather than through an API, so the
        // screens see it as data the backend already held.
        PaymentTestSupport.server.store.user(user.getUserId()).add("subscription_history", JsonParser.parseString(HISTORY).getAsJsonArray());
        return user;
    }

    private static FragmentActivity showManagement() {
        // setup() takes the host through create, start and resume. commitNow then attaches the
        // fragment synchronously, so its views exist on return, though its data is not loaded yet.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SubscriptionManagementFragment.Companion.instance()).commitNow();
        return host;
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView, and with a NullPointerException
     * if root has no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void managementShowsThePlanAndHistoryOpensAReceiptAndCancelOpensTheStore() throws Exception {
        subscriber("manage@example.com");
        FragmentActivity host = showManagement();
        RecyclerView history = host.findViewById(R.id.recycler);
        // Waits for both the plan label and the two history rows, because each is filled some time
        // after the page opens.
        idleUntil(() -> "Yearly plan".equals(text(host.getWindow().getDecorView(), R.id.user_plan))
                && history.getAdapter().getItemCount() == 2);
        View page = host.getWindow().getDecorView();
        // auto_renew true shows as "Yes". The price is joined with the receipt's duration, and
        // next_payment_date 2025-01-01T12:00:00 is shown as "Jan 01, 2025".
        assertEquals("Yes", text(page, R.id.renew_date));
        assertEquals("69.99/year", text(page, R.id.plan_price));
        assertEquals("69.99 on Jan 01, 2025", text(page, R.id.next_payment));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cancel_layout).getVisibility());

        // Idling again lets the RecyclerView lay out its rows, so getChildAt(0) returns the yearly
        // row instead of null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = history.getChildAt(0);
        assertEquals("Yearly", text(row, R.id.user_plan));
        // Only the first ten characters are compared, so the check holds whatever time part the
        // row shows after the date.
        assertEquals("2024-01-01", text(row, R.id.payment_date).substring(0, 10));
        row.findViewById(R.id.voucher_payment_view).performClick();
        // The yearly row opens PaymentDetailsActivity, while the voucher row in
        // voucherHistoryRowOpensItsReceipt opens VoucherDetailsActivity.
        Intent receipt = nextStarted(host);
        assertEquals(".ui.dashboard.PaymentDetailsActivity", screen(receipt));

        // Replaying the captured intent gives the receipt screen exactly the extras the row
        // passed.
        PaymentDetailsActivity details = Robolectric.buildActivity(PaymentDetailsActivity.class, receipt).setup().get();
        assertEquals("Receipt: GPA.1111", text(details.getWindow().getDecorView(), R.id.receipt_no));
        assertEquals("69.99", text(details.getWindow().getDecorView(), R.id.price_row));
        assertEquals("Google Play", text(details.getWindow().getDecorView(), R.id.method_row));
        // The toolbar's home item must finish the receipt screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());

        page.findViewById(R.id.cancel_sub_btn).performClick();
        Intent store = nextStarted(host);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    @Test
    public void anUnpaidAccountSeesNoPlanNoCancelAndNoHistory() throws Exception {
        // Without makePaid and a stored history, the account has no plan and no payments.
        signIn("unsubscribed@example.com");
        FragmentActivity host = showManagement();
        View page = host.getWindow().getDecorView();
        // Waits until the price shows N/A and the history layout is hidden, so that the asserts
        // below run after the empty state has been applied.
        idleUntil(() -> "N/A".equals(text(page, R.id.plan_price)) && page.findViewById(R.id.ph_layout).getVisibility() == View.GONE);
        assertEquals("N/A", text(page, R.id.next_payment));
        assertEquals(View.GONE, page.findViewById(R.id.cancel_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ph_layout).getVisibility());
    }

    @Test
    public void voucherHistoryRowOpensItsReceipt() throws Exception {
        // The adapter is built by hand here, outside the fragment, from the history the API
        // returns for the signed-in session. Only the row and its receipt screen are exercised.
        subscriber("vouchers@example.com");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // The API result is copied into a new ArrayList, so the adapter holds its own list.
        list.setAdapter(new VoucherHistoryAdapter(list, new ArrayList<>(new SubscriptionApi().subscriptionHistory()), host));
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1);
        // Row 1 is the voucher entry. Its date shows the full time, with the ISO "T" replaced by a
        // space.
        assertEquals("2023-01-01 12:00:00", text(row, R.id.payment_date));
        row.findViewById(R.id.voucher_payment_view).performClick();
        // Robolectric removes the intent it returns here, so a later call sees only activities
        // started after this one.
        Intent receipt = shadowOf(host).getNextStartedActivity();
        assertEquals(".ui.dashboard.VoucherDetailsActivity", screen(receipt));

        View details = Robolectric.buildActivity(VoucherDetailsActivity.class, receipt).setup().get().getWindow().getDecorView();
        assertEquals("Receipt: VCH.2222", text(details, R.id.receipt_no));
        assertEquals("2023-01-01 12:00:00", text(details, R.id.date_row));
        // The voucher receipt shows the receipt's payment_amount of 59.99, not the entry's price
        // of 0.00.
        assertEquals("59.99", text(details, R.id.price_row));
        assertEquals("Voucher", text(details, R.id.method_row));
    }
}
