/*
 * Shows one customer service as a tabbed detail screen with a toolbar, a subscription banner and
 * an options menu, and sends the user's choices on to other screens or to the view model. onCreate
 * reads the service from the launching intent, builds the tabs, observes the view model and
 * registers the result launcher, in that order. Later changes arrive through LiveData observers:
 * deletion, alias updates, SMS errors, promotions, banners and plan-renew state. Promotions are
 * checked again on every resume and whenever the promotion web page returns. Netflix upgrades
 * store a pending action in resListener that runs only after a confirmation screen returns code 2.
 */
package uy.com.tordevel.miantel.ui.activities.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.MenuRes;
import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import uy.com.tordevel.core.utils.DateUtils;
import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.databinding.ActivityBasePagerBinding;
import uy.com.tordevel.miantel.databinding.LayoutDetailActionBarBinding;
import uy.com.tordevel.miantel.databinding.ServiceTabOptionLayoutBinding;
import uy.com.tordevel.miantel.listener.PromoClickListener;
import uy.com.tordevel.miantel.repository.api.journey.DisneyBannerType;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscription;
import uy.com.tordevel.miantel.repository.api.journey.DisneySubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.journey.IGenericSubscription;
import uy.com.tordevel.miantel.repository.api.manager.consumption.ConsumptionManager;
import uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig;
import uy.com.tordevel.miantel.repository.api.model.consumption.Bucket;
import uy.com.tordevel.miantel.repository.api.model.promos.AbyaPromotion;
import uy.com.tordevel.miantel.repository.api.model.promos.DisneyPromotion;
import uy.com.tordevel.miantel.repository.api.model.promos.IPromotion;
import uy.com.tordevel.miantel.repository.api.model.promos.Promotion;
import uy.com.tordevel.miantel.repository.api.ott.ChannelOperation;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionDTO;
import uy.com.tordevel.miantel.repository.api.ott.OttSubscriptionType;
import uy.com.tordevel.miantel.repository.api.util.UrlBuilder;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.repository.database.entity.Service;
import uy.com.tordevel.miantel.repository.dto.DisneyOfferType;
import uy.com.tordevel.miantel.repository.dto.DisneyPlanChangeInProcessType;
import uy.com.tordevel.miantel.ui.activities.AdditionalPurchaseActivity;
import uy.com.tordevel.miantel.ui.activities.MessageGenericActivity;
import uy.com.tordevel.miantel.ui.activities.NetflixConfirmationActivity;
import uy.com.tordevel.miantel.ui.activities.RechargeActivity;
import uy.com.tordevel.miantel.ui.activities.abya.InputContactDataAbyaActivity;
import uy.com.tordevel.miantel.ui.activities.dialogs.PromoCoverDialog;
import uy.com.tordevel.miantel.ui.activities.disney.DisneyAdditionalOfferPrices;
import uy.com.tordevel.miantel.ui.activities.disney.DisneyAdditionalSelectionActivity;
import uy.com.tordevel.miantel.ui.activities.plans.PlanUpgradeActivity;
import uy.com.tordevel.miantel.ui.adapters.SectionsPagerAdapter;
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuBottomSheet;
import uy.com.tordevel.miantel.ui.components.bottomsheets.ServiceMenuClickListener;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerDisneySubscriptionVO;
import uy.com.tordevel.miantel.ui.vo.suscriptionbanners.BannerOttSubscriptionVO;
import uy.com.tordevel.miantel.utils.AnalyticsController;
import uy.com.tordevel.miantel.utils.DialogUtils;
import uy.com.tordevel.miantel.utils.ObjectsUtils;
import uy.com.tordevel.miantel.utils.ResultListener;
import uy.com.tordevel.miantel.utils.TabConfig;
import uy.com.tordevel.miantel.utils.ViewUtils;
import uy.com.tordevel.rechage.ResultCallback;

public class BasePagerActivity extends ServiceDetailActivity implements PromoClickListener, ServiceMenuClickListener {

	public static final String EXTRA_SERVICE = "extra_service";
	public static final String EXTRA_TYPE_SERVICE = "extra_type_service";
	public static final String EXTRA_PENDING_BILLS = "has_pending_bills";
	private static final int SINGLE_TAB = 1;
	private static final int STATICS_TAB = 3;
	private static final int PROMO_REQUEST = 133;

	private static final int DEFAULT = -1;
	/**
	 * Inflated in onCreate before anything else, so every other method can assume it is set.
	 */
	protected ActivityBasePagerBinding mBinding;
	/**
	 * Set from EXTRA_SERVICE; init and most handlers dereference it, so the launching intent is
	 * expected to carry that extra.
	 */
	Service mService;
	private String mServiceAlias;
	private String mExternalServiceId;
	private int mTypeService;
	private boolean mHasPendingBills;
	private ActivityResultLauncher<Intent> intentLauncher;
	/**
	 * Sent as the result code in onBackPressed, together with the current service.
	 */
	private final int mResultCodeReserve = 701;
	/**
	 * Holds the action stored by ottChannelOperationAction for a Netflix upgrade; registerResult's
	 * callback runs it on confirmation.
	 */
	private final ResultListener resListener = new ResultListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_pager);
		if (ObjectsUtils.nonNull(getIntent())) {
			getExtras(getIntent());
		} else {
			finish();
		}
		// registerResult is also called here, during onCreate, because Android requires result
		// launchers to be registered before the activity is started.
		initializeOwnerValidationLauncher();
		init();
		addObservers();
		registerResult();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each return to the screen, so promotions ignored or activated elsewhere are
		// filtered again.
		checkPromotions();
	}

	private void registerResult() {
		intentLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					// Result code 2 confirms the pending operation
					if (result.getResultCode() == 2) {
						resListener.invoke();
					}
				}
		);
	}

	private void addObservers() {
		mServiceViewModel.getDeleteService().observe(this, result -> {
			if (ObjectsUtils.nonNull(result)) {
				onDeletedProduct(result.isSuccess());
			}
		});
		// Success passes the new alias and failure passes the error text, both into
		// onUpdateProduct's single string parameter.
		mServiceViewModel.getUpdateServiceAlias().observe(this, result -> {
			if (ObjectsUtils.nonNull(result)) {
				if (result.isSuccess()) {
					onUpdateProduct(true, result.getSingleData().getAlias());
				} else {
					onUpdateProduct(false, result.getError().getMessage());
				}
			}
		});
		mServiceViewModel.getSendSmsConfigurationError().observe(this, response -> {
			dismissDialog();
			showSmsConfigurationMsg(response, mBinding.mainContent);
		});

		mServiceViewModel.promotions().observe(this, this::showPromotions);

		mServiceViewModel.subscriptionForDetailBanner().observe(this, this::showBanners);
		// The emitted value is ignored; updatePlanRenewAvailability reads the LiveData again and
		// skips null.
		mServiceViewModel.isPlanRenewAvailable().observe(this, b -> updatePlanRenewAvailability());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.button_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == R.id.button_menu) {
			// Passes false so the sheet hides its service-detail button, since this screen already
			// is the detail.
			showBottomSheetServiceMenu(mService, false, this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The rows of the service menu. The screen itself is the menu's listener, so a menu made anew
	 * with the screen (e.g. turned) still does its job.
	 */
	@Override
	public void onOptionClick(int optionId) {
		switch (optionId) {
			case R.id.block_service_row:
				goToBlockService(mService);
				break;
			case R.id.change_plan_row:
				goToPlanUpgrade(mService, false);
				break;
			case R.id.add_ticket_row:
				goToAddTicketActivity(mService);
				break;
			case R.id.finance_debt_row:
				goToFinancing(mService);
				break;
			case R.id.service_deletion_row:
				deleteServiceDialog(mService);
				break;
			case R.id.alias_change_row:
				updateServiceDialog(mServiceAlias, mExternalServiceId);
				break;
			default:
				break;
		}
	}

	public void showBottomSheetServiceMenu(
			Service service,
			Boolean showServiceDetailButton,
			ServiceMenuClickListener onOptionClickListener) {
		ServiceMenuBottomSheet sheet = new ServiceMenuBottomSheet(
				service,
				mHasPendingBills,
				showServiceDetailButton,
				mServiceViewModel.isPlanRenewAvailable().getValue(),
				onOptionClickListener);
		sheet.show(getSupportFragmentManager(), sheet.getTag());
		ViewUtils.hideSoftKeyboard(this);
	}

	private void getExtras(Intent intent) {
		// Absent extras leave the fields at their Java defaults (null, 0, false); the alias and
		// external id are copied so the alias dialog can use them.
		if (intent.hasExtra(EXTRA_SERVICE)) {
			mService = intent.getParcelableExtra(EXTRA_SERVICE);
			mServiceAlias = mService.getAlias();
			mExternalServiceId = mService.getServiceExternalId();
		}

		if (intent.hasExtra(EXTRA_TYPE_SERVICE)) {
			mTypeService = intent.getIntExtra(EXTRA_TYPE_SERVICE, DEFAULT);
		}

		if (intent.hasExtra(EXTRA_PENDING_BILLS)) {
			mHasPendingBills = intent.getBooleanExtra(EXTRA_PENDING_BILLS, false);
		}
	}

	@MenuRes
	private int getMenuForService(Service mService) {
		if(mService.isMobile()) {
			return R.menu.mobile_service_menu;
		}else {
			return R.menu.service_menu;
		}
	}

	private void init() {
		// The toolbar must be the support action bar before getSupportActionBar below can return
		// it.
		setSupportActionBar(mBinding.actionBarContainer.toolbar);
		mBinding.setTitle(mService.getAliasWithServiceNumber());
		mBinding.setSubtitle(mService.getTitle());
		mBinding.actionBarContainer.setFirstDescription("");
		mBinding.actionBarContainer.setSecondDescription("");
		displayAgreementEnd(mBinding, mService);
		ActionBar actionBar = getSupportActionBar();
		if (ObjectsUtils.nonNull(actionBar)) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		ViewUtils.setToolbarColorForService(this,
				mBinding.actionBarContainer.toolbar, mService);
		// The map keeps insertion order, and options copies its values so that the adapter and the
		// mediator index the same list by position.
		LinkedHashMap<Integer, TabConfig.ServiceOptionItem> tabs = getTabs(mTypeService);
		List<TabConfig.ServiceOptionItem> options =
				new ArrayList<>(tabs.values());

		SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, options, mService);

		ViewPager2 viewPager = mBinding.viewPager;
		viewPager.setAdapter(sectionsPagerAdapter);

		LayoutDetailActionBarBinding layoutDetail = mBinding.actionBarContainer;

		// With one tab the tab strip is hidden and the toolbar scroll flags are cleared, so the
		// toolbar stays fixed instead of collapsing.
		boolean isSingleTab = tabs.size() == SINGLE_TAB;

		layoutDetail.tabLayout.setVisibility(isSingleTab ? View.GONE : View.VISIBLE);

		if (isSingleTab) {
			(((AppBarLayout.LayoutParams) layoutDetail.toolbar.getLayoutParams())).setScrollFlags(0);
		}
		// Each tab gets both plain text and a custom view holding the title and the icon of the
		// option at that position.
		new TabLayoutMediator(layoutDetail.tabLayout, viewPager,
				(tab, position) -> {
					tab.setText(options.get(position).getTitle());

					ServiceTabOptionLayoutBinding itemBinding =
							ServiceTabOptionLayoutBinding.inflate(LayoutInflater.from(this));
					itemBinding.tabTitle.setText(options.get(position).getTitle());
					itemBinding.tabIcon.setBackgroundResource(options.get(position).getIcon());

					tab.setCustomView(itemBinding.getRoot());
				}).attach();

		// Up to STATICS_TAB tabs share the width; for example, 4 tabs switch the strip to
		// scrollable mode.
		layoutDetail.tabLayout.setTabMode(tabs.size() <= STATICS_TAB ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);

		if (mService.isPlanChangeAvailable()) {
			// Plans are fetched only for expired agreements; the button is shown either way and
			// opens the plan upgrade screen in non-Disney mode.
			if (mService.isAgreementExpired()) {
				mServiceViewModel.fetchPlansByService(mService);
			}
			mBinding.actionBarContainer.setShowPlanChange(true);
			updatePlanRenewAvailability();
			mBinding.actionBarContainer.buttonPlanChange.setOnClickListener(view -> goToPlanUpgrade(mService, false));
		}
	}

	/**
	 * Writes nothing for Pyme services or for an empty or null agreementEnd string. If the parsed
	 * end date is null the calendar keeps the current time, so the year test below fails and no
	 * period is shown. Mobile postpaid and mobile internet services show the free-agreement text
	 * only when the end year is above 9000. Any other service shows the formatted end date in the
	 * error color, but only for expired landline internet.
	 */
	public void displayAgreementEnd(ActivityBasePagerBinding pagerBinding, Service service) {
		if (!service.isPyme()) {
			if (ObjectsUtils.nonNull(service.agreementEnd) && !service.agreementEnd.isEmpty()) {
				Date date = service.getAgreementPeriodEnd();
				Calendar c = Calendar.getInstance();
				if (ObjectsUtils.nonNull(date)) {
					c.setTime(date);
				}
				// The cast relies on isMobile() being true only for MobileService instances.
				if ((service.isMobile() && !((MobileService) service).isPrepaid()) || service.isInternetMobile()) {
					if (c.get(Calendar.YEAR) > 9000) {
						pagerBinding.actionBarContainer.setPeriod(getString(R.string.text_agreement_period_free));
					}
				} else {
					if (service.isAgreementExpired() && service.isLandlineInternet()) {
						String dateFormatted = DateUtils.formatShortDate(service.getAgreementPeriodEnd());
						pagerBinding.actionBarContainer.setPeriod(getString(R.string.plan_expiration_info_title, dateFormatted));
						pagerBinding.actionBarContainer.textPeriod.setTextColor(ContextCompat.getColor(
								pagerBinding.getRoot().getContext(), R.color.error));
					}
				}
			}
		}
	}

	private void checkPromotions() {
		// Skipped for landline services and when the dynamic config turns promotions off; results
		// come back through promotions() into showPromotions.
		if (DynConfig.Companion.getInstance().promotionsEnabled() && !mService.isLandLine()) {
			mServiceViewModel.checkPromotions(this, mService);
		}
	}

	/**
	 * The close button only hides the banner. The click target depends on the subscription type,
	 * and types other than Disney and OTT leave the banner content unchanged.
	 */
	private void showBanners(IGenericSubscription gs) {
		mBinding.actionBarContainer.bannerContainer.setCloseable(true);
		mBinding.actionBarContainer.bannerContainer.buttonClose.setOnClickListener(view -> mBinding.actionBarContainer.bannerContainer.setShowBanner(false));
		if (gs instanceof DisneySubscriptionDTO) {
			DisneySubscriptionDTO s = (DisneySubscriptionDTO) gs;
			BannerDisneySubscriptionVO rvo = new BannerDisneySubscriptionVO(mService, s);
			mBinding.actionBarContainer.bannerContainer.bannerContainer.setOnClickListener(view -> onDisneyBannerClick(s));
			mBinding.actionBarContainer.bannerContainer.setSubscription(rvo);
		} else if (gs instanceof OttSubscriptionDTO) {
			OttSubscriptionDTO s = (OttSubscriptionDTO) gs;
			BannerOttSubscriptionVO rvo = new BannerOttSubscriptionVO(mService, s);
			mBinding.actionBarContainer.bannerContainer.bannerContainer.setOnClickListener(view -> {
				AnalyticsController.logOttBannerDetailEvent(s.getType(), mService.serviceExternalId);
				handleOttBannerClick(s, mService);
			});
			mBinding.actionBarContainer.bannerContainer.setSubscription(rvo);
		}
	}

	/**
	 * Does nothing for an empty list or one whose first item is a Disney promotion. Otherwise it
	 * keeps the inactive, non-Disney promotions and asks asynchronously for the ignored list. It
	 * then shows a cover for the first one whose id is not ignored. Example: [A active, B, C] with
	 * B ignored filters to [B, C] and shows C.
	 */
	private void showPromotions(List<IPromotion> promotionList) {
		if (!promotionList.isEmpty() && !(promotionList.get(0) instanceof DisneyPromotion)) {
			List<IPromotion> promotions = CollectionsKt.filter(promotionList,
					p -> !p.isActive() && !(p instanceof DisneyPromotion));
			if (!promotions.isEmpty()) {
				mServiceViewModel.getIgnoredPromotions(this, igl -> {
					IPromotion promo = null;
					int i = 0;
					while (promo == null && i < promotions.size()) {
						IPromotion p = promotions.get(i);
						if (!CollectionsKt.any(igl, ignored -> ignored.id.equals(p.getId()))) {
							promo = p;
						}
						i += 1;
					}
					if (promo != null) {
						promoCover(promo);
					}
				});
			}
		}
	}

	/**
	 * Result 2 accepts the offer and result 3 records the promotion as ignored, so showPromotions
	 * skips it later; other results do nothing. Every non-Abya promotion is cast to Promotion.
	 */
	private void promoCover(final IPromotion promo) {
		if (promo instanceof AbyaPromotion) {
			PromoCoverDialog d = PromoCoverDialog.Companion.abyaCover(result -> {
				if (result == 2) {
					getAbyaCode();
					AnalyticsController.reportEvent(AnalyticsController.EventType.ABYA_GET_CODE_POPUP);
				} else if (result == 3) {
					mServiceViewModel.ignorePromotion(this, promo);
				}
			});
			d.show(getSupportFragmentManager(), null);
		} else {
			Promotion p = (Promotion) promo;
			PromoCoverDialog d = PromoCoverDialog.Companion.promotionCover(p, result -> {
				if (result == 2) {
					goToPromotion();
				} else if (result == 3) {
					mServiceViewModel.ignorePromotion(this, promo);
				}
			});
			d.show(getSupportFragmentManager(), null);
		}
	}

	private void onDisneyBannerClick(final DisneySubscriptionDTO dto) {
		// Each case except UPDATE_PRODUCT logs a detail-banner event with its own label before it
		// navigates; banner types without a case do nothing.
		switch (DisneySubscription.Companion.getDisneyBannerType(dto)) {
			case ADDITIONAL_PURCHASE:
				AnalyticsController.logDisneyBannerEvent(
						AnalyticsController.EventType.DISNEY_BANNER_DETAIL,
						mService.serviceExternalId,
						"compra");
				goToPurchase(mService);
				break;
			case DISNEY_PLAN_UPGRADE:
				AnalyticsController.logDisneyBannerEvent(
						AnalyticsController.EventType.DISNEY_BANNER_DETAIL,
						mService.serviceExternalId,
						"cambio de plan");
				goToPlanUpgrade(mService, true);
				break;
			case ACTIVATION:
				AnalyticsController.logDisneyBannerEvent(
						AnalyticsController.EventType.DISNEY_BANNER_DETAIL,
						mService.serviceExternalId,
						"activacion");
				PromoCoverDialog d = PromoCoverDialog.Companion.disneyCover(dto, mService.getDisneyOfferType(), result -> {
					if (result == 2) {
						AnalyticsController.logEventWithServiceId(
								AnalyticsController.EventType.DISNEY_POPUP_DETAIL,
								mService.serviceExternalId);
						goToDisneyPromo(dto.getSubscription(), dto.getPlanUpgradeInProgress());
					}
				});
				// Activation covers cannot be ignored, and only result 2 continues to
				// goToDisneyPromo.
				d.setIgnoreEnabled(false);
				d.show(getSupportFragmentManager(), null);
				break;
			case UPDATE_PRODUCT:
				onUpdateDisneyProductSubscriptionBannerClick(dto, mService);
				break;
		}
	}

	@Override
	public void goToDisneyPromo(DisneySubscription subscription, DisneyPlanChangeInProcessType isPlanUpgrade) {
		// The entitlement starts inside the callback, so it waits for the recharge bucket that the
		// DTO is built from.
		ConsumptionManager.getInstance(this)
				.queryDisneyRecharge(
						mService.getServiceExternalId(),
						(Bucket b) -> {
							DisneySubscriptionDTO dsto = DisneySubscriptionDTO.Companion.from(subscription, b, isPlanUpgrade, mService);
							beginDisneyEntitlement(mService, dsto, null);
						});
	}

	@Override
	public void goToCancelDisneyAdditional(String entitlementId) {
		// A null entitlement id shows an error right away; otherwise the cancel runs only from the
		// dialog's confirm button, after that dialog is dismissed.
		if (entitlementId != null) {
			ViewUtils.showAlertDialog(this,
					dynamicConfiguration.disneyAdditionalCancelMessage(),
					getString(R.string.cancel_subscription),
					getString(R.string.not_now),
					(dialog, which) -> {
						dialog.dismiss();
						cancelDisneyAdditional(entitlementId);
					});
		} else {
			ViewUtils.showAlertDialog(this, getResources().getString(R.string.cancel_additional_error_msg));
		}
	}

	@Override
	public void addTicket(String disneyEmail) {
		goToAddTicketActivity(mService, disneyEmail);
	}

	private void showError() {
		ViewUtils.showAlertDialog(this, getString(R.string.downgrade_not_enabled_message));
	}

	private void goToPurchase(Service mService) {
		Intent intent = new Intent(this, DisneyAdditionalSelectionActivity.class);
		intent.putExtra("service", mService);
		startActivity(intent);
	}

	private void goToPlanUpgrade(Service mService, boolean isDisneyUpgrade) {
		Intent intent = new Intent(this, PlanUpgradeActivity.class);
		intent.putExtra("mobile_service", mService);
		// The key is the enum constant's string form, and the flag tells the upgrade screen
		// whether the Disney banner opened it.
		intent.putExtra(String.valueOf(DisneyBannerType.DISNEY_PLAN_UPGRADE), isDisneyUpgrade);
		startActivity(intent);
	}

	@Override
	public void goToPromotion() {
		// Opened in a Custom Tab with PROMO_REQUEST, so onActivityResult checks promotions again
		// when the user comes back.
		String promoUrl = UrlBuilder.promoActivationUrl(mService);
		CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
		customTabsIntent.intent.setData(Uri.parse(promoUrl));
		startActivityForResult(customTabsIntent.intent, PROMO_REQUEST);
	}

	/**
	 * Starts from the tab map for the service type and removes entries by key: 18 when a mobile
	 * service has fewer than one free destination, 20 for mobile internet, and 6 when promotions
	 * are disabled. Only keys that are present are affected; missing ones are ignored by remove.
	 */
	private LinkedHashMap<Integer, TabConfig.ServiceOptionItem> getTabs(int type) {
		LinkedHashMap<Integer, TabConfig.ServiceOptionItem> tabs = TabConfig.Companion.getTabs(type);

		if (mService.isMobile()) {
			MobileService mobileService = (MobileService) mService;
			if (mobileService.getQuantityFreeDestinations() < 1) {
				tabs.remove(Integer.valueOf(18));
			}
		}
		if (mService.isInternetMobile()) {
			tabs.remove(Integer.valueOf(20));
		}
		if (!DynConfig.Companion.getInstance().promotionsEnabled()) {
			tabs.remove(Integer.valueOf(6));
		}
		return tabs;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case PROMO_REQUEST:
				checkPromotions();
				break;
			case RechargeActivity.REQUEST_CODE:
				// A recharge shows the processing snackbar only when it returns RESULT_OK.
				if (resultCode == RESULT_OK) {
					confirmationRechargeProcess();
				}
			default:
				break;
		}
	}

	private void confirmationRechargeProcess() {
		ViewUtils.showLongSnackbar(mBinding.mainContent, "Su solicitud esta siendo procesada", "Entendido");
	}

	@Override
	public void onDeletedProduct(boolean success) {
		super.onDeletedProduct(success);
		CoordinatorLayout coordinatorLayout = mBinding.mainContent;
		// On success the screen closes after the snackbar; on failure it stays open with an error.
		if (success) {
			ViewUtils.confirmationSnackBar(this, coordinatorLayout,
					getResources().getString(R.string.service_deleted_msg));
			finish();
		} else {
			ViewUtils.errorSnackBar(this, coordinatorLayout,
					getResources().getString(R.string.error_delete_service));
		}
	}

	private void onUpdateProduct(boolean success, String newAlias) {
		super.onUpdateProduct(success);
		CoordinatorLayout coordinatorLayout = mBinding.mainContent;
		if (success) {
			//Assign new alias.
			this.mServiceAlias = newAlias;
			this.mService.setAlias(newAlias);
			this.mBinding.setTitle(mService.getAliasWithServiceNumber());
			ViewUtils.confirmationSnackBar(this, coordinatorLayout,
					getResources().getString(R.string.service_update_msg));
		} else {
			// On failure newAlias holds the error message from the observer, not an alias.
			ViewUtils.errorSnackBar(this, coordinatorLayout,
					newAlias);
		}
	}

	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		// setResult has to come before super.onBackPressed, which finishes the activity and sends
		// back the service, possibly renamed.
		data.putExtra(EXTRA_SERVICE, mService);
		setResult(mResultCodeReserve, data);
		super.onBackPressed();
	}

	@Override
	public void getAbyaCode() {
		Intent intent = new Intent(this, InputContactDataAbyaActivity.class);
		intent.putExtra("service", mService);
		startActivity(intent);
	}

	@Override
	public void goAbyaWeb() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dynamicConfiguration.abyaUrlWeb())));
		AnalyticsController.reportEvent(AnalyticsController.EventType.ABYA_WEB);
	}

	@Override
	public void ottChannelOperationAction(ChannelOperation operation, OttSubscriptionType subscriptionType, String subscriptionId) {
		// Initialization runs directly. A Netflix downgrade first shows a promo cover and goes on
		// only on result 2. Every other non-Netflix operation runs directly.
		if (operation.isInitialization()) {
			executeInitializeOttOperation(operation, subscriptionType);
		} else {
			if (operation.isPogoProductDowngrade() && subscriptionType == OttSubscriptionType.NETFLIX) {
				showNetflixDowngradePromoCover(p -> {
					if (p == 2) {
						preExecuteOttOperation(operation, mService, subscriptionType, subscriptionId);
					}
				});
			} else if (operation.isPogoProductUpgrade() && subscriptionType == OttSubscriptionType.NETFLIX) {
				// The action is stored before the launch, so it is waiting when the confirmation
				// result comes back; it runs only on result code 2.
				resListener.onInvoke(() -> {
					preExecuteOttOperation(operation, mService, subscriptionType, subscriptionId);
					return null;
				});
				intentLauncher.launch(intentForResult(mService, operation.getToken()));
			} else {
				preExecuteOttOperation(operation, mService, subscriptionType, subscriptionId);
			}
		}
	}

	/**
	 * Builds the Netflix confirmation screen with the operation token under "jwtToken" and the
	 * service under "mobile_service".
	 */
	private Intent intentForResult(final Service service, String token) {
		Intent intent = new Intent(this, NetflixConfirmationActivity.class);
		intent.putExtra("jwtToken", token);
		intent.putExtra("mobile_service", service);
		return intent;
	}

	private void cancelDisneyAdditional(String entitlementId) {
		// Success opens the generic message screen with the in-progress text; failure shows the
		// same error as a null entitlement id.
		mServiceViewModel.cancelDisneyAdditional(this, mService, entitlementId, success -> {
			if (success) {
				String title = getResources().getString(R.string.cancel_additional_in_progress_msg);
				DialogUtils.INSTANCE.showMessageActivity(title,
						"",
						MessageGenericActivity.MessageGenericIcon.ICON_SUCCESS,
						true,
						BasePagerActivity.this,
						false);
			} else {
				ViewUtils.showAlertDialog(this, getResources().getString(R.string.cancel_additional_error_msg));
			}
		});
	}

	@Override
	public void changeDisneySubscriptionProduct(DisneyPromotion promotionDto) {
		// Fetches prices for both configured offer ids, then opens the purchase screen for the
		// other tier. PREMIUM becomes STANDARD and any other type becomes PREMIUM, and
		// IsProductChangeKey is set. A null price result does nothing.
		mServiceViewModel.getDisneyAdditionalOfferOnCatalog(
				dynamicConfiguration.disneyStandardAdditionalOfferId(),
				dynamicConfiguration.disneyPremiumAdditionalOfferId(),
				this,
				new ResultCallback<DisneyAdditionalOfferPrices>() {
					@Override
					public void onSuccess(DisneyAdditionalOfferPrices value) {
						if (ObjectsUtils.nonNull(value)) {
							Intent newRequestIntent = new Intent(BasePagerActivity.this,
									AdditionalPurchaseActivity.class);
							DisneyOfferType disneyOfferType = promotionDto.getDisneyOfferType() == DisneyOfferType.PREMIUM ? DisneyOfferType.STANDARD : DisneyOfferType.PREMIUM;
							newRequestIntent.putExtra("DisneyOfferTypeKey", disneyOfferType.getTag());
							newRequestIntent.putExtra("DisneyOfferPriceKey", value.getPriceByType(disneyOfferType));
							newRequestIntent.putExtra("DisneyOfferIdKey", value.getOfferIdByType(disneyOfferType));
							newRequestIntent.putExtra("IsProductChangeKey", true);
							newRequestIntent.putExtra("service", mService);
							startActivity(newRequestIntent);
						}
					}

					@Override
					public void onError(String message) {
						showErrorDialog(message);
					}
				});
	}

	@Override
	public void updateDisneySubscriptionProduct(DisneyPromotion disneyPromotion) {
        // A null promotion shows the error dialog with a null message instead of calling the view
        // model.
        if(disneyPromotion != null) {
			mServiceViewModel.updateDisneySubscriptionProduct(
					this,
					disneyPromotion,
					mService,
					new ResultCallback<String>() {
						@Override
						public void onError(String message) {
							showErrorDialog(message);
						}

						@Override
						public void onSuccess(String value) {
							showUpdateDisneySubscriptionResult();
						}
					});
		}else
			showErrorDialog(null);
	}

	/**
	 * Called from init and from the plan-renew observer; a null value leaves the binding
	 * unchanged.
	 */
	private void updatePlanRenewAvailability() {
		Boolean read = mServiceViewModel.isPlanRenewAvailable().getValue();
		if (read != null) {
			mBinding.actionBarContainer.setPlanRenewAvailable(read);
		}
	}

}
