/*
 * Abstract base for the product-detail review summary layout binding, holding two text views, a
 * RatingView and the ProductReviewSummaryItemViewModel set through setReview. The subclass
 * implements that setter, and inflate and bind obtain instances through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.reviewsummary.ProductReviewSummaryItemViewModel;
import com.calvidor.global.presentation.common.RatingView;

public abstract class ReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final RatingView ratingBar;

    public ProductReviewSummaryItemViewModel review;

    public ReviewItemBinding(Object bindingComponent, View root, final AppCompatTextView titleText,
            final AppCompatTextView bodyText, final RatingView ratingBar) {
        // Reserves no observable slots for the subclass.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.ratingBar = ratingBar;
    }

    public abstract void setReview(ProductReviewSummaryItemViewModel review);

    public static ReviewItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    public static ReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inferred cast needs the generated binding for layout_product_detail_review_summary
        // to extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_review_summary, root, attachToRoot);
    }

    public static ReviewItemBinding bind(View view) {
        // Returns the binding for a view inflated from that layout.
        return DataBindingUtil.bind(view);
    }
}
