/*
 * Device-admin receiver that counts failed unlocks in preferences. When the count reaches the
 * KEY_ATTEMPTS setting, it resets the count and starts a Capture. Capture opens the front camera,
 * or camera 0 when none faces front, previews into an offscreen texture and schedules takePicture
 * on the main looper after the configured delay. Each onPictureTaken writes the JPEG to the public
 * or internal selfie folder, optionally posts a notification and broadcasts ACTION_NEW_INTRUDER
 * with the path. It then either schedules the next shot or releases the camera.
 */
package app.selfie;

import android.app.NotificationManager;
import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.thirdeyeintruderselfie.activites.SettingsActivity;
import com.thirdeye.intruderdetector.selfie.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.prefs.AppPrefs;

/**
 * The device admin that watches unlocks: after the set number of failed attempts it takes the
 * intruder's picture with the front camera.
 */
public class IntruderAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onPasswordFailed(Context context, Intent intent) {
        // The stored value counts failures since the last success or capture, and this failure
        // adds one. Example with KEY_ATTEMPTS 2: the first failure stores 1, and the second
        // reaches 2, starts a capture and stores 0.
        int failed = AppPrefs.preferences.getInt("KEY_FAILED_COUNT", 0) + 1;
        if (failed >= SettingsActivity.getListValue(context, "KEY_ATTEMPTS", R.array.attempts)) {
            failed = 0;
            // The application context is passed because Capture keeps working after this receiver
            // call returns; its shots arrive later on the main looper.
            new Capture(context.getApplicationContext()).start();
        }
        // Written after the check, so a failure that triggers a capture stores 0 rather than the
        // threshold.
        AppPrefs.preferences.edit().putInt("KEY_FAILED_COUNT", failed).apply();
    }

    @Override
    public void onPasswordSucceeded(Context context, Intent intent) {
        // Any success starts the count over, so a capture needs that many failures with no success
        // or capture between them.
        AppPrefs.preferences.edit().putInt("KEY_FAILED_COUNT", 0).apply();
    }

    /**
     * Takes one picture at once, or under the second detection option the set number of
     * pictures, each after the set delay.
     */
    public static class Capture implements Camera.PictureCallback {
        public final Context context;
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Pictures still to take, counting the pending one. onPictureTaken decrements it.
         */
        public int remaining = 1;
        /**
         * Stays 0 under the first detection option, so the single shot runs on the next
         * main-looper turn.
         */
        public long delayMillis = 0;
        public Camera camera;

        public Capture(Context context) {
            this.context = context;
            // Only option 1 reads the count and delay settings. The delay list holds seconds,
            // converted to milliseconds here. Example: KEY_PIC_NO 2 and KEY_PIC_DELAY 1 give two
            // shots, each 1000 ms apart.
            if (AppPrefs.preferences.getInt("KEY_DETECTION", 0) == 1) {
                remaining = SettingsActivity.getListValue(context, "KEY_PIC_NO", R.array.picture_counts);
                delayMillis = 1000L * SettingsActivity.getListValue(context, "KEY_PIC_DELAY", R.array.picture_delays);
            }
        }

        public void start() {
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // cameraId stays 0 when no camera faces front. With no camera at all, open fails and
            // is caught below.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            try {
                camera = Camera.open(cameraId);
                // The camera takes pictures only while it previews, here into an unseen texture.
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                DebugLog.log("Capture", "Camera unavailable: " + e);
                return;
            }
            // The shot runs on the main looper after delayMillis. This Capture is the picture
            // callback, so onPictureTaken follows.
            handler.postDelayed(() -> camera.takePicture(null, null, this), delayMillis);
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            File dir = AppPrefs.preferences.getBoolean("KEY_SAVE", false)
                    ? FileUtils.getSelfieDirectory() : FileUtils.getInternalSelfieDirectory(context);
            dir.mkdirs();
            // The millisecond timestamp keeps names apart for shots taken at least a millisecond
            // apart.
            File file = new File(dir, "Intruder_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                // A failed write is only logged. The notification and broadcast below still run
                // with this path.
                DebugLog.log("Capture", "Picture not saved: " + e);
            }
            if (AppPrefs.preferences.getBoolean("KEY_NOTIFICATION", true)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The file name's hash serves as the notification id, so pictures with different
                // names normally get separate notifications instead of replacing one another.
                manager.notify(file.getName().hashCode(), new SelfieNotifier(context).createNotification(
                        context.getString(R.string.intruder_alert), context.getString(R.string.intruder_alert_text), file.getPath()));
            }
            // A local broadcast reaches only receivers in this process, such as an open gallery
            // that adds the path to its list.
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                    new Intent("ACTION_NEW_INTRUDER").putExtra("EXTRA_PHOTO_PATH", file.getPath()));
            // The preview stops after takePicture, so it is restarted before the next shot.
            // Example: remaining 2 becomes 1, so one more shot is scheduled; at 0 the camera is
            // released.
            if (--remaining > 0) {
                camera.startPreview();
                handler.postDelayed(() -> camera.takePicture(null, null, this), delayMillis);
            } else {
                camera.release();
            }
        }
    }
}
