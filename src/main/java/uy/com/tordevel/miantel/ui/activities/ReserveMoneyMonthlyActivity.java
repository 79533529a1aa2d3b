/*
 * Lets the user view, create, change or delete a monthly reservation for one service. onCreate
 * reads the service id and plan amount from the intent, then starts two server requests: the
 * operation specifications and the current scheduled operation. The edit dialog reports amounts
 * back through updateAmount, which either records a change or creates the reservation using the
 * stored specifications. Every server answer redraws the screen through showReservation, which
 * reads only mReservationId and mReservedAmount. Both back and up report mResultCode to the
 * caller.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackCreateOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackDeleteOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackGetOperation;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackOperationSpecifications;
import uy.com.tordevel.miantel.ui.activities.interfaces.SetAmountCallback;
import uy.com.tordevel.miantel.ui.fragments.dialog.ReserveMoneyMonthlyDialog;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * The monthly calls-only reservation of a service: shows the scheduled amount and creates,
 * changes or deletes it. The caller is told through the result code whether anything changed.
 */
public class ReserveMoneyMonthlyActivity extends MiTordevelActivity implements SetAmountCallback {

    /**
     * These extra keys are shared by getIntent and onCreate and must match for the values to
     * arrive.
     */
    private static final String sServiceArg             = "service_arg";
    private static final String sAmountOfPlan           = "amount_of_plan";
    private static final String sReserveMoneyDialogTag  = "reserve_money_monthly";

    private String mExternalServiceId;
    /**
     * The plan's recurring charge, the upper limit of a reservation; negative means no limit.
     */
    private double mAmountOfPlan;
    /**
     * Null while the service has no monthly reservation.
     */
    private String mReservationId;
    private double mReservedAmount;
    /**
     * Stays RESULT_CANCELED unless a reservation was created, changed or deleted.
     */
    private int mResultCode = RESULT_CANCELED;
    /**
     * mOperationType, mUnitOfMeasure and mDimension come from the specifications request and are
     * used only when creating a reservation.
     */
    private String mOperationType;
    private String mUnitOfMeasure;
    private String mDimension;
    /**
     * Set together with the three fields above and cleared on a specifications error, so creating
     * is refused until a request succeeds.
     */
    private boolean mOperationSpecsReturned;

    private View mRootLayout;
    private TextView mAmountTextView;
    private TextView mDescriptionTextView;
    private Button mModifyButton;
    private Button mDeleteButton;
    private ProgressBar mProgressBar;

    public static Intent getIntent(Context context, String externalServiceId, double amountOfPlan) {
        Intent intent = new Intent(context, ReserveMoneyMonthlyActivity.class);
        intent.putExtra(sServiceArg, externalServiceId);
        intent.putExtra(sAmountOfPlan, amountOfPlan);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_money_monthly);
        AnalyticsController.logEventScheduledReservation(this);
        loadActionBar(true);

        Intent intent = getIntent();
        mExternalServiceId = intent.getStringExtra(sServiceArg);
        // An absent extra yields -1.
        mAmountOfPlan = intent.getDoubleExtra(sAmountOfPlan, -1);

        initViews();
        // Both requests run at once, but only the scheduled-operation request ends the loading
        // state, so the specifications may still be missing when the button is tapped; the click
        // handler checks for that.
        getOperationSpecifications();
        getScheduledOperation();
    }

    private void initViews() {
        mRootLayout = findViewById(R.id.relative_layout);
        mAmountTextView = findViewById(R.id.monthly_amount);
        mDescriptionTextView = findViewById(R.id.monthly_description);
        mModifyButton = findViewById(R.id.modify_reservation);
        mDeleteButton = findViewById(R.id.delete_reservation);
        mProgressBar = findViewById(R.id.progress_bar);

        mModifyButton.setOnClickListener(view -> {
            // A new reservation needs the operation specifications; a change does not.
            if (ObjectsUtils.nonNull(mReservationId) || mOperationSpecsReturned) {
                // A null reservation id here means the dialog is opened to create a reservation
                // rather than change one.
                ReserveMoneyMonthlyDialog dialogFragment = (ReserveMoneyMonthlyDialog) ReserveMoneyMonthlyDialog
                        .newInstance(mExternalServiceId, mReservationId, mReservedAmount, mAmountOfPlan);
                // The dialog returns the chosen amount through updateAmount on this activity.
                dialogFragment.setAmountCallback(this);
                dialogFragment.show(getSupportFragmentManager(), sReserveMoneyDialogTag);
            } else {
                // Without a reservation and without specifications nothing can be created, so a
                // generic error is shown and the specifications are requested again for the next
                // tap.
                ViewUtils.showErrorDialog(this, null);
                getOperationSpecifications();
            }
        });
        // Only the confirming action of the alert deletes; cancel just closes it.
        mDeleteButton.setOnClickListener(view -> ViewUtils.showAlertDialog(this,
                getString(R.string.delete_monthly_reservation_message),
                getString(R.string.delete_monthly_reservation),
                getString(R.string.cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    deleteScheduledOperation();
                }));
        // Both buttons stay disabled until the scheduled-operation request answers.
        showLoading(true);
    }

    /**
     * Disabling both buttons while a request is pending keeps a second create, change or delete
     * from starting alongside it.
     */
    private void showLoading(boolean loading) {
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mModifyButton.setEnabled(!loading);
        mDeleteButton.setEnabled(!loading);
    }

    private void showReservation() {
        showLoading(false);
        boolean hasReservation = ObjectsUtils.nonNull(mReservationId);
        // Showing 0 when there is no reservation keeps a leftover mReservedAmount, for example
        // after a failed delete, off the screen.
        mAmountTextView.setText(UnitUtils.getAsStrWithOneDecimals(hasReservation ? mReservedAmount : 0));
        mDescriptionTextView.setText(hasReservation ? R.string.monthly_reservation_active
                : R.string.monthly_reservation_empty);
        mModifyButton.setText(hasReservation ? R.string.modify_monthly_reservation
                : R.string.create_monthly_reservation);
        // Delete is only reachable while a reservation id exists, which deleteScheduledOperation
        // relies on.
        mDeleteButton.setVisibility(hasReservation ? View.VISIBLE : View.GONE);
    }

    private void getOperationSpecifications() {
        ConsumptionManager.getInstance(this).getOperationSpecifications(
                this,
                new CallBackOperationSpecifications() {
                    @Override
                    public void onOperationSpecifications(String operationType, String ammountUnit, String dimension) {
                        mOperationSpecsReturned = true;
                        mOperationType = operationType;
                        mUnitOfMeasure = ammountUnit;
                        mDimension = dimension;
                    }

                    @Override
                    public void onSpecificationsError() {
                        mOperationSpecsReturned = false;
                    }
                });
    }

    private void getScheduledOperation() {
        ConsumptionManager.getInstance(this).getScheduledOperations(this, mExternalServiceId,
                new CallBackGetOperation() {
                    @Override
                    public void onEmptyOperations() {
                        mReservationId = null;
                        showReservation();
                    }

                    @Override
                    public void onCreateOperation(String operationId, double currentBalance) {
                        // A returned operation means a reservation exists; its id and balance
                        // become the current state.
                        mReservationId = operationId;
                        mReservedAmount = currentBalance;
                        showReservation();
                    }

                    @Override
                    public void onCreateError() {
                        // Only the loading state is cleared, so the layout keeps its initial texts
                        // and mReservationId stays null; a tap on the button then goes down the
                        // create path.
                        showLoading(false);
                        ViewUtils.showErrorDialog(ReserveMoneyMonthlyActivity.this, null);
                    }
                });
    }

    /**
     * Without a reservation the dialog only hands back the amount, which is then created here;
     * with one, the dialog has already changed it on the server.
     */
    @Override
    public void updateAmount(double newAmount) {
        if (ObjectsUtils.nonNull(mReservationId)) {
            // The shown amount is the one the dialog sent, not a fresh read from the server.
            mReservedAmount = newAmount;
            mResultCode = RESULT_OK;
            showReservation();
        } else {
            createScheduledOperation(newAmount);
        }
    }

    private void createScheduledOperation(double amount) {
        showLoading(true);
        // This runs only with no reservation id, where the click handler already required the
        // specifications, so the three specification fields are set.
        ConsumptionManager.getInstance(this).reserveMoneyJustForCallsMonthly(this, mOperationType, amount,
                mDimension, mUnitOfMeasure, mExternalServiceId, new CallBackCreateOperation() {
                    @Override
                    public void onCreateOperation(String operationId, double currentBalance) {
                        mReservationId = operationId;
                        // The stored amount is the balance the server returns, not the requested
                        // amount.
                        mReservedAmount = currentBalance;
                        mResultCode = RESULT_OK;
                        showReservation();
                        ViewUtils.showLongSnackbar(mRootLayout, getString(R.string.success_create_monthly_reservation));
                    }

                    @Override
                    public void onCreateError() {
                        // The state is unchanged, so this redraw only re-enables the buttons and
                        // restores the previous view.
                        showReservation();
                        ViewUtils.showLongSnackbar(mRootLayout, getString(R.string.error_create_monthly_reservation),
                                getString(R.string.hide_notifications_action));
                    }
                });
    }

    private void deleteScheduledOperation() {
        showLoading(true);
        // mReservationId is non-null here because the delete button is hidden without it.
        ConsumptionManager.getInstance(this).deleteScheduledOperation(this, mExternalServiceId, mReservationId,
                new CallBackDeleteOperation() {
                    @Override
                    public void onOperationDeleted() {
                        mReservationId = null;
                        // The amount is reset along with the id so the screen and later dialogs
                        // start from zero.
                        mReservedAmount = 0;
                        mResultCode = RESULT_OK;
                        showReservation();
                        ViewUtils.showLongSnackbar(mRootLayout, getString(R.string.success_delete_monthly_reservation));
                    }

                    @Override
                    public void onDeletedError() {
                        // On failure the reservation remains, so the view is redrawn as before and
                        // the result code is left unchanged.
                        showReservation();
                        ViewUtils.showLongSnackbar(mRootLayout, getString(R.string.error_delete_monthly_reservation),
                                getString(R.string.hide_notifications_action));
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed through onBackPressed so the result code is set the same way for both.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        setResult(mResultCode);
        super.onBackPressed();
    }
}
