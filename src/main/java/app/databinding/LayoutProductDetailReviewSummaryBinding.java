/*
 * Binds a review summary block (a count text, an average label text and a RatingView) to a
 * ProductReviewSummaryItemViewModel. setReview and invalidateAll set dirty bits and request a
 * rebind; executeBindings then reads the three values from the model in one pass and writes all of
 * them. No observable is registered, so the block changes only when setReview is called again or
 * everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import com.calvidor.global.presentation.common.RatingView;
import app.reviewsummary.ProductReviewSummaryItemViewModel;

public final class LayoutProductDetailReviewSummaryBinding extends ReviewItemBinding  {

    // bit 1: review changed, bit 2: rebind everything
    public long dirtyFlags = -1L;

    public LayoutProductDetailReviewSummaryBinding(DataBindingComponent component, @NonNull View root) {
        // Maps four views with no includes and no id lookups: slot 0 is the root
        // LinearLayoutCompat, and slots 1 to 3 are the rating view and two text views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private LayoutProductDetailReviewSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives slots 3, 2 and 1 in that order; its titleText, bodyText and
        // ratingBar fields are the views whose tags are cleared below.
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (RatingView) bindings[1]);
        titleText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        bodyText.setTag(null);
        ratingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts from bit 2, so the first pass writes all three views even before a review is set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        float average = 0.0f;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductReviewSummaryItemViewModel review = this.review;
        String count = null;
        String averageLabel = null;
        // With a null review, count and averageLabel stay null and average stays 0.0f, so the pass
        // below clears both texts and sets the rating to 0.
        if ((flags & 0x3L) != 0x0L && review != null) {
            count = review.getCount();
            average = review.getAverage();
            averageLabel = review.getAverageLabel();
        }
        // 0x3 means either the review was replaced or everything is being rebound; in both cases
        // all three views are written together.
        if ((flags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, count);
            TextViewBindingAdapter.setText(this.bodyText, averageLabel);
            // The float goes straight to the view; for example, a review whose getAverage returns
            // 4.5f is drawn as 4.5.
            RatingView.applyRating(this.ratingBar, average);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 replaces any pending bit 1, because a full rebind also covers the
            // review.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered by this binding, so no field notification can mark it
        // dirty.
        return false;
    }

    @Override
    public final void setReview(final ProductReviewSummaryItemViewModel review) {
        this.review = review;
        synchronized (this) {
            // Bit 1 is set before requestRebind, so the scheduled pass picks up the new review.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
