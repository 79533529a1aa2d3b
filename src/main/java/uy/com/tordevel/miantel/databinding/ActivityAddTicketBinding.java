/*
 * Typed binding for the activity_add_ticket layout. It holds the fragmentContainer view and two
 * bindable values, showLoading and quantityLetters, whose setters are implemented by the subclass.
 * The static inflate and bind methods create a binding from the layout or attach one to an
 * existing view. Their short forms pass DataBindingUtil's default component to the longer forms,
 * which cast the runtime's result to this type.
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

public abstract class ActivityAddTicketBinding extends ViewDataBinding {

    /**
     * The subclass reads this when it rebinds. The getter returns the last value set, which is
     * false until then.
     */
    @Bindable
    protected boolean mShowLoading;

    public abstract void setShowLoading(boolean ShowLoading);

    public boolean getShowLoading() {
        return mShowLoading;
    }

    @Bindable
    protected String mQuantityLetters;

    public abstract void setQuantityLetters(String QuantityLetters);

    public String getQuantityLetters() {
        return mQuantityLetters;
    }

    /**
     * Supplied by the subclass constructor from the views found in the inflated layout.
     */
    @NonNull
    public final LinearLayout fragmentContainer;

    protected ActivityAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit binding component. root and attachToRoot keep
     * LayoutInflater's usual meaning.
     */
    @NonNull
    @Deprecated
    public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddTicketBinding)inflateInternal(inflater, R.layout.activity_add_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityAddTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddTicketBinding)inflateInternal(inflater, R.layout.activity_add_ticket, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityAddTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddTicketBinding)bind(component, view, R.layout.activity_add_ticket);
    }
}
