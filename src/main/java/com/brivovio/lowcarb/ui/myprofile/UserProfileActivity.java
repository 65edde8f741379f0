/*
 * Shows another user's profile. The static intent builders pack a display name, a profile URL and
 * the current user (as Gson JSON) into the extras, and onCreate unpacks them. Once the gallery
 * grid is laid out, getUserDetail fetches the profile by URL, and its success callback calls
 * getData to append gallery images to the list the grid adapter shares. The profile field,
 * foolower_id and share_media_count set by those callbacks drive later taps: the toggle calls
 * followUnfollow, and the gallery label opens GalleryActivity only after images have arrived.
 */
package com.brivovio.lowcarb.ui.myprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.FollowerGalleryAdapter;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.gridview.StaticGridView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.myprofile.activities.GalleryActivity;

import io.swagger.client.api.FollowersApi;
import io.swagger.client.api.ProfileApi;
import io.swagger.client.model.FollowersFollowModel;
import io.swagger.client.model.LifePostCommentsSuccessUser;
import io.swagger.client.model.ProfileGalleryGetImagesSuccess;
import io.swagger.client.model.ProfileGetSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by intent() and read back in onCreate; userKey is also reused for the
     * extra onClick puts on its FollowUnfollowActivity intent.
     */
    private static final String userUrlKey = "user_url";
    private static final String nameKey = "name";
    private static final String userKey = "modelUser";

    /**
     * Delegates using the display name and profile URL carried by the comment's user object.
     */
    public static Intent intent(Context context, LifePostCommentsSuccessUser user, ModelUser modelUser) {
        return intent(context, user.getDisplayName(), user.getProfileUrl(), modelUser);
    }

    /**
     * The current user is stored as a JSON string, and onCreate parses it back with Gson under the
     * same key.
     */
    public static Intent intent(Context context, String name, String url, ModelUser modelUser) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(userUrlKey, url);
        bundle.putString(nameKey, name);
        bundle.putString(userKey, new Gson().toJson(modelUser));
        intent.putExtras(bundle);
        return intent;
    }

    @BindView(R.id.image_view_cover_photo)
    ImageView imageViewCoverPhoto;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tb_follow_unfollow)
    ToggleButton tbFollowUnfollow;
    @BindView(R.id.imageView_popup)
    ImageView imageView_popup;
    @BindView(R.id.user_no_gallery_img)
    TextView user_no_gallery_img;
    @BindView(R.id.tv_following_count)
    TextView tvFollowingCount;
    @BindView(R.id.tv_followers_count)
    TextView tvFollowersCount;
    @BindView(R.id.tv_my_gallery)
    TextView tvMyGallery;
    @BindView(R.id.gridView)
    StaticGridView gridView;
    @BindView(R.id.scroll_profile)
    ScrollView scroll_profile;
    @BindView(R.id.progress)
    LinearLayout progress;
    @BindView(R.id.waves_image_view)
    ImageView waves_image_view;

    /**
     * Id of the viewed user, copied from the fetched profile; it stays 0 until getUserDetail
     * succeeds, and the gallery tap passes it on.
     */
    private int foolower_id;
    private ModelUser modelUser;
    private String url;
    /**
     * Null until the profile fetch succeeds; followUnfollow dereferences it, so a tap before then
     * throws inside its try and lands in the catch.
     */
    private ProfileGetSuccess profile;
    /**
     * Size of imageItems after the last gallery fetch; onClick opens the gallery only when it is
     * above zero.
     */
    private int share_media_count = 0;
    private FollowerGalleryAdapter gridAdapter;
    /**
     * imageItems is the list handed to FollowerGalleryAdapter, so it must only be appended to in
     * place; gallery holds the images of the latest fetch before they are copied in.
     */
    private List<ProfileGalleryGetImagesSuccess> imageItems;
    private List<ProfileGalleryGetImagesSuccess> gallery;

    /**
     * One call serves both follow and unfollow: the server reports the resulting state, and the
     * toggle is set to that answer rather than trusted from the tap.
     */
    private void followUnfollow() {
        try {
            FollowersFollowModel followModel = new FollowersFollowModel();
            followModel.setFollowId(profile.getInformation().getBasic().getUserId());
            new FollowersApi().followUnfollowUser(followModel, success -> {
                        tbFollowUnfollow.setChecked(success.getIsFollowing());
                        if (success.getIsFollowing()) {
                            Toast.makeText(getApplicationContext(), getString(R.string.follow_success, profile.getInformation().getBasic().getDisplayName()), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.unfollow_success, profile.getInformation().getBasic().getDisplayName()), Toast.LENGTH_SHORT).show();
                        }
                    },
                    error -> {
                        // The click has already flipped the ToggleButton, so inverting it here
                        // puts it back to its state before the failed request.
                        tbFollowUnfollow.setChecked(!tbFollowUnfollow.isChecked());
                        Toast.makeText(getApplicationContext(), R.string.failed_to_complete_action, Toast.LENGTH_SHORT).show();
                    });
        } catch (Exception exp) {
            // Same undo for failures thrown before the request is sent, such as profile still
            // being null.
            tbFollowUnfollow.toggle();
            Toast.makeText(getApplicationContext(), "An error occurred! Please try again later", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A fresh gallery list is made on each call, but imageItems is appended to and never cleared
     * here.
     */
    private void getData(int userId) {
        gallery = new ArrayList<>();
        new ProfileApi().profileGalleryGetImages(userId, 1, 6, galleryImages -> {
            this.gallery.addAll(galleryImages);

            // The "no gallery images" text stays visible only when the server returns an empty
            // list.
            if (galleryImages.size() != 0) {
                user_no_gallery_img.setVisibility(View.GONE);
            }

            if (gallery != null)
                imageItems.addAll(gallery);

            gridAdapter.notifyDataSetChanged();
            scroll_profile.scrollTo(0, 0);
            // Recorded after the copy, so onClick sees the number the grid actually shows.
            share_media_count = imageItems.size();
        }, error -> {
            user_no_gallery_img.setVisibility(View.GONE);
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Loads the profile named by url and fills the header. It also starts the gallery fetch, so
     * images are only requested once the user id is known.
     */
    private void getUserDetail() {
        new ProfileApi().getProfileByProfileUrl(url, profile -> {
            hideProgress();
            tvFollowersCount.setText(profile.getInformation().getBasic().getFollowers().toString());
            tvFollowingCount.setText(profile.getInformation().getBasic().getFollowing().toString());
            this.profile = profile;
            try {
                // The follow toggle is hidden when the viewed profile belongs to the current user,
                // since the ids match.
                if (profile.getInformation().getBasic().getUserId().equals(modelUser.getUserId())) {
                    tbFollowUnfollow.setVisibility(View.GONE);
                } else {
                    tbFollowUnfollow.setVisibility(View.VISIBLE);
                }
                username.setText(profile.getInformation().getBasic().getDisplayName());
                tbFollowUnfollow.setChecked(profile.getInformation().getBasic().getAuthUserFollowing());
                foolower_id = profile.getInformation().getBasic().getUserId();
                String profileImageUrl = profile.getInformation().getBasic().getProfileImage();
                Glide.with(profileImage).load(profileImageUrl).error(R.drawable.avatar_default).into(profileImage);
                String coverPhotoUrl = profile.getInformation().getBasic().getCoverPhoto();
                // The waves overlay is shown only when the cover image really loads; both listener
                // methods return false so Glide still sets the image or the error drawable itself.
                Glide.with(imageViewCoverPhoto).load(coverPhotoUrl).error(R.drawable.background_material).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        waves_image_view.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(imageViewCoverPhoto);

                // Chained here because the gallery endpoint needs the user id that only the
                // profile response supplies.
                getData(foolower_id);
            } catch (Exception exp) {
                // Any exception from missing profile fields only hides the progress view, leaving
                // the header partly filled and the gallery unfetched.
                hideProgress();
            }
        }, err -> {
            hideProgress();
            Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    @OnClick({R.id.lin_lay_followers_count, R.id.lin_lay_following_count, R.id.tb_follow_unfollow, R.id.tv_my_gallery})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getApplicationContext(), FollowUnfollowActivity.class);
        intent.putExtra(userKey, new Gson().toJson(modelUser));
        // Each of the four ids bound to onClick has its own case here.
        switch (view.getId()) {
            case R.id.tb_follow_unfollow:
                followUnfollow();
                break;
            case R.id.lin_lay_followers_count:
                // Follower and following counts are not browsable from this screen; both taps only
                // show this toast.
                Toast.makeText(getApplicationContext(), "Private account!", Toast.LENGTH_LONG).show();
                break;
            case R.id.lin_lay_following_count:
                Toast.makeText(getApplicationContext(), "Private account!", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_my_gallery:
                // The gallery shown is the viewed user's, found by the id their profile gave.
                ModelUser viewedUser = new ModelUser();
                viewedUser.setUserId(foolower_id);
                // Before any image has loaded the tap does nothing; the title is the shown
                // username plus "'s", for example "Sam's".
                if (share_media_count > 0)
                    startActivity(GalleryActivity.Companion.instance(getApplicationContext(), viewedUser, username.getText() + "'s"));
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up from the window's
        // decor view.
        setContentView(R.layout.activity_user_profile_new);
        ButterKnife.bind(this);
        imageView_popup.setVisibility(View.GONE);
        String user = getIntent().getStringExtra(userKey);
        modelUser = new Gson().fromJson(user, ModelUser.class);

        Bundle extras = getIntent().getExtras();
        Objects.requireNonNull(extras);

        url = extras.getString(userUrlKey);
        try {
            // A URL with dots is cut to the text after the last dot, e.g. "site.profile.sam" gives
            // "sam"; a missing url throws here, and the exception is ignored.
            if (url.contains(".")) {
                String[] split = url.split("\\.");
                url = split[split.length - 1];
            }
        } catch (Exception ignored) {
        }
        String name = extras.getString(nameKey);

        if (name != null) {
            tvMyGallery.setText(name + "'s progress pics");
            username.setText(name);
        }


        imageItems = new ArrayList<>();
        // Posting defers this until the grid has been measured, so getWidth is not 0; e.g. 1080 px
        // over 3 columns gives 360 px per column. getUserDetail starts only after the adapter
        // exists, because getData's callback notifies it.
        gridView.post(() -> {
            // Column width handed to FollowerGalleryAdapter, read once the grid has been laid out.
            int columnWidth = gridView.getWidth() / gridView.getNumColumns();
            gridView.setColumnWidth(columnWidth);
            gridAdapter = new FollowerGalleryAdapter(getApplicationContext(), R.layout.my_gallery_grid_item_layout, imageItems, columnWidth);
            gridView.setAdapter(gridAdapter);
            getUserDetail();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quick_add, menu);
        // The shared menu's add action does not apply to another user's profile, so it is hidden.
        menu.findItem(R.id.action_add).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/home closes this screen; the super call still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
