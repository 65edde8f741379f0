/*
 * FEEDS A RECYCLERVIEW GRID OF MOOD CELLS FROM A COPY OF THE GIVEN LISTMOOD ITEMS, EACH CELL
 * SHOWING A LOCALIZED LABEL CHOSEN BY MOOD ID AND A TOGGLE WHOSE IMAGE IS FOUND BY MOOD NAME.
 * MCHECKED HOLDS THE ON/OFF STATE PER POSITION AND IS SHARED BY THREE PATHS: BINDING READS IT TO
 * RESTORE A RECYCLED CELL, A USER TOGGLE WRITES IT AND NOTIFIES THE OPTIONAL LISTENER, AND A FULL
 * DATA-SET CHANGE CLEARS IT.
 */
package com.brivovio.lowcarb.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;

import io.swagger.client.model.ListMood;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("NewApi")
public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {
    /**
     * OPTIONAL; WHILE NULL, TOGGLES STILL UPDATE MCHECKED AND THE CHECK MARK BUT NOTIFY NOBODY.
     */
    private OnToggleCheckedListner onToggleCheckedListner;
    /**
     * LOOKS UP THE THREE CELL VIEWS ONCE PER INFLATION, SO REBINDING A RECYCLED CELL SKIPS
     * FINDVIEWBYID.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final TextView moodText;
        public final ToggleButton emoToggle;
        public final ImageView checkImage;
        public SimpleViewHolder(View view) {
            super(view);
            moodText = (TextView)view.findViewById(R.id.imo_name);
            emoToggle = (ToggleButton) view.findViewById(R.id.emo);
            checkImage = (ImageView) view.findViewById(R.id.image_view_check);
        }
    }


    /**
     * MAPS IDS 1 TO 25 TO ONE STRING RESOURCE EACH, RESOLVED IN THE CONTEXT'S CURRENT LOCALE, E.G.
     * 13 GIVES R.STRING.MOOD_HAPPY; ANY OTHER ID, INCLUDING 0 OR A NEGATIVE, HITS THE DEFAULT AND
     * THE CELL SHOWS NO LABEL.
     */
    private String translateMood(int currentMoodId){
        String moodInTranslation = "";
        switch(currentMoodId){
            case 1 :
                moodInTranslation = mContext.getString(R.string.mood_refreshed);
                break;
            case 2 :
                moodInTranslation = mContext.getString(R.string.mood_energetic);
                break;
            case 3 :
                moodInTranslation = mContext.getString(R.string.mood_focused);
                break;
            case 4 :
                moodInTranslation = mContext.getString(R.string.mood_restless);
                break;
            case 5 :
                moodInTranslation = mContext.getString(R.string.mood_calm);
                break;
            case 6 :
                moodInTranslation = mContext.getString(R.string.mood_distracted);
                break;
            case 7 :
                moodInTranslation = mContext.getString(R.string.mood_fatigued);
                break;
            case 8 :
                moodInTranslation = mContext.getString(R.string.mood_sleepy);
                break;
            case 9 :
                moodInTranslation = mContext.getString(R.string.mood_weak);
                break;
            case 10 :
                moodInTranslation = mContext.getString(R.string.mood_anxious);
                break;
            case 11 :
                moodInTranslation = mContext.getString(R.string.mood_chilled);
                break;
            case 12 :
                moodInTranslation = mContext.getString(R.string.mood_relieved);
                break;
            case 13 :
                moodInTranslation = mContext.getString(R.string.mood_happy);
                break;
            case 14 :
                moodInTranslation = mContext.getString(R.string.mood_Content);
                break;
            case 15 :
                moodInTranslation = mContext.getString(R.string.mood_excited);
                break;
            case 16 :
                moodInTranslation = mContext.getString(R.string.mood_stressed);
                break;
            case 17 :
                moodInTranslation = mContext.getString(R.string.mood_irritable);
                break;
            case 18 :
                moodInTranslation = mContext.getString(R.string.mood_hopeless);
                break;
            case 19 :
                moodInTranslation = mContext.getString(R.string.mood_angry);
                break;
            case 20 :
                moodInTranslation = mContext.getString(R.string.mood_worried);
                break;
            case 21 :
                moodInTranslation = mContext.getString(R.string.mood_unwell);
                break;
            case 22 :
                moodInTranslation = mContext.getString(R.string.mood_dizzy);
                break;
            case 23 :
                moodInTranslation = mContext.getString(R.string.mood_headache);
                break;
            case 24 :
                moodInTranslation = mContext.getString(R.string.mood_hypo);
                break;
            case 25 :
                moodInTranslation = mContext.getString(R.string.mood_pain);
                break;
            default:
                break;
        }
        return moodInTranslation;
    }

    /**
     * FILLED ONLY IN THE CONSTRUCTOR AND NEVER CHANGED AFTERWARDS IN THIS CLASS, SO GETITEMCOUNT
     * STAYS FIXED FOR THE ADAPTER'S LIFE.
     */
    private final List<ListMood> mItems = new ArrayList<>();
    /**
     * KEYED BY ADAPTER POSITION; A POSITION NEVER TOGGLED READS AS FALSE, SO CELLS START
     * UNCHECKED.
     */
    private final SparseBooleanArray mChecked = new SparseBooleanArray();
    private final Context mContext;
    public SimpleAdapter(Context context, List<ListMood> items) {
        mContext = context;
        // COPIES THE REFERENCES, SO LATER EDITS TO THE CALLER'S LIST DO NOT REACH THE ADAPTER; A
        // NULL LIST MAKES ADDALL THROW.
        mItems.addAll(items);
        // A CALLER REDRAWS THE WHOLE GRID AFTER CLEARING ITS SELECTION, SO EVERY TOGGLE STARTS OFF.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // ONCHANGED FIRES ONLY FOR NOTIFYDATASETCHANGED; RANGE CALLS SUCH AS
                // NOTIFYITEMCHANGED GO TO OTHER CALLBACKS AND KEEP THE SELECTION.
                mChecked.clear();
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ATTACHTOROOT IS FALSE BECAUSE RECYCLERVIEW ADDS THE CELL ITSELF; PASSING THE PARENT
        // STILL APPLIES THE LAYOUT'S OWN SIZE PARAMETERS. VIEWTYPE IS IGNORED.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
        return new SimpleViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        String moodWord = mItems.get(position).getMood();
        holder.moodText.setText(translateMood(mItems.get(position).getMoodId().intValue()));
        // BUILDS THE DRAWABLE NAME AT RUNTIME, SO A MOOD OF "Calm" LOOKS UP emoji_calm.
        // LOCALE.ROOT KEEPS THE LOWERCASING THE SAME IN EVERY DEVICE LANGUAGE, WHERE A TURKISH
        // LOCALE WOULD TURN I INTO A DOTLESS I.
        int resId = mContext.getResources().getIdentifier("emoji_"+moodWord.toLowerCase(Locale.ROOT), "drawable", mContext.getPackageName());
        // DECODED AGAIN ON EVERY BIND, EVEN FOR THE SAME POSITION; NO BITMAP IS CACHED.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resId);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
        holder.emoToggle.setBackground(bitmapDrawable);
        // DETACH FIRST: A RECYCLED HOLDER STILL CARRIES ITS OLD POSITION'S LISTENER, AND
        // SETCHECKED BELOW WOULD FIRE IT, STORING THIS STATE UNDER THE OLD POSITION AND REPORTING
        // A CHANGE THE USER NEVER MADE.
        holder.emoToggle.setOnCheckedChangeListener(null);
        // E.G. POSITION 3, TOGGLED ON AND SCROLLED AWAY, READS TRUE HERE, SO ITS NEW HOLDER SHOWS
        // THE CHECK MARK AGAIN.
        boolean checked = mChecked.get(position);
        holder.emoToggle.setChecked(checked);
        holder.checkImage.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.emoToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mChecked.put(position, isChecked);
                if(isChecked){
                    holder.checkImage.setVisibility(View.VISIBLE);
                }else{
                    holder.checkImage.setVisibility(View.GONE);
                }
                // THE FIELD IS READ AT TOGGLE TIME, SO A LISTENER SET AFTER BINDING STILL HEARS
                // CELLS ALREADY ON SCREEN.
                if(onToggleCheckedListner != null){
                    onToggleCheckedListner.onToggleClick(position, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * REPLACES ANY EARLIER LISTENER; NULL STOPS NOTIFICATIONS WITHOUT TOUCHING THE CHECKED STATE.
     */
    public void setOnToggleClickListener(OnToggleCheckedListner onToggleClickListener) {
        this.onToggleCheckedListner = onToggleClickListener;
    }

    /**
     * CALLED AFTER MCHECKED AND THE CHECK MARK ARE UPDATED; BINDING NEVER TRIGGERS IT BECAUSE THE
     * LISTENER IS DETACHED WHILE SETCHECKED RUNS.
     */
    public interface OnToggleCheckedListner {
        public void onToggleClick(int position, boolean isChecked);
    }

}
