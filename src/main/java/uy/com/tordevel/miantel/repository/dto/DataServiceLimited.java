/*
 * Holds the amounts for a limited data plan: money and data included, their initial values,
 * several per-category amounts and a list of recharges. The constructor and every setter are
 * private, so instances can only be filled through the nested Builder and are read-only to other
 * code. The Builder writes into its own working instance, and build copies that into a fresh
 * object. Later builder calls therefore leave objects that were already built unchanged, apart
 * from the recharge list, which is shared by reference.
 */
package uy.com.tordevel.miantel.repository.dto;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public class DataServiceLimited {
    /**
     * Starts as an empty list; the Builder may replace it with any list, including null, because
     * no check is made.
     */
    private List<RechargeDataItem> rechages;
    private double amountMoneyIncluded;
    private double amountDataIncluded;
    private double minInternetAmount;
    private double amountMinSMS;
    private double dataAmount;
    private double justCallsAmount;
    private double callsAndDataAmount;
    private double initialMoneyIncluded;
    private double initialDataIncluded;


    /**
     * Every numeric field starts at 0 and the list starts empty, so an amount the Builder never
     * sets reads as 0.
     */
    private DataServiceLimited() {
        rechages = new ArrayList<>();
        amountMoneyIncluded = 0;
        amountDataIncluded = 0;
        minInternetAmount = 0;
        amountMinSMS = 0;
        dataAmount = 0;
        justCallsAmount = 0;
        callsAndDataAmount = 0;
        initialMoneyIncluded = 0;
        initialDataIncluded = 0;
    }

    public List<RechargeDataItem> getRechages() {
        return rechages;
    }

    private void setRechages(List<RechargeDataItem> rechages) {
        this.rechages = rechages;
    }

    public double getAmountMoneyIncluded() {
        return amountMoneyIncluded;
    }

    private void setAmountMoneyIncluded(double amountMoneyIncluded) {
        this.amountMoneyIncluded = amountMoneyIncluded;
    }

    public double getAmountDataIncluded() {
        return amountDataIncluded;
    }

    private void setAmountDataIncluded(double amountDataIncluded) {
        this.amountDataIncluded = amountDataIncluded;
    }

    public double getMinInternetAmount() {
        return minInternetAmount;
    }

    private void setMinInternetAmount(double minInternetAmount) {
        this.minInternetAmount = minInternetAmount;
    }

    public double getAmountMinSMS() {
        return amountMinSMS;
    }

    private void setAmountMinSMS(double amountMinSMS) {
        this.amountMinSMS = amountMinSMS;
    }

    public double getDataAmount() {
        return dataAmount;
    }

    private void setDataAmount(double dataAmount) {
        this.dataAmount = dataAmount;
    }

    public double getJustCallsAmount() {
        return justCallsAmount;
    }

    private void setJustCallsAmount(double justCallsAmount) {
        this.justCallsAmount = justCallsAmount;
    }

    public double getCallsAndDataAmount() {
        return callsAndDataAmount;
    }

    private void setCallsAndDataAmount(double callsAndDataAmount) {
        this.callsAndDataAmount = callsAndDataAmount;
    }

    public double getInitialMoneyIncluded() {
        return initialMoneyIncluded;
    }

    private void setInitialMoneyIncluded(double initialMoneyIncluded) {
        this.initialMoneyIncluded = initialMoneyIncluded;
    }

    public double getInitialDataIncluded() {
        return initialDataIncluded;
    }

    private void setInitialDataIncluded(double initialDataIncluded) {
        this.initialDataIncluded = initialDataIncluded;
    }

    /**
     * Copies all ten fields one by one; a new field must be added here too, or build returns it at
     * its default. The list is copied by reference, not duplicated.
     */
    private void copyFrom(DataServiceLimited dataServiceLimited) {
        this.setJustCallsAmount(dataServiceLimited.justCallsAmount);
        this.setDataAmount(dataServiceLimited.dataAmount);
        this.setAmountMinSMS(dataServiceLimited.amountMinSMS);
        this.setMinInternetAmount(dataServiceLimited.minInternetAmount);
        this.setRechages(dataServiceLimited.rechages);
        this.setAmountDataIncluded(dataServiceLimited.amountDataIncluded);
        this.setAmountMoneyIncluded(dataServiceLimited.amountMoneyIncluded);
        this.setInitialDataIncluded(dataServiceLimited.initialDataIncluded);
        this.setInitialMoneyIncluded(dataServiceLimited.initialMoneyIncluded);
        this.setCallsAndDataAmount(dataServiceLimited.callsAndDataAmount);
    }

    /**
     * One builder can produce several objects, and each build reflects all setters called so far.
     */
    public static class Builder {
        private final DataServiceLimited item;

        public Builder() {
            this.item = new DataServiceLimited();
        }

        /**
         * Despite the singular name, this replaces the whole recharge list with the caller's list,
         * which is stored as given and not copied.
         */
        public Builder setRechage(List<RechargeDataItem> rechages) {
            item.setRechages(rechages);
            return this;
        }

        public Builder setAmountMoneyIncluded(double amountMoneyIncluded) {
            item.setAmountMoneyIncluded(amountMoneyIncluded);
            return this;
        }

        public Builder setAmountDataIncluded(double amountDataIncluded) {
            item.setAmountDataIncluded(amountDataIncluded);
            return this;
        }

        public Builder setMinInternetAmount(double minInternetAmount) {
            item.setMinInternetAmount(minInternetAmount);
            return this;
        }

        public Builder setAmountMinSMS(double amountMinSMS) {
            item.setAmountMinSMS(amountMinSMS);
            return this;
        }

        public Builder setDataAmount(double dataAmount) {
            item.setDataAmount(dataAmount);
            return this;
        }

        public Builder setJustCallsAmount(double justCallsAmount) {
            item.setJustCallsAmount(justCallsAmount);
            return this;
        }

        public Builder setCallsAndDataAmount(double callsAndDataAmount) {
            item.setCallsAndDataAmount(callsAndDataAmount);
            return this;
        }

        /**
         * Sets initialMoneyIncluded; the builder names drop the "Included" suffix.
         */
        public Builder setInitialMoney(double amount) {
            item.setInitialMoneyIncluded(amount);
            return this;
        }

        /**
         * Sets initialDataIncluded.
         */
        public Builder setInitialData(double amount) {
            item.setInitialDataIncluded(amount);
            return this;
        }

        /**
         * Example: setDataAmount(5).build() returns a, then setDataAmount(7).build() returns b; a
         * still reports 5 while b reports 7.
         */
        public DataServiceLimited build() {
            DataServiceLimited dataServiceLimited = new DataServiceLimited();
            dataServiceLimited.copyFrom(item);
            return dataServiceLimited;
        }
    }
}
