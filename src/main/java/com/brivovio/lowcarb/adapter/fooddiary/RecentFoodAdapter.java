/*
 * Shows recent foods as a striped RecyclerView list and, when a row's add area is tapped, settles
 * on one serving for that food and hands it to the activity's switchToMealPlate as JSON. A food
 * carrying a serving id is first looked up in the local database. If that gives no match, or there
 * is no serving id, the servings are fetched with FoodDiaryApi. A single serving is used at once;
 * several open a ListPopupWindow, and the pick comes back through onItemClick. Each path refills
 * the shared servings list and selectedFood before setFoodToMealPlate reads the list at an index
 * and writes that serving into selectedFood.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.persistance.LCPDBHelper;
import com.brivovio.lowcarb.ui.fooddiary.RecentFoodActivity;
import com.brivovio.lowcarb.ui.fooddiary.RecentFoodFragment;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.FoodDiaryApi;
import io.swagger.client.model.FoodByIdSuccess;
import io.swagger.client.model.FoodServing;
import io.swagger.client.model.MealPlateFood;

import java.util.ArrayList;
import java.util.List;

public class RecentFoodAdapter extends RecyclerView.Adapter<RecentFoodAdapter.RecentFoodViewHolder> implements AdapterView.OnItemClickListener {

    /**
     * Kept as the caller's list; getItemCount and binding read it directly.
     */
    private final List<MealPlateFood> mFoodList;
    private final Context context;
    private final LayoutInflater inflater;
    private final RecentFoodFragment fragment;
    /**
     * Candidate servings for the food being added. The index passed to setFoodToMealPlate points
     * into this list, and every add path clears and refills it first.
     */
    private final List<FoodServing> servings;
    private final LCPDBHelper lcpdbHelper;
    private final RecentFoodActivity activity;
    /**
     * Created on the first popup and reused for later ones; onItemClick dismisses it before using
     * the pick.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Food being added. setFoodToMealPlate writes the chosen serving's fields into it before
     * serializing it.
     */
    private MealPlateFood selectedFood;

    public RecentFoodAdapter(List<MealPlateFood> foodList, Context context, RecentFoodFragment mRecentFoodFragment,RecentFoodActivity activity) {
        mFoodList = foodList;
        this.context = context;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = mRecentFoodFragment;
        servings = new ArrayList<>();
        lcpdbHelper = LCPDBHelper.getInstance(this.context);
        this.activity = activity;
    }

    @Override
    public RecentFoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recent_food_row, parent, false);
        return new RecentFoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentFoodViewHolder vh, final int position) {

        // Set on every bind because row views are recycled; otherwise a reused row keeps its
        // earlier color. For example, position 3 gets list_item_odd_color and position 4 gets
        // white.
        if (position % 2 == 0) {
            vh.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            vh.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
        }

        // Final so the click listener below can capture this row's item.
        final MealPlateFood a = mFoodList.get(position);
        vh.tv_food_name.setText(a.getFoodName());
        vh.tv_serving_size.setText(a.getServingDescription());

        vh.layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The local lookup needs both the food id and the serving id. A null result
                    // falls back to the network fetch, keyed by getFoodId rather than getFsFoodId.
                    if (a.getFsServingId() != null) {
                        MealPlateFood displayFood = lcpdbHelper.getFoodServingById(a.getFsFoodId(), a.getFsServingId());
                        if (displayFood != null) {
                            selectedFood = displayFood;
                            // Wraps the local record as a single FoodServing so that
                            // setFoodToMealPlate(0) can read it the same way as a serving from the
                            // API.
                            servings.clear();
                            FoodServing serving = new FoodServing();
                            serving.setServingId(displayFood.getFsServingId());
                            serving.setServingDescription(displayFood.getServingDescription());
                            serving.setNutrients(displayFood.getNutrients());

                            serving.setMeasurementDescription(displayFood.getMeasurementDescription());
                            serving.setServingDescription(displayFood.getServingDescription());
                            serving.setMetricServingUnit(displayFood.getMetricServingUnit());
                            servings.add(serving);
                            setFoodToMealPlate(0);
                        }else
                            getServings(a.getFoodId(), vh);
                    } else
                        getServings(a.getFoodId(), vh);
                } catch (Exception e) {
                    // Any failure on this path is logged and shown as a toast; nothing is added.
                    e.printStackTrace();
                    Toast.makeText(context, "An error occured! try again later.", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Shows the row's progress bar while the request runs. Both the success and error listeners
     * hide it again.
     */
    private void getServings(Integer foodId,RecentFoodViewHolder vh) {
        FoodDiaryApi api = new FoodDiaryApi();
        vh.progress.setVisibility(View.VISIBLE);
        api.fatSecretFoodById(foodId, new Response.Listener<FoodByIdSuccess>() {
            @Override
            public void onResponse(FoodByIdSuccess response) {
                try {
                    vh.progress.setVisibility(View.GONE);
                    // The picker popup opens only when more than one serving comes back. Otherwise
                    // the first serving is taken. An empty list throws at get(0) and reaches the
                    // catch, which shows the toast.
                    if (response.getFood().getServings().size()>1) {
                        showPopup(response, vh.tv_serving_size);
                    }else {
                        servings.clear();
                        servings.add(response.getFood().getServings().get(0));
                        // Only the name and id are set here; the serving fields are filled in by
                        // setFoodToMealPlate.
                        MealPlateFood food=new MealPlateFood();
                        food.setFoodName(response.getFood().getFoodName());
                        food.setFoodId(response.getFood().getFoodId());
                        selectedFood = food;
                        setFoodToMealPlate(0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "An error occured! try again later.", Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a request error the spinner is hidden and nothing is shown to the user.
                error.printStackTrace();
                vh.progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFoodList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Returns the width of the widest popup item. Each item is measured unconstrained inside a
     * throwaway FrameLayout, and the item view is reused as convertView until the view type
     * changes. Items of 120, 180 and 150 px give 180; an empty adapter gives 0.
     */
    private int measureContentWidth(ListAdapter listAdapter) {
        ViewGroup mMeasureParent = null;
        int width = 0;

        View itemView = null;
        int itemType = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > width) {
                width = itemWidth;
            }
        }

        return width;
    }

    /**
     * The tapped popup row i matches servings index i, because showPopup builds the popup strings
     * in list order.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        listPopupWindow.dismiss();
        setFoodToMealPlate(i);
    }

    /**
     * Needs a filled servings list and a set selectedFood. It fixes the quantity at one serving
     * and copies the serving's id, description and nutrients onto selectedFood.
     */
    private void setFoodToMealPlate(int i) {
        FoodServing serving = servings.get(i);
        selectedFood.setServings(Float.parseFloat("1"));
        selectedFood.setServingId(serving.getServingId());
        selectedFood.setServingDescription(serving.getServingDescription());
        selectedFood.setNutrients(serving.getNutrients());
        String data = JsonUtil.serialize(selectedFood);
        activity.switchToMealPlate(data);
    }

    /**
     * Resets selectedFood and servings for the fetched food, then builds an array of descriptions
     * that runs parallel to servings, so popup position i is servings index i.
     */
    private void showPopup(FoodByIdSuccess response, TextView tv_serving_size) {
        try {
            servings.clear();
            MealPlateFood food=new MealPlateFood();
            food.setFoodName(response.getFood().getFoodName());
            food.setFoodId(response.getFood().getFoodId());
            selectedFood = food;
            servings.addAll(response.getFood().getServings());
            String[] list = new String[servings.size()];
            for (int i = 0; i < servings.size(); i++) {
                list[i] = servings.get(i).getServingDescription();
            }

            if (listPopupWindow == null) {
                listPopupWindow = new ListPopupWindow(context);
            }

            final ListAdapter adapter = new ArrayAdapter<>(context, R.layout.serving_list_item, list);
            // The adapter is attached only when a fragment was supplied, and the call is posted to
            // that fragment's activity's UI thread.
            if (fragment != null) {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listPopupWindow.setAdapter(adapter);
                    }
                });
            }

            listPopupWindow.setAnchorView(tv_serving_size);

            // Sizes the popup to its widest serving description.
            listPopupWindow.setContentWidth(measureContentWidth(adapter));

            listPopupWindow.setModal(true);

            // Popup clicks go to this adapter's onItemClick.
            listPopupWindow.setOnItemClickListener(this);

            listPopupWindow.setDropDownGravity(Gravity.END);

            listPopupWindow.show();

        } catch (Exception e) {
            // Failures here are only logged, with no toast.
            e.printStackTrace();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Static nested class, not tied to an adapter instance.
     */
    public static class RecentFoodViewHolder extends ViewHolder {

        private final TextView tv_food_name;
        private final TextView tv_serving_size;
        private final ProgressBar progress;
        private final RelativeLayout layout_add;
        private final LinearLayout root_view;

        public RecentFoodViewHolder(View itemView) {
            super(itemView);
            tv_food_name = (TextView) itemView.findViewById(R.id.tv_food_name);
            tv_serving_size = (TextView) itemView.findViewById(R.id.tv_serving_size);
            progress = (ProgressBar) itemView.findViewById(R.id.progress);
            layout_add = (RelativeLayout) itemView.findViewById(R.id.layout_add);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);
            // The whole-row listener has an empty body; only layout_add starts an add.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
