/*
 * Binds the recently-viewed screen to a RecentlyViewedViewModel. The screen holds an included
 * toolbar binding, an included empty-result binding, two SwipeRefreshLayouts and a RecyclerView.
 * setViewModel, and changes in four observable booleans taken from the model's listState and
 * loading objects, set bits in dirtyFlags. executeBindings reads those bits, re-registers the
 * observables and pushes the icon, refresh states and visibility to the views, then runs the two
 * included bindings. Pulling either refresh layout reaches onRefreshTriggered, which calls
 * showEmptyState on the model, and invalidateAll and hasPendingBindings cascade to the included
 * bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import com.calvidor.global.presentation.recently.viewmodel.RecentlyViewedViewModel;

import favoritelist.LoadingState;
import app.uistate.LoadingIndicatorController;
import callback.RefreshListener;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

/**
 * Dirty bits: 0x1 loading (slot 0), 0x2 toolbar binding (slot 1), 0x4 empty binding (slot 2), 0x8
 * progress flag (slot 3), 0x10 button-enabled flag (slot 4), 0x20 second loading registration
 * (slot 5), 0x40 view model, 0x80 full invalidation.
 */
public final class RecentlyViewedBinding2 extends RecentlyViewedBinding implements RefreshListener.Listener {
    /**
     * Seven binding slots. The layout_global_toolbar include under the root becomes slot 4, the
     * layout_empty_result include inside view 3 becomes slot 5, and SPARSE_INCLUDES puts the
     * divider view at slot 6.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INCLUDES;
    public long dirtyFlags;
    /**
     * These carry source ids 2 and 1. In the full-invalidation block of executeBindings,
     * firstRefreshListener is attached to refreshLayout and secondRefreshListener to swipeLayout.
     */
    public final RefreshListener firstRefreshListener;
    public final RefreshListener secondRefreshListener;

    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_global_toolbar"}, new int[]{4}, new int[]{R.layout.layout_global_toolbar});
        INCLUDES.setIncludes(3, new String[]{"layout_empty_result"}, new int[]{5}, new int[]{R.layout.layout_empty_result});
        (SPARSE_INCLUDES = new SparseIntArray()).put(R.id.divider, 6);
    }

    public RecentlyViewedBinding2(final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, SPARSE_INCLUDES));
    }

    private RecentlyViewedBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (ButtonBinding3)mapBindings[5], (ToolbarTitleBinding)mapBindings[4], (SwipeRefreshLayout)mapBindings[3], (RecyclerView)mapBindings[2], (SwipeRefreshLayout)mapBindings[1]);
        this.dirtyFlags = -1L;
        final View view2 = (View)mapBindings[6];
        // Marks each included binding as contained by this one, so a rebind requested by the child
        // is routed through this binding.
        if (this.emptyLayout != null) {
            setContainedBinding(this.emptyLayout);
        }
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstRefreshListener = new RefreshListener(this, 2);
        this.secondRefreshListener = new RefreshListener(this, 1);
        // Replaces the -1 set above with 0x80 and also invalidates both included bindings.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included bindings do not inherit the owner, so it is passed to each; both must be
        // non-null by this point.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final RecentlyViewedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask that reads from the view model, so a new model refreshes
            // everything except the one-time 0x80 setup.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    // Both refresh layouts report here; the source id tells which one fired.
    @Override
    public final void onRefreshTriggered(final int sourceId) {
        // Both ids lead to showEmptyState; a refresh before setViewModel does nothing.
        if (sourceId == 1) {
            final RecentlyViewedViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showEmptyState();
            }
        }
        else if (sourceId == 2) {
            final RecentlyViewedViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.showEmptyState();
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
        final RecentlyViewedViewModel viewModel = this.viewModel;
        // Starts false because the slot 5 read below may be skipped while its value is still
        // copied into swipeRefreshing.
        boolean refreshing = false;
        LoadingIndicatorController listState;
        boolean progressVisible;
        Drawable drawable;
        boolean swipeRefreshing;
        // 0xF9 is every bit except 0x2 and 0x4, the included-binding bits. A change in those bits
        // only marks this binding dirty, so the pass goes straight to executeBindingsOn at the
        // end.
        if ((0xF9L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xD8L) != 0x0L) {
                if (viewModel != null) {
                    listState = viewModel.listState;
                }
                else {
                    listState = null;
                }
                // 0xC8 is the model bit, the invalidation bit and the progress bit.
                // updateRegistration moves slot 3 to the current flag, or drops it when listState
                // is null, so an old listState stops triggering rebinds.
                if ((dirtyFlags & 0xC8L) != 0x0L) {
                    ObservableBoolean progressState;
                    if (listState != null) {
                        progressState = listState.getProgressVisible();
                    }
                    else {
                        progressState = null;
                    }
                    this.updateRegistration(3, progressState);
                    if (progressState != null) {
                        progressVisible = progressState.get();
                    }
                    else {
                        progressVisible = false;
                    }
                }
                else {
                    progressVisible = false;
                }
                final long iconFlags = dirtyFlags & 0xD0L;
                if (iconFlags != 0x0L) {
                    ObservableBoolean buttonEnabled;
                    if (listState != null) {
                        buttonEnabled = listState.getButtonEnabled();
                    }
                    else {
                        buttonEnabled = null;
                    }
                    this.updateRegistration(4, buttonEnabled);
                    boolean enabled;
                    if (buttonEnabled != null) {
                        enabled = buttonEnabled.get();
                    }
                    else {
                        enabled = false;
                    }
                    if (iconFlags != 0x0L) {
                        dirtyFlags |= enabled ? 0x200L : 0x100L;
                    }
                    // Example: a false or missing button-enabled flag, including a null listState,
                    // yields ic_list_p5 for the empty layout; only true clears the icon to null.
                    if (!enabled) {
                        drawable = AppCompatResources.getDrawable(this.mRoot.getContext(), R.drawable.ic_list_p5);
                    }
                    else {
                        drawable = null;
                    }
                }
                else {
                    drawable = null;
                }
            }
            else {
                listState = null;
                progressVisible = false;
                drawable = null;
            }
            // 0xE1 covers the model, invalidation, slot 5 and slot 0 bits. The nested reads then
            // narrow it to slot 0 (0xC1) or slot 5 (0xE0).
            if ((dirtyFlags & 0xE1L) != 0x0L) {
                LoadingState loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loading;
                }
                else {
                    loadingState = null;
                }
                boolean loading;
                if ((dirtyFlags & 0xC1L) != 0x0L) {
                    ObservableBoolean loadingField;
                    if (loadingState != null) {
                        loadingField = loadingState.getLoading();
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
                if ((dirtyFlags & 0xE0L) != 0x0L) {
                    ObservableBoolean swipeLoadingField;
                    if (loadingState != null) {
                        swipeLoadingField = loadingState.getLoading();
                    }
                    else {
                        swipeLoadingField = null;
                    }
                    this.updateRegistration(5, swipeLoadingField);
                    if (swipeLoadingField != null) {
                        refreshing = swipeLoadingField.get();
                    }
                }
                // Both slots read the same getLoading() observable under separate bits. After this
                // swap, swipeRefreshing holds the slot 5 reading for swipeLayout and refreshing
                // holds the slot 0 reading for refreshLayout.
                swipeRefreshing = refreshing;
                refreshing = loading;
            }
            else {
                swipeRefreshing = false;
            }
        }
        else {
            listState = null;
            drawable = null;
            swipeRefreshing = false;
            progressVisible = false;
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.emptyLayout.setIcon(drawable);
        }
        // Only invalidateAll sets 0x80. Listeners, refresh colors, grid spacing and fixed strings
        // are therefore applied on the first pass and after each full invalidation, never on an
        // ordinary model or flag change.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.emptyLayout.setLabelText(this.mRoot.getResources().getString(R.string.there_are_no_items_dot));
            this.loadingLayout.setTitle(this.mRoot.getResources().getString(R.string.recently_viewed_items));
            this.refreshLayout.setOnRefreshListener(this.firstRefreshListener);
            final SwipeRefreshLayout refreshLayout = this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(refreshLayout, R.color.colorPrimary, refreshLayout);
            final RecyclerView recyclerView = this.recyclerView;
            ViewExtensionsKt.addGridSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.space_8), null);
            this.swipeLayout.setOnRefreshListener(this.secondRefreshListener);
            final SwipeRefreshLayout swipeLayout = this.swipeLayout;
            SwipeRefreshBindings.setRefreshColor(swipeLayout, R.color.colorPrimary, swipeLayout);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.emptyLayout.setState(listState);
        }
        // refreshLayout's spinner follows slot 0 and its visibility follows the progress flag,
        // while swipeLayout's spinner follows slot 5.
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.refreshLayout, progressVisible);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            this.swipeLayout.setRefreshing(swipeRefreshing);
        }
        // The included bindings run in the same pass, after this layout's own updates.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.emptyLayout);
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
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which is present in every mask tested in executeBindings, so the next
            // pass redoes all updates including the one-time setup.
            this.dirtyFlags = 128L;
        }
        this.loadingLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each slot maps to one bit as listed on the class, and slots 1 and 2 hold the included
        // bindings. Only fieldId 0 is recorded, and returning true asks the base class to rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                final ObservableBoolean swipeLoadingField = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final ObservableBoolean buttonEnabled = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableBoolean progressState = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ButtonBinding3 emptyBinding = (ButtonBinding3)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ToolbarTitleBinding toolbarBinding = (ToolbarTitleBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ObservableBoolean loadingField = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
