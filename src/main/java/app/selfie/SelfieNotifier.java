/*
 * Builds a notification that opens the dashboard when tapped. When given an image path, it shows
 * that image both as the large icon and as the expanded big picture. The constructor stores the
 * context. createNotification decodes the picture and, on older platforms, shrinks the icon copy.
 * It then registers the channel on API 26 and up and returns the built notification without
 * posting it.
 */
package app.selfie;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.thirdeyeintruderselfie.ui.DashboardActivity;
import com.thirdeye.intruderdetector.selfie.R;

public class SelfieNotifier {

    /**
     * The intent, the builder, the resource lookup and the NotificationManager all use this
     * context, so it must be non-null before createNotification runs.
     */
    public Context context;

    public Notification createNotification(String title, String text, String pictureFilePath) {
        Intent intent = new Intent(this.context, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse a single
        // PendingIntent for the dashboard rather than creating new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context, "Intruder Detector");
        mBuilder.setSmallIcon(R.drawable.ic_launcher_background);
        if (pictureFilePath != null) {
            // decodeFile returns null for a missing or undecodable file, and that null is then
            // passed on as both the icon and the picture.
            Bitmap pictureBitmap = BitmapFactory.decodeFile(pictureFilePath, new BitmapFactory.Options());
            // Set the max size of the picture.
            Bitmap largeIcon = pictureBitmap;
            // Below API 27 the compat library's maximum large-icon size is applied by hand. From
            // API 27 the full bitmap is used as the large icon.
            if (pictureBitmap != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = mBuilder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                if (pictureBitmap.getWidth() > maxWidth || pictureBitmap.getHeight() > maxHeight) {
                    // The smaller of the two ratios keeps the aspect ratio, and Math.max(1, ...)
                    // avoids division by zero. For example, a 64x64 limit and a 256x128 picture
                    // give min(0.25, 0.5) = 0.25, so the icon becomes 64x32.
                    double min = Math.min((double) maxWidth / Math.max(1, pictureBitmap.getWidth()), (double) maxHeight / Math.max(1, pictureBitmap.getHeight()));
                    int scaledWidth = (int) Math.ceil(pictureBitmap.getWidth() * min);
                    largeIcon = Bitmap.createScaledBitmap(pictureBitmap, scaledWidth, (int) Math.ceil(min * pictureBitmap.getHeight()), true);
                }
            }
            mBuilder.setLargeIcon(largeIcon);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            // The big picture always uses the unscaled bitmap, even when the icon was shrunk.
            bigPictureStyle.bigPicture(pictureBitmap);
            // A null big large icon hides the icon while the notification is expanded, so the
            // picture is not shown twice.
            bigPictureStyle.bigLargeIcon(null);
            mBuilder.setStyle(bigPictureStyle);
        }
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mBuilder.setContentIntent(contentIntent);
        // Sound only. The one-entry pattern {0} has no "on" segment, so it never vibrates.
        mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        mBuilder.setVibrate(new long[]{0});
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. The channel id must equal the id given to the builder.
        // Re-creating an existing channel does not change its importance, which is low here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Intruder Detector", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_LOW);
            // Light and vibration settings, like importance, only take effect when the channel is
            // first created.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0});
            mBuilder.setChannelId("Intruder Detector");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The notification is only built here; posting it is up to the caller.
        return mBuilder.build();
    }

    public SelfieNotifier(Context context) {
            this.context = context;
    }

}
