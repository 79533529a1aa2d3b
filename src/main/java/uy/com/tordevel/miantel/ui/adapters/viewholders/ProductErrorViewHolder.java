/*
 * Shows a fixed error card for a service whose product data is faulty. bind sets the header texts
 * from the service, a gray header, an error icon, the faulty flag and a generic error message,
 * without calling the base bind. The other overrides do nothing, so this card never requests
 * billing or consumption and wires no actions.
 */
package uy.com.tordevel.miantel.ui.adapters.viewholders;

import android.content.Context;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ItemErrorServiceBinding;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;

public class ProductErrorViewHolder extends ServiceViewHolder {

    private final ItemErrorServiceBinding mBinding;

    private MobileServiceCardViewModel viewModel;

    public ProductErrorViewHolder(final Context context, ItemErrorServiceBinding binding, OnServiceAction listener) {
        super(context, binding.getRoot(), listener);
        this.mBinding = binding;
    }

    @Override public void bind(final Service service) {
        mBinding.setTitle(service.getAliasWithServiceNumber());
        mBinding.setSubtitle(service.getTitle());
        mBinding.setHeaderColor(R.color.disabledGray);
        mBinding.setIcon(R.drawable.ic_error);
        // This flag puts the layout into its faulty-service state.
        mBinding.setFaultyService(true);
        mBinding.setErrorMessage(getString(R.string.error_message_for_faulty_product));
        // Passes the viewModel field to the binding.
        mBinding.setViewModel(viewModel);
    }

    /**
     * No billing data is requested for a faulty service.
     */
    @Override protected void callBillingInfo() {
        // Nothing to do here.
    }

    /**
     * No special regimen banner is set for the error card.
     */
    @Override protected void initSpecialRegimen(Service product) {
        // Nothing to do here.
    }

    /**
     * The header is filled in bind itself, so this stays empty.
     */
    @Override public void initHeader(Service product) {
        // Nothing to do here.
    }

    /**
     * No action card clicks are wired for a faulty service.
     */
    @Override public void initActionCard(Service product) {
        // Nothing to do here.
    }

    /**
     * No consumption is requested, so retries have no effect here.
     */
    @Override public void getConsumption(boolean isRetry) {
        // Nothing to do here.
    }

}
