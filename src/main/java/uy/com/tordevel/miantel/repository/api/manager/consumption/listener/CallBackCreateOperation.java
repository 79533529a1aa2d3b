/*
 * Reports a created operation's id and current balance, or a failure.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallBackCreateOperation {

    void onCreateOperation(String operationId, double currentBalance);

    void onCreateError();
}
