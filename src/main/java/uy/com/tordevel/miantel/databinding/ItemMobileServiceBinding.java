/*
 * Holds typed references to the views of the item_mobile_service layout, together with the
 * variables that layout's expressions read. Every static inflate and bind method ends in
 * ViewDataBinding, which returns a concrete subclass built for R.layout.item_mobile_service.
 * Callers then push data and listeners through the set* methods. Those setters are abstract, so
 * the subclass decides how a new value reaches the views, while each get* returns the protected
 * field as stored. Fields typed as *Binding give access to sub-layouts and their own variables.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Abstract with a protected constructor, so instances outside subclasses come only from the
 * inflate and bind factories below.
 */
public abstract class ItemMobileServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCard;

  @NonNull
  public final View actionSeparator;

  /**
   * This field and the other *Binding-typed fields are child bindings, not Views. Their inner
   * views and variables are reached through the child object, for example balanceInfoContainer's
   * own fields.
   */
  @NonNull
  public final BalanceCardBinding balanceDescriptionContainer;

  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final LayoutBillingInfoBinding billingInfoContainer;

  @NonNull
  public final AppCompatImageButton buttonOptionItemService;

  @NonNull
  public final MaterialButton buttonPlanChange;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageButton createTicket;

  @NonNull
  public final LayoutStatusServiceBinding deactiveInfoContainer;

  @NonNull
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final LayoutServiceInitiatedBinding serviceInitiated;

  @NonNull
  public final LayoutSuspendedServiceBinding specialRegimen;

  @NonNull
  public final TextView verifyMobileTextview;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator4;

  @Bindable
  protected MobileService mMobileService;

  @Bindable
  protected boolean mShowBalanceInfo;

  @Bindable
  protected boolean mShowSpecialRegimen;

  @Bindable
  protected boolean mIsInitiated;

  @Bindable
  protected String mMessageInitiated;

  @Bindable
  protected boolean mShowInactiveServiceMessage;

  @Bindable
  protected boolean mShowCharBar;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected String mTitleConsumption;

  @Bindable
  protected boolean mShowConsumption;

  /**
   * Spelled mAnimete, and its accessors are setAnimete and getAnimete, so search for the name as
   * written.
   */
  @Bindable
  protected boolean mAnimete;

  @Bindable
  protected boolean mIsPendingVerify;

  @Bindable
  protected boolean mShowConfigurationButton;

  @Bindable
  protected OptionMenuListener mOnOptionClick;

  @Bindable
  protected View.OnClickListener mOnCardActionClick;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  @Bindable
  protected View.OnClickListener mOnTicketAction;

  /**
   * mSetOnMenuServiceAction and mOnMenuServiceAction are separate variables with separate setters.
   * Assigning a listener to one leaves the other as it was, which is null if it was never set.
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
   * Receives every view already resolved by the subclass and stores each one. Several arguments
   * share a type: three View, two MaterialButton and two AppCompatImageButton. Swapping two of
   * them would still compile, so the argument order must match the caller exactly.
   */
  protected ItemMobileServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionCard, View actionSeparator, BalanceCardBinding balanceDescriptionContainer,
      ConsumptionInfoBinding balanceInfoContainer, LinearLayout bannersContainer,
      LayoutBillingInfoBinding billingInfoContainer, AppCompatImageButton buttonOptionItemService,
      MaterialButton buttonPlanChange, CardView cardContainer, AppCompatImageButton createTicket,
      LayoutStatusServiceBinding deactiveInfoContainer, LayoutHeaderCardServiceBinding headerContainer,
      LayoutServiceInitiatedBinding serviceInitiated, LayoutSuspendedServiceBinding specialRegimen,
      TextView verifyMobileTextview, View viewSeparator, View viewSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCard = actionCard;
    this.actionSeparator = actionSeparator;
    this.balanceDescriptionContainer = balanceDescriptionContainer;
    this.balanceInfoContainer = balanceInfoContainer;
    this.bannersContainer = bannersContainer;
    this.billingInfoContainer = billingInfoContainer;
    this.buttonOptionItemService = buttonOptionItemService;
    this.buttonPlanChange = buttonPlanChange;
    this.cardContainer = cardContainer;
    this.createTicket = createTicket;
    this.deactiveInfoContainer = deactiveInfoContainer;
    this.headerContainer = headerContainer;
    this.serviceInitiated = serviceInitiated;
    this.specialRegimen = specialRegimen;
    this.verifyMobileTextview = verifyMobileTextview;
    this.viewSeparator = viewSeparator;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * What a null argument does depends on the subclass. getMobileService returns whatever was last
   * stored, or null before any call.
   */
  public abstract void setMobileService(@Nullable MobileService mobileService);

  @Nullable
  public MobileService getMobileService() {
    return mMobileService;
  }

  public abstract void setShowBalanceInfo(boolean showBalanceInfo);

  public boolean getShowBalanceInfo() {
    return mShowBalanceInfo;
  }

  public abstract void setShowSpecialRegimen(boolean showSpecialRegimen);

  public boolean getShowSpecialRegimen() {
    return mShowSpecialRegimen;
  }

  public abstract void setIsInitiated(boolean isInitiated);

  public boolean getIsInitiated() {
    return mIsInitiated;
  }

  public abstract void setMessageInitiated(@Nullable String messageInitiated);

  @Nullable
  public String getMessageInitiated() {
    return mMessageInitiated;
  }

  public abstract void setShowInactiveServiceMessage(boolean showInactiveServiceMessage);

  public boolean getShowInactiveServiceMessage() {
    return mShowInactiveServiceMessage;
  }

  public abstract void setShowCharBar(boolean showCharBar);

  public boolean getShowCharBar() {
    return mShowCharBar;
  }

  public abstract void setShowRecharge(boolean showRecharge);

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public abstract void setTitleConsumption(@Nullable String titleConsumption);

  @Nullable
  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  public abstract void setShowConsumption(boolean showConsumption);

  public boolean getShowConsumption() {
    return mShowConsumption;
  }

  public abstract void setAnimete(boolean animete);

  public boolean getAnimete() {
    return mAnimete;
  }

  public abstract void setIsPendingVerify(boolean isPendingVerify);

  public boolean getIsPendingVerify() {
    return mIsPendingVerify;
  }

  public abstract void setShowConfigurationButton(boolean showConfigurationButton);

  public boolean getShowConfigurationButton() {
    return mShowConfigurationButton;
  }

  /**
   * OptionMenuListener is a distinct type from the View.OnClickListener variables that follow. A
   * click listener cannot be passed here.
   */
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

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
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
   * Uses the default binding component. With attachToRoot true the inflated card is added to root.
   * With false, root only supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemMobileServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it, so all of them share one inflation call.
   */
  @NonNull
  @Deprecated
  public static ItemMobileServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServiceBinding>inflateInternal(inflater, R.layout.item_mobile_service, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false. As a result, the layout_ attributes on the
   * layout's root do not become layout parameters until the view is added to a parent.
   */
  @NonNull
  public static ItemMobileServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServiceBinding>inflateInternal(inflater, R.layout.item_mobile_service, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view must have been
   * inflated from item_mobile_service, because the result is cast to this class.
   */
  @NonNull
  public static ItemMobileServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this class for
    // R.layout.item_mobile_service.
    return (ItemMobileServiceBinding)bind(component, view, R.layout.item_mobile_service);
  }
}
