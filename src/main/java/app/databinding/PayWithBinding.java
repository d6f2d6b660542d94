/*
 * Binds a layout of a title, a divider and a RecyclerView that has no data-bound values. Only the
 * RecyclerView is handed to the base class; the other views are located through sViewsWithIds.
 * invalidateAll sets a single dirty bit, and executeBindings only clears it, so a rebind changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

public final class PayWithBinding extends RecyclerOnlyBinding {

    /**
     * Maps the three untagged view ids to slots 1 to 3; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;

    static {
        PayWithBinding.sViewsWithIds.put(R.id.tv_pay_with_title, 1);
        PayWithBinding.sViewsWithIds.put(R.id.top_divider, 2);
        PayWithBinding.sViewsWithIds.put(R.id.tv_pay_with, 3);
    }

    public PayWithBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private PayWithBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3]);
        View topDivider = (View) bindings[2];
        AppCompatTextView payWithTitle = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, because there are no expressions to evaluate.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
