/*
 * Lists the user's mobile services for the benefits section and reports the chosen number to the
 * OnMobileServiceListBehaviour listener. The list starts from the parcelable arguments. When the
 * activity-scoped ServiceViewModel publishes services, the fragment asks its own BenefitViewModel
 * for the mobile services of the session's tuIdSubUrn. A single result is passed straight to the
 * listener, while several replace the adapter's data. A broadcast receiver, registered in onCreate
 * and unregistered in onDestroy, triggers the same reload from other screens. The listener must be
 * set before onCreateView, and the host must be a MiTordevelActivity.
 */
package uy.com.tordevel.miantel.ui.fragments.benefit;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.broadcastreceivers.NotifyBroadcast;
import uy.com.tordevel.miantel.repository.api.model.benefits.SimpleMobileService;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.adapters.BenefitsMobileNumbersRecyclerViewAdapter;
import uy.com.tordevel.miantel.ui.viewmodel.BenefitViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class MobileServicesFragment extends BaseFragment implements NotifyBroadcast.IUpdateServices {

    /**
     * Constants
     */
    private static final String TAG = "MobileServicesFragment";
    /**
     * newInstance casts the list for this key to ArrayList, so callers must pass an ArrayList or
     * the cast throws.
     */
    private static final String ARG_MOBILE_LIST = "arg_mobile_list";
    /**
     * Fields
     */
    private View mMainContainer;
    private BenefitViewModel mBenefitViewModel;
    private Context mContext;
    private OnMobileServiceListBehaviour mParent;
    private List<SimpleMobileService> mobileServiceList = new ArrayList<>();
    private BenefitsMobileNumbersRecyclerViewAdapter mRecyclerViewAdapter;
    private NotifyBroadcast mNotifyBroadcast;

    public static String getTAG() {
        return TAG;
    }

    /**
     * Factory Construction create a new instance of {@link MobileServicesFragment}
     */
    public static MobileServicesFragment newInstance(List<SimpleMobileService> simpleMobileServices) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_MOBILE_LIST, (ArrayList<? extends Parcelable>) simpleMobileServices);

        MobileServicesFragment fragment = new MobileServicesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Kept for the divider, the snackbar and the activity-scoped view model; cleared in
        // onDetach.
        mContext = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so BaseFragment pushes it to the action bar; an ARG_TITLE
        // argument would replace it.
        mTitle = getString(R.string.benefits);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (ObjectsUtils.nonNull(bundle)) {
            if (bundle.containsKey(ARG_MOBILE_LIST)) {
                // Replaces the default empty list only when the key is present.
                mobileServiceList = bundle.getParcelableArrayList(ARG_MOBILE_LIST);
            }
        }
        //Register Broadcast to reload the services from outside this screen
        mNotifyBroadcast = new NotifyBroadcast(this);
        // The action string must match the intents sent to trigger a reload. On API 33 and above
        // the receiver is registered as not exported, so broadcasts from other apps do not reach
        // it.
        IntentFilter intentFilter = new IntentFilter("filter_reload_broadcast");
        if (Build.VERSION.SDK_INT >= 33) {
            requireActivity().registerReceiver(mNotifyBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(mNotifyBroadcast, intentFilter);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mMainContainer = inflater.inflate(R.layout.fragment_mobile_number_list, container, false);
        RecyclerView recyclerView = mMainContainer.findViewById(R.id.list_mobile_number);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives mParent here, so a listener set after view creation is not passed
        // to it.
        mRecyclerViewAdapter = new BenefitsMobileNumbersRecyclerViewAdapter(mParent);
        recyclerView.setAdapter(mRecyclerViewAdapter);
        // Shows the argument list at once, before any view model reports.
        mRecyclerViewAdapter.setData(mobileServiceList);

        // Observers are registered on every view creation and bound to the view's lifecycle, so
        // they stop with the view.
        iniServiceData();

        return mMainContainer;
    }

    public void setItemListener(OnMobileServiceListBehaviour listener) {
        mParent = listener;
    }

    @Override
    public void configureActionBar() {
        // This screen never shows the back arrow.
        setDisplayHomeAsUpEnabled(false);
    }

    /**
     * MyTordevel business logic.
     */
    private void iniServiceData() {

        //View Models
        ServiceViewModel serviceViewModel = ViewModelProviders.of(((MiTordevelActivity) mContext))
                .get(ServiceViewModel.class);
        // This model is scoped to the fragment, while the service model above is scoped to the
        // host activity, whose cast requires a MiTordevelActivity.
        mBenefitViewModel = ViewModelProviders.of(this).get(BenefitViewModel.class);

        serviceViewModel.getRequireLogin().observe(this.getViewLifecycleOwner(), requireLogin ->
        {
            // Only a non-null true forwards the token error to the host.
            if (ObjectsUtils.nonNull(requireLogin) && requireLogin) {
                notifyTokenError();
            }
        });

        serviceViewModel.getUserError().observe(this.getViewLifecycleOwner(), error ->
        {
            Log.e(TAG, error.getMessage());
            if (ObjectsUtils.nonNull(error) && !error.getMessage().isEmpty()) {
                ViewUtils.errorSnackBar(mContext, mMainContainer, error.getMessage());
            }
        });

        serviceViewModel.getMyServices().observe(this.getViewLifecycleOwner(), services ->
        {
            // Any non-null value triggers the fetch; its contents are not read here.
            if (ObjectsUtils.nonNull(services)) {
                loadServiceList();
            }
        });

        mBenefitViewModel.getSimpleMobileServicesLiveData().observe(this.getViewLifecycleOwner(),
                simpleMobileServices -> {
                    // A null or empty result is ignored and the list keeps its data. With one
                    // service the listener is called directly and the list is not updated. With,
                    // say, three services the adapter shows all three.
                    if (ObjectsUtils.nonNull(simpleMobileServices) && simpleMobileServices.size() > 0) {
                        if (simpleMobileServices.size() == 1) {
                            SimpleMobileService simpleMobileService = simpleMobileServices.get(0);
                            mParent.onServiceListSelection(simpleMobileService.getMobileNumber());
                        } else {
                            showServiceList(simpleMobileServices);
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs only while resumed, and also resets the title, so a page shown again in a pager
        // restores both.
        if (isVisibleToUser && isResumed()) {
            setTitle(getString(R.string.benefits));
            setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the activity is still attached at onDestroy.
        requireActivity().unregisterReceiver(mNotifyBroadcast);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
        mParent = null;
    }

    private void loadServiceList() {
        // Results are handled by the observers registered in iniServiceData.
        String tuIdSubUrn = SessionHandler.Companion.getInstance(requireActivity()).getTuIdSubUrn();
        mBenefitViewModel.getMobileService(tuIdSubUrn);
    }

    private void startParentActivityForResult(Intent intent) {
        if (ObjectsUtils.nonNull(getActivity())) {
            // Started through the host activity, so the result goes to the activity's
            // onActivityResult, not this fragment's.
            getActivity().startActivityForResult(intent, 211);
        }
    }

    private void showServiceList(List<SimpleMobileService> values) {
        // Replaces the list shown by the adapter.
        mRecyclerViewAdapter.setData(values);
    }

    @Override
    public void updateServices(boolean forceApiCall) {
        // Reloads triggered by the broadcast take the same path as a change in the user's
        // services. A list brought back under another screen has no view nor view model yet:
        // creating its view loads the list.
        if (ObjectsUtils.nonNull(mBenefitViewModel)) {
            loadServiceList();
        }
    }

    /**
     * Interface used to propagate the user selection to the listener.
     */
    public interface OnMobileServiceListBehaviour {
        void onServiceListSelection(String mobileNumber);
    }
}
