/*
 * Concrete binding for item_plan_char_not_applicable that writes the title string into textTitle.
 * Its dirty mask uses bit 0x1 for the title and 0x4 for invalidate-all. setTitle and invalidateAll
 * each set their bit and schedule a rebind. executeBindings then takes and clears the mask under
 * the object lock and calls setText when either bit is set. setVariable routes ids 252 and 95 to
 * the title and availability setters.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ItemPlanCharNotApplicableBindingImpl extends ItemPlanCharNotApplicableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view's id fixes it at slot 2. The root and the title, slots 0 and 1, need no
        // id entry.
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlanCharNotApplicableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the title and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlanCharNotApplicableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after mapping. setRootTag then links the root view to this binding.
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets the title text before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to the two
                // variables. It replaces the all-ones starting value.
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
        boolean variableSet = true;
        // Ids other than 252 and 95 leave the binding untouched and return false.
        if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (95 == variableId) {
            setIsAvailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the same lock as the read-and-clear in executeBindings, so the
            // bit cannot be dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        // The rebind runs later, so several setter calls before it are handled together in one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIsAvailable(@Nullable Boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter that arrives after this copy starts a new
            // pending pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x5 is the title bit (0x1) plus the invalidate-all bit (0x4). For example, the
        // constructor leaves 0x4, and 0x4 & 0x5 = 0x4, so the text is set even while the title is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
