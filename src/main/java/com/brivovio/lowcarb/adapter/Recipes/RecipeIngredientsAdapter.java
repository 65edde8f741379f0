/*
 * Lists a recipe's ingredients as one text line each, choosing between a short and a long format
 * by the portion name.
 */
package com.brivovio.lowcarb.adapter.Recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.RecipeIngredient;

import java.util.List;

public class RecipeIngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, with one row per ingredient.
     */
    private final List<RecipeIngredient> IngredientsList;
    private final Context context;
    private final LayoutInflater inflater;

    public RecipeIngredientsAdapter(List<RecipeIngredient> list,
                                    Context context, RecyclerView recyclerView) {
        IngredientsList = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View addeffView = inflater.inflate(R.layout.recipe_ingredient, parent, false);
        return new LifeViewHolder(addeffView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecipeIngredient item = IngredientsList.get(position);
        final LifeViewHolder lifeViewHolder = (LifeViewHolder) holder;
        // A portion name containing "Serving" (case-sensitive) uses the short form. For example,
        // quantity 2, unit "g" and title "Butter" give "2g Butter " with a trailing space. The
        // portion name must be non-null, and so must the quantity, since toString is called on it.
        if (item.getPortionName().contains("Serving")){
            lifeViewHolder.ingredientText.setText(String.format("%s%s %s ", item.getPortionQuantity().toString()
                    , item.getPortionUnit(), item.getIngredientTitle()));

        }else {
            // Other portions show the name and the measured value. For example, 1, "cup",
            // "Spinach", 30 and "g" give "1 cup Spinach (30g)".
            lifeViewHolder.ingredientText.setText(String.format("%s %s %s (%s%s)", item.getPortionQuantity().toString(), item.getPortionName(), item.getIngredientTitle(),
                    item.getPortionValue(), item.getPortionUnit()));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps each row's holder from being reused at another
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return IngredientsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }

    public class LifeViewHolder extends ViewHolder {

        public final TextView ingredientText;

        public LifeViewHolder(View itemView) {
            super(itemView);
            ingredientText = itemView.findViewById(R.id.text);
        }
    }
}
