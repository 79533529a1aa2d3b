/*
 * Shows the user's services list, or a welcome card when the list is empty, and lets a logged-in
 * user pull to refresh it. The data comes from the activity-scoped ServiceViewModel.
 * iniServiceData observes its LiveData for login state, errors, the service list, single-row
 * updates, a poll banner and loading, and each observer updates the binding, the adapter or the
 * swipe indicator. A receiver created in onCreate asks for services again when it fires, and
 * onDetach unregisters it from LocalBroadcastManager. The welcome card's text and tap action
 * depend on the SessionHandler login state and a migration flag kept in shared preferences.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import oauth.authentication.SessionHandler;
import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.MyServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.LoginVerificationListener;
import uy.com.tordevel.miantel.ui.adapters.MyServicesRecyclerAdapter;
import uy.com.tordevel.miantel.ui.adapters.listener.OnPollCardClickListener;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.fragments.benefit.BaseFragment;
import uy.com.tordevel.miantel.ui.viewmodel.LoginViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.MyServiceViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class MyServicesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MyServicesFragment";

    private MyServicesRecyclerAdapter mServicesAdapter;

    // Views
    private View mContainer;
    private RecyclerView mServicesRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ServiceViewModel mServiceViewModel;
    private MyServiceViewModel mMyServiceViewModel;
    private LoginViewModel mLoginViewModel;
    private Context mContext;
    private OnServiceAction mOnItemActionListener;
    private OnPollCardClickListener mOnPollCardClickListener;

    //Login
    private SessionHandler sessionHandler;
    /**
     * onReceive ignores the intent's content and always just fetches services again.
     */
    private BroadcastReceiver mAuthenticationReceiver;

    private LoginVerificationListener mLoginVerificationListener;


    /**
     * Assigned in onCreateView and also given to the binding, so the layout and the welcome texts
     * set here read the same instance.
     */
    private DynConfig configuration;
    private MyServiceBinding binding;

    public static MyServicesFragment newInstance() {
        return new MyServicesFragment();
    }

    public static String getTAG() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // requireContext succeeds because the fragment already has a host when onAttach runs.
        sessionHandler = SessionHandler.Companion.getInstance(requireContext());
        // Each callback is optional: a host without the interface leaves the field null. The poll
        // and login-verification uses check for null, while the service-action listener is handed
        // to the adapter as it is.
        if (context instanceof OnServiceAction) {
            mOnItemActionListener = (OnServiceAction) context;
        }
        if (context instanceof OnPollCardClickListener) {
            mOnPollCardClickListener = (OnPollCardClickListener) context;
        }
        if( context instanceof LoginVerificationListener){
            mLoginVerificationListener = (LoginVerificationListener)context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this instance is shared with other screens of
        // MiTordevelActivity. The cast requires that host. The other two view models are scoped to
        // this fragment only.
        mServiceViewModel = ViewModelProviders.of((MiTordevelActivity) mContext).get(ServiceViewModel.class);
        mMyServiceViewModel = ViewModelProviders.of(this).get(MyServiceViewModel.class);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mAuthenticationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sendRequestService();
            }
        };
        // Without this, onCreateOptionsMenu is not called and the services action stays hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The item belongs to the host's menu; this fragment only makes it visible.
        MenuItem item = menu.findItem(R.id.action_services);
        item.setVisible(true);
    }

    @Override
    public void configureActionBar() {
        setTitle(getString(R.string.my_services));
        setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services, container, false);
        // Lets LiveData bound in the layout, such as the view model's, update the views while the
        // fragment is active.
        binding.setLifecycleOwner(this);
        // The bar title is set here only when the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            setTitle(getString(R.string.app_name));
            setDisplayHomeAsUpEnabled(false);
        }

        configuration = DynConfig.Companion.getInstance();
        binding.setConfiguration(configuration);


        binding.setViewModel(mMyServiceViewModel);

        mContainer = binding.mainContainer;
        // Both init steps read views from the binding, so they must follow inflation.
        // initRecyclerView also needs mContext and the listener set in onAttach.
        initSwipeRefreshLayout();
        initRecyclerView();

        // The location passed on is whatever the pollLocation observer last stored in the binding,
        // read at click time.
        View.OnClickListener o =  view -> {
            if (ObjectsUtils.nonNull(mOnPollCardClickListener)) {
                mOnPollCardClickListener.onPollCardClickListener(binding.getPollLocation());
            }
        };
        binding.setOnActionPollBanner(o);
        binding.progressOverlayContainer.setText(getString(R.string.text_progress_update_services));
        // The observers are tied to the view lifecycle, so a recreated view registers new ones and
        // the old ones stop with the destroyed view.
        iniServiceData();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        mServicesRecyclerView = binding.servicesRecyclerView;
        // With nested scrolling off, the list scrolls as part of the enclosing scroll view instead
        // of on its own.
        mServicesRecyclerView.setNestedScrollingEnabled(false);
        mServicesAdapter = new MyServicesRecyclerAdapter(mContext, mOnItemActionListener);
        mServicesRecyclerView.setAdapter(mServicesAdapter);
        mServicesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        ViewCompat.setNestedScrollingEnabled(mServicesRecyclerView, false);

    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout = binding.swipeRefresh;
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The refresh spinner cycles through these three colors in this order.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.swipe1),
                ContextCompat.getColor(mContext, R.color.swipe3),
                ContextCompat.getColor(mContext, R.color.swipe2));
        // Enabled at first; showHideWelcomeMessage turns it off again when the user is logged out.
        mSwipeRefreshLayout.setEnabled(true);
    }

    /**
     * The fragment is being detach from the Activity
     */
    @Override
    public void onDetach() {
        // Unregistering has to happen before mContext is cleared below, because the manager is
        // looked up with it.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mAuthenticationReceiver);
        super.onDetach();
        mContext = null;
        mOnItemActionListener = null;
    }

    @Override
    public void onRefresh() {
        // When logged in, the view model is flagged to refresh products and fetch services. The
        // host is cast to IAuthActivity, which it must implement. When logged out, the spinner the
        // gesture started is stopped and a not-logged-in snackbar appears.
        if (sessionHandler.isUserLoggedIn()) {
            mServiceViewModel.setRefreshProducts(true);
            mServiceViewModel.getServices(mContext, true, ((IAuthActivity) getActivity()));
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            ViewUtils.errorSnackBar(mContext, mContainer, getString(R.string.label_not_login));
        }
    }

    private void iniServiceData() {
        // Any non-null value just recomputes the welcome card. The value itself is ignored, and
        // login state is read again from SessionHandler.
        mServiceViewModel.isUserLogin().observe(getViewLifecycleOwner(), isUserLogin -> {
            if (ObjectsUtils.nonNull(isUserLogin)) {
                showHideWelcomeMessage();
            }
        });

        mServiceViewModel.getRequireLogin().observe(getViewLifecycleOwner(), requireLogin -> {
            if (ObjectsUtils.nonNull(requireLogin)) {
                if (requireLogin) {
                    notifyTokenError();
                }else{
                    showHideWelcomeMessage();
                }
            }
        });

        //Message error
        mServiceViewModel.getUserError().observe(getViewLifecycleOwner(), userError -> {
            if (ObjectsUtils.nonNull(userError)) {
                // Invalid-parameter errors get a snackbar with an "understood" action. Any other
                // error shows its own message in an error snackbar.
                if (userError.isInvalidServiceParameterError()) {
                    ViewUtils.showIndefiniteSnackbar(mContainer, getResources().getString(R.string.invalid_service_parameter_error_message), getString(R.string.understood));
                } else {
                    ViewUtils.errorSnackBar(mContext, mContainer, userError.getMessage());
                }
            }

        });

        //Service List
        mServiceViewModel.getMyServices().observe(getViewLifecycleOwner(), services -> {
            if (ObjectsUtils.nonNull(services)) {
                // An empty list clears the adapter with an empty submission first, so later
                // isEmpty checks in showHideWelcomeMessage hold.
                if (services.size() > 0) {
                    showServiceList(services);
                } else {
                    mServicesAdapter.submitList(new ArrayList<>());
                    displayWelcomeMessage();
                }
            }
        });

        mServiceViewModel.getUpdateService().observe(getViewLifecycleOwner(), service -> {
            if (ObjectsUtils.nonNull(service)) {
                // Only the row at the service's stored position is rebound, so that position must
                // match the adapter's current index.
                mServicesAdapter.notifyItemChanged(service.getPosition());
            }
        });


        // A null location hides the banner. Otherwise the location is stored for the banner's
        // click listener and the banner is shown.
        mServiceViewModel.getPollLocation().observe(getViewLifecycleOwner(), s -> {
            if(ObjectsUtils.nonNull(s)){
                Log.d(TAG, "poll: " + s);
                binding.setDisplayPollBanner(true);
                binding.setPollLocation(s);
            }else{
                binding.setDisplayPollBanner(false);
            }
        });

        mServiceViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (ObjectsUtils.nonNull(loading)) {
                setProgress(loading);
            }
        });

    }

    private void sendRequestService() {
        mServiceViewModel.getServices(mContext, true, ((IAuthActivity) getActivity()));
    }

    /**
     * While a pull refresh is running, loading drives the swipe spinner; otherwise it drives the
     * overlay. For example, after a pull, true keeps the spinner going and false stops it, and any
     * later value then goes to the overlay.
     */
    private void setProgress(boolean loading) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(loading);
        } else {
            binding.progressOverlayContainer.setVisible(loading);
        }
    }

    /**
     * Started from the activity, so the result goes to the activity's onActivityResult and not to
     * this fragment. Nothing happens if the fragment has no activity.
     */
    private void startParentActivityForResult(Intent intent, int requestCode) {
        if(ObjectsUtils.nonNull(getActivity())) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Show the current service list
     *
     * @param serviceList Object containing all the service.
     */
    private void showServiceList(final List<Service> serviceList) {
        mServicesAdapter.addItems(serviceList);
        // A cache as large as the list keeps every row view once it has been created, so rows are
        // not rebound when scrolled back into view.
        mServicesRecyclerView.setItemViewCacheSize(serviceList.size());
        mServicesRecyclerView.setVisibility(View.VISIBLE);
        // Brings the outer scroll view back to the top of the main container after new data
        // arrives.
        binding.scrollView.scrollTo(0, mContainer.getTop());
        showHideWelcomeMessage();
    }

    private void showHideWelcomeMessage() {
        boolean isUserLogin = sessionHandler.isUserLoggedIn();
        mSwipeRefreshLayout.setEnabled(isUserLogin); //Pull to refresh only when logged in
        // The card shows only when the adapter exists and holds no items; a non-empty list hides
        // it.
        if (mServicesAdapter != null && mServicesAdapter.isEmpty()) {
            displayWelcomeMessage();
        }else{
            binding.setDisplayWelcomeMessage(false);
        }
    }

    private void displayWelcomeMessage() {
        String firstName = sessionHandler.getFirstname();
        // Signed out there is no first name: the greeting then reads "¡Hola!", with no "null" nor a blank.
        String title = getString(R.string.welcome_message_title, ObjectsUtils.nonNull(firstName) ? " " + firstName : "");
        binding.setTitleMessage(title);

        if (sessionHandler.isUserLoggedIn()) {
            // The same binding is reused, so the foreground and listener left from an earlier
            // logged-out pass are cleared here.
            binding.welcomeContainer.messageContainer.setForeground(null); //Reset foreground
            binding.setOnActionWelcome(null); //Remove the listener
            // The migration flag from shared preferences replaces the greeting with the migration
            // texts, and tapping the card asks the host to verify the login.
            boolean migrationInProgress = SharedPreferencesController.getInstance(getContext()).isServicesMigrationInProgress();
            if (migrationInProgress) {
                binding.setTitleMessage(getString(R.string.welcome_message_title_migration_in_progress));
                binding.setTextMessage(configuration.migrationHomeMessageNotCompleted());
                binding.welcomeContainer.messageContainer.setClickable(true);
                binding.welcomeContainer.messageLayout.setOnClickListener(o->{
                    showLoadingMigration();
                });
            } else {
                binding.setTextMessage(configuration.loggedInWelcomeMessage());
                binding.welcomeContainer.messageContainer.setClickable(false);
            }
        } else {
            binding.setTextMessage(configuration.notLoggedInWelcomeMessage());
            binding.welcomeContainer.messageContainer.setClickable(true);
            // When logged out, the card is clickable and starts the login flow.
            binding.setOnActionWelcome(view -> initLogin());
        }
        binding.setDisplayWelcomeMessage(true);
        // The list is hidden whenever the card is shown; showServiceList makes it visible again.
        binding.servicesRecyclerView.setVisibility(View.GONE);

    }

    void initLogin() {
        // The view model supplies the login intent and request code, and both are passed to the
        // host activity.
        mLoginViewModel.buildIntent(res -> startParentActivityForResult(res.getIntent(), res.getCode()));
    }

    private void showLoadingMigration(){
        // Skipped when the host does not implement LoginVerificationListener.
        if( mLoginVerificationListener != null ){
            mLoginVerificationListener.onLoginVerificationRequested();
        }
    }
}
