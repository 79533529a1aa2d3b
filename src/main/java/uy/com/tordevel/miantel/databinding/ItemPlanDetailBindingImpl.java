/*
 * Concrete binding for item_plan_detail that turns a name string and six booleans into the name
 * text and the visibility of six views. Each of these setters records its value, sets one bit of a
 * 64-bit dirty mask, notifies listeners and schedules a rebind, while invalidateAll sets bit 0x100
 * instead. executeBindings then takes and clears the mask under the object lock and maps each
 * boolean whose bit, or 0x100, is set to View.VISIBLE or View.GONE. It applies only those values,
 * so a view whose input did not change is not written again.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ItemPlanDetailBindingImpl extends ItemPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound values get fixed slots 8 to 10 from their ids. mapBindings fills
        // slots 0 to 7 with the root and the bound views.
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.text_price, 9);
        sViewsWithIds.put(R.id.borders, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 the bound views and 8 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameters. For example, slot 10
        // becomes borders, slot 9 textPrice and slot 8 mainLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the views with bound values have their tags cleared; the three id-only
        // views are left as they are.
        this.buttonDetails.setTag(null);
        this.buttonPlanChange.setTag(null);
        this.disneyLogo.setTag(null);
        this.featuredElementsContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.planExpirationInfoText.setTag(null);
        this.textName.setTag(null);
        this.textStatus.setTag(null);
        setRootTag(root);
        // Sets everything dirty, so the first pass applies every visibility and the name. With no
        // setter calls, each of the six controlled views becomes GONE and the name text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. The setters use 0x1 to 0x40, and every check in
                // executeBindings includes 0x100.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to one setter. The boolean casts unbox, so a null value throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        if (43 == variableId) {
            setDetails((boolean) variable);
        }
        else if (124 == variableId) {
            setName((String) variable);
        }
        else if (2 == variableId) {
            setActive((boolean) variable);
        }
        else if (44 == variableId) {
            setDisney((boolean) variable);
        }
        else if (223 == variableId) {
            setShowPlanChange((boolean) variable);
        }
        else if (73 == variableId) {
            setHasFeaturedElements((boolean) variable);
        }
        else if (77 == variableId) {
            setHasPlanExpirationInfo((boolean) variable);
        }
        else if (181 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(boolean Details) {
        this.mDetails = Details;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings clears
            // the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // Requests that arrive before the pending rebind runs are handled by one executeBindings
        // pass.
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 gates only the setText call on textName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // Bit 0x4 gates the visibility of textStatus.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDisney(boolean Disney) {
        this.mDisney = Disney;
        synchronized(this) {
            // Bit 0x8 gates the visibility of the logo image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowPlanChange(boolean ShowPlanChange) {
        this.mShowPlanChange = ShowPlanChange;
        synchronized(this) {
            // Bit 0x10 gates the visibility of buttonPlanChange.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setHasFeaturedElements(boolean HasFeaturedElements) {
        this.mHasFeaturedElements = HasFeaturedElements;
        synchronized(this) {
            // Bit 0x20 gates the visibility of featuredElementsContainer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setHasPlanExpirationInfo(boolean HasPlanExpirationInfo) {
        this.mHasPlanExpirationInfo = HasPlanExpirationInfo;
        synchronized(this) {
            // Bit 0x40 gates the visibility of planExpirationInfoText.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock means a setter that runs after this point sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Every value is read whatever its bit, but each one is used only inside its bit check
        // below.
        boolean details = mDetails;
        java.lang.String name = mName;
        boolean active = mActive;
        boolean disney = mDisney;
        boolean showPlanChange = mShowPlanChange;
        boolean hasFeaturedElements = mHasFeaturedElements;
        boolean hasPlanExpirationInfo = mHasPlanExpirationInfo;
        // 0 equals View.VISIBLE, but each local is written to a view only under the same mask that
        // assigns it below.
        int detailsVisibilityButtonDetailsAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int hasPlanExpirationInfoVisibilityPlanExpirationInfoTextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int activeVisibilityTextStatusAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int disneyVisibilityDisneyLogoAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int showPlanChangeVisibilityButtonPlanChangeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int hasFeaturedElementsVisibilityFeaturedElementsContainerAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Entered when details changed or everything is invalid. For example, after only setName
        // the mask is 0x2, and 0x2 & 0x101 is 0, so the details button is left alone.
        if ((dirtyFlags & 0x101L) != 0) {
            if((dirtyFlags & 0x101L) != 0) {
                if(details) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // true gives VISIBLE; false gives GONE, so the hidden button takes no layout space.
            detailsVisibilityButtonDetailsAndroidViewViewVISIBLEAndroidViewViewGONE = ((details) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if((dirtyFlags & 0x104L) != 0) {
                if(active) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // textStatus shows only while active is true.
            activeVisibilityTextStatusAndroidViewViewVISIBLEAndroidViewViewGONE = ((active) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(disney) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The logo is VISIBLE only when the bit-0x8 boolean is true.
            disneyVisibilityDisneyLogoAndroidViewViewVISIBLEAndroidViewViewGONE = ((disney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if((dirtyFlags & 0x110L) != 0) {
                if(showPlanChange) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // The plan-change button follows showPlanChange under mask 0x110.
            showPlanChangeVisibilityButtonPlanChangeAndroidViewViewVISIBLEAndroidViewViewGONE = ((showPlanChange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(hasFeaturedElements) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // The featured container follows hasFeaturedElements under mask 0x120.
            hasFeaturedElementsVisibilityFeaturedElementsContainerAndroidViewViewVISIBLEAndroidViewViewGONE = ((hasFeaturedElements) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x140L) != 0) {
                if(hasPlanExpirationInfo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // For example, setHasPlanExpirationInfo(true) sets bit 0x40, 0x40 & 0x140 is nonzero,
            // and this yields VISIBLE.
            hasPlanExpirationInfoVisibilityPlanExpirationInfoTextAndroidViewViewVISIBLEAndroidViewViewGONE = ((hasPlanExpirationInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibilities are applied only after all are computed, each under the same mask used to
        // compute it.
        if ((dirtyFlags & 0x101L) != 0) {
            this.buttonDetails.setVisibility(detailsVisibilityButtonDetailsAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.buttonPlanChange.setVisibility(showPlanChangeVisibilityButtonPlanChangeAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.disneyLogo.setVisibility(disneyVisibilityDisneyLogoAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.featuredElementsContainer.setVisibility(hasFeaturedElementsVisibilityFeaturedElementsContainerAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.planExpirationInfoText.setVisibility(hasPlanExpirationInfoVisibilityPlanExpirationInfoTextAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Mask 0x102 means the name or everything changed. A null name is handed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, name);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // Applied under 0x104, the same mask that computed the status visibility.
            this.textStatus.setVisibility(activeVisibilityTextStatusAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): name
        flag 2 (0x4L): active
        flag 3 (0x8L): disney
        flag 4 (0x10L): showPlanChange
        flag 5 (0x20L): hasFeaturedElements
        flag 6 (0x40L): hasPlanExpirationInfo
        flag 7 (0x80L): selected
        flag 8 (0x100L): null
        flag 9 (0x200L): View.GONE
        flag 10 (0x400L): View.VISIBLE
        flag 11 (0x800L): View.GONE
        flag 12 (0x1000L): View.VISIBLE
        flag 13 (0x2000L): View.GONE
        flag 14 (0x4000L): View.VISIBLE
        flag 15 (0x8000L): View.GONE
        flag 16 (0x10000L): View.VISIBLE
        flag 17 (0x20000L): View.GONE
        flag 18 (0x40000L): View.VISIBLE
        flag 19 (0x80000L): View.GONE
        flag 20 (0x100000L): View.VISIBLE
    flag mapping end*/
}
