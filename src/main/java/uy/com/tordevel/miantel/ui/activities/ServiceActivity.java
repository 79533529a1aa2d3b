package uy.com.tordevel.miantel.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import uy.com.tordevel.eywa.models.MobileConfig;
import uy.com.tordevel.eywa.models.SMSConfigurationResponse;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion;
import uy.com.tordevel.miantel.repository.callback.ServiceConfigurationCallback;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.activities.financing.FinancingActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.rechage.ResultCallback;

/**
 * Base of the screens that act on one service: it holds the service menu actions (block, ticket,
 * financing, delete and alias dialogs) and the device configuration helpers (model name,
 * configuration SMS and guide). Long requests show a progress dialog that dismissDialog closes.
 * The tabs of a detail screen start their screens through it (OnStartActivity): the reserve
 * screens (112) and the recharge (560) come back to the detail activity's onActivityResult.
 */
public abstract class ServiceActivity extends MiTordevelActivity implements OnStartActivity {

    private Dialog mProgressDialog;

    protected void showProgressDialog() {
        dismissDialog();
        mProgressDialog = ViewUtils.createProgressDialog(this);
        mProgressDialog.show();
    }

    protected void dismissDialog() {
        if (ObjectsUtils.nonNull(mProgressDialog) && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    @Override
    public void onStartIntentForResult(Intent intent, int requestCod) {
        startActivityForResult(intent, requestCod);
    }

    @Override
    public void onStartIntent(Intent intent) {
        startActivity(intent);
    }

    public void goToBlockService(Service service) {
        startActivity(BlockMobileActivity.Companion.getIntent(this, service));
    }

    public void goToAddTicketActivity(Service service) {
        goToAddTicketActivity(service, "");
    }

    /**
     * The ticket form gets the service as its only choice and the comment prefilled.
     */
    public void goToAddTicketActivity(Service service, String comment) {
        ArrayList<Service> services = new ArrayList<>();
        services.add(service);
        Intent intent = new Intent(this, AddTicketActivity.class);
        intent.putParcelableArrayListExtra("SERVICE_LIST", services);
        intent.putExtra("COMMENT", comment);
        startActivity(intent);
    }

    public void goToFinancing(Service service) {
        startActivity(FinancingActivity.Companion.getIntent(this, service));
    }

    /**
     * On confirmation the association is deleted; the result arrives through
     * mServiceViewModel.getDeleteService().
     */
    public void deleteServiceDialog(Service service) {
        ViewUtils.showAlertDialog(this,
                getString(R.string.service_delete_dialog_message, service.getAliasWithServiceNumber()),
                getString(R.string.service_delete_dialog_confirm),
                getString(R.string.cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    showProgressDialog();
                    mServiceViewModel.deleteService(service.getServiceExternalId());
                });
    }

    /**
     * Asks for the new alias (at most ViewUtils.ALIAS_MAX_LENGTH characters); an empty or
     * unchanged alias sends nothing. The result arrives through
     * mServiceViewModel.getUpdateServiceAlias().
     */
    public void updateServiceDialog(String alias, String externalServiceId) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_input_dialog, null);
        EditText input = view.findViewById(R.id.inputText);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ViewUtils.ALIAS_MAX_LENGTH)});
        input.setText(alias);
        new AlertDialog.Builder(this)
                .setTitle(R.string.service_alias_dialog_title)
                .setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String newAlias = input.getText().toString().trim();
                    dialog.dismiss();
                    if (!newAlias.isEmpty() && !newAlias.equals(alias)) {
                        showProgressDialog();
                        mServiceViewModel.updateServiceAlias(externalServiceId, newAlias);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Writes the marketing name of the service's device into textView; errors leave it unchanged.
     */
    public void getDeviceModelName(Context context, Service service, TextView textView) {
        mServiceViewModel.getConfigurations(new ServiceConfigurationCallback() {
            @Override
            public void onComplete(MobileConfig config) {
                if (ObjectsUtils.nonNull(config)) {
                    runOnUiThread(() -> textView.setText(config.getMarketingName()));
                }
            }

            @Override
            public void onError(String message) {
            }
        }, service.serviceNumber, context);
    }

    /**
     * The answer comes back through mServiceViewModel.getSendSmsConfigurationError(), whose
     * observer dismisses the dialog and calls showSmsConfigurationMsg.
     */
    public void sendSmsConf(String serviceNumber) {
        showProgressDialog();
        mServiceViewModel.sendSmsConfiguration(serviceNumber);
    }

    /**
     * Opens the configuration guide of the service's device.
     */
    public void getDeviceConf(Context context, Service service) {
        showProgressDialog();
        mServiceViewModel.getConfigurations(new ServiceConfigurationCallback() {
            @Override
            public void onComplete(MobileConfig config) {
                runOnUiThread(() -> {
                    dismissDialog();
                    startActivity(MobileConfigurationActivity.Companion.getIntent(context, service, config));
                });
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> {
                    dismissDialog();
                    ViewUtils.showErrorDialog(ServiceActivity.this, message);
                });
            }
        }, service.serviceNumber, context);
    }

    /**
     * A null response (a service error without message) shows the generic error.
     */
    protected void showSmsConfigurationMsg(SMSConfigurationResponse response, View view) {
        String message = ObjectsUtils.nonNull(response) ? response.getMessage()
                : getString(R.string.unkown_message_error);
        ViewUtils.showLongSnackbar(view, message, getString(R.string.understood));
    }

    /**
     * The Disney banner asks for a product update: the subscription is moved to the product its
     * plan expects.
     */
    protected void onUpdateDisneyProductSubscriptionBannerClick(DisneySubscriptionDTO dto, Service service) {
        showProgressDialog();
        mServiceViewModel.updateDisneySubscriptionProduct(this, new DisneyPromotion(dto), service,
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String value) {
                        dismissDialog();
                        showUpdateDisneySubscriptionResult();
                    }

                    @Override
                    public void onError(String message) {
                        dismissDialog();
                        showErrorDialog(message);
                    }
                });
    }

    protected void showUpdateDisneySubscriptionResult() {
        ViewUtils.showAlertDialog(this, getString(R.string.disney_update_product_success_msg));
    }

    protected void showErrorDialog(String message) {
        ViewUtils.showErrorDialog(this, message);
    }
}
