/*
 * Binding for layout_product_detail_review that keeps a nested toolbar include, a rating view, a
 * RecyclerView and five text views as final fields, plus a ProductDetailViewModel handed over
 * through the abstract setViewModel. All three factories go through DataBindingUtil: the
 * one-argument inflate delegates to the three-argument one with no parent, and bind wraps a root
 * that already exists.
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
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

public abstract class ProductDetailBinding11 extends ViewDataBinding {


    /**
     * Parameter names map to shorter fields: includeToolbar to toolbarHeader, productTitleTextView
     * to titleText and productRatingView to ratingView. The price, shipping-price, review-count
     * and discount text views become priceText, shippingText, reviewCountText and discountText,
     * and productRelatedRecommendRecyclerView becomes recyclerView.
     */
    public ProductDetailBinding11(Object _bindingComponent, View _root, RecyclerBinding2 includeToolbar, AppCompatTextView productTitleTextView, RatingView productRatingView, AppCompatTextView productPriceTextView, AppCompatTextView productShippingPriceTextView, AppCompatTextView productReviewCountTextView, RecyclerView productRelatedRecommendRecyclerView, AppCompatTextView productDiscountTextView) {
        super(_bindingComponent, _root, 3 /* localFieldCount=3 */);
        this.toolbarHeader = includeToolbar;
        this.titleText = productTitleTextView;
        this.ratingView = productRatingView;
        this.priceText = productPriceTextView;
        this.shippingText = productShippingPriceTextView;
        this.reviewCountText = productReviewCountTextView;
        this.recyclerView = productRelatedRecommendRecyclerView;
        this.discountText = productDiscountTextView;
    }

    @NonNull
    public final RecyclerBinding2 toolbarHeader;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView shippingText;
    @NonNull
    public final AppCompatTextView reviewCountText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView discountText;

    public ProductDetailViewModel viewModel;

    public abstract void setViewModel(ProductDetailViewModel value);

    public static ProductDetailBinding11 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null root supplies layout parameters for the inflated view even when attachToRoot is
     * false; with a null root the view is returned detached.
     */
    public static ProductDetailBinding11 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_review, root, attachToRoot);
    }

    public static ProductDetailBinding11 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
