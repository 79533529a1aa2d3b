/*
 * Shows the simple consumption view for a mobile service with no plan detail, with a recharge list
 * and a retry action. newInstance sets the service directly on the instance rather than through
 * arguments, and it survives recreation only through the bundle written in onSaveInstanceState.
 * onCreateView inflates the binding, and onActivityCreated builds a card view model for the
 * service and starts its consumption request. initFragment wires the shared view model's loading
 * and recharge state into the card.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.MobileUnspecifiedUsageBinding;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * Fragment extended to create the layout
 * for mobile with no plan detail
 */
public class UnspecifiedConsumptionFragment extends BaseDetailFragment {

    /**
     * Not kept in the fragment arguments; after recreation it is restored only from the saved
     * state under the key "service".
     */
    private MobileService service;

    private MobileUnspecifiedUsageBinding binding;

    public static UnspecifiedConsumptionFragment newInstance(final MobileService service) {
        final UnspecifiedConsumptionFragment unspecifiedConsumptionFragment = new UnspecifiedConsumptionFragment();
        unspecifiedConsumptionFragment.service = service;
        return unspecifiedConsumptionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation there is no saved state, so the value given to newInstance is kept.
        if (savedInstanceState != null &&
                savedInstanceState.containsKey("service")) {
            service = savedInstanceState.getParcelable("service");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("service", service);
    }


    @Override
    protected void initFragment() {
        initSectionConsumption();
    }


    @Override
    protected void showDetailConsumption(boolean enableDetail, ItemDataPlanVO[] detailItems) {
    }

    @Override
    protected void showAdditional(boolean value) {
        binding.setShowAdditionalInfo(value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_section_simple_usage, container, false);
        binding.setOnRetryAction(v -> getConsumptionFromApi());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean pendingVerification = service.isPendingVerification();
        binding.setShowConsumption(!pendingVerification);
        binding.setTitleConsumption(
                ViewUtils.getString(Objects.requireNonNull(getContext()), R.string.text_title_consumtion)
        );
        // A new card view model is created each time the activity is created, and its consumption
        // is requested with false right after binding.
        binding.setConsumptionViewModel(new MobileServiceCardViewModel(getContext(), service));
        binding.getConsumptionViewModel().executeConsumption(false);

        // Any amount emission, null included, turns the roaming button on; nothing here turns it
        // off.
        binding.getConsumptionViewModel().getAmount().observe(getViewLifecycleOwner(), amount -> {
            binding.setShowRoamingBtn(true);
        });
    }

    /**
     * Sets up the recharge list and the loading state
     */
    private void initSectionConsumption() {
        setAdapterRecharge(binding.consumptionContainer.rechargeContainer.listRecharge, RechargeRecyclerAdapter.FilterType.NO_DISNEY);
        mViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (ObjectsUtils.nonNull(isLoading)) {
                binding.consumptionContainer.setLoadingState(isLoading);
            }
        });
        // Unlike the loading observer, this one does not check for null: the recharge section is
        // shown and the list gets whatever array arrives, empty or null.
        mViewModel.getRechargeItems().observe(getViewLifecycleOwner(), rechargeItems -> {
            binding.consumptionContainer.setShowRecharge(true);
            binding.consumptionContainer.rechargeContainer.setItems(rechargeItems);
        });
    }

    @Override
    public void onHelpActionClick() {

    }


}
