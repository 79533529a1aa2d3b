/*
 * Holds the teaser image and its aspect ratio as one pair, so a cover-page observer receives both
 * values together.
 */
package uy.com.tordevel.miantel.ui.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AffinityCoverPageViewModel extends ViewModel {

    private final MutableLiveData<Pair<String, String>> configureImageCover;

    public AffinityCoverPageViewModel() {
        configureImageCover = new MutableLiveData<>();
    }

    public LiveData<Pair<String, String>> getConfigureImageCover() {
        return configureImageCover;
    }

    public void configureImageCover(String teaserImage, String teaserAspectRatio) {
        // Each call replaces the previous pair.
        configureImageCover.setValue(Pair.create(teaserImage, teaserAspectRatio));
    }
}
