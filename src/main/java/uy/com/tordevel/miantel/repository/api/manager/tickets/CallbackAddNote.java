/*
 * Callback for adding a ticket note, signalling success or failure with no payload.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

public interface CallbackAddNote {
    void onResponse();
    void onError();
}
