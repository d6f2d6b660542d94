/*
 * Binds a search home layout made of two included keyword lists, recent and popular, and forwards
 * the SearchHomeViewModel to both. Setting the view model or a full invalidation sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then hands the view model to the included
 * bindings and always flushes their own pending bindings, so the children update in the same pass
 * as the parent. Lifecycle owner, pending-state queries and invalidation are passed through to
 * both children as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvidor.global.R;
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

public final class KeywordListBinding extends SearchHomeBinding {

    /**
     * The two included layouts are attached under the root (slot 0) and land in slots 1 and 2 of
     * the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Bit 0x1 marks a popularSection change, 0x2 a recentSection change, 0x4 a new view model and
     * 0x8 a full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_recently_keyword_list", "layout_recommend_keyword_list"}, new int[]{1, 2},
                          new int[]{R.layout.layout_recently_keyword_list, R.layout.layout_recommend_keyword_list});
    }

    public KeywordListBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    private KeywordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (SearchHomeBinding2) bindings[1],
                (SearchHomeBinding4) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering each child as contained means a rebind requested by a child is scheduled
        // through this binding.
        setContainedBinding(this.recentSection);
        setContainedBinding(this.popularSection);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recentSection.setLifecycleOwner(lifecycleOwner);
        this.popularSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final SearchHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchHomeViewModel viewModel = this.viewModel;
        // Mask 0xc matches a new view model or a full invalidation; bits set only by the children
        // skip this step.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.recentSection.setViewModel(viewModel);
            this.popularSection.setViewModel(viewModel);
        }
        // Runs on every pass, not only when a bit is set, so pending work in a child is done even
        // when the parent had nothing to bind.
        this.recentSection.executePendingBindings();
        this.popularSection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child also counts, so the parent reports pending even after its
        // own flags are cleared.
        return this.recentSection.hasPendingBindings() || this.popularSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Full invalidation cascades to both children before the rebind is requested.
        this.recentSection.invalidateAll();
        this.popularSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeViewModelRecommend((SearchHomeBinding4) o, n2);
            }
            case 1: {
                return this.onChangeViewModelRecently((SearchHomeBinding2) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Accepts only property id 0; any other id returns false.
     */
    private boolean onChangeViewModelRecommend(final SearchHomeBinding4 recommendKeywordListBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelRecently(final SearchHomeBinding2 recentlyKeywordListBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
}
