/*
 * Decides whether to show a rating prompt, using the "rate_submitted" flag and a stored
 * "launch_date" timestamp in the default shared preferences. showItOrNot returns true at most once
 * in each 28-day span and moves the stored date forward each time it does. It never fires while
 * launch_date is 0, and this class writes that date only after it has fired.
 */
package com.brivovio.lowcarb.ui.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class CheckUserRatingPrompt {
    public SharedPreferences preferences;
    public Context context;
    /**
     * 24*60*60*1000 = 86,400,000 ms fits in an int, so the int multiplication does not overflow
     * before it is widened to long.
     */
    public long millisPerDay = 24 * 60 * 60 * 1000;

    public CheckUserRatingPrompt(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private Boolean alreadySubmitted() {
        boolean flag = preferences.getBoolean("rate_submitted", false);
        return flag;
    }

    private long retrieveDate() {
        long date = preferences.getLong("launch_date", 0);
        return date;
    }

    private void saveDate(long date) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("launch_date", date);
        editor.apply();
        editor.commit();
    }

    public Boolean showItOrNot() {
        long previousDate = retrieveDate();
        long currentTime = System.currentTimeMillis();
        if (!alreadySubmitted()) {
            // Integer division gives whole days, so a date stored 30 days and 5 hours ago gives
            // 30, which passes, and one stored 27.9 days ago gives 27, which fails. abs lets a
            // stored date in the future count the same way.
            long difference = Math.abs(currentTime - previousDate) / (millisPerDay);
            if ((difference >= 28) && (previousDate != 0)) {
                saveDate(currentTime);
                return true;
            }
        }
        return false;
    }

}
