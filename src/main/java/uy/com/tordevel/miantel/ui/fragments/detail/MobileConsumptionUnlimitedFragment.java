/*
 * Shows the detail screen for a mobile service with an unlimited plan. The service comes from the
 * fragment arguments, and shared view model state is bound into a data-bound layout. newInstance
 * stores the service and onCreate reads it back; onCreateView needs it present because it calls
 * isTotal on it. initFragment then wires the additional info, recharge list and detail sections
 * through BaseDetailFragment helpers. It observes LiveData with the view lifecycle owner, so it
 * must run after onCreateView. The benefit flag and the detail section both depend on whether the
 * service is total.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentConsumptionUnlimitedBinding;
import uy.com.tordevel.miantel.databinding.HelpRechargeBoomerangBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.boomerang.BoomerangUtils;

public class MobileConsumptionUnlimitedFragment extends BaseDetailFragment {

    /**
     * Bundle key under which newInstance stores the service and onCreate reads it; both sides must
     * use this same key.
     */
    private static final String ARG_SERVICE = "arg_service_number";

    private FragmentConsumptionUnlimitedBinding mBinding;
    private MobileService mMobileService;

    public static MobileConsumptionUnlimitedFragment newInstance(MobileService mobileService) {
        MobileConsumptionUnlimitedFragment fragment = new MobileConsumptionUnlimitedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_SERVICE, mobileService);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context in the inherited mContext field; onDetach clears it, so it is only
        // set between attach and detach.
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Only instances made through newInstance carry the service; without it mMobileService
        // stays null, which onCreateView does not allow.
        if (ObjectsUtils.nonNull(bundle) && bundle.containsKey(ARG_SERVICE)) {
            this.mMobileService = bundle.getParcelable(ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_consumption_unlimited, container, false);
        setAdapterDetail(mBinding.consumptionDetailContainer.recyclerViewDetail);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        boolean enableDetail = mMobileService.isTotal();
        mBinding.setWithBenefit(enableDetail);
        return mBinding.getRoot();
    }


    @Override
    public void initFragment() {
        initAdditionalInfo(mBinding.balanceInfoContainer);
        initSectionConsumption();
        initDetailConsumption();
    }

    private void initSectionConsumption() {
        setAdapterRecharge(mBinding.layoutInfoRecharges.listRecharge, RechargeRecyclerAdapter.FilterType.NO_DISNEY);
        mBinding.setOnRetryAction(v -> getConsumptionFromApi());
        // Null loading values are skipped, so the binding keeps its last loading state.
        mViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (ObjectsUtils.nonNull(isLoading)) {
                mBinding.setLoading(isLoading);
            }
        });
        // The separator above the recharge list shows only for a non-null array with at least one
        // item; null or empty hides it.
        mViewModel.getRechargeItems().observe(getViewLifecycleOwner(), rechargeItems ->
                mBinding.layoutInfoRecharges.setShowInitialSeparator(ObjectsUtils.nonNull(rechargeItems) && rechargeItems.length > 0));
    }

    @Override
    public void showAdditional(boolean value) {
        mBinding.setShowAdditionalInfo(value);
    }

    @Override
    public void showDetailConsumption(boolean value, ItemDataPlanVO[] itemDataPlanVO) {
        // Detail shows only when the caller asks for it and the service is total; for example
        // value true on a non-total service gives false. The items are bound either way.
        boolean withDetail = mMobileService.isTotal() && value;
        mBinding.setShowDetailConsumption(withDetail);
        mBinding.setDetailItems(itemDataPlanVO);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onHelpActionClick() {
        // The help layout is inflated with no parent and handed to BoomerangUtils with the title,
        // the SL help text and the validity text from the dynamic config.
        HelpRechargeBoomerangBinding mBindingBoomerang = DataBindingUtil.inflate(getLayoutInflater(), R.layout.help_recharge_boomerang, null, false);
        BoomerangUtils.showBoomerangHelp(mBindingBoomerang, requireActivity(),
                DynConfig.Companion.getInstance().helpTitlePromoBoomerang(),
                DynConfig.Companion.getInstance().helpPromoBoomerangSL(),
                DynConfig.Companion.getInstance().helpPromoBoomerangValid());
    }

}
