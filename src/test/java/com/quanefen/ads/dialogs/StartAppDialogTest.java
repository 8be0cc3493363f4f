/*
 * Checks that StartAppDialog.loadIcon loads an image from a URL string into an ImageView, using a
 * solid blue PNG written to the cache directory and passed as a file URI. Loading may finish off
 * the main thread, so the test polls until a BitmapDrawable appears.
 */
package com.quanefen.ads.dialogs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppDialogTest {
    /** loadIcon shows the picture at the given URL. */
    @Test
    public void loadIconShowsTheGivenPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap icon = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app);
        // The view has no parent, so these layout params give it the only size it has.
        view.setLayoutParams(new ViewGroup.LayoutParams(48, 48));
        StartAppDialog.loadIcon(view, Uri.fromFile(file).toString());
        // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each time so
        // results posted back to it are delivered; it stops as soon as a BitmapDrawable is set.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // If nothing arrived in time, the cast fails here and so does the test.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The picture is solid blue, so any pixel, the corner included, must be blue even if the
        // loader resized it.
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
    }
}
