/*
 * Pairs consumption details keyed by int with a list of recharge items.
 */
package uy.com.tordevel.miantel.ui.vo;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public class BalanceInfoVO {
    private SparseArray<ConsumptionDataVO> mDetailInfo;
    private List<RechargeDataItem> mReloads;

    public BalanceInfoVO() {
        // The no-argument form starts with empty containers, so the getters return non-null values
        // until a setter replaces them.
        mDetailInfo = new SparseArray<>();
        mReloads = new ArrayList<>();
    }

    public BalanceInfoVO(SparseArray<ConsumptionDataVO> detailInfo, List<RechargeDataItem> reloads) {
        // Stores the given references as they are, so later changes the caller makes to these
        // containers show through here.
        mDetailInfo = detailInfo;
        mReloads = reloads;
    }

    public SparseArray<ConsumptionDataVO> getDetailInfo() {
        return mDetailInfo;
    }

    public void setDetailInfo(SparseArray<ConsumptionDataVO> detailInfo) {
        this.mDetailInfo = detailInfo;
    }

    public List<RechargeDataItem> getReloads() {
        return mReloads;
    }

    public void setReloads(List<RechargeDataItem> reloads) {
        this.mReloads = reloads;
    }
}
