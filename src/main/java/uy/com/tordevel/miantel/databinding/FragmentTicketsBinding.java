/*
 * Declares the views and variables of a tickets screen bound from the fragment_tickets layout. The
 * variables are three booleans (show empty list, show login, show header) and two click listeners
 * (login action, add ticket). Subclasses implement the setters, and the getters here return the
 * protected fields directly. Static inflate and bind methods create the binding and fall back to
 * the default DataBindingComponent when no component is given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import uy.com.tordevel.miantel.R;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
    @Bindable
    protected boolean mShowEmptyList;

    public final FloatingActionButton addTicketsFab;

    public final AppCompatButton benefitsLogInButton;

    public final LinearLayout benefitsLoginContainer;

    public final LinearLayout layoutText;

    @Bindable
    protected boolean mShowLogin;

    @Bindable
    protected boolean mShowHeader;

    /**
     * The listeners are bindable like the flags. Their getters return null until a subclass setter
     * stores a value.
     */
    @Bindable
    protected View.OnClickListener mOnLoginAction;

    @Bindable
    protected View.OnClickListener mOnAddTicketClick;

    public final RecyclerView ticketsRv;

    /**
     * The subclass passes in the views it located, and they are kept as public finals for callers
     * to use directly.
     */
    protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 FloatingActionButton addTicketsFab, AppCompatButton benefitsLogInButton, LinearLayout benefitsLoginContainer,
                                                 LinearLayout layoutText, RecyclerView ticketsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTicketsFab = addTicketsFab;
        this.benefitsLogInButton = benefitsLogInButton;
        this.benefitsLoginContainer = benefitsLoginContainer;

        this.layoutText = layoutText;

        this.ticketsRv = ticketsRv;

    }

    /**
     * Abstract, so how each change reaches the views is decided by the subclass.
     */
    public abstract void setShowEmptyList(boolean ShowEmptyList);

    public boolean getShowEmptyList() {
        return mShowEmptyList;
    }

    public abstract void setShowLogin(boolean ShowLogin);

    public boolean getShowLogin() {
        return mShowLogin;
    }

    public abstract void setShowHeader(boolean ShowHeader);

    public boolean getShowHeader() {
        return mShowHeader;
    }

    public abstract void setOnLoginAction(View.OnClickListener OnLoginAction);

    public View.OnClickListener getOnLoginAction() {
        return mOnLoginAction;
    }

    public abstract void setOnAddTicketClick(View.OnClickListener OnAddTicketClick);

    public View.OnClickListener getOnAddTicketClick() {
        return mOnAddTicketClick;
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        return (FragmentTicketsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_tickets, null, false, component);
    }

    /**
     * Binds to an existing hierarchy; the cast assumes the view was inflated from
     * fragment_tickets.
     */
    public static FragmentTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        return (FragmentTicketsBinding) bind(component, view, R.layout.fragment_tickets);
    }
}
