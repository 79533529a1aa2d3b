/*
 * Hands out fragments from a caller-supplied list, one page per entry, and the page count is the
 * list size.
 */
package uy.com.tordevel.miantel.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the onboarding carousel, one fragment per configured screen.
 */
public class OnboardingImagesAdapter extends FragmentPagerAdapter {
    /**
     * Kept as given rather than copied; every getItem and getCount call reads it.
     */
    private final List<Fragment> mFragments;

    public OnboardingImagesAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
