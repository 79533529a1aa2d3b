/*
 * Implements the binding for the internet management screen. The constructor locates twenty views
 * in one pass, keeps the ones it needs and marks everything dirty. Seven setters (loading, fiber,
 * 5 GHz mode, bridge mode, the two SSIDs and error) each set their own bit in mDirtyFlags, notify
 * listeners and request a rebind; the other six only store their value. executeBindings takes and
 * clears the dirty bits under the lock, then updates only the views whose masks match those bits,
 * turning booleans into VISIBLE or GONE and strings into text. Bit 0x2000, set by invalidateAll,
 * is part of every mask, so it refreshes every view.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class FragmentInternetManageBindingImpl extends FragmentInternetManageBinding {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to their slots in the bindings array; views with ids fill slots 12 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast in the private constructor. For example, slot 13 is
        // cast to Button and becomes btnChangeInternetMode.
        sViewsWithIds.put(R.id.nestedScrollView3, 12);
        sViewsWithIds.put(R.id.btn_change_internet_mode, 13);
        sViewsWithIds.put(R.id.view_separator, 14);
        sViewsWithIds.put(R.id.btn_change_wifi_2_4_name, 15);
        sViewsWithIds.put(R.id.btn_change_wifi_2_4_password, 16);
        sViewsWithIds.put(R.id.view_separator_plan_2, 17);
        sViewsWithIds.put(R.id.btn_change_wifi_5_name, 18);
        sViewsWithIds.put(R.id.btn_change__wifi_5_password, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundViewN fields hold views that have no id but are still updated by executeBindings;
     * N is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;

    public FragmentInternetManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 20 slots. Slots 12 to 19 come from
        // sViewsWithIds and the rest from the layout's own binding markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInternetManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are watched; this is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (uy.com.tordevel.miantel.ui.components.FullScreenMessageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        // Tags on the bound views are cleared once the views are found, leaving the tags free for
        // other use.
        this.connectionError.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so that a later lookup on the root can find it.
        setRootTag(root);
        // Called last, so every view field is assigned before the first executeBindings reads it.
        // It replaces the all-ones starting value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x2000 alone is in every mask tested in
                // executeBindings, so every view is refreshed and any single bits set earlier add
                // nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose scheduled pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching typed setter. A value of the wrong type
        // throws ClassCastException, and null for a boolean id throws NullPointerException on
        // unboxing.
        if (110 == variableId) {
            setLoading((boolean) variable);
        }
        else if (57 == variableId) {
            setEnableBtnPassword((boolean) variable);
        }
        else if (93 == variableId) {
            setInternetMode((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setIsFiber((boolean) variable);
        }
        else if (111 == variableId) {
            setLoading5GhzMode((boolean) variable);
        }
        else if (94 == variableId) {
            setIs5GHzModeEnabled((boolean) variable);
        }
        else if (119 == variableId) {
            setModeBridge((boolean) variable);
        }
        else if (234 == variableId) {
            setSsid5GhzName((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setShowError((boolean) variable);
        }
        else if (233 == variableId) {
            setSsid24GhzName((java.lang.String) variable);
        }
        else if (188 == variableId) {
            setShowAdditional((boolean) variable);
        }
        else if (34 == variableId) {
            setConfiguration((uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig) variable);
        }
        else if (262 == variableId) {
            setViewModel((uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and then sets bit 0x1 under the lock, so any pass that sees the bit
     * also sees the new value. After that it notifies listeners for id 110 and schedules a rebind.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * reads no such field, so no view changes.
     */
    public void setEnableBtnPassword(boolean EnableBtnPassword) {
        this.mEnableBtnPassword = EnableBtnPassword;
    }
    /**
     * Stores only, as setEnableBtnPassword does; no view reads mInternetMode.
     */
    public void setInternetMode(@Nullable java.lang.String InternetMode) {
        this.mInternetMode = InternetMode;
    }
    /**
     * Sets bit 0x8, which reaches mboundView1, mboundView2 and container through their combined
     * conditions.
     */
    public void setIsFiber(boolean IsFiber) {
        this.mIsFiber = IsFiber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Stores only; no dirty bit is set and no view is updated.
     */
    public void setLoading5GhzMode(boolean Loading5GhzMode) {
        this.mLoading5GhzMode = Loading5GhzMode;
    }
    /**
     * Sets bit 0x20, which controls only the visibility of mboundView8.
     */
    public void setIs5GHzModeEnabled(boolean Is5GHzModeEnabled) {
        this.mIs5GHzModeEnabled = Is5GHzModeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which changes three views at once: mboundView10's visibility, mboundView5's
     * text and mboundView6's opposite visibility.
     */
    public void setModeBridge(boolean ModeBridge) {
        this.mModeBridge = ModeBridge;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which sets mboundView9's text. A null name is passed on to setText as it is.
     */
    public void setSsid5GhzName(@Nullable java.lang.String Ssid5GhzName) {
        this.mSsid5GhzName = Ssid5GhzName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100, which affects connectionError, container and mboundView1.
     */
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which sets mboundView7's text.
     */
    public void setSsid24GhzName(@Nullable java.lang.String Ssid24GhzName) {
        this.mSsid24GhzName = Ssid24GhzName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * The last three setters only store their values and set no dirty bit, like
     * setEnableBtnPassword.
     */
    public void setShowAdditional(boolean ShowAdditional) {
        this.mShowAdditional = ShowAdditional;
    }
    public void setConfiguration(@Nullable uy.com.tordevel.miantel.repository.api.model.apiconfig.DynConfig Configuration) {
        this.mConfiguration = Configuration;
    }
    public void setViewModel(@Nullable uy.com.tordevel.miantel.ui.viewmodel.InternetDetailConsumptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (the local field count
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass sets a
        // new bit and requests another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read whether dirty or not. The computed locals default to 0, which equals
        // View.VISIBLE.
        boolean loading = mLoading;
        boolean isFiber = mIsFiber;
        boolean is5GHzModeEnabled = mIs5GHzModeEnabled;
        boolean modeBridge = mModeBridge;
        java.lang.String ssid5GhzName = mSsid5GhzName;
        boolean showError = mShowError;
        java.lang.String ssid24GhzName = mSsid24GhzName;
        int loadingViewVISIBLEViewGONE = 0;
        int is5GHzModeEnabledViewVISIBLEViewGONE = 0;
        int modeBridgeViewVISIBLEViewGONE = 0;
        int modeBridgeGONEVISIBLE = 0;
        java.lang.String modeBridgeModeBridgeResourcesGetStringInternetModeBridgeModeRouterResourcesGetStringI = null;
        int showErrorViewVISIBLEViewGONE = 0;
        int loadingNotFiberViewGONEViewVISIBLE = 0;
        int showErrorLoadingNotFiberViewGONEViewVISIBLE = 0;
        int isFiberShowErrorViewGONEViewVISIBLE = 0;

        // Each mask is the bits of the fields the expression reads plus 0x2000. For example,
        // 0x2009 covers loading (0x1), isFiber (0x8) and the full refresh bit.
        if ((dirtyFlags & 0x2001L) != 0) {
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // read is5GHzModeEnabled ? View.VISIBLE : View.GONE
            is5GHzModeEnabledViewVISIBLEViewGONE = ((is5GHzModeEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // read modeBridge ? View.VISIBLE : View.GONE
            modeBridgeViewVISIBLEViewGONE = ((modeBridge) ? (View.VISIBLE) : (View.GONE));
            // Picks the string from resources through mboundView5: internet_mode_bridge when
            // modeBridge is true, internet_mode_router otherwise.
            modeBridgeModeBridgeResourcesGetStringInternetModeBridgeModeRouterResourcesGetStringI = ((modeBridge) ? (mboundView5.getResources().getString(R.string.internet_mode_bridge)) : (mboundView5.getResources().getString(R.string.internet_mode_router)));
            // This is the opposite of modeBridgeViewVISIBLEViewGONE, so exactly one of
            // mboundView10 and mboundView6 is shown.
            modeBridgeGONEVISIBLE = ((modeBridge) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // read showError ? View.VISIBLE : View.GONE
            showErrorViewVISIBLEViewGONE = ((showError) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, loading true and isFiber false hides mboundView2, while isFiber true keeps
        // it visible even while loading.
        if ((dirtyFlags & 0x2009L) != 0) {
            // read (loading && !isFiber) ? View.GONE : View.VISIBLE
            loadingNotFiberViewGONEViewVISIBLE = ((loading && !isFiber) ? (View.GONE) : (View.VISIBLE));
        }
        // container is visible only when showError is false, loading is false and isFiber is true.
        // For example, with isFiber true and showError true it is GONE while connectionError is
        // VISIBLE.
        if ((dirtyFlags & 0x2109L) != 0) {
            // read (showError || loading || !isFiber) ? View.GONE : View.VISIBLE
            showErrorLoadingNotFiberViewGONEViewVISIBLE = ((showError || loading || !isFiber) ? (View.GONE) : (View.VISIBLE));
        }
        // mboundView1 is shown only for a non-fiber connection with no error.
        if ((dirtyFlags & 0x2108L) != 0) {
            // read (isFiber || showError) ? View.GONE : View.VISIBLE
            isFiberShowErrorViewGONEViewVISIBLE = ((isFiber || showError) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written in a second block, each behind the same mask used to compute its
        // value, so a local still at its default is never applied.
        if ((dirtyFlags & 0x2108L) != 0) {
            this.mboundView1.setVisibility(isFiberShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.mboundView10.setVisibility(modeBridgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeBridgeModeBridgeResourcesGetStringInternetModeBridgeModeRouterResourcesGetStringI);
            this.mboundView6.setVisibility(modeBridgeGONEVISIBLE);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView11.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            this.mboundView2.setVisibility(loadingNotFiberViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ssid24GhzName);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.mboundView8.setVisibility(is5GHzModeEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ssid5GhzName);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.connectionError.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        // Tracing setLoading(true) alone: the flags are 0x1, so mboundView11 becomes VISIBLE,
        // mboundView2 and container follow their loading-based conditions, and connectionError is
        // left untouched.
        if ((dirtyFlags & 0x2109L) != 0) {
            this.container.setVisibility(showErrorLoadingNotFiberViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
