/*
 * Gives typed access to the activity_base_pager layout: the view pager, the coordinator root and
 * the included action bar binding. It also stores a title and subtitle, which the concrete
 * subclass pushes into that action bar. Instances come from the static inflate or bind methods,
 * which pass this layout's id to ViewDataBinding. Callers then set the title and subtitle, and the
 * subclass schedules the view update.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import uy.com.tordevel.miantel.R;

public abstract class ActivityBasePagerBinding extends ViewDataBinding {

    /**
     * This is a binding of the included action bar layout rather than a plain view, so its own
     * variables can be set from here.
     */
    @NonNull
    public final LayoutDetailActionBarBinding actionBarContainer;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;

    protected ActivityBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutDetailActionBarBinding actionBarContainer, CoordinatorLayout mainContent,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarContainer = actionBarContainer;
        this.mainContent = mainContent;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can mark the value dirty and schedule a rebind; getTitle only
     * returns the stored field.
     */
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

    @NonNull
    public static ActivityBasePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBasePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBasePagerBinding>inflateInternal(inflater, R.layout.activity_base_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBasePagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return ViewDataBinding.<ActivityBasePagerBinding>inflateInternal(inflater, R.layout.activity_base_pager, null, false, component);
    }

    public static ActivityBasePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated activity_base_pager root, going through
        // ViewDataBinding with this layout's id.
        return (ActivityBasePagerBinding)bind(component, view, R.layout.activity_base_pager);
    }
}
