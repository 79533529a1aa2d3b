/*
 * Gson model of a price with an amount and its units; only the amount has a getter, and it reads
 * 0.0 when the key is absent.
 */
package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Price implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    @Expose
    private double amount;

    @SerializedName("units")
    @Expose
    private String units;

    public double getAmount() {
        return amount;
    }
}
