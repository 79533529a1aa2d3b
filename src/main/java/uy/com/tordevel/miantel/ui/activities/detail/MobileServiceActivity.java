/*
 * Pager detail screen for a mobile service that wires up two activity-scoped view models, one for
 * consumption and catalog data and one for free destinations. onCreate binds both to the service,
 * loads the catalog and writes a plan summary for postpaid lines. Special-number dialogs are
 * opened and their results routed back through the fragment listener interfaces. A successful
 * money reservation triggers a new consumption query.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.fragments.SpecialNumberDialogFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.FreeDestinationFragment;
import uy.com.tordevel.miantel.ui.viewmodel.FreeDestinationsViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.TransactionObject;
import uy.com.tordevel.miantel.utils.ProductUtil;

public class MobileServiceActivity extends BasePagerActivity
                                   implements FreeDestinationFragment.OnFreeDestinationFragmentInteractionListener,
                                              SpecialNumberDialogFragment.OnSpecialNumberDialogFragmentInteractionListener{

    private MobileConsumptionViewModel mConsumptionViewModel;
    private FreeDestinationsViewModel mFreeDestinations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConsumptionViewModel = ViewModelProviders.of(this).get(MobileConsumptionViewModel.class);
        mFreeDestinations = ViewModelProviders.of(this).get(FreeDestinationsViewModel.class);
        // The inherited service must be a MobileService; the cast throws for any other type.
        MobileService mService = (MobileService)this.mService;
        mFreeDestinations.init(mService.getPhoneNumber());
        mConsumptionViewModel.init(mService);
        mConsumptionViewModel.getCatalogFromMobileService();
        // Only non-prepaid services get a plan summary, built from the total flag, the recurring
        // charge and the two service features.
        if (!mService.isPrepaid()) {
            String summary = ProductUtil.getDetailMobilePlan(this,
                    mService.isTotal(),
                    mService.getRecurringCharge(),
                    mService.getServiceFeature1(),
                    mService.getServiceFeature2());
            mBinding.actionBarContainer.setProductSummary(summary);
        }
    }

    @Override
    public void onShowEditDialog(final String classTag, final SpecialNumberList specialNumbersList,
                                 final SpecialNumber specialNumber) {
        // The dialog is built from the list and number handed over by FreeDestinationFragment. Its
        // outcome comes back through onSpecialNumberCreated or onSpecialNumberModified.
        SpecialNumberDialogFragment.newInstance(classTag, specialNumbersList, specialNumber)
                .show(getSupportFragmentManager(), SpecialNumberDialogFragment.TAG);
    }

    @Override
    public void onSpecialNumberCreated(final SpecialNumberList specialNumbersList,
                                       final SpecialNumber specialNumber) {
        // The number is flagged as in progress before the view model receives it, paired with its
        // list in a TransactionObject. Modifications follow the same steps through setEdit.
        specialNumber.setInProgress(true);
        mFreeDestinations.setCreated(new TransactionObject<>(specialNumbersList, specialNumber));
    }

    @Override
    public void onSpecialNumberModified(final SpecialNumberList specialNumbersList,
                                        final SpecialNumber specialNumber) {
        specialNumber.setInProgress(true);
        mFreeDestinations.setEdit(new TransactionObject<>(specialNumbersList, specialNumber));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the reserve-money request is handled here. RESULT_OK re-runs consumption with true,
        // any other result is ignored, and all other request codes go to the base class.
        if (requestCode == Constants.REQUEST_CODES.RESERVE_MONEY_REQUESTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                mConsumptionViewModel.executeConsumption(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
