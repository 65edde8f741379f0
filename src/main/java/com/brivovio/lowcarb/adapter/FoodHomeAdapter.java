/*
 * Shows recipe preview cards and labels rows 0, 1 and 2 as Breakfast, Lunch and Dinner. Each card
 * can be opened, favourited or refreshed. A tap on the image or on either container turns the item
 * into JSON with Gson and starts RecipeDetailActivity. The heart icon posts a favourite on an
 * AsyncTask. The refresh icon asks RecipesApi for today's recipes and rebuilds the whole list from
 * the reply. Every bind appends its holder to superViewHolder, and the favourite and refresh
 * callbacks reach holders through that list by position to swap icons and spinners.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainFragment;
import com.brivovio.lowcarb.ui.recipe.RecipeDetailActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.ApiException;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.model.RecipeFavourite;
import io.swagger.client.model.RecipeFavouriteMessage;
import io.swagger.client.model.RecipePreviewItem;
import io.swagger.client.model.TodaysRecipe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class FoodHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list the adapter shows. The field is final, but a successful refresh clears and refills
     * its contents in place, so any caller holding the same list object sees the change.
     */
    private final List<RecipePreviewItem> recipeList;
    private final Context context;
    private final DashboardMainFragment fragment;
    private final LayoutInflater inflater;
    /**
     * Built from a refresh reply before its items are copied into recipeList. It holds one item
     * per meal, so three at most, and stays empty when the reply is null.
     */
    private List<RecipePreviewItem> newRecipeList;
    /**
     * Grows by one holder on every onBindViewHolder call, rebinds of the same holder included.
     * postFave and getRefreshedRecipesAllDay read it by position.
     */
    public List<FoodHomeAdapter.FoodViewHolder> superViewHolder;


    /**
     * The recyclerView argument is not stored. The inflater is fetched from the context once and
     * reused by onCreateViewHolder.
     */
    public FoodHomeAdapter(List<RecipePreviewItem> recipeList, Context context, RecyclerView recyclerView, DashboardMainFragment fragment) {
        this.recipeList = recipeList;
        this.context = context;
        this.fragment = fragment;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        superViewHolder = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView keeps a
        // separate holder pool per row and never hands one row's card to another row.
        return position;
    }

    @Override
    public int getItemCount() {
        return recipeList.size();
    }

    /**
     * Holds one card's views. Its own onClick is empty, so all its behaviour comes from the
     * anonymous listeners set in the constructor.
     */
    public class FoodViewHolder extends ViewHolder implements View.OnClickListener {

        public final CardView container;
        public final LinearLayout containerSecondary;
        public final TextView recipeName;
        public final TextView suitabilityText;
        public final ImageView image;
        public final RatingBar ratingBar;
        public final ImageView refreshRecipe;
        public final ImageView faveImage;
        public final ProgressBar faveProgress;
        public final ProgressBar refreshProgress;

        public FoodViewHolder(View itemView) {

            super(itemView);

            container = itemView.findViewById(R.id.container);
            containerSecondary = itemView.findViewById(R.id.container2);
            recipeName = itemView.findViewById(R.id.recipe_name);
            suitabilityText = itemView.findViewById(R.id.suitablity_txt);
            image = itemView.findViewById(R.id.image);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            refreshRecipe = itemView.findViewById(R.id.refresh_recipe);
            faveImage = itemView.findViewById(R.id.fave_img);
            faveProgress = itemView.findViewById(R.id.food_adaptor_progressbar);
            refreshProgress = itemView.findViewById(R.id.refresh_progress);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click();
                }
            });

            faveImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that arrive while the holder is bound to no row return here, since
                    // NO_POSITION (-1) would otherwise be used as a list index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    postFave(recipeList.get(getAdapterPosition()).getId(), getAdapterPosition());
                }
            });

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click();
                }
            });

            containerSecondary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click();
                }
            });

            refreshRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The icon is hidden and the spinner shown before the request. The success or
                    // error callback in getRefreshedRecipesAllDay swaps them back.
                    refreshRecipe.setVisibility(View.INVISIBLE);
                    refreshProgress.setVisibility(View.VISIBLE);
                    getAdapter().getRefreshedRecipesAllDay(getAdapterPosition());
                }
            });

        }

        @Override
        public void onClick(View view) {
        }

        /**
         * Shared by the image and both containers. It puts the whole preview item under the
         * "recipe_string" extra as a JSON string, so the detail screen gets the full item rather
         * than only an id.
         */
        private void click() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Intent intent = new Intent(context, RecipeDetailActivity.class);
            Gson gson = new Gson();
            intent.putExtra("recipe_string", gson.toJson(recipeList.get(getAdapterPosition())));
            context.startActivity(intent);
        }

        /**
         * Lets the refresh listener call a method on the enclosing adapter instance.
         */
        final FoodHomeAdapter getAdapter() {
            return FoodHomeAdapter.this;
        }
    }

    /**
     * Bare base holder. onCreateViewHolder always returns a FoodViewHolder, which is what makes
     * the cast in onBindViewHolder hold.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Maps the tapped row to a meal name and asks for today's recipes for that meal: row 0 is
     * breakfast, 1 is lunch, 2 is dinner, and any other row gets null. On success the list is
     * rebuilt from the first breakfast, lunch and dinner items of the reply, so all three cards
     * can change, not just the tapped one. A null reply leaves the list empty. The fragment's
     * adapter is then notified, and the tapped row's spinner is swapped back for its icon.
     */
    public void getRefreshedRecipesAllDay(int position) {

        final RecipesApi recipesApi = new RecipesApi();
        Date date = Calendar.getInstance().getTime();
        String meal = null;

        switch (position) {
            case 0:
                meal = "breakfast";
                break;
            case 1:
                meal = "lunch";
                break;
            case 2:
                meal = "dinner";
        }

        // The date goes in its Date.toString() form. The error callback hides the spinner too.
        recipesApi.getTodaysRecipes(date.toString(), false, true, meal, response -> {
            newRecipeList = new ArrayList<>();
            if (response != null) {
                newRecipeList.add(response.getBreakfast().get(0));
                newRecipeList.add(response.getLunch().get(0));
                newRecipeList.add(response.getDinner().get(0));
            }
            // Clearing and refilling in place keeps the same list object the constructor received
            // instead of replacing it.
            recipeList.clear();
            recipeList.addAll(newRecipeList);
            fragment.mAdapterFood.notifyDataSetChanged();
            fragment.mAdapterFood.superViewHolder.get(position).refreshProgress.setVisibility(View.INVISIBLE);
            fragment.mAdapterFood.superViewHolder.get(position).refreshRecipe.setVisibility(View.VISIBLE);
        }, error -> {
            fragment.mAdapterFood.superViewHolder.get(position).refreshProgress.setVisibility(View.INVISIBLE);
            fragment.mAdapterFood.superViewHolder.get(position).refreshRecipe.setVisibility(View.VISIBLE);
                });


    }


    /**
     * Casts to FoodViewHolder and records the holder in superViewHolder. It then fills the meal
     * label, favourite icon, recipe title, photo and rating from the item at this position. Rows
     * past index 2 get an empty label.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {

        FoodViewHolder holder = (FoodViewHolder) _holder;
        superViewHolder.add(holder);


        final RecipePreviewItem item = recipeList.get(position);
        String meal = "";

        switch (position) {
            case 0:
                meal = "Breakfast";
                break;
            case 1:
                meal = "Lunch";
                break;
            case 2:
                meal = "Dinner";
                break;
        }

        // The card's name view shows the meal label. The recipe title goes into suitabilityText
        // below.
        holder.recipeName.setText(meal);

        // A favourite gets the "on" icon, and a non-favourite gets the plain icon.
        if (item.getUserFavorites()){
            holder.faveImage.setImageResource(R.drawable.favourite_on);
        } else {
            holder.faveImage.setImageResource(R.drawable.favourite_home);
        }

        holder.suitabilityText.setText(item.getTitle());
        // A failed load shows R.drawable.placeholder. An empty URI gets the recipe placeholder
        // instead (Picasso refuses an empty path).
        if (item.getPhotoLargeUri() != null && item.getPhotoLargeUri().isEmpty())
            Picasso.get().load(R.drawable.recipe_image_placeholder).into(holder.image);
        else
            Picasso.get().load(item.getPhotoLargeUri()).error(R.drawable.placeholder).into(holder.image);
        // The item's rating score is passed to the RatingBar unchanged.
        holder.ratingBar.setRating(item.getRating().getRatingScore());
    }


    /**
     * Shows the row's spinner, then posts the recipe id as a favourite on a background AsyncTask.
     * The reply's isFavorite() picks the icon, so the server's answer sets the final state rather
     * than a local toggle. The spinner is hidden on every outcome.
     */
    private void postFave(final int id, final int position) {

        superViewHolder.get(position).faveProgress.setVisibility(View.VISIBLE);

        class FaveTask extends AsyncTask<Void, Void, RecipeFavouriteMessage> {

            @Override
            public RecipeFavouriteMessage doInBackground(Void... voids) {

                RecipesApi recipesApi = new RecipesApi();
                RecipeFavourite recipeFavourite = new RecipeFavourite();
                recipeFavourite.setRecipeId(id);

                try {
                    return recipesApi.postRecipeFavorite(recipeFavourite);
                } catch (ApiException e) {
                    // An ApiException carries the HTTP code, response body and headers, and all
                    // three are printed before the stack trace.
                    System.out.println("error code: " + e.getCode());
                    System.out.println("error put msg: " + e.getResponseBody());
                    System.out.println("headers: " + e.getResponseHeaders());
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (TimeoutException e) {
                    e.printStackTrace();
                }
                // Every failure ends here. onPostExecute then skips the icon update and hides the
                // spinner.
                return null;
            }

            @Override
            public void onPostExecute(RecipeFavouriteMessage message) {
                super.onPostExecute(message);

                if (message != null) {
                    if (message.isFavorite()) {
                        superViewHolder.get(position).faveImage.setImageResource(R.drawable.favourite_on);
                        superViewHolder.get(position).faveProgress.setVisibility(View.INVISIBLE);
                    }
                    else {
                        superViewHolder.get(position).faveImage.setImageResource(R.drawable.favourite_home);
                        superViewHolder.get(position).faveProgress.setVisibility(View.INVISIBLE);
                    }
                } else {
                    superViewHolder.get(position).faveProgress.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
        }
        FaveTask fave = new FaveTask();
        fave.execute();
    }


    /**
     * Inflates the same card layout whatever viewType is passed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.card_home_food, viewGroup, false);
        return new FoodViewHolder(view);
    }

}
