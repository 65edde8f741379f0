/*
 * Posts a typed reply for a discussion question through DiscussionApi, tied to an answer id. The
 * starting intent supplies the user JSON, the answer and question ids as numeric strings, the name
 * shown in the title and an optional origin, from. Submitting by button or tick menu item checks
 * for text, sends the text, the question id and one reply entry holding the answer id, and
 * finishes on success. The toolbar's navigation arrow instead opens DashboardMainActivity on the
 * home or community tab and finishes.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.util.SecureTheApp;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DiscussionReplyCreateModel;
import io.swagger.client.model.DiscussionReplyCreateModelReplies;
import io.swagger.client.model.DiscussionReplyCreateSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReplyQuestionActivity extends BaseActivity implements TextWatcher {
    public Intent dashboardIntent;
    private FragmentTransaction transaction;

    @BindView(R.id.et_content)
    EditText etContent;

    private ModelUser modelUser;
    private String from;

    private String aid, qid, name;
    @BindView(R.id.button_submit)
    LinearLayout buttonSubmit;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reply_question);
        ButterKnife.bind(this);
        new SecureTheApp().setSecure(this);
        final String modelUserJson = getIntent().getStringExtra("modelUser");
        modelUser = new Gson().fromJson(modelUserJson, ModelUser.class);

        if (modelUser != null && !modelUser.getEmail().contains("@examplecorp")) {
            modelUser.getEmail().contains("@examplelabs");
        }

        // Kept as strings and parsed only in createReply, so a missing or non-numeric id surfaces
        // as an error toast on submit.
        aid = getIntent().getStringExtra("aid");
        qid = getIntent().getStringExtra("qid");
        name = getIntent().getStringExtra("name");
        // A missing name shows as the text null, since string concatenation turns null into
        // "null".
        toolbar_title.setText("Replying to @" + name);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read once here and checked by the navigation listener each time it is tapped.
        from = getIntent().getStringExtra("from");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Defaults to the community tab; only a from value equal to home switches it to
                // the home tab.
                dashboardIntent = new Intent(getApplicationContext(), DashboardMainActivity.class);

                dashboardIntent.putExtra("fragment", "community");
                if (from != null) {
                    if (from.equals("home")) {
                        dashboardIntent.putExtra("fragment", "home");
                    } else {
                        dashboardIntent.putExtra("fragment", "community");
                    }
                }
                // Passes back the user JSON exactly as received, not a re-serialised modelUser.
                dashboardIntent.putExtra("modelUser", modelUserJson);
                startActivity(dashboardIntent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                // Finishing after startActivity keeps this screen from staying under the
                // dashboard.
                finish();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text also hides the field; non-empty text shows it.
        if (s.toString().length() == 0) {
            etContent.setText("");
            etContent.setVisibility(View.GONE);
        } else {
            etContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * Bound by ButterKnife to button_submit; does the same as the tick menu item.
     */
    @OnClick(R.id.button_submit)
    public void onClick() {
        createReply();
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_write, menu);
        // Shares the write menu resource with the questions list but shows only the tick action
        // here.
        menu.findItem(R.id.action_write).setVisible(false);
        menu.findItem(R.id.action_tick).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())

        {
            case R.id.action_tick:
                createReply();
                break;

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void createReply() {
        try {
            // Empty text is rejected with a toast before any request is built.
            if (etContent.getText().length() < 1) {
                Toast.makeText(getApplicationContext(), "Reply section cannot be empty!", Toast.LENGTH_LONG).show();
                return;
            }

            DiscussionApi discussionApi = new DiscussionApi();
            DiscussionReplyCreateModel body = new DiscussionReplyCreateModel();
            DiscussionReplyCreateModelReplies reply = new DiscussionReplyCreateModelReplies();
            // parseInt throws on a null or non-numeric id; the catch below turns that into the
            // generic error toast.
            reply.setAnswerId(Integer.parseInt(aid));
            List<DiscussionReplyCreateModelReplies> list = new ArrayList<>();
            list.add(reply);
            body.setAnswer(etContent.getText().toString());
            body.setQuestionId(Integer.parseInt(qid));
            // The request carries exactly one reply entry, and its only field set is the answer
            // id.
            body.setReplies(list);
            discussionApi.discussionReplyCreate(body, new Response.Listener<DiscussionReplyCreateSuccess>() {
                @Override
                public void onResponse(DiscussionReplyCreateSuccess discussionReplyCreateSuccess) {
                    Toast.makeText(getApplicationContext(), "Successfully done!", Toast.LENGTH_LONG).show();
                    // The screen closes only on success; on error the typed text stays for another
                    // try.
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), "An error occured! Try again later.", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "An error occured! Try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
