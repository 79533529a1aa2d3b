/*
 * Creates, opens and rebuilds the SQLite database described by DataContract through the
 * SQLiteOpenHelper lifecycle. On creation it builds the notifications, locals, activities and
 * activities_group tables, then seeds activities with a fixed list of named services, each linked
 * to a set of numeric group ids. Opening a writable database turns on foreign-key enforcement,
 * which the activity_id reference in activities_group relies on. Any version change, upward or
 * downward, rewinds the session's last service update, drops all four tables and recreates them,
 * so every stored row is discarded.
 */
package uy.com.tordevel.miantel.repository.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;

/**
 * Package-private, so only code in the database package can open the database through this helper.
 */
class DataOpenHelper extends SQLiteOpenHelper {

    private static final String TAG = "DataOpenHelper";

    /**
     * Application context rather than the caller's, so the long-lived helper does not keep an
     * Activity alive; it is used for seed names and SessionHandler.
     */
    private final Context mContext;

    /**
     * Changing this number in either direction makes SQLiteOpenHelper call onUpgrade or
     * onDowngrade, and both of them wipe and rebuild every table.
     */
    private static final int DATABASE_VERSION = 19;

    public DataOpenHelper(Context context) {
        super(context, DataContract.DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context.getApplicationContext();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // active defaults to 1 and date is stored as an INTEGER, so inserts may omit active but
        // must supply message and date.
        final String SQL_CREATE_NOTIFICATIONS_TABLE = "CREATE TABLE " + DataContract.NotificationsEntry.TABLE_NAME + " ( " +
                DataContract.NotificationsEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                DataContract.NotificationsEntry.COLUMN_MESSAGE + " TEXT NOT NULL, " +
                DataContract.NotificationsEntry.COLUMN_CONTENT + " TEXT, " +
                DataContract.NotificationsEntry.COLUMN_DATE + " INTEGER NOT NULL, " +
                DataContract.NotificationsEntry.COLUMN_ACTIVE + " INTEGER NOT NULL DEFAULT 1" + ");";

        // Only uy_state, activity and web_reservation_code may be null; every other locals column
        // must be supplied on insert.
        final String SQL_CREATE_LOCALS_TABLE = "CREATE TABLE " + DataContract.LocalsEntry.TABLE_NAME + " ( " +
                DataContract.LocalsEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                DataContract.LocalsEntry.COLUMN_CODE + " TEXT NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_UY_STATE + " TEXT, " +
                DataContract.LocalsEntry.COLUMN_NAME + " TEXT NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_ADDRESS + " TEXT NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_PHONE_NUMBER + " TEXT NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_OPENING_HOURS + " TEXT NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_ACTIVITY + " INTEGER, " +
                DataContract.LocalsEntry.COLUMN_WEB_RESERVATION_CODE + " TEXT, " +
                DataContract.LocalsEntry.COLUMN_LATITUDE + " INTEGER NOT NULL, " +
                DataContract.LocalsEntry.COLUMN_LONGITUDE + " INTEGER NOT NULL" + ");";

        // requires_reservation defaults to 0 when an insert omits it.
        final String SQL_CREATE_ACTIVITIES_TABLE = "CREATE TABLE " + DataContract.ActivitiesEntry.TABLE_NAME + " ( " +
                DataContract.ActivitiesEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                DataContract.ActivitiesEntry.COLUMN_NAME + " TEXT NOT NULL, " +
                DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION + " INTEGER NOT NULL DEFAULT 0" + ");";

        // Has no primary key or unique constraint, so a repeated activity and group pair is stored
        // as a separate row. While foreign keys are on, activity_id must match an existing
        // activities _ID.
        final String SQL_CREATE_ACTIVITIES_GROUP_TABLE = "CREATE TABLE " + DataContract.ActivityGroupsEntry.TABLE_NAME + " ( " +
                DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID + " INTEGER NOT NULL, " +
                DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID + " INTEGER NOT NULL, " +
                "FOREIGN KEY (" + DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID + ") REFERENCES " +
                DataContract.ActivitiesEntry.TABLE_NAME + "(" + DataContract.ActivitiesEntry._ID + ")" + ");";

        db.execSQL(SQL_CREATE_NOTIFICATIONS_TABLE);
        db.execSQL(SQL_CREATE_LOCALS_TABLE);
        db.execSQL(SQL_CREATE_ACTIVITIES_TABLE);
        db.execSQL(SQL_CREATE_ACTIVITIES_GROUP_TABLE);

        // Seeding runs inside the transaction that SQLiteOpenHelper opens for onCreate, so a
        // failure here rolls back the table creation too.
        insertLocalActivities(db);
    }

    /**
     * Inserts each named activity, then one activities_group row per group id, using the row id
     * that insert returned. Both ContentValues objects are reused across blocks, and each put
     * replaces the previous value, so every block sets name, requires_reservation and activity_id
     * again. In total it writes eleven activities and 114 group rows, for example nine rows for
     * the first activity.
     */
    private void insertLocalActivities(SQLiteDatabase db) {
        // Bill payment groups
        ContentValues values = new ContentValues();
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_bill_payment));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        // Row id of the new activity; every group row in this block points at it.
        long activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);

        ContentValues valuesGroups = new ContentValues();
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        // Nine group ids, so this block writes nine activities_group rows that share the same
        // activity_id.
        int[] groups = {1, 2, 3, 5, 7, 8, 10, 11, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Bill detail delivery groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_bill_detail_delivery));
        // Rewritten in each block because values still holds the previous block's flag.
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        // Replaces the previous activity_id so the following group rows reference this activity
        // and not the one before it.
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 2, 7, 8, 10, 11, 12};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Credit card accepted groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_credit_card_accepted));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        // All fourteen ids, 1 through 14.
        groups = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Service recharge groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_service_recharge));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Fax delivery and reception groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_fax_delivery_and_reception));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 2, 4, 7, 8, 10, 11, 12, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Telegram delivery groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_telegram_delivery));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 0);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 2, 4, 7, 8, 10, 11, 12, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Data services sale groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_data_services_sale));
        // From this block on, activities are flagged 1, requiring a reservation, unlike the six
        // before them.
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 1);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 3, 4, 5, 6, 8, 9, 10, 11, 13, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Mobile services sale groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_mobile_services_sale));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 1);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        // Thirteen ids; only 7 is left out of the range 1 through 14.
        groups = new int[] {1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Telephone services sale groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_telephone_services_sale));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 1);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 3, 4, 5, 6, 8, 9, 10, 11, 13, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Financing groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_financing));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 1);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        groups = new int[] {1, 2, 3, 5, 6, 8, 9, 10, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }

        // Service suppression groups
        values.put(DataContract.ActivitiesEntry.COLUMN_NAME, mContext.getString(R.string.activity_service_suppression));
        values.put(DataContract.ActivitiesEntry.COLUMN_REQUIRES_RESERVATION, 1);
        activityId = db.insert(DataContract.ActivitiesEntry.TABLE_NAME, null, values);
        valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_ACTIVITY_ID, activityId);
        // Eight ids, the smallest set of all eleven activities.
        groups = new int[] {1, 2, 3, 5, 6, 8, 10, 14};
        for(int groupId: groups) {
            valuesGroups.put(DataContract.ActivityGroupsEntry.COLUMN_GROUP_ID, groupId);
            db.insert(DataContract.ActivityGroupsEntry.TABLE_NAME, null, valuesGroups);
        }
    }

    /**
     * Ignores oldVersion and newVersion and migrates nothing: any version change drops all four
     * tables and reseeds them through onCreate. Before the drops, it rewinds the session's stored
     * last service update to a fixed point in the past.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set with this overload leaves seconds and milliseconds at the current time's
        // values, so the stored moment can differ by up to a minute between runs.
        calendar.set(2018, Calendar.JANUARY, 1, 0, 0);
        Log.d(TAG, "last service update reseted");
        // SessionHandler is reached through its Kotlin Companion and is given the application
        // context held by this helper.
        SessionHandler.Companion
                .getInstance(mContext)
                .setLastServiceUpdate(calendar.getTime());
        // Drops the table that references activities before activities itself, so the order stays
        // valid even if foreign-key enforcement is active.
        db.execSQL("DROP TABLE IF EXISTS " + DataContract.ActivityGroupsEntry.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DataContract.ActivitiesEntry.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DataContract.NotificationsEntry.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DataContract.LocalsEntry.TABLE_NAME);
        // Recreates the tables and reseeds activities inside the same transaction that
        // SQLiteOpenHelper opened for the upgrade.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Without this override SQLiteOpenHelper throws when the stored version is higher;
        // delegating to onUpgrade instead wipes and rebuilds, for example when moving from version
        // 19 down to 18.
        onUpgrade(db, oldVersion, newVersion);
    }
}
