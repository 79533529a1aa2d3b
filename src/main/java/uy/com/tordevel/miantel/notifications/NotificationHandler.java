/*
 * Displays, stores and clears the app's notifications through one shared instance. A push message
 * goes through displayAndSaveNotification, which creates a random id and a tap intent to
 * MainActivity, then picks a builder by Android version. Both builders skip an empty body;
 * otherwise they insert the message into the notifications content provider and post it. Local
 * notifications use an id the caller chooses and are not saved. truncateHistory prunes stored rows
 * by date, and the topic methods subscribe the device to, or unsubscribe it from, the global
 * messaging topic.
 */
package uy.com.tordevel.miantel.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import java.security.SecureRandom;
import java.util.Date;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.DataContract;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.utils.RTManager;
import uy.com.tordevel.miantel.utils.StringUtils;

public class NotificationHandler {

    private final static String TAG = "NotificationHandler";

    private static NotificationHandler sInstance;

    private NotificationHandler() {}

    public static NotificationHandler getInstance(){
        if(sInstance == null){
            sInstance = new NotificationHandler();
        }

        return sInstance;
    }

    /**
     * Creates the single channel that every builder here names; its id string must match the one
     * the builders pass, or their notifications are not shown on Android 8 and later.
     */
    public void setNotificationsChannels(final Context context){

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel mNotificationChannel =
                new NotificationChannel(
                        context.getString(R.string.notification_channel_id),
                        context.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                );

        mNotificationChannel.setDescription(
                context.getString(R.string.notification_channel_description)
        );

        mNotificationManager.createNotificationChannel(mNotificationChannel);
    }

    public void displayAndSaveNotification(final Context context, final Pair<String, String> messages) {

        // A fresh random id per message keeps a new notification from replacing an earlier one,
        // since notify with an existing id overwrites it.
        final int uniqueInt = (new SecureRandom().nextInt());

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // These flags clear any activities above an existing MainActivity and deliver the intent
        // to it, rather than starting another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 and an identical intent give every push notification the same pending
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // Android 8 and later use the builder that sets the channel id and no large icon; older
        // versions get the large icon instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            buildNotificationOreo(context, uniqueInt, contentIntent, messages);
        } else {
            buildNotification(context, uniqueInt, contentIntent, messages);
        }
    }

    private void buildNotification(
            final Context context,
            final int uniqueId,
            final PendingIntent contentIntent,
            final Pair<String, String> messages
    ) {

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String title = messages.first;
        String message = messages.second;

        // Only a non-empty body is saved and shown; otherwise the method does nothing.
        if (StringUtils.isNotEmpty(message)) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    context,
                    context.getString(R.string.notification_channel_id)
            )
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentText(message)
                    .setTicker(message)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_icon))
                    .setAutoCancel(true);

            mBuilder.setContentIntent(contentIntent);

            // The row is inserted before notify, and it is stored even when the notification
            // manager is unavailable.
            saveNotification(context, message);

            if (mNotificationManager != null) {
                mNotificationManager.notify(uniqueId, mBuilder.build());
            }
        }
    }

    private  void  buildNotificationOreo(
            final Context context,
            final int uniqueInt,
            final PendingIntent contentIntent,
            final Pair<String, String> messages
    ) {

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        String title = messages.first;
        String message = messages.second;

        if (StringUtils.isNotEmpty(message)) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    context,
                    context.getString(R.string.notification_channel_id)
            )
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentText(message)
                    .setTicker(message)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setChannelId(context.getString(R.string.notification_channel_id))
                    .setAutoCancel(true);

            mBuilder.setContentIntent(contentIntent);

            saveNotification(context, message);

            if (mNotificationManager != null) {
                mNotificationManager.notify(uniqueInt, mBuilder.build());
            }
        }
    }

    /**
     * Posts without saving to history. The title is always the app name, and reusing a
     * notificationId replaces the earlier notification.
     */
    public void buildLocalNotification(
            final Context context,
            final int notificationId,
            final String message,
            final Intent intent
    ){

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The request code comes from the current time's hash, so calls at different times usually
        // get separate pending intents. When codes coincide, FLAG_UPDATE_CURRENT lets the later
        // intent's extras overwrite the earlier ones.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                ((new Date()).hashCode()),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(
                        context,
                        context.getString(R.string.notification_channel_id)
                )
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentText(message)
                        .setTicker(message)
                        .setSmallIcon(R.drawable.ic_notification_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_icon))
                        .setAutoCancel(true);

        mBuilder.setContentIntent(contentIntent);

        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Stores the message with the current time in epoch milliseconds, under the date column that
     * truncateHistory sorts on.
     */
    private void saveNotification(final Context context, final String message) {

        ContentValues values = new ContentValues();
        values.put("message", message);
        values.put("date", new Date().getTime());

        context.getContentResolver().insert(DataContract.NotificationsEntry.CONTENT_URI, values);
    }

    /**
     * maxEntries is the number of newest rows to keep; a negative count throws, and zero passes no
     * selection at all to delete.
     */
    public void truncateHistory(final ContentResolver contentResolver, final int maxEntries) {

        if (maxEntries < 0) {
            throw new IllegalArgumentException();
        }

        try {
            String WHERE = null;
            if (maxEntries > 0) {
                // keep only the newest maxEntries rows
                WHERE = String.format(
                        "_id IN (SELECT _id FROM %s ORDER BY %s DESC LIMIT -1 OFFSET %s)",
                        "notifications",
                        "date",
                        String.valueOf(maxEntries)
                );
            }

            // Example: with 60 stored rows and maxEntries 50, LIMIT -1 (no limit in SQLite) with
            // OFFSET 50 selects the 10 oldest ids by date, and those rows are deleted.
            contentResolver.delete(DataContract.NotificationsEntry.CONTENT_URI, WHERE, null);

        } catch (RuntimeException e) {
            // Runtime failures from the resolver or provider are logged and swallowed, so the
            // caller gets no signal that pruning failed.
            Log.e(TAG, "truncateHistory", e);
        }
    }

    public void dismissNotification(final Context context, final int notificationId){
        NotificationManager mNotificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancelling an id that is not currently shown has no effect.
        mNotificationManager.cancel(notificationId);
    }

    public void subscribeGlobalTopic(final Context context) {
        // The completion result is ignored; the callback only returns null.
        RTManager.INSTANCE.getMessaging().suscribeToTopic(context, "global", isComplete -> {
            return null;
        });
    }

    public void unsubscribeGlobalTopic(final Context context) {
        // Works like subscribeGlobalTopic for the same "global" topic, again ignoring the result.
        RTManager.INSTANCE.getMessaging().unsubscribeFromTopic(context, "global", isComplete -> {
            return null;
        });
    }
}
