/*
 * Shows the food diary by placing a FoodDiaryState fragment built from a user and an optional
 * entry id, both read from the launching intent. On leaving, it starts either the dashboard or the
 * menu activity, depending on whether a source extra was given. onCreate sets the layout, binds
 * and configures the toolbar, and only then builds the fragment. Back and the toolbar's navigation
 * button share one exit path.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.fooddiary.FoodDiaryState;
import com.brivovio.lowcarb.ui.menu.MenuActivity;

/**
 * Hosts FoodDiaryState in R.id.frame. Both Back and the toolbar's Up leave for another
 * activity; the fragment is not popped.
 */
public class FoodDiaryActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbar_title;

    private String source;
    private ModelUser user;
    private static final String sourceKey = "source";
    private static final String userKey = "modelUser";
    private static final String idKey = "id";
    private static final String trackingKey = "tracking";
    private static final String fragmentKey = "fragment";
    /**
     * True whenever the launching intent carried any extras, even if only source was set. It
     * decides whether the exit intent carries the user back.
     */
    private boolean hasData = false;

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
    }

    private void setup() {
        source = getIntent().getStringExtra(sourceKey);
        hasData = getIntent().getExtras() != null;

        String entryId = getIntent().getStringExtra(idKey);
        String userString = getIntent().getStringExtra(userKey);
        // Gson returns null when the user string is absent, so the static dashboard user serves as
        // the fallback.
        user = new Gson().fromJson(userString, ModelUser.class);
        if (user == null) user = DashboardMainActivity.modelUser;

        FragmentManager fm = getSupportFragmentManager();
        // If a fragment is already in the frame, as when the fragment manager restores it after
        // the activity is recreated, it is kept rather than stacked under a second copy.
        if (fm.findFragmentById(R.id.frame) != null) return;
        FoodDiaryState fragment = FoodDiaryState.instance(user, entryId);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void setupViews() {
        // Must come before the getSupportActionBar calls, which would otherwise get null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar_title.setText(R.string.food_diary);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        int anim;
        // Without a source extra the exit goes to the dashboard with the left animations. Any
        // source value, even an empty string, goes to the menu with the right animations.
        if (source == null) {
            intent = new Intent(getApplicationContext(), DashboardMainActivity.class);
            anim = 0;
        } else {
            intent = new Intent(getApplicationContext(), MenuActivity.class);
            anim = 1;
        }

        // Sends the user back as JSON together with the fragment extra set to tracking.
        if (hasData) {
            intent.putExtra(userKey, new Gson().toJson(user));
            intent.putExtra(fragmentKey, trackingKey);
        }
        startActivity(intent);
        if (anim != 0) overridePendingTransition(R.anim.right_in, R.anim.right_out);
        else overridePendingTransition(R.anim.left_in, R.anim.left_out);
        // Finishing removes this activity, so it is not left beneath the one just started.
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_diary);
        // bindViews must run before setupViews, which uses toolbar and toolbar_title.
        bindViews();
        setupViews();
        setup();
    }
}
