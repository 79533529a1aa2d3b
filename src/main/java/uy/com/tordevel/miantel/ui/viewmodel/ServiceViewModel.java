/*
 * Loads a user's services, their own services, promotions, Disney offer prices, migration status
 * and plan-renewal availability, and publishes every outcome to the UI through LiveData fields.
 * Public methods call ServiceRepository, PromotionRepository or a singleton manager, and the
 * callbacks write the results into those fields. Service loads take a fixed path: requestServices
 * validates the token, then getServices loads the services, then the catalog, then
 * handleServicesResult. From there setResult picks which LiveData to update from the error code,
 * clears the loading flag and, on success, starts the poll request. Migration checks poll again on
 * the main looper until the configured attempts run out.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oauth.authentication.SessionHandler;
import oauth.ui.IAuthActivity;
import oauth.ui.IRefreshCallback;

import org.greenrobot.eventbus.EventBus;

import uy.com.tordevel.core.reports.ReportKeyBuilder;
import uy.com.tordevel.eywa.models.MobileConfig;
import uy.com.tordevel.eywa.models.SMSConfigurationResponse;
import uy.com.tordevel.miantel.exception.DataRequiredException;
import uy.com.tordevel.miantel.handlers.SubscriptionBannersClient;
import uy.com.tordevel.miantel.listener.IMigrationCallback;
import uy.com.tordevel.miantel.repository.OttRepository;
import uy.com.tordevel.miantel.repository.PromotionRepository;
import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.api.eywa.EywaManager;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.journey.EntitlementResult;
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.UsersManager;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.manager.poll.PollManager;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion;
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion;
import uy.com.tordevel.miantel.repository.api.model.promos.OttPromotion;
import uy.com.tordevel.miantel.repository.api.ott.OttCache;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTOBuilder;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionTypes;
import uy.com.tordevel.miantel.repository.callback.CallbackOffer;
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackUpdateService;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.callback.ServiceConfigurationCallback;
import uy.com.tordevel.miantel.repository.callback.SimpleCallback;
import uy.com.tordevel.miantel.repository.database.entity.IgnoredPromotion;
import uy.com.tordevel.miantel.repository.database.entity.OwnService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType;
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType;
import uy.com.tordevel.miantel.repository.dto.ValidationDocument;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.activities.disney.DisneyAdditionalOfferPrices;
import uy.com.tordevel.miantel.ui.activities.help.StatusMessageEvent;
import uy.com.tordevel.miantel.ui.activities.help.TransactionActivity;
import uy.com.tordevel.miantel.ui.vo.Result;
import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.PlanFetcher;
import uy.com.tordevel.miantel.utils.PromoComparator;
import uy.com.tordevel.miantel.utils.SharedPreferencesController;
import uy.com.tordevel.rechage.ResultCallback;
import uy.com.tordevel.rechage.network.model.Offer;
import uy.com.tordevel.rechage.network.model.Plan;
import uy.com.tordevel.rechage.network.model.SimplePrice;

/**
 * Most fields are written with setValue, which LiveData allows only on the main thread. The
 * loading flag, user errors and the OTT detail banner use postValue, which can be called from any
 * thread and is delivered later on the main thread.
 */
public class ServiceViewModel extends AndroidViewModel {
    /**
     * Starting retry count for migration polling. Retries go on while retryCount < maxRetry, so
     * with maxRetry 3 the status is requested with counts 0, 1, 2 and 3, four requests in total,
     * before failure is reported.
     */
    private final int RETRY_COUNT_DEFAULT = 0;
    /**
     * Shared dynamic configuration, read on each call for the poll toggle, the migration retry
     * limits and the Disney activation ids.
     */
    private final DynConfig config = DynConfig.Companion.getInstance();

    private ServiceRepository mRepository;
    private PromotionRepository promoRepository;
    private MutableLiveData<List<Service>> mMyService;
    private MutableLiveData<List<OwnService>> mMyOwnServices;
    private MutableLiveData<Boolean> mRequireLogin;
    private MutableLiveData<Boolean> mUserLogged;
    private MutableLiveData<uy.com.tordevel.miantel.ui.vo.error.Error> mUserError;
    private MutableLiveData<String> mPollLocation;
    private MutableLiveData<Service> updateService;
    /**
     * Both carry a Result that wraps either the updated Service with SUCCESS or the error from the
     * repository.
     */
    private MutableLiveData<Result<Service>> updateServiceAlias, deleteService;
    private MutableLiveData<Boolean> validateToken;
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Boolean> accountRemoved;
    private MutableLiveData<Boolean> connectionError;
    private MutableLiveData<SMSConfigurationResponse> sendSmsConfigurationError;
    private MutableLiveData<List<IPromotion>> promotions;
    private MutableLiveData<IGenericSubscription> subscriptionForDetailBanner;
    private MutableLiveData<Boolean> associateServiceResult;
    private MutableLiveData<Boolean> refreshProducts;
    private MutableLiveData<DisneyAdditionalOfferPrices> disneyAdditionalOfferPrices;
    private MutableLiveData<Boolean> isPlanRenewAvailable;

    public ServiceViewModel(Application application) {
        super(application);

        mRepository = new ServiceRepository(application);
        promoRepository = new PromotionRepository();
        mMyService = new MutableLiveData<>();
        mMyOwnServices = new MutableLiveData<>();
        mRequireLogin = new MutableLiveData<>();
        mUserLogged = new MutableLiveData<>();
        mUserError = new MutableLiveData<>();
        updateService = new MutableLiveData<>();
        mPollLocation = new MutableLiveData<>();
        updateServiceAlias = new MutableLiveData<>();
        deleteService = new MutableLiveData<>();
        validateToken = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        accountRemoved = new MutableLiveData<>();
        connectionError = new MutableLiveData<>();
        sendSmsConfigurationError = new MutableLiveData<>();
        promotions = new MutableLiveData<>();
        subscriptionForDetailBanner = new MutableLiveData<>();
        associateServiceResult = new MutableLiveData<>();
        refreshProducts = new MutableLiveData<>();
        disneyAdditionalOfferPrices = new MutableLiveData<>();
        isPlanRenewAvailable = new MutableLiveData<>();
    }

    public LiveData<Boolean> getAssociateServiceResult() {
        return associateServiceResult;
    }

    public LiveData<List<Service>> getMyServices() {
        return mMyService;
    }

    public LiveData<List<OwnService>> getOwnServices() {
        return mMyOwnServices;
    }

    public LiveData<Boolean> getRequireLogin() {
        return mRequireLogin;
    }

    public LiveData<Boolean> isUserLogin() {
        return mUserLogged;
    }

    public LiveData<uy.com.tordevel.miantel.ui.vo.error.Error> getUserError() {
        return mUserError;
    }

    public LiveData<String> getPollLocation() {
        return mPollLocation;
    }

    public LiveData<Service> getUpdateService() {
        return updateService;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setUpdateService(Service service) {
        updateService.setValue(service);
    }

    public LiveData<Result<Service>> getUpdateServiceAlias() {
        return updateServiceAlias;
    }

    public LiveData<Result<Service>> getDeleteService() {
        return deleteService;
    }

    public LiveData<Boolean> getValidateToken() {
        return validateToken;
    }

    public LiveData<Boolean> getAccountRemoved() {
        return accountRemoved;
    }

    public LiveData<Boolean> getConnectionError() {
        return connectionError;
    }

    /**
     * Unlike most getters this returns the mutable type, so observers can also reset the value.
     */
    public MutableLiveData<SMSConfigurationResponse> getSendSmsConfigurationError() { return sendSmsConfigurationError; }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<IPromotion>> promotions() {
        return promotions;
    }

    public LiveData<IGenericSubscription> subscriptionForDetailBanner() {
        return subscriptionForDetailBanner;
    }

    public LiveData<Boolean> getRefreshProducts() {
        return refreshProducts;
    }

    public LiveData<DisneyAdditionalOfferPrices> getDisneyAdditionalOfferPrices() {
        return disneyAdditionalOfferPrices;
    }

    public void setRefreshProducts(Boolean value) {
        refreshProducts.setValue(value);
    }

    /**
     * Returns the mutable type, like the SMS configuration getter; fetchPlansByService writes it.
     */
    public MutableLiveData<Boolean> isPlanRenewAvailable(){
        return isPlanRenewAvailable;
    }

    /**
     * Shows the loading flag before the request; setResult clears it once the result has been
     * routed.
     */
    public void getServices(final Context context, boolean force, IAuthActivity authListener) {
        setProgressState(true);
        doCallServices(context, force, authListener);
    }

    /**
     * Scans the complete catalog for the two offer URNs, ignoring case, and takes the display
     * amount of each matching offer's first price item. Any offer that is not found leaves its
     * price and URN null. A later match overwrites an earlier one.
     */
    public void getDisneyAdditionalOfferOnCatalog(@NonNull String socialIndividualOffer,
                                                  @NonNull String fullIndividualOffer,
                                                  Context context,
                                                  @Nullable ResultCallback<DisneyAdditionalOfferPrices> resultCallback) {
        mRepository.getCompleteCatalog(new CallbackOffer<Offer>() {
            @Override
            public void onOfferReceived(List<Offer> completeCatalog) {
                String socialIndividualPlanOfferPrices = null;
                String fullIndividualPlanOfferPrices = null;
                String socialIndividualOfferUrn = null;
                String fullIndividualOfferUrn = null;
                for (Offer offer : completeCatalog) {
                    // Null offers and offers without a URN or prices are skipped, so prices.get(0)
                    // below always has an element to read.
                    if (offer == null) {
                        continue;
                    }
                    List<SimplePrice> prices = offer.getItems();
                    if(offer.getUrn() == null || prices == null || prices.isEmpty()) {
                        continue;
                    }

                    String urn = offer.getUrn();
                    String displayAmount = prices.get(0).getDisplayAmount();
                    // This is an if/else, so when both arguments are the same URN only the social
                    // pair is filled. For example, with both set to "A", an offer "a" sets
                    // socialIndividualOfferUrn and the full fields stay null.
                    if(urn.equalsIgnoreCase(socialIndividualOffer)) {
                        socialIndividualOfferUrn = urn;
                        socialIndividualPlanOfferPrices = displayAmount;
                    }
                    else if(urn.equalsIgnoreCase(fullIndividualOffer)) {
                        fullIndividualOfferUrn = urn;
                        fullIndividualPlanOfferPrices = displayAmount;
                    }
                }

                // Built and published even when neither offer was found, in which case all four
                // values are null.
                DisneyAdditionalOfferPrices result = new DisneyAdditionalOfferPrices(socialIndividualPlanOfferPrices, fullIndividualPlanOfferPrices,
                                                                                     socialIndividualOfferUrn, fullIndividualOfferUrn);

                // The LiveData is updated before the optional callback runs, so observers and the
                // caller see the same object.
                disneyAdditionalOfferPrices.setValue(result);
                if(resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onOfferError() {
                // A catalog failure goes through setResult with ACCESS_TOKEN, which sets
                // accountRemoved to true and clears loading. The Disney prices LiveData is left
                // unchanged, and the callback receives a null error.
                setResult(Collections.emptyList(),
                          new uy.com.tordevel.miantel.ui.vo.error.Error(Code.ACCESS_TOKEN));
                if(resultCallback != null) {
                    resultCallback.onError(null);
                }
            }
        }, "mdm:prdcat:id:21");
    }

    /**
     * Reads the own services stored for the current session's sub URN. Invalid-service-parameter
     * errors are posted to the user-error LiveData. Every other error publishes an empty list, so
     * observers still get a value.
     */
    public void getOwnServicesFromCache(Context context) {
        String tuiid = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
        mRepository.getOwnServicesAsyncTask(tuiid, new CallbackServiceRepository<OwnService>() {
            @Override
            public void onSuccess(Result<OwnService> response) {
                setMyOwnServices(response.getData());
            }

            @Override
            public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                if (error.isInvalidServiceParameterError()) {
                    postResult(error);
                }else{
                    setMyOwnServices(Collections.emptyList());
                }
            }
        });
    }

    /**
     * Posts the sticky error transaction event first, whatever the error. An error without a code
     * is replaced by a DEFAULT error, because setResult switches on the code. DEFAULT matches no
     * case there, so the result is only that loading is cleared.
     */
    private void sendError(uy.com.tordevel.miantel.ui.vo.error.Error error, Context context) {
        sendTransactionEvent(TransactionActivity.Status.Error.INSTANCE);
        if (error == null || error.getErrorCode() == null) {
            setResult(Collections.emptyList(), new uy.com.tordevel.miantel.ui.vo.error.Error(Code.DEFAULT));
            return;
        }
        if (error.isInvalidServiceParameterError()) {
            postResult(error);
        } else {
            setResult(Collections.emptyList(), error);
        }
    }

    /**
     * Fetches services from the repository, which may go to the network when force is true, and
     * only publishes them after the catalog request ends. On error it uses the same split as the
     * cache path: parameter errors go to mUserError and anything else goes to setResult with an
     * empty list.
     */
    private void doCallServices(final Context context, boolean force, IAuthActivity authListener) {
        mRepository.callService(context, force, authListener, new CallbackServiceRepository<Service>() {
            @Override
            public void onSuccess(Result<Service> response) {
                // The catalog is loaded before publishing the services, whether it succeeds or not
                mRepository.getCompleteCatalog(new CallbackOffer<Offer>() {
                    @Override
                    public void onOfferReceived(List<Offer> completeCatalog) {
                        handleServicesResult(context, force, authListener, response);
                    }

                    @Override
                    public void onOfferError() {
                        handleServicesResult(context, force, authListener, response);
                    }
                }, "mdm:prdcat:id:21");
            }

            @Override
            public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                if (error.isInvalidServiceParameterError()) {
                    postResult(error);
                }else{
                    setResult(Collections.emptyList(), error);
                }
            }
        });
    }

    /**
     * When force is true it also refreshes own services, but setResult runs right away without
     * waiting for that request. An own-services failure publishes an empty list.
     */
    private void handleServicesResult(Context context, boolean force, IAuthActivity authListener, Result<Service> response) {
        if(force) {
            mRepository.callOwnServices(context, authListener, new CallbackServiceRepository<OwnService>() {
                                            @Override
                                            public void onSuccess(Result<OwnService> ownServicesResponse) {
                                                setMyOwnServices(ownServicesResponse.getData());
                                            }

                                            @Override
                                            public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                                                setMyOwnServices(Collections.emptyList());
                                            }
                                        }
            );
        }

        // The error object in the response selects the setResult branch, the success case
        // included.
        setResult(response.getData(),
                response.getError());
    }

    /**
     * Sticky posting keeps the latest status event of this type, so a subscriber that registers
     * afterwards still receives it.
     */
    private void sendTransactionEvent(TransactionActivity.Status status) {
        StatusMessageEvent transactionEvent = new StatusMessageEvent(status);
        EventBus.getDefault().postSticky(transactionEvent);

    }

    /**
     * Uses postValue, so this may be delivered after setValue updates made in the same callback.
     */
    private void postResult(uy.com.tordevel.miantel.ui.vo.error.Error error) {
        mUserError.postValue(error);
    }

    private void setMyOwnServices(List<OwnService> data) {
        mMyOwnServices.setValue(data);
    }

    /**
     * Routes a result by its error code, and the error and its code must be non-null because
     * switching on a null enum throws NullPointerException. ERROR publishes both the error and the
     * list, LOGIN only requests login, ACCOUNT_REMOVED publishes the list, ACCESS_TOKEN flags
     * accountRemoved, and ADD_USER marks the user as logged out. SUCCESS publishes the list and
     * then starts the poll request.
     */
    private void setResult(List<Service> serviceList, uy.com.tordevel.miantel.ui.vo.error.Error error) {
        switch (error.getErrorCode()) {
            case ERROR:
                mUserError.setValue(error);
                mMyService.setValue(serviceList);
                break;
            case LOGIN:
                mRequireLogin.setValue(true);
                break;
            case ACCOUNT_REMOVED:
                mMyService.setValue(serviceList);
                break;
            case ACCESS_TOKEN:
                accountRemoved.setValue(true);
                break;
            case SUCCESS:
                mMyService.setValue(serviceList);
                doRetrievePollService();
                break;
            case ADD_USER:
                mUserLogged.setValue(false);
                break;
            default:
                break;
        }
        // Reached by every branch, including unmatched codes, so loading is always cleared after a
        // routed result.
        setProgressState(false);
    }

    /**
     * Does nothing when polling is disabled in the config. Otherwise each completed request
     * publishes either the location or an explicit null, so observers are notified even when there
     * is no poll.
     */
    public void doRetrievePollService() {
        if (config.pollEnable()) {
            PollManager.INSTANCE.makePollRequest(location -> {
                if (ObjectsUtils.nonNull(location)) {
                    mPollLocation.setValue(location);
                }else{
                    mPollLocation.setValue(null);
                }
            });
        }
    }

    public void updateLoginStatus(boolean isLogged) {
        mUserLogged.setValue(isLogged);
    }

    /**
     * Publishes a SUCCESS Result holding the updated service, or a Result holding the error. The
     * loading flag is not touched here.
     */
    public void updateServiceAlias(String serviceNumber, String alias) {
        mRepository.updateServiceAlias(getApplication(), alias, serviceNumber, new CallbackUpdateService<Service>() {
            @Override
            public void onUpdate(Service response) {
                Result<Service> result = Result.of(Code.SUCCESS, response);
                updateServiceAlias.setValue(result);
            }

            @Override
            public void onUpdateError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                updateServiceAlias.setValue(Result.of(error));
            }
        });

    }

    /**
     * Entry point for the migration check. It posts a sticky Success or Error transaction event
     * once, at the end. Retries use the two-argument overload with their own callbacks, so these
     * events are not repeated for each attempt.
     */
    public void getMigrationStatus(SimpleCallback callback) {
        getMigrationStatus(RETRY_COUNT_DEFAULT, new SimpleCallback() {
            @Override
            public void onSuccess() {
                sendTransactionEvent(TransactionActivity.Status.Success.INSTANCE);
                callback.onSuccess();
            }

            @Override
            public void onError() {
                // This error event comes after any error event sendError already posted during the
                // retries.
                sendTransactionEvent(TransactionActivity.Status.Error.INSTANCE);
                setProgressState(false);
                callback.onError();
            }
        });
    }

    /**
     * Each attempt sets loading to true and asks UsersManager for the status. Success is handed to
     * the caller through the main looper. On error, the outcome depends on the stored
     * migration-in-progress flag and the configured retry count and interval.
     */
    public void getMigrationStatus(final int retryCount, SimpleCallback callback) {
        setProgressState(true);
        final Context context = getApplication();
        UsersManager.getInstance().getMigrationStatus(context, new SimpleCallback() {
            @Override
            public void onSuccess() {
                // Posting through the main looper lets the callback write LiveData with setValue,
                // whatever thread the manager answers on.
                new Handler(Looper.getMainLooper()).post(() -> {
                    callback.onSuccess();
                });
            }

            @Override
            public void onError() {
                int maxRetry = config.maxMigrationServicesRetryAttempts();
                int interval = config.migrationServicesRetryInterval();

                SharedPreferencesController prefs = SharedPreferencesController.getInstance(context);
                boolean retry = prefs.isServicesMigrationInProgress();

                // When no migration is marked in progress, the failed status request is reported
                // as success, synchronously and not through the main looper.
                if (!retry) {
                    callback.onSuccess();
                    return;
                }

                // Non-positive limits turn off retrying, so the failure is reported at once
                // instead of scheduling a delay of zero or less.
                if (maxRetry <= 0 || interval <= 0) {
                    sendError(new uy.com.tordevel.miantel.ui.vo.error.Error(), context);
                    callback.onError();
                    return;
                }

                // Poll again while the migration is still in progress, up to the configured attempts
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Compares the count of the attempt that just failed. The attempt with
                    // retryCount == maxRetry is therefore the last one, and its failure goes to
                    // sendError.
                    if (retryCount < maxRetry) {
                        getMigrationStatus(retryCount + 1, new SimpleCallback() {
                            @Override
                            public void onError() {
                                callback.onError();
                            }

                            @Override
                            public void onSuccess() {
                                callback.onSuccess();
                            }
                        });
                    } else {
                        sendError(new uy.com.tordevel.miantel.ui.vo.error.Error(), context);
                        callback.onError();
                    }
                }, interval);
            }
        });
    }

    /**
     * On success it publishes the result first, then reloads own services from the local cache and
     * removes the stored consumption state for that number. On failure it only publishes the error
     * Result.
     */
    public void deleteService(String serviceNumber) {
        setProgressState(true);
        final Context context = getApplication();
        mRepository.deleteServiceAssociation(context, serviceNumber, new CallbackUpdateService<Service>() {
            @Override
            public void onUpdate(Service response) {
                Result<Service> result = Result.of(Code.SUCCESS, response);
                deleteService.setValue(result);
                getOwnServicesFromCache(context);
                ConsumptionManager.getInstance(context).deleteServiceConsumptionState(serviceNumber);
            }

            @Override
            public void onUpdateError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                deleteService.setValue(Result.of(error));
            }
        });
    }

    /**
     * A user who is not logged in only gets a false login status, and no request is made.
     * Otherwise the token is validated first, and the outcome decides whether services are loaded
     * with the requested force, loaded without forcing, or whether the session is closed.
     */
    public void requestServices(boolean updateServiceList, IAuthActivity tokenActivityListener) {
        final Context context = getApplication();
        boolean isLogged = SessionHandler.Companion.getInstance(context).isUserLoggedIn();

        if (isLogged) {
            setProgressState(true);
            mRepository.validateToken(context, tokenActivityListener, callback -> {
                if (callback.isSuccess()) {
                    getServices(context, updateServiceList, tokenActivityListener);
                }else if (callback.isConectionError()) {
                    //handle no conection
                    getServices(context, false, tokenActivityListener);
                    connectionError.setValue(true);
                    setProgressState(false);
                } else if (callback.callForUserLogin() || callback.isAccountRemoved()) {
                    //handle sesion problems
                    SessionHandler.Companion.getInstance(context).closeSession();
                    mRequireLogin.setValue(true);
                    accountRemoved.setValue(true);
                } else {
                    // Any other validation outcome is reported only through validateToken.
                    validateToken.setValue(false);
                }
            });
        } else {
            updateLoginStatus(false);
        }
    }

    /**
     * Publishes the response as is; observers of sendSmsConfigurationError decide whether it holds
     * an error. The lambda returns null as its result value.
     */
    public void sendSmsConfiguration(String sms){
        EywaManager.INSTANCE.sendSmsConfiguration(getApplication(), sms, smsConfigurationResponse -> {
            sendSmsConfigurationError.setValue(smsConfigurationResponse);
            return null;
        });
    }

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    public void setProgressState(boolean show) {
        loading.postValue(show);
    }

    /**
     * Forwards EywaManager's configuration result or error string unchanged to the caller's
     * callback.
     */
    public void getConfigurations(ServiceConfigurationCallback serviceConfigurationCallback, String service, Context context) {
        EywaManager eywaManager = EywaManager.INSTANCE;
        eywaManager.getConfigurations(context, service, new ServiceConfigurationCallback() {
            @Override
            public void onComplete(MobileConfig eywaBody) {
                serviceConfigurationCallback.onComplete(eywaBody);
            }

            @Override
            public void onError(String error) {
                serviceConfigurationCallback.onError(error);
            }
        });
    }

    //region Promotions

    public void checkPromotions(Context ctx, Service service) {
        // Nothing is published without a service that has valid customer data. Banners come from
        // cached OTT promotions and, for Disney-enabled services, from a Disney query. Promotions
        // come from the repository after active subscriptions are queried.
        if (service == null || !service.isCustomerDataValid()) {
            return;
        }

        SubscriptionBannersClient bannersClient = new SubscriptionBannersClient(service, promoRepository, mRepository, new OttRepository(ctx));
        bannersClient.checkForSubscriptions(ctx, subscriptions -> {
            List<IPromotion> bannerList = new ArrayList<>();

            // OTT banners are considered only when the subscription check returned something. Each
            // known OTT type is then looked up in the cache for this service number and kept if it
            // should show a banner.
            if (subscriptions != null && !subscriptions.isEmpty()) {
                for(OttSubscriptionType subscription : OttSubscriptionTypes.values) {
                    OttPromotion ott = (OttPromotion) OttCache.INSTANCE.get(subscription, service.serviceNumber);

                    if(ott != null && ott.shouldShowBanner()) {
                        bannerList.add(ott);
                    }
                }
            }

            // The nested callbacks run in order: active subscriptions, then all promotions, then
            // the optional Disney query. Publishing happens only at the end of this chain.
            promoRepository.querySubscriptions(ctx, service, activeSubscriptions -> promoRepository.getAllPromos(ctx, service, promotions -> {
                if (service.isEnabledForDisney()) {
                    queryDisneyBanners(ctx, service, activeSubscriptions, disneyPromo -> {
                        DisneyPromotion promo = new DisneyPromotion(disneyPromo);
                        bannerList.add(promo);

                        // The Disney promotion always becomes a banner, but it joins the promotion
                        // list only when at least one of these plan, upgrade, recharge, promo or
                        // additional-subscription conditions holds.
                        if (disneyPromo.isDisneyPlan() ||
                                disneyPromo.getPlanUpgradeInProgress() != DisneyPlanChangeInProcessType.NONE ||
                                disneyPromo.isRecharge() ||
                                disneyPromo.isDisneyPromo() ||
                                disneyPromo.hasAdditionalSubscription()) {
                            promotions.add(promo);
                        }

                        processPromotions(service, promotions, bannerList);
                    });
                } else {
                    processPromotions(service, promotions, bannerList);
                }
            }));
        });
    }

    /**
     * Sorts both lists in place with the same comparator, so both must be mutable. It caches and
     * publishes the promotions, and the first sorted banner becomes the detail banner. An empty
     * banner list leaves the previous detail banner unchanged.
     */
    private void processPromotions(Service service, List<IPromotion> promotions, List<IPromotion> banners) {
        PromoComparator comparator = new PromoComparator();
        promotions.sort(comparator);

        promoRepository.updateCache(service, promotions);
        this.promotions.setValue(promotions);

        banners.sort(comparator);

        if (!banners.isEmpty()) {
            IPromotion first = banners.get(0);
            if (first instanceof DisneyPromotion) {
                DisneyPromotion disney = (DisneyPromotion) first;
                // A Disney banner already holds its subscription DTO. An OTT banner has to be
                // built into one through the builder below.
                subscriptionForDetailBanner.setValue(disney.getSubscriptionDTO());
            } else if (first instanceof OttPromotion) {
                OttPromotion ott = (OttPromotion) first;
                IGenericSubscription subscription = new OttSubscriptionDTOBuilder(ott).build();

                subscriptionForDetailBanner.postValue(subscription);
            }
        }
    }

    /**
     * Queries the plan status, then the Disney recharge bucket by external id, then builds the DTO
     * from those values and any one active subscription. With no active subscription that argument
     * is null.
     */
    private void queryDisneyBanners(Context ctx, Service service, List<DisneySubscription> activeSubscriptions, GenericCallback<DisneySubscriptionDTO> callback) {
        mRepository.queryPlanStatus(service, state -> ConsumptionManager.getInstance(ctx).queryDisneyRecharge(service.serviceExternalId, bucket -> {
            DisneySubscription activeDisney = activeSubscriptions.stream().filter(DisneySubscription::isActive).findAny().orElse(null);
            callback.onSuccess(DisneySubscriptionDTO.Companion.from(activeDisney, bucket, state, service));
        }));
    }

    /**
     * Without valid customer data the exception is only reported to Firebase with the service id,
     * and the callback is never called, so callers must not count on a reply in that case.
     */
    public void beginDisneyEntitlement(Context ctx, Service service, DisneySubscriptionDTO subscription, ValidationDocument validationDocument, EywaManager.EywaManagerCallback<EntitlementResult> callback) {
        if (service.isCustomerDataValid()) {
            promoRepository.beginDisneyEntitlement(ctx, service, subscription, validationDocument, callback, service.getDisneyOfferType());
        } else {
            DataRequiredException ex = new DataRequiredException("Faltan datos requeridos");
            Map<String, String> userInfo = new ReportKeyBuilder().setDomain("DisneyActivation").setService(service.serviceExternalId).build();

            FirebaseUtils.INSTANCE.reportException(ex, userInfo);
        }
    }

    public void getIgnoredPromotions(Context ctx, GenericCallback<List<IgnoredPromotion>> callback) {
        promoRepository.getIgnored(ctx, callback);
    }

    /**
     * The target product is chosen first, then the entitlement id is read. A missing subscription
     * or entitlement id throws IllegalArgumentException, which is turned into
     * callback.onError(null). An IllegalArgumentException thrown synchronously by the repository
     * call is caught the same way.
     */
    public void updateDisneySubscriptionProduct(Context ctx, DisneyPromotion promotion, Service service, ResultCallback<String> callback) {
        String newProduct;
        String entitlementId;

        try {
            newProduct = determineNewProductForSubscriptionUpdate(promotion, service.getDisneyOfferType());
            entitlementId = getEntitlementId(promotion);
            promoRepository.updateDisneySubscriptionProduct(ctx, newProduct, entitlementId, callback);
        } catch (IllegalArgumentException e) {
            callback.onError(null);
        }
    }

    /**
     * Plan and promo-plan promotions switch to the product expected for their plan. Any other
     * promotion gets the configured additional-internet activation id for the service's offer
     * type.
     */
    private String determineNewProductForSubscriptionUpdate(DisneyPromotion promotion, DisneyOfferType offerType) {
        return promotion.isDisneyPlan() || promotion.isPromoPlan() ?
                promotion.getExpectedActivationProductByPlan() : config.getDisneyAdditionalInternetActivationIdByType(offerType);
    }

    /**
     * Throws instead of returning null, so updateDisneySubscriptionProduct can handle both missing
     * cases in one catch.
     */
    private String getEntitlementId(DisneyPromotion promotion) {
        if (promotion.getSubscription() == null || promotion.getSubscription().getDisneyEntitlementId() == null) {
            throw new IllegalArgumentException();
        }

        return promotion.getSubscription().getDisneyEntitlementId();
    }

    public void ignorePromotion(Context ctx, IPromotion promotion) {
        promoRepository.ignorePromotion(ctx, promotion);
    }

    public void cancelDisneyAdditional(Context ctx, Service service, String entitlementId, GenericCallback<Boolean> callback) {
        promoRepository.cancelDisneyAdditional(ctx, service, entitlementId, callback);
    }

    //endregion Promotions

    public void getServicesFromCache(Context context) {
        // Reads services stored locally for the session's sub URN and routes them through
        // setResult like the network path. It does not wait for the catalog or refresh own
        // services.
        String tuIdSubUrn = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();

        mRepository.getLocalServices(tuIdSubUrn, new CallbackServiceRepository<Service>() {
            @Override
            public void onSuccess(Result<Service> response) {
                setResult(response.getData(),
                        response.getError());
            }

            @Override
            public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                if (error.isInvalidServiceParameterError()) {
                    postResult(error);
                }else{
                    setResult(Collections.emptyList(), error);
                }
            }
        });
    }

    /**
     * Produces one of three outcomes. LUA_MIGRATED when the user info says the account was
     * migrated, LUA_NOT_MIGRATED with the token when it was not, and NO_LOGIN_INFORMATION with the
     * token when no user info came back.
     */
    public void checkMigration(Context context, IMigrationCallback callback) {
        UsersManager.getInstance().getUserByAccount(context, userResult -> {
            if (userResult.getUserInfo() != null) {
                boolean migrated = userResult.getUserInfo().userWasMigrated(context);

                if (migrated) {
                    callback.onResult(new IMigrationCallback.MigrationResult(IMigrationCallback.Status.LUA_MIGRATED));
                } else {
                    callback.onResult(new IMigrationCallback.MigrationResult(IMigrationCallback.Status.LUA_NOT_MIGRATED, userResult.getToken()));
                }
            } else {
                callback.onResult(new IMigrationCallback.MigrationResult(IMigrationCallback.Status.NO_LOGIN_INFORMATION, userResult.getToken()));
            }
        });
    }

    /**
     * Publishes only TRUE or FALSE. The shouldCallOwnServices flag and the error message from the
     * repository are dropped.
     */
    public void associateOwnServices(Context context, List<OwnService> ownServices, IAuthActivity tokenListener) {
        setProgressState(true);
        mRepository.associateOwnServices(context, ownServices, tokenListener, new ServiceRepository.CallbackAssociateFixService() {
            @Override
            public void onSuccessAdd() {
                associateServiceResult.setValue(Boolean.TRUE);
            }

            @Override
            public void onErrorAdd(boolean shouldCallOwnServices, String errorMessage) {
                associateServiceResult.setValue(Boolean.FALSE);
            }
        });
    }

    /**
     * Does nothing unless the list is non-null and the context is a MainActivity. Token refresh,
     * logout and expiry from the association request are passed on to that activity.
     */
    public void processServiceAssociation(List<OwnService> services, Context context) {
        if (services == null || !(context instanceof MainActivity)) return;
        MainActivity activity = (MainActivity) context;

        associateOwnServices(context, services, new IAuthActivity() {
            @Override
            public void refreshToken(IRefreshCallback callback) {

                activity.refreshToken(callback);
            }

            @Override
            public void logout() {
                activity.logout();
            }

            @Override
            public void onTokenExpired() {
                activity.onTokenExpired();
            }
        });
    }

    /**
     * Publishes whether the service's productOfferingId is one of the fetched plan URNs. For
     * example, with plan URNs [X, Y], a service with offering Y gives true and one with Z gives
     * false.
     */
    public void fetchPlansByService(Service service) {
        PlanFetcher.fetchPlansByService(mRepository, service, plans -> {
            List<String> plansUrn = plans.stream().map(Plan::getUrnPlan).collect(Collectors.toList());
            isPlanRenewAvailable.setValue(plansUrn.contains(service.productOfferingId));
            return null;
        });
    }
}
