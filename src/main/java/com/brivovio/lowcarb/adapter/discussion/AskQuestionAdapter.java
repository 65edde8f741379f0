/*
 * Shows a list of discussion questions, with every row inflated from questions_row whatever the
 * view type. Binding only makes each row's card visible, and the row's click handler does nothing.
 * The constructor keeps the list and builds an inflater from the context.
 */
package com.brivovio.lowcarb.adapter.discussion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DiscussionThreadLikeModel;
import io.swagger.client.model.GetDiscussionsQuestionsSuccessQuestions;

import java.util.List;

public class AskQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<GetDiscussionsQuestionsSuccessQuestions> mList;
    private final LayoutInflater inflater;

    private boolean isLoading;
    private final int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean hadBefore = true;
    private GetDiscussionsQuestionsSuccessQuestions first_question = new GetDiscussionsQuestionsSuccessQuestions();
    private DiscussionApi api;
    private DiscussionThreadLikeModel model;

    public AskQuestionAdapter(List<GetDiscussionsQuestionsSuccessQuestions> list, Context context, RecyclerView recyclerView, ModelUser mUser) {
        this.mList = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (mList == null) ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder always returns a QuestionViewHolder, so this check always passes.
        if (holder instanceof QuestionViewHolder) {
            final GetDiscussionsQuestionsSuccessQuestions question = mList.get(position);

            ((QuestionViewHolder) holder).card.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row uses the same layout.
        View view = inflater.inflate(R.layout.questions_row, parent, false);
        return new QuestionViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class QuestionViewHolder extends ViewHolder implements View.OnClickListener {
        private final CardView card;

        public QuestionViewHolder(View itemView) {
            super(itemView);

            card = itemView.findViewById(R.id.card);

            // The whole row is registered as the click target and routed to onClick, whose body is
            // empty.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
