package uy.com.tordevel.miantel.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Listens for broadcast and does updateServices actions
 */
public class NotifyBroadcast extends BroadcastReceiver {

    /**
     * Interface to handle the broadcast
     */
    public interface IUpdateServices {
        void updateServices(boolean forceCallApi);
    }

    /**
     * Action string receivers register for; senders must use it for this receiver to be called.
     */
    public static final String INTENT_FILTER = "filter_reload_broadcast";
    public static final String FORCE_CALL_API = "force_call_api";

    private IUpdateServices mListener;

    /**
     * Default constructor
     */
    public NotifyBroadcast() {
        // Default constructor
    }

    /**
     * Constructor with the listener to notify
     */
    public NotifyBroadcast(IUpdateServices listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or one without the FORCE_CALL_API extra counts as false.
        boolean forceCallApi = false;
        if (intent != null && intent.hasExtra(FORCE_CALL_API)) {
            forceCallApi = intent.getBooleanExtra(FORCE_CALL_API, false);
        }
        // Expects a listener from the one-argument constructor; the no-argument constructor leaves
        // mListener null.
        mListener.updateServices(forceCallApi);
    }
}
