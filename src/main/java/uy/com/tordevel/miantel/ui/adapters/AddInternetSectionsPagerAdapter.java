/*
 * Supplies the two swipeable sections of the add-internet screen, each an AddInternetFragment
 * built for the same service type and given its own section index. The pager calls getCount for
 * the number of pages and getItem for each position, and both sections share the type string
 * passed to the constructor.
 */
package uy.com.tordevel.miantel.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import uy.com.tordevel.miantel.ui.fragments.AddInternetFragment;

/**
 * Adaptador para el manejo de las secciones de Agrega Internet
 */
public class AddInternetSectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int INDEX_INTERNET = 0;
    private static final int INDEX_INTERNET_WITH_YOU = 1;
    private static final int COUNT_SECTIONS = 2;

    private final String mTypeService;


    public AddInternetSectionsPagerAdapter(FragmentManager fm, String typeService) {
        super(fm);
        this.mTypeService = typeService;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0 and 1 map to the two section constants; any other position returns null,
        // which a pager limited to getCount pages of 2 never asks for.
        switch (position) {
            case INDEX_INTERNET:
                fragment = AddInternetFragment.newInstance(this.mTypeService, INDEX_INTERNET);
                break;
            case INDEX_INTERNET_WITH_YOU:
                fragment = AddInternetFragment.newInstance(this.mTypeService, INDEX_INTERNET_WITH_YOU);
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return COUNT_SECTIONS;
    }
}
