/*
 * Binds a financing form layout to a FinancingViewModel and to the plain variables loading and
 * information, updating views in both directions. Setters and observed model changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. Text typed into the phone, email and
 * comments fields flows back through the three inverse listeners into the model's setters. Bit
 * 0x80 marks a full refresh and is the only bit that attaches those listeners to the fields.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ActivityFinancingBindingImpl extends ActivityFinancingBinding {

    /**
     * No include tags in this layout, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get fixed slots 8 to 11 in the 12-slot array that mapBindings
        // fills; the lower slots hold the views handed out in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.comments, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText phoneEditText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText emailEditText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView informationText;
    // listeners
    private androidx.databinding.InverseBindingListener phoneEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes: it reads the text as a String and passes it
        // to model.setPhone.
        @Override
        public void onChange() {
            // Inverse of model.getPhone()
            //         is model.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // model
            uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model bound, the typed text is not stored anywhere and the field simply
            // keeps showing it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the phone listener, for the email field and model.setEmail.
     */
    private androidx.databinding.InverseBindingListener emailEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmail()
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // model
            uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for comments, reading textComments, a view field inherited from the superclass.
     */
    private androidx.databinding.InverseBindingListener commentsAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getComments()
            //         is model.setComments((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textComments);
            // localize variables for thread safety
            // model
            uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                model.setComments(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFinancingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns 12 entries, indexed as the slots used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFinancingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model is registered, at local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // Each bound view's tag is cleared after mapping, so the binding tags don't stay on the
        // live views.
        this.layoutInfo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.phoneEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.phoneEditText.setTag(null);
        this.emailEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.emailEditText.setTag(null);
        this.informationText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.informationText.setTag(null);
        this.textComments.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so this bit alone refreshes all views.
                mDirtyFlags = 0x80L;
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
        // ids of the generated BR class: loading, model, information, title
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // null passed for loading throws on the unboxing cast.
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (120 == variableId) {
            setModel((uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel) variable);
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

    /**
     * Bit 0x2 drives the visibility of the progress bar and of the content layout.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel Model) {
        // Moves observation to this model at local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes both the information text and the visibility of layoutInfo.
     */
    public void setInformation(@Nullable java.lang.String Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads mTitle.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered model; other local fields are ignored.
                return onChangeModel((uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel Model, int fieldId) {
        // fieldId 0 means a change to all of the model's properties, so bit 0x1 rereads phone,
        // email and comments.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // fieldId 164 maps to bit 0x10, which appears only in the phone mask 0x91.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // fieldId 50 maps to bit 0x20, which appears only in the email mask 0xa1.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // fieldId 33 maps to bit 0x40, which appears only in the comments mask 0xc1.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other model properties return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees one consistent set of
        // values.
        boolean loading = mLoading;
        uy.com.tordevel.miantel.ui.viewmodel.FinancingViewModel model = mModel;
        java.lang.String information = mInformation;
        java.lang.String modelPhone = null;
        int loadingViewVISIBLEViewGONE = 0;
        java.lang.String modelComments = null;
        boolean informationIsEmpty = false;
        java.lang.String modelEmail = null;
        int loadingViewVISIBLEViewGONE_1 = 0;
        int informationViewVISIBLEViewGONE = 0;

        // Runs on a loading change or a full refresh: loading true gives the progress bar VISIBLE
        // and the content GONE, false the reverse.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loading ? View.GONE : View.VISIBLE
            loadingViewVISIBLEViewGONE_1 = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xf1 is the union of the three per-field masks; each getter runs only when its own bit,
        // the model bit or 0x80 is set. For example, fieldId 50 alone sets 0x20, so only getEmail
        // is called. A null model leaves the text null.
        if ((dirtyFlags & 0xf1L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {

                        if (model != null) {
                            // read model.getPhone()
                            modelPhone = model.getPhone();
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.getComments()
                            modelComments = model.getComments();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (model != null) {
                            // read model.getEmail()
                            modelEmail = model.getEmail();
                        }
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read information.isEmpty(), false when information is null
                if (information != null) {
                    // A null information counts as not empty, so layoutInfo stays VISIBLE; only an
                    // empty string hides it. For example, "" gives GONE, while null gives VISIBLE
                    // with no text.
                    informationIsEmpty = information.isEmpty();
                }
            if((dirtyFlags & 0x84L) != 0) {
                if(informationIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read information.isEmpty() ? View.GONE : View.VISIBLE
            informationViewVISIBLEViewGONE = ((informationIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x84L) != 0) {

            this.layoutInfo.setVisibility(informationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationText, information);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(loadingViewVISIBLEViewGONE_1);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Setting text fires the phone watcher, which calls setPhone with the same value; the
            // library's setText skips unchanged text, so that round trip doesn't repeat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, modelPhone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only on a full refresh, from the constructor's invalidateAll
            // or a later invalidateAll call, and always reuse the same three listener fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textComments, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentsAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, modelEmail);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComments, modelComments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
