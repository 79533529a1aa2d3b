/*
 * Supplies one fragment per ViewPager2 tab, picking the fragment class from the tab item's numeric
 * id rather than from its position. The service is kept as its general type and, when it is a
 * mobile or a landline service, also as that subtype. Tabs that need the subtype receive it, and a
 * subtype field that does not match the service stays null. The page count is the size of the item
 * list passed in.
 */
package uy.com.tordevel.miantel.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import uy.com.tordevel.miantel.repository.database.entity.LandLineService;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.ui.fragments.detail.BillingFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.ConfigureEquipmentFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.FreeDestinationFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.InternetConsumptionFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.InternetManageFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.MobileConsumptionUnlimitedFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.MobileConsumptionWithLimitFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.MyRequestsFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.RechargeInfoFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.RoamingFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.ServiceSubscriptionsFragment;
import uy.com.tordevel.miantel.ui.fragments.detail.UnspecifiedConsumptionFragment;
import uy.com.tordevel.miantel.utils.TabConfig;

public class SectionsPagerAdapter extends FragmentStateAdapter {

    @NonNull
    private final List<TabConfig.ServiceOptionItem> mItems;
    private final Service mService;
    private MobileService mMobileService;
    private LandLineService mLineService;


    public SectionsPagerAdapter(FragmentActivity host, @NonNull List<TabConfig.ServiceOptionItem> items, Service service) {
        super(host);
        mItems = items;
        mService = service;


        // Only the matching subtype field is set; the other stays null and is passed as null to
        // tabs that expect it.
        if (service instanceof MobileService) {
            mMobileService = (MobileService) service;
        }

        if (service instanceof LandLineService) {
            mLineService = (LandLineService) service;
        }

    }


    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // The tab's id, not its position, selects the fragment, so tabs can be reordered in the
        // list without changing which fragment each one shows.
        int id = mItems.get(position).getId();

        // Tab ids as defined in TabConfig
        switch (id) {
            // Ids 1, 2 and 4 receive the mobile service and id 3 the landline one, so each of them
            // receives null when the service is of a different type.
            case 1:
                fragment = MobileConsumptionWithLimitFragment.newInstance(mMobileService);
                break;
            case 2:
                fragment = MobileConsumptionUnlimitedFragment.newInstance(mMobileService);
                break;

            case 3:
                fragment = InternetConsumptionFragment.newInstance(mLineService);
                break;

            case 4:
                fragment = UnspecifiedConsumptionFragment.newInstance(mMobileService);
                break;

            case 5:
                fragment = RechargeInfoFragment.newInstance(mService);
                break;

            case 6:
                fragment = ServiceSubscriptionsFragment.newInstance(mService);
                break;

            case 7:
                fragment = BillingFragment.newInstance(mService);
                break;

            case 8:
                fragment = InternetManageFragment.newInstance(mService);
                break;

            case 18:
                // Dereferences the mobile service, so this tab needs a MobileService; with any
                // other service it throws.
                fragment = FreeDestinationFragment.newInstance(mMobileService.getPhoneNumber());
                break;

            case 19:
                // Passes only the service's external id rather than the whole service.
                fragment = RoamingFragment.newInstance(mService.serviceExternalId);
                break;

            case 20:
                fragment = ConfigureEquipmentFragment.newInstance(mService);
                break;
            case 21:
                fragment = MyRequestsFragment.newInstance(mService);
                break;
        }


        // Ids not listed in the switch leave this null.
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


}
