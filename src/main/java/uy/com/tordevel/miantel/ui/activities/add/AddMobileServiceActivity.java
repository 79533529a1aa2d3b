/*
 * Drives the two steps through AddMobileViewModel's LiveData. submitNumber validates the input and
 * asks whether the number is already associated. The existsService observer then requests the
 * association, and the associate observer switches to the code step. submitCode sends the code
 * with the stored number, and the confirmation observer either completes the flow or shows an
 * error under the code field. mPhoneNumber is the state the steps share, and each observer hides
 * the progress bar that a request showed.
 */
package uy.com.tordevel.miantel.ui.activities.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.broadcastreceivers.NotifyBroadcast;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.viewmodel.AddMobileViewModel;
import uy.com.tordevel.miantel.ui.vo.Result;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * Associates a mobile line in two steps: number and alias (the backend then sends a code by SMS),
 * then the received code. A line pending verification (the "mobile_service" extra) starts at the
 * code step. On success the service lists are reloaded and the screen closes with RESULT_OK.
 */
public class AddMobileServiceActivity extends MiTordevelActivity {

    private static final String EXTRA_MOBILE_SERVICE = "mobile_service";

    private AddMobileViewModel mViewModel;
    private TextInputLayout mNumberLayout, mAliasLayout, mCodeLayout;
    private TextInputEditText mNumberText, mAliasText, mCodeText;
    private View mNumberStep, mCodeStep;
    private ProgressBar mProgress;
    /**
     * Either the number built by buildPhoneNumber or the pending service's number; both the
     * association and the confirmation requests use it, so it must be set before either runs.
     */
    private String mPhoneNumber;

    /**
     * Builds the intent that opens the screen directly at the code step for a line pending
     * verification.
     */
    public static Intent getIntent(Context context, MobileService service) {
        Intent intent = new Intent(context, AddMobileServiceActivity.class);
        intent.putExtra(EXTRA_MOBILE_SERVICE, service);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mobile_service);
        loadActionBar(true);

        mViewModel = ViewModelProviders.of(this).get(AddMobileViewModel.class);

        mNumberStep = findViewById(R.id.number_step);
        mCodeStep = findViewById(R.id.code_step);
        mNumberLayout = findViewById(R.id.service_number_input_layout);
        mNumberText = findViewById(R.id.service_number_edit_text);
        mAliasLayout = findViewById(R.id.add_service_layout);
        mAliasText = findViewById(R.id.add_service_alias_text);
        mCodeLayout = findViewById(R.id.verification_code_layout);
        mCodeText = findViewById(R.id.verification_code_text);
        mProgress = findViewById(R.id.progress_bar);
        Button submit = findViewById(R.id.submit_button);
        Button confirm = findViewById(R.id.confirm_button);

        submit.setOnClickListener(v -> submitNumber());
        confirm.setOnClickListener(v -> submitCode());

        addObservers();

        MobileService service = getIntent().getParcelableExtra(EXTRA_MOBILE_SERVICE);
        // Without the extra the screen starts at the number step, and mPhoneNumber stays unset
        // until submitNumber runs.
        if (ObjectsUtils.nonNull(service)) {
            mPhoneNumber = service.getPhoneNumber();
            showCodeStep();
        }
    }

    private void addObservers() {
        // An existing association stops the flow; otherwise the association is requested.
        mViewModel.getExistsService().observe(this, exists -> {
            // Null values are ignored, so only a real true or false answer moves the flow on.
            if (ObjectsUtils.nonNull(exists)) {
                if (exists) {
                    showProgress(false);
                    ViewUtils.showAlertDialog(this, getString(R.string.error_duplicate_service));
                } else {
                    // The alias is read from the field when the answer arrives, not when the user
                    // submitted, so any edit made in between is what gets sent.
                    mViewModel.associateMobileService(mPhoneNumber,
                            Objects.requireNonNull(mAliasText.getText()).toString());
                }
            }
        });

        mViewModel.getAssociate().observe(this, associated -> {
            if (ObjectsUtils.nonNull(associated)) {
                showProgress(false);
                // Only true opens the code step; false shows a generic server error and keeps the
                // number step on screen.
                if (associated) {
                    showCodeStep();
                } else {
                    ViewUtils.showAlertDialog(this, getString(R.string.error_add_service_internal_server_error));
                }
            }
        });

        // A SUCCESS result carrying the entered code is the only success; any other data is the
        // message to show.
        mViewModel.getConfirmation().observe(this, result -> {
            if (ObjectsUtils.nonNull(result)) {
                showProgress(false);
                String code = Objects.requireNonNull(mCodeText.getText()).toString();
                // Example: entering "1234" and receiving SUCCESS with data "1234" completes the
                // association. SUCCESS with other data, or any non-success result, puts that data
                // (or the fallback text) under the code field.
                if (result.isSuccess() && code.equals(result.getSingleData())) {
                    onAssociated();
                } else {
                    mCodeLayout.setError(getMessage(result));
                }
            }
        });
    }

    /**
     * Falls back to the generic PIN confirmation error when the result carries no data.
     */
    private String getMessage(Result<String> result) {
        return ObjectsUtils.nonNull(result.getSingleData()) ? result.getSingleData() : getString(R.string.error_confirmacion_pin);
    }

    private void submitNumber() {
        mPhoneNumber = mViewModel.buildPhoneNumber(Objects.requireNonNull(mNumberText.getText()).toString());
        Pair<Boolean, String> number = mViewModel.validateNumber(mPhoneNumber);
        Pair<Boolean, String> alias = mViewModel.validateAlias(Objects.requireNonNull(mAliasText.getText()).toString());
        // Both fields get the message from this validation on every submit, replacing any earlier
        // error.
        mNumberLayout.setError(number.second);
        mAliasLayout.setError(alias.second);
        // The existence check is sent only when both the number and the alias pass validation;
        // otherwise no progress is shown.
        if (number.first && alias.first) {
            showProgress(true);
            mViewModel.existsService(mPhoneNumber);
        }
    }

    private void submitCode() {
        String code = Objects.requireNonNull(mCodeText.getText()).toString();
        // An empty code is flagged locally and never reaches the ViewModel.
        if (code.isEmpty()) {
            mCodeLayout.setError(getString(R.string.error_field_required));
        } else {
            mCodeLayout.setError(null);
            showProgress(true);
            mViewModel.confirmAssociation(code, mPhoneNumber);
        }
    }

    private void showCodeStep() {
        mNumberStep.setVisibility(View.GONE);
        mCodeStep.setVisibility(View.VISIBLE);
    }

    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onAssociated() {
        // Receivers of NotifyBroadcast are asked to reload with FORCE_CALL_API set before the
        // screen closes with RESULT_OK.
        Intent reload = new Intent(NotifyBroadcast.INTENT_FILTER);
        reload.putExtra(NotifyBroadcast.FORCE_CALL_API, true);
        sendBroadcast(reload);
        setResult(RESULT_OK);
        finish();
    }
}
