/*
 * Connects DashboardSettingsFragment's apply button to the inflated layout and removes that
 * connection again in unbind. The constructor looks up button_login, stores it in the fragment's
 * field and sends debounced clicks to the fragment's onClick(). unbind clears both and can run
 * only once per binding.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class DashboardSettingsFragment_ViewBinding implements Unbinder
{
    private DashboardSettingsFragment target;

    /**
     * Held apart from the fragment's field so unbind can still detach the listener after that
     * field is cleared.
     */
    private View buttonLoginView;

    @UiThread
    public DashboardSettingsFragment_ViewBinding(final DashboardSettingsFragment target, View source)
    {
        this.target = target;

        View view;
        // The description string is used in the error raised when the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonApplySetting' and method 'onClick'");
        target.buttonApplySetting = Utils.castView(view, R.id.button_login, "field 'buttonApplySetting'", Button.class);
        buttonLoginView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap saves only once.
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
        DashboardSettingsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonApplySetting = null;

        buttonLoginView.setOnClickListener(null);
        buttonLoginView = null;
    }
}
