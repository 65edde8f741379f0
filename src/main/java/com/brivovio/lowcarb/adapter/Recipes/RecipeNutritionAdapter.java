/*
 * Shows a single card of per-serving nutrition for one recipe. Each nutrient total in
 * RecipeNutrients is divided by the servings count and written as a two-decimal value with its
 * unit. getItemCount is fixed at one, so onBindViewHolder runs only for position 0 and fills all
 * twelve text views of the one LifeViewHolder.
 */
package com.brivovio.lowcarb.adapter.Recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.RecipeNutrients;

public class RecipeNutritionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Totals for the whole recipe, which the adapter never changes. Every nutrient is read on
     * bind, so each getter and its value must be non-null.
     */
    private final RecipeNutrients nutrition;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Divisor for every nutrient. The division is done in float, so a value of 0 yields Infinity
     * or NaN text instead of throwing.
     */
    private final int servings;

    public RecipeNutritionAdapter(RecipeNutrients recipeNutrients, int servings,
                                  Context context, RecyclerView recyclerView) {
        this.nutrition = recipeNutrients;
        this.context = context;
        this.servings = servings;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View addeffView = inflater.inflate(R.layout.recipe_nutrition, parent, false);
        return new LifeViewHolder(addeffView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final LifeViewHolder lifeViewHolder = (LifeViewHolder) holder;
        // Example: a kcal value of 850 with 4 servings gives 850/4 = 212.5, formatted as "212.50
        // kcal". String.format uses the default locale, so the decimal separator may be a comma.
        lifeViewHolder.caloriesText.setText(String.format("%.2f %s", (nutrition.getKcal().getVal().floatValue()/servings), nutrition.getKcal().getUnit()));
        lifeViewHolder.proteinText.setText(String.format("%.2f %s", (nutrition.getProtein().getVal().floatValue()/servings), nutrition.getProtein().getUnit()));
        lifeViewHolder.carbsText.setText(String.format("%.2f %s", (nutrition.getCarbohydrate().getVal().floatValue()/servings), nutrition.getCarbohydrate().getUnit()));
        lifeViewHolder.sugarText.setText(String.format("%.2f %s", (nutrition.getSugars().getVal().floatValue()/servings), nutrition.getSugars().getUnit()));
        lifeViewHolder.fatText.setText(String.format("%.2f %s", (nutrition.getFat().getVal().floatValue()/servings), nutrition.getFat().getUnit()));
        lifeViewHolder.satFatText.setText(String.format("%.2f %s", (nutrition.getSatFat().getVal().floatValue()/servings), nutrition.getSatFat().getUnit()));
        lifeViewHolder.monoFatText.setText(String.format("%.2f %s", (nutrition.getMonoFat().getVal().floatValue()/servings), nutrition.getMonoFat().getUnit()));
        lifeViewHolder.polyFatText.setText(String.format("%.2f %s", (nutrition.getPolyFat().getVal().floatValue()/servings), nutrition.getPolyFat().getUnit()));
        lifeViewHolder.cholesterolText.setText(String.format("%.2f %s", (nutrition.getCholesterol().getVal().floatValue()/servings), nutrition.getCholesterol().getUnit()));
        lifeViewHolder.fibreText.setText(String.format("%.2f %s", (nutrition.getFibre().getVal().floatValue()/servings), nutrition.getFibre().getUnit()));
        lifeViewHolder.sodiumText.setText(String.format("%.2f %s", (nutrition.getSodium().getVal().floatValue()/servings), nutrition.getSodium().getUnit()));
        lifeViewHolder.potassiumText.setText(String.format("%.2f %s", (nutrition.getPotassium().getVal().floatValue()/servings), nutrition.getPotassium().getUnit()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, though with a single row only type 0 is ever used.
        return position;
    }

    @Override
    public int getItemCount() {
        // One row only; the position is never used when binding.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }

    public class LifeViewHolder extends ViewHolder {

        public final LinearLayout container;
        public final TextView caloriesText;
        public final TextView proteinText;
        public final TextView carbsText;
        public final TextView sugarText;
        public final TextView fatText;
        public final TextView satFatText;
        public final TextView monoFatText;
        public final TextView polyFatText;
        public final TextView cholesterolText;
        public final TextView fibreText;
        public final TextView sodiumText;
        public final TextView potassiumText;

        public LifeViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in the recipe_nutrition layout. Otherwise the matching field is
            // null and setText throws on bind.
            container = itemView.findViewById(R.id.container);
            caloriesText = itemView.findViewById(R.id.calories_txt);
            proteinText = itemView.findViewById(R.id.protein_txt);
            carbsText = itemView.findViewById(R.id.carbs_txt);
            sugarText = itemView.findViewById(R.id.sugar_txt);
            fatText = itemView.findViewById(R.id.fat_txt);
            satFatText = itemView.findViewById(R.id.satfat_txt);
            monoFatText = itemView.findViewById(R.id.mono_txt);
            polyFatText = itemView.findViewById(R.id.poly_txt);
            cholesterolText = itemView.findViewById(R.id.choles_txt);
            fibreText = itemView.findViewById(R.id.fibre_txt);
            sodiumText = itemView.findViewById(R.id.sodium_txt);
            potassiumText = itemView.findViewById(R.id.potassium_txt);

        }
    }
}
