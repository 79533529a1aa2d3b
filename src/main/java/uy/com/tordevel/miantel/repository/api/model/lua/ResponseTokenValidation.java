/*
 * Gson model of a token check result holding sub, client_id, username and a list of error strings;
 * it is Serializable so it can travel through Java serialization.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseTokenValidation implements Serializable {

    @SerializedName("sub")
    private String mSub;

    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("username")
    private String mUserName;

    /**
     * Filled from a JSON array of strings; stays null when the error key is absent, so check for
     * null before iterating.
     */
    @SerializedName("error")
    private List<String> mError;

    public String getSub() {
        return mSub;
    }

    public void setSub(final String sub) {
        this.mSub = sub;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(final String clientId) {
        this.mClientId = clientId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(final String userName) {
        this.mUserName = userName;
    }

    public List<String> getError() {
        return mError;
    }

    public void setError(final List<String> error) {
        this.mError = error;
    }
}
