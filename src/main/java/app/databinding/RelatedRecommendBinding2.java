/*
 * Binding for layout_related_recommend_card that exposes two images and six text views of a
 * recommendation card as final fields, and carries a RelatedRecommendListViewModel handed over
 * through the abstract setViewModel. Instances come from inflating the card layout, with or
 * without a parent, or from binding a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel;

public abstract class RelatedRecommendBinding2 extends ViewDataBinding {


    /**
     * Some fields take names unlike their parameters: recommendDiscountTextView is stored as
     * badgeText, recommendImageView as thumbnailImage, recommendLinkImageView as arrowImage and
     * recommendReviewTextView as countText. The title, subtitle, price and rating views keep plain
     * names.
     */
    public RelatedRecommendBinding2(Object _bindingComponent, View _root, AppCompatTextView recommendTitleTextView, AppCompatTextView recommendSubtitleTextView, AppCompatTextView recommendPriceTextView, AppCompatImageView recommendImageView, AppCompatTextView recommendDiscountTextView, AppCompatImageView recommendLinkImageView, AppCompatTextView recommendRatingTextView, AppCompatTextView recommendReviewTextView) {
        super(_bindingComponent, _root, 2 /* localFieldCount=2 */);
        this.titleText = recommendTitleTextView;
        this.subtitleText = recommendSubtitleTextView;
        this.priceText = recommendPriceTextView;
        this.thumbnailImage = recommendImageView;
        this.badgeText = recommendDiscountTextView;
        this.arrowImage = recommendLinkImageView;
        this.ratingText = recommendRatingTextView;
        this.countText = recommendReviewTextView;
    }

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView countText;

    public RelatedRecommendListViewModel viewModel;

    public abstract void setViewModel(RelatedRecommendListViewModel value);

    public static RelatedRecommendBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RelatedRecommendBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_related_recommend_card, root, attachToRoot);
    }

    /**
     * Wraps an existing root view of the card layout instead of inflating a new one.
     */
    public static RelatedRecommendBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
