/*
 * Shows a web page full screen inside a dialog, with a toolbar that holds the title and a close
 * button. newInstance stores the title and URL as arguments, onCreate reads them back, and
 * onCreateView builds the toolbar and then starts the load through setUpWebView. Three flags
 * shared by the WebViewClient callbacks decide when the progress bar gives way to the page: a load
 * must finish with no redirect and no error in between. Any navigation the page makes is handed to
 * an external app instead of being loaded in place, and a load error shows a retry panel that runs
 * the whole setup again.
 */
package uy.com.tordevel.miantel.ui.fragments.dialog;

import static uy.com.tordevel.miantel.utils.ObjectsUtils.nonNull;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView;

public class WebViewDialogFragment extends DialogFragment {

    public static String TAG = "WebViewDialogFragment";

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
     * strings.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private String url;
    private String title;

    /**
     * Set in onAttach and cleared in onDetach; onCreateView uses it to resolve the toolbar colour,
     * which works because views are only created while the fragment is attached.
     */
    private Context mContext;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private FullScreenMessageView mConnectionError;

    /**
     * Load-state flags shared by the WebViewClient callbacks and reset by setUpWebView:
     * mLoadingPageFinished marks a load that ended without a redirect, mPageRedirect marks a
     * navigation that began before the current load finished, and mErrorOccurred keeps the page
     * hidden once the error panel is shown.
     */
    private boolean mLoadingPageFinished;
    private boolean mPageRedirect;
    private boolean mErrorOccurred;

    /**
     * Creates a new instance of a WebViewDialogFragment passing the required arguments in its Bundle
     * to be accessed later.
     *
     * @param url the URL that the dialog will access to.
     * @param title the title shown in the dialog's toolbar.
     * @return a new WebViewDialogFragment instance.
     */
    public static WebViewDialogFragment newInstance(@NonNull final String title,
                                                    @NonNull final String url) {
        // Title and URL go into the fragment arguments rather than fields, so they are still there
        // when the fragment is recreated and onCreate reads them again.
        final Bundle fragmentArguments = new Bundle();
        final WebViewDialogFragment fragmentInstance = new WebViewDialogFragment();
        fragmentArguments.putString(ARG_TITLE, title);
        fragmentArguments.putString(ARG_URL, url);
        fragmentInstance.setArguments(fragmentArguments);

        return fragmentInstance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog or its window may be absent, so both are checked before the open and close
        // animation style is set on the window attributes.
        if(nonNull(getDialog()) && nonNull(getDialog().getWindow()))
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.PlayFullScreenDialogStyle);

        Bundle bundleWithData = getArguments();
        if (nonNull(bundleWithData)) {

            // Each key is read only if it is present; a missing URL leaves url null, and
            // findViewById then loads nothing.
            if (bundleWithData.containsKey(ARG_URL))
                url = bundleWithData.getString(ARG_URL);
            if (bundleWithData.containsKey(ARG_TITLE))
                title = bundleWithData.getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.activity_web_view, container, false);

        final Toolbar toolbar = rootView.findViewById(R.id.miantel_toolbar);
        final AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_clear_white);
        toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        // A missing title shows an empty toolbar title instead of the text "null".
        toolbar.setTitle(title == null ? "" : title);
        toolbar.setElevation(0);
        appBarLayout.setElevation(0);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        // Views are looked up and the first load starts only after the toolbar is configured.
        findViewById(rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Force the dialog window to fill the whole screen.
        final Dialog dialog = getDialog();
        if (nonNull(dialog) && nonNull(dialog.getWindow())) {
            // This runs in onStart because the dialog window exists by then, and the layout is
            // applied again each time the dialog starts.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host context once the fragment is detached.
        mContext = null;
    }

    private void findViewById(final View rootView) {
        mWebView = rootView.findViewById(R.id.web_view);
        mProgressBar = rootView.findViewById(R.id.progress_bar);
        mConnectionError = rootView.findViewById(R.id.connection_error);

        // With a null URL the views keep their layout defaults and no retry listener is set. The
        // retry button reads the same url field, so a retry reloads the original address from the
        // start.
        if(nonNull(url)) {
            mConnectionError.setOnButtonClickListener((view) -> setUpWebView(url));
            setUpWebView(url);
        }
    }

    /**
     * Puts the UI back into the loading state (spinner shown, page and error panel hidden) and
     * clears all three flags, so a retry after an error starts clean.
     */
    private void setUpWebView(@NonNull String url) {

        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        mConnectionError.setVisibility(View.GONE);
        mLoadingPageFinished = false;
        mPageRedirect = false;
        mErrorOccurred = false;

        // A new client is installed on every call and replaces the one from any earlier attempt.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation the page makes is sent to an external app and blocked here by
                // returning true, so the WebView shows only the URL passed to loadUrl, which does
                // not pass through this callback. A navigation that comes before the current load
                // has finished is recorded as a redirect.
                openBrowser(url);
                if (!mLoadingPageFinished)
                    mPageRedirect = true;
                mLoadingPageFinished = false;
                return true;
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based callback delegates to the string version, so both API paths
                // follow one rule.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load hides the page and shows the spinner until onPageFinished decides
                // the page can be shown.
                mLoadingPageFinished = false;
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Example: a load starts, then a redirect arrives before it ends, so mPageRedirect
                // is true; at finish mLoadingPageFinished stays false, the else branch clears
                // mPageRedirect, and the spinner stays. A plain load with no redirect and no error
                // sets mLoadingPageFinished and shows the page.
                if (!mPageRedirect)
                    mLoadingPageFinished = true;
                if (mLoadingPageFinished && !mPageRedirect && !mErrorOccurred) {
                    mProgressBar.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    mPageRedirect = false;
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors on subresources such as images are ignored; only a failing main document
                // shows the error panel.
                if (request.isForMainFrame())
                    onConnectionErrorOccurred();
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback has no request to inspect, so every error it reports shows
                // the panel.
                onConnectionErrorOccurred();
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        String urlToLoad = url.trim();
        if (!urlToLoad.startsWith("http://") && !urlToLoad.startsWith("https://")) {
            urlToLoad = "http://" + urlToLoad;
        }
        mWebView.loadUrl(urlToLoad);

    }

    private void onConnectionErrorOccurred() {
        // Sets mErrorOccurred so that a later onPageFinished for the same load cannot show the
        // page; INVISIBLE keeps the WebView's space in the layout.
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.INVISIBLE);
        mConnectionError.setVisibility(View.VISIBLE);
        mErrorOccurred = true;
    }

    private void openBrowser(final String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Nothing is opened if no installed app can view the URI.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
