/*
 * Extends the bucket with two separately stored money totals, one for calls and data and one for
 * calls only; both start at 0 and are only set and read, never derived here.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

public class ReserveMoneyBucket extends SimplifiedBucket {

    private double mCallsAndDataAmount;
    private double mJustCallsAmount;

    public ReserveMoneyBucket(BucketType type) {
        super(type);
    }

    public double getCallsAndDataAmount() {
        return mCallsAndDataAmount;
    }

    public void setCallsAndDataAmount(double callsAndDataAmount) {
        this.mCallsAndDataAmount = callsAndDataAmount;
    }

    public double getJustCallsAmount() {
        return mJustCallsAmount;
    }

    public void setJustCallsAmount(double justCallsAmount) {
        this.mJustCallsAmount = justCallsAmount;
    }
}
