/*
 * Declares the typed binding for layout_detail_usage_plan: a title TextView, a RecyclerView for
 * detail rows and one @Bindable ItemDataPlanVO array. The getter returns the last array set, which
 * is null until then. The abstract setter leaves dirty tracking and rebinding to the concrete
 * class. Every static inflate and bind helper resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id, using the default component when none is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public abstract class DetailUsageBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailUsageTitle;
    @NonNull
    public final RecyclerView recyclerViewDetail;
    /**
     * Held by reference: changing its elements later marks nothing dirty, and only a new
     * setDetailItems call does.
     */
    @Bindable
    protected ItemDataPlanVO[] mDetailItems;
    /**
     * The two views arrive already mapped from the inflated layout and are final afterwards.
     */
    protected DetailUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView detailUsageTitle, RecyclerView recyclerViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailUsageTitle = detailUsageTitle;
        this.recyclerViewDetail = recyclerViewDetail;
    }
    public abstract void setDetailItems(ItemDataPlanVO[] DetailItems);
    public ItemDataPlanVO[] getDetailItems() {
        return mDetailItems;
    }
    @NonNull
    public static DetailUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<DetailUsageBinding>inflateInternal(inflater, R.layout.layout_detail_usage_plan, root, attachToRoot, component);
    }
    @NonNull
    public static DetailUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is not attached to any container.
        return ViewDataBinding.<DetailUsageBinding>inflateInternal(inflater, R.layout.layout_detail_usage_plan, null, false, component);
    }
    @NonNull
    public static DetailUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailUsageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_detail_usage_plan for the cast to hold.
        return (DetailUsageBinding)bind(component, view, R.layout.layout_detail_usage_plan);
    }
}
