/*
 * Pairs a list of consumption items with a list of recharge items. The constructor and setters
 * store the given lists by reference, with no copy or validation. The no-argument constructor
 * leaves both lists null, so callers must check before iterating.
 */
package uy.com.tordevel.miantel.repository.api.model.consumption;

import java.util.List;

public class ConsumptionData {

    private List<ConsumptionDataItem> mConsumptionDataItemList;
    private List<RechargeDataItem> mReloadDataItems;

    public ConsumptionData() {
    }

    public ConsumptionData(final List<ConsumptionDataItem> consumptionDataItemList, List<RechargeDataItem> reloadDataItem) {
        mConsumptionDataItemList = consumptionDataItemList;
        mReloadDataItems = reloadDataItem;
    }

    public List<ConsumptionDataItem> getConsumptionDataItemList() {
        return mConsumptionDataItemList;
    }

    public void setConsumptionDataItemList(final List<ConsumptionDataItem> consumptionDataItemList) {
        mConsumptionDataItemList = consumptionDataItemList;
    }

    public List<RechargeDataItem> getReloadDataItems() {
        return mReloadDataItems;
    }

    public void setReloadDataItems(List<RechargeDataItem> reloadDataItems) {
        mReloadDataItems = reloadDataItems;
    }
}
