/*
 * Delivers an operation's expiration date, activity and technology as strings, or an error.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallBackOperationSpecifications {

    void onOperationSpecifications(String expirationDate, String activity, String technology);

    void onSpecificationsError();
}
