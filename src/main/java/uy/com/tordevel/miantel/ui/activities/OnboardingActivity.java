/*
 * Shows a paged onboarding flow with one page per onboarding configuration entry, plus a row of
 * indicator views that highlights the current page. onCreate builds each page fragment and its
 * indicator in the same loop, so page index i always matches indicator i. Page selections update
 * mCurrentPosition and recolor the indicators. The close button opens MainActivity, finishes this
 * activity and records the date onboarding was seen in the session.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oauth.authentication.SessionHandler;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.adapters.OnboardingImagesAdapter;
import uy.com.tordevel.miantel.ui.fragments.OnboardingImageFragment;

/**
 * An {@link AppCompatActivity} subclass that shows an onboarding flow for
 * first time users.
 */
public class OnboardingActivity extends AppCompatActivity {

    /**
     * An {@link ArrayList} used to track the page indicators used
     * throughout the views.
     */
    private ArrayList<View> mIndicatorsList;

    /**
     * Index of the selected page. It starts at 0, so the first page shown and highlighted is page
     * 0, and the page change listener keeps it current.
     */
    private int mCurrentPosition = 0;

    private DynConfig dynConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);

        getWindow().setStatusBarColor(
                ContextCompat.getColor(this, R.color.black_overlay)
        );

        setContentView(R.layout.activity_onboarding);

        LinearLayout indicators = findViewById(R.id.slider_container);

        // Number of onboarding pages. When it is zero, no fragments or indicators are created and
        // the indicator row is hidden.
        int totalScreens = DynConfig.Companion.getInstance().onboardingConfigurations().size();

        mIndicatorsList = new ArrayList<>();
        List<Fragment> lstFragments = new ArrayList<>();
        // Each pass adds the indicator and the fragment at the same index, which lets
        // updateIndicators match a page position to mIndicatorsList.get(position).
        for (int i = 0; i < totalScreens; i++) {
            //Create banner switchers
            RelativeLayout indicator =
                    (RelativeLayout) this.getLayoutInflater().inflate(
                            R.layout.banner_slider_layout, null);

            indicators.addView(indicator);
            mIndicatorsList.add(indicator);

            lstFragments.add(OnboardingImageFragment.newInstance(i));
        }

        OnboardingImagesAdapter pagerAdapter = new OnboardingImagesAdapter(lstFragments,
                getSupportFragmentManager());

        // With one page or none there is nothing to switch between, so the indicator row is
        // hidden.
        indicators.setVisibility(
                totalScreens > 1 ? View.VISIBLE : View.GONE);

        findViewById(R.id.fab_close)
                .setOnClickListener(v -> {
                    // finish() inside goToMainActivity does not stop this listener, so the seen
                    // date is still saved after the navigation starts.
                    goToMainActivity();
                    SessionHandler.Companion.getInstance(this)
                            .setOnboardingSeenDate(new Date());
                });

        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive instead of recreating
        // it on swipe; with 3 pages, a limit of 3 covers every neighbour of any page.
        mViewPager.setOffscreenPageLimit(totalScreens);
        mViewPager.setCurrentItem(mCurrentPosition);

        // Colors the indicators for the starting page here, because the listener is only attached
        // on the next line.
        updateIndicators(mCurrentPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                //nothing
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                updateIndicators(mCurrentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //nothing
            }
        });
    }

    private void goToMainActivity() {
        Intent finalIntent = new Intent(OnboardingActivity.this, MainActivity.class);
        OnboardingActivity.this.startActivity(finalIntent);
        // Removes onboarding from the back stack, so Back from MainActivity does not return here.
        OnboardingActivity.this.finish();
    }

    /**
     * Updates the indicators used for each step in the flow.
     *
     * @param position The selected position to be shown in highlighted.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < mIndicatorsList.size(); ++i) {

            View imgView = mIndicatorsList
                    .get(i)
                    .findViewById(R.id.banner_img);

            // Skips any indicator whose inflated layout has no banner_img view.
            if (imgView == null) continue;

            // Only the selected index gets the accent color; for example, position 1 of 3 colors
            // indicator 1 accent and indicators 0 and 2 primary.
            int drawable = position == i ? R.color.accent : R.color.primary;
            imgView.setBackgroundColor(getColor(drawable));
        }
    }
}
