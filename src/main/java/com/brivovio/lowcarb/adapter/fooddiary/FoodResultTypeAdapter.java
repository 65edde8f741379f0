/*
 * Shows a list of type names, one text row each. Tapping a row calls
 * FoodResultsFragment.updateGroup with that row's adapter position. The strings are read from the
 * public types field at bind time, so replacing or changing that list needs a notify call. The
 * nested plain ViewHolder also serves as the base of FoodResultDishAdapter's holder.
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
import com.brivovio.lowcarb.ui.fooddiary.FoodResultsFragment;

import java.util.List;

public class FoodResultTypeAdapter extends RecyclerView.Adapter<FoodResultTypeAdapter.FoodTypeViewHolder> {



    public Context context;
    public List<String> types;

    public Activity activity;

    private final LayoutInflater inflater;
    public RecyclerView recyclerView;
    public FoodResultsFragment fragment;

    @Override
    public void onBindViewHolder(FoodTypeViewHolder holder, int position) {


        holder.typeNameView.setText(types.get(position));

    }

    @Override
    public int getItemCount() {
            return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are reused only for
        // the same position; onCreateViewHolder ignores the type.
        return position;
    }

    @NonNull
    @Override
    public FoodTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vItem = inflater.inflate(R.layout.food_type_row, parent, false);
        return new FoodTypeViewHolder(vItem);
    }

    public FoodResultTypeAdapter(Context context,List<String> dataList, Activity activity,RecyclerView recyclerView, FoodResultsFragment fragment) {
        this.types = dataList;
        this.context=context;
        this.activity=activity;
        this.recyclerView=recyclerView;
        this.fragment=fragment;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public class FoodTypeViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView typeNameView;
        public final LinearLayout typeLayout;

        public FoodTypeViewHolder(View foodItemView) {
            super(foodItemView);
            typeNameView = foodItemView.findViewById(R.id.tv_dish_type);
            typeLayout = foodItemView.findViewById(R.id.type_layout);
            // The tap listener sits on the type layout, so only touches inside it reach onClick.
            typeLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The position is passed without a check; it is RecyclerView.NO_POSITION (-1) when the
            // row has no current adapter position.
            fragment.updateGroup(getAdapterPosition());
        }
    }


    /**
     * A bare subclass of RecyclerView.ViewHolder that adds no fields. It exists so that holders in
     * this adapter and in FoodResultDishAdapter share one base type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View foodItemView) {
            super(foodItemView);

        }


    }


}
