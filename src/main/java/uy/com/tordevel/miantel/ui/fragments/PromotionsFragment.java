/*
 * Shows a promotions web page in a WebView, loading the URL from the dynamic configuration and
 * passing link taps to native code. configureWebView enables JavaScript and exposes a
 * WebAppInterface to the page as the global Android object. After each page finishes loading, it
 * injects a click listener that reports the tapped link's address to Android.onLinkClicked. Setup
 * runs in onCreateView and again on every onResume. The view binding exists only from onCreateView
 * to onDestroyView.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.FragmentPromotionsBinding;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.fragments.benefit.BaseFragment;
import uy.com.tordevel.miantel.utils.AnalyticsController;

public class PromotionsFragment extends BaseFragment {

    private final static String TAG = "PromotionsFragment";

    private FragmentPromotionsBinding binding;
    private DynConfig dynConfig;

    public static PromotionsFragment newInstance() {
        return new PromotionsFragment();
    }

    public static String getTAG() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configuration singleton is read here, in onCreate, so it is available when
        // onCreateView first loads the URL.
        dynConfig = DynConfig.Companion.getInstance();
    }

    @Override
    public void configureActionBar() {
        // The title comes from the promotions tab string, and the up arrow is hidden.
        setTitle(getString(R.string.tab_promotions));
        setDisplayHomeAsUpEnabled(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPromotionsBinding.inflate(inflater,container,false);
        configureWebView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An analytics event is logged each time the view is created, not on each resume.
        AnalyticsController.logEventAccessPromotions(getActivity());
    }



    @Override
    public void onResume() {
        super.onResume();
        // The whole setup runs again on each resume, so returning to the fragment reloads the
        // configured URL and registers the interface again.
        configureWebView();
    }


    private void configureWebView() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Methods of WebAppInterface marked with @JavascriptInterface become callable from page
        // scripts under the global name Android, which the injected listener relies on.
        binding.webview.addJavascriptInterface(new WebAppInterface(Objects.requireNonNull(getContext())), "Android");
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener climbs from the tapped element to the nearest anchor. A tap on an
                // image inside a link climbs from the IMG to the A and reports its href; a tap
                // outside any link climbs until the parent is null and reports nothing.
                view.evaluateJavascript("document.addEventListener('click', function(e) {" +
                        "   var target = e.target;" +
                        "   while (target && target.nodeName !== 'A') {" +
                        "       target = target.parentNode;" +
                        "   }" +
                        "   if (target) {" +
                        "       Android.onLinkClicked(target.href);" +
                        "   }" +
                        "}, false);", null);
            }
        });
        binding.webview.loadUrl(dynConfig.urlWebPromotions());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped once the view is destroyed, so the fragment stops referencing the
        // old view hierarchy.
        binding = null;
    }
}
