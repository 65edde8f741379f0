/*
 * Drives the food recognition screen under Robolectric. A shared backend is started once per
 * class, and before each test a recognition service is started and its URL is put in a system
 * property before any screen is built. takePhoto opens the screen for meal type 4 with today's
 * date and answers its image-capture request with a small solid-colour bitmap. The tests then wait
 * until the result lists fill. One test checks that a picked dish reaches the diary at half a
 * portion; the other checks that both lists stay empty when nothing is registered with the
 * service.
 */
package com.brivovio.lowcarb.food;

import static com.brivovio.lowcarb.food.FoodTestSupport.clickRow;
import static com.brivovio.lowcarb.food.FoodTestSupport.dialogWith;
import static com.brivovio.lowcarb.food.FoodTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.fooddiary.FoodRecognitionActivity;

import backend.FoodRecognitionService;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodsByDateModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The foods recognised in a meal photo, one of them saved as a snack. */
@RunWith(RobolectricTestRunner.class)
public class FoodRecognitionJobsTest {
  private FoodRecognitionService recognition;

  @BeforeClass
  public static void start() {
    FoodTestSupport.startBackend();
  }

  @AfterClass
  public static void stop() {
    FoodTestSupport.stopBackend();
  }

  @Before
  public void startRecognition() {
    // Robolectric does not create the manifest's content providers; Picasso needs its provider.
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    recognition = FoodRecognitionService.start();
    // The URL is known only once the service has started, so the property is set after start() and
    // before any activity is built.
    System.setProperty("lowcarb.food_recognition_url", recognition.url());
  }

  @After
  public void stopRecognition() {
    recognition.stop();
    // Cleared so the URL of a stopped service does not carry over into later tests in the same
    // JVM.
    System.clearProperty("lowcarb.food_recognition_url");
  }

  /** Opens the screen for a snack and answers its camera request with a photo. */
  private static FoodRecognitionActivity takePhoto() {
    FoodRecognitionActivity activity = Robolectric.buildActivity(FoodRecognitionActivity.class,
        new Intent().putExtra("meal_type", 4).putExtra("selected_date", new Date())).setup().get();
    // setup() runs the screen's creation, so the camera request has already been made; if the
    // screen made none, this lookup has nothing to return and the test fails here.
    Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    photo.eraseColor(0xFF66AA33);
    // The bitmap goes under the "data" extra, where ACTION_IMAGE_CAPTURE returns its thumbnail
    // when no output file is given.
    shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    return activity;
  }

  @Test
  public void recognisedDishIsSavedAsSnack() {
    int userId = FoodTestSupport.userId(FoodTestSupport.signIn());
    // Three foods in two groups: Fruit holds Apple and Banana, Bakery holds Croissant. Two groups
    // and a first group of two dishes are what the checks below expect.
    recognition.add("Fruit", "Apple", 95f, 25f, 0.3f, 0.5f, "1 medium", 182);
    recognition.add("Fruit", "Banana", 105f, 27f, 0.4f, 1.3f, "1 medium", 118);
    recognition.add("Bakery", "Croissant", 231f, 26f, 12f, 4.7f, "1 piece", 57);
    FoodRecognitionActivity activity = takePhoto();
    // Waits for the dish list of the first group, Fruit, to reach two rows, which means
    // recognition has returned and been shown.
    idleUntil(() -> activity.findViewById(R.id.dishRecycler) != null
        && ((RecyclerView) activity.findViewById(R.id.dishRecycler)).getAdapter().getItemCount() == 2);
    RecyclerView types = activity.findViewById(R.id.typeRecycler);
    RecyclerView dishes = activity.findViewById(R.id.dishRecycler);
    // Confirms the photo was actually sent to the service.
    assertNotNull(recognition.lastImage());
    assertEquals(2, types.getAdapter().getItemCount());

    // The second dish of the first group shows its own nutrition and is saved at half a portion.
    clickRow(dishes, 1, R.id.dish_layout);
    View sheet = dialogWith(R.id.tv_cal_count);
    assertEquals("Banana", ((TextView) sheet.findViewById(R.id.tv_meal_name)).getText().toString());
    assertTrue(((TextView) sheet.findViewById(R.id.tv_cal_count)).getText().toString().contains("105"));
    sheet.findViewById(R.id.tv_option_1).performClick();
    sheet.findViewById(R.id.btn_save_entry).performClick();
    idleUntil(activity::isFinishing);

    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    AtomicReference<Object> got = new AtomicReference<>();
    // Success and error both land in the same reference, so a failed request shows up as a
    // ClassCastException at the cast below.
    new FoodDiaryApi().getUserNutritionWithDate(date, 1, userId, 100, got::set, got::set);
    idleUntil(() -> got.get() != null);
    FoodsByDateModel day = (FoodsByDateModel) got.get();
    assertEquals("Banana", day.getFoods().getMealTypes().getSnack().get(0).getFoodName());
    // Half a portion of a 105-calorie banana: 0.5 × 105 = 52.5, within 0.01.
    assertEquals(0.5f * 105f, day.getFoods().getTotals().getSnack().getCalories(), 0.01f);
  }

  @Test
  public void photoWithoutFoodShowsEmptyLists() {
    FoodTestSupport.signIn();
    FoodRecognitionActivity activity = takePhoto();
    // Waiting for the image first ensures the empty lists come after recognition and not before
    // the upload.
    idleUntil(() -> recognition.lastImage() != null);
    idleUntil(() -> false);
    assertEquals(0, ((RecyclerView) activity.findViewById(R.id.typeRecycler)).getAdapter().getItemCount());
    assertEquals(0, ((RecyclerView) activity.findViewById(R.id.dishRecycler)).getAdapter().getItemCount());
  }
}
