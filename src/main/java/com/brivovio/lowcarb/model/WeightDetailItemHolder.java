package com.brivovio.lowcarb.model;

import android.view.View;
import android.widget.ImageView;

import com.brivovio.lowcarb.R;

/**
 * A detail row that also shows a coloured progress dot.
 */
public class WeightDetailItemHolder extends DetailItemHolder {
    public final ImageView imageView_progress;

    public WeightDetailItemHolder(View view) {
        super(view);
        imageView_progress = view.findViewById(R.id.imageView_progress);
    }
}
