/*
 * Binds a list screen that switches between a title view and a recycler based on the view model's
 * empty flag. Setting the model marks bit 1, invalidateAll marks bit 2, and executeBindings
 * refreshes both views when either is set. No observable is registered, so a later change to the
 * flag shows only after another set or invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import favorite.artist.FavoriteArtistItemViewModel;
import ui.view.ViewExtensionsKt;

import com.calvidor.global.R;

public final class SimpleListBinding extends FragmentRecyclerBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView titleView;

    public SimpleListBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views found by mapBindings.
    private SimpleListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes the inherited recyclerView.
        super(component, view, (RecyclerView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setListViewModel(FavoriteArtistItemViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FavoriteArtistItemViewModel listViewModel = this.viewModel;
        long modelFlags = flags & 3L;
        boolean empty = false;
        boolean notEmpty;
        if (modelFlags != 0L) {
            // A null model counts as not empty: the title is hidden and the recycler shown.
            if (listViewModel != null) {
                empty = listViewModel.getEmpty();
            }
            notEmpty = !empty;
        } else {
            notEmpty = false;
        }
        if (modelFlags != 0L) {
            // The title shows only for an empty list, and the recycler is always its opposite.
            ViewExtensionsKt.setShownOrGone(titleView, empty);
            ViewExtensionsKt.setShownOrGone(recyclerView, notEmpty);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
