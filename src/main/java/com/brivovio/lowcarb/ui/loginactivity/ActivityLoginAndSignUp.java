/*
 * Sign-in screen that checks the username and password, Base64-encodes the trimmed password and
 * passes both to ActivityLoginProcessing. A lockout disables the login button for a countdown. It
 * keeps its state in two preference files: minutes_left in "PreferencesName" and Tries in
 * "LoginAttempts". Every tick saves the remaining minutes, so a reopened screen or a later click
 * resumes the lock. onCreate opens ActivityAutoLogin when a token is stored and clears app data
 * when started with isLogout.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivovio.lowcarb.KeystoreUtility;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class ActivityLoginAndSignUp extends AppCompatActivity implements TextView.OnEditorActionListener {
    public HashMap<String, String> extras;
    /**
     * Lock lengths in milliseconds, indexed by timerIndex: 61000 is just over a minute and 3660000
     * is 61 minutes. The first lock uses index 0, and each lock after that uses index 1.
     */
    private static Integer[] timings;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.password_visibility)
    ImageView passwordVisibility;
    @BindView(R.id.progress_layout)
    LinearLayout progress_layout;
    @BindView(R.id.remember_me_cb)
    AppCompatCheckBox rememberMe;
    @BindView(R.id.txtPassword)
    EditText txtPassword;
    @BindView(R.id.txtUserName)
    EditText txtUserName;
    private String txt_locked, txt_mins;
    private boolean isVisible;
    /**
     * More than 4 attempts makes the next login click start a lock instead of logging in.
     */
    private int loginAttempts, timerIndex;
    /**
     * Held so onDestroy can cancel a running countdown; otherwise ticks would keep writing
     * preferences and touching the button.
     */
    private CountDownTimer lockTimer;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.button_login, R.id.tv_forgot_pw, R.id.password_visibility, R.id.back_arrow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_login: {
                KeystoreUtility utility = new KeystoreUtility();

                KeystoreUtility.put(getApplicationContext(), "remembered", rememberMe.isChecked() ? "true" : "false");


                SharedPreferences prefs1 = getSharedPreferences("PreferencesName", MODE_PRIVATE);
                Long minutesToLock = prefs1.getLong("minutes_left", 0);

                // Order matters: a saved lock of more than one minute is resumed first, then the
                // attempt count is checked, and only then is login tried. Example: minutes_left 3
                // starts a 3-minute countdown even if loginAttempts is 0.
                if (minutesToLock > 1) {
                    timer(minutesToLock);
                } else if (loginAttempts > 4) {
                    timer(0);

                } else {
                    login();

                }

                break;

            }
            case R.id.back_arrow: {
                finish();
                break;
            }
            case R.id.password_visibility: {
                showHidePassword();
                break;
            }
            case R.id.tv_forgot_pw: {
                Intent intent = new Intent(getApplicationContext(), ActivityForgotPassword.class);
                startActivity(intent);
                break;
            }
        }

    }

    private void login() {

        // Emptiness is checked on the untrimmed text, so a password of spaces passes here but
        // fails the length check below. Example: "  ab  " trims to 2 characters, which is under 6.
        if (txtUserName.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.error_msg_enter_username,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (txtPassword.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.error_msg_enter_password,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Length is checked on the trimmed text, which is also the text that is sent.
        if (txtPassword.getText().toString().trim().length() < 6) {
            Toast.makeText(this, R.string.error_pass_length_password,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            byte[] data = txtPassword.getText().toString().trim().getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            Intent intent = new Intent(getApplicationContext(), ActivityLoginProcessing.class);
            intent.putExtra("username", txtUserName.getText().toString().trim());
            intent.putExtra("pasword", base64);
            intent.putExtra("remember", true);
            startActivity(intent);
            SharedPreferences prefs = getSharedPreferences("LoginAttempts", MODE_PRIVATE);
            // Reloaded after the processing screen starts; a missing Tries entry reads as 8, which
            // is above the lock threshold of 4.
            loginAttempts = Integer.parseInt(prefs.getString("Tries", "8"));

        } catch (UnsupportedEncodingException e) {
        }
    }

    private void showHidePassword() {
        if (isVisible) {
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hide_password_off));
            txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isVisible = false;
        } else {
            passwordVisibility.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hide_password_on));
            txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isVisible = true;
        }
        // Changing the input type moves the cursor, so it is put back after the last character.
        txtPassword.setSelection(txtPassword.length());

    }

    /**
     * With more than one saved minute, counts down from that many minutes. Otherwise it uses
     * timings[timerIndex]; for example, timer(0) with timerIndex 0 runs for 61000 ms. Both
     * countdowns tick every 60000 ms and keep the button disabled until onFinish.
     */
    private void timer(long minutesleft) {

        buttonLogin.setEnabled(false);

        if (minutesleft > 1) {

            lockTimer = new CountDownTimer(minutesleft * 60000, 60000) {

                public void onFinish() {
                    buttonLogin.setEnabled(true);
                    buttonLogin.setText(R.string.text_login);
                    loginAttempts = 2;

                }

                public void onTick(long millisUntilFinished) {
                    long minutes_left;
                    // Whole minutes, rounded down; for example, 125000 ms gives 2.
                    minutes_left = (millisUntilFinished / 60000);
                    buttonLogin.setText((txt_locked) + " " + minutes_left + " " + txt_mins);

                    SharedPreferences prefs = getSharedPreferences("PreferencesName", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // A saved value of 1 or 0 is not above 1, so it does not restart a lock. The
                    // last tick's value stays in place after the countdown ends.
                    editor.putLong("minutes_left", minutes_left);
                    editor.apply();

                }
            }.start();
        } else {

            lockTimer = new CountDownTimer(timings[timerIndex], 60000) {

                public void onFinish() {
                    buttonLogin.setEnabled(true);
                    buttonLogin.setText(R.string.text_login);
                    SharedPreferences prefs = getSharedPreferences("LoginAttempts", MODE_PRIVATE);
                    loginAttempts = Integer.parseInt(prefs.getString("Tries", "8"));
                    loginAttempts = 2;
                    String attempts = String.valueOf(loginAttempts);
                    SharedPreferences.Editor editor = getSharedPreferences("LoginAttempts", MODE_PRIVATE).edit();
                    // Saves the attempt count so it survives the screen being recreated.
                    editor.putString("Tries", attempts);
                    editor.apply();

                    // Later locks from this screen use the 61-minute entry.
                    timerIndex = 1;

                }

                public void onTick(long millisUntilFinished) {
                    long minutes_left;

                    minutes_left = (millisUntilFinished / 60000);
                    buttonLogin.setText((txt_locked) + " " + minutes_left + " " + txt_mins);

                    SharedPreferences prefs = getSharedPreferences("PreferencesName", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("minutes_left", minutes_left);
                    editor.apply();

                }
            }.start();
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LowCarbApp lowCarbApp;
        // Used only for clearApplicationData when the screen is opened with isLogout.
        if (LowCarbApp.getInstance() != null) {
            lowCarbApp = LowCarbApp.getInstance();
        } else {
            lowCarbApp = new LowCarbApp();
        }
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        if (prefs.contains("initial_reg_token") && prefs.getBoolean("initial_reg_token", false)) {

            SharedPreferences.Editor editor = prefs.edit();
            new KeystoreUtility().putToken(getApplicationContext(), "");
            editor.putBoolean("initial_reg_token", false);
            editor.apply();
        }


        extras = new HashMap<>();
        setContentView(R.layout.activity_login_and_signup_new);
        ButterKnife.bind(this);
        txtPassword.setOnEditorActionListener(this);

        KeystoreUtility utility = new KeystoreUtility();
        String authToken = utility.getToken(getApplicationContext());

        // Any stored token longer than one character hands off to ActivityAutoLogin; this screen
        // is not finished and stays beneath it.
        if (authToken != null && authToken.length() > 1 && !authToken.equals("")) {


            extras.put("", "");


            Intent intent = new Intent(this, ActivityAutoLogin.class);
            startActivity(intent);
        }

        txt_locked = getString(R.string.login_locked);
        txt_mins = getString(R.string.unit_minutes);
        // loginAttempts is loaded from Tries; a missing value is written back as "0".
        loginAttempts = Integer.parseInt(getSharedPreferences("LoginAttempts", MODE_PRIVATE).getString("Tries", "0"));
        String attempts = String.valueOf(loginAttempts);
        SharedPreferences.Editor editor = getSharedPreferences("LoginAttempts", MODE_PRIVATE).edit();
        editor.putString("Tries", attempts);
        editor.apply();


        if (getIntent().getBooleanExtra("isLogout", false))
            lowCarbApp.clearApplicationData();

        timings = new Integer[]{61000, 3660000};

        long minutesToLock = getSharedPreferences("PreferencesName", MODE_PRIVATE).getLong("minutes_left", 0);
        // Resumes a lock that was still running when the screen was last closed.
        if (minutesToLock > 1) timer(minutesToLock);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the progress layout 4 seconds after each resume, including returns from
        // ActivityLoginProcessing.
        new Handler().postDelayed(() -> progress_layout.setVisibility(View.INVISIBLE), 4000);


    }

    @Override
    protected void onDestroy() {
        if (lockTimer != null) lockTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the IME action to the EditText's default handling.
        return false;
    }
}
