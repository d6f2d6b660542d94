/*
 * Binds a photo review screen: a toolbar titled with the photo count, a recycler view, an included
 * error layout with a retry action, and an included loading layout. The view model's UI state
 * exposes an observable count and an observable load state. executeBindings registers both, so
 * their changes set bits 2 and 4 through onFieldChange; setting the view model sets bit 8, and
 * invalidateAll sets bit 16. Each pass checks masks over these bits, updates only the affected
 * views, then runs the pending work of both included bindings. Lifecycle owner, invalidation and
 * pending checks are passed on to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel;

import kotlin.jvm.functions.Function0;
import reviewstate.PhotoReviewListState;
import app.uistate.LoadState;
import ui.view.ViewExtensionsKt;

public final class PhotoReviewListBinding extends ActivityPhotoReviewListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public RefreshHandler refreshHandler;
    // Bits: 1 error layout, 2 photo count, 4 load state, 8 view model, 16 full rebind.
    public long dirtyFlags;
    public final PrimitiveValuesBinding loadingLayout;

    public static final class RefreshHandler implements Function0 {
        public PhotoReviewListViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.loadReviews();
            return null;
        }
    }

    static {
        // Declares two included layouts, the error and loading layouts, under root slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Indices 3 and 4 match bindings[3] and bindings[4] cast in the constructor. The 6 matches
        // the slot count passed to mapBindings below and spans slots 0 to 5.
        includedLayouts.setIncludes(0, new String[]{"layout_common_error", "layout_loading"}, new int[]{3, 4}, new int[]{com.calvidor.global.R.layout.layout_common_error, com.calvidor.global.R.layout.layout_loading});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calvidor.global.R.id.divider, 5);
    }

    public PhotoReviewListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private PhotoReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the included error layout binding, stored by the superclass as toolbarLayout;
        // slots 2 and 1 are the list and the toolbar.
        super(bindingComponent, root, (ActionButtonBinding2) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        // invalidateAll() at the end replaces this with bit 16 alone, so the first pass is a full rebind.
        this.dirtyFlags = -1;
        // Registering the included bindings as contained ties them into this binding's rebind
        // cycle.
        ViewDataBinding errorBinding = this.toolbarLayout;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (PrimitiveValuesBinding) bindings[4];
        if (this.loadingLayout != null) {
            setContainedBinding(this.loadingLayout);
        }
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPhotoReviewListViewModel(PhotoReviewListViewModel viewModel) {
        // Bit 8 is inside masks 0x1e, 0x1a, 0x1c and 0x18, so a new view model recomputes every
        // derived value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        RefreshHandler viewModelOnRefreshActionV2AndroidViewViewOnClickListener;
        boolean uiStateGetValueLoadStateLOADING;
        boolean uiStateGetValueLoadStateERROR;
        String uiStateCountGetValueIntTitlePhotoCountToQuantityString;
        PhotoReviewListViewModel viewModel;
        long j;
        boolean isSucceed;
        // The list stays visible while loading or after a successful load.
        boolean isListVisible = true;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Mask 0x1e is every bit except 1, so a change to the error layout alone recomputes
        // nothing here.
        if ((j & 0x1eL) != 0) {
            // Mask 0x18 (view model or full rebind) is the only case that rebuilds the retry
            // handler. For a null view model the handler is null and the error layout gets no
            // click action.
            if ((j & 0x18L) != 0 && viewModel != null) {
                viewModelOnRefreshActionV2AndroidViewViewOnClickListener = this.refreshHandler;
                if (viewModelOnRefreshActionV2AndroidViewViewOnClickListener == null) {
                    viewModelOnRefreshActionV2AndroidViewViewOnClickListener = new RefreshHandler();
                    this.refreshHandler = viewModelOnRefreshActionV2AndroidViewViewOnClickListener;
                }
                viewModelOnRefreshActionV2AndroidViewViewOnClickListener.viewModel = viewModel;
            } else {
                viewModelOnRefreshActionV2AndroidViewViewOnClickListener = null;
            }
            PhotoReviewListState uiState = (viewModel != null ? viewModel.getUiState() : null);
            // Mask 0x1a is count, view model or full rebind.
            if ((j & 0x1aL) != 0) {
                ObservableInt uiStateCount = (uiState != null ? uiState.getCount() : null);
                // Id 1 must match case 1 in onFieldChange(), which routes changes to onChangeUiStateCount.
                updateRegistration(1, uiStateCount);
                int uiStateCountValue = uiStateCount != null ? uiStateCount.get() : 0;
                // A count of 12 fills the title resource with 12. A missing count object gives 0.
                uiStateCountGetValueIntTitlePhotoCountToQuantityString = this.toolbar.getResources().getString(com.calvidor.global.R.string.photos_from_reviews_b_n, Integer.valueOf(uiStateCountValue));
            } else {
                uiStateCountGetValueIntTitlePhotoCountToQuantityString = null;
            }
            // Mask 0x1c is load state, view model or full rebind.
            if ((j & 0x1cL) != 0) {
                ObservableField uiStateLoadState = (uiState != null ? uiState.getLoadState() : null);
                // Id 2 must match case 2 in onFieldChange(), which routes changes to onChangeUiStateLoadState.
                updateRegistration(2, uiStateLoadState);
                // A null state sets none of the three flags: loading, error and success all stay
                // false.
                LoadState uiStateLoadStateGetValue = (uiStateLoadState != null ? (LoadState) uiStateLoadState.get() : null);
                uiStateGetValueLoadStateLOADING = uiStateLoadStateGetValue == LoadState.LOADING;
                if (uiStateLoadStateGetValue == LoadState.ERROR) {
                    uiStateGetValueLoadStateERROR = true;
                } else {
                    uiStateGetValueLoadStateERROR = false;
                }
                isSucceed = uiStateLoadStateGetValue == LoadState.SUCCEED;
                if ((j & 0x1cL) != 0) {
                    if (isSucceed) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            } else {
                uiStateGetValueLoadStateLOADING = false;
                uiStateGetValueLoadStateERROR = false;
                isSucceed = false;
            }
        } else {
            uiStateGetValueLoadStateLOADING = false;
            uiStateGetValueLoadStateERROR = false;
            isSucceed = false;
            viewModelOnRefreshActionV2AndroidViewViewOnClickListener = null;
            uiStateCountGetValueIntTitlePhotoCountToQuantityString = null;
        }
        if ((j & 0x1cL) != 0) {
            // LOADING and SUCCEED keep the list visible. ERROR or a null state sets i to 8,
            // View.GONE, which hides the list.
            if (!isSucceed) {
                isListVisible = uiStateGetValueLoadStateLOADING;
            }
            if ((j & 0x1cL) != 0) {
                if (isListVisible) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (!isListVisible) {
                i = 8;
            }
        }
        // The retry action is reassigned only when the handler was recomputed under mask 0x18.
        if ((j & 0x18L) != 0) {
            this.toolbarLayout.setClickAction(viewModelOnRefreshActionV2AndroidViewViewOnClickListener);
        }
        if ((j & 0x1cL) != 0) {
            // The error layout shows only for ERROR and the loading layout only for LOADING, so at
            // most one is visible at a time.
            ViewExtensionsKt.setShownOrGone(this.toolbarLayout.getRoot(), uiStateGetValueLoadStateERROR);
            this.loadingLayout.setBooleanValue(uiStateGetValueLoadStateLOADING);
            this.recyclerView.setVisibility(i);
        }
        // Bit 16 alone runs the one-time setup: the loading indicator size and the toolbar back
        // navigation.
        if ((j & 0x10L) != 0) {
            this.loadingLayout.setFloatValue(mRoot.getResources().getDimension(com.calvidor.global.R.dimen.progress_indicator_large));
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        if ((j & 0x1aL) != 0) {
            this.toolbar.setTitle(uiStateCountGetValueIntTitlePhotoCountToQuantityString);
        }
        // Runs the included bindings after their values were set above, so they render in this
        // same pass.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16, which lies in every mask, and also invalidates both included
            // bindings so the whole screen rebinds.
            this.dirtyFlags = 16;
        }
        this.toolbarLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the error layout binding, 1 for the count and 2 for the load state.
        // Ids 1 and 2 are registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeErrorLayout((ActionButtonBinding2) object, fieldId);
            case 1:
                return onChangeUiStateCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeUiStateLoadState((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeErrorLayout(ActionButtonBinding2 binding, int fieldId) {
        // Bit 1 falls outside every mask read in executeBindings, so this change only leaves work
        // pending.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeUiStateCount(ObservableInt count, int fieldId) {
        // Bit 2 is inside mask 0x1a, so a new count rewrites only the toolbar title.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUiStateLoadState(ObservableField loadState, int fieldId) {
        // Bit 4 is inside mask 0x1c, so a new load state updates only the error, loading and list
        // visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
