/*
 * Guides a user through sending the bills for one service to an email address. onCreate takes the
 * service from the argument_service extra and requests its contact preferences. The list observer
 * looks for the billing-by-email preference and shows NewEmailFragment when there is none,
 * ConfirmEmailFragment while it awaits confirmation, and ChangeEmailFragment otherwise. The
 * fragments call back onButtonClick, onChangeClick, onRequestNewEmailClick and onValidateClick,
 * which save an email or confirm a token through PreferencesViewModel. A saved preference swaps in
 * the confirmation fragment, and the confirmation result offers to finish or to enter another
 * address.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityBillingByEmailBinding;
import uy.com.tordevel.miantel.repository.api.model.preferences.ContactPreference;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.fragments.ChangeEmailFragment;
import uy.com.tordevel.miantel.ui.fragments.ConfirmEmailFragment;
import uy.com.tordevel.miantel.ui.fragments.NewEmailFragment;
import uy.com.tordevel.miantel.ui.viewmodel.PreferencesViewModel;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class BillingByEmailActivity extends MiTordevelActivity implements ChangeEmailFragment.onChangeEmailButtonClickListener,
        NewEmailFragment.onConfirmButtonClickListener,
        ConfirmEmailFragment.onValidateButtonClick {

    /**
     * Sentinel returned by getBillingByEmailPositionIfExist when no preference matches.
     */
    private static int OUT_OF_BOUNDS_INDEX = -1;
    /**
     * One tag for every fragment, whatever its class; the list observer uses it to tell whether
     * any fragment is already shown.
     */
    String TAG = NewEmailFragment.class.getName();
    private ActivityBillingByEmailBinding binding;
    private Service mService;
    private PreferencesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_billing_by_email);
        loadActionBar(true);
        viewModel = ViewModelProviders.of(this).get(PreferencesViewModel.class);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.billing_by_email_text);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mService = extras.getParcelable("argument_service");
        }

        getCurrentPreferences();
        initObservers();
    }

    /**
     * Hides the fragment area and shows the loading indicator until the list observer answers; it
     * reads mService, so it runs after the extras are read.
     */
    private void getCurrentPreferences() {
        viewModel.getCurrentContactPreferences(this, mService.serviceExternalId);
        binding.setShowFragment(false);
        binding.setShowLoading(true);
    }

    private void initObservers() {
        // Answers setContactPreference: a null preference shows an error alert, otherwise the
        // current fragment is replaced by one that asks for the token.
        viewModel.getPreference().observe(this, preference -> {
            binding.setShowLoading(false);
            if (ObjectsUtils.isNull(preference)) {
                ViewUtils.showAlertDialog(getApplicationContext(), getResources()
                        .getString(R.string.billing_by_email_add_preference_response_error));
            } else {
                replaceConfirmEmailFragment(preference.getMechanism(), preference.getPsrId(),
                        preference.getPreferenceId());
            }
        });

        // Whatever the result, Proceed closes the screen and Change opens a new email form; only
        // the message differs.
        viewModel.getIsConfirmationOk().observe(this, b -> {
            binding.setShowLoading(false);

            int msjId = b ? R.string.billing_by_email_correct_association_message : R.string.billing_by_email_wrong_association_message;

            ViewUtils.createDialog(
                    this, getString(R.string.billing_by_email_confirm_email_dialog_title),
                    msjId,
                    R.string.proceed, (di, i) -> {
                        di.dismiss();
                        finish();
                    },
                    R.string.change, (di, i) -> {
                        di.dismiss();
                        replaceWithNewEmailFragment();
                    }).show();
        });

        viewModel.getContactPreferencesList().observe(this, list -> {
            binding.setShowFragment(true);
            binding.setShowLoading(false);

            // If any tagged fragment exists, the list is ignored, so a repeated list result does
            // not stack a second fragment.
            if (getSupportFragmentManager().findFragmentByTag(TAG) != null) {
                return;
            }
            if (ObjectsUtils.nonNull(list)) {
                int billingByEmailPositionIfExist = getBillingByEmailPositionIfExist(list);
                if (billingByEmailPositionIfExist == OUT_OF_BOUNDS_INDEX) {
                    initFragmentNewEmail();
                } else {
                    ContactPreference preference = list.get(billingByEmailPositionIfExist);
                    // Any status other than confirmationPending leads to the change form.
                    if (preference.getStatus().equals("confirmationPending")) {
                        initConfirmEmailFragment(preference.getMechanism(), preference.getPsrId(),
                                preference.getPreferenceId());
                    } else {
                        initFragmentChangeEmail(preference.getMechanism());
                    }
                }
            } else {
                // A null list counts as a failed load: retry repeats the request, and the other
                // button closes the screen.
                ViewUtils.showRetryAlertDialog(this,
                        getString(R.string.unkown_message_error),
                        (di, i) -> {
                            di.dismiss();
                            getCurrentPreferences();
                        },
                        (di, i) -> {
                            di.dismiss();
                            finish();
                        });
            }
        });
    }

    /**
     * Linear scan for the first preference whose action is billing issue and whose medium is
     * email. For example, [sms preference, email billing preference] gives 1, and an empty list
     * gives -1.
     */
    private int getBillingByEmailPositionIfExist(List<ContactPreference> contactPreferences) {
        int i = OUT_OF_BOUNDS_INDEX;
        for (int j = 0; j < contactPreferences.size(); j++) {
            ContactPreference preference = contactPreferences.get(j);
            if (preference.getAction().equals("apidev:billing:issue") && preference.getMedium().equals("apidev:cntmdm:email")) {
                i = j;
                break;
            }
        }
        return i;
    }

    private void initConfirmEmailFragment(String contact, String psrId, String preferenceId) {
        // newInstance takes preferenceId before psrId, the reverse of this method's parameters.
        ConfirmEmailFragment confirmEmailFragment = ConfirmEmailFragment.newInstance(contact,
                preferenceId, psrId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, confirmEmailFragment, TAG)
                .commit();
    }

    /**
     * Uses replace, not add, because a fragment is already shown when a save completes.
     */
    private void replaceConfirmEmailFragment(String contact, String psrId, String preferenceId) {
        ConfirmEmailFragment confirmEmailFragment = ConfirmEmailFragment.newInstance(contact,
                preferenceId, psrId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, confirmEmailFragment, TAG)
                .commit();
    }

    private void initFragmentNewEmail() {
        NewEmailFragment newEmailFragment = new NewEmailFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, newEmailFragment, TAG)
                .commit();
    }

    private void initFragmentChangeEmail(String contactMechanism) {
        ChangeEmailFragment changeEmailFragment = ChangeEmailFragment.newInstance(contactMechanism);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, changeEmailFragment, TAG)
                .commit();
    }

    /**
     * Replaces the current fragment and keeps the shared tag, so the list observer still sees a
     * fragment.
     */
    private void replaceWithNewEmailFragment() {
        NewEmailFragment newEmailFragment = new NewEmailFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, newEmailFragment, TAG)
                .commit();
    }

    @Override
    public void onButtonClick(final String email) {

        ViewUtils.createDialog(
                this, getString(R.string.billing_by_email_verification_code_confirmation_title, email),
                R.string.billing_by_email_verification_code_confirmation_message,
                R.string.proceed, (di, i) -> {
                    di.dismiss();
                    setContactPreference(email);
                },
                R.string.change, (di, i) -> di.dismiss()).show();
    }

    /**
     * Shows the loading indicator until getPreference delivers; sends the service's account number
     * and external id with the email.
     */
    private void setContactPreference(String email) {
        binding.setShowLoading(true);
        viewModel.setContactPreference(this, mService.accountNumber,
                mService.serviceExternalId, email);
    }

    @Override
    public void onValidateClick(String token, String psrId, String preferenceId) {
        // The result arrives through getIsConfirmationOk, which hides the loading indicator.
        binding.setShowLoading(true);
        viewModel.confirmContactPreference(this, psrId, preferenceId, token);
    }

    @Override
    public void onRequestNewEmailClick() {
        replaceWithNewEmailFragment();
    }

    @Override
    public void onChangeClick(String email) {
        setContactPreference(email);
    }
}
