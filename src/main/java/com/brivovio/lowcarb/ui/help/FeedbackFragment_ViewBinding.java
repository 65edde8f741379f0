/*
 * Connects the five category rows of a FeedbackFragment layout to its fields and sends each row's
 * click to the fragment's single OnClick method, which tells the rows apart by view id. Each row
 * is looked up as a required view, so a layout missing any of the ids fails here with an exception
 * naming the field. The found views are kept in their own fields so that unbind can detach every
 * listener and clear every reference. unbind may be called once, after which the binding is spent.
 */
package com.brivovio.lowcarb.ui.help;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Each clickable row is saved in its own field, and these fields are cleared only in unbind.
   */
  private View viewApp;

  private View viewWeb;

  private View viewTech;

  private View viewFeature;

  private View viewOther;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the view is a
    // RelativeLayout, the type of the fragment's field.
    view = Utils.findRequiredView(source, R.id.app, "field 'app' and method 'OnClick'");
    target.app = Utils.castView(view, R.id.app, "field 'app'", RelativeLayout.class);
    viewApp = view;
    // All five listeners forward the clicked view to the same method, so OnClick's switch on getId
    // decides the category.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.web, "field 'web' and method 'OnClick'");
    target.web = Utils.castView(view, R.id.web, "field 'web'", RelativeLayout.class);
    viewWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tech, "field 'tech' and method 'OnClick'");
    target.tech = Utils.castView(view, R.id.tech, "field 'tech'", RelativeLayout.class);
    viewTech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feature, "field 'feature' and method 'OnClick'");
    target.feature = Utils.castView(view, R.id.feature, "field 'feature'", RelativeLayout.class);
    viewFeature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'OnClick'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", RelativeLayout.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call fails the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.app = null;
    target.web = null;
    target.tech = null;
    target.feature = null;
    target.other = null;

    // Detaching each listener breaks the view's reference to the anonymous listener that holds the
    // fragment.
    viewApp.setOnClickListener(null);
    viewApp = null;
    viewWeb.setOnClickListener(null);
    viewWeb = null;
    viewTech.setOnClickListener(null);
    viewTech = null;
    viewFeature.setOnClickListener(null);
    viewFeature = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
  }
}
