/*
 * Activity and Toolbar extension helpers. getToolBar installs the layout's toolbar as the support
 * action bar, shows the up arrow and hides the title. The two back helpers start a given activity
 * with a left slide animation and finish the current one.
 */
package com.brivovio.lowcarb.util

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.brivovio.lowcarb.R

fun FragmentActivity.hideToolbarBackButton() {
    // Activities that are not AppCompatActivity have no supportActionBar here, so the call is
    // skipped.
    val activity = this as? AppCompatActivity ?: return

    activity.hideToolbarBackButton()
}

fun AppCompatActivity.hideToolbarBackButton() {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
}

fun AppCompatActivity.backButtonHelper(prevActivity: Class<*>?) {
    startActivity(Intent(applicationContext, prevActivity))
    overridePendingTransition(R.anim.left_in, R.anim.left_out)
    finish()
}

fun AppCompatActivity.getToolBar(): Toolbar {
    // The layout must contain R.id.toolbar; otherwise backTb is null and the next line throws.
    val backTb =  findViewById<Toolbar>(R.id.toolbar)
    backTb.context.setTheme(R.style.ToolbarTheme)
    setSupportActionBar(backTb)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    return backTb

}


fun  Toolbar.setToolBarClickListener(activity : AppCompatActivity, newActivity : Class<*>?){
    // Back navigation launches newActivity with a plain Intent that has no flags, instead of
    // popping the back stack, and then finishes this activity.
    this.setNavigationOnClickListener{
        activity.startActivity(Intent(activity.applicationContext, newActivity))
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out)
        activity.finish()

    }
}
