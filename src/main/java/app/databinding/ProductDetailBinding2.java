/*
 * Binds a product detail section to its view model, including a nested binding for an included
 * photo review layout. The view model's productDetail observable is registered as local id 2, the
 * hasPhotoReviews flag inside it as id 0, and the nested binding as id 1. Their notifications and
 * setViewModel set bits in dirtyFlags. executeBindings reads the bits, rebuilds the review values,
 * visibility and click actions that depend on them, then runs the nested binding's pending work,
 * so parent and child update in one pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to the nested binding too.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import com.calvidor.global.presentation.common.RatingView;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import product.detail.ProductDetail;
import app.reviewhistory.model.ProductAction;
import androidx.appcompat.content.res.AppCompatResources;
import review.item.ReviewItemViewModel;
import app.ui.ext.TextViewKt;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailBinding2 extends ProductDetailBinding11 {
  /**
   * Describes the single included layout: it sits inside slot 0, the root, and mapBindings builds
   * its binding into slot 9, which the constructor passes on as toolbarHeader.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  // Bits: 1 hasPhotoReviews, 2 toolbarHeader, 4 productDetail, 8 viewModel, 16 invalidate all.
  public long dirtyFlags;

  /**
   * Both cached actions are created once and repointed at the current view model whenever bit 8 or
   * 16 is set and the model is not null.
   */
  public ProductDetailFirstAction firstAction;

  public ProductDetailSecondAction secondAction;

  @NonNull
  public final AppCompatTextView actionText;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[]{"layout_photo_review"}, new int[]{9}, new int[]{R.layout.layout_photo_review});
  }

  public ProductDetailBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, null));
  }

  private ProductDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (RecyclerBinding2) bindings[9], (AppCompatTextView) bindings[6], (RatingView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (RecyclerView) bindings[7], (AppCompatTextView) bindings[5]);
    this.dirtyFlags = -1;
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
    this.actionText = appCompatTextView;
    appCompatTextView.setTag(null);
    // Registers the included binding as a child of this one, so its rebinds are tied to this
    // binding.
    setContainedBinding(this.toolbarHeader);
    AppCompatTextView titleText = this.titleText;
    titleText.setTag(null);
    RatingView ratingView = this.ratingView;
    ratingView.setTag(null);
    AppCompatTextView priceText = this.priceText;
    priceText.setTag(null);
    AppCompatTextView shippingText = this.shippingText;
    shippingText.setTag(null);
    AppCompatTextView reviewCountText = this.reviewCountText;
    reviewCountText.setTag(null);
    RecyclerView recyclerView = this.recyclerView;
    recyclerView.setTag(null);
    AppCompatTextView discountText = this.discountText;
    discountText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private boolean onChangeHasPhotoReviews(ObservableBoolean hasPhotoReviews, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }

  /**
   * Marks bit 2. The included binding's own bindings are run at the end of every executeBindings
   * pass.
   */
  private boolean onChangeToolbarHeader(RecyclerBinding2 recyclerBinding2, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  private boolean onChangeProductDetail(ObservableField<ProductDetail> productDetail, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductDetailViewModel productDetailViewModel = this.viewModel;
    // 29 is hasPhotoReviews, productDetail, viewModel or invalidate-all. 24 below is viewModel or
    // invalidate-all, and 28 adds productDetail to that.
    long viewModelDirty = dirty & 29;
    boolean photoReviewsVisible = false;
    ProductDetailSecondAction productDetailSecondAction;
    ProductDetailFirstAction productDetailFirstAction;
    String reviewAverageLabel;
    boolean reviewCountVisible;
    boolean reviewsVisible;
    String reviewCountString;
    float reviewAverage;
    if (viewModelDirty != 0) {
      // With a null view model both actions stay null, so the two text views lose their handlers.
      if ((dirty & 24) != 0 && productDetailViewModel != null) {
        productDetailSecondAction = this.secondAction;
        if (productDetailSecondAction == null) {
          productDetailSecondAction = new ProductDetailSecondAction();
          this.secondAction = productDetailSecondAction;
        }
        productDetailSecondAction.viewModel = productDetailViewModel;
        productDetailFirstAction = this.firstAction;
        if (productDetailFirstAction == null) {
          productDetailFirstAction = new ProductDetailFirstAction();
          this.firstAction = productDetailFirstAction;
        }
        productDetailFirstAction.viewModel = productDetailViewModel;
      } else {
        productDetailSecondAction = null;
        productDetailFirstAction = null;
      }
      // Re-registering slot 2 on each pass swaps in a new model's productDetail field, and a null
      // model drops the registration.
      ObservableField<ProductDetail> productDetailField = productDetailViewModel != null ? productDetailViewModel.productDetail : null;
      updateRegistration(2, productDetailField);
      ProductDetail productDetail;
      if (productDetailField != null) {
        productDetail = productDetailField.get();
      } else {
        productDetail = null;
      }
      if ((dirty & 28) != 0) {
        List<ReviewItemViewModel> reviews;
        if (productDetail != null) {
          reviewCountString = productDetail.getReviewCountString();
          reviewAverage = productDetail.getReviewAverage();
          reviewAverageLabel = productDetail.getReviewAverageLabel();
          reviews = productDetail.getReviews();
        } else {
          reviewAverageLabel = null;
          reviews = null;
          reviewCountString = null;
          reviewAverage = 0.0f;
        }
        // A null count string or list counts as not empty, so the views stay shown; only an empty
        // string or an empty list hides them. Example: a count string of "" makes
        // reviewCountVisible false, and the review count text is removed.
        boolean reviewCountEmpty = reviewCountString != null ? reviewCountString.isEmpty() : false;
        boolean reviewsEmpty = reviews != null ? reviews.isEmpty() : false;
        reviewCountVisible = !reviewCountEmpty;
        reviewsVisible = !reviewsEmpty;
      } else {
        reviewsVisible = false;
        reviewCountVisible = false;
        reviewAverageLabel = null;
        reviewCountString = null;
        reviewAverage = 0.0f;
      }
      // The photo flag is taken from the current detail object, so a new detail value moves
      // registration 0 to its flag. A flag change alone (dirty 1) passes mask 29 but not 28, so
      // only this visibility is recomputed and applied.
      ObservableBoolean hasPhotoReviews = productDetail != null ? productDetail.getHasPhotoReviews() : null;
      updateRegistration(0, hasPhotoReviews);
      if (hasPhotoReviews != null) {
        photoReviewsVisible = hasPhotoReviews.get();
      }
    } else {
      reviewsVisible = false;
      reviewCountVisible = false;
      reviewCountString = null;
      reviewAverageLabel = null;
      reviewAverage = 0.0f;
      productDetailSecondAction = null;
      productDetailFirstAction = null;
    }
    if ((dirty & 24) != 0) {
      ViewClickExtensions.setClickAction(this.actionText, productDetailSecondAction);
      ViewClickExtensions.setClickAction(this.discountText, productDetailFirstAction);
    }
    if (viewModelDirty != 0) {
      // The included layout's root and the title text share one visibility, driven by the photo
      // review flag.
      ViewExtensionsKt.setShownOrGone(this.toolbarHeader.getRoot(), photoReviewsVisible);
      ViewExtensionsKt.setShownOrGone(this.titleText, photoReviewsVisible);
    }
    if ((dirty & 28) != 0) {
      // The review average feeds the rating view, its label goes to the price text, and the count
      // string goes to the shipping text.
      RatingView.applyRating(this.ratingView, reviewAverage);
      TextViewBindingAdapter.setText(this.priceText, reviewAverageLabel);
      TextViewBindingAdapter.setText(this.shippingText, reviewCountString);
      ViewExtensionsKt.setShownOrGone(this.reviewCountText, reviewCountVisible);
      ViewExtensionsKt.setShownOrGone(this.recyclerView, reviewsVisible);
    }
    // Bit 16 comes only from invalidateAll or the constructor's initial value, so the end drawable
    // is applied on a full rebind and not on model or field changes.
    if ((dirty & 16) != 0) {
      // The arrow drawable and the secondary_500 color are resolved from the discount text's own
      // context and resources; 16 is passed through unchanged.
      TextViewKt.setEndDrawable(this.discountText, AppCompatResources.getDrawable(this.discountText.getContext(), R.drawable.arrow_right_p5), 16, ViewDataBinding.getColorFromResource(this.discountText, R.color.secondary_500));
    }
    // Runs the child after the parent has set the child root's visibility, so both are current
    // when this returns.
    this.toolbarHeader.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, because the child keeps its own flags.
    if (this.toolbarHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 16;
    }
    // The child is invalidated as well, so a full rebind redraws both layouts.
    this.toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the registrations: 0 is hasPhotoReviews, 1 the included binding and 2
    // productDetail.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeProductDetail((ObservableField<ProductDetail>) object, fieldId);
      }
      return onChangeToolbarHeader((RecyclerBinding2) object, fieldId);
    }
    return onChangeHasPhotoReviews((ObservableBoolean) object, fieldId);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe lifecycle-aware data with the same
    // owner.
    this.toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(ProductDetailViewModel productDetailViewModel) {
    this.viewModel = productDetailViewModel;
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  /**
   * Attached to the discount text; each click sends the Refresh navigation action to the view
   * model it was last pointed at.
   */
  public static final class ProductDetailFirstAction implements Function0<Unit> {
    public ProductDetailViewModel viewModel;

    @Override
    public final Unit invoke() {
      this.viewModel.onEvent(ProductAction.NavigationAction.Refresh.INSTANCE);
      return null;
    }
  }

  /**
   * Attached to the action text; each click sends the Close navigation action to the view model it
   * was last pointed at.
   */
  public static final class ProductDetailSecondAction implements Function0<Unit> {
    public ProductDetailViewModel viewModel;

    @Override
    public final Unit invoke() {
      this.viewModel.onEvent(ProductAction.NavigationAction.Close.INSTANCE);
      return null;
    }
  }
}
