/*
 * Assembles a ticket creation request through the nested Builder from a motive, description,
 * psrId, a list of Contacts, a ticketSpec, an Origin and a correlation id. The class itself has no
 * getters or setters, and its fields are set once in the private constructor.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

import java.util.ArrayList;
import java.util.List;

public class TicketRequest {
    private String motive;
    private String description;
    private String psrId;
    private List<Contacts> contacts;
    private String ticketSpec;
    private Origin origin;
    private String correlationId;

    private TicketRequest(String motive, String description, String psrId, List<Contacts> contacts, String ticketSpec, Origin origin, String correlationId) {
        this.motive = motive;
        this.description = description;
        this.psrId = psrId;
        this.contacts = contacts;
        this.ticketSpec = ticketSpec;
        this.origin = origin;
        this.correlationId = correlationId;
    }

    public static class Builder {
        private String contactRole;
        /**
         * motive, description and psrId default to empty strings and contacts to an empty list,
         * while ticketSpec, origin and correlationId stay null unless set.
         */
        private String motive = "";
        private String description = "";
        private String psrId = "";
        private List<Contacts> contacts = new ArrayList<>();
        private String ticketSpec;
        private Origin origin;
        private String correlationId;

        public Builder setMotive(String motive) {
            this.motive = motive;
            return this;
        }

        public Builder setDescription(String desc) {
            this.description = desc;
            return this;
        }

        public Builder setPsrId(String psrId) {
            this.psrId = psrId;
            return this;
        }

        public Builder setTicketSpec(String ticketSpec) {
            this.ticketSpec = ticketSpec;
            return this;
        }

        public Builder setContacts(List<Contacts> contacts) {
            // Keeps the caller's list in place of the default empty list; passing null leaves
            // contacts null in the built request.
            this.contacts = contacts;
            return this;
        }

        public Builder setOrigin(Origin origin) {
            this.origin = origin;
            return this;
        }

        public Builder setCorrelationId(String correlationId) {
            this.correlationId = correlationId;
            return this;
        }

        public TicketRequest build() {
            // Each call builds a new request from the current values, so one builder can produce
            // several requests that share the same contacts list and Origin object.
            return new TicketRequest(motive, description, psrId, contacts, ticketSpec, origin, correlationId);
        }
    }
}
