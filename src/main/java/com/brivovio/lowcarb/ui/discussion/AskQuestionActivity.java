/*
 * Lets the user post a question: onCreate wires the submit button to createThread, which checks
 * the question text and sends it with the details to DiscussionApi. On success the screen closes
 * with RESULT_OK; on failure the user can try again. The submit button and progress bar are the
 * only state that sending and the two callbacks share.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.base.BaseActivity;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.CreateDiscussionThreadModel;

/**
 * Asks the community a new question: a question line and optional details. On success it returns
 * RESULT_OK to the screen that started it, which then shows the community questions again.
 */
public class AskQuestionActivity extends BaseActivity {

    private EditText etQuestion;
    private EditText etContent;
    private Button buttonSubmit;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etQuestion = findViewById(R.id.et_question);
        etContent = findViewById(R.id.et_content);
        progress = findViewById(R.id.progress);
        buttonSubmit = findViewById(R.id.button_submit);
        buttonSubmit.setOnClickListener(v -> createThread());
    }

    /**
     * Sends the trimmed question and details. A question of only spaces trims to empty and is
     * refused with a toast before anything is sent, while empty details are sent as an empty
     * string.
     */
    private void createThread() {
        String question = etQuestion.getText().toString().trim();
        if (question.isEmpty()) {
            Toast.makeText(this, R.string.enter_question, Toast.LENGTH_LONG).show();
            return;
        }
        CreateDiscussionThreadModel model = new CreateDiscussionThreadModel();
        model.setQuestion(question);
        model.setContent(etContent.getText().toString().trim());
        // Disabling the button before the call keeps a second tap from posting the same question
        // twice while the request is still open.
        buttonSubmit.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        new DiscussionApi().createDiscussionThread(model, success -> {
            // The application context is used because the activity finishes right after this
            // toast.
            Toast.makeText(getApplicationContext(), R.string.question_posted, Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_OK);
            finish();
        }, error -> {
            // On failure the button comes back and the typed text stays, so the user can resend
            // without retyping.
            buttonSubmit.setEnabled(true);
            progress.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), R.string.failed_to_complete_action, Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving by the Up arrow sets no result, so the caller receives the default
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
