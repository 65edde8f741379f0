/*
 * Connects a RecipeSearchActivity to its layout. The constructor looks up twelve views by id and
 * stores them in the activity's fields. It then attaches a click listener to four more views, and
 * every one of those listeners forwards to the activity's onClick(View). The listener views are
 * kept in this object's own fields so unbind can detach them later. Construction must happen after
 * the activity's layout is set, and unbind may run only once: it empties the activity's fields and
 * removes the listeners.
 */
package com.brivovio.lowcarb.ui.recipe;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;

public class RecipeSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RecipeSearchActivity target;

  /**
   * Views that carry the four click listeners, held only so unbind can remove those listeners; the
   * same holds for the three fields below.
   */
  private View viewCooking1;

  private View viewCooking2;

  private View viewCooking3;

  private View viewCooking4;

  @UiThread
  public RecipeSearchActivity_ViewBinding(RecipeSearchActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeSearchActivity_ViewBinding(final RecipeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.results_found = Utils.findRequiredViewAsType(source, R.id.results_found, "field 'results_found'", TextView.class);
    target.recyclerViewSearchResult = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_result, "field 'recyclerViewSearchResult'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.cook_btn_1 = Utils.findRequiredViewAsType(source, R.id.cook_btn_1, "field 'cook_btn_1'", ToggleButton.class);
    target.cook_btn_2 = Utils.findRequiredViewAsType(source, R.id.cook_btn_2, "field 'cook_btn_2'", ToggleButton.class);
    target.cook_btn_3 = Utils.findRequiredViewAsType(source, R.id.cook_btn_3, "field 'cook_btn_3'", ToggleButton.class);
    target.cook_btn_4 = Utils.findRequiredViewAsType(source, R.id.cook_btn_4, "field 'cook_btn_4'", ToggleButton.class);
    target.noResults = Utils.findRequiredViewAsType(source, R.id.no_results, "field 'noResults'", TextView.class);
    // The cooking views are found as plain View because only their click is bound; all four pass
    // the clicked view to the same onClick, so the activity tells them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.cooking_1, "method 'onClick'");
    viewCooking1 = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the previous one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooking_2, "method 'onClick'");
    viewCooking2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooking_3, "method 'onClick'");
    viewCooking3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooking_4, "method 'onClick'");
    viewCooking4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeSearchActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.progress = null;
    target.results_found = null;
    target.recyclerViewSearchResult = null;
    target.searchView = null;
    target.coordinatorLayout = null;
    target.cook_btn_1 = null;
    target.cook_btn_2 = null;
    target.cook_btn_3 = null;
    target.cook_btn_4 = null;
    target.noResults = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through its views.
    viewCooking1.setOnClickListener(null);
    viewCooking1 = null;
    viewCooking2.setOnClickListener(null);
    viewCooking2 = null;
    viewCooking3.setOnClickListener(null);
    viewCooking3 = null;
    viewCooking4.setOnClickListener(null);
    viewCooking4 = null;
  }
}
