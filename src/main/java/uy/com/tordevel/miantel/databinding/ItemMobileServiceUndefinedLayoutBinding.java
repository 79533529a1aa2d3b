/*
 * Declares the binding contract for the item_mobile_service_undefined_layout layout. Public final
 * fields give direct access to its views and to child binding objects for nested sections, while
 * @Bindable protected fields hold the values of its data variables. Every setter is abstract and
 * every getter just returns the stored field, so values reach the views only through a concrete
 * subclass that applies them when bindings run. The static inflate methods create the view tree
 * and the binding together, and bind attaches a binding to a view that already came from this
 * layout. The shorter overloads pass DataBindingUtil's default binding component.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import uy.com.tordevel.miantel.ui.adapters.listener.OnServiceAction;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;

@SuppressWarnings("unused")
public abstract class ItemMobileServiceUndefinedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionCard;

  @NonNull
  public final View actionSeparator;

  @NonNull
  public final LinearLayout bannersContainer;

  /**
   * Like consumptionContainer, deactiveInfoContainer, headerContainer, serviceInitiated and
   * specialRegimen, this holds the binding object of a nested layout rather than a view, so its
   * views are reached through that object's own fields.
   */
  @NonNull
  public final LayoutBillingInfoBinding billingInfoContainer;

  @NonNull
  public final AppCompatImageButton buttonOptionItemService;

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
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final LayoutServiceInitiatedBinding serviceInitiated;

  @NonNull
  public final LayoutSuspendedServiceBinding specialRegimen;

  @NonNull
  public final TextView verifyMobileTextview;

  @NonNull
  public final View viewInfoSeparator;

  @NonNull
  public final View viewSeparator4;

  @Bindable
  protected int mHeaderColor;

  @Bindable
  protected boolean mIsInitiated;

  @Bindable
  protected boolean mIsPendingVerify;

  @Bindable
  protected String mMessageInitiated;

  @Bindable
  protected int mIcon;

  @Bindable
  protected View.OnClickListener mOnCardActionClick;

  @Bindable
  protected View.OnClickListener mOnMenuServiceAction;

  @Bindable
  protected OptionMenuListener mOnOptionClick;

  @Bindable
  protected View.OnClickListener mOnRetryActionClick;

  @Bindable
  protected View.OnClickListener mOnTicketAction;

  @Bindable
  protected boolean mShowButtonBillingInfo;

  @Bindable
  protected boolean mShowConfigurationButton;

  @Bindable
  protected boolean mShowConsumption;

  @Bindable
  protected boolean mShowInactiveServiceMessage;

  @Bindable
  protected boolean mShowSpecialRegimen;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleConsumption;

  @Bindable
  protected MobileServiceCardViewModel mViewModel;

  @Bindable
  protected OnServiceAction mServiceListener;

  /**
   * Takes the views and nested bindings already located by the caller and stores them in the final
   * fields. _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
   * objects, and _root becomes the binding's root view.
   */
  protected ItemMobileServiceUndefinedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionCard, View actionSeparator, LinearLayout bannersContainer,
      LayoutBillingInfoBinding billingInfoContainer, AppCompatImageButton buttonOptionItemService,
      MaterialButton buttonPlanChange, CardView cardContainer,
      LayoutConsumptionSimpleAmountBinding consumptionContainer, AppCompatImageButton createTicket,
      LayoutStatusServiceBinding deactiveInfoContainer, LayoutHeaderCardServiceBinding headerContainer,
      LayoutServiceInitiatedBinding serviceInitiated, LayoutSuspendedServiceBinding specialRegimen,
      TextView verifyMobileTextview, View viewInfoSeparator, View viewSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCard = actionCard;
    this.actionSeparator = actionSeparator;
    this.bannersContainer = bannersContainer;
    this.billingInfoContainer = billingInfoContainer;
    this.buttonOptionItemService = buttonOptionItemService;
    this.buttonPlanChange = buttonPlanChange;
    this.cardContainer = cardContainer;
    this.consumptionContainer = consumptionContainer;
    this.createTicket = createTicket;
    this.deactiveInfoContainer = deactiveInfoContainer;
    this.headerContainer = headerContainer;
    this.serviceInitiated = serviceInitiated;
    this.specialRegimen = specialRegimen;
    this.verifyMobileTextview = verifyMobileTextview;
    this.viewInfoSeparator = viewInfoSeparator;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * Abstract, so storing the value, marking it dirty and scheduling a rebind are left to a
   * concrete subclass; the Impl classes in this package show that pattern for their own variables.
   */
  public abstract void setHeaderColor(int headerColor);

  /**
   * Returns the stored value, which is the latest one set, not anything read back from the views.
   */
  public int getHeaderColor() {
    return mHeaderColor;
  }

  public abstract void setIsInitiated(boolean isInitiated);

  public boolean getIsInitiated() {
    return mIsInitiated;
  }

  public abstract void setIsPendingVerify(boolean isPendingVerify);

  public boolean getIsPendingVerify() {
    return mIsPendingVerify;
  }

  public abstract void setMessageInitiated(String messageInitiated);

  public String getMessageInitiated() {
    return mMessageInitiated;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setOnCardActionClick(View.OnClickListener onCardActionClick);

  public View.OnClickListener getOnCardActionClick() {
    return mOnCardActionClick;
  }

  public abstract void setOnMenuServiceAction(View.OnClickListener onMenuServiceAction);

  public View.OnClickListener getOnMenuServiceAction() {
    return mOnMenuServiceAction;
  }

  public abstract void setOnOptionClick(OptionMenuListener onOptionClick);

  public OptionMenuListener getOnOptionClick() {
    return mOnOptionClick;
  }

  public abstract void setOnRetryActionClick(View.OnClickListener onRetryActionClick);

  public View.OnClickListener getOnRetryActionClick() {
    return mOnRetryActionClick;
  }

  public abstract void setOnTicketAction(View.OnClickListener onTicketAction);

  public View.OnClickListener getOnTicketAction() {
    return mOnTicketAction;
  }

  public abstract void setShowButtonBillingInfo(boolean showButtonBillingInfo);

  public boolean getShowButtonBillingInfo() {
    return mShowButtonBillingInfo;
  }

  public abstract void setShowConfigurationButton(boolean showConfigurationButton);

  public boolean getShowConfigurationButton() {
    return mShowConfigurationButton;
  }

  public abstract void setShowConsumption(boolean showConsumption);

  public boolean getShowConsumption() {
    return mShowConsumption;
  }

  public abstract void setShowInactiveServiceMessage(boolean showInactiveServiceMessage);

  public boolean getShowInactiveServiceMessage() {
    return mShowInactiveServiceMessage;
  }

  public abstract void setShowSpecialRegimen(boolean showSpecialRegimen);

  public boolean getShowSpecialRegimen() {
    return mShowSpecialRegimen;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleConsumption(String titleConsumption);

  public String getTitleConsumption() {
    return mTitleConsumption;
  }

  public abstract void setViewModel(MobileServiceCardViewModel viewModel);

  public MobileServiceCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setServiceListener(OnServiceAction serviceListener);

  public OnServiceAction getServiceListener() {
    return mServiceListener;
  }

  /**
   * Inflates item_mobile_service_undefined_layout under root with the default binding component.
   * With attachToRoot true the new views are added to root at once; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ItemMobileServiceUndefinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component, which may be null;
   * inflateInternal performs both the inflation and the binding.
   */
  @NonNull
  @Deprecated
  public static ItemMobileServiceUndefinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServiceUndefinedLayoutBinding>inflateInternal(inflater, R.layout.item_mobile_service_undefined_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemMobileServiceUndefinedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMobileServiceUndefinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobileServiceUndefinedLayoutBinding>inflateInternal(inflater, R.layout.item_mobile_service_undefined_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and returns it
   * typed as this abstract class.
   */
  public static ItemMobileServiceUndefinedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobileServiceUndefinedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMobileServiceUndefinedLayoutBinding)bind(component, view, R.layout.item_mobile_service_undefined_layout);
  }
}
