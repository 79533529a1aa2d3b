/*
 * Binds an error card layout. Nine variables arrive through typed setters or through setVariable
 * by id. Seven of the setters store the value, set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits so that only changed values reach the included
 * header binding and the error TextView. The included header binding is observed as local field 0
 * and the view model as local field 1, so their change notifications also set bits. invalidateAll
 * sets the 0x800 bit, and every mask in executeBindings contains it, so a full refresh updates
 * every bound view. Flag reads and writes hold the instance lock, while the view work runs outside
 * it.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class ItemErrorServiceBindingImpl extends ItemErrorServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven bound slots in total. Slot 1 (the inner ConstraintLayout) holds the
        // included header layout, and that layout's binding lands in slot 3 of the array passed to
        // the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_card_service"},
            new int[] {3},
            new int[] {uy.com.tordevel.miantel.R.layout.layout_header_card_service});
        // Views that have ids but no binding expressions are mapped to slots 4 to 6 so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 4);
        sViewsWithIds.put(R.id.icon_error, 5);
        sViewsWithIds.put(R.id.action_separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemErrorServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemErrorServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the header binding and 1 for the
        // view model, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.headerContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers the layout used to locate the views; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textError.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every stored value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only the full-refresh bit remains; because
                // every mask below includes 0x800, all views are refreshed.
                mDirtyFlags = 0x800L;
        }
        // The header binding keeps its own flags, so it has to be invalidated separately.
        headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller waiting for a settled view
        // waits for both bindings.
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and an unknown id returns false without
        // changing anything. Each cast follows the id, so a value of the wrong type throws
        // ClassCastException, and a null for the int ids 85 or 81 throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
            if (85 == variableId) {
                setIcon((int) variable);
            }
            else if (155 == variableId) {
                setOnMenuServiceAction((android.view.View.OnClickListener) variable);
            }
            else if (252 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (81 == variableId) {
                setHeaderColor((int) variable);
            }
            else if (262 == variableId) {
                setViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) variable);
            }
            else if (67 == variableId) {
                setFaultyService((java.lang.Boolean) variable);
            }
            else if (66 == variableId) {
                setErrorMessage((java.lang.String) variable);
            }
            else if (243 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (158 == variableId) {
                setOnRetryAction((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x4 is the one that selects the header icon update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setOnMenuServiceAction(@Nullable android.view.View.OnClickListener OnMenuServiceAction) {
        this.mOnMenuServiceAction = OnMenuServiceAction;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setHeaderColor(int HeaderColor) {
        this.mHeaderColor = HeaderColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel) {
        // Moves observation from any previous view model to this one as local field 1, so its
        // later property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xc02, so the pending-bills state is read again from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setFaultyService(@Nullable java.lang.Boolean FaultyService) {
        this.mFaultyService = FaultyService;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setOnRetryAction(@Nullable android.view.View.OnClickListener OnRetryAction) {
        this.mOnRetryAction = OnRetryAction;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change notifications by the local field index they were registered under: 0
        // is the header binding and 1 is the view model. Any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContainer((uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContainer(uy.com.tordevel.miantel.databinding.LayoutHeaderCardServiceBinding HeaderContainer, int fieldId) {
        // Field id 0 means any property of the header may have changed; this sets bit 0x1 and
        // reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel ViewModel, int fieldId) {
        // A whole-object change (field id 0) sets 0x2, and a change of property id 76 sets 0x400.
        // Both bits lie in mask 0xc02, so either one causes the pending-bills value to be read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during the view
        // work sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass gets the same snapshot even
        // if a setter changes a field meanwhile.
        int icon = mIcon;
        java.lang.String title = mTitle;
        int headerColor = mHeaderColor;
        uy.com.tordevel.miantel.ui.viewmodel.item.MobileServiceCardViewModel viewModel = mViewModel;
        java.lang.Boolean faultyService = mFaultyService;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String subtitle = mSubtitle;

        boolean viewModelHasPendingBills = false;
        boolean faultyServiceUnboxed = false;

        // Example: after setViewModel only 0x2 is set. Since 0x2 & 0xc02 is nonzero,
        // hasPendingBills is read; since 0x2 & 0x804 is zero, the icon is left alone. A null view
        // model leaves the value false.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasPendingBills
                    viewModelHasPendingBills = viewModel.getHasPendingBills();
                }
        }
        // safeUnbox turns a null Boolean into false instead of throwing.
        if ((dirtyFlags & 0x840L) != 0) {



                // read faultyService
                faultyServiceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(faultyService);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // These calls write into the header binding's own variables, and their rebinds are
            // carried out by executeBindingsOn at the end of this method.
            this.headerContainer.setHasPendingBills(viewModelHasPendingBills);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.headerContainer.setIcon(icon);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.headerContainer.setTitle(title);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.headerContainer.setBackground(headerColor);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.headerContainer.setFaultyService(faultyServiceUnboxed);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.headerContainer.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, errorMessage);
        }
        // Runs the included header's pending bindings now, so the header and the error text update
        // in the same pass.
        executeBindingsOn(headerContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
