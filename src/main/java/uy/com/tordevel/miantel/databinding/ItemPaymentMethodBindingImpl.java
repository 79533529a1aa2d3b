/*
 * Concrete binding for item_payment_method that copies name, alias and hint into their text views
 * and attaches the item click listener. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose inputs changed. The bits are 0x1 name, 0x2 alias, 0x4 click listener, 0x8 hint
 * and 0x10 full invalidation, and alias and hint also decide whether their views are shown.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.StringUtils;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only image and guideline get explicit slots. Tagged views fill 0 to 4: root, name,
        // alias, hint, then the row's content, which takes its tap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    /**
     * The content view that receives the click listener; only this subclass holds it, and the
     * parent class does not expose it.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tags
        // free.
        this.mainLayout.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textAlias.setTag(null);
        this.textHint.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass sets all
        // texts, visibilities and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Maps property ids to setters: 124 to name, 5 to alias, 153 to the click listener and 84
        // to hint. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (124 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setAlias((String) variable);
        }
        else if (153 == variableId) {
            setOnItemClick((View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setAlias(@Nullable String Alias) {
        this.mAlias = Alias;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int aliasVisibility = 0;
        int hintVisibility = 0;
        java.lang.String name = null;
        java.lang.String hint = null;
        java.lang.String alias = null;

        // Copying and zeroing the flags under the lock means a setter called while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        name = mName;
        alias = mAlias;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        hint = mHint;

        // Runs when alias or a full invalidation is pending. Worked case: changing only the alias
        // gives flags 0x2, and 0x2 & 0x12 is nonzero, so visibility is recomputed and textAlias is
        // updated.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean aliasEmpty = StringUtils.isEmpty(alias);
            if ((dirtyFlags & 0x12L) != 0) {
                if(aliasEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // an empty alias hides its text view
            aliasVisibility = aliasEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Same rule as for alias: a hint that StringUtils.isEmpty reports as empty sets
            // textHint to GONE, otherwise VISIBLE. It is recomputed only when 0x8 or 0x10 is set.
            boolean hintEmpty = StringUtils.isEmpty(hint);
            if ((dirtyFlags & 0x18L) != 0) {
                if(hintEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            hintVisibility = hintEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x14 is the listener bit plus the invalidation bit; the stored listener, null included,
        // is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textAlias, alias);
            this.textAlias.setVisibility(aliasVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.textHint, hint);
            this.textHint.setVisibility(hintVisibility);
        }
        // Only 0x1 or 0x10 reaches textName. With flags 0x1 after setName alone, the alias, hint
        // and listener blocks are all skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textName, name);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
