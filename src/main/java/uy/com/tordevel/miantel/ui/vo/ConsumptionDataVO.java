/*
 * Holds one consumption record: totals, traffic and call counts, type, renewal days, cycle, dates
 * and an initial quantity, with string forms of some numbers for display. Each constructor fills a
 * different subset of fields and leaves the rest at Java defaults, while the dates and the initial
 * quantity are set only through setters. copyFrom overwrites every field from another record.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.Date;

import uy.com.tordevel.core.utils.UnitUtils;

public class ConsumptionDataVO {
    /**
     * These three fields are package-private, unlike the rest, so code in the same package can
     * read them directly.
     */
    double totalConsumption;
    int daysToRenew;
    String usageCicle;
    private String dimension;
    private String unityOfMeasure;
    private double trafficQuantity;
    private int callsQuantity;
    private String consumptionType;
    private Date startDate;
    private Date endDate;
    private double initialQuantity;

    //
    // Constructors
    //
    ConsumptionDataVO() {
    }

    public ConsumptionDataVO(String dimension, String unityOfMeasure, double totalConsumption, double trafficQuantity, int calls, String consumptionType, int daysToRenew, String usageCicle) {
        this.dimension = dimension;
        this.unityOfMeasure = unityOfMeasure;
        this.totalConsumption = totalConsumption;
        this.trafficQuantity = trafficQuantity;
        this.callsQuantity = calls;
        this.consumptionType = consumptionType;
        this.daysToRenew = daysToRenew;
        this.usageCicle = usageCicle;
    }

    /**
     * Same as the eight-argument constructor, except that trafficQuantity and callsQuantity stay
     * at 0.
     */
    public ConsumptionDataVO(String dimension, String unityOfMeasure, double totalConsumption, String consumptionType, int daysToRenew, String usageCicle) {
        this.dimension = dimension;
        this.unityOfMeasure = unityOfMeasure;
        this.totalConsumption = totalConsumption;
        this.consumptionType = consumptionType;
        this.daysToRenew = daysToRenew;
        this.usageCicle = usageCicle;
    }

    /**
     * Package-private; fills only the total, renewal days and cycle, leaving dimension, unit and
     * type null.
     */
    ConsumptionDataVO(double totalConsumption, int daysToRenew, String usageCicle) {
        this.totalConsumption = totalConsumption;
        this.daysToRenew = daysToRenew;
        this.usageCicle = usageCicle;
    }

    //
    // Getters
    //
    public String getDimension() {
        return dimension;
    }

    public String getUnityOfMeasure() {
        return unityOfMeasure;
    }

    public double getTotalConsumption() {
        return totalConsumption;
    }

    public String getTotalConsumptionStr() {
        return UnitUtils.getAsStrWithOneDecimals(totalConsumption);
    }

    public double getTrafficQuantity() {
        return this.trafficQuantity;
    }

    public String getTrafficQuantityStr() {
        // Wraps an already formatted one-decimal string, so the result has the same format as
        // getTotalConsumptionStr.
        return String.valueOf(UnitUtils.getAsStrWithOneDecimals(this.trafficQuantity));
    }

    public String getCallsQuantityStr() {
        // Calls are shown as a plain integer string, with no decimal formatting; for example, 7
        // becomes "7".
        return String.valueOf(this.callsQuantity);
    }

    public int getCallsQuantity() {
        return this.callsQuantity;
    }

    public String getConsumptionType() {
        return consumptionType;
    }

    int getDaysToRenew() {
        return daysToRenew;
    }

    String getUsageCicle() {
        return usageCicle;
    }


    /**
     * Zero unless set, since no constructor assigns it.
     */
    public double getInitialQuantity() {
        return initialQuantity;
    }

    public void setInitialQuantity(double initialQuantity) {
        this.initialQuantity = initialQuantity;
    }

    /**
     * Copies all eleven fields, including the package-private ones. The two dates are shared Date
     * objects, not copies, so changing one affects both records.
     */
    void copyFrom(ConsumptionDataVO obj) {
        this.dimension = obj.dimension;
        this.unityOfMeasure = obj.unityOfMeasure;
        this.totalConsumption = obj.totalConsumption;
        this.trafficQuantity = obj.trafficQuantity;
        this.callsQuantity = obj.callsQuantity;
        this.consumptionType = obj.consumptionType;
        this.daysToRenew = obj.daysToRenew;
        this.usageCicle = obj.usageCicle;
        this.startDate = obj.startDate;
        this.endDate = obj.endDate;
        this.initialQuantity = obj.initialQuantity;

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

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
