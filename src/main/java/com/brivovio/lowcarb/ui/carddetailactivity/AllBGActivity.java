/*
 * Shows the user's blood glucose history as two swipeable pages, Blood Glucose and HbA1c, under a
 * tab strip with a custom sliding indicator bar. onCreate reads the user as a JSON string from the
 * launching intent and keeps both the raw string and the parsed ModelUser. It sets up the toolbar
 * with an Up button and fills a ViewPager through a TabFragmentAdapter, which the tab strip then
 * mirrors. The indicator's width is set once the tab strip has been laid out, and page-scroll
 * callbacks slide it by changing its left margin. The add menu action passes the same JSON string
 * on to AddProgressBGActivity.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter.FragmentBGOne;
import com.brivovio.lowcarb.ui.carddetailactivity.BGViewAdapter.FragmentHbA1cTwo;
import com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter.TabFragmentAdapter;
import com.brivovio.lowcarb.utilities.KeyboardUtils;

import java.util.Objects;

public class AllBGActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // list of pages
    public TabLayout tabLayout;
    // Animator View
    public View indicator;
    // View Page
    public ViewPager viewPager;
    // Indicator width
    private int indicatorWidth;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The raw JSON is kept so the add action can pass on exactly the string it received, without
     * turning modelUser back into JSON.
     */
    public String modelUserJson;
    public ModelUser modelUser;
    public Gson gson;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_bg_activity);
        ButterKnife.bind(this);
        toolbar_title.setText(R.string.blood_glucose);

        // If the intent has no "modelUser" extra, the string is null and Gson returns null for it,
        // so modelUser is also null.
        modelUserJson = getIntent().getStringExtra("modelUser");
        gson = new Gson();
        modelUser = gson.fromJson(modelUserJson, ModelUser.class);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title.setText(R.string.blood_glucose);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        /*
         *  Init
         */
        tabLayout = (TabLayout) findViewById(R.id.tab);
        indicator = findViewById(R.id.indicator);

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Tab order follows the order of the addFragment calls, so index 0 is Blood Glucose and
        // index 1 is HbA1c. setupWithViewPager then builds the tabs from the adapter, so the tab
        // count and the indicator width depend on these two calls.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(FragmentBGOne.newInstance(), "Blood Glucose");
        adapter.addFragment(FragmentHbA1cTwo.newInstance(), "HbA1c");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // getWidth() returns 0 before layout, so the measurement is posted to run later on the UI
        // thread. For example, a 1080 px strip with two tabs gives each indicator 540 px.
        tabLayout.post(() -> {
            indicatorWidth = tabLayout.getWidth() / tabLayout.getTabCount();

            //Assign new width
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
            indicatorParams.width = indicatorWidth;
            indicator.setLayoutParams(indicatorParams);
        });



        /*
         *  Events
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Multiply positionOffset with indicatorWidth to get translation
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // The margin follows the scroll as a fraction of one tab. Position 0 with
                // positionOffset 0.5 and indicatorWidth 540 gives 270 px, halfway between the
                // tabs, and position 1 with offset 0 gives 540. Until the posted measurement runs,
                // indicatorWidth is 0, so the margin stays 0.
                float translationOffset =  (positionOffset+position) * indicatorWidth ;
                params.leftMargin = (int) translationOffset;
                indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {
                // The method acts only when some view holds focus; with nothing focused it returns
                // early. Otherwise focus is cleared and the view is passed to KeyboardUtils, so
                // input on the page left behind does not stay active after the switch.
                View view = getCurrentFocus();
                if (view == null) {
                    return;
                }
                view.clearFocus();
                KeyboardUtils.Companion.forceCloseKeyboard(view);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // menu_quick_add supplies the action_add item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives as android.R.id.home and finishes this
        // activity.
        if (id == android.R.id.home) {
            AllBGActivity.this.finish();

        }
        if (id == R.id.action_add) {
            Intent intentAddNew = new Intent(getApplicationContext(), AddProgressBGActivity.class);
            intentAddNew.putExtra("modelUser", modelUserJson);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an AddProgressBGActivity already in the task
            // to the front instead of stacking a second one.
            intentAddNew.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentAddNew);
        }

        return super.onOptionsItemSelected(item);
    }

}
