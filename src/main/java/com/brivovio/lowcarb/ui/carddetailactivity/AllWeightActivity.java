/*
 * Shows the user's weight history as two swipeable pages, Weight and Waist-Hip, under a tab strip
 * with a custom sliding indicator bar. onCreate marks the window secure and reads the user as JSON
 * from the launching intent, keeping both the raw string and the parsed ModelUser. It sets up the
 * toolbar with an Up button and fills a ViewPager through a TabFragmentAdapter that the tab strip
 * mirrors. Once the strip is laid out, the indicator is sized to one tab's width, and scroll
 * callbacks then slide it by its left margin. The add menu action passes the unchanged JSON string
 * to AddProgressActivity.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter.FragmentWaistTwo;
import com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter.FragmentWeightOne;
import com.brivovio.lowcarb.ui.carddetailactivity.WeightViewAdapter.TabFragmentAdapter;
import com.brivovio.lowcarb.ui.progress.AddProgressActivity;

import java.util.Objects;

public class AllWeightActivity extends BaseActivity {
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
     * The raw JSON string is kept so the add action can forward exactly what this screen received.
     */
    public String modelUserJson;
    public ModelUser modelUser;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_weight_activity);
        ButterKnife.bind(this);
        // Keep the screen content out of screenshots and the recents preview
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //Toolbar
        toolbar_title.setText(R.string.weight);

        modelUserJson = getIntent().getStringExtra("modelUser");
        Gson gson = new Gson();
        // If the intent has no "modelUser" extra, Gson gets null and returns null, leaving
        // modelUser null.
        modelUser = gson.fromJson(modelUserJson, ModelUser.class);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title.setText(R.string.weight);


        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        /*
         *  Init
         */
        tabLayout = (TabLayout) findViewById(R.id.tab);
        indicator = findViewById(R.id.indicator);

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // Tabs follow the order of the addFragment calls, so Weight is index 0 and Waist-Hip is
        // index 1. setupWithViewPager builds the tabs from this adapter, and the indicator width
        // below divides by that tab count.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(FragmentWeightOne.newInstance(), "Weight");
        adapter.addFragment(FragmentWaistTwo.newInstance(), "Waist-Hip");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Before layout the strip's width reads 0, so the division is posted to run later on the
        // UI thread. For example, a 1080 px strip with two tabs gives a 540 px indicator.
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
                // The offset adds the whole page index and the partial scroll, then scales by one
                // tab. Position 0 at positionOffset 0.25 with a 540 px width moves the bar 135 px;
                // position 1 at offset 0 moves it 540 px. Before the posted measurement runs,
                // indicatorWidth is 0 and the bar stays at the left edge.
                float translationOffset =  (positionOffset+position) * indicatorWidth ;
                params.leftMargin = (int) translationOffset;
                indicator.setLayoutParams(params);
            }

            // A page change does nothing extra here; the indicator moves only through
            // onPageScrolled.
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_quick_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
        if (id == android.R.id.home) {
            AllWeightActivity.this.finish();

        }
        if (id == R.id.action_add) {
            Intent intentAddNew = new Intent(getApplicationContext(), AddProgressActivity.class);
            intentAddNew.putExtra("modelUser", modelUserJson);
            // FLAG_ACTIVITY_REORDER_TO_FRONT reuses an AddProgressActivity already in the task by
            // moving it to the front, rather than starting another.
            intentAddNew.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentAddNew);
        }

        return super.onOptionsItemSelected(item);
    }

}
