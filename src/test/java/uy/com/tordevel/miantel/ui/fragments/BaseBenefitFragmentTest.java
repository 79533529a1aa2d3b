/*
 * Robolectric tests of the benefits tab's flow between its list of mobile lines and one line's
 * benefits, both shown as child fragments of BaseBenefitFragment. Each test finds the tab among
 * the activity's fragments and polls through HomeScreen.waitFor. Its lambdas return null to keep
 * waiting and the fragment or row once it is ready. The tests check the list after the up arrow,
 * after leaving and re-entering the tab, and after the screen is recreated, with a NotifyBroadcast
 * reload sent in the last two. Every test signs out afterwards.
 */
package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.broadcastreceivers.NotifyBroadcast;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.fragments.benefit.MobileServicesFragment;
import uy.com.tordevel.miantel.ui.fragments.benefit.BenefitsFragment;

/**
 * Tab 2 signed in: a customer with several mobile lines chooses one from the list and gets that
 * line's benefits; the up arrow takes them back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBenefitFragmentTest {

    /**
     * JUnit runs this after every test in the class, whether it passed or failed.
     */
    @After
    public void signOut() {
        HomeScreen.INSTANCE.signOut();
    }

    @Test
    public void aLineChosenFromTheListOpensItsBenefitsAndTheUpArrowGoesBackToTheList() {
        MainActivity activity = HomeScreen.INSTANCE.open();
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_benefits));

        // The loop keeps the last BaseBenefitFragment found; if there is none, tab stays null and
        // lineOf fails on it.
        BaseBenefitFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseBenefitFragment) {
                tab = (BaseBenefitFragment) f;
            }
        }
        // The lambdas below need an effectively final variable, and tab is reassigned inside the
        // loop.
        BaseBenefitFragment benefitsTab = tab;
        HomeScreen.INSTANCE.press(lineOf(benefitsTab, "099123456"));
        // The benefits count as ready only when the tagged child exists, is resumed and its
        // loading_progress view is GONE; until then the lambda returns null.
        assertNotNull(HomeScreen.INSTANCE.waitFor(() -> {
            Fragment benefits = benefitsTab.getChildFragmentManager().findFragmentByTag(BenefitsFragment.TAG);
            // once its benefits have loaded (the loading spinner gone)
            return benefits != null && benefits.isResumed()
                    && benefits.requireView().findViewById(R.id.loading_progress).getVisibility() == View.GONE ? benefits : null;
        }));

        Toolbar toolbar = activity.findViewById(R.id.miantel_toolbar);
        ArrayList<View> up = new ArrayList<>();
        // The up button is found by the toolbar's navigation content description; up.get(0) throws
        // if no view carries it.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        HomeScreen.INSTANCE.press(up.get(0));

        // After the up arrow, the same line's row is shown again and the activity is not
        // finishing, so up went back inside the tab rather than closing the screen.
        assertTrue(lineOf(benefitsTab, "099123456").isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReloadALineChangeSendsKeepsTheListOnceItWasBuiltAgain() {
        MainActivity activity = HomeScreen.INSTANCE.open();
        BaseBenefitFragment tab = benefitsTab(activity);
        lineOf(tab, "099123456");
        // The current list fragment is kept so the wait below can tell a newly built one apart
        // from it.
        Fragment first = tab.getChildFragmentManager().findFragmentByTag(MobileServicesFragment.getTAG());

        // Back to the services and to the tab again: the tab builds its list of lines anew.
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_mis_servicios));
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_benefits));
        HomeScreen.INSTANCE.waitFor(() -> {
            Fragment list = tab.getChildFragmentManager().findFragmentByTag(MobileServicesFragment.getTAG());
            // The wait succeeds only on a different, resumed instance; list != first is what
            // proves the list was rebuilt.
            return list != first && list != null && list.isResumed() ? list : null;
        });
        lineOf(tab, "099123456");

        // The reload that renaming or removing a line sends.
        activity.sendBroadcast(new Intent(NotifyBroadcast.INTENT_FILTER));
        // Idling the main looper runs the receiver work the broadcast queued before the assertion
        // reads the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(lineOf(tab, "099123456").isShown());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReloadALineChangeSendsAfterTheScreenTurnedOverALinesBenefitsKeepsTheTab() {
        MainActivity activity = HomeScreen.INSTANCE.open();
        BaseBenefitFragment tab = benefitsTab(activity);
        HomeScreen.INSTANCE.press(lineOf(tab, "099123456"));
        HomeScreen.INSTANCE.waitFor(() -> {
            Fragment benefits = tab.getChildFragmentManager().findFragmentByTag(BenefitsFragment.TAG);
            return benefits != null && benefits.isResumed() ? benefits : null;
        });

        // On the services, the screen turns: the list under the line's benefits comes back without its view.
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_mis_servicios));
        // The recreate happens while the services tab is in front, so the benefits tab is not the
        // visible one when the screen turns.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is read back through the tab rather than reused from the reference taken
        // before recreate.
        MainActivity turned = (MainActivity) tab.requireActivity();

        // The reload that renaming or removing a line sends.
        turned.sendBroadcast(new Intent(NotifyBroadcast.INTENT_FILTER));
        shadowOf(Looper.getMainLooper()).idle();

        // The list is checked only after returning to the benefits tab, once the reload has
        // already been handled.
        HomeScreen.INSTANCE.press(turned.findViewById(R.id.bottom_nav_benefits));
        assertTrue(lineOf(tab, "099123456").isShown());
    }

    /** The benefits tab, opened once the home shows the lines. */
    private static BaseBenefitFragment benefitsTab(MainActivity activity) {
        HomeScreen.INSTANCE.card(activity, "099123456");
        HomeScreen.INSTANCE.press(activity.findViewById(R.id.bottom_nav_benefits));
        BaseBenefitFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseBenefitFragment) {
                tab = (BaseBenefitFragment) f;
            }
        }
        // Returns null when no BaseBenefitFragment is attached.
        return tab;
    }

    /** The row of the line in the tab's list of lines, once it shows. */
    private static View lineOf(BaseBenefitFragment tab, String number) {
        return HomeScreen.INSTANCE.waitFor(() -> {
            Fragment list = tab.getChildFragmentManager().findFragmentByTag(MobileServicesFragment.getTAG());
            // A missing or not yet resumed list yields null so the poll retries; this also keeps
            // requireView from throwing before the view exists.
            RecyclerView lines = list == null || !list.isResumed() ? null : list.requireView().findViewById(R.id.list_mobile_number);
            if (lines == null) {
                return null;
            }
            // Robolectric runs no real layout pass, so measuring and laying out at 1080 by 1920
            // makes the RecyclerView bind rows as children. Only rows that fit in that height
            // become children, so a line further down would not be found.
            lines.measure(0, 0);
            lines.layout(0, 0, 1080, 1920);
            for (int i = 0; i < lines.getChildCount(); i++) {
                // Matching is by substring of the row's texts, so the number also matches a row
                // where it appears inside longer text.
                if (HomeScreen.INSTANCE.texts(lines.getChildAt(i)).toString().contains(number)) {
                    return lines.getChildAt(i);
                }
            }
            return null;
        });
    }
}
