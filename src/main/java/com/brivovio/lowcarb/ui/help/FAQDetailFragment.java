/*
 * Shows one FAQ entry. The question and answer arrive as JSON in the "cat" argument and the user
 * in "modelUser", and both are parsed in onCreateView. The question appears as plain text with a
 * "Q: " prefix. The answer is rendered as HTML in a WebView, with a stylesheet link resolved
 * against the app's asset folder. The toolbar's navigation button pops the back stack to return to
 * the previous screen.
 */
package com.brivovio.lowcarb.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

import io.swagger.client.model.Faq;

public class FAQDetailFragment extends Fragment {

    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.answer)
    WebView answerView;

    private DashboardMainActivity activity;
    private Faq FAQ;
    private ModelUser modelUser;

    public FAQDetailFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Bound to the root view of the layout. Its body is empty, so taps on the page do nothing.
     */
    @OnClick
    public void OnClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_faq_detail, container, false);
        ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        Gson gson = new Gson();
        modelUser = gson.fromJson(bundle.getString("modelUser"), ModelUser.class);
        FAQ = gson.fromJson(bundle.getString("cat"), Faq.class);

        activity = (DashboardMainActivity) getActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.faqs);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity
                        .getSupportFragmentManager()
                        .popBackStack();
            }
        });

        // Nothing is rendered unless the entry, its question and its answer are all present.
        // Otherwise both views keep their layout defaults.
        if (FAQ != null && FAQ.getQuestion() != null && FAQ.getAnswer() != null) {
            question.setText(String.format("Q: %s", FAQ.getQuestion()));

            // Insert the "A: " label after the first three characters of the answer
            String ans = FAQ.getAnswer();
            ans = ans.substring(0, 3) + "A: " + ans.substring(3, FAQ.getAnswer().length());
            // The changed answer is written back into FAQ and read again below, so the HTML
            // includes the label.
            FAQ.setAnswer(ans);

            String css = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />";
            String htmlString = css + FAQ.getAnswer();

            // The asset base URL makes the relative "style.css" link resolve to a stylesheet among
            // the app's assets.
            answerView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
            // Turns off the overscroll effect on the answer view.
            answerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        return v;
    }
}
