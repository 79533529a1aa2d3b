/*
 * Carries one unpaid bill, mapped from JSON by Gson through the SerializedName fields and passed
 * between Android components as a Parcelable. The constructor that takes a Parcel must read fields
 * in exactly the order writeToParcel writes them, and a flag byte records whether the cod
 * reference list is null. The accessor methods turn the raw fields into display values: a parsed
 * expiry date, a short date string and an amount prefixed by its currency symbol.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.billing.BillCodReference;
import uy.com.tordevel.miantel.repository.api.model.billing.BillReference;
import uy.com.tordevel.miantel.repository.api.model.billing.BillTotalAmount;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class PendingBillEntity implements Parcelable {

    @SerializedName("serviceNumber")
    public String serviceNumber;

    /**
     * Has no SerializedName, so Gson matches it by its field name; it is written first to the
     * parcel.
     */
    public int entityId;

    @SerializedName("expirationDate")
    public String expiration;

    @SerializedName("debtAmount")
    public BillTotalAmount debtAmount;

    @SerializedName("billReference")
    public BillReference reference;

    @SerializedName("billCodReferences")
    public List<BillCodReference> codReferences;

    public PendingBillEntity() {

    }

    /**
     * Order here must mirror writeToParcel: entityId, reference, expiration, debtAmount, list flag
     * and list, serviceNumber; reordering either side alone shifts every later read.
     */
    protected PendingBillEntity(Parcel in) {
        entityId = in.readInt();
        reference = in.readParcelable(BillReference.class.getClassLoader());
        expiration = in.readString();
        debtAmount = in.readParcelable(BillTotalAmount.class.getClassLoader());
        // The flag keeps a null list null after a round trip instead of restoring an empty list.
        if (in.readByte() == 0x01) {
            codReferences = new ArrayList<>();
            in.readList(codReferences, BillCodReference.class.getClassLoader());
        } else {
            codReferences = null;
        }
        serviceNumber = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.entityId);
        dest.writeParcelable(this.reference, flags);
        dest.writeString(this.expiration);
        dest.writeParcelable(this.debtAmount, flags);
        if (codReferences == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(codReferences);
        }
        dest.writeString(serviceNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PendingBillEntity> CREATOR = new Parcelable.Creator<PendingBillEntity>() {
        @Override
        public PendingBillEntity createFromParcel(final Parcel in) {
            return new PendingBillEntity(in);
        }

        @Override
        public PendingBillEntity[] newArray(final int size) {
            return new PendingBillEntity[size];
        }
    };

    /**
     * Starts from the current time, so an expiration string that fails to parse in year-month-day
     * form yields "now" rather than an exception.
     */
    public Date getExpiration() {
        Date date = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            date = sdf.parse(expiration);
        } catch (ParseException ignore) {
        }
        return date;

    }

    public String getExpirationDateStr() {
        return DateUtils.formatShortDate(getExpiration());
    }

    /**
     * Dereferences debtAmount directly, so callers must know it is present; getAmountStr performs
     * that check before calling it.
     */
    public double getAmount() {
        return debtAmount.getAmount();
    }

    public String getAmountStr() {
        if (!ObjectsUtils.nonNull(debtAmount)) {
            return getUnit();
        }
        // The currency symbol is joined directly to the one-decimal amount, with no separator
        // added here.
        return getUnit() + UnitUtils.getAsStrWithOneDecimals(getAmount());
    }

    public String getCodReferencesValues() {
        StringBuilder referencesStr = new StringBuilder("");
        // Values are concatenated with no separator, so "12" and "34" give "1234"; codReferences
        // must be non-null, which is not guaranteed after unparcelling.
        for (BillCodReference codReference : this.codReferences) {
            referencesStr.append(codReference.getCodValue());
        }
        return referencesStr.toString();
    }

    public String getUnit() {
        // Returns an empty string when there is no debt amount, so getAmountStr then returns "".
        return ObjectsUtils.nonNull(debtAmount) ? UnitUtils.getCurrencySymbol(debtAmount.getCurrency()) : "";
    }

    public void setServiceNumber(String externalId) {
        this.serviceNumber = externalId;
    }
}
