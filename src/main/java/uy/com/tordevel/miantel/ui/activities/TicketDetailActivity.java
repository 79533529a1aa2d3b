/*
 * Shows one ticket, received as the "TICKET" parcelable, with its notes, and lets the user add a
 * note or close the ticket. initData binds the ticket's fields and requests its notes, and
 * observers on the view model update the note list and progress. Adding a note goes through
 * AddCommentDialog and onAddComment, and a successful add re-fetches the notes. Closing goes from
 * the menu to TicketsCloseDialog and onDialogOkClick, which cancels through the view model, marks
 * the ticket complete, sets a result asking the caller to refresh its list and rebuilds the menu.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import java.text.ParseException;
import java.util.Objects;

import utils.TicketUtilsKt;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityTicketDetailBinding;
import uy.com.tordevel.miantel.handlers.TicketsSpecHandler;
import uy.com.tordevel.miantel.repository.api.manager.tickets.CallbackCancelTicket;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;
import uy.com.tordevel.miantel.repository.api.model.tickets.TicketCancelResponse;
import uy.com.tordevel.miantel.ui.activities.dialogs.TicketsCloseDialog;
import uy.com.tordevel.miantel.ui.activities.interfaces.AddNewCommentListener;
import uy.com.tordevel.miantel.ui.adapters.NotesRecyclerViewAdapter;
import uy.com.tordevel.miantel.ui.components.DividerItemDecorator;
import uy.com.tordevel.miantel.ui.fragments.dialog.AddCommentDialog;
import uy.com.tordevel.miantel.ui.viewmodel.TicketsViewModel;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class TicketDetailActivity extends MiTordevelActivity implements AddNewCommentListener, TicketsCloseDialog.NotifyCloseListener {

    private static final String ADD_COMMENT_DIALOG = "add_comment";
    TicketsViewModel mViewModel;
    ActivityTicketDetailBinding binding;
    DialogFragment dialog;
    View.OnClickListener onAddCommentClickListener;
    private NotesRecyclerViewAdapter adapter;
    private DisplayTickets ticket;
    private TicketsSpecHandler ticketsSpecHandler;

    /**
     * binding.getState() holds the translated label, so the completed-label comparison is what
     * detects a closed ticket. Returning false keeps the menu hidden, and when the menu is rebuilt
     * after a close, its first item is hidden.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        Boolean canClose = !("CLOSED".equals(binding.getState()) || getResources().getString(R.string.ticket_status_complete).equals(binding.getState()));

        if (canClose) {
            getMenuInflater().inflate(R.menu.tickets_close_menu, menu);
        } else if (menu.size() >= 1) {
            menu.getItem(0).setVisible(false);
        }
        return canClose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_detail);

        loadActionBar(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.detail_tickets_activity_name);

        mViewModel = ViewModelProviders.of(this).get(TicketsViewModel.class);

        // A parse failure is only logged, and the remaining initData steps after the failing call
        // are skipped (type, state and the notes request).
        try {
            initData();
        } catch (ParseException e) {
            Log.e("ParseException", "Error al parsear la fecha de creacion del ticket");
        }

        // Registered after initData so the adapter and ticket exist before any observer fires.
        initObservers();
    }

    private void initObservers() {
        // The arrival of the notes list is what ends the progress display.
        mViewModel.getListNotes().observe(this, displayTicketNotes -> {
            binding.setShowProgress(false);
            adapter.setData(displayTicketNotes);
        });

        // A true result keeps the progress visible and re-fetches the notes, and the list observer
        // then hides it. A false result hides it at once.
        mViewModel.getNoteAdded().observe(this, result -> {
            binding.setShowProgress(result);
            if (result) {
                mViewModel.getTicketNotes(ticket.getId());
            }

        });
    }

    /**
     * Builds the whole screen from the intent's ticket. It throws ParseException from the date
     * formatting and NullPointerException when no "TICKET" extra exists.
     */
    private void initData() throws ParseException {

        ticketsSpecHandler = TicketsSpecHandler.getInstance();

        binding.setShowProgress(true);
        // No comment dialog opens for a ticket whose raw state is "CLOSED" or whose bound state is
        // the completed label. The listener is also
        // kept in onAddCommentClickListener.
        binding.setOnClick(onAddCommentClickListener = view -> {
            if (!ticket.getState().equals("CLOSED") && !getResources().getString(R.string.ticket_status_complete).equals(binding.getState())) {
                dialog = AddCommentDialog.newInstance();
                ((AddCommentDialog) dialog).setListener(TicketDetailActivity.this);
                dialog.show(getSupportFragmentManager(), ADD_COMMENT_DIALOG);
            }
        });

        adapter = new NotesRecyclerViewAdapter(this);
        binding.rvNotes.setAdapter(adapter);
        binding.rvNotes.addItemDecoration(new DividerItemDecorator(this));


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("TICKET")) {
                ticket = extras.getParcelable("TICKET");
            }
        }

        binding.setDescription(Objects.requireNonNull(ticket).getDescription());
        binding.setTicketNumber(String.format(getResources().getString(R.string.ticket_number_detail), ticket.getId()));
        binding.setDate(DateUtils.format_DD_MMM_YYYY(ticket.getCreationDate()));

        // The spec label is preferred; an empty one falls back to the generic motive translation.
        String ticketMotive = ticketsSpecHandler.getLabelByMotive(ticket.getTicketSpec(), ticket.getMotive());
        if (!ticketMotive.isEmpty()) {
            binding.setType(ticketMotive);
        } else {
            binding.setType(translateMotive(ticket.getMotive()));
        }

        // translateStatus also sets the state text colour as a side effect.
        binding.setState(translateStatus(ticket.getState()));
        binding.setNameService(ticket.getServiceName());
        binding.setIcon(ticketsSpecHandler.getIconByServiceType(ticket.getServiceType()));
        binding.imageIconService.setColorFilter(getResources().getColor(ticketsSpecHandler.getColorByServiceType(ticket.getServiceType())));
        mViewModel.getTicketNotes(ticket.getId());
    }

    /**
     * Only the exact raw state "CLOSED" counts as complete; any other value, including
     * "INPROGRESSDERIVED", shows as in progress.
     */
    private String translateStatus(String status) {
        String newStatus;
        if (status.equals("CLOSED")) {
            binding.setColorText(R.color.color_ticket_completed);
            newStatus = getResources().getString(R.string.ticket_status_complete);
        } else {
            binding.setColorText(R.color.color_ticket_in_progress);
            newStatus = getResources().getString(R.string.ticket_status_in_progress);
        }

        return newStatus;
    }

    private String translateMotive(String motive) {
        return TicketUtilsKt.translateMotive(this, motive);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close_service) {
            // A derived in-progress ticket cannot be closed here; a snackbar explains this instead
            // of opening the dialog.
            if (ticket.getState().equals("INPROGRESSDERIVED")) {
                ViewUtils.showIndefiniteSnackbar(binding.getRoot(), getResources().getString(R.string.ticket_dialog_close_in_progress_derived), getString(R.string.understood));
            } else {

                DialogFragment dialog = new TicketsCloseDialog(this);
                dialog.show(getSupportFragmentManager(), "TicketsCloseDialog");
            }
        } else {
            super.onOptionsItemSelected(item);
        }
        // Returns true for every item, including those handed to super.
        return true;
    }

    @Override
    public void onAddComment(String note) {
        // Dismisses the dialog kept in the field when the comment listener opened it, then sends
        // the note and shows progress until the note-added observer responds.
        dialog.dismiss();
        mViewModel.AddTicketNote(ticket.getId(), note);
        binding.setShowProgress(true);
    }

    @Override
    public void onDialogOkClick(TicketsCloseDialog dialog, String message) {

        mViewModel.CancelTicket(ticket.getId(), message, new CallbackCancelTicket() {
            @Override
            public void onCancelTicketResponse(TicketCancelResponse ticketNotesResponse) {
                // Tells the launching screen to refresh its ticket list once this activity
                // finishes.
                setResult(Constants.RESULT_CODE.REFRESH_TICKET_LIST);
                binding.setColorText(R.color.color_ticket_completed);
                binding.setState(getResources().getString(R.string.ticket_status_complete));
                // Rebuilds the menu, which now sees the completed label and hides the close
                // action.
                invalidateOptionsMenu();
                ViewUtils.showIndefiniteSnackbar(binding.getRoot(), getResources().getString(R.string.message_success_close_tickets), getString(R.string.understood));
            }

            @Override
            public void onCancelTicketError(String error) {
                ViewUtils.showIndefiniteSnackbar(binding.getRoot(), getResources().getString(R.string.message_error_close_tickets), getString(R.string.understood));
            }
        });
    }
}
