/*
 * Binds a ReviewHistoryViewModel to a pull-to-refresh review list that includes an empty-result
 * layout. Pending bits are: 0x1 included binding changed, 0x2 loader.buttonEnabled, 0x4
 * loader.progressVisible, 0x8 isLoading, 0x10 setViewModel and 0x20 invalidateAll. executeBindings
 * reads only the values whose bits are set, then runs the included binding's own pass. A swipe
 * reaches onRefresh through mCallback1. The included binding is invalidated together with this one
 * and is counted by hasPendingBindings.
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
import com.calvidor.global.presentation.review.my.content.history.viewmodel.ReviewHistoryViewModel;

import app.review3.ReviewState;
import app.uistate.LoadingIndicatorController;
import callback.RefreshListener;
import app.ui.ext.DataBindingKt;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ReviewHistoryBinding2 extends ReviewHistoryBinding implements RefreshListener.RefreshCallback {

    // bindings
    public static final ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray mIdMap;

    public final RefreshListener mCallback1;
    // variable
    public long mDirtyFlags = -1L;

    static {
        mIncludes.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{2}, new int[]{R.layout.layout_empty_result});
        mIdMap = new SparseIntArray();
        // The recycler has no tag, so it is found by id and put in slot 3.
        mIdMap.put(R.id.rv_review, 3);
    }

    public ReviewHistoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, mIncludes, mIdMap));
    }

    private ReviewHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout, 2 the included
        // empty-result binding and 3 the RecyclerView.
        super(bindingComponent, root, (EmptyResultBinding) bindings[2],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1]);
        if (emptyState != null) {
            // Registers this as the containing binding, so the included binding's rebind requests
            // are routed through this binding.
            setContainedBinding(emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Assigned before invalidateAll() so the field is set before any pass reads it in the 0x20 branch; id
        // 1 is ignored by onRefresh.
        mCallback1 = new RefreshListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are, in order: the included binding, buttonEnabled, progressVisible and
        // isLoading. Each handler below sets its own bit when field id 0 is reported.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((EmptyResultBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoaderButtonEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLoaderProgressVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmptyState(EmptyResultBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoaderButtonEnabled(ObservableBoolean ViewModelLoaderButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoaderProgressVisible(ObservableBoolean ViewModelLoaderProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the lifecycle owner so the included layout is scoped to the same owner as this
        // one.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ReviewHistoryViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // read viewModel.loader.progressVisible.get()
        boolean viewModelLoaderProgressVisibleGet = false;
        // read viewModel.loader.progressVisible
        ObservableBoolean viewModelLoaderProgressVisible = null;
        // read viewModel.loader.buttonEnabled.get()
        boolean viewModelLoaderButtonEnabledGet = false;
        // icon of the empty state, only set while viewModel.loader.buttonEnabled is false
        Drawable emptyStateIcon = null;
        // read viewModel.loader
        LoadingIndicatorController viewModelLoader = null;
        // read viewModel.loader.buttonEnabled
        ObservableBoolean viewModelLoaderButtonEnabled = null;
        // read viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // read viewModel.isLoading
        ObservableBoolean viewModelIsLoading = null;
        // read viewModel
        ReviewHistoryViewModel viewModel1 = viewModel;

        // 0x3e covers every bit except 0x1. A change reported only by the included binding
        // therefore skips all model reads and only reaches the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x36 is 0x2, 0x4, 0x10 or 0x20: the loader is needed whenever either of its
            // observable fields has to be read.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel1 != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel1.getLoader();
                }
            }

            // 0x32 means buttonEnabled changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModelLoader != null) {
                    // read viewModel.loader.buttonEnabled
                    viewModelLoaderButtonEnabled = viewModelLoader.getButtonEnabled();
                }
                // Re-registers local field 1 on the current loader's field; a null field removes
                // the registration.
                updateRegistration(1, viewModelLoaderButtonEnabled);


                if (viewModelLoaderButtonEnabled != null) {
                    // read viewModel.loader.buttonEnabled.get()
                    viewModelLoaderButtonEnabledGet = viewModelLoaderButtonEnabled.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelLoaderButtonEnabledGet) {
                        // These bits are recorded only on the local copy of the flags.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // The icon is loaded whenever buttonEnabled reads false. This includes a null
                // model, loader or field, because the value then stays false. When buttonEnabled
                // is true the icon stays null.
                if (!viewModelLoaderButtonEnabledGet) {
                    emptyStateIcon = AppCompatResources.getDrawable(this.mRoot.getContext(), R.drawable.ic_created_review_p5);
                }
            }


            // 0x34: progressVisible changed, the model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelLoader != null) {
                    // read viewModel.loader.progressVisible
                    viewModelLoaderProgressVisible = viewModelLoader.getProgressVisible();
                }
                updateRegistration(2, viewModelLoaderProgressVisible);


                if (viewModelLoaderProgressVisible != null) {
                    // read viewModel.loader.progressVisible.get()
                    viewModelLoaderProgressVisibleGet = viewModelLoaderProgressVisible.get();
                }
            }
            // 0x38: isLoading changed, the model was replaced, or a full refresh was requested.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel1.isLoading();
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // A null icon, which is the case while buttonEnabled is true, clears the empty-state
            // icon.
            this.emptyState.setIcon(emptyStateIcon);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Initial pass only: the label text, refresh listener and refresh color are set once
            // per invalidateAll().
            this.emptyState.setLabelText(this.mRoot.getResources().getString(R.string.there_is_no_review_dot));
            this.refreshLayout.setOnRefreshListener(this.mCallback1);
            SwipeRefreshBindings.setRefreshColor(this.refreshLayout, R.color.colorPrimary, this.refreshLayout);
        }
        // The loader is passed on only when the model is replaced or a full refresh runs, not when
        // one of its fields changes.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyState.setState(viewModelLoader);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The refresh layout is hidden while progressVisible is true and shown otherwise.
            ViewExtensionsKt.setShownOrGone(this.refreshLayout, !viewModelLoaderProgressVisibleGet);
        }
        // Runs the included binding's own pending work after this binding's values have been
        // pushed to it.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while only the included binding has work left.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x20 and asks the same of the included binding before
            // requestRebind().
            mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well so it rebinds from scratch together with this
        // one.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onRefresh(int callbackId) {
        final ReviewHistoryViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        // A refresh with no model bound does nothing. Otherwise isLoading is passed to setTrue
        // before ReviewHistoryAction is sent to the model.
        if (viewModelJavaLangObjectNull) {

            DataBindingKt.setTrue(viewModel1.isLoading());
            viewModel1.onAction(ReviewState.ReviewHistoryAction.INSTANCE);
        }
    }
}
