/*
 * Declares the binding for one request list item. It exposes two LinearLayouts, four TextViews
 * (date, number, owner and state) and one plain View, and it holds four bindable strings (owner
 * name, codeTrx, date and state). The setters are abstract, the getters return the stored fields,
 * and the inflate and bind helpers all resolve through ViewDataBinding with
 * layout_request_list_item.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class LayoutRequestListItemBinding extends ViewDataBinding {
  @Bindable
  protected String mOwnerName;

  @Bindable
  protected String mCodeTrx;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mState;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestNumber;

  @NonNull
  public final TextView requestOwner;

  @NonNull
  public final TextView requestState;

  @NonNull
  public final View view2;

  /**
   * The seven views arrive in this order and are kept as public final fields that callers can
   * reach directly.
   */
  protected LayoutRequestListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, LinearLayout linearLayout3,
      TextView requestDate, TextView requestNumber, TextView requestOwner, TextView requestState,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.requestDate = requestDate;
    this.requestNumber = requestNumber;
    this.requestOwner = requestOwner;
    this.requestState = requestState;
  	this.view2 = view2;
  }

  public abstract void setOwnerName(@Nullable String ownerName);

  @Nullable
  public String getOwnerName() {
    // Returns null until setOwnerName stores a value. The other three getters behave the same way
    // for their own fields.
    return mOwnerName;
  }

  public abstract void setCodeTrx(@Nullable String codeTrx);

  @Nullable
  public String getCodeTrx() {
    return mCodeTrx;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  @NonNull
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal unchanged.
    return ViewDataBinding.<LayoutRequestListItemBinding>inflateInternal(inflater, R.layout.layout_request_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<LayoutRequestListItemBinding>inflateInternal(inflater, R.layout.layout_request_list_item, null, false, component);
  }

  @NonNull
  public static LayoutRequestListItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base binding type to this one.
    return (LayoutRequestListItemBinding)bind(component, view, R.layout.layout_request_list_item);
  }
}
