/*
 * Compares the installed app version name with the mandatory and suggested versions read from the
 * dynamic configuration, to decide whether an update is forced or only suggested. Version names
 * are compared segment by segment as integers. It also reads the version code, checks the stored
 * synced version, and checks the major version of another installed package.
 */
package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;

public class VersionUtils {
    private static final String TAG = "VersionUtils";

    /**
     * Any exception, such as a missing configuration or package, is logged and yields false.
     */
    public static boolean shouldForceApkUpdate(Context context) {
        boolean forceUpgrade = false;
        try {
            String strVersionMandatory =
                    DynConfig.Companion.getInstance().mandatoryVersion();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            if (versionCompare(version, strVersionMandatory) < 0) {
                forceUpgrade = true;
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error processing mandatory version", ex);
        }
        return forceUpgrade;
    }

    public static boolean shouldSuggestApkUpdate(Context context) {
        boolean upgradeAvailable = false;
        try {
            String strLatestVersion =
                    DynConfig.Companion.getInstance().suggestedVersion();
            // When no suggested version is configured, no update is suggested.
            if (strLatestVersion != null) {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String version = pInfo.versionName;
                if (versionCompare(version, strLatestVersion) < 0) {
                    upgradeAvailable = true;
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error processing suggested version", ex);
        }
        return upgradeAvailable;
    }

    /**
     * Returns -1, 0 or 1. Null input counts as equal. Equal leading segments are skipped, then the
     * first differing pair is compared as integers, so "1.2.10" is greater than "1.2.9".
     */
    private static int versionCompare(String str1, String str2) {
        if(str1 == null || str2 == null) {
            return 0;
        }
        int result = 0;
        try {
            String[] vals1 = str1.split("\\.");
            String[] vals2 = str2.split("\\.");
            int i = 0;
            // set index to first non-equal ordinal or length of shortest version string
            while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
                i++;
            }
            // compare first non-equal ordinal number
            if (i < vals1.length && i < vals2.length) {
                int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
                // A segment that is not an integer makes Integer.valueOf throw. The catch below
                // logs it and leaves the result at 0, so neither update check fires.
                result = Integer.signum(diff);
            } else {
                // the strings are equal or one string is a substring of the other
                // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
                result = Integer.signum(vals1.length - vals2.length);
            }
        }catch (Exception ex) {
            Log.e(TAG, "Error comparing versions " + str1 + " and " + str2, ex);
        }
        return result;
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Only this package's own name is looked up here, and a failed lookup is rethrown as
            // an unchecked exception.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static boolean isVersionSynced(Context context) {
        // True only when the stored value equals 141. The stored default of 0 gives false.
        return SharedPreferencesController.getInstance(context).getSyncedVersion() == 141;
    }

    public static boolean isPackageSupported(Context context, String packageName, int versionToCheck) {
        // Starts as true, so a package that is not installed or has an unparsable version name is
        // reported as supported.
        boolean enabled = true;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pInfo != null) {
                // Only the part before the first dot is compared, so "12.3.1" checked against 12
                // gives true.
                int currentVersion = Integer.parseInt(pInfo.versionName.split("\\.")[0]);
                enabled = currentVersion >= versionToCheck;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return enabled;
    }

}
