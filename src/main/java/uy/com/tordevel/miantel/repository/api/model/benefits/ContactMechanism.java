/*
 * Gson-mapped contact entry that pairs a mechanism type with its list of mechanism strings; it is
 * package-private, so only the benefits package can use it.
 */
package uy.com.tordevel.miantel.repository.api.model.benefits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

class ContactMechanism implements Serializable {

    private static final long serialVersionUID = -5116892286116281294L;

    @SerializedName("mechanismType")
    private String mechanismType;

    /**
     * Starts null, so a JSON document without this key leaves getMechanism returning null.
     */
    @SerializedName("mechanism")
    private List<String> mechanism = null;

    public String getMechanismType() {

        return mechanismType;

    }

    public void setMechanismType(String mechanismType) {

        this.mechanismType = mechanismType;

    }

    public List<String> getMechanism() {

        return mechanism;

    }

    public void setMechanism(List<String> mechanism) {

        this.mechanism = mechanism;

    }

}
