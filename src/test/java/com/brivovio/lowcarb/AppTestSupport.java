package com.brivovio.lowcarb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import backend.BackendServer;
import io.swagger.client.ApiInvoker;
import io.swagger.client.Configuration;
import io.swagger.client.api.AuthenticationApi;
import io.swagger.client.api.RegistrationApi;
import io.swagger.client.model.AccessTokenResponse;
import io.swagger.client.model.AuthenticationModelChildApp;
import io.swagger.client.model.InitialRegistrationModelChildApp;
import io.swagger.client.model.UserModel;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the tests of every area share: the backend stand-in and the settings that point the app at it,
 * accounts and sessions on it, and waiting on the main looper. The areas' support classes extend it.
 */
public class AppTestSupport {
  public static BackendServer server;

  protected AppTestSupport() {
  }

  /** Starts the stand-in (once until stopped) and points the app's settings at it (read when LowCarbApp is created). */
  public static void startBackend() {
    if (server == null) server = BackendServer.start();
    System.setProperty("lowcarb.base_path", server.basePath());
    System.setProperty("lowcarb.pusher_host", "127.0.0.1");
    System.setProperty("lowcarb.pusher_port", String.valueOf(server.pusherPort()));
    System.setProperty("lowcarb.fitbit_api", server.basePath() + "/fitbit");
  }

  public static void stopBackend() {
    server.stop();
    server = null;
    System.clearProperty("lowcarb.base_path");
    System.clearProperty("lowcarb.pusher_host");
    System.clearProperty("lowcarb.pusher_port");
    System.clearProperty("lowcarb.fitbit_api");
  }

  /** Registers an account as the registration screens do and returns it. */
  public static UserModel register(String email, String password) {
    InitialRegistrationModelChildApp model = new InitialRegistrationModelChildApp();
    model.setFirstname("Ann");
    model.setSurname("Tester");
    model.setEmail(email);
    model.setDob("1980-05-20");
    model.setPassword(base64(password));
    model.setAppId(1);
    AtomicReference<Object> got = new AtomicReference<>();
    new RegistrationApi().initialRegistrationChildApp(model, got::set, got::set);
    Object answer = await(got);
    if (!(answer instanceof UserModel)) {
      throw new AssertionError("registration failed: " + answer, answer instanceof Throwable ? (Throwable) answer : null);
    }
    return (UserModel) answer;
  }

  public static AccessTokenResponse login(String email, String password) throws Exception {
    AuthenticationModelChildApp credentials = new AuthenticationModelChildApp();
    credentials.setEmail(email);
    credentials.setPassword(base64(password));
    credentials.setRememberMe(true);
    credentials.setAppId(1);
    return new AuthenticationApi().authenticateUserChildApp(credentials);
  }

  /** Makes the app's API client send this bearer token. */
  public static void useToken(String token) {
    ApiInvoker.getInstance().setApiKeyPrefix("Bearer");
    ApiInvoker.getInstance().setApiKey(token);
  }

  /** Makes the app's API client act as the stand-in's user with this id (and lets Picasso find its context). */
  public static void actAs(int userId) {
    // Picasso finds its context through its content provider, which the host does not start by itself.
    Robolectric.setupContentProvider(PicassoProvider.class);
    Configuration.getDefaultApiClient().setBasePath(server.basePath());
    useToken(server.store.issueToken(userId, true));
  }

  /** Only test code makes an account paid. */
  public static void makePaid(int userId) {
    server.store.user(userId).addProperty("paid", true);
  }

  public static String base64(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** {@link #idleUntil(BooleanSupplier, int)} for at most 15 s. */
  public static boolean idleUntil(BooleanSupplier condition) {
    return idleUntil(condition, 15);
  }

  /**
   * Runs the main looper (where Volley, AsyncTask, coroutines and Pusher deliver) until the condition holds
   * or the seconds pass, moving the app's clock on 20 ms a step for its frames, delayed tasks and timers.
   */
  public static boolean idleUntil(BooleanSupplier condition, int seconds) {
    long end = System.currentTimeMillis() + seconds * 1000L;
    boolean done;
    while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    idle();
    return done;
  }

  /** Runs the main looper until a callback-form call has answered (at most 15 s) and returns the answer. */
  public static Object await(AtomicReference<?> answer) {
    idleUntil(() -> answer.get() != null);
    return answer.get();
  }

  /** The next screen the app starts from this one, waiting for it while the main looper runs. */
  public static Intent nextStarted(Activity from) {
    AtomicReference<Intent> next = new AtomicReference<>();
    idleUntil(() -> {
      Intent intent = shadowOf(from).getNextStartedActivity();
      next.set(intent);
      return intent != null;
    });
    return next.get();
  }

  public static String screen(Intent intent) {
    return intent == null ? "none" : intent.getComponent().getShortClassName();
  }

  /** Lays a view out (lists and grids make their rows only then). */
  public static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 1080, 4000);
  }

  /** Lays the list out and returns its row at position. */
  public static View row(RecyclerView list, int position) {
    layOut(list);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /**
   * A finger's tap on the view where it shows: scrolled into sight as a user would, then a touch down and up at
   * the centre of its visible part, sent through its window (so whatever shows on top there takes it).
   */
  public static void tap(View view) {
    idle();
    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
    idle();
    Rect seen = new Rect();
    if (!view.isShown() || !view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
      throw new AssertionError("not on screen: " + view);
    }
    View window = view.getRootView();
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent touch = MotionEvent.obtain(now, now, action, seen.exactCenterX(), seen.exactCenterY(), 0);
      window.dispatchTouchEvent(touch);
      touch.recycle();
    }
    idle();
  }
}
