/*
 * Shows notifications in a RecyclerView as a paged list: a null entry draws as a loading spinner
 * row and any other entry draws as a notification row. The constructor hooks a scroll listener
 * into a linear layout manager. It fires the load-more listener once the last visible position
 * comes within five items of the end, then sets isLoading so it stays quiet until the owner calls
 * setLoaded. Binding fills in the avatar, a bold name before the HTML text, the relative time and
 * an unread dot. A tap opens a profile or a question screen by type, then asks the activity to
 * mark the entry seen. The list is kept by reference, so the caller changes it and notifies the
 * adapter itself.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.discussion.QuestionsAdapter;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.listener.OnLoadMoreListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;
import com.brivovio.lowcarb.ui.notifications.AlertActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.NotificationModel;

import java.util.List;

public class AlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types: getItemViewType returns the loading type for null entries and the item type
     * for all others, and onCreateViewHolder picks the layout from it.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final List<NotificationModel> alertList;
    private final LayoutInflater inflater;
    private final AlertActivity activity;
    private final Context context;
    private final ModelUser modelUser;
    /**
     * Distance from the end that triggers paging. With 20 items and last visible position 15, 20
     * <= 15 + 5 holds and more are requested; at position 14, 20 <= 19 fails.
     */
    private final int visibleThreshold = 5;
    /**
     * Refreshed from the layout manager on every scroll callback, just before the threshold test.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set once load-more fires and cleared only by setLoaded, so one fast scroll cannot request
     * the same page many times.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;

    public AlertAdapter(List<NotificationModel> alertlist, Context context, AlertActivity activity, RecyclerView recyclerView, ModelUser modelUser) {
        this.alertList = alertlist;
        this.context = context;
        this.activity = activity;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelUser = modelUser;
        // Only a LinearLayoutManager (or a subclass) gets the scroll listener; with any other
        // manager load-more never fires.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView,
                                       int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so scrolling stops checking
                        // until setLoaded is called.
                        isLoading = true;
                    }
                }
            });
        }
    }

    /**
     * The owner must call this once the next page has arrived, or no further page is requested.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return alertList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AlertViewHolder) {
            final NotificationModel notification = alertList.get(position);
            AlertViewHolder holderReference = (AlertViewHolder) holder;
            // Both branches set a color because recycled rows keep their old background; even
            // positions are white and odd positions take the alternate color.
            if (position % 2 == 0) {
                holderReference.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holderReference.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
            }
            String profilLarge = notification.getProfileLarge();
            if(profilLarge!=null && !profilLarge.isEmpty()){
                // Any URL that does not start with "http" gets "https:" in front, so a value
                // starting with "//" becomes an https URL. An http or https URL is left as is.
                if(!profilLarge.startsWith("http")){
                    profilLarge = "https:" + profilLarge;
                }
                Picasso.get()
                        .load(profilLarge)
                        .error(R.drawable.avatar_default)
                        .into(holderReference.imageView);
            } else {
                // Cancelling the pending load stops an earlier avatar request for this recycled
                // view from replacing the default image.
                Picasso.get().cancelRequest(holderReference.imageView);
                holderReference.imageView.setImageResource(R.drawable.avatar_default);
            }

            // Each present name part gets a trailing space and a null part becomes empty. For
            // example, first name "Ann" with no surname gives "<b>Ann </b>" before the
            // notification text.
            final String firstNAme = notification.getFirstname() == null ? "" : notification.getFirstname() + " ";
            final String lastName = notification.getSurname() == null ? "" : notification.getSurname() + " ";
            // Legacy HTML mode renders the bold tags and any markup inside the typeable text.
            holderReference.tv_notification.setText(HtmlCompat.fromHtml("<b>" + firstNAme + lastName + "</b>" + notification.getTypeableText(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            holderReference.tv_notify_days.setText(LowCarbApp.lastseen(context, notification.getDateCreated()));

            // The unread dot shows for as long as the notification has no seen date.
            if (notification.getDateSeen() == null) {
                holderReference.imageView_indicator.setVisibility(View.VISIBLE);
            } else {
                holderReference.imageView_indicator.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind so that it captures this row's notification
            // and position.
            holderReference.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String type = notification.getType();
                    // The type is compared without regard to case. Types other than follow and
                    // answer open no screen but are still marked seen below.
                    if (type.equalsIgnoreCase("follow")) {
                        Intent in = new Intent(context, UserProfileActivity.class);
                        Gson gson = new Gson();
                        // The current user travels to the next screen as a Gson JSON string under
                        // "modelUser".
                        String user = gson.toJson(modelUser);
                        in.putExtra("modelUser", user);
                        Bundle bundle = new Bundle();
                        bundle.putString("user_url", notification.getRoutesTo());
                        bundle.putString("name", firstNAme + lastName);
                        in.putExtras(bundle);
                        context.startActivity(in);
                    } else if (type.equalsIgnoreCase("answer")) {
                        Intent in = new Intent(context, QuestionsAnswersActivity.class);
                        Gson gson = new Gson();
                        String user = gson.toJson(modelUser);
                        in.putExtra("modelUser", user);
                        Bundle bundle = new Bundle();
                        // For answer notifications routesTo is read as the numeric question id;
                        // Integer.parseInt throws on any non-numeric text.
                        bundle.putInt("question_id", Integer.parseInt(notification.getRoutesTo()));
                        in.putExtras(bundle);
                        context.startActivity(in);
                    }
                    // Runs after the navigation branches for every type, passing the bound
                    // position so the activity can update that entry.
                    activity.updateNotificationSeen(notification, position);
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.alerts_row, parent, false);
            return new AlertViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = inflater.inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Looks up the row's views once per inflated layout. Row taps are handled by the listener that
     * onBindViewHolder sets on root_view.
     */
    public class AlertViewHolder extends QuestionsAdapter.ViewHolder implements View.OnClickListener {
        private final LinearLayout root_view;
        private final TextView tv_notification;
        private final TextView tv_notify_days;
        private final CircleImageView imageView;
        private final ImageView imageView_indicator;

        public AlertViewHolder(View view) {
            super(view);
            root_view = view.findViewById(R.id.root_view);
            tv_notification = view.findViewById(R.id.tv_notification);
            tv_notify_days = view.findViewById(R.id.tv_notify_days);
            imageView = view.findViewById(R.id.user_image);
            imageView_indicator = view.findViewById(R.id.image_view_indicator);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Holds the spinner for placeholder rows; binding only switches it to indeterminate.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Called from the scroll listener at most once per loading cycle.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }
}
