/*
 * Shows a spinning loader while it asks the subscription service for the user's status, then
 * routes an unpaid user to one of two subscription screens based on the user's eligibility flags.
 * onCreate reads the user JSON and the source and internal extras, then calls checker, which
 * starts the background request and a Handler loop that turns the loader image one degree per
 * tick. Whether the request succeeds or fails, the callback calls recheckAviva, which runs
 * checkAvivaUser on this same activity; the response body itself is not read. onDestroy clears the
 * Handler's queue so the rotation loop stops with the activity.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.api.SubscriptionApi;
import io.swagger.client.model.SubscriptionResponse;

public class SubsCheckerLoaderActivity extends BaseActivity {
    /**
     * Decoded from the modelUser extra in onCreate; if that extra is missing, Gson yields null and
     * checkAvivaUser then does nothing.
     */
    public ModelUser user;
    /**
     * Passed on unchanged to whichever screen checkAvivaUser opens.
     */
    public String source;
    public String internal;
    /**
     * Current rotation in degrees; the spin loop wraps it back to 1 after it passes 360.
     */
    public int rotationAngle=0;
    /**
     * Kept so onDestroy can remove the pending rotation callbacks.
     */
    private Handler spinHandler;

    @BindView(R.id.et_voucher_loader) ImageView et_voucher_loader;

    /**
     * Picks the next screen from the paid and eligibility flags. Each route serialises the user
     * back to JSON, forwards source and sends an empty subscriptionInfo. Any flag combination not
     * matched below opens nothing, and the loader stays on screen.
     */
    private void checkAvivaUser(){

        if (user==null) {
            return;
        }

        // Paid flag known and false: a pre-eligible user goes to AvivaSubsExpiredActivity when
        // getWasAvivaEligible() is true, otherwise to InsuranceSubsVoucher. A paid user opens
        // nothing.
        if (user.getPaid()!=null) {
            if (!user.getPaid()) {
                if (user.getPreAvivaEligible() != null) {
                    if (user.getPreAvivaEligible()) {
                        if (user.getWasAvivaEligible()) {
                            Intent i = new Intent(getApplicationContext(), AvivaSubsExpiredActivity.class);
                            i.putExtra("modelUser", new Gson().toJson(user));
                            // voucher is sent as the string "false", not a boolean; the
                            // InsuranceSubsVoucher routes send the string "true".
                            i.putExtra("voucher", "false");
                            i.putExtra("subscriptionInfo", "");
                            i.putExtra("source", source);
                            startActivity(i);
                        } else {
                            Intent i = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                            i.putExtra("modelUser", new Gson().toJson(user));
                            i.putExtra("voucher", "true");
                            i.putExtra("subscriptionInfo", "");
                            i.putExtra("source", source);
                            startActivity(i);
                        }
                    }
                }
            }
        } else {
            // Paid flag unknown: only a pre-eligible user whose getAvivaEligible() is explicitly
            // false is sent to the voucher screen.
            if (user.getPreAvivaEligible()!=null) {
                if (user.getPreAvivaEligible()) {
                    if (user.getAvivaEligible()!=null) {
                        if (!user.getAvivaEligible()) {
                            Intent i = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                            i.putExtra("modelUser", new Gson().toJson(user));
                            i.putExtra("voucher", "true");
                            i.putExtra("subscriptionInfo", "");
                            i.putExtra("source", source);
                            startActivity(i);
                        }
                    }
                }
            }
        }


    }

    /**
     * Starts the status request and then the spinner; the request is asynchronous, so the spinner
     * begins at once instead of waiting for it.
     */
    private void checker(){

        checkUserAvivaEligibility();


        final Handler handler = new Handler();
        spinHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick adds one degree and reschedules itself 1 ms later. For example, at 360
                // the test still passes and the view is set to 361; on the next tick the angle
                // resets to 1 without updating the view, and the tick after that shows 2.
                if (rotationAngle<=360){
                    et_voucher_loader.setRotation((rotationAngle = rotationAngle+1));
                    handler.postDelayed(this, 1);
                }else {
                    rotationAngle = 1;
                    handler.postDelayed(this, 1);
                }
            }
        }, 1);
    }

    /**
     * Static entry point the network callbacks use to run the routing check on the given activity
     * instance.
     */
    public static void recheckAviva(SubsCheckerLoaderActivity subsCheckerLoaderActivity){
        subsCheckerLoaderActivity.checkAvivaUser();
    }

    public void checkUserAvivaEligibility() {
        // The local AsyncTask only issues the request off the main thread; the outcome is handled
        // in the listener callbacks, and onPostExecute does nothing beyond the superclass call.
        class getRec extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... params) {
                SubscriptionApi sub = new SubscriptionApi();
                // The success and error callbacks both trigger the same routing check, so a failed
                // request still routes from the flags already held in user.
                sub.userSubscription(new Response.Listener<SubscriptionResponse>() {
                    @Override
                    public void onResponse(io.swagger.client.model.SubscriptionResponse response) {
                        recheckAviva(SubsCheckerLoaderActivity.this);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        recheckAviva(SubsCheckerLoaderActivity.this);
                    }
                });

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        getRec apiR = new getRec ();
        apiR.execute();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subs_cancel_checking_loader);
        ButterKnife.bind(this);


        SecureTheApp s = new SecureTheApp();
        s.setSecure(this);

        Gson gson = new Gson();

        Intent intent = getIntent();

        String myJson = intent.getStringExtra("modelUser");
        source = intent.getStringExtra("source");
        internal = intent.getStringExtra("internal");

        // If modelUser is absent, user becomes null and the later routing check returns without
        // opening anything.
        user = gson.fromJson(myJson, ModelUser.class);

        // Must run after ButterKnife.bind, because the spin loop rotates et_voucher_loader.
        checker();

    }

    @Override
    protected void onDestroy() {
        // Removes every pending callback, so the self-rescheduling rotation Runnable stops and no
        // longer holds the activity.
        if (spinHandler != null) {
            spinHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }



}
