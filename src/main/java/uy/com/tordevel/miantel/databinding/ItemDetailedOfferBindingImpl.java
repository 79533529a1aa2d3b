/*
 * Binds four values (title, description, featured description and a click listener) onto a row
 * layout and three TextViews. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views whose bits were set. Both description texts are hidden with GONE
 * unless they are non-null and non-empty, while the title is written as given.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailedOfferBindingImpl extends ItemDetailedOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDetailedOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-slot array; with sIncludes and
        // sViewsWithIds both null, no slot comes from an included layout or a view-id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailedOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which constructor argument, so slot order and layout must
        // agree; 0 local fields means no bound value is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so a later getTag() on them
        // returns null.
        this.rowContainer.setTag(null);
        this.textDescription.setTag(null);
        this.textFeaturedDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every field already assigned and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-values bit: each mask in executeBindings (0x11, 0x12, 0x14,
                // 0x18) contains it, so this one bit forces every view update, and assigning it
                // replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags return to zero only in executeBindings, so any set bit means a setter or
            // invalidateAll ran after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException on the cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (68 == variableId) {
            setFeaturedDescription((java.lang.String) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedDescription(@Nullable java.lang.String FeaturedDescription) {
        this.mFeaturedDescription = FeaturedDescription;
        synchronized(this) {
            // Bit 0x1 marks the featured description; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title, read only through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 marks the description, read through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x8 marks the click listener, read through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featuredDescription = mFeaturedDescription;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        boolean featuredDescriptionIsNotNull = false;
        boolean descriptionIsNotNull = false;
        boolean featuredDescriptionIsValid = false;
        boolean descriptionIsValid = false;
        int featuredDescriptionVisibility = 0;
        int descriptionVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                featuredDescriptionIsNotNull = featuredDescription != null;
            if((dirtyFlags & 0x11L) != 0) {
                if(featuredDescriptionIsNotNull) {
                        // 0x1000 records a non-null featured description so the emptiness check
                        // below runs only in that case.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                descriptionIsNotNull = description != null;
            if((dirtyFlags & 0x14L) != 0) {
                if(descriptionIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // Valid means not empty; a null description never reaches here and is forced to
                // false below.
                descriptionIsValid = !(description != null ? description.isEmpty() : false);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                featuredDescriptionIsValid = !(featuredDescription != null ? featuredDescription.isEmpty() : false);
        }

        // each text is shown only when it is non-null and non-empty
        if ((dirtyFlags & 0x14L) != 0) {
                if (!descriptionIsNotNull) {
                    descriptionIsValid = false;
                }
                dirtyFlags |= descriptionIsValid ? 0x100L : 0x80L;
                // Example: after setDescription("") only bit 0x4 is set; 0x4 & 0x14 is non-zero,
                // the non-null branch sets 0x400, isEmpty makes valid false, so the text becomes
                // "" and the view GONE, while the 0x11 and 0x12 blocks are skipped.
                descriptionVisibility = ((descriptionIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (!featuredDescriptionIsNotNull) {
                    featuredDescriptionIsValid = false;
                }
                dirtyFlags |= featuredDescriptionIsValid ? 0x40L : 0x20L;
                featuredDescriptionVisibility = ((featuredDescriptionIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null onItemClick removes the row's click listener.
                this.rowContainer.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Text and visibility are written together, so a hidden view still holds the
                // current value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, description);
                this.textDescription.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeaturedDescription, featuredDescription);
                this.textFeaturedDescription.setVisibility(featuredDescriptionVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The title has no visibility rule and is passed to setText as is, null included.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to
        // report.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
