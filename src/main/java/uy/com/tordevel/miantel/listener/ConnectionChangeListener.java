/*
 * Watches connectivity broadcasts and turns them into two callbacks, lost and back, for a single
 * listener. startListening registers the receiver for connectivity changes and stopListening
 * removes it, so the calls must pair in that order. On each broadcast the current type is read
 * from the connectivity service. The lost flag remembers a drop, so the next working connection
 * reports its return.
 */
package uy.com.tordevel.miantel.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectionChangeListener extends BroadcastReceiver {

    private static final String TYPE_MOBILE = "MOBILE";
    private static final String TYPE_INTERNET = "INTERNET";
    private final Context mContext;
    private ConnectionType mCurrentConnectionType;
    private NetworkStateListener mNetworkStateListener;
    private boolean mListening;
    /**
     * Set on every broadcast that has neither wifi nor mobile, and cleared when one returns;
     * setLost lets callers set it directly.
     */
    private boolean mLost;

    public ConnectionChangeListener(final Context context, final NetworkStateListener listener){

        mContext = context;
        mNetworkStateListener = listener;

    }

    public boolean isListening(){
        return mListening;
    }

    public NetworkStateListener getNetworkStateListener() {
        return mNetworkStateListener;
    }

    public void setNetworkStateListener(ConnectionChangeListener.NetworkStateListener mNetworkStateListener) {
        this.mNetworkStateListener = mNetworkStateListener;
    }

    public boolean isLost() {
        return mLost;
    }

    public void setLost(boolean mLost) {
        this.mLost = mLost;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectionType connectionType = getConnectionType(context);

        // A broadcast that arrives with no listener set throws, so a listener must be attached
        // before registering.
        if(mNetworkStateListener == null) {
            throw new UnsupportedOperationException("You must provide a networklistener");
        }

        if (connectionType.equals(ConnectionType.MOBILE) || connectionType.equals(ConnectionType.WIFI)) {
            // Only a connection that follows a drop triggers onConnectionBack; a switch between
            // wifi and mobile without a drop just logs.
            if(mLost) {
                mLost = false;
                mNetworkStateListener.onConnectionBack();
            } else if(mCurrentConnectionType != null && !mCurrentConnectionType.equals(connectionType))
                Log.i("Conection", "Error de conexion");
            mCurrentConnectionType = connectionType;

        } else {
            // Runs on every broadcast while disconnected, so onConnectionLost can be called
            // several times in a row.
            mLost = true;
            mNetworkStateListener.onConnectionLost();
        }
    }

    public synchronized void startListening() {

        mListening = true;
        mContext.registerReceiver(this, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void stopListening() {
        mListening = false;
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // needs a prior startListening.
        mContext.unregisterReceiver(this);
    }

    private ConnectionType getConnectionType(final Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            // Returns on the first connected wifi or mobile entry in the array's order; any other
            // connected type, or none, gives NOT_CONNECTED. Example: a connected mobile entry
            // listed before a connected wifi entry yields MOBILE.
            for (NetworkInfo anInfo : info)
                if (anInfo.getTypeName().equalsIgnoreCase("WIFI") && anInfo.isConnected()) {
                    return ConnectionType.WIFI;
                } else if (anInfo.getTypeName().equalsIgnoreCase("MOBILE") && anInfo.isConnected()) {
                    return ConnectionType.MOBILE;
                }
        }
        return ConnectionType.NOT_CONNECTED;
    }

    public enum ConnectionType{
        WIFI, NOT_CONNECTED, MOBILE

    }

    public interface NetworkStateListener{
        void onConnectionLost();
        void onConnectionBack();
    }
}
