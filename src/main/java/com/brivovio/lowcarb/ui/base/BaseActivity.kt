/*
 * Base activity that marks the window secure through SecureTheApp when created and validates the
 * shared token manager on every resume. It can also switch the default locale and recreate itself.
 * A flag saved in instance state keeps that recreation to a single time across the new instance.
 */
package com.brivovio.lowcarb.ui.base

import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.token.TokenManager
import com.brivovio.lowcarb.util.SecureTheApp
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    private val tokenManager: TokenManager by lazy { LowCarbApp.tokenManager }
    /**
     * Set once recreate() has run, and carried over through the saved bundle so that the rebuilt
     * activity does not recreate again.
     */
    private var alreadyRecreated = false

    companion object {
        private const val AlreadyRecreatedKey = "alreadyRecreatedKey"
    }

    open var appLocale: Locale = Locale.getDefault()

    private fun restartInLocale(locale: Locale) {
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocales(LocaleList(locale))
        val resources = this.resources
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
        if (alreadyRecreated.not()) {
            recreate()
            alreadyRecreated = true
        }
    }

    private fun secureApp() {
        SecureTheApp().setSecure(this)
    }

    fun clearToken() {
        tokenManager.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the new instance knows a recreation already happened; a
        // null bundle leaves the flag false.
        alreadyRecreated = savedInstanceState?.getBoolean(AlreadyRecreatedKey) ?: false
        super.onCreate(savedInstanceState)
        secureApp()
    }

    override fun onResume() {
        super.onResume()
        tokenGuard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AlreadyRecreatedKey, alreadyRecreated)
    }

    /**
     * Open so subclasses can replace or extend the check that runs on every resume.
     */
    open fun tokenGuard() {
        tokenManager.validate()
    }

}
