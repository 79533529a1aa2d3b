/*
 * Declares the views and bindable state of the layout_usage_history_chart layout: a container, a
 * title, and a nested UsageHistoryErrorBinding for the error section. There are six bindable
 * values: flags for the error, empty-history and retry-button states, a loading flag, a retry
 * click listener and a UsageHistoryData object. Each value is read through a getter and changed
 * only through an abstract setter that a concrete subclass implements. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal and use
 * DataBindingUtil.getDefaultComponent() when no component is given; bind attaches to an
 * already-inflated view.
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
import uy.com.tordevel.miantel.repository.api.model.apiusage.UsageHistoryData;

public abstract class UsageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout usageHistoryContainer;

  /**
   * This is a binding object rather than a plain view, so the error section's views and values are
   * reached through it.
   */
  @NonNull
  public final UsageHistoryErrorBinding usageHistoryError;

  @NonNull
  public final TextView usageHistoryTitle;

  /**
   * The four boolean flags are primitives and stay false until their setters run.
   */
  @Bindable
  protected boolean mShowError;

  @Bindable
  protected boolean mNoUsageHistory;

  @Bindable
  protected boolean mShowRetryButton;

  @Bindable
  protected boolean mLoadingState;

  /**
   * May be null; getOnRetryAction returns whatever was last set.
   */
  @Bindable
  protected View.OnClickListener mOnRetryAction;

  /**
   * The usage data object; it may be null, and getData returns it as stored.
   */
  @Bindable
  protected UsageHistoryData mData;

  protected UsageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout usageHistoryContainer, UsageHistoryErrorBinding usageHistoryError,
      TextView usageHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageHistoryContainer = usageHistoryContainer;
    this.usageHistoryError = usageHistoryError;
    this.usageHistoryTitle = usageHistoryTitle;
  }

  /**
   * Like the other setters, implementations store the value, mark it changed and schedule a
   * rebind.
   */
  public abstract void setShowError(boolean showError);

  public boolean getShowError() {
    return mShowError;
  }

  public abstract void setNoUsageHistory(boolean noUsageHistory);

  public boolean getNoUsageHistory() {
    return mNoUsageHistory;
  }

  public abstract void setShowRetryButton(boolean showRetryButton);

  public boolean getShowRetryButton() {
    return mShowRetryButton;
  }

  public abstract void setLoadingState(boolean loadingState);

  public boolean getLoadingState() {
    return mLoadingState;
  }

  public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);

  @Nullable
  public View.OnClickListener getOnRetryAction() {
    return mOnRetryAction;
  }

  /**
   * Accepts null, for example before any usage data has been set.
   */
  public abstract void setData(@Nullable UsageHistoryData data);

  @Nullable
  public UsageHistoryData getData() {
    return mData;
  }

  @NonNull
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<UsageHistoryBinding>inflateInternal(inflater, R.layout.layout_usage_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<UsageHistoryBinding>inflateInternal(inflater, R.layout.layout_usage_history_chart, null, false, component);
  }

  public static UsageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by the layout id, and the cast assumes the view was inflated from
    // layout_usage_history_chart.
    return (UsageHistoryBinding)bind(component, view, R.layout.layout_usage_history_chart);
  }
}
