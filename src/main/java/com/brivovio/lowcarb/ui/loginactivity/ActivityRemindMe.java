/*
 * Shows the forgot-password confirmation for the address passed in the "email" intent extra. It
 * sends a password-reset request through ResetPasswordApi on first creation and again each time
 * Resend is tapped. A progress dialog stays up while each request runs, and both callbacks dismiss
 * it and show a toast. onDestroy dismisses the dialog stored most recently. Tapping Back finishes
 * the screen and opens ActivityAppFace.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.api.ResetPasswordApi;
import io.swagger.client.model.ResponseSuccess;

public class ActivityRemindMe extends AppCompatActivity {

    @BindView(R.id.tv_remind_text)
    TextView tvRemindText;
    @BindView(R.id.button_back)
    Button buttonBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read once in onCreate. The caller must supply extras, because getExtras() returns null when
     * there are none and the getString call would then throw.
     */
    private String email;
    /**
     * Holds only the last dialog shown. If a resend replaces an earlier dialog, that earlier one
     * is dismissed only by its own request's callback.
     */
    private CustomProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_me);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.title_forgot_password);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        email = getIntent().getExtras().getString("email");
        // The red_light colour int is put into a font tag around the spam hint, so only that
        // second string is tinted. The first string keeps its default colour.
        Spanned remindEmailSentString = HtmlCompat.fromHtml(
                getString(R.string.activity_remind_me_if_not_received_email) + "<font color='" + ContextCompat.getColor(this, R.color.red_light) + "'>" + getString(R.string.activity_remind_me_if_not_received_email_spam), HtmlCompat.FROM_HTML_MODE_LEGACY);
        tvRemindText.setText(remindEmailSentString);
        // Runs only on the first onCreate, not when the activity is recreated.
        if (savedInstanceState == null) {
            sendPasswordResetRequest();
        }
    }

    /**
     * Each call makes a new dialog and a new request. The callbacks capture that local dialog, so
     * each response dismisses the dialog shown for its own request.
     */
    private void sendPasswordResetRequest() {
        CustomProgressDialog customeProgressDialog = new CustomProgressDialog(this, getString(R.string.sending_email));
        customeProgressDialog.show();
        progressDialog = customeProgressDialog;
        new ResetPasswordApi().resetPasswordWithEmail(email, (ResponseSuccess response) -> {
                    if (customeProgressDialog != null && customeProgressDialog.isShowing()) {
                        customeProgressDialog.dismiss();
                    }
                    Toast.makeText(getApplicationContext(), R.string.reminder_sent, Toast.LENGTH_SHORT).show();
                    // Only the button label changes. Its click action stays the same: finish and
                    // open ActivityAppFace.
                    buttonBack.setText(R.string.back_to_login);
                },
                (VolleyError error) -> {
                    if (customeProgressDialog != null && customeProgressDialog.isShowing()) {
                        customeProgressDialog.dismiss();
                    }
                    // The server's message is shown only when there is both a network response and
                    // a message. For example, a timeout with no response shows email_sent_failed.
                    if ((error.networkResponse != null) && (error.getMessage() != null)) {
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getApplicationContext(), R.string.email_sent_failed, Toast.LENGTH_SHORT).show();

                });
    }

    @OnClick({R.id.button_back, R.id.button_resend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_resend:
                sendPasswordResetRequest();
                break;
            case R.id.button_back:
                // This screen is finished before ActivityAppFace is started with the clearing
                // flags.
                finish();
                Intent intent = new Intent(getApplicationContext(), ActivityAppFace.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away avoids leaking
        // its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only finishes this screen. Unlike button_back, it does not open
        // ActivityAppFace.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
