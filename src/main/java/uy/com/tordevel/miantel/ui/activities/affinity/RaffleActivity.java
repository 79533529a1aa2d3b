/*
 * Shows a raffle web page inside a WebView and turns the page's final navigation into an activity
 * result for the caller. getStartIntent packs the page address, service number and participant as
 * extras. onCreate logs the access, sets up the WebView and loads the address, or finishes at once
 * when there is no address extra. The WebViewClient swaps a progress bar and the page while
 * loading, and it intercepts navigation to either outcome address, finishing with the matching
 * result code one second later. Leaving through back or the home arrow finishes with the
 * close-raffle result code instead.
 */
package uy.com.tordevel.miantel.ui.activities.affinity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.Constants;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class RaffleActivity extends MiTordevelActivity {
    private static final String PARAM_URL = "param_url";
    private static final String SERVICE_NUMBER = "service_number";
    private static final String PARTICIPANT = "raffle_participant";
    private static final int DELAY = 1_000;

    private final String TAG = "RaffleActivity";
    private final String SUCCESS_URL = "uy.com.tordevel.miantel/1";
    private final String LOSE_URL = "uy.com.tordevel.miantel/0";

    /**
     * Builds the launch intent. onCreate requires only the URL extra; the service number and
     * participant are only passed to the analytics event.
     */
    public static Intent getStartIntent(final Context context, String paramUrl, String serviceNumber, String participant) {
        final Intent intent = new Intent(context, RaffleActivity.class);
        intent.putExtra(PARAM_URL, paramUrl);
        intent.putExtra(SERVICE_NUMBER, serviceNumber);
        intent.putExtra(PARTICIPANT, participant);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raffle);
        loadActionBar(true);
        final Intent intent = this.getIntent();
        setTitle("");
        // Without an intent carrying the URL extra there is nothing to load, so the activity
        // finishes without setting a result.
        if (ObjectsUtils.nonNull(intent) && intent.hasExtra(PARAM_URL)) {
            String urlParam = intent.getStringExtra(PARAM_URL);
            AnalyticsController.logEventRaffleAccess(this, intent.getStringExtra(SERVICE_NUMBER), intent.getStringExtra(PARTICIPANT));
            final WebView raffleView = findViewById(R.id.raffleView);
            final ProgressBar progressBar = findViewById(R.id.progress_bar);
            raffleView.setWebViewClient(new WebViewClient() {
                // Every page start hides the page and shows the progress bar, and onPageFinished
                // reverses this, so the user does not see a page while it is still loading.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(View.VISIBLE);
                    raffleView.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // The outcome addresses are matched as substrings anywhere in the URL, and
                    // returning true stops the WebView from navigating to them. The view stays
                    // hidden behind the progress bar while the result is pending.
                    if (url.contains(SUCCESS_URL) || url.contains(LOSE_URL)) {
                        progressBar.setVisibility(View.VISIBLE);
                        raffleView.setVisibility(View.GONE);
                        // After DELAY (1000 ms), the success marker yields
                        // SUCCESS_GIFT_RESULT_CODE and the other matched marker yields
                        // LOSE_GIFT_RESULT_CODE. setResultCode then finishes the activity.
                        new Handler().postDelayed(() -> {
                            if (url.contains(SUCCESS_URL)) {
                                Log.i(TAG, "GANO");
                                setResultCode(Constants.REQUEST_CODES.SUCCESS_GIFT_RESULT_CODE);
                            } else {
                                Log.i(TAG, "PERDIO");
                                setResultCode(Constants.REQUEST_CODES.LOSE_GIFT_RESULT_CODE);
                            }
                        }, DELAY);
                        return true;
                    }
                    // Any other URL is left to the WebView to load normally.
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    progressBar.setVisibility(View.GONE);
                    raffleView.setVisibility(View.VISIBLE);
                }
            });
            raffleView.getSettings().setJavaScriptEnabled(true);
            raffleView.getSettings().setLoadWithOverviewMode(true);
            raffleView.getSettings().setUseWideViewPort(true);
            raffleView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            raffleView.setScrollbarFadingEnabled(false);
            if (!urlParam.startsWith("http://") && !urlParam.startsWith("https://")) {
                urlParam = "http://" + urlParam;
            }
            // Clearing the cache and history before loading makes each visit fetch the raffle page
            // again.
            raffleView.clearCache(true);
            raffleView.clearHistory();
            raffleView.loadUrl(urlParam);
        }else {
            finish();
        }
    }

    /**
     * Sets the result and finishes in one step, so the caller receives exactly the code passed
     * here.
     */
    private void setResultCode(int code) {
        setResult(code);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow goes through onBackPressed, so it reports the same close result
        // as the system back action.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Constants.REQUEST_CODES.CLOSE_RAFFLE_RESULT_CODE);
        super.onBackPressed();
    }

}
