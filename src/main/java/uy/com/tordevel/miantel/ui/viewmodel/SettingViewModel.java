/*
 * Lets the settings screen delete every stored service by forwarding to a ServiceRepository built
 * from the Application.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import uy.com.tordevel.miantel.repository.ServiceRepository;

public class SettingViewModel extends AndroidViewModel {

    private final ServiceRepository mRespository;

    public SettingViewModel(Application application) {
        super(application);
        mRespository = new ServiceRepository(getApplication());
    }

    public void deleteAllService() {
        mRespository.deleteAllService(getApplication());
    }
}
