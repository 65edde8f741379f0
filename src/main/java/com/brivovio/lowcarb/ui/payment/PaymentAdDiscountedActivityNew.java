/*
 * Shows a discounted subscription offer and runs the Play Billing purchase of a monthly or yearly
 * plan for the user passed in the intent as JSON. onCreate sets the API bearer key, starts an
 * eligibility request that may redirect to a voucher or expired screen, connects the billing
 * client and starts watching for token refreshes. A plan tap queries that SKU's details and
 * launches the billing flow. onPurchasesUpdated acknowledges each purchase and posts it to the
 * backend through getReceipt, which stores the reply in paymentResult and then asks the token
 * manager to validate. When a refreshed token arrives, refreshPaymentToken reads paymentResult, so
 * a receipt reply must already be stored by then.
 */
package com.brivovio.lowcarb.ui.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.Logout;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.payment.util.IabBroadcastReceiver;
import com.brivovio.lowcarb.plugins.googlefit.GFitManager;
import com.brivovio.lowcarb.ui.dashboard.AvivaSubsExpiredActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.dashboard.InsuranceSubsVoucher;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.ApiException;
import io.swagger.client.Configuration;
import io.swagger.client.api.SubscriptionApi;
import io.swagger.client.api.SubscriptionsApi;
import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.model.PostSubscriptionAndroidModel;
import io.swagger.client.model.ResponseSuccess;
import io.swagger.client.model.SubscriptionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public class PaymentAdDiscountedActivityNew extends AppCompatActivity implements IabBroadcastReceiver.IabBroadcastListener, PurchasesUpdatedListener, ConsumeResponseListener {

    /**
     * Keystore keys that logOut blanks.
     */
    private final String ENDQUESTION = "endq";
    private final String BEGINNINGQUESTION = "begq";
    /**
     * Self-reference set in onCreate; the static getActivity returns it when the billing flow is
     * launched from the yearly callback.
     */
    private PaymentAdDiscountedActivityNew activity;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ad_line1)
    TextView adLine1;
    @BindView(R.id.ad_line2)
    TextView adLine2;
    @BindView(R.id.ad_line3)
    TextView adLine3;
    @BindView(R.id.ad_line4)
    TextView adLine4;
    @BindView(R.id.ad_line5)
    TextView adLine5;
    @BindView(R.id.ad_choose_plan)
    TextView choose_plan;
    @BindView(R.id.ad_monthly)
    TextView adMonthly;
    @BindView(R.id.ad_per_month)
    TextView perMonth;
    @BindView(R.id.ad_tag1)
    TextView adTag1;
    @BindView(R.id.ad_yearly)
    TextView adYearly;
    @BindView(R.id.ad_per_year)
    TextView perYear;
    @BindView(R.id.ad_tag2)
    TextView adTag2;
    @BindView(R.id.ad_savings)
    TextView adSavings;
    @BindView(R.id.ad_upgrade)
    TextView adUpgrade;
    @BindView(R.id.ad_sub_terms)
    TextView asTerms;
    @BindView(R.id.ad_special)
    TextView ad_special;
    @BindView(R.id.ad_sub_cond)
    TextView asCond;
    @BindView(R.id.yearly_radio)
    RadioButton yearly_radio;
    @BindView(R.id.monthly_radio)
    RadioButton monthly_radio;
    @BindView(R.id.ad_scrollview) ScrollView scroller;
    @BindView(R.id.logout_aviva_text)
    TextView logout_aviva_text;
    /**
     * Taken from the launching intent and passed on to every screen this activity starts.
     */
    private String source;
    /**
     * Holds the result of the most recent SKU query. Each plan tap overwrites it, and the billing
     * flow uses only its first element.
     */
    private List<SkuDetails> skuDetailsAppList;
    /**
     * Built in initializeClient with this activity as the purchase listener. It is used for every
     * SKU query, billing flow and acknowledgement.
     */
    private BillingClient billingClient;
    /**
     * Preference keys for health integrations, removed from default shared preferences on logout.
     */
    public static String PREFERENCE_FITBIT = "fitbit_token";
    public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
    public static String PREFERENCE_S_HEALTH = "sHealth";
    public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
    /**
     * Backend reply to the last posted receipt, written in getReceipt's onPostExecute and read by
     * refreshPaymentToken.
     */
    public ResponseSuccess paymentResult;
    private ModelUser modelUser;
    /**
     * Subscription to token refreshes. The callback cancels it and sets it to null on the first
     * emission, so refreshPaymentToken runs at most once per activity instance.
     */
    private Job refreshJob;

    /**
     * Redirects some users to an insurance screen. An unpaid, pre-eligible user goes to
     * AvivaSubsExpiredActivity with voucher "false" if wasAvivaEligible is true, and otherwise to
     * InsuranceSubsVoucher with voucher "true". A paid, pre-eligible user whose avivaEligible is
     * explicitly false also goes to InsuranceSubsVoucher. Any other case, including a null paid
     * flag, leaves the user on this screen.
     */
    private void checkAvivaUser(){
        if(modelUser == null){
            return;
        }
        if(modelUser.getPaid() != null ) {
            if(!modelUser.getPaid()){
                if(modelUser.getPreAvivaEligible() != null && modelUser.getPreAvivaEligible()){
                    // Example: paid=false, preAvivaEligible=true, wasAvivaEligible=true opens the
                    // expired screen; the same user with wasAvivaEligible=false gets the voucher
                    // screen instead.
                    if(modelUser.getWasAvivaEligible()){
                        Intent intent = new Intent(getApplicationContext(),AvivaSubsExpiredActivity.class);
                        intent.putExtra("modelUser", new Gson().toJson(modelUser));
                        intent.putExtra("voucher", "false");
                        intent.putExtra("subscriptionInfo", "");
                        intent.putExtra("source", source);
                        startActivity(intent);}

                    else{
                        Intent intent = new Intent(getApplicationContext(),InsuranceSubsVoucher.class);
                        intent.putExtra("modelUser", new Gson().toJson(modelUser));
                        intent.putExtra("voucher", "true");
                        intent.putExtra("subscriptionInfo", "");
                        intent.putExtra("source", source);
                        startActivity(intent);}
                }}else{
            // Paid branch: a null avivaEligible does not redirect. Only an explicit false does.
            if(modelUser.getPreAvivaEligible() != null && modelUser.getPreAvivaEligible()) {
                if (modelUser.getAvivaEligible() != null && modelUser.getAvivaEligible() == false) {
                    Intent intent = new Intent(getApplicationContext(), InsuranceSubsVoucher.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.putExtra("voucher", "true");
                    intent.putExtra("subscriptionInfo", "");
                    intent.putExtra("source", source);
                    startActivity(intent);
                }
            }
        }}}

    /**
     * Sends one purchase to the backend on a background thread. The reply drives the token refresh
     * that finally routes the user to the launcher or to the failure screen.
     */
    private void getReceipt(Purchase sku) {
        @SuppressLint("StaticFieldLeak") class sendReceipt extends AsyncTask<Void, Void, ResponseSuccess> {

            @Override
            protected ResponseSuccess doInBackground(Void... params) {
                PostSubscriptionAndroidModel android = new PostSubscriptionAndroidModel();
                // Only the first SKU of the purchase is reported. Each purchase here comes from a
                // single-SKU subscription flow.
                android.setSku(sku.getSkus().get(0));
                android.setPackageName(sku.getPackageName());
                android.setPurchaseToken(sku.getPurchaseToken());
                // The status is always sent as "Active", whatever the purchase's own state is.
                android.setStatus("Active");
                SubscriptionsApi apiInstance = new SubscriptionsApi();
                try {

                    return apiInstance.postSubscriptionAndroid(android);

                } catch (ApiException e) {
                    System.out.println("error code: " + e.getCode());
                    System.out.println("error msg: " + e.getResponseBody());
                    System.out.println("headers: " + e.getResponseHeaders());
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                }
                // Every caught failure falls through to a new ResponseSuccess instead of null.
                // onPostExecute therefore still forces the token validation, and
                // refreshPaymentToken decides success from that object's status.
                return new ResponseSuccess();
            }

            @Override
            protected void onPostExecute(ResponseSuccess results) {
                super.onPostExecute(results);
                paymentResult = results;
                // Reached only if the API call itself returned null. In that case no token
                // validation is started.
                if(paymentResult == null) {
                    return;
                }
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = prefs.edit();
                // The expiry is reset to "0" and the registration flag is cleared right before
                // validate(). The refresh watcher set up in onCreate then reacts to the refreshed
                // value and calls refreshPaymentToken.
                editor.putString("tokenExpiry", "0");
                editor.putBoolean("initial_reg_token", false);
                editor.apply();
                // apply() queues the write asynchronously, and commit() then writes the same
                // editor synchronously on the main thread.
                editor.commit();
                LowCarbApp.tokenManager.validate();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The spinner stays visible until refreshPaymentToken hides it.
                progress.setVisibility(View.VISIBLE);
            }
        }
        sendReceipt sayReceipt = new sendReceipt();
        sayReceipt.execute();
    }

    /**
     * Enables pending purchases and registers this activity for purchase updates. Both connection
     * callbacks are empty, so later calls assume the connection is up by the time the user taps a
     * plan.
     */
    private void initializeClient() {
        billingClient =
                BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * doInBackground only enqueues a Volley request. Both its success and error callbacks run
     * checkAvivaUser, so the SubscriptionResponse content is never read. The outcome depends only
     * on the modelUser from the intent.
     */
    public void checkUserAvivaEligibility() {
        @SuppressLint("StaticFieldLeak") class getRec extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... params) {
                SubscriptionApi apiInstance = new SubscriptionApi();
                apiInstance.userSubscription(new Response.Listener<SubscriptionResponse>() {
                    @Override
                    public void onResponse(SubscriptionResponse response) {
                        runAvivaUserCheck(PaymentAdDiscountedActivityNew.this) ;
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                      runAvivaUserCheck(PaymentAdDiscountedActivityNew.this);
                    }
                });
                return null;}

            @Override
            protected void onPostExecute(Void results) {
                super.onPostExecute(results);
            }
        } getRec getRec = new getRec();
        getRec.execute();
    }

    /**
     * Signs the user out and clears in-memory caches, stored tokens, keystore entries and
     * integration preferences. It then opens ActivityAppFace as the only task.
     */
    public void logOut() {
        new Logout().logoutUser();
        if(getApplicationContext() != null) {
            LowCarbApp.dashboardReloaded = false;
            new GFitManager().disconnectClinet(getApplicationContext());
            // Static caches are replaced, so the next user does not see the previous user's
            // lessons, check-in status or dashboard user.
            LessonsLoader.lessonList = new ArrayList<>();
            LessonsLoader.justForYouList = new ArrayList<>();
            DashboardMainActivity.modelUser = null;
            LessonsLoader.checkInStatus = null;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            // Access token, refresh token, registration ID and FCM token are overwritten with
            // empty strings rather than removed. The "reglock" entry is set to "lock".
            new KeystoreUtility().putToken(getApplicationContext(), "");
            KeystoreUtility.put(getApplicationContext(), "refresh", "");
            editor.putString("tokenExpiry", "");
            KeystoreUtility.put(getApplicationContext(), "registrationID", "");
            KeystoreUtility.put(getApplicationContext(), "FCMtoken", "");
            KeystoreUtility.put(getApplicationContext(), "reglock", "lock");
            KeystoreUtility.put(getApplicationContext(), BEGINNINGQUESTION, "");
            KeystoreUtility.put(getApplicationContext(), ENDQUESTION, "");
            editor.remove(PREFERENCE_S_HEALTH);
            editor.remove(PREFERENCE_FITBIT);
            editor.remove(PREFERENCE_GOOGLEFIT);
            editor.remove(PREFERENCE_INT_SETTINGS);
            editor.remove("setUsername");
            editor.apply();
            editor.commit();
            // The channel is closed with both the application context and the activity context.
            MyHandler.closeChannel(getApplicationContext());
			MyHandler.closeChannel(this);
            if (FirebaseAuth.getInstance() != null) {
                FirebaseAuth.getInstance().signOut();
            }
            if (LoginManager.getInstance() != null) {
                LoginManager.getInstance().logOut();
            }
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
            // this or any earlier screen. The isLogout extra tells the target screen that this is
            // a logout.
            Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isLogout", true);
            startActivity(intent);
        }
    }

    /**
     * Asks Play Billing for the "monthly_sub" subscription details and launches the purchase from
     * the callback. The result reaches onPurchasesUpdated.
     */
    public void onBuyMonthlyClicked() {
        List<String> skuList = new ArrayList<>();
        skuList.add("monthly_sub");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {

                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        setSkuDetailsAppList(PaymentAdDiscountedActivityNew.this, skuDetailsList);
                        // Launch the purchase once the SKU details have arrived.
                        SkuDetails sub = (SkuDetails) getSkuDetailsAppList(PaymentAdDiscountedActivityNew.this).get(0);
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(sub).build();
                        getBillingClient(PaymentAdDiscountedActivityNew.this).launchBillingFlow(PaymentAdDiscountedActivityNew.this, billingFlowParams);
                    }
                });
    }

    public void onBuyYearButtonClicked() {
            List<String> skuList = new ArrayList<>();
            // The yearly plan uses its own discounted SKU, so this screen's yearly price differs
            // from the standard offer.
            skuList.add("lcp_aviva_discount_yearly");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {

                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {

                            setSkuDetailsAppList(PaymentAdDiscountedActivityNew.this, skuDetailsList);
                            SkuDetails sub = (SkuDetails) getSkuDetailsAppList(PaymentAdDiscountedActivityNew.this).get(0);
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(sub).build();
                            // getActivity returns the activity field, which onCreate sets to this
                            // same instance.
                            getBillingClient(PaymentAdDiscountedActivityNew.this).launchBillingFlow(getActivity(PaymentAdDiscountedActivityNew.this), billingFlowParams);
                        }
                    });
    }
    
    /**
     * Plan buttons start the asynchronous purchase first and then update the radio buttons. The
     * radios therefore show the tapped plan even if the purchase is cancelled.
     */
    @OnClick({R.id.adBackButton, R.id.ad_monthly_btn, R.id.ad_yearly_btn, R.id.ad_scroll_btn,
            R.id.ad_upgrade_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adBackButton:
                // On this screen, Back logs the user out instead of just closing the activity.
                logOut();
                break;
            case R.id.ad_monthly_btn:
                onBuyMonthlyClicked();
                yearly_radio.setChecked(false);
                monthly_radio.setChecked(true);
                break;
            case R.id.ad_yearly_btn:
                onBuyYearButtonClicked();
                monthly_radio.setChecked(false);
                yearly_radio.setChecked(true);
                break;
            // Scrolls to the bottom, where the terms and conditions are shown.
            case R.id.ad_scroll_btn: scroller.fullScroll(ScrollView.FOCUS_DOWN);
            break;
            case R.id.ad_upgrade_btn:
                // Upgrade hands the same user JSON and source to AdWheelActivity and closes this
                // screen.
                Intent intent = new Intent(this, AdWheelActivity.class);
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                intent.putExtra("source", source);
                startActivity(intent);
                finish();
                break;
        }
    }


    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounted_payment_ad);
        ButterKnife.bind(this);
        // Must be set before any plan tap, because the yearly callback launches the flow through
        // getActivity.
        activity = this;

        //set SECURE status for the whole app
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(this);

        // The user arrives as JSON in the "modelUser" extra. A null access token means there is no
        // session, so the user is logged out and this screen closes before any view or API setup.
        modelUser = new Gson().fromJson(getIntent().getStringExtra("modelUser"), ModelUser.class);
        if (modelUser.getToken().getAccessToken() == null){
            //not logged in... logout
            logOut();
            finish();
            return;
        }

        source = getIntent().getStringExtra("source");
        adLine1.setText(R.string.text_ad_line1);
        adLine2.setText(R.string.text_ad_line2);
        adLine3.setText(R.string.text_ad_line3);
        adLine4.setText(R.string.text_ad_line4);
        adLine5.setText(R.string.text_ad_line5);
        choose_plan.setText(R.string.text_choose_plan);
        adMonthly.setText(R.string.text_monthly);
        perMonth.setText(R.string.text_per_month);
        adTag1.setText(R.string.text_ad_tag1);
        adYearly.setText(R.string.text_yearly_plan);
        perYear.setText(R.string.text_per_year_discounted);
        adTag2.setText(R.string.text_ad_tag2_discounted);
        adSavings.setText(R.string.text_ad_savings_discounted);
        adUpgrade.setText(R.string.text_upgrade);
        
        asTerms.setText(R.string.text_sub_term);
        ad_special.setText(R.string.text_sub_special);
        // The conditions text is parsed as HTML, and LinkMovementMethod makes its links tappable.
        Spanned htmls = HtmlCompat.fromHtml(getString(R.string.text_sub_conds).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        asCond.setMovementMethod(LinkMovementMethod.getInstance());
        asCond.setText(htmls);
        // NO_LIMITS lets the layout draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The shared default API client gets the user's access token as a Bearer key. This must
        // happen before checkUserAvivaEligibility and any getReceipt call, because both create API
        // instances that use that client.
        ApiKeyAuth Bearer = (ApiKeyAuth) Configuration.getDefaultApiClient().getAuthentication("Bearer");
        Bearer.setApiKey(modelUser.getToken().getAccessToken());
        Bearer.setApiKeyPrefix("Bearer");
        checkUserAvivaEligibility();
        initializeClient();

        // The watcher is tied to this activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        refreshJob = LowCarbApp.tokenManager.watchRefreshedValue(scope, () -> {
            // The null check lets only the first refresh emission through. Cancelling and clearing
            // the job drops later emissions.
            if(this.refreshJob != null) {
                refreshJob.cancel(null);
                refreshJob = null;
                refreshPaymentToken();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void receivedBroadcast() {

    }

    /**
     * Only an OK result with a non-null list is handled; user cancellations and errors do nothing.
     * Each purchase is acknowledged and posted separately. With several purchases, whichever
     * getReceipt finishes last sets paymentResult.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchaseList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchaseList != null) {
            for (Purchase purchase : purchaseList) {
                acknowledgePurchase(purchase);
                getReceipt(purchase);
            }
        }
    }

    /**
     * Acknowledges the purchase by its token. The response listener is empty, so the
     * acknowledgement result is not checked.
     */
    public void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        };
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
    }

    /**
     * Required by ConsumeResponseListener. Nothing is consumed here, since subscriptions are only
     * acknowledged.
     */
    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
    }

    /**
     * Hides the spinner and routes on the backend status string. For example, status "200" marks
     * the local user as paid and opens LauncherActivity with that user. A null status or any other
     * value such as "400" opens PaymentFailedActivity.
     */
    public void refreshPaymentToken(){
        if(progress != null){
            progress.setVisibility(View.INVISIBLE);
        }
        if(paymentResult.getStatus() == null) {
            startActivity(new Intent(getApplicationContext(), PaymentFailedActivity.class));
            return;
        }else if (!paymentResult.getStatus().equals("200")){
            startActivity(new Intent(getApplicationContext(), PaymentFailedActivity.class));
            return;
        }
        Intent intent=new Intent(this, LauncherActivity.class);
        // Only the local copy passed to the launcher is marked paid; the backend learned of the
        // purchase in getReceipt.
        modelUser.setPaid(true);
        intent.putExtra("modelUser", new Gson().toJson(modelUser));
        startActivity(intent);
    }

    /**
     * Static accessors that the anonymous billing callbacks use to reach this instance's fields.
     */
    public static PaymentAdDiscountedActivityNew getActivity(PaymentAdDiscountedActivityNew paymentAdDiscountedActivityNew) {
        return paymentAdDiscountedActivityNew.activity;
    }
    public static BillingClient getBillingClient(PaymentAdDiscountedActivityNew paymentAdDiscountedActivityNew) {
        return paymentAdDiscountedActivityNew.billingClient;
    }

    /**
     * Raw List type: callers cast the elements to SkuDetails.
     */
    public static List getSkuDetailsAppList(PaymentAdDiscountedActivityNew paymentAdDiscountedActivityNew) {
        return paymentAdDiscountedActivityNew.skuDetailsAppList;
    }

    public static void setSkuDetailsAppList(PaymentAdDiscountedActivityNew paymentAdDiscountedActivityNew, List skuDetailsList) {
        paymentAdDiscountedActivityNew.skuDetailsAppList = skuDetailsList;
    }

    /**
     * Entry point for the Volley callbacks in checkUserAvivaEligibility. They run on the main
     * thread, so startActivity inside checkAvivaUser is called from there.
     */
    public static void runAvivaUserCheck(PaymentAdDiscountedActivityNew paymentAdDiscountedActivityNew) {
        paymentAdDiscountedActivityNew.checkAvivaUser();
    }
}
