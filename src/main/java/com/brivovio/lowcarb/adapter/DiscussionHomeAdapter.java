/*
 * Lists discussion questions in a RecyclerView with endless scrolling, and opens a question thread
 * or a poster's profile on tap. The constructor hooks a scroll listener onto a
 * LinearLayoutManager. When the last visible row gets within five rows of the end, the listener
 * calls the load-more listener and sets isLoading, which blocks further calls until the owner
 * calls setLoaded after appending data. A null entry in the list is the loading marker:
 * getItemViewType maps it to type 2, which gets a spinner row. Question rows bind text, HTML
 * snippets and an avatar through Picasso, and every tap re-reads the item at the holder's current
 * adapter position.
 */
package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.listener.OnLoadMoreListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;

import java.util.List;

public class DiscussionHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Shared with the caller, not copied; the caller appends pages and null loading markers to it
     * and then notifies the adapter.
     */
    private final List<GetDiscussionsQuestionsSuccessQuestions> mList;
    private final Context context;
    private final LayoutInflater inflater;
    private final ModelUser modelUser;
    /**
     * Type 2, the loading row, has no named constant and is returned directly by getItemViewType.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    // The minimum amount of items to have below your current scroll position before loading more.
    private final int visibleThreshold = 5;
    /**
     * Updated only inside the scroll listener, from the layout manager, on each scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment more data is requested until setLoaded is called; it starts false.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Created lazily by likeUnlike and reused across calls, with only the question id changed each
     * time.
     */
    private DiscussionThreadLikeModel model;
    private DiscussionApi api;

    public DiscussionHomeAdapter(List<GetDiscussionsQuestionsSuccessQuestions> list, Context context, RecyclerView recyclerView, ModelUser modelUser) {
        this.mList = list;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelUser = modelUser;

        // Load-more works only with a LinearLayoutManager; with any other layout manager no scroll
        // listener is added and onLoadMore is never called.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Worked case: 20 items with the last visible row at position 15 gives 20 <=
                    // 15 + 5, so loading starts; with the last visible row at position 14 it does
                    // not.
                    if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                        // End has been reached
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so without one the trigger
                        // fires at most once until setLoaded is called.
                        isLoading = true;
                    }
                }
            });
        }
    }

    private boolean isPositionHeader(int position)
    {
        return position == 0;
    }

    /**
     * Must be called by the owner after new items arrive, or the scroll listener stays blocked.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header type, even if its entry is null, because it is checked
        // before the null test.
        if (isPositionHeader(position)) {
            return VIEW_TYPE_HEADER;
        }

        GetDiscussionsQuestionsSuccessQuestions current = mList.get(position);

        return (current == null) ? 2 : VIEW_TYPE_ITEM;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {

        // Fetched before the holder check, so for a spinner row the null loading marker is read
        // but not used.
        final GetDiscussionsQuestionsSuccessQuestions questions = mList.get(position);
        if (rawHolder instanceof QuestionViewHolder) {
            QuestionViewHolder holder = (QuestionViewHolder) rawHolder;
            // A missing content, question or reply count shows as empty text, so binding does not
            // stop partway on it.
            try {
                holder.tvUserName.setText(questions.getDisplayName());
                holder.snippet.setText(questions.getContent() != null ? HtmlCompat.fromHtml(questions.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY) : "");
                // The timestamp is turned into relative text by the app's lastseen helper.
                holder.tvDate.setText(LowCarbApp.lastseen(context,questions.getTimestamp()));
                // An absent question sets null text, which clears the view when the row is
                // recycled.
                Spanned full_question = questions.getQuestion() != null ? HtmlCompat.fromHtml(questions.getQuestion(), HtmlCompat.FROM_HTML_MODE_LEGACY) : null;
                holder.tvQuestion.setText(full_question);
                holder.tvReplyCount.setText(questions.getReplies() != null ? questions.getReplies().toString() : "");

                String imageUrl = questions.getProfileLarge();
                if (imageUrl == null || imageUrl.isEmpty()) {
                    // Cancelling first stops an earlier load on this recycled view from replacing
                    // the placeholder later.
                    Picasso.get().cancelRequest(holder.imageView);
                    holder.imageView.setImageResource(R.drawable.ic_avatar_placeholder_small);
                }
                if (imageUrl != null) {
                    if (!imageUrl.isEmpty()) {
                        // A URL that does not start with "http", such as one starting with "//",
                        // gets "https:" prepended.
                        if(!imageUrl.startsWith("http")){
                            imageUrl = "https:"+imageUrl;
                        }

                        // A null or empty URL skips loading and shows the placeholder instead.
                        Picasso.get().load(imageUrl).error(R.drawable.ic_avatar_placeholder_small).into(holder.imageView);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (rawHolder instanceof LoadingViewHolder) {
            // The spinner row has no data to bind; it only needs its progress bar set to
            // indeterminate.
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) rawHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Header and item rows share the question card layout and holder; every other type, which
        // is 2 here, gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM || (viewType == VIEW_TYPE_HEADER)) {
            view = inflater.inflate(R.layout.card_home_discussion, parent, false);
            return new QuestionViewHolder(view);

        }
        else {
            view = inflater.inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    /**
     * Sends a like toggle for one question and updates the local count from the server's answer.
     * Worked case: likes 4 with likeStatus "true" gives 5; likes null with any other status gives
     * -1. The liked flag is copied from the toggle's checked state rather than from the response,
     * and notifyDataSetChanged then rebinds every row. On error only a toast is shown and the
     * question is left as it was.
     */
    private void likeUnlike(final GetDiscussionsQuestionsSuccessQuestions questions, final ToggleButton toggle){
        if(model == null){
            model = new DiscussionThreadLikeModel();
        }

        if(api==null){
            api = new DiscussionApi();
        }

        model.setQuestionId(questions.getQuestionId());
        api.discussionThreadLike(model, new Response.Listener<DiscussionThreadLikeSuccess>() {
            @Override
            public void onResponse(DiscussionThreadLikeSuccess response) {
                Boolean liked = (response.getLikeStatus()).equals("true");
                if(liked){
                    if(questions.getLikes()!=null){
                        questions.setLikes(questions.getLikes()+1);
                    }
                    else {
                        questions.setLikes(1);
                    }
                }
                else {
                    if(questions.getLikes()!=null){
                        questions.setLikes(questions.getLikes()-1);
                    }
                    else {
                        questions.setLikes(-1);
                    }
                }
                questions.setLiked(toggle.isChecked());
                notifyDataSetChanged();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context,R.string.failed_to_complete_action,Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Opens the poster's profile only when the question and its display name are present; the
     * profile URL is passed as is and may be null.
     */
    private void switchToUserProfile(GetDiscussionsQuestionsSuccessQuestions questions) {
        if (questions != null) {
            if (questions.getDisplayName() != null) {
                Intent intent = new Intent(context, UserProfileActivity.class);
                Bundle extras = new Bundle();
                intent.putExtra("modelUser", new Gson().toJson(modelUser));
                extras.putString("user_url", questions.getUrl());
                extras.putString("name", questions.getDisplayName());
                intent.putExtras(extras);
                context.startActivity(intent);
            }
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up by the progressBar1 id inside layout_loading_item.
         */
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
    /**
     * Plain holder base; QuestionViewHolder extends it and adds the views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {

            super(itemView);

        }
    }
    public  class QuestionViewHolder extends ViewHolder implements View.OnClickListener {
        private final TextView tvUserName;
        private final TextView tvDate;
        private final TextView tvQuestion;
        private final TextView tvReplyCount;
        private final CircleImageView imageView;
        private final TextView snippet;

        public QuestionViewHolder(View view) {
            super(view);

            tvUserName = view.findViewById(R.id.tv_user_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvQuestion = view.findViewById(R.id.tv_question);
            tvReplyCount = view.findViewById(R.id.tv_reply_count);
            imageView = view.findViewById(R.id.user_image);
            snippet = view.findViewById(R.id.snippet);
 

            // Name and avatar taps both open the poster's profile; a tap on the card itself,
            // handled in onClick, opens the thread.
            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the item is being removed or before layout, so
                    // the tap is ignored then rather than indexing the list with -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        GetDiscussionsQuestionsSuccessQuestions questions = mList.get(getAdapterPosition());
                        switchToUserProfile(questions);
                    }
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        GetDiscussionsQuestionsSuccessQuestions questions = mList.get(getAdapterPosition());
                        switchToUserProfile(questions);
                    }
                }
            });
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            Intent intent = null;
            // Navigation happens only with a valid position and a non-null question id; otherwise
            // the tap does nothing.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                GetDiscussionsQuestionsSuccessQuestions questions = mList.get(getAdapterPosition());

                if (questions.getQuestionId() != null) {
                    intent = new Intent(context, QuestionsAnswersActivity.class);
                    Bundle extras = new Bundle();
                    extras.putInt("question_id", questions.getQuestionId());
                    intent.putExtras(extras);
                }
            }

            // The user is serialized to JSON on every tap, but is attached only when an intent was
            // built.
            String modelUserDetails = new Gson().toJson(modelUser);
            if (intent != null) {
                intent.putExtra("modelUser", modelUserDetails);
                context.startActivity(intent);
            }

        }
    }

}
