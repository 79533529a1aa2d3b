/*
 * Loads pending bills, bill history and bill PDFs for a service through authenticated network
 * requests. Each method first asks the shared SessionHandler for a token. An empty token or a
 * token error goes straight to the caller's failure path. Otherwise a request is built with that
 * token and queued on NetworkHelper under the caller's tag. Pending bills report through
 * CallbackPendingBilling, history through plain Volley listeners, and PDFs through IResponse
 * wrapped in Result. The PDF path can retry itself once, after a short delay taken from a server
 * header, using a Timer.
 */
package uy.com.tordevel.miantel.repository.api.manager.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.IResponse;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.PdfRequest;
import uy.com.tordevel.miantel.repository.api.util.Result;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.callback.CallbackPendingBilling;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.ui.vo.error.Code;
import uy.com.tordevel.miantel.ui.vo.error.Error;

public class BillingManager {

    private static final String TAG = "BillingManager";
    /**
     * Created lazily by getInstance. The synchronized accessor keeps two threads from building
     * separate managers.
     */
    private static BillingManager sInstance;
    private final SessionHandler mSessionHandler;

    /**
     * Returns the one shared manager and builds it on the first call.
     */
    public static synchronized BillingManager getInstance() {
        if (sInstance == null) {
            sInstance = new BillingManager();
        }
        return sInstance;
    }

    private BillingManager() {
        // Taken once at construction. All three request paths share this session handler for
        // tokens.
        mSessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
    }

    /**
     * Closure to receive pending bills
     *
     * @param serviceExternalId External Pending Bill Service Id
     */
    public void getPendingBills(final Context context, final String tag, final String serviceExternalId, final CallbackPendingBilling<BillEntity> callback) {
        // Resolved up front so the empty-token, request-error and token-error paths all report the
        // same localized message. The server's own error detail is never passed on.
        final String defaultMessage = context.getString(R.string.text_error_pending_bills);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    //Usuario debe estar logueado
                    callback.onBillingError(new Error(Code.ERROR, defaultMessage));
                } else {
                    // No extra arguments are sent. The service id is given only to the URL
                    // builder.
                    ArrayMap<String, String> args = new ArrayMap<>();
                    GsonRequest request = ApiRequest.doApiRequest(args,
                            UrlBuilder.getPendingBillsUrl(serviceExternalId),
                            new TypeToken<List<BillEntity>>() {
                            }.getType(),

                            authToken, (Response.Listener<List<BillEntity>>) list -> {
                        // A null or empty result becomes Collections.emptyList(), so on success
                        // the callback always gets a non-null list. For example, both a null body
                        // and [] arrive as an empty list.
                        if (list != null && list.size() > 0) {
                            callback.onBillingResult(list);


                        } else {
                            callback.onBillingResult(Collections.<BillEntity>emptyList());
                        }

                    },
                            e -> callback.onBillingError(new Error(Code.ERROR, defaultMessage)));

                    // The request is only queued here. The callback fires later, from one of the
                    // listeners above.
                    NetworkHelper.getInstance().addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onBillingError(new Error(Code.ERROR, defaultMessage));
            }
        });
    }

    /**
     * Closure to receive BillsHistory
     *
     * @param serviceExternalId External Bill Service Id
     */
    public void getBillsHistory(final Context context, final String tag, final String serviceExternalId, final String startDate, final Response.Listener<List<BillEntity>> billsHistoryListener, final Response.ErrorListener billsHistoryErrorListener) {
        // Unlike getPendingBills, results and errors go to the caller's Volley listeners
        // unchanged, with no empty-list handling and no localized message.
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    // With no token, the error listener gets a VolleyError that carries no
                    // message.
                    billsHistoryErrorListener.onErrorResponse(new VolleyError());
                } else {
                    ArrayMap<String, String> args = new ArrayMap<>();
                    GsonRequest request = ApiRequest.doApiRequest(args,
                            UrlBuilder.getBillHistoryUrl(serviceExternalId, startDate),
                            new TypeToken<List<BillEntity>>() {
                            }.getType(),

                            authToken, billsHistoryListener,
                            billsHistoryErrorListener);

                    NetworkHelper.getInstance().addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(final Error error) {
                // The token error's message is copied into the VolleyError, so the caller can read
                // it.
                billsHistoryErrorListener.onErrorResponse(new VolleyError(error.getMessage()));
            }
        });
    }


    /**
     * Closure for Pdf file request
     *
     * @param serviceId External Service Id
     * @param billId Bill Id
     * @param tag       The tag which identifies the responses of the requests .
     * @param callback  {@link IResponse} the callback of pdf file
     */
    public void getBillPDF(Context context, String serviceId, String billId, String tag, IResponse<byte[]> callback) {
         // Starts with two attempts: the first request plus at most one timed retry.
         getBillPDF(2,context,serviceId,billId,tag,callback);
    }


    /**
     * Each call fetches the token again, so a retry does not reuse the first attempt's token.
     */
    private void getBillPDF(final int numberAttempts,final Context context, final String serviceId, final String billId, final String tag, final IResponse<byte[]> callback) {
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String authToken) {
                if (TextUtils.isEmpty(authToken)) {
                    String errorMessage = context.getString(R.string.error_message);
                    callback.onResponse(new Result.Fail<>(new Error(Code.PDF_ERROR, errorMessage)));
                } else {
                    String url = UrlBuilder.getPdfBillUrl(serviceId, billId);

                    PdfRequest request = new PdfRequest(
                            url,
                            authToken,
                            bs -> callback.onResponse(new Result.Success<>(bs)),
                            e -> {
                                String errorMessage = context.getString(R.string.billing_pdf_in_progress);
                                // Attempts left after this failure. With the public entry passing
                                // 2, the first failure leaves 1 and a retry is allowed. A failed
                                // retry leaves 0.
                                int attempts = numberAttempts-1;

                                // Fails at once if there is no HTTP response, the response has no
                                // EstimatedCompletionDate header, or no attempts remain. Each of
                                // these reports the in-progress message.
                                if(e.networkResponse == null || !e.networkResponse.headers.containsKey("EstimatedCompletionDate") || attempts <= 0){
                                    callback.onResponse(new Result.Fail<>(new Error(Code.PDF_ERROR, errorMessage)));
                                }else{
                                    final String estimatedCompletionDate = e.networkResponse.headers.get("EstimatedCompletionDate");
                                    try {
                                        // Seconds between now and the server's estimated
                                        // completion, computed by DateUtils from the ISO 8601
                                        // header value.
                                        long timeSeconds = DateUtils.getSecondDiffOfCurrentDate(DateUtils.parseIso8601Date(estimatedCompletionDate));
                                        // Only waits of 0 to 7 seconds trigger a retry. A past
                                        // estimate, or one 8 or more seconds away, fails. For
                                        // example, an estimate 3 seconds ahead schedules the retry
                                        // after 3 * 1000 = 3000 ms.
                                        if(timeSeconds < 0  || timeSeconds >= 8){
                                            callback.onResponse(new Result.Fail<>(new Error(Code.PDF_ERROR, errorMessage)));
                                        }else{
                                            // A new Timer is created for each retry, and its
                                            // thread runs the single task below.
                                            Timer timer = new Timer();
                                            timer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    // Cancelling inside the task lets the Timer thread
                                                    // end once this one task finishes, so it does not
                                                    // outlive the retry.
                                                    timer.cancel();
                                                    // The retry runs on the Timer thread with the
                                                    // reduced count. If it fails again, attempts reaches
                                                    // 0 and the caller gets Fail.
                                                    getBillPDF(attempts,context,serviceId,billId,tag,callback);
                                                }
                                            }, timeSeconds*1000);
                                        }
                                    } catch (ParseException parseException) {
                                        // A header value that cannot be parsed fails with the
                                        // parser's own message, not the localized text.
                                        callback.onResponse(new Result.Fail<>(new Error(Code.PDF_ERROR, parseException.getMessage())));
                                    }

                                }

                            });
                    NetworkHelper.getInstance().addToRequestQueue(context, request, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onResponse(new Result.Fail<>(new Error(Code.PDF_ERROR,  context.getString(R.string.error_message))));
            }
        });
    }

}
