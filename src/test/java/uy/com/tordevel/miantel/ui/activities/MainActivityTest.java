/*
 * Drives the home screen through its views under Robolectric. Most tests launch it signed out,
 * follow one tab or menu entry to the screen or page it starts, and check the started intent's
 * target, extras, request code or flags; pages are read with a real HTTP request to their URL. Two
 * tests sign in through HomeScreen.open and call HomeScreen.signOut in a finally block, so that
 * their session and cleared tables do not reach the next test. Work that views post to the main
 * looper only runs when a test idles it, so each step idles before it reads views.
 */
package uy.com.tordevel.miantel.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.BenifitManagerFragmentBinding;
import uy.com.tordevel.miantel.databinding.FragmentTicketsBinding;
import uy.com.tordevel.miantel.databinding.MyServiceBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.activities.help.TordevelTVEventTransactionActivity;
import uy.com.tordevel.miantel.ui.activities.requests.MyRequestsActivity;
import uy.com.tordevel.miantel.ui.fragments.BaseBenefitFragment;
import uy.com.tordevel.miantel.ui.fragments.MyServicesFragment;
import uy.com.tordevel.miantel.ui.fragments.TicketsFragment;
import uy.com.tordevel.miantel.utils.BottomNavConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen signed out: each tab's first step, driven through its views; signed in, the order of
 * an OTT banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch(Intent intent) {
        // setup() runs the activity to resumed, but what its fragments and pager post to the main
        // looper waits until the idle below; without it the bindings and views read by the tests
        // may not exist yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity launch() {
        return launch(new Intent());
    }

    /**
     * Switches tabs the way the bottom bar does, then checks that the pager followed: its current
     * page must be the position BottomNavConfig.bottomItems gives the item id.
     */
    private void selectTab(MainActivity activity, int itemId) {
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.fragment_container);
        assertEquals(BottomNavConfig.bottomItems.indexOfValue(itemId), pager.getCurrentItem());
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type; an AssertionError names the type when
        // none is attached, for example before the tab holding it has been created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String loginActivityName() {
        // The login screen depends on the tuIdMigrationEnabled config flag, so the expected class
        // name is read from the same config the app reads rather than fixed.
        return DynConfig.Companion.getInstance().tuIdMigrationEnabled()
                ? oauth.ui.MigrationActivity.class.getName() : oauth.ui.LoginActivity.class.getName();
    }

    @Test
    public void myServicesSignedOutShowsTheWelcomeCardThatStartsLogin() {
        MainActivity activity = launch();
        MyServiceBinding binding = DataBindingUtil.getBinding(fragment(activity, MyServicesFragment.class).requireView());

        // texts() collects TextViews depth first, so the card must show exactly the greeting
        // followed by the configured welcome message, in that order and with no other text.
        assertEquals(java.util.Arrays.asList("¡Hola!", DynConfig.Companion.getInstance().notLoggedInWelcomeMessage()),
                HomeScreen.INSTANCE.texts(binding.welcomeContainer.messageContainer));
        // press() fails unless the card is shown, has a size and lies in the window, before it
        // clicks.
        HomeScreen.INSTANCE.press(binding.welcomeContainer.messageContainer);

        // Login is started for a result, so the intent is taken from the for-result queue, not
        // from getNextStartedActivity.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(loginActivityName(), login.intent.getComponent().getClassName());
    }

    /** The fiber card's TV event banner orders the event and follows it until it is the line's. */
    @Test
    public void theTordevelTvEventBannerOrdersTheEventAndItsProcessingOpensItsSetUp() throws InterruptedException {
        // open() sits inside the try, so signOut runs even when sign-in or the first lookup fails;
        // signOut returns at once when no account is signed in.
        try {
            MainActivity home = HomeScreen.INSTANCE.open();
            // The banner is found by its configured title inside the card that shows the fibre
            // number, and is the nearest parent of that title with a click listener.
            android.view.View banner = HomeScreen.INSTANCE.banner(home, "2901234567",
                    DynConfig.Companion.getInstance().tordevelTvEventActivateBannerTitle());
            TordevelTVEventTransactionActivity progress = HomeScreen.INSTANCE.tap(home, banner, TordevelTVEventTransactionActivity.class);
            assertEquals("tinco:srv:2901234567:datos", progress.getIntent().getStringExtra("service"));

            // the order makes the line's event subscription, waiting for its account's set-up: the processing opens its page
            Intent setUp = null;
            // Each round moves the looper clock by 1 s and sleeps 100 ms of real time so
            // background answers can arrive, for at most 30 rounds. getNextStartedActivity removes
            // each intent it returns, so a start of any other screen is dropped and the loop goes
            // on until the WebViewActivity intent shows up.
            for (int i = 0; i < 30 && (setUp == null || !WebViewActivity.class.getName().equals(setUp.getComponent().getClassName())); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                Thread.sleep(100);
                setUp = shadowOf(progress).getNextStartedActivity();
            }
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, setUp).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://ott-api.example/activar/ott-sub-"));
            // the page names the event by its catalogue name
            String text = HomeScreen.INSTANCE.page(page.findViewById(R.id.web_view));
            assertTrue(text, text.contains("Activá Evento en TV"));
        } finally {
            HomeScreen.INSTANCE.signOut();
        }
    }

    /** A poll published on the config console: the home, refreshed, shows its banner, which opens the poll's page. */
    @Test
    public void aPublishedPollShowsItsBannerOnTheHomeAndItsPageLoads() {
        // Here open() is outside the try: if it fails there is no session to end and nothing
        // published to undo.
        MainActivity home = HomeScreen.INSTANCE.open();
        try {
            // The flag only reaches the app once publish has also fetched the config, as the
            // splash does.
            HomeScreen.INSTANCE.publish(new kotlin.Pair<>("encuesta_habilitar", "true"));
            // The pull to refresh makes the home rebuild its cards, which is when the published
            // flag shows the poll banner.
            HomeScreen.INSTANCE.refresh(home);
            MyServiceBinding binding = DataBindingUtil.getBinding(fragment(home, MyServicesFragment.class).requireView());
            // waitFor keeps advancing the looper while the lambda returns null, so the campaign
            // view is returned only once it is shown.
            View banner = HomeScreen.INSTANCE.waitFor(() -> binding.pollBannerContainer.campaign.isShown() ? binding.pollBannerContainer.campaign : null);

            WebPollActivity poll = HomeScreen.INSTANCE.tap(home, banner, WebPollActivity.class);
            String page = HomeScreen.INSTANCE.page(poll.findViewById(R.id.webView));
            assertTrue(page, page.contains("Encuesta 3fA9kq"));
        } finally {
            // publish() with no values puts the defaults back; it runs before signOut so the next
            // test starts from the default config.
            HomeScreen.INSTANCE.publish();
            HomeScreen.INSTANCE.signOut();
        }
    }

    @Test
    public void benefitsSignedOutAskForLogin() {
        MainActivity activity = launch();
        selectTab(activity, R.id.bottom_nav_benefits);
        BenifitManagerFragmentBinding binding = DataBindingUtil.getBinding(fragment(activity, BaseBenefitFragment.class).requireView());

        assertTrue(binding.getShowLogin());
        // The login action is invoked from the binding with the root view as argument, not through
        // a tap on a view.
        binding.getOnLoginAction().onClick(binding.getRoot());

        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The request code tells which tab started the login: 301 here, 801 for the tickets tab.
        assertEquals(301, login.requestCode);
    }

    @Test
    public void ticketsSignedOutAskForLogin() {
        MainActivity activity = launch();
        selectTab(activity, R.id.bottom_nav_tickets);
        FragmentTicketsBinding binding = DataBindingUtil.getBinding(fragment(activity, TicketsFragment.class).requireView());

        assertTrue(binding.getShowLogin());
        binding.getOnLoginAction().onClick(binding.getRoot());

        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(801, login.requestCode);
    }

    /** The promotions tab, tapped, loads the configured page: its links to the promotions. */
    @Test
    public void promotionsLoadTheConfiguredPage() {
        MainActivity activity = launch();
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_promotions));

        // findViewById returns null until the promotions fragment has inflated its web view, and
        // waitFor waits through that.
        WebView webView = HomeScreen.INSTANCE.waitFor(() -> activity.findViewById(R.id.webview));
        // The web view must load exactly the URL the config gives for promotions.
        assertEquals(DynConfig.Companion.getInstance().urlWebPromotions(), shadowOf(webView).getLastLoadedUrl());
        String page = HomeScreen.INSTANCE.page(webView);
        assertTrue(page, page.contains("<a href=\"https://rewards.telco.example/canjes/101\">2x1 en cines</a>"));
    }

    /** Drawn as on a phone, so that a label too wide for its item is cut short. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBottomBarShowsTheWordsOfItsFiveItems() {
        MainActivity activity = launch();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < nav.getMenu().size(); i++) {
            View item = nav.findViewById(nav.getMenu().getItem(i).getItemId());
            // Each item has a small and a large label; only those shown and not ellipsized on
            // their first line count, so five words means each item shows exactly one full label.
            for (int id : new int[] {R.id.navigation_bar_item_small_label_view, R.id.navigation_bar_item_large_label_view}) {
                TextView label = item.findViewById(id);
                if (label.isShown() && label.getLayout().getEllipsisCount(0) == 0) {
                    shown.add(label.getText().toString());
                }
            }
        }
        assertEquals(List.of("Servicios", "Beneficios", "Reclamos", "Promos", "Más"), shown);
    }

    /** The "Más" menu opens my requests, whose bar names the screen. */
    @Test
    public void theMoreMenuOpensMyRequests() {
        MainActivity activity = launch();
        selectTab(activity, R.id.bottom_nav_tordevel);

        MyRequestsActivity requests = HomeScreen.INSTANCE.tap(activity, activity.findViewById(R.id.requests_icon), MyRequestsActivity.class);
        assertEquals("Mis solicitudes", requests.getSupportActionBar().getTitle().toString());
    }

    /** The "Más" menu's router entry opens the router change page, where the request for the internet service is registered. */
    @Test
    public void theMoreMenuOpensTheRouterChangePage() throws Exception {
        MainActivity activity = launch();
        selectTab(activity, R.id.bottom_nav_tordevel);

        WebViewActivity page = HomeScreen.INSTANCE.tap(activity, activity.findViewById(R.id.router_change_icon), WebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The GET only checks that the page answers 200; the registration goes through a separate
        // connection.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        HttpURLConnection send = (HttpURLConnection) new URL(url).openConnection();
        send.setRequestMethod("POST");
        send.setDoOutput(true);
        // The form body is URL-encoded pairs; the server's answer must repeat the service number
        // it registered.
        send.getOutputStream().write("servicio=2901234567&telefono=099123456".getBytes(StandardCharsets.UTF_8));
        String answer = new String(send.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("Registramos tu solicitud para el servicio 2901234567"));
    }

    /** A logout that another screen (here the notifications list of the "Más" tab) started restarts the home screen. */
    @Test
    public void aLogoutOnAnotherScreenRestartsTheHomeScreen() {
        MainActivity activity = launch();
        selectTab(activity, R.id.bottom_nav_tordevel);
        // The icon is clicked directly, and the notifications screen is built from the intent the
        // home started.
        activity.findViewById(R.id.notifications_icon).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        NotificationsActivity other = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();

        other.logout();
        // logout() starts a screen for a result; receiveResult hands RESULT_OK back to the
        // notifications screen as if that screen had finished, and the idle lets the home react.
        ShadowActivity.IntentForResult logout = shadowOf(other).getNextStartedActivityForResult();
        shadowOf(other).receiveResult(logout.intent, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flags are compared exactly, so the restart must set both flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void aNotificationForAContractOpensItsFreeDestinations() {
        Intent intent = new Intent();
        // The launch intent carries the same extras a notification would: the screen to open and
        // the data it forwards.
        intent.putExtra("uiClient", "FreeDestinationsActivity");
        intent.putExtra("forwardData", "099123456");

        MainActivity activity = launch(intent);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreeDestinationsActivity.class.getName(), next.getComponent().getClassName());
        // The forwarded number reaches the destinations screen as its service parameter.
        assertEquals("099123456", next.getStringExtra(FreeDestinationsActivity.PARAM_SERVICE));

        FreeDestinationsActivity shown = Robolectric.buildActivity(FreeDestinationsActivity.class, next).setup().get();
        assertEquals("099123456", shown.getSupportActionBar().getSubtitle());
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.special_numbers_fragment_container).isVisible());
        // its bar's up arrow goes back
        android.view.ViewGroup bar = shown.findViewById(R.id.miantel_toolbar);
        // The up arrow is the toolbar's ImageButton child, found by type since it has no id here;
        // pressing it must finish the screen.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                HomeScreen.INSTANCE.press(bar.getChildAt(i));
            }
        }
        assertTrue(shown.isFinishing());
    }
}
