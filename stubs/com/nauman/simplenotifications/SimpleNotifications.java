// Stand-in for the com.nauman.simplenotifications library, which the registry does not serve: it
// posts a real notification through NotificationManager (with its channel on Android 8 and up)
// whose tap opens the given activity.
package com.nauman.simplenotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

public class SimpleNotifications {

    public static void generateNotification(Context context, int id, String channelId, String channelName,
                                            String title, String text, int smallIcon, int largeIcon,
                                            Class<?> activity) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        PendingIntent tap = PendingIntent.getActivity(context, id, new Intent(context, activity),
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setContentIntent(tap)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
