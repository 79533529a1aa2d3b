/*
 * Pushes the info layout's values into its views. The text goes to the info TextView, the int icon
 * goes through BindingAdapters.setImage to the alert image, and each listener goes onto its
 * button. Most setters store the value, set a bit (text 0x1, icon 0x4, cancel 0x8, reload 0x10)
 * and request a rebind. executeBindings takes and clears the bits and writes only what changed,
 * while 0x20 from invalidateAll makes every check pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConsumptionInfoBindingImpl extends ConsumptionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all five slots come from the layout's bound views, with the
        // root at 0, image at 1, text at 2, cancel at 3 and reload at 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConsumptionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonCancel.setTag(null);
        this.buttonReload.setTag(null);
        this.imageAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInfoConsumption.setTag(null);
        setRootTag(root);
        // The first pass writes all four bound properties, including the default icon 0 and a null
        // text and null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (248 == variableId) {
            setTextInfo((java.lang.String) variable);
        }
        else if (199 == variableId) {
            setShowButtonsConsumption((boolean) variable);
        }
        else if (85 == variableId) {
            setIcon((int) variable);
        }
        else if (143 == variableId) {
            setOnClickCancelButton((android.view.View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setOnClickReloadButton((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextInfo(@Nullable java.lang.String TextInfo) {
        this.mTextInfo = TextInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    public void setShowButtonsConsumption(boolean ShowButtonsConsumption) {
        this.mShowButtonsConsumption = ShowButtonsConsumption;
    }
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setOnClickCancelButton(@Nullable android.view.View.OnClickListener OnClickCancelButton) {
        this.mOnClickCancelButton = OnClickCancelButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setOnClickReloadButton(@Nullable android.view.View.OnClickListener OnClickReloadButton) {
        this.mOnClickReloadButton = OnClickReloadButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step so that setters running during the pass
        // mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textInfo = mTextInfo;
        int icon = mIcon;
        android.view.View.OnClickListener onClickCancelButton = mOnClickCancelButton;
        android.view.View.OnClickListener onClickReloadButton = mOnClickReloadButton;

        // Each check pairs one setter's bit with the full-pass bit 0x20; for example, setIcon
        // alone leaves 0x4, so only the 0x24 check runs and the text and listeners stay as they
        // are.
        if ((dirtyFlags & 0x28L) != 0) {

            this.buttonCancel.setOnClickListener(onClickCancelButton);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonReload.setOnClickListener(onClickReloadButton);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters.setImage(this.imageAlert, icon);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfoConsumption, textInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
