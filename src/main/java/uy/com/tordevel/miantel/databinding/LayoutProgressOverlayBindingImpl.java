/*
 * Implements the overlay by wrapping an included progress layout. The text is forwarded to that
 * inner binding's setMessage, and the visible flag switches the root between VISIBLE and GONE.
 * invalidateAll, hasPendingBindings, the lifecycle owner and executeBindings all reach the inner
 * binding too, so the two act as one unit. The dirty mask uses 0x1 for visible, 0x2 for text and
 * 0x4 for a full invalidation.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class LayoutProgressOverlayBindingImpl extends LayoutProgressOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root, which holds the include, and the layout_progress include
        // fills slot 1 with its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final uy.com.tordevel.miantel.databinding.LayoutProgressBinding mboundView01;

    public LayoutProgressOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutProgressOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (uy.com.tordevel.miantel.databinding.LayoutProgressBinding) bindings[1];
        // Registers the inner binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The inner binding is invalidated as well, so its message view is rewritten on the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the inner binding counts as pending here even when this mask is
        // zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 263 goes to setVisible and id 245 to setText. Any other id returns false.
        if (263 == variableId) {
            setVisible((boolean) variable);
        }
        else if (245 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the inner binding the same lifecycle as the outer one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindable fields
        boolean visible = mVisible;
        java.lang.String text = mText;
        // Computed values
        int visibleViewVISIBLEGONE = 0;
        // Example: setVisible(false) sets 0x1, and 0x1 & 0x5 is nonzero, so the value becomes GONE
        // and the overlay drops out of layout. The first pass (mask 0x4) also passes this test and
        // applies the stored flag, which is false unless it has been set.
        if ((dirtyFlags & 0x5L) != 0) {
            visibleViewVISIBLEGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Value assignments

        if ((dirtyFlags & 0x6L) != 0) {

            // This only stores the text in the inner binding and marks its bit. The TextView
            // changes when executeBindingsOn runs below.
            this.mboundView01.setMessage(text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(visibleViewVISIBLEGONE);
        }
        // Runs the inner binding's pending work after its message has been set, so the text
        // updates in this same pass.
        executeBindingsOn(mboundView01);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
