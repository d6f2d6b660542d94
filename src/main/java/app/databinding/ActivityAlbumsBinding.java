/*
 * Binds an albums screen to an AlbumsViewModel. The root ConstraintLayout holds an included
 * toolbar binding, an included loading footer binding and a RecyclerView, which is handed to the
 * RecyclerViewBinding superclass. Calls to setItem and changes to the item's isLoading observable
 * set bits in dirtyFlags and request a rebind. executeBindings then takes those bits under the
 * lock and pushes the toolbar state and the loading flag into the two child bindings before
 * flushing them. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to both
 * children, so the included layouts rebind and observe together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.albums2.AlbumsViewModel;
import com.calvidor.global.R;
import app.toolbar.ToolbarState;

public final class ActivityAlbumsBinding extends RecyclerViewBinding  {

    /**
     * Holds one entry per mapped view (four slots in all); the static block below fills in which
     * layouts are included under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    // bit 1: isLoading changed, bit 2: item changed, bit 4: rebind everything
    public long dirtyFlags = -1L;
    public final ToolbarBinding2 mboundView01;
    public final ButtonFooterBinding mboundView2;

    static {
        // Under view 0 (the root), the toolbar layout fills slot 1 and the loading layout fills
        // slot 2, so the constructor finds their child bindings at bindings[1] and bindings[2].
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_loading"}, new int[]{1, 2},
                new int[]{R.layout.layout_toolbar, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is looked up by id into slot 3, which the constructor passes on as the
        // superclass's RecyclerView.
        ActivityAlbumsBinding.sViewsWithIds.put(R.id.rv_buckets, 3);
    }

    public ActivityAlbumsBinding(final DataBindingComponent component, @NonNull final View root) {
        // Walks the view tree once into a four-slot array: root, toolbar binding, footer binding
        // and RecyclerView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, ActivityAlbumsBinding.sIncludes, ActivityAlbumsBinding.sViewsWithIds));
    }

    private ActivityAlbumsBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (RecyclerView) bindings[3]);
        this.mboundView01 = (ToolbarBinding2) bindings[1];
        // Registering the child ties it to this binding's rebind and lifecycle handling; the null
        // check covers a slot that was not filled.
        if (this.mboundView01 != null) {
            this.setContainedBinding(this.mboundView01);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ButtonFooterBinding) bindings[2];
        if (this.mboundView2 != null) {
            this.setContainedBinding(this.mboundView2);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to bit 4, so the first executeBindings pass writes every value,
        // including a null item's defaults.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during binding sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AlbumsViewModel item = this.item;
        // 0x7 covers any of the three bits. 0x6, used below, means the item was replaced or
        // everything is being rebound.
        long loadingChanged = flags & 0x7L;
        boolean loading = false;
        ToolbarState listBinder = null;
        if (loadingChanged != 0x0L) {
            ObservableBoolean isLoading;
            if (item != null) {
                isLoading = item.isLoading;
            } else {
                isLoading = null;
            }
            // Slot 0 is re-registered on each relevant pass, so change callbacks follow the
            // current item's isLoading; with a null item the previous observable stops being
            // watched.
            this.updateRegistration(0, isLoading);
            if (isLoading != null) {
                loading = isLoading.get();
            }
            // For example, when only isLoading flips, onFieldChange sets flags to 1: the footer
            // gets the new value, but the toolbar keeps its view model because 1 & 0x6 is 0.
            if ((flags & 0x6L) != 0x0L && item != null) {
                listBinder = item.listBinder;
            }
        }
        if ((flags & 0x6L) != 0x0L) {
            this.mboundView01.setViewModel(listBinder);
        }
        if (loadingChanged != 0x0L) {
            this.mboundView2.setLoading(loading);
        }
        // Both children are flushed on every pass, even when this binding had no dirty bits, so
        // their own pending changes are applied now.
        this.mboundView01.executePendingBindings();
        this.mboundView2.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView01.setLifecycleOwner(owner);
        this.mboundView2.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 replaces any partial bits, because a full rebind already covers
            // them.
            this.dirtyFlags = 4L;
        }
        this.mboundView01.invalidateAll();
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only the isLoading observable is registered (as slot 0); notifications for any other
        // slot report no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean isLoading = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(final AlbumsViewModel item) {
        this.item = item;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled executeBindings sees the new
            // item.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
