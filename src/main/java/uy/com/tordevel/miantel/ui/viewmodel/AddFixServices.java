/*
 * Backs the screen that links a fixed-line or internet service to the signed-in account.
 * sendRequestAssociation passes the form fields to ServiceRepository and turns its callback into
 * either addSuccess or error. checkAssociation builds the product id that the repository uses to
 * report whether the service is already saved. Each outcome goes out through its own LiveData, so
 * the screen observes three separate streams rather than one combined result.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import oauth.authentication.SessionHandler;
import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.miantel.utils.StringUtils;

public class AddFixServices extends AndroidViewModel {

    private final ServiceRepository repository;

    private final MutableLiveData<Boolean> addSuccess;

    /**
     * The first value is the repository's notFound flag and the second is the detail text it
     * supplied with the failure.
     */
    private final MutableLiveData<Pair<Boolean, String>> error;

    private final MutableLiveData<Boolean> existsAssociation;

    public AddFixServices(Application application) {
        super(application);

        repository = new ServiceRepository(getApplication());

        addSuccess = new MutableLiveData<>();

        error = new MutableLiveData<>();

        existsAssociation = new MutableLiveData<>();
    }

    public LiveData<Boolean> getAddSuccess() {
        return addSuccess;
    }

    public LiveData<Pair<Boolean, String>> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getExistsAssociation() {
        return existsAssociation;
    }

    public void sendRequestAssociation(final String alias,
                                       final String productLine,
                                       final String serviceNumber,
                                       final String accountNumber,
                                       final String docType,
                                       final String documentNumber,
                                       final String countryCode,
                                       final IAuthActivity authListener) {

        // Success and failure are written to different LiveData, so an observer of addSuccess
        // never sees failures. setValue only works on the main thread, so the repository must
        // deliver this callback there.
        repository.associateFixService(getApplication(), alias, productLine,
                serviceNumber, accountNumber, docType, documentNumber, countryCode, authListener, new ServiceRepository.CallbackAssociateFixService() {
                    @Override
                    public void onSuccessAdd() {
                        addSuccess.setValue(true);
                    }

                    @Override
                    public void onErrorAdd(boolean notFound, String detail) {
                        error.setValue(Pair.create(notFound, detail));
                    }
                });

    }

    public void checkAssociation(String serviceNumber, String productGroupId, int isMiCuenta) {

        // Subject id of the current session, passed with the product id so the repository can look
        // the service up for this user.
        String tuIdSubUrn = SessionHandler.Companion.getInstance(getApplication()).getTuIdSubUrn();

        String macroProductType;

        // Picks the macro type for the product id. INTERNET with isMiCuenta 1 rewrites the number
        // with getMobileServiceNumber and uses "internet_with_you". INTERNET with any other
        // isMiCuenta value uses "internet". Every other group uses "fixed". A null productGroupId
        // throws here.
        if (productGroupId.equals("INTERNET")) {
            if (isMiCuenta == 1) {
                serviceNumber = StringUtils.getMobileServiceNumber(serviceNumber);
                macroProductType = "internet_with_you";
            } else {
                macroProductType = "internet";
            }
        } else {
            macroProductType = "fixed";
        }

        String externalServiceId = ProductUtil.buildProductId(macroProductType, serviceNumber);

        repository.checkExistService(tuIdSubUrn, externalServiceId, b -> existsAssociation.setValue(b));
    }

}
