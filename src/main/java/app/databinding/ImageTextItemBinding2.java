/*
 * Drives a photo-review tile, made of an image, a container and a count text, from a
 * PhotoReviewItemViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the same lock, pushes the image
 * URL, count and visibility into the views, and gives all three views one reused ActionCallback,
 * or null when no model is bound. Because no observable field is registered, the views change only
 * when setViewModel or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.review.photo.PhotoReviewItemViewModel;
import app.review3.ReviewDetailState;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ImageTextItemBinding2 extends ImageOnlyBinding2 {

    /**
     * Click handler shared by the three views. It reads the model that executeBindings stored
     * last, so one instance follows whichever view model is bound.
     */
    public static final class ActionCallback implements Function0 {
        public PhotoReviewItemViewModel model;

        @Override
        public final Object invoke() {
            PhotoReviewItemViewModel photoReviewItemViewModel = this.model;
            photoReviewItemViewModel.getSelectEventNotifier().onChange(ReviewDetailState.OpenPhotoReviewsEvent.INSTANCE);
            return null;
        }
    }

    public ActionCallback action;

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; zero means nothing is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final View container;

    @NonNull
    public final AppCompatTextView titleText;

    public ImageTextItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects four views from the inflated tree into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ImageTextItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 1 is the image handed to the superclass; index 0 is the root layout, 2 the
        // container and 3 the count text.
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (View) bindings[2];
        this.container.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which ties the view to
        // this instance.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones -1 with just the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PhotoReviewItemViewModel photoReviewItemViewModel) {
        this.viewModel = photoReviewItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String reviewCount;
        boolean hasMoreReview;
        String imageUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change that arrives
            // while binding sets a fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        PhotoReviewItemViewModel photoReviewItemViewModel = this.viewModel;
        ActionCallback callback = null;
        // bit 1: view model changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0) {
            // With a null view model the URL and text become null, the callback stays null and
            // hasMoreReview is false, so the container and the text are hidden.
            if (photoReviewItemViewModel != null) {
                imageUrl = photoReviewItemViewModel.getImageUrl();
                reviewCount = photoReviewItemViewModel.getCount();
                ActionCallback actionCallback = this.action;
                if (actionCallback == null) {
                    actionCallback = new ActionCallback();
                    this.action = actionCallback;
                }
                actionCallback.model = photoReviewItemViewModel;
                callback = actionCallback;
                hasMoreReview = photoReviewItemViewModel.getHasMoreReview();
            } else {
                reviewCount = null;
                hasMoreReview = false;
                imageUrl = null;
            }
            AppCompatImageView imageView = this.imageView;
            ViewExtensionsKt.loadRoundedImage(imageView, imageUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
            ViewClickExtensions.setOnClick(this.imageView, callback);
            // Example: if getHasMoreReview() returns false, both the container and the count text
            // are hidden, while the image still loads and keeps its callback.
            ViewExtensionsKt.setVisible(this.container, hasMoreReview);
            ViewClickExtensions.setOnClick(this.container, callback);
            TextViewBindingAdapter.setText(this.titleText, reviewCount);
            ViewExtensionsKt.setVisible(this.titleText, hasMoreReview);
            ViewClickExtensions.setOnClick(this.titleText, callback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which discards other bits; executeBindings treats bit 2
            // like bit 1 through the mask 3.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observable field is registered, so no field change marks this
        // binding dirty.
        return false;
    }
}
