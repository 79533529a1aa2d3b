/*
 * Shows how a service's reserved money is split between a calls-and-data bucket and a just-calls
 * bucket, and lets the user move money between them. The two starting amounts and the external
 * service id come from the launching intent. Operation specifications are requested from
 * ConsumptionManager at start, and the reservation button opens ReserveMoneyCurrentMonthDialog
 * only once they have arrived. The dialog reports transfers back through SetBucketAmountsCallback,
 * which updates both amounts and the shown values and marks the result as OK for when the user
 * leaves by back or home.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.listener.CallBackOperationSpecifications;
import uy.com.tordevel.miantel.ui.activities.interfaces.SetBucketAmountsCallback;
import uy.com.tordevel.miantel.ui.fragments.dialog.ReserveMoneyCurrentMonthDialog;
import uy.com.tordevel.miantel.utils.AnalyticsController;

public class ReserveMoneyCurrentMonthActivity extends MiTordevelActivity implements SetBucketAmountsCallback {

    private static final String sServiceArg                           = "service_arg";
    private static final String sCallsAndDataAmount                   = "calls_and_data_amount";
    private static final String sJustCallsAmount                      = "just_calls_amount";
    private static final String sGetOperationSpecifications           = "get_operation_specifications";
    private static final String sReserveMoneyDialogTag                = "reserve_money_current_month";

    private double mCallsAndDataAmount;
    private double mJustCallsAmount;
    private TextView mJustCallsAmountTextView;
    private TextView mCallsAndDataAmountTextView;
    private ConstraintLayout mJustCallsLayout;
    private ConstraintLayout mCallsAndDataLayout;
    private String mExternalServiceId;
    /**
     * Stays RESULT_CANCELED until a transfer is made; onBackPressed hands it to the caller.
     */
    private int mResultCode = RESULT_CANCELED;
    private String mOperationType;
    private String mUnitOfMeasure;
    private String mDimension;
    /**
     * Gate for the reservation button, set only by the specifications callback.
     */
    private boolean mOperationSpecsReturned;

    /**
     * Builds the launching intent; the two doubles are the starting amounts of the calls-and-data
     * and just-calls buckets.
     */
    public static Intent getIntent(Context context, String externalServiceId, double callsAndData, double justCalls){
        Intent intent = new Intent(context, ReserveMoneyCurrentMonthActivity.class);
        intent.putExtra(sServiceArg, externalServiceId);
        intent.putExtra(sCallsAndDataAmount, callsAndData);
        intent.putExtra(sJustCallsAmount, justCalls);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_money_current_month);
        AnalyticsController.logEventCurrentMonthReservation(this);
        loadActionBar(true);

        setValuesFromIntent();

        initViews();
        getOperationSpecifications();
    }

    private void setValuesFromIntent() {
        Intent intent = getIntent();
        mExternalServiceId = intent.getStringExtra(sServiceArg);
        // Missing extras default to 0 for both amounts, and the service id is null when absent.
        mCallsAndDataAmount = intent.getDoubleExtra(sCallsAndDataAmount, 0);
        mJustCallsAmount = intent.getDoubleExtra(sJustCallsAmount, 0);
    }

    private void initViews() {
        mCallsAndDataLayout = findViewById(R.id.calls_and_data);
        // Both cards contain a view with the id amount, so each one is looked up inside its own
        // container rather than across the whole activity.
        mCallsAndDataAmountTextView = mCallsAndDataLayout.findViewById(R.id.amount);

        mJustCallsLayout = findViewById(R.id.just_calls);
        mJustCallsAmountTextView = mJustCallsLayout.findViewById(R.id.amount);

        Button addRemoveReservationButton = findViewById(R.id.add_remove_reservation);
        TextView justCallsBucketType = mJustCallsLayout.findViewById(R.id.bucket_type);
        // Only the just-calls card gets its label here; the calls-and-data card keeps whatever
        // label its layout defines.
        justCallsBucketType.setText(getResources().getString(R.string.just_calls));

        showAmountsOnUi();

        // After the first layout pass, the just-calls card is resized to the measured width and
        // height of the calls-and-data card. The listener removes itself first so this runs once.
        mJustCallsLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mJustCallsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mJustCallsLayout.getLayoutParams();
                lp.height = mCallsAndDataLayout.getMeasuredHeight();
                lp.width = mCallsAndDataLayout.getMeasuredWidth();
                mJustCallsLayout.setLayoutParams(lp);
            }
        });

        addRemoveReservationButton.setOnClickListener(view -> {
            // Taps before the specifications arrive, or after they failed, do nothing.
            if (mOperationSpecsReturned) {
                ReserveMoneyCurrentMonthDialog dialogFragment = (ReserveMoneyCurrentMonthDialog) ReserveMoneyCurrentMonthDialog
                    .newInstance(mExternalServiceId, mCallsAndDataAmount, mJustCallsAmount, mOperationType, mUnitOfMeasure, mDimension);
                dialogFragment.setBucketAmountsCallback(this);
                dialogFragment.show(getSupportFragmentManager(), sReserveMoneyDialogTag);
            }
        });
    }

    private void showAmountsOnUi() {
        // Redraws both amounts from the fields through UnitUtils.getAsStrWithOneDecimals; it is
        // called at start and after every transfer.
        String value = UnitUtils.getAsStrWithOneDecimals(mCallsAndDataAmount);
        mCallsAndDataAmountTextView.setText(value);
        value = UnitUtils.getAsStrWithOneDecimals(mJustCallsAmount);
        mJustCallsAmountTextView.setText(value);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed so that the result code is set on
        // that path too.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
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
                        // An error clears the flag, which leaves the reservation button without
                        // effect.
                        mOperationSpecsReturned = false;
                    }
                });
    }

    @Override
    public void addToJustCalls(double amount) {
        // Moves the amount from calls-and-data into just-calls, keeping the total: with 100 and
        // 20, adding 30 gives 70 and 50.
        mCallsAndDataAmount -= amount;
        mJustCallsAmount += amount;
        showAmountsOnUi();
        mResultCode = RESULT_OK;
    }

    @Override
    public void removeFromJustCalls(double amount) {
        // Inverse of addToJustCalls: with 70 and 50, removing 30 gives back 100 and 20.
        mCallsAndDataAmount += amount;
        mJustCallsAmount -= amount;
        showAmountsOnUi();
        mResultCode = RESULT_OK;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(mResultCode);

        super.onBackPressed();
    }
}
