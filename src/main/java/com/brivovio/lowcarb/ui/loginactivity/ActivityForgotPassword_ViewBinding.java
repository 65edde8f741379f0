/*
 * Links ActivityForgotPassword's email, button and toolbar fields to views in its layout, and
 * passes debounced clicks on the remind-me button to target.onClick(). unbind() undoes both, after
 * which the fields are null.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class ActivityForgotPassword_ViewBinding implements Unbinder {
    private ActivityForgotPassword target;

    private View remindMeView;

    @UiThread
    public ActivityForgotPassword_ViewBinding(ActivityForgotPassword target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityForgotPassword_ViewBinding(final ActivityForgotPassword target, View source) {
        this.target = target;

        View view;
        target.et_email = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'et_email'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_remindme, "field 'buttonRemindme' and method 'onClick'");
        target.buttonRemindme = Utils.castView(view, R.id.button_remindme, "field 'buttonRemindme'", Button.class);
        // Kept so that unbind can detach the click listener from the same view.
        remindMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityForgotPassword target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_email = null;
        target.buttonRemindme = null;
        target.toolbar = null;

        // Dropping the listener releases the anonymous class's reference to the target.
        remindMeView.setOnClickListener(null);
        remindMeView = null;
    }
}
