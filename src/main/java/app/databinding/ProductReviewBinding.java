/*
 * Abstract base for the review layout binding, exposing four text views, a review RecyclerView, a
 * RatingView and the ReviewItemViewModel set through setProduct. The generated subclass implements
 * setProduct. inflate and bind create or look up the binding for layout_review through
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.common.RatingView;

import review.item.ReviewItemViewModel;

public abstract class ProductReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final RatingView ratingBar;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView dateText;
    public ReviewItemViewModel product;

    /**
     * Parameters follow the field declaration order, from nameText through dateText.
     */
    public ProductReviewBinding(Object bindingComponent, View root, final AppCompatTextView nameText,
            final RecyclerView reviewList, final AppCompatTextView priceText, final RatingView ratingBar,
            final AppCompatTextView countText, final AppCompatTextView dateText) {
        // Reserves one observable slot for the subclass's registrations.
        super(bindingComponent, root, 1);
        this.nameText = nameText;
        this.reviewList = reviewList;
        this.priceText = priceText;
        this.ratingBar = ratingBar;
        this.countText = countText;
        this.dateText = dateText;
    }

    public abstract void setProduct(ReviewItemViewModel product);

    public static ProductReviewBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the root view.
        return inflate(inflater, null, false);
    }

    public static ProductReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding is cast by inference, so it must be the one generated for
        // layout_review.
        return DataBindingUtil.inflate(inflater, R.layout.layout_review, root, attachToRoot);
    }

    public static ProductReviewBinding bind(View view) {
        // Returns the binding of a view already inflated from layout_review.
        return DataBindingUtil.bind(view);
    }
}
