/*
 * Displays one benefit from the launching intent and manages the coupons that the current service
 * number holds for it. onCreate reads the benefit and number from the extras and fills the header
 * image, title and description. When the network is available it then asks BenefitsManager for
 * existing coupons; otherwise it shows a connection message. Coupon results arrive through the
 * IOnRequestCoupons callbacks, which update the list adapter, the alert text and the state of the
 * activation button. Pressing that button requests a new coupon, and any pending coupon request is
 * stopped in onStop.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import uy.com.tordevel.miantel.MiTordevelApplication;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.manager.benefits.BenefitsManager;
import uy.com.tordevel.miantel.repository.api.model.benefits.Benefit;
import uy.com.tordevel.miantel.repository.api.model.benefits.Coupon;
import uy.com.tordevel.miantel.repository.api.util.NetworkHelper;
import uy.com.tordevel.miantel.ui.activities.MiTordevelActivity;
import uy.com.tordevel.miantel.ui.adapters.CouponRecyclerViewAdapter;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.BenefitImageLoader;
import uy.com.tordevel.miantel.utils.ViewUtils;

public class BenefitsDetailActivity extends MiTordevelActivity implements Response.Listener<Coupon>,
        Response.ErrorListener,
        View.OnClickListener, BenefitsManager.IOnRequestCoupons {

    private static final String TAG = "BenefitsDetailActivity";

    /**
     * Accumulates coupons delivered through onResponse. The IOnRequestCoupons callbacks give the
     * adapter their own lists instead of this one.
     */
    private final List<Coupon> mCouponList = new ArrayList<>();

    private BenefitsManager mBenefitsManager;
    private CouponRecyclerViewAdapter mCouponRecyclerViewAdapter;
    private Benefit mCurrentBenefit;
    private String mCurrentMobileNumber;
    /**
     * Product classification group of the benefit, used as the screen title and reported to
     * analytics. It stays null when the benefit has none or the extra is missing.
     */
    private String mCategory = null;

    // ##  VIEW COMPONENTS ###########

    private ImageView mImageViewHeader;
    private TextView mTextViewTitle;
    private TextView mTextViewDescription;
    private TextView mCouponsTitleList;
    private Button mButtonActive;
    private ProgressBar mBenefitsRequestProgress;
    private View mRequestCouponMessageContainer;
    private TextView mCouponsAlertMessage;
    private AppCompatImageView mErrorIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_detail);
        loadActionBar(true);
        // The manager is stored before any request below, since getCoupons and onClick both go
        // through it.
        mBenefitsManager = BenefitsManager.getInstance();
        setTitle(R.string.benefit_detail_title);
        // Runs after the default title is set, so a non-null category replaces it. It also runs
        // before analytics and initDetail, which read the benefit, category and number it stores.
        // initDetail and getCoupons expect the item_selected extra to have been present.
        setValuesFromIntent();
        AnalyticsController.logEventBenefitDetailAccess(this, mCategory, mCurrentMobileNumber);
        // init must find the views before initDetail writes to them.
        init();
        initDetail(mCurrentBenefit);
        if (NetworkHelper.getInstance().isNetworkAvailable(this)) {
            getCoupons(mCurrentMobileNumber, mCurrentBenefit.getId());
        } else {
            showAlertMessage(getString(R.string.connection_error));
        }
    }

    @Override
    public void onClick(final View v) {
        // Only mButtonActive has this listener, so v is the button. It is hidden along with the
        // message area, and the progress bar shows until onRequestNewCoupon or
        // onRequestCouponError restores the screen.
        mRequestCouponMessageContainer.setVisibility(View.GONE);
        v.setVisibility(View.GONE);
        mBenefitsRequestProgress.setVisibility(View.VISIBLE);
        mBenefitsManager.requestNewCoupon(MiTordevelApplication.getContext(), mCurrentMobileNumber, mCurrentBenefit.getId(),
                this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the manager to stop any pending coupon request when the screen leaves the
        // foreground.
        BenefitsManager.getInstance().stopPendingRequestCoupon(getApplicationContext());
    }

    @Override
    public void onRequestNewCoupon(final List<Coupon> couponList) {
        // The update is posted to the UI thread because it touches views. A non-empty list leaves
        // the button disabled and dimmed: for example, a one-coupon list gives 1 > 0, which calls
        // unSelectedActiveCoupon(true).
        runOnUiThread(() -> {
            unSelectedActiveCoupon(couponList.size() > 0);
            mCouponRecyclerViewAdapter.setData(couponList);
            mBenefitsRequestProgress.setVisibility(View.GONE);
            mCouponsAlertMessage.setVisibility(View.GONE);
            mCouponsTitleList.setVisibility(View.VISIBLE);
            mErrorIcon.setVisibility(View.GONE);
        });
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // A Volley error only shows a long connection-error snackbar; the list and button are left
        // as they are.
        final Snackbar snack = Snackbar.make(this.findViewById(R.id.main_container),
                R.string.connection_error, Snackbar.LENGTH_LONG);
        snack.show();
    }

    @Override
    public void onResponse(final Coupon response) {
        // A null response is ignored. Otherwise the coupon is appended and the whole accumulated
        // list is handed to the adapter again.
        if (response != null) {
            mCouponList.add(response);
            mCouponRecyclerViewAdapter.setData(mCouponList);
        }
    }

    @Override
    public void onRequestCouponError(final String msg) {
        // Undoes the onClick state so the user can try again. It shows the server message when
        // that has text, and a generic request error when it is null or empty.
        mBenefitsRequestProgress.setVisibility(View.GONE);
        mButtonActive.setVisibility(View.VISIBLE);
        if (msg != null && !msg.isEmpty())
            ViewUtils.errorSnackBar(BenefitsDetailActivity.this, findViewById(R.id.main_container), msg);
        else
            ViewUtils.errorSnackBar(BenefitsDetailActivity.this, findViewById(R.id.main_container), getResources().getString(R.string.benefits_request_new_coupon_error));

    }

    private void setValuesFromIntent() {
        final Bundle bundle = getIntent().getExtras();
        // Each extra is optional here; a missing key leaves the matching field unset.
        if (bundle != null) {
            if (bundle.containsKey("item_selected")) {
                mCurrentBenefit = (Benefit) bundle.getSerializable("item_selected");
                // requireNonNull throws right here if the deserialized benefit is null, rather
                // than later when its fields are read.
                mCategory = Objects.requireNonNull(mCurrentBenefit).getProductClassificationGroup();
                if(mCategory != null)
                    setTitle(mCategory);
            }
            if (bundle.containsKey("serviceNumber")) {
                mCurrentMobileNumber = bundle.getString("serviceNumber");
            }
        }
    }

    private void init() {
        mImageViewHeader = findViewById(R.id.imageview_header);
        mTextViewTitle = findViewById(R.id.textview_title);
        mTextViewDescription = findViewById(R.id.textview_description);
        mButtonActive = findViewById(R.id.button_active);
        mBenefitsRequestProgress = findViewById(R.id.benefits_request_progressbar);
        mRequestCouponMessageContainer = findViewById(R.id.benefits_request_coupon_message_container);
        mCouponsTitleList = findViewById(R.id.title_list_prom);
        final RecyclerView recyclerViewCoupons = findViewById(R.id.recycler_view_prom);
        // Nested scrolling is turned off so the list does not scroll on its own inside its parent.
        recyclerViewCoupons.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerViewCoupons.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCoupons.setNestedScrollingEnabled(false);
        mCouponRecyclerViewAdapter = new CouponRecyclerViewAdapter(this, new ArrayList<>());
        recyclerViewCoupons.setAdapter(mCouponRecyclerViewAdapter);
        // The initial button state comes from the adapter just built with an empty list, before
        // any coupons are loaded.
        unSelectedActiveCoupon(mCouponRecyclerViewAdapter.isEmpty());
        mCouponsAlertMessage = findViewById(R.id.coupons_alert_message);
        mRequestCouponMessageContainer = findViewById(R.id.benefits_request_coupon_message_container);
        mErrorIcon = findViewById(R.id.benefits_request_coupon_message_icon_error);
        mButtonActive.setOnClickListener(this);
    }

    private void initDetail(final Benefit benefit) {
        BenefitImageLoader.loadImage(this, mImageViewHeader, benefit);
        mTextViewTitle.setText(benefit.getLabel());
        mTextViewDescription.setText(benefit.getDetailedDescription());
    }

    private void getCoupons(final String number, final String benefitsId) {
        mBenefitsManager.getCoupons(this, number, benefitsId, this);
    }

    private void showAlertMessage(final String message) {
        mCouponsAlertMessage.setVisibility(View.VISIBLE);
        mCouponsAlertMessage.setText(message);
        mCouponsTitleList.setVisibility(View.GONE);
    }

    /**
     * A true argument means coupons exist: the button stays visible but is disabled, not selected
     * and drawn at 40% opacity. False enables and selects it. Only the true case changes the
     * alpha.
     */
    private void unSelectedActiveCoupon(final boolean selected) {
        mButtonActive.setVisibility(View.VISIBLE);
        mButtonActive.setEnabled(!selected);
        mButtonActive.setSelected(!selected);
        if (selected)
            mButtonActive.setAlpha(0.4F);
    }

    @Override
    public void onGetCoupons(final List<Coupon> couponList) {
        // With two coupons, hasItems is true, so the button is disabled and the list title is
        // shown. With none, the button is enabled so a first coupon can be requested, and the
        // title is made INVISIBLE rather than GONE so it keeps its space.
        mCouponsAlertMessage.setVisibility(View.GONE);
        mCouponRecyclerViewAdapter.setData(couponList);
        final boolean hasItems = mCouponRecyclerViewAdapter.getItemCount() > 0;
        unSelectedActiveCoupon(hasItems);
        if (hasItems)
            mCouponsTitleList.setVisibility(View.VISIBLE);
        else
            mCouponsTitleList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetCouponsError() {
        // The error message replaces the list title, and the button stays visible so a new coupon
        // can still be requested.
        showAlertMessage(getResources().getString(R.string.benefits_request_new_coupon_error));
        mButtonActive.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCouponsEmpty() {
        // Same steps as onGetCouponsError, but with the empty-result message.
        showAlertMessage(getResources().getString(R.string.benefits_request_new_coupon_empty));
        mButtonActive.setVisibility(View.VISIBLE);
    }
}
