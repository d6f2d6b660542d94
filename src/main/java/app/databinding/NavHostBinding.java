/*
 * Binds a ConstraintLayout root that holds the navigation host view. The binding has no variables
 * or observables, so executeBindings only clears the pending bits and updateUi does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

/**
 * Binding with no variables, so its only work is the one pass requested from the constructor
 * through invalidateAll().
 */
public final class NavHostBinding extends ConstraintLayoutBinding {

    // bindings
    public static final SparseIntArray mIdMap;

    // variable
    public long mDirtyFlags = -1L;

    static {
        mIdMap = new SparseIntArray();
        // The nav_host_fragment view has no tag, so it is mapped to slot 1 by id. Only slot 0 is
        // passed on to the base class.
        mIdMap.put(R.id.nav_host_fragment, 1);
    }

    public NavHostBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the navigation host view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, mIdMap));
    }

    private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.layoutRoot.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void updateUi() {

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the bits is enough for hasPendingBindings to
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered as an observable, so a field change never needs a rebind.
        return false;
    }
}
