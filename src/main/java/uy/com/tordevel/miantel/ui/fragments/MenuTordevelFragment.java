/*
 * Shows a menu of image buttons, each of which opens a different screen through the host activity.
 * onViewCreated finds the buttons and registers the fragment itself as their single click handler.
 * It then shows or hides the router-change row from the shared dynamic configuration. onClick
 * builds an Intent chosen by the clicked view's id and passes it to the OnStartActivity host
 * captured in onAttach. If the host does not implement that interface, clicks do nothing.
 */
package uy.com.tordevel.miantel.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.ui.activities.NotificationsActivity;
import uy.com.tordevel.miantel.ui.activities.ReserveHourActivity;
import uy.com.tordevel.miantel.ui.activities.StoreWebViewActivity;
import uy.com.tordevel.miantel.ui.activities.WebViewActivity;
import uy.com.tordevel.miantel.ui.activities.interfaces.OnStartActivity;
import uy.com.tordevel.miantel.ui.activities.requests.MyRequestsActivity;
import uy.com.tordevel.miantel.ui.fragments.benefit.BaseFragment;
import uy.com.tordevel.miantel.utils.ExtensionsKt;
import uy.com.tordevel.miantel.utils.ObjectsUtils;

public class MenuTordevelFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "MenuTordevelFragment";
    private OnStartActivity mListener;
    // Views
    private ImageButton mLocal;
    private ImageButton mTiendaEnLinea;
    private ImageButton mReservaHora;
    private ImageButton mNotifications;
    private ImageButton mRequests;
    private ImageButton mRouterRequest;
    /**
     * Read once when the fragment is constructed; both the router row's visibility and the router
     * URL come from this instance.
     */
    private DynConfig configuration = DynConfig.Companion.getInstance();

    /**
     * The row whose visibility isRouterEnabled toggles; the router-change button inside it is
     * looked up separately as mRouterRequest.
     */
    private LinearLayout mRouterChange;

    public static String getTAG() {
        return TAG;
    }

    public static MenuTordevelFragment newInstance() {
        return new MenuTordevelFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnStartActivity) {
            mListener = (OnStartActivity) context;
        }
    }

    @Override
    public void configureActionBar() {
        setTitle(getString(R.string.mas_menu));
        setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_tordevel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLocal = view.findViewById(R.id.near_stores_btn);
        mTiendaEnLinea = view.findViewById(R.id.tienda_en_linea_btn);
        mReservaHora = view.findViewById(R.id.reserva_icon);
        mNotifications = view.findViewById(R.id.notifications_icon);
        mRequests = view.findViewById(R.id.requests_icon);
        mRouterRequest = view.findViewById(R.id.router_change_icon);
        mRouterChange = view.findViewById(R.id.router_change);
        mLocal.setOnClickListener(this);
        mTiendaEnLinea.setOnClickListener(this);
        mReservaHora.setOnClickListener(this);
        mNotifications.setOnClickListener(this);
        mRequests.setOnClickListener(this);
        mRouterRequest.setOnClickListener(this);
        isRouterEnabled();
    }

    /**
     * Despite its name, this returns nothing: it applies the configuration flag to the row. GONE,
     * not INVISIBLE, means the hidden row takes no space. It must run after onViewCreated has
     * assigned mRouterChange.
     */
    public void isRouterEnabled() {
        if (configuration.isRouterEnabled()) {
           mRouterChange.setVisibility(View.VISIBLE);
        } else {
            mRouterChange.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every button registered above has its own id, so each maps to one case. Any other id
        // returns early without starting anything.
        switch (v.getId()) {
            case R.id.near_stores_btn:
                intent = ExtensionsKt.getMapIntent(this);
                break;
            case R.id.tienda_en_linea_btn:
                intent = new Intent(getActivity(), StoreWebViewActivity.class);
                // The extra keys "url" and "openRedirectsInBrowser" must match the keys the target
                // activity reads.
                intent.putExtra("url", "https://tienda.tordevel.com.uy/form/pages/slideDestacados.jsf");
                intent.putExtra("openRedirectsInBrowser", true);
                break;
            case R.id.reserva_icon:
                intent = new Intent(getActivity(), ReserveHourActivity.class);
                break;
            case R.id.notifications_icon:
                intent = new Intent(getActivity(), NotificationsActivity.class);
                break;
            case R.id.requests_icon:
                intent = new Intent(getActivity(), MyRequestsActivity.class);
                break;
            case R.id.router_change_icon:
                // requireActivity throws if the fragment is detached, while the other cases use
                // getActivity, which can return null.
                intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("title", getString(R.string.router_change_request_menu_lbl));
                // The address is read from the dynamic configuration at click time, not cached
                // when the view was set up.
                intent.putExtra("url", configuration.urlChangeRouter());
                break;
            default:
                return;
        }
        // The lambda can only capture an effectively final variable, and intent is assigned in
        // several branches, so it is copied first.
        final Intent startIntent = intent;
        executeListener(() -> mListener.onStartIntent(startIntent));
    }

    /**
     * Runs the action only when a host listener is present, so a host that does not implement
     * OnStartActivity gets ignored clicks instead of a call on null.
     */
    private void executeListener(Runnable runnable) {
        if (ObjectsUtils.nonNull(mListener)) {
            runnable.run();
        }
    }
}
