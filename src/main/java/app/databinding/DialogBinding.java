/*
 * Binds a dialog layout that has no bound variables: the close button, title, message and two
 * action buttons are mapped into the base class fields, and nothing else is bound. executeBindings
 * has no view to update and only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

public final class DialogBinding extends BottomActionsBinding {

    /**
     * All six child views are found by id; slot 0 of the mapped array is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a pending full bind, and invalidateAll is the only method that sets it.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(com.calvidor.global.R.id.title, 2);
        viewsWithIds.put(com.calvidor.global.R.id.message, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.negativeButton, 5);
        viewsWithIds.put(R.id.positiveButton, 6);
    }

    public DialogBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        // Seven slots: the root at 0 and the ids from viewsWithIds at 1 to 6. The guideline at 4
        // is mapped but not passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private DialogBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatButton) bindings[5],
                (androidx.appcompat.widget.AppCompatButton) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind, after which hasPendingBindings reports false.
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        // No observable is ever registered, so every change notification is ignored.
        return false;
    }
}
