/*
 * Binds a payment-selection screen's views to six variables: loading, error and empty flags, plus
 * payment, amount and duration strings. The loading, error, payment, amount and duration setters
 * each store their value, raise one bit in mDirtyFlags, notify listeners and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and updates only the
 * views whose bits were raised. The public constructor gets the view array from mapBindings and
 * hands it to the private one, which ends with invalidateAll so the first pass writes every view.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uy.com.tordevel.miantel.R;
import uy.com.tordevel.miantel.utils.StringUtils;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps layout view ids to fixed slots 12 to 17 of the bindings array; slots 0 to 11 are
        // resolved by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.info_recharge_type, 13);
        sViewsWithIds.put(R.id.info_recharge_price, 14);
        sViewsWithIds.put(R.id.info_recharge_validity, 15);
        sViewsWithIds.put(R.id.disclaimer, 16);
        sViewsWithIds.put(R.id.listTopSeparator, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * Bit set of pending changes: 0x1 loading, 0x2 amount, 0x4 payment, 0x10 duration, 0x20 error,
     * 0x40 full refresh. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the bindings array length, covering slots 0 to 17 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Each captured view has its tag reset to null once it has been taken from the bindings
        // array.
        this.buttonPay.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        this.textError.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every view, including
        // views for variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask tested in executeBindings includes 0x40, so this
            // one bit drives all view updates and earlier per-variable bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (110 == variableId) {
            setLoading((boolean) variable);
        } else if (7 == variableId) {
            setAmount((java.lang.String) variable);
        } else if (162 == variableId) {
            setPayment((java.lang.String) variable);
        } else if (51 == variableId) {
            setEmpty((boolean) variable);
        } else if (49 == variableId) {
            setDuration((java.lang.String) variable);
        } else if (65 == variableId) {
            setError((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // The lock guards mDirtyFlags against the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this property hear of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPayment(@Nullable java.lang.String Payment) {
        this.mPayment = Payment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
    }

    @Override
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable values are read once after the snapshot, so setter calls made later affect only
        // the next pass.
        boolean loading = mLoading;
        java.lang.String amount = mAmount;
        java.lang.String payment = mPayment;
        java.lang.String duration = mDuration;
        boolean error = mError;
        boolean notLoading = false;
        int loadingGoneElseVisible = 0;
        int loadingVisibleElseGone = 0;
        int amountVisibility = 0;
        int paymentVisibility = 0;
        int durationVisibility = 0;
        int errorGoneElseVisible = 0;
        int errorVisibleElseGone = 0;

        // 0x41 means loading changed or a full refresh was requested. Example: loading true makes
        // the progress bar (mboundView7) VISIBLE, mboundView9 and the recycler GONE, and the pay
        // button disabled.
        if ((dirtyFlags & 0x41L) != 0) {
            dirtyFlags |= loading ? 0x5400L : 0x2a00L;
            // read loading ? 8 : 0
            loadingGoneElseVisible = loading ? View.GONE : View.VISIBLE;
            // read loading ? 0 : 8
            loadingVisibleElseGone = loading ? View.VISIBLE : View.GONE;
            // read !loading
            notLoading = !loading;
        }
        // Each string's visibility follows StringUtils.isEmpty. When it reports the string empty,
        // both views tied to that string go GONE; otherwise both are VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
            // read StringUtils.isEmpty(amount)
            boolean amountEmpty = StringUtils.isEmpty(amount);
            dirtyFlags |= amountEmpty ? 0x100000L : 0x80000L;
            amountVisibility = amountEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // read StringUtils.isEmpty(payment)
            boolean paymentEmpty = StringUtils.isEmpty(payment);
            dirtyFlags |= paymentEmpty ? 0x10000L : 0x8000L;
            paymentVisibility = paymentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // read StringUtils.isEmpty(duration)
            boolean durationEmpty = StringUtils.isEmpty(duration);
            dirtyFlags |= durationEmpty ? 0x100L : 0x80L;
            durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
        }
        // The error flag only drives visibility: error true hides the pay button and shows
        // textError. The button's enabled state is left to loading.
        if ((dirtyFlags & 0x60L) != 0) {
            dirtyFlags |= error ? 0x440000L : 0x220000L;
            // read error ? 8 : 0
            errorGoneElseVisible = error ? View.GONE : View.VISIBLE;
            // read error ? 0 : 8
            errorVisibleElseGone = error ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // The pay button is written from two blocks: enabled here from loading, and visibility
            // below from error. With loading true and error false it stays visible but disabled.
            this.buttonPay.setEnabled(notLoading);
            this.mboundView7.setVisibility(loadingVisibleElseGone);
            this.mboundView9.setVisibility(loadingGoneElseVisible);
            this.recycler.setVisibility(loadingGoneElseVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.buttonPay.setVisibility(errorGoneElseVisible);
            this.textError.setVisibility(errorVisibleElseGone);
        }
        // mboundView1 and mboundView2 share paymentVisibility, but only mboundView2 receives the
        // payment text; the amount and duration blocks below follow the same pattern.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setVisibility(paymentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, payment);
            this.mboundView2.setVisibility(paymentVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView3.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, amount);
            this.mboundView4.setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView5.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, duration);
            this.mboundView6.setVisibility(durationVisibility);
        }
    }
}
