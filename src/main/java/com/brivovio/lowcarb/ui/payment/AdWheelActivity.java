/*
 * Hosts a ViewPager whose pages come from CustomPagerAdapter. The static intent() factory packs
 * the user as Gson JSON and a source string under fixed keys. onCreate reads both back with the
 * same keys and hands them to the adapter.
 */
package com.brivovio.lowcarb.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;

public class AdWheelActivity extends AppCompatActivity {

    private String source;

    /**
     * Both intent() and onCreate use these keys, so changing one side means changing the other.
     */
    private static String userKey = "modelUser";
    private static String sourceKey = "source";

    public static Intent intent(Context context, ModelUser modelUser, String source) {
        Intent intent = new Intent(context, AdWheelActivity.class);
        intent.putExtra(userKey, new Gson().toJson(modelUser));
        intent.putExtra(sourceKey, source);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_main);
        String modelUserString = getIntent().getStringExtra(userKey);
        // If the extra is absent, getStringExtra returns null, and Gson's fromJson then returns a
        // null user.
        ModelUser modelUser = new Gson().fromJson(modelUserString, ModelUser.class);
        source = getIntent().getStringExtra(sourceKey);

        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager(), modelUser, source);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
    }
}
