/*
 * Static helper that reads the device's ANDROID_ID from secure settings.
 */
package uy.com.tordevel.miantel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The ANDROID_ID of the device.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
