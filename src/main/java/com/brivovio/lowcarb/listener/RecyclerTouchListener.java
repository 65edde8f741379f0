/*
 * Turns raw touches on a RecyclerView into row-level click and long-click callbacks.
 * onInterceptTouchEvent feeds events to a GestureDetector, and when the detector reports a single
 * tap, the row under the touch gets onClick. The detector's long-press handler finds the row under
 * the press and calls onLongClick. Events are only observed and never intercepted, so the
 * RecyclerView and its children still receive them.
 */
package com.brivovio.lowcarb.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public interface ClickListener{
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }
    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final
    ClickListener clickListener)
    {
        this.clickListener=clickListener;
        gestureDetector=new GestureDetector(context, new GestureDetector
                .SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report the up event of a tap
                // as handled, and onInterceptTouchEvent treats that as its click signal.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child=recyclerView.findChildViewUnder(e.getX(),e.getY());
                if(child!=null && clickListener!=null)
                {
                    clickListener.onLongClick(child,recyclerView.getChildPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child=rv.findChildViewUnder(e.getX(),e.getY());
        // Because && short-circuits, the detector only sees events that land on a row while a
        // listener is set.
        if(child!=null && clickListener!=null && gestureDetector.onTouchEvent(e))
        {
            clickListener.onClick(child,rv.getChildPosition(child));
        }
        // Always false, so scrolling and child views keep working, and this listener's own
        // onTouchEvent is never called by RecyclerView.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
