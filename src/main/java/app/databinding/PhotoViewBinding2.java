/*
 * Binds one PhotoReviewItemModel to a single PhotoView: the image URL is loaded into the view and
 * taps go out through the model's event notifier. Nothing is observed, so only setViewModel and
 * invalidateAll start a pass, and executeBindings takes the same path for either one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.calvidor.global.R;

import app.photoreview.detail.PhotoReviewItemModel;
import app.photoreview.event.PhotoReviewDetailEvent;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a PhotoReviewItemModel to a single PhotoView. It loads imageUrl and reports taps as
 * ToggleEnabled. Bit 0x1 marks a new view model and 0x2 marks full invalidation.
 */
public final class PhotoViewBinding2 extends SingleValueBinding {

    /**
     * Created on the first bind with a non-null model and then only pointed at each new model.
     */
    public PhotoClickAction actionHandler;

    @NonNull
    public final PhotoView photoView;
    public long dirtyFlags = -1L;

    public PhotoViewBinding2(DataBindingComponent component, @NonNull View root) {
        // One slot, the PhotoView at slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private PhotoViewBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        this.photoView = (PhotoView) bindings[0];
        this.photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observables are registered.
        return false;
    }

    @Override
    public final void setViewModel(PhotoReviewItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String viewModelImageUrl = null;
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final PhotoReviewItemModel viewModel = this.viewModel;
        PhotoClickAction actionHandlerViewModel = null;
        final long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        if (dirtyFlagsViewModel != 0L) {
            // With a null model the URL and handler stay null, and loadImage and setClickAction
            // receive those nulls.
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                actionHandlerViewModel = this.actionHandler;
                if (actionHandlerViewModel == null) {
                    actionHandlerViewModel = new PhotoClickAction();
                    actionHandler = actionHandlerViewModel;
                }
                actionHandlerViewModel.viewModel = viewModel;
            }
        }
        if (dirtyFlagsViewModel != 0L) {
            // No placeholder drawables are passed here: the three middle arguments are null and
            // the last flag is false.
            ViewExtensionsKt.loadImage(photoView, viewModelImageUrl, null, null, null, false);
            ViewClickExtensions.setClickAction(photoView, actionHandlerViewModel);
        }
    }

    public static final class PhotoClickAction implements Function0<Unit> {
        public PhotoReviewItemModel viewModel;

        @Override
        public final Unit invoke() {
            viewModel.getEventNotifier().onChange(PhotoReviewDetailEvent.ToggleEnabled.INSTANCE);
            return null;
        }
    }
}
