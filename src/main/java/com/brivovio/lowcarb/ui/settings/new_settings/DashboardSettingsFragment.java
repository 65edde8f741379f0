/*
 * Lets the user reorder the dashboard's setting entries by dragging and then saves that order. On
 * view creation it builds the list from a stored JSON preference, or from SettingData defaults
 * when nothing usable is stored, and attaches an ItemTouchHelper so drags started by the adapter
 * run through onStartDrag. Applying writes the adapter's current list back under the same
 * preference key and pops the back stack. The toolbar's up arrow instead pushes a fresh
 * SettingsFragment and passes on the ModelUser JSON this fragment received in its arguments.
 */
package com.brivovio.lowcarb.ui.settings.new_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.SettingListAdapter;
import com.brivovio.lowcarb.listener.OnSettingListChangedListener;
import com.brivovio.lowcarb.listener.OnStartDragListener;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.model.Setting;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.utilities.NpaLinearLayoutManager;
import com.brivovio.lowcarb.utilities.SettingData;
import com.brivovio.lowcarb.utilities.SimpleItemTouchHelperCallback;

import io.swagger.client.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DashboardSettingsFragment extends Fragment implements OnSettingListChangedListener, OnStartDragListener
{
    /**
     * Bound to the view with id button_login by the binding class, which also sends its clicks to
     * onClick().
     */
    @BindView(R.id.button_login)
    Button buttonApplySetting;
    /**
     * Created in setupRecyclerView; its mSettings list is what applySetting persists, so drag
     * reordering reaches storage through this adapter.
     */
    private SettingListAdapter mAdapter;
    /**
     * Kept so onStartDrag can start a drag on a view holder that the adapter hands back.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Parsed from the "modelUser" argument and serialized again only to pass it on when navigating
     * up.
     */
    private ModelUser modelUser;

    @OnClick(R.id.button_login)
    public void onClick()
    {
        applySetting();
    }

    private void applySetting()
    {
        // Serializes the adapter's live list, so the saved JSON holds the order shown on screen
        // after any drags.
        String json = JsonUtil.serialize(mAdapter.mSettings);
        // Same key that getSettings reads, so the next time this screen opens it shows the saved
        // order.
        LowCarbApp.getInstance().putPreference("json_list_sorted_data_id", json);
        Toast.makeText(getContext(), "Dashboard successfully updated", Toast.LENGTH_SHORT).show();
        // Returns to the previous back-stack entry instead of creating a new fragment as the
        // toolbar arrow does.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_dashboard_setting, container, false);

        // Runs before ButterKnife.bind, which is fine because it uses the RecyclerView found
        // directly rather than a bound field.
        setupRecyclerView((RecyclerView) rootView.findViewById(R.id.setting_list));
        ButterKnife.bind(this, rootView);
        // The cast requires the host to be DashboardMainActivity; any other host throws
        // ClassCastException here.
        final DashboardMainActivity activity = (DashboardMainActivity) getActivity();
        TextView titleView = (TextView) activity.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.dashboard_settings_title);

        // Requires arguments containing "modelUser"; with no arguments bundle getArguments()
        // returns null and this line throws.
        String modelStr = getArguments().getString("modelUser");
        modelUser = new Gson().fromJson(modelStr, ModelUser.class);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.toolbar_title.setText(R.string.dashboard_settings_title);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each tap adds a new back-stack entry whose content replaces R.id.frame with a
                // new SettingsFragment.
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

    private void setupRecyclerView(RecyclerView recyclerView)
    {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new NpaLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        List<Setting> settingList = getSettings();

        // The fragment is passed twice, once as the list-changed listener and once as the
        // drag-start listener.
        mAdapter = new SettingListAdapter(settingList, getContext(), this, this);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        // Attaching the helper to the list lets onStartDrag call startDrag on this same instance.
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the saved order when the preference parses to a non-empty list, and otherwise the
     * defaults from SettingData.addSettings(). For example, a stored "[]" parses to an empty list,
     * so item.size() is 0 and the defaults are returned. A missing preference that Gson turns into
     * null takes the same path. The defaults are built on every call, even when they go unused.
     */
    private List<Setting> getSettings()
    {
        SettingData settingData = new SettingData(getContext());
        ArrayList<Setting> data = settingData.addSettings();

        String json = LowCarbApp.getInstance().getPreferenceString("json_list_sorted_data_id");
        // The anonymous subclass keeps the generic type List<Setting>, so Gson builds Setting
        // objects rather than generic maps.
        Type listType = new TypeToken<List<Setting>>()
        {
        }.getType();
        List<Setting> settings = (List<Setting>) new Gson().fromJson(json, listType);

        ArrayList<Setting> item = new ArrayList<>();
        // The null guard covers JSON that Gson parses to null, and copying into a fresh ArrayList
        // gives the size check a non-null list.
        if (null != settings)
            item.addAll(settings);

        if (item.size() > 0)
        {
            return item;
        }
        else
            return data;
    }

    /**
     * Ignores the list passed in and redraws every row from the adapter's own data.
     */
    @Override
    public void onNoteListChanged(List<Setting> settingList)
    {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder)
    {
        // Hands the holder the adapter passed in to the attached ItemTouchHelper, which then
        // follows the user's finger.
        mItemTouchHelper.startDrag(viewHolder);
    }
}
