/*
 * Gson-mapped quantity paired with a unit string, which ProductPrice reads to pick entries by unit
 * and to report amounts.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import uy.com.tordevel.core.utils.UnitUtils;

public class UnitOfMeasure implements Serializable {

    private static final long serialVersionUID = -1621623067462894525L;

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("units")
    @Expose
    private String units;

    /**
     * The empty default keeps getLowerCaseUnits from throwing when the units key is absent from
     * the JSON and no setter has run.
     */
    public UnitOfMeasure() {

        units = "";

    }

    public UnitOfMeasure(double amount, String units) {

        this.amount = amount;
        this.units = units;

    }

    public double getAmount() {

        return amount;

    }

    private int getIntAmount() {

        return ((Double) amount).intValue();

    }

    /**
     * Truncates to int before formatting, so 2.7 is formatted as 2 and the fraction is dropped.
     */
    public String getStrAmount() {

        return UnitUtils.getAsStrWithOneDecimals(getIntAmount());

    }

    public void setAmount(double amount) {

        this.amount = amount;

    }

    public String getUnits() {

        return units;

    }

    public String getLowerCaseUnits() {

        return units.toLowerCase();

    }

    public void setUnits(String units) {

        this.units = units;

    }

}
