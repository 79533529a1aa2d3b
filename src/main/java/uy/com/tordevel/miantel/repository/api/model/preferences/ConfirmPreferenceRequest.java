/*
 * Request body carrying one token, built only through its Builder because the constructor is
 * private; with no SerializedName annotation Gson writes the field under the name token.
 */
package uy.com.tordevel.miantel.repository.api.model.preferences;

public class ConfirmPreferenceRequest {

    private String token;

    private ConfirmPreferenceRequest(String token) {
        this.token = token;
    }

    public static class Builder {

        private String token = "";

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public ConfirmPreferenceRequest build() {
            return new ConfirmPreferenceRequest(token);
        }

    }

}
