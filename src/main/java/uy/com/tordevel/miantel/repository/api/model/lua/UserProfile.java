/*
 * Gson model of profile claims, mapping preferred_username, auth_time, oid, given_name,
 * family_name and sub onto fields with getters and setters.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    /**
     * Read through getUser, which returns the preferred_username value, not the usuario key used
     * by User.
     */
    @SerializedName("preferred_username")
    private String mUser;

    /**
     * Boxed Integer, so it is null when auth_time is absent; an Integer holds values only up to
     * 2147483647.
     */
    @SerializedName("auth_time")
    private Integer mAuthenticationTime;

    @SerializedName("oid")
    private String mOid;

    @SerializedName("given_name")
    private String mFirstName;

    @SerializedName("family_name")
    private String mLastName;

    /**
     * Kept separate from mOid; each is copied straight from its own JSON key with no check linking
     * the two.
     */
    @SerializedName("sub")
    private String mSub;

    public String getUser() {
        return mUser;
    }

    public void setUser(String user) {
        this.mUser = user;
    }

    public Integer getAuthenticationTime() {
        return mAuthenticationTime;
    }

    public void setAuthenticationTime(Integer authenticationTime) {
        this.mAuthenticationTime = authenticationTime;
    }

    public String getOid() {
        return mOid;
    }

    public void setOid(String oid) {
        this.mOid = oid;
    }

    public String getSub() {
        return mSub;
    }

    public void setSub(final String sub) {
        this.mSub = sub;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(final String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() { return mLastName; }

    public void setLastName(final String lastName) {
        this.mLastName = lastName;
    }
}
