/*
 * Maps one location row, with name, address, phone, opening hours, activity group, reservation
 * code and coordinates, between a Cursor and ContentValues. The column names read in the Cursor
 * constructor must match those written by toContentValues for a row to survive a round trip.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.content.ContentValues;
import android.database.Cursor;

public class Local {
    private Long mId;
    private String mCode;
    private String mUYState;
    private String mName;
    private String mAddress;
    private String mPhoneNumber;
    private String mOpeningHours;
    private Long mActivityGroup;
    private String mWebReservationCode;
    /**
     * Boxed Doubles; a Local made with the no-argument constructor keeps them null until set, and
     * toContentValues then writes nulls.
     */
    private Double mLatitude;
    private Double mLongitude;

    /**
     * Leaves every field null; callers fill it through setters before calling toContentValues.
     */
    public Local() {

    }

    /**
     * Numeric columns are read as primitives and boxed, so after this constructor mId,
     * mActivityGroup, mLatitude and mLongitude are never null.
     */
    public Local(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndex("_id"));
        mCode = cursor.getString(cursor.getColumnIndex("code"));
        mUYState = cursor.getString(cursor.getColumnIndex("uy_state"));
        mName = cursor.getString(cursor.getColumnIndex("name"));
        mAddress = cursor.getString(cursor.getColumnIndex("address"));
        mPhoneNumber = cursor.getString(cursor.getColumnIndex("phone_number"));
        mOpeningHours = cursor.getString(cursor.getColumnIndex("opening_hours"));
        // The activity column fills mActivityGroup; renaming either side breaks the round trip
        // through toContentValues.
        mActivityGroup = cursor.getLong(cursor.getColumnIndex("activity"));
        mWebReservationCode = cursor.getString(cursor.getColumnIndex("web_reservation_code"));
        mLatitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        mLongitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
    }

    /**
     * Leaves out _id, so the row id is not part of the written values; null fields are written as
     * nulls rather than skipped.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("code", mCode);
        values.put("uy_state", mUYState);
        values.put("name", mName);
        values.put("address", mAddress);
        values.put("phone_number", mPhoneNumber);
        values.put("opening_hours", mOpeningHours);
        values.put("activity", mActivityGroup);
        values.put("web_reservation_code", mWebReservationCode);
        values.put("latitude", mLatitude);
        values.put("longitude", mLongitude);
        return values;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getUYState() {
        return mUYState;
    }

    public void setUYState(String UYState) {
        mUYState = UYState;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public String getOpeningHours() {
        return mOpeningHours;
    }

    public void setOpeningHours(String openingHours) {
        mOpeningHours = openingHours;
    }

    public Long getActivityGroup() {
        return mActivityGroup;
    }

    public void setActivityGroup(Long activityGroup) {
        mActivityGroup = activityGroup;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    /**
     * Set only from the cursor or setId, since toContentValues never writes it.
     */
    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getWebReservationCode() {
        return mWebReservationCode;
    }

    public void setWebReservationCode(String webReservationCode) {
        mWebReservationCode = webReservationCode;
    }
}
