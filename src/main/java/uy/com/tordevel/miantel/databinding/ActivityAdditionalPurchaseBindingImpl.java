/*
 * Implements the additional-purchase binding. The constructor fills eighteen view slots. Each
 * setter stores its value, sets its own bit in mDirtyFlags under a lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the mask, then updates only the views whose
 * inputs changed: loading and error together drive the form's visibility, loading alone drives the
 * progress bar, and the three strings drive the main text, secondary text and toolbar title. The
 * 0x20 bit from invalidateAll matches every test and forces a full pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ActivityAdditionalPurchaseBindingImpl extends ActivityAdditionalPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 11 to 17 of the bindings array. The constructor reads every
        // slot from 0 to 17.
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.guide, 13);
        sViewsWithIds.put(R.id.text_price_first, 14);
        sViewsWithIds.put(R.id.text_price_second, 15);
        sViewsWithIds.put(R.id.email, 16);
        sViewsWithIds.put(R.id.mobile_contact, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public ActivityAdditionalPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionalPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags only on views that are updated by bindings; views reached only by id,
        // such as appbar and image, are not touched.
        this.button.setTag(null);
        this.checkbox.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.textEmail.setTag(null);
        this.textError.setTag(null);
        this.textMain.setTag(null);
        this.textMovilContact.setTag(null);
        this.textSecondary.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can update all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type for a listed id,
        // or null for a boolean one, fails the cast with an exception.
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (113 == variableId) {
            setMainText((String) variable);
        }
        else if (180 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (65 == variableId) {
            setError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits: loading 0x1, main text 0x2, secondary text 0x4, title 0x8, error 0x10.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setMainText(String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A setter called during this pass
        // therefore sets fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view updated in this pass sees the same
        // values.
        boolean loading = mLoading;
        java.lang.String mainText = mMainText;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String title = mTitle;
        boolean error = mError;
        if ((dirtyFlags & 0x31L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(error) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x31 matches a change to loading, to error, or a full rebind. Example: with loading
        // false and error true, loadingOrError is true, so the form views turn INVISIBLE, while
        // showError is true and textError becomes VISIBLE. With loading also true, showError is
        // false and textError is GONE.
        if ((dirtyFlags & 0x31L) != 0) {
            // The form keeps its space but is hidden while loading or on error;
            // the error text only shows when not loading
            boolean loadingOrError = loading || error;
            boolean showError = error && !loading;
            this.button.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.checkbox.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.container.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.textEmail.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.textError.setVisibility(showError ? android.view.View.VISIBLE : android.view.View.GONE);
            this.textMain.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.textMovilContact.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.textSecondary.setVisibility(loadingOrError ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        // 0x21 matches only loading or a full rebind, so setError alone leaves the progress bar as
        // it was.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView9.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Each string is pushed only when its own bit (0x2, 0x4 or 0x8) or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMain, mainText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, secondaryText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
