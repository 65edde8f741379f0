package com.brivovio.lowcarb.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

// CLASS THAT EXTENDS THE STANDARD GRIDVIEW CLASS
public class StaticGridView extends GridView {

    public StaticGridView(Context context) {
        super(context);
    }

    public StaticGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * AT_MOST LETS THE GRID TAKE ONLY THE HEIGHT ITS ROWS NEED, NOT THE WHOLE LIMIT.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MEASURE WITH THE LARGEST POSSIBLE HEIGHT SO ALL ROWS ARE LAID OUT
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // COPIES THE MEASURED HEIGHT INTO THE LAYOUT PARAMS SO THE PARENT SIZES THIS VIEW TO FIT
        // ALL ITS ROWS.
        getLayoutParams().height = getMeasuredHeight();
    }
}
