/*
 * Binds a frame layout holding a RecyclerView and has no bound variables; its only work is to
 * apply item spacing to the list. invalidateAll, called from the constructor, sets the single
 * dirty bit, and the next pass applies the spacing and clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

public final class RecyclerBinding3 extends RecyclerBinding2 {

    public long _dirtyFlags = -1L;

    public RecyclerBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recycler.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        // Bit 0x01 is set only by invalidateAll, so the spacing is applied once after construction
        // and again only on a later invalidation.
        if ((dirtyFlags & 0x01L) != 0) {

            // Both spacing arguments come from the same space_4 dimension, read in pixels from the
            // list's resources.
            ui.view.ViewExtensionsKt.setItemSpacing(this.recycler, this.recycler.getResources().getDimension(R.dimen.space_4), this.recycler.getResources().getDimension(R.dimen.space_4));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
