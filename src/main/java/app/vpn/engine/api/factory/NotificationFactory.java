/*
 * Builds the ongoing, low-importance status notification. On Android O and later it first
 * registers the channel, titles the notification with the app label and the state name, and shows
 * the formatted received and sent byte counts.
 */
package app.vpn.engine.api.factory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.vpn.engine.ByteFormat;
import app.vpn.engine.api.VpnConnection.ConnectionState;

/** Makes the foreground notification of VpnStatusService: the state, and the bytes received and sent. */
public class NotificationFactory {
    public static final String CHANNEL_ID = "vpn_status";

    public Notification createNotification(Context context, ConnectionState state, long inBytes, long outBytes,
                                           long inPackets, long outPackets) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel with an id that already exists does not make a duplicate, so
            // running this on every update is fine; the app label is the channel's visible name.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
        }
        // The ongoing flag keeps the user from swiping the notification away, and alerting only
        // once keeps the repeated byte-count updates silent.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(appName + " · " + state.name())
                .setContentText("↓ " + ByteFormat.format(inBytes, false, context.getResources())
                        + "   ↑ " + ByteFormat.format(outBytes, false, context.getResources()))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
