/*
 * Holds one service owned by a user: an internal id, the external service identifier, a type
 * string and a username. The nested Builder fills it from a Product, taking the product's id and
 * choosing the type from which id prefix the product reports. The type then drives two outputs:
 * the localized description text, and the service number format, where a mobile flag is passed to
 * StringUtils. asJsonBody sends the external id together with the formatted number as the alias.
 */
package uy.com.tordevel.miantel.repository.database.entity;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.StringUtils;

public class OwnService implements Serializable {

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Fields are public and also reachable through accessors; the Builder never sets id, so a
     * built instance keeps 0 until setId is called.
     */
    public int id;
    public String serviceExternalId;
    public String type;
    public String username;

    public String getServiceExternalId() {
        return serviceExternalId;
    }

    public void setServiceExternalId(String serviceExternalId) {
        this.serviceExternalId = serviceExternalId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The result depends on type: only the exact string "mobile" sets the mobile flag, so a null
     * or unrecognised type formats the external id as non-mobile.
     */
    public String getServiceNumber() {
        return StringUtils.getServiceNumber(getServiceExternalId(), isMobile());
    }

    private boolean isMobile() {
        return Objects.equals(type, "mobile");
    }

    public String getDescription() {
        // type stays null when the Builder's product matched no prefix; it gets the empty default.
        if (type == null) {
            return "";
        }
        // A switch on a null String throws NullPointerException, so the null check above must stay
        // before it.
        switch (type) {
            case "internet":
                return MiTordevelApplication.getContext().getString(R.string.action_add_internet);
            case "fixed":
                return MiTordevelApplication.getContext().getString(R.string.action_add_telephone);
            case "mobile":
                return MiTordevelApplication.getContext().getString(R.string.action_add_cellphone);
            default:
                return "";
        }
    }

    /**
     * If put throws, the exception is reported and whatever was added so far is still serialized,
     * so the caller always gets a JSON string.
     */
    public String asJsonBody() {
        JSONObject dataParamsObj = new JSONObject();
        try {
            dataParamsObj.put("id", getServiceExternalId());
            dataParamsObj.put("alias", getServiceNumber());
        } catch (JSONException e) {
            FirebaseUtils.INSTANCE.reportException(e);
        }
        return dataParamsObj.toString();
    }

    public static class Builder{

        private final OwnService ownService;

        /**
         * Prefix checks run in order internet, fixed, mobile and the first match wins; a product
         * matching none leaves type null.
         */
        public Builder(Product product) {
            this.ownService = new OwnService();
            ownService.setServiceExternalId(product.getId());
            if(product.hasInternetIdPrefix()){
                ownService.setType("internet");
            } else if(product.hasLandLineIdPrefix()){
                ownService.setType("fixed");
            } else if(product.hasMobileIdPrefix()){
                ownService.setType("mobile");
            }
        }

        public Builder setUserName(String userName) {
            ownService.setUsername(userName);
            return this;
        }

        /**
         * Returns the same instance the builder holds, so a later setUserName on this builder also
         * changes the already-built object.
         */
        public OwnService build() {
            return ownService;
        }
    }
}
