/*
 * Pages through a lesson's start questions, one page per question, each showing the question text
 * above a rating bar. Every rating change appends a record to the public ratingList, created on
 * first use. The record holds the question id and an inverted rating, and the activity's
 * updateRating hook runs after each one. Pages are built fresh in instantiateItem and removed in
 * destroyItem.
 */
package com.brivovio.lowcarb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.courselesson.BeginingLessonActivity;

import io.swagger.client.model.GetSingleLessonSuccess;
import io.swagger.client.model.GetSingleLessonSuccessStartQuestions;
import io.swagger.client.model.LessonRatingStartModel;

import java.util.ArrayList;
import java.util.List;

public class BeginingQuestionAdapter extends PagerAdapter {
    public List<LessonRatingStartModel> ratingList;
    private final BeginingLessonActivity beginingLessonActivity;
    private final GetSingleLessonSuccess lessonSuccess;

    public BeginingQuestionAdapter(BeginingLessonActivity beginingLessonActivity, GetSingleLessonSuccess lessonSuccess) {
        this.beginingLessonActivity = beginingLessonActivity;
        this.lessonSuccess = lessonSuccess;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, @NonNull Object view) {
        // Works with isViewFromObject because instantiateItem returns the inflated view itself as
        // the page key.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Page count follows the lesson's start question list, so that list must be non-null.
        return lessonSuccess.getStartQuestions().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup collection, int position) {
        final View view = LayoutInflater.from(beginingLessonActivity).inflate(R.layout.rating_layout_begining, collection, false);
        // The page is added to the container here, since the pager expects instantiateItem to
        // attach the view it returns.
        collection.addView(view);
        TextView tv_question;
        RatingBar rating_bar;
        tv_question = view.findViewById(R.id.tv_question);
        rating_bar = view.findViewById(R.id.rating_bar);
        final GetSingleLessonSuccessStartQuestions startQuestion = lessonSuccess.getStartQuestions().get(position);
        tv_question.setText(startQuestion.getQuestion());
        rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is cut to whole stars by the int cast, so 3.5 becomes 3.
                int rat = (int) ratingBar.getRating();
                if (ratingList == null) {
                    ratingList = new ArrayList<>();
                }
                LessonRatingStartModel model = new LessonRatingStartModel();
                model.setQuestionId(startQuestion.getQuestionId());
                // The stored rating is inverted: 5 stars gives 1, 3 stars gives 3, 1 star gives 5
                // and 0 gives 6.
                model.setRating(6 - rat);
                // Each change is appended, so several records for one question stay in the list in
                // the order they were made.
                ratingList.add(model);
                beginingLessonActivity.updateRating();

            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
