/*
 * Declares the welcome card layout. It exposes the card, its inner layout, the message text and
 * the title as public views. It also holds three bindable values: a card click action, a title and
 * a message. Static factories inflate layout_welcome or bind an existing view. The setters are
 * abstract; the getters return the protected fields that a subclass fills.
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

public abstract class WelcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView messageContainer;
    @NonNull
    public final android.widget.LinearLayout messageLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView messageTitle;
    @Bindable
    protected View.OnClickListener mActionCard;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;

    /**
     * The subclass passes views already found in the inflated hierarchy; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected WelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView messageContainer
        , android.widget.LinearLayout messageLayout
        , android.widget.TextView messageText
        , android.widget.TextView messageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageContainer = messageContainer;
        this.messageLayout = messageLayout;
        this.messageText = messageText;
        this.messageTitle = messageTitle;
    }
    public abstract void setActionCard(@Nullable View.OnClickListener actionCard);
    @Nullable
    public View.OnClickListener getActionCard() {
        return mActionCard;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable String message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Without a component argument, the default from DataBindingUtil is used; every path ends in
     * inflateInternal or bind with R.layout.layout_welcome.
     */
    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WelcomeLayoutBinding>inflateInternal(inflater, R.layout.layout_welcome, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller is responsible for adding the
     * root view.
     */
    @NonNull
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WelcomeLayoutBinding>inflateInternal(inflater, R.layout.layout_welcome, null, false, component);
    }
    @NonNull
    public static WelcomeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from layout_welcome, whose layout id decides which
        // binding ViewDataBinding.bind builds.
        return (WelcomeLayoutBinding)bind(component, view, R.layout.layout_welcome);
    }
}
