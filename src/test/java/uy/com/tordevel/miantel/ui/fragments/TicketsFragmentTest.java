package uy.com.tordevel.miantel.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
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
import uy.com.tordevel.miantel.databinding.FragmentTicketsBinding;
import uy.com.tordevel.miantel.databinding.MyServiceBinding;
import uy.com.tordevel.miantel.ui.activities.MainActivity;

/**
 * Tab 3 signed in: the tickets of the customer's services are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsFragmentTest {

    @After
    public void signOut() {
        SessionHandler.Companion.getInstance(RuntimeEnvironment.getApplication()).closeSession();
    }

    @Test
    public void theTicketsOfTheCustomersServicesAreListed() throws Exception {
        MyServicesFragmentTest.openCustomerSession();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tickets are asked for the services the home screen has loaded
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyServicesFragment) {
                MyServiceBinding home = DataBindingUtil.getBinding(f.requireView());
                long end = System.currentTimeMillis() + 15000;
                while (home.servicesRecyclerView.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
            }
        }
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_tickets);

        TicketsFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketsFragment) {
                tab = (TicketsFragment) f;
            }
        }
        FragmentTicketsBinding binding = DataBindingUtil.getBinding(tab.requireView());
        long end = System.currentTimeMillis() + 15000;
        while (binding.ticketsRv.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertFalse(binding.getShowLogin());
        assertEquals(2, binding.ticketsRv.getAdapter().getItemCount());
    }
}
