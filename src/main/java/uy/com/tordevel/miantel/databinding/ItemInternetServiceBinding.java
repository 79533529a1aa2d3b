/*
 * Holds the typed view references and layout variables for the item_internet_service card. The
 * static inflate and bind methods create an instance through ViewDataBinding. The constructor
 * fills every view and nested include binding once, and those public final fields then stay fixed
 * for the life of the binding. Layout variables live in protected @Bindable fields. The getters
 * read them, and they are changed through the abstract setters, so a concrete subclass decides how
 * a new value reaches the views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel;

/**
 * Abstract because every setter is left to a subclass. Callers should hold this type and get an
 * instance from inflate or bind rather than construct one.
 */
public abstract class ItemInternetServiceBinding extends ViewDataBinding {
  @NonNull
  public final View actionSeparator;

  /**
   * Fields typed as other bindings wrap included sub-layouts. Views inside them are reached
   * through that nested binding, for example through balanceInfoContainer's own fields, not
   * directly on this class.
   */
  @NonNull
  public final ConsumptionInfoBinding balanceInfoContainer;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LayoutBillingInfoBinding billingInfoContainer;

  @NonNull
  public final MaterialButton buttonPlanChange;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LayoutConsumptionSimpleAmountBinding consumptionContainer;

  @NonNull
  public final AppCompatImageButton createTicket;

  @NonNull
  public final LayoutStatusServiceBinding deactiveInfoContainer;

  @NonNull
  public final ItemCardInformationBinding expiredInfoContainer;

  @NonNull
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final LayoutServiceInitiatedBinding serviceInitiated;

  @NonNull
  public final LayoutSuspendedServiceBinding specialRegimen;

  /**
   * Field names follow the view ids in item_internet_service. Renaming one here without the
   * matching id breaks the link between field and view.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator0;

  @NonNull
  public final View viewSeparator3;

  @NonNull
  public final View viewSeparator4;

  @Bindable
  protected boolean mIsInitiated;

  @Bindable
  protected String mMessageInitiated;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTextBilling;

  @Bindable
  protected int mIcon;

  @Bindable
  protected int mHeaderColor;

  @Bindable
  protected boolean mShowPendingBill;

  @Bindable
  protected boolean mShowRecharge;

  @Bindable
  protected boolean mShowInactiveServiceMessage;

  @Bindable
  protected boolean mShowSpecialRegimen;

  @Bindable
  protected boolean mShowConsumptionContainer;

  /**
   * Listener fields are only stored here. Null is a valid value, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected OptionMenuListener mOnOptionClick;

  @Bindable
  protected View.OnClickListener mOnCardActionClick;

  @Bindable
  protected View.OnClickListener mOnRetryActionClick;

  @Bindable
  protected View.OnClickListener mOnTicketAction;

  @Bindable
  protected View.OnClickListener mSetOnMenuServiceAction;

  /**
   * The view model is held next to the separate title, subtitle and flag variables. Each getter
   * returns its own field, and this class does not link the view model to the other variables.
   */
  @Bindable
  protected InternetServiceCardViewModel mViewModel;

  @Bindable
  protected OnServiceAction mServiceListener;

  @Bindable
  protected boolean mIsExpiredService;

  /**
   * Receives the root and every child view already located and stores them field by field. Many
   * parameters share broad types such as View, so a swapped pair like viewSeparator3 and
   * viewSeparator4 would still compile but point the fields at the wrong views.
   */
  protected ItemInternetServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionSeparator, ConsumptionInfoBinding balanceInfoContainer,
      LinearLayout bannerContainer, LayoutBillingInfoBinding billingInfoContainer,
      MaterialButton buttonPlanChange, CardView cardContainer,
      LayoutConsumptionSimpleAmountBinding consumptionContainer, AppCompatImageButton createTicket,
      LayoutStatusServiceBinding deactiveInfoContainer, ItemCardInformationBinding expiredInfoContainer,
      LayoutHeaderCardServiceBinding headerContainer, LayoutServiceInitiatedBinding serviceInitiated,
      LayoutSuspendedServiceBinding specialRegimen, View viewSeparator, View viewSeparator0,
      View viewSeparator3, View viewSeparator4) {
    // Passes the binding component, root and local field count to ViewDataBinding before any field
    // is set. The base class needs the root and the number of observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSeparator = actionSeparator;
    this.balanceInfoContainer = balanceInfoContainer;
    this.bannerContainer = bannerContainer;
    this.billingInfoContainer = billingInfoContainer;
    this.buttonPlanChange = buttonPlanChange;
    this.cardContainer = cardContainer;
    this.consumptionContainer = consumptionContainer;
    this.createTicket = createTicket;
    this.deactiveInfoContainer = deactiveInfoContainer;
    this.expiredInfoContainer = expiredInfoContainer;
    this.headerContainer = headerContainer;
    this.serviceInitiated = serviceInitiated;
    this.specialRegimen = specialRegimen;
    this.viewSeparator = viewSeparator;
    this.viewSeparator0 = viewSeparator0;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * Each getter returns whatever its field currently holds. It does not read back from the views.
   */
  public boolean getIsInitiated() {
    return mIsInitiated;
  }

  public String getMessageInitiated() {
    return mMessageInitiated;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getTextBilling() {
    return mTextBilling;
  }

  public int getIcon() {
    return mIcon;
  }

  public int getHeaderColor() {
    return mHeaderColor;
  }

  public boolean getShowPendingBill() {
    return mShowPendingBill;
  }

  public boolean getShowRecharge() {
    return mShowRecharge;
  }

  public boolean getShowInactiveServiceMessage() {
    return mShowInactiveServiceMessage;
  }

  public boolean getShowSpecialRegimen() {
    return mShowSpecialRegimen;
  }

  public boolean getShowConsumptionContainer() {
    return mShowConsumptionContainer;
  }

  public OptionMenuListener getOnOptionClick() {
    return mOnOptionClick;
  }

  public View.OnClickListener getOnCardActionClick() {
    return mOnCardActionClick;
  }

  public View.OnClickListener getOnRetryActionClick() {
    return mOnRetryActionClick;
  }

  public View.OnClickListener getOnTicketAction() {
    return mOnTicketAction;
  }

  public View.OnClickListener getSetOnMenuServiceAction() {
    return mSetOnMenuServiceAction;
  }

  public InternetServiceCardViewModel getViewModel() {
    return mViewModel;
  }

  public OnServiceAction getServiceListener() {
    return mServiceListener;
  }

  public boolean getIsExpiredService() {
    return mIsExpiredService;
  }

  /**
   * Every setter is abstract, so storing a value and refreshing the bound views is done by the
   * concrete subclass. Change what the card shows through these setters rather than through the
   * fields.
   */
  public abstract void setIsInitiated(boolean isInitiated);

  public abstract void setMessageInitiated(String messageInitiated);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTextBilling(String textBilling);

  public abstract void setIcon(int icon);

  public abstract void setHeaderColor(int headerColor);

  public abstract void setShowPendingBill(boolean showPendingBill);

  public abstract void setShowRecharge(boolean showRecharge);

  public abstract void setShowInactiveServiceMessage(boolean showInactiveServiceMessage);

  public abstract void setShowSpecialRegimen(boolean showSpecialRegimen);

  public abstract void setShowConsumptionContainer(boolean showConsumptionContainer);

  public abstract void setOnOptionClick(OptionMenuListener onOptionClick);

  public abstract void setOnCardActionClick(View.OnClickListener onCardActionClick);

  public abstract void setOnRetryActionClick(View.OnClickListener onRetryActionClick);

  public abstract void setOnTicketAction(View.OnClickListener onTicketAction);

  public abstract void setSetOnMenuServiceAction(View.OnClickListener setOnMenuServiceAction);

  public abstract void setViewModel(InternetServiceCardViewModel viewModel);

  public abstract void setServiceListener(OnServiceAction serviceListener);

  public abstract void setIsExpiredService(boolean isExpiredService);

  @NonNull
  public static ItemInternetServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default binding component. With a non-null parent and attachToParent
    // false, the inflater takes layout params from the parent but leaves the root unattached, so
    // the caller adds it later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInternetServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_internet_service through ViewDataBinding.inflateInternal, which
    // creates the view tree and this binding together. The generic type argument fixes the
    // returned binding type.
    return ViewDataBinding.<ItemInternetServiceBinding>inflateInternal(inflater, R.layout.item_internet_service, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInternetServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below. That overload inflates with a null parent and
    // attachToParent false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInternetServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied. Passing false keeps the root
    // detached.
    return ViewDataBinding.<ItemInternetServiceBinding>inflateInternal(inflater, R.layout.item_internet_service, null, false, component);
  }

  public static ItemInternetServiceBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from item_internet_service, using the default
    // component. The view passed in should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternetServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this card's type.
    return (ItemInternetServiceBinding)bind(component, view, R.layout.item_internet_service);
  }
}
