/*
 * Turns raw touch events on a view into left and right swipe callbacks. onTouch hands every event
 * to a GestureDetector. The detector's listener treats a fling as a swipe only when it is mostly
 * horizontal and passes both the distance and speed thresholds. Subclasses override onSwipeLeft
 * and onSwipeRight, which do nothing by default.
 */
package com.brivovio.lowcarb.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's return value decides whether the view treats the touch as consumed.
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the touch sequence, so the detector keeps receiving it and can
            // report the later fling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float distanceY = e2.getY() - e1.getY();
                float distanceX = e2.getX() - e1.getX();

                // Only mostly horizontal flings count as swipes
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // Both limits must be exceeded, in pixels and pixels per second. For example,
                    // a 150 px move to the right at 400 px/s calls onSwipeRight, while a 90 px
                    // move is ignored.
                    if (Math.abs(distanceX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceX > 0)
                            onSwipeRight();
                        else
                            onSwipeLeft();
                        result = true;
                    }
                }
            } catch (Exception exception) {
                // Any exception leaves result false, so the fling is reported as not handled.
                exception.printStackTrace();
            }
            return result;
        }
    }

}
