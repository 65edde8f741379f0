/*
 * Binds the views of QuickRegisterActivity's layout to the activity's fields and sends clicks from
 * six views to the activity's single onClick. The constructor looks up the form fields, the
 * password rule indicators and the clickable views under one root, assigning fields and attaching
 * debounced listeners in source order. Of the clickable views, only the password visibility toggle
 * is also stored on the activity. The continue button and the facebook, twitter and google login
 * views are held only by this binding. unbind nulls the activity fields, detaches all six
 * listeners and clears the target, so it works once per binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.brivovio.lowcarb.util.ValidationView;

public class QuickRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind depends on it.
     */
    private QuickRegisterActivity target;
    private View passwordVisibilityView;
    private View buttonContinueView;
    /**
     * These views have no activity field, so these references are how unbind reaches their
     * listeners.
     */
    private View facebookFakeBtnView;
    private View facebookLoginView;
    private View twitterLoginView;
    private View googleLoginView;

    @UiThread
    public QuickRegisterActivity_ViewBinding(QuickRegisterActivity quickRegisterActivity) {
        // Searches under the decor view, so the activity must already have set its content view.
        this(quickRegisterActivity, quickRegisterActivity.getWindow().getDecorView());
    }

    @UiThread
    public QuickRegisterActivity_ViewBinding(final QuickRegisterActivity quickRegisterActivity, View view) {
        this.target = quickRegisterActivity;
        // Throws if the id is missing under the root or bound to another view type. Earlier
        // assignments stay in place when a later lookup fails.
        quickRegisterActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        quickRegisterActivity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        quickRegisterActivity.etFirstName = Utils.findRequiredViewAsType(view, R.id.et_first_name, "field 'etFirstName'", MenuHidingEditText.class);
        quickRegisterActivity.etSurName = Utils.findRequiredViewAsType(view, R.id.et_sur_name, "field 'etSurName'", MenuHidingEditText.class);
        quickRegisterActivity.etEmail = Utils.findRequiredViewAsType(view, R.id.et_email, "field 'etEmail'", EditText.class);
        quickRegisterActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
        // Looked up untyped, then cast for the field, keeping the raw View so its listener can be
        // removed in unbind.
        View passwordVisibility = Utils.findRequiredView(view, R.id.password_visibility, "field 'passwordVisibility' and method 'onClick'");
        quickRegisterActivity.passwordVisibility = Utils.castView(passwordVisibility, R.id.password_visibility, "field 'passwordVisibility'", ImageView.class);
        this.passwordVisibilityView = passwordVisibility;
        // Every listener in this constructor forwards to the same onClick, which receives the
        // clicked view and must use it to decide what to do. The debounce drops rapid repeat taps,
        // so a double tap on continue or a login view reaches onClick once.
        passwordVisibility.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
        quickRegisterActivity.etDate = Utils.findRequiredViewAsType(view, R.id.et_date, "field 'etDate'", MenuHidingEditText.class);
        quickRegisterActivity.etVoucherCode = Utils.findRequiredViewAsType(view, R.id.et_voucher_code, "field 'etVoucherCode'", EditText.class);
        quickRegisterActivity.switch1 = Utils.findRequiredViewAsType(view, R.id.switch1, "field 'switch1'", Switch.class);
        quickRegisterActivity.switch2 = Utils.findRequiredViewAsType(view, R.id.switch2, "field 'switch2'", Switch.class);
        quickRegisterActivity.tvTerms = Utils.findRequiredViewAsType(view, R.id.tv_terms, "field 'tvTerms'", TextView.class);
        quickRegisterActivity.tv_privacy = Utils.findRequiredViewAsType(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        // Five validation indicators are bound as ValidationView fields; none of them gets a
        // listener here.
        quickRegisterActivity.validationUpperCaseLetterTextView = Utils.findRequiredViewAsType(view, R.id.validation_upper_case_letter, "field 'validationUpperCaseLetterTextView'", ValidationView.class);
        quickRegisterActivity.validationLowerCaseLetterTextView = Utils.findRequiredViewAsType(view, R.id.validation_lower_case_letter, "field 'validationLowerCaseLetterTextView'", ValidationView.class);
        quickRegisterActivity.validationNumberTextView = Utils.findRequiredViewAsType(view, R.id.validation_number, "field 'validationNumberTextView'", ValidationView.class);
        quickRegisterActivity.validationSpecialCharTextView = Utils.findRequiredViewAsType(view, R.id.validation_special_char, "field 'validationSpecialCharTextView'", ValidationView.class);
        quickRegisterActivity.validationLengthTextView = Utils.findRequiredViewAsType(view, R.id.validation_length, "field 'validationLengthTextView'", ValidationView.class);
        // Only the method binding is named here, so the activity gets no field for the button and
        // only this binding keeps the view.
        View buttonContinue = Utils.findRequiredView(view, R.id.button_continue, "method 'onClick'");
        this.buttonContinueView = buttonContinue;
        buttonContinue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
        // The social login entries follow the same click-only pattern, each wired to the shared
        // onClick.
        View facebookFakeBtn = Utils.findRequiredView(view, R.id.facebook_fake_btn, "method 'onClick'");
        this.facebookFakeBtnView = facebookFakeBtn;
        facebookFakeBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
        View facebookLogin = Utils.findRequiredView(view, R.id.facebook_login, "method 'onClick'");
        this.facebookLoginView = facebookLogin;
        facebookLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
        View twitterLogin = Utils.findRequiredView(view, R.id.twitter_login, "method 'onClick'");
        this.twitterLoginView = twitterLogin;
        twitterLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
        View googleLogin = Utils.findRequiredView(view, R.id.google_login, "method 'onClick'");
        this.googleLoginView = googleLogin;
        googleLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quickRegisterActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickRegisterActivity quickRegisterActivity = this.target;
        if (quickRegisterActivity != null) {
            // Nulled first so a repeated call finds no target and throws below.
            this.target = null;
            quickRegisterActivity.toolbar = null;
            quickRegisterActivity.toolbar_title = null;
            quickRegisterActivity.etFirstName = null;
            quickRegisterActivity.etSurName = null;
            quickRegisterActivity.etEmail = null;
            quickRegisterActivity.etPassword = null;
            quickRegisterActivity.passwordVisibility = null;
            quickRegisterActivity.etDate = null;
            quickRegisterActivity.etVoucherCode = null;
            quickRegisterActivity.switch1 = null;
            quickRegisterActivity.switch2 = null;
            quickRegisterActivity.tvTerms = null;
            quickRegisterActivity.tv_privacy = null;
            // Only fields assigned in the constructor are nulled; the click-only views never had
            // activity fields.
            quickRegisterActivity.validationUpperCaseLetterTextView = null;
            quickRegisterActivity.validationLowerCaseLetterTextView = null;
            quickRegisterActivity.validationNumberTextView = null;
            quickRegisterActivity.validationSpecialCharTextView = null;
            quickRegisterActivity.validationLengthTextView = null;
            // Each listener holds the activity through its captured parameter, so all six are
            // detached before the view references are dropped.
            this.passwordVisibilityView.setOnClickListener(null);
            this.passwordVisibilityView = null;
            this.buttonContinueView.setOnClickListener(null);
            this.buttonContinueView = null;
            this.facebookFakeBtnView.setOnClickListener(null);
            this.facebookFakeBtnView = null;
            this.facebookLoginView.setOnClickListener(null);
            this.facebookLoginView = null;
            this.twitterLoginView.setOnClickListener(null);
            this.twitterLoginView = null;
            this.googleLoginView.setOnClickListener(null);
            this.googleLoginView = null;
            return;
        }
        // Reached on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
