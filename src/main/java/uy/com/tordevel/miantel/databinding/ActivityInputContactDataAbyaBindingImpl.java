/*
 * Concrete binding for the contact-data layout, in which only statusButton changes any view. Its
 * setter sets a dirty bit and requests a rebind. executeBindings then enables or disables the
 * button and passes the same flag to BindingAdapters.setColorStatusButton. The star flag is stored
 * but drives nothing, and no observable objects are tracked.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class ActivityInputContactDataAbyaBindingImpl extends ActivityInputContactDataAbyaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // Slots 2 to 11 hold views found by id; slot 0 is the root and slot 1 the button, the two
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.viewText, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.terms_and_conditions, 10);
        sViewsWithIds.put(R.id.terms_and_conditions_hint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityInputContactDataAbyaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInputContactDataAbyaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x4 forces the first pass, which applies the default false, so the button starts
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // ids of the generated BR class: star, statusButton
        boolean variableSet = true;
        // Unknown ids return false; a null passed for either flag throws on the unboxing cast.
        if (235 == variableId) {
            setStar((boolean) variable);
        }
        else if (238 == variableId) {
            setStatusButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit, notification or rebind, and executeBindings never reads
     * mStar.
     */
    public void setStar(boolean Star) {
        this.mStar = Star;
    }
    public void setStatusButton(boolean StatusButton) {
        this.mStatusButton = StatusButton;
        synchronized(this) {
            // Bit 0x2 and the full-refresh bit 0x4 together make up the 0x6 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setStatusButton from being
            // lost; it schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusButton = mStatusButton;

        // A statusButton change or a full refresh applies the flag; for example, false disables
        // the button and passes false to the color adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setEnabled(statusButton);
            BindingAdapters.setColorStatusButton(this.button, statusButton);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change schedules a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
