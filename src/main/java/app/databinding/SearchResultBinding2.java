/*
 * Binds the search-result screen to a SearchResultViewModel. The screen holds a sort/filter header
 * binding, an included empty-result binding, two SwipeRefreshLayouts and a result RecyclerView.
 * setViewModel and five observables set bits in dirtyFlags: the paging progress flag, the
 * searchParams loading flag registered twice, the searchParams message and the sort state.
 * executeBindings re-registers them and pushes refresh states, visibility, the no-result message
 * and the header item to the views, then runs the included bindings. A pull on either refresh
 * layout calls emitRefresh on the model, and invalidateAll and hasPendingBindings cascade to both
 * included bindings.
 */
package app.databinding;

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

import com.calvidor.global.R;
import com.calvidor.global.presentation.search.content.result.viewmodel.SearchResultViewModel;

import app.sortlist.SortItemsModel;
import app.uistate.LoadingIndicatorController;
import callback.RefreshListener;
import app.search.usecase.SearchParams;
import ui.view.ViewExtensionsKt;

/**
 * Dirty bits: 0x1 loading (slot 0), 0x2 empty binding (slot 1), 0x4 progress flag (slot 2), 0x8
 * header binding (slot 3), 0x10 sort state (slot 4), 0x20 second loading registration (slot 5),
 * 0x40 message (slot 6), 0x80 view model, 0x100 full invalidation.
 */
public final class SearchResultBinding2 extends SearchResultBinding implements RefreshListener.Listener {
    /**
     * Six slots: the layout_sort_filter include under the root becomes slot 4 and the
     * layout_empty_result include in view 3 becomes slot 5. No sparse includes are passed.
     */
    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;
    /**
     * These carry source ids 2 and 1. In the setup block, the first is attached to
     * secondRefreshLayout and the second to refreshLayout.
     */
    public final RefreshListener firstRefreshListener;
    public final RefreshListener secondRefreshListener;

    static {
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_sort_filter"}, new int[]{4}, new int[]{R.layout.layout_sort_filter});
        INCLUDES.setIncludes(3, new String[]{"layout_empty_result"}, new int[]{5}, new int[]{R.layout.layout_empty_result});
    }

    public SearchResultBinding2(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, null));
    }

    private SearchResultBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ButtonBinding3)mapBindings[5], (SearchFilterBinding)mapBindings[4], (SwipeRefreshLayout)mapBindings[1], (SwipeRefreshLayout)mapBindings[3], (RecyclerView)mapBindings[2]);
        this.dirtyFlags = -1L;
        // Marks each included binding as contained by this one, so a rebind requested by the child
        // is routed through this binding.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        if (this.searchHeader != null) {
            setContainedBinding(this.searchHeader);
        }
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.secondRefreshLayout.setTag(null);
        this.resultList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstRefreshListener = new RefreshListener(this, 2);
        this.secondRefreshListener = new RefreshListener(this, 1);
        // Overwrites the -1 above with 0x100 and invalidates both included bindings.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each included binding; both must be non-null here.
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask except the 0x100-only setup block, so a new model refreshes
            // all model-driven views.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    // Both refresh layouts report here; the source id tells which one fired.
    @Override
    public final void onRefreshTriggered(final int sourceId) {
        // Either id calls emitRefresh; nothing happens before a model is set.
        if (sourceId == 1) {
            final SearchResultViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.emitRefresh();
            }
        }
        else if (sourceId == 2) {
            final SearchResultViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.emitRefresh();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SearchResultViewModel viewModel = this.viewModel;
        // Starts false so it has a value when the whole 0x1F5 branch is skipped. It is reused
        // later and ends up holding the slot 5 reading.
        boolean loading = false;
        LoadingIndicatorController pagingController;
        SortItemsModel sortItemsModel;
        String format;
        boolean progressVisible;
        boolean secondLoading;
        // 0x1F5 leaves out 0x2 and 0x8, the included-binding bits. A change in those bits only
        // makes this pass reach executeBindingsOn at the end.
        if ((0x1F5L & dirtyFlags) != 0x0L) {
            // 0x184 is the model, invalidation or progress bit. updateRegistration moves slot 2 to
            // the current controller's flag, or drops it when the controller is null.
            if ((dirtyFlags & 0x184L) != 0x0L) {
                if (viewModel != null) {
                    pagingController = viewModel.pagingController;
                }
                else {
                    pagingController = null;
                }
                ObservableBoolean progressState;
                if (pagingController != null) {
                    progressState = pagingController.getProgressVisible();
                }
                else {
                    progressState = null;
                }
                this.updateRegistration(2, progressState);
                if (progressState != null) {
                    progressVisible = progressState.get();
                }
                else {
                    progressVisible = false;
                }
            }
            else {
                pagingController = null;
                progressVisible = false;
            }
            boolean refreshing;
            // 0x1E1 covers all three searchParams reads; each nested mask then keeps only its own
            // slot bit plus 0x180.
            if ((dirtyFlags & 0x1E1L) != 0x0L) {
                SearchParams searchParams;
                if (viewModel != null) {
                    searchParams = viewModel.searchParams;
                }
                else {
                    searchParams = null;
                }
                if ((dirtyFlags & 0x181L) != 0x0L) {
                    ObservableBoolean loadingField;
                    if (searchParams != null) {
                        loadingField = searchParams.loading;
                    }
                    else {
                        loadingField = null;
                    }
                    this.updateRegistration(0, loadingField);
                    if (loadingField != null) {
                        loading = loadingField.get();
                    }
                    else {
                        loading = false;
                    }
                }
                else {
                    loading = false;
                }
                // The same searchParams.loading observable is registered again in slot 5, so
                // refreshLayout updates under its own bit 0x20.
                if ((dirtyFlags & 0x1A0L) != 0x0L) {
                    ObservableBoolean refreshingField;
                    if (searchParams != null) {
                        refreshingField = searchParams.loading;
                    }
                    else {
                        refreshingField = null;
                    }
                    this.updateRegistration(5, refreshingField);
                    if (refreshingField != null) {
                        refreshing = refreshingField.get();
                    }
                    else {
                        refreshing = false;
                    }
                }
                else {
                    refreshing = false;
                }
                if ((dirtyFlags & 0x1C0L) != 0x0L) {
                    ObservableField<String> message;
                    if (searchParams != null) {
                        message = searchParams.message;
                    }
                    else {
                        message = null;
                    }
                    this.updateRegistration(6, message);
                    // Example: a message holding text T passes T as the format argument of
                    // no_result_was_found_about_s_dot. A null message field or a null value passes
                    // null as that argument instead.
                    final String query = message != null ? message.get() : null;
                    format = String.format(this.mRoot.getResources().getString(R.string.no_result_was_found_about_s_dot), query);
                }
                else {
                    format = null;
                }
            }
            else {
                refreshing = false;
                format = null;
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                ObservableField<SortItemsModel> state;
                if (viewModel != null) {
                    state = viewModel.state;
                }
                else {
                    state = null;
                }
                // Slot 4 follows the model's sort state; its value goes to the header binding
                // below.
                this.updateRegistration(4, state);
                if (state != null) {
                    sortItemsModel = state.get();
                }
                else {
                    sortItemsModel = null;
                }
            }
            else {
                sortItemsModel = null;
            }
            // After this swap, secondLoading holds the slot 0 reading for secondRefreshLayout and
            // loading holds the slot 5 reading for refreshLayout.
            secondLoading = loading;
            loading = refreshing;
        }
        else {
            sortItemsModel = null;
            pagingController = null;
            format = null;
            secondLoading = false;
            progressVisible = false;
        }
        // Only invalidateAll sets 0x100. The search-again title, refresh listeners, colors and
        // grid spacing are therefore set on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.includedLayout.setTitleText(this.mRoot.getResources().getString(R.string.search_again));
            this.refreshLayout.setOnRefreshListener(this.secondRefreshListener);
            final SwipeRefreshLayout refreshLayout = this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(refreshLayout, R.color.colorPrimary, refreshLayout);
            this.secondRefreshLayout.setOnRefreshListener(this.firstRefreshListener);
            final SwipeRefreshLayout secondRefreshLayout = this.secondRefreshLayout;
            SwipeRefreshBindings.setRefreshColor(secondRefreshLayout, R.color.colorPrimary, secondRefreshLayout);
            final RecyclerView resultList = this.resultList;
            ViewExtensionsKt.addGridSpacing(resultList, resultList.getResources().getDimension(R.dimen.space_8), null);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            this.includedLayout.setLabelText(format);
        }
        // The controller object is replaced only with a new model or an invalidation. Changes in
        // its progress flag update visibility under 0x184 instead.
        if ((dirtyFlags & 0x180L) != 0x0L) {
            this.includedLayout.setState(pagingController);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.searchHeader.setItem(sortItemsModel);
        }
        // Example: a slot 5 change sets only 0x20, so this is the only view update in the pass
        // apart from the included bindings. A slot 0 change (0x1) updates secondRefreshLayout
        // below instead.
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            this.secondRefreshLayout.setRefreshing(secondLoading);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.secondRefreshLayout, progressVisible);
        }
        // The included bindings run in the same pass, after this layout's own updates.
        executeBindingsOn(this.searchHeader);
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock and the included bindings outside it;
        // any pending child makes the whole tree pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.searchHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which is part of every mask tested in executeBindings.
            this.dirtyFlags = 256L;
        }
        this.searchHeader.invalidateAll();
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // changed starts true and is cleared for any fieldId other than 0. Each slot sets its bit
        // from the class comment, and returning true asks the base class to rebind.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                final ObservableBoolean loadingField = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                final ButtonBinding3 emptyBinding = (ButtonBinding3)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                final ObservableBoolean progressState = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                final SearchFilterBinding headerBinding = (SearchFilterBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                final ObservableField<?> state = (ObservableField<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                final ObservableBoolean refreshingField = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                final ObservableField<?> message = (ObservableField<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }
}
