/*
 * Binds the review-to-write list screen to a ReviewToWriteViewModel. The loader's two observable
 * flags choose the empty-result icon and whether the refresh layout is shown, and the model's
 * isLoading flag drives the refresh spinner. Observable changes and setViewModel set bits in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them, re-reads only the
 * flagged values and calls the matching setters before flushing the included empty-result binding.
 * A pull on the refresh layout returns through onRefresh and is forwarded to the view model as a
 * Refresh action.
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

import app.uistate.LoadingIndicatorController;
import app.ui.ext.DataBindingKt;
import callback.RefreshListener;
import com.calvidor.global.R;
import com.calvidor.global.presentation.review.my.content.write.viewmodel.ReviewToWriteViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.review3.ReviewState;
import ui.view.ViewExtensionsKt;

public final class ReviewWriteBindingImpl extends ReviewToWriteBinding implements RefreshListener.RefreshCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // One bit per observed field (0-3), 0x10 for the view model, 0x20 for invalidate-all.
    public long mDirtyFlags;
    public final RefreshListener mRefreshCallback;

    static {
        // Four slots: 0 is the root, 1 the refresh layout, 2 the empty-result include under the
        // root, and 3 the recycler found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        ReviewWriteBindingImpl.sIncludes.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{2}, new int[]{R.layout.layout_empty_result});
        sViewsWithIds = new SparseIntArray();
        ReviewWriteBindingImpl.sViewsWithIds.put(R.id.rv_review, 3);
    }

    public ReviewWriteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ReviewWriteBindingImpl.sIncludes, ReviewWriteBindingImpl.sViewsWithIds));
    }

    private ReviewWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((EmptyResultBinding) bindings[2]), ((RecyclerView) bindings[3]), ((SwipeRefreshLayout) bindings[1]));
        // All bits are set while super runs; invalidateAll at the end narrows this to 0x20.
        this.mDirtyFlags = -1;
        setContainedBinding(this.emptyResult);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only refresh source, so onRefresh does not check the id it receives.
        this.mRefreshCallback = new RefreshListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ReviewToWriteViewModel reviewToWriteViewModel) {
        this.viewModel = reviewToWriteViewModel;
        synchronized(this) {
            // 0x10 is in every read mask (0x36, 0x38, 0x32, 0x34), so a new view model makes the
            // next pass re-read the loader and isLoading.
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Without a view model a pull does nothing; otherwise DataBindingKt.setTrue is applied to
        // isLoading before the Refresh action is passed to onAction.
        ReviewToWriteViewModel model = this.viewModel;
        if(model != null) {
            DataBindingKt.setTrue(model.isLoading);
            model.onAction(ReviewState.Refresh.INSTANCE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so changes reported during the pass set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ReviewToWriteViewModel model = this.viewModel;
        LoadingIndicatorController loader;
        Drawable emptyIcon;
        boolean listVisible;
        boolean refreshing;
        // 0x3e leaves out 0x1, the empty-result binding's bit, and no setter mask includes it, so
        // a change there alone only reaches executePendingBindings at the end.
        if((0x3eL & dirtyFlags) != 0L) {
            // The loader is read when either of its flags (0x2, 0x4), the view model bit or the
            // invalidate-all bit is set.
            if((0x36L & dirtyFlags) != 0L) {
                if(model != null) {
                    loader = model.loader;
                }
                else {
                    loader = null;
                }

                long iconFlags = dirtyFlags & 0x32L;
                if(iconFlags != 0L) {
                    ObservableBoolean loaderIsIconHidden;
                    if(loader != null) {
                        loaderIsIconHidden = loader.getButtonEnabled();
                    }
                    else {
                        loaderIsIconHidden = null;
                    }

                    this.updateRegistration(1, loaderIsIconHidden);
                    boolean iconHidden;
                    if(loaderIsIconHidden != null) {
                        iconHidden = loaderIsIconHidden.get();
                    }
                    else {
                        iconHidden = false;
                    }

                    if(iconFlags != 0L) {
                        // Only the local copy gets this bit; mDirtyFlags is not touched.
                        dirtyFlags |= iconHidden ? 128L : 64L;
                    }

                    // A true getButtonEnabled() gives no icon, while false loads
                    // ic_created_review_p5.
                    if(!iconHidden) {
                        emptyIcon = AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_created_review_p5);
                    }
                    else {
                        emptyIcon = null;
                    }
                }
                else {
                    emptyIcon = null;
                }

                if((0x34L & dirtyFlags) != 0L) {
                    ObservableBoolean loaderIsEmpty;
                    if(loader != null) {
                        loaderIsEmpty = loader.getProgressVisible();
                    }
                    else {
                        loaderIsEmpty = null;
                    }

                    this.updateRegistration(2, loaderIsEmpty);
                    // Inverted, so progress visible hides the refresh layout; progress hidden or a
                    // null observable shows it, for example null gives !false = true.
                    listVisible = !(loaderIsEmpty != null ? loaderIsEmpty.get() : false);
                }
                else {
                    // Defaults in these else branches never reach a view, because each setter
                    // below uses the same mask as the read it depends on.
                    listVisible = false;
                }
            }
            else {
                loader = null;
                listVisible = false;
                emptyIcon = null;
            }

            if((dirtyFlags & 0x38L) != 0L) {
                ObservableBoolean modelIsLoading;
                if(model != null) {
                    modelIsLoading = model.isLoading;
                }
                else {
                    modelIsLoading = null;
                }

                this.updateRegistration(3, modelIsLoading);
                if(modelIsLoading != null) {
                    refreshing = modelIsLoading.get();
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
            loader = null;
            listVisible = false;
            refreshing = false;
            emptyIcon = null;
        }

        if((dirtyFlags & 0x32L) != 0L) {
            this.emptyResult.setIcon(emptyIcon);
        }

        // Setup pass: the label text, refresh listener and spinner colour are applied only when
        // invalidate-all is set.
        if((dirtyFlags & 0x20L) != 0L) {
            this.emptyResult.setLabelText(this.getRoot().getResources().getString(R.string.there_is_no_review_available_to_write_dot_you_can_write_reviews_));
            this.refreshLayout.setOnRefreshListener(this.mRefreshCallback);
            SwipeRefreshLayout layout = this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(layout, R.color.colorPrimary, layout);
        }

        if((dirtyFlags & 0x30L) != 0L) {
            // Passes the whole loader to the included binding, re-run when the loader or
            // invalidate-all changed.
            this.emptyResult.setState(loader);
        }

        if((dirtyFlags & 0x38L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        if((dirtyFlags & 0x34L) != 0L) {
            ViewExtensionsKt.setVisible(this.refreshLayout, listVisible);
        }

        this.emptyResult.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = true;
        synchronized(this) {
            // Pending if this binding's own bits are set or the included binding has work.
            if(this.mDirtyFlags != 0) {
                return pending;
            }
        }

        if(this.emptyResult.hasPendingBindings()) {
            return pending;
        }

        pending = false;

        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 alone is enough because it lies in every mask in executeBindings.
            this.mDirtyFlags = 32;
        }

        this.emptyResult.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 are the ObservableBoolean fields registered in executeBindings, and id 0 is
        // cast to the empty-result binding. Each id i sets bit 1<<i, but only for fieldId 0, the
        // whole-object change; any other fieldId or unknown id returns false and triggers no
        // rebind.
        boolean handled = false;
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                if(localFieldId != 2) {
                    if(localFieldId != 3) {
                        return false;
                    }

                    ObservableBoolean observable = (ObservableBoolean) object;
                    if(fieldId == 0) {
                        synchronized(this) {
                            this.mDirtyFlags |= 8L;
                            handled = true;
                        }
                    }

                    return handled;
                }

                ObservableBoolean observable = (ObservableBoolean) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        handled = true;
                    }
                }

                return handled;
            }

            ObservableBoolean observable = (ObservableBoolean) object;
            if(fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    handled = true;
                }
            }

            return handled;
        }

        EmptyResultBinding binding = (EmptyResultBinding) object;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                handled = true;
            }
        }

        return handled;
    }
}
