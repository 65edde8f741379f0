package com.brivovio.lowcarb.utilities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object {
        /**
         * Hides the soft keyboard that the view's window shows, whichever view has the focus.
         */
        fun forceCloseKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
