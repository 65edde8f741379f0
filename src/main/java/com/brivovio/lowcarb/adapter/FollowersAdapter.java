/*
 * Fills a RecyclerView with FollowersGetSuccess rows showing a name, diabetes type, avatar and
 * follow toggle on alternating white and odd-color backgrounds. A toggle tap sends a
 * follow/unfollow request through FollowersApi using the item's follow id, and the response sets
 * the toggle and shows a toast. A tap elsewhere on the row opens UserProfileActivity, passing the
 * current user as JSON. The list passed in is kept by reference and read by adapter position in
 * both binding and click handling.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.api.FollowersApi;
import io.swagger.client.model.FollowersFollowModel;
import io.swagger.client.model.FollowersFollowSuccess;
import io.swagger.client.model.FollowersGetSuccess;

import java.util.List;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowersViewHolder> {

    private final List<FollowersGetSuccess> alertList;
    private final LayoutInflater inflater;
    private final Context context;
    private final FollowersApi api;
    /**
     * The current user, used here only to be serialized into the profile screen's intent.
     */
    private ModelUser modelUser;

    public FollowersAdapter(List<FollowersGetSuccess> alerts, Context context,  ModelUser modelUser) {
        this.alertList = alerts;
        this.context = context;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.api = new FollowersApi();
        this.modelUser = modelUser;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is reused only for the row at the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public void onBindViewHolder(FollowersViewHolder holder, int position) {
        // Even positions are white and odd ones use list_item_odd_color, e.g. position 3 gets the
        // odd color.
        if(position % 2 == 0){
            holder.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
        }
        FollowersGetSuccess item = alertList.get(position);
        // The display name is shown, falling back to the full name as the follow toasts below
        // do.
        holder.nameView.setText(item.getDisplayName() == null ? item.getFullname() : item.getDisplayName());
        holder.diabetesTypeView.setText(item.getDiabetesType());
        if(item.getProfileLarge() != null){
            String profileUrl = item.getProfileLarge();
            // A value without an "http" prefix, such as one starting with "//", gets "https:"
            // prepended before loading.
            if(!profileUrl.startsWith("http")) {
                profileUrl = "https:" + profileUrl;
            }
            // Picasso shows avatar_default if the load fails; a null getProfileLarge() starts no
            // load at all.
            Picasso.get().load(profileUrl)
                    .error(R.drawable.avatar_default)
                    .into(holder.profileImage);
        }
        // getIsFollowing() is unboxed here, so each item needs a non-null value; the toggle shows
        // the loaded state until a tap changes it.
        holder.followToggle.setChecked(item.getIsFollowing());
    }

    @Override
    public FollowersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.follow_unfollow_row, viewGroup, false);
        return new FollowersViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FollowersViewHolder extends ViewHolder implements View.OnClickListener{

        public final TextView nameView;
        public final TextView diabetesTypeView;
        public final CircleImageView profileImage;
        public final ToggleButton followToggle;
        private final LinearLayout root_view;

        public FollowersViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.tv_name);
            diabetesTypeView = (TextView) v.findViewById(R.id.tv_diabeties_type);
            profileImage = v.findViewById(R.id.imageView_profile);
            followToggle = v.findViewById(R.id.tb_follow_unfollow);
            // The position is read when the toggle is clicked, not when the holder is created, so
            // the request targets the item currently bound.
            followToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToggleButton toggleButton = (ToggleButton) view;
                    followUser(FollowersAdapter.this.alertList.get(getAdapterPosition()), toggleButton);
                }
            });
            root_view = v.findViewById(R.id.root_view);
            // The row itself handles clicks anywhere outside the toggle, which has its own
            // listener.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            FollowersGetSuccess item = alertList.get(getAdapterPosition());
            Intent intent = new Intent(context, UserProfileActivity.class);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The current user travels as a Gson JSON string under "modelUser"; the tapped user's
            // url, follow state and name go in the bundle.
            String modelUserString = gson.toJson(modelUser);
            intent.putExtra("modelUser", modelUserString);
            bundle.putString("user_url", item.getUrl());
            // The list item is not updated by toggle taps, so this is the follow state from when
            // the list was loaded.
            bundle.putBoolean("isFollowing", item.getIsFollowing());
            bundle.putString("name", item.getDisplayName() == null ? item.getFullname() : item.getDisplayName());
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    private void followUser(FollowersGetSuccess alert, ToggleButton toggleButton) {
        FollowersFollowModel followersFollowModel = new FollowersFollowModel();
        if(alert.getType().equalsIgnoreCase("followers")){
            followersFollowModel.setFollowId(alert.getFollowId());
        } else {
            followersFollowModel.setFollowId(alert.getFollowId());
        }
        // The request carries the follow id, and the state after the call is taken from the
        // response's getIsFollowing().
        api.followUnfollowUser(followersFollowModel, new Response.Listener<FollowersFollowSuccess>() {
            @Override
            public void onResponse(FollowersFollowSuccess response) {
                // The checked state comes from the server's answer rather than the local click,
                // and the toast text matches it.
                toggleButton.setChecked(response.getIsFollowing());
                if(response.getIsFollowing()) {
                    Toast.makeText(context, context.getString(R.string.follow_success,
                                alert.getDisplayName() == null ? alert.getFullname():alert.getDisplayName()), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.unfollow_success,
                                alert.getDisplayName() == null ? alert.getFullname():alert.getDisplayName()), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                // The button toggled itself before the click listener fired, so inverting it again
                // puts back the state from before the tap.
                toggleButton.setChecked(!toggleButton.isChecked());
                Toast.makeText(context, R.string.failed_to_complete_action, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
