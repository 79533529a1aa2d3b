/*
 * Typed binding for the activity_additional_purchase layout. It exposes the toolbar, texts, input
 * fields, checkbox, button and image as public views, plus five bindable values: title, main and
 * secondary texts, a loading flag and an error flag. The subclass implements the setters and
 * decides how each value reaches the views; the getters here return the stored fields. The static
 * inflate and bind methods create a binding from the layout or attach one to an existing view.
 * Their short forms pass DataBindingUtil's default component to the longer forms.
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

public abstract class ActivityAdditionalPurchaseBinding extends ViewDataBinding {

    /**
     * The implementing subclass writes this into the toolbar title.
     */
    @Bindable
    protected String mTitle;

    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Shown in textMain. mSecondaryText below goes to textSecondary.
     */
    @Bindable
    protected String mMainText;

    public abstract void setMainText(String MainText);

    public String getMainText() {
        return mMainText;
    }

    @Bindable
    protected String mSecondaryText;

    public abstract void setSecondaryText(String SecondaryText);

    public String getSecondaryText() {
        return mSecondaryText;
    }

    /**
     * While true, the subclass hides the form views and shows a progress bar.
     */
    @Bindable
    protected boolean mLoading;

    public abstract void setLoading(boolean Loading);

    public boolean getLoading() {
        return mLoading;
    }

    /**
     * When true and not loading, the subclass shows textError. The form is hidden whenever this is
     * true, whether or not loading is set.
     */
    @Bindable
    protected boolean mError;

    public abstract void setError(boolean Error);

    public boolean getError() {
        return mError;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final android.widget.CheckBox checkbox;

    /**
     * Turned INVISIBLE together with the other form views while loading or on error, so it keeps
     * its space.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guide;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileContact;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textEmail;

    /**
     * Visible only when error is set and loading is not; otherwise GONE.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textError;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMain;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textMovilContact;

    /**
     * No bindable value drives this view or textPriceSecond in the subclass, so callers set their
     * content directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPriceFirst;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPriceSecond;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSecondary;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives each view already cast by the subclass from the mapped bindings array.
     * _localFieldCount is the number of observed fields, and the subclass passes zero.
     */
    protected ActivityAdditionalPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.button.MaterialButton button
        , android.widget.CheckBox checkbox, androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textfield.TextInputEditText email, androidx.constraintlayout.widget.Guideline guide
        , com.google.android.material.imageview.ShapeableImageView image, com.google.android.material.textfield.TextInputEditText mobileContact
        , com.google.android.material.textfield.TextInputLayout textEmail, androidx.appcompat.widget.AppCompatTextView textError
        , androidx.appcompat.widget.AppCompatTextView textMain, com.google.android.material.textfield.TextInputLayout textMovilContact
        , androidx.appcompat.widget.AppCompatTextView textPriceFirst, androidx.appcompat.widget.AppCompatTextView textPriceSecond
        , androidx.appcompat.widget.AppCompatTextView textSecondary, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.button = button;
        this.checkbox = checkbox;
        this.container = container;
        this.email = email;
        this.guide = guide;
        this.image = image;
        this.mobileContact = mobileContact;
        this.textEmail = textEmail;
        this.textError = textError;
        this.textMain = textMain;
        this.textMovilContact = textMovilContact;
        this.textPriceFirst = textPriceFirst;
        this.textPriceSecond = textPriceSecond;
        this.textSecondary = textSecondary;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAdditionalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component. The result is cast to this type, which
     * matches because the layout inflated is activity_additional_purchase.
     */
    @NonNull
    @Deprecated
    public static ActivityAdditionalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAdditionalPurchaseBinding)inflateInternal(inflater, R.layout.activity_additional_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdditionalPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params are not applied from a parent and the
     * caller must attach the root.
     */
    @NonNull
    @Deprecated
    public static ActivityAdditionalPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAdditionalPurchaseBinding)inflateInternal(inflater, R.layout.activity_additional_purchase, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ActivityAdditionalPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdditionalPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdditionalPurchaseBinding)bind(component, view, R.layout.activity_additional_purchase);
    }
}
