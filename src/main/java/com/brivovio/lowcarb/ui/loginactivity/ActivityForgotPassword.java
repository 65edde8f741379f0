/*
 * Collects an e-mail address and moves on to ActivityRemindMe. onClick checks the address, passes
 * it as the "email" extra, and closes this screen.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;

/**
 * Asks for the account's e-mail address and hands it to ActivityRemindMe, which sends the
 * password-reset request.
 */
public class ActivityForgotPassword extends AppCompatActivity {

    EditText et_email;
    Button buttonRemindme;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.title_forgot_password);
        setSupportActionBar(toolbar);
        // The Up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * A trimmed address that fails LowCarbApp's isValidEmail only shows a toast and keeps the
     * screen open.
     */
    public void onClick() {
        String email = et_email.getText().toString().trim();
        if (!LowCarbApp.getInstance().isValidEmail(email)) {
            Toast.makeText(this, R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ActivityRemindMe.class);
        intent.putExtra("email", email);
        startActivity(intent);
        // Finishing here means Back from ActivityRemindMe skips this screen.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow just closes the screen; every item, Up included, still returns the result
        // of super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
