/*
 * Shows the benefits of one service number, grouped by category in a RecyclerView, with search and
 * pull-to-refresh. onViewCreated wires the views and asks BenefitsManager for all benefits.
 * onRequestBenefits stores the full result in mAllBenefitList, and loadBenefitsList sorts it,
 * groups it into mTreeMapBenefits and builds a new adapter on that map. A submitted query filters
 * the full list into searchList, which callBenefits redraws instead of fetching; closing the
 * search restores the full list. A global-layout listener estimates whether the soft keyboard is
 * open, so the back-key fallback only leaves the screen when it is hidden.
 */
package uy.com.tordevel.miantel.ui.fragments.benefit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.benefits.BenefitsManager;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.repository.api.model.benefits.Category;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.ui.adapters.BenefitsCategoryAdapter;
import uy.com.tordevel.miantel.ui.components.CustomSearchView;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.collections.CollectionsUtils;

public class BenefitsFragment extends BaseFragment implements
        CustomSearchView.ActionListener,
        SearchView.OnCloseListener,
        SearchView.OnQueryTextListener,
        BenefitsCategoryAdapter.BenefitsItemSelectedListener,
        BenefitsManager.IOnRequestBenefits,
        SwipeRefreshLayout.OnRefreshListener {

    /*
    Public Constants
     */
    public static final String TAG = "BenefitsFragment";

    /*
    Private Constants
     */
    private static final String ARG_SERVICE_NUMBER = "arg_service_number";
    /**
     * Threshold in dp: a covered screen height above it counts as the keyboard being open.
     */
    private static final int KEYBOARD_SIZE = 200;
    /*
    Fields
     */
    private String mCurrentMobile;
    /**
     * Grouping follows Category's ordering: benefits whose categories compare equal share one
     * list, and categories iterate in that order. The map is rebuilt from scratch on every load.
     */
    private final TreeMap<Category, List<Benefit>> mTreeMapBenefits = new TreeMap<>();
    private BenefitsManager mBenefitsManager;
    private RecyclerView mBenefitsRecyclerView;
    private ProgressBar mProgressBarLoading;
    private OnBenefitsFragmentInteraction mListener;
    /**
     * Last search result; while non-empty, callBenefits redraws it instead of making a request.
     */
    private List<Benefit> searchList;
    private View mContainerView;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private boolean keyBoardIsShow = false;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private TextView mTextViewEmpty;
    /**
     * Full last response, used as the base of every search and restored on close.
     */
    private final List<Benefit> mAllBenefitList = new ArrayList<>();
    /**
     * SearchView
     */
    private CustomSearchView mSearchView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Milliseconds a pull-to-refresh waits before reloading.
     */
    private static final long DELAY = 1000;

    /*
    Static Methods
     */

    /**
     * Factory Construction create a new instance of {@link BenefitsFragment}
     */
    public static BenefitsFragment newInstance(String serviceNumber, boolean displayHomeAsUpEnabled) {
        // BaseFragment reads the back-arrow flag from the same bundle in its onCreate.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SERVICE_NUMBER, serviceNumber);
        bundle.putBoolean(ARG_DISPLAY_HOME_AS_UP_ENABLED, displayHomeAsUpEnabled);

        BenefitsFragment fragment = new BenefitsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
    Public Methods
     */
    public void setListener(OnBenefitsFragmentInteraction listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBenefitsManager = BenefitsManager.getInstance();
        // Created here so callBenefits can test it in onViewCreated.
        searchList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ARG_SERVICE_NUMBER)) {
            mCurrentMobile = bundle.getString(ARG_SERVICE_NUMBER);
        }
    }

    @Override
    public void configureActionBar() {
        // Reapplies the flag from the arguments each time the fragment is configured.
        setDisplayHomeAsUpEnabled(mDisplayHomeAsUpEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_benefits, container, false);
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logging Firebase Event
        AnalyticsController.logEventBenefitsAccess(getActivity());

        mContainerView = view;
        //inicializa el swip
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // Swiping stays disabled until the first load ends (success, error or no network), so no
        // refresh can start during the initial request.
        initSwipeOptions();

        // Worked case: root height 1920 px and visible frame 0..1000 give keypadHeight 920 px; at
        // density 2.0 that is 460 dp > 200, so the keyboard counts as shown. A gap of 100 px (50
        // dp) counts as hidden.
        mOnGlobalLayoutListener = () -> {
            // Skipped while detached, because getResources needs an attached context.
            if (getContext() != null) {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);
                float density = getResources().getDisplayMetrics().density;
                float dps = keypadHeight / density;
                keyBoardIsShow = dps > KEYBOARD_SIZE;
            }
        };
        mContainerView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        mTextViewEmpty = view.findViewById(R.id.textview_message);
        mBenefitsRecyclerView = view.findViewById(R.id.benefits_recycler_view);
        mProgressBarLoading = view.findViewById(R.id.loading_progress);
        // The spinner stays until updateView or showEmptyMessage hides it.
        mProgressBarLoading.setVisibility(View.VISIBLE);
        mBenefitsRecyclerView.setNestedScrollingEnabled(false);
        //configura el recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBenefitsRecyclerView.setLayoutManager(layoutManager);
        // Sets an empty adapter so the list has one before the data arrives.
        initAdapter(new TreeMap<>());
        //inicializa el search view con todas sus opciones
        initSerchView(view);
        //Ejecuta la peticion principal
        callBenefits(mCurrentMobile);
    }

    private void initSerchView(View view) {
        mSearchView = view.findViewById(R.id.searchView);
        // Expanded but unfocused on entry: clearFocus runs after the field is opened.
        mSearchView.setIconified(false);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setActionListener(this);
        mSearchView.clearFocus();
        //Cerrar el searchview cuando se presiona la X
        ImageView closeSearch = mSearchView.findViewById(R.id.search_close_btn);
        ImageView goSearch = mSearchView.findViewById(R.id.search_go_btn);
        goSearch.setVisibility(View.VISIBLE);
        searchAutoComplete = mSearchView.findViewById(R.id.search_src_text);
        // On the close button, onClose restores the full list, and the field is then emptied and
        // kept focused rather than collapsed.
        closeSearch.setOnClickListener(v -> {
            onClose();
            searchAutoComplete.setText("");
            searchAutoComplete.requestFocus();
            //Ocultar el mesaje de "empty search"
            if (mTextViewEmpty.getVisibility() == View.VISIBLE) {
                mTextViewEmpty.setVisibility(View.GONE);
            }
        });

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnCloseListener(this);
    }

    private void callBenefits(final String mobileNumber) {
        // A non-empty searchList is left from an earlier search when the view is recreated on the
        // same instance, and is redrawn without a request. onRefresh clears it first, so a pull
        // always fetches.
        if (searchList.isEmpty()) {
            if (NetworkHelper.getInstance().isNetworkAvailable(getActivity())) {
                loadData(mobileNumber);
            } else {
                // Without a network the message is shown and swiping is enabled, so pulling is the
                // way to retry.
                showEmptyMessage(getString(R.string.connection_error));
                enableSwipe();
                hidenSwipeProgress();
            }
        } else {
            loadBenefitsList(searchList);
        }
    }

    /**
     * Close the SearchView and generate the benefits lis
     */
    @Override
    public boolean onClose() {
        // Before any data has loaded, closing changes nothing. Returning true tells SearchView the
        // listener handled the close, so it skips its default clear-and-collapse.
        if (!mAllBenefitList.isEmpty()) {
            searchList.clear();
            loadBenefitsList(mAllBenefitList);
        }
        return true;
    }

    /**
     * Configuración del disparador dessplegable.
     */
    private void initSwipeOptions() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setAppearance();
        disabelSwipe();
    }

    private void showSwipeProgress() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    private void hidenSwipeProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void enableSwipe() {
        mSwipeRefreshLayout.setEnabled(true);
    }

    private void disabelSwipe() {
        mSwipeRefreshLayout.setEnabled(false);
    }

    private void setAppearance() {
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.primary,
                R.color.secondary,
                R.color.yellow);
    }

    private void initAdapter(TreeMap<Category, List<Benefit>> benefitList) {
        BenefitsCategoryAdapter mBenefitAdapter;
        // A new adapter is built for every list change.
        mBenefitAdapter = new BenefitsCategoryAdapter(getActivity(), benefitList, this);
        mBenefitAdapter.setMobileNumber(mCurrentMobile);
        mBenefitsRecyclerView.setAdapter(mBenefitAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void loadData(final String number) {
        // Guarded because the request takes the activity, which exists only while the fragment is
        // added.
        if (isAdded()) {
            mBenefitsManager.getAllBenefits(getActivity(),
                    number,
                    this);
        }
    }

    /**
     * Shared by the no-network, request-error and empty-result cases; it hides both the spinner
     * and the list.
     */
    private void showEmptyMessage(String message) {
        mProgressBarLoading.setVisibility(View.GONE);
        mTextViewEmpty.setText(message);
        mTextViewEmpty.setVisibility(View.VISIBLE);
        mBenefitsRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing in this class requests again on resume; a new request comes only from view
        // creation or a pull to refresh.
        BenefitsManager.getInstance().stopPendingRequestBenefits(getActivity());
    }


    @Override
    public void onItemSelected(final Benefit item, final String mobileService) {
        // Clears the search text before passing the selection to the host.
        searchAutoComplete.setText("");
        if (ObjectsUtils.nonNull(mListener)) {
            mListener.onBenefitItemSelected(item, mobileService);
        }
    }

    @Override
    public void onRequestBenefits(final List<Benefit> benefitList) {
        // Guarded against a response arriving after detach, and posted to the UI thread before
        // touching views.
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mAllBenefitList.clear();
                mAllBenefitList.addAll(benefitList);
                // Already on the UI thread, so the runOnUiThread inside loadBenefitsList runs
                // updateView at once.
                loadBenefitsList(benefitList);
                enableSwipe();
                hidenSwipeProgress();
            });
        }
    }

    private void loadBenefitsList(final List<Benefit> benefits) {
        mTreeMapBenefits.clear();
        // Benefits are inserted in the order returned by orderBenefitList, so each category's list
        // keeps that order.
        List<Benefit> ordered = CollectionsUtils.orderBenefitList(benefits);
        for (Benefit benefit : ordered) {
            insertItem(benefit);
        }
        requireActivity().runOnUiThread(() -> updateView(mTreeMapBenefits));
    }

    /**
     * The map passed in is the mTreeMapBenefits field, which the next load clears and refills.
     */
    private void updateView(final TreeMap<Category, List<Benefit>> benefits) {
        mProgressBarLoading.setVisibility(View.GONE);
        // No benefits at all and a search with no match both end here, with the same message.
        if (benefits.isEmpty()) {
            showEmptyMessage(getString(R.string.message_empty_benefits));
        } else {
            initAdapter(benefits);
            mTextViewEmpty.setVisibility(View.GONE);
            mBenefitsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void insertItem(final Benefit benefit) {
        // The key is built from the category id and the classification group. The first benefit of
        // a key creates its list.
        Category category = new Category(benefit.getCategoryId(), benefit.getProductClassificationGroup());
        List<Benefit> benefitList = mTreeMapBenefits.get(category);
        if (benefitList == null) {
            List<Benefit> newBenefitList = new ArrayList<>();
            newBenefitList.add(benefit);
            mTreeMapBenefits.put(category, newBenefitList);
        } else benefitList.add(benefit);
    }

    @Override
    public void onErrorRequestBenefits() {
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // The error path also cancels network requests tagged with this fragment's TAG.
                showEmptyMessage(getString(R.string.message_error_benefits));
                enableSwipe();
                hidenSwipeProgress();
                NetworkHelper.getInstance().cancelRequests(getActivity(), TAG);
            });
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The search always runs over the full list, not the previous result, so successive
        // queries do not narrow each other. For example, "Cine" becomes "cine" and matches a label
        // such as "Descuento cine".
        searchList = searchBenefist(mAllBenefitList, query.toLowerCase());
        loadBenefitsList(searchList);
        mSearchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Returning false leaves typing to SearchView's default handling; filtering happens only
        // on submit.
        return false;
    }

    private List<Benefit> searchBenefist(List<Benefit> benefits, String query) {
        List<Benefit> benefitList = new ArrayList<>();

        for (Benefit benefit : benefits) {
            // Matches when the query is a substring of any of the four lowercased fields.
            if (benefit.getLabel().toLowerCase().contains(query) ||
                    benefit.getProductClassification().toLowerCase().contains(query) ||
                    benefit.getProductClassificationGroup().toLowerCase().contains(query) ||
                    benefit.getDetailedDescription().toLowerCase().contains(query)) {
                benefitList.add(benefit);
            }
        }
        return benefitList;

    }

    /**
     * Fallback for go to back using the native Back button while the keyboard is hidden.
     *
     * @param event to handle
     */
    @Override
    public void onBackPressedParent(final KeyEvent event) {
        // Reacts only to the release of the back key, and does nothing while the keyboard is
        // estimated open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (getActivity() != null && !keyBoardIsShow) {
                getActivity().onBackPressed();
            }
        }
    }

    /*
    Public Interface for BenefitsFragment
     */
    public interface OnBenefitsFragmentInteraction {
        /**
         * Callback for interaction on Benefit clicked event
         *
         * @param item to be used
         */
        void onBenefitItemSelected(final Benefit item, final String mobileService);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onViewCreated so the old view stops reporting layouts.
        mContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    @Override
    public void onRefresh() {
        // The Handler uses the calling thread's looper, which is the main thread for refresh
        // callbacks. The refresh spinner is hidden by the success, error or no-network path that
        // follows.
        new Handler().postDelayed(() -> {
            searchList.clear();
            callBenefits(mCurrentMobile);
        }, DELAY);
    }
}
