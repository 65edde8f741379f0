/*
 * Connects NotificationsSettingsFragment's two switches and submit button to the inflated layout.
 * The constructor fills the fragment's switchQuestions, switchFollowers and buttonLogin fields and
 * sends debounced button clicks to the fragment's onClick(). unbind sets those fields to null and
 * detaches the listener, and a second unbind throws IllegalStateException.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class NotificationsSettingsFragment_ViewBinding implements Unbinder
{
    private NotificationsSettingsFragment target;

    /**
     * Held so the click listener can be removed in unbind after the fragment's buttonLogin field
     * is cleared.
     */
    private View buttonLoginView;

    @UiThread
    public NotificationsSettingsFragment_ViewBinding(final NotificationsSettingsFragment target, View source)
    {
        this.target = target;

        View view;
        // The switches are bound before the button, so by the time any click reaches onClick()
        // both switch fields are set.
        target.switchQuestions = Utils.findRequiredViewAsType(source, R.id.switch_questions, "field 'switchQuestions'", SwitchCompat.class);
        target.switchFollowers = Utils.findRequiredViewAsType(source, R.id.switch_followers, "field 'switchFollowers'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onClick'");
        target.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", Button.class);
        buttonLoginView = view;
        // Debouncing drops a click that closely follows another, so a quick double tap sends one
        // update request and opens one progress dialog.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        NotificationsSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the fragment's switch and button fields are null until the
        // next bind.
        target.switchQuestions = null;
        target.switchFollowers = null;
        target.buttonLogin = null;

        buttonLoginView.setOnClickListener(null);
        buttonLoginView = null;
    }
}
