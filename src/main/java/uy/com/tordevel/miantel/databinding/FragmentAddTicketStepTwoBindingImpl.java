/*
 * Concrete binding for the second ticket step. It copies the service name, icon, comment and type
 * into four views, each only when that value, or the whole binding, has been marked changed. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object's lock, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears the bits and
 * updates only the matching views. setVariable routes numeric variable ids to the same setters.
 * The constructor ends with invalidateAll, so the first pass writes every view.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.bindingadapters.BindingAdapters;

public class FragmentAddTicketStepTwoBindingImpl extends FragmentAddTicketStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.layout_contact_phone, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }
    /**
     * The top ConstraintLayout from slot 0, kept here because the parent class declares no field
     * for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddTicketStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the top view, the four bound views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddTicketStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (AppCompatAutoCompleteTextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags read from the bound views and the top view while mapping; setRootTag
        // then marks the root with this binding.
        this.imageIconService.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textComment.setTag(null);
        this.textService.setTag(null);
        this.textType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-values bit, and every mask in executeBindings includes it, so
                // one pass rewrites all four views.
                mDirtyFlags = 0x10L;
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
        if (127 == variableId) {
            setNameService((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (259 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameService(@Nullable java.lang.String NameService) {
        this.mNameService = NameService;
        synchronized(this) {
            // Bit 0 belongs to nameService. ORing keeps any bits other setters have set since the
            // last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        // requestRebind defers the view update, so several setters called in a row are applied
        // together in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter running during
            // this pass sets a fresh bit that the next pass picks up, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameService = mNameService;
        int icon = mIcon;
        java.lang.String comment = mComment;
        java.lang.String type = mType;

        // Each mask joins a value's own bit with 0x10. For example, after only setComment,
        // dirtyFlags is 0x4: 0x4 & 0x14 is nonzero, so textComment is written, while 0x4 & 0x12 is
        // 0, so the image is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // The icon int goes through the app's BindingAdapters.setImage rather than a framework
            // adapter.
            BindingAdapters.setImage(this.imageIconService, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textComment, comment);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textService, nameService);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textType, type);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameService
        flag 1 (0x2L): icon
        flag 2 (0x4L): comment
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
