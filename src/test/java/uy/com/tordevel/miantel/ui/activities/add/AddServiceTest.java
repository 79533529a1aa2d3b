/*
 * Robolectric tests for associating services with the account. Two tests open no session: the add
 * sheet's three rows must start the mobile, landline and internet add screens, and an empty mobile
 * form must stop at field errors. The others run against a stub backend and identity provider.
 * Some open a SessionHandler session with a token from signIn and poll with waitUntil, while
 * others drive the home through HomeScreen and its waitFor and end with home.signOut() in finally.
 * Several finally blocks also call Control.reset(). The helpers at the end find the add sheet,
 * read money amounts shown on screen and check whether a home card shows a text.
 */
package uy.com.tordevel.miantel.ui.activities.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import oauth.authentication.SessionHandler;
import oauth.dto.AuthInfo;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.backend.Control;
import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.UsersManager;
import uy.com.tordevel.miantel.repository.api.manager.apiusers.listener.CallbackService;
import uy.com.tordevel.miantel.repository.api.model.apiusers.Product;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.activities.detail.MobileServiceActivity;
import uy.com.tordevel.miantel.ui.components.bottomsheets.AddServiceHelpBottomSheet;
import uy.com.tordevel.miantel.ui.components.bottomsheets.AddServicesBottomSheet;
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuBottomSheet;

/**
 * Adding a service: the type sheet opens each add screen, and the mobile form checks its fields
 * before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class AddServiceTest {

    @Test
    public void eachServiceTypeOpensItsAddScreen() {
        // The two arrays are parallel: the row at index i must start the activity class at index
        // i.
        int[] options = {R.id.iconMobilServiceContainer, R.id.landLineServiceContainer, R.id.internetServiceContainer};
        Class<? extends android.app.Activity>[] screens = new Class[]{AddMobileServiceActivity.class, AddLandLineServiceActivity.class, AddInternetServiceActivity.class};
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < options.length; i++) {
            AddServicesBottomSheet sheet = new AddServicesBottomSheet();
            sheet.show(home.getSupportFragmentManager(), null);
            // The idle lets the show transaction commit, so requireView has a view to search.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(home.getString(R.string.associate_services_title),
                    ((android.widget.TextView) sheet.requireView().findViewById(R.id.bottom_sheet_header)).getText().toString());

            sheet.requireView().findViewById(options[i]).performClick();

            // getNextStartedActivity consumes the intent from the shadow's queue, so each round
            // reads only the intent its own click started.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Building the started screen from that intent checks that it can be set up with the
            // extras it was given.
            Robolectric.buildActivity(screens[i], next).setup();
        }
    }

    @Test
    public void theMobileFormAsksForTheNumberAndAliasFirst() {
        AddMobileServiceActivity activity = Robolectric.buildActivity(AddMobileServiceActivity.class).setup().get();

        // Submits an untouched form on a screen built without any intent extras.
        activity.findViewById(R.id.submit_button).performClick();

        assertNotNull(((TextInputLayout) activity.findViewById(R.id.service_number_input_layout)).getError());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.add_service_layout)).getError());
        // The progress bar and the code step staying GONE show that the submit stopped at the
        // field errors instead of moving to the verification step.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.code_step).getVisibility());
    }

    @Test
    public void aMobileLineIsAssociatedWithTheCodeSentToIt() throws Exception {
        SessionHandler session = SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication());
        // The session is opened directly with a token from signIn; its expiry is the current time
        // plus 3_600_000 ms, which is one hour.
        session.openSession(new AuthInfo("ana", "Ana", "ana.perez@correo.example", "4b1f3c2e-0001-4000-8000-000000000001",
                "tuid-0001", signIn(), "id", System.currentTimeMillis() + 3_600_000, "099123456"));
        try {
            AddMobileServiceActivity activity = Robolectric.buildActivity(AddMobileServiceActivity.class).setup().get();
            ((android.widget.EditText) activity.findViewById(R.id.service_number_edit_text)).setText("091234567");
            ((android.widget.EditText) activity.findViewById(R.id.add_service_alias_text)).setText("Trabajo");
            activity.findViewById(R.id.submit_button).performClick();
            // Polled for up to 15 seconds rather than checked right after the click.
            waitUntil(() -> activity.findViewById(R.id.code_step).getVisibility() == View.VISIBLE);

            ((android.widget.EditText) activity.findViewById(R.id.verification_code_text)).setText(Control.lastSms("acm:srv:91234567"));
            activity.findViewById(R.id.confirm_button).performClick();
            waitUntil(activity::isFinishing);

            assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // the line is the account's under the alias given to it
            java.util.List<?>[] products = {null};
            // The account's services are fetched from the backend with the value
            // checkTokenValidity returns, and reported through the callback.
            UsersManager.getInstance().getServiceFromRemote(RuntimeEnvironment.getApplication(), session.checkTokenValidity(), "t", false, null,
                    new CallbackService<Product>() {
                        @Override
                        public void onServicesReceived(java.util.List<Product> services) {
                            products[0] = services;
                        }

                        @Override
                        public void onErrorServiceReceived(uy.com.tordevel.miantel.ui.vo.error.Error error) {
                            // On error an empty list is stored, so the wait below ends and the
                            // anyMatch check fails instead of timing out.
                            products[0] = java.util.Collections.emptyList();
                        }
                    });
            waitUntil(() -> products[0] != null);
            // The raw List<?> elements are cast back to Product so that both id and alias can be
            // compared.
            assertTrue(products[0].stream().anyMatch(p -> "acm:srv:91234567".equals(((Product) p).getId()) && "Trabajo".equals(((Product) p).getAlias())));
        } finally {
            session.closeSession();
            Control.reset();
        }
    }

    @Test
    public void aLineAlreadyOnTheAccountIsSaidToBeThere() throws Exception {
        SessionHandler session = SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication());
        session.openSession(new AuthInfo("ana", "Ana", "ana.perez@correo.example", "4b1f3c2e-0001-4000-8000-000000000001",
                "tuid-0001", signIn(), "id", System.currentTimeMillis() + 3_600_000, "099123456"));
        // The last service update is set to the epoch (time 0) before the home opens.
        session.setLastServiceUpdate(new java.util.Date(0));
        try {
            // the home loads and keeps the account's services
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView cards = home.findViewById(R.id.services_recycler_view);
            waitUntil(() -> cards.getAdapter().getItemCount() >= 3);
            AddServicesBottomSheet sheet = new AddServicesBottomSheet();
            sheet.show(home.getSupportFragmentManager(), null);
            shadowOf(Looper.getMainLooper()).idle();
            sheet.requireView().findViewById(R.id.iconMobilServiceContainer).performClick();
            AddMobileServiceActivity activity = Robolectric.buildActivity(AddMobileServiceActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();

            ((android.widget.EditText) activity.findViewById(R.id.service_number_edit_text)).setText("099123456");
            ((android.widget.EditText) activity.findViewById(R.id.add_service_alias_text)).setText("Mío");
            // The dialog present before the submit is remembered so the wait ends only on a new
            // one; comparing by identity also covers a null when no dialog had been shown yet.
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            activity.findViewById(R.id.submit_button).performClick();
            waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);

            assertEquals(activity.getString(R.string.error_duplicate_service), ((android.widget.TextView)
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            session.closeSession();
        }
    }

    /**
     * From the home: the landline taken off the account from its card's menu is added back, its
     * number typed with a space as it is written on the bill; with a passport of the holder's CI
     * digits it is refused, with the holder's CI it is added.
     */
    @Test
    public void aLandlineTypedWithASpaceIsRefusedForAPassportOfTheHoldersDigitsAndAddedWithTheirCi() {
        // HomeScreen is a Kotlin object, used from Java through its INSTANCE field.
        HomeScreen home = HomeScreen.INSTANCE;
        MainActivity activity = home.open();
        try {
            home.press(home.card(activity, "Línea fija - 29012345").findViewById(R.id.button_option));
            // waitFor takes a supplier that returns null until it can return a value, and hands
            // back that value; here the value is the card's menu sheet once it has been added.
            androidx.fragment.app.Fragment menu = home.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ServiceMenuBottomSheet).findFirst().orElse(null));
            home.press(menu.requireView().findViewById(R.id.service_deletion_row));
            // android.R.id.button1 is the dialog's positive button, which confirms the removal.
            home.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
            // Returns null while the card is still shown, so the wait lasts until the card is
            // gone.
            home.waitFor(() -> shows(activity, "Línea fija - 29012345") ? null : true);

            androidx.fragment.app.Fragment sheet = addSheet(home, activity);
            AddLandLineServiceActivity add = home.tap(activity, sheet.requireView().findViewById(R.id.landLineServiceContainer), AddLandLineServiceActivity.class);
            ((android.widget.EditText) add.findViewById(R.id.service_number_edit_text)).setText("2901 2345");
            ((android.widget.EditText) add.findViewById(R.id.account_number_edit_text)).setText("1000125");
            ((android.widget.EditText) add.findViewById(R.id.document_number_edit_text)).setText("1234567-2");
            ((android.widget.EditText) add.findViewById(R.id.add_service_alias_text)).setText("Casa");
            // The passport type is chosen with the holder's CI digits 1234567-2 as the document
            // number, a combination the backend refuses.
            home.choose(add.findViewById(R.id.document_type_spinner), "Pasaporte");
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            home.press(add.findViewById(R.id.submit_button));
            // The wait accepts only a dialog that is new since the submit and is showing, and
            // returns it for the checks below.
            android.app.Dialog refused = home.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
            assertEquals(add.getString(R.string.error_add_service_unauthorized),
                    ((android.widget.TextView) refused.findViewById(android.R.id.message)).getText().toString());
            // A refusal leaves the form open with its fields kept, so only the document type is
            // changed before the second submit.
            assertFalse(add.isFinishing());
            home.press(refused.findViewById(android.R.id.button1));
            home.choose(add.findViewById(R.id.document_type_spinner), "CI");
            home.press(add.findViewById(R.id.submit_button));

            // Waits for the add screen to finish after the CI submit; the re-added card then reads
            // the alias Casa followed by the number.
            home.waitFor(() -> add.isFinishing() ? true : null);
            assertNotNull(home.card(activity, "Casa - 29012345"));
        } finally {
            home.signOut();
        }
    }

    /**
     * From the home's "+": the limit plan line 098765432, added with the code sent to it, shows its
     * monthly charge in its header, and its consumption tab the money used as the included less what is left.
     */
    @Test
    public void aLimitPlanLineAddedFromTheHomeShowsItsChargeAndTheMoneyItUsed() {
        HomeScreen home = HomeScreen.INSTANCE;
        MainActivity activity = home.open();
        try {
            AddMobileServiceActivity add = home.tap(activity, addSheet(home, activity).requireView().findViewById(R.id.iconMobilServiceContainer), AddMobileServiceActivity.class);
            ((android.widget.EditText) add.findViewById(R.id.service_number_edit_text)).setText("098765432");
            ((android.widget.EditText) add.findViewById(R.id.add_service_alias_text)).setText("Límite");
            home.press(add.findViewById(R.id.submit_button));
            // isShown also needs every ancestor to be visible, which is stricter than checking the
            // code step's own visibility.
            home.waitFor(() -> add.findViewById(R.id.code_step).isShown() ? true : null);
            ((android.widget.EditText) add.findViewById(R.id.verification_code_text)).setText(Control.lastSms("acm:srv:98765432"));
            home.press(add.findViewById(R.id.confirm_button));
            home.waitFor(() -> add.isFinishing() ? true : null);

            MobileServiceActivity detail = home.tap(activity, home.card(activity, "098765432").findViewById(R.id.card_container), MobileServiceActivity.class);
            // Waits for the money bar to be shown and to hold the Consumido hasta ahora label
            // before its amounts are read.
            View money = home.waitFor(() -> { View bar = detail.findViewById(R.id.money_charbar_container);
                return bar.isShown() && home.texts(bar).contains("Consumido hasta ahora") ? bar : null; });
            // The amount left is in the bar's parent, not in the bar, so it is read from the
            // parent view.
            double left = amount(((View) money.getParent()).findViewById(R.id.text_min_amount));
            double used = amount(money.findViewById(R.id.usage_value));
            // Used must equal included minus left to within 0.001: for example, included 500 and
            // left 120 give used 380.
            assertEquals(amount(money.findViewById(R.id.included_value)) - left, used, 0.001);
            assertTrue(used > 0 && left > 0);
            // The header summary is the monthly charge formatted by
            // UnitUtils.formatMoneyValue(990), followed by " por mes: 20 GB".
            assertEquals(UnitUtils.formatMoneyValue(990) + " por mes: 20 GB",
                    ((android.widget.TextView) detail.findViewById(R.id.service_summary)).getText().toString());
        } finally {
            home.signOut();
            // Control.reset() runs after sign-out here; the other HomeScreen tests in this class
            // call only signOut.
            Control.reset();
        }
    }

    /** From the home's add sheet: a passport chosen from the internet form's document types asks for its country. */
    @Test
    public void aPassportChosenOnTheInternetFormAsksForItsCountry() {
        HomeScreen home = HomeScreen.INSTANCE;
        MainActivity activity = home.open();
        try {
            androidx.fragment.app.Fragment sheet = addSheet(home, activity);
            AddInternetServiceActivity add = home.tap(activity, sheet.requireView().findViewById(R.id.internetServiceContainer), AddInternetServiceActivity.class);
            assertFalse(add.findViewById(R.id.country_spinner).isShown());
            home.choose(add.findViewById(R.id.document_type_spinner), "Pasaporte");
            assertTrue(add.findViewById(R.id.country_spinner).isShown());
        } finally {
            home.signOut();
        }
    }

    /** From the home's add sheet: the help of the internet form's service number still shows its text after the screen turns. */
    @Test
    public void theServiceNumberHelpStillShowsItsTextAfterTheScreenTurns() {
        HomeScreen home = HomeScreen.INSTANCE;
        MainActivity activity = home.open();
        try {
            home.press(addSheet(home, activity).requireView().findViewById(R.id.internetServiceContainer));
            // The add screen is built from the started intent rather than reached by a tap, so the
            // test keeps its controller and can recreate it.
            ActivityController<AddInternetServiceActivity> screen = Robolectric.buildActivity(AddInternetServiceActivity.class,
                    home.waitFor(() -> shadowOf(activity).getNextStartedActivity())).setup();
            shadowOf(Looper.getMainLooper()).idle();
            TextInputLayout number = screen.get().findViewById(R.id.service_number_input_layout);
            // text_input_end_icon is the TextInputLayout's trailing icon; pressing it opens the
            // help.
            home.press(number.findViewById(com.google.android.material.R.id.text_input_end_icon));
            shadowOf(Looper.getMainLooper()).idle();

            // the screen turns with the help open: both are made anew
            AddInternetServiceActivity add = screen.recreate().get();
            // Only a help sheet that has a view counts, because requireView below throws
            // IllegalStateException while the fragment has none.
            androidx.fragment.app.Fragment help = home.waitFor(() -> add.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AddServiceHelpBottomSheet && f.getView() != null).findFirst().orElse(null));
            assertEquals(add.getString(R.string.internet_service_number_help_snippet_title),
                    ((android.widget.TextView) help.requireView().findViewById(R.id.bottom_sheet_header)).getText().toString());
            assertEquals(add.getString(R.string.internet_service_number_help_snippet_msg),
                    ((android.widget.TextView) help.requireView().findViewById(R.id.snippet_msg)).getText().toString());
        } finally {
            home.signOut();
        }
    }

    /** Whether the home's list shows a card with the text. */
    /** Taps the home's "+" and waits for the add-service sheet it opens. */
    private static androidx.fragment.app.Fragment addSheet(HomeScreen home, MainActivity activity) {
        home.press(activity.findViewById(R.id.action_services));
        return home.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddServicesBottomSheet).findFirst().orElse(null));
    }

    /** The money a shown text reads ("$1.234,5"). */
    private static double amount(android.widget.TextView text) {
        // A hidden amount fails here instead of being parsed.
        assertTrue(text.isShown());
        // Keeps only digits and commas, then turns the comma into a decimal point: $1.234,5
        // becomes 1234,5 and then 1234.5; a text with a second comma makes parseDouble throw
        // NumberFormatException.
        return Double.parseDouble(text.getText().toString().replaceAll("[^0-9,]", "").replace(',', '.'));
    }

    /**
     * Scans only the RecyclerView's attached child views, so a card that is scrolled off or not
     * yet laid out counts as not shown.
     */
    private static boolean shows(MainActivity activity, String text) {
        androidx.recyclerview.widget.RecyclerView cards = activity.findViewById(R.id.services_recycler_view);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (HomeScreen.INSTANCE.texts(cards.getChildAt(i)).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A token of the backend's seeded customer, as the sign-in screen would obtain it. */
    private static String signIn() throws Exception {
        // Redirects are not followed, so the authorize response's Location header, which carries
        // the authorization code for the app's redirect URI, can be read.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        Response authorized = client.newCall(new Request.Builder().url("https://login.idp.example/oidc/authorize")
                .post(new FormBody.Builder().add("user", "ana.perez@correo.example").add("password", "clave123")
                        .add("redirect_uri", "uy.com.tordevel.hg.miantel://LoginRedirect").build()).build()).execute();
        String code = android.net.Uri.parse(authorized.header("Location")).getQueryParameter("code");
        // The code is exchanged at the token endpoint for a JSON token response, and its
        // access_token is returned.
        Response tokens = client.newCall(new Request.Builder().url("https://login.idp.example/oidc/token")
                .post(new FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute();
        return new JSONObject(tokens.body().string()).getString("access_token");
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 15000 ms from now.
        long end = System.currentTimeMillis() + 15000;
        // Each round idles the main looper so posted callbacks run, then sleeps 20 ms so work on
        // other threads can make progress.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails the test here instead of returning
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
