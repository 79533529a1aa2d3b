/*
 * The base consumption item for one bucket. It holds the id, unit, dimension, days until renewal,
 * a usage-cycle label, validity dates, a category and an unlimited-balance flag. The nested
 * Builder derives these from a Bucket, and build() returns a new item filled through copyFrom, so
 * callers never get the builder's own instance. The calls, internet and money builders run this
 * Builder first and copy its result into their own item. They then add their totals and the
 * category, which this Builder does not set.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ResUtils;
import uy.com.tordevel.miantel.utils.build.IBuilder;

/**
 * Datos de consumo de una bolsa de consumo.
 */
public class ConsumptionDataItem implements IBuilder<ConsumptionDataItem> {

    private static final String TAG = "ConsumptionDataItem";

    String mId;
    String mMeasureUnit;
    private String mDimension;
    private int mDaysToRenew;
    private String mUsageCycle;
    private Date startDate;
    private Date endDate;
    private String mCategory;
    /**
     * Chooses the long date format in getStrEndDate. The Builder copies it from the bucket.
     */
    protected  boolean unlimitedBalance= false;

    ConsumptionDataItem() {
    }

    ConsumptionDataItem(final String id, final String unitOfMeasure, final String dimension, final int daysToRenew,
                        final String usageCycle) {
        mId = id;
        mMeasureUnit = unitOfMeasure;
        mDimension = dimension;
        mDaysToRenew = daysToRenew;
        mUsageCycle = usageCycle;
    }

    ConsumptionDataItem(String id, String mMeasureUnit) {
        this.mId = id;
        this.mMeasureUnit = mMeasureUnit;
    }

    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public String getDimension() {
        return mDimension;
    }

    void setDimension(final String dimension) {
        mDimension = dimension;
    }

    public int getDaysToRenew() {
        return mDaysToRenew;
    }

    public void setDaysToRenew(final int daysToRenew) {
        mDaysToRenew = daysToRenew;
    }

    public String getUsageCycle() {
        return mUsageCycle;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    String getCategory() {
        return mCategory;
    }

    void setCategory(String category) {
        this.mCategory = category;
    }

    /**
     * The category must be set first, as the subclass builders do. Both checks are exact,
     * case-sensitive matches.
     */
    public boolean isIncluded() {
        return getCategory().equals("included");
    }

    public boolean isExcluded() {
        return getCategory().equals("excluded");
    }

    public boolean isUnlimitedBalance() {
        return unlimitedBalance;
    }

    public void setUnlimitedBalance(boolean unlimitedBalance) {
        this.unlimitedBalance = unlimitedBalance;
    }

    public String getStrEndDate() {
        String date= "";
        try {
            // Unlimited-balance items use the long date format and all others the short one. A
            // NullPointerException while formatting leaves the empty string as the result.
            date= unlimitedBalance ? DateUtils.formatLongDate(getEndDate()) : DateUtils.formatShortDate(getEndDate());
        } catch (NullPointerException npe) {
        }
        return date;
    }

    @Override
    public void copyFrom(ConsumptionDataItem object) {
        mMeasureUnit = object.mMeasureUnit;
        mId = object.mId;
        mDimension = object.mDimension;
        mDaysToRenew = object.mDaysToRenew;
        mUsageCycle = object.mUsageCycle;
        startDate = object.startDate;
        endDate = object.endDate;
        mCategory = object.mCategory;
        unlimitedBalance= object.unlimitedBalance;
    }

    public static class Builder {

        private final ConsumptionDataItem mItem;

        public Builder(final Bucket bucket) {
            final String id = bucket.getId();
            final String measureUnit = bucket.getUnitOfMeasure();
            final String dimension = bucket.getDimension();
            int daysToRenew = 0;
            String usageCycle = null;
            // Without a validity period, daysToRenew stays 0 and usageCycle stays null.
            if (ObjectsUtils.nonNull(bucket.getValidFor())) {
                try {
                    Calendar yesterday = Calendar.getInstance();
                    yesterday.add(Calendar.DAY_OF_MONTH, -1);
                    Date startDate = bucket.getValidFor().getStartDate();
                    Date endDate = bucket.getValidFor().getEndDate();
                    Calendar tomorrowEndDate = Calendar.getInstance();
                    tomorrowEndDate.setTime(endDate);
                    tomorrowEndDate.add(Calendar.DAY_OF_MONTH, 1);
                    // Counts from yesterday to the day after endDate, which adds two days to the
                    // plain span. For example, an endDate exactly three days from now gives five
                    // days' worth of milliseconds before DateUtils.getDiffInDays converts it.
                    long diffInMillis = tomorrowEndDate.getTimeInMillis() - yesterday.getTimeInMillis();
                    daysToRenew = (int) DateUtils.getDiffInDays(diffInMillis);
                    Context context = MiTordevelApplication.getContext();
                    usageCycle = ResUtils.getString(context, R.string.templete_label_usage_cycle_days, DateUtils.formatShortDate(startDate), DateUtils.formatShortDate(endDate));
                } catch (NullPointerException npe) {
                    Log.e(TAG, "Error al obtener la fecha del bucket");
                }
            }
            // Category and dates are not set here. The subclass builders set the category after
            // copying this item.
            mItem = new ConsumptionDataItem(id, measureUnit, dimension, daysToRenew, usageCycle);
            mItem.setUnlimitedBalance(bucket.isUnlimitedBalance());
        }

        public ConsumptionDataItem build() {
            // A fresh object for each call keeps later changes to a returned item away from the
            // builder and from earlier results. Fields are only shallow-copied.
            final ConsumptionDataItem consumptionDataItem = new ConsumptionDataItem();
            consumptionDataItem.copyFrom(mItem);
            return consumptionDataItem;
        }

    }

}
