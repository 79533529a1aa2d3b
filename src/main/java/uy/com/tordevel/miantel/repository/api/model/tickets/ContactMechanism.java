/*
 * Pairs a mechanism type with its mechanism value; instances come from the constructor or the
 * Builder and stay mutable through the setters.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

public class ContactMechanism {

    private String mechanismType;
    private String mechanism;

    public ContactMechanism(String mechanismType, String mechanism) {
        this.mechanismType = mechanismType;
        this.mechanism = mechanism;
    }

    public String getMechanismType() {
        return mechanismType;
    }

    public void setMechanismType(String mechanismType) {
        this.mechanismType = mechanismType;
    }

    public String getMechanism() {
        return mechanism;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public static class Builder {
        /**
         * Both start as empty strings, so building without setters gives empty fields, not null
         * ones.
         */
        private String mechanismType = "";
        private String mechanism = "";

        public Builder setMechanismType(String mechanismType) {
            this.mechanismType = mechanismType;
            return this;
        }

        public Builder setMechanism(String mechanism) {
            this.mechanism = mechanism;
            return this;
        }

        /**
         * Each call returns a new object from the builder's current values, so one builder can be
         * reused.
         */
        public ContactMechanism build() {
            return new ContactMechanism(mechanismType, mechanism);
        }
    }
}
