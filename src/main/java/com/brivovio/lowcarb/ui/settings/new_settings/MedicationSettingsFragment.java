/*
 * Shows the user's active medications and opens AddMedicationSettingsFragment when the button is
 * tapped. On view creation it asks the app object to fetch medications, reads whatever list
 * LowCarbApp currently holds, and keeps only the entries whose getActive() is true before giving
 * them to NewMedicationAdapter. Toolbar setup happens twice: first inside a try block using
 * activity.toolbar with a back-stack-popping handler, then again on the toolbar found by id, whose
 * handler pushes a new SettingsFragment with the ModelUser JSON. The received ModelUser is
 * optional and is only passed on by that second handler.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.adapter.medication.NewMedicationAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;

import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.MedicationTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class MedicationSettingsFragment extends Fragment
{
    @BindView(R.id.recyclerView_my_medication)
    RecyclerView recyclerViewMyMedication;
    @BindView(R.id.button_apply_settings)
    Button buttonApplySettings;
    private NewMedicationAdapter myMedicationAdapter;
    private TrackingInputsApi inputsApi;
    private List<MedicationTrackingModel> mySavedMedications;
    private Context mContext;
    private ModelUser modelUser;

    @OnClick(R.id.button_apply_settings)
    public void onClick()
    {
        // The new fragment gets an empty arguments bundle and is added to the back stack, so Back
        // returns here.
        AddMedicationSettingsFragment addMedicationSettingsFragment = new AddMedicationSettingsFragment();
        Bundle args1 = new Bundle();
        addMedicationSettingsFragment.setArguments(args1);

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, addMedicationSettingsFragment).addToBackStack(null).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_medication_settings, container, false);
        ButterKnife.bind(this, rootView);
        // Starts a fetch through the app object; the list shown below is whatever
        // getMyMedications() returns at that moment.
        LowCarbApp.getInstance().fetchMyMedications();

        // Arguments are optional here; without them modelUser stays null and is passed on as-is
        // when navigating up.
        if (getArguments() != null)
        {
            String modelStr = getArguments().getString("modelUser");
            modelUser = new Gson().fromJson(modelStr, ModelUser.class);
        }
        final DashboardMainActivity activity = (DashboardMainActivity) getActivity();
        TextView titleView = activity.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.medication_settings);
        // Any exception while configuring the action bar in this block is caught and ignored, and
        // setup continues below.
        try
        {
            activity.setSupportActionBar(activity.toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.toolbar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Pops up to and including the back-stack entry named after SettingsFragment,
                    // then the one named after TrackingCardAdapter.
                    getFragmentManager().popBackStack(SettingsFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    getFragmentManager().popBackStack(TrackingCardAdapter.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            });
        }
        catch (Exception e)
        {
        }

        NpaLinearLayoutManager my_medication_layoutManager = new NpaLinearLayoutManager(getContext());
        recyclerViewMyMedication.setLayoutManager(my_medication_layoutManager);

        inputsApi = new TrackingInputsApi();

        // Get your medication
        mySavedMedications = LowCarbApp.getInstance().getMyMedications();

        //Get rid of inactive medications
        List<MedicationTrackingModel> activeMedications = new ArrayList<>();
        // A null cached list leaves activeMedications empty, so the adapter shows no rows instead
        // of failing.
        if (null != mySavedMedications)
        {
            for (MedicationTrackingModel model : mySavedMedications)
            {
                // Only active entries are kept; for example, three saved medications with one
                // inactive show as two rows.
                if (model.getActive())
                {
                    activeMedications.add(model);
                }
            }
        }

        // The adapter receives the filtered copy, not the cached list, so later changes to the
        // cache do not reach it.
        myMedicationAdapter = new NewMedicationAdapter(getContext(), activeMedications);
        recyclerViewMyMedication.setAdapter(myMedicationAdapter);
        // The list does not take part in nested scrolling with its parent.
        recyclerViewMyMedication.setNestedScrollingEnabled(false);

        // This second toolbar setup runs after the try block and gives the toolbar found by id the
        // handler that pushes SettingsFragment.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.medication_settings);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Adds a back-stack entry and replaces R.id.frame with a new SettingsFragment that
                // carries the ModelUser JSON.
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                Fragment frag = new SettingsFragment();
                Bundle args1 = new Bundle();
                String modelUserStr = new Gson().toJson(modelUser);
                args1.putString("modelUser", modelUserStr);
                frag.setArguments(args1);
                ft.addToBackStack(null);
                ft.replace(R.id.frame, frag);
                ft.commit();
            }
        });

        return rootView;
    }
}
