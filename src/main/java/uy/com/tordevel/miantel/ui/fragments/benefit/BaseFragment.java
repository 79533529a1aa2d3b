/*
 * Reads a back-arrow flag and an optional title from the fragment arguments in onCreate and
 * applies them to the host's support action bar. It keeps a reference to that bar, so later
 * setTitle and setDisplayHomeAsUpEnabled calls update both the stored field and the bar.
 * Subclasses supply configureActionBar. It runs when the view is created while the visible hint is
 * set, or when the hint turns on while the fragment is resumed. notifyTokenError passes a token
 * error to the host only when the host implements IAuthActivity.
 */
package uy.com.tordevel.miantel.ui.fragments.benefit;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import oauth.ui.IAuthActivity;

import uy.com.tordevel.miantel.utils.ObjectsUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Bundle Keys
     */
    private static final String ARG_TITLE = "arg_title";
    /**
     * Package-private so factories of subclasses in this package write the same key that onCreate
     * reads.
     */
    static final String ARG_DISPLAY_HOME_AS_UP_ENABLED = "arg_display_home_as_up_enabled";

    /**
     * ActionBar
     */
    private ActionBar mActionBar;
    /**
     * Stays false when the arguments lack the key.
     */
    boolean mDisplayHomeAsUpEnabled = false;
    /**
     * Protected so a subclass can assign it before calling super.onCreate, which is when it is
     * pushed to the action bar.
     */
    protected String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(ARG_DISPLAY_HOME_AS_UP_ENABLED)) {
                mDisplayHomeAsUpEnabled = bundle.getBoolean(ARG_DISPLAY_HOME_AS_UP_ENABLED);
            }

            if (bundle.containsKey(ARG_TITLE)) {
                mTitle = bundle.getString(ARG_TITLE);
            }
        }
        // When the host is not an AppCompatActivity or has no support bar, mActionBar stays null
        // and the setters below only store their values.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                mActionBar = actionBar;
                mActionBar.setDisplayHomeAsUpEnabled(mDisplayHomeAsUpEnabled);
                // A null title leaves whatever title the bar already shows.
                if (ObjectsUtils.nonNull(mTitle)) {
                    mActionBar.setTitle(mTitle);
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint defaults to true, so a fragment outside a pager configures its bar as soon as
        // its view exists.
        if (getUserVisibleHint()) {
            configureActionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before the fragment is resumed, the call in onViewCreated covers it instead.
        if (isVisibleToUser && isResumed()) {
            configureActionBar();
        }
    }

    /**
     * Sets the main title of the fragment
     *
     * @param title to set
     */
    protected void setTitle(String title) {
        mTitle = title;

        if (ObjectsUtils.nonNull(mActionBar)) {
            mActionBar.setTitle(mTitle);
        }
    }

    /**
     * Sets the displayHomeAsUpEnabled option to the actionBar
     *
     * @param displayHomeAsUpEnabled to use
     */
    protected void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        mDisplayHomeAsUpEnabled = displayHomeAsUpEnabled;

        if (ObjectsUtils.nonNull(mActionBar)) {
            mActionBar.setDisplayHomeAsUpEnabled(mDisplayHomeAsUpEnabled);
        }
    }

    /**
     * Notifies to connected activity the error
     */
    protected void notifyTokenError() {
        // Hosts that do not implement IAuthActivity get no notice of the error.
        if (getActivity() instanceof IAuthActivity) {
            ((IAuthActivity) getActivity()).onTokenExpired();
        }
    }

    /**
     * use this to set up action bar for each fragment
     */
    protected abstract void configureActionBar();

}
