/*
 * Lists FoodItemsResponseModel search results as rows with a name and a "Total carb:" line.
 * Tapping a row passes that item and its position to FoodResultsFragment.openSaveBottomSheet. The
 * list, activity, RecyclerView and fragment are held in public fields. Rows read from the items
 * field when bound and clicked, so replacing that list requires notifying the adapter.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.food.FoodItemsResponseModel;
import com.brivovio.lowcarb.ui.fooddiary.FoodResultsFragment;

import java.util.List;

public class FoodResultDishAdapter extends RecyclerView.Adapter<FoodResultDishAdapter.FoodDishViewHolder> {



    public Context context;
    public List<FoodItemsResponseModel> items;

    public Activity activity;

    private final LayoutInflater inflater;
    public RecyclerView recyclerView;
    public FoodResultsFragment fragment;

    @Override
    public void onBindViewHolder(@NonNull FoodDishViewHolder holder, int position) {

       try {
           // The name is set before the carb line, so it still shows if reading the nutrition
           // fails.
           holder.foodNameView.setText(items.get(position).getName());
           // Any exception here is swallowed, for example one from a missing nutrition value. The
           // carb view then keeps whatever text it held before.
           holder.carbInfoView.setText("Total carb: "+items.get(position).getNutrition().getTotalCarbs().toString());

       }catch (Exception e){

       }



    }

    @Override
    public int getItemCount() {
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position, and onCreateViewHolder ignores the type.
        return position;
    }

    @NonNull
    @Override
    public FoodDishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vItem = inflater.inflate(R.layout.food_dish_row, parent, false);
        return new FoodDishViewHolder(vItem);
    }

    public FoodResultDishAdapter(Context context, List<FoodItemsResponseModel> dataList, Activity activity,RecyclerView recyclerView, FoodResultsFragment fragment) {
        this.items = dataList;
        this.context=context;
        this.activity=activity;
        this.recyclerView=recyclerView;
        this.fragment=fragment;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * The base type is FoodResultTypeAdapter's plain ViewHolder, which adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class FoodDishViewHolder extends FoodResultTypeAdapter.ViewHolder implements View.OnClickListener {

        public final TextView carbInfoView,foodNameView;
        public final LinearLayout dishLayout;

        public FoodDishViewHolder(View foodItemView) {
            super(foodItemView);
            carbInfoView = foodItemView.findViewById(R.id.tv_carb_info);
            foodNameView = foodItemView.findViewById(R.id.tv_food_name);
            dishLayout = foodItemView.findViewById(R.id.dish_layout);
            // Only the dish layout listens for taps, and onClick checks for its id before acting.
            dishLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            if(view.getId()==R.id.dish_layout){
                //Open Bottom Sheet here
                int position = getAdapterPosition();
                // A row that is being removed or rebound has no adapter position, and indexing
                // items with -1 would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                fragment.openSaveBottomSheet(items.get(position),position);

            }
        }
    }


}
