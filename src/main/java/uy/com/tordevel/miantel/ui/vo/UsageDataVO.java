/*
 * Models one data-usage entry for display: amount used, plan limit, remaining quantity, days to
 * renew and a cycle label, on top of the consumption base class. The nested Builder creates it in
 * one of three ways: from a Bucket (parsing validity dates, summing data-traffic counters and
 * converting balance figures to GB), by merging a list of existing entries into one, or empty.
 * Setters then tag the entry, and build copies the working item into a new instance. getUsage
 * chooses between limit minus remainder and the counted usage amount according to typeOfService,
 * which must be set before getUsage or isNoUsageLimite is called.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.consumption.Balance;
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;
import uy.com.tordevel.miantel.repository.api.model.consumption.Consumption;
import uy.com.tordevel.miantel.repository.api.model.consumption.Counter;
import uy.com.tordevel.miantel.repository.api.model.consumption.UsageRef;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class UsageDataVO extends ConsumptionDataVO {
    private String type, typeOfService;
    private double usageAmount;
    private double limitAmount;
    private boolean isSubtype;
    private double remainQuantity;

    private UsageDataVO(double totalConsumption, double limitAmount, int daysToRenew, String usageCicle, boolean isSubtype) {
        super(totalConsumption, daysToRenew, usageCicle);
        this.limitAmount = limitAmount;
        this.isSubtype = isSubtype;
    }

    private UsageDataVO() {

    }

    private UsageDataVO(double usageAmount, double limitAmount, int daysToRenew, String usageCicle) {
        this(usageAmount, limitAmount, daysToRenew, usageCicle, false);
    }

    /**
     * Sets total consumption and limit to 0 and isSubtype to false; callers set the limit
     * separately, as the Bucket builder does with the initial balance.
     */
    private UsageDataVO(double remainQuantity, int daysToRenew, String usageCicle) {
        this(0, 0, daysToRenew, usageCicle);
        this.remainQuantity = remainQuantity;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(double value) {
        limitAmount = value;
    }

    private String getTypeOfService() {
        return typeOfService;
    }

    public void setTypeOfService(String value) {
        typeOfService = value;
    }

    private boolean isSubtype() {
        return isSubtype;
    }

    private void setSubtype(boolean isSubtype) {
        this.isSubtype = isSubtype;
    }

    private String getType() {
        return type;
    }

    private void setType(String value) {
        type = value;
    }

    /**
     * Calls equals on the service type itself, so a null typeOfService throws NullPointerException
     * here and in getUsage.
     */
    private boolean isUsageLimited() {
        return getTypeOfService().equals("internetUH");
    }

    public boolean isNoUsageLimite() {
        return !isUsageLimited();
    }

    /**
     * Copies the subclass fields only when the source is a UsageDataVO; typeOfService is not among
     * them, so it is set on the built instance.
     */
    @Override
    protected void copyFrom(ConsumptionDataVO obj) {
        super.copyFrom(obj);
        if( obj instanceof  UsageDataVO) {
            UsageDataVO item = (UsageDataVO) obj;
            this.isSubtype = item.isSubtype();
            this.remainQuantity = item.getRemainQuantity();
            this.limitAmount = item.getLimitAmount();
            this.totalConsumption = item.getTotalConsumption();
            this.daysToRenew = item.getDaysToRenew();
            this.usageCicle = item.getUsageCicle();
            this.usageAmount = item.getUsageAmount();
            this.type = item.getType();
        }
    }

    private double getRemainQuantity() {
        return remainQuantity;
    }

    private void setRemainQuantity(double value) {
        remainQuantity = value;
    }

    private double getUsageAmount() { return usageAmount; }

    private void setUsageAmount(double value) { usageAmount = value; }

    /**
     * Usage inside the plan is limit minus remainder, and 0 when no limit is set or the remainder
     * exceeds the limit; e.g. limit 10 and remainder 3.5 give 6.5, while remainder 12 gives 0.
     */
    private double getUsageInPlan() {
        double value = 0;
        if (limitAmount != 0 && !(limitAmount < remainQuantity))  {
            value = limitAmount - remainQuantity;
        }
        return value;
    }

    public double getUsage() {
        return getTypeOfService().equals("internetUH") ? getUsageInPlan() : getUsageAmount();
    }

    public static class Builder {
        private final UsageDataVO mItem;

        public Builder() {
            mItem = new UsageDataVO();
        }

        /**
         * Values not reached because a parse fails, or because balance or consumption is absent,
         * fall back to null for dates not yet parsed, a null cycle label, 0 days and 0 amounts.
         */
        public Builder(final Bucket bucket) {
            Balance balance = bucket.getBalance();
            String unitOfMaesure = bucket.getUnitOfMeasure();
            Date startDate = null, endDate = null;
            String usageCicle = null;
            int daysToRenew = 0;
            try {
                startDate = DateUtils.parseShortDate2(bucket.getValidFor().getStartDateTime());
                endDate = DateUtils.parseShortDate2(bucket.getValidFor().getEndDateTime());
                Calendar today = Calendar.getInstance();
                // Moving today back one day and the end date forward one day widens the span by
                // two days before getDiffInDays turns the millisecond difference into a day count.
                today.add(Calendar.DATE, -1);
                Calendar endDateCalendar = Calendar.getInstance();
                endDateCalendar.setTime(endDate);
                endDateCalendar.add(Calendar.DATE, 1);
                daysToRenew = (int) DateUtils.getDiffInDays(endDateCalendar.getTimeInMillis() - today.getTimeInMillis());
                usageCicle = String.format("(%s - %s)", DateUtils.formatShortDate(startDate), DateUtils.formatShortDate(endDate));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

            double usageAmount;
            Consumption consumption = bucket.getConsumption();
            if( consumption != null) {
                usageAmount = 0;
                List<Counter> counters = consumption.getCounters();
                // Only counters whose usage reference has the dataTraffic dimension count, each
                // converted to GB by its own unit, e.g. two such counters worth 1.2 GB and 0.3 GB
                // give 1.5.
                for ( Counter counter : counters) {
                    UsageRef usage = counter.getUsageRef();
                    if(ObjectsUtils.nonNull(usage) && usage.getDimension().equals("dataTraffic")) {
                        usageAmount += UnitUtils.convertValueToGB(counter.getQuantity(), usage.getUnitOfMeasure());
                    }
                }
            }
            else
                usageAmount = 0;

            double remainQuantity, initialQuantity;
            if (ObjectsUtils.nonNull(balance)) {
                // Both balance figures use the bucket's unit of measure; the initial quantity
                // becomes the limit that getUsageInPlan subtracts from.
                remainQuantity = UnitUtils.convertValueToGB(balance.getRemainQuantity(), unitOfMaesure);
                initialQuantity = UnitUtils.convertValueToGB(balance.getInitialQuantity(), unitOfMaesure);
            } else {
                remainQuantity = initialQuantity = 0;
            }


            mItem = new UsageDataVO(remainQuantity, daysToRenew, usageCicle);
            mItem.setLimitAmount(initialQuantity);
            mItem.setUsageAmount(usageAmount);

            mItem.setStartDate(startDate);
            mItem.setEndDate(endDate);
        }

        /**
         * Merges entries: the usage amounts of all entries are summed, while remainder, cycle
         * label and days to renew come from the last entry typed included, or stay 0 and empty if
         * there is none. Every entry needs a non-null type, and the limit stays 0.
         */
        public Builder(List<UsageDataVO> usageData) {
            double usageAmount = 0;
            double remainQuantity = 0;
            int daysToRenew = 0;
            String usageCicle = "";
            for (UsageDataVO data : usageData ) {
                if( data.getType().equals("included")) {
                    remainQuantity = data.getRemainQuantity();
                    usageCicle = data.getUsageCicle();
                    daysToRenew = data.getDaysToRenew();
                }
                usageAmount += data.usageAmount;
            }
            mItem = new UsageDataVO(remainQuantity, daysToRenew, usageCicle);
            mItem.setUsageAmount(usageAmount);
        }

        public Builder setSubType(boolean value) {
            mItem.setSubtype(value);
            return this;
        }

        public Builder setBucketType(String value) {
            mItem.setType(value);
            return this;
        }

        public Builder incrementUsageAmount(double value) {
            mItem.setUsageAmount(mItem.getUsageAmount() + value );
            return this;
        }

        /**
         * Returns a fresh copy on each call, so later incrementUsageAmount calls do not alter
         * instances already built.
         */
        public UsageDataVO build() {
            UsageDataVO value = new UsageDataVO();
            value.copyFrom(mItem);
            return value;
        }
    }
}
