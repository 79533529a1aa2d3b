/*
 * Implements the no-call binding: it maps the layout's views into fields, records which inputs
 * changed in a bitmask, and pushes values into the views when executeBindings runs. Each setter
 * stores its value, sets its bit under the object lock, notifies property listeners and requests a
 * rebind, while changes inside the view model arrive through onFieldChange. executeBindings takes
 * and clears the mask, then recomputes visibilities, the document text and the helper text only
 * for groups whose bits are set. Text typed into the document field flows back to the model
 * through an inverse listener that is installed on the full-invalidate pass.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.R;

public class ActivityNoCallBindingImpl extends ActivityNoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots in the bindings array;
        // mapBindings finds the remaining slots by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_layout, 7);
        sViewsWithIds.put(R.id.docType, 8);
        sViewsWithIds.put(R.id.country, 9);
        sViewsWithIds.put(R.id.button_more_info, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 6 with no id, shown only while loading and otherwise GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener documentandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the document field's text changes. It reads the current text and writes it
        // into the model. With no model set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.document
            //         is model.setDocument((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(document);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setDocument(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Field Ids for binding
    private static class BR {
        /**
         * Ids compared with the variableId passed to setVariable and with the fieldId a model
         * reports; all (0) means every property of the source changed at once.
         */
        public final static int all = 0;
        public final static int countryEnabled = 37;
        public final static int document = 48;
        public final static int loading = 110;
        public final static int model = 120;
        public final static int showCiHelper = 201;
    }
    // End Field Ids

    // Control Flags
    private long mDirtyFlags = -1;
    // End Control Flags

    public ActivityNoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects up to 11 views under root into an array indexed by slot, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, the model, which setModel registers at
        // index 0; the casts assume each slot holds the widget type named.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate these slots.
        this.buttonDisable.setTag(null);
        this.buttonEnable.setTag(null);
        this.countryLayout.setTag(null);
        this.document.setTag(null);
        this.documentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so DataBindingUtil can later retrieve the binding from
        // that view.
        setRootTag(root);
        // Schedules a first full pass so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone makes every group in
                // executeBindings run, since each group's mask contains it. For example, 0x20 &
                // 0x22 is nonzero, so button visibility is recomputed even while loading's own bit
                // 0x2 is clear.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an id to its typed setter and returns false for ids this layout does not declare.
        // The (boolean) casts unbox, so passing null for loading, countryEnabled or showCiHelper
        // throws NullPointerException.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel) variable);
        }
        else if (BR.countryEnabled == variableId) {
            setCountryEnabled((boolean) variable);
        }
        else if (BR.showCiHelper == variableId) {
            setShowCiHelper((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The value is stored before the bit is set so the next pass reads it. requestRebind
        // schedules executeBindings rather than running it immediately, so several setters in a
        // row lead to one pass.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel Model) {
        // Moves the observer at local field 0 from the previous model to this one, so later
        // property changes on the new model reach onFieldChange; passing null only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setCountryEnabled(boolean CountryEnabled) {
        this.mCountryEnabled = CountryEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countryEnabled);
        super.requestRebind();
    }
    @Override
    public void setShowCiHelper(boolean ShowCiHelper) {
        this.mShowCiHelper = ShowCiHelper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showCiHelper);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is ever observed, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An all-properties change sets 0x1 and a document change sets 0x10, and both fall in mask
     * 0x31, so either reruns the document text group. Any other property id returns false and
     * triggers no rebind.
     */
    private boolean onChangeModel(uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel Model, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.document) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so a single pass works from one consistent snapshot.
        boolean loading = mLoading;
        uy.com.tordevel.miantel.ui.viewmodel.NoCallViewModel model = mModel;
        boolean countryEnabled = mCountryEnabled;
        boolean showCiHelper = mShowCiHelper;
        java.lang.String documentGet = null;
        int loadingViewINVISIBLEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        int countryEnabledViewVISIBLEViewINVISIBLE = 0;
        java.lang.String showCiHelperDontCallCiHelpEmptyStringValue = null;
        boolean modelJavaLangObjectNull = false;

        // While loading, both action buttons become INVISIBLE, keeping their space, and
        // mboundView6 is shown; otherwise the buttons are VISIBLE and mboundView6 is GONE, taking
        // no space.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read loading ? View.INVISIBLE : View.VISIBLE
                loadingViewINVISIBLEViewVISIBLE = ((loading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new model, any model change, a document change or a full pass; with no model
        // the document text is set to null.
        if ((dirtyFlags & 0x31L) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);

                // read model != null ? model.document : null
                documentGet = ((modelJavaLangObjectNull) ? (model.getDocument()) : (null));
        }
        // When countryEnabled is false the country layout is INVISIBLE rather than GONE, so
        // neighbouring views keep their positions.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(countryEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read countryEnabled ? View.VISIBLE : View.INVISIBLE
                countryEnabledViewVISIBLEViewINVISIBLE = ((countryEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The text is looked up through documentLayout's resources: dont_call_ci_help when
        // showCiHelper is true, empty_string_value otherwise.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(showCiHelper) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read showCiHelper ? @string/dont_call_ci_help : @string/empty_string_value
                showCiHelperDontCallCiHelpEmptyStringValue = ((showCiHelper) ? (documentLayout.getResources().getString(R.string.dont_call_ci_help)) : (documentLayout.getResources().getString(R.string.empty_string_value)));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // Both buttons share one visibility value, so they always appear and disappear
            // together.
            this.buttonDisable.setVisibility(loadingViewINVISIBLEViewVISIBLE);
            this.buttonEnable.setVisibility(loadingViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.countryLayout.setVisibility(countryEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so the model update made by the inverse listener does not reset the cursor or loop
            // back.
            TextViewBindingAdapter.setText(this.document, documentGet);
        }
        // Only a full pass (bit 0x20) installs the watcher; later passes keep the one already
        // attached.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.document, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, documentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Applied whenever showCiHelper or a full pass marks the 0x28 group.
            this.documentLayout.setHelperText(showCiHelperDontCallCiHelpEmptyStringValue);
        }
    }
/* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): loading
    flag 2 (0x4L): countryEnabled
    flag 3 (0x8L): showCiHelper
    flag 4 (0x10L): model.document
    flag 5 (0x20L): null
flag mapping end*/
}
