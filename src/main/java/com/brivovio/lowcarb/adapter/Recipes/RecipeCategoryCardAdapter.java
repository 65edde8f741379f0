/*
 * Shows each recipe of a list as a card with its title, comma-joined suitabilities, a
 * Picasso-loaded photo and a rating, and opens the recipe detail screen when the card is tapped.
 * onCreateViewHolder inflates a card and wraps it in LifeViewHolder, and onBindViewHolder fills it
 * from the RecipeItem at that position. The holder's click handlers read the same shared list to
 * pick the recipe they pass on as JSON.
 */
package com.brivovio.lowcarb.adapter.Recipes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.recipe.RecipeDetailActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.RecipeItem;

import java.util.List;

public class RecipeCategoryCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. Both binding and clicks index into it, so any change made
     * elsewhere needs a matching notify call.
     */
    private final List<RecipeItem> recipeList;
    private final Context context;
    private final LayoutInflater inflater;

    public RecipeCategoryCardAdapter(List<RecipeItem> recipeList,
                                     Context context, RecyclerView recyclerView) {
        this.recipeList = recipeList;
        this.context = context;
        // The inflater is taken once from the context and reused for every card.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View addeffView = inflater.inflate(R.layout.recipe_card_category, parent, false);
        return new LifeViewHolder(addeffView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final LifeViewHolder lifeViewHolder = (LifeViewHolder) holder;
        final RecipeItem recipeItem = recipeList.get(position);
        lifeViewHolder.recipeNameText.setText(recipeItem.getTitle());

        // For suitabilities ["Keto", "Vegan"] the loop builds "Keto, Vegan, ", and the cut below
        // leaves "Keto, Vegan".
        StringBuilder stringBuilder = new StringBuilder();
        for(String suita: recipeItem.getSuitabilities()){
            stringBuilder.append(suita);
            stringBuilder.append(", ");
        }
        // The last two characters are cut whenever there is a separator to cut. An empty list stays
        // "".
        StringBuilder stringBuilderSub = (stringBuilder.length() >= 2) ? new StringBuilder(stringBuilder.substring(0,stringBuilder.length() - 2)) : stringBuilder;

        lifeViewHolder.suitabilityText.setText(stringBuilderSub.toString());

        // Picasso rejects an empty path, so an empty photo URI shows the placeholder instead
        if ((recipeItem.getPhotoLargeUri()!=null)&& (recipeItem.getPhotoLargeUri().isEmpty())) {

            Picasso.get()
                    .load(R.drawable.recipe_image_placeholder)
                    .into(lifeViewHolder.image);
        } else {
            Picasso.get()
                    .load(recipeItem.getPhotoLargeUri())
                    .into(lifeViewHolder.image);
        }

        // The rating object is read without a null check, so every bound recipe needs one.
        lifeViewHolder.ratingBar.setRating(recipeItem.getRating().getRatingScore());

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder at the
        // position it was made for and never shares it across rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }

    public class LifeViewHolder extends ViewHolder implements View.OnClickListener {

        public final LinearLayout container;
        public final LinearLayout container2;
        public final TextView recipeNameText;
        public final TextView suitabilityText;
        public final ImageView image;
        public final RatingBar ratingBar;

        public LifeViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            container2 = itemView.findViewById(R.id.container2);
            recipeNameText = itemView.findViewById(R.id.recipe_name);
            suitabilityText = itemView.findViewById(R.id.suitablity_txt);
            image = itemView.findViewById(R.id.image);
            ratingBar = itemView.findViewById(R.id.ratingBar);

            // Taps on the photo and on both containers all lead to the same detail screen.
            image.setOnClickListener(v -> openRecipe());
            container.setOnClickListener(v -> openRecipe());
            container2.setOnClickListener(v -> openRecipe());
        }

        @Override
        public void onClick(View v) {

        }

        private void openRecipe() {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION comes back while the item is being removed or the layout is pending.
            // Indexing the list with it (-1) would throw.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Intent intent = new Intent(context, RecipeDetailActivity.class);
            Gson gson = new Gson();
            // The whole RecipeItem is serialized with Gson, so the recipe travels as one string
            // extra under "recipe_string".
            String recipeString = gson.toJson(recipeList.get(adapterPosition));
            intent.putExtra("recipe_string", recipeString);
            context.startActivity(intent);
        }

    }
}
