/*
 * Declares the bound views and three flag variables (loading, empty, error) for a promotions
 * screen, and offers static ways to create the binding. Concrete subclasses supply the setters
 * that react to the flags; the getters here return the protected fields directly. inflate builds
 * the view tree from the fragment_service_promotions layout, and bind attaches to a view already
 * inflated from it. Overloads without a component use the default DataBindingComponent.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;

public abstract class FragmentServicePromotionsBinding extends ViewDataBinding {
    @Bindable
    protected boolean mError;

    public final AppCompatButton buttonRetry;

    public final Guideline guideline;

    public final AppCompatImageView imageView;

    public final AppCompatTextView optionTitle;

    @Bindable
    protected boolean mEmpty;

    public final ProgressBar progressBar;

    public final RecyclerView recycler;

    @Bindable
    protected boolean mLoading;

    /**
     * The subclass passes in views it has already looked up, and they are stored as public finals.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentServicePromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppCompatButton buttonRetry, Guideline guideline, AppCompatImageView imageView,
                                               AppCompatTextView optionTitle, ProgressBar progressBar, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;

        this.guideline = guideline;
        this.imageView = imageView;

        this.optionTitle = optionTitle;

        this.progressBar = progressBar;

        this.recycler = recycler;

    }

    /**
     * Abstract, so how a change reaches the views, such as scheduling a rebind, is left to the
     * subclass.
     */
    public abstract void setError(boolean Error);

    public boolean getError() {
        return mError;
    }

    public abstract void setEmpty(boolean Empty);

    public boolean getEmpty() {
        return mEmpty;
    }

    public abstract void setLoading(boolean Loading);

    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentServicePromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServicePromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return (FragmentServicePromotionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_promotions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentServicePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServicePromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentServicePromotionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_promotions, null, false, component);
    }

    /**
     * Binds to an existing hierarchy; the cast assumes the view was inflated from
     * fragment_service_promotions.
     */
    public static FragmentServicePromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServicePromotionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentServicePromotionsBinding) bind(component, view, R.layout.fragment_service_promotions);
    }
}
