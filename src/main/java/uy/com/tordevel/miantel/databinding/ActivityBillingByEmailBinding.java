/*
 * Gives typed access to the activity_billing_by_email layout: it exposes the fragment container
 * and keeps two nullable Boolean flags that the subclass turns into visibility. Instances come
 * from the static inflate or bind methods, which pass this layout's id to ViewDataBinding.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public abstract class ActivityBillingByEmailBinding extends ViewDataBinding {

    /**
     * Container whose visibility follows showFragment in the subclass.
     */
    @NonNull
    public final LinearLayout fragmentContainer;

    /**
     * Boxed Booleans, so null is allowed; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mShowFragment;
    @Bindable
    protected Boolean mShowLoading;

    protected ActivityBillingByEmailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Abstract so the subclass can set a dirty bit and schedule a rebind after storing the value.
     */
    public abstract void setShowFragment(@Nullable Boolean ShowFragment);

    @Nullable
    public Boolean getShowFragment() {
        return mShowFragment;
    }

    public abstract void setShowLoading(@Nullable Boolean ShowLoading);

    @Nullable
    public Boolean getShowLoading() {
        return mShowLoading;
    }

    @NonNull
    public static ActivityBillingByEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingByEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingByEmailBinding>inflateInternal(inflater, R.layout.activity_billing_by_email, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillingByEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingByEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view itself.
        return ViewDataBinding.<ActivityBillingByEmailBinding>inflateInternal(inflater, R.layout.activity_billing_by_email, null, false, component);
    }

    public static ActivityBillingByEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingByEmailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Attaches a binding to an existing activity_billing_by_email root view through
        // ViewDataBinding.
        return (ActivityBillingByEmailBinding)bind(component, view, R.layout.activity_billing_by_email);
    }
}
