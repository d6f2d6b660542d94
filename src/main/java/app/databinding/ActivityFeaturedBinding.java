/*
 * Keeps the featured screen's views in step through one bit mask. The three UI-state fields set
 * 0x1, 0x2 and 0x4 through onFieldChange, setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the mask, then re-reads and re-registers only the fields whose
 * own bit, the view-model bit or the full bit is set. The four included bindings share this
 * binding's lifecycle owner, invalidation and execution pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel;
import com.calvidor.global.presentation.product.list.view.CategoryChipList;
import com.calvidor.global.presentation.product.list.view.CategoryMenu;
import com.google.android.material.appbar.AppBarLayout;

import app.featured.callbacks.FeaturedUiState;
import ui.view.ViewExtensionsKt;

/**
 * The binding of activity_featured. The app bar (slot 1) holds four included layouts: the toolbar
 * (3), the coupon bar (4), the featured info (5) and the sort row (6). The layout has no tab bar, so
 * tabBar stays null. Bound from the view model: the toolbar title, the list's refresh indicator and
 * the empty view; the featured info gets the same view model.
 */
public final class ActivityFeaturedBinding extends FeaturedBinding3 {
    /**
     * There are twelve bound views, and slot 1, the app bar, holds the included layouts, whose
     * names, slots and layout ids line up by index.
     */
    private static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[] {"layout_global_toolbar", "layout_coupon_floating", "layout_featured_info_item", "layout_sort_filter"},
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.layout_global_toolbar, R.layout.layout_coupon_floating, R.layout.layout_featured_info_item, R.layout.layout_sort_filter});
    }

    // dirty flags: 0x1 uiState.title, 0x2 uiState.progressVisible, 0x4 uiState.emptyVisible,
    // 0x8 viewModel, 0x10 invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFeaturedBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, null));
    }

    private ActivityFeaturedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, slot 2 and slots 7 to 11 are plain views, and slots 3 to 6 are the
        // included bindings.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (CategoryChipList) bindings[2],
                (LinearContainerBinding) bindings[4], null, (FeaturedBinding) bindings[5],
                (SearchFilterBinding) bindings[6], (ToolbarTitleBinding) bindings[3], (CategoryMenu) bindings[7],
                (SwipeRefreshLayout) bindings[8], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[10],
                (View) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        appBar.setTag(null);
        chips.setTag(null);
        categoryMenu.setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        secondRefreshLayout.setTag(null);
        emptyView.setTag(null);
        setContainedBinding(bannerView);
        setContainedBinding(headerView);
        setContainedBinding(filterBar);
        setContainedBinding(sortView);
        // Tags the root with this binding so the binding can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(FeaturedViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Setting the view model marks bit 0x8, which is part of every mask tested in
            // executeBindings, so every section runs.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerView.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        filterBar.setLifecycleOwner(lifecycleOwner);
        sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Copying and zeroing the mask under the lock means a change that arrives mid-pass sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FeaturedViewModel viewModel = this.viewModel;
        // A null view model gives a null state, so the title becomes null and both flags become
        // false.
        FeaturedUiState uiState = viewModel != null ? viewModel.getUiState() : null;
        String title = null;
        boolean refreshing = false;
        boolean empty = false;
        // 0x19 is title 0x1, view model 0x8 or full 0x10. For example, a new title alone gives 0x1
        // and skips the other two fields.
        if ((flags & 0x19L) != 0) {
            ObservableField<String> titleField = uiState != null ? uiState.getTitle() : null;
            // Slot 0 now watches this field, so a later change arrives at onFieldChange as slot 0;
            // a replaced field stops being watched.
            updateRegistration(0, titleField);
            title = titleField != null ? titleField.get() : null;
        }
        // 0x1a is progress 0x2, view model or full.
        if ((flags & 0x1aL) != 0) {
            ObservableBoolean progressField = uiState != null ? uiState.getProgressVisible() : null;
            updateRegistration(1, progressField);
            refreshing = progressField != null && progressField.get();
        }
        // 0x1c is empty 0x4, view model or full.
        if ((flags & 0x1cL) != 0) {
            ObservableBoolean emptyField = uiState != null ? uiState.getEmptyVisible() : null;
            updateRegistration(2, emptyField);
            empty = emptyField != null && emptyField.get();
        }
        if ((flags & 0x19L) != 0) {
            bannerView.setTitle(title);
        }
        if ((flags & 0x1aL) != 0) {
            refreshLayout.setRefreshing(refreshing);
        }
        if ((flags & 0x1cL) != 0) {
            // The same empty flag drives both layouts.
            ViewExtensionsKt.setVisible(secondRefreshLayout, empty);
            ViewExtensionsKt.setGone(refreshLayout, empty);
        }
        // 0x18 means the filter bar gets a new model only on replacement or full invalidation, not
        // on state field changes.
        if ((flags & 0x18L) != 0) {
            filterBar.setViewModel(viewModel);
        }
        executeBindingsOn(bannerView);
        executeBindingsOn(headerView);
        executeBindingsOn(filterBar);
        executeBindingsOn(sortView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this mask or any include has work.
        return bannerView.hasPendingBindings() || headerView.hasPendingBindings()
                || filterBar.hasPendingBindings() || sortView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x10 is part of every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        bannerView.invalidateAll();
        headerView.invalidateAll();
        filterBar.invalidateAll();
        sortView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 are registered, and returning false means no rebind.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1<<n, so 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4; returning true
            // makes the base class schedule a pass.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
