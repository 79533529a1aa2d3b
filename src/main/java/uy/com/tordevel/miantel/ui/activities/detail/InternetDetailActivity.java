/*
 * Pager detail screen for an internet land-line service. It shows the download and upload features
 * and forwards Wi-Fi changes from three dialog fragments to InternetDetailConsumptionViewModel.
 * onCreate lets BasePagerActivity set up mService and mBinding, binds the view model to the
 * service and requests its catalog before building the header text. Password, name and mode
 * changes arrive through the dialog listener interfaces and are passed on unchanged.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.ui.fragments.ModeWifiDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.NameWifiDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.PasswordWifiDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiFrequency;
import uy.com.tordevel.miantel.ui.fragments.detail.WifiMode;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;

public class InternetDetailActivity extends BasePagerActivity
                                    implements PasswordWifiDialogFragment.OnPasswordChangeListener,
                                    NameWifiDialogFragment.OnNameChangeListener,
                                    ModeWifiDialogFragment.OnModeChangeListener {

    private InternetDetailConsumptionViewModel mInternetViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so fragments that request it from the same
        // activity get this same instance.
        mInternetViewModel = ViewModelProviders.of(this).get(InternetDetailConsumptionViewModel.class);
        // The inherited service is cast to LandLineService, so launching this screen with any
        // other service type throws ClassCastException.
        LandLineService mService = (LandLineService)this.mService;
        mInternetViewModel.init(mService);
        mInternetViewModel.getCatalogFromRecharge(null);
        initView();
    }

    private void initView() {
        // setFirstDescription is called only when both features are non-null and non-empty;
        // otherwise the header description is not touched.
        if (mService.getServiceFeature1() != null && mService.getServiceFeature2() != null
            && !mService.getServiceFeature1().isEmpty() && !mService.getServiceFeature2().isEmpty()) {
                String downloadString = getString(R.string.my_service_internet_download_value, mService.getServiceFeature1());
                String uploadString = getString(R.string.my_service_internet_upload_value, mService.getServiceFeature2());
                // Each feature is first formatted into its own download or upload string, and both
                // strings are then substituted into internet_service_first_description.
                String description  = getString(R.string.internet_service_first_description,
                        downloadString, uploadString);
                mBinding.actionBarContainer.setFirstDescription(description);
        }
    }

    @Override
    public void onPasswordChanged(final String newPassword, final WifiFrequency frequency) {
        mInternetViewModel.setNewPasswordWifi(newPassword, frequency);
    }

    @Override
    public void onNameChanged(final String newName, final WifiFrequency frequency) {
        mInternetViewModel.setWifiName(newName, frequency);
    }

    @Override
    public void onModeChanged(final WifiMode wifiMode) {
            mInternetViewModel.setInternetMode(wifiMode);
    }
}
