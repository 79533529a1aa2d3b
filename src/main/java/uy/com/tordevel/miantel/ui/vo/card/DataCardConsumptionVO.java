/*
 * Describes consumption on a data card: included data and money, totals, a calls-only amount and
 * unit prices. Every setter is private, so values are filled only through Builder, whose build
 * copies the scratch object into a fresh instance with copyFrom. The public getters derive display
 * strings and conversions on demand, turning the money balance into data or minutes with UnitUtils
 * and the stored prices.
 */
package uy.com.tordevel.miantel.ui.vo.card;

import uy.com.tordevel.core.utils.UnitUtils;

public class DataCardConsumptionVO {
    private double includedDataAmount;
    private double includedMoneyBalance;
    private double totalDataAmount;
    private double totalMoneyAmount;
    private double justCallsAmount;
    private double priceData;
    private double priceMin;
    /**
     * A value of zero makes getUsage return 0 whatever the balance.
     */
    private double includedMoneyLimit;

    public DataCardConsumptionVO() {
    }

    public double getIncludedMoneyLimit() {
        return includedMoneyLimit;
    }

    private void setIncludedMoneyLimit(double amountMoneyLimit) {
        this.includedMoneyLimit = amountMoneyLimit;
    }

    private void setPriceData(double priceData) {
        this.priceData = priceData;
    }

    private void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public double getIncludedMoneyBalance() {
        return includedMoneyBalance;
    }

    private void setIncludedMoneyBalance(double includedMoneyBalance) {
        this.includedMoneyBalance = includedMoneyBalance;
    }

    public String getMoneyAmountStr() {
        return UnitUtils.getAsStrWithOneDecimals(getIncludedMoneyBalance());
    }

    /**
     * Usage is the limit minus the remaining balance, with a floor of 0. Limit 100 with balance 30
     * gives 70. Balance 120 gives 0 because it exceeds the limit, and a limit of 0 always gives 0.
     */
    public double getUsage(){
        if(getIncludedMoneyLimit() != 0){
            if(getIncludedMoneyLimit() < getIncludedMoneyBalance()){
                return 0;
            }else{
                return getIncludedMoneyLimit() - getIncludedMoneyBalance();
            }
        }else{
            return 0;
        }
    }

    /**
     * Subtracts the calls-only amount from the money balance before the conversion, so that amount
     * is left out of the data figure.
     */
    private double getMoneyBalanceToData() {
        return UnitUtils.moneyToData(getIncludedMoneyBalance() - getJustCallsAmount(), priceData);
    }

    public String getMoneyBalanceToDataStr(){
        return UnitUtils.formatDataValue(getMoneyBalanceToData());
    }

    public String getAmountStr() {
        return UnitUtils.getAsStrWithOneDecimals(getTotalMoneyAmount());
    }

    /**
     * Unlike getMoneyBalanceToData, this converts the whole balance without subtracting the
     * calls-only amount.
     */
    private int getMoneyToMin() {
        return UnitUtils.moneyToMinutes(getIncludedMoneyBalance(), priceMin);
    }

    public double getTotalDataAmount() {
        return totalDataAmount;
    }

    private void setTotalDataAmount(double totalDataAmount) {
        this.totalDataAmount = totalDataAmount;
    }

    public double getTotalMoneyAmount() {
        return totalMoneyAmount;
    }

    private void setTotalMoneyAmount(double totalMoneyAmount) {
        this.totalMoneyAmount = totalMoneyAmount;
    }

    /**
     * Uses String.valueOf directly, so the value prints with Java's default double formatting,
     * such as 12.0, rather than through the one-decimal helper the neighbouring getters use.
     */
    public String getTotalMoneyAmountStr() {
        return String.valueOf(getTotalMoneyAmount());
    }

    public String getTotalDataAmountStr() { return String.valueOf(UnitUtils.getAsStrWithOneDecimals(getTotalDataAmount())); }

    public String getDataAmountStr() {
        return UnitUtils.getAsStrWithOneDecimals(getIncludedDataAmount());
    }

    private double getIncludedDataAmount() {
        return includedDataAmount;
    }

    private void setIncludedDataAmount(double amountData) {
        this.includedDataAmount = amountData;
    }

    private double getJustCallsAmount() {
        return justCallsAmount;
    }

    private void setJustCallsAmount(double justCallsAmount) {
        this.justCallsAmount = justCallsAmount;
    }

    public String getMoneyToMinStr() {
        return UnitUtils.formatCallsValue(getMoneyToMin());
    }

    /**
     * Expresses the money limit as data using priceData, the same way getMoneyBalanceToData
     * converts the balance.
     */
    public double getIncludedDataLimit() {
        return UnitUtils.moneyToData(getIncludedMoneyLimit(), priceData);
    }

    public static class Builder {
        private final DataCardConsumptionVO mItem;

        public Builder() {
            mItem = new DataCardConsumptionVO();
        }

        public DataCardConsumptionVO.Builder setIncludedDataAmount(double amountData) {
            mItem.setIncludedDataAmount(amountData);
            return this;
        }

        /**
         * Sets includedMoneyBalance, the remaining money that getUsage and the conversions read.
         */
        public DataCardConsumptionVO.Builder setIncludedAmount(double amountMoney) {
            mItem.setIncludedMoneyBalance(amountMoney);
            return this;
        }

        /**
         * Sets the money limit that getUsage and getIncludedDataLimit compare against.
         */
        public DataCardConsumptionVO.Builder setIncludedLimit(double amountMoneyLimit) {
            mItem.setIncludedMoneyLimit(amountMoneyLimit);
            return this;
        }

        public DataCardConsumptionVO.Builder setTotalDataAmount(double amountDataTotal) {
            mItem.setTotalDataAmount(amountDataTotal);
            return this;
        }

        /**
         * Stores into totalMoneyAmount, which getAmountStr and getTotalMoneyAmountStr format.
         */
        public DataCardConsumptionVO.Builder setTotalMinAndDataAmount(double amountMoneyTotal) {
            mItem.setTotalMoneyAmount(amountMoneyTotal);
            return this;
        }

        public DataCardConsumptionVO.Builder setPriceData(double priceData) {
            mItem.setPriceData(priceData);
            return this;
        }

        public DataCardConsumptionVO.Builder setPriceMin(double priceMin) {
            mItem.setPriceMin(priceMin);
            return this;
        }

        public DataCardConsumptionVO.Builder setJustCallsAmount(double justCallsAmount) {
            mItem.setJustCallsAmount(justCallsAmount);
            return this;
        }

        /**
         * Returns a copy, so further setter calls on this Builder leave built items unchanged. All
         * fields are primitives, so the copy is fully independent.
         */
        public DataCardConsumptionVO build() {
            DataCardConsumptionVO item = new DataCardConsumptionVO();
            item.copyFrom(this.mItem);
            return item;
        }
    }

    /**
     * Copies all eight fields. A new field must be added here too, or build will drop it.
     */
    private void copyFrom(DataCardConsumptionVO value) {
        this.includedDataAmount = value.includedDataAmount;
        this.includedMoneyBalance = value.includedMoneyBalance;
        this.includedMoneyLimit = value.includedMoneyLimit;
        this.totalDataAmount = value.totalDataAmount;
        this.totalMoneyAmount = value.totalMoneyAmount;
        this.justCallsAmount = value.justCallsAmount;
        this.priceData = value.priceData;
        this.priceMin = value.priceMin;
    }
}
