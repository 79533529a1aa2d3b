/*
 * Receives a list of ConsumptionResponse items on success, or an error described by a string.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.ConsumptionResponse;

public interface CallbackServiceConsumption {

    void onResponse(List<ConsumptionResponse> consumption);

    void onError(String error);

}
