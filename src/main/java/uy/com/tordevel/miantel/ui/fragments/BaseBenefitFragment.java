/*
 * Hosts the benefits section. From the login state and the user's mobile services, it decides
 * whether to show a login prompt, an add-service prompt, one service's benefit list or a list of
 * mobile services in a child container. ServiceViewModel is scoped to the activity and shared with
 * it, while BenefitViewModel belongs to this fragment. Becoming visible, or a change to the user's
 * services, triggers checkUserLogin and loadMobileNumbers, and the result arrives through
 * observer. Child fragments report back through the two implemented interfaces, and activities are
 * launched by the OnStartActivity host with request codes.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import oauth.authentication.SessionHandler;
import oauth.ui.LoginActivity;
import oauth.ui.MigrationActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.BenifitManagerFragmentBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.repository.api.model.benefits.SimpleMobileService;
import uy.com.tordevel.miantel.ui.activities.add.AddMobileServiceActivity;
import uy.com.tordevel.miantel.ui.activities.detail.BenefitsDetailActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.fragments.benefit.BaseFragment;
import uy.com.tordevel.miantel.ui.fragments.benefit.BenefitsFragment;
import uy.com.tordevel.miantel.ui.fragments.benefit.MobileServicesFragment;
import uy.com.tordevel.miantel.ui.viewmodel.BenefitViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class BaseBenefitFragment extends BaseFragment implements MobileServicesFragment.OnMobileServiceListBehaviour, BenefitsFragment.OnBenefitsFragmentInteraction {
    private BenifitManagerFragmentBinding binding;
    private BenefitViewModel mBenefitViewModel;
    private ServiceViewModel mServiceViewModel;
    private OnStartActivity mListener;
    private SessionHandler mSessionHandler;
    private Context mContext;

    public static BaseBenefitFragment newInstance(){
        return new BaseBenefitFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The session handler is fetched on attach, when requireContext is valid, because later
        // lifecycle steps rely on it.
        mSessionHandler = SessionHandler.Companion.getInstance(requireContext());
        mContext = context;
        if (context instanceof OnStartActivity) {
            mListener = (OnStartActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so its fields outlive activity
        // recreation.
        setRetainInstance(true);
    }

    @Override
    public void configureActionBar(){
        setTitle(getString(R.string.benefits));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit, container, false);
        // Activity scope lets this fragment observe the same login and service state as the
        // activity. mContext must be a FragmentActivity for the cast.
        mServiceViewModel = ViewModelProviders.of(((FragmentActivity) mContext)).get(ServiceViewModel.class);
        mBenefitViewModel = ViewModelProviders.of(this).get(BenefitViewModel.class);
        return binding.getRoot();
    }

    private void loadMobileNumbers(){
        // Loads only when visible and logged in, using the session's sub-URN. The list reaches the
        // UI through getSimpleMobileServicesLiveData and observer.
        if (getUserVisibleHint() && mSessionHandler.isUserLoggedIn()) {
            final String mUrnId = mSessionHandler.getTuIdSubUrn();
            mBenefitViewModel.getMobileService(mUrnId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When already visible at creation, the right prompt appears without waiting for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            checkUserLogin();
        }

        // When login becomes true, this starts observing the mobile services so a list loaded
        // after login is shown.
        mServiceViewModel.isUserLogin().observe(getViewLifecycleOwner(), isLogin -> {
            if (ObjectsUtils.nonNull(isLogin)) {
                binding.setShowLogin(!isLogin);
                if (isLogin) {
                    mBenefitViewModel.getSimpleMobileServicesLiveData().observe(getViewLifecycleOwner(), observer);
                }
            }
        });

        // Each non-null update of the user's services re-checks login and reloads the mobile
        // numbers.
        mServiceViewModel.getMyServices().observe(getViewLifecycleOwner(), myServices -> {
            if (ObjectsUtils.nonNull(myServices)) {
                checkUserLogin();
                loadMobileNumbers();
            }
        });

        // Both login routes use request code 301. The migration screen is chosen only when the
        // dynamic config enables it.
        binding.setOnLoginAction(v -> {
            if(DynConfig.Companion.getInstance().tuIdMigrationEnabled()){
                startParentActivityForResult(new Intent(getActivity(), MigrationActivity.class),301);
            }else{
                startParentActivityForResult(new Intent(getActivity(), LoginActivity.class),301);
            }
        });

        // When logged in, it shows progress, hides the prompt and opens the add screen with code
        // 302. Otherwise it opens login with code 211 and an extra naming
        // AddMobileServiceActivity.
        binding.setOnAddServiceAction(v -> {
            if (mSessionHandler.isUserLoggedIn()) {
                binding.progressBarLoading.setVisibility(View.VISIBLE);
                binding.setShowAddService(false);
                startParentActivityForResult(new Intent(getActivity(),AddMobileServiceActivity.class),302);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("addServiceActivityName","AddMobileServiceActivity");
                startParentActivityForResult(intent,211);
            }
        });

        mServiceViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if(ObjectsUtils.nonNull(loading)) {
                binding.progressBarLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });

        // If already logged in, observing starts here, since the isUserLogin callback may not
        // report a change.
        if (mSessionHandler.isUserLoggedIn()) {
            mBenefitViewModel.getSimpleMobileServicesLiveData().observe(getViewLifecycleOwner(), observer);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, it shows progress and hides both prompts until the login check and
        // the service list decide what to display.
        if(isVisibleToUser){
            binding.progressBarLoading.setVisibility(View.VISIBLE);
            binding.setShowAddService(false);
            binding.setShowLogin(false);
            checkUserLogin();
            loadMobileNumbers();
        }
    }

    /**
     * Updates are ignored while hidden. One service opens its benefits directly with
     * isMultipleService false. An empty list empties the child back stack and shows the
     * add-service prompt. Two or more show the service list, and picking one comes back through
     * onServiceListSelection with true.
     */
    private final Observer<List<SimpleMobileService>> observer = mobileNumbers -> {
        if (getUserVisibleHint() && ObjectsUtils.nonNull(mobileNumbers)) {
            binding.setShowLogin(false);
            binding.setShowAddService(false);
            binding.progressBarLoading.setVisibility(View.GONE);
            int numbers = mobileNumbers.size();
            if (numbers == 1) {
                binding.setShowAddService(false);
                final SimpleMobileService simpleMobileService = mobileNumbers.get(0);
                goToBenefitList(simpleMobileService.getMobileNumber(),false);
            } else if (mobileNumbers.isEmpty()) {
                // Popping with a null name and the inclusive flag removes every child back stack
                // entry.
                getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                binding.setShowAddService(true);
            }else {
                binding.setShowAddService(false);
                goToMobileList(mobileNumbers);
            }
        }
    };

    /**
     * Progress is hidden only when logged out. When logged in, it stays until observer receives
     * the service list.
     */
    private void checkUserLogin() {
        final boolean isLogin = mSessionHandler.isUserLoggedIn();
        binding.setShowLogin(!isLogin);
        if(!isLogin){
            binding.progressBarLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the host does not implement OnStartActivity.
     */
    private void startParentActivityForResult(Intent intent, final int code){
        if(ObjectsUtils.nonNull(mListener)){
            mListener.onStartIntentForResult(intent, code);
        }
    }

    private void startActivityFromParent(final Benefit item, final String serviceNumber){
        // The detail screen receives the chosen benefit and its service number as extras.
        final Intent intent = new Intent(mContext, BenefitsDetailActivity.class);
        intent.putExtra("item_selected", item);
        intent.putExtra("serviceNumber", serviceNumber);
        if(ObjectsUtils.nonNull(mListener)){
            mListener.onStartIntent(intent);
        }
    }

    private void goToMobileList(List<SimpleMobileService> mobileServices){
        MobileServicesFragment mobileServicesFragment = MobileServicesFragment.newInstance(mobileServices);
        mobileServicesFragment.setItemListener(BaseBenefitFragment.this);
        replaceFragment(mobileServicesFragment, MobileServicesFragment.getTAG());
    }

    private void goToBenefitList(final String serviceNumber,final boolean isMultipleService){
        final BenefitsFragment benefitsFragment = BenefitsFragment.newInstance(serviceNumber,isMultipleService);
        benefitsFragment.setListener(BaseBenefitFragment.this);
        replaceFragment(benefitsFragment,BenefitsFragment.TAG);
    }

    private void replaceFragment(Fragment fragment, final String fragmentTag){
        final FragmentManager fragmentManager = getChildFragmentManager();
        // If an entry with this tag exists, it and the entries above it are removed, so the new
        // fragment, possibly built for a different serviceNumber, always takes its place.
        fragmentManager.popBackStackImmediate(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, fragmentTag);
        // Adding the entry under the same tag lets a later call with that tag pop it before
        // replacing.
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }

    @Override
    public void onServiceListSelection(final String serviceNumber) {
        goToBenefitList(serviceNumber,true);
    }

    @Override
    public void onBenefitItemSelected(final Benefit item, final String serviceNumber) {
        startActivityFromParent(item,serviceNumber);
    }
}
