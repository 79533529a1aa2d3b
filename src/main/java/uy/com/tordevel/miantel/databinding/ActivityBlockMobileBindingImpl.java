/*
 * Binds the blocking form: it shows either a progress bar or the form depending on loading, hides
 * the information row when its text is empty, and binds the model's phone and email to two edit
 * texts in both directions. Setters and model change events set dirty bits and request a rebind.
 * executeBindings swaps the bits out under the lock and updates only the views whose mask matches.
 * Text the user types comes back through the two InverseBindingListener fields, which write into
 * whatever model is current at that moment.
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uy.com.tordevel.miantel.R;

public class ActivityBlockMobileBindingImpl extends ActivityBlockMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten slots in all: indices 0 to 6 come from binding tags in the layout, and these three
        // views, found by id, take indices 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Runs when the phone field's text changes, once executeBindings has installed the watcher; it
     * copies the text into the current model.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model
            uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // A null model drops the edit, so typing before setModel changes only the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path as the phone listener, writing the email field's text into model.setEmail.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityBlockMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots that the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBlockMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag records this binding on the root, so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and every mask in executeBindings includes it;
                // 0x40 on its own is what installs the text watchers, so they are set up once per
                // full invalidate.
                mDirtyFlags = 0x40L;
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
        // Ids 110, 120 and 91 match what the setters report through notifyPropertyChanged; 252
        // routes to setTitle, and unknown ids return false.
        if (110 == variableId) {
            // The value is cast to Boolean and unboxed into the primitive parameter, so passing
            // null for this id throws NullPointerException.
            setLoading((Boolean) variable);
        }
        else if (120 == variableId) {
            setModel((uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel) variable);
        }
        else if (91 == variableId) {
            setInformation((java.lang.String) variable);
        }
        else if (252 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel Model) {
        // Moves the observer from the previous model to this one under local field 0, so property
        // changes from it reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setInformation(@Nullable String Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel Model, int fieldId) {
        // Field id 0, which the library sends when all properties change, marks the whole model
        // dirty; ids 164 and 50 set the bits that the phone and email masks read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String modelPhone = null;
        java.lang.String modelEmail = null;
        // Each field is read once into a local, so a setter running during this pass cannot mix
        // old and new values.
        uy.com.tordevel.miantel.ui.viewmodel.BlockMobileViewModel model = mModel;
        boolean informationJavaLangStringIsEmpty = false;
        java.lang.String information = mInformation;
        int loadingInt8VISIBLEGONE0 = 0;
        int informationGONEVISIBLE = 0;
        int loadingInt8VISIBLEGONE1 = 0;

        // 0x42 is loading plus invalidate-all. With loading true the progress bar gets
        // View.VISIBLE and the form gets 8, which is View.GONE; with false they get GONE and 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
                if((dirtyFlags & 0x42L) != 0) {
                    // read loading
                    if(loading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                // read loading ? 8 : 0
                loadingInt8VISIBLEGONE0 = ((loading) ? (8) : (0));
                // read loading ? View.VISIBLE : View.GONE
                loadingInt8VISIBLEGONE1 = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x71 groups every bit that can change phone or email: model, model.phone, model.email
        // and invalidate-all.
        if ((dirtyFlags & 0x71L) != 0) {

                // 0x51 is model, model.phone and invalidate-all, so a phone-only change does not
                // re-read email; a null model leaves both texts null.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                                // read model.phone
                                modelPhone = model.getPhone();
                        }
                }

                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                                // read model.email
                                modelEmail = model.getEmail();
                        }
                }
        }
        // A null information skips isEmpty and counts as non-empty, so the row stays visible with
        // no text; an empty string gives 8 (View.GONE).
        if ((dirtyFlags & 0x44L) != 0) {

                    if (information != null) {
                        // read information.isEmpty()
                        informationJavaLangStringIsEmpty = information.isEmpty();
                    }
                if((dirtyFlags & 0x44L) != 0) {
                    if(informationJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // information.isEmpty() ? 8 : 0
            informationGONEVISIBLE = ((informationJavaLangStringIsEmpty) ? (8) : (0));
        }
        // Both views are set from the same loading value, so exactly one of them is shown.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setVisibility(loadingInt8VISIBLEGONE1);
            this.mboundView2.setVisibility(loadingInt8VISIBLEGONE0);
        }
        // Example: a model event with field id 164 sets 0x10; 0x10 & 0x51 is nonzero and 0x10 &
        // 0x61 is zero, so only the phone field is rewritten.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhone);
        }
        // Installed only when the invalidate-all bit is set, so the constructor's first pass
        // attaches the watchers; from then on each text change calls the matching inverse
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelEmail);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility and text come from the same bit check, so the row and its text view
            // change together.
            this.mboundView5.setVisibility(informationGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, information);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): loading
        flag 2 (0x4L): information
        flag 4 (0x10L): model.phone
        flag 5 (0x20L): model.email
        flag 6 (0x40L): null
        flags 7, 11 (0x80L, 0x800L): loading == false
        flags 8, 12 (0x100L, 0x1000L): loading == true
        flag 9 (0x200L): information.isEmpty() == false
        flag 10 (0x400L): information.isEmpty() == true
    flag mapping end*/
}
