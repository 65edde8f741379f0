package com.brivovio.lowcarb.tracking;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovio.lowcarb.R;
import com.brivovio.lowcarb.adapter.TrackingCardAdapter;
import com.brivovio.lowcarb.model.ModelUser;
import com.brivovio.lowcarb.ui.dashboard.DashboardMainActivity;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.api.AuthenticationApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.api.UserApi;
import io.swagger.client.model.AuthenticationModelChildApp;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The backend stand-in (with its Pusher channel server) and a signed-in account for the tracking tests. */
final class TrackingTestSupport {
  static BackendServer server;

  private TrackingTestSupport() {
  }

  /** Starts the stand-in once and points the app's API and Pusher settings at it. */
  static void startBackend() {
    if (server == null) server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
    System.setProperty("lowcarb.pusher_host", "127.0.0.1");
    System.setProperty("lowcarb.pusher_port", String.valueOf(server.pusherPort()));
  }

  /** Registers and signs in as the app does; only test code makes the account paid. */
  static ModelUser signIn(boolean paid) throws Exception {
    String email = "t" + System.nanoTime() + "@mail.test";
    InitialRegistrationModelChildApp model = new InitialRegistrationModelChildApp();
    model.setFirstname("Tess");
    model.setSurname("Tracker");
    model.setEmail(email);
    model.setDob("1975-03-02");
    model.setPassword(base64("low carb 2024"));
    model.setAppId(1);
    AtomicReference<Object> got = new AtomicReference<>();
    new RegistrationApi().initialRegistrationChildApp(model, got::set, got::set);
    idleUntil(() -> got.get() != null, 15);
    if (!(got.get() instanceof UserModel)) throw new AssertionError("registration failed: " + got.get());
    int id = ((UserModel) got.get()).getUserId();
    if (paid) server.store.user(id).addProperty("paid", true);
    AuthenticationModelChildApp credentials = new AuthenticationModelChildApp();
    credentials.setEmail(email);
    credentials.setPassword(base64("low carb 2024"));
    credentials.setRememberMe(true);
    credentials.setAppId(1);
    String token = new AuthenticationApi().authenticateUserChildApp(credentials).getAccessToken();
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(token);
    return ModelUser.from(new UserApi().getUser());
  }

  /**
   * The dashboard opened on its tracking tab (as a tracking notification opens it); the tab loads
   * and caches the user's settings before it builds the cards.
   */
  static ActivityController<DashboardMainActivity> openTrackingTab(ModelUser user) {
    DashboardMainActivity.modelUser = null;
    Intent intent = DashboardMainActivity.instance(RuntimeEnvironment.getApplication(), user);
    intent.putExtra("fragment", "tracking");
    ActivityController<DashboardMainActivity> controller = Robolectric.buildActivity(DashboardMainActivity.class, intent).setup();
    idleUntil(() -> cards(controller.get()) != null && cards(controller.get()).weightViewHolder != null, 20);
    return controller;
  }

  static TrackingCardAdapter cards(DashboardMainActivity activity) {
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    return list == null ? null : (TrackingCardAdapter) list.getAdapter();
  }

  /** Runs the main looper (Volley and Pusher callbacks land there) until the condition holds. */
  static boolean idleUntil(BooleanSupplier done, int seconds) {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (done.getAsBoolean()) return true;
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }
    return done.getAsBoolean();
  }

  /** Waits for an Api callback result (the model, or the VolleyError). */
  static Object await(AtomicReference<Object> got) {
    idleUntil(() -> got.get() != null, 15);
    return got.get();
  }

  private static String base64(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
  }
}
