/*
 * Shows the Google Fit connection success layout and closes itself after three seconds. It uses a
 * CountDownTimer whose one-second ticks do nothing; onFinish calls finish, which returns to the
 * activity below.
 */
package com.brivovio.lowcarb.ui.settings;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.brivovio.lowcarb.R;

public class GoogleFitConnectedActivity extends AppCompatActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_fit_connection_successful);
        ButterKnife.bind(this);

        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();


    }

}
