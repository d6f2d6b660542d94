/*
 * Binds a screen of two SwipeRefreshLayouts, a RecyclerView, a toolbar and an included
 * EmptyResultBinding to a ValtaTixViewModel. Watched observables and setViewModel add bits to
 * dirtyFlags. executeBindings takes the mask and redoes only the steps those bits reach: the
 * result holder's loading flag drives both refresh spinners, and the paginator's progress flag
 * drives view visibility. A refresh on either layout applies setTrue to the loading flag and sends
 * EmptyState to the view model, through this binding's onRefresh for one layout and a reused
 * RefreshHandler for the other. The included binding is invalidated, checked and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel;

import app.ui.ext.DataBindingKt;
import callback.RefreshListener;
import following.artists.LoadingState;
import app.state3.EmptyState;
import app.uistate.LoadingIndicatorController;
import ui.view.ViewExtensionsKt;

public final class ValtaTixBinding extends ValtaTixFragmentBinding
        implements RefreshListener.RefreshCallback {
    /**
     * Include table for 7 binding slots: the view at slot 4 holds an include of
     * layout_empty_result, whose binding is stored at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the divider id to slot 6, so mapBindings finds that view by id.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Reached through clickListener, which is built with this binding and source id 1; the id is
     * ignored. It reads the view model at refresh time, so it follows later setViewModel calls,
     * and it does nothing while none is set.
     */
    @Override
    public final void onRefresh(int sourceId) {
        ValtaTixViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The flag passed to setTrue is the observable registered in slot 0. If it changes,
            // onFieldChange marks value 1 and the next pass calls setRefreshing on both layouts
            // with it.
            DataBindingKt.setTrue(viewModel.resultHolder.getLoading());
            viewModel.onAction(EmptyState.INSTANCE);
        }
    }

    /**
     * Created on the first pass that has a view model and then reused. Any pass with value 16 or
     * 32 repoints it before handing it to refreshLayout.
     */
    public RefreshHandler refreshHandler;
    /**
     * Created in the constructor before the first pass is requested, and handed to
     * listRefreshLayout on every full invalidation.
     */
    public final RefreshListener clickListener;

    /**
     * Pending-work mask, used under this binding's lock: 1 loading flag, 2 included binding, 4 and
     * 8 the progress flag in slots 2 and 3, 16 new view model, 32 full invalidation.
     */
    public long dirtyFlags;
    /**
     * Does the same work as onRefresh but without a null check; executeBindings gives it out only
     * after assigning a non-null view model.
     */
    public static final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {

        public ValtaTixViewModel viewModel;

        @Override
        public final void onRefresh() {
            ValtaTixViewModel viewModel = this.viewModel;
            DataBindingKt.setTrue(viewModel.resultHolder.getLoading());
            viewModel.onAction(EmptyState.INSTANCE);
        }
    }
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                4,
                new String[] {"layout_empty_result"},
                new int[] {5},
                new int[] {com.calvidor.global.R.layout.layout_empty_result});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.calvidor.global.R.id.divider, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the observables registered in executeBindings, and slot 1 casts the
        // sender to the included binding type. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeResultHolderUImageError(
                        (ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIncludedToolbar((EmptyResultBinding) object, fieldId);
            case 2:
                return onChangePaginatorUProgressVisible(
                        (ObservableBoolean) object, fieldId);
            case 3:
                return onChangePaginatorUProgressVisible1(
                        (ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(EmptyResultBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Value 2 is in none of the masks in executeBindings, so the pass it causes only
                // reaches includedToolbar.executePendingBindings at the end.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaginatorUProgressVisible(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The paginator's progress flag is registered in both slot 2 and slot 3, so a set
                // on it reaches both listeners and marks 4 and 8 together.
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaginatorUProgressVisible1(
            ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultHolderUImageError(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ValtaTixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: after setViewModel alone the mask is 16. The masks 61, 60, 52, 56, 49 and
            // 48 all match, so every value is read again and the handler is repointed. Mask 32
            // does not match, so the text, listeners, colours and back navigation are not
            // reapplied.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ValtaTixViewModel viewModel = this.viewModel;
        boolean resultHolderLoadingGet = false;
        LoadingIndicatorController paginator;
        boolean paginatorProgressVisibleGet;
        boolean viewModelPaginatorUProgressVisibleGet5;
        boolean viewModelPaginatorUProgressVisibleGet;
        RefreshHandler viewViewModelB;
        // Mask 61 is every value except 2, so a pass caused only by the included binding skips all
        // lookups and keeps the defaults.
        if ((j & 61) != 0) {
            // Mask 60 covers both progress branches (4 and 8) and the setState step (16 and 32),
            // which all need the paginator.
            if ((j & 60) != 0) {
                if (viewModel != null) {
                    paginator = viewModel.paginator;
                } else {
                    paginator = null;
                }
                if ((j & 52) != 0) {
                    ObservableBoolean progressVisible;
                    if (paginator != null) {
                        progressVisible = paginator.getProgressVisible();
                    } else {
                        progressVisible = null;
                    }
                    updateRegistration(2, progressVisible);
                    if (progressVisible != null) {
                        paginatorProgressVisibleGet = progressVisible.get();
                    } else {
                        paginatorProgressVisibleGet = false;
                    }
                    // With a null view model, paginator or flag the value reads false, so
                    // listRefreshLayout gets true and refreshLayout gets false.
                    viewModelPaginatorUProgressVisibleGet5 = !paginatorProgressVisibleGet;
                } else {
                    paginatorProgressVisibleGet = false;
                    viewModelPaginatorUProgressVisibleGet5 = false;
                }
                // Mask 56 drives artistList and registers the same flag again in slot 3. A null
                // flag counts as false, so artistList gets true.
                if ((j & 56) != 0) {
                    ObservableBoolean progressVisible;
                    if (paginator != null) {
                        progressVisible = paginator.getProgressVisible();
                    } else {
                        progressVisible = null;
                    }
                    updateRegistration(3, progressVisible);
                    viewModelPaginatorUProgressVisibleGet =
                            !(progressVisible != null ? progressVisible.get() : false);
                } else {
                    viewModelPaginatorUProgressVisibleGet = false;
                }
            } else {
                paginatorProgressVisibleGet = false;
                viewModelPaginatorUProgressVisibleGet5 = false;
                viewModelPaginatorUProgressVisibleGet = false;
                paginator = null;
            }
            // Mask 49 re-registers the loading flag in slot 0. A null at any level leaves false,
            // which both layouts then get through setRefreshing.
            if ((j & 49) != 0) {
                LoadingState resultHolder;
                if (viewModel != null) {
                    resultHolder = viewModel.resultHolder;
                } else {
                    resultHolder = null;
                }
                ObservableBoolean loading;
                if (resultHolder != null) {
                    loading = resultHolder.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(0, loading);
                if (loading != null) {
                    resultHolderLoadingGet = loading.get();
                }
            }
            // With a null view model the handler stays null, so the 48 step gives refreshLayout a
            // null listener.
            if ((j & 48) != 0 && viewModel != null) {
                viewViewModelB = this.refreshHandler;
                if (viewViewModelB == null) {
                    viewViewModelB = new RefreshHandler();
                    this.refreshHandler = viewViewModelB;
                }
                viewViewModelB.viewModel = viewModel;
            } else {
                viewViewModelB = null;
            }
        } else {
            paginatorProgressVisibleGet = false;
            viewModelPaginatorUProgressVisibleGet5 = false;
            viewModelPaginatorUProgressVisibleGet = false;
            paginator = null;
            viewViewModelB = null;
        }

        // Only a full invalidation reaches this step. clickListener reads the view model when a
        // refresh fires, so setting it once per invalidateAll is enough.
        if ((j & 32) != 0) {
            this.includedToolbar.setLabelText(
                    getRoot().getResources()
                            .getString(
                                    com.calvidor.global.R.string
                                            .no_following_artists_yet_dot_follow_to_stay_updated_with_the_artists_latest_news_dot));
            this.listRefreshLayout.setOnRefreshListener(this.clickListener);
            SwipeRefreshBindings.setRefreshColor(
                    this.listRefreshLayout,
                    com.calvidor.global.R.color.colorPrimary,
                    this.listRefreshLayout);
            SwipeRefreshBindings.setRefreshColor(
                    this.refreshLayout,
                    com.calvidor.global.R.color.colorPrimary,
                    this.refreshLayout);
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        if ((j & 48) != 0) {
            // Mask 48 is contained in mask 60, so paginator here is always the one just read from
            // the current view model, or null.
            this.includedToolbar.setState(paginator);
            this.refreshLayout.setOnRefreshListener(viewViewModelB);
        }
        if ((j & 49) != 0) {
            this.listRefreshLayout.setRefreshing(resultHolderLoadingGet);
            this.refreshLayout.setRefreshing(resultHolderLoadingGet);
        }
        // setShownOrGone shows a view when given true: listRefreshLayout is invisible while progress
        // shows, and refreshLayout (the empty state) while it does not, so only one is shown.
        if ((j & 52) != 0) {
            ViewExtensionsKt.setShownOrGone(
                    this.listRefreshLayout, viewModelPaginatorUProgressVisibleGet5);
            ViewExtensionsKt.setShownOrGone(
                    this.refreshLayout, paginatorProgressVisibleGet);
        }
        if ((j & 56) != 0) {
            ViewExtensionsKt.setShownOrGone(
                    this.artistList, viewModelPaginatorUProgressVisibleGet);
        }

        // Runs in every pass, so values just passed by setLabelText and setState are applied to
        // the included binding in the same pass.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included binding also counts, so this returns true until both
        // bindings are clean.
        if (this.includedToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 32, which every mask in executeBindings includes, so the
            // next pass rebinds everything.
            dirtyFlags = 32L;
        }
        // Invalidates the included binding too, so a full pass also rebinds its views.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    public ValtaTixBinding(DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 7 slots using the include table and the id map: slot 5 receives the
        // included binding and slot 6 the divider.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, VIEW_IDS));
    }

    private ValtaTixBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (ConstraintLayout) bindings[0],
                (EmptyResultBinding) bindings[5],
                (SwipeRefreshLayout) bindings[4],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1]);
        // Overwritten by invalidateAll at the end, which leaves 32 for the first pass.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        View divider = (View) bindings[6];
        this.rootLayout.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedToolbar);
        this.listRefreshLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.artistList.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so it can be looked up from that view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Must exist before the pass requested by invalidateAll, which hands it to
        // listRefreshLayout.
        this.clickListener = new RefreshListener(this, 1);
        invalidateAll();
    }
}
