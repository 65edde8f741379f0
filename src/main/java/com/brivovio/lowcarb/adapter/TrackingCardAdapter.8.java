package com.brivovio.lowcarb.adapter;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.brivovio.lowcarb.Constants;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.MenuHidingEditText;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.model.MedicationModel;
import com.brivovio.lowcarb.ui.carddetailactivity.MedicationActivity;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.model.MedicationTrackingModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Each holder fetches its own data when it is built, and updates its layouts from network
 * callbacks instead of from the adapter's bind step.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {

    /**
     * This is the shared base type, so the adapter can hold card holders of different kinds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This holder is an inner class, not a static one, so it can pass the enclosing adapter to the
     * adapter's static accessors and call notifyDataSetChanged.
     */
    public class MedicationViewHolder extends ViewHolder {
        public final TextView lastDoseLabel;
        public final TextView medicationTakenLabel;
        public final TextView doseLabel;
        public final ImageView addNewButton;
        public final ImageView discardImage;
        public final TextView saveTextView;
        public final LinearLayout addNewLayout;
        public final LinearLayout actionLayout;
        public final LinearLayout cardLayout;
        public final Button saveButton;
        public final Button discardButton;
        public final LinearLayout tapForSettingLayout;
        public final LinearLayout noDataLayout;
        public final LinearLayout addImageLayout;
        public final LinearLayout loadingLayout;
        public final LinearLayout medicationsEmptyLayout;
        public final TextView tapToStartText;
        public final Spinner medicationSpinner;
        public final TextView unitText;
        public final TextView dosageForText;
        public final MenuHidingEditText dosageEditText;
        /**
         * This is read once in the constructor. Spinner positions index medicationModelList, which
         * keeps only the active entries of this list, so the two lists' positions differ.
         */
        private final List<MedicationTrackingModel> myMedications;
        private final View view;
        /**
         * This starts true so taps on actionLayout are ignored until the first card response
         * clears it.
         */
        private boolean isLoading = true;
        private boolean is_no_setting;

        private List<MedicationModel> medicationModelList;
        private MedicationTrackingModel selected_medication;
        private ArrayAdapter spinner_adapter;
        public MedicationViewHolder(View v) {

            super(v);

            view = v;
            lastDoseLabel = v.findViewById(R.id.tv_last_dose);
            medicationTakenLabel = v.findViewById(R.id.tv_medication_taken);
            doseLabel = v.findViewById(R.id.tv_dose);
            addNewButton = v.findViewById(R.id.imageView_add_new);
            discardImage = v.findViewById(R.id.image_discard);
            saveTextView = v.findViewById(R.id.save_text_view);
            addNewLayout = v.findViewById(R.id.layout_addNew);
            actionLayout = v.findViewById(R.id.layout_action);
            loadingLayout = v.findViewById(R.id.layout_loading);
            saveButton = v.findViewById(R.id.button_save);
            discardButton = v.findViewById(R.id.button_discard);
            noDataLayout = v.findViewById(R.id.layout_no_data);
            addImageLayout = v.findViewById(R.id.layout_image_add);
            cardLayout = v.findViewById(R.id.layout_card);
            tapForSettingLayout = v.findViewById(R.id.layout_tap_for_setting);
            tapToStartText = v.findViewById(R.id.tv_tap_to_start);
            medicationSpinner = v.findViewById(R.id.spinner_medication);
            unitText = v.findViewById(R.id.tv_unit);
            dosageForText = v.findViewById(R.id.tv_dosage_for);
            dosageEditText = v.findViewById(R.id.et_dosage);
            medicationsEmptyLayout = v.findViewById(R.id.medicationsEmptyLayout);
            // A null or empty list shows only the empty-medications layout, and no card request is
            // made.
            myMedications = LowCarbApp.getInstance().getMyMedications();

            if (myMedications == null || myMedications.size() == 0) {
                is_no_setting = true;
                isLoading = false;
                cardLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                addImageLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                tapToStartText.setVisibility(View.GONE);
                medicationsEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                // setMedications must run before getLatestMedication so the spinner list exists
                // before any callback can refresh the card.
                setMedications();
                getLatestMedication();
            }

            addNewButton.setOnClickListener(v1 -> {

                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.VISIBLE);
                addNewButton.setVisibility(View.GONE);
                discardImage.setVisibility(View.VISIBLE);
                dosageEditText.requestFocus();
                // This asks the parent to bring the add-new row into view after it becomes
                // visible.
                addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
            });

            actionLayout.setOnClickListener(v1 -> {

                // is_no_setting is set only when there were no medications, so the form never
                // opens in that state.
                if (!isLoading) {
                    if (is_no_setting) {
                        return;
                    }
                    actionLayout.setVisibility(View.VISIBLE);
                    addNewLayout.setVisibility(View.VISIBLE);
                    addNewButton.setVisibility(View.GONE);
                    discardImage.setVisibility(View.VISIBLE);
                    dosageEditText.requestFocus();
                    TrackingCardAdapter.getApp(TrackingCardAdapter.this).showKeyboard(dosageEditText);
                    addNewLayout.getParent().requestChildFocus(addNewLayout, addNewLayout);
                }
            });

            // Discard and add-new are swapped before validation, so saveNewMedication restores
            // them itself when parsing fails.
            saveTextView.setOnClickListener(v3 -> {
                discardImage.setVisibility(View.GONE);
                addNewButton.setVisibility(View.VISIBLE);
                saveNewMedication();
            });

            discardImage.setOnClickListener(v2 -> {
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                addNewButton.setVisibility(View.VISIBLE);
                discardImage.setVisibility(View.GONE);
                LowCarbApp.getInstance().hideKeyboard(v2);
            });

            cardLayout.setOnClickListener(v1 -> {

                Intent i = new Intent(TrackingCardAdapter.getContext(TrackingCardAdapter.this), MedicationActivity.class);
                String myJson= new Gson().toJson(TrackingCardAdapter.getModelUser(TrackingCardAdapter.this));
                i.putExtra("modelUser", myJson);
                // REORDER_TO_FRONT brings an existing MedicationActivity forward instead of
                // stacking another one.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                TrackingCardAdapter.getContext(TrackingCardAdapter.this).startActivity(i);

            });

            medicationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    unitText.setText(medicationModelList.get(position).getUnitLabel());
                    dosageForText.setText(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.enter_dosage_for, medicationModelList.get(position).getTreatmentName()));
                    // Medications are matched by treatment name, not by id. With duplicate names,
                    // the last match in myMedications wins.
                    MedicationModel medicationModel = medicationModelList.get(medicationSpinner.getSelectedItemPosition());
                    for (MedicationTrackingModel medications : myMedications) {
                        if (medications.getTreatmentName().equals(medicationModel.getTreatmentName())) {

                            selected_medication = medications;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        private void getLatestMedication() {

            // Any successful response clears isLoading. A response with a null dosage counts as
            // "no entry yet" and shows the tap-to-start state.
            TrackingCardAdapter.getCardsApi(TrackingCardAdapter.this).getMedicationTrackingCard(output -> {

                isLoading = false;

                if (output.getDosage() == null) {
                    tapForSettingLayout.setVisibility(View.GONE);
                    cardLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    tapToStartText.setVisibility(View.VISIBLE);
                } else {

                    tapForSettingLayout.setVisibility(View.GONE);
                    tapToStartText.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    addImageLayout.setVisibility(View.VISIBLE);
                    cardLayout.setVisibility(View.VISIBLE);

                    lastDoseLabel.setText(TrackingCardAdapter.getInstance(TrackingCardAdapter.this).getMedicationDate(output.getDateCreated()));
                    medicationTakenLabel.setText(output.getTreatmentName());
                    // A dosage of 2.5 shows as "2.5" followed by a space and the unit label.
                    doseLabel.setText(output.getDosage() + " " + output.getUnitLabel());
                }

                notifyDataSetChanged();

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only an HTTP 404 is treated as "no entries" and clears isLoading. Other
                    // status codes just rebind. An error with no HTTP response leaves the card as
                    // it was.
                    if(error.networkResponse != null){
                        if(error.networkResponse.statusCode == 404){
                            isLoading = false;

                            cardLayout.setVisibility(View.GONE);
                            tapForSettingLayout.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.GONE);
                            addImageLayout.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            tapToStartText.setVisibility(View.VISIBLE);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
        }

        private void saveNewMedication() {
            LowCarbApp.getInstance().hideKeyboard(view);
            String editable = dosageEditText.getText().toString();
            float dosage = 0;
            // With every medication inactive, the spinner adapter is empty and the selected
            // position is -1.
            if(medicationSpinner.getSelectedItemPosition() == -1){
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.select_medication, Toast.LENGTH_SHORT).show();
                return;
            } else if (editable.isEmpty()) {
                dosageEditText.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.enter_dosage));
                return;
            } else {
                try {
                    dosage = Float.parseFloat(editable);
                    // Both bounds are inclusive. A value equal to DOSE[0] or DOSE[1] is accepted.
                    if (dosage < Constants.DOSE[0] || dosage > Constants.DOSE[1]) {
                        dosageEditText.setError(TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.valid_input_text));
                        return;
                    }
                } catch (NumberFormatException exception) {
                    Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.valid_input_text, Toast.LENGTH_SHORT).show();
                    // This puts back the discard and add-new state that the save click changed, so
                    // the form stays open after a parse failure.
                    discardImage.setVisibility(View.VISIBLE);
                    addNewButton.setVisibility(View.GONE);
                    return;
                }
            }
            // The dialog is kept on the adapter so both response callbacks below can dismiss it.
            TrackingCardAdapter.setDialog(TrackingCardAdapter.this,
                    new CustomProgressDialog(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                    TrackingCardAdapter.getContext(TrackingCardAdapter.this).getString(R.string.msg_saving)));
            TrackingCardAdapter.getDialog(TrackingCardAdapter.this).show();
            // After a successful save, selected_medication is reset and the spinner is set back to
            // 0. If the spinner was already at 0, no selection event fires, so the medication has
            // to be resolved here from the current spinner position.
            if (selected_medication == null) {

                MedicationModel medicationModel = medicationModelList.get(medicationSpinner.getSelectedItemPosition());

                for (MedicationTrackingModel medications : myMedications) {

                    if (medications.getTreatmentName().equals(medicationModel.getTreatmentName())) {

                        selected_medication = medications;
                    }
                }
            }

            selected_medication.setDosage(dosage);
            // The entry is stamped with the current GMT date and time just before posting.
            String dateTime = LowCarbApp.getInstance().getDateAndTimeGMT();
            selected_medication.setDate(dateTime);

            TrackingCardAdapter.getInputsApi(TrackingCardAdapter.this).postMedicationTrackingDosage(selected_medication, s -> {

                // Each callback dismisses the dialog only if it is still showing, so a dialog
                // closed some other way is not dismissed twice.
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                        && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
                dosageEditText.setText("");
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_success, Toast.LENGTH_SHORT).show();
                actionLayout.setVisibility(View.VISIBLE);
                addNewLayout.setVisibility(View.GONE);
                selected_medication = null;
                medicationSpinner.setSelection(0);

                // The card is fetched again so it shows the dose that was just saved.
                getLatestMedication();
            }, error -> {
                if (TrackingCardAdapter.getDialog(TrackingCardAdapter.this) != null
                        && TrackingCardAdapter.getDialog(TrackingCardAdapter.this).isShowing()) {
                    TrackingCardAdapter.getDialog(TrackingCardAdapter.this).dismiss();
                }
                Toast.makeText(TrackingCardAdapter.getContext(TrackingCardAdapter.this), R.string.msg_save_failed, Toast.LENGTH_SHORT).show();
            });
        }

        private void setMedications() {

            medicationModelList = new ArrayList<>();

            for (MedicationTrackingModel medications : myMedications) {

                MedicationModel medicationModel = new MedicationModel();

                // Inactive medications are left out of the spinner but stay in myMedications, so
                // the name lookup can still match them.
                if (medications.getActive()) {
                    medicationModel.setActive(medications.getActive());
                    medicationModel.setTreatmentId(medications.getTreatmentId());
                    medicationModel.setTreatmentName(medications.getTreatmentName());
                    medicationModel.setUnitId(medications.getUnitId());
                    medicationModel.setUnitLabel(medications.getUnitLabel());
                    medicationModel.setFrequencyId(medications.getFrequencyId());
                    medicationModel.setFrequencyLabel(medications.getFrequencyLabel());
                    medicationModelList.add(medicationModel);
                }
            }

            spinner_adapter = new ArrayAdapter<>(TrackingCardAdapter.getContext(TrackingCardAdapter.this),
                    R.layout.spinner_item_med, medicationModelList);

            spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // The spinner is set on the UI thread through the fragment's activity. This needs the
            // fragment to be attached when this runs.
            TrackingCardAdapter.getFragment(TrackingCardAdapter.this).getActivity().runOnUiThread(() -> {
                medicationSpinner.setAdapter(spinner_adapter);
                // Selecting 0 triggers the unit and dosage labels for the first medication. An
                // empty list leaves the spinner with no selection.
                if (medicationModelList.size() > 0) {
                    medicationSpinner.setSelection(0);
                }
            });
        }
    }
}
