/*
 * Binds a screen with a toolbar, two text views and a container to five variables: a loading flag,
 * a title, a toolbar title, a description and an error flag. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose bits are set. The container is made
 * invisible whenever loading or error is true. No observable fields are watched, so the views
 * change only through the setters or invalidateAll.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ActivityDgoAdditionalBindingImpl extends ActivityDgoAdditionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills: appbar, image,
        // checkbox and button go to slots 5 to 8, while slots 0 to 4 hold the root and the other
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDgoAdditionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 through 8 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDgoAdditionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags of the bound views, then tags the root as belonging to this binding.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMain.setTag(null);
        this.textSecondary.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the full-refresh bit, and every mask in
                // executeBindings includes it, so no single bit cleared here is missed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter and returns false for an unknown id, changing
        // nothing. For ids 110 and 65 the value must be a non-null Boolean, because unboxing null
        // throws NullPointerException. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((String) variable);
        }
        else if (258 == variableId) {
            setToolbarTitle((String) variable);
        }
        else if (41 == variableId) {
            setDescription((String) variable);
        }
        else if (65 == variableId) {
            setError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the property id, then schedule a rebind. The bits are loading 0x1, title
        // 0x2, toolbar title 0x4, description 0x8 and error 0x10.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    public void setToolbarTitle(String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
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
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called during this update
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String title = mTitle;
        java.lang.String toolbarTitle = mToolbarTitle;
        java.lang.String description = mDescription;
        boolean error = mError;
        int errorVisibility = 0;

        // 0x31 covers loading, error and the full refresh. With loading false and error true the
        // container is INVISIBLE. With loading true and error false, error is forced to true, so
        // it is also INVISIBLE. Only when both are false is it VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {
                if((dirtyFlags & 0x31L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            if((dirtyFlags & 0x31L) != 0) {
                // hidden while loading or on error
                error = (loading) ? true : error;
                    if((dirtyFlags & 0x31L) != 0) {
                        if(error) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                errorVisibility = (error) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.container.setVisibility(errorVisibility);
        }
        // Each text view is updated only when its own bit or the full-refresh bit is set. For
        // example, after only setTitle the flags are 0x2, so just textMain changes.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMain, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, description);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.toolbar.setTitle(toolbarTitle);
        }
    }

    /**
     * Returns false because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
