/*
 * Shows one discussion thread (the question plus its replies) and lets the user post a reply, edit
 * one, or delete a reply or the whole thread through the discussion API. onCreate reads the user
 * and question id from the launching intent, builds an adapter over the shared replies and
 * questions lists and starts getAnswers, which fills those lists and then calls generateThread to
 * put the question in as row 0. The edit and delete listeners record selectedReply and
 * selectedPosition, which createReply, deleteQuestion and deleteReply then act on; position 0
 * always means the question itself. A realtime channel named after the question id is subscribed
 * in onCreate, bound in onResume, unbound in onPause, and unsubscribed and disconnected in
 * onDestroy.
 */
package com.brivovio.lowcarb.ui.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.discussion.AnswerAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.base.BaseActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;

import io.swagger.client.api.DiscussionApi;
import io.swagger.client.model.DeleteDiscussionReplySuccess;
import io.swagger.client.model.DeleteDiscussionThreadByIDSuccess;
import io.swagger.client.model.DiscussionReplyCreateModel;
import io.swagger.client.model.DiscussionReplyUpdateModel;
import io.swagger.client.model.DiscussionThreadUpdateModel;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataAnswerQuotes;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataQuestion;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataReplies;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataUser;
import io.swagger.client.model.GetDiscussionThreadByIDSuccessDataUserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.text.StringEscapeUtils;

/**
 * The activity is its own click listener, but only the send image is routed to it.
 */
public class QuestionsAnswersActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.image_view_reply)
    ImageView imageViewReply;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * The adapter is given the same replies and questions list objects, so changing these lists
     * and then calling notifyDataSetChanged is how the screen is refreshed.
     */
    private AnswerAdapter adapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Page number sent to getDiscussionThreadByID; it starts at 1 and goes up by one after each
     * successful load.
     */
    private int page = 1;
    private List<GetDiscussionThreadByIDSuccessDataReplies> replies;
    private List<GetDiscussionThreadByIDSuccessDataQuestion> questions;


    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private ModelUser modelUser;
    /**
     * Filled from the loaded question in getAnswers; they stay null until that call succeeds.
     */
    public String  authorDiabetes;
    public String authorPosts;
    /**
     * Intent extra key for the user serialized as Gson JSON; it is reused when starting
     * AskQuestionActivity.
     */
    private static final String userKey = "modelUser";

    /**
     * Created lazily and then reused by later sends, with fields overwritten each time.
     */
    private DiscussionReplyUpdateModel updateModel;
    private DiscussionReplyCreateModel replyCreateModel;

    /**
     * Edit and delete state: -1 and null mean nothing is selected. The adapter listeners set both
     * fields, and createReply treats a non-null selectedReply as an edit rather than a new reply.
     */
    private int selectedPosition = -1;
    private GetDiscussionThreadByIDSuccessDataReplies selectedReply;

    private static final String questionIdKey = "question_id";
    private int question_id;
    /**
     * Stays 0 until generateThread has inserted the question row, so the question is never
     * inserted twice.
     */
    private int checker;
    private GetDiscussionThreadByIDSuccessDataQuestion question;

    private Pusher mPusher;
    private Channel mChannel;

    /**
     * Attaches a handler for the "reply_create" event on the subscribed thread channel; onResume
     * calls it.
     */
    private void bindPusher() {
        if (mChannel != null){
            mChannel.bind("reply_create", (channelName, eventName, data) -> {

            });
        }
    }

    /**
     * Detaches from "reply_create" when the activity pauses.
     */
    private void unbindPusher() {
        if (mChannel != null){
            mChannel.unbind("reply_create", (channelName, eventName, data) -> {

            });
        }
    }


    /**
     * Picks one of three requests: an empty field only shows a toast; a selection at position 0
     * updates the thread's question text; any other selection updates that reply; no selection
     * creates a new reply. The progress dialog is dismissed on both success and failure of each
     * request.
     */
    private void createReply() {

        if (etReply.getText().length() < 1) {
            Toast.makeText(QuestionsAnswersActivity.this, R.string.type_answer, Toast.LENGTH_SHORT).show();
        } else {
            final CustomProgressDialog customProgressDialog = new CustomProgressDialog(this, getString(R.string.posting_reply));

            customProgressDialog.show();

            // if called for editing
            if (selectedReply != null) {

                if (selectedPosition == 0){
                    DiscussionThreadUpdateModel updateModel = new DiscussionThreadUpdateModel();
                    updateModel.setQuestionId(question.getQuestionId());
                    // escapeJava turns special characters into escapes, so a typed line break is
                    // sent as a backslash followed by n; generateThread applies unescapeJava when
                    // it shows the content.
                    updateModel.setContent(StringEscapeUtils.escapeJava(etReply.getText().toString()));
                    new DiscussionApi().discussionThreadUpdate(updateModel, discussionThreadUpdateSuccess -> {
                        question.setContent(updateModel.getContent());
                        // Row 0 is the question row built by generateThread, so its displayed text
                        // is given the unescaped form.
                        replies.get(selectedPosition).setAnswer(StringEscapeUtils.unescapeJava(updateModel.getContent()));
                        // Clearing the selection makes the next send create a new reply instead of
                        // editing again.
                        selectedReply = null;
                        selectedPosition = -1;
                        etReply.setText(""); // clearing  reply text field
                        etReply.setHint(LowCarbApp.getInstance().getResString(R.string.discussion_reply));
                        adapter.notifyDataSetChanged();
                        customProgressDialog.dismiss();
                    }, throwable -> {
                        customProgressDialog.dismiss();
                        Toast.makeText(QuestionsAnswersActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }else{
                    if (updateModel == null) {
                        updateModel = new DiscussionReplyUpdateModel();
                    }

                    // The answer id identifies which reply the server updates.
                    updateModel.setAnswerId(selectedReply.getAnswerId());
                    updateModel.setAnswer(etReply.getText().toString());

                    // making network call
                    new DiscussionApi().discussionReplyUpdate(updateModel, discussionReplyUpdateSuccess -> {
                        // Only the local row's text is changed; the row keeps its other fields.
                        replies.get(selectedPosition).setAnswer(updateModel.getAnswer());
                        selectedReply = null;
                        selectedPosition = -1;

                        etReply.setText(""); // clearing  reply text field
                        etReply.setHint(LowCarbApp.getInstance().getResString(R.string.discussion_reply));

                        adapter.notifyDataSetChanged();
                        customProgressDialog.dismiss();
                    }, throwable -> {
                        customProgressDialog.dismiss();
                        Toast.makeText(QuestionsAnswersActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }

            }
            else {
                if (replyCreateModel == null) {
                    replyCreateModel = new DiscussionReplyCreateModel();
                }
                replyCreateModel.setAnswer(etReply.getText().toString());
                // question_id comes from the launching intent and ties the new reply to this
                // thread.
                replyCreateModel.setQuestionId(question_id);

                // making network call
                new DiscussionApi().discussionReplyCreate(replyCreateModel, reply -> {
                    etReply.setText("");
                    // The create response has its own type, so the object from getLastId() is
                    // copied field by field into a list row and its user.
                    GetDiscussionThreadByIDSuccessDataReplies newReply = new GetDiscussionThreadByIDSuccessDataReplies();
                    newReply.setAnswer(reply.getLastId().getAnswer());
                    newReply.setLikes(reply.getLastId().getLikes());
                    newReply.setLiked(reply.getLastId().getLiked());
                    newReply.setAnswerId(reply.getLastId().getAnswerId());
                    newReply.setPosts(reply.getLastId().getPosts());
                    newReply.setQuestionId(reply.getLastId().getQuestionId());
                    newReply.setTimestamp(reply.getLastId().getTimestamp());

                    GetDiscussionThreadByIDSuccessDataUser user = new GetDiscussionThreadByIDSuccessDataUser();
                    user.setAvatar(reply.getLastId().getUser().getAvatar());
                    user.setDiabetesType(reply.getLastId().getUser().getDiabetesType());
                    user.setDisplayName(reply.getLastId().getUser().getDisplayName());
                    user.setUserId(reply.getLastId().getUser().getUserId());
                    newReply.setUser(user);
                    // The new row is added at the end of the list.
                    replies.add(newReply);
                    adapter.notifyDataSetChanged();
                    customProgressDialog.dismiss();
                }, throwable -> {
                    customProgressDialog.dismiss();
                    Toast.makeText(QuestionsAnswersActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /**
     * Builds the launch intent, with the user as Gson JSON and the question id as an int extra; a
     * null questionId would throw when it is unboxed for putInt.
     */
    public static Intent instance(Context context, Integer questionId, ModelUser modelUser) {
        Intent intent = new Intent(context, QuestionsAnswersActivity.class);
        intent.putExtra(userKey, new Gson().toJson(modelUser));
        Bundle bundle = new Bundle();
        bundle.putInt(questionIdKey, questionId);
        intent.putExtras(bundle);
        return intent;
    }



    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_answers);
        ButterKnife.bind(this);

        // With no user extra the JSON is null and Gson returns null, so the static user held by
        // DashboardMainActivity is used instead.
        String userJson = getIntent().getStringExtra(userKey);
        modelUser = new Gson().fromJson(userJson, ModelUser.class);
        if(modelUser==null){
            modelUser = DashboardMainActivity.modelUser;
        }
        toolbar_title.setText(LowCarbApp.getInstance().getResString(R.string.discussion_questions));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Throws if the intent has no extras at all; getInt returns 0 when the key is missing.
        question_id = Objects.requireNonNull(getIntent().getExtras()).getInt(questionIdKey);
        System.out.println(question_id);

        replies = new ArrayList<>();
        questions = new ArrayList<>();

        mLayoutManager = new NpaLinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new AnswerAdapter(replies, questions, this, recyclerView, modelUser, this);
        recyclerView.setAdapter(adapter);
        // Scrolls to the tapped row and puts its text into the input. The next send then updates
        // that row instead of creating one.
        adapter.setOnEditItemClickListener(position -> {
            recyclerView.scrollToPosition(position);
            mLayoutManager.scrollToPosition(position);
            selectedReply = replies.get(position);
            selectedPosition = position;
            etReply.setText(selectedReply.getAnswer());
            etReply.didTouchFocusSelect();
        });

        // Deletes as soon as it is tapped: row 0 removes the whole thread and any other row
        // removes that single reply.
        adapter.setOnDeleteItemClickListener(position -> {
            selectedReply = replies.get(position);
            selectedPosition = position;
            if(position == 0)
                deleteQuestion();
            else
                deleteReply();
        });

        // Runs asynchronously; the adapter is already attached, so the result only needs a notify.
        getAnswers();
        imageViewReply.setOnClickListener(this);
        // Connects and subscribes to "discussion_<question id>" only when that channel is not
        // already subscribed. Any exception is ignored and leaves mChannel null, and the lifecycle
        // methods then skip binding.
        try{
            if (mPusher == null){
                mPusher = LowCarbApp.getInstance().getPusher();
                mPusher.connect();

                if (mChannel == null){
                    if (!mPusher.getChannel("discussion_" + question_id).isSubscribed())
                        mChannel = mPusher.subscribe("discussion_" + question_id);
                }
            }
        }catch (Exception ex){}


    }

    /**
     * Turns questions.get(0) into a reply-shaped row at index 0 so the adapter can show the
     * question as the first item, and fills in the header question and author text.
     */
    private void generateThread(){

        try {
            if(checker == 0){

                GetDiscussionThreadByIDSuccessDataReplies questionReply = new GetDiscussionThreadByIDSuccessDataReplies();
                GetDiscussionThreadByIDSuccessDataQuestion firstQuestion = questions.get(0);
                GetDiscussionThreadByIDSuccessDataUser questionUser = new GetDiscussionThreadByIDSuccessDataUser();
                List<GetDiscussionThreadByIDSuccessDataAnswerQuotes> quotess = new ArrayList<>();
                GetDiscussionThreadByIDSuccessDataUserProfile profile = new GetDiscussionThreadByIDSuccessDataUserProfile();

                questionUser.setDisplayName(String.valueOf(firstQuestion.getUser().getDisplayName()));
                tv_question.setText("Q: "+HtmlCompat.fromHtml(firstQuestion.getQuestion(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                tv_author.setText("By "+firstQuestion.getUser().getDisplayName());

                String about = String.valueOf(HtmlCompat.fromHtml(firstQuestion.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                questionUser.setAvatar(firstQuestion.getUser().getAvatar());
                questionReply.setQuestionId(firstQuestion.getQuestionId());
                // The question id is also stored as the answer id, so deleting row 0 sends the
                // question id to deleteDiscussionThreadByID.
                questionReply.setAnswerId(firstQuestion.getQuestionId());
                questionUser.setUserId(firstQuestion.getUser().getUserId());
                // Undoes the escapeJava that createReply applies when question content is edited.
                questionReply.setAnswer(StringEscapeUtils.unescapeJava(about));
                questionReply.setLikes(firstQuestion.getLikes());
                questionReply.setLiked(firstQuestion.getLiked());
                questionReply.setTimestamp(String.valueOf(firstQuestion.getTimestamp()));
                // If any accessor here throws, for example on a missing profile, the catch below
                // swallows it. The row is then not inserted and checker stays 0.
                profile.setUrl(firstQuestion.getUser().getProfile().getUrl());
                questionUser.setProfile(profile);

                questionReply.setUser(questionUser);
                questionReply.setAnswerQuotes(quotess);

                // A null answer skips the insert, but checker is still incremented.
                if(questionReply.getAnswer() != null)
                    replies.add(0, questionReply);

                checker++;
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Runs the delete off the main thread. The row is removed only on a non-null result with
     * status 200. Only then does the activity show the toast, return RESULT_OK with "result" = "ok"
     * and close.
     */
    private void deleteQuestion(){
        // doInBackground returns null on any exception, and onPostExecute treats null as failure.
        class getRec extends AsyncTask<Void, Void, DeleteDiscussionThreadByIDSuccess> {
            @Override
            public DeleteDiscussionThreadByIDSuccess doInBackground(Void... params) {

                try {
                    DiscussionApi apiInstance = new DiscussionApi();
                    // On row 0 this holds the question id, as set in generateThread.
                    Integer discussionId = selectedReply.getAnswerId(); // Integer | ID of the answer
                    DeleteDiscussionThreadByIDSuccess result = apiInstance.deleteDiscussionThreadByID(discussionId);
                    return result;
                } catch (Exception e) {
                    return null;
                }
            }
            @Override
            public void onPostExecute(DeleteDiscussionThreadByIDSuccess result) {
                super.onPostExecute(result);
                if (result != null && result.getStatus() == 200){
                    replies.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(QuestionsAnswersActivity.this, R.string.thread_successfully_deleted, Toast.LENGTH_SHORT).show();
                    Intent rel = new Intent();
                    rel.putExtra("result", "ok");
                    setResult(RESULT_OK, rel);
                    finish();
                } else {
                    // On failure the selection is cleared with no message shown.
                    selectedReply = null;
                    selectedPosition = -1;
                }
            }
        }
        getRec getRecB = new getRec();
        getRecB.execute();
    }

    private void deleteReply(){
        // Follows the same pattern as deleteQuestion, but on success it finishes without setting a
        // result.
        class getRec extends AsyncTask<Void, Void, DeleteDiscussionReplySuccess> {
            @Override
            public DeleteDiscussionReplySuccess doInBackground(Void... params) {

                try {
                    DiscussionApi apiInstance = new DiscussionApi();
                    Integer answerId = selectedReply.getAnswerId(); // Integer | ID of the answer
                    DeleteDiscussionReplySuccess result = apiInstance.deleteDiscussionReply(answerId);
                    return result;
                } catch (Exception e) {
                    return null;
                }
            }
            @Override
            public void onPostExecute(DeleteDiscussionReplySuccess result) {
                super.onPostExecute(result);
                if (result != null && result.getStatus() == 200){
                    replies.remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                    Toast.makeText(QuestionsAnswersActivity.this, R.string.thread_successfully_deleted, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    selectedReply = null;
                    selectedPosition = -1;
                }
            }
        }
        getRec getRecB = new getRec();
        getRecB.execute();
    }


    /**
     * Requests page `page` with size 100. On success it hides the progress bar, stores the
     * question, appends the replies and builds the thread; on failure it closes the activity.
     */
    private void getAnswers(){

        new DiscussionApi().getDiscussionThreadByID(question_id, page, 100, true,  answersResponseNew -> {


            progress.setVisibility(View.GONE);
            question = answersResponseNew.getData().getQuestion();
            questions.add(answersResponseNew.getData().getQuestion());
            replies.addAll(answersResponseNew.getData().getReplies());
            authorPosts = answersResponseNew.getData().getQuestion().getPosts().toString();
            authorDiabetes = answersResponseNew.getData().getQuestion().getUser().getDiabetesType();
            // The reverse runs before generateThread, so the question stays first: replies [a, b,
            // c] become [c, b, a] and then [Q, c, b, a].
            Collections.reverse(replies);
            generateThread();
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
            // Moves to the next page after a successful load.
            page += 1;

        }, throwable -> {
            finish();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // mChannel is non-null only if the subscribe in onCreate succeeded.
        if (mChannel != null)
            bindPusher();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mChannel != null)
            unbindPusher();

        // Stops any fling still in progress on the list when the screen leaves the foreground.
        if (recyclerView != null)
            recyclerView.stopScroll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Uses the same channel name that onCreate subscribed to.
        if (mChannel != null)
            mPusher.unsubscribe("discussion_" + question_id);

        if (mPusher != null)
            mPusher.disconnect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_reply:
                createReply();
                break;

            default:
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_write, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both cases fall through to the superclass handler, whose result is returned.
        switch (item.getItemId()) {
            case R.id.action_write:
                // Opens the ask-question screen with the same user JSON this activity received.
                Intent i = new Intent(this, AskQuestionActivity.class);
                i.putExtra(userKey, new Gson().toJson(modelUser));
                startActivity(i);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
