/*
 * Holds a data-usage summary for one billing cycle: total usage, days until renewal, cycle start
 * and end dates, and a list of recharges, with string getters for display. Instances come from the
 * nested Builder, either from explicit values or from a Bucket, which supplies the cycle dates and
 * consumption. addAdditional and setRecharges then adjust the builder's working item, and build
 * copies it into a new instance through copyFrom.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.Consumption;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.build.IBuilder;

public class SimpleUsageVO implements IBuilder<SimpleUsageVO> {
    /**
     * Starts as an empty list so an emptyBuild instance returns a non-null list; setRecharges,
     * copyFrom and the builder replace the reference with the caller's list rather than copying
     * it.
     */
    private List<RechargeDataItem> recharges = new ArrayList<>();
    private double totalUsage;
    private int daysToRenew;
    private Date startCycleDate, endCycleDate;

    private SimpleUsageVO() {

    }

    private SimpleUsageVO(double totalUsage, int daysToRenew, Date startCycle, Date endCycle) {
        this.totalUsage = totalUsage;
        this.daysToRenew = daysToRenew;
        this.startCycleDate = startCycle;
        this.endCycleDate = endCycle;
    }

    public int getDaysToRenew() {
        return daysToRenew;
    }

    public void setDaysToRenew(int days) {
        this.daysToRenew = days;
    }

    public void setStartDate(Date startDate) {
        this.startCycleDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endCycleDate = endDate;
    }

    /**
     * Returns an empty string when no start date was set, as with emptyBuild or a null date given
     * to the builder.
     */
    public String getStartDateString() {
        return ObjectsUtils.isNull(startCycleDate) ? "" : DateUtils.formatShortDate(startCycleDate);
    }

    public String getEndDateString() {
        return ObjectsUtils.isNull(endCycleDate) ? "" : DateUtils.formatShortDate(endCycleDate);
    }

    public String getTotalUsageString() {
        return UnitUtils.getAsStrWithOneDecimals(totalUsage);
    }

    public double getTotalUsage() {
        return totalUsage;
    }

    public void setTotalUsage(double total) {
        totalUsage = total;
    }

    public String getDaysToRenewString() {
        return String.valueOf(daysToRenew);
    }

    public List<RechargeDataItem> getRecharges() {
        return recharges;
    }

    public void setRecharges(List<RechargeDataItem> recharges) {
        this.recharges = recharges;
    }

    /**
     * Copies every field; recharges is the same list object afterwards, so changes to that list
     * show in both instances.
     */
    @Override
    public void copyFrom(SimpleUsageVO value) {
        this.totalUsage = value.totalUsage;
        this.daysToRenew = value.daysToRenew;
        this.startCycleDate = value.startCycleDate;
        this.endCycleDate = value.endCycleDate;
        this.recharges = value.recharges;
    }

    public static class Builder {
        private final SimpleUsageVO item;

        public Builder(double total, int days, Date startDate, Date endDate) {
            item = new SimpleUsageVO(total, days, startDate, endDate);
        }

        /**
         * Counts days to renew from the current moment to the bucket's end date, so the value
         * depends on when the builder runs; with no consumption the usage starts at 0.
         */
        public Builder(Bucket bucket) {
            Date startDate = bucket.getValidFor().getStartDate();
            Date endDate = bucket.getValidFor().getEndDate();
            Calendar today = Calendar.getInstance();
            Calendar endDateCalendar = Calendar.getInstance();
            endDateCalendar.setTime(endDate);
            int daysToRenew = (int) DateUtils.getDiffInDays(endDateCalendar.getTimeInMillis() - today.getTimeInMillis());

            Consumption consumption = bucket.getConsumption();
            double usage = consumption != null ? consumption.getDataUsageAmount() : 0;

            item = new SimpleUsageVO(usage, daysToRenew, startDate, endDate);
        }

        public Builder setRecharges(List<RechargeDataItem> values) {
            item.recharges = values;
            return this;
        }

        /**
         * Adds to the running total, so calls accumulate, e.g. 1.5 from the bucket plus
         * addAdditional(0.5) and then addAdditional(1) gives 3.0.
         */
        public Builder addAdditional(double value) {
            item.totalUsage += value;
            return this;
        }

        /**
         * Returns a new instance on each call, so later addAdditional calls on this builder do not
         * change instances already built.
         */
        public SimpleUsageVO build() {
            SimpleUsageVO value = new SimpleUsageVO();
            value.copyFrom(item);
            return value;
        }

        public static SimpleUsageVO emptyBuild() {
            return new SimpleUsageVO();
        }
    }
}
