/*
 * Delivers a consumption value of type T, or a failure with no detail.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

public interface CallbackMobileConsumption<T> {

    void onMobileConsumptionResponse(T consumption);

    void onMobileConsumptionError();

}
