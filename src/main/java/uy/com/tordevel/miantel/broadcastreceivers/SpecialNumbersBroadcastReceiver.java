/*
 * Turns a special-number transaction status broadcast into a local notification. onReceive reads
 * the status and phoneNumber extras. For RESOLVED, ERROR or REJECTED it picks a message string
 * with the phone number formatted in. When a message was picked, it hands NotificationHandler an
 * intent that opens MainActivity with the number attached. Any other status, or a missing one,
 * posts nothing.
 */
package uy.com.tordevel.miantel.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.notifications.NotificationHandler;
import uy.com.tordevel.miantel.ui.activities.MainActivity;

public class SpecialNumbersBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String transmitMethod = intent.getStringExtra("status");
        String contractNumber = intent.getStringExtra("phoneNumber");
        String message = null;
        // A null status skips the switch, since switching on a null String would throw.
        if (transmitMethod != null) {
            switch (transmitMethod) {
                case "RESOLVED":
                    //Transaction was successful
                    message = context.getString(R.string.notification_special_number_transaction_successful, contractNumber);
                    break;
                case "ERROR":
                    //Hubo un error
                    message = context.getString(R.string.notification_special_number_transaction_error, contractNumber);
                    break;
                case "REJECTED":
                    //Request was rejected
                    message = context.getString(R.string.notification_special_number_transaction_rejected, contractNumber);
                    break;
            }
            // The message stays null for any status other than the three cases, so those
            // broadcasts are dropped without a notification.
            if (message != null) {
                Intent intentToOpenApplication = new Intent(context, MainActivity.class);
                // Tags the intent with a uiClient value and puts the contract number under
                // forwardData.
                intentToOpenApplication.putExtra("uiClient", "FreeDestinationsActivity");
                intentToOpenApplication.putExtra("forwardData", contractNumber);
                // Starts MainActivity in a fresh task, clearing activities already in that task,
                // when the intent is used.
                intentToOpenApplication.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Every status passes the same notification id, 55.
                NotificationHandler.getInstance().buildLocalNotification(context, 55, message, intentToOpenApplication);
            }
        }
    }
}
