/*
 * Edits the amount of a scheduled reservation. Arguments are read and views configured on each
 * onResume, reusing the reserve-money layout with cancel and confirm labels and number input.
 * Confirm validates the typed amount. When a reservation id exists, it patches the scheduled
 * operation through ConsumptionManager and passes the quantity from the response to the
 * SetAmountCallback. Otherwise it hands the value straight to the callback without a request.
 */
package uy.com.tordevel.miantel.ui.fragments.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.model.reservation.PatchScheduledOperation;
import uy.com.tordevel.miantel.ui.activities.interfaces.SetAmountCallback;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class ReserveMoneyMonthlyDialog extends DialogFragment {

    private static final String sModifyScheduledOperationTag = "modify_scheduled_operation";

    private static final String sExternalServiceId = "external_service_id";
    private static final String sReservationId = "reservation_id";
    private static final String sPreviousAmount = "previous_amount";
    /**
     * Plan total used as an upper bound for the new amount; a negative value disables the bound.
     */
    private static final String sAmountOfPlan = "amount_of_plan";

    private Context mContext;
    private SetAmountCallback mAmountCallback;
    private AppCompatEditText mAmount;
    private String mExternalServiceId;
    private String mReservationId;
    /**
     * Amount already set; confirming the same value closes the dialog without a request.
     */
    private double mPreviousAmount;
    private double mAmountOfPlan;
    private ProgressBar mRightProgressBar;
    private Button mLeftButton;
    private Button mRightButton;

    public static DialogFragment newInstance(final String externalServiceId, final String reservationId,
                                             final double previousAmount, final double amountOfPlan) {
        DialogFragment fragment = new ReserveMoneyMonthlyDialog();
        Bundle arguments = new Bundle();
        arguments.putString(sExternalServiceId, externalServiceId);
        arguments.putString(sReservationId, reservationId);
        arguments.putDouble(sPreviousAmount, previousAmount);
        arguments.putDouble(sAmountOfPlan, amountOfPlan);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setAmountCallback(SetAmountCallback callback) {
        mAmountCallback = callback;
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

    /**
     * requireNonNull makes a dialog built without newInstance fail on its first resume.
     */
    private void getArgumentValues() {
        Bundle args = getArguments();
        mExternalServiceId = Objects.requireNonNull(args).getString(sExternalServiceId);
        mReservationId = args.getString(sReservationId);
        mPreviousAmount = args.getDouble(sPreviousAmount);
        mAmountOfPlan = args.getDouble(sAmountOfPlan);
    }

    private void initViews() {
        final Dialog dialog = getDialog();
        mAmount = dialog.findViewById(R.id.edit_text);
        mLeftButton = dialog.findViewById(R.id.left_button);
        mRightButton = dialog.findViewById(R.id.right_button);
        mRightProgressBar = dialog.findViewById(R.id.right_progress_bar);
        TextView textView = getDialog().findViewById(R.id.enter_amount_text);
        textView.setText(getResources().getString(R.string.amount_to_reserve));
        mLeftButton.setText(getResources().getString(R.string.cancel));
        mRightButton.setText(getResources().getString(R.string.confirm));
        // TYPE_CLASS_NUMBER without the decimal flag offers a digits-only keyboard, so entries are
        // whole numbers even though they are parsed as double.
        mAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mLeftButton.setOnClickListener(v -> dismiss());
        // Checks run in order: non-positive, unchanged, over the plan, then submit. With previous
        // 200 and plan 500, entering 200 just closes, 600 shows the exceeds-plan error, and 300 is
        // sent; with plan -1, any positive value other than 200 passes the plan check.
        mRightButton.setOnClickListener(v -> {
            final String amount = mAmount.getText().toString().trim();
            if (!amount.isEmpty()) {
                try {
                    final double value = Double.parseDouble(amount);
                    if (value <= 0) {
                        showSnackBarWithAction(R.string.error_non_positive_amount);
                    } else if (value == mPreviousAmount) {
                        dismiss();
                    } else if (mAmountOfPlan >= 0 && value > mAmountOfPlan) {
                        showSnackBarWithAction(R.string.error_amount_exceeds_plan);
                    } else if (ObjectsUtils.nonNull(mReservationId)) {
                        modifyJustCallsScheduledOperation(value);
                    } else {
                        mAmountCallback.updateAmount(value);
                        dismiss();
                    }
                } catch (NumberFormatException e) {
                    showSnackBarWithAction(R.string.error_non_amount_validete);
                }
            }
        });
    }

    /**
     * Only the right button has a progress bar here; the left button is made unclickable so the
     * dialog cannot be cancelled from it while the patch is pending.
     */
    private void modifyJustCallsScheduledOperation(final double value) {
        // The body carries only the new quantity; the service and reservation ids travel as
        // separate request arguments.
        final PatchScheduledOperation patchScheduledOperation = new PatchScheduledOperation(value);
        final String body = (new Gson()).toJson(patchScheduledOperation);
        mLeftButton.setClickable(false);
        mRightProgressBar.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.INVISIBLE);
        ConsumptionManager.getInstance(getContext()).modifyMoneyReservedJustForCallsMonthly(getActivity(),
                sModifyScheduledOperationTag, mExternalServiceId, mReservationId, body,
                (response) -> {
                    mLeftButton.setClickable(true);
                    mRightProgressBar.setVisibility(View.GONE);
                    mRightButton.setVisibility(View.VISIBLE);
                    // showSnackBar dismisses the dialog first. The callback then receives the
                    // quantity from the response rather than the typed value, so the caller shows
                    // what the operation now holds.
                    showSnackBar();
                    mAmountCallback.updateAmount(response.getOperation().getQuantity());
                },
                (error) -> {
                    mLeftButton.setClickable(true);
                    mRightProgressBar.setVisibility(View.GONE);
                    mRightButton.setVisibility(View.VISIBLE);
                    showSnackBarWithAction(R.string.error_modify_monthly_reservation);
                });
    }

    /**
     * Success messages go to the activity's relative_layout; a missing activity skips the message
     * but still dismisses the dialog.
     */
    private void showSnackBar() {
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.showLongSnackbar(activity.findViewById(R.id.relative_layout), getString(R.string.success_modify_monthly_reservation));
        }
        dismiss();
    }

    /**
     * Errors use a long snackbar with a hide action rather than an indefinite one, and every error
     * also closes the dialog.
     */
    private void showSnackBarWithAction(final int resourceId) {
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.showLongSnackbar(activity.findViewById(R.id.relative_layout), getString(resourceId), getString(R.string.hide_notifications_action));
        }
        dismiss();
    }
}
