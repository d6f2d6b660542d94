/*
 * Abstract data-binding base for a review history row: an image, a text, a root ConstraintLayout
 * and an included ProductReviewBinding (such as LayoutReviewBinding in this package), bound to a
 * ReviewHistoryItemViewModel through setDetailViewModel. There are no inflate or bind helpers, so
 * instances come from DataBindingUtil or from a generated subclass directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.reviewhistory.ReviewHistoryItemViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The nested review block keeps its own dirty flags, so the subclass must hand it a review
     * model and flush it for it to update.
     */
    @NonNull
    public final ProductReviewBinding detailLayout;
    public ReviewHistoryItemViewModel viewModel;

    public ItemDetailBinding(final Object component, final View view, final AppCompatImageView imageView, final AppCompatTextView textView, final ConstraintLayout rootLayout, final ProductReviewBinding detailLayout) {
        // Reserves one observable field slot.
        super(component, view, 1);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.detailLayout = detailLayout;
    }

    /**
     * The generated subclass stores the model and requests a rebind.
     */
    public abstract void setDetailViewModel(final ReviewHistoryItemViewModel p0);
}
