/*
 * Shows the recharge offer screen for a service passed in as a parcelable extra. onCreate reads
 * the service and subscribes to the payments view model's navigation events. It then asks the view
 * model that matches the service's concrete type for its catalog. Only when that request completes
 * is the offer layout inflated and the toolbar wired to the navigation host; a failed request
 * shows an error dialog whose button closes the activity. Navigation events and up presses both go
 * through the NavController created in that load step.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.util.Collections;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityOfferRechargeBinding;
import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackCatalog;
import uy.com.tordevel.miantel.repository.database.entity.InternetService;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.LandLineViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.PaymentsViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class RechargeActivity extends ServiceActivity implements AppBarConfiguration.OnNavigateUpListener {

    private static final String EXTRA_SERVICE = "extra_service";
    public final static int REQUEST_CODE = 560;

    private ServiceRepository         mServiceRepository;
    private MobileConsumptionViewModel mConsumptionViewModel;
    private Service mService;
    private NavController navController;
    private LandLineViewModel mLandLineViewModel;
    private InternetDetailConsumptionViewModel mInternetDetailConsumptionViewModel;

    /**
     * Builds the launching intent; the service is stored under EXTRA_SERVICE, which
     * setValueFromExtra reads back with getParcelableExtra.
     */
    public static Intent startIntent(Context context, Service service) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra(EXTRA_SERVICE, service);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mServiceRepository = new ServiceRepository(getApplication());

        // The order matters: mService must be set before getCatalog picks a view model from its
        // type.
        setValueFromExtra(getIntent());
        configureViewModel();
        this.getCatalog();
    }

    /**
     * Chooses the view model by the runtime type of mService: mobile and internet services use
     * getCatalogFromRecharge, and landline uses getCatalog. If mService is null or is none of the
     * three types, no request is made and the content view is never set.
     */
    private void getCatalog() {
        if (mService instanceof MobileService){
            mConsumptionViewModel = ViewModelProviders.of(this).get(MobileConsumptionViewModel.class);
            mConsumptionViewModel.init((MobileService)mService);
            mConsumptionViewModel.getCatalogFromRecharge(new CallbackCatalog() {
                @Override
                public void onComplete() {
                    RechargeActivity.this.loadViewOfferRecharge();
                }

                @Override
                public void onError() {
                    RechargeActivity.this.popupMessage();
                }
            });
        }else if (mService instanceof InternetService){
            mInternetDetailConsumptionViewModel = ViewModelProviders.of(this).get(InternetDetailConsumptionViewModel.class);
            mInternetDetailConsumptionViewModel.init((InternetService) mService);
            mInternetDetailConsumptionViewModel.getCatalogFromRecharge(new CallbackCatalog() {
                @Override
                public void onComplete() {
                    RechargeActivity.this.loadViewOfferRecharge();
                }

                @Override
                public void onError() {
                    RechargeActivity.this.popupMessage();
                }
            });
        }else if (mService instanceof LandLineService){
            mLandLineViewModel = ViewModelProviders.of(this).get(LandLineViewModel.class);
            mLandLineViewModel.init((LandLineService)mService);
            mLandLineViewModel.getCatalog(new CallbackCatalog() {
                @Override
                public void onComplete() {
                    RechargeActivity.this.loadViewOfferRecharge();
                }

                @Override
                public void onError() {
                    RechargeActivity.this.popupMessage();
                }
            });
        }
    }

    /**
     * Shared error path for all three catalog callbacks; pressing OK finishes the activity rather
     * than leaving it on a screen with no layout set.
     */
    public void popupMessage() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.unkown_message_error);
        alertDialogBuilder.setTitle("Error");
        alertDialogBuilder.setNegativeButton("OK",
                (arg0, arg1) -> finish());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Runs only after a catalog loads, so the layout is inflated late, and the toolbar title is
     * formatted with the service number. The AppBarConfiguration treats the single given id as the
     * top-level destination and sends up presses the NavController cannot handle to onNavigateUp.
     */
    private void loadViewOfferRecharge(){
        ActivityOfferRechargeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_recharge);
        binding.toolbarLayout.miantelToolbar.setTitle(getString(R.string.text_title_recharge_screen,mService.getServiceNumber()));

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(Collections.singleton(R.layout.activity_base_pager))
                .setFallbackOnNavigateUpListener(this)
                .build();

        // findNavController needs the nav_host_fragment from the layout set just above, so this
        // must come after setContentView.
        navController = Navigation.findNavController(this, uy.com.tordevel.miantel.R.id.nav_host_fragment);

        NavigationUI.setupWithNavController(binding.toolbarLayout.miantelToolbar,  navController, appBarConfiguration);
    }

    /**
     * Each non-null direction emitted by PaymentsViewModel is passed to navController, which is
     * assigned in loadViewOfferRecharge; null emissions are skipped.
     */
    private void configureViewModel() {

        PaymentsViewModel paymentsViewModel = ViewModelProviders.of(this).get(PaymentsViewModel.class);
        paymentsViewModel.getNavigateTo().observe(this, directions -> {
            if(directions != null) {
                navController.navigate(directions);
            }
        });
    }

    /**
     * finish() only schedules closing, so onCreate continues with mService null and getCatalog
     * then makes no request.
     */
    private void setValueFromExtra(Intent intent) {
        if (ObjectsUtils.nonNull(intent) && intent.hasExtra(EXTRA_SERVICE)) {
            mService = (Service) intent.getParcelableExtra(EXTRA_SERVICE);
        } else {
            finish();
        }
    }

    /**
     * Called as the fallback up listener. It tries the NavController first, then the support up
     * handling, and finishes the activity if neither consumed the press.
     */
    @Override
    public boolean onNavigateUp() {
        boolean result = navController.navigateUp() || super.onSupportNavigateUp();

        if(!result)
            finish();

        return result;
    }

}
