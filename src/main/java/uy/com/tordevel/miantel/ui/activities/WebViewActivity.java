/*
 * Loads one URL into a WebView with JavaScript and DOM storage on. A progress bar shows until the
 * page finishes, and a full-screen error view appears if the main page fails; the error view's
 * button runs setUpWebView again with the same URL. The WebViewClient consults isExitUrl on every
 * navigation and page start, so reaching the exit URL cancels loading and may finish the activity.
 * mErrorOccurred is shared between the error callback and onPageFinished so that a failed load
 * keeps showing the error view.
 */
package uy.com.tordevel.miantel.ui.activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.components.FullScreenMessageView;

/**
 * Shows the page of the "url" extra under the "title" extra (router change, office booking, OTT
 * activation). When "exitQueryParam" is given, a navigation to a URL carrying that query
 * parameter ends the flow: with "param_close_after_exit" the screen closes with RESULT_OK.
 * "webBackEnabled" makes back walk the page history before leaving.
 */
public class WebViewActivity extends MiTordevelActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private FullScreenMessageView mConnectionError;
    private String mExitQueryParam;
    private boolean mWebBackEnabled;
    private boolean mCloseAfterExit;
    /**
     * Set by onConnectionErrorOccurred and cleared by every setUpWebView; while true,
     * onPageFinished leaves the progress bar and WebView as the error handling set them.
     */
    private boolean mErrorOccurred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        loadActionBar(true);

        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.progress_bar);
        mConnectionError = findViewById(R.id.connection_error);

        Bundle extras = getIntent().getExtras();
        String url = null;
        if (extras != null) {
            url = extras.getString("url");
            setTitle(extras.getString("title", ""));
            mExitQueryParam = extras.getString("exitQueryParam");
            mWebBackEnabled = extras.getBoolean("webBackEnabled");
            mCloseAfterExit = extras.getBoolean("param_close_after_exit");
        }

        // Without a "url" extra nothing is loaded and no retry action is attached to the error
        // view.
        if (url != null) {
            final String pageUrl = url;
            // Retry reruns the whole setup, which resets the views and the error flag before
            // loading the same URL again.
            mConnectionError.setOnButtonClickListener(v -> setUpWebView(pageUrl));
            setUpWebView(pageUrl);
        }
    }

    private void setUpWebView(String url) {
        mProgressBar.setVisibility(View.VISIBLE);
        // The WebView stays hidden until onPageFinished, so only the progress bar shows while the
        // page loads.
        mWebView.setVisibility(View.GONE);
        mConnectionError.setVisibility(View.GONE);
        mErrorOccurred = false;

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the WebView's own navigation for an exit URL, and any
                // other URL loads normally; isExitUrl may also finish the activity as a side
                // effect.
                return isExitUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Forwards to the String overload so both callback forms run the same exit check.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A second check at page start: an exit URL that started loading without being
                // overridden is stopped here.
                if (isExitUrl(url)) {
                    view.stopLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mErrorOccurred) {
                    mProgressBar.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the error view, not of its resources.
                if (request.isForMainFrame()) {
                    onConnectionErrorOccurred();
                }
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // trim drops surrounding whitespace from the extra before the URL reaches the WebView.
        mWebView.loadUrl(url.trim());
    }

    /**
     * True when the URL carries the exit query parameter; the flow is then over and, if asked,
     * the screen closes with RESULT_OK.
     */
    private boolean isExitUrl(String url) {
        // Example: with mExitQueryParam "done", a URL ending in "?done=1" returns true and one
        // ending in "?x=1" returns false. "?done" with no value also counts, because only a null
        // lookup means the parameter is absent.
        if (mExitQueryParam == null || url == null
                || Uri.parse(url).getQueryParameter(mExitQueryParam) == null) {
            return false;
        }
        // Without param_close_after_exit the navigation is still cancelled, but the screen stays
        // open.
        if (mCloseAfterExit) {
            setResult(RESULT_OK);
            finish();
        }
        return true;
    }

    private void onConnectionErrorOccurred() {
        mErrorOccurred = true;
        mProgressBar.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the WebView laid out while the error view covers the
        // screen.
        mWebView.setVisibility(View.INVISIBLE);
        mConnectionError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // With webBackEnabled off, back leaves the screen even when the page has history.
        if (mWebBackEnabled && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
