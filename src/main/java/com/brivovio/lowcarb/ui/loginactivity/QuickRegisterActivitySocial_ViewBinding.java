/*
 * Wires the views of QuickRegisterActivitySocial's layout into the activity's fields and routes
 * clicks on two of them to the activity's onClick. The constructor looks each view up by id under
 * a root view, assigns it, and attaches debounced listeners to the password visibility toggle and
 * the continue button. It also keeps those two views in its own fields. unbind later nulls every
 * assigned field, detaches the two listeners and clears the target, so it can be called only once
 * per binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;

public class QuickRegisterActivitySocial_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind; that null is what makes a second unbind throw.
     */
    private QuickRegisterActivitySocial target;
    /**
     * Views that carry listeners are kept here so unbind can detach them after the activity's own
     * fields have been nulled.
     */
    private View passwordVisibilityView;
    private View buttonContinueView;

    @UiThread
    public QuickRegisterActivitySocial_ViewBinding(QuickRegisterActivitySocial quickRegisterActivitySocial) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(quickRegisterActivitySocial, quickRegisterActivitySocial.getWindow().getDecorView());
    }

    @UiThread
    public QuickRegisterActivitySocial_ViewBinding(final QuickRegisterActivitySocial quickRegisterActivitySocial, View view) {
        this.target = quickRegisterActivitySocial;
        // Each lookup throws if the id is absent under the root or the view has another type, and
        // the quoted text names the member in that message. Lookups run in order, so a failure
        // leaves earlier fields already assigned.
        quickRegisterActivitySocial.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        quickRegisterActivitySocial.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        quickRegisterActivitySocial.etFirstName = Utils.findRequiredViewAsType(view, R.id.et_first_name, "field 'etFirstName'", MenuHidingEditText.class);
        quickRegisterActivitySocial.etSurName = Utils.findRequiredViewAsType(view, R.id.et_sur_name, "field 'etSurName'", MenuHidingEditText.class);
        quickRegisterActivitySocial.etEmail = Utils.findRequiredViewAsType(view, R.id.et_email, "field 'etEmail'", EditText.class);
        quickRegisterActivitySocial.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
        // Found as a plain View and cast separately, so the untyped reference can be kept for
        // attaching and later removing the listener.
        View passwordVisibility = Utils.findRequiredView(view, R.id.password_visibility, "field 'passwordVisibility' and method 'onClick'");
        quickRegisterActivitySocial.passwordVisibility = Utils.castView(passwordVisibility, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
        this.passwordVisibilityView = passwordVisibility;
        // The debounced listener drops rapid repeat taps and passes the tapped view to the
        // activity's shared onClick. That method must tell the toggle and the continue button
        // apart by the view it receives.
        passwordVisibility.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivitySocial.onClick(view2);
            }
        });
        View buttonContinue = Utils.findRequiredView(view, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
        quickRegisterActivitySocial.buttonContinue = Utils.castView(buttonContinue, R.id.button_continue, "field 'buttonContinue'", ImageButton.class);
        this.buttonContinueView = buttonContinue;
        buttonContinue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivitySocial.onClick(view2);
            }
        });
        // The remaining views are bound to fields only, with no listeners, so unbind only has to
        // null them.
        quickRegisterActivitySocial.etDate = Utils.findRequiredViewAsType(view, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
        quickRegisterActivitySocial.etVoucherCode = Utils.findRequiredViewAsType(view, R.id.et_voucher_code, "field 'etVoucherCode'", EditText.class);
        quickRegisterActivitySocial.switch1 = Utils.findRequiredViewAsType(view, R.id.switch1, "field 'switch1'", Switch.class);
        quickRegisterActivitySocial.switch2 = Utils.findRequiredViewAsType(view, R.id.switch2, "field 'switch2'", Switch.class);
        quickRegisterActivitySocial.tvTerms = Utils.findRequiredViewAsType(view, R.id.tv_terms, "field 'tvTerms'", TextView.class);
        quickRegisterActivitySocial.tv_privacy = Utils.findRequiredViewAsType(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        quickRegisterActivitySocial.googleUser = Utils.findRequiredViewAsType(view, R.id.google_user, "field 'googleUser'", TextView.class);
        quickRegisterActivitySocial.googleAvatar = Utils.findRequiredViewAsType(view, R.id.google_avatar, "field 'googleAvatar'", CircleImageView.class);
        quickRegisterActivitySocial.googleUserLayout = Utils.findRequiredViewAsType(view, R.id.google_user_layout, "field 'googleUserLayout'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        quickRegisterActivitySocial.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickRegisterActivitySocial quickRegisterActivitySocial = this.target;
        if (quickRegisterActivitySocial != null) {
            // Cleared before anything else so any later unbind call reaches the exception below.
            this.target = null;
            quickRegisterActivitySocial.toolbar = null;
            quickRegisterActivitySocial.toolbar_title = null;
            quickRegisterActivitySocial.etFirstName = null;
            quickRegisterActivitySocial.etSurName = null;
            quickRegisterActivitySocial.etEmail = null;
            quickRegisterActivitySocial.etPassword = null;
            quickRegisterActivitySocial.passwordVisibility = null;
            quickRegisterActivitySocial.buttonContinue = null;
            quickRegisterActivitySocial.etDate = null;
            quickRegisterActivitySocial.etVoucherCode = null;
            quickRegisterActivitySocial.switch1 = null;
            quickRegisterActivitySocial.switch2 = null;
            quickRegisterActivitySocial.tvTerms = null;
            quickRegisterActivitySocial.tv_privacy = null;
            quickRegisterActivitySocial.googleUser = null;
            quickRegisterActivitySocial.googleAvatar = null;
            quickRegisterActivitySocial.googleUserLayout = null;
            quickRegisterActivitySocial.viewLine = null;
            // The anonymous listeners capture the activity, so detaching them lets the views stop
            // referencing it.
            this.passwordVisibilityView.setOnClickListener(null);
            this.passwordVisibilityView = null;
            this.buttonContinueView.setOnClickListener(null);
            this.buttonContinueView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
