/*
 * Abstract base for service card rows in a RecyclerView. Subclasses supply billing, header,
 * action-card, special-regimen and consumption behavior, while this class wires the card's option
 * menu to the shared OnServiceAction listener. bind must run for a service before
 * onOptionClickListener is used, because it rebuilds that listener around the service. Helpers set
 * up a recharge list, request billing info only when billing applies, and resolve strings through
 * the context given at construction.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.InternetService;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator;
import uy.com.tordevel.miantel.ui.viewmodel.item.BaseCardViewModel;
import uy.com.tordevel.miantel.utils.ResUtils;

/**
 * Basic abstract viewHolder with basic method behavior
 */
public abstract class ServiceViewHolder extends RecyclerView.ViewHolder {

    final Context mContext;
    final OnServiceAction mListener;
    /**
     * Rebuilt on every bind so a recycled holder's menu acts on the service it currently shows; it
     * is null until the first bind.
     */
    OptionMenuListener onOptionClickListener;

    ServiceViewHolder(final Context context, final View itemView, final OnServiceAction listener) {
        super(itemView);
        mContext = context;
        mListener = listener;
    }

    protected abstract void callBillingInfo();

    protected abstract void initSpecialRegimen(final Service service);

    public abstract void initActionCard(final Service service);

    public abstract void initHeader(final Service service);

    public abstract void getConsumption(final boolean isRetry);

    /**
     * The lambda captures this service and its id, so menu choices made later still target it. A
     * click passes the pending-bills and last-ITC flags to mListener.onServiceMenuClick, along
     * with a callback that maps the chosen row id to one listener call. Ids not listed in the
     * switch are ignored.
     */
    public void bind(final Service service){
        final long serviceId = service.getServiceId();

        onOptionClickListener = (View view, final boolean isPendingBills, final boolean isLastITC)->{
            mListener.onServiceMenuClick(service, isPendingBills, true, isLastITC, id -> {

                switch (id) {
                    case R.id.add_ticket_row:
                        mListener.onAddTicket(service);
                        break;

                    case R.id.alias_change_row:
                        mListener.onModifyService(serviceId, service.getAlias(), service.getServiceExternalId());
                        break;

                    case R.id.finance_debt_row:
                        mListener.onFinanceDebt(service);
                        break;

                    case R.id.service_deletion_row:
                        mListener.onDeleteService(serviceId, service);
                        break;

                    case R.id.change_plan_row:
                        mListener.onPlanUpgrade(service, false);
                        break;

                    case R.id.block_service_row:
                        mListener.onBlockService(service);
                        break;

                    // The OK button opens the type-specific detail screen, passing on the view and
                    // the pending-bills flag from the original menu click.
                    case R.id.ok_button_service_detail:
                        handleOkButtonAction(service, view, isPendingBills);
                        break;

                    default:
                        break;
                }
            });
        };

    }

    /**
     * Tests the concrete type in order and dispatches on the first match; a service of none of the
     * three types triggers nothing.
     */
    private void handleOkButtonAction(Service service, View view, boolean isPendingBills){
        if (service instanceof InternetService) {
            mListener.onStartDetailInternetService(view, (LandLineService) service, isPendingBills);
        } else if (service instanceof LandLineService) {
            mListener.onStartDetailLandLineService(view, (LandLineService) service, isPendingBills);
        } else if (service instanceof MobileService) {
            mListener.onStartDetailMobileService(view, (MobileService) service, isPendingBills);
        }
    }

    /**
     * callBillingInfo runs only when the service reports that billing applies; otherwise nothing
     * is requested.
     */
    void verifyBillingInfo(final Service service) {
        if (service.isBillingApplicable()) {
            callBillingInfo();
        }
    }

    /**
     * Gives the recharge list a vertical linear layout, an adapter created with null data, and a
     * divider. Call this once per list, because each call adds another divider decoration.
     */
    void setAdapterRecharge(final RecyclerView rvRecharge) {
        final Context context = rvRecharge.getContext();
        rvRecharge.setLayoutManager(new LinearLayoutManager(context));
        rvRecharge.setAdapter(new RechargeRecyclerAdapter(null));
        rvRecharge.addItemDecoration(new DividerItemDecorator(context));
    }

    String getString(@StringRes int resId){
        return ResUtils.getString(mContext, resId);
    }

    /**
     * A call with no extra arguments resolves to the resId-only overload above, not to this
     * varargs one.
     */
    String getString(@StringRes int resId, Object... args){
        return ResUtils.getString(mContext, resId, args);
    }

    /**
     * Uses the context passed in rather than the one stored at construction.
     */
    protected void checkSubscriptions(final Context context, final BaseCardViewModel  viewModel){
        viewModel.checkForSubscriptions(context);
    }

}
