/*
 * Looks up GoalFragmentNext's ten views in its inflated layout and assigns them to the fragment's
 * fields, with no click handlers involved; unbind sets all those fields back to null. The
 * listeners on the spinner and seek bar are attached by the fragment itself after binding.
 */
package com.brivovio.lowcarb.ui.loginactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;

public class GoalFragmentNext_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first so a second call throws instead of repeating the
   * work.
   */
  private GoalFragmentNext target;

  @UiThread
  public GoalFragmentNext_ViewBinding(GoalFragmentNext target, View source) {
    this.target = target;

    // Each field uses a required lookup, so a missing id, or a view of another type in the layout,
    // is reported against the named field at binding time.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvWhenYouHave = Utils.findRequiredViewAsType(source, R.id.tv_when_you_have, "field 'tvWhenYouHave'", TextView.class);
    target.spinnerWhenYouHave = Utils.findRequiredViewAsType(source, R.id.spinner_when_you_have, "field 'spinnerWhenYouHave'", AppCompatSpinner.class);
    target.tvWhenYouFeeling = Utils.findRequiredViewAsType(source, R.id.tv_when_you_feeling, "field 'tvWhenYouFeeling'", TextView.class);
    target.editTextNotice = Utils.findRequiredViewAsType(source, R.id.edit_text_notice, "field 'editTextNotice'", MenuHidingEditText.class);
    target.layoutWhenYouFeeling = Utils.findRequiredViewAsType(source, R.id.layout_when_you_feeling, "field 'layoutWhenYouFeeling'", LinearLayout.class);
    target.seekbarCarb = Utils.findRequiredViewAsType(source, R.id.seekbar_carb, "field 'seekbarCarb'", SeekBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.scaleText = Utils.findRequiredViewAsType(source, R.id.scale_text, "field 'scaleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalFragmentNext target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code must not touch them once
    // the view is destroyed.
    target.toolbar_title = null;
    target.toolbar = null;
    target.tvWhenYouHave = null;
    target.spinnerWhenYouHave = null;
    target.tvWhenYouFeeling = null;
    target.editTextNotice = null;
    target.layoutWhenYouFeeling = null;
    target.seekbarCarb = null;
    target.progressText = null;
    target.scaleText = null;
  }
}
