/*
 * Relays a refresh broadcast to a listener. onReceive calls onRefreshView only when the intent
 * carries UPDATE_VIEW set to true. A missing extra, a false value or a null intent does nothing.
 */
package uy.com.tordevel.miantel.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateNotificationBroadcast extends BroadcastReceiver {

    public interface IRefreshNotification {
        void onRefreshView();
    }

    public static final String INTENT_FILTER = "filter_refresh_broadcast";
    public static final String UPDATE_VIEW = "update_view";

    /**
     * Set only by the one-argument constructor; the default constructor leaves it null.
     */
    private IRefreshNotification mListener;

    public UpdateNotificationBroadcast() {
        //Default constructor
    }

    public UpdateNotificationBroadcast(IRefreshNotification mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean refreshView = false;
        if (intent != null && intent.hasExtra(UPDATE_VIEW)) {
            refreshView = intent.getBooleanExtra(UPDATE_VIEW, false);
        }

        if (refreshView) {
            mListener.onRefreshView();
        }
    }
}
