package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oauth.authentication.SessionHandler;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.MainActivity;
import uy.com.tordevel.miantel.ui.fragments.benefit.BenefitsFragment;

/**
 * Tab 2 signed in: a customer with one mobile line goes straight to that line's benefits.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseBenefitFragmentTest {

    @After
    public void signOut() {
        SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).closeSession();
    }

    @Test
    public void theOnlyMobileLineOpensItsBenefits() throws Exception {
        MyServicesFragmentTest.openCustomerSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_benefits);

        BaseBenefitFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseBenefitFragment) {
                tab = (BaseBenefitFragment) f;
            }
        }
        BenefitsFragment benefits = null;
        long end = System.currentTimeMillis() + 15000;
        while (benefits == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            benefits = (BenefitsFragment) tab.getChildFragmentManager().findFragmentByTag(BenefitsFragment.TAG);
            Thread.sleep(20);
        }
        assertNotNull(benefits);
    }
}
