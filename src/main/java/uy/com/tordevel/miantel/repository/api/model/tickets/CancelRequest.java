/*
 * Carries a comment and a close code for a cancellation. The Builder starts both as empty strings,
 * so a request built without setters holds empty strings rather than null.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

public class CancelRequest {

    private String comment;

    private String closeCode;

    /**
     * Public, so callers can bypass the Builder and pass null values directly.
     */
    public CancelRequest(String comment, String closeCode) {
        this.comment = comment;
        this.closeCode = closeCode;
    }

    public static class Builder {
        private String comment = "";
        private String closeCode = "";

        public Builder setComment(String text) {
            this.comment = text;
            return this;
        }

        public Builder setCloseCode(String user) {
            this.closeCode = user;
            return this;
        }

        public CancelRequest build() {
            return new CancelRequest(comment, closeCode);
        }
    }
}
