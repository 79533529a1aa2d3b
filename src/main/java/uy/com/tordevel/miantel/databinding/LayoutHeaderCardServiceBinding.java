/*
 * Describes a service header card as a binding with four views: an option button, an icon, a title
 * and a subtitle. It also holds eight bindable values covering background, icon, texts, three
 * status flags and a menu listener. Setters are abstract, so the concrete subclass decides how a
 * new value reaches the views; getters only read the protected fields. The static inflate and bind
 * methods create or attach the binding for layout_header_card_service, and the overloads without a
 * component use the default one.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.adapters.listener.OptionMenuListener;

public abstract class LayoutHeaderCardServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonOption;

  @NonNull
  public final ImageView imageIconService;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected int mBackground;

  @Bindable
  protected boolean mFaultyService;

  @Bindable
  protected boolean mHasPendingBills;

  @Bindable
  protected int mIcon;

  @Bindable
  protected boolean mIsPlanRenewAvailable;

  /**
   * The listener is stored as given and may be null until a setter supplies one.
   */
  @Bindable
  protected OptionMenuListener mMenuListener;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the views it mapped from the tree. They are final, so each view reference
   * is fixed for the binding's lifetime.
   */
  protected LayoutHeaderCardServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonOption, ImageView imageIconService,
      TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOption = buttonOption;
    this.imageIconService = imageIconService;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  /**
   * The int background and icon values are passed through unchanged; nothing here checks them.
   */
  public abstract void setBackground(int background);

  /**
   * Returns the field directly, so it reflects the last setter call even before the views have
   * been rebound.
   */
  public int getBackground() {
    return mBackground;
  }

  public abstract void setFaultyService(boolean faultyService);

  public boolean getFaultyService() {
    return mFaultyService;
  }

  public abstract void setHasPendingBills(boolean hasPendingBills);

  public boolean getHasPendingBills() {
    return mHasPendingBills;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setIsPlanRenewAvailable(boolean isPlanRenewAvailable);

  public boolean getIsPlanRenewAvailable() {
    return mIsPlanRenewAvailable;
  }

  public abstract void setMenuListener(OptionMenuListener menuListener);

  public OptionMenuListener getMenuListener() {
    return mMenuListener;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutHeaderCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_header_card_service; when attachToRoot is true the result is added to root.
    return ViewDataBinding.<LayoutHeaderCardServiceBinding>inflateInternal(inflater, R.layout.layout_header_card_service, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<LayoutHeaderCardServiceBinding>inflateInternal(inflater, R.layout.layout_header_card_service, null, false, component);
  }

  public static LayoutHeaderCardServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderCardServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from layout_header_card_service instead of inflating a new
    // one.
    return (LayoutHeaderCardServiceBinding)bind(component, view, R.layout.layout_header_card_service);
  }
}
