/*
 * Implements the plan-details binding. A bindable boolean makes the inner ConstraintLayout
 * (mboundView2) VISIBLE or GONE, and a bindable string becomes the text of textTitle. Each setter
 * writes its field, sets one bit in mDirtyFlags under the lock, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose bits
 * are set. Bit 0x4 means refresh everything, and invalidateAll sets it from the constructor.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class FragmentPlanDetailsBindingImpl extends FragmentPlanDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are looked up by view id. Slots 0 to 2 (the root ScrollView, textTitle and
        // the inner ConstraintLayout) are found through binding tags, which gives 8 slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_price, 3);
        sViewsWithIds.put(R.id.featured_elements_container, 4);
        sViewsWithIds.put(R.id.disney_logo, 5);
        sViewsWithIds.put(R.id.text_star_title, 6);
        sViewsWithIds.put(R.id.promotions, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Kept only in this class because it is the target of the boolean's visibility binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slots 5, 4, 7, 3, 6 and 1 fill the image view,
        // the featured container, the list, the price text, the star title and textTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the tags of the three tagged views to null once they are mapped; setRootTag then
        // links this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0x4. The first pass then
        // sets mboundView2 to GONE, since the boolean is still false, and passes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for unknown ids. The boolean branch unboxes, so null there throws
        // NullPointerException, while the title branch accepts null.
        boolean variableSet = true;
        // BR ids: 44 disney, 252 title
        if (44 == variableId) {
            setDisney((boolean) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisney(boolean Disney) {
        this.mDisney = Disney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Marks only bit 0x2, so the next pass updates textTitle and leaves mboundView2's
        // visibility as it is.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean disney = mDisney;
        java.lang.String title = mTitle;
        int disneyVAL = 0;

        // Mask 0x5 joins the boolean bit and the full-refresh bit. For example, setTitle("Plan")
        // alone leaves dirtyFlags at 0x2, so this block and the visibility update are skipped,
        // while the 0x6 test passes and the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

                if (disney) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if (disney) {
                    disneyVAL = View.VISIBLE;
                } else {
                    disneyVAL = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(disneyVAL);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disney
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): android.view.View.GONE
        flag 4 (0x10L): android.view.View.VISIBLE
    flag mapping end*/
}
