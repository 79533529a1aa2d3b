/*
 * Callback that receives a bill history as a list of BillVO items.
 */
package uy.com.tordevel.miantel.repository.callback;

import java.util.List;

import uy.com.tordevel.miantel.ui.vo.BillVO;

public interface CallbackBilling {
    void onBillHistory(List<BillVO> billVO);
}
