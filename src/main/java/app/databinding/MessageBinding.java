/*
 * Concrete binding for a layout whose only named child is the tv_message text view. It maps the
 * root and that text view into slots and passes the text view up to SingleTextBinding. It has no
 * variables and no observables, so its dirty flags only record that a rebind was requested, and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

public final class MessageBinding extends SingleTextBinding
{
    /**
     * Maps R.id.tv_message to slot 1 so that mapBindings places the text view there; slot 0 holds
     * the ConstraintLayout that the private constructor casts.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_message, 1);
    }

    public MessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a two-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later DataBindingUtil.bind on the same view
        // return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is ever registered, so no field change can require a
        // rebind.
        return false;
    }

    /**
     * There is nothing to bind, so executeBindings() only clears the pending flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings() report pending work until the next executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
