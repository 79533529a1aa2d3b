/*
 * Checks whether Google Play services can be used on this device and tells the user when it
 * cannot. A resolvable problem gets the library's error dialog, and any other problem gets a short
 * toast.
 */
package uy.com.tordevel.miantel.utils;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import uy.com.tordevel.miantel.R;

public class GooglePlayServicesUtils {
	public static final String TAG = "GooglePlayServices";
	/**
	 * Request code the error dialog uses when it starts the resolution activity, so the result
	 * comes back to the activity with this code.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(activity, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        R.string.google_play_services_error, Toast.LENGTH_SHORT).show();
            }
            // Both failure branches return false, and only ConnectionResult.SUCCESS returns true.
            return false;
        }
        return true;
    }
}
