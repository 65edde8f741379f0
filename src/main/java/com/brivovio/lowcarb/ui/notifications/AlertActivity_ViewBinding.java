/*
 * Connects and releases AlertActivity's toolbar, progress bar and list view, in the form of a
 * ButterKnife view binding. The one-argument constructor searches the activity window's decor
 * view. Each lookup is required and typed, so a missing id or a wrong view class fails at bind
 * time. unbind clears the three fields and the stored target.
 */
package com.brivovio.lowcarb.ui.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class AlertActivity_ViewBinding implements Unbinder {
    private AlertActivity target;

    @UiThread
    public AlertActivity_ViewBinding(AlertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertActivity_ViewBinding(AlertActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertActivity target = this.target;
        // The first unbind cleared `target`, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progress = null;
        target.recyclerView = null;
    }
}
