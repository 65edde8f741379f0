/*
 * Shows getting-started cards whose category chooses the icon, colours and button label, and turns
 * a button tap into navigation chosen by that label. Binding maps each known category to one of
 * four labels. onClick switches on the label text to open the tracking fragment, the lifestyle
 * fragment, the question screen or a lifestyle category detail. Fragment screens replace the frame
 * container and are pushed on the back stack, and the user model travels as a Gson JSON string.
 * The context must be a DashboardMainActivity, because the click handler casts it to reach its
 * toolbar and navigation.
 */
package com.brivovio.lowcarb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.discussion.AskQuestionActivity;
import com.brivovio.lowcarb.ui.lifestyle.LifestyleFragmentDetail;
import com.brivovio.lowcarb.ui.lifestyle.NewLifeStyleFragment;
import com.brivovio.lowcarb.ui.tracking.TrackingFragment;

import io.swagger.client.model.GettingStartedItem;

import java.util.List;

public class GettingStartedAdapter extends RecyclerView.Adapter<GettingStartedAdapter.ViewHolder> {

    private final List<GettingStartedItem> cardList;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * A new transaction is begun on every button tap. The CHECK IN and INSPIRE ME branches commit
     * it, and getCategory opens a local transaction of its own.
     */
    private FragmentTransaction transaction;
    /**
     * Overwritten with the bound item on every bind and used only inside onBindViewHolder.
     */
    private GettingStartedItem currentItem = new GettingStartedItem();
    private ModelUser modelUser;
    private String source = null;


    /**
     * The recyclerView argument is not kept. The user model is stored so that each tap can pass it
     * on as JSON.
     */
    public GettingStartedAdapter(RecyclerView recyclerView, List<GettingStartedItem> cardList, Context context, ModelUser modelUser) {
        this.cardList = cardList;
        this.context = context;
        this.modelUser = modelUser;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is its own view type, so holders are never shared across rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Only the button registers this holder as its listener, so onClick runs only for button taps.
     */
    public class GSViewHolder extends ViewHolder implements View.OnClickListener {

        public final TextView title;
        public final TextView description;
        public final CircleImageView image;
        public final LinearLayout buttonContainer;
        public final Button button;
        public final CircleImageView backgroundImage;

        public GSViewHolder(View itemView) {

            super(itemView);

            title = itemView.findViewById(R.id.gs_title);
            description = itemView.findViewById(R.id.gs_description);
            image = itemView.findViewById(R.id.gs_image);
            backgroundImage = itemView.findViewById(R.id.gs_bg_image);
            buttonContainer = itemView.findViewById(R.id.button_container);
            button = itemView.findViewById(R.id.gs_button);
            button.setOnClickListener(this);
        }

        @SuppressLint("StringFormatInvalid")
        @Override
        public void onClick(View view) {

            // popBackStack runs on every tap, whichever branch follows, including the branch that
            // only starts an activity.
            transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            ((AppCompatActivity) context).getSupportFragmentManager().popBackStack();
            String modelUserString = new Gson().toJson(modelUser);
            Bundle bundle = new Bundle();
            // The cast comes before the label is checked, so on any tap a context other than
            // DashboardMainActivity throws here.
            DashboardMainActivity mainActivity = ((DashboardMainActivity) context);
            if (view.getId() == R.id.gs_button) {

                    // Dispatch depends on the label text set in onBindViewHolder, so a label
                    // changed there must be changed here too. A label that matches no case opens
                    // nothing.
                    switch (button.getText().toString()) {

                        case "CHECK IN":

                            // Recolours the toolbar, checks bottom navigation item 1 and sets the
                            // tracking title. TrackingFragment then gets the user JSON under
                            // "modelUser" and is swapped in.
                            mainActivity.toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            mainActivity.navigation.getMenu().getItem(1).setChecked(true);
                            mainActivity.toolbar_title.setText(R.string.tracking);
                            Fragment trackingFragment = new TrackingFragment();
                            source = "resources";
                            bundle.putString("modelUser", modelUserString);
                            trackingFragment.setArguments(bundle);
                            transaction.replace(R.id.frame, trackingFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();

                            break;

                        case "INSPIRE ME":

                            mainActivity.toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            // Same steps as CHECK IN, but with navigation item 3 and
                            // NewLifeStyleFragment.
                            mainActivity.navigation.getMenu().getItem(3).setChecked(true);
                            mainActivity.toolbar_title.setText(R.string.lifestyle);
                            Fragment lifestyleFragment = new NewLifeStyleFragment();
                            source = "faqs";
                            bundle.putString("modelUser", modelUserString);
                            lifestyleFragment.setArguments(bundle);
                            transaction.replace(R.id.frame, lifestyleFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();

                            break;

                        case "START A DISCUSSION":

                            // Starts an activity rather than a fragment. The "from" extra is
                            // "home", and the user JSON goes under "modelUser".
                            Intent intent = new Intent(context, AskQuestionActivity.class);
                            intent.putExtra("from", "home");
                            intent.putExtra("modelUser", modelUserString);
                            context.startActivity(intent);

                        break;

                        case "BROWSE CLASSES":

                            // Only the toolbar colour is changed here, and getCategory commits its
                            // own transaction for this branch.
                            mainActivity.toolbar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            getCategory(40);

                            break;

                    }
            }

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Replaces the frame with a LifestyleFragmentDetail of type CATEGORY opened from HOME. It uses
     * the given id and the fixed title "Yoga Classes" and is added to the back stack.
     */
    private void getCategory(int id) {

        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame,
                            LifestyleFragmentDetail.Companion.instance(
                                                    LifestyleFragmentDetail.Type.CATEGORY,
                                            LifestyleFragmentDetail.From.HOME, id, "Yoga Classes", null));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Styles the card by its category, then sets the title. The description is rendered as HTML in
     * legacy mode, so tags in the text show as formatting.
     */
    @Override
    public void onBindViewHolder(ViewHolder _holder, int position) {

        GSViewHolder holder = (GSViewHolder) _holder;

        currentItem = cardList.get(position);

        // The support and food-diary cards get identical styling and the START A DISCUSSION label.
        // A category outside these cases gets no styling and keeps the layout's button text.
        switch (currentItem.getCategory()) {

            case "support":

                holder.image.setImageResource(R.drawable.ic_download);
                holder.backgroundImage.setImageResource(R.color.card_bg_support);
                holder.button.setBackground(context.getDrawable(R.drawable.button_support));
                holder.button.setText("START A DISCUSSION");
                holder.title.setTextColor(context.getColor(R.color.card_support));

                break;

            // These two categories set only the button and the title colour and leave both images
            // as inflated.
            case "class":
            case "activity":

                holder.button.setBackground(context.getDrawable(R.drawable.button_activity));
                holder.button.setText("BROWSE CLASSES");
                holder.title.setTextColor(context.getColor(R.color.cad_activity));

                break;

            case "progress":
            case "blood-glucose":

                holder.image.setImageResource(R.drawable.ic_blood_glucose);
                holder.backgroundImage.setImageResource(R.color.card_bg_bg);
                holder.button.setBackground(context.getDrawable(R.drawable.button_bg));
                holder.button.setText("CHECK IN");
                holder.title.setTextColor(context.getColor(R.color.card_bg));

                break;

            case "discussion":
            case "lifestyle":

                holder.image.setImageResource(R.drawable.ic_food_diary);
                holder.backgroundImage.setImageResource(R.color.card_bg_habit);
                holder.button.setBackground(context.getDrawable(R.drawable.button_habits));
                holder.button.setText("INSPIRE ME");
                holder.title.setTextColor(context.getColor(R.color.card_habits));

                break;

            case "food-diary":

                holder.image.setImageResource(R.drawable.ic_download);
                holder.backgroundImage.setImageResource(R.color.card_bg_support);
                holder.button.setBackground(context.getDrawable(R.drawable.button_support));
                holder.button.setText("START A DISCUSSION");
                holder.title.setTextColor(context.getColor(R.color.card_support));

                break;
        }

        holder.title.setText(currentItem.getTitle());
        Spanned description = HtmlCompat.fromHtml(currentItem.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        holder.description.setText(description);
    }

    /**
     * Replaces the contents of the list given at construction and redraws every row. The items are
     * copied in, so later changes to newCards don't reach the adapter. Passing the adapter's own
     * list clears it before the copy, leaving it empty.
     */
    public void refreshList(List<GettingStartedItem> newCards) {
        cardList.clear();
        cardList.addAll(newCards);
        notifyDataSetChanged();
    }


    /**
     * Builds a GSViewHolder from the getting-started card layout whatever viewType is passed.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.card_home_getting_started, viewGroup, false);
        return new GSViewHolder(view);
    }

}
