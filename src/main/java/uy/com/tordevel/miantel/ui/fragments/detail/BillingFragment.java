/*
 * Shows one service's pending bills and bill history, opens a history bill as a PDF, opens a
 * pending bill's detail, and links to the billing-by-email screen. The service arrives through the
 * arguments set in newInstance and is read in onCreate. onActivityCreated creates the
 * fragment-scoped BillingViewModel, sets up both lists, registers observers and then requests the
 * history. The binding's history loading flag is turned on before each request and turned off when
 * a result arrives.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.BillingFragmentBinding;
import uy.com.tordevel.miantel.repository.api.util.Result;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.BillingByEmailActivity;
import uy.com.tordevel.miantel.ui.activities.PdfActivity;
import uy.com.tordevel.miantel.ui.activities.detail.PendingBillDetailActivity;
import uy.com.tordevel.miantel.ui.adapters.billing.HistoryBillAdapter;
import uy.com.tordevel.miantel.ui.adapters.billing.PendingBillsAdapter;
import uy.com.tordevel.miantel.ui.viewmodel.BillingViewModel;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class BillingFragment extends Fragment implements HistoryBillAdapter.ClickBillListener, PendingBillsAdapter.ClickPendingBillListener {

    /**
     * Used both as the fragment argument key and as the extra key sent to BillingByEmailActivity.
     */
    public static final String ARG_SERVICE = "argument_service";
    private BillingFragmentBinding mBinding;
    private View mContainer;
    private Context mContext;

    private Service mService;

    private BillingViewModel mViewModel;
    private HistoryBillAdapter mHistoryBillAdapter;
    private PendingBillsAdapter mPendingBillAdapter;
    /**
     * Holds the latest list delivered by the pending-bill observer, so onClickPendingBill indexes
     * the same data the adapter was given.
     */
    private List<BillEntity> mPendingBillList;

    public static BillingFragment newInstance(Service service) {
        BillingFragment fragment = new BillingFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, service);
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
        // The service is read only here; without arguments mService stays null.
        if (getArguments() != null) {
            mService = getArguments().getParcelable(ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing, container, false);
        mContainer = mBinding.getRoot();
        return mContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.billingByEmail.setOnClickListener((View v) -> onBillingByEmailClick());
    }

    private void onBillingByEmailClick() {
        // Forwards the same service under the same key, so the email screen reads it the way this
        // fragment reads its arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SERVICE, mService);
        Intent intent = new Intent(getContext(), BillingByEmailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each BillingFragment gets its own view model, unlike the
        // activity-scoped model in BaseDetailFragment.
        mViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        AnalyticsController.logEventBillingAccess(getActivity(), mService.getServiceNumber());

        mBinding.pendingBillsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.historyRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryBillAdapter = new HistoryBillAdapter(mContext, this);
        mBinding.historyRecyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mBinding.historyRecyclerview.setAdapter(mHistoryBillAdapter);
        mBinding.historyRecyclerview.setHasFixedSize(true);

        mPendingBillAdapter = new PendingBillsAdapter(this);
        mBinding.pendingBillsRecycler.setAdapter(mPendingBillAdapter);

        // Observers are registered before callService, so the history observer is in place when
        // the request's result arrives.
        initObservers();
        callService();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onClickBill(int position) {
        // The spinner is cleared on any result. A Success response is cast to the PDF bytes and
        // opened; any other result is treated as a Fail and its error message is shown in a
        // dialog.
        mBinding.setLoadinHistory(true);
        mViewModel.getBillingPDF(mContext, mService.getServiceExternalId(), mHistoryBillAdapter.getItem(position).getId())
                .observe(BillingFragment.this, result -> {
                    mBinding.setLoadinHistory(false);
                    if (result instanceof Result.Success) {
                        goToPdf((byte[]) ((Result.Success) result).getResponse());
                    } else {
                        uy.com.tordevel.miantel.ui.vo.error.Error error = ((Result.Fail) result).getError();
                        ViewUtils.showAlertDialog(mContext, error.getMessage());
                    }
                });
    }

    private void goToPdf(byte[] pdf) {
        Intent intent = new Intent(getContext(), PdfActivity.class);
        // The PDF bytes travel in the "file" extra and the activity starts for a result with
        // request code 111.
        intent.putExtra("file", pdf);
        startActivityForResult(intent, 111);
    }

    private void initObservers() {
        mViewModel.getPendingBill(mService.accountNumber)
                .observe(getViewLifecycleOwner(), mPendingBillList -> {
                    // For example, a list of 2 bills gives setNoBills(false); an empty list gives
                    // setNoBills(true) and passes the empty list to the adapter.
                    boolean pendingBillDisplayed = mPendingBillList.size() > 0;
                    this.mPendingBillList = mPendingBillList;
                    mPendingBillAdapter.add(mPendingBillList);
                    mBinding.setNoBills(!pendingBillDisplayed);
                });

        mViewModel.getHistoryBill().observe(getViewLifecycleOwner(), billEntityList -> {
            // The loading flag is cleared on every emission, including null. A null list leaves
            // the empty-history flag and the adapter unchanged.
            mBinding.setLoadinHistory(false);
            if (ObjectsUtils.nonNull(billEntityList)) {
                mBinding.setEmptyHistory(billEntityList.isEmpty());
                mHistoryBillAdapter.addData(billEntityList);
            }
        });
    }

    private void callService() {
        // Set here and cleared by the history observer in initObservers.
        mBinding.setLoadinHistory(true);
        mViewModel.callHistoryBill(mContext, mService.serviceExternalId);
    }

    @Override
    public void onClickPendingBill(int position) {
        // The position indexes mPendingBillList, the list last handed to the adapter; null entries
        // are skipped with no navigation.
        if (mPendingBillList.get(position) != null) {
            BillEntity billEntity = mPendingBillList.get(position);
            // The bill and several service fields are passed as separate extras, and the detail
            // screen reads them by these keys.
            Intent intent = new Intent(getContext(), PendingBillDetailActivity.class);
            intent.putExtra("pending_bill_entity", billEntity);
            intent.putExtra("service_type", mService.getType());
            intent.putExtra("serviceNumber", mService.serviceNumber);
            intent.putExtra("service_external_id", mService.serviceExternalId);
            intent.putExtra("pendingBillDetailTitle", mService.getAliasWithServiceNumber());
            startActivity(intent);
        }
    }
}
