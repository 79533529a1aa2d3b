/*
 * Loads a mobile service's benefit data through ServiceRepository's local lookup and publishes it
 * as a list for the screen to observe.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.benefits.SimpleMobileService;
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository;
import uy.com.tordevel.miantel.ui.vo.Result;

public class BenefitViewModel extends AndroidViewModel {

    private final MutableLiveData<List<SimpleMobileService>> mSimpleMobileServicesLiveData = new MutableLiveData<>();

    private final ServiceRepository mRepository;

    public BenefitViewModel(Application application) {
        super(application);

        mRepository = new ServiceRepository(getApplication());
    }

    public LiveData<List<SimpleMobileService>> getSimpleMobileServicesLiveData() {
        return mSimpleMobileServicesLiveData;
    }

    public void getMobileService(String serviceNumber) {
        // Results arrive through a callback, and each outcome posts a new list to the LiveData.
        mRepository.getLocalBenefitMobileService(serviceNumber, new CallbackServiceRepository<SimpleMobileService>() {
            @Override
            public void onSuccess(Result<SimpleMobileService> result) {
                mSimpleMobileServicesLiveData.setValue(result.getData());
            }

            @Override
            public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                // On error an empty list is published instead of null, so observers can treat a
                // failure as no services without a null check.
                mSimpleMobileServicesLiveData.setValue(Collections.emptyList());
            }
        });
    }

}
