/*
 * Loads support tickets in two steps. getAllTickets reads the locally stored services for the
 * session's subscriber id, then onSuccess publishes those services and asks TicketsRepository for
 * their tickets, which arrive in onTicketsData. Fetching and adding notes publish into ticketNotes
 * and noteAdded, while cancellation results go straight to the callback the caller passes in. An
 * empty service list or a failed service lookup publishes an empty ticket list, but onDataError
 * publishes nothing.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.repository.ServiceRepository;
import uy.com.tordevel.miantel.repository.TicketsRepository;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackAddNote;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackCancelTicket;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackTicketNotes;
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.Note;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketNotesResponse;
import uy.com.tordevel.miantel.repository.callback.CallbackServiceRepository;
import uy.com.tordevel.miantel.repository.callback.CallbackTicketsRepository;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.vo.Result;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class TicketsViewModel extends AndroidViewModel implements CallbackTicketsRepository, CallbackServiceRepository, CallbackTicketNotes, CallbackAddNote {

    private static final String TAG = "TicketsViewModel";
    private final SessionHandler mSessionHandler;
    private MutableLiveData<List<DisplayTickets>> listTickets = new MutableLiveData<>();
    private MutableLiveData<Boolean> showErrorMessage = new MutableLiveData<>();
    private MutableLiveData<List<Service>> listService = new MutableLiveData<>();
    private MutableLiveData<List<Note>> ticketNotes = new MutableLiveData<>();
    private MutableLiveData<Boolean> noteAdded = new MutableLiveData<>();
    /**
     * These initializers call getApplication(), which works because Java runs field initializers
     * after the super(application) call in the constructor.
     */
    private TicketsRepository mRepository = new TicketsRepository(getApplication());
    private ServiceRepository mServiceRepository = new ServiceRepository(getApplication());

    public TicketsViewModel(Application application) {
        super(application);
        // The session handler is a shared instance obtained from the application.
        mSessionHandler = SessionHandler.Companion.getInstance(application);
    }

    public MutableLiveData<List<Service>> getListService() {
        return listService;
    }

    public MutableLiveData<List<Note>> getListNotes() {
        return ticketNotes;
    }

    public MutableLiveData<Boolean> getShowErrorMessage() {
        return showErrorMessage;
    }

    public void getAllTickets() {
        // The subscriber id from the current session selects which locally stored services are
        // loaded; the answer comes back through onSuccess or onError(Error).
        String tuIdSubUrn = mSessionHandler.getTuIdSubUrn();
        mServiceRepository.getLocalServices(tuIdSubUrn, this);
    }

    public void getTicketNotes(String ticketId) {
        mRepository.getTicketNotes(ticketId, this);
    }

    public void AddTicketNote(String ticketId, String text) {
        mRepository.addTicketNote(ticketId, text, this);
    }

    /**
     * The caller's callback is wrapped in an anonymous one that forwards both outcomes unchanged,
     * so the result never passes through this view model's LiveData.
     */
    public void CancelTicket(String ticketId, String comment, CallbackCancelTicket callbackCancel) {

        mRepository.cancelTicket(ticketId, comment, new CallbackCancelTicket() {
            @Override
            public void onCancelTicketResponse(TicketCancelResponse ticketNotesResponse) {
                callbackCancel.onCancelTicketResponse(ticketNotesResponse);
            }

            @Override
            public void onCancelTicketError(String message) {
                callbackCancel.onCancelTicketError(message);
            }
        });
    }

    public MutableLiveData<List<DisplayTickets>> getListTickets() {
        return listTickets;
    }

    @Override
    public void onTicketsData(List<DisplayTickets> tickets) {
        listTickets.setValue(tickets);
    }

    @Override
    public void onDataError(String errorMessage) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }


    @Override
    public void onSuccess(Result result) {
        // getData() must not be null here; an empty list publishes an empty ticket list without
        // querying tickets.
        if (!result.getData().isEmpty()) {
            listService.setValue(result.getData());
            // This view model is passed as the callback, so the tickets return through
            // onTicketsData.
            mRepository.getAllTicketsData(TicketsViewModel.this, result.getData());
        } else {
            listTickets.setValue(Collections.emptyList());
        }
    }

    @Override
    public void onError(uy.com.tordevel.miantel.ui.vo.error.Error error) {
        listTickets.setValue(Collections.emptyList());
    }

    @Override
    public void onResponse(TicketNotesResponse ticketNotesResponse) {
        // A null notes response is published as an empty list, so observers get a list in either
        // case.
        if (ObjectsUtils.nonNull(ticketNotesResponse)) {
            ticketNotes.setValue(ticketNotesResponse.getNotes());
        } else {
            ticketNotes.setValue(Collections.emptyList());
        }

    }

    @Override
    public void onError(String errorMessage) {
        ticketNotes.setValue(Collections.emptyList());
    }

    @Override
    public void onResponse() {
        // True is posted on every successful add and false on every failure, so each result
        // reaches observers as a fresh value.
        noteAdded.setValue(true);
    }

    @Override
    public void onError() {
        noteAdded.setValue(false);
    }

    public MutableLiveData<Boolean> getNoteAdded() {
        return noteAdded;
    }
}
