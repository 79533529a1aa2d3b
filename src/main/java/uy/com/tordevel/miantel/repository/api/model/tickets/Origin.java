/*
 * Describes where a request came from, with a system, a system user and a channel. The Builder
 * fills unset values with empty strings, while the public constructor accepts any values, null
 * included.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

public class Origin {

    private String system;
    private String systemUser;
    private String channel;

    public Origin(String system, String systemUser, String channel) {
        this.system = system;
        this.systemUser = systemUser;
        this.channel = channel;
    }

    public static class Builder {
        private String system = "";
        private String systemUser = "";
        private String channel = "";

        public Builder setSystem(String system) {
            this.system = system;
            return this;
        }

        public Builder setSystemUser(String systemUser) {
            this.systemUser = systemUser;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Returns a new Origin on each call from the builder's current values, so the builder can
         * be reused to make more.
         */
        public Origin build() {
            return new Origin(system, systemUser, channel);
        }
    }
}
