/*
 * Calls the ticket endpoints of the API from a lazily created singleton: listing tickets filtered
 * by an id, reading ticket specs, creating and cancelling tickets, and reading and adding notes.
 * Each call first asks the shared SessionHandler for an access token; an empty token or a token
 * error goes straight to the caller's callback, otherwise a GsonRequest is built through
 * ApiRequest and queued on NetworkHelper. Volley success and error listeners are adapted onto the
 * small callback interfaces of this package, passing the parsed model or the error's message as a
 * string, except that note adding only signals success or failure. For creating, cancelling and
 * adding notes, the body is serialized with a plain Gson before the token is requested.
 */
package uy.com.tordevel.miantel.repository.api.manager.tickets;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import oauth.authentication.SessionHandler;
import oauth.authentication.ValidateTokenListener;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.tickets.CancelRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.Note;
import uy.com.tordevel.miantel.repository.api.model.tickets.NoteRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketNotesResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsSpecsResponse;
import uy.com.tordevel.miantel.repository.api.util.ApiRequest;
import uy.com.tordevel.miantel.repository.api.util.GsonRequest;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.ui.vo.error.Error;

public class TicketsManager {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static TicketsManager sInstance;
    private final SessionHandler mSessionHandler;
    private final NetworkHelper mNetworkHelper;

    /**
     * Private so instances come only from getInstance; the SessionHandler is taken from the
     * application context, so no caller Context is kept.
     */
    private TicketsManager() {
        mSessionHandler = SessionHandler.Companion.getInstance(MiTordevelApplication.getContext());
        mNetworkHelper = NetworkHelper.getInstance();
    }

    /**
     * synchronized makes the null check and creation one step, so concurrent first callers share
     * one instance.
     */
    public static synchronized TicketsManager getInstance() {
        if (sInstance == null) {
            sInstance = new TicketsManager();
        }
        return sInstance;
    }

    /**
     * Fetches tickets for _id, sent as the psrId query parameter: _id "42" yields <tickets
     * URL>?psrId=42. _id is inserted without URL encoding, so it must already be URL-safe.
     */
    public void getTicketsData(final Context context, final String _id, final String tag,
                               final CallbackTicketsData callback){
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                // A null or empty token reports the localized access-token message and queues
                // nothing.
                if(TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    String myUrlApi = String.format("%s?%s=%s", UrlBuilder.getAllTicketsURL(), "psrId", _id);
                    // The headers argument is null; the cast fixes the method reference's target
                    // type as Response.Listener<TicketsResponse>. Volley errors are reduced to
                    // getMessage(), which is null for errors created without a message.
                    GsonRequest<TicketsResponse> gsonRequest = ApiRequest.doApiRequest(null,
                            myUrlApi,
                            new TypeToken<TicketsResponse>() {
                            }.getType(),
                            accessToken, (Response.Listener<TicketsResponse>) callback::onResponse, error -> {
                                callback.onError(error.getMessage());
                            });
                    // The caller's tag is used both for this log line and as the queue tag.
                    Log.d(tag, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Reads the ticket specs from a fixed URL; only the token and tag vary between calls.
     */
    public void getTicketsSpecs(final Context context, final String tag,
                                final CallbackTicketsSpecs callback){
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                if(TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    String myUrlApi = UrlBuilder.getTicketsSpecsURL();
                    GsonRequest<TicketsSpecsResponse> gsonRequest = ApiRequest.doApiRequest(null,
                            myUrlApi,
                            new TypeToken<TicketsSpecsResponse>() {
                            }.getType(),
                            accessToken, (Response.Listener<TicketsSpecsResponse>) callback::onResponse, error -> {
                                callback.onError(error.getMessage());
                            });
                    Log.d(tag, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Creates a ticket by POSTing the serialized TicketRequest to the base tickets URL and parsing
     * the answer as a Tickets object; errors are passed on with getLocalizedMessage.
     */
    public void AddTicket(final Context context, final String tag, TicketRequest ticket,
                          final CallbackAddTicket callback){

        Gson gson = new Gson();
        // Serialized before the token is requested, so the body reflects the ticket as it is at
        // call time, not when the token callback runs.
        final String operationStr = gson.toJson(ticket);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                if(TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    String myUrlApi = UrlBuilder.getAllTicketsURL();
                    GsonRequest<Tickets> gsonRequest = ApiRequest.doApiPostRequest(
                            null, accessToken, myUrlApi, operationStr,
                            new TypeToken<Tickets>() {}.getType(),
                            callback::onResponse,
                            error -> callback.onError(error.getLocalizedMessage()));
                    Log.d(tag, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Posts a cancellation for ticketId, serializing the CancelRequest as the body; the answer is
     * parsed as a TicketCancelResponse and delivered through the onCancelTicket methods.
     */
    public void CancelTicket(final Context context, final String comments,
                             final String ticketId, CancelRequest ticket,
                          final CallbackCancelTicket callback){

        Gson gson = new Gson();
        final String operationStr = gson.toJson(ticket);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                if(TextUtils.isEmpty(accessToken)) {
                    callback.onCancelTicketError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    // String.format fills ticketId into the template returned by
                    // postCancelTicketURL, so that template must hold a %s placeholder for it; a
                    // template with more placeholders would throw instead of building a URL.
                    String myUrlApi = String.format(UrlBuilder.postCancelTicketURL(), ticketId);
                    GsonRequest gsonRequest = ApiRequest.doApiPostRequest(
                            null, accessToken, myUrlApi, operationStr,
                            new TypeToken<TicketCancelResponse>() {}.getType(),
                            callback::onCancelTicketResponse,
                            error -> callback.onCancelTicketError(error.getLocalizedMessage()));
                    // ticketId serves here as both the log tag and the queue tag, in place of a
                    // caller-supplied tag.
                    Log.d(ticketId, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, ticketId);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onCancelTicketError(error.getMessage());
            }
        });
    }

    /**
     * Fetches the notes of one ticket: _id "7" gives <tickets URL>/7/records/notes.
     */
    public void getTicketsNotes(final Context context, final String _id, final String tag,
                               final CallbackTicketNotes callback){
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                if(TextUtils.isEmpty(accessToken)) {
                    callback.onError(context.getString(R.string.internal_messager_error_accesstoken));
                } else {
                    // _id is inserted unencoded as a path segment.
                    String myUrlApi = String.format("%s/%s/records/notes", UrlBuilder.getAllTicketsURL(), _id);
                    GsonRequest<TicketNotesResponse> gsonRequest = ApiRequest.doApiRequest(null,
                            myUrlApi,
                            new TypeToken<TicketNotesResponse>() {
                            }.getType(),
                            accessToken, (Response.Listener<TicketNotesResponse>) callback::onResponse, error -> {
                                callback.onError(error.getMessage());
                            });
                    Log.d(tag, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * Adds a note by POSTing the serialized NoteRequest to <tickets URL>/<_id>/note.
     */
    public void AddTicketNotes(final Context context, final String _id, final String tag,
                               NoteRequest note, final CallbackAddNote callback){

        Gson gson = new Gson();
        final String operationStr = gson.toJson(note);
        mSessionHandler.getAuthToken(new ValidateTokenListener() {
            @Override
            public void onTokenRetrieved(final String accessToken) {
                if(TextUtils.isEmpty(accessToken)) {
                    // CallbackAddNote carries no data, so token problems and request failures all
                    // collapse into onError() with no message.
                    callback.onError();
                } else {
                    String myUrlApi = String.format("%s/%s/note", UrlBuilder.getAllTicketsURL(), _id);
                    GsonRequest<Note> gsonRequest = ApiRequest.doApiPostRequest(
                            null, accessToken, myUrlApi, operationStr,
                            new TypeToken<Note>() {}.getType(),
                            addedNote -> callback.onResponse(),
                            error -> callback.onError());
                    Log.d(tag, myUrlApi);

                    mNetworkHelper.addToRequestQueue(context, gsonRequest, tag);
                }
            }

            @Override
            public void onTokenError(Error error) {
                callback.onError();
            }
        });
    }

}
