/*
 * Concrete binding that pushes recharge state onto the views. Setters store a value, set a bit in
 * mDirtyFlags, notify listeners of the property and request a rebind; executeBindings later
 * snapshots and clears those bits and updates only the views whose mask matches. Two observable
 * sources are tracked by local field id: the view model's recharge items LiveData as 0 and the
 * included recharge binding as 1. The detail button's visibility depends on two inputs together,
 * while visibility, items and the separator flag go to the included binding, which is then
 * executed in the same pass. After construction, mDirtyFlags is read and written only under
 * synchronized(this).
 */
package uy.com.tordevel.miantel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.repository.api.model.consumption.RechargeDataItem;
import uy.com.tordevel.miantel.ui.viewmodel.MobileConsumptionViewModel;
import uy.com.tordevel.miantel.ui.vo.ItemDataPlanVO;

public class FragmentMobileRechargeLayoutBindingImpl extends FragmentMobileRechargeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots: 0 scroll root, 1 content layout, 2 button, 3 included recharge layout, 4
    // title.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, the content layout, holds the include of layout_recharge, whose binding is placed in
    // slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"layout_recharge"},
            new int[] {3},
            new int[] {R.layout.layout_recharge});
    sViewsWithIds = new SparseIntArray();
    // The title has no binding expressions, so it is found by its id alone and put in slot 4.
    sViewsWithIds.put(R.id.recharge_title, 4);
  }
  // views
  @NonNull
  private final NestedScrollView rootScrollView;
  @NonNull
  private final ConstraintLayout contentLayout;

  public FragmentMobileRechargeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array by slot; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMobileRechargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of local observable fields: the recharge items LiveData and the included
    // binding.
    super(bindingComponent, root, 2
      , (Button) bindings[2]
      , (RechargeDataBinding) bindings[3]
      , (TextView) bindings[4]
      );
    this.buttonRechargeConsumptionDetail.setTag(null);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.rechargeContainer);
    setRootTag(root);
    // Makes the first pass bind every view before anything has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2000 is part of every mask in executeBindings, so this one
        // bit makes each branch run.
        mDirtyFlags = 0x2000L;
    }
    // The included binding keeps its own dirty flags, so it has to be invalidated separately.
    rechargeContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here too, since executeBindings runs
    // it.
    if (rechargeContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a variable id to its typed setter; an unknown id returns false and changes nothing.
    // The boolean casts unbox, so null for a boolean id throws NullPointerException.
    boolean variableSet = true;
    if (110 == variableId) {
      setLoading((boolean) variable);
    }
    else if (225 == variableId) {
      setShowRecharge((boolean) variable);
    }
    else if (229 == variableId) {
      setShowRoamingBtn((boolean) variable);
    }
    else if (216 == variableId) {
      setShowInitialSeparator((boolean) variable);
    }
    else if (189 == variableId) {
      setShowAdditionalInfo((boolean) variable);
    }
    else if (264 == variableId) {
      setWithBenefit((boolean) variable);
    }
    else if (42 == variableId) {
      setDetailItems((ItemDataPlanVO[]) variable);
    }
    else if (62 == variableId) {
      setEnableRechargeConsumptionDetails((boolean) variable);
    }
    else if (226 == variableId) {
      setShowRechargeSection((boolean) variable);
    }
    else if (262 == variableId) {
      setViewModel((MobileConsumptionViewModel) variable);
    }
    else if (158 == variableId) {
      setOnRetryAction((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // 0x4 is in the 0x2204 mask, so a loading change recomputes the detail button visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  public void setShowRecharge(boolean ShowRecharge) {
    this.mShowRecharge = ShowRecharge;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(225);
    super.requestRebind();
  }
  public void setShowRoamingBtn(boolean ShowRoamingBtn) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mShowRoamingBtn = ShowRoamingBtn;
  }
  public void setShowInitialSeparator(boolean ShowInitialSeparator) {
    this.mShowInitialSeparator = ShowInitialSeparator;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }
  public void setShowAdditionalInfo(boolean ShowAdditionalInfo) {
    this.mShowAdditionalInfo = ShowAdditionalInfo;
  }
  public void setWithBenefit(boolean WithBenefit) {
    this.mWithBenefit = WithBenefit;
  }
  public void setDetailItems(@Nullable ItemDataPlanVO[] DetailItems) {
    this.mDetailItems = DetailItems;
  }
  public void setEnableRechargeConsumptionDetails(boolean EnableRechargeConsumptionDetails) {
    this.mEnableRechargeConsumptionDetails = EnableRechargeConsumptionDetails;
    synchronized(this) {
      // 0x200 shares the 0x2204 mask with loading, so either input recomputes the button
      // visibility.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  public void setShowRechargeSection(boolean ShowRechargeSection) {
    this.mShowRechargeSection = ShowRechargeSection;
  }
  public void setViewModel(@Nullable MobileConsumptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x800 is in the 0x2801 mask, so the next pass re-reads rechargeItems from the new view
      // model and moves the LiveData registration to it.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(262);
    super.requestRebind();
  }
  public void setOnRetryAction(@Nullable View.OnClickListener OnRetryAction) {
    this.mOnRetryAction = OnRetryAction;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes its LiveData-backed expressions under the same
    // lifecycle as this one.
    rechargeContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the registration slots, 0 for the items LiveData and 1 for the included
    // binding; returning true asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRechargeItems((LiveData<RechargeDataItem[]>) object, fieldId);
      case 1 :
        return onChangeRechargeContainer((RechargeDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRechargeItems(LiveData<RechargeDataItem[]> ViewModelRechargeItems, int fieldId) {
    // Only fieldId 0 marks the items dirty; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRechargeContainer(RechargeDataBinding RechargeContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean loading = mLoading;
    boolean showRecharge = mShowRecharge;
    int showRechargeViewVISIBLEViewGONE = 0;
    LiveData<RechargeDataItem[]> viewModelRechargeItems = null;
    boolean showInitialSeparator = mShowInitialSeparator;
    MobileConsumptionViewModel viewModel = mViewModel;
    boolean enableRechargeConsumptionDetails = mEnableRechargeConsumptionDetails;
    RechargeDataItem[] viewModelRechargeItemsValue = null;
    boolean detailsAvailable = false;
    int detailsAvailableViewVISIBLEViewGONE = 0;

    // Runs for showRecharge (0x8) or invalidate-all. Example: showRecharge false gives GONE, and
    // 0x10000 records that branch.
    if ((dirtyFlags & 0x2008L) != 0) {
        // read showRecharge
        if(showRecharge) {
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x10000L;
        }

        // read showRecharge ? View.VISIBLE : View.GONE
        showRechargeViewVISIBLEViewGONE = ((showRecharge) ? (View.VISIBLE) : (View.GONE));
    }
    // Records which side of enableRechargeConsumptionDetails applies, so !loading is read below
    // only when details are enabled.
    if ((dirtyFlags & 0x2204L) != 0) {
        if(enableRechargeConsumptionDetails) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
    }
    // With a null viewModel, null is registered in slot 0 and the items pushed further down are
    // null.
    if ((dirtyFlags & 0x2801L) != 0) {
        if (viewModel != null) {
            // read viewModel.rechargeItems
            viewModelRechargeItems = viewModel.getRechargeItems();
        }
        // Replaces the observer in slot 0 with one on the current LiveData, so later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, viewModelRechargeItems);

        if (viewModelRechargeItems != null) {
            // read viewModel.rechargeItems.getValue()
            viewModelRechargeItemsValue = viewModelRechargeItems.getValue();
        }
    }
    // Example: enabled true and loading false give detailsAvailable true and a VISIBLE button;
    // loading true gives false and GONE; enabled false skips this block, leaving false.
    if ((dirtyFlags & 0x80000L) != 0) {
        // read !loading
        detailsAvailable = !loading;
    }
    if ((dirtyFlags & 0x2204L) != 0) {
        // read enableRechargeConsumptionDetails && !loading
        if (!enableRechargeConsumptionDetails) {
            detailsAvailable = false;
        }
        if(detailsAvailable) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }

        detailsAvailableViewVISIBLEViewGONE = ((detailsAvailable) ? (View.VISIBLE) : (View.GONE));
    }

    // Views are written only after every value is computed, each guarded by the same mask as its
    // computation.
    if ((dirtyFlags & 0x2204L) != 0) {
        this.buttonRechargeConsumptionDetail.setVisibility(detailsAvailableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
        this.rechargeContainer.getRoot().setVisibility(showRechargeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2801L) != 0) {
        // The included binding gets the current value, not the LiveData, so it receives null until
        // a value has been set.
        this.rechargeContainer.setItems(viewModelRechargeItemsValue);
    }
    if ((dirtyFlags & 0x2020L) != 0) {
        this.rechargeContainer.setShowInitialSeparator(showInitialSeparator);
    }
    // Runs the included binding's pending work now, so it shows the values just set within the
    // same pass.
    executeBindingsOn(rechargeContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: viewModel.rechargeItems
      0x2L: rechargeContainer
      0x4L: loading
      0x8L: showRecharge
      0x20L: showInitialSeparator
      0x200L: enableRechargeConsumptionDetails
      0x800L: viewModel
      0x2000L: invalidate all
      0x4000L / 0x8000L: !(enableRechargeConsumptionDetails && !loading) / enableRechargeConsumptionDetails && !loading
      0x10000L / 0x20000L: !showRecharge / showRecharge
      0x40000L / 0x80000L: !enableRechargeConsumptionDetails / enableRechargeConsumptionDetails
    flag mapping end*/
}
