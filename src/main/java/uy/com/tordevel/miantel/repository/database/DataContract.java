/*
 * Holds the content-provider contract for the app's local SQLite database: the authority, the URI
 * paths, the database file name, and one nested entry class per table with its table name, column
 * names, content URI and MIME types. Each entry implements BaseColumns, so the _ID column name
 * comes from the platform. The static builders append a row id to an entry's content URI. The
 * matching parsers read that id back from the second path segment, so a URI made by a builder can
 * be parsed by the same entry's parser.
 */
package uy.com.tordevel.miantel.repository.database;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class DataContract {
    /**
     * Authority shared by every content URI below and embedded in each MIME type string.
     */
    static final String CONTENT_AUTHORITY = "uy.com.tordevel.miantel.provider";

    static final String PATH_ACTIVITIES = "activities";
    static final String PATH_LOCALS = "locals";
    static final String PATH_ACTIVITIES_GROUP = "activity_groups";
    static final String PATH_NOTIFICATIONS = "notifications";
    /**
     * Root content URI built from the authority; each entry appends its own path segment to it.
     */
    private static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * File name that DataOpenHelper passes to SQLiteOpenHelper when it opens the database.
     */
    static final String DATABASE_NAME = "mi_tordevel.db";

    /**
     * Contract for the locals table, whose schema DataOpenHelper.onCreate builds from these column
     * names.
     */
    public static final class LocalsEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_LOCALS).build();

        /**
         * For example vnd.android.cursor.dir/uy.com.tordevel.miantel.provider/locals for the whole
         * table; the item type uses vnd.android.cursor.item instead.
         */
        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LOCALS;
        static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_LOCALS;

        static final String TABLE_NAME = "locals";
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_UY_STATE = "uy_state";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_ADDRESS = "address";
        public static final String COLUMN_PHONE_NUMBER = "phone_number";
        public static final String COLUMN_OPENING_HOURS = "opening_hours";
        public static final String COLUMN_ACTIVITY = "activity";
        public static final String COLUMN_WEB_RESERVATION_CODE = "web_reservation_code";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE = "longitude";

        static Uri buildLocalUri(long localId) {
            return ContentUris.withAppendedId(CONTENT_URI, localId);
        }

        /**
         * Reads path segment index 1, because index 0 is the table path, so locals/42 yields 42. A
         * URI without that segment throws IndexOutOfBoundsException, and a non-numeric segment
         * throws NumberFormatException.
         */
        static long getLocalIdFromUri(Uri uri) {
            return Long.parseLong(uri.getPathSegments().get(1));
        }
    }

    public static final class NotificationsEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_NOTIFICATIONS).build();
        /**
         * Public cap of 10 for callers; sortDescLimit accepts any count and does not apply this
         * value by itself.
         */
        public static final int MAX_NOTIFICATION = 10;

        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NOTIFICATIONS;
        static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_NOTIFICATIONS;

        public static final String TABLE_NAME = "notifications";

        public static final String COLUMN_MESSAGE = "message";
        static final String COLUMN_CONTENT = "content";
        public static final String COLUMN_DATE  = "date";
        public static final String COLUMN_ACTIVE = "active";

        public static Uri buildNotificationUri(long notificationId) {
            return ContentUris.withAppendedId(CONTENT_URI, notificationId);
        }

        static long getNotificationIdFromUri(Uri uri) {
            return Long.parseLong(uri.getPathSegments().get(1));
        }

        /**
         * Builds an ORDER BY value that also carries a LIMIT clause, for example sortDescLimit(10)
         * returns "date DESC limit 10". This only works where the string is placed after ORDER BY
         * at the end of the generated SQL, as the orderBy argument of SQLiteDatabase.query is.
         */
        public static String sortDescLimit(int maxReminderNotification) {
            String sqlString = "%s limit %s";

            return String.format(sqlString, (COLUMN_DATE + " DESC"), String.valueOf(maxReminderNotification));
        }

    }

    /**
     * Contract for the table linking activities to numeric group ids; its SQL declares no _ID
     * column even though the class implements BaseColumns.
     */
    public static final class ActivityGroupsEntry implements BaseColumns {
        static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_ACTIVITIES_GROUP).build();

        static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ACTIVITIES_GROUP;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ACTIVITIES_GROUP;

        /**
         * The URI path is activity_groups but the SQL table is activities_group, so the path
         * constant and the table name are not interchangeable.
         */
        static final String TABLE_NAME = "activities_group";

        static final String COLUMN_ACTIVITY_ID = "activity_id";
        static final String COLUMN_GROUP_ID = "group_id";

        static Uri buildActivityGroupUri(long activityGroupId) {
            return ContentUris.withAppendedId(CONTENT_URI, activityGroupId);
        }

        static long getActivityGroupIdFromUri(Uri uri) {
            return Long.parseLong(uri.getPathSegments().get(1));
        }

        /**
         * Appends the activities path after the group id, for example id 3 gives
         * .../activity_groups/3/activities; getActivityGroupIdFromUri still reads 3 from segment
         * 1.
         */
        public static Uri buildActivityGroupActivitiesUri(long activityGroupId) {
            Uri uri = ActivityGroupsEntry.buildActivityGroupUri(activityGroupId);
            return Uri.withAppendedPath(uri, PATH_ACTIVITIES);
        }

    }

    /**
     * Contract for the activities table, which DataOpenHelper seeds with named rows when the
     * database is created.
     */
    public static final class ActivitiesEntry implements BaseColumns {
        static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_ACTIVITIES).build();

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ACTIVITIES;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH_ACTIVITIES;

        static final String TABLE_NAME = "activities";

        public static final String COLUMN_NAME = "name";
        /**
         * Stored as INTEGER 0 or 1 in the seed rows; the column defaults to 0 when omitted.
         */
        static final String COLUMN_REQUIRES_RESERVATION = "requires_reservation";

        public static Uri buildActivityUri(long activityId) {
            return ContentUris.withAppendedId(CONTENT_URI, activityId);
        }

        public static long getActivityIdFromUri(Uri uri) {
            return Long.parseLong(uri.getPathSegments().get(1));
        }
    }
}
