/*
 * The calls variant of the consumption item, which adds a call total in whole minutes. Its Builder
 * sums the usage quantities of counters whose dimension is calls and starts from the base
 * Builder's item. It then stores the rounded minutes and the bucket's category. build() returns a
 * fresh copy through copyFrom.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import uy.com.tordevel.core.utils.UnitUtils;

/**
 * Encapsula la información de una bolsa de consumo de tipo minutos.
 */
public class ConsumptionDataItemPICalls extends ConsumptionDataItem {

    private int totalCalls;

    private ConsumptionDataItemPICalls() {
    }

    public ConsumptionDataItemPICalls(final String id, final String unitOfMeasure, final String dimension
            , final int daysToRenew, final String usageCycle) {
        super(id, unitOfMeasure, dimension, daysToRenew, usageCycle);
    }

    public int getTotalCalls() {
        return totalCalls;
    }

    private void setTotalCalls(final int totalCalls) {
        this.totalCalls = totalCalls;
    }

    @Override
    public void copyFrom(final ConsumptionDataItem object) {
        super.copyFrom(object);
        // Only a calls item carries totalCalls. Copying from a plain base item fills just the
        // shared fields and leaves totalCalls as it was.
        if (object instanceof ConsumptionDataItemPICalls) {
            final ConsumptionDataItemPICalls newObj = (ConsumptionDataItemPICalls) object;
            this.totalCalls = newObj.totalCalls;
        }
    }

    public static class Builder {

        private final ConsumptionDataItemPICalls mItem;

        public Builder(final Bucket bucket) {
            double total = 0;
            Consumption consumption = bucket.getConsumption();
            if (consumption != null) {
                for (final Counter counter : consumption.getCounters()) {
                    // Counters in other dimensions are ignored, and a missing consumption leaves
                    // the total at 0.
                    if (counter.getUsageRef().getDimension().equals("calls")) {
                        total += counter.getUsageRef().getQuantity();
                    }
                }
            }
            mItem = new ConsumptionDataItemPICalls();
            mItem.copyFrom(new ConsumptionDataItem.Builder(bucket).build());
            // Rounded to the nearest minute: if secondsToMins gives 2.5, Math.round yields 3.
            mItem.setTotalCalls((int) Math.round(UnitUtils.secondsToMins(total)));
            // Must come after copyFrom, which sets the category to the base item's unset value.
            mItem.setCategory(bucket.getCategory());
        }

        public ConsumptionDataItemPICalls build() {
            final ConsumptionDataItemPICalls consumptionDataItem = new ConsumptionDataItemPICalls();
            consumptionDataItem.copyFrom(mItem);
            return consumptionDataItem;
        }

    }

}
