/*
 * Exposes the app's SQLite tables "notifications" and "locals", plus a join of "activities_group"
 * with "activities", to other components through content URIs under the
 * uy.com.tordevel.miantel.provider authority. A UriMatcher turns each incoming URI into an integer
 * code, and every operation switches on that code to pick the table and the row filter before
 * calling the SQLiteDatabase obtained from DataOpenHelper. onCreate must run before any other
 * method, since it creates both the helper and the matcher that all operations share. Directory
 * URIs use the caller's selection, item URIs filter on the numeric id in the last path segment,
 * and a code an operation does not handle throws UnsupportedOperationException.
 */
package uy.com.tordevel.miantel.repository.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

/**
 * ContentProvider class for content URIs
 */
public class DataProvider extends ContentProvider {

    private final String TAG = "DataProvider";

    /**
     * Match codes come in pairs per table: the x00 code is the whole table and the x01 code is a
     * single row.
     */
    private static final int NOTIFICATIONS_DIR = 100;
    private static final int NOTIFICATIONS_ITEM = 101;

    private static final int LOCALS_DIR = 200;
    private static final int LOCALS_ITEM = 201;

    private static final int ACTIVITY_GROUPS_ACTIVITIES_DIR = 300;

    private DataOpenHelper mOpenHelper;
    private UriMatcher mUriMatcher;

    /**
     * "#" matches only a numeric segment, so "notifications/42" yields NOTIFICATIONS_ITEM, while
     * "notifications/abc" yields NO_MATCH and reaches the default branch of each switch.
     */
    private static UriMatcher buildUriMatcher() {

        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        matcher.addURI("uy.com.tordevel.miantel.provider", "notifications", NOTIFICATIONS_DIR);
        matcher.addURI("uy.com.tordevel.miantel.provider", "notifications/#", NOTIFICATIONS_ITEM);

        matcher.addURI("uy.com.tordevel.miantel.provider", "locals", LOCALS_DIR);
        matcher.addURI("uy.com.tordevel.miantel.provider", "locals/#", LOCALS_ITEM);

        // The group id sits in the middle segment, so "activity_groups/7/activities" matches with
        // group 7.
        matcher.addURI("uy.com.tordevel.miantel.provider", "activity_groups/#/activities", ACTIVITY_GROUPS_ACTIVITIES_DIR);

        return matcher;
    }

    /**
     * Returning true reports a successful load. The helper is only constructed here, and the
     * database is opened lazily by the first get*Database call.
     */
    @Override
    public boolean onCreate() {

        mOpenHelper = new DataOpenHelper(getContext());
        mUriMatcher = buildUriMatcher();

        return true;
    }

    @Override
    public String getType(Uri uri) {

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_DIR:
                return "vnd.android.cursor.dir/uy.com.tordevel.miantel.provider/notifications";

            case NOTIFICATIONS_ITEM:
                return "vnd.android.cursor.item/uy.com.tordevel.miantel.provider/notifications";

            case LOCALS_DIR:
                return "vnd.android.cursor.dir/uy.com.tordevel.miantel.provider/locals";

            case LOCALS_ITEM:
                return "vnd.android.cursor.item/uy.com.tordevel.miantel.provider/locals";

            case ACTIVITY_GROUPS_ACTIVITIES_DIR:
                return "vnd.android.cursor.dir/uy.com.tordevel.miantel.provider/activity_groups";

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public int delete(Uri uri, String whereClause, String[] whereArgs) {

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        int rowsDeleted;

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_DIR:
                rowsDeleted = db.delete("notifications", whereClause, whereArgs);

                break;

            // For "notifications/42" the caller's whereClause and whereArgs are ignored and only
            // the row with _id "42" is deleted.
            case NOTIFICATIONS_ITEM:
                rowsDeleted = db.delete(
                        "notifications",
                        "_id = ?",
                        new String[]{String.valueOf(uri.getLastPathSegment())});

                break;

            case LOCALS_DIR:
                rowsDeleted = db.delete("locals", whereClause, whereArgs);

                break;

            case LOCALS_ITEM:
                rowsDeleted = db.delete(
                        "locals",
                        "_id = ?",
                        new String[]{String.valueOf(uri.getLastPathSegment())});

                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        return rowsDeleted;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        Uri result;

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_DIR:
                long notificationId = db.insert("notifications", null, values);

                // SQLiteDatabase.insert returns -1 on failure, so any non-positive id is turned
                // into an SQLException for the caller.
                if (notificationId > 0)
                    result = DataContract.NotificationsEntry.buildNotificationUri(notificationId);
                else
                    throw new SQLException("Failed to insert row into " + uri);

                break;

            case LOCALS_DIR:
                long localId = db.insert("locals", null, values);

                if (localId > 0)
                    result = DataContract.LocalsEntry.buildLocalUri(localId);
                else
                    throw new SQLException("Failed to insert row into " + uri);

                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        int rowsInserted = 0;

        String table;

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_DIR:
                table = "notifications";
                break;

            case LOCALS_DIR:
                table = "locals";
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        db.beginTransaction();

        try {
            for (ContentValues contentValues : values) {
                // insertOrThrow already throws on a constraint error, and the id check
                // additionally rejects a non-positive id.
                if (db.insertOrThrow(table, null, contentValues) <= 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
            }

            // This line is reached only if every row went in, so the count is set only for a
            // committed batch.
            db.setTransactionSuccessful();

            rowsInserted = values.length;

            // Observers are notified only after the whole batch succeeds. An empty array still
            // commits, returns 0 and notifies.
            if (getContext() != null)
                getContext().getContentResolver().notifyChange(uri, null);
        } catch (SQLException e) {
            Log.d(getClass().getName(), e.getMessage());
        } finally {
            // endTransaction must run on every path. It commits only if setTransactionSuccessful
            // was called and otherwise rolls back.
            db.endTransaction();
        }

        return rowsInserted;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        final SQLiteDatabase db = mOpenHelper.getReadableDatabase();

        Cursor result;

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_DIR:
                result = db.query(
                        "notifications",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder);

                break;

            // The id is parsed from the URI by DataContract, and the caller's selection and
            // selectionArgs are replaced by it, while sortOrder is still applied.
            case NOTIFICATIONS_ITEM:
                result = db.query(
                        "notifications",
                        projection,
                        "notifications._id = ?",
                        new String[]{String.valueOf(DataContract.NotificationsEntry.getNotificationIdFromUri(uri))},
                        null,
                        null,
                        sortOrder);

                break;

            case LOCALS_DIR:
                result = db.query(
                        "locals",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder);

                break;

            case LOCALS_ITEM:
                result = db.query(
                        "locals",
                        projection,
                        "locals._id = ?",
                        new String[]{String.valueOf(DataContract.LocalsEntry.getLocalIdFromUri(uri))},
                        null,
                        null,
                        sortOrder);

                break;

            case ACTIVITY_GROUPS_ACTIVITIES_DIR:
                // Listing two tables yields an implicit join. The WHERE clause keeps only the
                // activities whose _id is linked to the requested group, e.g. group_id = 7 for
                // "activity_groups/7/activities".
                result = db.query(
                        "activities_group,activities",
                        projection,
                        "activities_group.group_id = ? AND " +
                                "activities_group.activity_id = activities._id",
                        new String[]{String.valueOf(DataContract.ActivityGroupsEntry.getActivityGroupIdFromUri(uri))},
                        null,
                        null,
                        sortOrder);

                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // Registers the cursor to watch this URI, so a notifyChange on it (as bulkInsert sends)
        // tells loaders to re-query.
        if (getContext() != null)
            result.setNotificationUri(getContext().getContentResolver(), uri);

        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();

        int rowsUpdated;

        switch (mUriMatcher.match(uri)) {

            case NOTIFICATIONS_ITEM:
                rowsUpdated = db.update("notifications", values,
                        "_id=?", new String[]{uri.getLastPathSegment()});

                break;

            case LOCALS_ITEM:
                rowsUpdated = db.update("locals", values,
                        "_id=?", new String[]{uri.getLastPathSegment()});

                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        return rowsUpdated;
    }
}
