/*
 * Abstract binding for the product-detail top layout, holding the hero image, the action icons, a
 * RatingView, the text views and a nested RecyclerListBinding3 for the review section, plus a
 * ProductDetailViewModel. Callers obtain it through inflate or bind, which go through
 * DataBindingUtil, and pass the view model with setViewModel; the implementation does the binding
 * work.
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

import com.calvidor.global.presentation.common.RatingView;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView heroImage;

  /**
   * This is a nested binding for an included layout, not a view; its own variables are set on it
   * directly.
   */
  @NonNull
  public final RecyclerListBinding3 reviewSection;

  @NonNull
  public final AppCompatImageView likeButton;

  @NonNull
  public final AppCompatImageView followButton;

  /**
   * A RatingView from the app, not an AppCompat widget, so it is typed separately from the image
   * views.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView saleRateText;

  @NonNull
  public final AppCompatTextView artistNameText;

  @NonNull
  public final AppCompatTextView reviewCountText;

  @NonNull
  public final AppCompatTextView reviewRateText;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView deliveryText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView noticeText;

  /**
   * Set through setViewModel and read by the implementation when it executes its bindings.
   */
  public ProductDetailViewModel viewModel;

  public ProductDetailBinding6(Object _bindingComponent, View _root,
      AppCompatImageView heroImage, RecyclerListBinding3 reviewSection,
      AppCompatImageView likeButton, AppCompatImageView followButton, RatingView ratingView,
      AppCompatImageView shareIcon, AppCompatImageView cartIcon, AppCompatImageView backIcon,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView saleRateText, AppCompatTextView artistNameText,
      AppCompatTextView reviewCountText, AppCompatTextView reviewRateText,
      AppCompatTextView shippingText, AppCompatTextView deliveryText, AppCompatTextView infoText,
      AppCompatTextView noticeText) {
    // 3 reserves three observable slots that the implementation can register so changes in the
    // view model trigger a rebind.
    super(_bindingComponent, _root, 3);
    this.heroImage = heroImage;
    this.reviewSection = reviewSection;
    this.likeButton = likeButton;
    this.followButton = followButton;
    this.ratingView = ratingView;
    this.shareIcon = shareIcon;
    this.cartIcon = cartIcon;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.saleRateText = saleRateText;
    this.artistNameText = artistNameText;
    this.reviewCountText = reviewCountText;
    this.reviewRateText = reviewRateText;
    this.shippingText = shippingText;
    this.deliveryText = deliveryText;
    this.infoText = infoText;
    this.noticeText = noticeText;
  }

  /**
   * The implementation stores the view model, marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(ProductDetailViewModel viewModel);

    public static ProductDetailBinding6 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static ProductDetailBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id; the cast to
        // this type relies on it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_atf, root, attachToRoot);
    }

    public static ProductDetailBinding6 bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
