/*
 * Maps a message with an optional date and an active flag between a Cursor and ContentValues. The
 * date is stored as epoch milliseconds, and the flag is read back by comparing the stored value
 * with 1.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

public class Notification {
    private Long mId;
    private String mMessage;
    private Date mDate;
    private boolean mActive;

    public Notification() {

    }

    public Notification(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndex("_id"));
        mMessage = cursor.getString(cursor.getColumnIndex("message"));
        long dateInMillis = cursor.getLong(cursor.getColumnIndex("date"));
        // A stored 0 is read as no date, leaving mDate null; toContentValues mirrors this by
        // omitting the date column when mDate is null.
        if (dateInMillis != 0) {
            mDate = new Date(dateInMillis);
        }
        mActive = cursor.getLong(cursor.getColumnIndex("active")) == 1 ? true : false;
    }

    /**
     * The _id column is not written; the id comes only from the cursor or setId.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("message", mMessage);
        if (mDate != null) {
            values.put("date", mDate.getTime());
        }
        values.put("active", mActive);
        return values;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        mActive = active;
    }
}
