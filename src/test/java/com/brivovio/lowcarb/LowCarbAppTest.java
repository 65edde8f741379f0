package com.brivovio.lowcarb;

import static com.brivovio.lowcarb.AppTestSupport.idleUntil;
import static com.brivovio.lowcarb.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.StringTokenizer;

import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;

/** LowCarbApp as Robolectric starts it from the manifest, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LowCarbAppTest {

    @BeforeClass
    public static void startBackend() {
        // This must run in @BeforeClass, before Robolectric creates LowCarbApp for a test, because
        // the app reads the base path and pusher settings from these system properties when it is
        // created.
        AppTestSupport.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void startPointsTheApiAtItsSettingAndTheFetchersFillTheCachedLists() throws Exception {
        LowCarbApp app = (LowCarbApp) RuntimeEnvironment.getApplication();
        // Nothing in this test sets the base path, so an equal value shows it was taken from the
        // lowcarb.base_path property at creation.
        assertEquals(server.basePath(), Configuration.getDefaultApiClient().getBasePath());

        // A start with a stored token hands it to the API client.
        String token = server.store.issueToken(server.store.addUser(new JsonObject()), true);
        KeystoreUtility.putTokenValue(app, token);
        // The onCreate that Robolectric ran came before this token was stored, so it is called
        // again to have the stored token read.
        app.onCreate();
        assertEquals(token, ApiInvoker.getInstance().getApiKey());

        app.fetchAllSetting();
        app.fetchPreferenceList();
        app.fetchUnitSettings();
        app.fetchMedicationUnits();
        app.fetchMedicationsFrequencys();
        app.fetchMoodList();
        app.fetchTagList();
        app.fetchActivities();
        app.fetchFAQCategories();
        app.fetchDeviceCategory();
        // The fetchers answer on the main looper, so it must keep running. idleUntil returns false
        // after 15 s, which fails with "timed out" rather than with a null list.
        assertTrue("timed out", idleUntil(() -> app.getAllSetting() != null && app.getPreferenceTypes() != null && app.getUnitSetting() != null
                && app.getMedicationUnits() != null && app.getMedicationFrequencys() != null && app.getMoods() != null
                && app.getTags() != null && app.getActivities() != null && app.getFAQCategories() != null
                && app.getDeviceTypes() != null));

        assertEquals("kg", app.getPreferenceTypes().getWeight().get(0).getUnit());
        assertEquals(Integer.valueOf(1), app.getUnitSetting().getWeight());
        assertNotNull(app.getAllSetting().getUnits());
        assertFalse(app.getMoods().getMood().isEmpty());
        assertFalse(app.getTags().isEmpty());
        assertFalse(app.getActivities().isEmpty());
        assertEquals("Account", app.getFAQCategories().get(0).getName());
        assertEquals("weight", app.getDeviceTypes().get(0).getType());
    }

    @Test
    public void aBackendDateSplitsIntoTheDateAndTimeTheDetailScreensShow() {
        LowCarbApp app = (LowCarbApp) RuntimeEnvironment.getApplication();
        // The shown form puts whitespace between date and time, so the first two tokens are
        // "2024-03-05" and the time part.
        StringTokenizer tokens = new StringTokenizer(app.getFormatdateForShow("2024-03-05 19:05:00"));
        String date = tokens.nextToken();
        String time = tokens.nextToken();
        assertEquals("2024-03-05", date);
        // yyyy-MM-dd is reordered to dd/MM/yyyy, and the 24-hour 19:05 becomes the 12-hour "7:05
        // PM".
        assertEquals("05/03/2024", LowCarbApp.getFormatDate(date));
        assertEquals("7:05 PM", LowCarbApp.getFormatTime(time));
        // What the app sends comes back as the same local moment.
        String sent = app.getFormatDateStringFromDate(new java.util.Date(1709665500000L));
        assertEquals(app.getFormatdateForShow(new java.util.Date(1709665500000L)), app.getFormatdateForShow(sent));
    }
}
