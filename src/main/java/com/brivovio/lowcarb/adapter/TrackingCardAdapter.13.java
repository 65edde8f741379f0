package com.brivovio.lowcarb.adapter;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.gridview.SectionedGridRecyclerViewAdapter;
import com.brivovio.lowcarb.gridview.SimpleAdapter;
import com.brivovio.lowcarb.ui.carddetailactivity.MoodsDetailActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.model.ListMood;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.MoodCardOutput;
import io.swagger.client.model.MoodOutputModel;
import io.swagger.client.model.MoodTrackingModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the tracking cards. The mood and activity holders are inner classes so they can
 * reach the adapter's context, user model, dialog and inputs API.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Mood card. It shows the latest moods and an inline picker for logging new ones. Taps that
     * open the picker are ignored until the latest moods have loaded or the server answered 404.
     */
    public  class MoodViewHolder extends ViewHolder {
        /**
         * Cleared only by onLatestMoodsLoaded or a 404 in onLatestMoodsError; until then
         * showAddNewIfLoaded does nothing.
         */
        private boolean isLoading = true;
        private final ImageView imageView_add_new;
        private final ImageView image_view_1;
        private final ImageView image_view_2;
        private final ImageView image_view_3;
        private final ImageView image_discard;
        private final LinearLayout layout_addNew;
        private final LinearLayout layout_action;
        private final LinearLayout layout_no_data;
        public final LinearLayout headerLayout;
        public final LinearLayout loadingLayout;
        private final LinearLayout layout_card;
        private final TextView tv_most_common_mood;
        private final TextView tv_often_seen;
        private final RecyclerView recyclerViewMoods;
        private final List<ListMood> mood_list;
        public List<SectionedGridRecyclerViewAdapter.Section> sectionList;
        /**
         * Created lazily by the picker's toggle listener, so it stays null until the first toggle;
         * saveNewMoods treats null like empty.
         */
        private ArrayList<ListMood> selected_mood_list;

        private void openMoodsDetail(View view) {
            Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), MoodsDetailActivity.class);
            // The user model travels as a JSON string under "modelUser", so the detail screen has
            // to parse it back with Gson.
            intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
            // Brings an existing MoodsDetailActivity to the front instead of stacking a second
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);
        }

        private void showAddNew(View view) {
            layout_action.setVisibility(View.VISIBLE);
            layout_addNew.setVisibility(View.VISIBLE);
            imageView_add_new.setVisibility(View.GONE);
            image_discard.setVisibility(View.VISIBLE);
        }

        /**
         * Same as showAddNew, but inert while isLoading is true.
         */
        private void showAddNewIfLoaded(View view) {
            if (!isLoading) {
                layout_action.setVisibility(View.VISIBLE);
                layout_addNew.setVisibility(View.VISIBLE);
                imageView_add_new.setVisibility(View.GONE);
                image_discard.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The icons are swapped before the request, so they stay swapped even if the save fails.
         */
        private void onSaveClick(View view) {
            image_discard.setVisibility(View.GONE);
            imageView_add_new.setVisibility(View.VISIBLE);
            saveNewMoods();
        }

        /**
         * Hides the picker but keeps selected_mood_list, so a later save still sends moods picked
         * before the discard.
         */
        private void onDiscardClick(View view) {
            layout_action.setVisibility(View.VISIBLE);
            layout_addNew.setVisibility(View.GONE);
            imageView_add_new.setVisibility(View.VISIBLE);
            image_discard.setVisibility(View.GONE);
            LowCarbApp.getInstance().hideKeyboard(view);
        }

        private void onCardClick(View view) {
            Intent intent = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), MoodsDetailActivity.class);
            intent.putExtra("modelUser", new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this)));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(intent);
        }

        /**
         * Posts the selected mood ids with the current GMT time and refreshes the card from the
         * server's reply. With nothing selected it only shows a toast and sends no request.
         */
        private void saveNewMoods() {
            if (selected_mood_list == null || selected_mood_list.size() == 0) {
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.select_mood, Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is stored on the adapter, so both callbacks dismiss whichever dialog
                // is current there.
                TrackingCardAdapter.setDialog(TrackingCardAdapter.this,
                        new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                        TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
                TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();
                MoodTrackingModel moodTrackingInput = new MoodTrackingModel();
                moodTrackingInput.setDate(LowCarbApp.getInstance().getDateAndTimeGMT());

                // Ids are sent in the order the moods were selected.
                List<Integer> a_list = new ArrayList<>();
                for (ListMood listMood : selected_mood_list) {
                    a_list.add(listMood.getMoodId());
                }

                moodTrackingInput.setMoods(a_list);
                TrackingCardAdapter.getInputsApi(TrackingCardAdapter.this).postMoodsTracking(moodTrackingInput, moodInput -> {
                    // The dialog is checked before dismissing because it may already be gone when
                    // the reply arrives.
                    if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                            && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                        TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                    }

                    Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                    // Clearing the selection makes an immediate second save hit the
                    // empty-selection toast.
                    selected_mood_list.clear();
                    layout_action.setVisibility(View.VISIBLE);
                    layout_addNew.setVisibility(View.GONE);
                    layout_card.setVisibility(View.VISIBLE);
                    layout_no_data.setVisibility(View.GONE);

                    // The card is rebuilt from the reply's mood card, the same way
                    // onLatestMoodsLoaded does it.
                    List<MoodOutputModel> oftenSeenTogether = moodInput.getMoods().getOftenSeenTogether();
                    StringBuilder often_seen = new StringBuilder();
                    int count_ = 0;
                    // At most two often-seen moods are joined; the trailing ", " is then cut off.
                    // For example, "Calm, Happy, " becomes "Calm, Happy".
                    if (mood_list.size() > 0) {
                        for (MoodOutputModel moodName : oftenSeenTogether) {
                            if (count_ == 2) break;
                            often_seen.append(TrackingCardAdapter.translateMoodFor(TrackingCardAdapter.this, moodName.getMoodId()));
                            often_seen.append(", ");
                            count_++;
                        }
                        often_seen = new StringBuilder(often_seen.substring(0, often_seen.length() - 2));
                    }

                    // All three slots are cleared first, so a shorter recent list leaves no icons
                    // from the previous state.
                    image_view_1.setImageDrawable(null);
                    image_view_2.setImageDrawable(null);
                    image_view_3.setImageDrawable(null);
                    // The first often-seen entry is shown as the most common mood.
                    tv_most_common_mood.setText(TrackingCardAdapter.translateMoodFor(TrackingCardAdapter.this, oftenSeenTogether.get(0).getMoodId()));
                    tv_often_seen.setText(often_seen.toString());
                    // Recent moods fill from the right. One mood goes in slot 3, two go in slots 2
                    // and 3, three go in slots 1 to 3. Any other count leaves all slots empty.
                    switch (moodInput.getMoods().getMostRecent().size()) {
                        case 1:
                            // The drawable is found by name at runtime as "emoji_" plus the
                            // server's icon value.
                            int drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                            break;
                        case 2:
                            drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_2.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                            drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(1).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                            break;
                        case 3:
                            drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_1.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                            drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(1).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_2.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                            drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                                    "emoji_" + moodInput.getMoods().getMostRecent().get(2).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                            image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                            break;
                        default:
                            break;
                    }
                }, error -> {
                    if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                            && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                        TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                    }
                    Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
                    // The picker and the selection are left as they were, so the user can retry
                    // the save.
                    error.printStackTrace();
                });
            }
        }

        /**
         * Success callback for the latest-moods request. It ends loading, shows the card and
         * header, and fills in the moods.
         */
        private void onLatestMoodsLoaded(MoodCardOutput moodCard) {
            isLoading = false;
            layout_no_data.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            layout_card.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);

            List<MoodOutputModel> oftenSeenTogether = moodCard.getOftenSeenTogether();

            StringBuilder often_seen = new StringBuilder();
            // At most two often-seen names are joined, and the trailing ", " is removed, as in
            // saveNewMoods.
            if (mood_list.size() > 0) {
                int count = 0;
                for (MoodOutputModel listMood : oftenSeenTogether) {
                    if (count == 2) break;
                    often_seen.append(TrackingCardAdapter.translateMoodFor(TrackingCardAdapter.this, listMood.getMoodId()));
                    often_seen.append(", ");
                    count++;
                }
                often_seen = new StringBuilder(often_seen.substring(0, often_seen.length() - 2));
            }

            // All slots are cleared first so icons from an earlier bind do not remain.
            image_view_1.setImageDrawable(null);
            image_view_2.setImageDrawable(null);
            image_view_3.setImageDrawable(null);
            tv_most_common_mood.setText(TrackingCardAdapter.translateMoodFor(TrackingCardAdapter.this, oftenSeenTogether.get(0).getMoodId()));
            tv_often_seen.setText(often_seen.toString());
            // the most recent moods fill the emoji slots from the right
            switch (moodCard.getMostRecent().size()) {
                case 1:
                    int drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                    break;
                case 2:
                    drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_2.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                    drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(1).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                    break;
                case 3:
                    drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(0).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_1.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                    drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(1).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_2.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));

                    drawable = TrackingCardAdapter.getContext(TrackingCardAdapter.this).getResources().getIdentifier(
                            "emoji_" + moodCard.getMostRecent().get(2).getIcon(), "drawable", TrackingCardAdapter.getContext(TrackingCardAdapter.this).getPackageName());
                    image_view_3.setImageDrawable(ContextCompat.getDrawable(TrackingCardAdapter.getContext(TrackingCardAdapter.this), drawable));
                    break;
                default:
                    break;
            }
        }

        /**
         * Only a 404 is treated as "no moods yet": loading ends and the empty state is shown.
         * Other status codes, and errors with no network response, leave the loading layout
         * visible and isLoading true.
         */
        private void onLatestMoodsError(VolleyError error) {
            error.printStackTrace();
            if (null != error.networkResponse) {
                switch (error.networkResponse.statusCode) {
                    case 404:
                        isLoading = false;
                        layout_card.setVisibility(View.GONE);
                        loadingLayout.setVisibility(View.GONE);
                        layout_no_data.setVisibility(View.VISIBLE);
                        headerLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                // Runs for any error that has a network response, not only 404.
                notifyDataSetChanged();
            }
        }

        /**
         * Builds the sectioned mood picker from the app's cached mood lists. Any exception is
         * printed and swallowed, which leaves the picker without an adapter.
         */
        private void getMoods() {
            try {
                ListMoods moods = LowCarbApp.getInstance().getMoods();
                // The order here (mood, health, energy) sets both the positions in mood_list and
                // the section offsets below.
                mood_list.addAll(moods.getMood());
                mood_list.addAll(moods.getHealth());
                mood_list.addAll(moods.getEnergy());

                sectionList = new ArrayList<>();
                // Each section starts at the running total of the earlier lists. For example, with
                // 8 mood and 5 health entries the headers sit at 0, 8 and 13.
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(0, TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_mood)));
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(moods.getMood().size(), TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_health)));
                sectionList.add(new SectionedGridRecyclerViewAdapter.Section(moods.getMood().size() + moods.getHealth().size(), TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.label_energy)));

                SimpleAdapter adapter = new SimpleAdapter(TrackingCardAdapter.getContext(TrackingCardAdapter.this), mood_list);
                // The position indexes mood_list, so it has to match the flat list given to
                // SimpleAdapter, not the sectioned positions.
                adapter.setOnToggleClickListener((position, isSelected) -> {
                    if (selected_mood_list == null)
                        selected_mood_list = new ArrayList<>();
                    if (isSelected) selected_mood_list.add(mood_list.get(position));
                    else selected_mood_list.remove(mood_list.get(position));
                });
                // This array only gives toArray its element type and size.
                SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sectionList.size()];
                SectionedGridRecyclerViewAdapter mSectionedAdapter = new SectionedGridRecyclerViewAdapter(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.section, R.id.tv_header, recyclerViewMoods, adapter);
                mSectionedAdapter.setSections(sectionList.toArray(dummy));
                recyclerViewMoods.setAdapter(mSectionedAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Activity card. It offers a spinner of activities and a number field, and it shows the
     * estimated calories burned while the user types.
     */
    public class ActivityViewHolder extends ViewHolder {
        public final LinearLayout saveLayout;
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final LinearLayout loadingLayout;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout emptyStateLayout;
        public final LinearLayout addImageLayout;
        public final LinearLayout activityDetailsLayout;
        public final TextView noActivityText;
        public final Spinner activitySpinner;
        public final TextView unitText;
        public final TextView dosageForText;
        public final MenuHidingEditText dosageEditText;
        public final TextView stepsText;
        public final TextView calsBurnedText;
        public final TextView activityTypeText;
        public final TextView caloriesText;
        public final TextView doseText;
        public final ImageView addIcon;
        public final ImageView discardImage;
        private List<String> activity_list;
        private ArrayAdapter spinner_adapter;
        /**
         * Cleared in the constructor when no activities are cached.
         */
        private boolean isLoading = true;
        private final View view;
        public boolean hasActivity;

        public ActivityViewHolder(View vi) {
            super(vi);
            view = vi;
            activityTypeText = vi.findViewById(R.id.tv_last_dose);
            caloriesText = vi.findViewById(R.id.tv_medication_taken);
            doseText = vi.findViewById(R.id.tv_dose);
            addIcon = vi.findViewById(R.id.imageView_add_new);
            discardImage = vi.findViewById(R.id.image_discard);

            saveLayout = vi.findViewById(R.id.save_layout);
            addNewLayout = vi.findViewById(R.id.layout_addNew);
            actionLayout = vi.findViewById(R.id.layout_action);
            loadingLayout = vi.findViewById(R.id.layout_loading);
            saveButton = vi.findViewById(R.id.button_save);
            discardButton = vi.findViewById(R.id.button_discard);
            emptyStateLayout = vi.findViewById(R.id.layout_no_data);
            addImageLayout = vi.findViewById(R.id.layout_image_add);
            activityDetailsLayout = vi.findViewById(R.id.layout_card);
            noActivityText = vi.findViewById(R.id.tv_tap_to_start);

            activitySpinner = vi.findViewById(R.id.spinner_medication);

            unitText = vi.findViewById(R.id.tv_unit);
            dosageForText = vi.findViewById(R.id.tv_dosage_for);
            dosageEditText = vi.findViewById(R.id.et_dosage);
            stepsText = vi.findViewById(R.id.tv_steps);
            calsBurnedText = vi.findViewById(R.id.cals_burned);

            dosageEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            dosageEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The estimate is shown only for 1 to 4 digits. The field takes numbers only,
                    // so parseInt gets at most 9999.
                    if (s.length() == 0 || s.length() > 4) {
                        calsBurnedText.setVisibility(View.GONE);
                    } else {
                        // The activity is taken from the list at the spinner's selected position,
                        // so the spinner items have to stay in the same order as activity_list.
                        if (ActivityViewHolder.getActivityList(ActivityViewHolder.this) != null
                                && !ActivityViewHolder.getActivityList(ActivityViewHolder.this).isEmpty()) {
                            calsBurnedText.setVisibility(View.VISIBLE);
                            String calsBurned = String.valueOf(calculateCals((String) ActivityViewHolder.getActivityList(ActivityViewHolder.this).get(activitySpinner.getSelectedItemPosition()), Integer.parseInt(dosageEditText.getText().toString())));
                            calsBurnedText.setText(String.format(TrackingCardAdapter.getContext(getOuterAdapter()).getString(R.string.calories_burned_s_kcal), calsBurned));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Replaced right away by the cached activities, which may be null.
            activity_list = new ArrayList<>();
            activity_list = LowCarbApp.getInstance().getActivities();

            // The latest-activity request is started before the cached list is checked, whichever
            // branch follows.
            getLatestActivity();
            // With no cached activities, the empty state is shown at once and the list is fetched.
            if (activity_list == null || activity_list.size() == 0) {
                hasActivity = true;
                isLoading = false;
                activityDetailsLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                noActivityText.setVisibility(View.VISIBLE);

                getActivities();
            } else {
                // The spinner shows the formatted names, in the same order as activity_list.
                activity_list = LowCarbApp.getInstance().getActivities();
                spinner_adapter = new ArrayAdapter<>(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.layout.spinner_item_activity, listFormat(activity_list));
                spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The adapter is applied through the fragment's activity on the UI thread. This
                // needs the fragment to be attached when the holder is created.
                TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity().runOnUiThread(() -> applySpinnerAdapter());
            }

            addIcon.setOnClickListener(view1 -> onAddNewClick(view1));

            actionLayout.setOnClickListener(view1 -> onActionLayoutClick(view1));

            saveLayout.setOnClickListener(view1 -> onSaveLayoutClick(view1));

            discardImage.setOnClickListener(view1 -> onDiscardClick(view1));

            activityDetailsLayout.setOnClickListener(view1 -> onCardClick(view1));
        }

        /**
         * Static accessors that give outside code access to the holder's private state.
         */
        public static List getActivityList(ActivityViewHolder holder) {
            return holder.activity_list;
        }

        public static ArrayAdapter getSpinnerAdapter(ActivityViewHolder holder) {
            return holder.spinner_adapter;
        }

        public static void setSpinnerAdapter(ActivityViewHolder holder, ArrayAdapter spinner_adapter) {
            holder.spinner_adapter = spinner_adapter;
        }

        /**
         * The TextWatcher passes the number typed into dosageEditText as the second argument.
         */
        public static int calculateCalsFor(ActivityViewHolder holder, String activity, int duration) {
            return holder.calculateCals(activity, duration);
        }

        public static List listFormatFor(ActivityViewHolder holder, List list) {
            return holder.listFormat(list);
        }
    }

}
