/*
 * Mutable holder for reserve amounts: a combined calls-and-data amount, a calls-only amount with
 * its minute count, and a limit.
 */
package uy.com.tordevel.miantel.ui.vo.card;

public class ReserveVO {
    private double mCallsAndDataAmount;
    private double mJustCallsAmount;
    private double mLimit;
    private int mJustCallsMinutesAmount;

    /**
     * Takes the minutes as the int third argument and the limit last. Minutes has no setter, so it
     * stays fixed after construction, while the other three values can change.
     */
    public ReserveVO(double callsAndDataAmount, double justCallsAmount, int justCallMinutesAmount, double limit) {
        mCallsAndDataAmount = callsAndDataAmount;
        mJustCallsAmount = justCallsAmount;
        mJustCallsMinutesAmount = justCallMinutesAmount;
        mLimit = limit;
    }

    public double getCallsAndDataAmount() {
        return mCallsAndDataAmount;
    }

    public void setCallsAndDataAmount(double callsAndDataAmount) {
        mCallsAndDataAmount = callsAndDataAmount;
    }

    public double getJustCallsAmount() {
        return mJustCallsAmount;
    }

    public void setJustCallsAmount(double justCallsAmount) {
        mJustCallsAmount = justCallsAmount;
    }

    public double getLimit() {
        return mLimit;
    }

    public void setLimit(double limit) {
        mLimit = limit;
    }

    public int getJustCallsMinutesAmount() {
        return mJustCallsMinutesAmount;
    }
}
