/*
 * Robolectric tests of the service detail screens, opened as MobileServiceActivity or
 * InternetDetailActivity and read as BasePagerActivity. Some tests build the intent through launch
 * from a line made by mobile; others open a line by number through HomeScreen.INSTANCE.detail.
 * expected walks TabConfig's tabs for the type, dropping the subscriptions tab when promotions are
 * off and any ids passed as removed; the result is compared in order with what tabTitles reads
 * from the TabLayout. Polling lambdas return null to keep waiting, which is why conditions end in
 * "? true : null".
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import uy.com.tordevel.core.utils.UnitUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentMobileConsumptionBinding;
import uy.com.tordevel.miantel.databinding.FragmentServicePromotionsBinding;
import uy.com.tordevel.miantel.databinding.FragmentRechargeLayoutBinding;
import uy.com.tordevel.miantel.ui.activities.ConsumptionDetailActivity;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.RechargeActivity;
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyCurrentMonthActivity;
import uy.com.tordevel.miantel.ui.activities.ReserveMoneyMonthlyActivity;
import uy.com.tordevel.miantel.ui.fragments.detail.MobileConsumptionWithLimitFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.ServiceSubscriptionsFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.RechargeInfoFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.UnspecifiedConsumptionFragment;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.card.ReserveVO;
import org.robolectric.shadows.ShadowActivity;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.utils.TabConfig;

/**
 * The detail shell as the home starts it: the extras MainActivity passes, one page per tab of the
 * service type, less the tabs the service does not qualify for.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {

    /**
     * Runs after every test so a signed-in home from one test does not carry into the next.
     */
    @After
    public void signOut() {
        HomeScreen.INSTANCE.signOut();
    }

    /**
     * Every line made here shares the number, external id, alias and title; only the product
     * predicate and the count of free destinations vary.
     */
    private static MobileService mobile(String predicate, int freeDestinations) {
        Service s = new Service();
        s.setType(Service.TYPE_MOBILE);
        s.setProductPredicate(predicate);
        s.setServiceNumber("099123456");
        s.setServiceExternalId("psr:099123456");
        s.setAlias("Mi celular");
        s.setTitle("Plan 10");
        MobileService m = new MobileService(s);
        m.setQuantityFreeDestinations(freeDestinations);
        return m;
    }

    private static BasePagerActivity launch(MobileService service, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity.class);
        intent.putExtra(BasePagerActivity.EXTRA_SERVICE, service);
        intent.putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, type);
        intent.putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false);
        BasePagerActivity activity = Robolectric.buildActivity(MobileServiceActivity.class, intent).setup().get();
        // Draining the looper lets the pager set up its tabs and pages before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> tabTitles(BasePagerActivity activity) {
        TabLayout tabs = activity.mBinding.actionBarContainer.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into "null" instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /**
     * The list keeps the order of TabConfig's map values, and the tests compare whole lists, so
     * the tab order matters as well as which tabs appear.
     */
    private static List<String> expected(BasePagerActivity activity, int type, int... removed) {
        List<String> titles = new ArrayList<>();
        for (TabConfig.ServiceOptionItem item : TabConfig.Companion.getTabs(type).values()) {
            boolean drop = item.getId() == TabConfig.TAB_SUBSCRIPTIONS && !DynConfig.Companion.getInstance().promotionsEnabled();
            for (int r : removed) {
                // With |= a drop once decided stays, so a tab is left out if any removed id
                // matches it; for TYPE_MOBILE_WITH_LIMIT with TAB_FREE_DESTINATIONS removed, that
                // tab goes, and so does subscriptions when promotions are off.
                drop |= item.getId() == r;
            }
            if (!drop) {
                titles.add(activity.getString(item.getTitle()));
            }
        }
        return titles;
    }

    @Test
    public void mobileWithLimitShowsItsTabsWithoutFreeDestinationsWhenItHasNone() {
        BasePagerActivity activity = launch(mobile("contractWithLimitMobile", 0), TabConfig.TYPE_MOBILE_WITH_LIMIT);

        List<String> titles = tabTitles(activity);
        assertEquals(expected(activity, TabConfig.TYPE_MOBILE_WITH_LIMIT, TabConfig.TAB_FREE_DESTINATIONS), titles);
        assertFalse(titles.contains(activity.getString(R.string.tab_free_destinations)));
        ViewPager2 pager = activity.mBinding.viewPager;
        // The pager's adapter has one page per shown tab.
        assertEquals(titles.size(), pager.getAdapter().getItemCount());
        // The alias and the number are joined with " - ".
        assertEquals("Mi celular - 099123456", activity.mService.getAliasWithServiceNumber());
    }

    @Test
    public void theConsumptionTabOfALineWithoutPlanDetailIsShownAgainWhenTheScreenTurns() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileServiceActivity.class);
        intent.putExtra(BasePagerActivity.EXTRA_SERVICE, mobile("contractUnlimitedMobile", 0));
        intent.putExtra(BasePagerActivity.EXTRA_TYPE_SERVICE, TabConfig.TYPE_MOBILE_UNSPECIFIED);
        intent.putExtra(BasePagerActivity.EXTRA_PENDING_BILLS, false);
        ActivityController<MobileServiceActivity> screen = Robolectric.buildActivity(MobileServiceActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from the same intent and saved
        // state, so the fragment must come back on the new instance.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Only a fragment with a view counts, since a restored fragment can exist without
            // being shown.
            shown |= f instanceof UnspecifiedConsumptionFragment && f.getView() != null;
        }
        assertTrue(shown);
    }

    @Test
    public void aContractLineShowsItsPlanSummaryInTheHeader() {
        MobileService service = mobile("contractWithLimitMobile", 0);
        // 990 is the monthly charge, feature 1 "300" the minutes and feature 2 "10" the GB; the
        // summary puts the GB before the minutes.
        service.setRecurringCharge(990);
        service.setServiceFeature1("300");
        service.setServiceFeature2("10");
        BasePagerActivity activity = launch(service, TabConfig.TYPE_MOBILE_WITH_LIMIT);

        assertEquals(UnitUtils.formatMoneyValue(990) + " por mes: 10 GB y 300 minutos",
                activity.mBinding.actionBarContainer.serviceSummary.getText().toString());
    }

    @Test
    public void freeDestinationsTabStaysWhenTheLineHasFreeDestinations() {
        BasePagerActivity activity = launch(mobile("contractUnlimitedMobile", 3), TabConfig.TYPE_MOBILE_UNLIMITED);

        assertEquals(expected(activity, TabConfig.TYPE_MOBILE_UNLIMITED), tabTitles(activity));
        assertTrue(tabTitles(activity).contains(activity.getString(R.string.tab_free_destinations)));
    }

    @Test
    public void reserveSectionOfAWithLimitTotalPlanOpensTheMonthlyReservationForResult() {
        MobileService service = mobile("contractWithLimitMobile", 0);
        service.setTotal(true);
        BasePagerActivity activity = launch(service, TabConfig.TYPE_MOBILE_WITH_LIMIT);
        // The consumption answer carries the balance split; a plan without recurring charge has limit 0.
        ViewModelProviders.of(activity).get(MobileConsumptionViewModel.class).getReserve().setValue(new ReserveVO(100, 20, 0, 0));
        // Drains the looper so the observing fragment shows the reserve section before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // The last matching fragment wins; with none, tab stays null and the binding lookup below
        // throws.
        Fragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MobileConsumptionWithLimitFragment) {
                tab = f;
            }
        }
        FragmentMobileConsumptionBinding binding = DataBindingUtil.getBinding(tab.requireView());
        binding.reserveContainer.reserveMoneyMonthly.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 112 is the request code the screen uses for the monthly reservation.
        assertEquals(112, started.requestCode);
        assertEquals(ReserveMoneyMonthlyActivity.class.getName(), started.intent.getComponent().getClassName());
        // -1.0 against a default of 0 shows the extra was set; the zero delta asks for an exact
        // match.
        assertEquals(-1.0, started.intent.getDoubleExtra("amount_of_plan", 0), 0.0);
    }

    /**
     * Waits until the first consumption fragment with a view has its details enabled; the loop
     * returns on that fragment, ready or not, so a later one is never checked.
     */
    private static FragmentMobileConsumptionBinding consumptionOfTheTotalPlan(BasePagerActivity activity) {
        return HomeScreen.INSTANCE.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MobileConsumptionWithLimitFragment && f.getView() != null) {
                    FragmentMobileConsumptionBinding b = DataBindingUtil.getBinding(f.requireView());
                    return b.getEnableConsumptionDetails() ? b : null;
                }
            }
            return null;
        });
    }

    @Test
    public void thePrepaidLineOfTheHomeShowsItsFreeDestinationsTab() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("99123456", MobileServiceActivity.class);

        assertTrue(tabTitles(activity).contains(activity.getString(R.string.tab_free_destinations)));
    }

    /** Drawn as on a phone, so that a title too wide for its tab breaks onto a line the tab cuts off. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsOfThePrepaidLineShowTheirWholeTitles() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("99123456", MobileServiceActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.mBinding.actionBarContainer.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title);
            // Each tab's custom title must fit on one line; the title text is the failure message.
            assertEquals(title.getText().toString(), 1, title.getLineCount());
        }
    }

    @Test
    public void theFreeDestinationSectionsOfThePrepaidLineCountTheirNumbers() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("99123456", MobileServiceActivity.class);
        TabLayout tabs = activity.mBinding.actionBarContainer.tabLayout;

        // indexOf gives -1 if the tab is missing, getTabAt then returns null and the test fails at
        // .view.
        HomeScreen.INSTANCE.press(tabs.getTabAt(tabTitles(activity).indexOf(activity.getString(R.string.tab_free_destinations))).view);

        View page = activity.mBinding.viewPager;
        // Each section title carries used of allowed, as "(2 de 2)" for the friend mobile and "(0
        // de 3)" for mobiles with free SMS.
        assertTrue(HomeScreen.INSTANCE.waitFor(() -> HomeScreen.INSTANCE.texts(page).containsAll(List.of(
                "Celular amigo (2 de 2)", "Teléfonos fijos gratis (1 de 1)", "Celulares con SMS gratis (0 de 3)")) ? true : null));
    }

    @Test
    public void theSubscriptionsTabOfTheFibreLineWithNoneSaysSo() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("2907654321", InternetDetailActivity.class);
        HomeScreen.INSTANCE.openTab(activity, activity.getString(R.string.subscriptions));

        FragmentServicePromotionsBinding tab = HomeScreen.INSTANCE.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceSubscriptionsFragment && f.getView() != null) {
                    FragmentServicePromotionsBinding b = DataBindingUtil.getBinding(f.requireView());
                    // Waits for the empty state with loading finished, so the checks do not run on
                    // a page still loading.
                    return b.getEmpty() && !b.getLoading() ? b : null;
                }
            }
            return null;
        });
        // Both the empty message and its image must be visible.
        assertTrue(tab.optionTitle.isShown() && tab.imageView.getDrawable() != null);
        assertEquals("No tenés suscripciones en este servicio", tab.optionTitle.getText().toString());
    }

    @Test
    public void theReservationOfTheTotalPlanOpensUnderItsReadableTitle() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("94123456", MobileServiceActivity.class);
        FragmentMobileConsumptionBinding binding = consumptionOfTheTotalPlan(activity);
        // Waits for the reserve section to show before tapping into it.
        HomeScreen.INSTANCE.waitFor(() -> binding.getShowReserve() ? true : null);

        // tap is given the class it should open and returns that screen.
        ReserveMoneyCurrentMonthActivity reservation = HomeScreen.INSTANCE.tap(activity,
                binding.reserveContainer.reserveMoneyCurrentMonth, ReserveMoneyCurrentMonthActivity.class);

        Toolbar bar = reservation.findViewById(R.id.miantel_toolbar);
        TextView title = null;
        // The last TextView child of the toolbar is taken as its title.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                title = (TextView) bar.getChildAt(i);
            }
        }
        assertEquals("Reserva de este mes", title.getText().toString());
        // The title's text colour must differ from the bar's colour so it can be read; the cast
        // needs a plain colour background.
        assertNotEquals(((ColorDrawable) bar.getBackground()).getColor(), title.getCurrentTextColor());
    }

    @Test
    public void theTotalPlanOfTheHomeShowsItsBalanceReservation() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("94123456", MobileServiceActivity.class);

        FragmentMobileConsumptionBinding binding = consumptionOfTheTotalPlan(activity);
        assertTrue(HomeScreen.INSTANCE.waitFor(() -> binding.getShowReserve() ? true : null));
        assertEquals(View.VISIBLE, binding.reserveContainer.reserveMoneyMonthly.getVisibility());
    }

    @Test
    public void theCallsOfTheTotalPlanShowInItsBreakdown() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("94123456", MobileServiceActivity.class);
        FragmentMobileConsumptionBinding binding = consumptionOfTheTotalPlan(activity);

        ConsumptionDetailActivity breakdown = HomeScreen.INSTANCE.tap(activity,
                binding.consumptionContainer.buttonConsumptionDetail, ConsumptionDetailActivity.class);

        // 1200 seconds is 20 minutes, formatted the way the calls section shows it.
        String minutes = UnitUtils.formatCallsValue(UnitUtils.secondsToMins(1200));
        View calls = breakdown.findViewById(R.id.calls_section);
        assertTrue(HomeScreen.INSTANCE.waitFor(() -> HomeScreen.INSTANCE.texts(calls).contains(minutes) ? true : null));
        assertEquals(List.of("Ver detalle de consumo", "Consumo del período 01/12/2026"), List.of(
                ((TextView) breakdown.findViewById(R.id.text_title)).getText().toString(),
                ((TextView) breakdown.findViewById(R.id.text_subtitle)).getText().toString()));
        View data = breakdown.findViewById(R.id.data_section);
        // The first two texts of each section are its name and its amount.
        assertEquals(List.of("Datos", "160 MB"), HomeScreen.INSTANCE.texts(data).subList(0, 2));
        assertEquals(List.of("Llamadas", "20 min"), HomeScreen.INSTANCE.texts(calls).subList(0, 2));
        // the bars fill to each row's share of the 120 used: 40 for data, 80 for calls
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The second of looper time lets the bars settle before they are read.
        ProgressBar dataBar = data.findViewById(R.id.progress_bar);
        ProgressBar callsBar = calls.findViewById(R.id.progress_bar);
        assertFalse(dataBar.isIndeterminate() || callsBar.isIndeterminate());
        // Shares are truncated, not rounded: data's 40 of 120 is 33.3 and shows 33, calls' 80 of
        // 120 is 66.7 and shows 66.
        assertEquals(List.of(100, 33, 100, 66), List.of(dataBar.getMax(), dataBar.getProgress(), callsBar.getMax(), callsBar.getProgress()));
    }

    /** The fibre line's Netflix banner shows in the bar above the pages: a tab's page still opens on screen. */
    @Test
    public void theFibreLinesRechargeTabOpensItsRechargeWithTheBannerShown() {
        BasePagerActivity activity = HomeScreen.INSTANCE.detail("2901234567", InternetDetailActivity.class);
        TextView banner = activity.mBinding.actionBarContainer.getRoot().findViewById(R.id.banner_title);
        // The result is ignored; the wait fails the test only if the banner never shows the
        // configured title.
        HomeScreen.INSTANCE.waitFor(() -> banner.isShown()
                && banner.getText().toString().equals(DynConfig.Companion.getInstance().netflixActivationBannerTitle()) ? true : null);

        HomeScreen.INSTANCE.openTab(activity, activity.getString(R.string.tab_recharge));
        FragmentRechargeLayoutBinding page = HomeScreen.INSTANCE.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof RechargeInfoFragment && f.getView() != null) {
                    FragmentRechargeLayoutBinding b = DataBindingUtil.getBinding(f.requireView());
                    // The page counts once it is on screen with recharges enabled.
                    return b.getRoot().isShown() && b.getEnableRecharges() ? b : null;
                }
            }
            return null;
        });
        // Presses the first child of the recharge section.
        HomeScreen.INSTANCE.press(((ViewGroup) page.sectionRecharge.getRoot()).getChildAt(0));

        // getNextStartedActivity gives null until the press has started something, so it is
        // polled.
        Intent recharge = HomeScreen.INSTANCE.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
    }
}
