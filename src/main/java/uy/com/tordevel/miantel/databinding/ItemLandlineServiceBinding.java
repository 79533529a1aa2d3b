/*
 * Holds the typed views and layout variables for the item_landline_service card. It has fewer
 * parts than the internet card: no consumption, banner, expiry or initiated-state sections, but it
 * adds a recharge button and a progress bar. The inflate and bind methods create an instance
 * through ViewDataBinding, and the constructor stores each view once in final fields. The
 * protected @Bindable fields are read by getters and changed through abstract setters that a
 * subclass supplies.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;
import uy.com.tordevel.miantel.ui.viewmodel.item.InternetServiceCardViewModel;

public abstract class ItemLandlineServiceBinding extends ViewDataBinding {
  /**
   * billingInfoContainer, deactiveInfoContainer, headerContainer and specialRegimen are nested
   * bindings for included layouts. They use the same binding types as the internet card, so their
   * inner views are reached through those bindings.
   */
  @NonNull
  public final LayoutBillingInfoBinding billingInfoContainer;

  @NonNull
  public final MaterialButton buttonShowRechargeView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageButton createTicket;

  @NonNull
  public final LayoutStatusServiceBinding deactiveInfoContainer;

  @NonNull
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LayoutSuspendedServiceBinding specialRegimen;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator4;

  /**
   * Before any setter runs, title and subtitle are null, icon and header color are 0, and both
   * show flags are false.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected int mIcon;

  @Bindable
  protected int mHeaderColor;

  @Bindable
  protected boolean mShowSpecialRegimen;

  @Bindable
  protected boolean mShowInactiveServiceMessage;

  @Bindable
  protected OptionMenuListener mOnOptionClick;

  @Bindable
  protected View.OnClickListener mOnCardActionClick;

  @Bindable
  protected View.OnClickListener mOnTicketAction;

  @Bindable
  protected View.OnClickListener mSetOnMenuServiceAction;

  /**
   * Declared with InternetServiceCardViewModel, the same type the internet card binding uses for
   * its view model variable. Changing that class therefore affects both layouts.
   */
  @Bindable
  protected InternetServiceCardViewModel mViewModel;

  /**
   * Stores the root's child views in the given parameter order. viewSeparator and viewSeparator4
   * are both View, so swapping them would compile but point each field at the other view.
   */
  protected ItemLandlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBillingInfoBinding billingInfoContainer, MaterialButton buttonShowRechargeView,
      CardView cardContainer, AppCompatImageButton createTicket,
      LayoutStatusServiceBinding deactiveInfoContainer,
      LayoutHeaderCardServiceBinding headerContainer, ProgressBar progressBar2,
      LayoutSuspendedServiceBinding specialRegimen, View viewSeparator, View viewSeparator4) {
    // The base class receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingInfoContainer = billingInfoContainer;
    this.buttonShowRechargeView = buttonShowRechargeView;
    this.cardContainer = cardContainer;
    this.createTicket = createTicket;
    this.deactiveInfoContainer = deactiveInfoContainer;
    this.headerContainer = headerContainer;
    this.progressBar2 = progressBar2;
    this.specialRegimen = specialRegimen;
    this.viewSeparator = viewSeparator;
    this.viewSeparator4 = viewSeparator4;
  }

  /**
   * Getters return only what is stored in the fields. They never read state back from the views.
   */
  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public int getIcon() {
    return mIcon;
  }

  public int getHeaderColor() {
    return mHeaderColor;
  }

  public boolean getShowSpecialRegimen() {
    return mShowSpecialRegimen;
  }

  public boolean getShowInactiveServiceMessage() {
    return mShowInactiveServiceMessage;
  }

  public OptionMenuListener getOnOptionClick() {
    return mOnOptionClick;
  }

  public View.OnClickListener getOnCardActionClick() {
    return mOnCardActionClick;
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

  /**
   * Each setter is abstract, so the concrete subclass decides how a new value is stored and shown.
   * Change the card's content through these setters rather than the fields.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(int icon);

  public abstract void setHeaderColor(int headerColor);

  public abstract void setShowSpecialRegimen(boolean showSpecialRegimen);

  public abstract void setShowInactiveServiceMessage(boolean showInactiveServiceMessage);

  public abstract void setOnOptionClick(OptionMenuListener onOptionClick);

  public abstract void setOnCardActionClick(View.OnClickListener onCardActionClick);

  public abstract void setOnTicketAction(View.OnClickListener onTicketAction);

  public abstract void setSetOnMenuServiceAction(View.OnClickListener setOnMenuServiceAction);

  public abstract void setViewModel(InternetServiceCardViewModel viewModel);

  @NonNull
  public static ItemLandlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent false, a non-null parent supplies
    // layout params but the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_landline_service and creates the binding in one step through
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ItemLandlineServiceBinding>inflateInternal(inflater, R.layout.item_landline_service, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLandlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToParent false, so no
    // parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLandlineServiceBinding>inflateInternal(inflater, R.layout.item_landline_service, null, false, component);
  }

  public static ItemLandlineServiceBinding bind(@NonNull View view) {
    // Binds to an already inflated item_landline_service view tree, using the default component.
    // The view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for the layout id is cast to this card's type.
    return (ItemLandlineServiceBinding)bind(component, view, R.layout.item_landline_service);
  }
}
