/*
 * Holds balances and prices for a data card and formats them for display through UnitUtils. The
 * getters for the raw balances are private, so callers see them only as formatted strings or
 * through the minute and usage calculations. Values arrive through the four-argument constructor
 * or the setters, and nothing is computed until a getter is called.
 */
package uy.com.tordevel.miantel.ui.vo.card;

import uy.com.tordevel.core.utils.UnitUtils;

public class DataCardBalanceVO {
    private double includedDataBalance;
    private double includedMinsBalance;
    private double includedMoneyAmount;
    private double priceData;
    private double priceMin;
    private double initialDataLimit;
    private double initialMoneyLimit;

    /**
     * The second argument is stored as the minutes balance. getMoneyToMinStr divides that balance
     * by priceMin, and getUsageMinInMoney subtracts it from the initial money limit.
     */
    public DataCardBalanceVO(double includedAmountData, double includedAmountMoney, double priceData, double priceMin){
        this.includedDataBalance = includedAmountData;
        this.includedMinsBalance = includedAmountMoney;
        this.priceData = priceData;
        this.priceMin = priceMin;
    }

    public DataCardBalanceVO() {
    }

    private double getIncludedDataBalance() {
        return includedDataBalance;
    }

    public void setIncludedDataBalance(double includedDataBalance) {
        this.includedDataBalance = includedDataBalance;
    }

    private double getIncludedMinsBalance() {
        return includedMinsBalance;
    }

    public void setIncludedMinsBalance(double includedMinsBalance) {
        this.includedMinsBalance = includedMinsBalance;
    }

    public double getPriceData() {
        return priceData;
    }

    public void setPriceData(double priceData) {
        this.priceData = priceData;
    }

    public double getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(double priceMin) {
        this.priceMin = priceMin;
    }

    public double getInitialDataLimit() {
        return initialDataLimit;
    }

    public void setInitialDataLimit(double initialDataLimit) {
        this.initialDataLimit = initialDataLimit;
    }

    public double getInitialMoneyLimit() {
        return initialMoneyLimit;
    }

    public void setInitialMoneyLimit(double initialMoneyLimit) {
        this.initialMoneyLimit = initialMoneyLimit;
    }

    public String getUsageStr(){
        return UnitUtils.formatDataValue(getIncludedDataBalance());
    }

    private int getMoneyToMin(){
        return (int) Math.round(priceMin !=0 ? getIncludedMinsBalance() / priceMin : 0);
    }

    /**
     * Rounds balance divided by price to whole minutes, and a price of 0 gives 0 instead of
     * dividing by zero. Balance 25 at price 2 gives 12.5, which rounds to 13.
     */
    public String getMoneyToMinStr(){
        return UnitUtils.formatCallsValue((int) Math.round(priceMin !=0 ? getIncludedMinsBalance() / priceMin : 0));
    }

    /**
     * Money spent on minutes is the initial limit minus the remaining balance. Limit 100 with
     * balance 40 gives 60, and the result is negative when the balance exceeds the limit.
     */
    public double getUsageMinInMoney(){
        return getInitialMoneyLimit() - getIncludedMinsBalance();
    }

    private double getIncludedMoneyAmount() {
        return includedMoneyAmount;
    }

    public void setIncludedMoneyAmount(double amountMoneyIncluded) {
        this.includedMoneyAmount = amountMoneyIncluded;
    }

    public String getMoneyAmountStr() {
        return UnitUtils.formatMoneyValue(getIncludedMoneyAmount());
    }

}
