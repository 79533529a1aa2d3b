/*
 * Small mobile service record with an id, alias and number that can pass between Android
 * components as a Parcelable. Two instances are equal when their ids match, but sorting orders
 * them by mobile number. Equal objects therefore need not compare as 0, and the reverse also
 * holds.
 */
package uy.com.tordevel.miantel.repository.api.model.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class SimpleMobileService implements Comparable<SimpleMobileService>, Parcelable {

    private String mId;
    private String mAlias;
    private String mMobileNumber;

    public SimpleMobileService() {

    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other would swap fields.
     */
    private SimpleMobileService(Parcel in) {

        mId = in.readString();
        mAlias = in.readString();
        mMobileNumber = in.readString();

    }

    public SimpleMobileService(String mId, String mAlias, String mMobileNumber) {

        this.mId = mId;
        this.mAlias = mAlias;
        this.mMobileNumber = mMobileNumber;

    }

    public String getId() {

        return mId;

    }

    public void setId(String id) {

        this.mId = id;

    }

    public String getAlias() {

        return mAlias;

    }

    public void setAlias(final String alias) {

        this.mAlias = alias;

    }

    public String getMobileNumber() {

        return mMobileNumber;

    }

    public void setMobileNumber(final String mobileNumber) {

        this.mMobileNumber = mobileNumber;

    }

    @Override
    public boolean equals(Object obj) {

        // instanceof already rejects null, but the receiver's mId must be non-null or this throws.
        return ObjectsUtils.nonNull(obj) && obj instanceof SimpleMobileService && this.mId.equals(((SimpleMobileService) obj).mId);

    }

    @Override
    public int hashCode() {

        // Throws NullPointerException when mId is null.
        return mId.hashCode();

    }

    @Override
    public int compareTo(SimpleMobileService completeServicesCompareTo) {

        // Plain lexicographic String order of the numbers, so "0991" sorts before "099123".
        return mMobileNumber.compareTo(completeServicesCompareTo.mMobileNumber);

    }

    @Override
    public int describeContents() {

        // Zero because the parcel carries only strings and no file descriptors.
        return 0;

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(mId);
        parcel.writeString(mAlias);
        parcel.writeString(mMobileNumber);

    }

    /**
     * Required by Parcelable to rebuild single instances and arrays; newArray returns slots filled
     * with null.
     */
    public static final Creator<SimpleMobileService> CREATOR = new Creator<SimpleMobileService>() {

        @Override
        public SimpleMobileService createFromParcel(Parcel in) {

            return new SimpleMobileService(in);

        }

        @Override
        public SimpleMobileService[] newArray(int size) {

            return new SimpleMobileService[size];

        }

    };

}
