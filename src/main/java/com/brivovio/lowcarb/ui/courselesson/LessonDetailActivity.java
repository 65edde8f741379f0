/*
 * Loads one lesson by its permalink and shows it in a five-page ViewPager2 linked to a TabLayout,
 * with lesson, actions, quiz, downloads and Q&A pages. onCreate binds the views, adds the tabs,
 * reads the course id and permalink from the launching intent and starts the load; it may also
 * pick a starting tab from the whereTo extra. The load callback builds the pager adapter from the
 * loaded lesson and may open a start-of-lesson screen. initialTabIndex is shared by onCreate, the
 * tab listener and the load callback. When the quiz page reports a score of 100%,
 * onLessonCompleted may open the end-of-lesson screen.
 */
package com.brivovio.lowcarb.ui.courselesson;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;

import io.swagger.client.api.LessonApi;
import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GetSingleLessonSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Hosts one lesson in five swipeable tabs and receives the quiz-completion callback from
 * QuizFragment.
 */
public class LessonDetailActivity extends BaseActivity implements QuizFragment.QuizFragmentInterface {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public ViewPager2 pager;
    /**
     * Page shown once the adapter is set; onCreate and the tab listener both write it, and the
     * load callback applies it.
     */
    private int initialTabIndex = 0;
    /**
     * Null until the lesson loads, so onLessonCompleted checks it before use.
     */
    private GetSingleLessonSuccess lessonSuccess;
    private int course_id;
    private static final String courseIdKey = "course_id";
    private static final String permalinkKey = "permalink";
    private static final String quizKey = "quiz";
    private static final String lessonKey = "lesson";
    private static final String directionKey = "whereTo";
    private static final String actionsKey = "actions";
    private static final String weekKey = "week";
    private static final String downloadsKey = "downloads";
    private static final String modelUserKey = "modelUser";

    /**
     * Tab order is fixed here and must match PagerAdapter.createFragment positions and the whereTo
     * mapping in onCreate: 0 lesson, 1 actions, 2 quiz, 3 downloads, 4 Q&A.
     */
    private final List<Integer> items = new ArrayList<Integer>() {
        {
            add(R.string.lesson);
            add(R.string.actions);
            add(R.string.quiz);
            add(R.string.lessons_downloads);
            add(R.string.lesson_qa);

        }
    };

    /**
     * The pager gets no adapter until the lesson loads. On failure the error is printed, the
     * progress bar is hidden and a message is shown.
     */
    private void getCourseDetail(String permalink) {
        LessonApi api = new LessonApi();
        api.getLessonByPermalink(permalink, success -> {

            progressBar.setVisibility(View.GONE);

            this.lessonSuccess = success;
            // The page count comes from the tab strip, which setup has already filled with the
            // five entries of items, so it is 5 here; the user object is parsed from the intent's
            // modelUser extra.
            PagerAdapter adapter =
                    new PagerAdapter(getSupportFragmentManager(), getLifecycle(), tabLayout.getTabCount(), success,
                            new Gson().fromJson(getIntent().getStringExtra(modelUserKey), ModelUser.class));
            // With five pages and a limit of 4, every page stays within reach of the current one,
            // so all five fragments stay alive while switching tabs.
            pager.setOffscreenPageLimit(4);
            pager.setAdapter(adapter);
            // Without this the pager would start on page 0, even when whereTo asked for another
            // tab.
            pager.setCurrentItem(initialTabIndex);
            // Attaching the mediator rebuilds the tab strip from the adapter and labels each tab
            // with the string at the same index in items.
            new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(items.get(position))).attach();
            // Opens the start-of-lesson screen over this one while the lesson's taken record shows
            // its start questions are not done.
            if (!lessonSuccess.getTaken().getStartQuestions()) {
                startActivity(BeginingLessonActivity.instance(this, course_id, lessonSuccess));
            }
        }, error -> {
            // After a failure the pager keeps no adapter, so the tabs show no pages.
            error.printStackTrace();
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Builds the launch intent from a lesson list entry: course id, week name, permalink and the
     * whole entry as JSON. onCreate reads only the course id and permalink.
     */
    public static Intent intent(Context context, GetLessonsListSuccess lessonsListSuccess) {
        Intent intent = new Intent(context, LessonDetailActivity.class);
        Bundle bundleExtras = new Bundle(4);
        bundleExtras.putInt(courseIdKey, lessonsListSuccess.getCourseId());
        bundleExtras.putString(weekKey, lessonsListSuccess.getWeekName());
        bundleExtras.putString(permalinkKey, lessonsListSuccess.getPermalink());
        bundleExtras.putString(lessonKey, new Gson().toJson(lessonsListSuccess));
        intent.putExtras(bundleExtras);
        return intent;
    }

    private void setup() {
        // Adds one tab per string resource in items, in list order, so tab positions match page
        // positions.
        items.stream().map(s -> tabLayout.newTab().setText(s)).forEach(tab -> tabLayout.addTab(tab));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the chosen tab, so a later load or rebuild of the pager returns to it.
                initialTabIndex = tab.getPosition();
                // Selecting any tab other than the lesson tab stops the app's speech manager.
                if (tab.getPosition() != 0) {
                    LowCarbApp.getInstance().getSpeechManager().stop();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        progressBar = findViewById(R.id.progress);
        tabLayout = findViewById(R.id.tab_layout);
        pager = findViewById(R.id.pager);
    }

    /**
     * Stops swipe paging and hides the toolbar and tab strip; showTabs undoes all three.
     */
    public void hideTabs() {
        pager.setUserInputEnabled(false);
        toolbar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_detail);
        // Views must be bound first, because setup and getCourseDetail use tabLayout, pager and
        // progressBar.
        setupViews();
        // Tabs are added before the load starts, so the tab count read when the adapter is built
        // is already 5.
        setup();
        String whereTo = getIntent().getStringExtra(directionKey);

        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.lessons);
        // Throws if the theme gives no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Fails at once if the activity was started without extras, before any network call.
        Objects.requireNonNull(extras);
        course_id = extras.getInt(courseIdKey);
        String permalink = extras.getString(permalinkKey);
        // The permalink may be null if the extra is absent; it is passed on unchecked.
        getCourseDetail(permalink);

        // Maps the whereTo extra to a tab, for example "quiz" gives 2 and "downloads" gives 3; any
        // other value keeps index 0.
        if (whereTo != null) {
            switch (whereTo) {
                case actionsKey:
                    initialTabIndex = 1;
                    break;
                case lessonKey:
                    initialTabIndex = 0;
                    break;
                case quizKey:
                    initialTabIndex = 2;
                    break;
                case downloadsKey:
                    initialTabIndex = 3;

                default:
                    break;
            }
            // The same index is kept in initialTabIndex, which the load callback applies once it
            // sets the adapter.
            pager.setCurrentItem(initialTabIndex);
        }
    }

    @Override
    public void onLessonCompleted() {
        // Opens the end-of-lesson screen only when the lesson has loaded, its start questions are
        // done and its end questions are not.
        if (lessonSuccess != null && lessonSuccess.getTaken().getStartQuestions() && !lessonSuccess.getTaken().getEndQuestions()) {

            startActivity(LeavingLessonActivity.Companion.instance(this, course_id, lessonSuccess.getEndQuestion(), getAppLocale()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button; the item still goes on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showTabs() {
        pager.setUserInputEnabled(true);
        toolbar.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds each tab's page from the loaded lesson, serialized once to JSON and passed to every
     * page that needs it.
     */
    public static class PagerAdapter extends FragmentStateAdapter {

        public final int itemCount;
        public final String lessonJson;
        public final String courseIdText;
        public final ModelUser modelUser;

        public PagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, int itemCount, GetSingleLessonSuccess lessonSuccess, ModelUser modelUser) {
            super(fm, lifecycle);
            this.modelUser = modelUser;
            this.itemCount = itemCount;
            // The course id is kept as text and parsed back when the downloads page is built, for
            // example 42 becomes "42" and then 42 again.
            this.courseIdText = "" + lessonSuccess.getCourseId();
            lessonJson = new Gson().toJson(lessonSuccess);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return LessonFragment.Companion.instance(lessonJson);
                case 1:
                    return ActionFragment.Companion.instance(lessonJson);
                case 2:
                    return new QuizFragment().newInstance(lessonJson);
                case 4:
                    return LessonQAFragment.Companion.instance(lessonJson, modelUser);
                // Position 3 and any position past the Q&A page give the downloads page.
                case 3:
                default: {
                    return LessonDownloadFragment.Companion.instance(Integer.parseInt(courseIdText));
                }
            }
        }

        @Override
        public int getItemCount() {
            // Set by the activity from the tab count, so it must not exceed the number of
            // positions createFragment can serve.
            return itemCount;
        }
    }
}
