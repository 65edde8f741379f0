/*
 * Shows food search suggestions with every literal occurrence of the current search text colored.
 * Each row's icon marks whether the suggestion matches a recently used food name. Recent names are
 * loaded once from LCPDBHelper in the constructor. The public searchText field is read at bind
 * time, so callers set it and then notify the adapter to recolor rows. Row taps are forwarded by
 * adapter position to an optional listener.
 */
package com.brivovio.lowcarb.adapter.fooddiary;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.persistance.LCPDBHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FoodSearchSuggestionAdapter extends RecyclerView.Adapter<FoodSearchSuggestionAdapter.FoodDairyViewHolder> {


    private final List<String> suggestionList;
    private final List<String> recentFoodList;
    public String searchText;
    private final Context context;
    private final LayoutInflater inflater;
    private final ForegroundColorSpan fcs;

    @Override
    public void onBindViewHolder(FoodDairyViewHolder holder, int position) {

        try {
            String suggestionString = suggestionList.get(position);
            // Pattern.quote makes characters such as "." or "(" in the typed text match literally.
            // Matching is case-sensitive, so "Egg" is not highlighted inside "egg salad". A null
            // searchText throws here, and the catch below leaves the row's old content.
            Pattern pattern = Pattern.compile(Pattern.quote(searchText));
            Matcher matcher = pattern.matcher(suggestionString);
            SpannableString Spannable = new SpannableString(suggestionString);
            // Each occurrence of the search text is marked with its own span of the same color.
            while (matcher.find()) {
                // Each match needs its own span object, because one span instance can be attached
                // at only one range. fcs supplies only the color.
                Spannable.setSpan(new ForegroundColorSpan(fcs.getForegroundColor()), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.suggestion_name.setText(Spannable);
            /*For setting recent food image*/
            for(String recentFoodItemName : recentFoodList) {
                if(suggestionString.equalsIgnoreCase(recentFoodItemName)) {
                    holder.image_view_search.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_food_recent));
                    break;
                }
                else {
                    holder.image_view_search.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_sugesstion_search));
                }
            }
        }catch(Exception e) {
            // Failures are only logged, so a bad row is shown with whatever it held before rather
            // than crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
            return suggestionList.size();
    }

    @Override
    public FoodDairyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = inflater.inflate(R.layout.row_food_search_suggestion, parent, false);
        return new FoodDairyViewHolder(vItem);
    }

    public FoodSearchSuggestionAdapter(List<String> dataList, Context context) {
        this.suggestionList = dataList;
        this.context =context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This snapshot is not refreshed, so foods added to the recent list later are not marked
        // until a new adapter is built.
        this.recentFoodList = LCPDBHelper.getInstance(context).getRecentFoodNameList();
        // A single span instance is created here and its color is reused for every row.
        this.fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Stays null until setItemClickListener is called; taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class FoodDairyViewHolder extends ViewHolder implements View.OnClickListener {

        private final TextView suggestion_name;
        private final ImageView image_view_search;
        private final RelativeLayout root_view;

        public FoodDairyViewHolder(View view) {
            super(view);

            root_view = view.findViewById(R.id.root_view);
            suggestion_name = view.findViewById(R.id.tv_suggestion_name);
            image_view_search = view.findViewById(R.id.image_view_search);
            root_view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if(onItemClickListener!=null){
                // The position is passed unchecked and is -1 when the row has no current adapter
                // position.
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * A bare subclass of RecyclerView.ViewHolder with no fields of its own, used as the base of
     * this adapter's holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
