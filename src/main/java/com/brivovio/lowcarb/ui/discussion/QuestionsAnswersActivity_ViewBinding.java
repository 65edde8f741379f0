/*
 * ButterKnife binding for the activity: the constructors look up each of its eight annotated views
 * by id and assign them to its fields, and unbind sets those fields back to null. ButterKnife.bind
 * in onCreate creates it, and it must run before any of those views are used.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class QuestionsAnswersActivity_ViewBinding implements Unbinder {
  private QuestionsAnswersActivity target;

  @UiThread
  public QuestionsAnswersActivity_ViewBinding(QuestionsAnswersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsAnswersActivity_ViewBinding(QuestionsAnswersActivity target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.imageViewReply = Utils.findRequiredViewAsType(source, R.id.image_view_reply, "field 'imageViewReply'", ImageView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAnswersActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.recyclerView = null;
    target.etReply = null;
    target.imageViewReply = null;
    target.tv_question = null;
    target.tv_author = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
