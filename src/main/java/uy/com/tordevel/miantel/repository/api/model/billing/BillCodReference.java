/*
 * Holds a code type and code value pair that Gson reads from JSON and that can move between
 * Android components in a Parcel or through Java serialization. The Parcel constructor and
 * writeToParcel must handle the two strings in the same order, codType first and then codValue.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillCodReference implements Serializable, Parcelable {

    /**
     * Parcelable factory that the Android framework finds by this exact field name when it
     * rebuilds instances from a Parcel.
     */
    public static final Creator<BillCodReference> CREATOR = new Creator<BillCodReference>() {
        @Override
        public BillCodReference createFromParcel(Parcel in) {
            return new BillCodReference(in);
        }

        @Override
        public BillCodReference[] newArray(int size) {
            return new BillCodReference[size];
        }
    };

    @SerializedName("codType")
    @Expose
    private String codType;
    @SerializedName("codValue")
    @Expose
    private String codValue;

    protected BillCodReference(Parcel in) {
        codType = in.readString();
        codValue = in.readString();
    }

    public String getCodType() {
        return codType;
    }

    public void setCodType(String codType) {
        this.codType = codType;
    }

    public String getCodValue() {
        return codValue;
    }

    public void setCodValue(String codValue) {
        this.codValue = codValue;
    }

    /**
     * Returns 0 because neither field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(codType);
        parcel.writeString(codValue);
    }
}
