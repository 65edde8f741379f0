/*
 * Binds FoodRecognitionActivity's single view field, imageView, from R.id.imageView under either
 * the window's decor view or a given root. unbind clears it again and throws if the bindings were
 * already cleared.
 */
package com.brivovio.lowcarb.ui.fooddiary;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FoodRecognitionActivity_ViewBinding implements Unbinder {
    private FoodRecognitionActivity target;

    @UiThread
    public FoodRecognitionActivity_ViewBinding(FoodRecognitionActivity target) {
        // The decor view holds the content only after setContentView, so this must be called after
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodRecognitionActivity_ViewBinding(FoodRecognitionActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodRecognitionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
