/*
 * Shows one onboarding page whose background color and image come from the dynamic configuration
 * entry at the index given to newInstance. A progress bar stays visible while Picasso loads the
 * image. On success or failure the progress bar and the container layout are hidden. A failed load
 * shows the fallback drawable, centered on white. An index outside the configured list skips all
 * of this, so the page keeps only the spinner and its default layout.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.config.models.OnboardingConfig;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class OnboardingImageFragment extends Fragment {

    private static final String ARG_PAGE_INDEX = "pageIndex";

    private int pageIndex;

    /**
     * The index is stored in the arguments so that it is restored when the fragment is recreated.
     */
    public static OnboardingImageFragment newInstance(int imageNumber) {
        OnboardingImageFragment f = new OnboardingImageFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE_INDEX, imageNumber);
        f.setArguments(bundle);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_onboarding_section, container, false);
        final View rootLayout = view.findViewById(R.id.container_layout);
        final ImageView sectionImg = view.findViewById(R.id.section_img);

        // The image starts out centered without scaling, and is switched to FIT_XY only after a
        // successful load.
        sectionImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        // Without arguments, pageIndex keeps its field default of 0, so the first configured page
        // is shown.
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(ARG_PAGE_INDEX);
        }

        List<OnboardingConfig> onboardingList = DynConfig.Companion.getInstance().onboardingConfigurations();

        // With three configured entries, indexes 0 to 2 load a page, while 3 or -1 skip loading
        // and leave the progress bar spinning.
        if (pageIndex >= 0 && pageIndex < onboardingList.size()) {
            OnboardingConfig section = onboardingList.get(pageIndex);

            // Set Background Color
            View rootView = view.findViewById(R.id.container);
            ViewUtils.setBackgroundColorForView(rootView, section.getBackgroundColor());

            // error() puts splash_image into the view when the load fails, before onError runs.
            Picasso.with(getActivity()).load(section.getImage()).error(R.drawable.splash_image).into(sectionImg, new Callback() {
                @Override
                public void onSuccess() {
                    rootLayout.setVisibility(View.GONE);
                    // FIT_XY stretches the loaded image to fill the view regardless of its aspect
                    // ratio.
                    sectionImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    rootLayout.setVisibility(View.GONE);
                    sectionImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    // The fallback drawable stays centered, unscaled, on a white background
                    // instead of the configured color.
                    sectionImg.setBackgroundColor(getResources().getColor(R.color.white));
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        return view;
    }
}
