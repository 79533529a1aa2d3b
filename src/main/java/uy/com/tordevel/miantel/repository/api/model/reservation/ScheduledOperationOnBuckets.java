/*
 * Pairs a periodicity string with a ScheduledOperation under the JSON keys periodicity and
 * operation.
 */
package uy.com.tordevel.miantel.repository.api.model.reservation;

import com.google.gson.annotations.SerializedName;

public class ScheduledOperationOnBuckets {

    @SerializedName("periodicity")
    private String periodicity;

    @SerializedName("operation")
    private ScheduledOperation operation;

    public ScheduledOperationOnBuckets() {
    }

    /**
     * Private, so code outside the class reaches it only through the one-argument constructor,
     * which fixes the periodicity.
     */
    private ScheduledOperationOnBuckets(String periodicity, ScheduledOperation operation) {
        this.periodicity = periodicity;
        this.operation = operation;
    }

    /**
     * Always sets periodicity to usageCycleRecurrent; setPeriodicity changes it afterwards, and
     * the no-argument constructor leaves it null.
     */
    public ScheduledOperationOnBuckets(ScheduledOperation operation) {
        this("usageCycleRecurrent", operation);
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public ScheduledOperation getOperation() {
        return operation;
    }

    public void setOperation(ScheduledOperation operation) {
        this.operation = operation;
    }
}
