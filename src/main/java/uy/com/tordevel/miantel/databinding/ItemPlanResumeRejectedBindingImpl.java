/*
 * Implements the plan-row binding with a dirty-bit scheme. Each observed setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings later snapshots and clears the bits, then updates only the views whose bits are
 * set. Bit 0x100 is the full-refresh bit: invalidateAll sets it and every view test includes it,
 * so the first pass after construction writes all bound views. Three flags drive the visibility of
 * the logo, the featured-elements container and the expiration text, and the name fills the name
 * text.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import uy.com.tordevel.miantel.R;

public class ItemPlanResumeRejectedBindingImpl extends ItemPlanResumeRejectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag, each with its slot in the bindings
        // array; slots 5 to 7 follow the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 5);
        sViewsWithIds.put(R.id.text_price, 6);
        sViewsWithIds.put(R.id.borders, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemPlanResumeRejectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexes 0 to 7, one per tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlanResumeRejectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the tags on the views found by tag; the id-mapped main layout, price text and
        // borders are left as they are.
        this.disneyLogo.setTag(null);
        this.featuredElementsContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planExpirationInfoText.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit alone, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x100L;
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

    /**
     * Routes a variable id to its setter and returns false for any id not listed; the ids match
     * those each observed setter passes to notifyPropertyChanged. Boolean variables are unboxed by
     * the cast, so a null value throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setDisney((boolean) variable);
        }
        else if (43 == variableId) {
            setDetails((boolean) variable);
        }
        else if (223 == variableId) {
            setShowPlanChange((boolean) variable);
        }
        else if (73 == variableId) {
            setHasFeaturedElements((boolean) variable);
        }
        else if (124 == variableId) {
            setName((String) variable);
        }
        else if (77 == variableId) {
            setHasPlanExpirationInfo((boolean) variable);
        }
        else if (2 == variableId) {
            setActive((boolean) variable);
        }
        else if (181 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisney(boolean Disney) {
        // Bit 0x1 marks the logo visibility as stale; requestRebind schedules executeBindings
        // rather than updating the view here.
        this.mDisney = Disney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDetails(boolean Details) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads this field.
        this.mDetails = Details;
    }
    @Override
    public void setShowPlanChange(boolean ShowPlanChange) {
        this.mShowPlanChange = ShowPlanChange;
    }
    @Override
    public void setHasFeaturedElements(boolean HasFeaturedElements) {
        this.mHasFeaturedElements = HasFeaturedElements;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x10 belongs to the name; a null name is passed on to the text adapter unchanged.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setHasPlanExpirationInfo(boolean HasPlanExpirationInfo) {
        this.mHasPlanExpirationInfo = HasPlanExpirationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean disney = mDisney;
        boolean hasFeaturedElements = mHasFeaturedElements;
        String name = mName;
        boolean hasPlanExpirationInfo = mHasPlanExpirationInfo;
        int disneyViewVISIBLEViewGONE = 0;
        int hasFeaturedElementsViewVISIBLEViewGONE = 0;
        int hasPlanExpirationInfoViewVISIBLEViewGONE = 0;

        // Mask 0x101 is this flag's bit plus the full-refresh bit. For example, after setName
        // alone dirtyFlags is 0x10, 0x10 & 0x101 is 0, and the logo keeps its current visibility.
        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                if(disney) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read disney ? View.VISIBLE : View.GONE
            disneyViewVISIBLEViewGONE = ((disney) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if(hasFeaturedElements) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read hasFeaturedElements ? View.VISIBLE : View.GONE
            hasFeaturedElementsViewVISIBLEViewGONE = ((hasFeaturedElements) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if(hasPlanExpirationInfo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read hasPlanExpirationInfo ? View.VISIBLE : View.GONE
            hasPlanExpirationInfoViewVISIBLEViewGONE = ((hasPlanExpirationInfo) ? (View.VISIBLE) : (View.GONE));
        }

        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        if ((dirtyFlags & 0x101L) != 0) {
            this.disneyLogo.setVisibility(disneyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.featuredElementsContainer.setVisibility(hasFeaturedElementsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.planExpirationInfoText.setVisibility(hasPlanExpirationInfoViewVISIBLEViewGONE);
        }
        // Mask 0x110 matches after setName or on a full refresh; for example, 0x10 & 0x110 is
        // 0x10.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.textName, name);
        }
    }
}
