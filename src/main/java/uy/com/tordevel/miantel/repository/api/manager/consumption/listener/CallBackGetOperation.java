/*
 * Adds an empty-result signal to the operation-creation callback pair.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallBackGetOperation extends CallBackCreateOperation {

    void onEmptyOperations();
}
