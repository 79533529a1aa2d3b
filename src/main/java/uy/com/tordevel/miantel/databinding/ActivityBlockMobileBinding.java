/*
 * Gives typed access to the activity_block_mobile layout: it exposes the confirm button and the
 * phone and email input layouts. It stores a loading flag, a title, an information text and a
 * BlockMobileViewModel for the subclass to bind. Instances come from the static inflate or bind
 * methods, which pass this layout's id to ViewDataBinding. Callers then set the variables, and the
 * subclass schedules the view update.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel;

public abstract class ActivityBlockMobileBinding extends ViewDataBinding {

    /**
     * These views are exposed for direct use by the activity; the subclass fills them from the
     * views found by id.
     */
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextInputLayout email;

    @NonNull
    public final TextInputLayout phoneNumber;

    /**
     * A primitive boolean, so unlike the other variables it has no null state and defaults to
     * false.
     */
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mInformation;
    /**
     * The model is the two-way target: the subclass reads phone and email from it and writes
     * edited text back into it.
     */
    @Bindable
    protected BlockMobileViewModel mModel;

    protected ActivityBlockMobileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button confirmButton, TextInputLayout email,
        TextInputLayout phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public abstract void setLoading(boolean Loading);

    public boolean getLoading() {
        return mLoading;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setInformation(@Nullable String Information);

    @Nullable
    public String getInformation() {
        return mInformation;
    }

    /**
     * Abstract so the subclass can start observing the new model and stop observing the old one.
     */
    public abstract void setModel(@Nullable BlockMobileViewModel Model);

    @Nullable
    public BlockMobileViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityBlockMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overloads take an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlockMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBlockMobileBinding>inflateInternal(inflater, R.layout.activity_block_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBlockMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlockMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent; the caller adds the root view.
        return ViewDataBinding.<ActivityBlockMobileBinding>inflateInternal(inflater, R.layout.activity_block_mobile, null, false, component);
    }

    public static ActivityBlockMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlockMobileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBlockMobileBinding)bind(component, view, R.layout.activity_block_mobile);
    }
}
