/*
 * Builds the home screen's pages from a SparseIntArray whose keys are section ids. Page n uses the
 * nth key, and a SparseIntArray keeps its keys in ascending order, so page order follows id order.
 * getCount is the number of entries, and getItem maps each id from 1 to 5 to its fragment.
 */
package uy.com.tordevel.miantel.ui.adapters;

import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import uy.com.tordevel.miantel.ui.fragments.BaseBenefitFragment;
import uy.com.tordevel.miantel.ui.fragments.MenuTordevelFragment;
import uy.com.tordevel.miantel.ui.fragments.MyServicesFragment;
import uy.com.tordevel.miantel.ui.fragments.PromotionsFragment;
import uy.com.tordevel.miantel.ui.fragments.TicketsFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private final SparseIntArray mBottomIds;

    public HomePagerAdapter(FragmentManager fm, SparseIntArray bottomIds) {
        super(fm);
        this.mBottomIds = bottomIds;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        //Obtenemos el id a partir de la posición
        int id = this.mBottomIds.keyAt(position);
        // Only the key at this position is read; the values are not used here. For example, keys
        // {1, 3, 5} give three pages: MyServicesFragment, TicketsFragment and
        // MenuTordevelFragment.
        switch (id) {
            case 1:
                fragment = MyServicesFragment.newInstance();
                break;
            case 2:
                fragment = BaseBenefitFragment.newInstance();
                break;
            case 3:
                fragment = new TicketsFragment();
                break;
            case 4:
                fragment = PromotionsFragment.newInstance();
                break;
            case 5:
                fragment = MenuTordevelFragment.newInstance();
                break;
            // Any id outside 1 to 5 falls back to MyServicesFragment, so every position gets a
            // page.
            default:
                fragment = MyServicesFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.mBottomIds.size();
    }
}
