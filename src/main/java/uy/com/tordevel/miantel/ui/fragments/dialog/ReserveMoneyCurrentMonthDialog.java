/*
 * Lets the user move an amount of money between the service's general money bucket and its calls
 * bucket. Arguments from newInstance are read, and the button listeners bound, on each onResume. A
 * click validates the typed amount, checks it against the balance of the source bucket, then posts
 * a JSON bucket operation through ConsumptionManager. While the request runs, the pressed button
 * is replaced by its progress bar. The outcome is reported as a snackbar on the host activity and,
 * on success, through the SetBucketAmountsCallback, which must be set before a request completes.
 */
package uy.com.tordevel.miantel.ui.fragments.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.model.reservation.Bucket;
import uy.com.tordevel.miantel.repository.api.model.reservation.OperationOnBuckets;
import uy.com.tordevel.miantel.ui.activities.interfaces.SetBucketAmountsCallback;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class ReserveMoneyCurrentMonthDialog extends DialogFragment {

    private static final String sCreateOperationTag = "create_operation";

    /**
     * Bundle keys; getArgumentValues reads back what newInstance stored under each.
     */
    private static final String sExternalServiceId = "external_service_id";
    private static final String sCallsAndDataAmount = "calls_and_data_amount";
    private static final String sJustCallsAmount = "just_calls_amount";
    private static final String sOperationType = "operation_type";
    private static final String sUnitOfMeasure = "unit_of_measure";
    private static final String sDimension = "dimension";

    /**
     * Set in onAttach and cleared in onDetach; onCreateDialog and the request call read it while
     * the fragment is attached.
     */
    private Context mContext;
    private SetBucketAmountsCallback mBucketAmountsCallback;
    private AppCompatEditText mAmount;
    private String mExternalServiceId;
    /**
     * Current balances of the two buckets; each one caps how much can be moved out of it.
     */
    private double mCallsAndDataAmount;
    private double mJustCallsAmount;
    private String mOperationType;
    private String mUnitOfMeasure;
    private String mDimension;
    private ProgressBar mLeftProgressBar;
    private ProgressBar mRightProgressBar;
    private Button mLeftButton;
    private Button mRightButton;

    public static DialogFragment newInstance(final String externalServiceId,
                                             final double callsAndDataAmount,
                                             final double justCallsAmount,
                                             final String operationType,
                                             final String unitOfMeasure,
                                             final String dimension) {
        DialogFragment fragment = new ReserveMoneyCurrentMonthDialog();
        Bundle arguments = new Bundle();
        arguments.putString(sExternalServiceId, externalServiceId);
        arguments.putDouble(sCallsAndDataAmount, callsAndDataAmount);
        arguments.putDouble(sJustCallsAmount, justCallsAmount);
        arguments.putString(sOperationType, operationType);
        arguments.putString(sUnitOfMeasure, unitOfMeasure);
        arguments.putString(sDimension, dimension);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Must be called before a successful response arrives, since the success handler invokes this
     * callback directly.
     */
    public void setBucketAmountsCallback(SetBucketAmountsCallback bucketAmountsCallback) {
        mBucketAmountsCallback = bucketAmountsCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final View dialogXML = inflater.inflate(R.layout.dialog_reserve_money, null);
        builder.setView(dialogXML);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        getArgumentValues();
        initViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    private void getArgumentValues() {
        Bundle args = getArguments();
        // requireNonNull throws a NullPointerException right away if the dialog was created
        // without newInstance.
        mExternalServiceId = Objects.requireNonNull(args).getString(sExternalServiceId);
        mCallsAndDataAmount = args.getDouble(sCallsAndDataAmount);
        mJustCallsAmount = args.getDouble(sJustCallsAmount);
        mExternalServiceId = args.getString(sExternalServiceId);
        mExternalServiceId = args.getString(sExternalServiceId);
        mOperationType = args.getString(sOperationType);
        mUnitOfMeasure = args.getString(sUnitOfMeasure);
        mDimension = args.getString(sDimension);
    }

    private void initViews() {
        final Dialog dialog = getDialog();
        mAmount = dialog.findViewById(R.id.edit_text);
        mLeftButton = dialog.findViewById(R.id.left_button);
        mLeftProgressBar = dialog.findViewById(R.id.left_progress_bar);
        mRightButton = dialog.findViewById(R.id.right_button);
        mRightProgressBar = dialog.findViewById(R.id.right_progress_bar);
        // Left button moves money out of the calls bucket. Empty input is ignored silently, text
        // that does not parse shows a snackbar, and zero or negative values show the non-positive
        // error.
        mLeftButton.setOnClickListener(v -> {
            final String amount = mAmount.getText().toString().trim();
            if (!amount.isEmpty()) {
                try {
                    final double value = Double.parseDouble(amount);
                    if (value > 0) {
                        removeFromJustCalls(value);
                    } else {
                        showSnackBarWithAction(R.string.error_non_positive_amount);
                    }
                } catch (NumberFormatException e) {
                    showSnackBar(R.string.error_non_amount_validete);
                }
            }
        });

        // Right button moves money into the calls bucket, with the same input checks as the left
        // one.
        mRightButton.setOnClickListener(v -> {
            final String amount = mAmount.getText().toString().trim();
            if (!amount.isEmpty()) {
                try {
                    final double value = Double.parseDouble(amount);
                    if (value > 0) {
                        addToJustCalls(value);
                    } else {
                        showSnackBarWithAction(R.string.error_non_positive_amount);
                    }
                } catch (NumberFormatException e) {
                    showSnackBar(R.string.error_non_amount_validete);
                }
            }
        });
    }

    /**
     * Rejects the move when it would overdraw the calls bucket: with 100 reserved, removing 150
     * gives -50 and shows the error, while removing exactly 100 gives 0 and proceeds.
     */
    private void removeFromJustCalls(final double amount) {
        if ((mJustCallsAmount - amount) < 0) {
            showSnackBarWithAction(R.string.error_invalid_amount_just_calls);
        } else {
            modifyJustCallsAmount(amount, false);
        }
    }

    /**
     * Same check against the general money bucket, which is the source when adding: with 80
     * available, adding 80 proceeds and adding 80.5 is rejected.
     */
    private void addToJustCalls(final double amount) {
        if ((mCallsAndDataAmount - amount) < 0) {
            showSnackBarWithAction(R.string.error_invalid_amount_calls_and_data);
        } else {
            modifyJustCallsAmount(amount, true);
        }
    }

    /**
     * position true means add to the calls bucket and false means remove from it; the flag picks
     * the transfer direction, which progress bar to show, and the success and error messages.
     */
    private void modifyJustCallsAmount(final double amount, final boolean position) {
        // All three operation descriptors come from the arguments; if any is missing, no request
        // is sent and the retry-later error closes the dialog.
        if (mOperationType != null && mUnitOfMeasure != null && mDimension != null) {
            Bucket from = new Bucket(String.valueOf(mExternalServiceId), "planIncluded-money");
            Bucket to = new Bucket(String.valueOf(mExternalServiceId), "planIncluded-money-calls");
            // The buckets start as a transfer from planIncluded-money into
            // planIncluded-money-calls; for a removal their specification ids are swapped so money
            // flows back to the general bucket.
            if (!position) {
                from.setBucketSpecificationId("planIncluded-money-calls");
                to.setBucketSpecificationId("planIncluded-money");
            }
            final OperationOnBuckets operationOnBuckets =
                    new OperationOnBuckets(mOperationType, null, mDimension, mUnitOfMeasure, amount,
                            "reserve-for-calls", from, to);

            final String body = (new Gson()).toJson(operationOnBuckets);

            // Shown before the request so the pressed button is hidden and the other button stops
            // responding until the response or error handler restores them.
            showProgressBar(position);
            ConsumptionManager.getInstance(getContext()).reserveMoneyJustForCallsThisMonth(mContext,
                    sCreateOperationTag, mExternalServiceId, body,
                    (response) -> {
                        // Only a completion code of "0" counts as success; any other code is
                        // handled like a request error, restoring the buttons and reporting the
                        // failure.
                        if (response.getCompletion().getCode().equals("0")) {
                            // On success the dialog closes and the caller is given the amount that
                            // was sent, so its displayed balances change by exactly that amount.
                            dismiss();
                            int successMessageResourceId = (position ?
                                    R.string.success_add_current_month_reservation : R.string.success_subtract_current_month_reservation);
                            if (position) {
                                mBucketAmountsCallback.addToJustCalls(amount);
                            } else {
                                mBucketAmountsCallback.removeFromJustCalls(amount);
                            }
                            showSnackBar(successMessageResourceId);
                        } else {
                            hideProgressBar(position);
                            int errorMessageResourceId = (position ?
                                    R.string.error_add_current_month_reservation : R.string.error_subtract_current_month_reservation);
                            showSnackBarWithAction(errorMessageResourceId);
                        }
                    },
                    (error) -> {
                        hideProgressBar(position);
                        int errorMessageResourceId = (position ?
                                R.string.error_add_current_month_reservation : R.string.error_subtract_current_month_reservation);
                        showSnackBarWithAction(errorMessageResourceId);
                    });
        } else {
            showSnackBarWithAction(R.string.error_try_later);
        }
    }

    /**
     * Swaps the pressed button for its progress bar; INVISIBLE keeps the button's space so the
     * layout does not shift, while the opposite button is only made unclickable.
     */
    private void showProgressBar(final boolean position) {
        if (position) {
            mRightProgressBar.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.INVISIBLE);
            mLeftButton.setClickable(false);
        } else {
            mLeftProgressBar.setVisibility(View.VISIBLE);
            mLeftButton.setVisibility(View.INVISIBLE);
            mRightButton.setClickable(false);
        }
    }

    /**
     * Reverses showProgressBar for the same position; the bar becomes GONE because the button
     * takes its space again.
     */
    private void hideProgressBar(final boolean position) {
        if (position) {
            mRightProgressBar.setVisibility(View.GONE);
            mRightButton.setVisibility(View.VISIBLE);
            mLeftButton.setClickable(true);
        } else {
            mLeftProgressBar.setVisibility(View.GONE);
            mLeftButton.setVisibility(View.VISIBLE);
            mRightButton.setClickable(true);
        }
    }

    /**
     * Shows the message for a long duration on the activity's constraint_layout and then closes
     * the dialog, so every path that reaches here ends the interaction.
     */
    private void showSnackBar(final int resourceId) {
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.showLongSnackbar(activity.findViewById(R.id.constraint_layout), getString(resourceId));
        }
        dismiss();
    }

    /**
     * Shows an indefinite snackbar with a hide action; like showSnackBar it also closes the
     * dialog, so after an input error the user must reopen the dialog to retry.
     */
    private void showSnackBarWithAction(final int resourceId) {
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.showIndefiniteSnackbar(activity.findViewById(R.id.constraint_layout), getString(resourceId), getString(R.string.hide_notifications_action));
        }
        dismiss();
    }
}
