package com.brivovio.lowcarb.tracking;

import static com.brivovio.lowcarb.tracking.TrackingTestSupport.await;
import static com.brivovio.lowcarb.tracking.TrackingTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.AppTestSupport;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.pusher.client.channel.Channel;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModel;
import io.swagger.client.model.SettingsUpdateBloodSugarTargetsModelGlucoseRange;
import io.swagger.client.model.WeightTrackingModel;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tracking tab's cards, inline entry, and the live refresh over the Pusher channel. */
@RunWith(RobolectricTestRunner.class)
public class TrackingCardsTest {
  private ModelUser user;
  private ActivityController<DashboardMainActivity> controller;

  @BeforeClass
  public static void startBackend() {
    TrackingTestSupport.startBackend();
  }

  @Before
  public void signIn() throws Exception {
    user = TrackingTestSupport.signIn(true);
  }

  private TrackingCardAdapter openTrackingTab() {
    controller = TrackingTestSupport.openTrackingTab(user);
    return TrackingTestSupport.cards(controller.get());
  }

  /** The tab's first visit after login: tapped on the dashboard once the dashboard holds the settings it loads at its start. */
  private TrackingCardAdapter visitTrackingTab() {
    return visitTrackingTab(() -> {
    });
  }

  /** As visitTrackingTab, with the dashboard's loaded settings changed by the given step before the tap. */
  private TrackingCardAdapter visitTrackingTab(Runnable beforeTap) {
    DashboardMainActivity.modelUser = null;
    controller = Robolectric.buildActivity(DashboardMainActivity.class, DashboardMainActivity.instance(RuntimeEnvironment.getApplication(), user)).setup();
    LowCarbApp app = LowCarbApp.getInstance();
    assertTrue(idleUntil(() -> app.getPreferenceTypes() != null && app.getAllSetting() != null && app.getUnitSetting() != null, 15));
    beforeTap.run();
    AppTestSupport.tap(controller.get().navigation.findViewById(R.id.lessons));
    assertTrue(idleUntil(() -> TrackingTestSupport.cards(controller.get()) != null && TrackingTestSupport.cards(controller.get()).weightViewHolder != null, 20));
    return TrackingTestSupport.cards(controller.get());
  }

  @Test
  public void weightIsEnteredOnItsCardAfterAMistypedValueIsRefused() throws Exception {
    // Onboarding stored a height with a first weight, yesterday; the user read at sign-in has the stats of them.
    WeightTrackingModel first = new WeightTrackingModel();
    first.setDate(java.time.LocalDate.now().minusDays(1).toString());
    first.setKg(84f);
    first.setHeightCm(170f);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postWeightTracking(first, got::set, got::set);
    await(got);
    user = ModelUser.from(new UserApi().getUser());
    TrackingCardAdapter cards = visitTrackingTab();
    assertEquals(11, cards.getItemCount());
    TrackingCardAdapter.WeightViewHolder weight = cards.weightViewHolder;
    // Taps wait for the answers of the cards shown (the weight card's and the others'): each answer rebinds the list.
    assertTrue(idleUntil(() -> TrackingTestSupport.cardsAnswered(controller.get()), 15));
    // Taps where the controls show: the header's Add (the card's figures fill the middle of the card and open its
    // history), the Save in its save_layout, then the card's figures.
    View save = weight.saveButton;

    AppTestSupport.tap(weight.addNewImage);
    weight.unit1EditText.setText("820");
    AppTestSupport.tap(save);
    assertNotNull(weight.unit1EditText.getError());

    AppTestSupport.tap(weight.addNewImage);
    weight.unit1EditText.setText("82");
    AppTestSupport.tap(save);
    // The channel's event shows the new weight but hides the header's Add; the save's answer asks the card again,
    // whose answer shows the Add again and rebinds the list, which would drop a later tap under way.
    assertTrue(saved(() -> weight.lastReadingText.getText().toString().equals("82.0 kg") && weight.addNewImage.isShown()));
    AppTestSupport.tap(weight.lastReadingText);
    assertEquals(AllWeightActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

    // The glucose target range set up from the card: the panel closes, the card asked again answers that it has no
    // reading yet, and a tap on the card then takes a reading.
    TrackingCardAdapter.BloodGlucoseViewHolder glucose = scrollTo(TrackingCardAdapter.BLOOD_GLUCOSE, () -> cards.bloodGlucoseViewHolder);
    assertTrue(idleUntil(() -> glucose.hasGlucoseRange, 15));
    AppTestSupport.tap(glucose.actionLayout);
    AppTestSupport.tap(glucose.saveRangeButton);
    assertTrue(idleUntil(() -> glucose.glucoseRangeLayout.getVisibility() == View.GONE
        && glucose.imageAddLayout.getVisibility() == View.VISIBLE
        && glucose.messageText.getText().toString().equals("Nothing to see here yet"), 15));
    AppTestSupport.tap(glucose.actionLayout);
    glucose.bloodGlucoseInput.setText("6.5");
    AppTestSupport.tap(glucose.addBgButton);
    // As on the weight card: the event shows the reading but hides the Add, the card asked again after the save
    // shows it again.
    assertTrue(saved(() -> inRangeToday(glucose).equals("1") && glucose.addNewImage.isShown()));
    // A second reading, started from the header's Add, which the first save shows again.
    AppTestSupport.tap(glucose.addNewImage);
    glucose.bloodGlucoseInput.setText("7.0");
    AppTestSupport.tap(glucose.addBgButton);
    assertTrue(saved(() -> inRangeToday(glucose).equals("2") && glucose.addNewImage.isShown()));

    // Two nights' sleep: the card shows their average. The first is started from the empty card, the second from the
    // header's Add, which the save's answer shows again (the channel's event shows the hours but not the Add).
    TrackingCardAdapter.SleepViewHolder sleep = scrollTo(TrackingCardAdapter.SLEEP, () -> cards.sleepViewHolder);
    for (String hours : new String[] {"7", "8"}) {
      AppTestSupport.tap(hours.equals("7") ? sleep.actionLayout : sleep.addNewImage);
      sleep.hoursInput.setText(hours);
      AppTestSupport.tap(sleep.saveButton);
      assertTrue(hours, saved(() -> sleep.lastSleepHours.getText().toString().equals(hours) && sleep.addNewImage.isShown()));
    }
    assertEquals("7.5 hours", sleep.sleepAverage.getText().toString());

    // Two moods picked by finger (the picker built on the tab's first visit) and saved: the card shows the first as the most common.
    TrackingCardAdapter.MoodViewHolder mood = scrollTo(TrackingCardAdapter.MOOD, () -> cards.moodViewHolder);
    RecyclerView moods = mood.itemView.findViewById(R.id.recyclerView_moods);
    AppTestSupport.tap(mood.itemView.findViewById(R.id.layout_action));
    for (int row : new int[] {1, 2}) AppTestSupport.tap(moods.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.emo));
    String picked = ((TextView) moods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imo_name)).getText().toString();
    AppTestSupport.tap(mood.itemView.findViewById(R.id.save_layout));
    TextView mostCommon = mood.itemView.findViewById(R.id.tv_most_common_mood);
    assertTrue(saved(() -> mostCommon.getText().toString().equals(picked)));

    // Half an hour of the first activity: its calories come from the user's BMR.
    TrackingCardAdapter.ActivityViewHolder activity = scrollTo(TrackingCardAdapter.ACTIVITY, () -> cards.activityViewHolder);
    assertTrue(idleUntil(() -> activity.activitySpinner.getCount() > 0, 15));
    AppTestSupport.tap(activity.addIcon);
    activity.dosageEditText.setText("30");
    AppTestSupport.tap(activity.saveButton);
    assertTrue(idleUntil(() -> activity.caloriesText.getText().toString().matches("[1-9]\\d*"), 15));

    // A Correction dose: ticking it unticks the Basal the card starts on; the save's answer then resets the card to
    // Basal alone (the channel's event shows the dose but resets nothing).
    TrackingCardAdapter.InsulinsViewHolder insulin = scrollTo(TrackingCardAdapter.INSULIN, () -> cards.insulinsViewHolder);
    AppTestSupport.tap(insulin.actionLayout);
    insulin.unitsInput.setText("3");
    AppTestSupport.tap(insulin.correctionRadio);
    assertEquals("false false true", ticked(insulin));
    AppTestSupport.tap(insulin.saveButton);
    assertTrue(saved(() -> insulin.lastCorrectionText.getText().toString().equals("3 units")));
    assertEquals("true false false", ticked(insulin));
    // The next dose, started from the header's Add (the card's figures open its history now) and saved with the type
    // the card shows, is stored as Basal.
    AppTestSupport.tap(insulin.addNewImage);
    insulin.unitsInput.setText("5");
    AppTestSupport.tap(insulin.saveButton);
    assertTrue(saved(() -> insulin.lastBasalText.getText().toString().equals("5 units")));
    assertEquals("3 units", insulin.lastCorrectionText.getText().toString());
  }

  @Test
  public void glucoseCardOffersItsDefaultRangeWhenNoRangeIsStored() {
    // The target range stored without bounds: the card asks for one, and the settings read hold none.
    SettingsUpdateBloodSugarTargetsModel noRange = new SettingsUpdateBloodSugarTargetsModel();
    noRange.setGlucoseRange(new SettingsUpdateBloodSugarTargetsModelGlucoseRange());
    AtomicReference<Object> got = new AtomicReference<>();
    new SettingsApi().updateBloodSugarTargets(noRange, got::set, got::set);
    await(got);
    TrackingCardAdapter cards = visitTrackingTab();
    TrackingCardAdapter.BloodGlucoseViewHolder glucose = scrollTo(TrackingCardAdapter.BLOOD_GLUCOSE, () -> cards.bloodGlucoseViewHolder);
    assertTrue(idleUntil(() -> glucose.hasGlucoseRange, 15));
    AppTestSupport.tap(glucose.actionLayout);
    assertEquals(controller.get().getString(R.string.blood_glucose_target_between, "4 & 14"),
        ((TextView) glucose.itemView.findViewById(R.id.tv_range)).getText().toString());
  }

  @Test
  public void cholesterolReadingIsSavedInTheUnitChosenOnItsCard() {
    // The settings the dashboard loaded hold no blood glucose unit (one not chosen yet): the cholesterol card opens on its unit panel.
    TrackingCardAdapter cards = visitTrackingTab(() -> {
      AllSettings settings = LowCarbApp.getInstance().getAllSetting();
      settings.getUnits().setBloodGlucose(null);
      LowCarbApp.getInstance().putPreference("all_setting", JsonUtil.serialize(settings));
    });
    TrackingCardAdapter.CholesterolViewHolder cholesterol = scrollTo(TrackingCardAdapter.CHOLESTEROL, () -> cards.cholesterolViewHolder);
    AppTestSupport.tap(cholesterol.actionLayout);
    cholesterol.bloodGlucoseSpinner.setSelection(1);  // mg/dL
    AppTestSupport.tap(cholesterol.saveSettingButton);
    assertTrue(idleUntil(() -> cholesterol.noSettingLayout.getVisibility() == View.GONE && TrackingTestSupport.cardsAnswered(controller.get()), 15));
    // Then a reading, typed on the form the card opens now: it is saved and shown in mg/dL.
    AppTestSupport.tap(cholesterol.actionLayout);
    assertEquals("mg/dL", cholesterol.measureTotalText.getText().toString());
    cholesterol.totalInput.setText("190");
    AppTestSupport.tap(cholesterol.saveLayout);
    assertTrue(idleUntil(() -> cholesterol.totalText.getText().toString().equals("190 mg/dL"), 15));
  }

  @Test
  public void bloodPressureWithADecimalPulseIsRefusedOnItsCard() {
    TrackingCardAdapter cards = visitTrackingTab();
    TrackingCardAdapter.BloodPresureViewHolder pressure = scrollTo(TrackingCardAdapter.BLOOD_PRESSURE, () -> cards.bloodPresureViewHolder);
    AppTestSupport.tap(pressure.actionLayout);
    pressure.systolicInput.setText("120");
    pressure.diastolicInput.setText("80");
    pressure.pulseInput.setText("72.5");
    AppTestSupport.tap(pressure.saveButton);
    assertEquals(controller.get().getString(R.string.valid_input_text), ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, pressure.addNewLayout.getVisibility());
  }

  /**
   * Runs the main looper until a card shows what a save there shows and the save's Saving dialog has closed (its
   * answer has landed), for at most 15 s.
   */
  private static boolean saved(BooleanSupplier shown) {
    return idleUntil(() -> shown.getAsBoolean()
        && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomProgressDialog && d.isShowing()), 15);
  }

  /** The glucose card's count of readings in range today, as its pager shows it ("" before the pager has a page). */
  private static String inRangeToday(TrackingCardAdapter.BloodGlucoseViewHolder glucose) {
    TextView inRange = glucose.viewPager.findViewById(R.id.tv_range_today);
    return inRange == null ? "" : inRange.getText().toString();
  }

  private static String ticked(TrackingCardAdapter.InsulinsViewHolder insulin) {
    return insulin.basalRadio.isChecked() + " " + insulin.bolusRadio.isChecked() + " " + insulin.correctionRadio.isChecked();
  }

  private boolean subscribed() {
    Channel channel = LowCarbApp.getInstance().getPusher().getChannel("tracking_" + user.getUserId());
    return channel != null && channel.isSubscribed();
  }

  /** Scrolls the card list to a card and waits for its holder and for the answers of the cards the scroll made. */
  private <T> T scrollTo(int card, java.util.function.Supplier<T> holder) {
    ((RecyclerView) controller.get().findViewById(R.id.recyclerView)).scrollToPosition(card - 1);
    assertTrue(idleUntil(() -> holder.get() != null && TrackingTestSupport.cardsAnswered(controller.get()), 15));
    return holder.get();
  }

  @Test
  public void aReadingSavedElsewhereRefreshesItsCardOverPusher() throws Exception {
    MedicationTrackingModel medication = new MedicationTrackingModel();
    medication.setTreatmentName("Metformin");
    medication.setUnitLabel("mg");
    AtomicReference<Object> stored = new AtomicReference<>();
    new TrackingInputsApi().postMedicationTracking(medication, stored::set, stored::set);
    await(stored);
    TrackingCardAdapter cards = openTrackingTab();
    // On the tab's first visit, once its channel is subscribed and its cards have their answers.
    assertTrue(idleUntil(() -> subscribed() && TrackingTestSupport.cardsAnswered(controller.get()), 10));

    WeightTrackingModel reading = new WeightTrackingModel();
    reading.setKg(79.5f);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postWeightTracking(reading, got::set, got::set);
    await(got);

    TrackingCardAdapter.WeightViewHolder weight = cards.weightViewHolder;
    assertTrue(idleUntil(() -> weight.lastReadingText.getText().toString().equals("79.5 kg"), 15));
    assertEquals(View.VISIBLE, weight.cardLayout.getVisibility());
    // Left and come back to, the tab takes the card events again.
    controller.pause().resume();
    assertTrue(idleUntil(this::subscribed, 10));

    // A dose saved elsewhere names its medication by tracking id only: the card shows the medication's unit.
    MedicationTrackingModel dose = new MedicationTrackingModel();
    dose.setTrackingId(LowCarbApp.getInstance().getMyMedications().get(0).getTrackingId());
    dose.setDosage(250f);
    got.set(null);
    new TrackingInputsApi().postMedicationTrackingDosage(dose, got::set, got::set);
    await(got);
    TrackingCardAdapter.MedicationViewHolder medications = scrollTo(TrackingCardAdapter.MEDICATION, () -> cards.medicationViewHolder);
    assertTrue(idleUntil(() -> medications.doseLabel.getText().toString().equals("250.0 mg"), 15));
  }
}
