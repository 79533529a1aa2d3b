/*
 * Wraps the app's default SharedPreferences in a lazily created singleton that reads and writes
 * fixed keys. It stores the splash settings, the messaging token, notification and migration
 * flags, the synced version, the saved style and benefit configuration, and the services migration
 * marker. The services migration marker is a flag plus a start time, judged against a 10 minute
 * window. Each setter applies its change asynchronously through apply().
 */
package uy.com.tordevel.miantel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import kotlin.Triple;
import uy.com.tordevel.core.utils.DateUtils;

public class SharedPreferencesController {

    /**
     * Created by the first getInstance call. Contexts passed in later calls are ignored.
     */
    private static SharedPreferencesController instance;
    private static final int SERVICES_MIGRATION_TIMEOUT = 10; //minutes

    private final SharedPreferences mPreferences;

    private SharedPreferencesController(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferencesController getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesController(context);
        }
        return instance;
    }

    public void saveSplashConfig(@Nullable String backgroundColorHEx, @Nullable String splashHyperlink) {
        // The two values are written through separate editors, each applied on its own.
        mPreferences.edit().putString("splashHyperlink", splashHyperlink).apply();
        mPreferences.edit().putString("splashBackgroundColor", backgroundColorHEx).apply();
    }

    public void saveFCMToken(@Nullable String token) {
        mPreferences.edit().putString("registration_id", token).apply();
    }

    public String getFCMToken() {
        // Returns "" when no token has been saved.
        return mPreferences.getString("registration_id", "");
    }

    public void enableNotifications() {
        mPreferences.edit().putBoolean("enable_notifications", true).apply();
    }

    public boolean isNotificationEnabled() {
        // Defaults to true, so notifications count as enabled even before enableNotifications has
        // been called.
        return mPreferences.getBoolean("enable_notifications", true);
    }

    public boolean getMigration() {
        return mPreferences.getBoolean("migration_status", false);
    }

    public void setMigration(boolean status) {
        mPreferences.edit().putBoolean("migration_status", status).apply();
    }

    public void setSyncedVersion(int versionCode) {
        mPreferences.edit().putInt("sync_version", versionCode).apply();
    }

    public int getSyncedVersion() {
        // Returns 0 when nothing has been saved.
        return mPreferences.getInt("sync_version", 0);
    }

    /**
     * True only while the flag is set and the minute difference from the stored start time is
     * under 10. When the time was never stored it reads as 0, so the check is made against that
     * default.
     */
    public boolean isServicesMigrationInProgress() {
        long calendarMS = System.currentTimeMillis();
        long migrationTime = getServicesMigrationTime();
        long minDiff = DateUtils.minuteDiff(migrationTime, calendarMS);

        // The comparisons here and in servicesMigrationExpired are both strict, so at exactly 10
        // minutes the migration is neither in progress nor expired.
        return getServicesMigrationInProgress() && minDiff < SERVICES_MIGRATION_TIMEOUT;
    }

    public boolean servicesMigrationExpired() {
        long calendarMS = System.currentTimeMillis();
        long migrationTime = getServicesMigrationTime();
        long minDiff = DateUtils.minuteDiff(migrationTime, calendarMS);

        return getServicesMigrationInProgress() && minDiff > SERVICES_MIGRATION_TIMEOUT;
    }

    public void setServicesMigrationInProgress(boolean inProgress) {
        mPreferences.edit().putBoolean("set_services_migration_in_progress", inProgress).apply();
    }

    public boolean getServicesMigrationInProgress() {
        return mPreferences.getBoolean("set_services_migration_in_progress", false);
    }

    public long getServicesMigrationTime() {
        return mPreferences.getLong("set_services_migration_time", 0);
    }

    /**
     * Stamps the current wall-clock time. The two checks above measure their elapsed minutes from
     * this value.
     */
    public void setServicesMigrationTime() {
        long calendarMS = System.currentTimeMillis();
        mPreferences.edit().putLong("set_services_migration_time", calendarMS).apply();
    }

    /**
     * Keeps the styling configuration JSON with the refresh date the server sent for it
     * ("date time") and the configuration version it was saved with.
     */
    public void saveLastStyleConfig(String configJson, String refreshDate, String version) {
        // All three keys go through one editor, so they are applied together.
        mPreferences.edit()
                .putString("last_style_config", configJson)
                .putString("last_style_config_refresh_date", refreshDate)
                .putString("last_style_config_version", version)
                .apply();
    }

    /**
     * The saved styling configuration JSON, and the date and the time of its refresh date, split at
     * the first space. Values not saved yet are null.
     */
    public Triple<String, String, String> getLastConfigurationWithRefreshDate() {
        String refreshDate = mPreferences.getString("last_style_config_refresh_date", null);
        // Without a space, the whole refresh date is returned as the date and the time stays null.
        // With a space, "a b" gives the date "a" and the time "b".
        String date = refreshDate;
        String time = null;
        if (refreshDate != null && refreshDate.contains(" ")) {
            date = refreshDate.substring(0, refreshDate.indexOf(' '));
            time = refreshDate.substring(refreshDate.indexOf(' ') + 1);
        }
        return new Triple<>(mPreferences.getString("last_style_config", null), date, time);
    }

    public void saveLastBenefitConfig(String benefitConfigJson) {
        mPreferences.edit().putString("last_benefit_config", benefitConfigJson).apply();
    }

    public String getLastBenefitConfig() {
        return mPreferences.getString("last_benefit_config", null);
    }

    public void setShowIntroLoginDialog(boolean show) {
        mPreferences.edit().putBoolean("show_intro_login_dialog", show).apply();
    }

    public void clearAll() {
        // Removes every key in the default preferences file, including the flags that default to
        // true or false when absent.
        mPreferences.edit().clear().apply();
    }
}
