/*
 * Receives a UsageInfoVO on success, or an error signal with no detail.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

import uy.com.tordevel.miantel.ui.vo.UsageInfoVO;

public interface CallBackConsumptionInternet {

    void onResponse(UsageInfoVO usage);

    void onError();

}
