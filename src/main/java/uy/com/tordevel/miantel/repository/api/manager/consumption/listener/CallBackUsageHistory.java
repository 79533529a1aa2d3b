/*
 * Receives a list of UsageHistoryDTO records on success, or an error signal with no detail.
 */
package uy.com.tordevel.miantel.repository.api.manager.consumption.listener;

import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryDTO;

public interface CallBackUsageHistory {

    void onResponse(List<UsageHistoryDTO> consumptionList);

    void onError();

}
