/*
 * Carries the text and user of a note. It is built only through the nested Builder because the
 * constructor is private, and both values default to empty strings.
 */
package uy.com.tordevel.miantel.repository.api.model.tickets;

public class NoteRequest {

    private String text;
    private String user;

    private NoteRequest(String text, String user){
        this.text = text;
        this.user = user;
    }

    public static class Builder {
        private String text = "";
        private String user = "";

        public NoteRequest.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public NoteRequest.Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public NoteRequest build() {
            // A new NoteRequest per call, taking the builder's current text and user.
            return new NoteRequest(text, user);
        }
    }
}
