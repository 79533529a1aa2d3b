/*
 * Request body for a contact preference, assembled through the nested Builder since the
 * constructor is private; it has no getters, only serialized fields.
 */
package uy.com.tordevel.miantel.repository.api.model.preferences;

public class ContactPreferenceRequest {

    /**
     * No SerializedName annotations, so with Gson each field is written under its own name and
     * renaming a field changes the JSON key sent.
     */
    private String psrId;
    private String action;
    private String medium;
    private String mechanism;
    private String accountId;
    private String system;

    private ContactPreferenceRequest(String psrId,
                                     String action,
                                     String medium,
                                     String mechanism,
                                     String accountId,
                                     String system) {
        this.psrId = psrId;
        this.action = action;
        this.medium = medium;
        this.mechanism = mechanism;
        this.accountId = accountId;
        this.system = system;
    }

    public static class Builder {

        /**
         * Defaults are empty strings, so an unset field is still non-null and present in the JSON;
         * passing null to a setter replaces that default with null.
         */
        private String psrId = "";
        private String action = "";
        private String medium = "";
        private String mechanism = "";
        private String accountId = "";
        private String system = "";

        /**
         * Each setter returns this so calls chain, e.g. new
         * Builder().setPsrId(a).setAction(b).build().
         */
        public Builder setPsrId(String psrId) {
            this.psrId = psrId;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setMedium(String medium) {
            this.medium = medium;
            return this;
        }

        public Builder setMechanism(String mechanism) {
            this.mechanism = mechanism;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setSystem(String system) {
            this.system = system;
            return this;
        }

        /**
         * Copies the current values into a new request; the builder can be changed and built again
         * without affecting requests already built.
         */
        public ContactPreferenceRequest build() {
            return new ContactPreferenceRequest(psrId, action, medium, mechanism, accountId, system);
        }

    }

}
