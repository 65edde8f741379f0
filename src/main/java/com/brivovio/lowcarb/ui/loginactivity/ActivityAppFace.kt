/*
 * Landing screen that offers login and sign-up, each button opening its own activity. On creation
 * it inflates the layout, binds both buttons, attaches their click handlers and only then checks
 * the keystore for a stored token. A token longer than one character opens the auto-login screen
 * at once. This screen is not finished, so it stays on the back stack beneath the auto-login
 * screen.
 */
package com.brivovio.lowcarb.ui.loginactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.brivovio.lowcarb.KeystoreUtility
import com.brivovio.lowcarb.R

class ActivityAppFace : AppCompatActivity() {
    private lateinit var loginButton: Button
    private lateinit var signUpButton: Button

    private fun bindViews() {
        loginButton = findViewById(R.id.button_login)
        signUpButton = findViewById(R.id.button_signup)
    }

    private fun setup() {
        // Auto-login with keystore
        val token = KeystoreUtility
            .getTokenValue(applicationContext)
        // A null token, or one of zero or one characters, counts as no saved login, so the user
        // stays here and picks a button.
        if (token != null && token.length > 1) {
            val intent = Intent(this, ActivityAutoLogin::class.java)
            startActivity(intent)
        }
    }

    private fun setupViews() {
        signUpButton.setOnClickListener {
            val intent = Intent(applicationContext, QuickRegisterActivity::class.java)
            startActivity(intent)
        }

        loginButton.setOnClickListener {
            val intent =
                Intent(applicationContext, ActivityLoginAndSignUp::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_face)
        bindViews()
        setupViews()
        setup()
    }

    companion object {
        fun intent(context: Context): Intent {
            val intent = Intent(context, ActivityAppFace::class.java)
            // Clears any activities stacked above an existing instance, for callers that want to
            // return to this screen without them.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
