/*
 * Runs a sign-up form for a user who may arrive with an email, display name and avatar URL from a
 * social sign-in. When Continue is pressed with both agreement switches on, the form's names,
 * email, password and dd-MM-yyyy birth date are checked. If no email was passed in, a new account
 * is registered; otherwise the existing account is fetched, updated and read back. Either path
 * copies the server's user into modelUser, then opens the payment screen or redeems the voucher
 * code, which can end in the launcher screen. Back and Up sign out and clear stored tokens.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.util.SecureTheApp;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.squareup.picasso.Picasso;

import io.swagger.client.ApiInvoker;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.GeneralChecksApi;
import io.swagger.client.api.ProvidersApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.Account;
import io.swagger.client.model.AvivaProviderPoc;
import io.swagger.client.model.CheckEmailExistsModel;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;
import io.swagger.client.model.UserModelToken;
import io.swagger.client.model.Voucher;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickRegisterActivitySocial extends BaseActivity implements TextView.OnEditorActionListener, View.OnCreateContextMenuListener {

    /**
     * Set to the access token when initial registration succeeds; onCreate resets it to null.
     */
    private String temp_token;
    /**
     * Turned true once registration completes, or through setUserRegistered; while true, Continue
     * calls updatePayment instead of submitting the form again.
     */
    private Boolean user_registered;
    /**
     * User snapshot filled from server responses and passed on, as Gson JSON in the "modelUser"
     * extra, to the payment or launcher screen; its paid flag is set just before it is serialised.
     */
    private ModelUser modelUser;
    /**
     * Starts false; when true, Continue opens the password reset screen with the typed email
     * instead of submitting.
     */
    private boolean forgot_password;

    /**
     * Email passed in by the launching Intent. Non-null selects the updateUser path and locks the
     * email field; null selects registerUser.
     */
    private String email;

    /**
     * Display name and avatar URL from the Intent, shown in the header row; an empty string for
     * either hides that row.
     */
    private String displayName;
    private String userImage;


    @BindView(R.id.et_voucher_code)
    EditText etVoucherCode;
    @BindView(R.id.et_first_name)
    MenuHidingEditText etFirstName;
    @BindView(R.id.et_sur_name)
    MenuHidingEditText etSurName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.button_continue)
    ImageButton buttonContinue;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Continue does nothing but show a toast unless both switch1 and switch2 are checked.
     */
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;
    /**
     * Shows HTML from a string resource with clickable links, set up in onCreate.
     */
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.google_avatar)
    CircleImageView googleAvatar;
    @BindView(R.id.google_user)
    TextView googleUser;
    /**
     * Header row with the name and avatar passed in; onCreate hides it together with viewLine.
     */
    @BindView(R.id.google_user_layout)
    LinearLayout googleUserLayout;

    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Birth date in yyyy-MM-dd form, written by validateTime from the dd-MM-yyyy field text and
     * sent by both registerUser and updateUser.
     */
    private String date_of_birth;
    /**
     * True while the password is shown as plain text; starts false and is flipped by
     * showHidePassword.
     */
    private boolean isVisible;

    /**
     * True when the last change to the date field inserted no characters, so the date watcher does
     * not add a dash while the user deletes.
     */
    private Boolean keyDel = false;

    /**
     * Binds the views, fills in the social sign-in data, resets the registration state, and wires
     * the toolbar, agreement texts, editor actions, voucher filter and date watcher.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_register);
        ButterKnife.bind(this);

        // A missing extra leaves email null, which later routes Continue to registerUser rather
        // than updateUser.
        Intent intent = getIntent();
        email = intent.getStringExtra("email");

        if (email != null) {
            etEmail.setText(email);
            etEmail.setEnabled(false);
        }

        displayName = getIntent().getStringExtra("displayname");

        if (displayName != null) {
            googleUser.setText(displayName);
        }

        userImage = getIntent().getStringExtra("userimage");
        // Only a non-empty URL is handed to Picasso.
        if (userImage != null && !userImage.isEmpty()) {
            Picasso.get().load(userImage).into(googleAvatar);
        }

        // The row is hidden only when an extra is present but empty; when both extras are missing
        // the row stays visible with no name set.
        if("".equals(displayName) || "".equals(userImage)) {
            googleUserLayout.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }


        new SecureTheApp().setSecure(this);

        // Starts each creation with no token and no registration, so the first Continue submits
        // the form.
        temp_token = null;

        user_registered = false;

        modelUser = new ModelUser();

        toolbar_title.setText(R.string.title_sign_up);

        setSupportActionBar(toolbar);
        // Up is handled in onOptionsItemSelected, which signs out before finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Spanned terms = HtmlCompat.fromHtml(getString(R.string.i_agree_terms).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        // LinkMovementMethod makes the links in the HTML text respond to taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(terms);

        Spanned privacy = HtmlCompat.fromHtml(getString(R.string.i_agree_privacy).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(privacy);

        // Both fields route IME actions to onEditorAction, which returns false, so the keyboard's
        // default action still runs.
        etPassword.setOnEditorActionListener(this);

        etVoucherCode.setOnEditorActionListener(this);

        // Upper-cases voucher text as it is entered; updatePayment upper-cases it again before
        // sending.
        etVoucherCode.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        // inserts the separators of a dd-MM-yyyy date while typing, but not while deleting
        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count is the number of characters inserted, so zero means the edit only removed
                // text.
                keyDel = count == 0;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "07" gives length 2 and becomes "07-"; typing "03" then gives "07-03" at
                // length 5 and becomes "07-03-". Deleting back to length 5 leaves keyDel true, so
                // no dash is added.
                if((editable.length() == 2 || editable.length() == 5) && !keyDel) {
                    editable.append('-');
                }
            }
        });

    }

    /**
     * Signs out and clears stored tokens before the normal back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        removeAccess();
        super.onBackPressed();
    }

    /**
     * Continue chooses an action from the flags. Both switches are needed. forgot_password opens
     * password reset. Otherwise, when not yet registered, a non-null email updates the existing
     * account and a null email registers a new one. When already registered, Continue goes
     * straight to voucher or payment handling. The eye icon toggles password visibility.
     */
    @OnClick({R.id.button_continue, R.id.password_visibility})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_continue:
                if(switch1.isChecked()&&switch2.isChecked()) {
                    if (!forgot_password) {
                        if (!user_registered) {
                            if (email != null) {
                                updateUser();
                            } else {
                                registerUser(view);
                            }
                        } else {
                            updatePayment();
                        }
                    } else {
                        // Carries the typed email to the reset screen and closes this one.
                        Intent intent = new Intent(getApplicationContext(), ActivityForgotPassword.class);
                        intent.putExtra("email", etEmail.getText().toString());
                        startActivity(intent);
                        finish();

                    }
                }else {
                    Toast.makeText(getApplicationContext(), R.string.agree_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.password_visibility:
                showHidePassword();
                break;

        }
    }


    /**
     * An empty voucher field sends an unpaid user to the payment screen. Otherwise the code is
     * redeemed through ProvidersApi. On success, "reglock" is stored as "lock". If the user is
     * pre-eligible, the server's eligibility flag is checked next. If not, tokenExpiry is set to
     * "0" and tokenGuard runs. Then, 1500 ms later, "reglock" is set to "unlock" and "remembered"
     * to "true", and the paid user is sent to LauncherActivity. Redemption failures are handled by
     * the error listener below.
     */
    public void updatePayment() {
        if (etVoucherCode.getText().toString().isEmpty()) {

            // Marked unpaid before serialising, so the payment screen receives a user without the
            // paid flag.
            modelUser.setPaid(false);

            Intent intent = new Intent(getApplicationContext(), PaymentAdActivityNew.class);
            // The receiving screen gets a JSON copy; changes made there do not reach this
            // modelUser object.
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.putExtra("source", "reg");
            startActivity(intent);
            finish();
        } else {
            // Shown until the redemption ends, in the success Runnable, the eligibility check or
            // the error listener.
            final CustomProgressDialog progressDialog = new CustomProgressDialog(this, getString(R.string.msg_please_wait));
            progressDialog.show();

            ProvidersApi providersApi = new ProvidersApi();

            Voucher voucher = new Voucher();
            voucher.setVoucher(etVoucherCode.getText().toString().toUpperCase());

            providersApi.redeemProviderCode(voucher, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {


                    new KeystoreUtility();
                    // Stays "lock" on the pre-eligible path; only the delayed Runnable below sets
                    // it back to "unlock".
                    KeystoreUtility.put(getApplicationContext(), "reglock", "lock");

                    // The pre-eligible flag comes from the user data copied in by registerUser or
                    // updateUser, so one of them must have run first.
                    if (modelUser.getPreAvivaEligible()) {

                        checkIfCorrectVoucherUsed(progressDialog);

                    } else {
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor = preferences.edit();

                        // apply queues the write and commit writes it synchronously; both store
                        // the same edit before tokenGuard runs.
                        editor.putString("tokenExpiry", "0");
                        editor.apply();
                        editor.commit();

                        tokenGuard();

                        Handler handler = new Handler();

                        // The Runnable runs 1500 ms later on the thread that created the Handler,
                        // after tokenGuard has been called.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                new KeystoreUtility();
                                KeystoreUtility.put(getApplicationContext(), "reglock", "unlock");

                                // Set before serialising so LauncherActivity receives a paid user.
                                modelUser.setPaid(true);

                                KeystoreUtility.put(getApplicationContext(), "remembered", "true");

                                Intent intent = new Intent(getApplicationContext(), LauncherActivity.class);
                                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                                intent.putExtra("source", "reg");
                                intent.putExtra("source", "reg");
                                startActivity(intent);
                                // The dialog is dismissed after the launcher is started and before
                                // this screen finishes.
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                finish();
                            }
                        }, 1500);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    System.out.println(error.getMessage());
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Only a 400 with a body shows the server's "message"; a body without it shows
                    // the generic voucher error, as does any failure other than a 400. A 400
                    // without a body shows nothing.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                        if (error.networkResponse.data != null) {
                            // Decodes the body with the platform's default charset.
                            String responseBody = new String(error.networkResponse.data);
                            try {
                                // A body that is not JSON, or has no "message" key, throws
                                // JSONException and falls to the generic voucher toast.
                                JSONObject data = new JSONObject(responseBody);
                                String errorMessage = data.getString("message");
                                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                            } catch (JSONException te) {
                                te.printStackTrace();
                                Toast.makeText(getApplicationContext(), R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    /**
     * Signs out of Firebase and Facebook login and sets the shared ApiInvoker key to an empty
     * "Bearer" key. The stored access and refresh tokens become empty strings and tokenExpiry
     * becomes "0", so later API calls start with no session. Called on Back and Up.
     */
    private void removeAccess(){

        if(FirebaseAuth.getInstance() !=null) {
            FirebaseAuth.getInstance().signOut();
        }
        if(LoginManager.getInstance() !=null) {
            LoginManager.getInstance().logOut();
        }
        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
        ApiInvoker.getInstance().setApiKey("");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = preferences.edit();
        new KeystoreUtility().putToken(getApplicationContext(),"");
        KeystoreUtility.put(getApplicationContext(), "refresh", "");
        editor.putString("tokenExpiry", "0");
        editor.apply();
        editor.commit();
    }


    /**
     * Returning false leaves the IME action unconsumed, so the default action (such as moving
     * focus or closing the keyboard) still happens.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return false;
    }


    /**
     * Up signs out and finishes this screen, then still passes the item to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            removeAccess();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Switches the field between hidden and visible password input types and swaps the eye icon to
     * match. Changing the input type resets the cursor, so it is moved back to the end afterwards.
     */
    private void showHidePassword() {
        if (isVisible) {
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hide_password_off));
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isVisible = false;
        } else {
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hide_password_on));
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isVisible = true;
        }
        //set cursor to end
        etPassword.setSelection(etPassword.length());
    }

    /**
     * Parses day, month and year from the dd-MM-yyyy text and compares them with the date 18 years
     * ago; months from Calendar are zero-based, hence the +1. With current year Y, month 6 and day
     * 15: a year of Y-19 gives false; Y-18 with month 5 gives false; Y-18 with month 6 and day 15
     * gives false; Y-18 with month 6 and day 20 gives true. A field that cannot be parsed gives
     * false, which leaves the rejection to validateTime.
     */
    private boolean under18() {
        int year;
        int month;
        int day;
        try {
            year = Integer.valueOf(etDate.getText().toString().split("-")[2]);
            month = Integer.valueOf(etDate.getText().toString().split("-")[1]);
            day = Integer.valueOf(etDate.getText().toString().split("-")[0]);
        } catch (Exception e) {
            return false;
        }
        if (year < Calendar.getInstance().get(Calendar.YEAR) - 18) {
            return false;
        }
        if (year == Calendar.getInstance().get(Calendar.YEAR) - 18) {
            if (month < Calendar.getInstance().get(Calendar.MONTH) + 1) {
                return false;
            }
            if (month == Calendar.getInstance().get(Calendar.MONTH) + 1 && day <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: digits in a
     * name, empty names, names or password over 40 characters, invalid email, password under 8,
     * date not 10 characters, under 18, invalid date. Then the user is registered with a Base64
     * password. On success the tokens are stored, tokenGuard is called and, 1500 ms later, the
     * response is copied into modelUser. Only then does control pass to voucher or payment
     * handling.
     */
    private void registerUser(View v) {

        // find() matches a digit anywhere, so "Ann2" or "2Ann" are both rejected.
        Pattern MY_PATTERN = Pattern.compile("[0-9]+");
        if (MY_PATTERN.matcher(etFirstName.getText().toString()).find()) {
            Toast.makeText(getApplicationContext(), R.string.fname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        }

        if (MY_PATTERN.matcher(etSurName.getText().toString()).find()) {
            Toast.makeText(getApplicationContext(), R.string.lname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etFirstName.length() < 1) {
            Toast.makeText(getApplicationContext(), R.string.enter_first_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etSurName.length() < 1) {
            Toast.makeText(getApplicationContext(), R.string.enter_last_name, Toast.LENGTH_SHORT).show();
            return;
        }

        // length() counts characters as entered, so 40 passes and 41 is rejected.
        if (etFirstName.length() > 40) {
            Toast.makeText(getApplicationContext(), R.string.max_first_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etSurName.length() > 40) {
            Toast.makeText(getApplicationContext(), R.string.max_last_name, Toast.LENGTH_SHORT).show();
            return;
        }

        // The password's upper bound is checked before the email and its lower bound after it, so
        // the toasts come in that order.
        if (etPassword.length() > 40) {
            Toast.makeText(getApplicationContext(), "Password must not be longer than 40 characters", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!LowCarbApp.getInstance().isValidEmail(etEmail.getText().toString())) {
            Toast.makeText(getApplicationContext(), R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etPassword.length() < 8) {
            Toast.makeText(getApplicationContext(), R.string.password_minimum_length, Toast.LENGTH_SHORT).show();
            return;
        }

        // Exactly 10 characters fits the dd-MM-yyyy form with both dashes.
        if (etDate.length() != 10) {
            Toast.makeText(getApplicationContext(), R.string.dob_minimum_length, Toast.LENGTH_SHORT).show();
            return;
        }

        // validateTime must run after this check and before the request is built, because it
        // writes the date_of_birth sent below.
        if (under18()) {
            Toast.makeText(getApplicationContext(), R.string.over_eighteen, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!validateTime()) {
            Toast.makeText(getApplicationContext(), R.string.enter_valid_dob, Toast.LENGTH_SHORT).show();
            return;
        }

        final CustomProgressDialog progressDialog = new CustomProgressDialog(this,getString(R.string.registering_user));
        progressDialog.show();

        GeneralChecksApi generalChecksApi = new GeneralChecksApi();

        CheckEmailExistsModel checkEmailExistsModel = new CheckEmailExistsModel();
        checkEmailExistsModel.setEmail(etEmail.getText().toString());

        // UTF-8 is always supported in Java, so the empty-array fallback is not reached in
        // practice.
        byte[] data = new byte[0];
        try {
            // The password is trimmed before encoding, while the length checks above used the
            // untrimmed text; "secret12 " is sent as "secret12".
            data = etPassword.getText().toString().trim().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT adds a trailing newline, so "abc" is sent as "YWJj" followed by a line
        // break.
        String encodedPassword = Base64.encodeToString(data, Base64.DEFAULT);



        RegistrationApi registrationApi = new RegistrationApi();
        InitialRegistrationModelChildApp userModelInitialRegister = new InitialRegistrationModelChildApp();

        userModelInitialRegister.setFirstname(etFirstName.getText().toString());
        userModelInitialRegister.setSurname(etSurName.getText().toString());
        userModelInitialRegister.setEmail(etEmail.getText().toString());
        userModelInitialRegister.setDob(date_of_birth);
        userModelInitialRegister.setPassword(encodedPassword);
        userModelInitialRegister.setAppId(1);

        registrationApi.initialRegistrationChildApp(userModelInitialRegister, new Response.Listener<UserModel>() {
            @Override
            public void onResponse(final UserModel model) {

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // The access token is kept in temp_token and stored through KeystoreUtility, and
                // the refresh token under "refresh".
                temp_token = model.getToken().getAccessToken();
                SharedPreferences.Editor editor = preferences.edit();
                new KeystoreUtility().putToken(getApplicationContext(), model.getToken().getAccessToken());
                KeystoreUtility.put(getApplicationContext(), "refresh", model.getToken().getRefreshToken());
                editor.putString("tokenExpiry", "0");
                // "reglock" is stored as "lock" and initial_reg_token as true, together with
                // tokenExpiry "0", before tokenGuard is called.
                KeystoreUtility.put(getApplicationContext(), "reglock", "lock");
                editor.putBoolean("initial_reg_token", true);
                editor.apply();
                editor.commit();

                tokenGuard();

                // The Runnable runs 1500 ms later on the thread that created the Handler; the
                // dialog stays up until then.
                Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Gson gson = new Gson();
                        String json = gson.toJson(model);
                        JsonParser parser = new JsonParser();

                        // Reads fields back by their JSON names. Gson leaves null fields out when
                        // serialising, so get() returns null for them. Every field read here
                        // except avivaPoc and date_joined must be present, or the getAs call throws
                        // inside this Runnable.
                        JsonObject modelString = parser.parse(json).getAsJsonObject();

                        String first_name = modelString.get("firstname").getAsString();
                        modelUser.setFirstname(first_name);
                        String last_name = modelString.get("surname").getAsString();
                        modelUser.setSurname(last_name);
                        String email = modelString.get("email").getAsString();
                        modelUser.setEmail(email);
                        Integer user_id = modelString.get("user_id").getAsInt();
                        modelUser.setUserId(user_id);
                        String dob = modelString.get("dob").getAsString();
                        modelUser.setDob(dob);
                        String displayName = modelString.get("display_name").getAsString();
                        modelUser.setDisplayName(displayName);
                        Boolean acceptedDisplayName = modelString.get("accepted_display_name").getAsBoolean();
                        modelUser.setAcceptedDisplayName(acceptedDisplayName);
                        Boolean preAvivaEligible = modelString.get("aviva_eligible").getAsBoolean();
                        modelUser.setAvivaEligible(preAvivaEligible);
                        // The optional provider object is copied only when the server sent one, by
                        // converting its JSON into the provider model.
                        if(modelString.get("avivaPoc") !=null) {
                            JsonElement pocJson = modelString.get("avivaPoc").getAsJsonObject();
                            AvivaProviderPoc avivaProviderPoc = new Gson().fromJson(pocJson.toString(), AvivaProviderPoc.class);
                            modelUser.setAvivaPoc(avivaProviderPoc);
                        }
                        // This pre-eligible flag decides, in updatePayment, whether the server's
                        // eligibility is checked after a voucher is redeemed.
                        Boolean notRealAviva = modelString.get("isAvivaPreEligible").getAsBoolean();
                        modelUser.setPreAvivaEligible(notRealAviva);
                        if(modelString.get("date_joined") !=null) {
                            String dateJoined = modelString.get("date_joined").getAsString();
                            modelUser.setDateJoined(dateJoined);
                        }
                        Integer programCompletion = modelString.get("program_completion").getAsInt();
                        modelUser.setProgramCompletion(programCompletion);
                        JsonObject token = modelString.get("token").getAsJsonObject();
                        UserModelToken userModelToken = gson.fromJson(token.toString(), UserModelToken.class);
                        modelUser.setToken(userModelToken);
                        // From here on, API calls use the new access token as a Bearer key, as the
                        // voucher redemption and eligibility check do.
                        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
                        ApiInvoker.getInstance().setApiKey(model.getToken().getAccessToken());

                        // After this branch, user_registered becomes true and the fields stop
                        // taking focus. If the voucher then fails, the user stays here, and the
                        // next Continue calls updatePayment instead of registering again.
                        if (!etVoucherCode.getText().toString().isEmpty()) {
                            updatePayment();
                        } else {
                            Intent intent = new Intent(getApplicationContext(), PaymentAdActivityNew.class);
                            intent.putExtra("modelUser", new Gson().toJson(modelUser));
                            intent.putExtra("source", "reg");
                            startActivity(intent);
                            finish();
                        }


                        /*USER REGISTERED*/
                        user_registered = true;

                        /*DISABLE EDIT TEXT FOCUS*/

                        etEmail.setFocusable(false);
                        etFirstName.setFocusable(false);
                        etSurName.setFocusable(false);
                        etPassword.setFocusable(false);
                        etDate.setFocusable(false);

                    }
                }, 1500);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is always dismissed. A parsed non-empty message is shown; any other
                // failure shows the generic registration error.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                if (error != null && error.networkResponse != null) {
                    String responseBody = null;
                    try {
                        // The body is decoded as UTF-8; a body that is not JSON, or has no
                        // "message" key, falls to the generic toast.
                        responseBody = new String(error.networkResponse.data, "utf-8");
                        JSONObject data = new JSONObject(responseBody);
                        String message = data.getString("message");
                        // An empty message is not shown; the generic registration error is shown
                        // instead.
                        if (!message.equals("")) {
                            Toast.makeText(getApplicationContext(),message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (JSONException je) {
                    } catch (UnsupportedEncodingException uee) {
                    }
                }
                Toast.makeText(getApplicationContext(), R.string.registretion_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes the text before any "T" and splits it on dashes into day, month and year. It rejects
     * numbers that do not parse, a year in the future or more than 110 years back, a month outside
     * 1 to 12, and a day below 1 or past the end of that month. A valid date is stored as
     * yyyy-MM-dd, keeping leading zeros as typed. Text of 7 characters or fewer skips all checks,
     * sets date_of_birth to an empty string and returns true.
     */
    private boolean validateTime() {

        String dobArray[] = etDate.getText().toString().split("T");

        String actualDob = dobArray[0];
        String splitDate[] = actualDob.split("-");

        try {
            String dayOfBirth = "";

            if (actualDob.length() > 7) {

                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

                try {
                    Integer.parseInt(splitDate[2]);
                    Integer.parseInt(splitDate[1]);
                    Integer.parseInt(splitDate[0]);
                } catch (Exception e) {
                    return false;
                }


                // The month is zero-based in GregorianCalendar, hence the -1; day 1 is used only
                // to ask for the month's length.
                Calendar mycal = new GregorianCalendar(Integer.parseInt(splitDate[2]), Integer.parseInt(splitDate[1]) - 1, 1);
                if (Integer.parseInt(splitDate[2]) > calendar.get(Calendar.YEAR)) {
                    return false;
                } else if ((calendar.get(Calendar.YEAR) - 110) > Integer.parseInt(splitDate[2])) {
                    return false;
                } else if (Integer.parseInt(splitDate[1]) > 12) {
                    return false;
                } else if (Integer.parseInt(splitDate[1]) < 1 || Integer.parseInt(splitDate[0]) < 1) {
                    return false;
                } else if (Integer.parseInt(splitDate[0]) > mycal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    return false;
                }

                dayOfBirth = splitDate[2] + "-" + splitDate[1] + "-" + splitDate[0];

            }
            // Assigned on every path that reaches here, including the short-text case that leaves
            // it empty.
            date_of_birth = dayOfBirth;

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the same form checks as registerUser, then updates the existing account in steps. The
     * account is fetched, initial_reg_token is set and tokenGuard is called. After a 1500 ms wait,
     * the form's names, email and birth date are written to the account, and the user is read back
     * into modelUser. Only then does control pass to voucher or payment handling. Each step starts
     * the next from its success listener. A failure at any step closes the dialog and shows the
     * registration error, leaving the form editable for another try.
     */
    private void updateUser() {

        Pattern MY_PATTERN = Pattern.compile("[0-9]+");
        if (MY_PATTERN.matcher(etFirstName.getText().toString()).find()) {
            Toast.makeText(getApplicationContext(), R.string.fname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        }

        if (MY_PATTERN.matcher(etSurName.getText().toString()).find()) {
            Toast.makeText(getApplicationContext(), R.string.lname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etFirstName.length() < 1) {
            Toast.makeText(getApplicationContext(), R.string.enter_first_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etSurName.length() < 1) {
            Toast.makeText(getApplicationContext(), R.string.enter_last_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etFirstName.length() > 40) {
            Toast.makeText(getApplicationContext(), R.string.max_first_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etSurName.length() > 40) {
            Toast.makeText(getApplicationContext(), R.string.max_last_name, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etPassword.length() > 40) {
            Toast.makeText(getApplicationContext(), "Password must not be longer than 40 characters", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!LowCarbApp.getInstance().isValidEmail(etEmail.getText().toString())) {
            Toast.makeText(getApplicationContext(), R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etPassword.length() < 8) {
            Toast.makeText(getApplicationContext(), R.string.password_minimum_length, Toast.LENGTH_SHORT).show();
            return;
        }

        if (etDate.length() != 10) {
            Toast.makeText(getApplicationContext(), R.string.dob_minimum_length, Toast.LENGTH_SHORT).show();
            return;
        }

        if (under18()) {
            Toast.makeText(getApplicationContext(), R.string.over_eighteen, Toast.LENGTH_SHORT).show();
            return;
        }

        // Sets date_of_birth, which the delayed Runnable below writes into the account.
        if (!validateTime()) {
            Toast.makeText(getApplicationContext(), R.string.enter_valid_dob, Toast.LENGTH_SHORT).show();
            return;
        }


        final CustomProgressDialog progressDialog = new CustomProgressDialog(this,getString(R.string.registering_user));
        progressDialog.show();


        GeneralChecksApi generalChecksApi = new GeneralChecksApi();

        CheckEmailExistsModel checkEmailExistsModel = new CheckEmailExistsModel();
        checkEmailExistsModel.setEmail(etEmail.getText().toString());


        final AccountApi accountApi = new AccountApi();
        // The fetched Account object is changed and sent back, so any field not set from the form
        // goes back with its server value.
        accountApi.getAccount(new Response.Listener<Account>() {
            @Override
            public void onResponse(final Account accountSettings) {

                    /*GET NEW TOKEN*/

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("initial_reg_token", true);
                editor.apply();
                editor.commit();

                tokenGuard();

                //UPDATE USER DETAILS PUT USER
                Handler h = new Handler();
                // Waits 1500 ms on the thread that created the Handler before updating the
                // account, after tokenGuard has been called.
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        byte[] data = new byte[0];
                        try {
                            data = etPassword.getText().toString().trim().getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        final AccountApi accountApi = new AccountApi();

                        accountSettings.setUserId(accountSettings.getUserId());
                        // Only names, email and birth date come from the form; the other account
                        // fields keep the fetched values.
                        accountSettings.setFirstname(etFirstName.getText().toString());
                        accountSettings.setSurname(etSurName.getText().toString());
                        accountSettings.setEmail(etEmail.getText().toString());
                        accountSettings.setDob(date_of_birth);

                        accountApi.putAccount(accountSettings, new Response.Listener<Account>() {
                            @Override
                            public void onResponse(Account accountSettings) {


                                final UserApi userApi = new UserApi();
                                // Reads the full user back after the update, so modelUser holds
                                // server values such as the user id, flags and token.
                                userApi.getUser(new Response.Listener<UserModel>() {
                                    @Override
                                    public void onResponse(final UserModel model) {

                                        try {

                                            if (progressDialog != null && progressDialog.isShowing())
                                                progressDialog.dismiss();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        final Gson gson = new Gson();
                                        String json = gson.toJson(model);
                                        JsonParser parser = new JsonParser();

                                        // Uses the same Gson round trip as registerUser; every
                                        // field read here except the optional provider object and
                                        // date_joined must be present, or the getAs call throws
                                        // inside this listener.
                                        JsonObject modelString = parser.parse(json).getAsJsonObject();

                                        String first_name = modelString.get("firstname").getAsString();
                                        modelUser.setFirstname(first_name);
                                        String last_name = modelString.get("surname").getAsString();
                                        modelUser.setSurname(last_name);
                                        String email = modelString.get("email").getAsString();
                                        modelUser.setEmail(email);
                                        Integer user_id = modelString.get("user_id").getAsInt();
                                        modelUser.setUserId(user_id);
                                        String dob = modelString.get("dob").getAsString();
                                        modelUser.setDob(dob);
                                        Boolean preAvivaEligible = modelString.get("aviva_eligible").getAsBoolean();
                                        modelUser.setAvivaEligible(preAvivaEligible);
                                        if(modelString.get("avivaPoc") !=null) {
                                            JsonElement pocJson = modelString.get("avivaPoc").getAsJsonObject();
                                            AvivaProviderPoc avivaProviderPoc = new Gson().fromJson(pocJson.toString(), AvivaProviderPoc.class);
                                            modelUser.setAvivaPoc(avivaProviderPoc);
                                        }
                                        Boolean notRealAviva = modelString.get("isAvivaPreEligible").getAsBoolean();
                                        modelUser.setPreAvivaEligible(notRealAviva);
                                        if(modelString.get("date_joined") !=null) {
                                            String dateJoined = modelString.get("date_joined").getAsString();
                                            modelUser.setDateJoined(dateJoined);
                                        }
                                        Integer programCompletion = modelString.get("program_completion").getAsInt();
                                        modelUser.setProgramCompletion(programCompletion);
                                        JsonObject token = modelString.get("token").getAsJsonObject();
                                        UserModelToken userModelToken = gson.fromJson(token.toString(), UserModelToken.class);
                                        modelUser.setToken(userModelToken);

                                        // Unlike registerUser, this path does not set
                                        // user_registered, so a second Continue after a failed
                                        // voucher runs updateUser again.
                                        if (!etVoucherCode.getText().toString().isEmpty()) {
                                            updatePayment();
                                        } else {
                                            Intent intent = new Intent(getApplicationContext(), PaymentAdActivityNew.class);
                                            intent.putExtra("modelUser", new Gson().toJson(modelUser));
                                            intent.putExtra("source", "reg");
                                            startActivity(intent);
                                            finish();
                                        }

                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        if (progressDialog != null && progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(), R.string.registretion_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), R.string.registretion_failed, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, 1500);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), R.string.registretion_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static setter for the registration flag on a given instance; once it is true, Continue on
     * that screen goes straight to updatePayment.
     */
    public static void setUserRegistered(QuickRegisterActivitySocial user_registered, Boolean registered) {
        user_registered.user_registered = registered;
    }

    /**
     * Static entry point that runs the eligibility check on a given instance with a dialog
     * supplied by the caller.
     */
    public static void checkCorrectVoucher(QuickRegisterActivitySocial checkCorrectVoucher, Dialog progressDialog) {
        checkCorrectVoucher.checkIfCorrectVoucherUsed(progressDialog);
    }

    /**
     * Fetches the current user and uses the server's eligibility flag to judge the redeemed
     * voucher. When that flag is false, the dialog closes and a toast asks for the correct
     * voucher, leaving the user on this screen. Otherwise "remembered" is stored as "true",
     * modelUser is marked paid and sent to LauncherActivity, and this screen finishes. A failed
     * request shows the generic voucher error.
     */
    private void checkIfCorrectVoucherUsed(final Dialog progressDialog) {

        final UserApi userApi = new UserApi();
        userApi.getUser(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(final UserModel model) {

                if(!model.getAvivaEligible()) {

                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Please use the correct type of voucher!", Toast.LENGTH_LONG).show();
                }else {
                    new KeystoreUtility();
                    KeystoreUtility.put(getApplicationContext(), "remembered", "true");
                    modelUser.setPaid(true);
                    Intent intent = new Intent(getApplicationContext(), LauncherActivity.class);
                    intent.putExtra("modelUser", new Gson().toJson(modelUser));
                    intent.putExtra("source", "reg");
                    intent.putExtra("source", "reg");
                    startActivity(intent);
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
