/*
 * Checks whether recharge offers exist for a landline service and publishes the answer in
 * rechargeAvailable. init must be called before getCatalog: it stores the service and builds the
 * InternetServiceRepository that getCatalog queries.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.miantel.repository.InternetServiceRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackCatalog;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.rechage.network.model.Offer;

public class LandLineViewModel extends AndroidViewModel {

    /**
     * True when the catalog lookup returns at least one offer, false when it returns none or
     * fails.
     */
    private final MutableLiveData<Boolean> rechargeAvailable = new MutableLiveData<>();


    private InternetServiceRepository mRepository;

    private LandLineService mService;

    public LandLineViewModel(Application application) {
        super(application);
    }

    /**
     * The caller's callback is optional; when given, it is told completion or error after
     * rechargeAvailable is updated.
     */
    public void getCatalog(CallbackCatalog callback) {
        mRepository.getRechargesByService("mdm:prdcat:id:21", mService.serviceExternalId, new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> offers) {
                rechargeAvailable.setValue(offers.size() > 0);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onOfferError() {
                rechargeAvailable.setValue(false);
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    public void init(LandLineService landLineService) {
        // No repository callback is registered; getCatalog supplies its own for each lookup.
        mRepository = new InternetServiceRepository(this.getApplication(), landLineService, null);
        mService = landLineService;
    }
}
