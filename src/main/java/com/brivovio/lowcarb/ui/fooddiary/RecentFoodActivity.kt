/*
 * Hosts a three-page tabbed pager of recent foods, saved meals and a meal plate, opened through
 * the companion's intent() builder, whose extras choose the starting tab and the plate date.
 * onCreate binds views, then reads extras, then wires the tabs and pager, and that order matters.
 * The public methods refresh the meals page, or hand a food to the plate page and switch to it.
 */
package com.brivovio.lowcarb.ui.fooddiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.ui.base.BaseActivity
import com.brivovio.lowcarb.ui.fooddiary.fragments.MyMealsFragment
import java.util.Date

class RecentFoodActivity : BaseActivity() {
    private lateinit var viewPager: ViewPager
    private lateinit var toolbar: Toolbar
    private lateinit var tabLayout: TabLayout
    /**
     * Read from the intent in data(); when true, setup() opens on the meals tab.
     */
    private var hasMeal: Boolean = false
    /**
     * Replaced from the intent before the plate page is built, because plateFragment captures it
     * only once.
     */
    private var selectedDate: Date = Date()
    private val pagerAdapter by lazy {     PagerAdapter(supportFragmentManager)}
    /**
     * Set by instantiateItem to the instance the pager actually shows, which after state restore
     * can be one the fragment manager recreated rather than one from getItem.
     */
    private var shownMeals: MyMealsFragment? = null
    private var shownPlate: MealPlateFragment? = null
    /**
     * Resolved once on first access; if read before page 1 is instantiated, it builds a fresh
     * instance and ignores any later shownMeals.
     */
    private val mealsFragment by lazy { shownMeals ?: MyMealsFragment ()}
    private val plateFragment by lazy { shownPlate ?: MealPlateFragment(selectedDate) }

    /**
     * Positions are fixed: 0 recent, 1 my meals, 2 meal plate. The tab order in setup() must
     * match.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                1 -> mealsFragment
                2 -> plateFragment
                else -> RecentFoodFragment()
            }
        }
        /**
         * Super returns the already attached fragment when there is one, so the cast records
         * whichever instance is on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (position) {
                1 -> shownMeals = fragment as? MyMealsFragment
                2 -> shownPlate = fragment as? MealPlateFragment
            }
            return fragment
        }
        override fun getCount() = 3
    }

    fun addNewMealToMyMeal() {
        mealsFragment.refreshFavourities()
    }

    /**
     * Must run before setup(), which reads hasMeal. A missing date extra yields the current time.
     */
    private fun data() {
        hasMeal = hasMeal(intent)
        selectedDate = date(intent) ?: Date()
    }

    private fun setup() {
        toolbar.setTitle(R.string.recent_foods)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener({ finish() })
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_recent))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_my_meals))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_meal_plate))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Tab to pager here, and pager to tab through the listener added below, so both stay in
        // step.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        if(hasMeal) {
            tabLayout.getTabAt(1)?.select()
            viewPager.currentItem = 1
        }
    }

    private fun setupViews() {
        viewPager = findViewById(R.id.pager)
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.tab_layout)
    }

    /**
     * setupViews fills the lateinit views that setup() uses, and data() sets the flags it reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_food)
        setupViews()
        data()
        setup()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null food is ignored and the page stays put. Otherwise the plate gets the food, then page
     * 2 shows, and the page listener moves the tab.
     */
    fun switchToMealPlate(selectedFood: String?) {
        if(selectedFood == null) return
        plateFragment.setMealPlateFood(selectedFood)
        viewPager.currentItem = 2
    }

    /**
     * Unlike switchToMealPlate, a null meal is passed on to the plate fragment.
     */
    fun switchToMealPlateFromMyMeal(selectedMeal: String?) {
        plateFragment.setMealPlateFoodFromMyMeal(selectedMeal)
        viewPager.currentItem = 2
    }

    companion object {
        private const val mealKey = "mymeal"

        /**
         * Null when the extra is absent.
         */
        private fun date(intent: Intent): Date? = intent.getSerializableExtra("selected_date") as Date?

        // The extra is always written by intent(), so its boolean value decides
        private fun hasMeal(intent: Intent): Boolean = intent.getBooleanExtra(mealKey, false)

        /**
         * For example, intent(ctx, hasMeal = true) opens on My meals with today's date; the date
         * extra is added only when non-null.
         */
        fun intent(context: Context, hasMeal: Boolean = false, date: Date? = null): Intent {
            val intent = Intent(context, RecentFoodActivity::class.java)
            intent.putExtra(mealKey, hasMeal)
            date?.let {
                intent.putExtra("selected_date", it)
            }
            return intent
        }
    }
}
