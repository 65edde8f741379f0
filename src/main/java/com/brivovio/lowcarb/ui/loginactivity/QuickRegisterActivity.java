/*
 * A sign-up screen that checks name, email, password and date-of-birth input locally, posts an
 * initial registration, and then sends the new user to voucher redemption or to a payment screen.
 * A Continue click runs registerUser. Its success callback stores the returned tokens and the
 * response, then calls tokenGuard. A token-refresh watcher started before the request waits until
 * that response exists, then runs checkUser once. checkUser copies the response into modelUser
 * through setupUser and either redeems the entered voucher in updatePayment or opens
 * PaymentAdActivityNew. Once user_registered is set, Continue skips registration and only retries
 * payment; Back or Up signs out of Firebase and Facebook login first.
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NetworkResponse;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.util.ValidationView;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.ApiInvoker;
import io.swagger.client.api.ProvidersApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.AvivaProviderPoc;
import io.swagger.client.model.CheckEmailExistsModel;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;
import io.swagger.client.model.UserModelToken;
import io.swagger.client.model.Voucher;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlinx.coroutines.Job;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickRegisterActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnCreateContextMenuListener {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_first_name)
    MenuHidingEditText etFirstName;
    @BindView(R.id.et_sur_name)
    MenuHidingEditText etSurName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_date)
    MenuHidingEditText etDate;
    @BindView(R.id.et_voucher_code)
    EditText etVoucherCode;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.validation_upper_case_letter)
    ValidationView validationUpperCaseLetterTextView;
    @BindView(R.id.validation_lower_case_letter)
    ValidationView validationLowerCaseLetterTextView;
    @BindView(R.id.validation_number)
    ValidationView validationNumberTextView;
    @BindView(R.id.validation_special_char)
    ValidationView validationSpecialCharTextView;
    @BindView(R.id.validation_length)
    ValidationView validationLengthTextView;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;
    /**
     * Filled by validateTime as year-month-day, reordered from the dd-mm-yyyy text, and sent as
     * the registration dob.
     */
    private String date_of_birth;
    /**
     * Token-refresh watcher started by registerUser; it is cancelled and nulled on its first
     * useful emission, so checkUser runs only once.
     */
    private Job refreshJob;
    /**
     * Built empty in onCreate and filled by setupUser. It is passed on as JSON in the "modelUser"
     * extra to the next screen, with paid set according to the voucher outcome.
     */
    private ModelUser modelUser;
    private Dialog creatingAccountDialog;
    /**
     * Boxed Boolean that onCreate sets to false before any click can unbox it in onClick;
     * checkUser sets it to true.
     */
    private Boolean user_registered;
    /**
     * Registration response. The refresh watcher ignores emissions while it is still null.
     */
    private UserModel userModel;
    /**
     * Tracks whether the password is currently shown as plain text; showHidePassword flips it.
     */
    private boolean isVisible;
    /**
     * True when the last edit of the date field inserted no characters, i.e. a deletion, so the
     * dash auto-insert stays off.
     */
    private Boolean keyDel = false;

    /**
     * Used only for pre-eligible users after a voucher redeems. It re-fetches the user and moves
     * on only if the server now reports it as paid. In that case the access token from this
     * response is stored and the launcher opens. In every branch the passed dialog is dismissed if
     * it is showing.
     */
    private void checkIfCorrectVoucherUsed(Dialog dialog) {
        new UserApi().getUser(
                model -> {
                    // An unpaid result means the voucher was redeemed but did not unlock this
                    // account, so the user stays here to enter another code.
                    if (!model.getPaid()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Toast.makeText(getApplicationContext(), "Please use the correct type of voucher!", Toast.LENGTH_LONG).show();
                    } else {
                        KeystoreUtility.putTokenValue(getApplicationContext(), model.getToken().getAccessToken());
                        KeystoreUtility.put(getApplicationContext(), "remembered", "true");
                        modelUser.setPaid(true);
                        Intent intent = new Intent(QuickRegisterActivity.this, LauncherActivity.class);
                        String user_data = new Gson().toJson(modelUser);
                        intent.putExtra("modelUser", user_data);
                        intent.putExtra("source", "reg");
                        startActivity(intent);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                },
                e -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(getApplicationContext(), R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
                }
        );
    }

    /**
     * Called from the refresh watcher once the registration response is in place. A voucher in the
     * field goes to updatePayment; otherwise the payment ad screen opens and this activity
     * finishes.
     */
    private void checkUser(UserModel userModel) {
        try {
            if (creatingAccountDialog != null && creatingAccountDialog.isShowing()) {
                creatingAccountDialog.dismiss();
            }
        } catch (Exception ignored) {}
        setupUser(userModel);
        if (!etVoucherCode.getText().toString().isEmpty()) {
            updatePayment();
        } else {
            Intent ad = new Intent(QuickRegisterActivity.this, PaymentAdActivityNew.class);
            ad.putExtra("modelUser", new Gson().toJson(modelUser));
            ad.putExtra("source", "reg");

            startActivity(ad);
            finish();
        }
        // The detail fields are locked because the account now exists. Later Continue clicks go to
        // updatePayment rather than registering again.
        user_registered = true;
        etEmail.setFocusable(false);
        etFirstName.setFocusable(false);
        etSurName.setFocusable(false);
        etPassword.setFocusable(false);
        etDate.setFocusable(false);
    }

    @Override
    public void onBackPressed() {
        // Signs out before the default back handling, so leaving the screen drops any Firebase or
        // Facebook session.
        this.logout();
        super.onBackPressed();
    }

    /**
     * nextInt(max) yields 0 to max-1, so the result lies in min to min+max-1. For example,
     * getRandomInt(25, 97) gives 97 to 121.
     */
    private int getRandomInt(int max, int min) {
        return new Random().nextInt(max) + min;
    }

    private String getRandomStr() {
        // The codes 97 to 121 cast to char give the lowercase letters a through y, one per call.
        final int random = getRandomInt(25, 97);
        return Character.toString((char) random);
    }

    private void setupDebugValues() {
    }

    /**
     * Bound to six views, but only Continue and the visibility icon have cases; clicks on the
     * other four fall through and do nothing.
     */
    @OnClick({R.id.button_continue, R.id.password_visibility, R.id.et_password, R.id.et_date, R.id.et_email, R.id.et_voucher_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_continue:
                // Both switches must be checked before anything is sent; otherwise only the
                // agree_error toast appears.
                if (switch1.isChecked() && switch2.isChecked()) {
                    if (!user_registered) {
                        registerUser();
                    } else {
                        updatePayment();
                    }
                } else {
                    Toast.makeText(this, R.string.agree_error, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.password_visibility:
                showHidePassword();
                break;
        }
    }

    private void logout() {
        FirebaseAuth.getInstance().signOut();
        if (LoginManager.getInstance() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with its own toast. Digits are
     * tested with find(), so a digit anywhere rejects the name, e.g. "Ann2". Names must be 1 to 40
     * characters, the password 10 to 40, and the date exactly 10 characters (dd-mm-yyyy).
     * validateTime must stay last: it is the step that fills date_of_birth, which setDob reads
     * below.
     */
    private void registerUser() {
        final Pattern pattern = Pattern.compile("[0-9]+");
        if (pattern.matcher(etFirstName.getText().toString()).find()) {
            Toast.makeText(QuickRegisterActivity.this, R.string.fname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        } else if (pattern.matcher(etSurName.getText().toString()).find()) {
            Toast.makeText(QuickRegisterActivity.this, R.string.lname_contains_number, Toast.LENGTH_SHORT).show();
            return;
        } else if (etFirstName.length() < 1) {
            Toast.makeText(QuickRegisterActivity.this, R.string.enter_first_name, Toast.LENGTH_SHORT).show();
            return;
        } else if (etSurName.length() < 1) {
            Toast.makeText(QuickRegisterActivity.this, R.string.enter_last_name, Toast.LENGTH_SHORT).show();
            return;
        } else if (etFirstName.length() > 40) {
            Toast.makeText(QuickRegisterActivity.this, R.string.max_first_name, Toast.LENGTH_SHORT).show();
            return;
        } else if (etSurName.length() > 40) {
            Toast.makeText(QuickRegisterActivity.this, R.string.max_last_name, Toast.LENGTH_SHORT).show();
            return;
        } else if (etPassword.length() > 40) {
            Toast.makeText(QuickRegisterActivity.this, "Password must not be longer than 40 characters", Toast.LENGTH_SHORT).show();
            return;
        } else if (!LowCarbApp.getInstance().isValidEmail(etEmail.getText().toString())) {
            Toast.makeText(QuickRegisterActivity.this, R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        } else if (etPassword.length() < 10) {
            Toast.makeText(this, R.string.password_minimum_length_10, Toast.LENGTH_SHORT).show();
            return;
        } else if (etDate.length() != 10) {
            Toast.makeText(this, R.string.dob_minimum_length, Toast.LENGTH_SHORT).show();
            return;
        } else if (under18()) {
            Toast.makeText(getApplicationContext(), R.string.over_eighteen, Toast.LENGTH_SHORT).show();
            return;
        } else if (!validateTime()) {
            Toast.makeText(getApplicationContext(), R.string.enter_valid_dob, Toast.LENGTH_SHORT).show();
            return;
        }

        // Kept in a field so that checkUser or the error callback can dismiss it later.
        creatingAccountDialog = new CustomProgressDialog(QuickRegisterActivity.this, getString(R.string.registering_user));
        creatingAccountDialog.show();

        final CheckEmailExistsModel checkEmail = new CheckEmailExistsModel();
        checkEmail.setEmail(etEmail.getText().toString());

        // If UTF-8 encoding failed, the empty array would be encoded instead. The password is
        // trimmed here, although the length checks above count the untrimmed text.
        byte b[] = new byte[0];
        try {
            b = etPassword.getText().toString().trim().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        String encoded = Base64.encodeToString(b, Base64.DEFAULT);

        final InitialRegistrationModelChildApp user = new InitialRegistrationModelChildApp();
        user.setFirstname(etFirstName.getText().toString());
        user.setSurname(etSurName.getText().toString());
        user.setEmail(etEmail.getText().toString());
        user.setDob(date_of_birth);
        user.setPassword(encoded);
        user.setAppId(1);

        // The watcher is registered before the request is sent, so no refresh that follows
        // tokenGuard can be missed. Emissions are ignored until userModel is set. The first
        // emission after that cancels the job and clears refreshJob, so checkUser runs once.
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        refreshJob = LowCarbApp.tokenManager.watchRefreshedValue(coroutineScope, () -> {
            if (refreshJob != null && userModel != null) {
                refreshJob.cancel(null);
                refreshJob = null;
                checkUser(userModel);
            }

            return null;
        });

        RegistrationApi apiInstance = new RegistrationApi();
        // On success the access and refresh tokens go to the keystore, tokenExpiry is set to "0"
        // and initial_reg_token to true, and reglock is set to "lock". userModel is assigned
        // before tokenGuard, so the watcher finds it non-null whenever the refresh lands.
        apiInstance.initialRegistrationChildApp(user,
                clientUser -> {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = preferences.edit();

                    KeystoreUtility.putTokenValue(getApplicationContext(), clientUser.getToken().getAccessToken());
                    KeystoreUtility.put(getApplicationContext(), "refresh", clientUser.getToken().getRefreshToken());

                    editor.putString("tokenExpiry", "0");
                    KeystoreUtility.put(getApplicationContext(), "reglock", "lock");
                    editor.putBoolean("initial_reg_token", true);
                    editor.apply();
                    editor.commit();
                    userModel = clientUser;
                    tokenGuard();
                },
                e -> {
                    // The progress dialog is dismissed on any failure. The server's message is
                    // shown when the error body has a non-empty one, else the generic error.
                    if (creatingAccountDialog != null && creatingAccountDialog.isShowing()) {
                        creatingAccountDialog.dismiss();
                    }
                    if (e != null && e.networkResponse != null) {
                        try {
                            String json = new String(e.networkResponse.data, "utf-8");
                            JSONObject jObj = new JSONObject(json);
                            final String message = jObj.getString("message");

                            if (!message.equals("")) {
                                Toast.makeText(QuickRegisterActivity.this, message, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException | UnsupportedEncodingException ignored) {
                        }
                    }
                    Toast.makeText(QuickRegisterActivity.this, R.string.registretion_failed, Toast.LENGTH_SHORT).show();
                }
        );
    }

    /**
     * user_registered and modelUser are set right after binding, before any click handler can read
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quick_register_new);
        ButterKnife.bind(this);
        user_registered = false;
        modelUser = new ModelUser();
        toolbar_title.setText(R.string.title_sign_up);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The agreement strings hold HTML. LinkMovementMethod makes the links inside them
        // tappable.
        Spanned spanned =
                HtmlCompat.fromHtml(getString(R.string.i_agree_terms).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(spanned);

        Spanned spannedPrivacy =
                HtmlCompat.fromHtml(getString(R.string.i_agree_privacy).trim(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText(spannedPrivacy);

        etPassword.setOnEditorActionListener(this);
        // Re-runs the five password rules after every edit, so the indicator views track the text
        // as it is typed.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePassword();
            }
        });

        etVoucherCode.setOnEditorActionListener(this);

        // Forces capitals as the user types; updatePayment also upper-cases the code before
        // sending it.
        etVoucherCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        etDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted. It is 0 when text was only removed.
                keyDel = count == 0;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Insert a dash after the day and the month unless the user is deleting.
                if ((s.length() == 2 || s.length() == 5) && !keyDel) {
                    s.append('-');
                }

            }
        });
        setupDebugValues();
    }

    /**
     * Up signs out and finishes like Back. The visibility case reuses the click handler's toggle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                logout();
                finish();
                break;
            case R.id.password_visibility:
                showHidePassword();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses dd-mm-yyyy from the date field. Any missing or non-numeric part returns false here,
     * which leaves rejection to validateTime. Calendar.MONTH is zero-based, hence +1. With today
     * 15 June 2024, the cutoff year is 2006: 2005 returns false, 15-06-2006 returns false (adult
     * on the birthday), 16-06-2006 returns true, and any year from 2007 returns true.
     */
    private boolean under18() {
        int year;
        int month;
        int day;
        try {
            year = Integer.parseInt(etDate.getText().toString().split("-")[2]);
        } catch (Exception ignored) {
            return false;
        }
        try {
            month = Integer.parseInt(etDate.getText().toString().split("-")[1]);
        } catch (Exception ignored) {
            return false;
        }
        try {
            day = Integer.parseInt(etDate.getText().toString().split("-")[0]);
        } catch (Exception ignored) {
            return false;
        }


        if (year < Calendar.getInstance().get(Calendar.YEAR) - 18) {
            return false;
        }
        if (year == Calendar.getInstance().get(Calendar.YEAR) - 18) {
            if (month < Calendar.getInstance().get(Calendar.MONTH) + 1) {
                return false;
            }
            if (month == Calendar.getInstance().get(Calendar.MONTH) + 1) {
                if (day <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returning false leaves the default handling of the keyboard action in place for the password
     * and voucher fields.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * Each indicator is marked independently, so the unordered HashMap iteration does not matter.
     * matches() must cover the whole string, which is why every pattern is wrapped in .*. \W
     * counts any non-word character, including a space but not an underscore. The {10,} rule
     * mirrors the 10-character minimum in registerUser.
     */
    private void validatePassword() {
        final String pass = etPassword.getText().toString();

        new HashMap<ValidationView, String>() {{
            put(validationUpperCaseLetterTextView, "^.*[A-Z].*");
            put(validationLowerCaseLetterTextView, "^.*[a-z].*");
            put(validationNumberTextView, "^.*[0-9].*");
            put(validationSpecialCharTextView, "^.*[\\W].*");
            put(validationLengthTextView, "^.{10,}$");
        }}.forEach((view, test) -> {
            if (Pattern.compile(test).matcher(pass).matches()) {
                view.success();
            } else {
                view.error();
            }
        });
    }

    /**
     * Keeps only the text before any "T", then checks a dd-mm-yyyy date. The year must not be
     * after the current year or more than 110 years before it. The month must be 1 to 12, and the
     * day must fall within that month's real length. With 7 characters or fewer nothing is
     * checked, and date_of_birth is set to "" while the method returns true; registerUser already
     * requires 10 characters before calling it.
     */
    private boolean validateTime() {
        String format = "";
        String date = etDate.getText().toString().split("T")[0];
        String[] datearray = date.split("-");
        if (date.length() > 7) {
            Calendar c = Calendar.getInstance(TimeZone.getDefault());
            // validating max date
            try {
                // These parse-only blocks turn a missing or non-numeric part into false before the
                // unguarded parseInt calls below can throw.
                int year = Integer.parseInt(datearray[2]);
            } catch (Exception ignored) {
                return false;
            }
            try {
                int month = Integer.parseInt(datearray[1]);
            } catch (Exception ignored) {
                return false;
            }
            try {
                int day = Integer.parseInt(datearray[0]);
            } catch (Exception ignored) {
                return false;
            }
            // Day 1 of the given month, used only for its actual day count. For example,
            // "29-02-2023" fails against a maximum of 28, while "29-02-2024" passes against 29.
            Calendar test = new GregorianCalendar(Integer.parseInt(datearray[2]),
                    Integer.parseInt(datearray[1]) - 1, 1);
            if (Integer.parseInt(datearray[2]) > c.get(Calendar.YEAR)) {
                return false;
            } else if ((c.get(Calendar.YEAR) - 110) > Integer.parseInt(datearray[2])) {
                return false;
            } else if (Integer.parseInt(datearray[1]) > 12 || Integer.parseInt(datearray[1]) < 1) {
                return false;
            } else if (Integer.parseInt(datearray[0]) > test.getActualMaximum(Calendar.DAY_OF_MONTH)
                    || Integer.parseInt(datearray[0]) < 1) {
                return false;
            }
            // Reorders the parts but keeps their padding as typed, e.g. "05-03-1990" becomes
            // "1990-03-05".
            format = datearray[2] + "-" + datearray[1] + "-" + datearray[0];
        }
        try {
            date_of_birth = format;
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    /**
     * With no voucher, the user goes to the payment ad screen marked unpaid. Otherwise the code is
     * redeemed. For a pre-eligible user the paid state is then rechecked on the server; any other
     * user is marked paid and sent to the launcher. A dialog covers the request until one of these
     * outcomes.
     */
    public void updatePayment() {
        if (etVoucherCode.getText().toString().isEmpty()) {
            modelUser.setPaid(false);
            Intent intent = new Intent(this, PaymentAdActivityNew.class);
            intent.putExtra("modelUser", new Gson().toJson(modelUser));
            intent.putExtra("source", "reg");
            startActivity(intent);
            finish();
        } else {
            final CustomProgressDialog dialog = new CustomProgressDialog(this, getString(R.string.msg_please_wait));
            dialog.show();
            final Voucher voucher = new Voucher();
            voucher.setVoucher(etVoucherCode.getText().toString().toUpperCase());

            ProvidersApi apiInstance = new ProvidersApi();
            apiInstance.redeemProviderCode(voucher,
                    s -> {
                        // reglock stays "lock" here. Only the delayed non-pre-eligible path below
                        // sets it back to "unlock".
                        KeystoreUtility.put(getApplicationContext(), "reglock", "lock");
                        if (modelUser.getPreAvivaEligible()) {
                            checkIfCorrectVoucherUsed(dialog);
                        } else {
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                            SharedPreferences.Editor editor = preferences.edit();
                            // Same expiry reset as after registration, made before tokenGuard is
                            // called.
                            editor.putString("tokenExpiry", "0");
                            editor.apply();
                            editor.commit();
                            tokenGuard();
                            // The launch waits 2000 ms after tokenGuard is called. It then unlocks
                            // reglock, sets remembered, marks modelUser paid and hands it to
                            // LauncherActivity.
                            new Handler().postDelayed(() -> {
                                KeystoreUtility.put(getApplicationContext(), "reglock", "unlock");
                                KeystoreUtility.put(getApplicationContext(), "remembered", "true");
                                modelUser.setPaid(true);
                                Intent intent = new Intent(QuickRegisterActivity.this, LauncherActivity.class);
                                String user_data = new Gson().toJson(modelUser);
                                intent.putExtra("modelUser", user_data);
                                intent.putExtra("source", "reg");
                                startActivity(intent);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                finish();
                            }, 2000);
                        }

                    },
                    e -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        NetworkResponse response = e.networkResponse;
                        // Only a 400 response shows the server's "message", or the generic text if
                        // its body is not JSON. A 400 with no body shows no toast, and any other
                        // failure shows the generic voucher message.
                        if (response != null && response.statusCode == 400) {
                            if (response.data != null) {
                                final String data = new String(response.data);

                                try {
                                    JSONObject obj = new JSONObject(data);
                                    Toast.makeText(this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                                } catch (JSONException ignored) {
                                    Toast.makeText(this, R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(this, R.string.msg_voucher_code_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
            );
        }
    }

    /**
     * Round-trips the model through Gson so fields are read by their serialized names. Gson omits
     * null fields by default, so get() returns null for them. Only date_joined and avivaPoc are
     * guarded: any other missing field throws and ends the copy at that point. The bearer key
     * setup below runs regardless.
     */
    private void setupUser(UserModel userModel) {
        try {
            final Gson gson = new Gson();
            final String json = gson.toJson(userModel);

            final JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();

            final String first_name = jsonObject.get("firstname").getAsString();
            modelUser.setFirstname(first_name);

            final String surname = jsonObject.get("surname").getAsString();
            modelUser.setSurname(surname);

            final String email = jsonObject.get("email").getAsString();
            modelUser.setEmail(email);

            final Integer user_id = jsonObject.get("user_id").getAsInt();
            modelUser.setUserId(user_id);

            final String dob = jsonObject.get("dob").getAsString();
            modelUser.setDob(dob);

            final String display_name = jsonObject.get("display_name").getAsString();
            modelUser.setDisplayName(display_name);

            final Boolean accepted_display_name = jsonObject.get("accepted_display_name").getAsBoolean();
            modelUser.setAcceptedDisplayName(accepted_display_name);

            final Boolean avivaEligible = jsonObject.get("aviva_eligible").getAsBoolean();
            modelUser.setAvivaEligible(avivaEligible);

            // Guarded like date_joined; an absent key skips this copy instead of throwing.
            if (jsonObject.get("avivaPoc") != null) {
                final JsonObject poc = jsonObject.get("avivaPoc").getAsJsonObject();
                AvivaProviderPoc avivaProviderPoc = new Gson().fromJson(poc.toString(), AvivaProviderPoc.class);
                modelUser.setAvivaPoc(avivaProviderPoc);
            }

            final Boolean preAvivaEligible = jsonObject.get("isAvivaPreEligible").getAsBoolean();
            modelUser.setPreAvivaEligible(preAvivaEligible);

            // Allowed to be absent, like avivaPoc; every earlier field is already copied when this
            // is reached.
            if (jsonObject.get("date_joined") != null) {
                final String date_joined = jsonObject.get("date_joined").getAsString();
                modelUser.setDateJoined(date_joined);
            }

            final Integer program_completion = jsonObject.get("program_completion").getAsInt();
            modelUser.setProgramCompletion(program_completion);

            // The nested token object is rebuilt as a UserModelToken through a second Gson pass.
            final JsonObject jToken = jsonObject.get("token").getAsJsonObject();

            final UserModelToken userModelToken = new Gson().fromJson(jToken.toString(), UserModelToken.class);
            modelUser.setToken(userModelToken);

        } catch (Exception ignored) {}
        // The API key is read from the passed userModel's own token, not from the copy above, so
        // it is set even when the copy stopped early.
        ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
        ApiInvoker.getInstance().setApiKey(userModel.getToken().getAccessToken());
    }

    /**
     * Switches between the masked and visible password input types and swaps the icon to match.
     */
    private void showHidePassword() {
        if(isVisible){
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.hide_password_off));
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isVisible = false;
        }else {
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.hide_password_on));
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isVisible = true;
        }
        // Changing the input type can move the cursor, so it is placed back at the end of the
        // text.
        etPassword.setSelection(etPassword.length());
    }

}
