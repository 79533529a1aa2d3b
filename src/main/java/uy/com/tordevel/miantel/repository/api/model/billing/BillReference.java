/*
 * Carries a bill id and a link read from the JSON keys billId and href, and can travel in a Parcel
 * or through Java serialization.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillReference implements Serializable, Parcelable {

    public static final Creator<BillReference> CREATOR = new Creator<BillReference>() {
        @Override
        public BillReference createFromParcel(Parcel in) {
            return new BillReference(in);
        }

        @Override
        public BillReference[] newArray(int size) {
            return new BillReference[size];
        }
    };

    /**
     * Package-private and without accessors in this class; the JSON key billId lands in the field
     * named id.
     */
    @SuppressWarnings("unused")
    @SerializedName("billId")
    String id;

    @SuppressWarnings("unused")
    @SerializedName("href")
    String href;

    /**
     * Reads id before href, the same order writeToParcel writes them; swapping either side would
     * mix up the two values.
     */
    protected BillReference(Parcel in) {
        id = in.readString();
        href = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
