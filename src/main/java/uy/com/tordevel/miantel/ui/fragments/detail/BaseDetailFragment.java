/*
 * Base class for detail screens built on one MobileConsumptionViewModel shared across the hosting
 * activity. Subclasses supply initFragment, showAdditional and showDetailConsumption, and the
 * helpers here wire their RecyclerViews, observe the shared LiveData and route navigation through
 * the host's OnStartActivity listener. onCreate obtains the view model before onViewCreated calls
 * initFragment, so subclass setup can use mViewModel and the view lifecycle owner.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ConsumptionInfoBinding;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.ConsumptionDetailActivity;
import uy.com.tordevel.miantel.ui.activities.DetailsMode;
import uy.com.tordevel.miantel.ui.activities.RechargeActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.adapters.DetailConsumptionRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.RechargeRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.listener.OnRechargeItemActionListener;
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public abstract class BaseDetailFragment extends Fragment implements OnRechargeItemActionListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached;
     * startRecharge reads it to build the recharge intent.
     */
    Context mContext;

    /**
     * Stays null when the host does not implement OnStartActivity, and startActivityListener then
     * skips every navigation request without any message.
     */
    OnStartActivity mStartActivityListener;

    MobileConsumptionViewModel mViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof OnStartActivity) {
            mStartActivityListener = (OnStartActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so all fragments in the same activity
        // receive the same instance and observe the same LiveData.
        mViewModel = ViewModelProviders.of(requireActivity()).get(MobileConsumptionViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass setup runs only once the view exists, because initAdditionalInfo and
        // initDetailConsumption need getViewLifecycleOwner.
        initFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    protected abstract void initFragment();

    /* Show in additional information the description or not */
    protected abstract void showAdditional(boolean visibility);

    /**
     * Receives false with an empty array when the observed list is empty, and true with the list's
     * items otherwise.
     */
    protected abstract void showDetailConsumption(boolean visibility, ItemDataPlanVO[] list);

    void setAdapterDetail(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();

        // Config
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new DetailConsumptionRecyclerAdapter(context));
        recyclerView.addItemDecoration(new DividerItemDecorator(context));
    }

    void setAdapterRecharge(RecyclerView recyclerView, RechargeRecyclerAdapter.FilterType type) {
        Context context = recyclerView.getContext();

        // Config
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this fragment as its OnRechargeItemActionListener, so row actions come
        // back to the subclass; detail mode and the filter are set before the adapter is attached.
        RechargeRecyclerAdapter mAdapter = new RechargeRecyclerAdapter(this);
        mAdapter.setShowInDetails(true);
        mAdapter.filterByType(type);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecorator(context));
    }

    /**
     * A non-null value shows the section and binds its icon and text; a null value hides the
     * section through showAdditional(false).
     */
    void initAdditionalInfo(final ConsumptionInfoBinding infoBinding) {
        mViewModel.getAdditionalInfo()
                .observe(getViewLifecycleOwner(), vo -> {
                    if (ObjectsUtils.nonNull(vo)) {
                        showAdditional(true);
                        infoBinding.setIcon(vo.getIcon());
                        infoBinding.setTextInfo(vo.getText());
                    } else {
                        showAdditional(false);
                    }
                });
    }

    void initDetailConsumption() {
        mViewModel.getDetailConsumption()
                .observe(getViewLifecycleOwner(), list -> {
                    // A null list triggers no call, so the view keeps its previous state. For
                    // example, a list of 3 items gives showDetailConsumption(true, array of 3),
                    // and an empty list gives (false, empty array).
                    if (ObjectsUtils.nonNull(list)) {
                        if (list.isEmpty()) {
                            showDetailConsumption(false, new ItemDataPlanVO[]{});
                        } else {
                            showDetailConsumption(true, list.toArray(new ItemDataPlanVO[]{}));
                        }
                    }
                });
    }

    /**
     * Runs the navigation only when a listener exists, so each caller can use
     * mStartActivityListener inside its runnable without a null check.
     */
    private void startActivityListener(Runnable runnable) {
        if (ObjectsUtils.nonNull(mStartActivityListener)) {
            runnable.run();
        }
    }

    void startRecharge(Service service) {
        startActivityListener(() -> {
            Intent intent = RechargeActivity.startIntent(mContext, service);
            // The request code 560 is passed to the host, which owns starting the activity for a
            // result.
            mStartActivityListener.onStartIntentForResult(intent, 560);
        });
    }

    void goToConsumptionDetails(Service service) {
        goToDetailsActivity(service, DetailsMode.PLAN);
    }

    void goToRechargeDetails(Service service) {
        goToDetailsActivity(service, DetailsMode.RECHARGE);
    }

    private void goToDetailsActivity(Service service, DetailsMode detailsMode) {
        // A null service shows the unkown_message_error alert instead of navigating.
        if (service != null) {
            startActivityListener(() -> {
                Intent intent = ConsumptionDetailActivity.Companion.getIntent(getContext(), service, detailsMode);
                mStartActivityListener.onStartIntent(intent);
            });
        } else {
            ViewUtils.showAlertDialog(getContext(), getString(R.string.unkown_message_error));
        }
    }

    void getConsumptionFromApi() {
        // Asks the shared view model to load consumption again, passing true; observers registered
        // through the helpers above receive the resulting updates.
        mViewModel.executeConsumption(true);
    }
}
