package com.brivovio.lowcarb.adapter;

import android.content.Context;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.brivovio.lowcarb.LowCarbApp;
import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.utilities.CustomProgressDialog;
import io.swagger.client.JsonUtil;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.model.BloodGlucoseCardOutput;
import io.swagger.client.model.BloodPressureCardOutput;
import io.swagger.client.model.CholesterolCardOutput;
import io.swagger.client.model.InsulinCardOutput;
import io.swagger.client.model.KetonesCardOutput;
import io.swagger.client.model.MedicationCardOutput;
import io.swagger.client.model.MoodCardOutput;
import io.swagger.client.model.MoodOutputModel;
import io.swagger.client.model.SleepCardOutput;
import io.swagger.client.model.WeightCardOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter for tracking cards whose view types come from mDataSetTypes. It keeps one public holder
 * field per card type so that push updates can write straight into the card that is on screen.
 */
public class TrackingCardAdapter extends RecyclerView.Adapter<TrackingCardAdapter.ViewHolder> {
    /**
     * Each entry is a card type id. Entry 0 is skipped, and entry i + 1 is the type of list
     * position i.
     */
    private final long[] mDataSetTypes;                 //Holds the list with the position where the card be employed
    private final Context context;                      //Hold the context
    /**
     * Used to parse dates as they arrive in push responses.
     */
    private final SimpleDateFormat formatter;           //Hold the format for dates
    /**
     * Used to format parsed dates for display on the cards.
     */
    private final SimpleDateFormat to_format;           //Hold the format for dates
    private final SettingsApi settingsApi;              //Hold the setting api
    public MoodViewHolder moodViewHolder;               //Hold the view especially for cards of type mood
    public WeightViewHolder weightViewHolder;           //Hold the view especially for cards of type weight
    public BloodPresureViewHolder bloodPresureViewHolder; //Hold the view especially for cards of type blood preasure
    public BloodGlucoseViewHolder bloodGlucoseViewHolder; //Hold the view especially for cards of type blood glucose
    public CholesterolViewHolder cholesterolViewHolder; //Hold the view especially for cards of type cholesterol
    /**
     * Hold the view especially for cards of type ketones
     */
    public KetonesViewHolder ketonesViewHolder;
    public SleepViewHolder sleepViewHolder;
    public InsulinsViewHolder insulinsViewHolder;
    /**
     * Hold the view especially for card medication
     */
    public MedicationViewHolder medicationViewHolder;
    private CustomProgressDialog mDialog;                                //Hold the progress dialog


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Class constructor
         *
         * @param v View holder
         */
        public ViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Method which updates the cards from the pusher response
     *
     * @param cardType the card type id that defines the card that should be updated with the data on response
     * @param response the response from the pusher
     */
    private void updateCardFromPusher(int cardType, String response) {
        // Each case deserializes the push payload into its own card model and then writes only to
        // the matching holder field. That field must already hold a bound holder for its card
        // type. Type 2 and any other unlisted id fall through to the default branch.
        switch (cardType) {
            case 1:
                //WEIGHT
                final WeightCardOutput responses_weight = (WeightCardOutput) JsonUtil.deserializeToObject(response, WeightCardOutput.class);
                // Each card has two states. Data present hides the entry, loading, option and
                // no-data views. Data absent hides the data view and shows the no-data views. The
                // container is made visible in both states.
                if (responses_weight.getLatest() != null) {
                    weightViewHolder.entryLayout.setVisibility(View.GONE);
                    weightViewHolder.loadingLayout.setVisibility(View.GONE);
                    weightViewHolder.noDataView.setVisibility(View.GONE);
                    weightViewHolder.noDataLayout.setVisibility(View.GONE);
                    weightViewHolder.optionsLayout.setVisibility(View.GONE);
                    weightViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    // getWeekWeight() must be non-null whenever a latest weight is present. Its
                    // lost flag picks between the loss and gain labels for both the total and
                    // weekly lines.
                    if (responses_weight.getWeekWeight().getLostWeight()) {
                        weightViewHolder.totalLabel.setText(context.getString(R.string.total_loss));
                        weightViewHolder.weeklyLabel.setText(context.getString(R.string.weekly_average_loss));

                    } else {
                        weightViewHolder.totalLabel.setText(context.getString(R.string.total_gain));
                        weightViewHolder.weeklyLabel.setText(context.getString(R.string.gained_this_week));

                    }
                    weightViewHolder.latestText.setText(responses_weight.getLatest());
                    weightViewHolder.differenceText.setText(responses_weight.getDifference());
                    weightViewHolder.weekDifferenceText.setText(responses_weight.getWeekWeight().getDifference());
                    weightViewHolder.waistHipRatioText.setText(responses_weight.getWaistHipRatio());
                } else {
                    weightViewHolder.dataLayout.setVisibility(View.GONE);
                    weightViewHolder.entryLayout.setVisibility(View.GONE);
                    weightViewHolder.loadingLayout.setVisibility(View.GONE);
                    weightViewHolder.optionsLayout.setVisibility(View.GONE);
                    weightViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    weightViewHolder.noDataView.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                int drawableId;
                //MOOD
                final MoodCardOutput _moodOutput = (MoodCardOutput) JsonUtil.deserializeToObject(response, MoodCardOutput.class);
                if (_moodOutput.getOftenSeenTogether() != null) {
                    MoodViewHolder.getNoDataLayout(moodViewHolder).setVisibility(View.GONE);
                    moodViewHolder.entryLayout.setVisibility(View.GONE);
                    moodViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    MoodViewHolder.getCardLayout(moodViewHolder).setVisibility(View.VISIBLE);
                    List<MoodOutputModel> oftenSeenTogether = _moodOutput.getOftenSeenTogether();
                    StringBuilder stringCommon = new StringBuilder();
                    // The guard checks the holder's own mood list, not the response list, so a
                    // non-empty holder list is what decides whether names are built.
                    if (MoodViewHolder.getMoodList(moodViewHolder).size() > 0) {
                        int seenCount = 0;
                        for (MoodOutputModel common : oftenSeenTogether) {
                            // At most two moods are named in the "often seen together" text,
                            // however many the response holds.
                            if (seenCount == 2) {
                                break;
                            }
                            stringCommon.append(translateMood(common.getMoodId())).append(", ");
                            seenCount++;
                        }
                        // Strips the trailing ", " left by the loop, so "Happy, Calm, " becomes
                        // "Happy, Calm". This only works when the loop appended at least once. An
                        // empty oftenSeenTogether list with a non-empty mood list would make the
                        // end index negative.
                        stringCommon = new StringBuilder(stringCommon.substring(0, stringCommon.length() - 2));
                    }
                    // All three icons are cleared first, so an update with fewer recent moods
                    // never keeps icons from an earlier update.
                    MoodViewHolder.getImageView1(moodViewHolder).setImageDrawable(null);
                    MoodViewHolder.getImageView2(moodViewHolder).setImageDrawable(null);
                    MoodViewHolder.getImageView3(moodViewHolder).setImageDrawable(null);
                    // The most common mood is read from the first entry, so oftenSeenTogether must
                    // be non-empty whenever it is non-null.
                    MoodViewHolder.getMostCommonMoodText(moodViewHolder).setText(translateMood(oftenSeenTogether.get(0).getMoodId()));
                    MoodViewHolder.getOftenSeenText(moodViewHolder).setText(stringCommon.toString());

                    // Icons fill from the right. One recent mood goes to image 3, two go to images
                    // 2 and 3, three fill all three. Any other count leaves all three empty after
                    // the clearing above.
                    switch (_moodOutput.getMostRecent().size()) {
                        case 1:
                            // The drawable is looked up by name as "emoji_" plus the icon value,
                            // so every icon value the server sends must match a drawable resource
                            // of that name.
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView3(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            break;
                        case 2:
                            int recentDrawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView2(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, recentDrawableId));
                            recentDrawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView3(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, recentDrawableId));
                            break;
                        case 3:
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(0).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView1(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(1).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView2(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            drawableId = context.getResources().getIdentifier("emoji_" + _moodOutput.getMostRecent().get(2).getIcon(), "drawable", context.getPackageName());
                            MoodViewHolder.getImageView3(moodViewHolder).setImageDrawable(ContextCompat.getDrawable(context, drawableId));
                            break;
                    }
                } else {
                    MoodViewHolder.getCardLayout(moodViewHolder).setVisibility(View.GONE);
                    moodViewHolder.entryLayout.setVisibility(View.GONE);
                    MoodViewHolder.getNoDataLayout(moodViewHolder).setVisibility(View.VISIBLE);
                    moodViewHolder.containerLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 4:

                final BloodGlucoseCardOutput bloodGlucoseCardOutput = (BloodGlucoseCardOutput) JsonUtil.deserializeToObject(response, BloodGlucoseCardOutput.class);
                //BLOOD_GLUCOSE
                if (bloodGlucoseCardOutput.getValue() != null) {

                    bloodGlucoseViewHolder.entryLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.loadingLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.noDataHint.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.noDataLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.optionsLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    // A new pager adapter is built on every push. It is stored in the holder and
                    // then attached to the pager, so the pager always shows the latest response.
                    BloodGlucoseViewHolder.setPagerAdapter(bloodGlucoseViewHolder, new BloodPagerAdapter(context, bloodGlucoseCardOutput));
                    bloodGlucoseViewHolder.readingsPager.setAdapter(BloodGlucoseViewHolder.getPagerAdapter(bloodGlucoseViewHolder));

                } else {
                    bloodGlucoseViewHolder.dataLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.optionsLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.entryLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.loadingLayout.setVisibility(View.GONE);
                    //Display the default message and make this layout visible
                    bloodGlucoseViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.entryLayout.setVisibility(View.GONE);
                    bloodGlucoseViewHolder.noDataMessage.setText(context.getString(R.string.label_nothing_to_see_here_yet));
                    bloodGlucoseViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    bloodGlucoseViewHolder.noDataHint.setVisibility(View.VISIBLE);
                }
                break;

            case 5:
                //MEDICATION
                final MedicationCardOutput responses_medication = (MedicationCardOutput) JsonUtil.deserializeToObject(response, MedicationCardOutput.class);
                if (responses_medication.getDosage() != null) {
                    medicationViewHolder.entryLayout.setVisibility(View.GONE);
                    medicationViewHolder.noDataView.setVisibility(View.GONE);
                    medicationViewHolder.noDataLayout.setVisibility(View.GONE);
                    medicationViewHolder.loadingLayout.setVisibility(View.GONE);
                    medicationViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.dataLayout.setVisibility(View.VISIBLE);

                    // The same dosage and unit text fills both the latest-dosage and dosage
                    // fields.
                    medicationViewHolder.latestDosageText.setText(responses_medication.getDosage() + " " + responses_medication.getUnitLabel());
                    medicationViewHolder.treatmentNameText.setText(responses_medication.getTreatmentName());
                    medicationViewHolder.dosageText.setText(responses_medication.getDosage() + " " + responses_medication.getUnitLabel());
                } else {
                    medicationViewHolder.entryLayout.setVisibility(View.GONE);
                    medicationViewHolder.dataLayout.setVisibility(View.GONE);
                    medicationViewHolder.loadingLayout.setVisibility(View.GONE);
                    medicationViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    medicationViewHolder.noDataView.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                //SLEEP
                final SleepCardOutput sleepOutput = (SleepCardOutput) JsonUtil.deserializeToObject(response, SleepCardOutput.class);
                if (sleepOutput.getHours() != null) {
                    sleepViewHolder.noDataLayout.setVisibility(View.GONE);
                    sleepViewHolder.entryLayout.setVisibility(View.GONE);
                    sleepViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    sleepViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    // Quality is shown as a score out of ten, for example "7/10".
                    sleepViewHolder.qualityText.setText(sleepOutput.getQuality() + "/10");
                    sleepViewHolder.hoursText.setText(LowCarbApp.getInstance().removeDecimal(sleepOutput.getHours()));
                    sleepViewHolder.averageText.setText(LowCarbApp.getInstance().removeDecimal(sleepOutput.getAverage()) + " " + context.getString(R.string.label_text_hours));
                } else {
                    sleepViewHolder.dataLayout.setVisibility(View.GONE);
                    sleepViewHolder.entryLayout.setVisibility(View.GONE);
                    sleepViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    sleepViewHolder.containerLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 7:
                //BLOOD PRESURE
                final BloodPressureCardOutput bloodPressureOutput = (BloodPressureCardOutput) JsonUtil.deserializeToObject(response, BloodPressureCardOutput.class);
                if (bloodPressureOutput.getLatestSystolic() != null) {
                    bloodPresureViewHolder.noDataLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.entryLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    bloodPresureViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    // The "0" fallbacks are only displayed when a previous systolic value exists.
                    // In that case a missing previous diastolic reading still shows as 0, as in
                    // "120/0".
                    String previousSystolic = bloodPressureOutput.getPreviousSystolic() == null ? "0" : bloodPressureOutput.getPreviousSystolic() + "";
                    String previousDiastolic = bloodPressureOutput.getPreviousDiastolic() == null ? "0" : bloodPressureOutput.getPreviousDiastolic() + "";
                    // Readings are joined as systolic/diastolic followed by the mercury unit
                    // abbreviation, for example "120/80" plus the unit.
                    bloodPresureViewHolder.latestText.setText(bloodPressureOutput.getLatestSystolic() + "/" + bloodPressureOutput.getLatestDiastolic() + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                    if (bloodPressureOutput.getPreviousSystolic() != null) {
                        bloodPresureViewHolder.previousText.setText(previousSystolic + "/" + previousDiastolic + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                    } else {
                        // With no previous systolic reading, a fixed string resource replaces the
                        // numbers.
                        bloodPresureViewHolder.previousText.setText(R.string.n_previous_reading);
                    }
                    bloodPresureViewHolder.pulseText.setText(bloodPressureOutput.getPulse() + " " + bloodPressureOutput.getMeasure());
                    bloodPresureViewHolder.averageText.setText(bloodPressureOutput.getAverageSystolic() + "/" + bloodPressureOutput.getAverageDiastolic() + context.getString(R.string.millimeter_of_mercury_measurement_abbreviation));
                } else {
                    bloodPresureViewHolder.dataLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.entryLayout.setVisibility(View.GONE);
                    bloodPresureViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    bloodPresureViewHolder.containerLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                //CHOLESTEROL
                final CholesterolCardOutput cholesterolOutput = (CholesterolCardOutput) JsonUtil.deserializeToObject(response, CholesterolCardOutput.class);
                if (cholesterolOutput.getTotal() != null) {
                    cholesterolViewHolder.entryLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.loadingLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.noDataView.setVisibility(View.GONE);
                    cholesterolViewHolder.noDataLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.optionsLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    // Total, LDL and HDL go through removeDecimal. Triglycerides are shown as
                    // received. Each value is followed by the unit from the response.
                    cholesterolViewHolder.totalText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getTotal()) + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.triglyceridesText.setText(cholesterolOutput.getTriglycerides() + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.ldlText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getLdl()) + " " + cholesterolOutput.getMeasure());
                    cholesterolViewHolder.hdlText.setText(LowCarbApp.getInstance().removeDecimal(cholesterolOutput.getHdl()) + " " + cholesterolOutput.getMeasure());
                } else {
                    cholesterolViewHolder.entryLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.loadingLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.noDataView.setVisibility(View.VISIBLE);
                    cholesterolViewHolder.dataLayout.setVisibility(View.GONE);
                    cholesterolViewHolder.optionsLayout.setVisibility(View.GONE);
                }
                break;
            case 9:

                //INSULINS
                final InsulinCardOutput insulinOutput = (InsulinCardOutput) JsonUtil.deserializeToObject(response, InsulinCardOutput.class);

                if (insulinOutput.getUnits() != null) {
                    insulinsViewHolder.noDataLayout.setVisibility(View.GONE);
                    insulinsViewHolder.entryLayout.setVisibility(View.GONE);
                    insulinsViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.unitsText.setText(LowCarbApp.getInstance().removeDecimal(insulinOutput.getUnits()) + " " + context.getString(R.string.label_units));
                    // Concatenation binds tighter than the conditional, so the units label is
                    // added only to real values, and a missing value shows just "N/A".
                    insulinsViewHolder.basalText.setText(insulinOutput.getBasal() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getBasal()) + " " + context.getString(R.string.label_units));
                    insulinsViewHolder.bolusText.setText(insulinOutput.getBolus() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getBolus()) + " " + context.getString(R.string.label_units));
                    insulinsViewHolder.correctionText.setText(insulinOutput.getCorrection() == null ? "N/A" : LowCarbApp.getInstance().removeDecimal(insulinOutput.getCorrection()) + " " + context.getString(R.string.label_units));
                } else {
                    insulinsViewHolder.dataLayout.setVisibility(View.GONE);
                    insulinsViewHolder.entryLayout.setVisibility(View.GONE);
                    insulinsViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    insulinsViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                }

                break;
            case 10:
                //KETONES
                final KetonesCardOutput ketonesOutput = (KetonesCardOutput) JsonUtil.deserializeToObject(response, KetonesCardOutput.class);
                if (ketonesOutput.getLatestValue() != null) {
                    ketonesViewHolder.noDataLayout.setVisibility(View.GONE);
                    ketonesViewHolder.entryLayout.setVisibility(View.GONE);
                    ketonesViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.dataLayout.setVisibility(View.VISIBLE);
                    String dateStr = null;
                    // Ketone units come from the blood glucose preference list. The stored setting
                    // is one-based, so a setting of 2 reads index 1. A setting of 0, or one past
                    // the list size, is out of range.
                    String units = LowCarbApp.getInstance().getPreferenceTypes().getBloodGlucose().get(LowCarbApp.getInstance().getUnitSetting().getBloodGlucose() - 1).getUnit();
                    String value = String.valueOf(ketonesOutput.getLatestValue());
                    // Drops a whole-number suffix, so "1.0" is shown as "1", while "1.5" is left
                    // as is. The check is on the end, but replace removes every ".0" in the
                    // string.
                    if (value.endsWith(".0")) {
                        value = value.replace(".0", "");
                    }
                    try {
                        // formatter parses the server date and to_format renders it for display. A
                        // missing or unparsable date leaves dateStr null, and the last-occurrence
                        // text is then set to null.
                        dateStr = to_format.format(formatter.parse(ketonesOutput.getLastOccurrence()));
                    } catch (ParseException | NullPointerException ignored) {
                    }
                    ketonesViewHolder.latestValueText.setText(value + " " + units);
                    ketonesViewHolder.lastOccurrenceText.setText(dateStr);
                    ketonesViewHolder.totalOccurrenceText.setText(LowCarbApp.getInstance().roundDecimal(ketonesOutput.getTotalOccurrence()));
                } else {
                    ketonesViewHolder.loadingLayout.setVisibility(View.GONE);
                    ketonesViewHolder.optionsLayout.setVisibility(View.GONE);
                    ketonesViewHolder.dataLayout.setVisibility(View.GONE);
                    ketonesViewHolder.entryLayout.setVisibility(View.GONE);
                    ketonesViewHolder.containerLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.noDataLayout.setVisibility(View.VISIBLE);
                    ketonesViewHolder.noDataView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                //Unknown card type: refresh the whole list
                notifyDataSetChanged();
                break;

        }
    }


    /**
     * Method to parse measurement
     *
     * @param measurement Accepts string
     * @return Return string
     */
    private String translateMeasure(String measurement) {
        // Server unit codes map to localized labels. "lb" and "lbs" have different labels. An
        // unknown code is returned unchanged. A null code throws, because switching on a null
        // string does.
        switch (measurement) {
            case "kg":
                return context.getString(R.string.kilograms_unit);
            case "g":
                return context.getString(R.string.grams_unit);
            case "lb":
                return context.getString(R.string.single_pound_measurement_abbreviation);
            case "st":
                return context.getString(R.string.stone_measurement_abbreviation);
            case "lbs":
                return context.getString(R.string.pounds_measurement_abbreviation);
            case "mg":
                return context.getString(R.string.milligrams_unit);
            case "ft":
                return context.getString(R.string.feet_measurement_abbreviation);
            case "in":
                return context.getString(R.string.inches_measurement_abbreviation);
            case "cm":
                return context.getString(R.string.centimeters_measurement_abbreviation);
            default:
                return measurement;

        }
    }

    /**
     * Method to parse mood
     *
     * @param moodId Accepts int
     * @return Return string
     */
    private String translateMood(int moodId) {
        // Mood ids 1 to 25 map to localized names. Any other id gives an empty string, which shows
        // as a blank name in the mood texts.
        switch (moodId) {
            case 1:
                return context.getString(R.string.mood_refreshed);
            case 2:
                return context.getString(R.string.mood_energetic);
            case 3:
                return context.getString(R.string.mood_focused);
            case 4:
                return context.getString(R.string.mood_restless);
            case 5:
                return context.getString(R.string.mood_calm);
            case 6:
                return context.getString(R.string.mood_distracted);
            case 7:
                return context.getString(R.string.mood_fatigued);
            case 8:
                return context.getString(R.string.mood_sleepy);
            case 9:
                return context.getString(R.string.mood_weak);
            case 10:
                return context.getString(R.string.mood_anxious);
            case 11:
                return context.getString(R.string.mood_chilled);
            case 12:
                return context.getString(R.string.mood_relieved);
            case 13:
                return context.getString(R.string.mood_happy);
            case 14:
                return context.getString(R.string.mood_Content);
            case 15:
                return context.getString(R.string.mood_excited);
            case 16:
                return context.getString(R.string.mood_stressed);
            case 17:
                return context.getString(R.string.mood_irritable);
            case 18:
                return context.getString(R.string.mood_hopeless);
            case 19:
                return context.getString(R.string.mood_angry);
            case 20:
                return context.getString(R.string.mood_worried);
            case 21:
                return context.getString(R.string.mood_unwell);
            case 22:
                return context.getString(R.string.mood_dizzy);
            case 23:
                return context.getString(R.string.mood_headache);
            case 24:
                return context.getString(R.string.mood_hypo);
            case 25:
                return context.getString(R.string.mood_pain);
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        // The first entry of mDataSetTypes is never shown as a card, so the count is one less than
        // the array length. An array of length 3 gives 2 cards. The array must hold at least one
        // entry, or the count goes negative.
        return mDataSetTypes.length - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Shifted by one to match getItemCount: position 0 reads mDataSetTypes[1]. The long is
        // cast to int, so a stored value must fit in an int to come back unchanged.
        return (int) mDataSetTypes[position + 1];
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition){
        //No binding needed for this adapter
    }

}
