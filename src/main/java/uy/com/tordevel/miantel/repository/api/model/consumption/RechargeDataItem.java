/*
 * Turns one Bucket or one BucketBalance into a display item for a recharge, gift, additional or
 * similar balance, using a nested builder whose constructors fill a private working instance. The
 * Bucket path converts data amounts to GB and call amounts from seconds to minutes, and marks the
 * item service-unlimited. The BucketBalance path keeps the given amounts, rounds the main one,
 * parses an ISO 8601 end date and marks the item service-limited. build() copies the working
 * instance field by field into a fresh item, so the builder's own instance is never handed out.
 * The dimension string drives the type checks and the amount formatting.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class RechargeDataItem extends ConsumptionDataItem {


    /**
     * Each constructor fully prepares mItem, and build() is called afterwards to get a separate
     * copy; the no-argument constructor leaves every field at its default.
     */
    public static class Builder {

        private final RechargeDataItem mItem;

        public Builder() {
            mItem = new RechargeDataItem();
        }

        public Builder(Bucket bucket) {

            // Both amounts stay 0 when the bucket is neither data traffic nor calls, so a money
            // bucket yields amount 0 and initial amount 0.
            double amount = 0;
            double initialAmount = 0;

            if (bucket.isDataTraffic()) {
                amount = UnitUtils.convertValueToGB(bucket.getReloadDataAmount(), bucket.getUnitOfMeasure());
                initialAmount = UnitUtils.convertValueToGB(bucket.getInitialAmount(), bucket.getUnitOfMeasure());
            } else if (bucket.isCalls()) {
                // Call amounts are treated as seconds here and converted with secondsToMins,
                // unlike data, which is converted using the bucket's unit of measure.
                amount = UnitUtils.secondsToMins(bucket.getReloadDataAmount());
                initialAmount = UnitUtils.secondsToMins(bucket.getInitialAmount());
            }

            // The measure unit set here is the bucket's own unit, while the dimension set below is
            // the value that isCall, isDataTraffic and isMoney test.
            mItem = new RechargeDataItem(bucket.getId(), bucket.getUnitOfMeasure(), amount, bucket.getEndDate());
            mItem.setInitialAmount(initialAmount);
            // This path always marks the item service-unlimited and leaves the service-limited
            // flag false; the BucketBalance path does the opposite.
            mItem.setIsServiceUnlimited(true);

            mItem.setDescription(bucket.getDescription());
            mItem.setCategory(bucket.getCategory());

            // Gift is checked before additional, so a bucket flagged as both gets the gift icon;
            // anything else gets the recharge icon.
            if (bucket.isGift())
                mItem.setIcon(R.drawable.ic_gift_gray);
            else if (bucket.isAdditional())
                mItem.setIcon(R.drawable.ic_adicional);
            else
                mItem.setIcon(R.drawable.ic_recharge);

            mItem.setIsGift(bucket.isGift());
            mItem.setIsBoomerang(bucket.isBoomerang());
            mItem.setIsRecharge(bucket.isRecharge());
            mItem.setIsDisneyRecharge(bucket.isDisneyRecharge());
            mItem.setDimension(bucket.getDimension());
            mItem.setUnlimitedBalance(bucket.isUnlimitedBalance());

            // Nested buckets supply the on-net and off-net minute breakdown, and ids other than
            // the two matched ones are ignored. When an id repeats, the later entry overwrites the
            // earlier one. With no match, the minute fields stay 0 and the descriptions stay null.
            List<Bucket> buckets = bucket.getBuckets();
            if(buckets != null) {
                for (Bucket b: buckets) {
                    if(b.getId().equals("additional-calls-onnet")) {
                        mItem.setMinOnNetAmount(UnitUtils.secondsToMins(b.getReloadDataAmount()));
                        mItem.setMinOnNetDescription(b.getDescription());
                    } else if (b.getId().equals("additional-calls-offnet")){
                        mItem.setMinOffNetAmount(UnitUtils.secondsToMins(b.getReloadDataAmount()));
                        mItem.setMinOffNetDescription(b.getDescription());
                    }
                }
            }
        }

        public Builder(final BucketBalance bucketBalance) {

            // A malformed end date is logged and leaves endDate null instead of aborting the
            // build.
            Date endDate = null;
            try {
                endDate = DateUtils.parseIso8601Date(bucketBalance.getEndDate());
            } catch (ParseException e) {
                Log.e(getClass().getSimpleName(), e.getMessage());
            }

            // Only the main amount goes through UnitUtils.round with precision 2. The initial
            // quantity and the on-net and off-net minutes are copied as given, with no unit
            // conversion on this path.
            final double value = bucketBalance.getAmount();
                // This constructor passes the dimension as the measure unit and leaves the id
                // null.
                mItem = new RechargeDataItem(UnitUtils.round(value, 2),
                    bucketBalance.getDescription(), bucketBalance.getDimension(), endDate);

            mItem.setIsServiceLimited(true);
            mItem.setInitialAmount(bucketBalance.getInitialQuantity());
            mItem.setDimension(bucketBalance.getDimension());

            mItem.setIsGift(bucketBalance.isGift());
            mItem.setIsBoomerang(bucketBalance.isBoomerang());
            mItem.setIsRecharge(bucketBalance.isRecharge());
            mItem.setIsDisneyRecharge(bucketBalance.isDisneyRecharge());
            mItem.setCategory(bucketBalance.getCategory());
            mItem.setUnlimitedBalance(bucketBalance.isUnlimitedBalance());
            mItem.setMinOnNetAmount(bucketBalance.getMinOnNetAmount());
            mItem.setMinOnNetDescription(bucketBalance.getMinOnNetDescription());
            mItem.setMinOffNetAmount(bucketBalance.getMinOffNetAmount());
            mItem.setMinOffNetDescription(bucketBalance.getMinOffNetDescription());

            if (bucketBalance.isGift())
                mItem.setIcon(R.drawable.ic_gift_gray);
            else if (bucketBalance.isAdditional())
                mItem.setIcon(R.drawable.ic_adicional);
            else
                mItem.setIcon(R.drawable.ic_recharge);
        }

        /**
         * Returns a new item on every call. Only the fields assigned in copyFrom reach it, so a
         * newly added field must also be copied there or it is lost.
         */
        public RechargeDataItem build() {
            final RechargeDataItem item = new RechargeDataItem();
            item.copyFrom(mItem);
            return item;
        }
    }

    /**
     * Holds GB or minutes when built from a Bucket, but the rounded balance amount as given when
     * built from a BucketBalance.
     */
    private double mAmount;
    private String mDescription;
    private double mInitialAmount;
    private int icon;
    private boolean mIsGift = false;
    private boolean mIsBoomerang = false;
    private boolean mIsRecharge = false;
    private boolean isDisneyRecharge = false;

    private boolean mServiceUnlimited = false;
    private boolean mServiceLimited = false;
    private double minOnNetAmount;
    private String minOnNetDescription;
    private double minOffNetAmount;
    private String minOffNetDescription;

    /**
     * Only the builder creates instances; the empty form is the target that copyFrom fills.
     */
    private RechargeDataItem() { }

    private RechargeDataItem(final String id, final String unity, final double amount, final Date endDate) {
        super(id, unity);
        this.mAmount = amount;
        setEndDate(endDate);
    }

    /**
     * Delegates with a null id, so items built from balances carry no id.
     */
    private RechargeDataItem(final double amount, final String description, final String unity, final Date endDate) {
        this(null, unity, amount, endDate);
        this.mDescription = description;
    }

    public double getAmount() {
        return mAmount;
    }

    /**
     * Call amounts use the plain string form, while every other dimension is shown with one
     * decimal. The choice depends on the dimension being exactly "calls".
     */
    public String getStrAmount() {
        return isCall() ? UnitUtils.getAsStr(getAmount()) : UnitUtils.getAsStrWithOneDecimals(getAmount());
    }

    public String getDescription() {
        return mDescription;
    }

    private void setDescription(String description) {
        this.mDescription = description;
    }

    public int getIcon() {
        return icon;
    }

    private void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Copies every field this class declares, plus the inherited id, measure unit, dimension, end
     * date, category and unlimited-balance flag. A null source leaves the item untouched.
     */
    private void copyFrom(final RechargeDataItem reloadDataItem) {

        if (ObjectsUtils.nonNull(reloadDataItem)) {
            mAmount = reloadDataItem.getAmount();
            setEndDate(reloadDataItem.getEndDate());
            mMeasureUnit = reloadDataItem.getMeasureUnit();
            mId = reloadDataItem.getId();
            mDescription = reloadDataItem.getDescription();
            mIsGift = reloadDataItem.isGift();
            mIsBoomerang = reloadDataItem.isBoomerang();
            mIsRecharge = reloadDataItem.isRecharge();
            isDisneyRecharge = reloadDataItem.isDisneyRecharge();

            mServiceLimited = reloadDataItem.isServiceLimited();
            mServiceUnlimited = reloadDataItem.isServiceUnlimited();

            mInitialAmount = reloadDataItem.getInitialAmount();
            unlimitedBalance = reloadDataItem.isUnlimitedBalance();
            minOnNetAmount = reloadDataItem.getMinOnNetAmount();
            minOnNetDescription = reloadDataItem.getMinOnNetDescription();
            minOffNetAmount = reloadDataItem.getMinOffNetAmount();
            minOffNetDescription = reloadDataItem.getMinOffNetDescription();
            setDimension(reloadDataItem.getDimension());

            setIcon(reloadDataItem.getIcon());
            setCategory(reloadDataItem.getCategory());
        }
    }

    /**
     * The empty check also covers a null dimension, so an item with no dimension answers false to
     * all three type checks.
     */
    public boolean isDataTraffic() {
        return !TextUtils.isEmpty(getDimension()) && getDimension().equals("dataTraffic");
    }

    public boolean isMoney() { return !TextUtils.isEmpty(getDimension()) && getDimension().equals("money");}

    public boolean isCall() {
        return !TextUtils.isEmpty(getDimension()) && getDimension().equals("calls");
    }

    public boolean isGift() {
        return mIsGift;
    }

    private void setIsGift(boolean misGift) {
        mIsGift = misGift;
    }

    public boolean isBoomerang() {
        return mIsBoomerang;
    }

    public void setIsBoomerang(boolean mIsBoomerang) {
        this.mIsBoomerang = mIsBoomerang;
    }

    public void setIsRecharge(boolean mIsRecharge) {
        this.mIsRecharge = mIsRecharge;
    }

    public boolean isRecharge() {
        return mIsRecharge;
    }

    public void setIsDisneyRecharge(boolean isDisney) { this.isDisneyRecharge = isDisney; }

    public boolean isDisneyRecharge() { return isDisneyRecharge; }

    public double getInitialAmount() {
        return mInitialAmount;
    }

    public void setInitialAmount(double initialAmount) {
        this.mInitialAmount = initialAmount;
    }

    /**
     * Always formatted with one decimal regardless of dimension, unlike getStrAmount.
     */
    public String getStrInitialAmount() {
        return UnitUtils.getAsStrWithOneDecimals(mInitialAmount);
    }

    public boolean isServiceUnlimited() {
        return mServiceUnlimited;
    }

    public void setIsServiceUnlimited(boolean mServiceUnlimited) {
        this.mServiceUnlimited = mServiceUnlimited;
    }

    public boolean isServiceLimited() {
        return mServiceLimited;
    }

    public void setIsServiceLimited(boolean mServiceLimited) {
        this.mServiceLimited = mServiceLimited;
    }

    /**
     * On the Bucket path this is the converted minutes of the "additional-calls-onnet" sub-bucket;
     * on the balance path it is the value as given. It is 0 when absent.
     */
    public double getMinOnNetAmount() {
        return minOnNetAmount;
    }

    public void setMinOnNetAmount(double minOnNetAmount) {
        this.minOnNetAmount = minOnNetAmount;
    }

    public String getMinOnNetDescription() {
        return minOnNetDescription;
    }

    public void setMinOnNetDescription(String minOnNetDescription) {
        this.minOnNetDescription = minOnNetDescription;
    }

    public double getMinOffNetAmount() {
        return minOffNetAmount;
    }

    public void setMinOffNetAmount(double minOffNetAmount) {
        this.minOffNetAmount = minOffNetAmount;
    }

    public String getMinOffNetDescription() {
        return minOffNetDescription;
    }

    public void setMinOffNetDescription(String minOffNetDescription) {
        this.minOffNetDescription = minOffNetDescription;
    }
}
