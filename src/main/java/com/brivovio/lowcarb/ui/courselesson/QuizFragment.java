/*
 * Runs the lesson quiz one question at a time: updateUi shows the current question and one button
 * per answer, and each button press records the answer and advances. current_quiz counts from 1;
 * after the last question the chosen answers are listed and posted together with the course id. A
 * score of exactly 100% is reported through QuizFragmentInterface to the host. Retry clears the
 * answers and the results model and starts again from the first question. onCreateView casts the
 * host to LessonDetailActivity, so the fragment needs that activity.
 */
package com.brivovio.lowcarb.ui.courselesson;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.courselesson.LessonQuizAdapter;

import io.swagger.client.api.LessonApi;
import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.GetSingleLessonSuccessAnswers;
import io.swagger.client.model.GetSingleLessonSuccessQuiz;
import io.swagger.client.model.LessonQuizResultsModel;
import io.swagger.client.model.LessonQuizResultsModelSelectedAnswers;
import io.swagger.client.model.LessonQuizResultsSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuizFragment extends Fragment {
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @BindView(R.id.layout_buttons)
    LinearLayout layoutButtons;

    @BindView(R.id.layout_quiz_complete)
    LinearLayout layoutQuizComplete;

    @BindView(R.id.answers_recycler)
    RecyclerView answersRecycler;

    @BindView(R.id.score)
    public TextView score;
    /**
     * 1-based index of the question on screen; once it passes quiz_size the quiz is finished and
     * further clicks are ignored.
     */
    private int current_quiz = 1;
    private LessonDetailActivity activity;
    private GetSingleLessonSuccess lesson;
    private List<GetSingleLessonSuccessQuiz> questions;
    private List<LessonQuizResultsModelSelectedAnswers> selectedAnswersList;
    private LessonQuizAdapter adapter;
    private Locale locale = Locale.getDefault();
    private LessonQuizResultsModel lessonQuizResultsModel;
    private QuizFragmentInterface callback;
    private int quiz_size;

    /**
     * Posts the chosen answers; success is ignored if the fragment has since been detached, and
     * errors are only printed.
     */
    private void updateQuizResult() {
        if (selectedAnswersList != null) {
            LessonApi api = new LessonApi();
            lessonQuizResultsModel.setSelectedAnswers(selectedAnswersList);
            api.lessonQuizResults(lessonQuizResultsModel, (LessonQuizResultsSuccess success) -> {
                        if (!isAdded() || activity == null) {
                            return;
                        }
                        // The score is rounded for the toast, for example 87.6 gives "88%".
                        String percentage = Math.round(success.getPercentage()) + "%";
                        Toast.makeText(activity, getString(R.string.quiz_success, percentage), Toast.LENGTH_SHORT).show();
                        if (callback != null) {
                            // Only exactly 100 counts as completing the lesson; any lower score
                            // leaves the host unaware.
                            if (success.getPercentage() == 100) {
                                callback.onLessonCompleted();
                            }
                        }
                    },
                    Throwable::printStackTrace);

        }

    }

    private void updateUi() {
        // Removes the previous question's buttons, since this runs again for every question.
        layoutButtons.removeAllViews();
        List<GetSingleLessonSuccessQuiz> quiz = lesson.getQuiz();
        quiz_size = quiz.size();
        // A lesson with no questions shows no question and no buttons.
        if (quiz_size > 0) {
            // current_quiz is 1-based, so question 2 is quiz.get(1).
            GetSingleLessonSuccessQuiz q = quiz.get(current_quiz - 1);
            // The colour values are ints from getColor turned into text inside the font tags.
            tvQuestion.setText(Html.fromHtml(
                    getString(R.string.text_question) + "<font color='" + ContextCompat.getColor(activity, R.color.black) + "'> "
                            + current_quiz + "</font><font color='"
                            + ContextCompat.getColor(activity, R.color.black) + "'>:"
                            + q.getQuestion()));
            for (GetSingleLessonSuccessAnswers answer : q.getAnswers()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // These margins are in pixels, not dp.
                lp.setMargins(0, 16, 16, 10);
                Button button = new Button(activity);
                button.setLayoutParams(lp);
                button.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(COMPLEX_UNIT_SP, 16);
                button.setBackground(ContextCompat.getDrawable(activity, R.drawable.custom_button_blue));
                button.setTextColor(ContextCompat.getColor(activity, R.color.white));
                button.setAllCaps(false);
                button.setTypeface(null, Typeface.BOLD);
                button.setId(answer.getAnswerId());
                button.setText(answer.getAnswer().replace("\n", ""));
                // The button id carries the answer id that is reported back
                button.setOnClickListener(view -> {
                    // Guards against a press on a button still on screen after the last answer was
                    // recorded.
                    if (current_quiz > quiz_size) {
                        return;
                    }
                    // Incremented before the check, so with 3 questions, answering the third makes
                    // current_quiz 4, and 4 - 1 == 3 shows the results.
                    current_quiz++;
                    // Created on the first answer of a pass. Retry clears it.
                    if (lessonQuizResultsModel == null) {
                        lessonQuizResultsModel = new LessonQuizResultsModel();
                        lessonQuizResultsModel.setCourseId(lesson.getCourseId());
                        lessonQuizResultsModel.setQuizId(lessonQuizResultsModel.getQuizId());
                    }
                    LessonQuizResultsModelSelectedAnswers answers = new LessonQuizResultsModelSelectedAnswers();
                    answers.setAnswerId(view.getId());
                    // q is the question these buttons were built for, so each answer is paired
                    // with its own question id.
                    answers.setQuestionId(q.getQuestionId());
                    selectedAnswersList.add(answers);
                    if (current_quiz - 1 == quiz_size) {
                        layoutQuizComplete.setVisibility(View.VISIBLE);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                        answersRecycler.setLayoutManager(linearLayoutManager);
                        answersRecycler.setNestedScrollingEnabled(false);
                        adapter = new LessonQuizAdapter(selectedAnswersList, questions, getContext(), answersRecycler, this);
                        answersRecycler.setAdapter(adapter);
                        // Answers are posted only after every question has one.
                        updateQuizResult();

                    } else {
                        updateUi();
                    }


                });
                layoutButtons.addView(button);
            }
        }
    }

    /**
     * Creates a new fragment rather than configuring this one; the lesson JSON goes into the
     * "lesson" argument that onCreateView reads.
     */
    public Fragment newInstance(String lessonJson) {
        QuizFragment f = new QuizFragment();

        Bundle args = new Bundle();
        args.putString("lesson", lessonJson);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, callback stays null and a 100% score is
        // not passed on.
        if (getActivity() instanceof QuizFragmentInterface) {
            callback = (QuizFragmentInterface) getActivity();
        }
    }

    /**
     * Retry returns to question 1 and discards all chosen answers; the first answer of the new pass
     * creates the results model again with the lesson's course id.
     */
    @OnClick(R.id.button_retry)
    public void onClick() {
        layoutQuizComplete.setVisibility(View.GONE);
        current_quiz = 1;
        tvQuestion.setText("");
        lessonQuizResultsModel = null;
        selectedAnswersList = new ArrayList<>();
        updateUi();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the host is any other activity.
        activity = (LessonDetailActivity) getActivity();
        String lessonJson = getArguments().getString("lesson");
        lesson = new Gson().fromJson(lessonJson, GetSingleLessonSuccess.class);
        View view = inflater.inflate(R.layout.fragment_quiz, container, false);

        questions = new ArrayList<>();
        // Starts empty; each answer button adds one entry.
        selectedAnswersList = new ArrayList<>();
        // Views must be bound before updateUi, which writes to tvQuestion and layoutButtons.
        ButterKnife.bind(this, view);
        // Replaces the empty list just made with the lesson's own questions, which the results
        // adapter later reads.
        questions = lesson.getQuiz();
        updateUi();

        return view;
    }

    public interface QuizFragmentInterface {
        void onLessonCompleted();
    }
}
