/*
 * Drives a favorites screen from a FavoriteViewModel: an icon, a SwipeRefreshLayout and an
 * included layout_empty_result binding (includeEmpty). setViewModel and onFieldChange only set
 * bits in dirtyFlags and request a rebind. executeBindings then reads the view model's pageState
 * and emptyState and registers their observable fields, so later changes come back through
 * onFieldChange. It then pushes the icon, texts, state, refresh listener and refreshing flag into
 * the views, touching only what the changed bits cover, and runs the included binding at the end
 * of the same pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import com.calvidor.global.presentation.main.content.favorite.viewmodel.FavoriteViewModel;

import androidx.appcompat.content.res.AppCompatResources;
import app.nav.NavTab;
import app.nav.NavTabViews;
import app.favorite.viewmodel.FavoriteSearchState;
import app.uistate.LoadingIndicatorController;

public final class FavoriteBinding2 extends FavoriteBinding {

    /**
     * Includes layout_empty_result at root index 0 into binding slot 3 of the 7 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id are the toolbar in slot 4, the divider in slot 5 and the product list in
     * slot 6; slots 1 and 2 are the tagged icon and refresh views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One listener is created and reused; each pass only repoints its viewModel.
     */
    public FavoriteRefreshListener refreshListener;
    /**
     * Bits: 1 slot 0, 2 pending keyword, 4 keyword, 8 the pageState button-enabled flag, 16
     * loading, 32 view model, 64 full rebind. During a pass, 128 or 256 is added from the
     * button-enabled value.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{3}, new int[]{R.layout.layout_empty_result});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.rv_products, 6);
    }

    public FavoriteBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavoriteBinding2(DataBindingComponent bindingComponent, View root, Object[] localObjects) {
        super(bindingComponent, root,
               (ButtonBinding3) localObjects[3],
               (AppCompatImageView) localObjects[1],
               (RecyclerView) localObjects[6],
               (SwipeRefreshLayout) localObjects[2]);
        this.dirtyFlags = -1L;
        View divider = (View) localObjects[5];
        Toolbar toolbar = (Toolbar) localObjects[4];
        ViewDataBinding binding = this.includeEmpty;
        if (binding != null) {
            // Links the included binding to this one, so its rebind requests go through this
            // binding.
            binding.mContainingBinding = this;
        }
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        ((ConstraintLayout) localObjects[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes LiveData with the same lifecycle.
        this.includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(FavoriteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Takes a snapshot and clears it under the lock; changes that arrive during the pass set
        // new bits for the next pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = null;
        String labelText = null;
        String titleText = null;
        FavoriteViewModel viewModel = this.viewModel;
        LoadingIndicatorController pageState = null;
        boolean refreshing = false;
        FavoriteRefreshListener listener = null;
        // 126 is the union of every data mask below, bits 2 through 64.
        if ((126 & localDirtyFlags) != 0) {
            // 104 is full rebind 64 plus view model 32 plus button-enabled 8. Because 104 contains
            // 96, pageState has always been read whenever the 96 block below passes it to
            // includeEmpty.setState.
            if ((localDirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    pageState = viewModel.pageState;
                }
                ObservableBoolean hasErrorField = pageState != null ? pageState.getButtonEnabled() : null;
                // Registers the field under slot 3 so its changes set bit 8; passing null drops
                // any earlier registration in that slot.
                updateRegistration(3, hasErrorField);
                boolean hasError = hasErrorField != null ? hasErrorField.mValue : false;
                if ((localDirtyFlags & 104) != 0) {
                    localDirtyFlags |= hasError ? 256 : 128;
                }
                // Example: a button-enabled value of true gives no icon; false, or no pageState at
                // all, loads ic_favorite_p5 using the root's context.
                icon = hasError ? null : AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_favorite_p5);
            }
            if ((118 & localDirtyFlags) != 0) {
                // 118 groups the three emptyState fields; a null view model or emptyState leaves
                // both texts null and refreshing false.
                FavoriteSearchState emptyState = viewModel != null ? viewModel.emptyState : null;
                // 98 is 64 plus 32 plus the pending-keyword bit 2.
                if ((98 & localDirtyFlags) != 0) {
                    ObservableField labelField = emptyState != null ? emptyState.getPendingKeyword() : null;
                    updateRegistration(1, labelField);
                    if (labelField != null) {
                        labelText = (String) labelField.mValue;
                    }
                }
                // 100 is 64 plus 32 plus the keyword bit 4.
                if ((localDirtyFlags & 100) != 0) {
                    ObservableField titleField = emptyState != null ? emptyState.getKeyword() : null;
                    updateRegistration(2, titleField);
                    if (titleField != null) {
                        titleText = (String) titleField.mValue;
                    }
                }
                // 112 is 64 plus 32 plus the loading bit 16.
                if ((112 & localDirtyFlags) != 0) {
                    ObservableBoolean refreshingField = emptyState != null ? emptyState.getLoading() : null;
                    updateRegistration(4, refreshingField);
                    if (refreshingField != null) {
                        refreshing = refreshingField.mValue;
                    }
                }
            }
            // 96 means the view model itself changed or a full rebind; with a null view model the
            // refresh listener is set to null.
            if ((96 & localDirtyFlags) != 0) {
                if (viewModel != null) {
                    FavoriteRefreshListener cachedListener = this.refreshListener;
                    if (cachedListener == null) {
                        cachedListener = new FavoriteRefreshListener();
                        this.refreshListener = cachedListener;
                    }
                    cachedListener.viewModel = viewModel;
                    listener = cachedListener;
                } else {
                    listener = null;
                }
            }
        }
        // Each setter runs only when a bit it depends on changed, so a change to loading alone
        // (16) skips every block here except setRefreshing.
        if ((104 & localDirtyFlags) != 0) {
            this.includeEmpty.setIcon(icon);
        }
        if ((100 & localDirtyFlags) != 0) {
            this.includeEmpty.setTitleText(titleText);
        }
        if ((98 & localDirtyFlags) != 0) {
            this.includeEmpty.setLabelText(labelText);
        }
        if ((96 & localDirtyFlags) != 0) {
            this.includeEmpty.setState(pageState);
            this.refreshLayout.setOnRefreshListener(listener);
        }
        // Setup that depends on no data, so it runs only on a full rebind: once after construction
        // and after each invalidateAll.
        if ((64 & localDirtyFlags) != 0) {
            NavTabViews.bindNavTab(this.iconView, NavTab.CART);
            SwipeRefreshLayout swipeRefreshLayout =
            this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(swipeRefreshLayout, R.color.colorPrimary, swipeRefreshLayout);
        }
        if ((localDirtyFlags & 112) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs the included binding now, so values just set on it reach its views in this same
        // pass.
        executeBindingsOn(this.includeEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding or the included one still has work to do.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough, because every mask in executeBindings contains it.
            this.dirtyFlags = 64;
        }
        this.includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Slot n sets bit 2 to the power n. Only property id 0, which ObservableField and
        // ObservableBoolean send on each set, marks the bit; any other id returns false and leaves
        // the flags alone.
        switch (localFieldId) {
            case 0: {
                ButtonBinding3 binding = (ButtonBinding3) object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField observable = (ObservableField) object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField observable = (ObservableField) object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Installed on the refresh layout; a swipe asks the current view model to reload through
     * loadWishlist.
     */
    public static final class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Set by executeBindings before the listener is installed; the listener is taken off the
         * layout whenever the view model is null.
         */
        public FavoriteViewModel viewModel;

        @Override
        public final void onRefresh() {
            this.viewModel.loadWishlist();
        }
    }
}
