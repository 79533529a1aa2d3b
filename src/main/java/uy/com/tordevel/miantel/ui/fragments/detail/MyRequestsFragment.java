/*
 * Lists the request options for one service and opens the screen that handles each one. onCreate
 * reads the service from the arguments and builds a single RequestDetailActivity intent carrying
 * the phone number and the service. The debt financing and mobile lock options reuse that intent,
 * changing only its option name and key before starting it. Plan change and do-not-call open their
 * own activities. Which options are enabled is decided once in onCreateView from the service type
 * and the dynamic config.
 */
package uy.com.tordevel.miantel.ui.fragments.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentMyRequestsBinding;
import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.NoCallActivity;
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity;
import uy.com.tordevel.miantel.ui.activities.requests.RequestDetailActivity;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

/**
 * Fragment with the requests available
 * for a service
 *
 */
public class MyRequestsFragment extends Fragment {

    private FragmentMyRequestsBinding binding;
    /**
     * The service shown by this instance, read from the fragment arguments.
     */
    private Service mService;
    /**
     * Built once in onCreate and shared by two options; each start overwrites option_name and
     * option_key, so the extras reflect the last tapped option.
     */
    private Intent intentMyRequests;

    private static final String ARG_SERVICE = "argument_service";


    public static MyRequestsFragment newInstance(Service service) {
        MyRequestsFragment fragment = new MyRequestsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_SERVICE, service);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (ObjectsUtils.nonNull(bundle) && bundle.containsKey(ARG_SERVICE)) {
            mService = bundle.getParcelable(ARG_SERVICE);
            // The intent is built only when the service is present, so the financing and lock
            // handlers rely on the fragment coming from newInstance.
            intentMyRequests = new Intent(getActivity(), RequestDetailActivity.class);
            intentMyRequests.putExtra("phone_number", mService.serviceNumber);
            intentMyRequests.putExtra("service", mService);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_requests, container, false);
        // Lock is offered only for mobile services. Do-not-call needs the config switch on and a
        // landline or mobile service, so a service of another type never gets it, even with the
        // switch on.
        binding.setEnableLock(mService.isMobile());
        binding.setEnableDontCall(
                DynConfig.Companion.getInstance().enableDontCall()
                &&
                (mService.isLandLine() || mService.isMobile())
        );

        binding.setEnablePlanChange(mService.isPlanChangeAvailable());
        binding.textDebtFinancing.setOnClickListener(v-> onDebtFinancing());
        binding.textMobileLock.setOnClickListener(v-> onLockRequested());
        binding.textDontCall.setOnClickListener(v-> onDontCall());
        binding.textPlanChange.setOnClickListener(v-> onPlanUpgrade());
        return binding.getRoot();
    }

    /**
     * When user select the debt financing option,
     * the app opens the tracking request form
     */
    private void onDebtFinancing() {
        intentMyRequests.putExtra("option_name",getString(R.string.my_request_financing_title));
        intentMyRequests.putExtra("option_key","FINANCIAMIENTO_DEUDA");
        startActivity(intentMyRequests);
    }


    /**
     * When the user selects the change plan option go to the PlanUpgradeActivity
     */
    private void onPlanUpgrade() {
        Intent intent = new Intent(requireContext(), PlanUpgradeActivity.class);
        intent.putExtra("mobile_service", mService);
        // The Disney plan-upgrade banner key, as text, is passed as false to the upgrade screen.
        intent.putExtra(String.valueOf(DisneyBannerType.DISNEY_PLAN_UPGRADE), false);
        startActivity(intent);
    }


    /**
     * When user select the mobile lock option,
     * the app opens the tracking request form
     */
    private void onLockRequested() {
        intentMyRequests.putExtra("option_name",getString(R.string.my_request_mobile_lock));
        intentMyRequests.putExtra("option_key", "BLOQUEO_MOVIL");
        // The service extra was already put in onCreate; putting it again replaces it with the
        // same object.
        intentMyRequests.putExtra("service", mService);
        startActivity(intentMyRequests);
    }

  /**
   * Dont call me feature for service (landline or mobile)
   */
    private void onDontCall() {
        // Unlike the request options, this builds a fresh intent for the service on each tap.
        startActivity(NoCallActivity.Companion.getIntent(getContext(), mService));
    }
}
