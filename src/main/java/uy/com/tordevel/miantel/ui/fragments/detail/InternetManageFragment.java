/*
 * Lets the user view and change a service's Wi-Fi settings: router or bridge mode, and the 2.4 GHz
 * and 5 GHz network names and passwords. For fiber services it observes the configuration state
 * from the activity-scoped view model and fills the binding from it. Buttons store the chosen
 * frequency in a field and open a dialog fragment with it; the mode dialog gets the current mode.
 * Results of password, name and mode changes arrive as LiveData states with LOADING, SUCCESS or
 * ERROR status and show snackbars. Successful name and mode changes reload the configurations.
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

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentInternetManageBinding;
import uy.com.tordevel.miantel.repository.api.model.internet.Configuration;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.fragments.ModeWifiDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.NameWifiDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.PasswordWifiDialogFragment;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class InternetManageFragment extends Fragment {

    private static final String ARG_SERVICE = "argument_service";

    private Context mContext;
    /**
     * The service of this instance, read from the fragment arguments.
     */
    private Service mService;
    private FragmentInternetManageBinding binding;
    private InternetDetailConsumptionViewModel viewModel;
    private View mContainer;
    /**
     * Set by a button handler just before a password or name dialog is built, which reads it.
     */
    private WifiFrequency frequency;
    /**
     * Set from the last internetMode value applied; null until a router or bridge value arrives.
     */
    private WifiMode wifiMode;
    public InternetManageFragment() {
        // Required empty public constructor
    }

    public static InternetManageFragment newInstance(Service service) {
        InternetManageFragment fragment = new InternetManageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_SERVICE, service);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        mService = requireArguments().getParcelable(ARG_SERVICE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_internet_manage, container, false);
        // The fiber flag goes into the binding before the view model is attached.
        binding.setIsFiber(mService.isFiber());
        mContainer = binding.getRoot();
        return binding.getRoot();
    }

    private void onShowEditPasswordDialog() {
        // The dialogs are shown on the fragment manager that holds this fragment, tagged with
        // their own TAG.
        PasswordWifiDialogFragment.newInstance(frequency).show(getFragmentManager(), PasswordWifiDialogFragment.TAG);
    }
    private void onShowEditNameDialog() {
        NameWifiDialogFragment.newInstance(frequency).show(getFragmentManager(), NameWifiDialogFragment.TAG);
    }

    private void onShowEditModeDialog() {
        // Passes whatever wifiMode holds at the time, which is null before any router or bridge
        // value has been applied.
        ModeWifiDialogFragment.newInstance(wifiMode).show(getFragmentManager(), ModeWifiDialogFragment.TAG);
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewByViewModel();
    }



    private void initViewByViewModel() {
        viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(InternetDetailConsumptionViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        if(mService.isFiber()){
            // Only fiber services observe the configurations. SUCCESS hides the error, and
            // applyConfigurationsData then clears the loading state.
            viewModel.getConfigurations().observe(getViewLifecycleOwner(), state -> {
                switch (state.getStatus()) {
                    case LOADING: binding.setLoading(true); ;break;
                    case SUCCESS:
                        binding.setShowError(false);
                        List<Configuration> configurations=state.getData();
                        applyConfigurationsData(configurations);
                        break;
                    case ERROR: binding.setLoading(false); binding.setShowError(true);break;
                }
            });
        }



        viewModel.getPasswordChanged().observe(getViewLifecycleOwner(), state -> {
            switch (state.getStatus()) {
                case LOADING: binding.setLoading(true); break;
                // Unlike name and mode, a successful password change does not reload the
                // configurations. A false result shows the message carried in the state's error.
                case SUCCESS: if(state.getData()){ showConfirmationMessage();}else {
                    showNotChangedMessage(state.getError().getMessage());
                }; break;
                // The error carries the server's message (or the manager's own text for it).
                case ERROR: binding.setLoading(false); showNotChangedMessage(state.getError().getMessage());break;
            }
        });

        viewModel.getNameChanged().observe(getViewLifecycleOwner(), state -> {
            switch (state.getStatus()) {
                case LOADING: binding.setLoading(true); break;
                case SUCCESS: if(state.getData()){ showConfirmationMessage(); loadConfigurations();;}else {showNotChangedMessage(state.getError().getMessage());}; break;
                // Name and mode errors show a generic message rather than a server text.
                case ERROR: showErrorMessage();break;
            }
        });

        viewModel.getModeChanged().observe(getViewLifecycleOwner(), state -> {
            switch (state.getStatus()) {
                case LOADING: binding.setLoading(true); break;
                case SUCCESS: if(state.getData()){ showConfirmationMessage(); loadConfigurations();;}else {showNotChangedMessage(state.getError().getMessage());}; break;
                case ERROR: showErrorMessage();break;
            }
        });
        // Runs for every service, fiber or not, but only fiber services observe the result.
        loadConfigurations();
    }

    private void showNotChangedMessage(String errorMessage) {
        // Error and confirmation snackbars are anchored to the root view kept in onCreateView.
        ViewUtils.errorSnackBar(mContext, mContainer, errorMessage);
    }

    private void showConfirmationMessage() {
        binding.setLoading(false);
        ViewUtils.confirmationSnackBar(mContext, mContainer, getString(R.string.text_msg_confirm_changed));
    }


    /**
     * Ids are matched exactly and unknown ids are ignored. For example, internetMode "bridge",
     * wifiSsid "Home" and any wifiPassword5GHz entry give bridge mode, a 2.4 GHz name "Home" and 5
     * GHz enabled. The 5 GHz name stays unset, because no wifiSsid5GHz entry is present.
     */
    private void applyConfigurationsData(List<Configuration> configurations) {
        boolean isModeBridge = false;
        boolean is5GHzModeEnabled = false;
        for (Configuration configuration: configurations) {
            if(configuration.getId().equals("internetMode")){
                String mode = configuration.getConfigurationValue();
                setWifiMode(mode);
                isModeBridge = mode.equals("bridge");
                binding.setInternetMode(mode);
            }
            if(configuration.getId().equals("wifiSsid")){
                binding.setSsid24GhzName(configuration.getConfigurationValue());
            }
            if(configuration.getId().equals("wifiPassword5GHz")){
                // Only the presence of this id enables the 5 GHz controls; its value is not read.
                is5GHzModeEnabled = true;
            }
            if(configuration.getId().equals("wifiSsid5GHz")){
                binding.setSsid5GhzName(configuration.getConfigurationValue());
            }
        }
        binding.setModeBridge(isModeBridge);
        binding.setIs5GHzModeEnabled(is5GHzModeEnabled);
        binding.setLoading(false);
    }

    private void setWifiMode(String mode){
        // Values other than router and bridge leave wifiMode unchanged.
        switch (mode) {
            case "router":
                wifiMode = WifiMode.ROUTER;
                break;
            case "bridge":
                wifiMode = WifiMode.BRIDGE;
        }
    }


    private void showErrorMessage() {
        binding.setLoading(false);
        ViewUtils.errorSnackBar(mContext, mContainer, getString(R.string.unkown_message_error));
    }

    private void loadConfigurations(){
        // Only starts the request; the data comes back through the getConfigurations observer.
        viewModel.getInternetConfiguration();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBtnListener();
    }

    private void initBtnListener() {
        binding.btnChangeWifi24Password.setOnClickListener(view -> {
            onSetPasswordButtonClick(WifiFrequency.FREQUENCY24GHz);
        });

        binding.btnChangeWifi5Password.setOnClickListener(view -> {
            onSetPasswordButtonClick(WifiFrequency.FREQUENCY5GHz);
        });

        binding.btnChangeWifi24Name.setOnClickListener(view -> {
            onSetNameButtonClick(WifiFrequency.FREQUENCY24GHz);
        });

        binding.btnChangeWifi5Name.setOnClickListener(view -> {
            onSetNameButtonClick(WifiFrequency.FREQUENCY5GHz);
        });
        // The retry on the connection error view fetches the configurations again.
        binding.connectionError.setOnButtonClickListener(view -> {
            loadConfigurations();
        });
        binding.btnChangeInternetMode.setOnClickListener(view -> {
            onSetInternetMode();
        });

    }

    private void onSetInternetMode() {
        onShowEditModeDialog();
    }

    private void onSetPasswordButtonClick(WifiFrequency mode){
        frequency = mode;
        onShowEditPasswordDialog();
    }

    private void onSetNameButtonClick(WifiFrequency wifiMode) {
        frequency = wifiMode;
        onShowEditNameDialog();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }
}
