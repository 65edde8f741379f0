/*
 * Shows recipe titles as a plain list and opens the detail screen for the tapped recipe, passing
 * it as a Gson JSON string under "recipe_string". The holder's click handler reads the same list
 * the adapter binds from, using the holder's current adapter position rather than the one it was
 * bound at.
 */
package com.brivovio.lowcarb.adapter.Recipes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.recipe.RecipeDetailActivity;

import io.swagger.client.model.RecipeItem;

import java.util.List;

public class RecipeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecipeItem> recipes;
    private final Context context;
    private RecipeListAdapter.OnItemClickListener onItemClickListener;


    public RecipeListAdapter(Context context, List<RecipeItem> recipeList) {
        // The list is kept by reference, so later changes to it show up here once the adapter is
        // notified.
        this.recipes = recipeList;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has its own view type, so a holder is only reused at the position it was
        // created for.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_condtion, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        RecipeItem recipe = recipes.get(position);
        itemHolder.textViewName.setText(recipe.getTitle());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView textViewName;

        private ItemHolder(final View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or is not yet laid out. Returning
                    // here avoids indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, RecipeDetailActivity.class);
                    Gson gson = new Gson();
                    // The whole RecipeItem is serialized, so every field it holds reaches the
                    // detail screen.
                    String recipeString = gson.toJson(recipes.get(position));
                    intent.putExtra("recipe_string", recipeString);
                    context.startActivity(intent);
                }
            });
        }

    }

}
