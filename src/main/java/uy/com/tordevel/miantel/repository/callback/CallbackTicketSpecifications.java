/*
 * Callback with detail-free success and error notices for ticket specifications.
 */
package uy.com.tordevel.miantel.repository.callback;

public interface CallbackTicketSpecifications {
    void onSpecificationResponse();
    void onSpecificationError();
}
