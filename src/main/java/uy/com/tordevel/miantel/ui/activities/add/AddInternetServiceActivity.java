/*
 * Puts two AddBaseFragment forms in a ViewPager linked to tabs, and the adapter receives the
 * "INTERNET" service type. The forms report back through OnAddServiceInteractionListener. A
 * success finishes with RESULT_OK, an error message opens an alert dialog, and a help request
 * opens the help bottom sheet for the given type and view.
 */
package uy.com.tordevel.miantel.ui.activities.add;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.adapters.AddInternetSectionsPagerAdapter;
import uy.com.tordevel.miantel.ui.fragments.AddBaseFragment;
import uy.com.tordevel.miantel.utils.ViewUtils;

/**
 * Hosts the internet association forms in two tabs: home internet and "internet contigo". A
 * successful association closes the screen with RESULT_OK; the form broadcasts the service reload.
 */
public class AddInternetServiceActivity extends MiTordevelActivity implements AddBaseFragment.OnAddServiceInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_internet_service);
        loadActionBar(true);

        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new AddInternetSectionsPagerAdapter(getSupportFragmentManager(), "INTERNET"));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page. The getTabAt calls below then
        // replace the titles at the INTERNET_HOME and INTERNET_WITH_YOU positions, and a position
        // with no tab returns null and throws.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(AddBaseFragment.INTERNET_HOME).setText(R.string.add_internet_home_tab);
        tabLayout.getTabAt(AddBaseFragment.INTERNET_WITH_YOU).setText(R.string.add_internet_with_you_tab);
    }

    @Override
    public void onAddSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddErrorResponse(String errorMsg) {
        ViewUtils.showAlertDialog(this, errorMsg);
    }

    @Override
    public void onShowBottomSheet(int internetType, int viewId) {
        showHelpBottomSheet(internetType, viewId);
    }
}
