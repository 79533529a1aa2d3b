/*
 * Groups a contact name and role with a list of ContactMechanism entries, assembled through the
 * nested Builder; the class has no getters.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import java.util.ArrayList;
import java.util.List;

public class Contacts {

    private List<ContactMechanism> contactMechanisms;
    private String contactName;
    private String contactRole;

    public Contacts(List<ContactMechanism> contactMechanisms, String contactName, String contactRole) {
        this.contactMechanisms = contactMechanisms;
        this.contactName = contactName;
        this.contactRole = contactRole;
    }

    public static class Builder {
        /**
         * Defaults to a new empty list, so a built Contacts holds an empty list rather than null
         * when setContactMechanism is never called.
         */
        private List<ContactMechanism> contactMechanisms = new ArrayList<>();
        private String contactName = "";
        private String contactRole = "";

        public Builder setContactMechanism(List<ContactMechanism> contactMechanism) {
            // Keeps the caller's list, not a copy, and build hands that same list to the new
            // Contacts.
            this.contactMechanisms = contactMechanism;
            return this;
        }

        public Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder setContactRole(String contactRole) {
            this.contactRole = contactRole;
            return this;
        }

        public Contacts build() {
            return new Contacts(contactMechanisms, contactName, contactRole);
        }
    }
}
