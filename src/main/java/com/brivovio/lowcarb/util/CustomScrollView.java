/*
 * A ScrollView whose scrolling can be switched off at runtime. While the flag is cleared, both
 * touch hooks return false without calling the base class, so the view neither takes gestures from
 * its children nor scrolls.
 */
package com.brivovio.lowcarb.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CustomScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	private boolean scrollingEnabled() {
		return enableScrolling;
	}

	/**
	 * Starts true, so the view acts as a plain ScrollView until setScrolling(false) is called.
	 */
	private boolean enableScrolling = true;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false leaves the gesture with the child views instead of letting the base
		// class claim it as a drag.
		if (scrollingEnabled()) {
			return super.onInterceptTouchEvent(ev);
		} else {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollingEnabled()) {
			return super.onTouchEvent(ev);
		} else {
			return false;
		}
	}

	public void setScrolling(boolean enableOrDisable) {
		this.enableScrolling = enableOrDisable;
	}
}
