/*
 * Holds a bill's total amount and total taxes as two BillTotalAmount values passed through a
 * Parcel. getAmount and getCurrency read only the total amount, and give 0 and an empty string
 * when it is absent.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import uy.com.tordevel.miantel.repository.api.model.billing.BillTotalAmount;

public class AmountResume implements Serializable, Parcelable {

    BillTotalAmount totalAmount;
    BillTotalAmount totalTaxes;

    /**
     * Reads the two values in the same order that writeToParcel writes them, so swapping either
     * side would put the taxes into totalAmount.
     */
    protected AmountResume(Parcel in) {
        totalAmount = in.readParcelable(BillTotalAmount.class.getClassLoader());
        totalTaxes = in.readParcelable(BillTotalAmount.class.getClassLoader());
    }

    public static final Creator<AmountResume> CREATOR = new Creator<AmountResume>() {
        @Override
        public AmountResume createFromParcel(Parcel in) {
            return new AmountResume(in);
        }

        @Override
        public AmountResume[] newArray(int size) {
            return new AmountResume[size];
        }
    };

    public double getAmount(){
        return totalAmount != null ? totalAmount.getAmount() : 0;
    }

    public String getCurrency(){
        return totalAmount != null ? totalAmount.getCurrency() : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(totalAmount, i);
        parcel.writeParcelable(totalTaxes, i);
    }
}
