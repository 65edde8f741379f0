/*
 * Shows a discussion thread's replies in a RecyclerView. A null entry is drawn as a progress row,
 * and every other entry uses questions_answers_row, which shows the author, an HTML body with
 * clickable links, likes, badges, an avatar and the post date. Tapping the like toggle calls
 * DiscussionApi, updates the local counts on success and redraws the whole list. A reply whose
 * answer id equals the first question's id is liked as the thread itself. A scroll listener raises
 * isLoading near the end of the list, and setLoaded lowers it. Edit and delete taps only pass a
 * position to listeners set from outside.
 */
package com.brivovio.lowcarb.adapter.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.circleImageView.CircleImageView;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.discussion.QuestionsAnswersActivity;
import com.brivovio.lowcarb.ui.discussion.ReplyQuestionActivity;
import com.brivovio.lowcarb.ui.myprofile.UserProfileActivity;
import com.squareup.picasso.Picasso;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DiscussionReplyLikeModel;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestion;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataReplies;

import java.util.List;
import java.util.Objects;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType picks between these two values: a null list entry gets VIEW_TYPE_LOADING and
     * any other entry gets VIEW_TYPE_ITEM.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private final List<GetDiscussionThreadByIDSuccessDataReplies> replies;
    private final List<GetDiscussionThreadByIDSuccessDataQuestion> questions;
    private final LayoutInflater inflater;
    private final Context context;
    private final ModelUser modelUser;
    /**
     * Set to true by the scroll listener and cleared only by setLoaded, so the flag flips once per
     * approach to the end of the list.
     */
    private boolean isLoading;
    /**
     * Number of rows from the end at which loading is flagged: with 20 items and the last visible
     * row at position 15, 20 <= 15 + 5 holds and isLoading becomes true.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private QuestionsAnswersActivity activity;

    /**
     * Request bodies for the two like endpoints, created on first use and reused; each call
     * overwrites their ids before sending.
     */
    private DiscussionReplyLikeModel likeModel;
    private DiscussionThreadLikeModel qModel;

    public AnswerAdapter(List<GetDiscussionThreadByIDSuccessDataReplies> replies,
                         List<GetDiscussionThreadByIDSuccessDataQuestion> questions,
                         Context context, RecyclerView recyclerView,
                         ModelUser mUser, QuestionsAnswersActivity activity) {
        this.replies = replies;
        this.questions = questions;
        this.context = context;
        this.activity = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modelUser = mUser;

        // The listener is attached only for a LinearLayoutManager (or a subclass), because it
        // needs findLastVisibleItemPosition; with any other manager, scrolling never sets
        // isLoading.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Both counts are refreshed on every scroll event, so the threshold test
                    // always uses the current list size.
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Marks the list as loading once the end is within the threshold
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        isLoading = true;
                    }
                }
            });
        }
    }

    /**
     * Sends a like or unlike for one row and then redraws from the stored liked flags and counts.
     * questions must hold at least one entry, because get(0) is read before either branch.
     */
    @SuppressLint("NewApi")
    private void likeUnlikeAnswer(final GetDiscussionThreadByIDSuccessDataReplies reply, ToggleButton toggleButton) {

        if (likeModel == null) {
            likeModel = new DiscussionReplyLikeModel();
        }

        if (qModel == null) {
            qModel = new DiscussionThreadLikeModel();
        }

        likeModel.setAnswerId(reply.getAnswerId());

        GetDiscussionThreadByIDSuccessDataQuestion question_data = questions.get(0);
        // The reply sharing the question's id stands for the question itself
        if (Objects.equals(reply.getAnswerId(), question_data.getQuestionId())) {
            qModel.setQuestionId(question_data.getQuestionId());
            new DiscussionApi().discussionThreadLike(qModel, discussionThreadLikeSuccess -> {

            // The thread endpoint reports its status as the string "true", and a null like count
            // counts as 0: null likes with "true" becomes 1. The new count and flag are copied
            // onto replies.get(0), which this branch treats as the question's row.
            if(discussionThreadLikeSuccess.getLikeStatus().equals("true")) {
                question_data.setLikes((question_data.getLikes() == null ? 0 : question_data.getLikes()) + 1);
                replies.get(0).setLikes(question_data.getLikes());
                replies.get(0).setLiked(true);
            } else {
                question_data.setLikes((question_data.getLikes() == null ? 0 : question_data.getLikes()) - 1);
                replies.get(0).setLikes(question_data.getLikes());
                replies.get(0).setLiked(false);
            }

            // The click has already flipped the toggle, so its checked state becomes the
            // question's stored liked flag.
            question_data.setLiked(toggleButton.isChecked());
            notifyDataSetChanged();
        }, discussionReplyLikeError -> {
            // On failure nothing is stored, so the redraw resets the toggle from the unchanged
            // liked flag and undoes the tap's visible change.
            notifyDataSetChanged();
        });

        } else {

            new DiscussionApi().discussionReplyLike(likeModel, discussionReplyLikeSuccess -> {
            reply.setLiked(discussionReplyLikeSuccess.getLikeStatus());

            // The reply endpoint returns a Boolean, which is used directly to add or remove one
            // like.
            if (discussionReplyLikeSuccess.getLikeStatus())
                reply.setLikes(reply.getLikes() + 1);
            else
                reply.setLikes(reply.getLikes() - 1);

            // Overwrites the flag set from the response with the toggle's current checked state.
            reply.setLiked(toggleButton.isChecked());
            notifyDataSetChanged();
        }, discussionReplyLikeError -> {
            notifyDataSetChanged();
        });
        }
    }

    /**
     * Opens the tapped author's profile only when the author has a profile. The signed-in user
     * goes as JSON under "modelUser", and the profile url and display name travel in a separate
     * Bundle.
     */
    private void switchuserProfile(GetDiscussionThreadByIDSuccessDataReplies reply){
        if (reply.getUser().getProfile() != null) {
            Intent i = new Intent(context, UserProfileActivity.class);
            Bundle extras = new Bundle();
            i.putExtra("modelUser", new Gson().toJson(modelUser));
            extras.putString("user_url", reply.getUser().getProfile().getUrl());
            extras.putString("name", reply.getUser().getDisplayName());
            i.putExtras(extras);
            context.startActivity(i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return (replies == null) ? 0 : replies.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (replies.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder holderView = (AnswerViewHolder) holder;

            // Rows alternate backgrounds by adapter position: positions 0, 2, 4 get
            // list_item_odd_color and odd positions get white.
            if (holder.getAdapterPosition() % 2 == 0)
                holderView.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
            else
                holderView.root_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            final GetDiscussionThreadByIDSuccessDataReplies reply = replies.get(position);

            holderView.tvUserName.setText(reply.getUser().getDisplayName());
            // The answer is parsed as legacy-mode HTML, and the movement method set below makes
            // its links tappable.
            Spanned body = HtmlCompat.fromHtml(reply.getAnswer(), HtmlCompat.FROM_HTML_MODE_LEGACY);

            holderView.tvQuestion.setText(body);

            holderView.tvLikeCount.setText(reply.getLikes() + " " + context.getString(R.string.text_likes));
            // The checked state is reset from the model on every bind, so a recycled row never
            // keeps another reply's toggle state.
            holderView.tb_useful.setChecked(reply.getLiked());

            // Row 0 is the question, so its diabetes type and post count come from the activity's
            // author fields. If activity is null, these two views are left as they were.
            if (position == 0) {
                if (activity != null) {
                    holderView.tv_diabetes
                            .setText((activity.authorDiabetes != null ? activity.authorDiabetes + " ." : ""));
                    holderView.tv_posts
                            .setText("Posts: " + (activity.authorPosts != null ? activity.authorPosts : "0"));
                }
            } else {
                holderView.tv_diabetes
                        .setText((reply.getUser().getDiabetesType() != null ? reply.getUser().getDiabetesType() + " ." : ""));
                holderView.tv_posts
                        .setText("Posts: " + (reply.getPosts() != null ? reply.getPosts() : "0"));
            }

            // The timestamp must contain a space: the text before the first space is shown as the
            // date and the text after it as the time. Without a space, index 1 throws.
            holderView.tv_date.setText("Posted on " + reply.getTimestamp().split(" ")[0] + " at " + reply.getTimestamp().split(" ")[1]);
            holderView.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());

            // Only the first quoted user's name is shown in the reply banner.
            if (reply.getAnswerQuotes() != null && reply.getAnswerQuotes().size() > 0) {
                holderView.replyLayout.setVisibility(View.VISIBLE);
                holderView.replying_user.setText(reply.getAnswerQuotes().get(0).getDisplayName());
            } else {
                holderView.replyLayout.setVisibility(View.GONE);
            }

            // Opens the reply screen with the question and answer ids as strings plus the author's
            // name.
            holderView.replyButton.setOnClickListener(v -> {
                int aId = reply.getAnswerId();
                int qId = reply.getQuestionId();
                String name = reply.getUser().getDisplayName();

                Intent i = new Intent(context, ReplyQuestionActivity.class);

                i.putExtra("qid", String.valueOf(qId));
                i.putExtra("aid", String.valueOf(aId));
                i.putExtra("name", name);

                context.startActivity(i);
            });

            // All badges are hidden first so recycled rows start clear. Each badge then shows only
            // when its flag is non-null and true, and any one of them makes the container visible.
            holderView.badges_layout.setVisibility(View.GONE);
            holderView.tv_champion.setVisibility(View.GONE);
            holderView.tv_support.setVisibility(View.GONE);
            holderView.tv_finished.setVisibility(View.GONE);
            if (reply.getUser().getIsChampion() != null && reply.getUser().getIsChampion()) {
                holderView.badges_layout.setVisibility(View.VISIBLE);
                holderView.tv_champion.setVisibility(View.VISIBLE);
            }

            if (reply.getUser().getIsAdmin() != null && reply.getUser().getIsAdmin()) {
                holderView.badges_layout.setVisibility(View.VISIBLE);
                holderView.tv_support.setVisibility(View.VISIBLE);
            }

            if (reply.getUser().getIsComplete() != null && reply.getUser().getIsComplete()) {
                holderView.badges_layout.setVisibility(View.VISIBLE);
                holderView.tv_finished.setVisibility(View.VISIBLE);
            }

            String imgUrl = reply.getUser().getAvatar();

            // A missing avatar falls back to a fixed default address. An empty string skips
            // loading, leaving the image view as it was.
            if (imgUrl == null) imgUrl = "https://www.diet-app.example/en-GB/static/avatar.png";

            if (!imgUrl.isEmpty()) {
                final String picURL;

                // Addresses that do not start with "http", such as "//host/img.png", get "https:"
                // prepended.
                if (imgUrl.startsWith("http")) {
                    picURL = imgUrl;
                } else {
                    picURL = "https:" + imgUrl;
                }

                // If the download fails, Picasso shows avatar_default instead.
                Picasso.get()
                        .load(picURL)
                        .error(R.drawable.avatar_default)
                        .into(holderView.user_image);
            }

            // Edit and delete icons appear only on the signed-in user's own replies, matched by
            // user id.
            if (modelUser != null && modelUser.getUserId().equals(reply.getUser().getUserId())) {
                holderView.imageViewDelete.setVisibility(View.VISIBLE);
                holderView.imageViewEdit.setVisibility(View.VISIBLE);
            } else {
                holderView.imageViewDelete.setVisibility(View.GONE);
                holderView.imageViewEdit.setVisibility(View.GONE);
            }

        } else
            if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // The loading row only needs its spinner set to indeterminate.
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.questions_answers_row, parent, false);
            vh = new AnswerViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoadingViewHolder(view);
        }

        return vh;
    }

    /**
     * Clears the loading flag so the scroll listener can raise it again on the next approach to
     * the end.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Plain base holder extended by AnswerViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An inner class, so its click handlers can reach the adapter's replies and listeners.
     */
    public class AnswerViewHolder extends ViewHolder{

        private final TextView tvUserName;
        private final TextView tvQuestion;
        private final TextView tvLikeCount;
        private final TextView tv_date;
        private final ImageView imageViewEdit;
        private final ImageView imageViewDelete;
        private final ToggleButton tb_useful;
        private final CircleImageView user_image;
        private final LinearLayout root_view;
        private final TextView tv_diabetes;
        private final TextView tv_posts;
        private final TextView tv_champion;
        private final TextView tv_support;
        private final TextView tv_finished;
        private final LinearLayout badges_layout;
        private final LinearLayout replyButton;
        private final TextView replying_user;
        private final LinearLayout replyLayout;

        public AnswerViewHolder(View itemView) {
            super(itemView);

            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            tvLikeCount = itemView.findViewById(R.id.tv_like_count);
            tv_date = itemView.findViewById(R.id.tv_date);
            imageViewEdit = itemView.findViewById(R.id.image_view_edit);
            imageViewDelete = itemView.findViewById(R.id.image_view_delete);
            tb_useful = itemView.findViewById(R.id.tb_useful);
            user_image = itemView.findViewById(R.id.user_image);
            root_view = itemView.findViewById(R.id.root_view);
            tv_diabetes = itemView.findViewById(R.id.tv_diabetes);
            tv_posts = itemView.findViewById(R.id.tv_posts);
            tv_champion = itemView.findViewById(R.id.tv_champion);
            tv_support = itemView.findViewById(R.id.tv_support);
            tv_finished = itemView.findViewById(R.id.tv_finished);
            badges_layout = itemView.findViewById(R.id.badges_layout);
            replyButton = itemView.findViewById(R.id.tb_reply);
            replying_user = itemView.findViewById(R.id.replying_user);
            replyLayout = itemView.findViewById(R.id.reply_layout);

            // Edit and delete report only the adapter position; with no listener set, or no position
            // while the list is changing, the click is ignored.
            imageViewEdit.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (onEditItemClickListener != null) {
                    onEditItemClickListener.onEditItemClick(getAdapterPosition());
                }
            });

            imageViewDelete.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (onDeleteItemClickListener != null) {
                    onDeleteItemClickListener.onDeleteItemClick(getAdapterPosition());
                }
            });

            // Looks up the reply at click time by the current adapter position rather than keeping
            // the reply bound earlier; with no position while the list is changing, this handler
            // and the two below ignore the tap.
            tb_useful.setOnClickListener(v -> {
                // By the time this runs, the toggle has already changed its checked state, which
                // likeUnlikeAnswer reads back.
                ToggleButton toggleButton = (ToggleButton) v;

                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                final GetDiscussionThreadByIDSuccessDataReplies reply = replies.get(getAdapterPosition());
                likeUnlikeAnswer(reply, toggleButton);
            });

            user_image.setOnClickListener(v ->{
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                final GetDiscussionThreadByIDSuccessDataReplies reply = replies.get(getAdapterPosition());
                switchuserProfile(reply);
            });

            tvUserName.setOnClickListener(v ->{
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                final GetDiscussionThreadByIDSuccessDataReplies reply = replies.get(getAdapterPosition());
                switchuserProfile(reply);
            });
        }
    }

    /**
     * Holder for null entries; it only exposes the progress bar.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Receives only the adapter position; the listener looks up the reply itself.
     */
    public interface OnDeleteItemClickListener {
        void onDeleteItemClick(int position);
    }

    public interface OnEditItemClickListener {
        void onEditItemClick(int position);
    }

    /**
     * Both listeners stay null until set, and while null, edit and delete taps do nothing.
     */
    private OnDeleteItemClickListener onDeleteItemClickListener;
    private OnEditItemClickListener onEditItemClickListener;

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener listener) {
        this.onDeleteItemClickListener = listener;
    }

    public void setOnEditItemClickListener(OnEditItemClickListener listener) {
        this.onEditItemClickListener = listener;
    }
}
