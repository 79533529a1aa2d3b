/*
 * Receives push messages and tokens from Firebase. Each message becomes a displayed and stored
 * notification through NotificationHandler, followed by a broadcast limited to this app's package.
 * Each new token is saved in preferences.
 */
package uy.com.tordevel.miantel.notifications;

import android.content.Intent;
import android.util.Pair;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.broadcastreceivers.UpdateNotificationBroadcast;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;

public class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Runs before the broadcast, so the saved row already exists when receivers refresh; the
        // broadcast is sent even when nothing was shown.
        NotificationHandler.getInstance().displayAndSaveNotification(this, getTitleAndBody(remoteMessage));
        // An open notifications list shows the new row.
        sendBroadcast(new Intent(UpdateNotificationBroadcast.INTENT_FILTER)
                .putExtra(UpdateNotificationBroadcast.UPDATE_VIEW, true).setPackage(getPackageName()));
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        if (s != null) {
            SharedPreferencesController.getInstance(this).saveFCMToken(s);
        }
    }

    /**
     * The title falls back to the app name when absent. The body stays null when absent, and the
     * builders then show and save nothing.
     */
    private Pair<String, String> getTitleAndBody(final RemoteMessage remoteMessage){
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = getString(R.string.app_name);
        String body = null;

        if(ObjectsUtils.nonNull(notification)){

            if(ObjectsUtils.nonNull(notification.getTitle())){
                title = notification.getTitle();
            }

            if(ObjectsUtils.nonNull(notification.getBody())){
                body = notification.getBody();
            }
        }

        return Pair.create(title, body);
    }
}
