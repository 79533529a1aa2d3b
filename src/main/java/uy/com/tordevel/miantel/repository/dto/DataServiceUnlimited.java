/*
 * Mutable totals for an unlimited plan: money and data limits, running consumption figures, a call
 * count and a recharge list. The consumption and call values can be accumulated through the add
 * methods or overwritten with setters. The string getters pass the raw values to UnitUtils for
 * display formatting.
 */
package uy.com.tordevel.miantel.repository.dto;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public class DataServiceUnlimited {
    /**
     * Adds to the running total, which starts at 0; adding 10 and then 5.5 gives 15.5, and
     * setPlanMoneyConsumption overwrites the total.
     */
    public void addPlanMoneyConsumption(double value) {
        this.planMoneyConsumption += value;
    }

    public void addPlanDataConsumption(double value) {
        this.planDataConsumption += value;
    }

    /**
     * The call count is kept as a double, so fractional additions accumulate as given.
     */
    public void addCallQuantity(double value) {
        this.callQuantity += value;
    }

    private double planMoneyLimit;
    private double planDataLimit;
    private double planMoneyConsumption;
    private double planDataConsumption;
    private double callQuantity;
    private double trafficQuantity;
    private List<RechargeDataItem> rechages;

    /**
     * Only the list needs initialising; the numeric fields default to 0.
     */
    public DataServiceUnlimited() {
        rechages = new ArrayList<>();
    }

    public double getPlanMoneyLimit() {
        return planMoneyLimit;
    }

    public void setPlanMoneyLimit(double planMoneyLimit) {
        this.planMoneyLimit = planMoneyLimit;
    }

    public double getPlanDataLimit() {
        return planDataLimit;
    }

    public void setPlanDataLimit(double planDataLimit) {
        this.planDataLimit = planDataLimit;
    }

    /**
     * Treats planDataLimit as kilobytes and converts it to gigabytes through UnitUtils.KBtoGB.
     */
    public double getGBPlanDataLimit() {
        return UnitUtils.KBtoGB(this.planDataLimit);
    }

    public double getPlanMoneyConsumption() {
        return planMoneyConsumption;
    }

    public void setPlanMoneyConsumption(double planMoneyConsumption) {
        this.planMoneyConsumption = planMoneyConsumption;
    }

    public double getPlanDataConsumption() {
        return planDataConsumption;
    }

    public void setPlanDataConsumption(double planDataConsumption) {
        this.planDataConsumption = planDataConsumption;
    }

    public double getCallQuantity() {
        return callQuantity;
    }

    public String getCallsQuantityStr() {
        return UnitUtils.formatCallsValue(callQuantity);
    }

    /**
     * Formats the accumulated data consumption for display; the method name keeps its spelling.
     */
    public String getPlanDataConsumtionStr() {
        return UnitUtils.formatDataValue(getPlanDataConsumption());
    }

    public String getPlanMoneyConsumtionStr() {
        return UnitUtils.formatMoneyValue(getPlanMoneyConsumption());
    }

    public List<RechargeDataItem> getRechages() {
        return rechages;
    }

    public void setRechages(List<RechargeDataItem> rechages) {
        this.rechages = rechages;
    }

}
