/*
 * Greets the user by first name on the status_subs_confirmed layout and offers a single continue
 * button. onCreate decodes the user and the subscriptionInfo JSON from the intent. The button then
 * routes by source: "reg" goes to the sign-in launcher with a toast, and any other value,
 * including a missing one, opens the dashboard with the user JSON.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.model.SubscriptionInfo;

public class SubsInstructionSuccessActivity extends BaseActivity {

    public ModelUser user;
    public SubscriptionInfo subscriptionInfo;
    public String source;
    public String internal;
    @BindView(R.id.continue_to_app_btn) Button continue_to_app_btn;
    @BindView(R.id.nice_one_user) TextView nice_one_user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_subs_confirmed);
        ButterKnife.bind(this);


        SecureTheApp s = new SecureTheApp();
        s.setSecure(this);

        Gson gson = new Gson();

        Intent in = getIntent();
        String myJson = in.getStringExtra("modelUser");
        // The greeting below dereferences user, so this screen needs a modelUser extra.
        user = gson.fromJson(myJson, ModelUser.class);
        String myJson2 = in.getStringExtra("subscriptionInfo");
        source = in.getStringExtra("source");
        internal = in.getStringExtra("internal");

        subscriptionInfo = gson.fromJson(myJson2, SubscriptionInfo.class);

        // For example, firstname "Sam" gives "Nice one, Sam!"; a null first name is joined in as
        // the text "null".
        nice_one_user.setText("Nice one, "+user.getFirstname()+"!");


        continue_to_app_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check comes first so equals is never called on a null source; null and
                // values other than "reg" share the dashboard route.
                if (source!=null) {
                    if (source.equals("reg")) {
                        // The registration route passes no user along, so the launcher starts
                        // without a modelUser extra.
                        Intent i = new Intent(getApplicationContext(), LauncherActivity.class);
                        Toast.makeText(getApplicationContext(), "All done! Please sign in now to continue with your registration.", Toast.LENGTH_SHORT).show();
                        startActivity(i);
                    } else {
                        Intent i = new Intent(getApplicationContext(), DashboardMainActivity.class);
                        i.putExtra("modelUser", new Gson().toJson(user));
                        startActivity(i);
                    }
                }else{
                    Intent i = new Intent(getApplicationContext(), DashboardMainActivity.class);
                    i.putExtra("modelUser",new Gson().toJson(user));
                    startActivity(i);
                }
            }
        });

    }
}
