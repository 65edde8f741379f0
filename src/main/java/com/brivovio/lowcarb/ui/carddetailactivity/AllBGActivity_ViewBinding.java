/*
 * Connects AllBGActivity's toolbar and toolbar_title fields to the views with those ids, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so it must run after setContentView. A missing or wrongly typed view makes Utils throw instead
 * of leaving the field null.
 */
package com.brivovio.lowcarb.ui.carddetailactivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class AllBGActivity_ViewBinding implements Unbinder {
    private AllBGActivity target;

    @UiThread
    public AllBGActivity_ViewBinding(AllBGActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllBGActivity_ViewBinding(AllBGActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllBGActivity target = this.target;
        // A binding can be cleared only once; a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
    }
}
