package com.brivovio.lowcarb.tracking;

import static com.brivovio.lowcarb.tracking.TrackingTestSupport.await;
import static com.brivovio.lowcarb.tracking.TrackingTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.carddetailactivity.AddProgressBGActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllBGActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.AllWeightActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter.FragmentHbA1cTwo;
import com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter.FragmentWaistTwo;
import com.brivovio.lowcarb.ui.carddetailactivity.InsulineActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.KetonesActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.MoodsDetailActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.NutritionActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;
import com.brivovio.lowcarb.utilities.TimeUtilsKt;
import com.google.gson.Gson;

import io.swagger.client.api.CardsApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingDetailViewsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.BloodGlucoseDetail;
import io.swagger.client.model.BloodGlucoseTrackingModel;
import io.swagger.client.model.CholesterolDetail;
import io.swagger.client.model.CholesterolTrackingModel;
import io.swagger.client.model.Hba1cDetail;
import io.swagger.client.model.Hba1cTrackingModel;
import io.swagger.client.model.InsulinTrackingModel;
import io.swagger.client.model.KetonesDetailSuccess;
import io.swagger.client.model.KetonesTrackingModel;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.SettingsUpdateNutritionModel;
import io.swagger.client.model.SettingsUpdateUnitsModel;
import io.swagger.client.model.SleepCardOutput;
import io.swagger.client.model.WeightCardOutput;
import io.swagger.client.model.WeightTrackingModel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Add progress, blood-glucose quick add, the history screens and a detail screen's delete. */
@RunWith(RobolectricTestRunner.class)
public class TrackingScreensTest {
  private ModelUser user;
  private ActivityController<DashboardMainActivity> tabController;
  private DashboardMainActivity tab;

  @BeforeClass
  public static void startBackend() {
    TrackingTestSupport.startBackend();
  }

  /** Each screen is reached from the tracking tab, which loads the settings the screens read. */
  @Before
  public void signInAndOpenTheTrackingTab() throws Exception {
    user = TrackingTestSupport.signIn(true);
    openTab();
  }

  private void openTab() {
    tabController = TrackingTestSupport.openTrackingTab(user);
    tab = tabController.get();
  }

  /** Follows the screen the tab just started; the tab goes to the background meanwhile. */
  private <T extends Activity> T follow(Class<T> screen) {
    Intent next = shadowOf(tab).getNextStartedActivity();
    tabController.pause().stop();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return start(screen, next);
  }

  /** Opens a screen that the tab's screens start further on, with the user they pass. */
  private <T extends Activity> T open(Class<T> screen) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    intent.putExtra("modelUser", new Gson().toJson(user));
    return start(screen, intent);
  }

  private static <T extends Activity> T start(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idleUntil(() -> false, 2);
    return activity;
  }

  /** The entry form (with this field) stays closed until Add; Discard closes it again. */
  private static void assertAddOpensAndDiscardClosesTheForm(Activity screen, int field) {
    View input = screen.findViewById(field);
    assertFalse(input.isShown());
    TrackingTestSupport.tap(screen.findViewById(R.id.button_add));
    assertTrue(input.isShown());
    TrackingTestSupport.tap(screen.findViewById(R.id.button_discard));
    assertFalse(input.isShown());
  }

  /** A finger's swipe leftwards across a list row, then the clock runs until its menu (Delete last) shows whole. */
  private static void swipeMenuOpen(View row) {
    Rect seen = new Rect();
    assertTrue(row.getGlobalVisibleRect(seen));
    long now = SystemClock.uptimeMillis();
    for (int step = 0; step <= 10; step++) {
      int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent touch = MotionEvent.obtain(now, now + step * 16, action, seen.right - 10 - step * 30, seen.exactCenterY(), 0);
      row.getRootView().dispatchTouchEvent(touch);
      touch.recycle();
    }
    View delete = row.findViewById(R.id.view_delete);
    assertTrue(idleUntil(() -> delete.getGlobalVisibleRect(seen) && seen.width() == delete.getWidth(), 5));
  }

  /**
   * Taps a history screen's second tab and returns its page once the pager has turned to it. The host draws no frames by
   * itself; drawn ones let the pager turn to the tab's page, where its controls take taps.
   */
  private static View secondTab(FragmentActivity screen, TabLayout tabs, ViewPager pager, Class<? extends Fragment> page) {
    TrackingTestSupport.tap(tabs.getTabAt(1).view);
    Canvas frame = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    assertTrue(idleUntil(() -> {
      screen.getWindow().getDecorView().draw(frame);
      return pager.getScrollX() == pager.getWidth();
    }, 5));
    return screen.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get().getView();
  }

  /** Stores a medication, Metformin in mg, for the user. */
  private static void storeMetformin() {
    MedicationTrackingModel medication = new MedicationTrackingModel();
    medication.setTreatmentName("Metformin");
    medication.setUnitLabel("mg");
    AtomicReference<Object> stored = new AtomicReference<>();
    new TrackingInputsApi().postMedicationTracking(medication, stored::set, stored::set);
    saved(stored);
  }

  private static Object saved(AtomicReference<Object> got) {
    Object result = await(got);
    assertFalse(String.valueOf(result), result instanceof Exception);
    return result;
  }

  @Test
  public void addProgressSavesWeightAndSleepAndRefusesTooManyHours() {
    // A new account has no medication: the screen opens on the empty medication state.
    shadowOf(tab).clickMenuItem(R.id.action_add);
    AddProgressActivity empty = follow(AddProgressActivity.class);
    assertEquals(View.GONE, empty.findViewById(R.id.medicationsLayout).getVisibility());
    // A tap on the Medication header opens the section onto the word that there is none.
    TrackingTestSupport.tap(empty.findViewById(R.id.tr_medication));
    TextView none = (TextView) ((ViewGroup) empty.findViewById(R.id.medicationsEmptyLayout)).getChildAt(0);
    assertTrue(none.isShown());
    assertEquals("Add your medications in Settings first", none.getText().toString());
    empty.finish();
    storeMetformin();
    // Opened again from the tab, which reloads the medications, its medication section shows the stored one's unit.
    openTab();
    shadowOf(tab).clickMenuItem(R.id.action_add);
    AddProgressActivity screen = follow(AddProgressActivity.class);
    TrackingTestSupport.tap(screen.findViewById(R.id.tr_medication));
    TextView unit = screen.findViewById(R.id.tv_unit);
    assertTrue(idleUntil(() -> unit.getText().toString().equals("mg"), 5));
    EditText weight = screen.findViewById(R.id.et_unit_1);
    EditText sleep = screen.findViewById(R.id.txt_sleep_hr);
    // The sections start closed; a tap on the weight header opens its section.
    assertFalse(weight.isShown());
    screen.findViewById(R.id.tr_weight).performClick();
    assertTrue(weight.isShown());

    weight.setText("81");
    sleep.setText("30");
    screen.findViewById(R.id.saveButton).performClick();
    idleUntil(() -> false, 1);
    assertFalse(screen.isFinishing());

    sleep.setText("7");
    ((EditText) screen.findViewById(R.id.et_blood_glucose)).setText("5.8");
    screen.findViewById(R.id.before_breakfast_1).performClick();
    screen.findViewById(R.id.saveButton).performClick();
    assertTrue(idleUntil(screen::isFinishing, 15));

    AtomicReference<Object> got = new AtomicReference<>();
    new CardsApi().getWeightTrackingCard(got::set, got::set);
    assertEquals("81.0 kg", ((WeightCardOutput) saved(got)).getLatest());
    got.set(null);
    new CardsApi().getSleepTrackingCard(got::set, got::set);
    assertEquals(7f, ((SleepCardOutput) saved(got)).getHours(), 0.01f);
    // The ticked tag is saved with the reading by its id.
    got.set(null);
    new TrackingDetailViewsApi().getBloodGlucoseTrackingDetail(1, 10, got::set, got::set);
    assertEquals(1, (int) ((BloodGlucoseDetail) saved(got)).getData().get(0).getTags().get(0).getTagId());
  }

  @Test
  public void addProgressTakesAnHbA1cInMmolPerMolAndClosesItsSavingDialog() {
    SettingsUpdateUnitsModel units = new SettingsUpdateUnitsModel();
    units.setHba1c(2); // the second HbA1c choice: mmol/mol
    AtomicReference<Object> stored = new AtomicReference<>();
    new SettingsApi().updateUserSettingsUnits(units, stored::set, stored::set);
    saved(stored);
    shadowOf(tab).clickMenuItem(R.id.action_add);
    AddProgressActivity screen = follow(AddProgressActivity.class);
    TextView unit = screen.findViewById(R.id.tv_measure_hba);
    assertTrue(idleUntil(() -> unit.getText().toString().equals("mmol/mol"), 5));
    TrackingTestSupport.tap(screen.findViewById(R.id.tr_bg));
    ((EditText) screen.findViewById(R.id.et_hba)).setText("48");
    TrackingTestSupport.tap(screen.findViewById(R.id.saveButton));
    assertTrue(idleUntil(screen::isFinishing, 15));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void bloodGlucoseQuickAddSavesTheReadingWithItsTags() {
    AddProgressBGActivity screen = open(AddProgressBGActivity.class);
    EditText glucose = screen.findViewById(R.id.et_blood_glucose);
    EditText hba1c = screen.findViewById(R.id.et_hba);
    boolean mgdl = ((TextView) screen.findViewById(R.id.tv_measure_sugar)).getText().toString().equalsIgnoreCase("mg/dL");

    hba1c.setText("6.1");
    screen.findViewById(R.id.submit).performClick();
    idleUntil(() -> false, 1);
    assertNull(shadowOf(screen).getNextStartedActivity());

    glucose.setText(mgdl ? "104" : "5.8");
    String beforeTaps = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    // Taps a moment apart, as a user taps (the bound click listeners drop a second tap in the same frame).
    for (int tag : new int[] {R.id.before_breakfast_1, R.id.snack_10, R.id.submit}) {
      screen.findViewById(tag).performClick();
      idleUntil(() -> false, 1);
    }
    assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 15));
    assertEquals(AllBGActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingDetailViewsApi().getBloodGlucoseTrackingDetail(1, 10, got::set, got::set);
    BloodGlucoseDetail detail = (BloodGlucoseDetail) saved(got);
    assertEquals(1, detail.getData().size());
    assertEquals(2, detail.getData().get(0).getTags().size());
    assertEquals("Snack", detail.getData().get(0).getTags().get(1).getTag());
    // Dated as the screen sends it (Date.toString() of when it opened), not when it arrived.
    assertTrue(detail.getData().get(0).getDateCreated().compareTo(beforeTaps) < 0);
    got.set(null);
    new TrackingDetailViewsApi().getHba1cTrackingDetail(1, 10, got::set, got::set);
    assertEquals(6.1f, ((Hba1cDetail) saved(got)).getData().get(0).getPercent(), 0.01f);
  }

  @Test
  public void weightHistoryListsTheReadings() {
    for (float kg : new float[] {84f, 83f}) {
      WeightTrackingModel reading = new WeightTrackingModel();
      reading.setKg(kg);
      reading.setWaistCm(kg + 6);  // 90 and 89 cm
      reading.setHipCm(kg + 20);
      AtomicReference<Object> got = new AtomicReference<>();
      new TrackingInputsApi().postWeightTracking(reading, got::set, got::set);
      saved(got);
    }
    // Taps where they show: the card's figures (on the tab reopened with the readings), then a row and its Edit.
    openTab();
    TrackingCardAdapter.WeightViewHolder card = TrackingTestSupport.cards(tab).weightViewHolder;
    assertTrue(idleUntil(() -> card.lastReadingText.isShown() && TrackingTestSupport.cardsAnswered(tab), 15));
    TrackingTestSupport.tap(card.lastReadingText);
    AllWeightActivity screen = follow(AllWeightActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(1) != null, 15));
    assertAddOpensAndDiscardClosesTheForm(screen, R.id.et_unit_1);
    View weightRow = list.findViewHolderForAdapterPosition(1).itemView;  // under the month's header
    TrackingTestSupport.tap(weightRow.findViewById(R.id.layout));
    TrackingTestSupport.tap(weightRow.findViewById(R.id.edit));
    assertEquals(((TextView) weightRow.findViewById(R.id.tv_value)).getText().toString(),
        ((EditText) screen.findViewById(R.id.et_unit_1)).getText().toString().replace(".0", "") + "kg");
    // The Waist-Hip tab lists this month's two waist readings as rows under the month's header.
    View page = secondTab(screen, screen.tabLayout, screen.viewPager, FragmentWaistTwo.class);
    RecyclerView waist = page.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> waist.getAdapter().getItemCount() == 3 && waist.findViewHolderForAdapterPosition(2) != null, 15));
    for (int i : new int[] {1, 2}) {
      View row = waist.findViewHolderForAdapterPosition(i).itemView;
      assertTrue(((TextView) row.findViewById(R.id.tv_waist_value)).getText().toString().matches("(90|89)cm"));
    }
    // Add opens the form; weight 82 (kg refuses none), waist 88, hip 105 saved are stored and listed (read back from the backend).
    java.util.function.Supplier<String> rows = () -> java.util.stream.IntStream.range(1, waist.getAdapter().getItemCount())
        .mapToObj(waist::findViewHolderForAdapterPosition).filter(h -> h != null && h.itemView.findViewById(R.id.tv_waist_value) != null)
        .map(h -> ((TextView) h.itemView.findViewById(R.id.tv_waist_value)).getText() + "/" + ((TextView) h.itemView.findViewById(R.id.tv_hip_value)).getText())
        .sorted().collect(java.util.stream.Collectors.joining(" "));
    TrackingTestSupport.tap(page.findViewById(R.id.button_add));
    ((EditText) page.findViewById(R.id.et_unit_1)).setText("82");
    ((EditText) page.findViewById(R.id.et_waist_size)).setText("88");
    ((EditText) page.findViewById(R.id.et_hip_size)).setText("105");
    TrackingTestSupport.tap(page.findViewById(R.id.button_save));
    assertTrue(idleUntil(() -> rows.get().equals("88cm/105cm 89cm/103cm 90cm/104cm"), 15));
    assertFalse(page.findViewById(R.id.layout_addNew).isShown());
    // Edit on the 90 cm row, waist changed to 86: the update is stored, listed and its dialog goes away.
    View row = java.util.stream.IntStream.range(1, 4).mapToObj(i -> waist.findViewHolderForAdapterPosition(i).itemView)
        .filter(r -> ((TextView) r.findViewById(R.id.tv_waist_value)).getText().toString().equals("90cm")).findFirst().get();
    TrackingTestSupport.tap(row.findViewById(R.id.layout));
    TrackingTestSupport.tap(row.findViewById(R.id.edit));
    ((EditText) page.findViewById(R.id.et_unit_1)).setText("84");
    ((EditText) page.findViewById(R.id.et_waist_size)).setText("86");
    TrackingTestSupport.tap(page.findViewById(R.id.button_save));
    assertTrue(idleUntil(() -> rows.get().equals("86cm/104cm 88cm/105cm 89cm/103cm"), 15));
    assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void bloodGlucoseHistoryListsTheReadings() {
    for (float value : new float[] {101f, 99f}) {
      BloodGlucoseTrackingModel reading = new BloodGlucoseTrackingModel();
      reading.setBloodGlucoseMgdl(value);
      AtomicReference<Object> got = new AtomicReference<>();
      new TrackingInputsApi().postBloodGlucoseTracking(reading, got::set, got::set);
      saved(got);
    }
    Hba1cTrackingModel hba1c = new Hba1cTrackingModel();
    hba1c.setPercent(7.3f);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postHba1cTracking(hba1c, got::set, got::set);
    saved(got);
    AllBGActivity screen = open(AllBGActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.findViewHolderForAdapterPosition(1) != null, 15));
    assertAddOpensAndDiscardClosesTheForm(screen, R.id.et_blood_glucose);
    View bgRow = list.findViewHolderForAdapterPosition(1).itemView;  // under the month's header
    TrackingTestSupport.tap(bgRow.findViewById(R.id.layout));
    TrackingTestSupport.tap(bgRow.findViewById(R.id.edit));
    assertEquals(((TextView) bgRow.findViewById(R.id.unit_count)).getText().toString(), ((EditText) screen.findViewById(R.id.et_blood_glucose)).getText().toString());
    LineChart chart = screen.findViewById(R.id.chart_view);
    assertTrue(idleUntil(() -> chart.getData() != null, 5));  // the readings are drawn

    // The HbA1c tab's row is in the HbA1c unit (%, the account's), not the blood glucose one.
    View hba1cTab = secondTab(screen, screen.tabLayout, screen.viewPager, FragmentHbA1cTwo.class);
    RecyclerView hba1cList = hba1cTab.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> TrackingTestSupport.row(hba1cList, 1) != null, 15));
    View row = TrackingTestSupport.row(hba1cList, 1);  // under the month's header
    assertEquals("7.3", ((TextView) row.findViewById(R.id.unit_count)).getText().toString());
    assertEquals("%", ((TextView) row.findViewById(R.id.tv_measure)).getText().toString());
    // The tab's Add opens its form; each reading saved there closes it and is stored and listed.
    for (String value : new String[] {"6.4", "5.9"}) {
      TrackingTestSupport.tap(hba1cTab.findViewById(R.id.button_add));
      EditText input = hba1cTab.findViewById(R.id.et_hba);
      input.setText(value);
      TrackingTestSupport.tap(hba1cTab.findViewById(R.id.button_save));
      assertTrue(value, idleUntil(() -> !input.isShown(), 15));
    }
    got.set(null);
    new TrackingDetailViewsApi().getHba1cTrackingDetail(1, 10, got::set, got::set);
    assertEquals(java.util.Set.of(7.3f, 6.4f, 5.9f), ((Hba1cDetail) saved(got)).getData().stream()
        .map(Hba1cTrackingModel::getPercent).collect(java.util.stream.Collectors.toSet()));
    assertEquals(java.util.Set.of("7.3", "6.4", "5.9"), java.util.stream.IntStream.of(1, 2, 3)  // all listed under the header
        .mapToObj(i -> ((TextView) TrackingTestSupport.row(hba1cList, i).findViewById(R.id.unit_count)).getText().toString())
        .collect(java.util.stream.Collectors.toSet()));
  }

  @Test
  public void ketonesDetailDeletesAReading() {
    for (float[] dose : new float[][] {{1, 10f}, {2, 4f}, {2, 2f}}) { // basal, then two boluses
      InsulinTrackingModel reading = new InsulinTrackingModel();
      reading.setType((int) dose[0]);
      reading.setUnits(dose[1]);
      AtomicReference<Object> got = new AtomicReference<>();
      new TrackingInputsApi().postInsulinTracking(reading, got::set, got::set);
      saved(got);
    }
    float[] ketoneValues = {1.4f, 0.8f, 1.3f};  // today's, yesterday's and the day before's
    for (int day = 0; day < 3; day++) {
      KetonesTrackingModel reading = new KetonesTrackingModel();
      reading.setMmoll(ketoneValues[day]);
      reading.setDate(TimeUtilsKt.iso(new java.util.Date(System.currentTimeMillis() - day * 86_400_000L)));
      AtomicReference<Object> got = new AtomicReference<>();
      new TrackingInputsApi().postKetonesTracking(reading, got::set, got::set);
      saved(got);
    }
    openTab();
    RecyclerView cardList = tab.findViewById(R.id.recyclerView);
    java.util.function.Supplier<TrackingCardAdapter.KetonesViewHolder> ketones =
        () -> (TrackingCardAdapter.KetonesViewHolder) cardList.findViewHolderForAdapterPosition(TrackingCardAdapter.KETONES - 1);
    // Scrolled to the card until it shows and every card has its answer, as the cards above it grow when they load.
    assertTrue(idleUntil(() -> {
      cardList.scrollToPosition(TrackingCardAdapter.KETONES - 1);
      return ketones.get() != null && ketones.get().lastReadingText.isShown() && TrackingTestSupport.cardsAnswered(tab);
    }, 15));
    TrackingTestSupport.tap(ketones.get().lastReadingText);
    KetonesActivity screen = follow(KetonesActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getChildCount() >= 2, 15));
    assertAddOpensAndDiscardClosesTheForm(screen, R.id.et_units);

    list.getChildAt(0).findViewById(R.id.view_delete).performClick();
    AtomicReference<Object> got = new AtomicReference<>();
    assertTrue(idleUntil(() -> {
      got.set(null);
      new TrackingDetailViewsApi().getKetonesTrackingDetail(1, 10, got::set, got::set);
      return await(got) instanceof KetonesDetailSuccess && ((KetonesDetailSuccess) got.get()).getData().size() == 2;
    }, 15));
    // The older row's Edit, 1.3 -> 1.7, Save: the screen stays, the row reads 1.7 and each row keeps its own date.
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null, 15));
    java.util.function.IntFunction<String> shown = i -> {
      View r = list.findViewHolderForAdapterPosition(i).itemView;
      return ((TextView) r.findViewById(R.id.unit_count)).getText() + " " + ((TextView) r.findViewById(R.id.tv_date)).getText()
          + " " + ((TextView) r.findViewById(R.id.tv_time)).getText();
    };
    String newer = shown.apply(0), older = shown.apply(1);
    assertTrue(older, older.startsWith("1.3 "));
    swipeMenuOpen(list.findViewHolderForAdapterPosition(1).itemView);
    TrackingTestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_edit));
    ((EditText) screen.findViewById(R.id.et_units)).setText("1.7");
    TrackingTestSupport.tap(screen.findViewById(R.id.button_save));
    assertTrue(idleUntil(() -> shown.apply(1).startsWith("1.7 "), 15));
    TrackingTestSupport.tap(screen.findViewById(R.id.tg_5));  // a range toggle redraws the rows
    assertFalse(screen.isFinishing());
    assertEquals(newer, shown.apply(0));
    assertEquals(older.replace("1.3 ", "1.7 "), shown.apply(1));

    // The insulin detail graphs the day's basal, bolus and correction units.
    InsulineActivity insulinScreen = open(InsulineActivity.class);
    LineChart insulin = insulinScreen.findViewById(R.id.chart_view);
    assertTrue(idleUntil(() -> insulin.getData() != null, 5));
    assertEquals(6f, insulin.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
    // Bolus ticked in the form Add opens, then the basal entry opened to edit: Basal alone is ticked, with its date shown.
    RadioButton basal = insulinScreen.findViewById(R.id.rb_basal), bolus = insulinScreen.findViewById(R.id.rb_bolus);
    TrackingTestSupport.tap(insulinScreen.findViewById(R.id.button_add));
    TrackingTestSupport.tap(bolus);
    RecyclerView entries = insulinScreen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> entries.getAdapter().getItemCount() >= 3, 15));
    java.util.function.Supplier<java.util.stream.Stream<View>> rows =
        () -> java.util.stream.IntStream.range(0, 3).mapToObj(i -> entries.findViewHolderForAdapterPosition(i).itemView);
    rows.get().filter(r -> ((TextView) r.findViewById(R.id.tv_tags)).getText().toString().equals("Basal"))
        .findFirst().get().findViewById(R.id.view_edit).performClick();
    assertTrue(basal.isChecked());
    assertFalse(bolus.isChecked() || ((RadioButton) insulinScreen.findViewById(R.id.rb_correction)).isChecked());
    assertTrue(insulinScreen.findViewById(R.id.et_date).isShown());
    // Edited to Correction 9, its row reads the new type.
    ((EditText) insulinScreen.findViewById(R.id.et_units)).setText("9");
    TrackingTestSupport.tap(insulinScreen.findViewById(R.id.rb_correction));
    TrackingTestSupport.tap(insulinScreen.findViewById(R.id.button_save));
    assertTrue(idleUntil(() -> rows.get()
        .anyMatch(r -> (((TextView) r.findViewById(R.id.unit_count)).getText() + " " + ((TextView) r.findViewById(R.id.tv_tags)).getText()).equals("9 Correction")), 15));

    // The nutrition detail for an account with no food diary day and no targets: each of its 31 days (30 back to today) at 0.
    NutritionActivity nutrition = open(NutritionActivity.class);
    LineChart graph = nutrition.findViewById(R.id.chart_view);
    assertTrue(idleUntil(() -> graph.getData() != null, 5));
    assertEquals(31, graph.getData().getDataSetByIndex(2).getEntryCount());
    assertEquals(0f, graph.getData().getDataSetByIndex(2).getEntryForIndex(30).getY(), 0.01f);
    // With a carb target of 50, 5 Days shows each of its 6 days under the target's line.
    SettingsUpdateNutritionModel targets = new SettingsUpdateNutritionModel();
    targets.setCarbohydrate(50);
    got.set(null);
    new SettingsApi().updateNutritionTargets(targets, got::set, got::set);
    saved(got);
    TrackingTestSupport.tap(nutrition.findViewById(R.id.tg_5));
    assertTrue(idleUntil(() -> graph.getData().getDataSetByIndex(2).getEntryCount() == 6, 5));
    assertEquals(50f, graph.getAxisRight().getLimitLines().get(0).getLimit(), 0.01f);
  }

  @Test
  public void ketonesDetailListsInMmolPerLitreWhenTheUnitPreferenceHasNoUnit() {
    KetonesTrackingModel reading = new KetonesTrackingModel();
    reading.setMmoll(1.2f);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postKetonesTracking(reading, got::set, got::set);
    saved(got);
    // The blood glucose preference types as the tab cached them, but sent with no unit.
    com.brivovio.lowcarb.LowCarbApp app = com.brivovio.lowcarb.LowCarbApp.getInstance();
    io.swagger.client.model.GetPreferenceTypes types = app.getPreferenceTypes();
    types.getBloodGlucose().forEach(type -> type.setUnit(null));
    app.putPreference("preference_list", new Gson().toJson(types));
    KetonesActivity screen = open(KetonesActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getChildCount() == 1, 15));
    View row = list.getChildAt(0);
    assertEquals("1.2 mmol/L", ((TextView) row.findViewById(R.id.unit_count)).getText() + " " + ((TextView) row.findViewById(R.id.tv_measure)).getText());
  }

  @Test
  public void cholesterolEditedInMgPerDlIsStoredInMgPerDl() {
    SettingsUpdateUnitsModel units = new SettingsUpdateUnitsModel();
    units.setBloodGlucose(1); // the first blood glucose choice: mg/dL
    AtomicReference<Object> got = new AtomicReference<>();
    new SettingsApi().updateUserSettingsUnits(units, got::set, got::set);
    saved(got);
    CholesterolTrackingModel reading = new CholesterolTrackingModel();
    reading.setTotalMgdl(180f);
    got.set(null);
    new TrackingInputsApi().postCholesterolTracking(reading, got::set, got::set);
    saved(got);
    openTab();  // which loads the unit
    assertTrue(idleUntil(() -> Integer.valueOf(1).equals(com.brivovio.lowcarb.LowCarbApp.getInstance().getAllSetting().getUnits().getBloodGlucose()), 15));
    com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity screen = open(com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity.class);
    RecyclerView list = screen.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 15));
    // The row's Edit, total 180 -> 190 mg/dL, Save: the row and the stored entry read 190 mg/dL.
    swipeMenuOpen(list.findViewHolderForAdapterPosition(0).itemView);
    TrackingTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_edit));
    ((EditText) screen.findViewById(R.id.et_total)).setText("190");
    TrackingTestSupport.tap(screen.findViewById(R.id.button_save));
    assertTrue(idleUntil(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tags)).getText().toString().equals("190 mg/dL"), 15));
    got.set(null);
    new TrackingDetailViewsApi().getCholesterolTrackingDetail(1, 10, got::set, got::set);
    assertEquals(190f, ((CholesterolDetail) saved(got)).getData().get(0).getTotalMgdl(), 0.01f);
  }

  @Test
  public void moodsDiscardedInTheDetailPickerShowUnpickedWhenItOpensAgain() {
    assertTrue(idleUntil(() -> com.brivovio.lowcarb.LowCarbApp.getInstance().getMoods() != null, 15));
    MoodsDetailActivity screen = open(MoodsDetailActivity.class);
    RecyclerView grid = screen.findViewById(R.id.recyclerView_moods);
    TrackingTestSupport.tap(screen.findViewById(R.id.button_add));
    // The grid's last mood is picked, then discarded.
    int last = grid.getAdapter().getItemCount() - 1;
    assertTrue(idleUntil(() -> grid.findViewHolderForAdapterPosition(last) != null, 5));
    View picked = grid.findViewHolderForAdapterPosition(last).itemView;
    TrackingTestSupport.tap(picked.findViewById(R.id.emo));
    assertTrue(picked.findViewById(R.id.image_view_check).isShown());
    TrackingTestSupport.tap(screen.findViewById(R.id.button_discard));
    TrackingTestSupport.tap(screen.findViewById(R.id.button_add));
    // Once the grid is drawn again, no mood shows the check mark.
    assertTrue(idleUntil(() -> !grid.isLayoutRequested() && java.util.stream.IntStream.range(0, grid.getChildCount())
        .mapToObj(i -> grid.getChildAt(i).<View>findViewById(R.id.image_view_check)).noneMatch(check -> check != null && check.isShown()), 5));
  }

  @Test
  public void moodsDetailGraphsEachDayOnceWhileItsRangeSettles() {
    postMoods(1, 2);
    // Opened, its graph asks for 30 days, at once 5, and after a second 30 again: today's reading is one point each time.
    MoodsDetailActivity screen = Robolectric.buildActivity(MoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoodsDetailActivity.class)
        .putExtra("modelUser", new Gson().toJson(user))).setup().get();
    LineChart chart = screen.findViewById(R.id.chart_view);
    assertFalse(idleUntil(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() != 1, 3));
    assertEquals(2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
  }

  private static void postMoods(Integer... ids) {
    io.swagger.client.model.MoodTrackingModel reading = new io.swagger.client.model.MoodTrackingModel();
    reading.setMoods(java.util.List.of(ids));
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postMoodsTracking(reading, got::set, got::set);
    saved(got);
  }

  @Test
  public void moodsDetailListsIrritableOnATurkishPhone() {
    postMoods(17);
    java.util.Locale phone = java.util.Locale.getDefault();
    java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
    try {
      RecyclerView list = open(MoodsDetailActivity.class).findViewById(R.id.list_entries);
      assertTrue(idleUntil(() -> list.getChildCount() == 1, 15));
    } finally {
      java.util.Locale.setDefault(phone);
    }
  }

  @Test
  public void moodDeletedInItsDetailGoesWithTheOtherMoodsOfItsReading() {
    postMoods(1, 2);
    RecyclerView list = open(MoodsDetailActivity.class).findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getChildCount() == 2, 15));
    swipeMenuOpen(list.getChildAt(0));
    TrackingTestSupport.tap(list.getChildAt(0).findViewById(R.id.view_delete));
    // The reading is deleted, both its moods with it: no row is left.
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 0, 15));
  }

  @Test
  public void medicationDetailRefusesALoneDecimalPoint() {
    storeMetformin();
    openTab();  // which loads the medication
    com.brivovio.lowcarb.ui.carddetailactivity.MedicationActivity screen = open(com.brivovio.lowcarb.ui.carddetailactivity.MedicationActivity.class);
    TrackingTestSupport.tap(screen.findViewById(R.id.button_add));
    EditText dosage = screen.findViewById(R.id.et_dosage);
    dosage.setText(".");
    TrackingTestSupport.tap(screen.findViewById(R.id.button_save));
    assertFalse(screen.isFinishing());
    assertEquals(screen.getString(R.string.valid_input_text), String.valueOf(dosage.getError()));
  }

  /** The Up arrow of a screen's toolbar, tapped where it shows; the screen then goes as the system takes it away. */
  private static void leaveByUp(ActivityController<? extends Activity> screen) {
    androidx.appcompat.widget.Toolbar toolbar = screen.get().findViewById(R.id.toolbar);
    java.util.ArrayList<View> up = new java.util.ArrayList<>();
    toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    TrackingTestSupport.tap(up.get(0));
    assertTrue(screen.get().isFinishing());
    screen.pause().stop().destroy();
  }

  @Test
  public void historyScreensLeftAtOnceCloseCleanly() {
    // Left by Up before their first second is over: their range timers then find no screen and do nothing.
    for (Class<? extends Activity> screen : java.util.List.of(AllBGActivity.class, AllWeightActivity.class)) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
      intent.putExtra("modelUser", new Gson().toJson(user));
      ActivityController<? extends Activity> history = Robolectric.buildActivity(screen, intent).setup();
      leaveByUp(history);
      idleUntil(() -> false, 2);
      assertTrue(history.get().isDestroyed());
    }
  }

  /** Scrolls a screen's list to its end as the End key does; drawn frames run the scroll (the host draws none itself). */
  private static void scrollToEnd(Activity screen) {
    androidx.core.widget.NestedScrollView scroll = screen.findViewById(R.id.scrollView);
    scroll.fullScroll(View.FOCUS_DOWN);
    Canvas frame = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    assertTrue(idleUntil(() -> {
      screen.getWindow().getDecorView().draw(frame);
      return scroll.getScrollY() > 0 && scroll.getScrollY() + scroll.getHeight() == scroll.getChildAt(0).getBottom();
    }, 5));
  }

  private static void postWeight(float kg) {
    WeightTrackingModel reading = new WeightTrackingModel();
    reading.setKg(kg);
    AtomicReference<Object> got = new AtomicReference<>();
    new TrackingInputsApi().postWeightTracking(reading, got::set, got::set);
    saved(got);
  }

  @Test
  public void weightHistoriesLoadTheNextPageBelowTheFirst() {
    for (int i = 0; i < 12; i++) postWeight(70f + i);
    // Scrolled to the end of a full first page (10), each screen lists the next page's 2 below it.
    com.brivovio.lowcarb.ui.carddetailactivity.WeightActivity detail = open(com.brivovio.lowcarb.ui.carddetailactivity.WeightActivity.class);
    RecyclerView rows = detail.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 10, 15));
    scrollToEnd(detail);
    assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 12 && rows.getChildCount() == 12, 15));
    assertFalse(detail.isFinishing());

    AllWeightActivity history = open(AllWeightActivity.class);
    RecyclerView list = history.findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 11, 15));  // this month's header and 10 rows
    scrollToEnd(history);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 13, 15));
  }

  private boolean subscribed() {
    com.pusher.client.channel.Channel channel = com.brivovio.lowcarb.LowCarbApp.getInstance().getPusher().getChannel("tracking_" + user.getUserId());
    return channel != null && channel.isSubscribed();
  }

  /** For each detail screen with a push refresh, a save of one reading of its kind. */
  private static java.util.Map<Class<? extends Activity>, java.util.function.Consumer<AtomicReference<Object>>> oneReadingSaves() {
    TrackingInputsApi inputs = new TrackingInputsApi();
    java.util.Map<Class<? extends Activity>, java.util.function.Consumer<AtomicReference<Object>>> saves = new java.util.LinkedHashMap<>();
    saves.put(com.brivovio.lowcarb.ui.carddetailactivity.BloodPresureActivity.class, got -> {
      io.swagger.client.model.BloodPressureTrackingModel reading = new io.swagger.client.model.BloodPressureTrackingModel();
      reading.setSystolic(120);
      reading.setDiastolic(80);
      reading.setPulse(60);
      inputs.postBloodPressureTracking(reading, got::set, got::set);
    });
    saves.put(KetonesActivity.class, got -> {
      KetonesTrackingModel reading = new KetonesTrackingModel();
      reading.setMmoll(1.2f);
      inputs.postKetonesTracking(reading, got::set, got::set);
    });
    saves.put(com.brivovio.lowcarb.ui.carddetailactivity.SleepDetailActivity.class, got -> {
      io.swagger.client.model.SleepTrackingModel reading = new io.swagger.client.model.SleepTrackingModel();
      reading.setHours(7f);
      reading.setQuality(5);
      inputs.postSleepTracking(reading, got::set, got::set);
    });
    saves.put(MoodsDetailActivity.class, got -> {
      io.swagger.client.model.MoodTrackingModel reading = new io.swagger.client.model.MoodTrackingModel();
      reading.setMoods(java.util.List.of(1));
      inputs.postMoodsTracking(reading, got::set, got::set);
    });
    saves.put(com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity.class, got -> {
      io.swagger.client.model.CholesterolTrackingModel reading = new io.swagger.client.model.CholesterolTrackingModel();
      reading.setTotalMmoll(5f);
      inputs.postCholesterolTracking(reading, got::set, got::set);
    });
    return saves;
  }

  @Test
  public void detailScreensPausedAMomentShowAReadingSavedElsewhere() {
    tabController.pause().stop();  // as when it opens a detail screen: it leaves the channel
    for (java.util.Map.Entry<Class<? extends Activity>, java.util.function.Consumer<AtomicReference<Object>>> save : oneReadingSaves().entrySet()) {
      String name = save.getKey().getSimpleName();
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), save.getKey());
      intent.putExtra("modelUser", new Gson().toJson(user));
      ActivityController<? extends Activity> detail = Robolectric.buildActivity(save.getKey(), intent).setup();
      RecyclerView list = detail.get().findViewById(R.id.list_entries);
      assertTrue(name, idleUntil(() -> subscribed() && list.getAdapter() != null, 15));
      // A dialog over it pauses it a moment; a reading saved elsewhere then shows in its list.
      detail.pause().resume();
      assertTrue(name, idleUntil(this::subscribed, 10));
      AtomicReference<Object> got = new AtomicReference<>();
      save.getValue().accept(got);
      saved(got);
      assertTrue(name, idleUntil(() -> list.getAdapter().getItemCount() == 1, 15));
      detail.pause().stop().destroy();
    }
  }

  @Test
  public void detailScreensKeepTheirRowsWhenAPushedReloadFails() {
    tabController.pause().stop();  // as when it opens a detail screen: it leaves the channel
    java.util.Map<Class<? extends Activity>, String> events = java.util.Map.of(
        com.brivovio.lowcarb.ui.carddetailactivity.BloodPresureActivity.class, "onBloodPressureChanged", KetonesActivity.class, "onKetonesChanged",
        com.brivovio.lowcarb.ui.carddetailactivity.SleepDetailActivity.class, "onSleepChanged", MoodsDetailActivity.class, "onMoodChanged",
        com.brivovio.lowcarb.ui.carddetailactivity.CholesterolActivity.class, "onCholesterolChanged");
    for (java.util.Map.Entry<Class<? extends Activity>, java.util.function.Consumer<AtomicReference<Object>>> save : oneReadingSaves().entrySet()) {
      String name = save.getKey().getSimpleName();
      AtomicReference<Object> got = new AtomicReference<>();
      save.getValue().accept(got);
      saved(got);
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), save.getKey());
      intent.putExtra("modelUser", new Gson().toJson(user));
      ActivityController<? extends Activity> detail = Robolectric.buildActivity(save.getKey(), intent).setup();
      RecyclerView list = detail.get().findViewById(R.id.list_entries);
      LineChart chart = detail.get().findViewById(R.id.chart_view);
      View noData = detail.get().findViewById(R.id.layout_no_data);
      assertTrue(name, idleUntil(() -> subscribed() && list.getChildCount() == 1 && chart.getData() != null && !noData.isShown(), 15));
      // The session runs out; a change pushed then reloads the list and graph, and both fail.
      TrackingTestSupport.useToken("expired");
      TrackingTestSupport.server.pusher.trigger("tracking_" + user.getUserId(), events.get(save.getKey()), "{}");
      assertTrue(name, idleUntil(noData::isShown, 15));
      // The row it showed is still listed.
      assertEquals(name, 1, list.getAdapter().getItemCount());
      assertEquals(name, 1, list.getChildCount());
      detail.pause().stop().destroy();
      TrackingTestSupport.useToken(TrackingTestSupport.server.store.issueToken(user.getUserId(), true));
    }
  }

  @Test
  public void weightSavedElsewhereShowsOnTheHistoryAndOnTheTabAfterIt() {
    postWeight(84f);
    // The tab opened again (the first one gone) shows the reading on its card.
    tabController.pause().stop().destroy();
    openTab();
    TrackingCardAdapter.WeightViewHolder card = TrackingTestSupport.cards(tab).weightViewHolder;
    // Left once its channel is subscribed (the tab leaves it only then).
    assertTrue(idleUntil(() -> subscribed() && card.lastReadingText.isShown() && TrackingTestSupport.cardsAnswered(tab), 15));
    TrackingTestSupport.tap(card.lastReadingText);
    Intent next = shadowOf(tab).getNextStartedActivity();
    tabController.pause().stop();
    ActivityController<AllWeightActivity> history = Robolectric.buildActivity(AllWeightActivity.class, next).setup();
    RecyclerView list = history.get().findViewById(R.id.list_entries);
    assertTrue(idleUntil(() -> subscribed() && list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15));
    // A dialog over it pauses it a moment; a reading saved elsewhere then shows in its list.
    history.pause().resume();
    assertTrue(idleUntil(this::subscribed, 10));
    postWeight(83f);
    assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 3, 15));
    // Back on the tab (resumed before the history stops, as the system does), a reading saved elsewhere shows on its card.
    history.get().finish();
    history.pause();
    tabController.restart().resume();
    history.stop().destroy();
    assertTrue(idleUntil(() -> subscribed() && TrackingTestSupport.cardsAnswered(tab), 15));
    postWeight(82.5f);
    assertTrue(idleUntil(() -> TrackingTestSupport.cards(tab).weightViewHolder.lastReadingText.getText().toString().equals("82.5 kg"), 15));
  }
}
