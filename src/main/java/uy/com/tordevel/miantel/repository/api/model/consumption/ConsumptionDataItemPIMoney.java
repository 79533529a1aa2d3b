/*
 * The money variant of the consumption item. It holds the bucket's initial balance, the total
 * amount spent, and the amount and usage for internet and for calls. Its Builder first copies the
 * shared fields from the base Builder and then sets the initial balance. It then walks every
 * counter, adding each counter's quantity to the total while recording the internet and call
 * figures by dimension. build() returns a fresh copy made by copyFrom.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Encapsula la información de una bolsa de consumo de tipo saldo.
 */
public class ConsumptionDataItemPIMoney extends ConsumptionDataItem {

    private static final String TAG = "ConsumptionDataItemPIMoney";

    private double mInitialQuantity;
    private double mTotalAmount;
    private double mInternetAmount;
    private double mInternetQuantity;
    private double mCallsAmount;
    private int mCallsQuantity;

    private ConsumptionDataItemPIMoney() {
    }

    private ConsumptionDataItemPIMoney(final String id, final String unitOfMeasure, final String dimension, final int daysToRenew,
                                       final String usageCycle) {
        super(id, unitOfMeasure, dimension, daysToRenew, usageCycle);
    }

    public double getTotalAmount() {
        return mTotalAmount;
    }

    private void setTotalAmount(final double totalAmount) {
        mTotalAmount = totalAmount;
    }

    public double getInternetAmount() {
        return mInternetAmount;
    }

    private void setInternetAmount(final double internetAmount) {
        this.mInternetAmount = internetAmount;
    }

    public double getInternetQuantity() {
        return mInternetQuantity;
    }

    private void setInternetQuantity(final double internetQuantity) {
        this.mInternetQuantity = internetQuantity;
    }

    public double getCallsAmount() {
        return mCallsAmount;
    }

    private void setCallsAmount(final double callsAmount) {
        this.mCallsAmount = callsAmount;
    }

    public int getCallsQuantity() {
        return mCallsQuantity;
    }

    private void setCallsQuantity(final int callsQuantity) {
        this.mCallsQuantity = callsQuantity;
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
        // All six subclass fields are copied only from another money item. A plain base item
        // leaves them unchanged.
        if (object instanceof ConsumptionDataItemPIMoney) {
            final ConsumptionDataItemPIMoney newObj = (ConsumptionDataItemPIMoney) object;
            this.mInitialQuantity = newObj.mInitialQuantity;
            this.mTotalAmount = newObj.mTotalAmount;
            this.mInternetAmount = newObj.mInternetAmount;
            this.mInternetQuantity = newObj.mInternetQuantity;
            this.mCallsAmount = newObj.mCallsAmount;
            this.mCallsQuantity = newObj.mCallsQuantity;
        }
    }

    public static class Builder {

        private final ConsumptionDataItemPIMoney mItem;

        public Builder(final Bucket bucket) {
            mItem = new ConsumptionDataItemPIMoney();
            // Runs first so the values set below are not overwritten. Copying a plain base item
            // fills only the shared fields and leaves the category unset.
            mItem.copyFrom(new ConsumptionDataItem.Builder(bucket).build());

            // A missing balance gives an initial quantity of 0.0.
            if (ObjectsUtils.isNull(bucket.getBalance())) {
                mItem.setInitialQuantity(0.0);
            } else {
                mItem.setInitialQuantity(bucket.getBalance().getInitialQuantity());
            }

            // Iteramos en los counters y los agregamos por dimensión
            double totalAmount = 0;
            Consumption consumption = bucket.getConsumption();
            if (consumption != null) {
                for (final Counter counter : consumption.getCounters()) {
                    // Every counter adds to the total whatever its dimension, including one whose
                    // dimension is null.
                    totalAmount += counter.getQuantity();
                    // With the literal on the left, a null dimension does not throw; such a
                    // counter only counts toward the total.
                    if ("dataTraffic".equals(counter.getUsageRef().getDimension())) {
                        // Each matching counter replaces the earlier values instead of adding to
                        // them. With two dataTraffic counters only the later one is kept here,
                        // while totalAmount includes both. For example, counters of 10
                        // (dataTraffic), 5 (calls) and 2 (other) give totalAmount 17, internet
                        // amount 10 and calls amount 5.
                        mItem.setInternetAmount(counter.getQuantity());
                        // The amount is the counter's own quantity, while the internet quantity is
                        // the usageRef quantity converted from kilobytes to gigabytes.
                        mItem.setInternetQuantity(UnitUtils.KBtoGB(counter.getUsageRef().getQuantity()));
                    } else if ("calls".equals(counter.getUsageRef().getDimension())) {
                        mItem.setCallsAmount(counter.getQuantity());
                        // Usage seconds become minutes rounded to the nearest whole number, so a
                        // result of 2.5 becomes 3.
                        mItem.setCallsQuantity((int) Math.round(UnitUtils.secondsToMins(counter.getUsageRef().getQuantity())));
                    }
                }
            }
            // Set after copyFrom, which left the category unset.
            mItem.setCategory(bucket.getCategory());
            mItem.setTotalAmount(totalAmount);
        }

        public ConsumptionDataItemPIMoney build() {
            final ConsumptionDataItemPIMoney consumptionDataItem = new ConsumptionDataItemPIMoney();
            consumptionDataItem.copyFrom(mItem);
            return consumptionDataItem;
        }

    }

}
