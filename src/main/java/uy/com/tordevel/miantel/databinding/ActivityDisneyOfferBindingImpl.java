/*
 * Binds the offer screen: a table with a standard row and a premium row, each holding an included
 * item_disney_offer layout, plus a no-offers text. Seven setters each store a value and set one
 * dirty bit. executeBindings pushes names, prices and the click listener into the two child
 * bindings and shows a row only when its offer id is non-null. When both ids are null, the table
 * is hidden and tvNoOffers is shown. The children are registered as contained bindings, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to
 * them.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uy.com.tordevel.miantel.R;

public class ActivityDisneyOfferBindingImpl extends ActivityDisneyOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (rowStandard) includes item_disney_offer, bound into slot 5. Slot 3 (rowPremium)
        // includes another one, bound into slot 6. The size 9 covers slots 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"item_disney_offer"},
            new int[] {5},
            new int[] {R.layout.item_disney_offer});
        sIncludes.setIncludes(3, 
            new String[] {"item_disney_offer"},
            new int[] {6},
            new int[] {R.layout.item_disney_offer});
        // appbar and toolbar are found by id and placed in slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TableLayout mboundView1;
    /**
     * Child binding inside rowStandard; it receives the standard name and price and the label
     * "STANDARD".
     */
    @NonNull
    private final uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding mboundView2;
    /**
     * Child binding inside rowPremium; it receives the premium name and price and the label
     * "PREMIUM".
     */
    @NonNull
    private final uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding mboundView3;

    public ActivityDisneyOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDisneyOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is rowPremium and slot 2 is rowStandard. The super constructor takes rowPremium
        // first, which is why the indexes appear crossed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding) bindings[5];
        // Registers each child as part of this binding. This happens before invalidateAll, which
        // calls into both children.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (uy.com.tordevel.miantel.databinding.ItemDisneyOfferBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.rowPremium.setTag(null);
        this.rowStandard.setTag(null);
        this.tvNoOffers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask in executeBindings includes it, and the
                // fixed labels are sent only when it is set. The children are invalidated too so
                // their own views refresh.
                mDirtyFlags = 0x80L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        // The setters set these bits: pricePremium 0x1, listener 0x2, idOfferPremium 0x4,
        // priceStandard 0x8, namePremium 0x10, idOfferStandard 0x20, nameStandard 0x40.
        boolean variableSet = true;
        if (171 == variableId) {
            setPricePremium((String) variable);
        }
        else if (145 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setIdOfferPremium((String) variable);
        }
        else if (172 == variableId) {
            setPriceStandard((String) variable);
        }
        else if (125 == variableId) {
            setNamePremium((String) variable);
        }
        else if (87 == variableId) {
            setIdOfferStandard((String) variable);
        }
        else if (126 == variableId) {
            setNameStandard((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPricePremium(String PricePremium) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the property id, then request a rebind.
        this.mPricePremium = PricePremium;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public void setIdOfferPremium(String IdOfferPremium) {
        this.mIdOfferPremium = IdOfferPremium;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setPriceStandard(String PriceStandard) {
        this.mPriceStandard = PriceStandard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setNamePremium(String NamePremium) {
        this.mNamePremium = NamePremium;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setIdOfferStandard(String IdOfferStandard) {
        this.mIdOfferStandard = IdOfferStandard;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setNameStandard(String NameStandard) {
        this.mNameStandard = NameStandard;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both children so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter called during the update schedules a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pricePremium = mPricePremium;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String idOfferPremium = mIdOfferPremium;
        java.lang.String priceStandard = mPriceStandard;
        java.lang.String namePremium = mNamePremium;
        java.lang.String idOfferStandard = mIdOfferStandard;
        java.lang.String nameStandard = mNameStandard;
        int idOfferPremiumRowPremiumViewVISIBLERowPremiumViewGONE = 0;
        int idOfferStandardRowStandardViewVISIBLERowStandardViewGONE = 0;
        int noOffersTvNoOffersViewVISIBLETvNoOffersViewGONE = 0;
        int noOffersMboundView1ViewGONEMboundView1ViewVISIBLE = 0;
        boolean idOfferPremiumNotNull = false;
        boolean idOfferStandardIsNull = false;
        boolean idOfferStandardNotNull = false;
        boolean noOffers = false;
        java.lang.String stringStandard = "STANDARD";
        java.lang.String stringPremium = "PREMIUM";

        // Runs on 0x84, the full refresh or idOfferPremium. The premium row is VISIBLE for a
        // non-null id and GONE for null.
        if ((dirtyFlags & 0x84L) != 0) {
            idOfferPremiumNotNull = (idOfferPremium != null);
            if ((dirtyFlags & 0x84L) != 0) {
                if(idOfferPremiumNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            idOfferPremiumRowPremiumViewVISIBLERowPremiumViewGONE = (idOfferPremiumNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the mask 0xa4, which adds idOfferPremium, because the no-offers state depends on
        // both ids. The standard row's own visibility needs only 0xa0.
        if ((dirtyFlags & 0xa4L) != 0) {
            idOfferStandardIsNull = (idOfferStandard == null);
            if ((dirtyFlags & 0xa4L) != 0) {
                if(idOfferStandardIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                idOfferStandardNotNull = (idOfferStandard != null);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if(idOfferStandardNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                idOfferStandardRowStandardViewVISIBLERowStandardViewGONE = (idOfferStandardNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // no offers when both offer ids are missing
        if ((dirtyFlags & 0x800L) != 0 && idOfferPremium == null) {
            // 0x800 is set above only when idOfferStandard is null, so this point is reached only
            // when both ids are null.
            noOffers = true;
        }
        // Keeps noOffers only while the standard id is null. Both ids null gives true: the table
        // is GONE and tvNoOffers is VISIBLE. A standard id of null with a premium id of "p1" gives
        // false: the table stays VISIBLE and tvNoOffers is GONE.
        if ((dirtyFlags & 0xa4L) != 0) {
            noOffers = (idOfferStandardIsNull) ? noOffers : false;
                if ((dirtyFlags & 0xa4L) != 0) {
                    if(noOffers) {
                            dirtyFlags |= 0x2200L;
                    }
                    else {
                            dirtyFlags |= 0x1100L;
                    }
                }
            noOffersTvNoOffersViewVISIBLETvNoOffersViewGONE = (noOffers) ? android.view.View.VISIBLE : android.view.View.GONE;
            noOffersMboundView1ViewGONEMboundView1ViewVISIBLE = (noOffers) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // mboundView1 is the table; it and tvNoOffers always get opposite visibilities.
            this.mboundView1.setVisibility(noOffersMboundView1ViewGONEMboundView1ViewVISIBLE);
            this.tvNoOffers.setVisibility(noOffersTvNoOffersViewVISIBLETvNoOffersViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each child value is pushed only when its own bit or the full-refresh bit is set. For
            // example, after only setPriceStandard the flags are 0x8, so among these updates only
            // mboundView2.setPrice runs.
            this.mboundView2.setName(nameStandard);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView2.setPrice(priceStandard);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // One listener is shared by both rows' items.
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The labels never change, so they are sent only on a full refresh. They mark which
            // child is the standard item and which is the premium one.
            this.mboundView2.setTag(stringStandard);
            this.mboundView3.setTag(stringPremium);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setName(namePremium);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView3.setPrice(pricePremium);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.rowPremium.setVisibility(idOfferPremiumRowPremiumViewVISIBLERowPremiumViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rowStandard.setVisibility(idOfferStandardRowStandardViewVISIBLERowStandardViewGONE);
        }
        // Runs the children's pending bindings now, after their values were set above, so both
        // rows update in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
