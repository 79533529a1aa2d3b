/*
 * Groups the BucketBalance entries of one BucketType together with a running total, a unit, a
 * validity period and an in-use flag. getRecharge filters those balances and converts each kept
 * one through RechargeDataItem.Builder. getMoneyIncluded and getDataIncluded sum the included
 * balances of one dimension. The unit field holds a dimension name, which the type checks compare
 * against.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import android.text.TextUtils;

import androidx.core.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uy.com.tordevel.core.utils.UnitUtils;

public class SimplifiedBucket implements Serializable {
    private BucketType type;
    private String unit;
    private double amount;
    private Date startDate;
    private Date endDate;
    private boolean inUse;

    /**
     * Starts empty. The iterating methods read it directly, so it must never be set to null.
     */
    private List<BucketBalance> bucketBalanceList;

    public SimplifiedBucket(final BucketType bucketType) {
        type = bucketType;
        bucketBalanceList = new ArrayList<>();
    }

    public BucketType getType() {
        return type;
    }

    public void setType(final BucketType type) {
        this.type = type;
    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(final double bucketTotal) {
        amount = bucketTotal;
    }

    /**
     * Lets callers accumulate a total across several balances; setAmount replaces the total
     * instead.
     */
    public void addToAmount(final double addToBucketTotal) {
        amount += addToBucketTotal;
    }

    private List<BucketBalance> getBucketBalanceList() {
        return bucketBalanceList;
    }

    public void setBucketBalanceList(final List<BucketBalance> bucketBalanceList) {
        this.bucketBalanceList = bucketBalanceList;
    }

    public void addBucketBalance(final BucketBalance bucketBalance) {
        bucketBalanceList.add(bucketBalance);
    }

    /**
     * Keeps, in list order, the balances that carry at least one of the five display flags and
     * that either have an amount still above zero after rounding or have an unlimited balance. For
     * example, a gift balance of 0 without the unlimited flag is skipped, while a recharge of 12.5
     * is kept.
     */
    public List<RechargeDataItem> getRecharge() {
        final List<RechargeDataItem> recharges = new ArrayList<>();

        for (final BucketBalance bucketBalance: getBucketBalanceList()) {
            final double value = UnitUtils.round(bucketBalance.getAmount(), 2);
            boolean addForDisplay = bucketBalance.isRecharge() || bucketBalance.isAdditional() || bucketBalance.isGift() || bucketBalance.isBoomerang() || bucketBalance.isDisneyRecharge();

            if (addForDisplay && (value > 0 || bucketBalance.isUnlimitedBalance())) {
                addRechargeList(recharges, bucketBalance);
            }
        }
        return recharges;
    }

    private void addRechargeList(final List<RechargeDataItem> rechargeList, final BucketBalance bucketBalance) {
        rechargeList.add(new RechargeDataItem.Builder(bucketBalance).build());
    }

    /**
     * Returns the summed current amount first and the summed initial quantity second, counting
     * only balances that are both included and of money dimension; an empty list gives (0, 0). For
     * example, included money balances of 100 of 200 and 50 of 100 give (150, 300).
     */
    public Pair<Double, Double> getMoneyIncluded() {
        double amount = 0;
        double initialQuantity = 0;
        for (final BucketBalance bucketBalance: getBucketBalanceList()) {
            if(bucketBalance.isIncluded() && bucketBalance.isMoney()) {
                amount += bucketBalance.getAmount();
                initialQuantity += bucketBalance.getInitialQuantity();
            }
        }
        return new Pair<>(amount, initialQuantity);
    }

    /**
     * Uses the same summing as getMoneyIncluded, but over included data-traffic balances.
     */
    public Pair<Double, Double> getDataIncluded() {
        double amount = 0;
        double initialQuantity = 0;
        for (final BucketBalance bucketBalance: getBucketBalanceList()) {
            if(bucketBalance.isIncluded() && bucketBalance.isDataTraffic()) {
                amount += bucketBalance.getAmount();
                initialQuantity += bucketBalance.getInitialQuantity();
            }
        }
        return new Pair<>(amount, initialQuantity);
    }

    public Date getStartDate() { return startDate; }

    public void setStartDate(Date quantity) {
        this.startDate = quantity;
    }

    public Date getEndDate() { return endDate; }

    public void setEndDate(Date quantity) {
        this.endDate = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Compares the unit field against dimension names; the empty check keeps a null unit from
     * matching.
     */
    public boolean isDataTraffic() {
        return !TextUtils.isEmpty(unit) && unit.equals("dataTraffic");
    }

    public boolean isMoney() { return !TextUtils.isEmpty(unit) && unit.equals("money"); }

    public boolean isCall() {
        return !TextUtils.isEmpty(unit) && unit.equals("calls");
    }

    /**
     * Requires a non-null type, since equals is called on it.
     */
    public boolean isReserve() {
        return getType().equals(BucketType.RESERVE_MONEY);
    }
}
