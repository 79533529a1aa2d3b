/*
 * Signals that an operation was deleted, or that deletion failed.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallBackDeleteOperation {

    void onOperationDeleted();

    void onDeletedError();
}
