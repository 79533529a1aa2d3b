/*
 * Shows a web page given by the "url" extra inside a WebView, keeping it hidden behind a progress
 * bar until a page has finished without a pending redirect or an error. The WebViewClient
 * callbacks share three flags: mLoadingPageFinished, mPageRedirect and mErrorOccurred.
 * setUpWebView resets them and reloads, and it is also the retry action of the connection-error
 * view. When openRedirectsInBrowser is set, navigations the page starts go to an external app
 * instead. Back steps through WebView history first.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView;
import uy.com.tordevel.miantel.utils.AnalyticsController;

public class StoreWebViewActivity extends MiTordevelActivity {

    private static final String TAG = "StoreWebViewActivity";
    private WebView mWebView;
    private String mUrl;
    private ProgressBar mProgressBar;
    private TextView mTextViewTitle;
    private FullScreenMessageView mConnectionError;
    private View mWebViewContainer;
    /**
     * Set when a navigation starts before the current page finished, marking the next
     * onPageFinished as belonging to an intermediate page.
     */
    private boolean mPageRedirect;
    private boolean mLoadingPageFinished;
    private boolean mErrorOccurred;
    /**
     * Read from the extras; Bundle.getBoolean defaults to false when the key is missing.
     */
    private boolean mOpenRedirectsInBrowser;

    private DynConfig dynConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_web_view);

        AnalyticsController.logEventOnlineStoreAccess(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        dynConfig = DynConfig.Companion.getInstance();

        mWebViewContainer = findViewById(R.id.web_view_container);
        mWebView = findViewById(R.id.web_view);
        mTextViewTitle = findViewById(R.id.title_textview);
        // Opens the store address from the string resources in an external app, independent of the
        // loaded URL.
        Button btnGoto = findViewById(R.id.goto_store_button);
        btnGoto.setOnClickListener(v -> {
        	Uri webpage = Uri.parse(getString(R.string.tordevel_store_url));
        	startActivity(new Intent(Intent.ACTION_VIEW, webpage));
        });
        mWebView.setVerticalFadingEdgeEnabled(false); //To remove vertical sides shadow when touching the screen
        mProgressBar = findViewById(R.id.progress_bar);
        mConnectionError = findViewById(R.id.connection_error);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString("url");
            mOpenRedirectsInBrowser = extras.getBoolean("openRedirectsInBrowser");
        }

        // Without a "url" extra nothing is loaded and the screen stays in its layout's initial
        // state.
        if (mUrl != null) {
            // Retry reloads the original extra URL, not whatever page the user navigated to.
            mConnectionError.setOnButtonClickListener(v -> setUpWebView(mUrl));
            setUpWebView(mUrl);
        }
    }

    /**
     * Resets the screen to its loading state and clears all three flags before attaching a fresh
     * client and loading the page.
     */
    private void setUpWebView(String url) {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        mTextViewTitle.setVisibility(View.GONE);
        mConnectionError.setVisibility(View.GONE);

        mLoadingPageFinished = false;
        mPageRedirect = false;
        mErrorOccurred = false;

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the load inside the WebView. WebView does not call this
                // method for loadUrl itself, so the first page still loads here.
                if (mOpenRedirectsInBrowser) {
                    // Nothing is opened if no installed app can view the URI.
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // A navigation that starts while the current page is still loading counts as a
                // redirect.
                if (!mLoadingPageFinished) {
                    mPageRedirect = true;
                }

                mLoadingPageFinished = false;

                return super.shouldOverrideUrlLoading(view, request);
            }

            // Deprecated overload used by older WebView versions; it holds the same logic as the
            // request-based one above.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (mOpenRedirectsInBrowser) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }

                if (!mLoadingPageFinished) {
                    mPageRedirect = true;
                }

                mLoadingPageFinished = false;
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                mLoadingPageFinished = false;
                mProgressBar.setVisibility(View.VISIBLE);
            }

            // Example: page A redirects to B before finishing. The override sets mPageRedirect, so
            // A's onPageFinished only clears it, and then B's onPageFinished sets finished and
            // shows the WebView and title.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mPageRedirect) {
                    mLoadingPageFinished = true;
                }

                if (mLoadingPageFinished && !mPageRedirect && !mErrorOccurred) {
                    mProgressBar.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    mTextViewTitle.setVisibility(View.VISIBLE);
                } else {
                    mPageRedirect = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view, so a failed image or script does
                // not hide an otherwise loaded page.
                if (request.isForMainFrame()) {
                    onConnectionErrorOccurred();
                }
            }

            // This legacy overload has no frame information, so any error it reports shows the
            // error view.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                onConnectionErrorOccurred();
            }
        });

        // Initial scale 1 together with overview mode and a wide viewport makes the page fit the
        // screen width.
        mWebView.setInitialScale(1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setScrollbarFadingEnabled(false);

        url = url.trim();

        if(!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        mWebView.loadUrl(url);
    }

    /**
     * mErrorOccurred stops any later onPageFinished from revealing the WebView until setUpWebView
     * resets it. INVISIBLE keeps the views' layout space.
     */
    private void onConnectionErrorOccurred() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.INVISIBLE);
        mTextViewTitle.setVisibility(View.INVISIBLE);
        mConnectionError.setVisibility(View.VISIBLE);

        mErrorOccurred = true;
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
