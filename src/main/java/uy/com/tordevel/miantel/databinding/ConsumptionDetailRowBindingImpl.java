/*
 * Binds one consumption row from four values: a DetailBucket, an icon drawable, a title string and
 * a hideMoney flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the affected values
 * into the icon, title, money and quantity views. The constructor calls invalidateAll so the first
 * pass writes every view. With hideMoney true, the money view shows the bucket quantity and the
 * quantity view is hidden; otherwise the money view shows the amount.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ConsumptionDetailRowBindingImpl extends ConsumptionDetailRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the progress bar is located by its id, into slot 5 of the six slots that
        // mapBindings fills; slots 0 to 4 hold the root and the views with bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ConsumptionDetailRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Tags are reset on each bound view once its slot is read. setRootTag then links this
        // binding to the root, and invalidateAll queues the first full pass.
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in; every top-level mask in
     * executeBindings includes 0x10, so the next pass recomputes all values.
     */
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
        if (23 == variableId) {
            setBucket((uy.com.tordevel.miantel.ui.vo.DetailBucket) variable);
        }
        else if (85 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setHideMoney((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock (bucket
     * 0x1, icon 0x2, title 0x4, hideMoney 0x8), notify observers, then request a rebind; views
     * change only when executeBindings runs.
     */
    public void setBucket(@Nullable uy.com.tordevel.miantel.ui.vo.DetailBucket Bucket) {
        this.mBucket = Bucket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    public void setHideMoney(boolean HideMoney) {
        this.mHideMoney = HideMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits that the next pass picks up instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uy.com.tordevel.miantel.ui.vo.DetailBucket bucket = mBucket;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        boolean hideMoney = mHideMoney;
        java.lang.String textGigas = null;
        java.lang.String textMoney = null;
        int hideMoneyViewGONEViewVISIBLE = 0;
        java.lang.String bucketStrQuantity = null;
        java.lang.String bucketStrAmount = null;
        java.lang.String bucketAmountOrEmpty = null;
        boolean bucketJavaLangObjectNull = false;

        // The quantity view's text depends on the bucket alone, mask 0x11; it stays null when the
        // bucket is null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (bucket != null) {
                    // read bucket.strQuantity
                    textGigas = bucket.getStrQuantity();
                }
        }
        // The money text depends on both bucket and hideMoney, hence mask 0x19. Bit 0x400 picks
        // the quantity branch and 0x200 the amount branch, so only the value the ternary below
        // uses is read from the bucket.
        if ((dirtyFlags & 0x19L) != 0) {


            if((dirtyFlags & 0x18L) != 0) {
                if(hideMoney) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(hideMoney) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hideMoney ? View.GONE : View.VISIBLE
                hideMoneyViewGONEViewVISIBLE = ((hideMoney) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: on a full pass with hideMoney false and a null bucket, bits 0x200 and 0x20 are
        // set, strAmount is never read and the money text becomes the empty string; with a bucket
        // present, 0x40 is set and its amount is used.
        if ((dirtyFlags & 0x600L) != 0) {


            if((dirtyFlags & 0x400L) != 0) {
                if (bucket != null) {
                    // read bucket.strQuantity
                    bucketStrQuantity = bucket.getStrQuantity();
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                // read (bucket != null)
                bucketJavaLangObjectNull = (bucket != null);
                if(bucketJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {



                if (bucket != null) {
                    // read bucket.strAmount
                    bucketStrAmount = bucket.getStrAmount();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read (bucket != null) ? bucket.strAmount : ""
                bucketAmountOrEmpty = ((bucketJavaLangObjectNull) ? (bucketStrAmount) : (""));
        }
        // With hideMoney true the money view shows the quantity, which is null for a null bucket.
        if ((dirtyFlags & 0x19L) != 0) {

                // read hideMoney ? bucket.strQuantity : amount text
                textMoney = ((hideMoney) ? (bucketStrQuantity) : (bucketAmountOrEmpty));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textMoney);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textGigas);
        }
        // Visibility follows hideMoney alone, mask 0x18, so a bucket change by itself leaves it as
        // it is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(hideMoneyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
