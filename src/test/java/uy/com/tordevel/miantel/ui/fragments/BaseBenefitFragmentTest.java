package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oauth.authentication.SessionHandler;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.HomeScreen;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.fragments.benefit.MobileServicesFragment;
import uy.com.tordevel.miantel.ui.fragments.benefit.BenefitsFragment;

/**
 * Tab 2 signed in: a customer with several mobile lines chooses one from the list and gets that
 * line's benefits.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBenefitFragmentTest {

    @After
    public void signOut() {
        SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).closeSession();
    }

    @Test
    public void aLineChosenFromTheListOpensItsBenefits() throws Exception {
        MyServicesFragmentTest.openCustomerSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_benefits);

        BaseBenefitFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseBenefitFragment) {
                tab = (BaseBenefitFragment) f;
            }
        }
        BaseBenefitFragment benefitsTab = tab;
        RecyclerView lines = HomeScreen.INSTANCE.waitFor(() -> {
            Fragment list = benefitsTab.getChildFragmentManager().findFragmentByTag(MobileServicesFragment.getTAG());
            RecyclerView view = list == null || list.getView() == null ? null : list.requireView().findViewById(R.id.list_mobile_number);
            return view != null && view.getAdapter().getItemCount() > 1 ? view : null;
        });
        lines.measure(0, 0);
        lines.layout(0, 0, 1080, 1920);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (HomeScreen.INSTANCE.texts(lines.getChildAt(i)).toString().contains("099123456")) {
                lines.getChildAt(i).performClick();
            }
        }

        assertNotNull(HomeScreen.INSTANCE.waitFor(() -> benefitsTab.getChildFragmentManager().findFragmentByTag(BenefitsFragment.TAG)));
    }
}
