/*
 * Fetches, converts, associates, renames and deletes a user's telecom products through a remote
 * users API, and looks up the logged-in user's migration data. It is a single shared instance:
 * most public entry points first ask SessionHandler for an auth token, then build a JSON body with
 * Gson, queue a Volley request through the shared NetworkHelper under a tag, and translate the
 * HTTP outcome into calls on a listener the caller supplies. Status codes are mapped to localized
 * error strings, and many failures are also sent to FirebaseUtils with the URL, status and body.
 * Product lists returned by the API can be turned into Service or OwnService entities on a new
 * background thread. User lookup uses a separate service API whose asynchronous result is bridged
 * through a CompletableFuture.
 */
package uy.com.tordevel.miantel.repository.api.manager.apiusers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;
import oauth.ui.IAuthActivity;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import uy.com.tordevel.core.reports.ApiErrorException;
import uy.com.tordevel.core.reports.ReportKeyBuilder;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.CallbackService;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.IReponseDeleteProduct;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.IResponseUpdateProduct;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.apiusers.ConfirmationBody;
import uy.com.tordevel.miantel.repository.api.model.apiusers.ConfirmationResponse;
import uy.com.tordevel.miantel.repository.api.model.apiusers.HeaderResponse;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.DateDeserializer;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.MetaRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.callback.GenericCallback;
import uy.com.tordevel.miantel.repository.callback.SimpleCallback;
import uy.com.tordevel.miantel.repository.database.entity.ErrorService;
import uy.com.tordevel.miantel.repository.database.entity.InternetService;
import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.OwnService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.vo.UserMigrationVO;
import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.ui.vo.error.Error;
import uy.com.tordevel.miantel.utils.DispatchGroup;
import uy.com.tordevel.miantel.utils.FirebaseUtils;
import uy.com.tordevel.miantel.utils.MAContinuation;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ProductUtil;
import uy.com.tordevel.miantel.utils.StringUtils;

public class UsersManager {

    /**
     * Used only to log the products URL before a mobile association request.
     */
    private static final String TAG = UsersManager.class.getSimpleName();
    /**
     * Fixed Volley tag for PIN confirmation requests; pass the same string to cancelRequest to
     * drop them.
     */
    private static final String REQUEST_CONFIRM_ASSOCIATION = "confirm_association_request";
    /**
     * Fixed Volley tag for mobile association requests, used instead of any caller-supplied tag.
     */
    private static final String REQUEST_ASSOCIATION = "association_request";
    private static final String INFO = "info";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static UsersManager sInstance;
    /**
     * Every request in this class is queued through this helper, so tag-based cancellation in
     * cancelRequest covers all of them.
     */
    private final NetworkHelper mNetworkHelper;

    /**
     * The method is synchronized, so two threads making the first call at the same time still
     * share one instance.
     */
    public static synchronized UsersManager getInstance() {

        if (sInstance == null) {
            sInstance = new UsersManager();
        }

        return sInstance;
    }

    private UsersManager() {
        mNetworkHelper = NetworkHelper.getInstance();
    }


    /**
     * Drops every pending request that was queued under the given tag, such as the tag passed to
     * getServiceFromRemote or updateAliasAssociation.
     */
    public void cancelRequest(Context context, String tag) {
        mNetworkHelper.cancelRequests(context, tag);
    }

    /**
     * A null response calls neither callback method. A null or empty product list is reported as a
     * successful empty list. Otherwise the list goes to onServicesReceived. If the listener throws
     * NumberFormatException, NullPointerException or JsonParseException while it handles the list,
     * the exception is reported and turned into defaultError.
     */
    private void handleApiResponse(ResponseGetProducts response, CallbackService<Product> callback, Error defaultError) {
        if (ObjectsUtils.nonNull(response)) {
            List<Product> elements = response.getProducts();
            if (elements != null && !elements.isEmpty()) {
                try {
                    // The try block wraps the listener's own processing, so a parse failure inside
                    // the consumer reaches it again through onErrorServiceReceived.
                    callback.onServicesReceived(elements);
                } catch (NumberFormatException | NullPointerException | JsonParseException e) {
                    FirebaseUtils.INSTANCE.reportException(e);
                    callback.onErrorServiceReceived(defaultError);
                }

            } else {
                // A fresh empty list is passed instead of null, so listeners can always iterate
                // over the result.
                callback.onServicesReceived(new ArrayList<>());
            }
        }
    }

    /**
     * Sends the request built by ApiRequest.doApiRequest and routes its outcome. The isRetry flag
     * allows one token refresh: after a 401 with isRetry true, a new token is requested and this
     * method calls itself with isRetry false. A second 401 therefore ends in defaultError rather
     * than looping.
     */
    private void performApiRequest(Context context, String token, String url, CallbackService<Product> callback, String tag, boolean isRetry, IAuthActivity activity) {
        Map<String, String> headers = ApiRequest.getCommonApiAuthHeaders();
        // Built once so that listener parse failures and non-auth HTTP errors share the same
        // user-facing message.
        final Error defaultError = new Error(Code.DEFAULT, getServiceDefaultMessageError(context));

        Response.Listener<ResponseGetProducts> responseGetProductsListener = response -> handleApiResponse(response, callback, defaultError);
        Response.ErrorListener errorListener = error -> {
            // Every failure is reported, including a 401 that goes on to trigger the retry.
            reportFirebaseErrorAssociateService(url, error, "ProductQuery");
            if (NetworkHelper.isUnAuthorizedError(error) && isRetry) {
                SessionHandler.Companion.getInstance(context).requestNewToken(activity, new ValidateTokenListener() {
                    @Override
                    public void onTokenRetrieved(String newToken) {
                        // Passing false here caps the chain at two attempts. For example, 401 then
                        // 401 gives defaultError, and 401 then 200 gives the product list.
                        performApiRequest(context, newToken, url, callback, tag, false, activity);
                    }

                    @Override
                    public void onTokenError(Error error) {
                        // A failed token refresh forwards SessionHandler's own Error instead of
                        // the default message.
                        callback.onErrorServiceReceived(error);
                    }
                });
            } else {
                callback.onErrorServiceReceived(defaultError);
            }
        };

        // The anonymous TypeToken subclass captures the generic response type, so Gson can
        // deserialize into ResponseGetProducts.
        GsonRequest<ResponseGetProducts> request = ApiRequest.doApiRequest(
                headers,
                url,
                new TypeToken<ResponseGetProducts>() {
                }.getType(),
                token,
                responseGetProductsListener,
                errorListener);
        mNetworkHelper.addToRequestQueue(context, request, tag);
    }

    /**
     * Invoca API para obtener servicios
     *
     * @param context
     * @param token
     * @param tag
     * @param isRetry
     * @param activity
     * @param serviceListener
     */
    public void getServiceFromRemote(Context context, String token, String tag, boolean isRetry, IAuthActivity activity, CallbackService<Product> serviceListener) {
        // Shares the whole request, retry and error path with getOwnServiceFromRemote; only the
        // URL differs.
        performApiRequest(context, token, UrlBuilder.getProductsURL(), serviceListener, tag, isRetry, activity);
    }


    /**
     * Invoca API para obtener todos los servicios propios del usuario que esten
     * asociados a un producto.
     *
     * @param context
     * @param token
     * @param tag
     * @param isRetry
     * @param activity
     * @param serviceListener
     */
    public void getOwnServiceFromRemote(Context context, String token, String tag, boolean isRetry, IAuthActivity activity, CallbackService<Product> serviceListener) {
        // Uses the URL for the user's own services that are tied to a product; results arrive
        // through the same CallbackService path as getServiceFromRemote.
        performApiRequest(context, token, UrlBuilder.getOwnServicesAssociatedURL(), serviceListener, tag, isRetry, activity);
    }

    /**
     * User-facing text for product retrieval failures, also reused for PIN confirmation failures
     * that happen before any request.
     */
    private String getServiceDefaultMessageError(Context context) {
        return context.getResources().getString(R.string.error_retrieving_users_products);
    }

    /**
     * Parsea la respuesta del API a Servicios.
     *
     * El parseo se realiza en un hilo independiente.
     *
     * @param email    Usuario o email.
     * @param products Lista de productos del usuario.
     */
    public void convertProductsToServices(final String email, final List<Product> products, final CallbackService<Service> callback) {
        // Conversion runs on a new raw thread, so the callback is also invoked on that background
        // thread. UI code must switch threads before it touches views.
        Runnable runnable = () -> parseProductsToServices(email, products, callback);

        new Thread(runnable).start();
    }

    /**
     * Parsea la respuesta del API a Servicios propios del usuario ej: equipos de wifi.
     * <p>
     * El parseo se realiza en un hilo independiente.
     *
     * @param email                      Usuario o email.
     * @param ownServiceFromApiResponses Todos los servicios propios del usuario que tienen un producto asociado.
     */
    public void convertOwnProductsToServices(final String email, final List<Product> ownServiceFromApiResponses, final CallbackService<OwnService> callback) {
        // Same threading as convertProductsToServices: each call starts its own thread, and the
        // callback runs on it.
        Runnable runnable = () -> parseOwnProductsToServices(email, ownServiceFromApiResponses, callback);

        new Thread(runnable).start();
    }

    /**
     * Checks are tried in a fixed order: internet or mobile internet, then mobile, landline and
     * faulty. A product matching both isMobile and isMobileInternet therefore becomes an
     * InternetService. Each unmatched product triggers its own onErrorServiceReceived, but the
     * loop goes on. For example, three products with one unmatched give one error call and then a
     * list of two services.
     */
    private void parseProductsToServices(final String email, final List<Product> products, CallbackService<Service> callback) {
        List<Service> services = new ArrayList<>();
        for (Product product : products) {
            if (product.isInternet() || product.isMobileInternet()) {
                Service internet = new InternetService
                        .Builder(product)
                        .setUserName(email)
                        .build();
                services.add(internet);
            } else if (product.isMobile()) {
                Service mobileService = new MobileService
                        .Builder(product)
                        .setUserName(email)
                        .build();
                services.add(mobileService);
            } else if (product.isLandline()) {
                Service landline = new LandLineService
                        .Builder(product)
                        .setUserName(email)
                        .build();
                services.add(landline);
            } else if (product.isFaultyProduct()) {
                Service errorService = new ErrorService
                        .Builder(product)
                        .setUserName(email)
                        .build();
                services.add(errorService);
            } else {
                // The loop is not stopped here, so a listener may receive error calls followed by
                // the success call for the same batch.
                callback.onErrorServiceReceived(new Error(Code.INVALID_SERVICE_PARAMETER, ""));
            }
        }
        // Always reached once the loop ends, even for an empty input, which yields an empty list.
        callback.onServicesReceived(services);
    }

    /**
     * Every product is built into an OwnService; any whose type comes out null is silently dropped
     * rather than reported.
     */
    private void parseOwnProductsToServices(final String email, List<Product> ownServiceFromApiResponses, CallbackService<OwnService> callback) {
        List<OwnService> ownServices = new ArrayList<>();
        for (Product product : ownServiceFromApiResponses) {
            OwnService ownService = new OwnService.Builder(product)
                    .setUserName(email)
                    .build();
            if (ownService.getType() != null) {
                ownServices.add(ownService);
            }
        }
        callback.onServicesReceived(ownServices);
    }

    /**
     * Public entry point for landline association that fixes the accreditation level to the
     * reserved-data value, so callers cannot choose it.
     */
    public void associateLandLineProduct(final Context context, final String tag, final String customerAlias, final String prefix, final String serviceNumber,
                                         final String accountId, final String customerType, final String customerIdNumber,
                                         final String customerIdCountry, final IAuthActivity activityListener, final IAssociateServiceRequest callback) {

        associateLandLineProductRequest(
                context, tag,
                customerAlias,
                prefix,
                serviceNumber,
                accountId,
                customerType,
                customerIdNumber,
                customerIdCountry,
                "wbu:acclev:reserved-data",
                callback,
                activityListener);
    }

    /**
     * Gets a token first, and only then builds and sends the product. A token failure becomes
     * onAssociateRetry with the unauthorized message, so the UI can offer to try again.
     */
    private void associateLandLineProductRequest(final Context context, final String tag, final String customerAlias, final String prefix,
                                                 final String serviceNumber, final String accountId, final String customerType,
                                                 final String customerIdNumber, final String customerIdCountry, final String accreditationLevel, final IAssociateServiceRequest callback, final IAuthActivity activityListener) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {

                doAssociateProduct(context, tag,
                        customerAlias,
                        prefix,
                        serviceNumber,
                        accountId,
                        customerType,
                        customerIdNumber,
                        customerIdCountry,
                        accreditationLevel,
                        callback,
                        token,
                        activityListener);
            }

            @Override
            public void onTokenError(Error error) {
                callback.onAssociateRetry(context.getResources().getString(R.string.error_add_service_unauthorized));
            }
        };

        // The outcome arrives only through authListener; nothing is sent to the API until
        // onTokenRetrieved runs.
        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }

    /**
     * Invoca API para asociar un Servicio propio del usuario.
     *
     * @param context
     * @param tag
     * @param ownProducts      La lista de servivicios que posee el cliente y se quieren asociar a la cuenta.
     * @param activityListener
     * @param apiListener
     */
    public void associateOwnServices(final Context context, final String tag, final List<OwnService> ownProducts, final IAuthActivity activityListener, final IAssociateServiceRequest apiListener) {
        // Thin public wrapper that only reorders the listener arguments for
        // associateOwnServicesRequest.
        associateOwnServicesRequest(context, tag, ownProducts, apiListener, activityListener);
    }

    /**
     * Token handling is the same as for landline association: success sends the batch of own
     * services, and failure asks the caller to retry.
     */
    private void associateOwnServicesRequest(final Context context, final String tag, final List<OwnService> ownServices, final IAssociateServiceRequest apiListener, final IAuthActivity activityListener) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {

                doAssociateOwnServices(context, tag
                        , ownServices
                        , token
                        , apiListener
                        , activityListener);
            }

            @Override
            public void onTokenError(Error error) {
                apiListener.onAssociateRetry(context.getResources().getString(R.string.error_add_service_unauthorized));
            }
        };

        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }

    /**
     * Crea un request para asociar servicios móviles
     *
     * @param context   contexto aplicación
     * @param number    número de teléfono no formateado
     * @param alias     nombre de cuenta cliente
     * @param apiHeader listener que recibe el resultado de la asociación
     */
    public void associateMobileServiceRequest(final Context context, String number, String alias, final IMobileAssociation apiHeader) {
        // Builds the product id from the fixed "mobile" line and the number normalized by
        // StringUtils. The kind is fixed to the mobile service prefix and the accreditation level
        // to automatic.
        String uid = "mobile";
        String kind = "acm:srv";
        String productId = ProductUtil.buildProductId(uid, StringUtils.getMobileServiceNumber(number));
        String accreditLevel = "wbu:acclev:automatic";

        // Resolves to the private seven-argument overload on the same singleton.
        getInstance().associateMobileServiceRequest(context,
                alias,
                kind,
                uid,
                productId,
                accreditLevel,
                apiHeader);
    }

    /**
     * The productLine parameter receives the "mobile" uid from the public overload, and the
     * product is built only after a token is available.
     */
    private void associateMobileServiceRequest(final Context context, final String alias, final String kind, final String productLine,
                                               final String productID, final String accreditationLevel, final IMobileAssociation uiListener) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {
                // The constructor argument order is id, kind, alias, product line, accreditation
                // level; swapping any two would send the wrong fields.
                Product element = new Product(productID, kind, alias, productLine, accreditationLevel);
                // Sent under the fixed association tag, so a tag given by the caller cannot cancel
                // it.
                doAssociateMobileService(context, REQUEST_ASSOCIATION, element, uiListener, token);
            }

            @Override
            public void onTokenError(Error error) {
                // A token failure is reported with no message, because IMobileAssociation's error
                // callback takes no detail.
                uiListener.onErrorResponse();
            }
        };

        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }

    /**
     * Sends one association POST per non-null OwnService and collects the results with a
     * DispatchGroup and a shared ErrorFlag. An empty list sends nothing and registers no notify
     * action, so apiListener is never called.
     */
    private void doAssociateOwnServices(final Context context, String tag, List<OwnService> services, final String token, final IAssociateServiceRequest apiListener, final IAuthActivity activityListener) {

        DispatchGroup dispatchGroup = new DispatchGroup();

        // The flag lives in a holder object because the anonymous listeners can only capture
        // effectively final references. Once any request fails, the flag stays true for the rest
        // of the batch.
        ErrorFlag errorFlag = new ErrorFlag();
        for (OwnService service : services) {
            // Each enter is paired with exactly one leave, in whichever of onSuccess or onError
            // the request ends.
            dispatchGroup.enter();
            if (service != null) {
                doAssociateOwnServiceApiRequest(context,
                        tag,
                        service.asJsonBody(),
                        token,
                        new BaseRequestListener() {
                            @Override
                            public void onSuccess() {
                                // The notify action registered here depends on the flag at this
                                // moment. For example, with two services where the first fails and
                                // the second succeeds, both completions register the error action.
                                dispatchGroup.leave();
                                if (errorFlag.isError()) {
                                    dispatchGroup.notify(() -> apiListener.onAssociateRequestError(""));
                                } else {
                                    dispatchGroup.notify(apiListener::onAssociateRequest);
                                }
                            }

                            @Override
                            public void onError(String message) {
                                dispatchGroup.leave();
                                // Set before notify, so any completion that runs later in the
                                // batch sees the failure and reports an error instead of success.
                                errorFlag.setError(true);
                                // The batch error carries an empty message; the per-request
                                // message passed to onError is discarded.
                                dispatchGroup.notify(() -> apiListener.onAssociateRequestError(""));
                            }
                        },
                        activityListener);
            }

        }

    }

    /**
     * Plain mutable boolean holder shared by every listener of one own-services batch; it is not
     * synchronized.
     */
    private static class ErrorFlag {

        private boolean error;

        public boolean isError() {
            return error;
        }

        public void setError(boolean error) {
            this.error = error;
        }
    }

    /**
     * Builds Firebase report keys from the domain label and URL. When the error carries an HTTP
     * response, the status code and body are added, with the body decoded as UTF-8. A generic
     * ApiErrorException is reported, and the specifics travel in the parameters.
     */
    private void reportFirebaseErrorAssociateService(final String url, VolleyError error, String domain) {
        ReportKeyBuilder errorBuilder = new ReportKeyBuilder()
                .setDomain(domain)
                .setUrl(url);

        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            errorBuilder.setResponseCode(Integer.toString(networkResponse.statusCode));
            errorBuilder.setResponseBody(new String(networkResponse.data, StandardCharsets.UTF_8));
        }
        Map<String, String> errorParams = errorBuilder.build();

        FirebaseUtils.INSTANCE.reportException(new ApiErrorException("Error al invocar API"), errorParams);
    }

    /**
     * Core association call: POSTs the body to the products URL and reduces the outcome to
     * onSuccess or onError(message). A 401 refreshes the token for later calls, but this request
     * is not resent: the listener gets the unauthorized message either way. A 400 or 500 maps to
     * that same unauthorized message. Other statuses, a missing response and a malformed body map
     * to the internal-server-error message.
     */
    private void doAssociateApiRequest(final Context context, final String tag, final String body, final String token, final BaseRequestListener requestListener, final IAuthActivity activityListener) {

        String url = UrlBuilder.getProductsURL();
        // Stays null when the body is not valid JSON; the check before queuing relies on that.
        MetaRequest request = null;
        try {
            request = ApiRequest.doApiMetaRequest(
                    Request.Method.POST,
                    url,
                    new JSONObject(body),
                    token,
                    (Response.Listener<JSONObject>) response -> {
                        // A success callback with a null JSON object is still treated as a
                        // failure.
                        if (response != null) {
                            requestListener.onSuccess();
                        } else {
                            requestListener.onError(context.getResources().getString(R.string.error_add_service_internal_server_error));
                        }
                    },
                    error -> {
                        reportFirebaseErrorAssociateService(url, error, "ProductAdd");
                        // Errors without a network response, such as timeouts or lost
                        // connectivity, go to the generic internal-error message.
                        if (ObjectsUtils.nonNull(error) && ObjectsUtils.nonNull(error.networkResponse)) {
                            int statusCode = error.networkResponse.statusCode;
                            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                SessionHandler.Companion.getInstance(context).requestNewToken(activityListener, new ValidateTokenListener() {
                                    @Override
                                    public void onTokenRetrieved(final String token) {
                                        // Even a successful refresh ends this attempt with an
                                        // error, so the caller has to start the association again
                                        // with the new token.
                                        requestListener.onError(context.getResources().getString(R.string.error_add_service_unauthorized));
                                    }

                                    @Override
                                    public void onTokenError(Error error) {
                                        requestListener.onError(error.getMessage());
                                    }
                                });
                            } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST || statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                // A bad request and a server error show the same unauthorized text
                                // as a 401.
                                requestListener.onError(context.getResources().getString(R.string.error_add_service_unauthorized));
                            } else {
                                requestListener.onError(context.getResources().getString(R.string.error_add_service_internal_server_error));
                            }
                        } else {
                            requestListener.onError(context.getResources().getString(R.string.error_add_service_internal_server_error));
                        }
                    });
        } catch (JSONException e) {
            // The body could not be parsed, so the error is signalled and nothing is queued.
            requestListener.onError(context.getResources().getString(R.string.error_add_service_internal_server_error));
        }
        // Prevents queuing a null request after a JSON parse failure.
        if (request != null) {
            mNetworkHelper.addToRequestQueue(context, request, tag);
        }
    }

    /**
     * Adapts IAssociateServiceRequest to the core request: success becomes onAssociateRequest, and
     * the error message is passed through to onAssociateRequestError unchanged.
     */
    private void doAssociateApiRequest(final Context context, final String tag, final String body, final String token, final IAssociateServiceRequest apiListener, final IAuthActivity activityListener) {
        BaseRequestListener requestListener = new BaseRequestListener() {
            @Override
            public void onSuccess() {
                apiListener.onAssociateRequest();
            }

            @Override
            public void onError(String message) {
                apiListener.onAssociateRequestError(message);
            }
        };
        doAssociateApiRequest(context, tag, body, token, requestListener, activityListener);
    }

    /**
     * Wraps the batch listener in a new listener that forwards both calls unchanged, then uses the
     * same core POST as single-product association.
     */
    private void doAssociateOwnServiceApiRequest(final Context context, final String tag, final String body, final String token, final BaseRequestListener ownServiceListener, final IAuthActivity activityListener) {
        BaseRequestListener requestListener = new BaseRequestListener() {
            @Override
            public void onSuccess() {
                ownServiceListener.onSuccess();
            }

            @Override
            public void onError(String message) {
                ownServiceListener.onError(message);
            }
        };
        doAssociateApiRequest(context, tag, body, token, requestListener, activityListener);
    }

    /**
     * Internal two-outcome result used by the core association request, so different public
     * listener types can share it.
     */
    private interface BaseRequestListener {
        void onSuccess();

        void onError(String message);
    }

    /**
     * Builds the landline product: the id comes from prefix plus service number, the account
     * number from prefix plus account id, and the customer id from type, number and country. The
     * product is then serialized and POSTed through the core association path.
     */
    private void doAssociateProduct(final Context context, final String tag, final String customerAlias, final String prefix,
                                    final String serviceNumber, final String accountId, final String customerType,
                                    final String customerIdNumber, final String customerIdCountry, final String accreditationLevel, final IAssociateServiceRequest callback, final String token, final IAuthActivity activityListener) {

        String productId = ProductUtil.buildProductId(prefix, serviceNumber);
        String accountNumber = ProductUtil.buildAccountNumber(prefix, accountId);

        Product product = new Product();
        product.setId(productId);
        product.setAlias(customerAlias);
        product.setAccreditationLevel(accreditationLevel);
        product.setAccountNumber(accountNumber);
        product.setCustomerIdFromType(customerType, customerIdNumber, customerIdCountry);

        // Only fields annotated with @Expose are serialized, so adding a field to Product does not
        // change this body unless the field is annotated.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String serviceJSON = gson.toJson(product);
        doAssociateApiRequest(context, tag, serviceJSON, token, callback, activityListener);
    }

    private void doAssociateMobileService(final Context context, String tag, final Product model, final IMobileAssociation apiHeader, final String token) {
        Map<String, String> headers = ApiRequest.getUserApiHeaders();
        Gson gson = new GsonBuilder().create();
        String serviceJSON = gson.toJson(model);
        String url = UrlBuilder.getProductsURL();
        Log.i(TAG, url);
        MetaRequest request = null;
        try {
            request = ApiRequest.doApiMetaRequest(Request.Method.POST,
                    headers,
                    url,
                    new JSONObject(serviceJSON),
                    token,
                    (Response.Listener<JSONObject>) response -> {
                        try {
                            // JSONObject.get throws JSONException when the "headers" key is
                            // absent, which leads to the report and onErrorResponse below.
                            HeaderResponse headerResponse = gson.fromJson(response.get("headers").toString(), HeaderResponse.class);
                            apiHeader.onResponse(headerResponse);
                        } catch (JSONException ex) {
                            FirebaseUtils.INSTANCE.reportException(ex);
                            apiHeader.onErrorResponse();
                        }
                    },
                    error -> apiHeader.onErrorResponse());
        } catch (JSONException ex) {
            FirebaseUtils.INSTANCE.reportException(ex);
            apiHeader.onErrorResponse();
        }
        mNetworkHelper.addToRequestQueue(context, request, tag);
    }

    public interface IMobileAssociation {

        /**
         * Callback utilizado cuando se realiza la consulta de header
         * para asociar un servicio movil vía api
         *
         * @param response Response del api de headers
         */
        void onResponse(HeaderResponse response);

        /**
         * Callback utilizado cuando se produce un error en la consulta
         * de header para asociar un servicio movil vía api
         */
        void onErrorResponse();
    }

    /**
     * Succeeds only when the lookup returned user info, the products are marked migrated, and the
     * session is a TUID login. Because getUser always reports through onSuccess, even with a null
     * user, a lookup failure arrives here as a null user and leads to onError.
     */
    public void getMigrationStatus(Context context, SimpleCallback callback) {

        getUserBySub(context, vo -> {
            if (vo != null && vo.getUserInfo() != null && vo.getUserInfo().productsMigrated()
                    && SessionHandler.Companion.getInstance(context).isTuidLogin()) {
                callback.onSuccess();
            } else {
                callback.onError();
            }
        });
    }

    /**
     * confirma la solicitud de asociar un srv móvil
     *
     * @param context   contexto
     * @param pin       confirmación del cliente
     * @param number    número del cliente
     * @param apiHeader listener que recibe el resultado de la confirmación
     */
    public void confirmAssociation(Context context, String pin, String number, IConfirmAssociationMobile apiHeader) {
        // The kind is the mobile prefix, a colon and the normalized number. For example, if
        // getMobileServiceNumber returns "N", the kind is "acm:srv:N", which is used to build the
        // confirmation URL.
        String prefix = "acm:srv";
        String serviceNumber = StringUtils.getMobileServiceNumber(number);
        String kind = prefix.concat(":").concat(serviceNumber);
        createConfirmAssociation(context, pin, kind, apiHeader);
    }

    /**
     * An empty token is treated like a token failure and reported with the default product error
     * message, without calling the API.
     */
    private void createConfirmAssociation(final Context context, final String confirmationNumber, final String kind, final IConfirmAssociationMobile apiHeader) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {

                if (TextUtils.isEmpty(token)) {
                    apiHeader.onErrorResponse(getServiceDefaultMessageError(context));
                } else {
                    doConfirmAssociationRequest(context, REQUEST_CONFIRM_ASSOCIATION, confirmationNumber, kind, apiHeader, token);
                }
            }

            @Override
            public void onTokenError(Error error) {
                apiHeader.onErrorResponse(getServiceDefaultMessageError(context));
            }
        };

        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }

    /**
     * POSTs a ConfirmationBody holding the PIN to a URL built from the kind. The same Gson, with
     * its Date deserializer, writes the body and reads the ConfirmationResponse. Strings in the
     * error path come from the application context, not the passed context.
     */
    private void doConfirmAssociationRequest(final Context context, String tag, final String confirmationNumber, String kind, final IConfirmAssociationMobile apiHeader, final String token) {
        Map<String, String> headers = ApiRequest.getCommonApiAuthHeaders();
        String url = UrlBuilder.getConfirmAssociateRequestURL(kind);
        ConfirmationBody model = new ConfirmationBody(confirmationNumber);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        Gson gson = gsonBuilder.create();
        String confirmationJSON = gson.toJson(model);
        MetaRequest request = null;
        try {
            request = ApiRequest.doApiMetaRequest(Request.Method.POST,
                    headers,
                    url,
                    new JSONObject(confirmationJSON),
                    token,
                    (Response.Listener<JSONObject>) response -> {
                        // The whole response object is mapped to ConfirmationResponse, unlike the
                        // mobile association path, which reads only the "headers" entry.
                        ConfirmationResponse model1 = gson.fromJson(response.toString(), ConfirmationResponse.class);
                        apiHeader.onResponse(model1);
                    },
                    error -> {
                        String errorMessage;
                        // A 403 means the PIN was rejected; it gets the PIN-specific message and
                        // is not reported. Every other failure is reported and shown the generic
                        // message.
                        if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                            errorMessage = MiTordevelApplication.getContext().getResources().getString(R.string.error_confirmacion_pin);
                        } else {
                            FirebaseUtils.INSTANCE.reportException(error);
                            errorMessage = MiTordevelApplication.getContext().getResources().getString(R.string.error_add_service_internal_server_error);
                        }
                        apiHeader.onErrorResponse(errorMessage);
                    });
        } catch (JSONException ex) {
            FirebaseUtils.INSTANCE.reportException(ex);
            apiHeader.onErrorResponse(MiTordevelApplication.getContext().getResources().getString(R.string.error_add_service_internal_server_error));
        }
        mNetworkHelper.addToRequestQueue(context, request, tag);
    }

    /**
     * Empty tokens and token failures both reach the caller as onResponse(false, message). The
     * empty-token case uses a fixed literal, and the failure case uses the message from
     * SessionHandler's Error.
     */
    public void updateAliasAssociation(final Context context, final String tag, final String newAlias, final String serviceId, final IResponseUpdateProduct callback) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {

                if (TextUtils.isEmpty(token)) {
                    callback.onResponse(false, "Token invalido");
                } else {
                    doUpdateAlias(context, tag, newAlias, serviceId, callback, token);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onResponse(false, error.getMessage());
            }
        };

        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }

    /**
     * PATCHes the service's association URL with a body holding only the new alias. On success the
     * listener receives true together with the alias that was sent, not data read from the
     * response. Failures are reported, and the message is chosen by processErrorResponse.
     */
    private void doUpdateAlias(final Context context, final String tag, final String newAlias, final String serviceId, final IResponseUpdateProduct apiListener, final String token) {
        Map<String, String> headers = ApiRequest.getUserApiHeaders();
        Gson gson = new GsonBuilder().create();
        RequestBody model = new RequestBody(newAlias);
        String serviceJSON = gson.toJson(model);

        String url = UrlBuilder.getDeleteAndUpdateAssociationURL(serviceId);
        MetaRequest request = null;
        try {
            request = ApiRequest.doApiMetaRequest(Request.Method.PATCH,
                    headers,
                    url,
                    new JSONObject(serviceJSON),
                    token,
                    (Response.Listener<JSONObject>) response -> apiListener.onResponse(true, newAlias),
                    error -> {
                        FirebaseUtils.INSTANCE.reportException(error);
                        // A missing networkResponse, as on a timeout, is handled inside
                        // processErrorResponse and gives the generic update message.
                        String errorMessage = processErrorResponse(context, error.networkResponse);
                        apiListener.onResponse(false, errorMessage);
                    });
        } catch (JSONException ex) {
            ex.printStackTrace();
            FirebaseUtils.INSTANCE.reportException(ex);
            apiListener.onResponse(false, context.getResources().getString(R.string.error_update_service));
        }
        mNetworkHelper.addToRequestQueue(context, request, tag);
    }

    public interface IConfirmAssociationMobile {

        /**
         * Callback utilizado cuando se realiza la confirmación de la asociación
         * vía API para servicios móviles.
         *
         * @param response el response de la confirmación
         */
        void onResponse(ConfirmationResponse response);

        /**
         * Callback utilizado cuando se produce un error realizando la
         * confirmación de la asociación vía API para servicios móviles.
         *
         * @param errMsg Mensaje de error al realizar la confirmación
         */
        void onErrorResponse(String errMsg);
    }

    public interface IAssociateServiceRequest {

        /**
         * Callback utilizado donde el servicio se asocia correctamente.
         */
        void onAssociateRequest();

        /**
         * Callback utilizado cuando ocurre un error en la asociación del servicio
         *
         * @param errorMessage Mensaje mostrado al usuario cuando ocurre error en la asociación
         */
        void onAssociateRequestError(String errorMessage);

        /**
         * Callback de error utilizado cuando no se pudo obtener el token
         * y se puede reintentar la asociación.
         *
         * @param errorMessage Mensaje a mostrar al usuario.
         */
        void onAssociateRetry(String errorMessage);
    }

    /**
     * A null response, a 500 and any other unlisted code all map to the generic update error. A
     * 400 maps to the unknown-resource message: its body is a JSON error, not text to show.
     */
    private String processErrorResponse(Context context, NetworkResponse networkResponse) {
        if (networkResponse == null) {
            return context.getResources().getString(R.string.error_update_service);
        }
        String message;
        // The 500 case and the default case return the same text; only a 400 changes the message.
        switch (networkResponse.statusCode) {

            case HttpURLConnection.HTTP_BAD_REQUEST:
                message = context.getResources().getString(R.string.error_unkwon_resource);
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                message = context.getResources().getString(R.string.error_update_service);
                break;
            default:
                message = context.getResources().getString(R.string.error_update_service);
        }
        return message;
    }

    /**
     * DELETEs the service association with common auth headers and an empty JSON body. Success
     * gives onResponse(true). An empty token, a token failure and any HTTP error all give
     * onErrorResponse with no detail, and none of them is reported.
     */
    public void deleteAssociation(final Context context, final String tag, final String serviceID, final IReponseDeleteProduct callback) {

        ValidateTokenListener authListener = new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String token) {

                if (TextUtils.isEmpty(token)) {
                    callback.onErrorResponse();
                } else {

                    String url = UrlBuilder.getDeleteAndUpdateAssociationURL(serviceID);
                    MetaRequest request = ApiRequest.doApiMetaRequest(Request.Method.DELETE,
                            ApiRequest.getCommonApiAuthHeaders(),
                            url,
                            new JSONObject(),
                            token,
                            response -> callback.onResponse(true),
                            error -> callback.onErrorResponse());
                    mNetworkHelper.addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onErrorResponse();
            }
        };

        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }


    /**
     * Realiza request de concultas de información de usuario del api de
     * usuario de la cuenta activa en el celular
     * @param context
     * @param callback
     */
    public void getUserByAccount(final Context context, final GenericCallback<UserMigrationVO> callback){
        // With no account on the device, requireNonNull throws NullPointerException right away,
        // before any request, and the callback is never invoked.
        final String username = Objects.requireNonNull(SessionHandler.Companion.getInstance(context).getAccount()).name;
        getUser(context, username, callback);
    }

    /**
     * Realiza request de concultas de información de usuario del api de
     * usuario logueado en el celular
     * @param context
     * @param callback
     */
    public void getUserBySub(final Context context, final GenericCallback<UserMigrationVO> callback){
        // Looks the user up by the TUID subject instead of the device account name;
        // getMigrationStatus depends on this path.
        final String tuidSub = SessionHandler.Companion.getInstance(context).getTuIdSubUrn();
        getUser(context, tuidSub, callback);
    }

    /**
     * Always answers through onSuccess, never with a failure callback. A token error gives a VO
     * holding the error message and a null user. A successful lookup gives the token and the user.
     * Any exception gives the token and a null user. Callers must therefore check for a null user
     * to detect failure.
     */
    private void getUser(final Context context, final String username, final GenericCallback<UserMigrationVO> callback){

        ValidateTokenListener authListener = new ValidateTokenListener() {

            @Override
            public void onTokenError(Error error) {
                // The first argument here carries the error message, whereas every other branch
                // passes the token in that position.
                callback.onSuccess(new UserMigrationVO(error.getMessage(), null));
            }

            @Override
            public void onTokenRetrieved(String token) {
                try {
                    HttpUrl url = HttpUrl.parse("https://api.operator.example/users/");
                    // addPathSegment percent-encodes the value as one segment. For example, "a/b"
                    // becomes "a%2Fb", so a username cannot add extra path levels.
                    HttpUrl newUrl = url.newBuilder().addPathSegment(username).build();
                    CompletableFuture<UserResponse> future = new CompletableFuture<>();
                    // The bearer header is built from the token, and the future is completed
                    // through the MAContinuation passed to the service call.
                    UserService.Companion.getServiceApi().getUser(Constants.COMMON_HEADERS.VALUES.getBearerToken(token), newUrl.toString(), new MAContinuation<>(future));
                    // The callback runs on whichever thread completes the future.
                    future.thenAccept(user -> {
                        UserMigrationVO userVO = new UserMigrationVO(token, user);
                        callback.onSuccess(userVO);
                    }).exceptionally(ex -> {
                        FirebaseUtils.INSTANCE.reportException(ex);
                        UserMigrationVO userVO = new UserMigrationVO(token, null);
                        callback.onSuccess(userVO);
                        return null;
                    });
                } catch (Exception e) {
                    // Covers synchronous failures while building the URL or issuing the call; the
                    // result is the same token-with-null-user VO as an asynchronous failure.
                    FirebaseUtils.INSTANCE.reportException(e);
                    UserMigrationVO userVO = new UserMigrationVO(token, null);
                    callback.onSuccess(userVO);
                }
            }
        };

        // Like the other token-gated operations, nothing is sent until authListener receives a
        // token or an error.
        SessionHandler.Companion.getInstance(context).getAuthToken(authListener);
    }
}
