/*
 * Tracks two requests against TicketsRepository: adding a ticket and loading ticket
 * specifications. Each is exposed as a RequestState LiveData that is set to loading first and then
 * to success(true) or success(false). Adding a ticket also forwards the outcome to the caller's
 * own callback, while the ViewModel itself is the callback for specifications.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import uy.com.tordevel.miantel.repository.TicketsRepository;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackAddTicket;
import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets;
import uy.com.tordevel.miantel.repository.callback.CallbackTicketSpecifications;
import uy.com.tordevel.miantel.utils.RequestState;

public class AddTicketViewModel extends AndroidViewModel implements CallbackTicketSpecifications {

    private TicketsRepository mRepository;
    private MutableLiveData<RequestState<Boolean>> specState = new MutableLiveData<>();
    private MutableLiveData<RequestState<Boolean>> addTicketState = new MutableLiveData<>();
    /**
     * One instance produces every loading and success value published on both streams.
     */
    private RequestState<Boolean> requestState = new RequestState<>();
    private String messageResponse;

    public LiveData<RequestState<Boolean>> getSpecState() {
        return specState;
    }

    public String getMessageResponse() {
        return messageResponse;
    }

    public LiveData<RequestState<Boolean>> getAddTicketState() {
        return addTicketState;
    }

    public AddTicketViewModel(Application application) {
        super(application);
        mRepository = new TicketsRepository(getApplication());
    }

    public void AddTicket(String motive, String comment, String psrId, String contactNumber, String ticketSpec, CallbackAddTicket callbackAddTicket) {
        addTicketState.setValue(requestState.loading());
        mRepository.AddTicket(motive, comment, psrId, contactNumber, ticketSpec, new CallbackAddTicket() {
            @Override
            public void onResponse(Tickets ticket) {
                addTicketState.setValue(requestState.success(true));
                // The caller's callback runs after the state update, so its observers have already
                // seen success(true).
                callbackAddTicket.onResponse(ticket);
            }

            @Override
            public void onError(String errorMessage) {
                // Stored before the state changes, so an observer reacting to success(false) can
                // already read the message.
                messageResponse = errorMessage;
                // Failure is published as success(false) rather than as a separate error state, so
                // observers must check the boolean.
                addTicketState.setValue(requestState.success(false));
                callbackAddTicket.onError(errorMessage);
            }
        });
    }

    public void getTicketsSpecs() {
        specState.setValue(requestState.loading());
        // Passing this makes onSpecificationResponse and onSpecificationError the receivers that
        // end the loading state.
        mRepository.getTicketsSpecs(this);
    }

    @Override
    public void onSpecificationResponse() {
        specState.setValue(requestState.success(true));
    }

    @Override
    public void onSpecificationError() {
        specState.setValue(requestState.success(false));
    }
}
