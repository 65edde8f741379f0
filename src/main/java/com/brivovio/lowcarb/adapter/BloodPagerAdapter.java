/*
 * Pages through a blood glucose summary, one page per BloodPagerEnum constant in declaration
 * order. Each page uses that constant's layout and title. Only the first page is filled from the
 * card: last reading with its time, the count in range today, the average with the unit, and a
 * device icon. Tapping any page opens the full blood glucose screen. Pages are built in
 * instantiateItem and removed in destroyItem.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.carddetailactivity.AllBGActivity;
import com.brivovio.lowcarb.utilities.BloodPagerEnum;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.BloodGlucoseCardOutput;

class BloodPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final BloodGlucoseCardOutput mCard;
    private final LowCarbApp mApp;

    public BloodPagerAdapter(Context context, BloodGlucoseCardOutput bloodGlucoseCardOutput) {
        mContext = context;
        mCard = bloodGlucoseCardOutput;
        mApp = LowCarbApp.getInstance();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The position indexes the enum's values, so the constant order sets the page order;
        // getCount uses the same array length, which keeps positions in range.
        BloodPagerEnum bloodPagerEnum = BloodPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(bloodPagerEnum.getLayoutResId(), collection, false);
        // Only the first page gets data bound; the layouts of the other pages show as inflated.
        if (position == 0) {
            TextView lastReading = layout.findViewById(R.id.tv_last_glucose_reading);
            TextView lastReadingAt = layout.findViewById(R.id.tv_last_reading_at);
            TextView inRangeToday = layout.findViewById(R.id.tv_range_today);
            TextView average = layout.findViewById(R.id.tv_average);
            ImageView deviceLogo = layout.findViewById(R.id.device_icon);

            // Value and average pass through the app's rounding helper and are followed by a space
            // and the card's unit.
            lastReading.setText(mApp.roundDecimal(mCard.getValue()) + " " + mCard.getMeasure());
            lastReadingAt.setText(mApp.getFormatDateWithoutMils(mCard.getDate()));
            // Concatenating with "" makes the count text; a bare int would pick setText's
            // string-resource-id overload.
            inRangeToday.setText(mCard.getInRangeToday() + "");
            average.setText(mApp.roundDecimal(mCard.getAverage()) + " " + mCard.getMeasure());
            // The icon is loaded only when the device, its info and a non-empty white icon URL are
            // all present; otherwise the layout's own image stays.
            if (mCard.getUserDevice() != null) {
                if (mCard.getUserDevice().getDevice() != null
                        && mCard.getUserDevice().getDevice().getIconWhite() != null
                        && !mCard.getUserDevice().getDevice().getIconWhite().isEmpty()
                        && mCard.getUserDevice().getDevice().getIconWhite() != null) {
                    Picasso.get()
                            .load(mCard.getUserDevice().getDevice().getIconWhite())
                            .error(R.drawable.avatar_default)
                            .into(deviceLogo);
                }
            }
        }
        // The page must be in the container before it is returned, so the pager can match it in
        // isViewFromObject.
        collection.addView(layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AllBGActivity.class);
                mContext.startActivity(intent);
            }
        });
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return BloodPagerEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        BloodPagerEnum bloodPagerEnum = BloodPagerEnum.values()[position];
        // The title comes from the constant's string resource, matched to the page by the same
        // index as the layout.
        return mContext.getString(bloodPagerEnum.getTitleResId());
    }
}
