/*
 * The internet variant of the consumption item, holding the bucket's initial data quantity and the
 * data consumed. Its Builder sums the quantities of dataTraffic counters and reads the initial
 * quantity from the balance. It then takes the shared fields from the base Builder through
 * copyFrom and sets the converted total and the category. build() returns a fresh copy, so the
 * builder's item is never handed out.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Modelo de datos que encapsula información para una bolsa de datos:
 * la cantidad inicial, la cantidad consumida y los días para renovar.
 */
public class ConsumptionDataItemPIInternet extends ConsumptionDataItem {

    private double totalDataConsumed;
    private double mInitialQuantity;

    private ConsumptionDataItemPIInternet() {
    }

    public ConsumptionDataItemPIInternet(final String id,
                                         final String unitOfMeasure,
                                         final String dimension,
                                         final int daysToRenew,
                                         final String usageCycle) {
        super(id, unitOfMeasure, dimension, daysToRenew, usageCycle);
    }

    public double getTotalDataConsumed() {
        return totalDataConsumed;
    }

    private void setTotalDataConsumed(final double totalDataConsumed) {
        this.totalDataConsumed = totalDataConsumed;
    }

    public double getInitialQuantity() {
        return mInitialQuantity;
    }

    private void setInitialQuantity(double initialQuantity) {
        mInitialQuantity = initialQuantity;
    }

    @Override
    public void copyFrom(final ConsumptionDataItem object) {
        super.copyFrom(object);
        // A plain base item carries neither subclass field, so copying from one keeps the values
        // already set.
        if (object instanceof ConsumptionDataItemPIInternet) {
            final ConsumptionDataItemPIInternet newObj = (ConsumptionDataItemPIInternet) object;
            this.totalDataConsumed = newObj.totalDataConsumed;
            this.mInitialQuantity = newObj.mInitialQuantity;
        }
    }

    public static class Builder {

        private final ConsumptionDataItemPIInternet mItem;

        public Builder(final Bucket bucket) {
            double total = 0;
            Consumption consumption = bucket.getConsumption();
            if (consumption != null) {
                for (final Counter counter : consumption.getCounters()) {
                    if (counter.getUsageRef().getDimension().equals("dataTraffic")) {
                        // Adds the counter's own quantity, not the usageRef quantity. The sum is
                        // treated as kilobytes by the KBtoGB conversion below.
                        total += counter.getQuantity();
                    }
                }
            }

            mItem = new ConsumptionDataItemPIInternet();

            // Obtenemos la cantidad de datos iniciales de balance.
            double initialQuantity = 0.0;
            // A missing balance gives an initial quantity of 0.0.
            if (!ObjectsUtils.isNull(bucket.getBalance())) {
                initialQuantity = bucket.getBalance().getInitialQuantity();
            }
            // This can come before copyFrom because copying from the base item leaves
            // mInitialQuantity untouched.
            mItem.setInitialQuantity(initialQuantity);
            mItem.copyFrom(new ConsumptionDataItem.Builder(bucket).build());
            mItem.setTotalDataConsumed(UnitUtils.KBtoGB(total));
            // Set after copyFrom, which would otherwise replace it with the base item's unset
            // category.
            mItem.setCategory(bucket.getCategory());
        }

        public ConsumptionDataItemPIInternet build() {
            final ConsumptionDataItemPIInternet consumptionDataItem = new ConsumptionDataItemPIInternet();
            consumptionDataItem.copyFrom(mItem);
            return consumptionDataItem;
        }

    }
}
