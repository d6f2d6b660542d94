/*
 * Binds one related-product row to a list view model. The view model's list state observable
 * (local id 0) yields a header whose base product supplies the texts, visibility, image and click
 * actions. That product's observable state (local id 1) picks the like button's drawable.
 * setViewModel and the two observables set bits in dirtyFlags. executeBindings re-reads the state
 * chain, re-registers both observables so they follow the current objects, and applies text under
 * mask 13 and the drawable under mask 15.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import com.calvidor.global.presentation.product.related.viewmodel.RelatedRecommendListViewModel;
import app.product.list.ProductItemModel;
import app.product.list.ProductEvent;
import app.product.list.ProductListItemViewModel;
import header.RelatedListHeader;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RelatedItemBinding extends RelatedRecommendBinding2 {
  // Bits: 1 uiState, 2 observableState, 4 viewModel, 8 invalidate all.
  public long dirtyFlags;

  /**
   * Reused across rebinds; each pass under mask 13 that finds a product points it at that product
   * before attaching it to the like button.
   */
  public LikeAction likeAction;

  public ShareAction shareAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatTextView reviewCountText;

  public RelatedItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, null));
  }

  private RelatedItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Eight of the eleven mapped slots go to the superclass; slots 0, 3 and 8 are the root, like
    // button and review count text kept in this class.
    super(bindingComponent, view, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1;
    AppCompatTextView titleText = this.titleText;
    titleText.setTag(null);
    AppCompatTextView subtitleText = this.subtitleText;
    subtitleText.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[3];
    this.likeButton = appCompatImageButton;
    appCompatImageButton.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
    this.reviewCountText = appCompatTextView;
    appCompatTextView.setTag(null);
    AppCompatTextView priceText = this.priceText;
    priceText.setTag(null);
    AppCompatImageView thumbnailImage = this.thumbnailImage;
    thumbnailImage.setTag(null);
    AppCompatTextView badgeText = this.badgeText;
    badgeText.setTag(null);
    AppCompatImageView arrowImage = this.arrowImage;
    arrowImage.setTag(null);
    AppCompatTextView ratingText = this.ratingText;
    ratingText.setTag(null);
    AppCompatTextView countText = this.countText;
    countText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Bit 2, set when the product's observable state changes, affects only the like drawable; the
   * text branch stays skipped.
   */
  private boolean onChangeObservableState(ObservableBoolean observableState, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  private boolean onChangeUiState(ObservableField<RelatedListHeader> uiState, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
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
    RelatedRecommendListViewModel relatedRecommendListViewModel = this.viewModel;
    // 15 covers every bit. 13 below is uiState, viewModel or invalidate-all, which leaves out the
    // like state bit.
    long stateDirty = dirty & 15;
    boolean saleRateVisible;
    ShareAction shareAction;
    LikeAction likeAction;
    String totalCountText;
    String reviewRateLabel;
    Drawable drawable;
    String reviewCount;
    String artistName;
    String saleRate;
    boolean available;
    String title;
    String priceSale;
    String thumbnailUrl;
    if (stateDirty != 0) {
      // The list state is registered on each pass, so a new view model's field replaces the old
      // one in slot 0; a null model clears it.
      ObservableField<RelatedListHeader> uiState = relatedRecommendListViewModel != null ? relatedRecommendListViewModel.getListState() : null;
      updateRegistration(0, uiState);
      RelatedListHeader state = uiState != null ? uiState.get() : null;
      ProductListItemViewModel productListItemViewModel = state != null ? state.getBaseProduct() : null;
      // Text and actions are recomputed only when the list state, the model or everything changed
      // and a base product exists. Otherwise they default to null or false, and the row loses its
      // click actions.
      if ((dirty & 13) != 0 && productListItemViewModel != null) {
        saleRateVisible = productListItemViewModel.getSaleRateVisible();
        reviewRateLabel = productListItemViewModel.getReviewRateLabel();
        reviewCount = productListItemViewModel.getReviewCount();
        shareAction = this.shareAction;
        if (shareAction == null) {
          shareAction = new ShareAction();
          this.shareAction = shareAction;
        }
        shareAction.item = productListItemViewModel;
        artistName = productListItemViewModel.getArtistName();
        likeAction = this.likeAction;
        if (likeAction == null) {
          likeAction = new LikeAction();
          this.likeAction = likeAction;
        }
        likeAction.item = productListItemViewModel;
        priceSale = productListItemViewModel.getPriceSale();
        available = productListItemViewModel.isAvailable();
        thumbnailUrl = productListItemViewModel.getThumbImageUrl();
        saleRate = productListItemViewModel.getSaleRate();
        title = productListItemViewModel.getTitle();
      } else {
        priceSale = null;
        title = null;
        available = false;
        artistName = null;
        likeAction = null;
        thumbnailUrl = null;
        saleRate = null;
        reviewCount = null;
        shareAction = null;
        saleRateVisible = false;
        reviewRateLabel = null;
      }
      // Slot 1 is re-registered against the current product, so once the list state points to
      // another product, state changes on the old one no longer trigger rebinds.
      ObservableBoolean observableState = productListItemViewModel != null ? productListItemViewModel.getObservableState() : null;
      updateRegistration(1, observableState);
      boolean liked = observableState != null ? observableState.get() : false;
      if (stateDirty != 0) {
        dirty |= liked ? 32L : 16L;
      }
      // The like drawable is resolved on every state pass: filled favorite when the state is true,
      // outline favorite otherwise. Example: when the product's state turns true, dirty is 2, the
      // 13 branch is skipped, and only the filled drawable is set on the button.
      drawable = AppCompatResources.getDrawable(this.likeButton.getContext(), liked ? R.drawable.favorite_fill_shadow_p5 : R.drawable.favorite_shadow_p5);
      // The count text comes from the header, not the product, so it is read even when the base
      // product is null.
      totalCountText = (dirty & 13) != 0 && state != null ? state.getBaseProductTitle() : null;
    } else {
      reviewRateLabel = null;
      reviewCount = null;
      priceSale = null;
      title = null;
      saleRate = null;
      totalCountText = null;
      likeAction = null;
      drawable = null;
      available = false;
      artistName = null;
      shareAction = null;
      saleRateVisible = false;
      thumbnailUrl = null;
    }
    if ((dirty & 13) != 0) {
      TextViewBindingAdapter.setText(this.titleText, artistName);
      TextViewBindingAdapter.setText(this.subtitleText, reviewRateLabel);
      // available drives the subtitle, review count text and arrow together; the rating text has
      // its own saleRateVisible flag.
      ViewExtensionsKt.setShownOrGone(this.subtitleText, available);
      // The whole row takes ShareAction and the like button takes LikeAction; both are null when
      // no base product was found.
      ViewClickExtensions.setClickAction(this.rootLayout, shareAction);
      ViewClickExtensions.setClickAction(this.likeButton, likeAction);
      TextViewBindingAdapter.setText(this.reviewCountText, reviewCount);
      ViewExtensionsKt.setShownOrGone(this.reviewCountText, available);
      TextViewBindingAdapter.setText(this.priceText, priceSale);
      AppCompatImageView appCompatImageView = this.thumbnailImage;
      // Only the URL and the placeholder vary; the remaining arguments are fixed literals and
      // nulls.
      ViewExtensionsKt.loadRoundedImage(appCompatImageView, thumbnailUrl, null, null, AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
      TextViewBindingAdapter.setText(this.badgeText, title);
      ViewExtensionsKt.setShownOrGone(this.arrowImage, available);
      TextViewBindingAdapter.setText(this.ratingText, saleRate);
      ViewExtensionsKt.setShownOrGone(this.ratingText, saleRateVisible);
      TextViewBindingAdapter.setText(this.countText, totalCountText);
    }
    // The drawable is set for any dirty bit, so a like-state change alone still reaches the
    // button.
    if ((dirty & 15) != 0) {
      this.likeButton.setImageDrawable(drawable);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 is inside both masks, so this forces the full text and drawable pass.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the list state and 1 the product's observable state, as registered in
    // executeBindings.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeObservableState((ObservableBoolean) object, fieldId);
    }
    return onChangeUiState((ObservableField<RelatedListHeader>) object, fieldId);
  }

  @Override
  public final void setViewModel(RelatedRecommendListViewModel relatedRecommendListViewModel) {
    this.viewModel = relatedRecommendListViewModel;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  /**
   * Each click wraps the bound product in a ProductSelectEvent and hands it to that product's
   * event notifier.
   */
  public static final class LikeAction implements Function0<Unit> {
    public ProductListItemViewModel item;

    @Override
    public final Unit invoke() {
      ProductListItemViewModel productListItemViewModel = this.item;
      productListItemViewModel.getEventNotifier().onChange(new ProductEvent.ProductSelectEvent(productListItemViewModel));
      return null;
    }
  }

  /**
   * Each click passes the bound product to the shared helper's dispatchClick.
   */
  public static final class ShareAction implements Function0<Unit> {
    public ProductListItemViewModel item;

    @Override
    public final Unit invoke() {
      ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(this.item);
      return null;
    }
  }
}
