/*
 * Implements the message screen binding by recording which variables changed in a bit mask and
 * updating only the affected views when executeBindings runs. Each setter stores its value, sets
 * its own bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and updates the close and retry buttons, the icon
 * background and the two texts whose bits are set. Bit 0x100 stands for a full refresh:
 * invalidateAll sets it and every view check includes it, so the first pass after construction
 * writes every view.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityMessageGenericBindingImpl extends ActivityMessageGenericBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two guideline ids to slots 6 and 7 of the bindings array; slots 0 to 5 hold the
        // views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageGenericBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, which the private constructor then
        // casts into each typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // stored in fields.
        this.buttonClose.setTag(null);
        this.buttonRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show nothing from the variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it; bit 0x100 on its own matches every
                // check in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (194 == variableId) {
            setShowButtonClose((boolean) variable);
        }
        else if (157 == variableId) {
            setOnRetry((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
        }
        else if (150 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setIsWaiting((java.lang.Boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (196 == variableId) {
            setShowButtonRetry((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButtonClose(boolean ShowButtonClose) {
        this.mShowButtonClose = ShowButtonClose;
        synchronized(this) {
            // Bit 0x1 selects only the close button visibility update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setOnRetry(@Nullable android.view.View.OnClickListener OnRetry) {
        this.mOnRetry = OnRetry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 selects only the status icon background update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setIsWaiting(@Nullable Boolean IsWaiting) {
        // Sets no dirty bit and requests no rebind, so flag 0x20 is never raised and no view
        // changes.
        this.mIsWaiting = IsWaiting;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setShowButtonRetry(boolean ShowButtonRetry) {
        this.mShowButtonRetry = ShowButtonRetry;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set after the snapshot can
        // appear here while its bit also schedules another pass.
        boolean showButtonClose = mShowButtonClose;
        android.view.View.OnClickListener onRetry = mOnRetry;
        int icon = mIcon;
        android.view.View.OnClickListener onClose = mOnClose;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        boolean showButtonRetry = mShowButtonRetry;
        int buttonCloseViewVISIBLEViewGONE = 0;
        int buttonRetryViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                if (showButtonClose) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: showButtonClose false with bit 0x1 set gives GONE, which removes the button
            // from the layout.
            buttonCloseViewVISIBLEViewGONE = ((showButtonClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x180L) != 0) {
                if (showButtonRetry) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            buttonRetryViewGONEViewVISIBLE = ((showButtonRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setOnClose alone leaves the mask at 0x8, and 0x8 & 0x108 is nonzero, so the
        // listener is applied. The title check, 0x8 & 0x140, is zero, so the title is left as it
        // is.
        if ((dirtyFlags & 0x108L) != 0) {

            this.buttonClose.setOnClickListener(onClose);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.buttonClose.setVisibility(buttonCloseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.buttonRetry.setOnClickListener(onRetry);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.buttonRetry.setVisibility(buttonRetryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The int is treated as a color and Converters wraps it in a ColorDrawable for the
            // background, so a drawable resource id passed here would be read as a color value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(icon));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, message);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButtonClose
        flag 1 (0x2L): onRetry
        flag 2 (0x4L): icon
        flag 3 (0x8L): onClose
        flag 4 (0x10L): message
        flag 5 (0x20L): isWaiting
        flag 6 (0x40L): title
        flag 7 (0x80L): showButtonRetry
        flag 8 (0x100L): null
    flag mapping end*/
}
