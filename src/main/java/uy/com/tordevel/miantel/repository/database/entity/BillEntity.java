/*
 * Represents one bill with its dates kept as raw strings, an optional AmountResume and a list of
 * payment code references, and passes it through a Parcel. The date getters parse the stored
 * strings on demand through DateUtils. The amount and currency getters go through amountsResume
 * and give 0 or an empty string when it is null.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.billing.BillCodReference;

public class BillEntity implements Parcelable {

    public String billId;
    public String billExpirationDate;
    public String customerAccount;
    public String billingDate;
    public String billDetailHref;
    public String billState;
    public AmountResume amountsResume;
    public List<BillCodReference> billCodReferences;

    /**
     * Field order here must match writeToParcel exactly, and it differs from declaration order:
     * id, detail link, account, billing date, expiration date, state, amounts, then a presence
     * byte for the list.
     */
    protected BillEntity(Parcel in) {
        billId = in.readString();
        billDetailHref = in.readString();
        customerAccount = in.readString();
        billingDate = in.readString();
        billExpirationDate = in.readString();
        billState = in.readString();
        amountsResume = in.readParcelable(AmountResume.class.getClassLoader());
        // A byte of 1 means a list follows; 0 restores null, so an absent list stays null instead
        // of becoming empty.
        if (in.readByte() == 1) {
            billCodReferences = new ArrayList<>();
            in.readList(billCodReferences, BillCodReference.class.getClassLoader());
        } else {
            billCodReferences = null;
        }
    }

    public BillEntity() {
    }

    public static final Creator<BillEntity> CREATOR = new Creator<BillEntity>() {
        @Override
        public BillEntity createFromParcel(Parcel in) {
            return new BillEntity(in);
        }

        @Override
        public BillEntity[] newArray(int size) {
            return new BillEntity[size];
        }
    };

    public String getId() {
        return billId;
    }

    /**
     * If parsing fails, the error is logged and the current time, created before the try, is
     * returned instead.
     */
    public Date getExpiration() {
        Date dateExp = new Date();
        try {
            dateExp = DateUtils.parseShortDate2(billExpirationDate);
        } catch (ParseException e) {
            Log.e(BillEntity.class.getName(), e.getMessage());
        }
        return dateExp;
    }

    public Date getBillingDate() {
        Date billingDate = new Date();
        try {
            billingDate = DateUtils.parseShortDate2(this.billingDate);
        } catch (ParseException e) {
            Log.e(BillEntity.class.getName(), e.getMessage());
        }
        return billingDate;
    }

    public String getExpirationDateStr() {
        return DateUtils.formatShortDate(getExpiration());
    }

    public double getAmount() {
        return amountsResume != null ? amountsResume.getAmount() : 0;
    }

    /**
     * The currency symbol is prefixed directly with no separator; with no amountsResume both parts
     * fall back, giving an empty symbol followed by the formatting of 0.
     */
    public String getAmountStr() {
        return getUnit() + UnitUtils.getAsStrWithOneDecimals(getAmount());
    }

    /**
     * Joins each reference's code value in list order with no separator; an empty list yields an
     * empty string.
     */
    public String getCodReferencesValues(){
        StringBuilder codReferencesSTR = new StringBuilder("");
        for (BillCodReference codReference: billCodReferences){
            codReferencesSTR.append(codReference.getCodValue());
        }
        return codReferencesSTR.toString();
    }

    public String getUnit() {
        return amountsResume != null ? UnitUtils.getCurrencySymbol(amountsResume.getCurrency()) : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(billId);
        parcel.writeString(billDetailHref);
        parcel.writeString(customerAccount);
        parcel.writeString(billingDate);
        parcel.writeString(billExpirationDate);
        parcel.writeString(billState);
        parcel.writeParcelable(amountsResume, i);
        // Writes the presence flag that the Parcel constructor reads back before the list itself.
        if (billCodReferences == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(billCodReferences);
        }
    }
}
