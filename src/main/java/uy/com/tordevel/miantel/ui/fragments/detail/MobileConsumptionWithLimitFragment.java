/*
 * Shows the consumption detail for a mobile service with a consumption limit: titles, chart,
 * recharge list, breakdown buttons, additional info and a money-reserve section. The service
 * arrives through the fragment arguments, and both onCreateView and initFragment call into it, so
 * the fragment must be created with newInstance. initFragment needs the view to exist because
 * every observer is tied to the view lifecycle owner. When the host activity implements
 * OnStartActivity, it receives the reserve intents for result; otherwise those taps build an
 * intent but start nothing.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.BalanceCardBinding;
import uy.com.tordevel.miantel.databinding.FragmentMobileConsumptionBinding;
import uy.com.tordevel.miantel.databinding.HelpRechargeBoomerangBinding;
import uy.com.tordevel.miantel.databinding.SectionReserveBinding;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyCurrentMonthActivity;
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyMonthlyActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.boomerang.BoomerangUtils;

public class MobileConsumptionWithLimitFragment extends BaseDetailFragment {

  private static final String ARG_SERVICE = "argument_service";

  private FragmentMobileConsumptionBinding mBinding;
  private MobileService mService;
  /**
   * Context captured in onAttach and cleared in onDetach; the reserve click handlers pass it to
   * the activities' getIntent methods.
   */
  private Context mContext;
  /**
   * Host callback, set only when the attached context implements OnStartActivity; otherwise it is
   * null, which makes the reserve buttons inert.
   */
  private OnStartActivity mListener;

  public static MobileConsumptionWithLimitFragment newInstance(MobileService service) {
    MobileConsumptionWithLimitFragment fragment = new MobileConsumptionWithLimitFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable(ARG_SERVICE, service);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.mContext = context;
    if (context instanceof OnStartActivity) {
      mListener = (OnStartActivity) context;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (ObjectsUtils.nonNull(bundle) && bundle.containsKey(ARG_SERVICE)) {
      this.mService = bundle.getParcelable(ARG_SERVICE);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_consumption, container, false);
    mBinding.setLifecycleOwner(this);
    // Prepaid services hide the separator at the top of the consumption card; initFragment also
    // hides the plan detail for them.
    mBinding.consumptionContainer.setShowInitialSeparator(!this.mService.isPrepaid());
    mBinding.setViewModel(mViewModel);
    return mBinding.getRoot();
  }

  @Override
  public void initFragment() {
    mBinding.setShowDetailPlan(!this.mService.isPrepaid());
    initSectionConsumption();
    initDetailConsumption();
    initAdditionalInfo(mBinding.balanceInfoContainer);
    initReserveMoneyInfo();
  }

  @Override
  public void showAdditional(boolean value) {
    mBinding.setShowAdditionalInfo(value);
  }

  @Override
  public void showDetailConsumption(boolean value, ItemDataPlanVO[] itemDataPlanVO) {
    //no_op
  }


  /**
   * Shows the boomerang promo help dialog
   */
  @Override
  public void onHelpActionClick() {
    HelpRechargeBoomerangBinding mBindingBoomerang = DataBindingUtil
        .inflate(getLayoutInflater(), R.layout.help_recharge_boomerang, null, false);
    BoomerangUtils.showBoomerangHelp(mBindingBoomerang, requireActivity(),
        DynConfig.Companion.getInstance().helpTitlePromoBoomerang(),
        DynConfig.Companion.getInstance().helpPromoBoomerangCL(),
        DynConfig.Companion.getInstance().helpPromoBoomerangValid());
  }

  private void initReserveMoneyInfo() {
    // The reserve section starts hidden and stays hidden until a non-null reserve value arrives;
    // null emissions leave it as it is.
    mBinding.setShowReserve(false);
    mViewModel.getReserve().observe(getViewLifecycleOwner(), reserveVO -> {
      if (ObjectsUtils.nonNull(reserveVO)) {
        // Shown only for a service that is both limited and total, but the click handlers below
        // are bound for every non-null value. Each emission replaces the earlier listeners with
        // ones holding the new amounts.
        boolean showReserve = this.mService.isWithLimit() && mService.isTotal();
        mBinding.setShowReserve(showReserve);
        initReserveSection(
            reserveVO.getCallsAndDataAmount(),
            reserveVO.getJustCallsAmount(),
            reserveVO.getLimit()
        );
      }
    });
  }

  private void initSectionConsumption() {
    BalanceCardBinding balanceCardBinding = mBinding.consumptionContainer;
    boolean total = this.mService.isTotal();
    balanceCardBinding.setIsLimited(this.mService.isWithLimit());
    mBinding.setShowCharBar(true);
    mBinding.setAnimate(true);
    mBinding.consumptionContainer.buttonConsumptionDetail.setOnClickListener(v -> goToConsumptionDetails(mService));
    mBinding.consumptionContainer.buttonRechargeConsumptionDetail.setOnClickListener(v -> goToRechargeDetails(mService));
    setAdapterRecharge(balanceCardBinding.rechargeContainer.listRecharge, RechargeRecyclerAdapter.FilterType.FILTER_CONSUMPTION);
    // Titles depend on two flags. A total service gets the with-limit total title and the featured
    // minutes title; a non-total one gets the no-total title and the plain consumption title.
    // Separately, prepaid services get the prepaid data title and others the featured data plan
    // title.
    balanceCardBinding.setTitleConsumption(
        getString(total ? R.string.text_title_consumption_with_limit_total
            : R.string.text_title_consumption_with_limit_no_total)
    );

    if (this.mService.isPrepaid()) {
      balanceCardBinding.setTitleData(
          getString(R.string.text_title_consumption_prepaid)
      );
    } else {
      balanceCardBinding.setTitleData(
          getString(R.string.text_title_featured_data_plan)
      );
    }

    balanceCardBinding.setTitleMin(
        getString((total ? R.string.text_title_featured_min_plan : R.string.text_title_consumtion))
    );

    mBinding.setOnRetryAction(v -> getConsumptionFromApi());

    mViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
      if (ObjectsUtils.nonNull(isLoading)) {
        mBinding.setLoading(isLoading);
      }
    });

    // Recharges show only for a non-null array with at least one item.
    mViewModel.getRechargeItems().observe(getViewLifecycleOwner(), rechargeItems -> {
      mBinding.setShowRecharge(ObjectsUtils.nonNull(rechargeItems) && rechargeItems.length > 0);
    });

    // Both breakdown flags are passed to the binding unchanged, null included.
    mViewModel.getShowConsumptionBreakdown().observe(getViewLifecycleOwner(), showBreakdown ->{
      mBinding.setEnableConsumptionDetails(showBreakdown);
    });

    mViewModel.getShowRechargeBreakdown().observe(getViewLifecycleOwner(), showBreakdown ->{
      mBinding.setEnableRechargeDetails(showBreakdown);
    });


  }


  @Override
  public void onDetach() {
    super.onDetach();
    this.mContext = null;
    this.mListener = null;
  }

  /**
   * The amounts are captured by the click listeners, so each tap uses the values of the reserve
   * that bound them. Both taps start their activity for result with the same request code.
   */
  private void initReserveSection(final double callsAndDataAmount,
      final double justCallsAmount,
      final double recurringChargeValue) {

    SectionReserveBinding layoutReserveInfo = mBinding.reserveContainer;

    layoutReserveInfo.reserveMoneyCurrentMonth.setOnClickListener(view -> {
      Intent intent = ReserveMoneyCurrentMonthActivity.getIntent(mContext, mService.getServiceExternalId(),
          callsAndDataAmount, justCallsAmount);
      if (ObjectsUtils.nonNull(mListener)) {
        mListener.onStartIntentForResult(intent, Constants.REQUEST_CODES.RESERVE_MONEY_REQUESTCODE);
      }
    });

    layoutReserveInfo.reserveMoneyMonthly.setOnClickListener(view -> {
      // A zero recurring charge is sent as -1; for example 0 becomes -1, while 250.0 passes as
      // 250.0.
      double amountTmp = recurringChargeValue == 0 ? -1 : recurringChargeValue;
      Intent intent = ReserveMoneyMonthlyActivity.getIntent(mContext, mService.getServiceExternalId(),
          amountTmp);
      if (ObjectsUtils.nonNull(mListener)) {
        mListener.onStartIntentForResult(intent, Constants.REQUEST_CODES.RESERVE_MONEY_REQUESTCODE);
      }
    });
  }
}
