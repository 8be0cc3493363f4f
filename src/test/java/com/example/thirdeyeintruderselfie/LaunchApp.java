/*
 * Walks the app screen by screen the way a device would start it. Manifest providers are created
 * first, then each activity is built from the intent the previous one started, until an activity
 * starts none. For every screen it dumps the visible view tree with ids, text and sizes, and
 * renders the decor view to a PNG.
 */
package com.example.thirdeyeintruderselfie;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app": launches the manifest's launcher activity under Robolectric, lets the splash
 * wait pass, follows each activity that is started, prints its views and writes a screenshot of
 * each under target/. Not picked up by `mvn test`; run it with `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  @Test
  public void launch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's providers as the app starts; Robolectric creates none.
    for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
      // Creating with the ProviderInfo attaches the manifest's authority and meta-data; a provider
      // class that cannot be loaded throws ClassNotFoundException and fails the run.
      Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class))
          .create(info);
    }
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The loop ends when getNextStartedActivity returns null, meaning the last screen started no
    // activity; screen only numbers the output.
    for (int screen = 1; intent != null; screen++) {
      Class<? extends Activity> cls =
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      // setup drives create, start, post-create, resume and visible, so the decor view is laid out
      // before it is measured and drawn below.
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
      System.out.println("Screen " + screen + ": " + cls.getName());
      View root = activity.getWindow().getDecorView();
      print(root, "  ");
      // The bitmap takes the decor view's laid-out size, so each screenshot matches the window as
      // measured by Robolectric.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // The path is relative to the working directory, and FileOutputStream fails if target/ does
      // not exist there.
      File png = new File("target/screen-" + screen + "-" + cls.getSimpleName() + ".png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath());
      // getNextStartedActivity also removes the intent from the shadow's queue, so each started
      // activity is visited once.
      intent = shadowOf(activity).getNextStartedActivity();
    }
  }

  /**
   * Prints one line per visible view, then recurses into its children with two more spaces of
   * indent; an invisible or gone view is skipped together with its whole subtree.
   */
  private static void print(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
    if (v.getId() != View.NO_ID) {
      // An id not backed by a resource entry makes getResourceEntryName throw
      // Resources.NotFoundException, a RuntimeException; the line then just omits the name.
      try {
        line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
      } catch (RuntimeException ignored) { }
    }
    // Empty text is left out, so only TextViews that show something get a quoted label.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      line.append(" \"").append(((TextView) v).getText()).append('"');
    }
    // Width and height come from the last layout; a view that was never laid out prints [0x0].
    line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
    System.out.println(line);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
    }
  }
}
