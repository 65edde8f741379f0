/*
 * Builds one swipeable card per lesson for a ViewPager and opens the matching screen when a card
 * is tapped. Each card shows a week label, a title, an image, a lock icon and a type badge. The
 * constructor copies the lesson list, and instantiateItem reads from that copy by position, so the
 * pager sees the list as it was at construction. Lock display and click routing follow one rule: a
 * lesson with no status is handled as a bonus module. A lesson with a status sends paid users by
 * its locked flag and shows unpaid users the lock.
 */
package com.brivovio.lowcarb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.courselesson.BonusModuleActivity;
import com.brivovio.lowcarb.ui.courselesson.LessonDetailActivity;
import com.brivovio.lowcarb.utilities.DashBoardLessonPagerEnum;
import com.squareup.picasso.Picasso;

import io.swagger.client.model.GetLessonsListSuccess;
import io.swagger.client.model.GetLessonsListSuccessStatus;

import java.util.ArrayList;
import java.util.List;

public class DashboardLessonCardAdapter extends PagerAdapter {
    /**
     * Filled once in the constructor by copying the caller's entries, so later changes to the
     * caller's list do not change the page count.
     */
    private final List<GetLessonsListSuccess> lessonList = new ArrayList<>();

    private final Context mContext;
    private final ModelUser modelUser;

    public DashboardLessonCardAdapter(Context context, List<GetLessonsListSuccess> models, ModelUser modelUser) {
        this.mContext = context;
        this.lessonList.addAll(models);
        this.modelUser = modelUser;
    }

    @Override
    public int getCount() {
        return lessonList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * instantiateItem returns the inflated card view itself as the page key, so an identity check
     * is enough to match a page to its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Every card uses the layout of the first enum constant, whatever the position.
        DashBoardLessonPagerEnum dashBoardLessonPagerEnum = DashBoardLessonPagerEnum.values()[0];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(dashBoardLessonPagerEnum.getLayoutResId(), container, false);

        ImageView imageView_lesson_image = layout.findViewById(R.id.image_view_lesson_image);
        ImageView imageView_locked = layout.findViewById(R.id.imageView_locked);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_sub_title = layout.findViewById(R.id.tv_sub_title);
        TextView tv_type = layout.findViewById(R.id.tv_type);

        GetLessonsListSuccess lesson =  lessonList.get(position);

        GetLessonsListSuccessStatus status = lesson.getStatus();
        // The "Week" text in the week name is swapped for a localized string; a week name without
        // "Week" is shown unchanged.
        tv_title.setText(lesson.getWeekName().replace("Week",mContext.getString(R.string.lesson_week_count)));
        tv_sub_title.setText(lesson.getTitle());

        // With a null status the lock icon keeps its layout default visibility; unpaid users see
        // the lock on every lesson that has a status.
        if(status!=null) {
            if (modelUser.getPaid()) {
                Boolean lock = status.getLocked();
                if (lock) {
                    imageView_locked.setVisibility(View.VISIBLE);
                } else {
                    imageView_locked.setVisibility(View.GONE);
                }

            } else {
                imageView_locked.setVisibility(View.VISIBLE);
            }
        }
        String imUrl = lesson.getImageUrl();
        if(!imUrl.contains("https")){
            imUrl = "https:"+imUrl;
        }

        Picasso.get().load(imUrl).into(imageView_lesson_image);

        tv_type.setVisibility(View.VISIBLE);
        // A null personalization marks a bonus lesson; false leaves the badge visible with the
        // layout's own text and background.
        if(lesson.getHasPersonalization()==null){
            tv_type.setText(R.string.bonus);
            tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bonus_bg));
        }
        else if(lesson.getHasPersonalization()){
            tv_type.setText(R.string.personalised);
            tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.personalised_bg));

        }

        // The card must be attached here, since PagerAdapter expects instantiateItem to add its
        // page to the container.
        container.addView(layout);

        layout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onClick(View v) {
                // Same branching as the lock icon: a status means a course lesson, gated by
                // payment and then by the locked flag; no status opens the bonus module screen.
                if (lesson.getStatus() != null) {
                    if (modelUser.getPaid()) {
                        if (!lesson.getStatus().getLocked()) {
                            Intent intent = new Intent(mContext, LessonDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The user and the full lesson go over as Gson JSON strings, so the
                            // receiving activity must parse them back with matching models.
                            intent.putExtra("modelUser", new Gson().toJson(modelUser));
                            String fullLesson = new Gson().toJson(lesson);
                            bundle.putInt("course_id", lesson.getCourseId());
                            bundle.putString("week", lesson.getWeekName());
                            bundle.putString("permalink", lesson.getPermalink());
                            bundle.putString("lesson", fullLesson);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            // A locked lesson shows the remaining value from its status inside the
                            // message instead of navigating.
                            Toast.makeText(mContext, mContext.getString(R.string.lesson_not_available_another, lesson.getStatus().getRemaining()), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.text_payment_desc, lesson.getStatus().getRemaining()), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Intent intent = new Intent(mContext, BonusModuleActivity.class);
                    Bundle bundle = new Bundle();
                    String fullLesson = new Gson().toJson(lesson);
                    bundle.putInt("course_id", lesson.getCourseId());
                    bundle.putString("title", lesson.getTitle());
                    bundle.putString("lesson", fullLesson);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            }
        });

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned; no other cleanup is done.
        container.removeView((View) object);
    }
}
