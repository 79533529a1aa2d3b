/*
 * Declares the typed views and bindable variables for the activity_message_generic layout: a
 * title, a message, an icon, close and retry buttons with their click listeners and visibility
 * switches, and a waiting flag. Callers get an instance through inflate or bind, which pass the
 * layout resource to ViewDataBinding and return the result as this type. Values then go in through
 * the abstract setters, whose implementation marks the affected views for rebinding. The getters
 * only return the last stored value, so they report what was set, not what the views show.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import uy.com.tordevel.miantel.R;

public abstract class ActivityMessageGenericBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Stored by setIsWaiting, but executeBindings never reads it, so it is reachable only through
   * getIsWaiting.
   */
  @Bindable
  protected Boolean mIsWaiting;

  @Bindable
  protected View.OnClickListener mOnClose;

  @Bindable
  protected View.OnClickListener mOnRetry;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Applied to the status icon as a color that is turned into a drawable background, not used as a
   * resource id.
   */
  @Bindable
  protected int mIcon;

  /**
   * True shows the close button; false hides it with GONE, so it takes no layout space.
   */
  @Bindable
  protected boolean mShowButtonClose;

  @Bindable
  protected boolean mShowButtonRetry;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields tracked, which the implementation passes as zero.
   */
  protected ActivityMessageGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClose, MaterialButton buttonRetry, Guideline guideline,
      ImageView statusIcon, TextView textDescription, TextView textTitle, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonRetry = buttonRetry;
    this.guideline = guideline;
    this.statusIcon = statusIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.topGuideline = topGuideline;
  }

  public abstract void setIsWaiting(@Nullable Boolean IsWaiting);

  @Nullable
  public Boolean getIsWaiting() {
    return mIsWaiting;
  }

  public abstract void setOnClose(@Nullable View.OnClickListener OnClose);

  @Nullable
  public View.OnClickListener getOnClose() {
    return mOnClose;
  }

  public abstract void setOnRetry(@Nullable View.OnClickListener OnRetry);

  @Nullable
  public View.OnClickListener getOnRetry() {
    return mOnRetry;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIcon(int Icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setShowButtonClose(boolean ShowButtonClose);

  public boolean getShowButtonClose() {
    return mShowButtonClose;
  }

  public abstract void setShowButtonRetry(boolean ShowButtonRetry);

  public boolean getShowButtonRetry() {
    return mShowButtonRetry;
  }

  @NonNull
  public static ActivityMessageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app sets one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityMessageGenericBinding>inflateInternal(inflater, R.layout.activity_message_generic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityMessageGenericBinding>inflateInternal(inflater, R.layout.activity_message_generic, null, false, component);
  }

  @NonNull
  public static ActivityMessageGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_message_generic.
    return (ActivityMessageGenericBinding)bind(component, view, R.layout.activity_message_generic);
  }
}
