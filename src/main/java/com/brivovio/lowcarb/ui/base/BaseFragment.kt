/*
 * Fragment base that validates the shared token manager on both pause and resume, and can send a
 * synthetic back key-down to its host activity.
 */
package com.brivovio.lowcarb.ui.base

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.brivovio.lowcarb.LowCarbApp
import com.brivovio.lowcarb.token.TokenManager

abstract class BaseFragment : Fragment() {
    private val tokenManager: TokenManager by lazy {
        LowCarbApp.tokenManager
    }

    /**
     * Does nothing while detached, because activity is then null.
     */
    fun back() {
        activity?.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.KEYCODE_BACK, 0))
    }

    open fun onBack() {}

    override fun onPause() {
        super.onPause()
        tokenGuard()
    }

    override fun onResume() {
        super.onResume()
        tokenGuard()
    }

    fun tokenGuard() {
        tokenManager.validate()
    }
}
