/*
 * Holds a bill total as a currency string and a double amount, filled by Gson and passed between
 * Android components in a Parcel or through Java serialization.
 */
package uy.com.tordevel.miantel.repository.api.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillTotalAmount implements Serializable, Parcelable {

    public static final Creator<BillTotalAmount> CREATOR = new Creator<BillTotalAmount>() {
        @Override
        public BillTotalAmount createFromParcel(Parcel in) {
            return new BillTotalAmount(in);
        }

        @Override
        public BillTotalAmount[] newArray(int size) {
            return new BillTotalAmount[size];
        }
    };

    @SerializedName("currency")
    @Expose
    private String currency = null;
    @SerializedName("amount")
    @Expose
    private double amount;

    /**
     * Reads currency and then amount with readDouble, mirroring writeToParcel; a different order
     * or type on either side would corrupt both values.
     */
    protected BillTotalAmount(Parcel in) {
        currency = in.readString();
        amount = in.readDouble();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * The int argument widens to double on assignment, so 150 is stored as 150.0; this setter can
     * only store whole amounts, and fractional values arrive only through Gson or the Parcel.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currency);
        parcel.writeDouble(amount);
    }
}
