/*
 * Shows a payment-failure screen with two actions. The contact button binds a Custom Tabs service
 * for a fixed browser package. Once connected, it opens a contact web page in a custom tab with a
 * colored toolbar and unbinds the service. The back arrow and the system back key both just close
 * this screen.
 */
package com.brivovio.lowcarb.ui.payment;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

import com.brivovio.lowcarb.R;

public class PaymentFailedActivity extends AppCompatActivity {

    public Button paymentFailBtn;
    public ImageView backFailedBtn;

    @Override
    public void onBackPressed() {
        // Closes only this activity. Any activity below it in the task comes back into view.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_failed_warning);
        paymentFailBtn = findViewById(R.id.payment_fail_btn);
        backFailedBtn = findViewById(R.id.back_failed_btn);

        paymentFailBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new connection object is made on each click, and each one unbinds itself after
                // launching the page. Repeated clicks therefore do not share or leak a binding.
                CustomTabsServiceConnection mConnection = new CustomTabsServiceConnection() {
                    @Override
                    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.azure));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // Pins the intent to the same package that was bound, so the page opens in
                        // that browser's custom tab rather than through a chooser.
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        client.warmup(0L);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the launch below uses the
                        // application context, not an Activity, and starting an activity from a
                        // non-Activity context requires a new task.
                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        customTabsIntent.launchUrl(getApplicationContext(), Uri.parse("https://www.diet-app.example/contact/"));
                        // Passes this connection so that exactly the binding made at the bind call
                        // is released once the page is launched.
                        getApplicationContext().unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                    }
                };
                // The returned boolean is not checked. If the package is not installed or the bind
                // fails, the connected callback never runs and the click has no visible effect.
                CustomTabsClient.bindCustomTabsService(getApplicationContext(), "com.android.chrome", mConnection);


            }
        });

        backFailedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

}
