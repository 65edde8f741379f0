/*
 * Shows a lesson's start questions one per page in a view pager and sends the collected ratings to
 * the lesson API once the last page is rated. instance packs the lesson id and the lesson as JSON
 * into an intent, and onCreate reads both back. On creation the activity first applies the default
 * locale and recreates itself once. It then builds the layout, records in the keystore when the
 * questions were shown for this lesson id, and closes itself if they were shown less than a week
 * earlier. updateRating either advances the pager or submits the adapter's ratings.
 */
package com.brivovio.lowcarb.ui.courselesson;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.BeginingQuestionAdapter;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.LessonApi;
import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.LessonRatingStart;
import io.swagger.client.model.LessonRatingStartSuccess;

import java.util.Locale;
import java.util.Objects;

public class BeginingLessonActivity extends BaseActivity {
    /**
     * Static, so it lasts for the whole process: after one recreation, later launches skip
     * recreation and go straight on to build the screen.
     */
    private static boolean alreadyRecreated = false;
    /**
     * Captured when the instance is created, so restartInLocale reapplies the default locale in
     * force at that moment.
     */
    private final Locale locale = Locale.getDefault();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Intent Home;
    private int course_id;
    private String BEGINNINGQUESTION = "";
    private BeginingQuestionAdapter adapter;
    private static final String LESSON_ID_KEY = "lesson_id";
    private static final String LESSON_KEY = "lesson";
    private GetSingleLessonSuccess lessonSuccess;
    /**
     * Seven days: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private final long ONEWEEKINMILLIS = 604800000;

    /**
     * The lesson travels as a JSON string and is rebuilt in onCreate with JsonUtil, so both ends
     * must use the same model class.
     */
    public static Intent instance(Context context, Integer lesson_id, GetSingleLessonSuccess lesson) {
        Intent intent = new Intent(context, BeginingLessonActivity.class);
        intent.putExtra(LESSON_ID_KEY, lesson_id);
        intent.putExtra(LESSON_KEY, JsonUtil.serialize(lesson));
        return intent;
    }

    /**
     * Updates the resources' configuration in place, then recreates at most once per process so
     * that the recreated instance's own call here does not loop.
     */
    private void restartInLocale(Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        Resources resources = getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (!alreadyRecreated) {
            recreate();
            alreadyRecreated = true;
        }
    }


    @Override
    public void onBackPressed() {
        // Back always lands on the dashboard and finishes this screen, instead of returning to
        // whatever started it.
        Home = new Intent(getBaseContext(), DashboardMainActivity.class);
        startActivity(Home);
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the layout is inflated with the locale
        // applied. The instance it recreates stops here, so only its replacement counts as the
        // lesson's start.
        boolean replaced = !alreadyRecreated;
        restartInLocale(locale);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        if (replaced) {
            return;
        }

        setContentView(R.layout.activity_begining_lesson);
        new SecureTheApp().setSecure(this);
        ButterKnife.bind(this);
        setTitle(R.string.how_motivated);
        //enable back press
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The lesson id, as a string, is the keystore key, so each lesson keeps its own timestamp.
        course_id = Objects.requireNonNull(getIntent().getExtras()).getInt(LESSON_ID_KEY);
        BEGINNINGQUESTION = String.valueOf(course_id);

        lessonSuccess = JsonUtil.deserializeToObject(getIntent().getExtras().getString(LESSON_KEY), GetSingleLessonSuccess.class);

        try {
            KeystoreUtility keystoreUtility = new KeystoreUtility();
            String strValue = keystoreUtility.get(getApplicationContext(), BEGINNINGQUESTION);
            // A missing or empty entry means the first showing for this lesson: the current time
            // is stored and the questions go ahead.
            if (strValue == null || strValue.equals("")) {

                long lastTime = System.currentTimeMillis();
                String currentTimeString = String.valueOf(lastTime);
                keystoreUtility.put(getApplicationContext(), BEGINNINGQUESTION, currentTimeString);
            } else {
                // Example: a stored value of 1,000,000,000,000 with now at 1,000,300,000,000 gives
                // a gap of 300,000,000 ms, which is under 604,800,000, so the activity finishes
                // and the stored time is left alone; once a week has passed, the time is renewed
                // instead.
                long lastDate = Long.parseLong(strValue);
                // close again if the questions were started less than a week ago
                if (System.currentTimeMillis() < (lastDate + ONEWEEKINMILLIS)) {
                    // finish does not end onCreate, so the pager and adapter below are still set
                    // up.
                    finish();
                } else {
                    long lastTime = System.currentTimeMillis();
                    String currentTimeString = String.valueOf(lastTime);
                    keystoreUtility.put(getApplicationContext(), BEGINNINGQUESTION, currentTimeString);
                }
            }
        } catch (Exception e) {

        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        Home = new Intent(getBaseContext(), DashboardMainActivity.class);

        // The adapter gets this activity and the lesson, and its ratingList is what updateRating
        // submits.
        adapter = new BeginingQuestionAdapter(BeginingLessonActivity.this, lessonSuccess);
        viewPager.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes without opening the dashboard, unlike onBackPressed, and still passes the
        // item to super.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves to the next question or, on the last one, submits all ratings; does nothing while no
     * adapter has been set.
     */
    public void updateRating() {
        if (adapter != null) {
            // A rating on the last page shown means all were answered; otherwise the pager shows the
            // next page.
            if (viewPager.getCurrentItem() + 1 == lessonSuccess.getStartQuestions().size()) {
                final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_rating_update));
                progressDialog.show();

                LessonRatingStart lessonRatingStart = new LessonRatingStart();
                LessonApi lessonApi = new LessonApi();
                lessonRatingStart.setRatings(adapter.ratingList);

                // The request runs asynchronously; the dialog stays up until one of the two
                // listeners runs.
                lessonApi.lessonRatingStart(lessonRatingStart, new Response.Listener<LessonRatingStartSuccess>() {
                    @Override
                    public void onResponse(LessonRatingStartSuccess response) {
                        progressDialog.dismiss();
                        Toast.makeText(BeginingLessonActivity.this.getApplicationContext(), R.string.msg_update_success, Toast.LENGTH_SHORT).show();
                        // The activity closes only after the server accepts the ratings.
                        finish();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the dialog is dismissed and the activity stays on the last
                        // page, so rating that page again resends the whole list.
                        try {
                            progressDialog.dismiss();
                            Toast.makeText(BeginingLessonActivity.this.getApplicationContext(), R.string.rating_update_failed, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            //no implementation
                        }
                    }
                });
            } else {
                // Example: with three start questions, page index 0 or 1 moves on here, while
                // index 2 gives 2 + 1 = 3 and takes the submit branch.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }
}
