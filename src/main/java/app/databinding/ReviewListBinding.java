/*
 * Binds a layout made of a root, a toolbar and a review list, and has no variables. Its only work
 * is wiring back navigation onto the toolbar during the pass requested by invalidateAll, which the
 * constructor calls. updateUi does nothing, and onFieldChange always returns false because nothing
 * is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import ui.view.ViewExtensionsKt;

public final class ReviewListBinding extends RecyclerToolbarBinding {

    // bindings
    public static final SparseIntArray mIdMap;

    // variable
    public long mDirtyFlags = -1L;

    static {
        mIdMap = new SparseIntArray();
        // The list has no tag, so it is found by id and put in slot 2.
        mIdMap.put(R.id.rv_review, 2);
    }

    public ReviewListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayoutCompat, 1 the toolbar and 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, mIdMap));
    }

    private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-pass bit set by invalidateAll() wires back navigation, so this runs once per invalidateAll()
        // call.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setBackNavigation(this.toolbar);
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
            // Replaces all pending bits with the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void updateUi() {

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
