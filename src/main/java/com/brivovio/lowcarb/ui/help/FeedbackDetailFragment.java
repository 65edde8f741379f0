/*
 * Collects a feedback message and sends it as a contact enquiry. onCreateView reads the user and
 * the platform from the arguments. The submit button checks the message length, builds model and
 * calls postFeedback, whose listener swaps the form for a sent confirmation. The home button and
 * the toolbar's Up button each replace the screen with another fragment and pass the user along. A
 * test path sends the same request through a direct call and reports the outcome over EventBus to
 * registered subscribers.
 */
package com.brivovio.lowcarb.ui.help;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.events.ContactDetailFragmentEventListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainFragment;

import io.swagger.client.ApiException;
import io.swagger.client.api.ContactApi;
import io.swagger.client.model.ContactModel;
import io.swagger.client.model.ResponseSuccess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedbackDetailFragment extends Fragment {
    /**
     * Holds the default EventBus. The register and post calls below call EventBus.getDefault()
     * directly rather than using this field.
     */
    public EventBus bus = EventBus.getDefault();

    @BindView(R.id.body)
    LinearLayout body;

    @BindView(R.id.feedback)
    EditText feedback;

    @BindView(R.id.home)
    LinearLayout home;

    @BindView(R.id.sent)
    LinearLayout sent;

    @BindView(R.id.submit)
    LinearLayout submit;

    private DashboardMainActivity activity;
    private ModelUser modelUser;
    /**
     * Rebuilt on each valid submit and read by both send methods, so they send whatever message
     * was built last.
     */
    private ContactModel model;
    /**
     * Taken from the "source" argument and copied into each message's platform field.
     */
    private String platform;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    public FeedbackDetailFragment() {
        // Required empty public constructor
    }

    @OnClick({R.id.home, R.id.submit})
    public void OnClick(View v) {
        int id = v.getId();


        switch (id) {
            case R.id.submit:
                // Accepts 6 to 998 characters: "hello" (5) is rejected with a toast, while
                // "hello!" (6) is sent.
                if (feedback.getText().length() > 5
                        && feedback.getText().length() < 999) {
                    model = new ContactModel();
                    model.setMessage(feedback.getText().toString());
                    model.setPlatform(platform);
                    postFeedback();
                } else {
                    Toast.makeText(activity,
                            R.string.feedback_message_length_error,
                            Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.home:
                // Replaces this screen with DashboardMainFragment on the back stack. It also calls
                // setNavigationBarMenu(0) and sets the home title so the activity's chrome matches
                // the new screen.
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = new DashboardMainFragment();
                Bundle args = new Bundle();
                args.putString("modelUser", new Gson().toJson(modelUser));
                fragment.setArguments(args);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.commit();
                activity.setNavigationBarMenu(0);
                activity.toolbar_title.setText(R.string.home);
                break;
        }

    }


    /**
     * Sends model, so submit must build it first. Only a non-null response changes the screen: it
     * closes the dialog and swaps the form for the sent confirmation. Errors close the dialog and
     * show a message, so the form stays visible.
     */
    public void postFeedback() {

        ContactApi api = new ContactApi();

        Response.Listener<ResponseSuccess> listener = new Response.Listener<ResponseSuccess>() {
            @Override
            public void onResponse(ResponseSuccess response) {
                if (response != null) {
                    // hideDialog is called here and in the error path, so either outcome dismisses
                    // the dialog.
                    activity.hideDialog();
                    body.setVisibility(View.GONE);
                    sent.setVisibility(View.VISIBLE);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("FeedbackDetail", "postContactEnquiry failed", error);
                activity.hideDialog();
                Toast.makeText(activity,
                        "Could not send your message. Please try again.",
                        Toast.LENGTH_SHORT).show();
            }
        };

        api.postContactEnquiry(model, listener, errorListener);
    }

    /**
     * Sends model through a direct call and always posts exactly one
     * ContactDetailFragmentEventListener. The event carries the response on success, or the string
     * "null" when the call failed or returned nothing. Exceptions are only printed.
     */
    public void postfeedbackTest() {

        ContactApi api = new ContactApi();
        ResponseSuccess response = null;
        try {
            response = api.postContactEnquiryForTest(model);
        } catch (TimeoutException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ApiException e) {
            e.printStackTrace();
        }

        if (response != null) {
            EventBus.getDefault().post(new ContactDetailFragmentEventListener(response));
        }else{
            EventBus.getDefault().post(new ContactDetailFragmentEventListener("null"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feedback_detail, container, false);

        ButterKnife.bind(this, view);

        // Arguments must hold "modelUser" as JSON. If "source" is absent, platform is left null.
        Bundle bundle = getArguments();
        String modelJson = bundle.getString("modelUser");
        Gson gson = new Gson();
        modelUser = gson.fromJson(modelJson, ModelUser.class);
        platform = bundle.getString("source");

        activity = (DashboardMainActivity) getActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.text_contact);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up moves forward to a new FeedbackFragment added to the back stack, instead of popping.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = new FeedbackFragment();
                Bundle args = new Bundle();
                args.putString("modelUser", new Gson().toJson(modelUser));
                fragment.setArguments(args);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.frame, fragment);
                fragmentTransaction.commit();
            }
        });


        return view;
    }

    /**
     * Only logs; this subscriber takes no event parameter.
     */
    @Subscribe
    public void onEvent() {
        Log.d("EVENT", "EVENT");
    }

    /**
     * Receives the event posted by postfeedbackTest and logs it.
     */
    @Subscribe
    public void onContactDetailFragmentEventListener(ContactDetailFragmentEventListener eventListener) {
        Log.i("TestEventLogger", "onContactDetailFragmentEventListener: " + eventListener);
    }

    /**
     * EventBus throws on a repeat registration, so the check turns a second call into a log line.
     */
    public void registerEventBus() {
        if (EventBus.getDefault().isRegistered(this)){
            Log.e("Eventbus-register", "already registered event bus for "
                    + getClass());
        }else {
            EventBus.getDefault().register(this);
            Log.e("Eventbus-register", "registering event bus for "
                    + getClass());
        }
    }

    /**
     * Unregisters only while registered and otherwise just logs, so it can be called more than
     * once.
     */
    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
            Log.e("Eventbus-unregister", "unregistered event bus for "
                    + getClass());
        }else {
            Log.e("Eventbus-unregister", "already unregistered event bus for "
                    + getClass());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
