/*
 * Base for recharge rows: subclasses fill the row in onBind from a RechargeDataItem, and read
 * isShowInDetails to choose the detailed layout.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;

public abstract class BaseRechargeViewHolder extends RecyclerView.ViewHolder {

    protected boolean isShowInDetails = false;

    BaseRechargeViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(RechargeDataItem item);

    /**
     * Must be called before onBind, which reads the flag; changing it later does not rebind the
     * row.
     */
    public void setShowInDetails(boolean showInDetails) {
        isShowInDetails = showInDetails;
    }
}
