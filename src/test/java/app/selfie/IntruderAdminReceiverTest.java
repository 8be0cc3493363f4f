/*
 * Robolectric tests that drive IntruderAdminReceiver with real password broadcasts sent to this
 * package. The shadow camera list has camera 1 facing front, and KEY_ATTEMPTS is set to 2. The
 * tests count files in the selfie folders and posted notifications to check when a capture
 * happens, where the picture is saved and whether a notification is posted, and that an open
 * gallery lists each new picture.
 */
package app.selfie;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.admin.DeviceAdminReceiver;
import android.content.Intent;
import android.hardware.Camera;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.AppPrefs;
import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.thirdeye.intruderdetector.selfie.R;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class IntruderAdminReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps the default info, which faces back, so the front-camera search has to
        // skip it and pick camera 1.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // With a threshold of 2, every second failure captures. The onboarding flag lets the
        // dashboard open directly.
        AppPrefs.preferences.edit().putInt("KEY_ATTEMPTS", 2).putBoolean("KEY_ONBOARDING_DONE", true).commit();
    }

    private void unlock(String action) {
        // setPackage keeps the broadcast within this app. Idling delivers it and also runs any
        // zero-delay shot posted to the main looper.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(getMainLooper()).idle();
    }

    private static int count(File dir) {
        String[] names = dir.list();
        // list returns null while the folder does not exist yet, which counts as 0.
        return names == null ? 0 : names.length;
    }

    private int notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size();
    }

    /** The second failed unlock takes a front-camera picture, notifies and shows it in an open intruder list. */
    @Test
    public void failedUnlocksTakePictureNotifyAndList() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.intruderBtn_id).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = dashboard.findViewById(R.id.recyclerViewPhotos);
        File internal = FileUtils.getInternalSelfieDirectory(app);

        // The first failure stores 1 and takes no picture. The second reaches 2 and captures from
        // camera 1 with delay 0, so the idle inside unlock already takes the shot.
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(0, count(internal));
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, count(internal));
        assertEquals(1, notifications());
        assertEquals(1, list.getAdapter().getItemCount());

        // Option 1 with 2 pictures and a 1-second delay. The next two failures reach the threshold
        // again, but nothing is taken until a second of looper time passes.
        AppPrefs.preferences.edit().putInt("KEY_DETECTION", 1).putInt("KEY_PIC_NO", 2).putInt("KEY_PIC_DELAY", 1).commit();
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(1, count(internal));
        // Each second of looper time fires one delayed shot: 2 files, then 3. Each shot's
        // broadcast adds a row, so the list also reaches 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, count(internal));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, count(internal));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A successful unlock resets the count of failed ones. */
    @Test
    public void successfulUnlockResetsCount() {
        // The counts go fail to 1, success to 0, fail to 1 with no picture, then fail to 2, which
        // captures. Without the reset, the third broadcast would already capture.
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED);
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(0, count(FileUtils.getInternalSelfieDirectory(app)));
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(1, count(FileUtils.getInternalSelfieDirectory(app)));
    }

    /** The save setting puts pictures in the public folder; with notifications off none is posted. */
    @Test
    public void saveSettingChoosesFolderAndNotificationCanBeOff() {
        AppPrefs.preferences.edit().putBoolean("KEY_SAVE", true).putBoolean("KEY_NOTIFICATION", false).commit();
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        unlock(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        assertEquals(1, count(FileUtils.getSelfieDirectory()));
        // The internal folder is never created, so list returns null rather than an empty array.
        assertNull(FileUtils.getInternalSelfieDirectory(app).list());
        assertEquals(0, notifications());
    }
}
