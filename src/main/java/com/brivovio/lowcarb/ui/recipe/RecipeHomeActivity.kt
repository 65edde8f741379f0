/*
 * Hosts the recipe screens in one frame container. onCreate rebuilds the user from a JSON intent
 * extra, falling back to DashboardMainActivity.modelUser, then shows a RecipeHomeFragment built
 * from the whereTo and id extras. switchFrag swaps in a RecipeListFragment for a chosen group.
 * Both fragments go on the back stack, and onBackPressed pops them until one remains, then leaves
 * based on the source extra.
 */
package com.brivovio.lowcarb.ui.recipe

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import com.google.gson.Gson
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.model.ModelUser
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity
import com.brivovio.lowcarb.ui.menu.MenuActivity
import io.swagger.client.model.RecipeGroup

class RecipeHomeActivity : BaseActivity() {
    companion object {
        private const val userKey = "modelUser"
        private const val idKey = "id"
        private const val whereToKey = "whereTo"
        private const val sourceKey = "source"
        private const val homeValue = "home"
        private const val menuValue = "menu"
    }

    private var modelUser: ModelUser? = null
    private var source: String? = null

    private fun openMenu() {
        // Passes menuValue as the menu's source, and finishes this activity so back from the menu
        // does not return here.
        startActivity(MenuActivity.instance(this, modelUser, menuValue))
        overridePendingTransition(R.anim.left_in, R.anim.left_out)
        finish()
    }

    override fun onBackPressed() {
        // The first fragment is also on the back stack, so a count of 1 means only the home
        // fragment is showing; popping it would leave the frame empty.
        if (supportFragmentManager.backStackEntryCount >= 2) {
            supportFragmentManager.popBackStack()
            return
        }

        // With no source, super handles back before the menu opens. "home" starts the dashboard
        // without finishing this activity. Any other value takes no action.
        when (source) {
            null -> {
                super.onBackPressed()
                openMenu()
            }
            homeValue -> startActivity(DashboardMainActivity.instance(this, modelUser))
            menuValue -> openMenu()
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipe_home)

        // A missing extra gives null, which Gson turns into a null user, so the dashboard's user
        // is used instead.
        modelUser = Gson().fromJson(intent.getStringExtra(userKey), ModelUser::class.java) ?: DashboardMainActivity.modelUser
        // Without a user there is nothing to hand the fragment, so the activity closes before
        // adding one.
        if (modelUser == null) {
            finish()
            return
        }
        source = intent.getStringExtra(sourceKey)

        val whereTo = intent.getStringExtra(whereToKey)
        val id = intent.getStringExtra(idKey)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, RecipeHomeFragment.instance(modelUser!!, whereTo, id))
            addToBackStack(null)
            commit()
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        menu.findItem(R.id.action_search).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each call pushes another entry, so back returns to the previous fragment through the count
     * check.
     */
    fun switchFrag(recipeList: RecipeGroup?) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame, RecipeListFragment.instance(null, recipeList))
            addToBackStack(null)
            commit()
        }
    }
}
