/*
 * Binds the product list screen to a ProductListViewModel, pushing its loading, empty, keyword,
 * sort and category values into two swipe-refresh layouts, a recycler, a category chip list and
 * menu, and three included sub-layouts. Changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits, re-reads and re-registers only the observables whose bits are set, and calls only the
 * matching setters. Pull-to-refresh on either refresh layout and taps on the empty view return
 * through onRefresh and onClick and are forwarded to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.category.chip.CategoryChipListViewModel;
import app.sortlist.SortItemsModel;
import app.uistate.LoadingIndicatorController;
import callback.ClickListener;
import callback.RefreshListener;
import com.calvidor.global.R;
import com.calvidor.global.presentation.product.list.view.CategoryChipList;
import com.calvidor.global.presentation.product.list.view.CategoryMenu;
import com.calvidor.global.presentation.product.list.viewmodel.ProductListViewModel;
import productlist2.ProductListUiState;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ProductListBindingImpl extends ProductListBinding2 implements ClickListener.ClickHandler, RefreshListener.RefreshCallback {
    /**
     * Declares which layouts are included and at which binding slots, so that mapBindings can
     * create a binding for each of them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // One bit per observed field (0-10), 0x800 for the view model, 0x1000 for invalidate-all.
    public long mDirtyFlags;
    public final ClickListener mClickListener;
    public final RefreshListener mRefreshListener1;
    public final RefreshListener mRefreshListener2;

    static {
        // Ten slots: 0 is the root, 1 to 6 the bound views, 7 and 8 the toolbar and sort/filter
        // includes under the root, and 9 the empty-result include nested under the view in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_global_toolbar", "layout_sort_filter"}, new int[]{7, 8}, new int[]{R.layout.layout_global_toolbar, R.layout.layout_sort_filter});
        sIncludes.setIncludes(4, new String[]{"layout_empty_result"}, new int[]{9}, new int[]{R.layout.layout_empty_result});
    }

    public ProductListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so apart from the includes every slot is filled from the layout's
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((CategoryChipList) bindings[1]), ((EmptyResultBinding) bindings[9]), ((SearchFilterBinding) bindings[8]), ((ToolbarTitleBinding) bindings[7]), ((CategoryMenu) bindings[6]), ((SwipeRefreshLayout) bindings[2]), ((SwipeRefreshLayout) bindings[4]), ((RecyclerView) bindings[3]), ((View) bindings[5]));
        // Every bit is set while super runs; invalidateAll at the end replaces this with the
        // single 0x1000 bit, so the first executeBindings does the full setup pass.
        this.mDirtyFlags = -1;
        // Views are located by their binding tags during mapping; once a view is held in a field
        // its tag is cleared.
        this.categoryChipList.setTag(null);
        // Registers each included binding as a child of this one, so that their rebind requests
        // are routed through this binding.
        setContainedBinding(this.filterBar);
        setContainedBinding(this.sortBar);
        setContainedBinding(this.priceFilter);
        this.categoryMenu.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.secondRefreshLayout.setTag(null);
        this.productRecycler.setTag(null);
        this.emptyView.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding and a numeric id; ids 1 and 2 go to
        // refreshLayout and secondRefreshLayout and are the values onRefresh tests, and 3 goes to
        // the empty view's click.
        this.mClickListener = new ClickListener(this, 3);
        this.mRefreshListener1 = new RefreshListener(this, 1);
        this.mRefreshListener2 = new RefreshListener(this, 2);
        // Sets only the 0x1000 bit and schedules the first executeBindings, which attaches these
        // listeners, the refresh colours and the grid spacing.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the three included bindings so that they observe with the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.priceFilter.setLifecycleOwner(lifecycleOwner);
        this.sortBar.setLifecycleOwner(lifecycleOwner);
        this.filterBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ProductListViewModel productListViewModel) {
        // Only the 0x800 bit is added, and every read of the view model has 0x800 in its mask
        // (0x1828, 0x1cc1, 0x1900, 0x1a00), so a new view model re-reads and re-registers all of
        // its values on the next pass.
        this.viewModel = productListViewModel;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 0x800L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Both refresh layouts lead to the same emitRefresh call; a source id other than 1 or 2,
        // or a missing view model, does nothing.
        if(sourceId != 1) {
            if(sourceId == 2) {
                ProductListViewModel model = this.viewModel;
                if(model != null) {
                    model.emitRefresh();
                }
            }
        }
        else {
            ProductListViewModel model = this.viewModel;
            if(model != null) {
                model.emitRefresh();
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not checked because mClickListener is the only click source here. Each link
        // of the chain may be null, and any null stops the toggle without effect.
        ProductListViewModel model = this.viewModel;
        if(model != null) {
            ObservableField<CategoryChipListViewModel> products = model.getCategoryChips();
            if(products != null) {
                CategoryChipListViewModel categories = products.get();
                if(categories != null) {
                    categories.toggleExpanded();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means that a change reported while this method
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductListViewModel model = this.viewModel;
        // Starts false because the block that reads it has no else branch, so a null isLoading
        // observable leaves it false.
        boolean emptyRefreshing = false;
        LoadingIndicatorController uiState;
        boolean isEmpty;
        Drawable emptyIcon;
        boolean isMenuVisible;
        String keyword;
        boolean refreshing;
        SortItemsModel filter;
        CategoryChipListViewModel categories;
        boolean hasCategories;
        // 0x1fe9 covers every bit that feeds a value. 0x2, 0x4 and 0x10 (field ids 1, 2 and 4) lie
        // outside it and outside every setter mask below, so a change reported for them alone only
        // reaches the executePendingBindings calls at the end.
        if((0x1fe9L & dirtyFlags) != 0L) {
            // responseDispatcher is needed both for the empty-state flag (field 3) and for the
            // icon (field 5), so it is read when either bit, the view model bit or the
            // invalidate-all bit is set.
            if((dirtyFlags & 0x1828L) != 0L) {
                if(model != null) {
                    uiState = model.responseDispatcher;
                }
                else {
                    uiState = null;
                }

                if((dirtyFlags & 0x1808L) != 0L) {
                    ObservableBoolean uiStateIsEmpty;
                    if(uiState != null) {
                        uiStateIsEmpty = uiState.getProgressVisible();
                    }
                    else {
                        uiStateIsEmpty = null;
                    }

                    // updateRegistration moves the listener for local id 3 onto the current
                    // observable, or drops it when null, so that later changes call onFieldChange
                    // with id 3.
                    this.updateRegistration(3, uiStateIsEmpty);
                    if(uiStateIsEmpty != null) {
                        // isEmpty holds getProgressVisible() and later only sets the visibility of
                        // secondRefreshLayout.
                        isEmpty = uiStateIsEmpty.get();
                    }
                    else {
                        isEmpty = false;
                    }
                }
                else {
                    isEmpty = false;
                }

                // Held in a local so that the drawable is only loaded when field 5, the view model
                // or invalidate-all has changed.
                long iconFlags = 0x1820L & dirtyFlags;
                if(iconFlags != 0L) {
                    ObservableBoolean uiStateIsIconHidden;
                    if(uiState != null) {
                        uiStateIsIconHidden = uiState.getButtonEnabled();
                    }
                    else {
                        uiStateIsIconHidden = null;
                    }

                    this.updateRegistration(5, uiStateIsIconHidden);
                    boolean iconHidden;
                    if(uiStateIsIconHidden != null) {
                        iconHidden = uiStateIsIconHidden.get();
                    }
                    else {
                        iconHidden = false;
                    }

                    if(iconFlags != 0L) {
                        // Only the local copy gets the extra bit (0x4000 when hidden, 0x2000 when
                        // shown); mDirtyFlags has already been cleared and is not touched.
                        dirtyFlags |= iconHidden ? 16384L : 8192L;
                    }

                    // A true getButtonEnabled() means no icon: true gives filterBar.setIcon(null),
                    // while false loads ic_list_p5 through the root view's context.
                    if(!iconHidden) {
                        emptyIcon = AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_list_p5);
                    }
                    else {
                        emptyIcon = null;
                    }
                }
                else {
                    emptyIcon = null;
                }
            }
            else {
                uiState = null;
                isEmpty = false;
                emptyIcon = null;
            }

            // 0x1cc1 groups the four values read from getUiState(), which are fields 0, 6, 7 and
            // 10, together with the view model and invalidate-all bits.
            if((0x1cc1L & dirtyFlags) != 0L) {
                ProductListUiState listState;
                if(model != null) {
                    listState = model.getUiState();
                }
                else {
                    listState = null;
                }

                if((dirtyFlags & 0x1801L) != 0L) {
                    ObservableBoolean listStateIsLoading;
                    if(listState != null) {
                        listStateIsLoading = listState.isLoading();
                    }
                    else {
                        listStateIsLoading = null;
                    }

                    // Fields 0 and 10 both read isLoading(), each under its own id. Field 0 drives
                    // secondRefreshLayout and field 10 drives refreshLayout, so their bits decide
                    // which spinner is updated.
                    this.updateRegistration(0, listStateIsLoading);
                    if(listStateIsLoading != null) {
                        emptyRefreshing = listStateIsLoading.get();
                    }
                }

                if((dirtyFlags & 0x1840L) != 0L) {
                    ObservableBoolean listStateIsMenuVisible;
                    if(listState != null) {
                        // isMenuVisible takes isEmpty(), and this one value shows or hides both
                        // categoryMenu and emptyView.
                        listStateIsMenuVisible = listState.isEmpty();
                    }
                    else {
                        listStateIsMenuVisible = null;
                    }

                    this.updateRegistration(6, listStateIsMenuVisible);
                    if(listStateIsMenuVisible != null) {
                        isMenuVisible = listStateIsMenuVisible.get();
                    }
                    else {
                        isMenuVisible = false;
                    }
                }
                else {
                    isMenuVisible = false;
                }

                if((0x1880L & dirtyFlags) != 0L) {
                    ObservableField<String> listStateKeyword;
                    if(listState != null) {
                        listStateKeyword = listState.getKeyword();
                    }
                    else {
                        listStateKeyword = null;
                    }

                    this.updateRegistration(7, listStateKeyword);
                    if(listStateKeyword != null) {
                        keyword = listStateKeyword.get();
                    }
                    else {
                        keyword = null;
                    }
                }
                else {
                    keyword = null;
                }

                if((dirtyFlags & 0x1c00L) != 0L) {
                    ObservableBoolean listStateIsLoading;
                    if(listState != null) {
                        listStateIsLoading = listState.isLoading();
                    }
                    else {
                        listStateIsLoading = null;
                    }

                    this.updateRegistration(10, listStateIsLoading);
                    if(listStateIsLoading != null) {
                        refreshing = listStateIsLoading.get();
                    }
                    else {
                        refreshing = false;
                    }
                }
                else {
                    refreshing = false;
                }
            }
            else {
                refreshing = false;
                emptyRefreshing = false;
                isMenuVisible = false;
                keyword = null;
            }

            if((dirtyFlags & 0x1900L) != 0L) {
                ObservableField<SortItemsModel> filterState;
                if(model != null) {
                    filterState = model.getSortItems();
                }
                else {
                    filterState = null;
                }

                // Sort items for sortBar, re-read when field 8 changes or a new view model is set.
                this.updateRegistration(8, filterState);
                if(filterState != null) {
                    filter = filterState.get();
                }
                else {
                    filter = null;
                }
            }
            else {
                filter = null;
            }

            if((dirtyFlags & 0x1a00L) != 0L) {
                ObservableField<CategoryChipListViewModel> products;
                if(model != null) {
                    products = model.getCategoryChips();
                }
                else {
                    products = null;
                }

                this.updateRegistration(9, products);
                if(products != null) {
                    categories = products.get();
                }
                else {
                    categories = null;
                }

                // hasCategories is derived here rather than observed: a null chip list model hides
                // categoryChipList, and any non-null one shows it.
                if(categories != null) {
                    hasCategories = true;
                }
                else {
                    hasCategories = false;
                }
            }
            else {
                categories = null;
                hasCategories = false;
            }
        }
        else {
            // These defaults never reach a view, because every setter mask below lies inside
            // 0x1fe9 and none of them fires on this path. The same holds for the else-branch
            // defaults above, since each setter uses the mask of the read it depends on.
            categories = null;
            uiState = null;
            isEmpty = false;
            emptyIcon = null;
            refreshing = false;
            emptyRefreshing = false;
            hasCategories = false;
            keyword = null;
            filter = null;
            isMenuVisible = false;
        }

        // A view is only written when its own input, the view model or invalidate-all changed. For
        // example, a keyword change sets 0x80: it passes 0x1fe9 and 0x1cc1, skips the 0x1828
        // block, reads the keyword under 0x1880, and updates only priceFilter's title.
        if((0x1a00L & dirtyFlags) != 0L) {
            this.categoryChipList.setViewModel(categories);
            ViewExtensionsKt.setVisible(this.categoryChipList, hasCategories);
            this.categoryMenu.setViewModel(categories);
        }

        if((0x1820L & dirtyFlags) != 0L) {
            this.filterBar.setIcon(emptyIcon);
        }

        // One-time setup that runs only when invalidate-all is set, which happens on the first
        // pass after construction and after any later invalidateAll.
        if((0x1000L & dirtyFlags) != 0L) {
            this.filterBar.setLabelText(this.getRoot().getResources().getString(R.string.there_are_no_items_dot));
            this.refreshLayout.setOnRefreshListener(this.mRefreshListener1);
            SwipeRefreshLayout layout = this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(layout, R.color.colorPrimary, layout);
            this.secondRefreshLayout.setOnRefreshListener(this.mRefreshListener2);
            SwipeRefreshLayout emptyLayout = this.secondRefreshLayout;
            SwipeRefreshBindings.setRefreshColor(emptyLayout, R.color.colorPrimary, emptyLayout);
            RecyclerView list = this.productRecycler;
            // Uses the space_8 dimension, in pixels, as the grid spacing of the product list.
            ViewExtensionsKt.addGridSpacing(list, list.getResources().getDimension(R.dimen.space_8), null);
            this.emptyView.setOnClickListener(this.mClickListener);
        }

        if((0x1800L & dirtyFlags) != 0L) {
            this.filterBar.setState(uiState);
        }

        if((0x1900L & dirtyFlags) != 0L) {
            this.sortBar.setItem(filter);
        }

        if((0x1880L & dirtyFlags) != 0L) {
            this.priceFilter.setTitle(keyword);
        }

        if((dirtyFlags & 0x1840L) != 0L) {
            ViewExtensionsKt.setVisible(this.categoryMenu, isMenuVisible);
            ViewExtensionsKt.setVisible(this.emptyView, isMenuVisible);
        }

        if((0x1c00L & dirtyFlags) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        if((0x1801L & dirtyFlags) != 0L) {
            this.secondRefreshLayout.setRefreshing(emptyRefreshing);
        }

        if((dirtyFlags & 0x1808L) != 0L) {
            ViewExtensionsKt.setVisible(this.secondRefreshLayout, isEmpty);
        }

        // Included bindings are flushed last so that they apply whatever this pass has just set on
        // them.
        this.priceFilter.executePendingBindings();
        this.sortBar.executePendingBindings();
        this.filterBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if any of the three included bindings reports
        // work.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.priceFilter.hasPendingBindings()) {
            return true;
        }

        if(this.sortBar.hasPendingBindings()) {
            return true;
        }

        if(this.filterBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x1000 bit alone is in every mask in
            // executeBindings and so selects every block.
            this.mDirtyFlags = 4096L;
        }

        // Included bindings keep their own flags, so they are invalidated separately before the
        // rebind is requested.
        this.priceFilter.invalidateAll();
        this.sortBar.invalidateAll();
        this.filterBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id i maps to bit 1<<i; for example, id 7 (the keyword) sets 0x80. Only
        // fieldId 0, the whole-object change, is handled; other property ids and unknown local ids
        // return false, which does not trigger a rebind.
        boolean handled = true;
        switch(localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                // Ids 1, 2 and 4 are cast to included binding types rather than observables, and
                // their bits appear in no read or setter mask in executeBindings.
                ToolbarTitleBinding binding = (ToolbarTitleBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                ButtonBinding3 binding = (ButtonBinding3) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                SearchFilterBinding binding = (SearchFilterBinding) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 7: {
                ObservableField<?> field = (ObservableField<?>) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 8: {
                ObservableField<?> field = (ObservableField<?>) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 9: {
                ObservableField<?> field = (ObservableField<?>) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            case 10: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                }
                else {
                    handled = false;
                }

                return handled;
            }
            default: {
                return false;
            }
        }
    }
}
