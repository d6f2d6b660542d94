/*
 * Creates a binding for a frame that holds two star rows, star_empty and star_fill, with no bound
 * variables and no observables. Its rebind work is limited to clearing the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

public final class StarRatingBinding
extends FrameSplitBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Only bit 0 is used: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
     * reports it.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.star_empty, 1);
        viewsWithIds.put(R.id.star_fill, 2);
    }

    public StarRatingBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the frame at 0, and the two star rows at 1 and 2, found through
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private StarRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[2]);
        // The star rows are mapped by id rather than by tag, so only the frame's tag is cleared.
        this.frame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 makes hasPendingBindings return true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound; only the pending flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
