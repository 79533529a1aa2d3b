/*
 * Robolectric tests of the ticket detail screen, which is started from an intent carrying a
 * DisplayTickets extra built in screen; the open overloads only fill in a default id and creation
 * date before handing off to it. Tests tap through the binding's click handler, the toolbar menu
 * and dialog buttons, and idle the main looper after each step so posted fragment transactions and
 * dialogs run before the assertions. The two closing tests call BackendSession.INSTANCE.signIn()
 * first and, in finally, close the SessionHandler session and call Control.reset() so later tests
 * start signed out.
 */
package uy.com.tordevel.miantel.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import oauth.authentication.SessionHandler;
import stubs.backend.Control;
import uy.com.tordevel.miantel.R;

import uy.com.tordevel.miantel.databinding.ActivityTicketDetailBinding;
import uy.com.tordevel.miantel.repository.api.BackendSession;
import uy.com.tordevel.miantel.repository.api.model.tickets.DisplayTickets;
import uy.com.tordevel.miantel.ui.fragments.TicketsFragmentTest;
import uy.com.tordevel.miantel.ui.fragments.dialog.AddCommentDialog;

/**
 * Ticket detail: a note is written in AddCommentDialog and sent; a closed ticket takes no notes.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {

    private TicketDetailActivity open(String state) {
        return open("T-1", state);
    }

    private TicketDetailActivity open(String id, String state) {
        // The default date has dashes, a time and a comma before the milliseconds;
        // aTicketWhoseCreationDateDoesNotParseStillOpensWithItsMenu passes a slash date instead.
        return open(id, state, "2024-05-02 10:00:00,000");
    }

    private TicketDetailActivity open(String id, String state, String creationDate) {
        return screen(id, state, creationDate).get();
    }

    /**
     * Returns the controller rather than the activity so
     * theCloseDialogStillClosesTheTicketAfterTheScreenTurns can recreate it; setup() drives the
     * activity through create, start and resume to a visible state.
     */
    private ActivityController<TicketDetailActivity> screen(String id, String state, String creationDate) {
        DisplayTickets ticket = new DisplayTickets.Builder()
                .setId(id).setCreationDate(creationDate).setMotive("NO_SIGNAL")
                .setDescription("Sin señal").setState(state).setServiceName("Mi celular")
                .setServiceNumber("099123456").setServiceType("MOBILE").build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class).putExtra("TICKET", ticket);
        return Robolectric.buildActivity(TicketDetailActivity.class, intent).setup();
    }

    private ActivityTicketDetailBinding binding(TicketDetailActivity activity) {
        // The first child of the content frame is the inflated layout root, and
        // DataBindingUtil.getBinding returns the binding attached to it, or null if that layout
        // was not data bound.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aNoteWrittenInTheDialogIsSent() {
        TicketDetailActivity activity = open("INPROGRESS");
        ActivityTicketDetailBinding binding = binding(activity);
        // Calls the click handler held by the binding directly, passing the addComment view as the
        // clicked view.
        binding.getOnClick().onClick(binding.addComment);
        // Without idling, the dialog fragment's commit would still be queued and findAddComment
        // would see no AddCommentDialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog alert = (AlertDialog) findAddComment(activity).getDialog();
        editText(alert.getWindow().getDecorView()).setText("Sigue sin señal");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(alert.isShowing());
        assertTrue(binding.getShowProgress());
    }

    @Test
    public void aClosedTicketTakesNoNotes() {
        TicketDetailActivity activity = open("CLOSED");
        ActivityTicketDetailBinding binding = binding(activity);
        binding.getOnClick().onClick(binding.addComment);
        shadowOf(Looper.getMainLooper()).idle();

        // Null means no AddCommentDialog was added to the fragment manager for a CLOSED ticket.
        assertNull(findAddComment(activity));
    }

    @Test
    public void aTicketWhoseCreationDateDoesNotParseStillOpensWithItsMenu() {
        TicketDetailActivity activity = open("T-2", "INPROGRESS", "02/05/2024");
        shadowOf(Looper.getMainLooper()).idle();

        // The toolbar is looked up by the appcompat action_bar id, and the menu is read from the
        // Toolbar itself.
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_close_service));
    }

    @Test
    public void aTicketIsClosedThroughItsMenu() throws Exception {
        BackendSession.INSTANCE.signIn();
        try {
            TicketDetailActivity activity = open("TCK-0001", "INPROGRESS");
            shadowOf(Looper.getMainLooper()).idle();
            android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
            assertNotNull(menu.findItem(R.id.action_close_service));

            // Runs the close item as if it were chosen from the menu; the idle lets the dialog it
            // opens be shown before confirmClose reads the latest dialog.
            menu.performIdentifierAction(R.id.action_close_service, 0);
            shadowOf(Looper.getMainLooper()).idle();
            confirmClose(activity);
        } finally {
            SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).closeSession();
            Control.reset();
        }
    }

    @Test
    public void theCloseDialogStillClosesTheTicketAfterTheScreenTurns() throws Exception {
        BackendSession.INSTANCE.signIn();
        try {
            ActivityController<TicketDetailActivity> screen = screen("TCK-0001", "INPROGRESS", "2024-05-02 10:00:00,000");
            shadowOf(Looper.getMainLooper()).idle();
            ((androidx.appcompat.widget.Toolbar) screen.get().findViewById(androidx.appcompat.R.id.action_bar)).getMenu()
                    .performIdentifierAction(R.id.action_close_service, 0);
            shadowOf(Looper.getMainLooper()).idle();

            // the screen turns with the dialog open: both are made anew
            TicketDetailActivity activity = screen.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            confirmClose(activity);
        } finally {
            SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).closeSession();
            Control.reset();
        }
    }

    /** Confirms the open close dialog with a comment: the ticket is closed and the screen says so. */
    private void confirmClose(TicketDetailActivity activity) throws Exception {
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(close.getWindow().getDecorView()).setText("Ya funciona");
        close.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result code is polled for instead of being asserted right after the click, and it is
        // asserted again below so the test fails there if the wait ended without it.
        TicketsFragmentTest.waitFor(() -> shadowOf(activity).getResultCode() == 101);

        assertEquals(101, shadowOf(activity).getResultCode());
        assertEquals("Finalizado", ((TextView) activity.findViewById(R.id.text_subtitle)).getText().toString());
    }

    /**
     * A depth-first search that returns the first EditText in child order, or null when the tree
     * has none; a dialog's decor view is searched this way to reach its input field.
     */
    private EditText editText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private AddCommentDialog findAddComment(TicketDetailActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddCommentDialog) {
                return (AddCommentDialog) f;
            }
        }
        return null;
    }
}
