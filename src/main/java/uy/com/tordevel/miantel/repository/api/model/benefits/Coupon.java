/*
 * Gson model of a benefit coupon: its id, the mobile number it belongs to and its expiration date,
 * all kept as raw strings and null when absent.
 */
package uy.com.tordevel.miantel.repository.api.model.benefits;

import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("id")
    private String id;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("dateExpiration")
    private String dateExpiration;

    public String getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getDateExpiration() {
        return dateExpiration;
    }
}
