/*
 * Runs the signed-in tickets tab of MainActivity under Robolectric, from listing through opening,
 * filtering and closing to filing tickets. openTicketsTab signs a customer in, waits for the
 * home's services, switches the bottom navigation to tickets and waits for the two rows; each test
 * starts from there, or from HomeScreen's home. The activity and its controller are kept in fields
 * so a test can recreate the screen, and signOut clears the session after every test. The static
 * helpers poll the main looper (waitFor), collect the texts that are actually laid out
 * (shownTexts) and find the attached row showing a text (rowWith); TicketsFragmentTest.waitFor and
 * shownTexts are public.
 */
package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Control;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentTicketsBinding;
import uy.com.tordevel.miantel.databinding.MyServiceBinding;
import uy.com.tordevel.miantel.ui.activities.AddTicketActivity;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.activities.TicketDetailActivity;
import uy.com.tordevel.miantel.ui.activities.dialogs.TicketsFilterDialog;
import uy.com.tordevel.miantel.ui.viewmodel.TicketsViewModel;

/**
 * Tab 3 signed in: the tickets of the customer's services are listed, opened, filtered and filed.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsFragmentTest {

    /**
     * Kept so that the rotation test can call recreate() on the same controller; it is set by
     * openTicketsTab.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;

    @After
    public void signOut() {
        // This runs after every test, so the next test starts signed out whatever this one did.
        HomeScreen.INSTANCE.signOut();
        Control.reset();
    }

    /** Signed in, the home screen's services loaded, the tickets tab selected and its two tickets listed. */
    private FragmentTicketsBinding openTicketsTab() throws Exception {
        // The session must exist before MainActivity is built, because the activity reads it
        // during setup().
        MyServicesFragmentTest.openCustomerSession();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // the tickets are asked for the services the home screen has loaded
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyServicesFragment) {
                MyServiceBinding home = DataBindingUtil.getBinding(f.requireView());
                // The wait does not fail on timeout; if the services never load, the later ticket
                // wait is the one that fails.
                waitFor(() -> home.servicesRecyclerView.getAdapter().getItemCount() > 0);
            }
        }
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_tickets);

        // If several TicketsFragments are present, the last one wins. If there is none, tab stays
        // null and requireView() throws.
        TicketsFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketsFragment) {
                tab = (TicketsFragment) f;
            }
        }
        FragmentTicketsBinding binding = DataBindingUtil.getBinding(tab.requireView());
        // The wait is for at least two rows; the listing test then asserts exactly two.
        waitFor(() -> binding.ticketsRv.getAdapter().getItemCount() >= 2);
        return binding;
    }

    /** Each row names its ticket and its motive as the app labels it. */
    @Test
    public void theTicketsOfTheCustomersServicesAreListed() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        assertFalse(binding.getShowLogin());
        assertEquals(2, binding.ticketsRv.getAdapter().getItemCount());
        List<String> first = shownTexts(rowWith(binding.ticketsRv, "Reclamo N° TCK-0001"));
        assertTrue(first.toString(), first.contains("Servicio no disponible"));
        // rowWith only searches attached children, so the second row is scrolled into place and
        // laid out before it is looked up.
        binding.ticketsRv.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> second = shownTexts(rowWith(binding.ticketsRv, "Reclamo N° TCK-0002"));
        assertTrue(second.toString(), second.contains("Consulta"));
    }

    @Test
    public void aTappedTicketOpensItsDetailWithItsNotes() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        rowWith(binding.ticketsRv, "Reclamo N° TCK-0001").performClick();

        // Robolectric records the start instead of launching it, so the detail is built here from
        // the recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketDetailActivity.class.getName(), next.getComponent().getClassName());
        TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, next).setup().get();
        RecyclerView notes = detail.findViewById(R.id.rv_notes);
        // The notes arrive asynchronously; texts are read only once the list has children.
        waitFor(() -> notes.getChildCount() > 0);
        List<String> shown = shownTexts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("Reclamo N° TCK-0001"));
        assertTrue(shown.toString(), shown.contains("Reclamo ingresado desde la app."));
    }

    @Test
    public void theFilterKeepsTheTicketsOfTheChosenState() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        // The filter dialog appears only after the looper runs, so the latest dialog is read after
        // idle().
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        Spinner status = filter.findViewById(R.id.spinner_filter_status);
        // Position 1 of the status spinner is "Finalizado", so selecting it keeps only finished
        // tickets, which drops the list from two rows to one.
        assertEquals("Finalizado", status.getAdapter().getItem(1));
        status.setSelection(1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> binding.ticketsRv.getAdapter().getItemCount() == 1);

        List<String> rows = shownTexts(binding.ticketsRv);
        assertTrue(rows.toString(), rows.contains("Reclamo N° TCK-0002"));
        assertFalse(rows.toString(), rows.contains("Reclamo N° TCK-0001"));
    }

    @Test
    public void theFilterStillFiltersAfterTheScreenTurns() throws Exception {
        FragmentTicketsBinding before = openTicketsTab();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        shadowOf(Looper.getMainLooper()).idle();
        // the turned tab asks for its tickets twice (its view, the home's login state): count the lists that come back,
        // so the filter is applied after them
        int[] lists = {0};
        // A one-slot array is used because a Java lambda can only capture an effectively final
        // variable. The ViewModel is scoped to the tab and survives the recreate, so this observer
        // keeps counting across the turn.
        ViewModelProviders.of(FragmentManager.findFragment(before.getRoot())).get(TicketsViewModel.class).getListTickets().observeForever(list -> lists[0]++);

        // the screen turns with the filter open: both are made anew
        activity = screen.recreate().get();
        // The views are made anew, so the list is looked up on the new activity;
        // HomeScreen.waitFor returns once the lambda gives a non-null value.
        RecyclerView tickets = HomeScreen.INSTANCE.waitFor(() -> activity.findViewById(R.id.tickets_rv));
        // The lambda returns the array, which is non-null, only once at least three lists have
        // arrived, and the filter is applied only after that.
        HomeScreen.INSTANCE.waitFor(() -> lists[0] >= 3 ? lists : null);
        TicketsFragment tab = (TicketsFragment) HomeScreen.INSTANCE.waitFor(() -> FragmentManager.findFragment(tickets));
        // The restored dialog is found under the tab's child fragment manager by its tag, not as
        // the latest dialog.
        AlertDialog filter = (AlertDialog) ((TicketsFilterDialog) tab.getChildFragmentManager().findFragmentByTag("TicketsFilterDialog")).requireDialog();
        assertTrue(filter.isShowing());
        Spinner status = filter.findViewById(R.id.spinner_filter_status);
        assertEquals("Finalizado", status.getAdapter().getItem(1));
        // Position 2 of the services spinner is the fibre line, which shows that the restored
        // dialog still carries the customer's services.
        assertEquals("Fibra 300 Mb - 2901234567", ((Spinner) filter.findViewById(R.id.spinner_filter_services)).getAdapter().getItem(2));
        status.setSelection(1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the turn, the same choice gives the same result as before it: one row.
        waitFor(() -> tickets.getAdapter().getItemCount() == 1);

        List<String> rows = shownTexts(tickets);
        assertTrue(rows.toString(), rows.contains("Reclamo N° TCK-0002"));
        assertFalse(rows.toString(), rows.contains("Reclamo N° TCK-0001"));
    }

    /** Closed from its row's menu, the ticket is among those the filter keeps as finished. */
    @Test
    public void aTicketClosedFromItsRowIsKeptByTheFinishedFilter() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        // The row's menu button opens a popup window, whose content is read as a ListView from the
        // latest popup.
        HomeScreen.INSTANCE.press(rowWith(binding.ticketsRv, "Reclamo N° TCK-0001").findViewById(R.id.button_menu_ticket_list));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> menu.getChildCount() > 0);
        // The first menu entry asks for confirmation, and the close takes effect only through that
        // dialog's positive button.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        HomeScreen.INSTANCE.press(close.getButton(DialogInterface.BUTTON_POSITIVE));
        // The wait lasts until the row itself shows the "Finalizado" status.
        waitFor(() -> shownTexts(rowWith(binding.ticketsRv, "Reclamo N° TCK-0001")).contains("Finalizado"));

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spinner_filter_status)).setSelection(1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is for TCK-0001 to be listed under the finished filter.
        waitFor(() -> shownTexts(binding.ticketsRv).contains("Reclamo N° TCK-0001"));

        List<String> closed = shownTexts(rowWith(binding.ticketsRv, "Reclamo N° TCK-0001"));
        assertTrue(closed.toString(), closed.contains("Finalizado"));
    }

    /** Filed for the second service with its third motive, both chosen from their lists, the ticket is listed with them. */
    @Test
    public void aTicketFiledThroughTheFormIsConfirmed() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        HomeScreen.INSTANCE.press(binding.addTicketsFab);
        // The button press only records the start of the form, so the form is built from that
        // intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddTicketActivity.class.getName(), next.getComponent().getClassName());
        AddTicketActivity form = Robolectric.buildActivity(AddTicketActivity.class, next).setup().get();
        waitFor(() -> form.findViewById(R.id.confirm_button) != null);
        file(form, "Fibra 300 Mb - 2901234567", "Configuración", "No anda desde ayer");
        // The confirmation is awaited as a shown AlertDialog, since the filing completes
        // asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tu reclamo fue ingresado correctamente",
                ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        HomeScreen.INSTANCE.press(done.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(form::isFinishing);
        // The form's result code is handed back to MainActivity as an activity result with no
        // data, which makes the list reload to three rows.
        shadowOf(activity).receiveResult(next, shadowOf(form).getResultCode(), null);
        waitFor(() -> binding.ticketsRv.getAdapter().getItemCount() == 3);
        // The new ticket's row is found by its motive, and it must also name the service it was
        // filed for.
        List<String> filed = shownTexts(rowWith(binding.ticketsRv, "Configuración"));
        assertTrue(filed.toString(), filed.contains("Fibra 300 Mb - 2901234567"));
    }

    /** From the home, the ticket form's note field reads the chosen motive's description alone, no label drawn over it. */
    @Test
    public void theNoteFieldReadsTheChosenMotivesDescriptionAlone() throws Exception {
        HomeScreen home = HomeScreen.INSTANCE;
        MainActivity main = home.open();
        // the tab lists the tickets of the services the home has shown, and offers the form for them
        home.card(main, "2901234567");
        home.press(main.findViewById(R.id.bottom_nav_tickets));
        RecyclerView tickets = home.waitFor(() -> main.findViewById(R.id.tickets_rv));
        home.waitFor(() -> tickets.getChildCount() > 0 ? tickets : null);
        AddTicketActivity form = home.tap(main, main.findViewById(R.id.add_tickets_fab), AddTicketActivity.class);
        home.choose(home.waitFor(() -> form.findViewById(R.id.service_spinner)), "Fibra 300 Mb - 2901234567");
        home.choose(form.findViewById(R.id.motive_spinner), "Mal funcionamiento");

        TextInputLayout field = form.findViewById(R.id.comment_layout);
        List<CharSequence> drawn = new ArrayList<>();
        // The layout's hint counts only when it is enabled and set. The expected list holds a
        // single entry, so the only thing drawn must be the EditText's own hint.
        if (field.isHintEnabled() && field.getHint() != null) {
            drawn.add(field.getHint());
        }
        drawn.add(((EditText) form.findViewById(R.id.comment)).getHint());
        // "Mal funcionamiento" chosen for the fibre line must leave exactly this description as
        // the field's only hint.
        assertEquals("[La velocidad es menor a la contratada.]", drawn.toString());
    }

    /** Filed for the landline, whose zone has a major fault, the ticket opens the major-fault warning. */
    @Test
    public void aTicketOnAServiceUnderAZoneFaultShowsTheMajorFaultWarning() throws Exception {
        FragmentTicketsBinding binding = openTicketsTab();

        HomeScreen.INSTANCE.press(binding.addTicketsFab);
        // follow returns the activity that the tap started, of the given class.
        AddTicketActivity form = HomeScreen.INSTANCE.follow(activity, AddTicketActivity.class);
        waitFor(() -> form.findViewById(R.id.confirm_button) != null);
        file(form, "Línea fija - 29012345", "Servicio no disponible", "No da tono");

        // The filing does not end in the confirmation dialog: the form itself starts the warning
        // activity.
        MessageGenericActivity warning = HomeScreen.INSTANCE.follow(form, MessageGenericActivity.class);
        List<String> shown = shownTexts(warning.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains(warning.getString(R.string.title_major_fault)));
        // The warning's text is compared with the message that DynConfig's instance provides.
        assertTrue(shown.toString(), shown.contains(DynConfig.Companion.getInstance().messageMajorFault()));
    }

    /** Fills the ticket form as a customer does (service and motive from their lists, a note, a contact number) and confirms it. */
    private static void file(AddTicketActivity form, String service, String motive, String note) {
        // Both spinners are set through HomeScreen.choose by the shown text of the entry, not by
        // its position.
        HomeScreen.INSTANCE.choose(form.findViewById(R.id.service_spinner), service);
        HomeScreen.INSTANCE.choose(form.findViewById(R.id.motive_spinner), motive);
        ((EditText) form.findViewById(R.id.comment)).setText(note);
        ((EditText) form.findViewById(R.id.phone_number)).setText("099123456");
        HomeScreen.INSTANCE.press(form.findViewById(R.id.confirm_button));
    }

    /**
     * Polls the condition for up to 15000 ms, running the main looper and sleeping 20 ms on each
     * round. It returns silently on timeout, so a missed condition shows up only at the test's
     * next assertion. The final idle() runs even when the condition already holds, so work queued
     * by the last step is done before the caller reads anything.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees under a view: shown text views that have been laid out with a size. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is hidden, detached or not yet laid out (height 0) is skipped together with
        // all its children, so rows off screen contribute no text.
        if (view.isShown() && view.getHeight() > 0) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            // Children are visited in order, so the texts come back depth-first in the view tree's
            // order.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Only the attached children are searched, and the first row whose shown texts include the
     * text is returned; a row that is not laid out is never found.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing here names the missing text, rather than letting a null row break a later call.
        throw new AssertionError("no row shows " + text);
    }
}
