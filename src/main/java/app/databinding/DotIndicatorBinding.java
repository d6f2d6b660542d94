/*
 * Binds a banner pager and its dot indicator, storing the current banner item but not writing it
 * to any view. On construction the pager and indicator come from the mapped view array, the root
 * is tagged with this binding, and invalidateAll marks a full pass. The next executeBindings then
 * sees bit 2 and turns off over-scroll on the pager, once per full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.R;
import com.calvidor.global.presentation.common.DotIndicator;
import ui.view.ViewExtensionsKt;
import banner.BannerItem;

public final class DotIndicatorBinding extends DotPagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public DotIndicatorBinding(DataBindingComponent component, @NonNull View rootView) {
        // The array holds three slots: the root, the pager and the indicator id registered above.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, sViewsWithIds));
    }

    private DotIndicatorBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (DotIndicator) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        pager.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPageData(BannerItem pageData) {
        // This only stores the item and marks no dirty bit, so no rebind is requested.
        this.pageData = pageData;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a bit marked during the pass
            // lands in the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after invalidateAll, flags is 2, so 2 & 2 is nonzero and over-scroll is
        // disabled; with flags 0 nothing runs.
        if ((flags & 2L) != 0L) {
            ViewExtensionsKt.disableOverScroll(pager);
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

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }
}
