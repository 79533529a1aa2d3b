/*
 * Holds the state of the free-destinations screens. Loading and updating the list go through
 * MobileServiceRepository, while the created entry, the edited entry and the permission answer are
 * stored here for observers. The repository is only built in init, so init(userName) must run
 * before getFreeDestinationsData or updateFreeDestinations, which would otherwise throw a
 * NullPointerException.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uy.com.tordevel.miantel.repository.MobileServiceRepository;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumber;
import uy.com.tordevel.miantel.repository.api.model.specialnumbers.SpecialNumberList;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationUpdateVO;
import uy.com.tordevel.miantel.ui.vo.FreeDestinationVO;
import uy.com.tordevel.miantel.ui.vo.TransactionObject;

public class FreeDestinationsViewModel extends AndroidViewModel {

    private MobileServiceRepository mRepository;

    private final MutableLiveData<Boolean> transaction;
    private final MutableLiveData<TransactionObject<SpecialNumberList, SpecialNumber>> created;
    private final MutableLiveData<TransactionObject<SpecialNumberList, SpecialNumber>> edit;
    private final MutableLiveData<Boolean> permission;


    public FreeDestinationsViewModel(Application application) {
        super(application);

        created = new MutableLiveData<>();
        edit = new MutableLiveData<>();
        permission = new MutableLiveData<>();
        transaction = new MutableLiveData<>();

    }

    public void init(String userName) {
        // The repository is bound to userName, so calling init again with another user replaces it
        // and later calls use the new one.
        mRepository = new MobileServiceRepository(userName, getApplication());
    }

    public MutableLiveData<List<FreeDestinationVO>> getFreeDestinationsData() {
        return mRepository.getFreeDestinations();
    }

    public MutableLiveData<FreeDestinationUpdateVO> updateFreeDestinations(String cardNumber, SpecialNumberList specialNumberList) {
        // Marks a transaction as started before the repository call. The returned LiveData carries
        // the outcome of the update.
        transaction.setValue(true);
        return mRepository.updateFreeDestinations(cardNumber, specialNumberList);
    }

    public MutableLiveData<TransactionObject<SpecialNumberList, SpecialNumber>> getCreated() {
        return created;
    }

    public void setCreated(TransactionObject<SpecialNumberList, SpecialNumber> created) {
        this.created.setValue(created);
    }

    public MutableLiveData<TransactionObject<SpecialNumberList, SpecialNumber>> getEdit() {
        return edit;
    }

    public void setEdit(TransactionObject<SpecialNumberList, SpecialNumber> edit) {
        this.edit.setValue(edit);
    }

    public MutableLiveData<Boolean> getPermission() {
        return permission;
    }

    public void setPermission(boolean granted) {
        // Stores the granted flag so observers of getPermission react to the permission answer.
        this.permission.setValue(granted);
    }


}
