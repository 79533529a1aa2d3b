/*
 * Gives typed access to the views of the item_mobile_service_prepaid layout and to the variables
 * its expressions read. Compared with ItemMobileServiceBinding, it adds a recharge section, a
 * consumption error view and a consumption container. It also has its own variables for a title,
 * subtitle, billing text, icon, header background and an initiated status. The static inflate and
 * bind overloads resolve to ViewDataBinding for R.layout.item_mobile_service_prepaid and return a
 * concrete subclass. Values go in through abstract set* methods and come back unchanged through
 * get*. The class extends ViewDataBinding directly, not ItemMobileServiceBinding, so code serving
 * both cards must handle the two types separately.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.database.entity.MobileService;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;

/**
 * Abstract with a protected constructor, so the factories below are the way callers obtain an
 * instance.
 */
public abstract class ItemMobileServicePrepaidBinding extends ViewDataBinding {
  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final View bottomSeparator;

  /**
   * A plain Button here, unlike the MaterialButton actionCard in ItemMobileServiceBinding.
   * MaterialButton-only methods are not available on it without a cast.
   */
  @NonNull
  public final Button buttonActionCard;

  @NonNull
  public final AppCompatImageButton buttonOptionItemService;

  @NonNull
  public final MaterialButton buttonPlanChange;

  @NonNull
  public final MaterialButton buttonShowRechargeView;

  @NonNull
  public final CardView cardContainer;

  /**
   * The RelativeLayout fields, consumptionContainer and prepaidInitiated, are the containers
   * themselves. Changing their visibility hides or shows all of their children at once.
   */
  @NonNull
  public final RelativeLayout consumptionContainer;

  /**
   * consumptionError, rechargeContainer and servicePrepaidInitiated are child bindings. Their
   * views and variables are set through those objects, not through this one.
   */
  @NonNull
  public final ConsumptionErrorBinding consumptionError;

  @NonNull
  public final AppCompatImageButton createTicket;

  @NonNull
  public final LayoutStatusServiceBinding deactiveInfoContainer;

  @NonNull
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final RelativeLayout prepaidInitiated;

  @NonNull
  public final RechargeDataBinding rechargeContainer;

  /**
   * A separate field from the prepaidInitiated RelativeLayout above. Changing one does not change
   * the other.
   */
  @NonNull
  public final LayoutServiceInitiatedBinding servicePrepaidInitiated;

  @NonNull
  public final LayoutSuspendedServiceBinding specialRegimen;

  @NonNull
  public final TextView verifyMobileTextview;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator4;

  /**
   * mIsPrepaidInitiated, mMessagePrepaidInitiated, mShowButtonStatusInitiated and
   * mOnActionButtonStatusInitiated have no counterpart in ItemMobileServiceBinding. That class
   * tracks its initiated state with mIsInitiated and mMessageInitiated instead.
   */
  @Bindable
  protected boolean mIsPrepaidInitiated;

  @Bindable
  protected String mMessagePrepaidInitiated;

  @Bindable
  protected boolean mShowButtonStatusInitiated;

  @Bindable
  protected View.OnClickListener mOnActionButtonStatusInitiated;

  @Bindable
  protected MobileService mMobileService;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected boolean mShowSpecialRegimen;

  @Bindable
  protected String mTextBilling;

  @Bindable
  protected String mTitleConsumption;

  /**
   * The int variables mIcon and mHeaderBackground default to 0 until their setters run. Nothing in
   * this class checks or converts the values.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected int mHeaderBackground;

  /**
   * mShowConsumptionInfo, mShowButtonConsumption and mShowConsumption are three independent flags.
   * Setting one does not set the others, and each reads false until its setter is called.
   */
  @Bindable
  protected boolean mShowConsumptionInfo;

  @Bindable
  protected boolean mShowButtonConsumption;

  @Bindable
  protected boolean mShowConsumption;

  @Bindable
  protected boolean mShowCharBar;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mIsPendingVerify;

  @Bindable
  protected boolean mShowConfigurationButton;

  @Bindable
  protected boolean mShowInactiveServiceMessage;

  @Bindable
  protected OptionMenuListener mOnOptionClick;

  @Bindable
  protected View.OnClickListener mOnCardActionClick;

  /**
   * Named mOnRetryActionClick here, with setOnRetryActionClick, while ItemMobileServiceBinding
   * uses setOnRetryAction. Code that fills both cards must call a different setter for each.
   */
  @Bindable
  protected View.OnClickListener mOnRetryActionClick;

  @Bindable
  protected View.OnClickListener mOnTicketAction;

  /**
   * As in ItemMobileServiceBinding, mSetOnMenuServiceAction and mOnMenuServiceAction are two
   * separate listener variables. Setting one leaves the other unchanged.
   */
  @Bindable
  protected View.OnClickListener mSetOnMenuServiceAction;

  @Bindable
  protected View.OnClickListener mOnMenuServiceAction;

  @Bindable
  protected MobileServiceCardViewModel mViewModel;

  @Bindable
  protected OnServiceAction mServiceListener;

  /**
   * Stores each view the subclass resolved. Several arguments share a type: three View, two
   * MaterialButton, two AppCompatImageButton and two RelativeLayout. Swapping two of them would
   * still compile, so the argument order must match the caller exactly.
   */
  protected ItemMobileServicePrepaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsumptionInfoBinding balanceInfoContainer, LinearLayout bannersContainer,
      View bottomSeparator, Button buttonActionCard, AppCompatImageButton buttonOptionItemService,
      MaterialButton buttonPlanChange, MaterialButton buttonShowRechargeView, CardView cardContainer,
      RelativeLayout consumptionContainer, ConsumptionErrorBinding consumptionError,
      AppCompatImageButton createTicket, LayoutStatusServiceBinding deactiveInfoContainer,
      LayoutHeaderCardServiceBinding headerContainer, RelativeLayout prepaidInitiated,
      RechargeDataBinding rechargeContainer, LayoutServiceInitiatedBinding servicePrepaidInitiated,
      LayoutSuspendedServiceBinding specialRegimen, TextView verifyMobileTextview, View viewSeparator,
      View viewSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
    this.bannersContainer = bannersContainer;
    this.bottomSeparator = bottomSeparator;
    this.buttonActionCard = buttonActionCard;
    this.buttonOptionItemService = buttonOptionItemService;
    this.buttonPlanChange = buttonPlanChange;
    this.buttonShowRechargeView = buttonShowRechargeView;
    this.cardContainer = cardContainer;
    this.consumptionContainer = consumptionContainer;
    this.consumptionError = consumptionError;
    this.createTicket = createTicket;
    this.deactiveInfoContainer = deactiveInfoContainer;
    this.headerContainer = headerContainer;
    this.prepaidInitiated = prepaidInitiated;
    this.rechargeContainer = rechargeContainer;
    this.servicePrepaidInitiated = servicePrepaidInitiated;
    this.specialRegimen = specialRegimen;
    this.verifyMobileTextview = verifyMobileTextview;
    this.viewSeparator = viewSeparator;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * The abstract setters leave null and false handling to the subclass. The paired getters return
   * the last stored value, or the Java default before the first call.
   */
  public abstract void setIsPrepaidInitiated(boolean isPrepaidInitiated);

  public boolean getIsPrepaidInitiated() {
    return mIsPrepaidInitiated;
  }

  public abstract void setMessagePrepaidInitiated(@Nullable String messagePrepaidInitiated);

  @Nullable
  public String getMessagePrepaidInitiated() {
    return mMessagePrepaidInitiated;
  }

  public abstract void setShowButtonStatusInitiated(boolean showButtonStatusInitiated);

  public boolean getShowButtonStatusInitiated() {
    return mShowButtonStatusInitiated;
  }

  public abstract void setOnActionButtonStatusInitiated(
      @Nullable View.OnClickListener onActionButtonStatusInitiated);

  @Nullable
  public View.OnClickListener getOnActionButtonStatusInitiated() {
    return mOnActionButtonStatusInitiated;
  }

  public abstract void setMobileService(@Nullable MobileService mobileService);

  @Nullable
  public MobileService getMobileService() {
    return mMobileService;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setShowSpecialRegimen(boolean showSpecialRegimen);

  public boolean getShowSpecialRegimen() {
    return mShowSpecialRegimen;
  }

  public abstract void setTextBilling(@Nullable String textBilling);

  @Nullable
  public String getTextBilling() {
    return mTextBilling;
  }

  public abstract void setTitleConsumption(@Nullable String titleConsumption);

  @Nullable
  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  /**
   * Accepts any int. getIcon returns the same number, for example 0 if setIcon was never called.
   */
  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setHeaderBackground(int headerBackground);

  public int getHeaderBackground() {
    return mHeaderBackground;
  }

  public abstract void setShowConsumptionInfo(boolean showConsumptionInfo);

  public boolean getShowConsumptionInfo() {
    return mShowConsumptionInfo;
  }

  public abstract void setShowButtonConsumption(boolean showButtonConsumption);

  public boolean getShowButtonConsumption() {
    return mShowButtonConsumption;
  }

  public abstract void setShowConsumption(boolean showConsumption);

  public boolean getShowConsumption() {
    return mShowConsumption;
  }

  public abstract void setShowCharBar(boolean showCharBar);

  public boolean getShowCharBar() {
    return mShowCharBar;
  }

  public abstract void setShowRecharge(boolean showRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setIsPendingVerify(boolean isPendingVerify);

  public boolean getIsPendingVerify() {
    return mIsPendingVerify;
  }

  public abstract void setShowConfigurationButton(boolean showConfigurationButton);

  public boolean getShowConfigurationButton() {
    return mShowConfigurationButton;
  }

  public abstract void setShowInactiveServiceMessage(boolean showInactiveServiceMessage);

  public boolean getShowInactiveServiceMessage() {
    return mShowInactiveServiceMessage;
  }

  public abstract void setOnOptionClick(@Nullable OptionMenuListener onOptionClick);

  @Nullable
  public OptionMenuListener getOnOptionClick() {
    return mOnOptionClick;
  }

  public abstract void setOnCardActionClick(@Nullable View.OnClickListener onCardActionClick);

  @Nullable
  public View.OnClickListener getOnCardActionClick() {
    return mOnCardActionClick;
  }

  /**
   * Note the Click suffix that ItemMobileServiceBinding's retry setter does not have.
   */
  public abstract void setOnRetryActionClick(@Nullable View.OnClickListener onRetryActionClick);

  @Nullable
  public View.OnClickListener getOnRetryActionClick() {
    return mOnRetryActionClick;
  }

  public abstract void setOnTicketAction(@Nullable View.OnClickListener onTicketAction);

  @Nullable
  public View.OnClickListener getOnTicketAction() {
    return mOnTicketAction;
  }

  public abstract void setSetOnMenuServiceAction(@Nullable View.OnClickListener setOnMenuServiceAction);

  @Nullable
  public View.OnClickListener getSetOnMenuServiceAction() {
    return mSetOnMenuServiceAction;
  }

  public abstract void setOnMenuServiceAction(@Nullable View.OnClickListener onMenuServiceAction);

  @Nullable
  public View.OnClickListener getOnMenuServiceAction() {
    return mOnMenuServiceAction;
  }

  public abstract void setViewModel(
      @Nullable MobileServiceCardViewModel viewModel);

  @Nullable
  public MobileServiceCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setServiceListener(@Nullable OnServiceAction serviceListener);

  @Nullable
  public OnServiceAction getServiceListener() {
    return mServiceListener;
  }

  /**
   * Resolves the default component and delegates. With attachToRoot true the card is added to
   * root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemMobileServicePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Every inflate path that is given a root
   * ends here, in a single inflateInternal call for R.layout.item_mobile_service_prepaid.
   */
  @NonNull
  @Deprecated
  public static ItemMobileServicePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServicePrepaidBinding>inflateInternal(inflater, R.layout.item_mobile_service_prepaid, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false. The layout's own layout_
   * attributes are therefore not applied until the view is placed in a parent.
   */
  @NonNull
  public static ItemMobileServicePrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileServicePrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServicePrepaidBinding>inflateInternal(inflater, R.layout.item_mobile_service_prepaid, null, false, component);
  }

  /**
   * Binds a view that already exists. The view must come from item_mobile_service_prepaid, because
   * the result is cast to this class.
   */
  @NonNull
  public static ItemMobileServicePrepaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileServicePrepaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this class for the prepaid layout. A view inflated
    // from item_mobile_service would not produce this type.
    return (ItemMobileServicePrepaidBinding)bind(component, view, R.layout.item_mobile_service_prepaid);
  }
}
