package com.brivovio.lowcarb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brivovio.lowcarb.ui.loginactivity.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric creates LowCarbApp from the manifest, the backend
 * stand-in runs on a loopback port, LauncherActivity opens and each screen the app opens next is
 * followed; each screen's class is printed and a picture of the last one is saved under target/.
 * Not a test of its own (its name doesn't end in Test): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @BeforeClass
  public static void startBackend() {
    AppTestSupport.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    AppTestSupport.stopBackend();
  }

  @Test
  public void start() throws Exception {
    Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    System.out.println("screen: " + screen.getClass().getName());
    for (int step = 0; step < 10; step++) {
      Intent next = AppTestSupport.nextStarted(screen);
      if (next == null || next.getComponent() == null) {
        break;
      }
      Class<? extends Activity> type =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      screen = Robolectric.buildActivity(type, next).setup().get();
      System.out.println("screen: " + screen.getClass().getName());
    }
    View root = screen.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    File file = new File("target/start-screen.png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("picture: " + file.getAbsolutePath());
  }
}
