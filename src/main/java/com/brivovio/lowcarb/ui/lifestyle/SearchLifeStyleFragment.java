/*
 * Shows posts from a LifeApi in a two-column staggered grid and opens a detail screen for the
 * tapped post. onCreateView first applies the current default locale and then binds the views. It
 * reads the user from the "modelUser" JSON argument and connects the grid to postModelList through
 * LifestyleAdapter. The tap handler reads that same list to build the detail intent. A scroll
 * listener notes when the end of the grid is reached, and the options menu adds a search action
 * view. onAttach has to store the activity before any tap, because the touch listener and the
 * intent use mActivity.
 */
package com.brivovio.lowcarb.ui.lifestyle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.lifestyle.LifestyleAdapter;
import com.brivovio.lowcarb.listener.RecyclerTouchListener;
import com.brivovio.lowcarb.model.LifeCategoryModel;
import com.brivovio.lowcarb.model.ModelUser;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.LifeApi;
import io.swagger.client.model.WordPressPostModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchLifeStyleFragment extends Fragment {
  private final String image_size = "small";
  /**
   * Last locale applied by configurationChanged; it is null until the first onCreateView, so the
   * first call always applies the default.
   */
  private Locale locale;
  private ModelUser modelUser;
  private ArrayAdapter<LifeCategoryModel> spinnerArrayAdapter;
  private List<LifeCategoryModel> categoryList;
  @BindView(R.id.tv_spinner)
  Spinner tvSpinner;
  @BindView(R.id.progress)
  ProgressBar progress;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private int page = 1;
  private int per_page = 15;
  private FragmentActivity mActivity;
  private LifeApi api;
  private LifestyleAdapter gridAdapter;
  private StaggeredGridLayoutManager gaggeredGridLayoutManager;
  /**
   * Handed to the adapter and also indexed directly by the tap handler, so its order must match
   * the grid's positions.
   */
  private List<WordPressPostModel> postModelList = new ArrayList<>();
  private int lastVisibleItem, totalItemCount;
  private int[] lastVisibleItems;
  /**
   * loading is set the first time the end of the grid is reached and blocks the end-of-list check
   * from running again while it stays true.
   */
  private boolean loading = false, loadingFirstPage = true;
  private MenuItem mMenuSearchView;

  /**
   * Compares by reference, not equals, so a different Locale object for the same language still
   * triggers an update; when it differs, it is stored, made the default and pushed into the
   * resources' configuration so strings resolved later use it.
   */
  private void configurationChanged() {
    Locale tempLocale = Locale.getDefault();
    if (tempLocale != locale) {
      Resources resource = getResources();
      Configuration conf = resource.getConfiguration();
      Locale.setDefault(locale = tempLocale);
      conf.setLocale(locale);
      Resources res = getResources();
      res.updateConfiguration(conf, getResources().getDisplayMetrics());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Any other host leaves mActivity null, and both the touch listener and the detail intent use
    // it.
    if (context instanceof FragmentActivity) {
      mActivity = (FragmentActivity) context;
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_recent_food_activity, menu);
    mMenuSearchView = menu.findItem(R.id.action_search);
    // The action view is cast to the AndroidX SearchView, so the menu item must declare that class
    // or this throws ClassCastException.
    androidx.appcompat.widget.SearchView searchEV =
            (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(mMenuSearchView);
    EditText et = searchEV.findViewById(R.id.search_src_text);
    // If the field lookup or write throws, the exception is swallowed and the cursor setting is
    // left as it was.
    try {
      // Clear the custom cursor drawable of the search field
      Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
      mCursorDrawableRes.setAccessible(true);
      mCursorDrawableRes.set(et, 0);
    } catch (Exception ignored) {
    }
    et.setFocusable(true);
    et.setCursorVisible(true);
    // Starts collapsed to its icon; both expand-listener callbacks return true, so the item is
    // allowed to expand and collapse.
    searchEV.setIconified(true);
    MenuItemCompat.setOnActionExpandListener(mMenuSearchView,
            new MenuItemCompat.OnActionExpandListener() {
              @Override
              public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;  // Return true to collapse action view
              }

              @Override
              public boolean onMenuItemActionExpand(MenuItem item) {
                return true;  // Return true to expand action view
              }
            });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    configurationChanged();

    View view = inflater.inflate(R.layout.fragment_life_style, container, false);
    // Views must be bound before the recycler is configured below, or recyclerView would still be
    // null.
    ButterKnife.bind(this, view);

    recyclerView.setHasFixedSize(true);
    // The arguments must exist and carry a "modelUser" JSON string; with no arguments getArguments
    // returns null and this throws, while a missing key leaves modelUser null.
    String modelUserJson = getArguments().getString("modelUser");
    modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);
    // Two vertical columns; the scroll listener reads the span count back from this manager.
    gaggeredGridLayoutManager =
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(gaggeredGridLayoutManager);
    api = new LifeApi();
    gridAdapter = new LifestyleAdapter();
    gridAdapter.setItems(postModelList);
    recyclerView.setAdapter(gridAdapter);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The per-span last visible positions are reduced to the largest one; for example, spans
        // ending at 17 and 19 give lastVisibleItem 19, and with 20 items the end check then
        // passes.
        totalItemCount = gaggeredGridLayoutManager.getItemCount();
        lastVisibleItems = gaggeredGridLayoutManager.findLastVisibleItemPositions(
                new int[gaggeredGridLayoutManager.getSpanCount()]);
        // Only span counts 1 to 3 are handled; any other count would leave lastVisibleItem at its
        // previous value.
        switch (gaggeredGridLayoutManager.getSpanCount()) {
          case 1:
            lastVisibleItem = lastVisibleItems[0];
            break;
          case 2:
            lastVisibleItem = Math.max(lastVisibleItems[0],
                    lastVisibleItems[1]);
            break;
          case 3:
            lastVisibleItem = Math.max(Math.max(lastVisibleItems[0],
                    lastVisibleItems[1]),
                    lastVisibleItems[2]);
            break;
        }
        LifeCategoryModel catModel = null;
        // This fires once the last item is visible. For example, with 20 items it fires at
        // position 19. loading is set true and nothing here resets it, so it fires only once.
        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
          Log.d("LOG", "isRefreshing: " + false);
          Log.d("LOG", "totalItemCount: " + totalItemCount);
          Log.d("LOG", "lastVisibileItem: " + lastVisibleItem);
          loading = true;
          // Position 0 counts as no category, so only other selections read the item; a failed
          // cast shows the cannot-connect toast instead of crashing.
          if (tvSpinner.getSelectedItemPosition() != 0) {
            try {
              catModel = (LifeCategoryModel) tvSpinner.getSelectedItem();
            } catch (Exception e) {
              Toast.makeText(getContext(), R.string.msg_cannot_connect, Toast.LENGTH_SHORT).show();
            }
          }
        }
      }
    });

    recyclerView.addOnItemTouchListener(
            new RecyclerTouchListener(mActivity, recyclerView, new RecyclerTouchListener.ClickListener() {
              @Override
              public void onClick(View view, final int position) {
                gridAdapter.notifyDataSetChanged();
                // The tapped item is looked up by position in postModelList, so that position must
                // be within the list's size.
                final WordPressPostModel postModel = postModelList.get(position);
                Intent postDetailIntent = new Intent(mActivity,
                        LifePostDetailActivity.class);
                // Sends the user as JSON plus the post's id, slug, title, fully serialized post
                // and the locale as a string.
                postDetailIntent.putExtra("modelUser", new Gson().toJson(modelUser));
                Bundle extras = new Bundle();
                String jsonPost = JsonUtil.serialize(postModel);
                extras.putInt("post_id", postModel.getPostId());
                extras.putString("permalink", postModel.getPostSlug());
                extras.putString("title", postModel.getPostTitle());
                extras.putString("post", jsonPost);
                extras.putString("locale", String.valueOf(locale));
                postDetailIntent.putExtras(extras);
                startActivity(postDetailIntent);
              }

              @Override
              public void onLongClick(View view, int position) {

              }
            }));
    // Without this call, onCreateOptionsMenu is not invoked for the fragment and the search item
    // never appears.
    setHasOptionsMenu(true);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Guards against a pause before the views are bound; stopping the scroll halts a running
    // fling, so onScrolled stops firing while the fragment is paused.
    if (recyclerView != null) {
      recyclerView.stopScroll();
    }
  }
}
