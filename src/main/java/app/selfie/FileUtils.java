/*
 * Shares a JPEG through a system chooser using a content URI, and builds the external and internal
 * folder paths used for selfie images.
 */
package app.selfie;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import androidx.core.content.FileProvider;

public class FileUtils {

    public static void shareImage(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // Lets the app picked in the chooser read the content URI passed as the stream extra.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile needs a provider registered under this exact authority whose paths cover
        // the file, and it throws otherwise.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.thirdeye.intruderdetector.selfie.provider", new File(path)));
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    private static File publicSelfieDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Pictures/Intruder Selfie");

    /**
     * Each call builds a new File object and does not create the folder on disk.
     */
    public static File getSelfieDirectory() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Pictures/Intruder Selfie");
    }
    public static File getInternalSelfieDirectory(Context context) {
        // This folder sits under the app's private files directory.
        return new File(context.getFilesDir(), "Intruder Selfie");
    }

}
