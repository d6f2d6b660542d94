/*
 * Binds one favorite list row: when a NotifyingViewModel is set, the text view in slot 1 gets a
 * click action that sends an artist Unfollow event through the item's event notifier. mDirtyFlags
 * uses bit 1 for setData and bit 2 for invalidateAll, and executeBindings consumes both together.
 * The views registered by id, favorite and label, receive nothing here. No observables are
 * registered, so onFieldChange reports no change for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.state.Event;
import app.home.viewholder.NotifyingViewModel;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;

public final class FavoriteItemBinding extends SingleDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public FavoriteClick mFavoriteClick;
    @NonNull
    public final AppCompatTextView mboundView1;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id only; slots 2 and 3 are mapped but never read by this
        // binding.
        FavoriteItemBinding.sViewsWithIds.put(R.id.favorite, 2);
        FavoriteItemBinding.sViewsWithIds.put(R.id.label, 3);
    }
    
    public FavoriteItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, FavoriteItemBinding.sViewsWithIds));
    }
    
    private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits stay set only briefly: invalidateAll below sets the flags to 2 and schedules
        // the first bind.
        this.mDirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        NotifyingViewModel data = this.data;
        FavoriteClick favoriteClick = null;
        // Mask 3 covers both bits, so the click action is rebound after setData and after
        // invalidateAll alike.
        long dataFlags = dirtyFlags & 3L;
        // With null data favoriteClick stays null, and that null is what the text view receives
        // below.
        if(dataFlags != 0L && data != null) {
            // One FavoriteClick is kept per binding and reused; only its item is replaced, so a
            // recycled row's click always refers to the data of the latest bind.
            favoriteClick = this.mFavoriteClick;
            if(favoriteClick == null) {
                favoriteClick = new FavoriteClick();
                this.mFavoriteClick = favoriteClick;
            }

            favoriteClick.item = data;
        }

        if(dataFlags != 0L) {
            ViewClickExtensions.setClickAction(this.mboundView1, favoriteClick);
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override  // app.databinding.SingleDataBinding
    public final void setData(@Nullable NotifyingViewModel data) {
        this.data = data;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        // Notifies property observers of the change, then schedules executeBindings instead of
        // binding immediately.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    
    public static final class FavoriteClick implements Function0 {
        public NotifyingViewModel item;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // item is non-null only after executeBindings has run with non-null data, which is
            // also the only case where this object is attached to the view.
            this.item.getEventNotifier().onChange(Event.ArtistEvent.Unfollow.INSTANCE);
            return null;
        }
    }

}
