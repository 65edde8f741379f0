/*
 * Shows the results of a lesson quiz as one row per question, colouring each row green with a tick
 * or red with a cross by comparing the user's chosen answer id with the question's answers. The
 * quiz list and the selected-answers list are read at the same position, so they must line up one
 * to one. While rows are bound, the adapter keeps a running count of correct rows and writes it
 * into the score text of the QuizFragment it was given.
 */
package com.brivovio.lowcarb.adapter.courselesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.courselesson.QuizFragment;

import io.swagger.client.model.GetSingleLessonSuccessAnswers;
import io.swagger.client.model.GetSingleLessonSuccessQuiz;
import io.swagger.client.model.LessonQuizResultsModelSelectedAnswers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @table Quiz List Adapter
 */
public class LessonQuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<GetSingleLessonSuccessQuiz> mList;
    private final List<LessonQuizResultsModelSelectedAnswers> answers;
    private final Context context;
    /**
     * Fixed from the quiz list size at construction, and used as the denominator of the shown
     * score.
     */
    private final int totalQuestions;
    private final QuizFragment fragment;
    /**
     * Counts correct rows bound so far; it grows only as rows are bound, so the shown score covers
     * just the rows bound up to that point.
     */
    private int correctAnswers;
    /**
     * Positions already counted as correct, so a row that is scrolled away and bound again does
     * not add to the score twice.
     */
    private final Set<Integer> countedPositions = new HashSet<>();

    public LessonQuizAdapter(List<LessonQuizResultsModelSelectedAnswers> selectedAnswers, List<GetSingleLessonSuccessQuiz> list, Context context, RecyclerView recyclerView, QuizFragment fragment) {
        this.mList = list;
        this.answers = selectedAnswers;
        this.context = context;
        this.totalQuestions = this.mList.size();
        this.fragment = fragment;
        this.correctAnswers = 0;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GetSingleLessonSuccessQuiz item = mList.get(position);
        // Takes the selected answer at the same index as the question; the selected-answers list
        // needs at least as many entries as the quiz list, or this throws
        // IndexOutOfBoundsException.
        LessonQuizResultsModelSelectedAnswers ans = answers.get(position);

        // The cast holds because onCreateViewHolder only ever creates a QuestionViewHolder.
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        viewHolder.getQuestionText().setText("Question " + (position + 1));

        // Scans the question's answers for the one whose id equals the selected id; if none
        // matches, no colour or icon is set on this bind.
        for (GetSingleLessonSuccessAnswers myAns : item.getAnswers()) {
            if (myAns.getAnswerId().equals(ans.getAnswerId())) {
                if (myAns.getCorrect()) {
                    viewHolder.getAnswersLayout().setBackground(context.getDrawable(R.drawable.rounded_button_rounded_border_green));
                    viewHolder.getStatusIcon().setImageResource(R.drawable.ic_greentick);

                    // Adds one the first time each correct row is bound and rewrites the fragment's score.
                    // For example, three correct out of five questions shows "You scored 3/5".
                    if (countedPositions.add(position)) {
                        correctAnswers = correctAnswers + 1;
                    }
                    // The score text is rewritten on every bind of a correct row, not only when
                    // the count changes.
                    fragment.score.setText(String.format("You scored %d/%d", correctAnswers, totalQuestions));
                } else {
                    viewHolder.getAnswersLayout().setBackground(context.getDrawable(R.drawable.rounded_button_rounded_border_red));
                    viewHolder.getStatusIcon().setImageResource(R.drawable.ic_baseline_close_24);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.answers_row, parent, false);
        return new QuestionViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Non-static so it belongs to an adapter instance; it looks up the question label, the
     * coloured answer container and the status icon once, in its constructor.
     */
    public class QuestionViewHolder extends ViewHolder {
        public TextView getQuestionText() {
            return tvQuestion;
        }

        private final TextView tvQuestion;

        public LinearLayout getAnswersLayout() {
            return layout;
        }

        private final LinearLayout layout;

        public ImageView getStatusIcon() {
            return ivStatus;
        }

        private final ImageView ivStatus;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            ivStatus = itemView.findViewById(R.id.iv_status);
            layout = itemView.findViewById(R.id.answers_layout);
        }
    }
}
