/*
 * Shows a paged list of discussion questions in a RecyclerView. Position 0 is a header row that
 * opens the ask-a-question screen; later rows show the author, time, HTML question text, like and
 * reply counts, and avatar. A scroll listener set up in the constructor calls the registered
 * OnLoadMoreListener once the last visible row comes within five rows of the end, then makes no
 * further calls until setLoaded is called. QuestionViewHolder looks up the tapped question by
 * adapter position, then either starts another activity with the current user serialized as JSON
 * or sends a like request whose reply updates the stored counts and redraws the list.
 */
package com.brivovio.lowcarb.adapter.discussion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.listener.OnLoadMoreListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.discussion.AskQuestionActivity;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.DiscussionThreadLikeSuccess;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;

import java.util.List;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, not copied, so later changes to it appear only after a
     * notify call. Null entries at positions above 0 get the loading view type.
     */
    private final List<GetDiscussionsQuestionsSuccessQuestions> mList;
    private final LayoutInflater inflater;
    private final Context context;
    private final ModelUser modelUser;
    private final Activity activity;
    /**
     * Read on each bind of a hidden question: when true, hidden questions are dimmed to half
     * opacity with the eye icon shown, and when false they look like any other row.
     */
    private final Boolean isAdmin;
    /**
     * Three view types are used: 0 for position 0, 1 for non-null questions, and the bare literal
     * 2 in getItemViewType for null entries, which get the loading layout.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    /**
     * Created on the first like request and reused for later ones; its question id is overwritten
     * before each call.
     */
    private DiscussionThreadLikeModel model;
    private DiscussionApi api;
    /**
     * Request code passed to startActivityForResult, so the host activity's onActivityResult
     * receives it when the ask or answer screen returns.
     */
    private static final int NEWCOMMUNITYTHREAD = 1368;

    /**
     * True from the moment a load-more request is made until setLoaded resets it; while true,
     * scrolling requests nothing more.
     */
    private boolean isLoading;

    private final int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.

    /**
     * Both are refreshed on every scroll event and only compared in the listener below.
     */
    private int lastVisibleItem, totalItemCount;

    private OnLoadMoreListener mOnLoadMoreListener;


    public QuestionsAdapter(List<GetDiscussionsQuestionsSuccessQuestions> mList,
                            Context context,
                            RecyclerView recyclerView,
                            ModelUser modelUser,
                            Activity activity,
                            Boolean isAdmin) {
        this.mList = mList;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelUser = modelUser;
        this.activity = activity;
        this.isAdmin = isAdmin;

        // The paging listener is attached only if the RecyclerView already has a
        // LinearLayoutManager when the adapter is built; with any other layout manager, onLoadMore
        // is never called from here.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Example: with 20 items and last visible position 15, 20 <= 15 + 5 holds and
                    // a load is requested; at position 14, 20 <= 19 fails and nothing happens.
                    if (!isLoading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // Set after the listener returns, so a setLoaded call made synchronously
                        // inside onLoadMore is overwritten. It is also set when no listener is
                        // registered.
                        isLoading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return VIEW_TYPE_HEADER;


        // Position 0 is always the header, even if its entry is null; only later null entries
        // become loading rows.
        return mList.get(position) == null ? 2 : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final GetDiscussionsQuestionsSuccessQuestions question = mList.get(position);

        // A null entry gets nothing bound, whatever its holder type.
        if (question != null) {
            // The header reuses the question row layout but shows only the card and hides
            // root_view; its question is read only for the hidden flag.
            if (position == 0) {
                QuestionViewHolder headerViewHolder = (QuestionViewHolder) holder;
                // A false flag resets alpha and the eye icon, so a recycled row drops an earlier
                // dim; a null flag leaves both as they were.
                if (question.getHidden() != null){
                    if (question.getHidden()){
                        if (isAdmin){
                            headerViewHolder.mask_layout.setAlpha(0.5f);
                            headerViewHolder.mask_eye.setVisibility(View.VISIBLE);
                        }else {
                            headerViewHolder.mask_layout.setAlpha(1.0f);
                            headerViewHolder.mask_eye.setVisibility(View.GONE);
                        }
                    }else {
                        headerViewHolder.mask_layout.setAlpha(1.0f);
                        headerViewHolder.mask_eye.setVisibility(View.GONE);
                    }
                }
                headerViewHolder.card.setVisibility(View.VISIBLE);
                headerViewHolder.root_view.setVisibility(View.GONE);

            } else if (holder instanceof QuestionViewHolder) {
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                if (question.getHidden() != null){
                    if (question.getHidden()){
                        if (isAdmin){
                            viewHolder.mask_layout.setAlpha(0.5f);
                            viewHolder.mask_eye.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.mask_layout.setAlpha(1.0f);
                            viewHolder.mask_eye.setVisibility(View.GONE);
                        }
                    }else {
                        viewHolder.mask_layout.setAlpha(1.0f);
                        viewHolder.mask_eye.setVisibility(View.GONE);
                    }
                }
                viewHolder.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                // Any exception while filling the row is printed, and the fields after the failing
                // one keep their previous content.
                try {
                    viewHolder.tvUserName.setText(question.getDisplayName());
                    viewHolder.tvDate.setText(LowCarbApp.lastseen(context, question.getTimestamp()));
                    // The text is parsed as HTML first, then Linkify turns every pattern kind it
                    // supports into tappable links in the displayed text.
                    Spanned htmlQuestion = HtmlCompat.fromHtml(question.getQuestion(), HtmlCompat.FROM_HTML_MODE_LEGACY);

                    viewHolder.tvQuestion.setText(htmlQuestion);
                    Linkify.addLinks(viewHolder.tvQuestion, Linkify.ALL);
                    // A null like count is shown as zero, for example "0 likes".
                    viewHolder.tvLikeCount.setText(question.getLikes() == null ? "0 " + context.getString(R.string.text_likes) : question.getLikes() + " " + context.getString(R.string.text_likes));
                    viewHolder.tvReplyCount.setText(question.getReplies() + " " + context.getString(R.string.text_replies));
                    // A null liked flag shows the toggle as unchecked.
                    viewHolder.tb_like.setChecked(question.getLiked() != null && question.getLiked());

                    String large = question.getProfileLarge();

                    String img_url = large;

                    if (large != null && !large.isEmpty()) {
                        if (!large.startsWith("http"))
                            img_url = "https:" + img_url;

                        Glide.with(context).load(img_url).error(R.drawable.ic_avatar_placeholder_small).into(viewHolder.imageView);
                    } else {
                        viewHolder.imageView.setImageResource(R.drawable.ic_avatar_placeholder_small);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and question rows share one layout; the header differs only in which child views
        // onBindViewHolder hides.
        if (viewType == VIEW_TYPE_ITEM || viewType == VIEW_TYPE_HEADER) {
            View v = inflater.inflate(R.layout.questions_row_community, parent, false);
            return new QuestionViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.layout_loading_item, parent, false);
            return new LoadingViewHolder(v);
        }
    }


    /**
     * The owner must call this after a page has been handled so the scroll listener can request
     * the next one.
     */
    public void setLoaded() {

        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {

        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds the views of one row and routes its taps: like toggle, author name or avatar, and the
     * whole row.
     */
    public class QuestionViewHolder extends ViewHolder implements View.OnClickListener {

        private final TextView tvUserName;
        private final TextView tvDate;
        private final TextView tvQuestion;
        private final TextView tvReplyCount;
        private final TextView tvLikeCount;
        private final ToggleButton tb_like;
        private final CircleImageView imageView;
        private final LinearLayout root_view;
        private final LinearLayout card;
        private final LinearLayout mask_layout;
        private final ImageView mask_eye;


        public QuestionViewHolder(@NonNull View rootView) {
            super(rootView);

            card = rootView.findViewById(R.id.card);
            tvUserName = rootView.findViewById(R.id.tv_user_name);
            tvDate = rootView.findViewById(R.id.tv_date);
            tvQuestion = rootView.findViewById(R.id.tv_question);
            tvReplyCount = rootView.findViewById(R.id.tv_reply_count);
            tvLikeCount = rootView.findViewById(R.id.tv_like_count);
            tb_like = rootView.findViewById(R.id.tb_like);
            imageView = rootView.findViewById(R.id.user_image);
            root_view = rootView.findViewById(R.id.root_view);
            mask_layout = rootView.findViewById(R.id.mask_layout);
            mask_eye = rootView.findViewById(R.id.mask_eye);
            // The toggle has already flipped when this runs, so its checked state is the new one
            // sent into likeUnlike.
            tb_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToggleButton tb = (ToggleButton) view;
                    // getAdapterPosition() can be NO_POSITION while the list is changing. This
                    // handler and the two below then ignore the tap instead of indexing mList.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    GetDiscussionsQuestionsSuccessQuestions question = mList.get(getAdapterPosition());
                    likeUnlike(question, tb);

                }
            });


            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    GetDiscussionsQuestionsSuccessQuestions question = mList.get(getAdapterPosition());
                    switchToUserProfile(question);
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    GetDiscussionsQuestionsSuccessQuestions question = mList.get(getAdapterPosition());
                    switchToUserProfile(question);
                }
            });

            rootView.setOnClickListener(this);
        }

        /**
         * Every path that builds an intent also attaches the current user as JSON before the
         * activity is started for a result.
         */
        @Override
        public void onClick(View v) {
            Intent intent = null;
            // Tapping the header opens the ask-a-question screen with no question id.
            if (getAdapterPosition() == 0) {
                intent = new Intent(context, AskQuestionActivity.class);
            }
            else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                GetDiscussionsQuestionsSuccessQuestions question = mList.get(getAdapterPosition());
                // A question without an id leaves the intent null, so the tap does nothing.
                if (question.getQuestionId() != null) {
                    intent = new Intent(context, QuestionsAnswersActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("question_id", question.getQuestionId());
                    intent.putExtras(b);
                }
            }

            String json = new Gson().toJson(modelUser);

            if (intent != null) {
                intent.putExtra("modelUser", json);
                activity.startActivityForResult(intent, NEWCOMMUNITYTHREAD);
            }
        }
    }

    /**
     * Sends one like request for the given question and updates that question in place only when
     * the server answers.
     */
    private void likeUnlike(final GetDiscussionsQuestionsSuccessQuestions question, final ToggleButton tb) {

        if (model == null) {
            model = new DiscussionThreadLikeModel();
        }
        if (api == null) {
            api = new DiscussionApi();
        }
        model.setQuestionId(question.getQuestionId());

        api.discussionThreadLike(model, new Response.Listener<DiscussionThreadLikeSuccess>() {
            @Override
            public void onResponse(DiscussionThreadLikeSuccess response) {
                // The server's status decides the count, not the toggle: with 3 likes, "true"
                // gives 4 and any other status gives 2. A null count is treated as 0, so it can
                // become -1.
                if (response.getLikeStatus().equals("true")) {
                    question.setLikes((question.getLikes() != null ? question.getLikes() : 0) + 1);
                } else {
                    question.setLikes((question.getLikes() != null ? question.getLikes() : 0) - 1);
                }
                // The liked flag is copied from the toggle's state when the reply arrives, not
                // from the server status.
                question.setLiked(tb.isChecked());
                // Redraws every row so the changed count and toggle state show.
                notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a message is shown; the question's count and liked flag stay
                // unchanged.
                Toast.makeText(context, R.string.failed_to_complete_action, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Row shown for null entries; its spinner is made indeterminate when bound.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Opens the author's profile only when the question and its display name are non-null, passing
     * the profile URL and name plus the current user as JSON. The activity is started without a
     * request code, so no result comes back.
     */
    private void switchToUserProfile(GetDiscussionsQuestionsSuccessQuestions question) {
        if (question != null && question.getDisplayName() != null) {

            Intent intent = new Intent(context, UserProfileActivity.class);
            Bundle bundle = new Bundle();
            String user = new Gson().toJson(modelUser);
            intent.putExtra("modelUser", user);
            bundle.putString("user_url", question.getUrl());
            bundle.putString("name", question.getDisplayName());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
