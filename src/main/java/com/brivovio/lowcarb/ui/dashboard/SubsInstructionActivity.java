/*
 * Shows the steps for cancelling a Google Play subscription, with one button that opens the Play
 * Store and another that continues to the checking loader. onCreate fills the step labels with
 * bold HTML text, reads the user JSON and source from the intent, and wires three click handlers.
 * Continue re-serialises the user and forwards it, together with source, to
 * SubsCheckerLoaderActivity. The back icon finishes this screen.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

public class SubsInstructionActivity extends BaseActivity {

    public Boolean cancelRequested = false;
    public ModelUser user;
    @BindView(R.id.subs_cancel_subs_continue_btn) Button subs_cancel_subs_continue_btn;
    @BindView(R.id.open_google_play) RelativeLayout open_google_play;
    @BindView(R.id.eligibility_back_button) ImageView eligibility_back_button;
    public String source;
    public String internal;

    /**
     * Only steps 1, 2, 3 and 5 are bound and given text in code.
     */
    @BindView(R.id.step1) TextView step1;
    @BindView(R.id.step2) TextView step2;
    @BindView(R.id.step3) TextView step3;
    @BindView(R.id.step5) TextView step5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_subs_instruction);
        ButterKnife.bind(this);


        SecureTheApp s = new SecureTheApp();
        s.setSecure(this);

        // FROM_HTML_MODE_LEGACY turns the <b> tags into bold spans, and setText replaces any text
        // the layout gave these labels.
        step1.setText(HtmlCompat.fromHtml("1) On your Android phone or tablet, <b>open the Google Play Store.</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        step2.setText(HtmlCompat.fromHtml("2) Check if you’re signed in to the <b>correct Google Account.</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        step3.setText(HtmlCompat.fromHtml("3) Tap <b>Menu ⇢ Subscriptions</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        step5.setText(HtmlCompat.fromHtml("5) Tap <b>Cancel subscription</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));

        Gson gson = new Gson();

        Intent in = getIntent();
        String myJson = in.getStringExtra("modelUser");
        source = in.getStringExtra("source");
        internal = in.getStringExtra("internal");

        user = gson.fromJson(myJson, ModelUser.class);


        subs_cancel_subs_continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), SubsCheckerLoaderActivity.class);
                // Only modelUser and source are forwarded, so the loader reads internal as null.
                i.putExtra("modelUser",new Gson().toJson(user));
                i.putExtra("source",source);
                startActivity(i);

            }
        });

        open_google_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/")));
                }
            }
        });

        eligibility_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whichever screen launched this one.
                finish();
            }
        });


    }
}
