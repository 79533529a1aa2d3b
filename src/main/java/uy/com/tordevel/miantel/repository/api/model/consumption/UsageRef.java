/*
 * Gson model of a usage amount: its dimension, its unit of measure and a quantity that reads 0.0
 * when absent. It has getters only, so instances come from JSON.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageRef {

    @Expose
    @SerializedName("dimension")
    private String dimension;
    @Expose
    @SerializedName("unitOfMeasure")
    private String unitOfMeasure;
    @Expose
    @SerializedName("quantity")
    private double quantity;

    public String getDimension() {
        return dimension;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public double getQuantity() {
        return quantity;
    }
}
