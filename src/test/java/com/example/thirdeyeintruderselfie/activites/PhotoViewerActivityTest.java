/*
 * Verifies that PhotoViewerActivity.start carries a file path to the viewer, and that the viewer
 * decodes and shows that exact picture. It writes a known bitmap to the cache directory and reads
 * it back from the photo view.
 */
package com.example.thirdeyeintruderselfie.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewerActivityTest {
  /** Photo viewer: start(context, path) opens the viewer, which shows that picture file. */
  @Test
  public void showsGivenPictureFile() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Unequal 7×5 dimensions catch a swapped width and height as well as any resizing.
    Bitmap picture = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.RED);
    File file = new File(app.getCacheDir(), "intruder.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // A plain created Activity serves only as the caller, so its shadow can hand over the intent
    // that start launched.
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    PhotoViewerActivity.start(caller, file.getPath());
    Intent intent = shadowOf(caller).getNextStartedActivity();
    // Building the viewer from that captured intent is what delivers the path extra to it.
    PhotoViewerActivity activity = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
    // The viewer's photo view is expected to hold a BitmapDrawable; any other drawable makes this
    // cast fail the test.
    Bitmap shown = ((BitmapDrawable) activity.binding.photoView.getDrawable()).getBitmap();
    assertEquals(7, shown.getWidth());
    assertEquals(5, shown.getHeight());
    // An interior pixel is checked; the whole picture was filled with red.
    assertEquals(Color.RED, shown.getPixel(3, 2));
  }
}
