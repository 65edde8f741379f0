package com.brivovio.lowcarb;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.PreferenceManager;

import com.brivovio.lowcarb.billing.BillingClientLifecycle;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.notifications.MyHandler;
import com.brivovio.lowcarb.speech.SpeechManager;
import com.brivovio.lowcarb.token.TokenManager;
import com.brivovio.lowcarb.token.TokenManagerImpl;
import com.brivovio.lowcarb.ui.payment.PaymentAdActivityNew;
import com.brivovio.lowcarb.util.LessonsLoader;
import com.brivovio.lowcarb.utilities.KotlinExtKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;

import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.api.CheckInApi;
import io.swagger.client.api.DeviceIntegrationApi;
import io.swagger.client.api.FaqsApi;
import io.swagger.client.api.ListsApi;
import io.swagger.client.api.RecipesApi;
import io.swagger.client.api.SettingsApi;
import io.swagger.client.api.TrackingInputsApi;
import io.swagger.client.model.AllSettings;
import io.swagger.client.model.BgTestingIntervals;
import io.swagger.client.model.CheckInStatus;
import io.swagger.client.model.DeviceType;
import io.swagger.client.model.FaqCategory;
import io.swagger.client.model.GetPreferenceTypes;
import io.swagger.client.model.GettingStartedList;
import io.swagger.client.model.ListBloodGlucoseTag;
import io.swagger.client.model.ListMealTypes;
import io.swagger.client.model.ListMedicationFrequencyModel;
import io.swagger.client.model.ListMedicationUnitModel;
import io.swagger.client.model.ListMoods;
import io.swagger.client.model.MedicationTrackingModel;
import io.swagger.client.model.NotificationSettings;
import io.swagger.client.model.RecipeGroupingTypes;
import io.swagger.client.model.SettingsUpdateUnitsModel;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * The application. At start it points the API client at the backend from its setting, hands it
 * the stored token and sets up the session's token manager, the notification channel and
 * billing. It also caches the reference lists the screens read (fetched from the backend; those
 * the screens also store themselves live in preferences, as JSON) and holds the shared helpers.
 */
public class LowCarbApp extends Application {
    private static LowCarbApp instance;

    /** Keeps the session's token fresh; on an invalid session it logs out, on an unpaid one it opens the paywall. */
    public static TokenManager tokenManager;
    /** The device's locale at start, restored on logout after the user picked another language. */
    public static Locale deviceLocale = Locale.getDefault();
    public static Boolean dashboardReloaded = false;

    private static final String BEARER = "Bearer";
    // Preference keys of the cached values that screens also write.
    private static final String ALL_SETTING = "all_setting";
    private static final String PREFERENCE_LIST = "preference_list";
    private static final String UNIT_SETTING = "unit_setting";
    private static final String MY_MEDICATIONS = "my_medications";
    private static final String MEAL_TYPES = "meal_types";
    private static final String NOTIFICATION_SETTING = "notification_setting";

    /** Date format of the date-time the screens split into a date token and a time token. */
    private static final String SHOW_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Date format of the dates sent to the backend: ISO 8601 with the offset of the time zone. */
    private static final String SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "h:mm a";

    /**
     * Reads what the screens stored with JsonUtil.serialize (dates as text) as well as numbers
     * of milliseconds.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                JsonPrimitive value = json.getAsJsonPrimitive();
                if (value.isNumber()) {
                    return new Date(value.getAsLong());
                }
                return parseDate(value.getAsString());
            })
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .create();

    private SpeechManager speechManager;
    private Pusher pusher;
    private List<String> activities;
    private List<ListMedicationUnitModel> medicationUnits;
    private List<ListMedicationFrequencyModel> medicationFrequencys;
    private ListMoods moods;
    private List<ListBloodGlucoseTag> tags;
    private List<BgTestingIntervals> bgTestingIntervals;
    private RecipeGroupingTypes diettypes;
    private List<FaqCategory> faqCategories;
    private List<DeviceType> deviceTypes;
    private GettingStartedList gettingStartedList;

    public LowCarbApp() {
    }

    public static LowCarbApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        deviceLocale = Locale.getDefault();
        // The Facebook SDK starts itself from its library manifest's provider, which this build
        // does not merge; the logout paths need it started (LoginManager).
        com.facebook.FacebookSdk.sdkInitialize(this);

        Configuration.getDefaultApiClient().setBasePath(setting("lowcarb.base_path", R.string.api_base_path));
        String token = KeystoreUtility.getTokenValue(this);
        if (token != null && !token.isEmpty()) {
            ApiInvoker.getInstance().setApiKeyPrefix(BEARER);
            ApiInvoker.getInstance().setApiKey(token);
        }

        tokenManager = new TokenManagerImpl(this, new TokenManagerImpl.Callback() {
            @Override
            public void payment(ModelUser user) {
                Intent intent = new Intent(LowCarbApp.this, PaymentAdActivityNew.class);
                intent.putExtra("modelUser", new Gson().toJson(user));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void logout() {
                new com.brivovio.lowcarb.ui.Logout(LowCarbApp.this).logOutUser();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MyHandler.NOTIFICATION_CHANNEL_ID,
                    MyHandler.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(MyHandler.NOTIFICATION_CHANNEL_DESCRIPTION);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        BillingClientLifecycle.Companion.getInstance(this).create();
    }

    /** A Java system property, or the default in the string resource. */
    public String setting(String property, int defaultResId) {
        String value = System.getProperty(property);
        return value == null || value.isEmpty() ? getString(defaultResId) : value;
    }

    // region preferences

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void putPreference(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getPreferenceString(String key) {
        return preferences().getString(key, "");
    }

    private <T> T fromPreference(String key, Type type) {
        String json = getPreferenceString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void toPreference(String key, Object value) {
        putPreference(key, GSON.toJson(value));
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    /**
     * Forgets the previous user's cached data: the cached lists, their preferences and the cache
     * folder.
     */
    public void clearApplicationData() {
        SharedPreferences.Editor editor = preferences().edit();
        for (String key : new String[]{ALL_SETTING, PREFERENCE_LIST, UNIT_SETTING, MY_MEDICATIONS, MEAL_TYPES, NOTIFICATION_SETTING}) {
            editor.remove(key);
        }
        editor.apply();
        activities = null;
        medicationUnits = null;
        medicationFrequencys = null;
        moods = null;
        tags = null;
        bgTestingIntervals = null;
        diettypes = null;
        faqCategories = null;
        deviceTypes = null;
        gettingStartedList = null;
        deleteContents(getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    // endregion

    // region cached lists

    public AllSettings getAllSetting() {
        return fromPreference(ALL_SETTING, AllSettings.class);
    }

    public void fetchAllSetting() {
        new SettingsApi().getAllSettings(result -> toPreference(ALL_SETTING, result), error -> {
        });
    }

    public GetPreferenceTypes getPreferenceTypes() {
        return fromPreference(PREFERENCE_LIST, GetPreferenceTypes.class);
    }

    public void fetchPreferenceList() {
        new ListsApi().getPreferenceTypeIds(result -> toPreference(PREFERENCE_LIST, result), error -> {
        });
    }

    public SettingsUpdateUnitsModel getUnitSetting() {
        return fromPreference(UNIT_SETTING, SettingsUpdateUnitsModel.class);
    }

    public void fetchUnitSettings() {
        new SettingsApi().getUserSettingsUnits(result -> toPreference(UNIT_SETTING, result), error -> {
        });
    }

    public List<MedicationTrackingModel> getMyMedications() {
        return fromPreference(MY_MEDICATIONS, new TypeToken<List<MedicationTrackingModel>>() {
        }.getType());
    }

    public void fetchMyMedications() {
        new TrackingInputsApi().getMedicationsTracking(result -> toPreference(MY_MEDICATIONS, result), error -> {
        });
    }

    public List<ListMealTypes> getMelTypeList() {
        return fromPreference(MEAL_TYPES, new TypeToken<List<ListMealTypes>>() {
        }.getType());
    }

    public NotificationSettings getNotificationSetting() {
        return fromPreference(NOTIFICATION_SETTING, NotificationSettings.class);
    }

    public List<ListMedicationUnitModel> getMedicationUnits() {
        return medicationUnits;
    }

    public void fetchMedicationUnits() {
        new ListsApi().getMedicationsUnitsList(result -> medicationUnits = result, error -> {
        });
    }

    public List<ListMedicationFrequencyModel> getMedicationFrequencys() {
        return medicationFrequencys;
    }

    public void fetchMedicationsFrequencys() {
        new ListsApi().getMedicationsFrequencysList(result -> medicationFrequencys = result, error -> {
        });
    }

    public ListMoods getMoods() {
        return moods;
    }

    public void fetchMoodList() {
        new ListsApi().getMoodsList(result -> moods = result, error -> {
        });
    }

    public List<ListBloodGlucoseTag> getTags() {
        return tags;
    }

    public void fetchTagList() {
        new ListsApi().getBloodGlucoseTagsList(result -> tags = result, error -> {
        });
    }

    public void fetch_bg_testing_intervals() {
        new ListsApi().getBgTestingIntervalsList(result -> bgTestingIntervals = result, error -> {
        });
    }

    public List<FaqCategory> getFAQCategories() {
        return faqCategories;
    }

    public void fetchFAQCategories() {
        new FaqsApi().getFaqCategories(result -> faqCategories = result, error -> {
        });
    }

    public List<DeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    public void fetchDeviceCategory() {
        new DeviceIntegrationApi().getDeviceTypes(result -> deviceTypes = result, error -> {
        });
    }

    public List<String> getActivities() {
        return activities;
    }

    public void fetchActivities() {
        inBackground(() -> new ListsApi().getActivityTypesList(), result -> activities = result);
    }

    public RecipeGroupingTypes getDiettypes() {
        return diettypes;
    }

    public void fetchDietTypes() {
        inBackground(() -> new RecipesApi().getRecipeUtilityTypes(), result -> diettypes = result);
    }

    public void fetchGettingStartedList() {
        inBackground(() -> new ListsApi().getGettingStartedList(), result -> gettingStartedList = result);
    }

    /** Check-in status goes where the screens read it, LessonsLoader.checkInStatus. */
    public void fetchCheckIn() {
        inBackground(() -> new CheckInApi().getCheckInStatus(), (CheckInStatus result) -> LessonsLoader.checkInStatus = result);
    }

    /**
     * Runs a blocking request on a worker thread and hands a non-null result to store on the main
     * thread; a failure leaves the cached value as it was.
     */
    private static <T> void inBackground(Callable<T> request, Consumer<T> store) {
        new AsyncTask<Void, Void, T>() {
            @Override
            protected T doInBackground(Void... voids) {
                try {
                    return request.call();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(T result) {
                if (result != null) {
                    store.accept(result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // endregion

    // region services

    /**
     * The Pusher client for live updates, created once. Host, port and key come from the settings
     * lowcarb.pusher_host, lowcarb.pusher_port and lowcarb.pusher_key; the connection is plain
     * (not TLS). Callers connect and subscribe themselves.
     */
    public Pusher getPusher() {
        if (pusher == null) {
            PusherOptions options = new PusherOptions()
                    .setHost(setting("lowcarb.pusher_host", R.string.pusher_host))
                    .setWsPort(Integer.parseInt(setting("lowcarb.pusher_port", R.string.pusher_port)))
                    .setEncrypted(false);
            pusher = new Pusher(setting("lowcarb.pusher_key", R.string.pusher_key), options);
        }
        return pusher;
    }

    public SpeechManager getSpeechManager() {
        if (speechManager == null) {
            speechManager = new SpeechManager(this);
        }
        return speechManager;
    }

    // endregion

    // region small helpers

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isConected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the stored access token carries the admin scope. */
    public static Boolean checkIfIsAdmin() {
        String token = KeystoreUtility.getTokenValue(getAppContext());
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            return KotlinExtKt.isAdmin(token);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The value with one decimal at most and no trailing zero: 12.46 -> "12.5", 12.0 -> "12". */
    public String roundDecimal(Number value) {
        if (value == null) {
            return "0";
        }
        try {
            return new BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    /** The value without a needless decimal part: 80.0 -> "80", 80.5 -> "80.5". */
    public static String removeDecimal(Number value) {
        if (value == null) {
            return "";
        }
        try {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    // endregion

    // region dates

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = format(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Reads a date as the backend writes it (ISO 8601 or "yyyy-MM-dd HH:mm:ss"; local time unless
     * it names an offset or Z), as a number of milliseconds, or as a day. Null when none fits.
     */
    private static Date parseDate(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        if (value.matches("\\d{9,}")) {
            return new Date(Long.parseLong(value));
        }
        SimpleDateFormat[] formats = {
                format(SERVER_PATTERN), format("yyyy-MM-dd'T'HH:mm:ssXXX"), format("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                format("yyyy-MM-dd'T'HH:mm:ss.SSS"), format("yyyy-MM-dd'T'HH:mm:ss"),
                format(SHOW_PATTERN), format("yyyy-MM-dd HH:mm"), format(DAY_PATTERN)};
        for (SimpleDateFormat format : formats) {
            format.setLenient(false);
            java.text.ParsePosition position = new java.text.ParsePosition(0);
            Date date = format.parse(value, position);
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    /** The moment now, as the backend takes it: "2024-03-05T14:07:09.123+01:00". */
    public String getDateAndTime() {
        return format(SERVER_PATTERN).format(new Date());
    }

    /** The moment now in GMT: "2024-03-05T13:07:09.123Z". */
    public String getDateAndTimeGMT() {
        return utc(SERVER_PATTERN).format(new Date());
    }

    public String getDateAndTimeForInterval() {
        return format(SERVER_PATTERN).format(new Date());
    }

    /** A moment as the backend takes it. */
    public String getFormatDateStringFromDate(Date date) {
        return format(SERVER_PATTERN).format(date);
    }

    public Calendar getCalendarInstance() {
        return Calendar.getInstance();
    }

    /** Midnight, days ago. */
    public Calendar getCalanderForDateRange(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** {from, to} as "yyyy-MM-dd": days ago and today, the range the graphs ask for. */
    public String[] getDateRange(int days) {
        SimpleDateFormat format = format(DAY_PATTERN);
        return new String[]{format.format(getCalanderForDateRange(days).getTime()), format.format(new Date())};
    }

    /** The day the food diary asks for, "yyyy-MM-dd". */
    public String getDateForSearch(Calendar calendar) {
        return format(DAY_PATTERN).format(calendar.getTime());
    }

    /** The day shown over the food diary, e.g. "Tue, 5 Mar 2024". */
    public String getDateInSpecificFormat(Calendar calendar) {
        return new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** The range shown over a graph, e.g. "5 Feb 2024 - 5 Mar 2024". */
    public String getCurrentDateInSpecificFormat(Calendar from, Calendar to) {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        return format.format(from.getTime()) + " - " + format.format(to.getTime());
    }

    /**
     * A backend date in local time as "yyyy-MM-dd HH:mm:ss", which the screens split at the space
     * into a date token and a time token. Text that is no date comes back unchanged.
     */
    public String getFormatdateForShow(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? date : format(SHOW_PATTERN).format(parsed);
    }

    public String getFormatdateForShow(Date date) {
        return format(SHOW_PATTERN).format(date);
    }

    /** The date token of getFormatdateForShow ("yyyy-MM-dd") shown as "dd/MM/yyyy". */
    public static String getFormatDate(String date) {
        try {
            return format("dd/MM/yyyy").format(format(DAY_PATTERN).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    /** The time token of getFormatdateForShow ("HH:mm:ss" or "HH:mm") shown as "7:05 PM". */
    public static String getFormatTime(String time) {
        for (String pattern : new String[]{"HH:mm:ss", "HH:mm"}) {
            try {
                return format(TIME_PATTERN).format(format(pattern).parse(time));
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return time;
    }

    /** A time of day shown as "7:05 PM", the form the entry sheets read back. */
    public String getFormatTime(Date date) {
        return format(TIME_PATTERN).format(date);
    }

    /** A backend date in local time as "dd/MM/yyyy 7:05 PM". */
    public String getFormatDateWithoutMils(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? date : format("dd/MM/yyyy " + TIME_PATTERN).format(parsed);
    }

    public String getMedicationDate(String date) {
        return getFormatDateWithoutMils(date);
    }

    /** How long ago a backend date was, e.g. "5 minutes ago". */
    public static String lastseen(Context context, String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // endregion
}
