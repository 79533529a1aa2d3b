package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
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
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.MyServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.BillEntity;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.ActivityLaunchersKt;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.activities.WebViewActivity;
import uy.com.tordevel.miantel.ui.activities.dialogs.PromoCoverDialog;
import uy.com.tordevel.miantel.ui.activities.help.OttTransactionActivity;
import uy.com.tordevel.miantel.ui.activities.inputDocument.InputDocumentActivity;
import uy.com.tordevel.miantel.ui.components.bottomsheets.AddOwnServicesBottomSheet;
import uy.com.tordevel.miantel.utils.ProductUtil;

/**
 * Tab 1 signed in: the customer's products on the backend become the service cards, with the
 * banners (and their pictures) of the subscriptions each line may activate.
 */
@RunWith(RobolectricTestRunner.class)
public class MyServicesFragmentTest {

    /** Opens the session of the backend's seeded customer, with a token as the sign-in screen would obtain it. */
    static void openCustomerSession() throws Exception {
        // the seeded state, whatever an earlier test paid, reserved or filed
        stubs.backend.Control.reset();
        SessionHandler session = SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication());
        session.openSession(new AuthInfo("ana", "Ana",
                "ana.perez@correo.example", "4b1f3c2e-0001-4000-8000-000000000001", "tuid-0001", signIn(), "id",
                System.currentTimeMillis() + 3_600_000, "099123456"));
        // the services, consumption and bills are fetched, not taken from a cache an earlier test left fresh
        session.setLastServiceUpdate(new java.util.Date(0));
        session.setLastConsumptionUpdate(new java.util.Date(0));
        session.setLastBillingUpdate(new java.util.Date(0));
    }

    private static String signIn() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        Response authorized = client.newCall(new Request.Builder().url("https://login.idp.example/oidc/authorize")
                .post(new FormBody.Builder().add("user", "ana.perez@correo.example").add("password", "clave123")
                        .add("redirect_uri", "uy.com.tordevel.hg.miantel://LoginRedirect").build()).build()).execute();
        String code = Uri.parse(authorized.header("Location")).getQueryParameter("code");
        Response tokens = client.newCall(new Request.Builder().url("https://login.idp.example/oidc/token")
                .post(new FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()).build()).execute();
        return new JSONObject(tokens.body().string()).getString("access_token");
    }

    @After
    public void signOut() {
        HomeScreen.INSTANCE.signOut();
    }

    @Test
    public void theCustomersProductsBecomeServiceCards() throws Exception {
        openCustomerSession();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyServicesFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyServicesFragment) {
                fragment = (MyServicesFragment) f;
            }
        }
        MyServiceBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        RecyclerView list = binding.servicesRecyclerView;
        long end = System.currentTimeMillis() + 15000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(6, list.getAdapter().getItemCount());
        assertFalse(binding.getDisplayWelcomeMessage());
        // the cards as drawn, inside the pull-to-refresh: the prepaid balance, the internet consumption
        // and the due date of its pending bill
        assertTrue(binding.swipeRefresh.isShown() && list.getParent().getParent() == binding.scrollView
                && binding.scrollView.getParent() == binding.swipeRefresh);
        TicketsFragmentTest.waitFor(() -> TicketsFragmentTest.shownTexts(list).contains("180,0 GB"));
        java.util.List<String> shown = TicketsFragmentTest.shownTexts(list);
        assertTrue(shown.toString(), shown.contains("$152,5"));
        assertTrue(shown.toString(), shown.contains("180,0 GB"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("28/12/2026")));

        // pulled to refresh, the customer's own line not yet on the account is offered
        fragment.onRefresh();
        AddOwnServicesBottomSheet offer = null;
        end = System.currentTimeMillis() + 15000;
        while (offer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AddOwnServicesBottomSheet) {
                    offer = (AddOwnServicesBottomSheet) f;
                }
            }
        }
        assertNotNull(offer);
    }

    /** Turned with the offer of the customer's own line open, the offer still lists the line, and asks to add it. */
    @Test
    public void theOfferOfTheOwnLineStillAsksToAddItAfterTheScreenTurns() throws Exception {
        openCustomerSession();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        HomeScreen.INSTANCE.card(screen.get(), "2901234567");
        HomeScreen.INSTANCE.refresh(screen.get());
        HomeScreen.INSTANCE.waitFor(() -> ownServicesOffer(screen.get()));

        // the screen turns with the offer open: both are made anew
        MainActivity home = screen.recreate().get();
        AddOwnServicesBottomSheet offer = HomeScreen.INSTANCE.waitFor(() -> ownServicesOffer(home));
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddOwnServicesBottomSheet).count());
        assertTrue(HomeScreen.INSTANCE.texts(offer.requireView()).contains("091234567"));
        HomeScreen.INSTANCE.press(offer.requireView().findViewById(R.id.continue_button));
        // a mobile line is added with the code the stand-in then sends to it
        HomeScreen.INSTANCE.waitFor(() -> smsTo("acm:srv:91234567"));
    }

    /** The code the stand-in sent by SMS to the line, or null while it sent none. */
    private static String smsTo(String line) {
        try {
            return stubs.backend.Control.lastSms(line);
        } catch (IllegalStateException none) {
            return null;
        }
    }

    private static AddOwnServicesBottomSheet ownServicesOffer(MainActivity home) {
        return (AddOwnServicesBottomSheet) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddOwnServicesBottomSheet && f.getView() != null).findFirst().orElse(null);
    }

    private static void assertCardShows(MainActivity home, String number, String... banners) {
        // The list is bound again as answers arrive: each look finds the card anew.
        HomeScreen.INSTANCE.waitFor(() -> HomeScreen.INSTANCE.texts(HomeScreen.INSTANCE.card(home, number))
                .containsAll(Arrays.asList(banners)) ? true : null);
    }

    @Test
    public void theFiberCardShowsTheBannerOfItsNetflixSubscriptionToActivate() {
        MainActivity home = HomeScreen.INSTANCE.open();

        assertCardShows(home, "2901234567", DynConfig.Companion.getInstance().netflixActivationBannerTitle());
        // with its picture, which the app loads from the web
        HomeScreen.INSTANCE.waitFor(() -> ((android.widget.ImageView) banner(HomeScreen.INSTANCE.card(home, "2901234567"),
                DynConfig.Companion.getInstance().netflixActivationBannerTitle()).findViewById(R.id.banner_image)).getDrawable());
    }

    /** The banner of the card that shows the title. */
    private static View banner(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = banner(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the fiber card's banner with the title, accepts its cover and passes the holder's document as its
     * screen returns it; follows the order until it completes: the screen it then opens.
     */
    private static Intent orderFromTheFiberBanner(String title) throws InterruptedException {
        MainActivity home = HomeScreen.INSTANCE.open();
        assertCardShows(home, "2901234567", title);
        banner(HomeScreen.INSTANCE.card(home, "2901234567"), title).performClick();

        PromoCoverDialog cover = HomeScreen.INSTANCE.waitFor(() -> (PromoCoverDialog) home.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PromoCoverDialog && f.getView() != null).findFirst().orElse(null));
        cover.requireView().findViewById(R.id.button_activate).performClick();
        Intent ask = HomeScreen.INSTANCE.waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(InputDocumentActivity.class.getName(), ask.getComponent().getClassName());
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(ActivityLaunchersKt.VALIDATION_DATA, "A123456"));

        OttTransactionActivity progress = HomeScreen.INSTANCE.follow(home, OttTransactionActivity.class);
        Intent next = null;
        for (int i = 0; next == null && i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(100);
            next = shadowOf(progress).getNextStartedActivity();
        }
        assertNotNull("no screen once the order completes", next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theTvPremiumBannerOrdersTheOfferThenOpensTheNewSubscriptionsAccountSetUp() throws Exception {
        Intent page = orderFromTheFiberBanner(DynConfig.Companion.getInstance().tordevelTvPremiumActivateBannerTitle());

        assertEquals("https://ott-api.example/activar/ott-sub-2", page.getStringExtra("url"));
    }

    @Test
    public void theNetflixBannerActivatesTheSubscriptionThenOpensItsAccountSetUp() throws Exception {
        Intent page = orderFromTheFiberBanner(DynConfig.Companion.getInstance().netflixActivationBannerTitle());

        assertEquals("https://ott-api.example/activar/ott-sub-1", page.getStringExtra("url"));
    }

    @Test
    public void theTotalPlanCardShowsItsAbyaAndDisneyBanners() {
        MainActivity home = HomeScreen.INSTANCE.open();

        assertCardShows(home, "94123456", DynConfig.Companion.getInstance().bannerAbyaTitle(),
                DynConfig.Companion.getInstance().disneyActivationBannerTitle());
        // the Abya title is drawn on the white card: not in white
        android.widget.TextView abya = HomeScreen.INSTANCE.card(home, "94123456").findViewById(R.id.banner_title);
        assertEquals(DynConfig.Companion.getInstance().bannerAbyaTitle(), abya.getText().toString());
        assertNotEquals(android.graphics.Color.WHITE, abya.getCurrentTextColor());
    }

    /** The due line of a card's pending bill: due today it says so, due tomorrow it gives the date. */
    @Test
    public void aBillDueTodaySaysSoAndOneDueTomorrowGivesItsDate() {
        Calendar day = Calendar.getInstance();
        BillEntity bill = new BillEntity();
        bill.billExpirationDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        assertEquals("Vence hoy, " + bill.getExpirationDateStr(),
                ProductUtil.buildBillInfo(RuntimeEnvironment.getApplication(), bill).getTextDate());

        day.add(Calendar.DAY_OF_MONTH, 1);
        bill.billExpirationDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        assertEquals("Vence el " + bill.getExpirationDateStr(),
                ProductUtil.buildBillInfo(RuntimeEnvironment.getApplication(), bill).getTextDate());
    }
}
