/*
 * A Gson-mapped counter pairing a usage reference with a quantity of its own. The builders read
 * both: the money builder, for instance, sums this quantity as the amount and takes usage from
 * usageRef.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Counter {

    @Expose
    @SerializedName("usageRef")
    private UsageRef usageRef;
    @Expose
    @SerializedName("quantity")
    private double quantity;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    public UsageRef getUsageRef() {
        return usageRef;
    }

    public void setUsageRef(UsageRef usageRef) {
        this.usageRef = usageRef;
    }
}
