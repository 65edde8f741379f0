/*
 * Hosts the three user lists behind tabs. The tab at each position maps to the type at the same
 * index of types. Selecting a tab replaces the container with a new EveryoneFragment for that type
 * and the user passed in through instance.
 */
package com.brivovio.lowcarb.ui.myprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;

/**
 * The user's followers, the users they follow and everyone else, one tab each; every tab shows an
 * EveryoneFragment for its list type.
 */
public class FollowUnfollowActivity extends BaseActivity {

    private static final String userKey = "modelUser";
    /**
     * The order must match the tab titles added in onCreate, since show indexes this array by tab
     * position.
     */
    private static final String[] types = {"followers", "following", "everyone"};

    private ModelUser modelUser;

    /**
     * onCreate reads the user back from this Gson-encoded extra, so the screen should be started
     * with this intent.
     */
    public static Intent instance(Context context, ModelUser user) {
        Intent intent = new Intent(context, FollowUnfollowActivity.class);
        intent.putExtra(userKey, new Gson().toJson(user));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_unfollow);
        modelUser = new Gson().fromJson(getIntent().getStringExtra(userKey), ModelUser.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TabLayout tabs = findViewById(R.id.tabs);
        for (int title : new int[]{R.string.followers, R.string.following, R.string.everyone}) {
            // Tabs are added unselected, so no fragment is shown before the listener is attached.
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection builds a fresh fragment, so going back to a tab reloads its list
                // from the first page.
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // On first creation, selecting tab 0 fires onTabSelected and shows the followers list.
        // After recreation, the fragment manager restores the fragment that was shown.
        if (savedInstanceState == null) {
            tabs.selectTab(tabs.getTabAt(0));
        }
    }

    private void show(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EveryoneFragment.newInstance(types[position], modelUser))
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
