/*
 * Base activity that the app's screens share. It supplies per-activity view models and a network
 * listener, plays custom transition animations, and handles results from token-refresh and logout
 * screens. It also drives the OTT subscription and Disney entitlement flows. In the OTT flow, a
 * banner click picks a path from the subscription state and type, usually shows a promo cover, and
 * stores the chosen action in pendingOttOperation. Owner validation then runs through
 * ownerValidationLauncher, or is skipped, before the order is sent. A successful order opens a
 * processing screen with its transaction id. The launcher is only assigned by
 * initializeOwnerValidationLauncher, so a subclass that needs owner validation has to call that
 * first.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import kotlin.Unit;

import oauth.ui.AuthActivityKt;
import oauth.ui.IAuthActivity;
import oauth.ui.IRefreshCallback;
import oauth.ui.LogoutActivity;
import oauth.ui.TokenActivity;

import org.greenrobot.eventbus.EventBus;

import utils.StringUtilsKt;

import uy.com.tordevel.core.models.ErrorStatus;
import uy.com.tordevel.eywa.models.AddOrderV2Response;
import uy.com.tordevel.eywa.models.EywaResponse;
import uy.com.tordevel.eywa.models.OttOrderResponse;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.listener.ConnectionChangeListener;
import uy.com.tordevel.miantel.repository.ResultCallback;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperation;
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperationType;
import uy.com.tordevel.miantel.repository.api.ott.OttState;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType;
import uy.com.tordevel.miantel.repository.api.ott.PendingOttOperation;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.repository.dto.ValidationDocument;
import uy.com.tordevel.miantel.ui.activities.dialogs.PromoCoverDialog;
import uy.com.tordevel.miantel.ui.activities.events.BusEvents;
import uy.com.tordevel.miantel.ui.activities.help.TordevelTVEventTransactionActivity;
import uy.com.tordevel.miantel.ui.activities.help.OttTransactionActivity;
import uy.com.tordevel.miantel.ui.components.bottomsheets.AddServiceHelpBottomSheet;
import uy.com.tordevel.miantel.ui.viewmodel.TordevelTvEventRequestViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.LoginViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.OttRequestViewModel;
import uy.com.tordevel.miantel.ui.viewmodel.ServiceViewModel;
import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.PaymentTransactionTracker;
import uy.com.tordevel.miantel.utils.PendingPaymentTransactionsCache;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * Base class for the app's screens. As a NetworkStateListener it reacts to connectivity changes,
 * and as an IAuthActivity it runs token refresh and logout through separate activities and reports
 * their results back in onActivityResult.
 */
public class MiTordevelActivity extends AppCompatActivity implements ConnectionChangeListener.NetworkStateListener, IAuthActivity {

    /**
     * Service targeted by the Disney entitlement flow. The public beginDisneyEntitlement overload
     * sets it, and the private overload reads it when sending the request.
     */
    private Service mService;

    /**
     * View models are obtained in onCreate, scoped to this activity, and are null before that
     * call.
     */
    protected LoginViewModel mLoginViewModel;
    protected ServiceViewModel mServiceViewModel;
    private TordevelTvEventRequestViewModel mTordevelTvEventRequestViewModel;
    protected OttRequestViewModel mOttRequestViewModel;

    /**
     * Starts listening in onResume and stops in onPause, so connection callbacks only arrive while
     * the screen is in the foreground.
     */
    private ConnectionChangeListener mNetworkListener;
    /**
     * Stays null until loadActionBar finds a toolbar in the layout. changeActionBarColor
     * dereferences it without a check.
     */
    protected Toolbar mToolbar;

    /**
     * Holds the caller of a pending token refresh from refreshToken until onActivityResult answers
     * it once and clears it. A second refreshToken call before the first result arrives replaces
     * the earlier callback.
     */
    private IRefreshCallback refreshCallback;
    /**
     * OTT action waiting for owner validation. Its state decides the route: NO_SUBSCRIPTION goes
     * to executeCreateOttSubscription, and any other value, including the null set by
     * preExecuteOttOperation, goes to continueOttOperationAfterValidation.
     */
    private PendingOttOperation pendingOttOperation = null;
    private ActivityResultLauncher<Intent> ownerValidationLauncher;
    /**
     * Disney subscription data used together with mService by the private beginDisneyEntitlement.
     */
    private DisneySubscriptionDTO dto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders.of(this) ties each view model to this activity, so the same instances
        // survive configuration changes.
        mServiceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mTordevelTvEventRequestViewModel = ViewModelProviders.of(this).get(TordevelTvEventRequestViewModel.class);
        mOttRequestViewModel = ViewModelProviders.of(this).get(OttRequestViewModel.class);

        // This activity is passed twice: once as the context and once as the NetworkStateListener
        // that receives onConnectionLost and onConnectionBack.
        mNetworkListener = new ConnectionChangeListener(this, this);

        getWindow().setStatusBarColor(getColor(R.color.primary));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces onCreateOptionsMenu to run again on return, so the menu is rebuilt and its icons
        // re-tinted.
        invalidateOptionsMenu();
        // Back from the payment page: the web-to-web payments that wait there are polled again.
        for (PaymentTransactionTracker.PaymentTransaction transaction : PendingPaymentTransactionsCache.INSTANCE.removeAll()) {
            PaymentTransactionTracker.INSTANCE.continueAfterW2WPayment(transaction);
        }
        // The null check guards against onResume running when onCreate did not create the
        // listener.
        if (this.mNetworkListener != null) {
            this.mNetworkListener.startListening();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.mNetworkListener != null) {
            this.mNetworkListener.stopListening();
        }
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void refreshToken(@NonNull IRefreshCallback callback) {
        // The callback is kept until onActivityResult receives the REFRESH_TOKEN_REQUEST result
        // from TokenActivity. The launch goes through the overridden startActivityForResult, so it
        // also plays the enter and exit animations.
        refreshCallback = callback;

        Intent i = new Intent(this, TokenActivity.class);
        startActivityForResult(i, Constants.REQUEST_CODES.REFRESH_TOKEN_REQUEST);
    }

    @Override
    public void logout() {
        // Only a RESULT_OK answer from LogoutActivity posts the Logout event. A cancelled logout
        // changes nothing.
        Intent i = new Intent(this, LogoutActivity.class);
        startActivityForResult(i, Constants.REQUEST_CODES.LOGOUT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routes results by request code. Logout needs RESULT_OK, token refresh needs a pending
        // callback, and the OTT web view reacts to any result code.
        if (requestCode == Constants.REQUEST_CODES.LOGOUT_REQUEST && resultCode == RESULT_OK) {
            // Posts an anonymous subclass of BusEvents.Logout to the default EventBus, so
            // subscribers on that event type hear about the completed logout.
            EventBus.getDefault().post(new BusEvents.Logout() {
            });
        } else if (requestCode == Constants.REQUEST_CODES.REFRESH_TOKEN_REQUEST && refreshCallback != null) {

            // An expired-auth result reports TOKEN_EXPIRED and skips reading any token from the
            // extras.
            if (resultCode == AuthActivityKt.RESULT_AUTH_EXPIRED) {
                refreshCallback.onError(new Error(Code.TOKEN_EXPIRED));
            } else {
                // res starts empty and stays empty when no extras come back. getString yields null
                // when the "auth_token" key is missing, so both cases are checked below.
                String res = "";
                if (data != null && data.getExtras() != null) {
                    res = data.getExtras().getString("auth_token");
                }

                if (res != null && !res.isEmpty()) {
                    refreshCallback.onRefresh(res);
                } else {
                    // A missing, null or empty token is reported as ACCOUNT_REMOVED. For example,
                    // TokenActivity returning without data ends here.
                    refreshCallback.onError(new Error(Code.ACCOUNT_REMOVED));
                }
            }
            // Clearing the callback makes sure each refresh is answered once, and a later
            // REFRESH_TOKEN_REQUEST result with no callback is ignored.
            refreshCallback = null;
        } else if (requestCode == Constants.REQUEST_CODES.OTT_WEBVIEW_REQUEST_CODE) {
            // Posted as sticky, so EventBus keeps the last EventTransactionDone and delivers it to
            // subscribers that register after the web view closes.
            EventBus.getDefault().postSticky(new PaymentTransactionTracker.EventTransactionDone());
        }
    }

    /**
     * Must run after the layout containing miantel_toolbar is set. If the toolbar is absent,
     * nothing changes and mToolbar stays null.
     */
    protected void loadActionBar(boolean enableBackButton) {
        mToolbar = findViewById(R.id.miantel_toolbar);
        if (mToolbar != null) {
            DynConfig.Companion.getInstance();
            changeActionBarColor(getColor(R.color.primary));
            mToolbar.setTitleTextColor(getColor(R.color.primary_text));

            setSupportActionBar(mToolbar);

            if (getSupportActionBar() != null) {
                // The up arrow shown here fires android.R.id.home, which onOptionsItemSelected
                // turns into onBackPressed.
                getSupportActionBar().setDisplayHomeAsUpEnabled(enableBackButton);
            }
        }
    }

    /**
     * Requires mToolbar to be non-null, meaning loadActionBar has already found a toolbar.
     */
    protected void changeActionBarColor(int color) {
        mToolbar.setBackgroundColor(color);
    }

    protected void sendRequestService(boolean forceUpdate) {
        // forceUpdate is passed through unchanged. What it triggers is decided inside
        // ServiceViewModel.getServices.
        mServiceViewModel.getServices(this, forceUpdate, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only items already in the menu when this runs are tinted, so a subclass must inflate its
        // menu before calling super.
        int color = getColor(R.color.toolbar_icons);
        for(int i=0;i<menu.size();i++){
            Drawable drawable = menu.getItem(i).getIcon();
            if(drawable != null) {
                // Mutate so the tint does not affect other users of the same drawable.
                drawable.mutate();
                // SRC_ATOP paints the toolbar_icons colour over the icon's opaque pixels and keeps
                // its transparency.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home goes through onBackPressed to play the back animation. The item is still passed to
        // super and its result returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConnectionLost() {
        // Any loss of connection sends the user to the error screen through
        // ViewUtils.launchErrorActivity.
        ViewUtils.launchErrorActivity(this, false);
    }

    @Override
    public void onConnectionBack() {
    }

    /**
     * Picks texts and image from two inputs: serviceType 0 versus any other value, and whether
     * componentID is the service-number field. For example, serviceType 1 with any other field
     * shows the contract-number title, message and contract image. For serviceType 0 both fields
     * share the bill_example image.
     */
    protected void showHelpBottomSheet(int serviceType, int componentID) {
        String title, msg;
        int image;
        if (serviceType == 0) {
            image = R.drawable.bill_example;
            if (componentID == R.id.service_number_edit_text) {
                title = getString(R.string.internet_service_number_help_snippet_title);
                msg = getString(R.string.internet_service_number_help_snippet_msg);
            } else {
                title = getString(R.string.account_number_help_snippet_title);
                msg = getString(R.string.account_number_help_snippet_msg);
            }
        } else {
            if (componentID == R.id.service_number_edit_text) {
                title = getString(R.string.internet_with_you_service_number_help_snippet_title);
                msg = getString(R.string.internet_with_you_service_number_help_snippet_msg);
                image = R.drawable.ayuda_internet_contigo_servicio;
            } else {
                title = getString(R.string.internet_with_you_contract_number_help_snippet_title);
                msg = getString(R.string.internet_with_you_contract_number_help_snippet_msg);
                image = R.drawable.ayuda_internet_contigo_contrato;
            }
        }

        AddServiceHelpBottomSheet addServiceHelpBottomSheet = new AddServiceHelpBottomSheet(title, msg, image);
        addServiceHelpBottomSheet.show(getSupportFragmentManager(), addServiceHelpBottomSheet.getTag());

        // The soft keyboard is hidden after the sheet is shown, so it does not stay open over the
        // sheet.
        ViewUtils.hideSoftKeyboard(this);
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The two-argument form forwards to the four-argument one, so every launch for a result
        // gets the default animations unless a caller passes others.
        startActivityForResult(intent, requestCode, R.anim.enter, R.anim.exit);
    }

    public void startActivityForResult(Intent intent, int requestCode, int enterAnim, int exitAnim) {
        // Calls the super two-argument method directly. Calling this class's two-argument override
        // here would loop back into this method endlessly.
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void onBackPressed() {
        // Back navigation uses the left_to_right and right_to_left pair, the reverse of the
        // forward enter and exit animations.
        onBackPressed(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void onBackPressed(int enterAnim, int exitAnim) {
        super.onBackPressed();
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void finish() {
        // finish plays the same back-style animations as onBackPressed unless a caller picks
        // others through the two-argument overload.
        finish(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void finish(int enterAnim, int exitAnim) {
        super.finish();
        overridePendingTransition(enterAnim, exitAnim);
    }

    public void beginDisneyEntitlement(Service service, DisneySubscriptionDTO dto, GenericCallback<Boolean> callback) {
        // Service and dto are stored in fields because the private overload reads them instead of
        // taking them as parameters. The flow starts without a validation document.
        mService = service;
        this.dto = dto;
        beginDisneyEntitlement(null, callback);
    }

    private void beginDisneyEntitlement(ValidationDocument validationDocument, GenericCallback<Boolean> callback) {
        // The progress dialog is dismissed at the end of the callback, whichever branch runs.
        Dialog loading = ViewUtils.createProgressDialog(this);
        loading.show();
        mServiceViewModel.beginDisneyEntitlement(this, mService, dto, validationDocument, (EntitlementResult entitlementResult) -> {
            // A null result means the request produced nothing usable and ends in the generic
            // unexpected-error alert.
            if (entitlementResult != null) {
                if (entitlementResult.isAlreadyActive()) {
                    ViewUtils.showAlertDialog(this, getString(R.string.disney_activation_already_active));
                    // This alert shows up when the user tries the activation process again, but the subscription is already active.
                    // When this happens, check the promotions again to show the current state to the user.
                    mServiceViewModel.checkPromotions(this, mService);
                    // On an already active subscription the callback reports true. The callback is
                    // not invoked on any other branch.
                    if (callback != null) {
                        callback.onSuccess(true);
                    }

                } else {
                    String activationURL = entitlementResult.getActivationUrl();
                    String userNameStartActivation = entitlementResult.getUserNameStartActivation();
                    // Error statuses are checked before the activation URL, so a result carrying
                    // both an error and a URL shows the error. UserMismatch only matches when a
                    // user name is present; otherwise it falls through to the later checks.
                    if (entitlementResult.getErrorStatus() instanceof ErrorStatus.UserMismatch && userNameStartActivation != null) {
                        ViewUtils.showAlertDialog(this, getDisneyUserNotMatchMessage(userNameStartActivation));
                    } else if (entitlementResult.getErrorStatus() instanceof ErrorStatus.InvalidDnic) {
                        ViewUtils.showAlertDialog(this, getString(R.string.error_validation_data));
                    } else if (entitlementResult.getErrorStatus() instanceof ErrorStatus.InvalidAccess) {
                        ViewUtils.showAlertDialog(this, getString(R.string.error_user_invalid_access));
                    } else if (entitlementResult.getErrorStatus() instanceof ErrorStatus.DNICUnavailable) {
                        ViewUtils.showAlertDialog(this, getString(R.string.error_dnic_unavailable));
                    } else if (activationURL != null && !activationURL.isEmpty()) {
                        // Opens the activation URL in a Chrome tab only when no error status
                        // matched and the URL is non-empty.
                        ViewUtils.launchChromeTab(this, activationURL);
                    } else {
                        ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
                    }
                }
            } else {
                ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
            }
            loading.dismiss();
        });
    }

    protected String getDisneyUserNotMatchMessage(String userName) {
        // A null user name gives an empty suffix. Otherwise the last three characters come from
        // getLastCharacters.
        String lastDigits = "";
        if (userName != null) {
            lastDigits = StringUtilsKt.getLastCharacters(userName, 3);
        }
        DynConfig config = DynConfig.Companion.getInstance();
        // The message text comes from dynamic config, filled with the name suffix.
        return config.disneyUserNotMatchMessage(lastDigits);
    }

    /**
     * Handle user assets state click for banner OTT.
     *
     * @param subscription the subscription of the user.
     * @param service      the service of the banner.
     */
    protected void handleOttBannerClick(OttSubscriptionDTO subscription, Service service) {

        // Subscription and its state and type must be non-null: a Java switch on a null enum
        // throws NullPointerException.
        OttState ottState = subscription.getState();
        OttSubscriptionType ottSubscriptionType = subscription.getType();
        String offerUrn = subscription.getOfferUrn();

        switch (ottState) {

            // Usuario sin suscripciones de OTT -> Alta OTT.
            case NO_SUBSCRIPTION:

                switch (ottSubscriptionType) {

                    // DGO special subscription case.
                    case DGO: {
                        // DGO skips the promo cover and owner validation and hands the service and
                        // offer URN to DgoAdditionalActivity.
                        Intent intent = new Intent(this, DgoAdditionalActivity.class);
                        intent.putExtra("landline_internet_service", service);
                        intent.putExtra("offer_urn", subscription.getOfferUrn());
                        startActivity(intent);
                        break;
                    }

                    // TordevelTV Event service case.
                    case ANTELTV_EVENT: {
                        // The same ipaId is used for the order and for the processing screen,
                        // captured by the lambda.
                        String ipaId = service.serviceIdForOtt();
                        mTordevelTvEventRequestViewModel.addOttOrder(this, ipaId, (orderResponse) -> processAddTordevelTVOrderResponse(orderResponse, ipaId));
                        break;
                    }

                    case UNKNOWN:
                        ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
                        break;

                    default: {
                        // Without an offer URN this branch does nothing and shows no alert.
                        if (offerUrn != null) {
                            showOttActivatePromoCover(ottSubscriptionType, offerUrn, option -> {
                                    // Confirm activation.
                                    if (option == 2) {
                                        // The pending entry has a null operation and the
                                        // NO_SUBSCRIPTION state. That state makes the
                                        // owner-validation callback route it to
                                        // executeCreateOttSubscription rather than
                                        // continueOttOperationAfterValidation, which rejects a
                                        // null operation.
                                        pendingOttOperation = new PendingOttOperation(
                                                service,
                                                null,
                                                ottSubscriptionType,
                                                ottState,
                                                offerUrn,
                                                subscription.getSubscriptionId()
                                        );
                                        // For new subscriptions, whether owner validation is
                                        // needed comes from dynamic config per type, not from the
                                        // operation.
                                        if (isOttActivationOwnerValidationEnabled(ottSubscriptionType)) {
                                            ActivityLaunchersKt.launchOwnerValidationActivity(
                                                    this,
                                                    ownerValidationLauncher,
                                                    service
                                            );
                                        } else {
                                            // Without validation the order is sent at once with a
                                            // null owner validation token.
                                            executeCreateOttSubscription(
                                                pendingOttOperation,
                                                null);
                                        }
                                    }
                            });
                        }
                        break;
                    }

                }

                break;

            // Usuario con suscripcion(es) pero ninguna suscripcion es del proveedor OTT deseado -> Activar suscripcion.
            case ACTIVATE:
                // Unlike the NO_SUBSCRIPTION default branch, offerUrn is not checked for null
                // before the terms lookup.
                showOttActivatePromoCover(ottSubscriptionType, offerUrn, option -> {
                    // Confirm activation.
                    if (option == 2) {
                        ChannelOperation activationOperation = subscription.activateOperation();
                        // No subscription id is passed, so the pending operation created
                        // downstream carries a null id.
                        preExecuteOttOperation(activationOperation, service, ottSubscriptionType, null);
                    }
                });
                break;

            // Usuario ya suscripto al proveedor OTT pero nunca ingreso usuario y clave en TordevelTV o ya ingreso usuario y clave pero la suscripcion fue cancelada -> Inicializar suscripcion.
            case INITIALIZE:
                // INITIALIZE skips the promo cover and owner validation and opens the
                // initialization URL straight away.
                executeInitializeOttOperation(subscription.initializeOperation(), subscription.getType());
                break;

            // Usuario ya suscripto al proveedor OTT, y ya ingreso usuario y clave.
            case ACTIVE:
                ViewUtils.showAlertDialog(this, getString(R.string.transaction_already_done_message));
                break;

            case SUSPENDED:
            case UNKNOWN:
                ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
                break;

            // Any other state is ignored without feedback.
            default:
                break;
        }
    }

    /**
     * Needs a non-null operation with a non-empty URL, otherwise it shows the unexpected-error
     * alert. The web view's back flag is the inverse of hasFinalStep: an operation with a final
     * step gets webBackEnabled set to false.
     */
    public void executeInitializeOttOperation(ChannelOperation initializeOperation, OttSubscriptionType ottSubscriptionType) {
        String title = getOttActivationTitleByType(ottSubscriptionType);
        String urlInitialization = null;
        if (initializeOperation != null) urlInitialization = initializeOperation.getUrl();

        if (initializeOperation != null && urlInitialization != null && !urlInitialization.isEmpty()) {
            showOttWebView(urlInitialization, !initializeOperation.hasFinalStep(), title);
        } else {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
        }
    }

    protected void executeCreateOttSubscription(PendingOttOperation pendingOttOperation, String ownerValidationToken) {
        // Unlike continueOttOperationAfterValidation, an incomplete pending operation here returns
        // quietly without an alert.
        if (pendingOttOperation == null
                || pendingOttOperation.getService() == null
                || pendingOttOperation.getOfferUrn() == null
                || pendingOttOperation.getSubscriptionType() == null) {
            return;
        }

        Service service = pendingOttOperation.getService();
        String offerUrn = pendingOttOperation.getOfferUrn();
        OttSubscriptionType subscriptionType = pendingOttOperation.getSubscriptionType();

        // Sends the order asynchronously. A Success whose data is an AddOrderV2Response opens the
        // processing screen, a Success with any other data does nothing, and an Error is mapped to
        // an ErrorStatus by its code.
        mOttRequestViewModel.addCreateOttSubscriptionOrder(
                this,
                service,
                offerUrn,
                ownerValidationToken,
                new ResultCallback<EywaResponse>() {
                    @Override
                    public void onReceived(EywaResponse response) {
                        if (response instanceof EywaResponse.Success) {
                            Object responseData = ((EywaResponse.Success) response).getData();
                            if (responseData instanceof AddOrderV2Response) {
                                String transactionID = ((AddOrderV2Response) responseData).getTransactionId();
                                // pendingOttOperation here is the parameter, which hides the
                                // field, so a later change to the field does not affect this
                                // order. The operation type is null because no channel operation
                                // exists yet.
                                showProcessingOrderActivity(
                                        pendingOttOperation.getService(),
                                        transactionID,
                                        subscriptionType,
                                        null
                                );
                            }
                        } else if (response instanceof EywaResponse.Error) {
                            showAlertError(
                                    ErrorStatus.from(((EywaResponse.Error) response).getError().getCode())
                            );
                        }
                    }

                    @Override
                    public void onError(ErrorStatus errorStatus) {
                        showAlertError(errorStatus);
                    }
                }
        );
    }

    /**
     * Execute the OTT operation, launching the owner validation first when the operation requires it.
     *
     * @param ottOperation     the OTT operation to execute.
     * @param service          the service associated.
     * @param ottSubscriptionType the OTT channel subscription type.
     */
    protected void preExecuteOttOperation(ChannelOperation ottOperation, Service service, OttSubscriptionType ottSubscriptionType, String subscriptionId) {
        // A null operation ends in the unexpected-error alert and leaves the previous pending
        // operation in place.
        if (ottOperation != null) {
            // State and offer URN are null, so a validation result for this entry goes to
            // continueOttOperationAfterValidation.
            pendingOttOperation = new PendingOttOperation(service, ottOperation, ottSubscriptionType, null, null, subscriptionId);
            // Here the operation itself decides, for the given type, whether owner validation is
            // required, unlike new activations, which ask dynamic config.
            if (ottOperation.ownerValidationEnabled(ottSubscriptionType)) {
                ActivityLaunchersKt.launchOwnerValidationActivity(
                        this,
                        ownerValidationLauncher,
                        service
                );
            } else {
                continueOttOperationAfterValidation(pendingOttOperation, null);
            }
        } else {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
        }
    }

    /**
     * Requires service, operation and type. Pending entries created for new subscriptions have no
     * operation and fail this check.
     */
    private boolean isPendingOperationValid(PendingOttOperation pending) {
        return pending != null
                && pending.getService() != null
                && pending.getOperation() != null
                && pending.getSubscriptionType() != null;
    }

    private void continueOttOperationAfterValidation(PendingOttOperation pendingOttOperation, String ownerValidationToken) {
        if (!isPendingOperationValid(pendingOttOperation)) {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
            return;
        }

        ChannelOperation ottOperation = pendingOttOperation.getOperation();
        if (ottOperation == null) {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
            return;
        }

        Service service = pendingOttOperation.getService();
        OttSubscriptionType ottSubscriptionType = pendingOttOperation.getSubscriptionType();
        String subscriptionId = pendingOttOperation.getSubscriptionId();

        // Account recovery needs the subscription id and opens a URL. The three Pogo operations
        // send an order with the operation's token. Any other operation type shows the
        // unexpected-error alert.
        if (ottOperation.isAccountRecovery()) {
            executeAccountRecoveryOttOperation(service, ownerValidationToken, subscriptionId);
        } else if (ottOperation.isPogoProductDowngrade()
                || ottOperation.isPogoProductUpgrade()
                || ottOperation.isPogoActivation()) {
            executeOttOperationWithToken(ottOperation, service, ottSubscriptionType, ownerValidationToken);
        } else {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
        }
    }

    protected void executeOttOperationWithToken(ChannelOperation ottOperation, Service service, OttSubscriptionType subscriptionType, String ownerValidationToken) {
        // The operation's token identifies the order. ownerValidationToken may be null when
        // validation was skipped.
        String token = ottOperation != null ? ottOperation.getToken() : null;
        if (token == null) {
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
            return;
        }

        mOttRequestViewModel.addOttOrderWithToken(
                this,
                service,
                token,
                ownerValidationToken,
                new ResultCallback<EywaResponse>() {
                    @Override
                    public void onReceived(EywaResponse response) {
                        if (response instanceof EywaResponse.Success) {
                            Object responseData = ((EywaResponse.Success) response).getData();
                            if (responseData instanceof AddOrderV2Response) {
                                String transactionID = ((AddOrderV2Response) responseData).getTransactionId();
                                // The operation type is added to the processing screen's extras,
                                // while subscription creation passes null.
                                showProcessingOrderActivity(service, transactionID, subscriptionType, ottOperation.getType());
                            }
                        } else if (response instanceof EywaResponse.Error) {
                            showAlertError(
                                    ErrorStatus.from(((EywaResponse.Error) response).getError().getCode())
                            );
                        }
                    }

                    @Override
                    public void onError(ErrorStatus errorStatus) {
                        showAlertError(errorStatus);
                    }
                }
        );
    }

    protected void executeAccountRecoveryOttOperation(Service service, String ownerValidationToken, String subscriptionId) {
        // The dialog is shown before the id check, so every exit path dismisses it, including the
        // early return.
        Dialog loading = ViewUtils.createProgressDialog(this);
        loading.show();

        if (subscriptionId == null || subscriptionId.isEmpty()) {
            loading.dismiss();
            ViewUtils.showAlertDialog(this, getString(R.string.error_unexpected));
            return;
        }

        mOttRequestViewModel.getAccountRecoveryUrlWithValidationInfo(
                this,
                service,
                subscriptionId,
                ownerValidationToken,
                new ResultCallback<String>() {
                    @Override
                    public void onReceived(String url) {
                        loading.dismiss();
                        if (url == null || url.isEmpty()) {
                            ViewUtils.showAlertDialog(
                                    MiTordevelActivity.this,
                                    getString(R.string.error_unexpected)
                            );
                        } else {
                            // The recovery URL opens with ACTION_VIEW in whatever app handles it,
                            // through the animated startActivity override.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);
                        }
                    }

                    @Override
                    public void onError(ErrorStatus errorStatus) {
                        loading.dismiss();
                        // A null status shows an alert with an empty message. Otherwise the text
                        // comes from the status using the application context.
                        String message = errorStatus != null
                                ? errorStatus.message(getApplicationContext())
                                : "";
                        ViewUtils.showAlertDialog(MiTordevelActivity.this, message);
                    }
                }
        );
    }


    /**
     * Get the title based on ott subscription type.
     *
     * @param ottSubscriptionType the ott subscription type to use in this case, please see the use of subscription.type.
     * @return the title to show in the webView.
     */
    private String getOttActivationTitleByType(OttSubscriptionType ottSubscriptionType) {
        // Types without a case, such as ANTELTV_PREMIUM, give an empty title. A null type would
        // throw in the switch.
        String title = "";
        switch (ottSubscriptionType) {
            case NETFLIX:
                title = getString(R.string.netflix_event_activation_title);
                break;
            case DGO:
                title = getString(R.string.dgo_activation_title);
                break;
            case ANTELTV_EVENT:
                title = getString(R.string.anteltv_event_activation_title);
                break;
            default:
                break;
        }
        return title;
    }


    protected void showOttWebView(String webUrl, Boolean closeWebView, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", webUrl);
        intent.putExtra("title", title);
        // The web view receives "fin_proceso_tordevel" as exitQueryParam and
        // param_close_after_exit set to true. Its result, whatever the code, posts
        // EventTransactionDone in onActivityResult.
        intent.putExtra("exitQueryParam", "fin_proceso_tordevel");
        intent.putExtra("webBackEnabled", closeWebView);
        intent.putExtra("param_close_after_exit", true);
        this.startActivityForResult(intent, Constants.REQUEST_CODES.OTT_WEBVIEW_REQUEST_CODE);
    }

    private void processAddTordevelTVOrderResponse(OttOrderResponse orderResponse, String serviceIpaId) {

        String errorMessage = getString(R.string.error_unexpected);
        // Only the COMPLETED and IN_PROGRESS states open the processing screen. A null response,
        // an empty id or any other state, for example a null state, shows the unexpected-error
        // alert.
        if (orderResponse != null && !serviceIpaId.isEmpty()) {
            String orderState = orderResponse.getOrderState();
            if ("COMPLETED".equals(orderState) || "IN_PROGRESS".equals(orderState)) {
                showTordevelTVEventProcessingOrderActivity(serviceIpaId);
            } else {
                ViewUtils.showAlertDialog(this, errorMessage);
            }
        } else {
            ViewUtils.showAlertDialog(this, errorMessage);
        }
    }

    private void showTordevelTVEventProcessingOrderActivity(String serviceIpaId) {
        Intent i = new Intent(this, TordevelTVEventTransactionActivity.class);
        // The "service" extra here is the ipaId string, unlike OttTransactionActivity, which
        // receives the Service object under the same key.
        i.putExtra("service", serviceIpaId);
        startActivity(i);
    }

    protected void showPromoCover(PromoCoverDialog promoCoverDialog) {
        // Every cover shown through this method has the ignore option turned off.
        promoCoverDialog.setIgnoreEnabled(false);
        promoCoverDialog.show(getSupportFragmentManager(), null);
    }

    protected void showDisneyPromoCover(DisneySubscriptionDTO dto, Service service, PromoCoverDialog.Listener listener) {
        // The cover is built from the subscription data plus the service's Disney offer type.
        PromoCoverDialog promoCoverDialog = PromoCoverDialog.Companion.disneyCover(dto, service.getDisneyOfferType(), listener);
        showPromoCover(promoCoverDialog);
    }

    protected void showOttActivatePromoCover(OttSubscriptionType ottSubscriptionType, String offerUrn, PromoCoverDialog.Listener listener) {
        // Asynchronous: the cover appears only after findOfferTermsUrl delivers the terms URL. The
        // lambda returns null as its required value, where initializeOwnerValidationLauncher
        // returns Unit.INSTANCE.
        mOttRequestViewModel.findOfferTermsUrl(offerUrn, termsUrl -> {
            PromoCoverDialog promoCoverDialog;
            // NETFLIX and ANTELTV_PREMIUM have dedicated covers. Every other type gets the generic
            // cover built with its type.
            switch (ottSubscriptionType) {
                case NETFLIX:
                    promoCoverDialog = PromoCoverDialog.Companion.netflixActivateCover(termsUrl, listener);
                    break;
                case ANTELTV_PREMIUM:
                    promoCoverDialog = PromoCoverDialog.Companion.tordevelTvPremiumActivateCover(termsUrl, listener);
                    break;
                default:
                    promoCoverDialog = PromoCoverDialog.Companion.ottActivateCover(
                            ottSubscriptionType, termsUrl, listener
                    );
                    break;
            }
            showPromoCover(promoCoverDialog);
            return null;
        });
    }

    protected void showNetflixDowngradePromoCover(PromoCoverDialog.Listener listener) {
        // The downgrade cover needs no terms lookup and is shown right away.
        PromoCoverDialog promoCoverDialog = PromoCoverDialog.Companion.netflixDowngradeCover(listener);
        showPromoCover(promoCoverDialog);
    }

    /**
     * Enums travel as their name() strings. A null type or operation leaves that extra out rather
     * than storing null.
     */
    protected void showProcessingOrderActivity(Service service, String transactionID, OttSubscriptionType ottSubscriptionType, @Nullable ChannelOperationType operationType) {
        Intent i = new Intent(this, OttTransactionActivity.class);
        i.putExtra("service", service);
        i.putExtra("transaction_id", transactionID);

        if (ottSubscriptionType != null) {
            i.putExtra("subscription_type", ottSubscriptionType.name());
        }

        if (operationType != null) {
            i.putExtra("operation_type", operationType.name());
        }

        startActivity(i);
    }

    protected void initializeOwnerValidationLauncher() {
        // The callback receives the validation result and passes it on as the owner validation
        // token. With no pending operation it does nothing, and the pending entry is not cleared
        // here, so it stays until the next flow replaces it.
        ownerValidationLauncher = ActivityLaunchersKt.createOwnerValidationLauncher(this, (result) -> {
            if (pendingOttOperation != null) {
                if (pendingOttOperation.getState() == OttState.NO_SUBSCRIPTION) {
                    executeCreateOttSubscription(this.pendingOttOperation, result);

                } else {
                    continueOttOperationAfterValidation(pendingOttOperation, result);
                }
            }
            // Returns Unit.INSTANCE because the callback is a Kotlin function returning Unit,
            // which a Java lambda must return explicitly.
            return Unit.INSTANCE;
        });
    }

    private void showAlertError(@Nullable ErrorStatus errorStatus) {
        // A null status falls back to the generic unexpected-error text.
        ViewUtils.showAlertDialog(
                this,
                errorStatus != null
                        ? errorStatus.message(this)
                        : getString(R.string.error_unexpected)
        );
    }

    private boolean isOttActivationOwnerValidationEnabled(OttSubscriptionType ottSubscriptionType) {
        DynConfig config = DynConfig.Companion.getInstance();
        // NETFLIX and ANTELTV_PREMIUM have their own config flags. Any other type is looked up by
        // its id.
        switch (ottSubscriptionType) {
            case NETFLIX:
                return config.enableOwnerValidationNetflixActivation();
            case ANTELTV_PREMIUM:
                return config.tordevelTvPremiumActivationOwnerValidationEnabled();
            default:
                return config.isOttActivationOwnerValidationEnabledFor(ottSubscriptionType.getId());
        }
    }
}
