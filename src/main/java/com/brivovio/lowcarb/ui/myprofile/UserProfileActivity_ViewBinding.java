/*
 * Wires UserProfileActivity to its layout: it finds each annotated view under a root view, stores
 * it in the activity's field and routes clicks on four views to the activity's onClick. unbind
 * reverses all of that, detaching the listeners and clearing the fields so the views are no longer
 * referenced.
 */
package com.brivovio.lowcarb.ui.myprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.gridview.StaticGridView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks bindings already released.
   */
  private UserProfileActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View followUnfollowView;

  private View followingCountView;

  private View followersCountView;

  private View myGalleryView;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of another type, using the quoted
    // description to name the field in the message.
    target.imageViewCoverPhoto = Utils.findRequiredViewAsType(source, R.id.image_view_cover_photo, "field 'imageViewCoverPhoto'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tb_follow_unfollow, "field 'tbFollowUnfollow' and method 'onClick'");
    target.tbFollowUnfollow = Utils.castView(view, R.id.tb_follow_unfollow, "field 'tbFollowUnfollow'", ToggleButton.class);
    followUnfollowView = view;
    // The debouncing listener drops a second click that arrives while one is still being handled,
    // so a quick double tap on the toggle sends a single follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView_popup = Utils.findRequiredViewAsType(source, R.id.imageView_popup, "field 'imageView_popup'", ImageView.class);
    target.user_no_gallery_img = Utils.findRequiredViewAsType(source, R.id.user_no_gallery_img, "field 'user_no_gallery_img'", TextView.class);
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.tv_following_count, "field 'tvFollowingCount'", TextView.class);
    target.tvFollowersCount = Utils.findRequiredViewAsType(source, R.id.tv_followers_count, "field 'tvFollowersCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_gallery, "field 'tvMyGallery' and method 'onClick'");
    target.tvMyGallery = Utils.castView(view, R.id.tv_my_gallery, "field 'tvMyGallery'", TextView.class);
    myGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", StaticGridView.class);
    target.scroll_profile = Utils.findRequiredViewAsType(source, R.id.scroll_profile, "field 'scroll_profile'", ScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
    target.waves_image_view = Utils.findRequiredViewAsType(source, R.id.waves_image_view, "field 'waves_image_view'", ImageView.class);
    // The two count containers get only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.lin_lay_following_count, "method 'onClick'");
    followingCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_lay_followers_count, "method 'onClick'");
    followersCountView = view;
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
    UserProfileActivity target = this.target;
    // Calling unbind twice fails fast instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; hideProgress checks progress for null for
    // this reason.
    target.imageViewCoverPhoto = null;
    target.profileImage = null;
    target.username = null;
    target.tbFollowUnfollow = null;
    target.imageView_popup = null;
    target.user_no_gallery_img = null;
    target.tvFollowingCount = null;
    target.tvFollowersCount = null;
    target.tvMyGallery = null;
    target.gridView = null;
    target.scroll_profile = null;
    target.progress = null;
    target.waves_image_view = null;

    // Listeners are removed as well so the views hold no reference back to the activity.
    followUnfollowView.setOnClickListener(null);
    followUnfollowView = null;
    myGalleryView.setOnClickListener(null);
    myGalleryView = null;
    followingCountView.setOnClickListener(null);
    followingCountView = null;
    followersCountView.setOnClickListener(null);
    followersCountView = null;
  }
}
