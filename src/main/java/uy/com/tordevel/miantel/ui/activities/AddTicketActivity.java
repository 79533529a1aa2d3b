/*
 * Screen for creating a support ticket. onCreate reads the service list and an optional comment
 * from the intent extras and asks the view model for ticket specifications. Only a successful
 * result with true data adds AddTicketStepOneFragment; false data shows an error dialog that
 * closes the screen. The fragment calls onConfirmButtonClick, which submits the ticket. The
 * add-ticket state then shows a success or error dialog, while the submit callback can instead
 * open MessageGenericActivity. Leaving through the success dialog or the message screen sets
 * REFRESH_TICKET_LIST as the result for the caller.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityAddTicketBinding;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackAddTicket;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.fragments.AddTicketStepOneFragment;
import uy.com.tordevel.miantel.ui.viewmodel.AddTicketViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.TicketsViewModel;
import uy.com.tordevel.miantel.utils.RequestState;

public class AddTicketActivity extends MiTordevelActivity implements AddTicketStepOneFragment.OnConfirmButtonInteractionListener, OnStartActivity {

    ActivityAddTicketBinding mBinding;
    ArrayList<Service> mServices;
    /**
     * Set by showConfirmationDialog and dismissed by showMessageActivity.
     */
    AlertDialog mDialog;
    /**
     * These hold the last values sent through onConfirmButtonClick; comment first holds the
     * COMMENT extra given to the first fragment.
     */
    private String motive;
    private String comment;
    private String psrId;
    private String ticketSpec;

    private String contactNumber;
    private AddTicketViewModel mViewModel;
    private TicketsViewModel mTicketsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_ticket);

        loadActionBar(true);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.add_tickets_activity_name);

        Bundle extras = getIntent().getExtras();
        // Without extras, mServices and comment stay null; with extras but no COMMENT, comment is
        // the empty string.
        if (extras != null) {
            mServices = extras.getParcelableArrayList("SERVICE_LIST");
            comment = extras.getString("COMMENT", "");
        }

        mViewModel = ViewModelProviders.of(this).get(AddTicketViewModel.class);
        // Starts the specifications request; initObservers then reacts to its states through
        // getSpecState.
        mViewModel.getTicketsSpecs();
        initObservers();
    }

    private void initObservers() {

        // Only LOADING and SUCCESS are handled; any other status leaves the loading indicator as
        // it is.
        mViewModel.getSpecState().observe(this, state -> {
            if (state.getStatus() == RequestState.DataStatus.LOADING) {
                mBinding.setShowLoading(true);
            } else if (state.getStatus() == RequestState.DataStatus.SUCCESS) {
                mBinding.setShowLoading(false);
                // Muestro ERROR
                Boolean showErrorDialog = state.getData();
                // True data means the specifications are available: the negation passes false,
                // which loads the first fragment, while false data shows the closing error dialog.
                showSpecificationErrorDialog(!showErrorDialog);
            }
        });

        // Unlike the spec observer, every status other than LOADING hides the loading indicator
        // and opens a dialog; true data gives the success message, false the error one.
        mViewModel.getAddTicketState().observe(this, state -> {
            if (state.getStatus() == RequestState.DataStatus.LOADING) {
                mBinding.setShowLoading(true);
            } else {
                mBinding.setShowLoading(false);
                Boolean showErrorDialog = state.getData();
                showConfirmationDialog(!showErrorDialog);
            }
        });
    }

    /**
     * Either shows a dialog whose accept button closes the screen, or adds the first step
     * fragment.
     */
    private void showSpecificationErrorDialog(Boolean showDialog) {
        if (showDialog) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setMessage(getResources().getString(R.string.ticket_specification_dialog_error));
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getResources().getString(R.string.confirmation_dialog_accept),
                    (dialog, which) -> {
                        alertDialog.dismiss();
                        finish();
                    }
            );
            alertDialog.show();
        } else {
            loadInitFragment();
        }
    }

    /**
     * Both branches build a non-cancelable dialog with one accept button. Of the two, only the
     * success branch sets REFRESH_TICKET_LIST before finishing.
     */
    public void showConfirmationDialog(Boolean showErrorDialog) {
        mDialog = new AlertDialog.Builder(this).create();
        if (showErrorDialog) {
            mDialog.setCancelable(false);
            mDialog.setMessage(getResources().getString(R.string.confirmation_dialog_error));
            mDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getResources().getString(R.string.confirmation_dialog_accept),
                    (dialog, which) -> {
                        mDialog.dismiss();
                        finish();
                    }
            );
        } else {
            mDialog.setCancelable(false);
            mDialog.setMessage(getResources().getString(R.string.confirmation_dialog_ok));
            mDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    getResources().getString(R.string.confirmation_dialog_accept),
                    (dialog, which) -> {
                        mDialog.dismiss();
                        setResult(Constants.RESULT_CODE.REFRESH_TICKET_LIST);
                        finish();
                    }
            );
        }
        mDialog.show();
    }

    public void changeTitle(String title) {
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
    }

    /**
     * Uses add, not replace, so each call puts another fragment into the container; it runs on
     * each successful spec result with true data.
     */
    private void loadInitFragment() {
        AddTicketStepOneFragment addTicketStepOneFragment = AddTicketStepOneFragment.newInstance(mServices, comment);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, addTicketStepOneFragment)
                .commit();
    }

    @Override
    public void onConfirmButtonClick(String serviceName, String motive, String comment, String serviceType,
                                     String psrId, String ticketSpec, String contactNumber) {

        // Keeps the entered values in fields, then submits motive, comment, psrId, contact number
        // and specification through the view model.
        this.contactNumber = contactNumber;
        this.comment = comment;
        this.motive = motive;
        this.psrId = psrId;
        this.ticketSpec = ticketSpec;
        mViewModel.AddTicket(motive, comment, psrId, contactNumber,
                ticketSpec, new CallbackAddTicket() {
                    @Override
                    public void onResponse(Tickets data) {
                        // Only a major fault leaves the screen from this callback; a normal
                        // response does nothing here.
                        if (data.isMajorFault()) {
                            showMessageActivity(getString(R.string.title_major_fault),
                                    DynConfig.Companion.getInstance().messageMajorFault(),
                                    MessageGenericActivity.MessageGenericIcon.ICON_MAJOR_FAULT);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Any submit error shows the same fixed title and message strings.
                        showMessageActivity(getString(R.string.title_error_ticket),
                                getString(R.string.message_error_ticket),
                                MessageGenericActivity.MessageGenericIcon.ICON_ERROR);
                    }
                });
    }

    /**
     * Opens the message screen with title, message and icon extras. It then dismisses the
     * confirmation dialog, sets REFRESH_TICKET_LIST and closes, so the caller refreshes after an
     * error as well.
     */
    private void showMessageActivity(String title, String message, MessageGenericActivity.MessageGenericIcon icon) {
        Intent intent = new Intent(this, MessageGenericActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("icon", icon);
        startActivity(intent);
        mDialog.dismiss();
        setResult(Constants.RESULT_CODE.REFRESH_TICKET_LIST);
        finish();
    }

    @Override
    public void onStartIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onStartIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }
}
