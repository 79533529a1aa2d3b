/*
 * Holds one bill's id, unit, amount and date; the amount can only be read as a string with one
 * decimal.
 */
package uy.com.tordevel.miantel.ui.vo;

import java.util.Date;

import uy.com.tordevel.core.utils.UnitUtils;

/**
 * Bill info of current service number
 */
public class BillVO {
    private String id;
    private String unit;
    private double amount;
    private Date date;

    public BillVO(String billId, String unit, double amount, Date date) {
        this.id = billId;
        this.unit = unit;
        this.amount = amount;
        this.date = date;
    }

    /**
     * Leaves the id, unit and date null and the amount at 0.
     */
    public BillVO() {
    }

    public String getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }

    private double getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getAmountStr() {
        // Formats through UnitUtils.getAsStrWithOneDecimals, the only public way to read the
        // amount.
        return UnitUtils.getAsStrWithOneDecimals(getAmount());
    }
}
