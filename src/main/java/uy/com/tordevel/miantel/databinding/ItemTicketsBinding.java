/*
 * Declares the views and bindable state of the item_tickets row layout. It holds eight view
 * references and nine values: six strings, an icon and a text colour held as ints, and a click
 * listener. The abstract setters leave it to the concrete binding to mark views stale and request
 * a rebind, while the getters only read back stored values. Instances come from the inflate
 * overloads, which create the layout, or from the bind overloads, which wrap a view already
 * inflated from it.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ItemTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMenuTicketList;

  @NonNull
  public final ImageView imageIconService;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTicketId;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mState;

  @Bindable
  protected String mNameService;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mType;

  /**
   * These ints stay 0 until their setters run; the concrete binding resolves mColorText as a
   * colour resource id.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected int mColorText;

  @Nullable
  @Bindable
  protected String mTicketId;

  /**
   * Listener for the row; it may be null, and the getter returns exactly what was last set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes the located views positionally; the six TextView parameters share one
   * type, so a swapped argument would still compile but bind the wrong view.
   */
  protected ItemTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMenuTicketList, ImageView imageIconService, TextView textDate,
      TextView textService, TextView textSubtitle, TextView textTicketId, TextView textTitle,
      TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMenuTicketList = buttonMenuTicketList;
    this.imageIconService = imageIconService;
    this.textDate = textDate;
    this.textService = textService;
    this.textSubtitle = textSubtitle;
    this.textTicketId = textTicketId;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  /**
   * Abstract so the concrete binding decides how a change is tracked; getDate returns the stored
   * string, null included.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return this.mDate;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return this.mState;
  }

  public abstract void setNameService(@Nullable String nameService);

  @Nullable
  public String getNameService() {
    return this.mNameService;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return this.mDescription;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return this.mType;
  }

  /**
   * Takes a primitive int, so setVariable must unbox its Integer argument before calling this.
   */
  public abstract void setIcon(int icon);

  public int getIcon() {
    return this.mIcon;
  }

  public abstract void setColorText(int colorText);

  public int getColorText() {
    return this.mColorText;
  }

  public abstract void setTicketId(@Nullable String ticketId);

  @Nullable
  public String getTicketId() {
    return this.mTicketId;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return this.mOnClick;
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent, if any, only supplies layout parameters, and the caller
    // adds the root itself.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<ItemTicketsBinding>inflateInternal(inflater, R.layout.item_tickets, null, false, component);
  }

  public static ItemTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_tickets and casts the inherited result.
    return (ItemTicketsBinding)bind(component, view, R.layout.item_tickets);
  }
}
