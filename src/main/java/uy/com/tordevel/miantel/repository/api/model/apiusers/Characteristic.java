package uy.com.tordevel.miantel.repository.api.model.apiusers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.repository.api.model.Constants;

public class Characteristic implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("unitOfMeasure")
    @Expose
    private String unitOfMeasure;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Object getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value in GB, converted from its unit of measure (GB when none is given). A value that is
     * not a number gives 0.
     */
    public double getValueGb() {
        try {
            double amount = Double.parseDouble(value);
            return unitOfMeasure == null ? amount : UnitUtils.convertValueToGB(amount, unitOfMeasure.toLowerCase());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * True for the characteristics that give the plan's number of free destinations.
     */
    public boolean isCharFreeDestination() {
        return Constants.USERS_API.PRODUCT_PRICES_TAG.DST.equals(name)
                || Constants.USERS_API.PRODUCT_PRICES_TAG.NRAM.equals(name)
                || Constants.USERS_API.PRODUCT_PRICES_TAG.DSTGRTMV.equals(name)
                || Constants.USERS_API.PRODUCT_PRICES_TAG.DSTGRTFJ.equals(name);
    }
}
