/*
 * Puts the two description strings into their TextViews and hides each view whose text is the
 * empty string. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings then takes and clears the bits and updates only the
 * views whose bit, or the rebind-everything bit, is set. The constructor maps the views, clears
 * their tags and calls invalidateAll, so the first pass writes both views.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class SectionDetailPlanBindingImpl extends SectionDetailPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, at binding index 3; indexes 1 and 2 are the
        // description views, which mapBindings finds without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title_section_plan, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionDetailPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at index 0 plus the three TextViews at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionDetailPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been picked up, leaving setRootTag below as the tag
        // that links the root to this binding.
        this.rootLayout.setTag(null);
        this.textFirstDescription.setTag(null);
        this.textSecondDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which every mask in executeBindings includes, so both
                // description views are rewritten on the next pass.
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
        // The same ids are passed to notifyPropertyChanged in the setters, so an id sent here and
        // one seen by property listeners always refer to the same description. An unknown id
        // returns false and changes nothing.
        if (70 == variableId) {
            setFirstDescription((String) variable);
        }
        else if (178 == variableId) {
            setSecondDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstDescription(@Nullable String FirstDescription) {
        this.mFirstDescription = FirstDescription;
        synchronized(this) {
            // Bit 0 feeds mask 0x5 in executeBindings. For example, after this call alone the
            // flags are 0x1, so 0x1 & 0x5 updates the first view while 0x1 & 0x6 is zero and the
            // second view is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setSecondDescription(@Nullable String SecondDescription) {
        this.mSecondDescription = SecondDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point sets a fresh bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String firstDescription = mFirstDescription;
        java.lang.String secondDescription = mSecondDescription;
        boolean textFirstDescriptionMGoneJavaLangStringMEmpty = false;
        int textFirstDescriptionAndroidVisibilityVISIBLEViewGONE = 0;
        int textSecondDescriptionAndroidVisibilityVISIBLEViewGONE = 0;
        boolean textSecondDescriptionMGoneJavaLangStringMEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null description skips the isEmpty check and stays marked non-empty, so null
                // gives VISIBLE with no text, while "" gives GONE.
                if (firstDescription != null) {
                    // read firstDescription.isEmpty()
                    textFirstDescriptionMGoneJavaLangStringMEmpty = firstDescription.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(textFirstDescriptionMGoneJavaLangStringMEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read firstDescription.isEmpty() ? View.GONE : View.VISIBLE
                textFirstDescriptionAndroidVisibilityVISIBLEViewGONE = ((textFirstDescriptionMGoneJavaLangStringMEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is bit 1 (second description) or bit 2 (rebind everything); the logic mirrors
        // the first description.
        if ((dirtyFlags & 0x6L) != 0) {



                if (secondDescription != null) {
                    // read secondDescription.isEmpty()
                    textSecondDescriptionMGoneJavaLangStringMEmpty = secondDescription.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(textSecondDescriptionMGoneJavaLangStringMEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read secondDescription.isEmpty() ? View.GONE : View.VISIBLE
                textSecondDescriptionAndroidVisibilityVISIBLEViewGONE = ((textSecondDescriptionMGoneJavaLangStringMEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are written together so a view never shows new text with stale
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirstDescription, firstDescription);
            this.textFirstDescription.setVisibility(textFirstDescriptionAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondDescription, secondDescription);
            this.textSecondDescription.setVisibility(textSecondDescriptionAndroidVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bit 0: firstDescription, bit 1: secondDescription, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
