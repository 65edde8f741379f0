/*
 * Walks the onboarding stepper one fragment at a time under Robolectric, filling each step's views
 * and moving on with its Next button, then reads back what the backend saved. openStepper
 * registers and signs in a paid user, hooks a listener onto the API client's Volley queue and
 * opens TabStepper at step 0. That listener keeps the pending counter, which every helper shares.
 * nextTo clicks Next, then idles the looper until the visible fragment has changed and no request
 * is in flight, and then checks the new step's class name. view and select look only inside the
 * current step fragment, so they work only once that step has settled.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.loginactivity.SearchActivity;
import com.github.fcannizzaro.materialstepper.style.TabStepper;
import com.google.gson.Gson;

import io.swagger.client.ApiInvoker;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.OnboardingStatusApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.OnboardingStatus;
import io.swagger.client.model.UserModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The onboarding stepper takes a new user through its twelve steps, saving each, to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepperTest {

    /** Volley callbacks not yet delivered: steps fetch saved values and reset their spinners when these arrive. */
    private static final AtomicInteger pending = new AtomicInteger();
    /**
     * Set by openStepper and read by every helper, so each test must call openStepper before
     * anything else.
     */
    private TabStepper stepper;

    @BeforeClass
    public static void backend() {
        // Spinners tell their listener of a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Started once for the class; each test registers its own e-mail address, so the accounts
        // don't collide.
        AccountTestSupport.startBackend();
    }

    @Test
    public void newUserWalksThroughAllStepsToTheDashboard() throws Exception {
        openStepper("steps@example.com", "long password 8");

        // About you: no diabetes type chosen is refused, then type chosen.
        assertStep("FragmentAboutYou");
        // Next with no type chosen leaves the step in place and shows the type toast.
        next();
        assertEquals(stepper.getString(R.string.select_diabetes_type), ShadowToast.getTextOfLatestToast());
        select(R.id.spinner_diabetes_type, 1);
        // Keeps the label that was chosen, to compare with the saved diabetes type at the end.
        String type = this.<Spinner>view(R.id.spinner_diabetes_type).getSelectedItem().toString();
        nextTo("FragmentHealth");
        nextTo("LocationFragment");
        // Up arrow back to Health and Next on again: the Location step shows once more.
        Fragment location = step();
        // The Up arrow has no id of its own, so it is found as the toolbar child whose content
        // description matches the toolbar's navigation description.
        Toolbar toolbar = view(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(up.get(0));
        // Waits for the fragment to change and for the returning step's requests to end, because
        // their answers reset the spinners.
        idleUntil(() -> step() != location && pending.get() == 0);
        assertStep("FragmentHealth");
        Fragment health = step();
        // Goes back to Location, so the checks below show that the country list is rebuilt without
        // doubled rows after a second visit.
        tap(stepper.findViewById(R.id.stepper_next));
        idleUntil(() -> step() != health && pending.get() == 0);
        assertStep("LocationFragment");
        // On the return the placeholder and each country show once.
        Spinner countries = view(R.id.spinner_country);
        ArrayList<String> rows = new ArrayList<>();
        // Reads every row the adapter holds, position 0 included, so any doubled entry would make
        // the two lists unequal.
        for (int i = 0; i < countries.getCount(); i++) rows.add(countries.getItemAtPosition(i).toString());
        assertEquals(Arrays.asList(stepper.getString(R.string.choose_your_country), "United Kingdom", "Ireland",
                "United States of America"), rows);
        // The United Kingdom shows its surgery search.
        select(R.id.spinner_country, 1);
        assertTrue(view(R.id.button_search_surgery).isShown());
        // The United States asks for a zip code, in a box under its label.
        select(R.id.spinner_country, 3);
        // Position 3 is the United States; Next with the zip box still empty is refused before the
        // label is checked.
        next();
        assertEquals(stepper.getString(R.string.enter_zip_code), ShadowToast.getTextOfLatestToast());
        TextView zipLabel = view(R.id.tv_post_code);
        assertTrue(zipLabel.isShown() && !view(R.id.layout_surgery).isShown());
        assertEquals(stepper.getString(R.string.zip_code), zipLabel.getText().toString());
        tap(view(R.id.et_postal_code));
        this.<EditText>view(R.id.et_postal_code).setText("10001");
        nextTo("GoalFragment");
        RecyclerView goals = view(R.id.recycler_view_goal);
        // A RecyclerView that has not been laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null without this step.
        layout(goals);
        goals.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Ticks the first two goals; the first one is expected as the first saved goal at the end.
        goals.findViewHolderForAdapterPosition(1).itemView.performClick();
        nextTo("GoalFragmentNext");
        select(R.id.spinner_when_you_have, 1);
        this.<EditText>view(R.id.edit_text_notice).setText("To feel well");
        nextTo("PersonaliseUnitFragment");
        this.<ViewGroup>view(R.id.layout_weight_measure).findViewById(1).performClick(); // kg
        this.<ViewGroup>view(R.id.layout_height_measure).findViewById(2).performClick(); // cm
        nextTo("PersonaliseEthicnityFragment");
        select(R.id.spinner_ethnicity, 1);
        select(R.id.spinner_language, 1);
        select(R.id.spinner_occupation, 1);
        nextTo("DietaryFragment");
        ViewGroup diets = view(R.id.layout_buttons);
        diets.getChildAt(1).performClick();
        nextTo("PreferenceAlergiesFragment");
        ViewGroup allergies = view(R.id.gridView);
        // The grid needs the same forced layout before getChildAt can return its buttons.
        layout(allergies);
        allergies.getChildAt(allergies.getChildCount() - 1).findViewById(R.id.button).performClick(); // none
        nextTo("PersonalisePreferenceFragment");
        // The preference step is passed with nothing chosen.
        nextTo("PersonaliseFoodFragment");
        this.<EditText>view(R.id.edit_text_condition).setText("60");
        nextTo("PersonaliseLastFragment");
        this.<EditText>view(R.id.edit_text_hba1c).setText("6.5");
        // Picking when it was measured moves on to the height box.
        select(R.id.spinner_last_hba1c, 1);
        settle();
        assertTrue(view(R.id.edit_text_height_1).hasFocus());
        // A lone decimal point as height, then a weight below 0 kg, are refused with a toast.
        this.<EditText>view(R.id.edit_text_height_1).setText(".");
        this.<EditText>view(R.id.edit_text_weight).setText("-80");
        // Both boxes are bad here, and the expected toast is the height one, so height is checked
        // before weight.
        next();
        assertEquals(stepper.getString(R.string.valid_input_text), ShadowToast.getTextOfLatestToast());
        this.<EditText>view(R.id.edit_text_height_1).setText("170");
        next();
        // The expected text is the below-limit message formatted with "0", then a space, then the
        // kilogram unit name, because kg was picked on the units step.
        assertEquals(stepper.getString(R.string.weight_validation_less_than, "0") + " " + stepper.getString(R.string.kilograms_unit),
                ShadowToast.getTextOfLatestToast());
        this.<EditText>view(R.id.edit_text_weight).setText("80");
        // In cm and kg the second (inches, pounds) boxes are hidden.
        assertFalse(this.<EditText>view(R.id.edit_text_height_2).isShown() || this.<EditText>view(R.id.edit_text_weight_2).isShown());
        // This is the last Next on the final step, and the stepper then opens the dashboard
        // instead of another fragment, so nextStarted is used rather than nextTo.
        next();

        Intent dashboard = nextStarted(stepper);
        // Puts the latest toast in the failure message, so a refused step shows why the dashboard
        // didn't open.
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), ".ui.dashboard.DashboardMainActivity", screen(dashboard));
        // These API calls run with the session stored by openStepper, so they read the same user's
        // records.
        OnboardingStatus status = new OnboardingStatusApi().getOnboardingStatus();
        assertTrue(status.getAbout() && status.getLocation() && status.getGoals() && status.getPersonalise());
        // The type picked and the first goal ticked are named alike by the stand-in.
        assertTrue(new UserApi().getUser().getDiabetesType().getDiabetesType().startsWith(type));
        assertEquals(stepper.getString(R.string.goal_string_reduce_medication_dependency), new UserApi().getUserGoals().getGoals().get(0).getGoal());
    }

    @Test
    public void healthAnswersAndAManualSurgeryAreSaved() throws Exception {
        UserModel registered = openStepper("surgery@example.com", "long password 13");
        select(R.id.spinner_diabetes_type, 1);
        nextTo("FragmentHealth");
        // A non-smoker who tests their blood.
        tap(view(R.id.cb_test_blood));
        nextTo("LocationFragment");
        // The United Kingdom, with a surgery that the search doesn't list, typed in by hand.
        select(R.id.spinner_country, 1);
        // Ticking "not in list" brings up the manual surgery boxes that the next lines fill.
        tap(view(R.id.cb_not_in_list));
        this.<EditText>view(R.id.et_surgery_name).setText("Riverside Practice");
        this.<EditText>view(R.id.et_address1).setText("1 Mill Lane");
        this.<EditText>view(R.id.et_address2).setText("Eastside");
        this.<EditText>view(R.id.et_city).setText("Leeds");
        this.<EditText>view(R.id.et_county).setText("West Yorkshire");
        this.<EditText>view(R.id.et_surgery_postal_code).setText("LS1 4AB");
        nextTo("GoalFragment");

        // The health answers are read back once Location has been passed, as saved when the Health
        // step was left.
        assertTrue(new AccountApi().getAccount().getTestsBlood());
        // Reads the record straight from the backend's store; the surgery is only checked to
        // contain the typed name.
        assertTrue(AccountTestSupport.server.store.user(registered.getUserId()).get("surgery").toString().contains("Riverside Practice"));
    }

    @Test
    public void aSurgeryPickedFromTheSearchIsSavedInTheChosenCountry() throws Exception {
        UserModel registered = openStepper("picked@example.com", "long password 14");
        select(R.id.spinner_diabetes_type, 1);
        nextTo("FragmentHealth");
        nextTo("LocationFragment");
        // The United Kingdom, then a surgery found by the search.
        select(R.id.spinner_country, 1);
        tap(view(R.id.button_search_surgery));
        // The search screen was started for a result, so its Intent is taken from the for-result
        // record and the screen is built from it.
        org.robolectric.shadows.ShadowActivity.IntentForResult search = shadowOf(stepper).getNextStartedActivityForResult();
        SearchActivity surgeries = Robolectric.buildActivity(SearchActivity.class, search.intent).setup().get();
        ((android.widget.SearchView) surgeries.findViewById(R.id.search_view)).setQuery("Riverside", false);
        RecyclerView found = surgeries.findViewById(R.id.recycler_view_search_result);
        // Waits until the result list shows more than one row, a sign that the search answer has
        // arrived.
        idleUntil(() -> found.getAdapter().getItemCount() > 1);
        tap(found.findViewHolderForAdapterPosition(0).itemView);
        // Hands the search screen's result code and Intent back to the stepper, as finishing the
        // screen would on a device.
        shadowOf(stepper).receiveResult(search.intent, shadowOf(surgeries).getResultCode(), shadowOf(surgeries).getResultIntent());
        nextTo("GoalFragment");

        com.google.gson.JsonObject surgery = AccountTestSupport.server.store.user(registered.getUserId()).getAsJsonObject("surgery");
        assertEquals("Riverside Medical Centre", surgery.get("surgery_name").getAsString());
        // The saved county field is expected to hold the country chosen on the spinner.
        assertEquals("United Kingdom", surgery.get("county").getAsString());
    }

    /** Registers a paid user, signs them in and opens the stepper on its first step; returns the user. */
    private UserModel openStepper(String email, String password) throws Exception {
        UserModel registered = register(email, password);
        makePaid(registered.getUserId());
        // Stores the login's session with an expiry one hour ahead, since 3600000 ms is 60
        // minutes.
        storeSession(RuntimeEnvironment.getApplication(), login(email, password), System.currentTimeMillis() + 3600000);
        UserModel user = new UserApi().getUser();
        // Hooked up after the user is read, so only the requests made from here on are counted.
        countRequests();
        // The extras give the stepper the user as JSON, mark the registration as partial and start
        // at index 0, the first step.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabStepper.class)
                .putExtra("modelUser", new Gson().toJson(user))
                .putExtra("partial_register", true)
                .putExtra("current_index", 0);
        stepper = Robolectric.buildActivity(TabStepper.class, intent).setup().get();
        // Waits for the first fragment to be attached and for its opening requests to end.
        idleUntil(() -> step() != null && pending.get() == 0);
        return registered;
    }

    private Fragment step() {
        return stepper.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
    }

    private void assertStep(String name) {
        assertEquals(name, step().getClass().getSimpleName());
    }

    private void next() {
        // Settles first, so earlier input and selection listeners have run before the click.
        settle();
        stepper.findViewById(R.id.stepper_next).performClick();
    }

    private void nextTo(String name) {
        Fragment before = step();
        next();
        idleUntil(() -> step() != before && pending.get() == 0);
        assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), name, step().getClass().getSimpleName());
    }

    private static void countRequests() throws ReflectiveOperationException {
        // Reaches the private queue of the ApiInvoker singleton by reflection to register a
        // listener. Each queued request adds one and each finished request takes one off, so a
        // count of zero means none is outstanding.
        Field queue = ApiInvoker.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        ((RequestQueue) queue.get(ApiInvoker.getInstance())).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
    }

    private <T extends View> T view(int id) {
        // Looks only inside the current step's view; requireView throws if the fragment has no
        // view yet.
        return step().requireView().findViewById(id);
    }

    private void select(int spinner, int position) {
        // Sets the position and then settles, so with real spinner selection the listener has
        // fired before the caller goes on.
        this.<Spinner>view(spinner).setSelection(position);
        settle();
    }

    /** Runs the main looper for a few frames, so new views are laid out as on a device. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void layout(View view) {
        // Forces a fixed 1000 by 3000 pixel measure and layout, so children are created and bound
        // without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 3000);
    }
}
