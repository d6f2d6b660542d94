/*
 * Binds a media picker layout to a MediaViewModel. Three ObservableBoolean fields drive the
 * loading include and the visibility of mediaContainer and contentLayout, the toolbar include gets
 * the view model's navigator, and the two buttons get click actions. Each observable is registered
 * under its own id (0 loading, 1 refreshing, 2 selectionEmpty), so a change reaches onFieldChange,
 * sets one bit in dirtyFlags and makes executeBindings refresh just the views that depend on it.
 * The select button uploads every selected thumbnail as a Uri, and the confirm button re-selects
 * the current bucket and clears the refreshing flag.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.thumbnail.ThumbnailViewModel;
import app.toolbar.ToolbarState;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MediaPickerBinding2 extends MediaPickerBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * The toolbar and loading layouts are included under the root and occupy slots 5 and 6; the
     * picture list and the failure text sit in slots 7 and 8 by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton selectButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    /**
     * Included bindings; each also receives the lifecycle owner, invalidations and pending-binding
     * flushes from this binding.
     */
    public final ToolbarBinding2 toolbarBinding;
    public final PrimitiveValuesBinding loadingBinding;
    /**
     * Cached click handlers reused across rebinds; only their view-model reference changes.
     */
    public MediaPickerBinding2.ResetAction clearAction;
    public MediaPickerBinding2.UploadAction uploadAction;
    /**
     * Bit 0x1 loading, 0x2 refreshing, 0x4 selectionEmpty, 0x8 a new view model and 0x10 a full
     * invalidation; the constructor's invalidateAll replaces the -1 start with 0x10.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] { "layout_toolbar", "layout_loading" }, new int[] { 5, 6 }, new int[] {
                com.calvidor.global.R.layout.layout_toolbar, com.calvidor.global.R.layout.layout_loading });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.calvidor.global.R.id.rv_pictures, 7);
        viewsWithIds.put(com.calvidor.global.R.id.tv_load_fail, 8);
    }

    public MediaPickerBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        // Nine slots: the root at 0, mediaContainer at 1, selectButton at 2, contentLayout at 3
        // and confirmButton at 4, then the includes and the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private MediaPickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.mediaContainer.setTag(null);
        this.toolbarBinding = (ToolbarBinding2) bindings[5];
        // Marks the included binding as contained so its rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (PrimitiveValuesBinding) bindings[6];
        setContainedBinding(this.loadingBinding);
        (this.selectButton = (androidx.appcompat.widget.AppCompatButton) bindings[2]).setTag(null);
        (this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]).setTag(null);
        (this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[4]).setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final MediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = false;
        ResetAction clearAction = null;
        UploadAction uploadAction = null;
        boolean refreshing = false;
        ToolbarState navigator = null;
        boolean selectionEmpty = false;
        final MediaViewModel viewModel = this.viewModel;
        // 0x1f is the union of every bit, so the view model is read on any change. Each inner mask
        // adds one observable bit to 0x18, so only the changed value is re-read.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                final ObservableBoolean loadingObservable = (viewModel != null) ? viewModel.loading : null;
                // Registration id 0 ties the loading observable to onChangeViewModelLoading; null
                // removes the observer left from an earlier view model.
                this.updateRegistration(0, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                }
            }
            // The actions and navigator are rebuilt only for a new view model or a full
            // invalidation. With a null view model they stay null, and null is handed to the
            // toolbar and both buttons.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                clearAction = this.clearAction;
                if (clearAction == null) {
                    clearAction = new ResetAction();
                    this.clearAction = clearAction;
                }
                clearAction.value = viewModel;
                navigator = viewModel.navigator;
                uploadAction = this.uploadAction;
                if (uploadAction == null) {
                    uploadAction = new UploadAction();
                    this.uploadAction = uploadAction;
                }
                uploadAction.value = viewModel;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                final ObservableBoolean refreshingObservable = (viewModel != null) ? viewModel.refreshing : null;
                this.updateRegistration(1, refreshingObservable);
                if (refreshingObservable != null) {
                    refreshing = refreshingObservable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0x0L) {
                final ObservableBoolean selectionEmptyObservable = (viewModel != null) ? viewModel.selectionEmpty : null;
                this.updateRegistration(2, selectionEmptyObservable);
                if (selectionEmptyObservable != null) {
                    selectionEmpty = selectionEmptyObservable.get();
                }
                // Inverted here, so mediaContainer shows while the selection is not empty; for
                // example, selectionEmpty true gives false and hides it.
                selectionEmpty = !selectionEmpty;
            }
        }
        // Each view block repeats the mask used to compute its value, so a view is written only
        // when its input was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            ViewExtensionsKt.setVisible(this.mediaContainer, selectionEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.toolbarBinding.setViewModel(navigator);
            ViewClickExtensions.setClickAction(this.selectButton, uploadAction);
            ViewClickExtensions.setClickAction(this.confirmButton, clearAction);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.loadingBinding.setBooleanValue(loading);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // contentLayout shows while refreshing is true and hides once it becomes false.
            ViewExtensionsKt.setVisible(this.contentLayout, refreshing);
        }
        // Always flushed so the toolbar and loading includes apply their own pending bindings in
        // this pass.
        this.toolbarBinding.executePendingBindings();
        this.loadingBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        return this.toolbarBinding.hasPendingBindings() || this.loadingBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        // Full invalidation cascades to both includes before the rebind is requested.
        this.toolbarBinding.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * The id is the one given to updateRegistration in executeBindings.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeViewModelLoading((ObservableBoolean) o, n2);
            }
            case 1: {
                return this.onChangeViewModelRefreshing((ObservableBoolean) o, n2);
            }
            case 2: {
                return this.onChangeViewModelSelectionEmpty((ObservableBoolean) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only property id 0 sets the loading bit; other ids return false, so no rebind is requested.
     */
    private boolean onChangeViewModelLoading(final ObservableBoolean androidxDatabindingObservableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(final ObservableBoolean androidxDatabindingObservableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectionEmpty(final ObservableBoolean androidxDatabindingObservableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Click action for selectButton.
     */
    public static final class UploadAction implements Function0 {
        public MediaViewModel value;

        @Override
        public final Object invoke() {
            final MediaViewModel value = this.value;
            final Iterable selectedItems = value.selectedItems;
            final ArrayList<Uri> listItems = new ArrayList<>();
            // Each selected item's thumbnail URI string is parsed into a Uri; with three items
            // selected, three Uris are passed to uploadImages.
            for (ThumbnailViewModel item : (Iterable<ThumbnailViewModel>) selectedItems) {
                listItems.add(Uri.parse(item.getThumbnailUri()));
            }
            final Uri[] array2 = (Uri[]) listItems.toArray(new Uri[0]);
            // With nothing selected the array is empty and no upload is started.
            if (array2.length != 0) {
                value.uploadImages(array2);
            }
            return null;
        }
    }

    /**
     * Click action for confirmButton.
     */
    public static final class ResetAction implements Function0 {
        public MediaViewModel value;

        @Override
        public final Object invoke() {
            final MediaViewModel value = this.value;
            // Re-selects the bucket whose id is currently held in bucketIdState.
            value.selectBucket((Long) value.bucketIdState.getValue());
            // Setting refreshing to false notifies the observer registered under id 1, which sets
            // bit 0x2 and hides contentLayout on the next bind.
            value.refreshing.set(false);
            return null;
        }
    }
}
