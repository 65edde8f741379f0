/*
 * Tests the older three-screen registration, where each screen is an activity built from the
 * Intent the previous screen started. The first Intent carries an empty GettingStartedModel and
 * the getting-started lists, both serialized to JSON and fetched after the session is stored.
 * Spinner changes and clicks go through select and click, which run the main looper for 100 ms so
 * listeners and posted work settle around them. Saved values are then read back through the API
 * and straight from the backend's store.
 */
package com.brivovio.lowcarb.account;

import static com.brivovio.lowcarb.account.AccountTestSupport.idleUntil;
import static com.brivovio.lowcarb.account.AccountTestSupport.login;
import static com.brivovio.lowcarb.account.AccountTestSupport.makePaid;
import static com.brivovio.lowcarb.account.AccountTestSupport.nextStarted;
import static com.brivovio.lowcarb.account.AccountTestSupport.register;
import static com.brivovio.lowcarb.account.AccountTestSupport.screen;
import static com.brivovio.lowcarb.account.AccountTestSupport.storeSession;
import static com.brivovio.lowcarb.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.loginactivity.RegisterCountryDetailActivity;
import com.brivovio.lowcarb.ui.loginactivity.RegisterDiabetiesTypeActivity;
import com.brivovio.lowcarb.ui.loginactivity.RegisterGoalsActivity;
import com.google.gson.JsonObject;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.OnboardingStatusApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.GettingStartedModel;
import io.swagger.client.model.OnboardingStatus;
import io.swagger.client.model.UserModel;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older registration wizard, diabetes type, then country, then goal, saved through getting-started. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWizardTest {

    @BeforeClass
    public static void backend() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AccountTestSupport.startBackend();
    }

    @Test
    public void wizardSavesCountryAndGoalAndOpensTheDashboard() throws Exception {
        UserModel user = register("wizard@example.com", "long password 9");
        makePaid(user.getUserId());
        // Expires an hour from now (3600000 ms), so the session lasts through the test.
        storeSession(RuntimeEnvironment.getApplication(), login("wizard@example.com", "long password 9"),
                System.currentTimeMillis() + 3600000);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterDiabetiesTypeActivity.class)
                .putExtra("model", JsonUtil.serialize(new GettingStartedModel()))
                .putExtra("response", JsonUtil.serialize(new ListsApi().getGettingStartedList()));

        RegisterDiabetiesTypeActivity type = Robolectric.buildActivity(RegisterDiabetiesTypeActivity.class, start).setup().get();
        // Continue with nothing chosen is refused with the type toast.
        type.findViewById(R.id.button_continue).performClick();
        assertEquals(type.getString(R.string.select_diabetes_type), ShadowToast.getTextOfLatestToast());
        select(type, R.id.spinner_diabetes_type, 1);
        select(type, R.id.spinner_year, 10);
        type.findViewById(R.id.radioButton_yes).performClick();
        click(type, R.id.button_continue);

        // Robolectric records the activities that are started instead of opening them, so the next
        // screen is built here from the recorded Intent.
        RegisterCountryDetailActivity country = Robolectric.buildActivity(RegisterCountryDetailActivity.class, nextStarted(type)).setup().get();
        select(country, R.id.spinner_country, 1); // United Kingdom asks for a postcode and a surgery, Ireland doesn't
        assertEquals(View.VISIBLE, country.findViewById(R.id.layout_surgery).getVisibility());
        // Switching to Ireland must hide the surgery block again, not just leave it showing.
        select(country, R.id.spinner_country, 2);
        assertEquals(View.GONE, country.findViewById(R.id.layout_surgery).getVisibility());
        click(country, R.id.button_continue);

        RegisterGoalsActivity goals = Robolectric.buildActivity(RegisterGoalsActivity.class, nextStarted(country)).setup().get();
        select(goals, R.id.spinner_goal, 1);
        click(goals, R.id.button_continue);
        assertEquals(".ui.dashboard.DashboardMainActivity", screen(nextStarted(goals)));

        OnboardingStatus status = new OnboardingStatusApi().getOnboardingStatus();
        assertTrue(status.getLocation());
        assertTrue(status.getGoals());
        // The type picked at position 1 is expected to be saved with id 1.
        assertEquals(Integer.valueOf(1), new UserApi().getUser().getDiabetesType().getDiabetesTypeId());
    }

    @Test
    public void aSurgeryPickedFromTheSearchIsSavedWithItsAddress() throws Exception {
        UserModel user = register("picked-wizard@example.com", "long password 15");
        makePaid(user.getUserId());
        storeSession(RuntimeEnvironment.getApplication(), login("picked-wizard@example.com", "long password 15"),
                System.currentTimeMillis() + 3600000);
        // Starts at the country screen with the same two extras, without going through the type
        // screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterCountryDetailActivity.class)
                .putExtra("model", JsonUtil.serialize(new GettingStartedModel()))
                .putExtra("response", JsonUtil.serialize(new ListsApi().getGettingStartedList()));
        RegisterCountryDetailActivity country = Robolectric.buildActivity(RegisterCountryDetailActivity.class, start).setup().get();
        select(country, R.id.spinner_country, 1); // United Kingdom
        ((EditText) country.findViewById(R.id.et_postal_code)).setText("NT1 2BB");
        // The surgery field opens the search; the first match is picked, "not in list" stays unticked.
        tap(country.findViewById(R.id.spinner_sugery_list));
        // The surgery field opens a dialog rather than an activity, so the search box is found in
        // the latest dialog's window.
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search)).setText("Riverside");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Waits for at least one match from the backend.
        idleUntil(() -> found.getAdapter().getItemCount() > 0);
        tap(found.findViewHolderForAdapterPosition(0).itemView);
        tap(country.findViewById(R.id.button_continue));

        RegisterGoalsActivity goals = Robolectric.buildActivity(RegisterGoalsActivity.class, nextStarted(country)).setup().get();
        select(goals, R.id.spinner_goal, 1);
        click(goals, R.id.button_continue);
        nextStarted(goals);
        JsonObject saved = AccountTestSupport.server.store.user(user.getUserId());
        // The store keeps the id of the picked surgery next to its copy of that surgery.
        assertEquals(1, saved.get("surgery_id").getAsInt());
        JsonObject surgery = saved.getAsJsonObject("surgery");
        assertEquals("Riverside Medical Centre", surgery.get("surgery_name").getAsString());
        assertEquals("1 River Street", surgery.get("address_line_1").getAsString());
        assertEquals("Northtown", surgery.get("address_line_2").getAsString());
        // The saved postcode is the surgery's own, not the NT1 2BB typed above.
        assertEquals("NT1 1AA", surgery.get("postcode").getAsString());
    }

    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Runs the looper for 100 ms after the selection, so the spinner's listener has run before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void click(Activity screen, int button) {
        // Idles before the click, unlike select, so work posted by earlier input is done by the
        // time the button handles it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.findViewById(button).performClick();
    }
}
