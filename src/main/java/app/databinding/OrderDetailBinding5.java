/*
 * Binds an order detail screen to an OrderDetailViewModel: a toolbar with back navigation, a
 * SwipeRefreshLayout, a NestedScrollView of content, two text views and four included bindings.
 * The view model's result handler and OrderDetailState expose observable fields. executeBindings
 * registers those fields so their changes arrive in onFieldChange as dirty bits, and the next pass
 * recomputes only what those bits cover. The handler's progressVisible flag decides whether the
 * refresh layout is shown, and together with the title it decides whether the scroll content is
 * shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvidor.global.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;
import ui.view.ViewExtensionsKt;

import order.detail.events.OrderDetailState;
import app.uistate.LoadingIndicatorController;
import callback.RefreshListener;

public final class OrderDetailBinding5 extends OrderDetailBinding4 implements RefreshListener.RefreshCallback {

    /**
     * Root index 0 includes layout_empty_result into slot 10; index 4 includes the shipping,
     * payment and inquiry layouts into slots 7 to 9 of the 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id are the divider in slot 11 and the order list in slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 refreshing, 2/4/16/64 the included bindings, 8 and 32 progressVisible, 128 title, 256
     * description, 512 view model, 1024 full rebind. Bits 2048 and 4096 record loaded or
     * not-loaded within one pass.
     */
    public long mDirtyFlags;
    /**
     * Scroll container whose visibility follows the progressVisible flag and the title.
     */
    @NonNull
    public final NestedScrollView mboundView3;
    /**
     * Created with this binding as its callback, and attached to the refresh layout during the
     * full-rebind pass.
     */
    public final RefreshListener refreshHandler;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{10}, new int[]{R.layout.layout_empty_result});
        includedLayouts.setIncludes(4, new String[]{"layout_order_detail_shipping", "layout_order_detail_payment", "layout_order_detail_inquiry"}, new int[]{7, 8, 9}, new int[]{R.layout.layout_order_detail_shipping, R.layout.layout_order_detail_payment, R.layout.layout_order_detail_inquiry});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.divider, 11);
        viewsWithIds.put(R.id.rv_orders, 12);
    }

    public OrderDetailBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] localObjects) {
        super(bindingComponent, root,
               (ConstraintLayout) localObjects[0],
               (ButtonBinding3) localObjects[10],
               (OrderDetailBinding6) localObjects[9],
               (OrderDetailBinding) localObjects[8],
               (OrderDetailBinding3) localObjects[7],
               (AppCompatTextView) localObjects[6],
               (AppCompatTextView) localObjects[5],
               (SwipeRefreshLayout) localObjects[2],
               (RecyclerView) localObjects[12],
               (Toolbar) localObjects[1]);
        // Marks everything dirty until invalidateAll at the end replaces it with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        View divider = (View) localObjects[11];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        // Each call makes this the containing binding, so the included binding's rebind requests
        // go through this one.
        ViewDataBinding binding = this.includeHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.includeEmpty;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.includeFooter;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = this.includeLoading;
        if (binding != null) {
            setContainedBinding(binding);
        }
        NestedScrollView nestedScrollView3 = (NestedScrollView) localObjects[3];
        this.mboundView3 = nestedScrollView3;
        nestedScrollView3.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) localObjects[4];
        constraintLayout4.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.refreshHandler = new RefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to all four included bindings, so their LiveData observes the same
        // lifecycle.
        this.includeLoading.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeEmpty.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(17);
        // Bit 512 is in every data mask of executeBindings, so the next pass rereads everything
        // taken from the view model.
        requestRebind();
    }

    @Override
    public final void onRefresh(int index) {
        // Reads the view model at swipe time, so the latest one set is used; with none set, the
        // swipe does nothing.
        OrderDetailViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.loadOrderDetail();
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Takes a snapshot and clears it under the lock; changes that arrive during the pass set
        // new bits for the next pass.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        boolean refreshLayoutInvisible = false;
        boolean notLoaded = false;
        LoadingIndicatorController resultHandler = null;
        OrderDetailState state = null;
        ObservableField titleField = null;
        String title = null;
        String description = null;
        // 1961 is the data bits 1, 8, 32, 128 and 256 plus 512 and 1024; a change only in the
        // included bindings' bits 2, 4, 16 or 64 skips every read here.
        if ((1961 & localDirtyFlags) != 0) {
            // 1704 adds title (128) to the progressVisible and rebind bits, because content visibility
            // also depends on the title.
            if ((localDirtyFlags & 1704) != 0) {
                if (viewModel != null) {
                    resultHandler = viewModel.getResultHandler();
                }
                // 1544 is 1024 plus 512 plus the slot-3 bit 8, and it drives only the refresh
                // layout's visibility.
                if ((localDirtyFlags & 1544) != 0) {
                    // The same progressVisible field is watched under slots 3 and 5, so one change
                    // sets both bit 8 and bit 32. The controller shows it when the load failed.
                    ObservableBoolean loadedField = resultHandler != null ? resultHandler.getProgressVisible() : null;
                    updateRegistration(3, loadedField);
                    // The refresh layout is shown unless the load has failed.
                    refreshLayoutInvisible = !(loadedField != null ? loadedField.get() : false);
                }
                // 1696 is 1024 plus 512 plus title 128 plus the slot-5 bit 32; these feed the
                // scroll content's visibility.
                if ((localDirtyFlags & 1696) != 0) {
                    ObservableBoolean loadedField = resultHandler != null ? resultHandler.getProgressVisible() : null;
                    updateRegistration(5, loadedField);
                    notLoaded = !(loadedField != null ? loadedField.get() : false);
                    // 4096 marks not-failed for the title check below. 2048 is set otherwise and
                    // is never read again.
                    localDirtyFlags |= notLoaded ? 4096 : 2048;
                }
            }
            // 1921 is 1024 plus 512 plus description 256, title 128 and refreshing 1.
            if ((1921 & localDirtyFlags) != 0) {
                if (viewModel != null) {
                    state = viewModel.getState();
                }
                // 1537 is 1024 plus 512 plus the refreshing bit 1.
                if ((localDirtyFlags & 1537) != 0) {
                    ObservableBoolean refreshingField = state != null ? state.isEnabled() : null;
                    updateRegistration(0, refreshingField);
                    if (refreshingField != null) {
                        refreshing = refreshingField.get();
                    }
                }
                // 1664 is 1024 plus 512 plus the title bit 128.
                if ((localDirtyFlags & 1664) != 0) {
                    titleField = state != null ? state.getTitle() : null;
                    updateRegistration(7, titleField);
                    if (titleField != null) {
                        title = (String) titleField.get();
                    }
                }
                // 1792 is 1024 plus 512 plus the description bit 256.
                if ((localDirtyFlags & 1792) != 0) {
                    ObservableField descriptionField = state != null ? state.getSubtitle() : null;
                    updateRegistration(8, descriptionField);
                    if (descriptionField != null) {
                        description = (String) descriptionField.get();
                    }
                }
            }
        }
        // The title is only read here when the content visibility depends on it
        boolean contentInvisible = false;
        // Reached only when the 1696 block found notLoaded true. Registering the same title field
        // again under slot 7 keeps a single listener, and when the 1664 block did not run, the
        // title is first read here.
        if ((4096 & localDirtyFlags) != 0) {
            if (viewModel != null) {
                state = viewModel.getState();
            }
            if (state != null) {
                titleField = state.getTitle();
            }
            updateRegistration(7, titleField);
            if (titleField != null) {
                title = (String) titleField.get();
            }
            // Unless the load failed, a null or non-empty title shows the content and an empty
            // title hides it.
            contentInvisible = !(title != null ? title.isEmpty() : false);
        }
        // Worked example: progressVisible false gives notLoaded true and bit 4096, so a title of
        // "" yields false and a title of "A12" yields true. progressVisible true gives notLoaded
        // false and bit 2048, and the value is forced to false.
        long contentFlags = 1696 & localDirtyFlags;
        // After a failed load the content is hidden. With contentFlags zero the value goes unused,
        // since the visibility call below is skipped.
        if (contentFlags == 0 || !notLoaded) {
            contentInvisible = false;
        }
        // 1536 means the view model changed or a full rebind: the header gets the result handler
        // and the other three get the view model. resultHandler has always been read here, since
        // 1536 lies inside 1704.
        if ((localDirtyFlags & 1536) != 0) {
            this.includeHeader.setState(resultHandler);
            this.includeEmpty.setViewModel(viewModel);
            this.includeFooter.setViewModel(viewModel);
            this.includeLoading.setViewModel(viewModel);
        }
        if (contentFlags != 0) {
            ViewExtensionsKt.setShownOrGone(this.mboundView3, contentInvisible);
        }
        // titleView shows the text from state.getSubtitle(), and subtitleView, in the next block,
        // shows the text from state.getTitle().
        if ((1792 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, description);
        }
        if ((1664 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        // Setup done only on a full rebind: the refresh listener, the refresh color and the
        // toolbar's back navigation.
        if ((1024 & localDirtyFlags) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshHandler);
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            SwipeRefreshBindings.setRefreshColor(swipeRefreshLayout, R.color.colorPrimary, swipeRefreshLayout);
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        // Example: if only the refreshing field changes (bit 1), just setRefreshing runs, and the
        // texts, both visibility calls and the included-binding setters are skipped.
        if ((localDirtyFlags & 1537) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // refreshLayoutInvisible is computed under this same 1544 mask, so it always comes from
        // this pass.
        if ((localDirtyFlags & 1544) != 0) {
            ViewExtensionsKt.setShownOrGone(this.refreshLayout, refreshLayoutInvisible);
        }
        // Runs the four included bindings after their setters, so new values reach their views in
        // this pass.
        executeBindingsOn(this.includeLoading);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.includeEmpty);
        executeBindingsOn(this.includeHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first, then each included binding in turn; the first one with
        // pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeLoading.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 alone is enough, because every mask in executeBindings contains it.
            this.mDirtyFlags = 1024;
        }
        this.includeLoading.invalidateAll();
        this.includeFooter.invalidateAll();
        this.includeEmpty.invalidateAll();
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Only property id 0, which ObservableField and ObservableBoolean send on set, marks a
        // bit; the bit is 2 to the power of the slot, so slot 7 sets 128 and slot 8 sets 256.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                OrderDetailBinding3 binding = (OrderDetailBinding3) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ButtonBinding3 binding = (ButtonBinding3) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                OrderDetailBinding binding = (OrderDetailBinding) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                OrderDetailBinding6 binding = (OrderDetailBinding6) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField observable = (ObservableField) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField observable = (ObservableField) object;
                if (index == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
