/*
 * A bound service whose binder lets a client move it into the foreground: onForegroundStarted
 * creates a low-importance notification channel and starts the service in the foreground with a
 * notification titled from the control_center string.
 */
package services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.model.x.launcher.R;

/**
 * Keeps the control center running in the foreground, with its notification.
 */
public class ControlCenterService extends Service {
    private static final String CHANNEL_ID = "control_center";
    private static final int NOTIFICATION_ID = 1;

    public class ControlCenterBinder extends Binder {

        /**
         * Acts on the service that returned this binder; calling it again re-creates the same
         * channel id and re-posts notification id 1, replacing the earlier notification.
         */
        public void onForegroundStarted() {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.control_center), NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(ControlCenterService.this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_menu_preferences)
                    .setContentTitle(getString(R.string.control_center))
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and every one of them reaches this same service.
        return new ControlCenterBinder();
    }
}
