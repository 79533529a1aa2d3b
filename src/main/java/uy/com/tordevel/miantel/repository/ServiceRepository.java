/*
 * Keeps a signed-in user's service list in step between the remote users API and local DAOs, and
 * sends every result back through a callback instead of a return value. Reads take one of two
 * paths. If the user forces a refresh or the last refresh is older than the DynConfig interval,
 * and the device is online, the code gets a token, fetches products, converts them, writes them
 * and reads them back. Otherwise it reads the local rows directly. Alias changes and deletions go
 * to the API first, and the local row changes only after the API confirms. SessionHandler is the
 * shared state: it supplies the user key from getTuIdSubUrn, the auth token and the last-update
 * time that decides how stale the data is.
 */
package uy.com.tordevel.miantel.repository;

import static uy.com.tordevel.miantel.ui.vo.error.Code.ADD_USER;
import static uy.com.tordevel.miantel.ui.vo.error.Code.ERROR;
import static uy.com.tordevel.miantel.ui.vo.error.Code.SUCCESS;
import static uy.com.tordevel.miantel.utils.collections.CollectionsUtils.map;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;
import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.UsersManager;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.CallbackService;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.IReponseDeleteProduct;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.apiusers.ConfirmationResponse;
import uy.com.tordevel.miantel.repository.api.model.apiusers.HeaderResponse;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;
import uy.com.tordevel.miantel.repository.api.model.benefits.SimpleMobileService;
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackUpdateService;
import uy.com.tordevel.miantel.repository.callback.CallbackValidateToken;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.database.dao.OwnServiceDao;
import uy.com.tordevel.miantel.repository.database.dao.ServiceDao;
import uy.com.tordevel.miantel.repository.database.entity.InternetService;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.OwnService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType;
import uy.com.tordevel.miantel.repository.dto.DummyService;
import uy.com.tordevel.miantel.ui.vo.Result;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.ConnectionUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.rechage.ResultCallback;

/**
 * All database work runs in AsyncTask subclasses, so doInBackground runs off the main thread and
 * every callback fires from onPostExecute on the main thread.
 */
public class ServiceRepository extends BaseRepository {

    private static final String TAG = "ServiceRepository";
    /**
     * The next three constants are passed as the request-name argument of UsersManager calls;
     * GET_REQUEST_USER serves both the service fetch and the own-service fetch.
     */
    private static final String DELETE_REQUEST_USER = "delete_product";
    private static final String UPDATE_ALIAS_REQUEST_USER = "update_alias_product";
    private static final String GET_REQUEST_USER = "get_product";
    /**
     * Read once in the constructor; the own-service DAO is instead fetched from miTordevelDatabase
     * on each call that needs it.
     */
    private final ServiceDao mServiceDao;
    private final UsersManager mUsersManager = UsersManager.getInstance();
    /**
     * Cached here but only used by queryPlanStatus; the other methods call
     * SessionHandler.Companion.getInstance(context) again each time.
     */
    private final SessionHandler mSessionHandler;


    public ServiceRepository(Context context) {
        super(context);
        mSessionHandler = SessionHandler.Companion.getInstance(context);
        // miTordevelDatabase is not declared in this class, so it must exist by the time
        // super(context) returns.
        mServiceDao = miTordevelDatabase.getServiceDao();
    }

    /**
     * Login gate: a logged-out user gets onError with code ADD_USER and an empty message, and no
     * network or database work starts. Otherwise askApi becomes the force flag of getService.
     */
    public void callService(Context context, boolean askApi, IAuthActivity authActivity, CallbackServiceRepository<Service> callbackUpdateService) {
        if (!SessionHandler.Companion.getInstance(context).isUserLoggedIn())
            callbackUpdateService.onError(new Error(ADD_USER, ""));
        else
            getService(context, askApi, authActivity, callbackUpdateService);
    }

    /**
     * Uses the same login gate as callService, but always goes to the API. There is no staleness
     * check and no fallback to local rows, so every failure reaches the caller's onError.
     */
    public void callOwnServices(Context context, IAuthActivity authActivity, CallbackServiceRepository<OwnService> callbackUpdateService) {
        if (!SessionHandler.Companion.getInstance(context).isUserLoggedIn())
            callbackUpdateService.onError(new Error(ADD_USER, ""));
        else
            getOwnServicesFromApi(context, authActivity, callbackUpdateService);
    }

    /**
     * if force is false then the only call to repo if interval finish
     *
     * @param context Context of repository for use db or remote server
     */
    private void getService(final Context context, final boolean forceCallApi, IAuthActivity authActivity, CallbackServiceRepository<Service> callbackUpdateService) {
        // The user is captured before any async work, so an error fallback reads rows for the same
        // user that started the call.
        final String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
        // True once the stored last update is further back than the configured interval; the
        // actual check is done by DynConfig.exceedsConfigInterval.
        final boolean updateLocalService = updateLocalService(context);
        // Both conditions must hold. A forced or stale request made while offline still takes the
        // else branch and serves the cached rows, so for example forceCallApi=true with no
        // connection gives a local read.
        if ((forceCallApi || updateLocalService) && ConnectionUtils.isOnline(context))
            getServiceFromApi(context, authActivity, new CallbackServiceRepository<Service>() {
                @Override
                public void onSuccess(Result<Service> result) {
                    SessionHandler sessionHandler = SessionHandler.Companion.getInstance(context);
                    // The time is stored only after a successful fetch and write, so within the
                    // interval the next unforced call reads locally. A failed fetch leaves the old
                    // time, so the next call tries the API again.
                    sessionHandler.setLastServiceUpdate(new Date());
                    // Sets the force-sync flag only when the refresh was requested explicitly, not
                    // when it was triggered by staleness.
                    if (forceCallApi)
                        sessionHandler.setForceSync();
                    // Wraps the list with a SUCCESS code; this list is the one read back by
                    // GetServicesAsyncTask, not the raw API data.
                    callbackUpdateService.onSuccess(Result.of(SUCCESS, result.getData()));
                }

                @Override
                public void onError(Error error) {
                    // Only account removal, invalid service parameters and errors that call for a
                    // login reach the caller. Any other failure, such as a network error, falls
                    // back to the local rows, and the caller gets onSuccess with the cached list.
                    if (error.isAccountRemoved() || error.isInvalidServiceParameterError() || error.callForUserLogin()) {
                        callbackUpdateService.onError(error);
                    } else {
                        getLocalServices(user, callbackUpdateService);
                    }
                }
            });
        else {
            // This path is used when the data is fresh or the device is offline; it goes through
            // the same typed mapping as the post-insert read.
            getLocalServices(user, callbackUpdateService);
        }
    }

    /**
     * Runs a four-step chain: token, remote products, conversion to Service, then insert and
     * re-read. A failure at any step stops the chain and goes to onError, where getService's
     * wrapper decides whether to fall back to the cache.
     */
    private void getServiceFromApi(final Context context, IAuthActivity authActivity, CallbackServiceRepository<Service> callbackUpdateService) {
        SessionHandler.Companion.getInstance(context).getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {
                mUsersManager.getServiceFromRemote(context, token, GET_REQUEST_USER, true, authActivity, new CallbackService<Product>() {
                    @Override
                    public void onServicesReceived(List<Product> products) {
                        // The user is read again when the response arrives and becomes the owner
                        // key for the rows about to be written.
                        final String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
                        mUsersManager.convertProductsToServices(user, products, new CallbackService<Service>() {
                            @Override
                            public void onServicesReceived(List<Service> services) {
                                // The callback is passed on, so its onSuccess fires only after the
                                // write and a fresh read have both finished.
                                insertService(user, services, callbackUpdateService);
                            }

                            @Override
                            public void onErrorServiceReceived(Error error) {
                                callbackUpdateService.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onErrorServiceReceived(Error error) {
                        callbackUpdateService.onError(error);
                    }
                });

            }

            @Override
            public void onTokenError(Error error) {
                callbackUpdateService.onError(error);
            }
        });
    }

    /**
     * Mirrors getServiceFromApi for own services, using getOwnServiceFromRemote,
     * convertOwnProductsToServices and the own-service DAO. Every failure goes straight to the
     * caller.
     */
    private void getOwnServicesFromApi(final Context context, IAuthActivity authActivity, CallbackServiceRepository<OwnService> callbackUpdateService) {
        SessionHandler.Companion.getInstance(context).getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenError(Error error) {
                callbackUpdateService.onError(error);
            }

            @Override
            public void onTokenRetrieved(final String token) {
                mUsersManager.getOwnServiceFromRemote(context, token, GET_REQUEST_USER, true, authActivity, new CallbackService<Product>() {
                    @Override
                    public void onServicesReceived(List<Product> ownProducts) {
                        final String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
                        mUsersManager.convertOwnProductsToServices(user, ownProducts, new CallbackService<OwnService>() {
                            @Override
                            public void onServicesReceived(List<OwnService> services) {
                                insertOwnService(user, services, callbackUpdateService);
                            }

                            @Override
                            public void onErrorServiceReceived(Error error) {
                                callbackUpdateService.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onErrorServiceReceived(Error error) {
                        callbackUpdateService.onError(error);
                    }
                });

            }
        });
    }

    private void insertService(String user, List<Service> services, CallbackServiceRepository<Service> callback) {
        // The list is turned into an array for AsyncTask's varargs execute; an empty list gives an
        // empty array and still triggers the read-back.
        new InsertServiceAsyncTask(mServiceDao, user, callback).execute(services.toArray(new Service[0]));
    }

    private void insertOwnService(String user, List<OwnService> services, CallbackServiceRepository<OwnService> callback) {
        // Gets the own-service DAO at call time, unlike mServiceDao, which is held in a field.
        new InsertOwnServiceAsyncTask(miTordevelDatabase.getOwnServiceDao(), user, callback).execute(services.toArray(new OwnService[0]));

    }

    /**
     * Reads the stored rows for the user and returns each one as its typed subclass where one
     * matches; it is used both as the fallback and as the fresh-data path of getService.
     */
    public void getLocalServices(String user, CallbackServiceRepository<Service> callback) {
        new GetServicesAsyncTask(mServiceDao, user, callback).execute();
    }

    public void getOwnServicesAsyncTask(String user, CallbackServiceRepository<OwnService> callback) {
        new GetOwnServicesAsyncTask(miTordevelDatabase.getOwnServiceDao(), user, callback).execute();
    }

    /**
     * Returns only rows that the DAO reports as verified and of type MOBILE, reduced to external
     * id, alias and phone number.
     */
    public void getLocalBenefitMobileService(String user, CallbackServiceRepository<SimpleMobileService> callback) {
        new GetMobileServicesAsyncTask(mServiceDao, user, callback).execute();
    }

    /**
     * Not the same as the three-argument updateLocalService below: this overload only decides
     * whether the cached list is stale and touches no rows.
     */
    private boolean updateLocalService(final Context context) {
        Date lastServiceUpdate = SessionHandler.Companion.getInstance(context).getLastServiceUpdate();
        return DynConfig.Companion.getInstance().exceedsConfigInterval(lastServiceUpdate);
    }

    /**
     * Changes the alias remotely first. Only when UsersManager reports success is the local row
     * updated; on failure the caller gets code ERROR with UsersManager's own message, and the
     * cache is unchanged.
     */
    public void updateServiceAlias(final Context context, final String alias, final String externalServiceId, final CallbackUpdateService<Service> callback) {
        mUsersManager.updateAliasAssociation(context, UPDATE_ALIAS_REQUEST_USER, alias, externalServiceId, (success, errorMsg) -> {
            if (success) {
                final String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
                // DummyService only carries the external id and the new alias to
                // UpdateAliasServiceAsyncTask.
                updateLocalService(user, new DummyService(externalServiceId, alias), callback);
            } else {
                callback.onUpdateError(new Error(ERROR, errorMsg));
            }
        });
    }

    /**
     * Deletes remotely first, and the local row is removed only on a true response. A false
     * response and onErrorResponse both produce the same localized delete-error message.
     */
    public void deleteServiceAssociation(final Context context, final String externalServiceId, final CallbackUpdateService<Service> callback) {
        mUsersManager.deleteAssociation(context, DELETE_REQUEST_USER, externalServiceId, new IReponseDeleteProduct() {
            @Override
            public void onResponse(boolean success) {
                if (success) {
                    final String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
                    deleteLocalService(user, externalServiceId, callback);
                } else {
                    callback.onUpdateError(new Error(ERROR, context.getString(R.string.text_error_delete_service)));
                }
            }

            @Override
            public void onErrorResponse() {
                callback.onUpdateError(new Error(ERROR, context.getString(R.string.text_error_delete_service)));
            }
        });
    }

    /**
     * A non-null, non-empty token from checkTokenValidity is returned at once. Otherwise
     * requestNewToken runs through authActivity. Both kinds of token come back inside an Error
     * with code SUCCESS and the token as its message, and a token error is passed through
     * unchanged.
     */
    public void validateToken(Context context, IAuthActivity authActivity, CallbackValidateToken callbackValidateToken) {
        String token = SessionHandler.Companion.getInstance(context).checkTokenValidity();
        if (token != null && !token.isEmpty())
            callbackValidateToken.onValidate(new Error(SUCCESS, token));
        else
            SessionHandler.Companion.getInstance(context).requestNewToken(authActivity, new ValidateTokenListener() {
                @Override
                public void onTokenRetrieved(String accessToken) {
                    callbackValidateToken.onValidate(new Error(SUCCESS, accessToken));
                }

                @Override
                public void onTokenError(Error error) {
                    callbackValidateToken.onValidate(error);
                }
            });

    }


    //Database
    private void deleteLocalService(String user, String externalId, CallbackUpdateService<Service> callback) {
        // Runs the lookup and delete off the main thread; the callback's onUpdate receives the
        // deleted row, or null if none matched.
        new DeleteServiceAsyncTask(user, mServiceDao, callback).execute(externalId);
    }

    /**
     * Fire-and-forget: the task has no onPostExecute and takes no callback, so callers get no
     * signal when the rows for the current user are cleared.
     */
    public void deleteAllService(Context context) {
        String user = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
        new DeleteAllServicesAsyncTask(mServiceDao).execute(user);
    }

    /**
     * Passes the id and alias pair to the background task that finds and rewrites the row.
     */
    private void updateLocalService(String user, DummyService service, CallbackUpdateService<Service> callbackUpdateService) {
        new UpdateAliasServiceAsyncTask(user, mServiceDao, callbackUpdateService).execute(service);
    }

    /**
     * Reports whether a row with this external id exists for this user, without loading it for the
     * caller.
     */
    public void checkExistService(String user, String externalId, CallbackCheckExist callbackCheckExist) {
        new CheckExistsServiceAsyncTask(user, mServiceDao, callbackCheckExist).execute(externalId);
    }

    /**
     * Success means only that UsersManager delivered a non-null HeaderResponse; its contents are
     * not inspected, and a transport error maps to false.
     */
    public void associateMobileService(Context context, String phoneNumber, String alias, CallbackAssociateMobileService callback) {
        mUsersManager.associateMobileServiceRequest(context, phoneNumber, alias, new UsersManager.IMobileAssociation() {
            @Override
            public void onResponse(HeaderResponse headerResponse) {
                callback.onAdd(ObjectsUtils.nonNull(headerResponse));
            }

            @Override
            public void onErrorResponse() {
                callback.onAdd(false);
            }
        });
    }

    /**
     * Maps UsersManager's three outcomes onto two callback methods: onAssociateRetry becomes
     * onErrorAdd(true, message), so the UI may offer a retry, and a hard error becomes
     * onErrorAdd(false, ...).
     */
    public void associateOwnServices(Context context, final List<OwnService> ownServices, IAuthActivity authActivity, CallbackAssociateFixService callback) {
        mUsersManager.associateOwnServices(context, TAG, ownServices, authActivity, new UsersManager.IAssociateServiceRequest() {
            @Override
            public void onAssociateRequest() {
                callback.onSuccessAdd();
            }

            @Override
            public void onAssociateRetry(String message) {
                callback.onErrorAdd(true, message);
            }

            @Override
            public void onAssociateRequestError(String errorMsg) {
                callback.onErrorAdd(false, errorMsg);
            }
        });
    }

    /**
     * UsersManager.confirmAssociation takes the SMS code before the phone number. A non-null
     * response yields its confirmation code, a null response yields a localized
     * internal-server-error text, and in both cases success and the message travel together
     * through onConfirm.
     */
    public void confirmAssociateMobileService(Context context, String phoneNumber, String smsCode, CallbackConfirmationAssociateService callback) {
        mUsersManager.confirmAssociation(context, smsCode, phoneNumber, new UsersManager.IConfirmAssociationMobile() {
            @Override
            public void onResponse(ConfirmationResponse confirmationResponse) {
                if (ObjectsUtils.nonNull(confirmationResponse)) {
                    callback.onConfirm(true, confirmationResponse.getConfirmationCode());
                } else {
                    callback.onConfirm(false, context.getString(R.string.error_add_service_internal_server_error));
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                // Logs the message before forwarding it unchanged as the failure text.
                Log.e(TAG, "Error al confirma la asociacion :" + msg);
                callback.onConfirm(false, msg);
            }
        });
    }

    /**
     * Passes the fixed-line association fields straight to associateLandLineProduct and reuses the
     * same outcome mapping as associateOwnServices.
     */
    public void associateFixService(Context context, final String alias, final String productLine, final String serviceNumber,
                                    final String accountNumber, final String docType, final String documentNumber,
                                    final String countryCode, final IAuthActivity authActivity, CallbackAssociateFixService callback) {

        mUsersManager.associateLandLineProduct(context, TAG, alias, productLine, serviceNumber,
                accountNumber, docType, documentNumber, countryCode, authActivity, new UsersManager.IAssociateServiceRequest() {
                    @Override
                    public void onAssociateRequest() {
                        callback.onSuccessAdd();
                    }

                    @Override
                    public void onAssociateRetry(String message) {
                        callback.onErrorAdd(true, message);
                    }

                    @Override
                    public void onAssociateRequestError(String errorMsg) {
                        callback.onErrorAdd(false, errorMsg);
                    }
                });
    }

    /**
     * Makes up to two order lookups. Premium plan ids are checked first and give TO_PREMIUM; only
     * if none is found are standard ids checked, giving TO_STANDARD. Every failure, including a
     * token error, becomes NONE through onSuccess, so this method never reports an error.
     */
    public void queryPlanStatus(final Service service, final GenericCallback<DisneyPlanChangeInProcessType> callback) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(String authToken) {
                // The cutoff is midnight, local time, three days back. For example, a call at
                // 15:20 on the 10th gives 00:00:00.000 on the 7th, and Calendar.add rolls back
                // across month boundaries.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_MONTH, -3);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                // A premium match ends the lookup here, so a service that also has a pending
                // standard change is still reported as TO_PREMIUM.
                orderManager.getPlanStatus(authToken, service.getServiceChars(), service.getOrderSpec(),
                        DynConfig.Companion.getInstance().disneyPremiumPlanIds().toArray(new String[0]),
                        cal.getTime(), new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean found) {
                                if (found) {
                                    callback.onSuccess(DisneyPlanChangeInProcessType.TO_PREMIUM);
                                } else {
                                    // Reuses the same cal, which has not been changed since it was
                                    // set, so both lookups use the same cutoff.
                                    orderManager.getPlanStatus(authToken, service.getServiceChars(), service.getOrderSpec(),
                                            DynConfig.Companion.getInstance().disneyStandardPlanIds().toArray(new String[0]),
                                            cal.getTime(), new ResultCallback<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean found) {
                                                    if (found)
                                                        callback.onSuccess(DisneyPlanChangeInProcessType.TO_STANDARD);
                                                    else {
                                                        callback.onSuccess(DisneyPlanChangeInProcessType.NONE);
                                                    }
                                                }

                                                @Override
                                                public void onError(String message) {
                                                    // A failure of the second lookup is treated the same
                                                    // as finding nothing.
                                                    callback.onSuccess(DisneyPlanChangeInProcessType.NONE);
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // A failed premium lookup gives NONE directly, without trying the
                                // standard ids.
                                callback.onSuccess(DisneyPlanChangeInProcessType.NONE);
                            }
                        });
            }

            @Override
            public void onTokenError(Error error) {
                // Without a token neither lookup runs.
                callback.onSuccess(DisneyPlanChangeInProcessType.NONE);
            }
        });
    }

    //Async task DB
    private static class UpdateAliasServiceAsyncTask extends AsyncTask<DummyService, Void, Service> {

        private final String user;
        private final ServiceDao dao;
        private final CallbackUpdateService<Service> callbackUpdateService;

        UpdateAliasServiceAsyncTask(String user, ServiceDao dao, CallbackUpdateService<Service> callbackUpdateService) {
            this.user = user;
            this.dao = dao;
            this.callbackUpdateService = callbackUpdateService;
        }

        /**
         * Only params[0] is used, so each execution updates one alias.
         */
        @Override
        protected Service doInBackground(DummyService... params) {
            DummyService updateService = params[0];
            // The lookup is scoped by user as well as external id, so a row with the same external
            // id owned by another user is not touched.
            Service service = dao.findServiceByExternalId(updateService.getExternalServiceId(), user);
            if (ObjectsUtils.nonNull(service)) {
                service.setAlias(updateService.getAlias());
                dao.updateService(service);
            } else {
                // No cached row: nothing is stored, and the caller still gets the new alias.
                service = new Service();
                service.setAlias(updateService.getAlias());
            }
            return service;
        }

        @Override
        protected void onPostExecute(Service service) {
            super.onPostExecute(service);
            callbackUpdateService.onUpdate(service);
        }
    }

    /**
     * Writes the fetched services and then chains a read, so the caller receives the rows as
     * stored and typed, not the objects that were passed in.
     */
    private static class InsertServiceAsyncTask extends AsyncTask<Service, Void, Void> {

        private final ServiceDao mDao;
        private final String mUser;
        private final CallbackServiceRepository<Service> mCallback;

        InsertServiceAsyncTask(ServiceDao dao, String user, CallbackServiceRepository<Service> callback) {
            mDao = dao;
            mUser = user;
            mCallback = callback;
        }

        @Override
        protected Void doInBackground(final Service... myServices) {
            // The whole batch goes to the DAO in one call, together with the owner key.
            mDao.updateService(mUser, Arrays.asList(myServices));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Starting the read from onPostExecute guarantees it begins only after the write has
            // finished; this task's callback is handed on to the read task.
            new GetServicesAsyncTask(mDao, mUser, mCallback).execute();
        }
    }

    /**
     * Does for own services what InsertServiceAsyncTask does for services: it writes, then
     * re-reads with GetOwnServicesAsyncTask.
     */
    private static class InsertOwnServiceAsyncTask extends AsyncTask<OwnService, Void, Void> {

        private final OwnServiceDao mDao;
        private final String mUser;
        private final CallbackServiceRepository<OwnService> mCallback;

        InsertOwnServiceAsyncTask(OwnServiceDao dao, String user, CallbackServiceRepository<OwnService> callback) {
            mDao = dao;
            mUser = user;
            mCallback = callback;
        }

        @Override
        protected Void doInBackground(final OwnService... myOwnServices) {
            // The own-service rows for the user are handed to upsert as one list.
            mDao.upsert(mUser, Arrays.asList(myOwnServices));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            new GetOwnServicesAsyncTask(mDao, mUser, mCallback).execute();
        }
    }

    /**
     * Loads every stored service for the user and upgrades each one to its typed subclass.
     */
    private static class GetServicesAsyncTask extends AsyncTask<Service, Void, List<Service>> {

        private final ServiceDao mDao;
        private final String mUser;
        private final CallbackServiceRepository<Service> mCallback;

        GetServicesAsyncTask(ServiceDao mDao, String mUser, CallbackServiceRepository<Service> callback) {
            this.mDao = mDao;
            this.mUser = mUser;
            this.mCallback = callback;
        }

        @Override
        protected List<Service> doInBackground(final Service... myServices) {
            // The order of the checks decides the type: a row that is both mobile and internet
            // becomes MobileService, and a row matching none of the three stays a plain Service.
            return map(mDao.getServices(mUser), service -> {

                if (service.isMobile()) {
                    return new MobileService(service);
                } else if (service.isInternet()) {
                    return new InternetService(service);
                } else if (service.isLandLine()) {
                    return new LandLineService(service);
                } else {
                    return service;
                }
            });
        }

        @Override
        protected void onPostExecute(List<Service> services) {
            super.onPostExecute(services);
            mCallback.onSuccess(Result.of(SUCCESS, services));
        }
    }

    /**
     * Reads the stored own services for a user with no conversion.
     */
    private static class GetOwnServicesAsyncTask extends AsyncTask<Void, Void, List<OwnService>> {

        private final OwnServiceDao mDao;
        private final String mUser;
        private final CallbackServiceRepository<OwnService> mCallback;

        GetOwnServicesAsyncTask(OwnServiceDao mDao, String mUser, CallbackServiceRepository<OwnService> callback) {
            this.mDao = mDao;
            this.mUser = mUser;
            this.mCallback = callback;
        }

        @Override
        protected List<OwnService> doInBackground(final Void... params) {
            return mDao.getAllOwnService(mUser);
        }

        @Override
        protected void onPostExecute(List<OwnService> ownServices) {
            // When the callback is null the loaded list is dropped silently; this is the only task
            // here that checks for that.
            if (mCallback != null) {
                mCallback.onSuccess(Result.of(SUCCESS, ownServices));
            }
        }
    }

    /**
     * Builds the compact mobile list used by getLocalBenefitMobileService.
     */
    private static class GetMobileServicesAsyncTask extends AsyncTask<Service, Void, List<SimpleMobileService>> {

        private final ServiceDao mDao;
        private final String mUser;
        private final CallbackServiceRepository<SimpleMobileService> mCallback;

        GetMobileServicesAsyncTask(ServiceDao mDao, String mUser, CallbackServiceRepository<SimpleMobileService> callback) {
            this.mDao = mDao;
            this.mUser = mUser;
            this.mCallback = callback;
        }

        @Override
        protected List<SimpleMobileService> doInBackground(final Service... myServices) {
            // Each row is wrapped in MobileService only to read its phone number; the result keeps
            // just the external id, the alias and that number.
            return map(mDao.getVerifiedServicesByType(mUser, "MOBILE"), service -> {
                MobileService mobileService = new MobileService(service);
                return new SimpleMobileService(mobileService.getServiceExternalId(), mobileService.getAlias(), mobileService.getPhoneNumber());
            });
        }

        @Override
        protected void onPostExecute(List<SimpleMobileService> services) {
            super.onPostExecute(services);
            mCallback.onSuccess(Result.of(SUCCESS, services));
        }
    }

    /**
     * Deletes the user's row with the given external id, if there is one, and reports it back.
     */
    private static class DeleteServiceAsyncTask extends AsyncTask<String, Void, Service> {

        private final String user;
        private final ServiceDao dao;
        private final CallbackUpdateService<Service> callbackUpdateService;

        DeleteServiceAsyncTask(String user, ServiceDao dao, CallbackUpdateService<Service> callbackUpdateService) {
            this.user = user;
            this.dao = dao;
            this.callbackUpdateService = callbackUpdateService;
        }

        @Override
        protected Service doInBackground(String... params) {
            String externalId = params[0];
            Service service = dao.findServiceByExternalId(externalId, user);
            if (ObjectsUtils.nonNull(service)) {
                dao.deleteService(service);
            }

            // Returns null when no row matched, so onUpdate may receive null even though the
            // remote delete succeeded.
            return service;
        }

        @Override
        protected void onPostExecute(Service service) {
            super.onPostExecute(service);
            callbackUpdateService.onUpdate(service);
        }
    }

    /**
     * Clears all stored services for the user passed as params[0]; it has no callback.
     */
    private static class DeleteAllServicesAsyncTask extends AsyncTask<String, Void, Void> {

        private final ServiceDao dao;

        DeleteAllServicesAsyncTask(ServiceDao dao) {
            this.dao = dao;
        }

        @Override
        protected Void doInBackground(String... params) {
            String user = params[0];
            dao.cleanService(user);
            return null;
        }
    }

    /**
     * Answers whether a row with the external id exists for the user.
     */
    private static class CheckExistsServiceAsyncTask extends AsyncTask<String, Void, Boolean> {

        private final String user;
        private final ServiceDao dao;
        private final CallbackCheckExist callbackUpdateService;

        CheckExistsServiceAsyncTask(String user, ServiceDao dao, CallbackCheckExist callbackUpdateService) {
            this.user = user;
            this.dao = dao;
            this.callbackUpdateService = callbackUpdateService;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            String externalId = params[0];
            Service service = dao.findServiceByExternalId(externalId, user);

            // ObjectsUtils.nonNull turns the lookup result into the boolean existence flag.
            return ObjectsUtils.nonNull(service);
        }

        @Override
        protected void onPostExecute(Boolean exists) {
            super.onPostExecute(exists);
            callbackUpdateService.onExists(exists);
        }
    }

    //callbacks

    public interface CallbackConfirmationAssociateService {
        /**
         * On success the message is the confirmation code; on failure it is an error text, either
         * localized or from UsersManager.
         */
        void onConfirm(boolean success, String message);
    }

    /**
     * Receives CheckExistsServiceAsyncTask's result on the main thread.
     */
    public interface CallbackCheckExist {
        void onExists(boolean isExist);
    }

    public interface CallbackAssociateMobileService {
        /**
         * The success flag is true only when a non-null HeaderResponse arrived.
         */
        void onAdd(boolean success);
    }

    public interface CallbackAssociateFixService {
        void onSuccessAdd();

        /**
         * retry is true only for the onAssociateRetry path of the association requests.
         */
        void onErrorAdd(boolean retry, String message);
    }
}
