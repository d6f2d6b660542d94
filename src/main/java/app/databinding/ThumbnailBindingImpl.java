/*
 * Concrete binding for a review image thumbnail. It loads the ReviewImageItemViewModel's image URL
 * into the image view and attaches a click callback to the root layout that reports the item's
 * product and review IDs to the item's event notifier. setViewModel and invalidateAll set dirty
 * bits and request a rebind; executeBindings then clears the bits and rewrites both views from the
 * current model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import app.review3.ReviewDetailState;
import review.item.ReviewImageItemViewModel;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class ThumbnailBindingImpl extends ImageBinding  {

    /**
     * Created on the first bind with a model and then reused; each pass points it at the current
     * item.
     */
    public ClickCallback clickCallback;

    // Dirty bits: 1 = view model, 2 = everything
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout at 0 and the image at 1; no views are mapped by ID only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ReviewImageItemViewModel viewModel) {
        // Stored in the superclass field mViewModel, which executeBindings reads back.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Reading and clearing under the lock means a change made during this pass sets a
            // fresh bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReviewImageItemViewModel item = this.mViewModel;
        ClickCallback callback = null;
        String imageUrl = null;
        // Both bits lead to the same work, so any dirty pass rereads the model.
        if ((flags & 0x3L) != 0L) {
            // With no view model, imageUrl and callback stay null, so the image gets a null URL
            // and the root layout's click callback is set to null.
            if (item != null) {
                imageUrl = item.getImageUrl();

                callback = this.clickCallback;
                if (callback == null) {
                    callback = new ClickCallback();
                    this.clickCallback = callback;
                }
                callback.viewModel = item;
            }
        }
        if ((0x3L & flags) != 0L) {
            AppCompatImageView imageView = this.imageView;
            // The large placeholder drawable is passed in both drawable positions.
            ViewExtensionsKt.loadImageWithOptions(imageView, imageUrl, null, AppCompatResources.getDrawable(imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.imageView.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setOnClick(this.rootLayout, callback);
        }
    }

    public static final class ClickCallback implements Function0 {
        public ReviewImageItemViewModel viewModel;

        @Override
        public final Object invoke() {
            ReviewImageItemViewModel item = this.viewModel;
            // viewModel is assigned before this callback is attached, so item is the most recently
            // bound model.
            item.getEventNotifier().onChange(new ReviewDetailState.ImageItemAction(item.getProductId(), item.getReviewId()));
            return null;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone makes the next pass rewrite both views, so replacing the bits instead of
            // ORing them loses nothing.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored. Only
        // setViewModel or invalidateAll() schedules a rebind.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }
}
