/*
 * Declares the usage history error layout: the retry button and error text as public views, two
 * bindable values, and static factories that inflate the layout or bind an existing view. The
 * setters are abstract; the getters return the protected fields that a subclass fills.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class UsageHistoryErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonRetry;
    @NonNull
    public final android.widget.TextView textError;
    @Bindable
    protected boolean mShowRetryButton;
    @Bindable
    protected View.OnClickListener mOnRetryAction;

    /**
     * The views arrive already looked up, so the public fields are usable right after
     * construction; _localFieldCount goes straight to ViewDataBinding.
     */
    protected UsageHistoryErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonRetry
        , android.widget.TextView textError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.textError = textError;
    }
    public abstract void setShowRetryButton(boolean showRetryButton);
    public boolean getShowRetryButton() {
        return mShowRetryButton;
    }
    public abstract void setOnRetryAction(@Nullable View.OnClickListener onRetryAction);
    @Nullable
    public View.OnClickListener getOnRetryAction() {
        return mOnRetryAction;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(), so every inflate
     * and bind path ends in the same library call with R.layout.layout_usage_history_error.
     */
    @NonNull
    public static UsageHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsageHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UsageHistoryErrorBinding>inflateInternal(inflater, R.layout.layout_usage_history_error, root, attachToRoot, component);
    }
    /**
     * Inflates with root null and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static UsageHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsageHistoryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UsageHistoryErrorBinding>inflateInternal(inflater, R.layout.layout_usage_history_error, null, false, component);
    }
    @NonNull
    public static UsageHistoryErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UsageHistoryErrorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast
        // assumes it is one of this type.
        return (UsageHistoryErrorBinding)bind(component, view, R.layout.layout_usage_history_error);
    }
}
