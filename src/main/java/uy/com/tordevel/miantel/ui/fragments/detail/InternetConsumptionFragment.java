/*
 * Shows consumption details for a landline or mobile internet service, using the activity-scoped
 * InternetDetailConsumptionViewModel: a loading state, an optional additional-balance notice, the
 * recharge list, usage history, an empty-record flag and a roaming button. The service arrives as
 * a Parcelable argument. The recycler adapter is set when the view is inflated, and the observers
 * are added in onActivityCreated. The two retry actions call the view model's consumption and
 * history requests again; the fragment itself starts no first load.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentInternetConsumptionBinding;
import uy.com.tordevel.miantel.databinding.SectionDetailPlanBinding;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class InternetConsumptionFragment extends Fragment {

    private Context mContext;
    private InternetDetailConsumptionViewModel viewModel;
    private static final String ARG_SERVICE = "argument_service";
    private LandLineService mService;
    private FragmentInternetConsumptionBinding binding;

    public InternetConsumptionFragment() {
        // Required empty public constructor
    }

    public static InternetConsumptionFragment newInstance(LandLineService mService) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, mService);
        InternetConsumptionFragment fragment = new InternetConsumptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (ObjectsUtils.nonNull(bundle) && bundle.containsKey(ARG_SERVICE)) {
            // If no service is passed, mService stays null; it is read in initSectionDetailPlan
            // and in the amount observer.
            mService = bundle.getParcelable(ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_internet_consumption, container, false);
        // The recycler gets its adapter as soon as the layout is inflated, before the binding
        // receives the view model.
        setAdapter(binding.consumptionContainer.rechargeContainer.listRecharge,
                RechargeRecyclerAdapter.FilterType.FILTER_CONSUMPTION);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewByViewModel();
    }


    private void initViewByViewModel() {

        // Activity scope means this instance is shared with the other fragments of the same
        // activity that ask for this view model class.
        viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(InternetDetailConsumptionViewModel.class);
        // A lifecycle owner is needed for the binding's expressions to follow LiveData values from
        // the view model.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if(ObjectsUtils.nonNull(loading)) {
                binding.setLoading(loading);
            }
        });

        // A null value hides the additional section. A non-null value shows it and fills in its
        // icon and text.
        viewModel.getAdditional().observe(getViewLifecycleOwner(), additionalConsumptionVO -> {
            if(ObjectsUtils.nonNull(additionalConsumptionVO)){
                binding.setShowAdditional(true);
                binding.balanceInfoContainer.setIcon(additionalConsumptionVO.getIcon());
                binding.balanceInfoContainer.setTextInfo(additionalConsumptionVO.getText());
            }else{
                binding.setShowAdditional(false);
            }
        });
        // Any emission shows the recharge section; the value is not read. The empty-record
        // observer below works the same way and never sets the flag back to false.
        viewModel.getRechargeItems().observe(getViewLifecycleOwner(), consumption -> binding.consumptionContainer.setShowRecharge(true));
        viewModel.getUsageHistoryData().observe(getViewLifecycleOwner(), usageData -> binding.usageHistoryContainer.setData(usageData));

        viewModel.getEmptyRecord().observe(getViewLifecycleOwner(), emptyRecord -> binding.setEmptyRecord(true));

        // The amount is not read; an emission only shows the roaming button, and only for a mobile
        // internet service.
        viewModel.getAmount().observe(getViewLifecycleOwner(), amount -> {
            if(mService.isInternetMobile()){
                binding.setShowRoamingBtn(true);
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSectionDetailPlan();
        binding.consumptionContainer.setTitle(getString(R.string.text_title_consumtion));
        binding.setOnRetryAction(view1 -> getConsumptionFromApi());
        binding.usageHistoryContainer.usageHistoryError.setOnRetryAction(view1 -> getUsageHistory());
    }

    private void initSectionDetailPlan() {

        // The plan detail section shows only for services that are not mobile internet, and both
        // of its descriptions start empty.
        binding.setShowDetailPlan(!mService.isInternetMobile());
        SectionDetailPlanBinding planBinding = binding.detailPlanContainer;
        planBinding.setFirstDescription("");
        planBinding.setSecondDescription("");
    }


    private void getConsumptionFromApi(){
        viewModel.executeConsumption(true);
    }

    private void getUsageHistory(){
        viewModel.getConsumptionHistory();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
    private void setAdapter(RecyclerView recyclerView, RechargeRecyclerAdapter.FilterType filter) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no items, is set to its detail display and filtered to
        // consumption entries, and gets a divider between rows.
        RechargeRecyclerAdapter rechargeAdapter = new RechargeRecyclerAdapter(null);
        rechargeAdapter.setShowInDetails(true);
        rechargeAdapter.filterByType(filter);

        recyclerView.setAdapter(rechargeAdapter);
        recyclerView.addItemDecoration(new DividerItemDecorator(context));
    }
}
