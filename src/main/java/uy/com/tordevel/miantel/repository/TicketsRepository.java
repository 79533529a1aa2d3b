/*
 * Fetches, creates, annotates and cancels support tickets for the signed-in user by building
 * request models and passing them to the TicketsManager singleton, then relaying each result to a
 * caller callback. getTicketsSpecs caches ticket specifications in TicketsSpecHandler, and
 * AddTicket later reads that cache to turn a motive label into its value, so specs need to be
 * loaded before a ticket is created. getAllTicketsData sends one request per service and joins
 * them with a DispatchGroup. It then hands back a single merged list with tickets not in state
 * CLOSED ahead of closed ones, each part sorted by creation date.
 */
package uy.com.tordevel.miantel.repository;

import android.content.Context;
import android.provider.Settings;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.handlers.TicketsSpecHandler;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackAddNote;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackAddTicket;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackCancelTicket;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackTicketNotes;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackTicketsData;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackTicketsSpecs;
import uy.com.tordevel.miantel.repository.api.manager.tickets.TicketsManager;
import uy.com.tordevel.miantel.repository.api.model.tickets.CancelRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.ContactMechanism;
import uy.com.tordevel.miantel.repository.api.model.tickets.Contacts;
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.NoteRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.Origin;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketNotesResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketRequest;
import uy.com.tordevel.miantel.repository.api.model.tickets.Tickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsResponse;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketsSpecsResponse;
import uy.com.tordevel.miantel.repository.callback.CallbackTicketSpecifications;
import uy.com.tordevel.miantel.repository.callback.CallbackTicketsRepository;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.utils.DispatchGroup;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;
import uy.com.tordevel.miantel.utils.collections.DisplayTicketsCreationDateComparator;

public class TicketsRepository extends BaseRepository {

    /**
     * Application context used for every TicketsManager call and for reading the session, string
     * resources and the device's ANDROID_ID.
     */
    private final Context mApplicationContext;
    /**
     * Exclusive upper bound for SecureRandom.nextInt, so the random part of a correlation id is in
     * 0..999998.
     */
    private static final int MAX_RANDOM_NUMBER = 999999;
    /**
     * Tag passed with the spec, ticket data, new ticket, notes and add-note requests.
     */
    private static final String REQUEST_TAG_TICKETS = "requestTicketsData";

    public TicketsRepository(Context applicationContext) {
        super(applicationContext);
        mApplicationContext = applicationContext;
    }

    /**
     * A null response counts as an error. onSpecificationResponse runs after the specs are handed
     * to TicketsSpecHandler, so code that reads the handler inside that callback sees the new
     * specs.
     */
    public void getTicketsSpecs(CallbackTicketSpecifications callback) {
        TicketsManager.getInstance().getTicketsSpecs(mApplicationContext, REQUEST_TAG_TICKETS, new CallbackTicketsSpecs() {
            @Override
            public void onResponse(TicketsSpecsResponse response) {
                if (response != null) {
                    TicketsSpecHandler.getInstance().setTicketsSpecification(response.getTicketSpecs());
                    callback.onSpecificationResponse();
                } else {
                    callback.onSpecificationError();
                }
            }

            @Override
            public void onError(String error) {
                callback.onSpecificationError();
            }
        });
    }

    /**
     * Each service's request enters the dispatch group before it is sent and leaves it on response
     * or error, so the notify block runs once every request has finished. A failing service
     * triggers onDataError but still leaves the group, so onTicketsData still arrives with
     * whatever the other services returned. For example, with two services where one fails, the
     * caller gets one onDataError and then one onTicketsData holding only the other service's
     * tickets.
     */
    public void getAllTicketsData(CallbackTicketsRepository callback, List<Service> serviceList) {
        // Shared accumulator written from several response callbacks, guarded by synchronizing on
        // the list itself.
        List<DisplayTickets> result = new ArrayList<>();
        DispatchGroup dispatchGroup = new DispatchGroup();

        for (Service service : serviceList) {
            // Entering before the request is issued keeps the group count above zero until this
            // service has reported back.
            dispatchGroup.enter();
            TicketsManager.getInstance().getTicketsData(mApplicationContext, service.serviceExternalId, REQUEST_TAG_TICKETS, new CallbackTicketsData() {
                @Override
                public void onResponse(TicketsResponse responseTickets) {
                    // Tickets for one service are built into a local list first, so the shared
                    // list is locked only once per response.
                    List<DisplayTickets> ticketsList = new ArrayList<>();

                    // A null response adds no tickets but still counts as finished for the
                    // dispatch group below.
                    if (ObjectsUtils.nonNull(responseTickets)) {
                        for (Tickets t : responseTickets.getTickets()) {
                            DisplayTickets displayTickets = new DisplayTickets.Builder()
                                    .setId(t.getId())
                                    .setMotive(t.getMotive())
                                    .setState(t.getState())
                                    .setCompletionDate(t.getCompletionDate())
                                    .setDescription(t.getDescription())
                                    .setCreationDate(t.getCreationDate())
                                    .setTitle(t.getTitle())
                                    .setPsrId(t.getPsrId())
                                    .setTicketSpec(t.getTicketSpec())
                                    .setServiceName(service.getAliasWithServiceNumber())
                                    .setServiceNumber(service.getServiceNumber())
                                    .setServiceType(service.getType())
                                    .build();
                            ticketsList.add(displayTickets);
                        }
                    }
                    synchronized (result) {
                        result.addAll(ticketsList);
                    }
                    // Leaving only after the tickets are merged ensures the notify block sees this
                    // service's results.
                    dispatchGroup.leave();
                }

                @Override
                public void onError(String error) {
                    callback.onDataError(error);
                    dispatchGroup.leave();
                }
            });
        }

        // Ordering runs once, after all responses, and the sorted list goes to onTicketsData.
        dispatchGroup.notify(() -> callback.onTicketsData(getTicketsOrdered(result)));
    }

    /**
     * Splits the list into tickets whose state is not "CLOSED" and tickets whose state is
     * "CLOSED", sorts each part with the creation-date comparator, then refills the input list
     * with the open part followed by the closed part and returns that same list. For states
     * [CLOSED, OPEN, PENDING], the result is OPEN and PENDING in comparator order, then the CLOSED
     * ticket.
     */
    private List<DisplayTickets> getTicketsOrdered(List<DisplayTickets> result) {
        List<DisplayTickets> openTicketsList = CollectionsUtils.filter(result, item -> !item.getState().equals("CLOSED"));
        List<DisplayTickets> closeTicketsList = CollectionsUtils.filter(result, item -> item.getState().equals("CLOSED"));

        // Cleared only after both subsets have been taken, since the list is refilled from them.
        result.clear();
        DisplayTicketsCreationDateComparator displayTicketsCreationDateComparator = new DisplayTicketsCreationDateComparator();
        Collections.sort(openTicketsList, displayTicketsCreationDateComparator);
        result.addAll(openTicketsList);
        Collections.sort(closeTicketsList, displayTicketsCreationDateComparator);
        result.addAll(closeTicketsList);
        return result;
    }

    /**
     * The signed-in user's first name becomes the claimant contact and the given phone its only
     * contact mechanism. Each call gets a fresh correlation id. The manager's response or error
     * string goes to the caller's callback unchanged.
     */
    public void AddTicket(String motive, String description, String psrId, String phoneContact, String ticketSpecs,
                          CallbackAddTicket callbackTicketNotes) {
        List<ContactMechanism> contactMechanisms = new ArrayList<>();
        List<Contacts> contacts = new ArrayList<>();

        SessionHandler user = SessionHandler.Companion.getInstance(mApplicationContext);
        String name = user.getFirstname();
        ContactMechanism contactMechanism = new ContactMechanism.Builder().setMechanism(phoneContact).setMechanismType("Phone").build();
        contactMechanisms.add(contactMechanism);
        Contacts person = new Contacts.Builder().setContactMechanism(contactMechanisms).setContactName(name).setContactRole("claimant").build();
        contacts.add(person);
        // The system user is the first name with a fixed prefix, so a first name X gives
        // "lua:id:X".
        Origin origin = new Origin.Builder().setChannel("APP").setSystem("urn:tordevel:mdm:system:appma").setSystemUser(String.format("lua:id:%s", name)).build();

        // The motive passed in is a label; TicketsSpecHandler maps it to its value within the
        // given spec, using specs stored earlier by getTicketsSpecs.
        TicketRequest ticketRequest = new TicketRequest.Builder().setDescription(description).setMotive(TicketsSpecHandler.getInstance().getValueByLabel(ticketSpecs, motive))
                .setPsrId(psrId).setTicketSpec(ticketSpecs).setContacts(contacts).setCorrelationId(generateRandomCorrelationId()).setOrigin(origin).build();

        TicketsManager.getInstance().AddTicket(mApplicationContext, REQUEST_TAG_TICKETS, ticketRequest, new CallbackAddTicket() {
            @Override
            public void onResponse(Tickets response) {
                callbackTicketNotes.onResponse(response);
            }

            @Override
            public void onError(String error) {
                callbackTicketNotes.onError(error);
            }
        });
    }

    /**
     * Forwards the notes response or error for one ticket straight to the caller's callback.
     */
    public void getTicketNotes(String ticketId, CallbackTicketNotes callbackTicketNotes) {
        TicketsManager.getInstance().getTicketsNotes(mApplicationContext, ticketId,
                REQUEST_TAG_TICKETS, new CallbackTicketNotes() {
                    @Override
                    public void onResponse(TicketNotesResponse response) {
                        callbackTicketNotes.onResponse(response);
                    }

                    @Override
                    public void onError(String error) {
                        callbackTicketNotes.onError(error);
                    }
                });
    }

    /**
     * The note is attributed to the session's username, unlike AddTicket, which uses the first
     * name.
     */
    public void addTicketNote(String ticketId, String noteText, CallbackAddNote callbackAddNote) {
        SessionHandler user = SessionHandler.Companion.getInstance(mApplicationContext);
        NoteRequest note = new NoteRequest.Builder().setText(noteText).setUser(user.getUsername()).build();

        TicketsManager.getInstance().AddTicketNotes(mApplicationContext, ticketId, REQUEST_TAG_TICKETS, note, new CallbackAddNote() {
            @Override
            public void onResponse() {
                callbackAddNote.onResponse();
            }

            @Override
            public void onError() {
                callbackAddNote.onError();
            }
        });
    }

    /**
     * Cancels a ticket with the close code fixed to "Cancelled" and the caller's description as
     * the comment; the result or error string is forwarded unchanged.
     */
    public void cancelTicket(String ticketId, String description, CallbackCancelTicket callbackCancel) {
        CancelRequest cancelRequest = new CancelRequest.Builder().setCloseCode("Cancelled").setComment(description).build();

        TicketsManager.getInstance().CancelTicket(mApplicationContext, description, ticketId, cancelRequest, new CallbackCancelTicket() {

            @Override
            public void onCancelTicketResponse(TicketCancelResponse response) {
                callbackCancel.onCancelTicketResponse(response);
            }

            @Override
            public void onCancelTicketError(String error) {
                callbackCancel.onCancelTicketError(error);
            }
        });
    }

    /**
     * Builds a correlation id by filling the ticket_random_correlation_id resource format with the
     * device's ANDROID_ID and a random number. That number is formatted with the six_digits_number
     * resource, so the id combines a per-device part with a per-request part.
     */
    private String generateRandomCorrelationId() {
        String androidId = Settings.Secure.getString(mApplicationContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        SecureRandom randomSeq = new SecureRandom();
        // nextInt(MAX_RANDOM_NUMBER) yields 0..999998, which the resource format then renders as
        // text.
        String randomPart = String.format(mApplicationContext.getResources().getString(R.string.six_digits_number), randomSeq.nextInt(MAX_RANDOM_NUMBER));
        return String.format(mApplicationContext.getString(R.string.ticket_random_correlation_id), androidId, randomPart);
    }
}
