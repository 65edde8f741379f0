/*
 * Shows the user's saved meals in a swipeable list and passes row actions to a view model. Rows
 * call back through Callback: adding a meal asks the view model to put it on the plate, and
 * removing one shows a progress dialog and asks it to delete. Three LiveData streams bring results
 * back: items fills the adapter, plateEvent is serialized to JSON for a host RecentFoodActivity,
 * and deleteEvent closes the dialog and drops the row on success. Views are bound in onCreateView,
 * then the adapter is attached and observers registered in onViewCreated.
 */
package com.brivovio.lowcarb.ui.fooddiary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.brivovio.lowcarb.R
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeHorizontalMenuLayout
import com.brivovio.lowcarb.swiperecycleview.swiperecycleview.SwipeMenuRecyclerView
import com.brivovio.lowcarb.ui.base.BaseAdapter
import com.brivovio.lowcarb.ui.base.BaseViewHolder
import com.brivovio.lowcarb.ui.fooddiary.RecentFoodActivity
import com.brivovio.lowcarb.ui.fooddiary.viewmodels.MyMealsViewModel
import com.brivovio.lowcarb.ui.fooddiary.viewmodels.MyMealsViewModelImpl
import com.brivovio.lowcarb.utilities.CustomLinearLayoutManager
import com.brivovio.lowcarb.utilities.CustomProgressDialog

import io.swagger.client.JsonUtil
import io.swagger.client.model.FoodMealAllSuccess

class MyMealsFragment : Fragment() {

    private lateinit var recyclerView: SwipeMenuRecyclerView

    /**
     * Built on first access in setupViews; its callback reaches viewModel and dialog only when a
     * row is tapped.
     */
    private val adapter : MyMealAdapter by lazy {
        MyMealAdapter(object : Callback {
            override fun add(item: FoodMealAllSuccess) {
                viewModel.addToPlate(item.mealId.toInt())
            }

            override fun remove(item: FoodMealAllSuccess) {
                // The dialog opens before the delete request, and only the deleteEvent observer
                // dismisses it.
                dialog.show()
                viewModel.delete(item)
            }

        })
    }

    private val viewModel : MyMealsViewModel by viewModels<MyMealsViewModelImpl>()
    /**
     * Lazy because context and getString need the fragment to be attached; the dialog is first
     * built on the first remove.
     */
    private val dialog: CustomProgressDialog by lazy { CustomProgressDialog(context, getString(R.string.msg_deleting)) }

    private fun bindViews(v: View) {
        recyclerView = v.findViewById(R.id.list_entries)
    }

    private fun observe() {
        // Observing with viewLifecycleOwner ties each observer to the current view, so they stop
        // when it is destroyed and are registered again in onViewCreated.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })
        viewModel.plateEvent.observe(viewLifecycleOwner, Observer {
            (activity as? RecentFoodActivity)?.switchToMealPlateFromMyMeal(JsonUtil.serialize(it))
        })
        viewModel.deleteEvent.observe(viewLifecycleOwner, Observer {
            dialog.dismiss()
            // The first half of the pair is the delete response, where null means failure; on
            // success its message is shown as a toast and the second half is handed to removeItem
            // to drop the row.
            if (it.first == null) {
                Toast.makeText(context, R.string.msg_delete_failed, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, it.first?.message, Toast.LENGTH_SHORT).show()
                adapter.removeItem(it.second)
            }
        })
    }

    private fun setupViews() {
        recyclerView.layoutManager = CustomLinearLayoutManager(context)
        recyclerView.adapter = adapter
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val v = inflater.inflate(R.layout.fragment_my_meals, container, false)
        bindViews(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observe()
    }

    /**
     * Lets the host ask for a reload; the fetched list arrives through the items observer.
     */
    fun refreshFavourities() {
        viewModel.fetchFavourites()
    }


    interface Callback {
        fun add(item: FoodMealAllSuccess)
        fun remove(item: FoodMealAllSuccess)
    }

    inner class MyMealAdapter(val callback: Callback): BaseAdapter<FoodMealAllSuccess, MyMealAdapter.ItemHolder>() {
        override fun onCreateViewHolder(view: View, viewType: Int): ItemHolder {
            return ItemHolder(view)
        }

        override fun layoutId(viewType: Int): Int {
            return R.layout.item_food_mymeal
        }

        inner class ItemHolder(val view: View) : BaseViewHolder<FoodMealAllSuccess>(view) {


            override fun bind(item: FoodMealAllSuccess, position: Int) {
                super.bind(item, position)
                // Rows alternate colours by position, so 0 and 2 are white while 1 and 3 use
                // list_item_odd_color.
                val color = if (position % 2 == 0) R.color.white else R.color.list_item_odd_color
                rootLayout.setBackgroundColor(ContextCompat.getColor(view.context, color))


            }
            override fun bind(item: FoodMealAllSuccess) {
                // The cast requires the root of item_food_mymeal to be a
                // SwipeHorizontalMenuLayout. Both menu buttons close the menu after acting, so the
                // row slides back.
                val layout = itemView as SwipeHorizontalMenuLayout
                editView.setOnClickListener {
                    callback.add(item)
                    layout.smoothCloseMenu()
                }
                deleteView.setOnClickListener {
                    callback.remove(item)
                    layout.smoothCloseMenu()
                }
                mealNameTextView.text = item.mealName
                // Meals never show a calorie count; the second line shows item.count formatted
                // into text_meal_contains.
                caloriesTextView.visibility = View.GONE
                mealDescriptionTextView.text = mealDescriptionTextView.context.getString(R.string.text_meal_contains, item.count)
                addLayout.setOnClickListener {
                    callback.add(item)
                }
            }
            /**
             * Each getter calls findViewById on every access, so every bind looks these views up
             * again.
             */
            private val rootLayout: LinearLayout
                get() = view.findViewById(R.id.root_view)
            private val addLayout: RelativeLayout
                get() = view.findViewById(R.id.layout_add)
            private val editView: View
                get() = view.findViewById(R.id.view_edit)
            private val deleteView: View
                get() = view.findViewById(R.id.view_delete)
            private val mealNameTextView: TextView
                get() = view.findViewById(R.id.tv_food_name)
            private val mealDescriptionTextView: TextView
                get() = view.findViewById(R.id.tv_serving_size)
            private val caloriesTextView: TextView
                get() = view.findViewById(R.id.tv_kal_count)
        }
    }

}
