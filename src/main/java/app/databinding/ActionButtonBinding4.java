/*
 * Binds a button layout to two variables, a loading flag and a retry callback, using a bit mask of
 * pending changes. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * bits are set. A true loading flag hides the root frame, and the retry callback becomes the
 * button's click action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class ActionButtonBinding4 extends ButtonBinding4 {
    /**
     * Maps the label view's id to slot 2 so that mapBindings can place that view in the bindings
     * array by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means loading changed, bit 2 means the retry action changed, and bit 4 means a full
     * rebind from invalidateAll. The field starts as all ones, but the constructor's invalidateAll
     * call replaces it with 4.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.label, 2);
    }

    public ActionButtonBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 3 slots: the root frame at 0, the button passed to the parent at 1, and the
        // id-mapped label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActionButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        this.submitButton.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // Tagging the root lets the binding be found again from its view. invalidateAll then
        // queues the first bind so both views start from the current values.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ButtonBinding4
    public final void setRetryAction(Function0<Unit> newItem) {
        this.retryAction = newItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.databinding.ButtonBinding4
    public final void setLoading(Boolean newItem) {
        this.loading = newItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isLoading = this.loading;
        Function0<Unit> retry = this.retryAction;
        // Mask 5 matches a loading change or a full rebind. For example, loading TRUE gives false
        // and hides the frame, while FALSE gives true and shows it.
        if ((dirtyFlags & 5) != 0) {
            // a missing value counts as not loading
            visibility = !(isLoading != null && isLoading);
        } else {
            visibility = false;
        }
        // Mask 6 matches setRetryAction or a full rebind. A null retry callback is passed to
        // setClickAction as is.
        if ((6 & dirtyFlags) != 0) {
            ViewClickExtensions.setClickAction(this.submitButton, retry);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewExtensionsKt.setShownOrGone(this.mboundView0, visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both mask 5 and mask 6 include, so the next executeBindings
            // reapplies both the frame visibility and the click action.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field change callbacks never mark this binding
        // dirty.
        return false;
    }
}
