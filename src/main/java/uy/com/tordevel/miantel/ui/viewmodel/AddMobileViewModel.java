/*
 * Drives adding a mobile line. existsService checks whether the number is already saved,
 * associateMobileService starts the association, and confirmAssociation compares the code the user
 * typed with the one the repository returns. Each result lands in its own LiveData.
 * buildPhoneNumber, validateAlias and validateNumber are synchronous form helpers that return
 * their answer directly, with user-facing messages read from string resources.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.ui.vo.Result;
import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.utils.ContactUtils;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.miantel.utils.StringUtils;

public class AddMobileViewModel extends AndroidViewModel {

    private final ServiceRepository repository;

    private final MutableLiveData<Boolean> existsService;

    private final MutableLiveData<Boolean> associate;

    private final MutableLiveData<Result<String>> confirmation;

    public AddMobileViewModel(Application application) {
        super(application);

        repository = new ServiceRepository(getApplication());

        existsService = new MutableLiveData<>();

        associate = new MutableLiveData<>();

        confirmation = new MutableLiveData<>();
    }

    public LiveData<Boolean> getExistsService() {
        return existsService;
    }

    public LiveData<Boolean> getAssociate() {
        return associate;
    }

    public LiveData<Result<String>> getConfirmation() {
        return confirmation;
    }

    public void existsService(String serviceNumber) {

        String tuIdSubUrn = SessionHandler.Companion.getInstance(getApplication()).getTuIdSubUrn();

        // As the fixed check, the saved services are looked up by the product id built from the number.
        repository.checkExistService(tuIdSubUrn, ProductUtil.buildProductId("mobile", serviceNumber), b -> existsService.setValue(b));
    }

    public void associateMobileService(String phoneNumber, String alias) {

        repository.associateMobileService(getApplication(), phoneNumber, alias,
                b -> associate.setValue(b));
    }

    public void confirmAssociation(String verificationCode, String phoneNumber) {

        // When the repository reports failure, validationCode carries the message to show, so it
        // is passed on unchanged as the error data.
        repository.confirmAssociateMobileService(getApplication(), phoneNumber, verificationCode, (b, validationCode) -> {
            Result<String> result;
            if (b) {
                // A mismatched code yields Code.ERROR, with the error text as data instead
                // of the code.
                if (verificationCode.equals(validationCode)) {
                    result = Result.of(Code.SUCCESS, validationCode);
                } else {
                    result = Result.of(Code.ERROR, getString(R.string.verification_code_error));
                }
            } else {
                result = Result.of(Code.ERROR, validationCode);
            }
            confirmation.setValue(result);
        });
    }

    /**
     * Spaces are removed first so the prefix check can match. A number containing the
     * prefix_mobile_uy resource is reduced to digits only. Any other number comes back with only
     * its spaces removed.
     */
    public String buildPhoneNumber(String phoneNumber){

        String phone = StringUtils.removeSpaces(phoneNumber);

        if (phone.contains(getString(R.string.prefix_mobile_uy))) {

            return ContactUtils.normalizePhoneNumberToOnlyDigits(phone);

        }

        return phone;
    }


    public Pair<Boolean, String> validateAlias(String alias) {

        boolean result = true;

        String alert = null;

        // Returns (true, null) for any non-empty alias and (false, required-field message)
        // otherwise.
        if (StringUtils.isEmpty(alias)) {
            result = false;
            alert = getString(R.string.error_field_required);
        }

        return Pair.create(result, alert);
    }

    public Pair<Boolean, String> validateNumber(String number) {

        boolean result = false;

        String alert;

        // Emptiness is tested before format, so a blank field gets the required message and not
        // the invalid-phone one. The pair is (true, null) only when both checks pass.
        if (StringUtils.isEmpty(number)) {
            alert = getString(R.string.error_field_required);
        } else if (!ContactUtils.isPhoneNumberValid(number)) {
            alert = getString(R.string.error_phone_invalid);
        } else {
            result = true;
            alert = null;
        }

        return Pair.create(result, alert);
    }

    /**
     * Reads string resources through the application context, which outlives the ViewModel.
     */
    private String getString(int id) {
        return getApplication().getString(id);
    }

}
