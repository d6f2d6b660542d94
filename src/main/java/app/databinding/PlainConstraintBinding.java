/*
 * Binds a layout that is only a root ConstraintLayout with no variables or bound views. The
 * constructor maps the single root slot, clears its tag, tags the root with this binding and
 * invalidates. executeBindings does nothing but clear the flags, so the only observable effect is
 * hasPendingBindings going from true to false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

public final class PlainConstraintBinding extends EmptyBinding2 {
    public long dirtyFlags;

    public PlainConstraintBinding(DataBindingComponent component, @NonNull View rootView) {
        // One slot: the root layout itself.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 1, null, null));
    }

    private PlainConstraintBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding sets, and executeBindings clears it without
            // reading it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }
}
