/*
 * Connects NotificationFragment to its layout by filling its progress and recyclerView fields from
 * the source view, and clears both in unbind. It sets no click listeners.
 */
package com.brivovio.lowcarb.ui.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class NotificationFragment_ViewBinding implements Unbinder {
    private NotificationFragment target;

    /**
     * Each lookup fails with the quoted field description if the id is missing or the view has
     * another type.
     */
    @UiThread
    public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationFragment target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress = null;
        target.recyclerView = null;
    }
}
