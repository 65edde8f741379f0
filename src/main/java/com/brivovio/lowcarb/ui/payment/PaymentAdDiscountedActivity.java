/*
 * Shows a discounted subscription offer and runs an in-app billing purchase of either a monthly or
 * a discounted yearly subscription, then reports the purchase to the backend. onCreate reads the
 * user from the launching intent's JSON, puts its access token on the API clients and starts
 * IabHelper setup. When setup succeeds, it registers a purchases-updated receiver, sets is_setup
 * and queries inventory to record the active auto-renewing sku. The buy buttons work only after
 * is_setup is true, and they pass that sku as the subscription to replace. The purchase listener
 * then sends the receipt through getReceipt, which opens either a failure screen or the launcher
 * with the user marked as paid.
 */
package com.brivovio.lowcarb.ui.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.brivovio.lowcarb.payment.util.IabHelper;
import com.brivovio.lowcarb.payment.util.IabResult;
import com.brivovio.lowcarb.payment.util.Inventory;
import com.brivovio.lowcarb.payment.util.Purchase;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.loginactivity.ActivityAppFace;
import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;
import io.swagger.client.api.SubscriptionsApi;
import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.model.PostSubscriptionAndroidModel;
import io.swagger.client.model.ResponseSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class PaymentAdDiscountedActivity extends BaseActivity implements IabBroadcastReceiver.IabBroadcastListener {
	/**
	 * Handed to IabHelper in onCreate as the key for the billing setup.
	 */
	private final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	/**
	 * Preference keys removed on logout, together with PREFERENCE_GOOGLEFIT,
	 * PREFERENCE_INT_SETTINGS and PREFERENCE_S_HEALTH.
	 */
	public static String PREFERENCE_FITBIT = "fitbit_token";
	public boolean autoRenewing = false;
	public static String PREFERENCE_GOOGLEFIT = "googlefit_client";
	public static String PREFERENCE_INT_SETTINGS = "integrations_setting";
	/**
	 * SKU of the subscription that is currently auto-renewing, or "" when there is none; the buy
	 * methods pass it as the old SKU to replace.
	 */
	public String sku = "";
	public static String PREFERENCE_S_HEALTH = "sHealth";
	/**
	 * Developer payload for the purchase flow, built as the user id followed by the SKU being
	 * bought.
	 */
	private String load;
	@BindView(R.id.ad_scrollview)
	ScrollView scroller;
	@BindView(R.id.ad_line1)
	TextView adLine1;
	@BindView(R.id.ad_line2)
	TextView adLine2;
	@BindView(R.id.ad_line3)
	TextView adLine3;
	@BindView(R.id.logout_aviva_text)
	TextView logout_aviva_text;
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
	@BindView(R.id.monthly_radio)
	RadioButton monthly_radio;
	@BindView(R.id.yearly_radio)
	RadioButton yearly_radio;
	@BindView(R.id.progress)
	ProgressBar progress;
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
	@BindView(R.id.ad_sub_cond)
	TextView asCond;
	@BindView(R.id.ad_special)
	TextView ad_special;
	private IabHelper mHelper;
	/**
	 * Becomes true only after billing setup succeeds; onClick shows a Play Store error toast
	 * instead of buying while it is false.
	 */
	private Boolean is_setup = false;
	private IabBroadcastReceiver mBroadcastReceiver;
	/**
	 * Keystore keys that logOut blanks.
	 */
	private final String ENDQUESTION = "endq", BEGINNINGQUESTION = "begq";
	private String source;
	private ModelUser modelUser;

	/**
	 * Tears down the session in the app's memory, storage and auth providers, then restarts at
	 * ActivityAppFace; onCreate also calls it when the user has no access token.
	 */
	public void logOut() {
		Logout logout = new Logout();
		logout.logoutUser();
		LowCarbApp.dashboardReloaded = Boolean.FALSE;
		Resources res = getResources();
		Configuration conf = res.getConfiguration();
		// Restores the device locale so that the logged-out screens no longer use a language
		// chosen inside the session.
		Locale newLocale = LowCarbApp.deviceLocale;
		Locale.setDefault(newLocale);
		conf.setLocale(newLocale);
		res.updateConfiguration(conf, getResources().getDisplayMetrics());
		LessonsLoader.lessonList = new ArrayList<>();
		LessonsLoader.justForYouList = new ArrayList<>();
		DashboardMainActivity.modelUser = null;
		LessonsLoader.checkInStatus = null;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		// Blanks the stored token, refresh token, push registration ids and question markers, so
		// that a later launch finds no session.
		KeystoreUtility.putTokenValue(getApplicationContext(), "");
		KeystoreUtility.put(getApplicationContext(), "refresh", "");
		editor.putString("tokenExpiry", "");
		KeystoreUtility.put(getApplicationContext(), "registrationID", "");
		KeystoreUtility.put(getApplicationContext(), "FCMtoken", "");
		KeystoreUtility.put(getApplicationContext(), BEGINNINGQUESTION, "");
		KeystoreUtility.put(getApplicationContext(), ENDQUESTION, "");
		editor.remove(PREFERENCE_S_HEALTH);
		editor.remove(PREFERENCE_FITBIT);
		editor.remove(PREFERENCE_GOOGLEFIT);
		editor.remove(PREFERENCE_INT_SETTINGS);
		editor.remove("setUsername");
		editor.apply();
		editor.commit();
		MyHandler.closeChannel(PaymentAdDiscountedActivity.this);
		FirebaseAuth mAuth = FirebaseAuth.getInstance();
		mAuth.signOut();
		if (LoginManager.getInstance() != null) {
			LoginManager.getInstance().logOut();
		}
		// These flags clear the whole task, so Back cannot return to this payment screen after
		// logout.
		Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("isLogout", true);
		startActivity(intent);
		finish();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// mHelper is null after onDestroy, or when onCreate logged out before creating it.
		if (mHelper == null) return;
		// The purchase flow returns here with request code 10001; IabHelper consumes its own
		// result, and any other result goes to super.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Starts the monthly purchase. If sku holds another active subscription, for example the
	 * yearly one, it is sent in oldSkus so the purchase replaces it. If sku is empty or already
	 * monthly_sub, oldSkus stays null.
	 */
	public void onBuyMonthlyClicked() {
		load = modelUser.getUserId() + "monthly_sub";
		List<String> oldSkus = null;
		if (!TextUtils.isEmpty(sku) && !sku.equals("monthly_sub")) {
			oldSkus = new ArrayList<>();
			oldSkus.add(sku);

		}
		try {
			// If another billing operation is in progress, the exception is swallowed and the
			// click does nothing.
			mHelper.launchPurchaseFlow(PaymentAdDiscountedActivity.this, "monthly_sub", "subs",oldSkus, 10001, purchaseListener, load);
		} catch (IabHelper.IabAsyncInProgressException e) {
		}
	}

	/**
	 * Starts the discounted yearly purchase. It uses the same monthly_sub comparison as
	 * onBuyMonthlyClicked, so an active yearly sku is passed in oldSkus while an active monthly
	 * one is not.
	 */
	public void onBuyYearButtonClicked() {
		load = modelUser.getUserId() + "lcp_aviva_discount_yearly";
		List<String> oldSkus = null;
		if (!TextUtils.isEmpty(sku) && !sku.equals("monthly_sub")) {

			oldSkus = new ArrayList<>();
			oldSkus.add(sku);
		}
		try {
			mHelper.launchPurchaseFlow(PaymentAdDiscountedActivity.this, "lcp_aviva_discount_yearly", "subs",oldSkus, 10001, purchaseListener, load);
		} catch (IabHelper.IabAsyncInProgressException e) {

		}
	}


	/**
	 * The buy buttons act only after billing setup; upgrade and logout leave this screen, and the
	 * scroll button jumps to the bottom of the offer.
	 */
	@OnClick({R.id.ad_monthly_btn, R.id.ad_upgrade_btn, R.id.ad_yearly_btn, R.id.ad_scroll_btn, R.id.logout_aviva_text})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ad_monthly_btn:
				if (is_setup) {
					onBuyMonthlyClicked();
					// The radio buttons are checked after the flow is launched; the purchase
					// listener clears them and checks them again to match the result.
					yearly_radio.setChecked(false);
					monthly_radio.setChecked(true);
				} else {
					Toast.makeText(getApplicationContext(), R.string.error_play_store, Toast.LENGTH_LONG).show();

				}
				break;
			case R.id.ad_yearly_btn:
				if (is_setup) {
					onBuyYearButtonClicked();
					monthly_radio.setChecked(false);
					yearly_radio.setChecked(true);
				} else {
					Toast.makeText(getApplicationContext(), R.string.error_play_store, Toast.LENGTH_LONG).show();

				}
				break;
			case R.id.ad_upgrade_btn:
				// Hands the same user and source on to AdWheelActivity and finishes this screen.
				startActivity(AdWheelActivity.intent(this, modelUser, source));
				finish();
				break;
			case R.id.ad_scroll_btn:
				scroller.fullScroll(ScrollView.FOCUS_DOWN);
				break;
			case R.id.logout_aviva_text:
				logOut();
		}
	}
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discounted_payment_ad);
		ButterKnife.bind(this);
		new SecureTheApp().setSecure(PaymentAdDiscountedActivity.this);
		// A user without an access token is logged out here, and the rest of the setup is skipped,
		// so mHelper stays null and the listeners' null checks return early.
		modelUser = new Gson().fromJson(getIntent().getStringExtra("modelUser"), ModelUser.class);
		if(modelUser.getToken().getAccessToken()==null){
			logOut();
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
		// The conditions text is HTML; LinkMovementMethod makes its links clickable.
		Spanned info = HtmlCompat.fromHtml(getString(R.string.text_sub_conds).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
		asCond.setMovementMethod(LinkMovementMethod.getInstance());
		asCond.setText(info);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// The token goes on both the swagger default client and the ApiInvoker singleton, so the
		// SubscriptionsApi call in getReceipt sends a Bearer header.
		io.swagger.client.Configuration defaultClient = io.swagger.client.Configuration.getDefaultApiClient();
		ApiKeyAuth Authorization = (ApiKeyAuth) defaultClient.getAuthentication("Bearer");
		Authorization.setApiKey(modelUser.getToken().getAccessToken());
		Authorization.setApiKeyPrefix("Bearer");
		ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
		ApiInvoker.getInstance().setApiKey(modelUser.getToken().getAccessToken());
		mHelper = new IabHelper(this,base64EncodedPublicKey);
		mHelper.enableDebugLogging(false);
		// Setup is asynchronous; until its callback succeeds, is_setup stays false and no receiver
		// is registered.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					return;
				}
				// Guards against the activity having been destroyed while setup was running.
				if (mHelper == null) return;
				mBroadcastReceiver = new IabBroadcastReceiver(PaymentAdDiscountedActivity.this);
				IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				registerReceiver(mBroadcastReceiver, broadcastFilter);
				is_setup = true;
				try {
					mHelper.queryInventoryAsync(inventoryListener);
				} catch (IabHelper.IabAsyncInProgressException e) {
					System.out.println("ERROR " + e.getMessage());
				}
			}
		});
	}

	/**
	 * Monthly takes priority: if both subscriptions are auto-renewing, sku becomes monthly_sub. A
	 * purchase that is not auto-renewing counts as no subscription, which resets sku to "".
	 */
	public IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (mHelper == null) return;
			if (result.isFailure()) {
				return;
			}
			Purchase monthly_subscription = inventory.getPurchase("monthly_sub");
			Purchase play_subscription = inventory.getPurchase("lcp_aviva_discount_yearly");
			if (monthly_subscription != null && monthly_subscription.isAutoRenewing()) {
				sku = "monthly_sub";
				autoRenewing = true;
			} else if (play_subscription != null && play_subscription.isAutoRenewing()) {
				sku = "lcp_aviva_discount_yearly";
				autoRenewing = true;
			} else {
				sku = "";
				autoRenewing = false;
			}

		}
	};
	/**
	 * Handles the purchase result after a 1000 ms delay. "reglock" is set to "unlock" and the
	 * radios are cleared whatever the outcome. Only a successful purchase of one of the two known
	 * SKUs reaches getReceipt.
	 */
	public IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(final IabResult result, final Purchase purchase) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					KeystoreUtility.put(getApplicationContext(), "reglock", "unlock");
					monthly_radio.setChecked(false);
					yearly_radio.setChecked(false);
					if (purchase == null) {
						return;
					}
					if (mHelper == null) return;
					if (result.isFailure()) {
						return;
					}
					// Any other SKU leaves both radios cleared and sends nothing to the backend.
					if (!purchase.getSku().equals("monthly_sub")
							&& !purchase.getSku().equals("lcp_aviva_discount_yearly")) {
						monthly_radio.setChecked(false);
						yearly_radio.setChecked(false);
					} else {
						if (purchase.getSku().equals("monthly_sub")) {
							monthly_radio.setChecked(true);
						} else
							yearly_radio.setChecked(true);

						progress.setVisibility(View.VISIBLE);
						autoRenewing = purchase.isAutoRenewing();
						sku = purchase.getSku();
						// sku is updated before the receipt is sent, so a later buy treats this
						// purchase as the one to replace.
						getReceipt(purchase);
					}
				}
			}, 1000);
		}
	};

	/**
	 * Posts the purchase to the subscriptions endpoint on a background thread, then routes the
	 * user by the response status. The progress bar is shown before the call and hidden when the
	 * result is handled.
	 */
	private void getReceipt(final Purchase purchase) {
		class sendReceipt extends AsyncTask<Void, Void, ResponseSuccess> {
			@Override
			protected ResponseSuccess doInBackground(Void... voids) {
				PostSubscriptionAndroidModel receiptModel = new PostSubscriptionAndroidModel();
				receiptModel.setSku(purchase.getSku());
				receiptModel.setPackageName(purchase.getPackageName());
				receiptModel.setPurchaseToken(purchase.getToken());
				receiptModel.setStatus("Active");
				try {
					// A listed exception falls through to an empty ResponseSuccess, so
					// onPostExecute still runs, and its status check decides the outcome.
					return new SubscriptionsApi().postSubscriptionAndroid(receiptModel);
				} catch (ApiException | InterruptedException | ExecutionException | TimeoutException ignored) {
				}
				return new ResponseSuccess();
			}

			@Override
			protected void onPostExecute(final ResponseSuccess success) {
				super.onPostExecute(success);
				if (success == null) return;
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = prefs.edit();
				// Sets tokenExpiry to "0" and clears initial_reg_token before tokenGuard runs.
				editor.putString("tokenExpiry", "0");
				editor.putBoolean("initial_reg_token", false);
				editor.apply();
				editor.commit();
				tokenGuard();
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (progress != null)
							progress.setVisibility(View.INVISIBLE);
						// Only the string status "200" counts as success; a null status or any
						// other value opens PaymentFailedActivity.
						if (success.getStatus() == null) {
							Intent i = new Intent(getApplicationContext(), PaymentFailedActivity.class);
							if (progress != null)
								progress.setVisibility(View.INVISIBLE);
							startActivity(i);
						} else if (!success.getStatus().equals("200")) {
							Intent i = new Intent(getApplicationContext(), PaymentFailedActivity.class);
							if (progress != null)
								progress.setVisibility(View.INVISIBLE);

							startActivity(i);
						} else {
							// On success, the user is remembered, marked as paid and sent as JSON
							// to LauncherActivity.
							KeystoreUtility.put(getApplicationContext(), "remembered", "true");
							Intent intent = new Intent(PaymentAdDiscountedActivity.this, LauncherActivity.class);
							modelUser.setPaid(true);
							intent.putExtra("modelUser", new Gson().toJson(modelUser));
							startActivity(intent);

						}
					}
				}, 1000);
			}


			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				progress.setVisibility(View.VISIBLE);
			}
		}
		new sendReceipt().execute();
	}


	/**
	 * Unregisters the receiver only if setup registered it. Disposing mHelper and setting it to
	 * null makes late billing callbacks return at their null checks.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
		if (mHelper != null) {
			mHelper.disposeWhenFinished();
			mHelper = null;
		}
	}

	/**
	 * Called when the purchases-updated broadcast arrives; it queries inventory again so that sku
	 * reflects purchases made outside this screen.
	 */
	@Override
	public void receivedBroadcast() {
		try {
			mHelper.queryInventoryAsync(inventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
		}
	}
}
