/*
 * Declares the view references and bindable values for the item_error_service card layout, with
 * every setter left to a subclass. It exposes the card, an error icon and text, a separator, and
 * headerContainer, a nested LayoutHeaderCardServiceBinding through which the header's own views
 * are reached. Nine bindable values cover header text and color, an icon, a fault flag, an error
 * message, retry and menu listeners and a MobileServiceCardViewModel, and each getter returns the
 * field its setter last stored. Static inflate and bind methods create or attach the binding for
 * item_error_service.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel;

public abstract class ItemErrorServiceBinding extends ViewDataBinding {
  @NonNull
  public final View actionSeparator;

  @NonNull
  public final CardView cardContainer;

  /**
   * Holds a binding object rather than a View, so header views are reached as fields of
   * headerContainer.
   */
  @NonNull
  public final LayoutHeaderCardServiceBinding headerContainer;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final TextView textError;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Primitive int, so getHeaderColor returns 0 until set, never null.
   */
  @Bindable
  protected int mHeaderColor;

  /**
   * Also a primitive int defaulting to 0; unlike the object-typed values it cannot be set to null.
   */
  @Bindable
  protected int mIcon;

  /**
   * Boxed Boolean with three states: true, false, or null when never set or set to null.
   */
  @Bindable
  protected Boolean mFaultyService;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected View.OnClickListener mOnRetryAction;

  @Bindable
  protected View.OnClickListener mOnMenuServiceAction;

  @Bindable
  protected MobileServiceCardViewModel mViewModel;

  /**
   * Stores the five views the subclass located; _localFieldCount passes to the base class
   * unchanged.
   */
  protected ItemErrorServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionSeparator, CardView cardContainer, LayoutHeaderCardServiceBinding headerContainer,
      ImageView iconError, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSeparator = actionSeparator;
    this.cardContainer = cardContainer;
    this.headerContainer = headerContainer;
    this.iconError = iconError;
    this.textError = textError;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setHeaderColor(int HeaderColor);

  public int getHeaderColor() {
    return mHeaderColor;
  }

  public abstract void setIcon(int Icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setFaultyService(@Nullable Boolean FaultyService);

  @Nullable
  public Boolean getFaultyService() {
    return mFaultyService;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setOnRetryAction(@Nullable View.OnClickListener OnRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  public abstract void setOnMenuServiceAction(@Nullable View.OnClickListener OnMenuServiceAction);

  @Nullable
  public View.OnClickListener getOnMenuServiceAction() {
    return mOnMenuServiceAction;
  }

  public abstract void setViewModel(@Nullable MobileServiceCardViewModel ViewModel);

  @Nullable
  public MobileServiceCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemErrorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use item_error_service; root supplies layout params and, when attachToRoot
    // is true, also receives the view.
    return ViewDataBinding.<ItemErrorServiceBinding>inflateInternal(inflater, R.layout.item_error_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated card gets no layout params from a container.
    return ViewDataBinding.<ItemErrorServiceBinding>inflateInternal(inflater, R.layout.item_error_service, null, false, component);
  }

  public static ItemErrorServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the bound view to have been inflated from item_error_service.
    return (ItemErrorServiceBinding)bind(component, view, R.layout.item_error_service);
  }
}
