/*
 * Applies three flags to a promotions screen. Loading shows the progress bar, mboundView2 appears
 * only when error holds without loading, mboundView3 appears only when empty holds without
 * loading, and the recycler is hidden whenever empty or loading holds. Each setter stores its
 * flag, raises one bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * takes and clears the bits under the instance lock and updates only the views whose inputs
 * changed. The constructors capture views through mapBindings and end with invalidateAll so the
 * first pass sets every visibility.
 */
package uy.com.tordevel.miantel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uy.com.tordevel.miantel.R;

public class FragmentServicePromotionsBindingImpl extends FragmentServicePromotionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 5 to 8 are located by view id; slots 0 to 4 are resolved by mapBindings from the
        // layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_retry, 5);
        sViewsWithIds.put(R.id.option_title, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Bits: 0x1 loading, 0x2 empty, 0x4 error, 0x8 full refresh. Starting at -1 keeps everything
     * pending until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentServicePromotionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the bindings array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentServicePromotionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is needed, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null value for any of these boolean ids fails when it is
        // unboxed.
        if (110 == variableId) {
            setLoading((boolean) variable);
        } else if (51 == variableId) {
            setEmpty((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Reads and clears the pending bits in one locked step, so a setter running during this
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        boolean empty = mEmpty;
        boolean error = mError;
        int progressBarVisibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int recyclerVisibility = 0;

        // 0x9 means loading changed or a full refresh was requested; only the progress bar depends
        // on loading alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (loading) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // read loading ? 0 : 8
            progressBarVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            dirtyFlags |= empty ? 0x20800L : 0x10400L;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            dirtyFlags |= error ? 0x200L : 0x100L;
        }
        // 0xd covers loading, error or full refresh, because this visibility depends on both
        // flags. Example: with error true and loading true it is GONE; once loading goes false,
        // the 0x1 bit reruns this block and mboundView2 becomes VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read error && !loading
            boolean errorNotLoading = error && !loading;
            dirtyFlags |= errorNotLoading ? 0x80L : 0x40L;
            mboundView2Visibility = errorNotLoading ? View.VISIBLE : View.GONE;
        }
        // 0xb covers loading, empty or full refresh. Example: with empty false and loading true,
        // mboundView3 and the recycler are both GONE; when loading turns false the recycler
        // becomes VISIBLE and mboundView3 stays GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            // read empty && !loading
            boolean emptyNotLoading = empty && !loading;
            // read empty || loading
            boolean emptyOrLoading = empty || loading;
            dirtyFlags |= emptyNotLoading ? 0x20L : 0x10L;
            dirtyFlags |= emptyOrLoading ? 0x8000L : 0x4000L;
            mboundView3Visibility = emptyNotLoading ? View.VISIBLE : View.GONE;
            recyclerVisibility = emptyOrLoading ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
