/*
 * Redeems a voucher in two network steps. First a hand-built OkHttp POST sends the code; then a
 * UserApi Volley call refetches the user and checks the eligibility flag. The POST runs in an
 * AsyncTask, and its Boolean result plus the message field carry the outcome back to the UI
 * thread. The submit button stays disabled from the tap until a failure path enables it again.
 * When the user is eligible, the refreshed user, internal and source go to the next screen.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.api.UserApi;
import io.swagger.client.model.UserModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes a voucher code, redeems it with the server, then confirms eligibility before opening
 * SubsInstructionSuccessActivity.
 */
public class InsuranceSubsVoucher extends BaseActivity {
    /**
     * These extra keys are used by intent(). onCreate reads modelUser and source under the same
     * literal strings.
     */
    private static final String voucherKey = "voucher";
    private static final String userKey = "modelUser";
    private static final String sourceKey = "source";
    private static final String subscriptionInfoKey = "subscriptionInfo";

    @BindView(R.id.subs_voucher)
    EditText subs_voucher;
    @BindView(R.id.subs_voucher_btn)
    Button subs_voucher_btn;
    @BindView(R.id.arrow_back_button)
    ImageView arrow_back_button;
    @BindView(R.id.subs_message_holder)
    LinearLayout subs_message_holder;
    @BindView(R.id.subs_message)
    TextView subs_message;

    public String internal;
    public ModelUser user;
    public String source;
    /**
     * Set by the background redeem task from the server's message field and read by onPostExecute
     * on the UI thread. After an exception it keeps whatever it held before.
     */
    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_subs_voucher);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        Intent intent = getIntent();
        SecureTheApp secureTheApp = new SecureTheApp();
        secureTheApp.setSecure(this);
        String userStr = intent.getStringExtra("modelUser");
        source = intent.getStringExtra("source");
        // internal stays null when this screen is started through intent(), which adds no internal
        // extra; onCreate also never reads the voucher or subscriptionInfo extras.
        internal = intent.getStringExtra("internal");
        user = gson.fromJson(userStr, ModelUser.class);

        arrow_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        subs_voucher_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fully empty field is rejected here; whitespace-only input is sent as
                // typed.
                if(subs_voucher.getText().toString().equals("")){
                    subs_message_holder.setVisibility(View.VISIBLE);
                    subs_message.setText("Please enter a voucher code!");
                } else {
                    // Disabling before the request blocks a second submission. Each failure path
                    // re-enables the button, while the success path leaves it off as the next
                    // screen opens.
                    subs_voucher_btn.setEnabled(false);
                    submitVouvher(subs_voucher.getText().toString());
                }
            }
        });


        subs_voucher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous attempt's error state: red text returns to azure
                // and the message row hides.
                subs_voucher.setTextColor(getResources().getColor(R.color.azure));
                subs_message_holder.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Back is reported as unhandled instead of reaching the default handling, and onBackPressed is
     * empty too, so the arrow button is the way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the redeem call off the UI thread in a local AsyncTask. Its Boolean result decides
     * between starting the eligibility check and showing the server's message.
     */
    private void submitVouvher(String vCode) {
        class getTypes extends AsyncTask<Void, Boolean, Boolean> {
            @Override
            public Boolean doInBackground(Void... params) {
                KeystoreUtility keystoreUtility = new KeystoreUtility();
                OkHttpClient client = new OkHttpClient();

                MediaType mediaType = MediaType.parse("application/json");
                // JSONObject.quote escapes the code into a JSON string, so input ab"c is sent as
                // {"voucher":"ab\"c"}.
                RequestBody body = RequestBody.create(mediaType, "{\"voucher\":" + JSONObject.quote(vCode) + "}");
                // The base path comes from the default swagger ApiClient, so this request goes to
                // the same server as UserApi. The bearer token is read from the keystore on each
                // call.
                Request request = new Request.Builder()
                        .url(io.swagger.client.Configuration.getDefaultApiClient().getBasePath() + "/providers/redeem")
                        .post(body)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("cache-control", "no-cache")
                        .addHeader("User-Agent", "Swagger-Codegen/1.0.0/android")
                        .addHeader("Authorization", "Bearer " + keystoreUtility.getToken(getApplicationContext()))
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*")
                        .build();

                try {
                    okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));

                    String responseBody = response.body().string();
                    // The body must be a JSON object with an error field. getString coerces a
                    // boolean false and the string "false" to the same text, while a missing field
                    // or a non-JSON body throws JSONException.
                    String error = (new JSONObject(responseBody)).getString("error");

                    // The HTTP status does not change the outcome: both branches succeed only when
                    // error is "false", and otherwise keep the message field.
                    if (response.isSuccessful()) {
                        if(error.equals("false")) return true;
                        JSONObject jObject = new JSONObject(responseBody);
                        message = jObject.getString("message");
                        return false;
                    } else {
                        if(error.equals("false")) return true;
                        JSONObject jObject = new JSONObject(responseBody);
                        message = jObject.getString("message");
                        return false;
                    }
                } catch (IOException | JSONException e) {
                    // The catch path re-enables the button from the background thread, and
                    // onPostExecute then runs its failure branch as well.
                    runOnUiThread(() -> subs_voucher_btn.setEnabled(true));
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean response) {
                super.onPostExecute(response);
                // Success goes straight to the eligibility check, and the button stays disabled
                // until that check reports back.
                if (response == true) {
                    verifyEligibility(InsuranceSubsVoucher.this);
                } else {
                    subs_voucher_btn.setEnabled(true);
                    subs_voucher.setTextColor(getResources().getColor(R.color.red_light));
                    subs_message_holder.setVisibility(View.VISIBLE);
                    subs_message.setText(message);
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
        }
        new getTypes().execute();
    }

    @Override
    public void onBackPressed() {
        //do nothing
    }

    /**
     * Refetches the user after redemption because the redeem response is not read for user data.
     * Only the server's eligibility flag decides whether the voucher was the right kind.
     */
    private void checkIfCorrectVoucherUsed(){
        new UserApi().getUser(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel userModelA) {
                // When the user is eligible, each listed field of the fetched model overwrites the
                // local user. Fields not copied keep the values that came in through the modelUser
                // extra.
                if(userModelA.getAvivaEligible() == true) {
                    user.setCountry(userModelA.getCountry());
                    user.setCoverPhoto(userModelA.getCoverPhoto());
                    user.setDateJoined(userModelA.getDateJoined());
                    user.setDiabetesType(userModelA.getDiabetesType());
                    user.setDiagnosisYear(userModelA.getDiagnosisYear());
                    user.setDisplayName(userModelA.getDisplayName());
                    user.setAcceptedDisplayName(userModelA.getAcceptedDisplayName());
                    user.setDob(userModelA.getDob());
                    user.setEmail(userModelA.getEmail());
                    user.setFirstname(userModelA.getFirstname());
                    user.setGender(userModelA.getGender());
                    user.setLanguage(userModelA.getLanguage());
                    user.setPaid(userModelA.getPaid());
                    user.setProfileThumb(userModelA.getProfileThumb());
                    user.setProfileUrl(userModelA.getProfileUrl());
                    user.setProgramCompletion(userModelA.getProgramCompletion());
                    user.setStats(userModelA.getStats());
                    user.setSurname(userModelA.getSurname());
                    user.setTakesMedication(userModelA.getTakesMedication());
                    user.setTestsBlood(userModelA.getTestsBlood());
                    user.setToken(userModelA.getToken());
                    user.setUserId(userModelA.getUserId());
                    user.setAvivaEligible(userModelA.getAvivaEligible());
                    user.setWasAvivaEligible(userModelA.getWasAvivaEligible());
                    user.setIsVoucherRedeemed(userModelA.getIsVoucherRedeemed());
                    user.setAvivaLogo(userModelA.getAvivaLogo());
                    user.setAvivaPoc(userModelA.getAvivaPoc());
                    user.setPreAvivaEligible(userModelA.getPreAvivaEligible());

                    Intent intent = new Intent(getApplicationContext(), SubsInstructionSuccessActivity.class);
                    Gson gson = new Gson();
                    String userStr = gson.toJson(user);
                    // internal is passed Gson-encoded, unlike the raw strings this screen
                    // received: abc arrives as "abc" with quotes, and null arrives as the text
                    // null.
                    String internalStr = gson.toJson(internal);
                    String sourceStr = source;
                    intent.putExtra("modelUser", userStr);
                    intent.putExtra("internal", internalStr);
                    intent.putExtra("source", sourceStr);
                    startActivity(intent);
                } else {
                    // A redeemed code that leaves the user ineligible counts as the wrong voucher
                    // type and gets a fixed message instead of one from the server.
                    subs_voucher_btn.setEnabled(true);
                    subs_voucher.setTextColor(getResources().getColor(R.color.red_light));
                    subs_message_holder.setVisibility(View.VISIBLE);
                    subs_message.setText("Please use the correct type of voucher!");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed user fetch only re-enables the button; no message is shown and the
                // entered code stays as typed.
                subs_voucher_btn.setEnabled(true);
            }
        });
    }

    /**
     * A Helper method to create an intent to start this activity with
     */
    public static Intent intent(Context context, ModelUser modelUser, boolean voucherUsed, String source, String subscriptionInfo) {
        Intent intent = new Intent(context, InsuranceSubsVoucher.class);
        Gson gson = new Gson();
        intent.putExtra(userKey, gson.toJson(modelUser));
        // voucherUsed is encoded as the string "true" or "false", the form
        // InsuranceSubsCheckerActivity compares against.
        intent.putExtra(voucherKey, voucherUsed? "true" : "false");
        intent.putExtra(subscriptionInfoKey, subscriptionInfo);
        intent.putExtra(sourceKey, source);
        return intent;
    }

    /**
     * Static entry point to the private eligibility check of the given instance.
     */
    public static void verifyEligibility(InsuranceSubsVoucher activity) {
        activity.checkIfCorrectVoucherUsed();
    }

    /**
     * Static entry point to the private redeem call. Unlike the click handler, it neither rejects
     * an empty code nor disables the button.
     */
    public static void submitVoucherCode(InsuranceSubsVoucher activity, String vCode) {
        activity.submitVouvher(vCode);
    }

}
