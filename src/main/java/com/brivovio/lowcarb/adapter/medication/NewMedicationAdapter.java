/*
 * Lists MedicationTrackingModel entries in edit_medications_row rows, keeping inactive ones
 * hidden, and gives each row a three-dot popup to edit or delete it. Delete marks the entry
 * inactive, sends the whole list through TrackingInputsApi.putMedicationsActive, and removes the
 * entry locally without waiting for the reply. On success, the list is saved as JSON under the
 * "my_medications" preference. Edit passes the model as Gson JSON to
 * AddMedicationSettingsFragment. Plain row taps go to an optional OnItemClickListener.
 */
package com.brivovio.lowcarb.adapter.medication;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;
import com.brivovio.lowcarb.ui.settings.new_settings.AddMedicationSettingsFragment;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;

import io.swagger.client.JsonUtil;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.MedicationActiveStatus;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.ResponseSuccess;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class NewMedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; taps are ignored while null.
     */
    private OnItemClickListener onItemClickListener;

    private final List<MedicationTrackingModel> medicationModelList;
    private final Context context;

    public NewMedicationAdapter (Context context, List<MedicationTrackingModel> productList) {
        this.medicationModelList = productList;
        this.context = context;
    }

    @Override
    public int getItemViewType (int position) {
        // One view type per position, so holders are only reused for the same row.
        return position;
    }

    @Override public long getItemId (int position) {
        // The id is the position and shifts after a delete.
        return position;
    }

    @Override
    public int getItemCount () {
        return medicationModelList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_medication, tv_dose;
        private final LinearLayout layout;
        private final ImageView vert_menu;


        private ItemHolder (@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tv_medication = itemView.findViewById(R.id.tv_medication);
            tv_dose = itemView.findViewById(R.id.tv_dose);
            vert_menu = itemView.findViewById(R.id.vert_menu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
            // The position is taken when the icon is tapped, not at bind time, so it reflects
            // earlier removals.
            vert_menu.setOnClickListener(view -> {
                showPopup(ItemHolder.this.vert_menu, getAdapterPosition());
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick (int position);
    }

    public void setOnItemClickListener (OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_medications_row, parent, false);
        return new ItemHolder(inflate);
    }

    @Override public void onBindViewHolder (@NonNull final RecyclerView.ViewHolder holder, int position) {

        final ItemHolder tHolder = (ItemHolder) holder;
        final MedicationTrackingModel medicationTrackerModel = medicationModelList.get(position);
        // Inactive entries stay in the list but are set to GONE, so they take no space.
        if (medicationTrackerModel.getActive()) {
            tHolder.layout.setVisibility(View.VISIBLE);
            // Stripes by adapter position: row 0 is white and row 1 is list_item_odd_color. Hidden
            // inactive rows still count, so visible stripes may not alternate.
            if (holder.getAdapterPosition() % 2 == 0) {
                tHolder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                tHolder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_odd_color));
            }
            tHolder.tv_medication.setText(medicationTrackerModel.getTreatmentName());
            if (medicationTrackerModel.getDosage() == null) {
                // A null dosage is replaced in the model itself; the text below shows
                // getDefaultDosage, not this value.
                medicationTrackerModel.setDosage(0.0f);
            }
            // Shown as "<default dosage> <unit> <frequency>"; string concatenation prints any null
            // part as "null".
            tHolder.tv_dose.setText(medicationTrackerModel.getDefaultDosage() + " " + medicationTrackerModel.getUnitLabel() + " " + medicationTrackerModel.getFrequencyLabel());
        } else {
            tHolder.layout.setVisibility(View.GONE);
        }
    }

    private void showPopup(View v, final int position) {
        // The wrapper applies the editMeds style to the popup.
        ContextThemeWrapper ctw = new ContextThemeWrapper( context, R.style.editMeds );
        PopupMenu popup = new PopupMenu(ctw, v);

        // force the popup to show menu icons through its internal helper
        try {
            // Reaches PopupMenu's private mPopup helper by reflection and calls
            // setForceShowIcon(true) so item icons appear. The four caught failures are only
            // printed, and the menu then opens without forced icons.
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popup);
            Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_medication, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // position is the one captured when the popup opened.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.menu_delete) {
                    // setActive(false) must come first so the list sent carries this entry as
                    // inactive. The local remove then runs at once, before the request's
                    // callbacks, so a failed request still leaves the row gone.
                    medicationModelList.get(position).setActive(false);
                    applySettings();
                    medicationModelList.remove(position);
                    // Redraws every row, which also recomputes the stripes and the position-based
                    // ids.
                    notifyDataSetChanged();
                    return true;
                } else if (itemId == R.id.menu_edit) {
                    editSettings(medicationModelList.get(position));
                    return true;
                } else {
                    return false;
                }
            }
        });

        popup.show();

    }

    /**
     * Replaces the content of R.id.frame and adds the change to the back stack; the cast requires
     * context to be a DashboardMainActivity.
     */
    private void editSettings (MedicationTrackingModel model) {
        Gson gson = new Gson();
        String json = gson.toJson(model);
        Fragment fragment = new AddMedicationSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("edit",json);
        fragment.setArguments(bundle);
        ((DashboardMainActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).addToBackStack(null).commit();
    }

    /**
     * Sends the full list, including inactive entries, in a MedicationActiveStatus.
     */
    private void applySettings() {
        MedicationActiveStatus status = new MedicationActiveStatus();
        status.setMedications(medicationModelList);

        TrackingInputsApi api = new TrackingInputsApi();
        CustomProgressDialog progressDialog = new CustomProgressDialog(context, context.getString(R.string.msg_updating_medication_active_status));
        // Shown before the call; each callback dismisses it only if it is still showing.
        progressDialog.show();
        api.putMedicationsActive(
                status, new Response.Listener<ResponseSuccess>() {
                    @Override
                    public void onResponse (ResponseSuccess response) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();

                        // Runs after the local removal, so the saved JSON no longer holds the
                        // deleted entry.
                        LowCarbApp.getInstance().putPreference("my_medications", JsonUtil.serialize(medicationModelList));
                    }
                }, new Response.ErrorListener() {
                    @Override public void onErrorResponse (VolleyError error) {
                        if (progressDialog.isShowing()) progressDialog.dismiss();
                        error.printStackTrace();
                        // Only reports the failure; nothing here restores the removed entry.
                        Toast.makeText(context, R.string.setting_update_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
