/*
 * Gson model of a token response, mapping the snake_case keys access_token, token_type,
 * expires_in, refresh_token and id_token onto fields with plain getters and setters.
 */
package uy.com.tordevel.miantel.repository.api.model.lua;

import com.google.gson.annotations.SerializedName;

public class ResponseAuthentication {

    @SerializedName("access_token")
    private String mJwtToken;

    @SerializedName("token_type")
    private String mTokenType;

    /**
     * Primitive long, so a response without expires_in leaves it at 0 rather than null; callers
     * cannot tell a missing value from a real zero.
     */
    @SerializedName("expires_in")
    private long mExpirationTime;

    @SerializedName("refresh_token")
    private String mRefreshToken;

    @SerializedName("id_token")
    private String mIdToken;

    /**
     * Returns the value read from access_token; its matching setter is setAccessToken, not
     * setJwtToken.
     */
    public String getJwtToken() {
        return mJwtToken;
    }

    public void setAccessToken(String accessToken) { this.mJwtToken = accessToken; }

    public String getTokenType() {
        return mTokenType;
    }

    public void setTokenType(String tokenType) {
        this.mTokenType = tokenType;
    }

    public long getExpirationTime() {
        return mExpirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.mExpirationTime = expirationTime;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(final String refreshToken) { this.mRefreshToken = refreshToken; }

    public String getIdToken() {
        return mIdToken;
    }

    public void setIdToken(final String idToken) { this.mIdToken = idToken; }
}
