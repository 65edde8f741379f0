/*
 * Supplies a two-page ViewPager. Page 0 is a pie chart of calories split by carbohydrate, fat and
 * protein, with gram and calorie totals. Page 1 shows a progress bar per macro against targets
 * from the app-wide settings. Each page view is inflated in instantiateItem, added to the
 * container and returned as its own key, which isViewFromObject and destroyItem rely on. An edit
 * icon on the pie page forwards taps to an optional listener. The nutrient model is fixed at
 * construction, so new values require a new adapter.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;

import io.swagger.client.model.AllSettings;
import io.swagger.client.model.FoodsByDateModel;
import io.swagger.client.model.NutrientModel;

import java.util.ArrayList;

public class FoodPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final NutrientModel mNutrientModel;
    private final AllSettings mSetting;



    /**
     * The bar-page targets come from the settings held by LowCarbApp's shared instance, read once
     * here.
     */
    public FoodPagerAdapter(Context context, FoodsByDateModel foodsByDateModel, AllSettings allSettings, NutrientModel nutrientModel) {
        this.mContext = context;
        this.mNutrientModel = nutrientModel;
        this.mSetting = LowCarbApp.getInstance().getAllSetting();
    }

    @Override
    public int getCount() {
        // The page count is fixed; instantiateItem treats every position other than 0 as the bar
        // page.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity comparison
        // matches each page to its view.
        return view == object;
    }

    /**
     * Converts to a percentage of the target, truncated by the int cast: 30 eaten against a 40
     * target gives 0.75 * 100 = 75, and 50 against 40 gives 125, which ProgressBar clamps to its
     * maximum. A zero target makes the float division infinite or NaN, which the cast turns into
     * Integer.MAX_VALUE or 0.
     */
    private int getProgressVal(float calculatedCarb, float targetCarb) {
        return (int) ((calculatedCarb / targetCarb) * 100);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout;
        ProgressBar pb_target_carbs;
        ProgressBar pb_target_fat;
        ProgressBar pb_target_protiens;

        TextView tv_target_carbs;
        TextView tv_target_fat;
        TextView tv_target_protiens;

        TextView carbCountView;
        TextView calorieCountView;
        TextView proteinCountView;
        TextView fatCountView;

        if (position == 0) {
            layout = inflater.inflate(R.layout.chart_pie_food_calorie, container, false);


            PieChart pieChart = layout.findViewById(R.id.chart_view);
            carbCountView =  layout.findViewById(R.id.tv_carb_count);
            proteinCountView =  layout.findViewById(R.id.tv_protein_count);
            fatCountView = layout.findViewById(R.id.tv_fat_count);
            calorieCountView = layout.findViewById(R.id.tv_cal_count);
            ImageView edit_image_view = layout.findViewById(R.id.edit_image_view);
            // The listener field is read when the icon is tapped, so setItemClickListener can be
            // called after the page is built.
            edit_image_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick();
                    }
                }
            });
            // With percent values on, each slice is sized by its share of the total rather than by
            // its raw value.
            pieChart.setUsePercentValues(true);
            pieChart.getDescription().setEnabled(false);
            pieChart.setCenterText("");

            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);

            pieChart.setTransparentCircleColor(Color.RED);
            pieChart.setTransparentCircleAlpha(110);

            // In this chart library, both radii are percentages of the chart's radius.
            pieChart.setHoleRadius(75f);
            pieChart.setTransparentCircleRadius(60f);

            pieChart.setDrawCenterText(true);

            pieChart.setRotationAngle(0);
            // disable rotation of the pieChart by touch
            pieChart.setRotationEnabled(false);
            // Along with rotation, tap highlighting is turned off so the chart stays a static
            // display.
            pieChart.setHighlightPerTapEnabled(false);

            pieChart.setDrawEntryLabels(false);

            // Real slices are drawn only when at least one macro is nonzero. With all three at
            // zero, the data set would have no area, so the else branch shows one neutral slice
            // instead.
            if(mNutrientModel.getCarbohydrate().floatValue() != 0.0f || mNutrientModel.getFat().floatValue() != 0.0f || mNutrientModel.getProtein().floatValue() != 0.0f){

                ArrayList<PieEntry> entries = new ArrayList<>();

                // Slices are in calories: 4 kcal per gram for carbohydrate and protein, 9 for fat.
                // For example, 10 g carbs, 5 g fat and 20 g protein give slices of 40, 45 and 80
                // kcal out of 165. This entry order must match the color order below.
                entries.add(new PieEntry(mNutrientModel.getCarbohydrate().floatValue() * 4));
                entries.add(new PieEntry(mNutrientModel.getFat().floatValue() * 9));
                entries.add(new PieEntry(mNutrientModel.getProtein().floatValue() * 4));

                PieDataSet dataSet = new PieDataSet(entries, "");

                dataSet.setDrawValues(false);
                dataSet.setSliceSpace(0.5f);
                dataSet.setSelectionShift(5f);

                ArrayList<Integer> colors = new ArrayList<>();

                // Colors are matched to entries by index: carb, fat, protein.
                colors.add(ContextCompat.getColor(mContext, R.color.color_carb));
                colors.add(ContextCompat.getColor(mContext, R.color.color_fat));
                colors.add(ContextCompat.getColor(mContext, R.color.color_protein));

                dataSet.setColors(colors);

                PieData data = new PieData(dataSet);
                data.setDrawValues(false);
                pieChart.setData(data);

                // undo all highlights
                pieChart.highlightValues(null);
                pieChart.invalidate();

                Legend l = pieChart.getLegend();
                l.setEnabled(false);


                // The calorie count comes from the model's own calories value, not from the sum of
                // the slices. The gram unit is appended directly to the three macro counts.
                calorieCountView.setText(LowCarbApp.getInstance().roundDecimal(mNutrientModel.getCalories()));
                carbCountView.setText(LowCarbApp.getInstance().roundDecimal(mNutrientModel.getCarbohydrate()).concat(mContext.getString(R.string.grams_unit)));
                fatCountView.setText(LowCarbApp.getInstance().roundDecimal(mNutrientModel.getFat()).concat(mContext.getString(R.string.grams_unit)));
                proteinCountView.setText(LowCarbApp.getInstance().roundDecimal(mNutrientModel.getProtein()).concat(mContext.getString(R.string.grams_unit)));


            } else {


                // A single slice with value 100 in the default graph color fills the ring. The
                // count text views are not set in this branch, so they keep whatever the layout
                // defines.
                ArrayList<PieEntry> entries = new ArrayList<>();

                entries.add(new PieEntry(100));

                PieDataSet dataSet = new PieDataSet(entries, "");

                dataSet.setDrawValues(false);
                dataSet.setSliceSpace(0.5f);
                dataSet.setSelectionShift(5f);

                ArrayList<Integer> colors = new ArrayList<>();

                colors.add(ContextCompat.getColor(mContext, R.color.color_graph_default));

                dataSet.setColors(colors);

                PieData data = new PieData(dataSet);
                data.setDrawValues(false);
                pieChart.setData(data);

                // undo all highlights
                pieChart.highlightValues(null);
                pieChart.invalidate();

                Legend l = pieChart.getLegend();
                l.setEnabled(false);



            }

        } else {
            // The bar page's views are looked up and filled immediately; nothing on this page
            // reacts to the edit listener.
            layout = inflater.inflate(R.layout.chart_bar_food_calorie, container, false);
            pb_target_carbs = layout.findViewById(R.id.pb_target_carbs);
            pb_target_fat = layout.findViewById(R.id.pb_target_fat);
            pb_target_protiens = layout.findViewById(R.id.pb_target_protein);
            tv_target_carbs = layout.findViewById(R.id.tv_target_carbs);
            tv_target_fat = layout.findViewById(R.id.tv_target_fat);
            tv_target_protiens = layout.findViewById(R.id.tv_target_protein);
            // The target is taken through intValue, so any fractional part is dropped before the
            // percentage is computed.
            pb_target_carbs.setProgress(getProgressVal(mNutrientModel.getCarbohydrate().floatValue(), mSetting.getNutrition().getCarbohydrate().intValue()));
            // The single format argument reads "<rounded eaten>/<target> <unit>". The target is
            // inserted through toString without rounding, unlike the eaten amount.
            tv_target_carbs.setText(mContext.getString(R.string.target_carbs, LowCarbApp.getInstance().roundDecimal(mNutrientModel.getCarbohydrate()).concat("/")
                    .concat(mSetting.getNutrition().getCarbohydrate().toString()).concat(" ").concat(mContext.getString(R.string.grams_unit))));

            pb_target_fat.setProgress(getProgressVal(mNutrientModel.getFat().floatValue(), mSetting.getNutrition().getFat().intValue()));
            tv_target_fat.setText(mContext.getString(R.string.target_fat, LowCarbApp.getInstance().roundDecimal(mNutrientModel.getFat()).concat("/").concat(mSetting.getNutrition().getFat().toString()).concat(" ")
                    .concat(mContext.getString(R.string.grams_unit))));

            pb_target_protiens.setProgress(getProgressVal(mNutrientModel.getProtein().floatValue(), mSetting.getNutrition().getProtein().intValue()));
            tv_target_protiens.setText(mContext.getString(R.string.target_protein, LowCarbApp.getInstance().roundDecimal(mNutrientModel.getProtein()).concat("/").concat(mSetting.getNutrition().getProtein().toString())
                    .concat(" ").concat(mContext.getString(R.string.grams_unit))));


        }
        // The page must be attached to the container before it is returned, because the pager
        // shows only views added here.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned from instantiateItem, so removing it detaches exactly
        // that page.
        container.removeView((View) object);
    }
    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Stays null until setItemClickListener is called; edit-icon taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
