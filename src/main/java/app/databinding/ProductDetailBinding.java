/*
 * Binds an OrderItemViewModel to an order line row: thumbnail, product name, option, quantity
 * label, custom option text, a custom image list, and a label that is either a state or a price.
 * The selected flag drives most of the row: it sets the alpha of every content view, toggles the
 * container and the quantity view, and picks which label the bottom text view shows. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads and clears them under the
 * lock, then adds local-only bits 0x4 to 0x20 to decide which label getter to call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.AttachedImageItem;
import app.order.item3.OrderItemViewModel;
import ui.view.ViewExtensionsKt;
import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProductDetailBinding extends ListHeaderBinding3  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views carry only an id, so they are found by id into slots 10 and 11 and are
    // neither stored nor bound.
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.iv_error, 11);
  }
  public long mDirtyFlags = -1L;
        @NonNull
        public final AppCompatTextView textView;

  public ProductDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are mapped: 0 to 9 are views with bindings, and 10 and 11 are the id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12 , null, sViewsWithIds));
  }
  private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent binding receives the icon, the container, the list and five text views; slot 9 is
    // the only text view kept in this class.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1],
            (RecyclerView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5]);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView = (AppCompatTextView) bindings[9];
    this.textView.setTag(null);
    this.container.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.priceView.setTag(null);
    this.dateView.setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(OrderItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only meaningful when bit 0x1 or 0x2 is set; otherwise it stays 0.0 and is never applied,
    // because the view updates below are skipped as well.
    float viewModelSelected1Float03Float = 0.0F;
    OrderItemViewModel viewModel = this.viewModel;
    boolean viewModelCustomOptionIsEmptyNot;
    java.lang.String viewModelProductThumbnail;
    java.lang.String viewModelCustomOption;
    java.lang.String viewModelProductOption;
    java.lang.String viewModelQuantityLabel;
    java.lang.String viewModelCustomImageLabel;
    boolean viewModelSelectedNot;
    boolean viewModelCustomImagesIsEmptyNot;
    java.lang.String viewModelProductName;
    boolean viewModelSelected;
    boolean viewModelProductOptionIsEmptyNot;

            // Entered after setViewModel (0x1) or invalidateAll (0x2). Each getter is read once
            // here and its value reused by the view updates below.
            if ((dirtyFlags & 0x3L) != 0) {
                    List<AttachedImageItem> viewModelCustomImages;
                                if (viewModel != null) {
                                    // read viewModel.customImageLabel
                                    viewModelCustomImageLabel = viewModel.getCustomImageLabel();
                                    // read viewModel.productName
                                    viewModelProductName = viewModel.getProductName();
                                    // read viewModel.customImages
                                    viewModelCustomImages = viewModel.getCustomImages();
                                    // read viewModel.customOption
                                    viewModelCustomOption = viewModel.getCustomOption();
                                    // read viewModel.productThumbnail
                                    viewModelProductThumbnail = viewModel.getProductThumbnail();
                                    // read viewModel.quantityLabel
                                    viewModelQuantityLabel = viewModel.getQuantityLabel();
                                    // read viewModel.productOption
                                    viewModelProductOption = viewModel.getProductOption();
                                    // read viewModel.selected
                                    viewModelSelected = viewModel.getSelected();
                                } else {
                                    // With no view model every value is null or false, and those
                                    // values then feed the derived flags below.
                                    viewModelCustomImageLabel = null;
                                    viewModelQuantityLabel = null;
                                    viewModelProductOption = null;
                                    viewModelCustomOption = null;
                                    viewModelProductThumbnail = null;
                                    viewModelSelected = false;
                                    viewModelProductName = null;
                                    viewModelCustomImages = null;
                                }
                            // bits 0x10/0x20 choose which label is read below
                            if ((dirtyFlags & 0x3L) != 0) {
                                    // Example: selected = true adds 0x8 and 0x20, so only
                                    // getStateLabel is called below; selected = false adds 0x4 and
                                    // 0x10, so only getPriceLabel is called.
                                    if(viewModelSelected) {
                                            dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                                    }
                                    else {
                                            dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                                    }
                            }
                    // read viewModel.customImages.isEmpty()
                    boolean viewModelCustomImagesIsEmpty = viewModelCustomImages != null ? viewModelCustomImages.isEmpty() : false;
                    // read viewModel.customOption.isEmpty()
                    boolean viewModelCustomOptionIsEmpty = viewModelCustomOption != null ? viewModelCustomOption.isEmpty() : false;
                    // read (viewModel.selected) ? (1.0f) : (0.3f)
                    viewModelSelected1Float03Float = ((viewModelSelected) ? (1.0F) : (0.3F));
                    // read !(viewModel.selected)
                    viewModelSelectedNot = !(viewModelSelected);
                    // read viewModel.productOption.isEmpty()
                    boolean viewModelProductOptionIsEmpty = viewModelProductOption != null ? viewModelProductOption.isEmpty() : false;
                    // A null string or list counts as not empty. With customOption null, isEmpty
                    // is false and this flag becomes true, so the status view is asked to show.
                    viewModelCustomOptionIsEmptyNot = !viewModelCustomOptionIsEmpty;
                    viewModelCustomImagesIsEmptyNot = !viewModelCustomImagesIsEmpty;
                    viewModelProductOptionIsEmptyNot = !viewModelProductOptionIsEmpty;
            }
            else {
                    // No relevant bit is set, so all values take defaults; the view updates
                    // guarded by the same mask are skipped, so these defaults are never shown.
                    viewModelCustomImageLabel = null;
                    viewModelQuantityLabel = null;
                    viewModelProductOption = null;
                    viewModelCustomOption = null;
                    viewModelProductName = null;
                    viewModelProductOptionIsEmptyNot = false;
                    viewModelCustomOptionIsEmptyNot = false;
                    viewModelSelected = false;
                    viewModelSelectedNot = false;
                    viewModelCustomImagesIsEmptyNot = false;
                    viewModelProductThumbnail = null;
            }

        // read viewModel.priceLabel
        java.lang.String viewModelStateLabelViewModelPriceLabel = (dirtyFlags & 0x10L) != 0 && viewModel != null ? viewModel.getPriceLabel() : null;
        // read viewModel.stateLabel
        java.lang.String viewModelStateLabel = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.getStateLabel() : null;
        long viewModelFlags = dirtyFlags & 0x3L;
        if (viewModelFlags != 0) {
                // read (viewModel.selected) ? (viewModel.stateLabel) : (viewModel.priceLabel)
                if (viewModelSelected) {
                        // Selected rows show the state label. Otherwise the variable already holds
                        // the price label, which was read only because bit 0x10 was added.
                        viewModelStateLabelViewModelPriceLabel = viewModelStateLabel;
                }
        }
        else {
                viewModelStateLabelViewModelPriceLabel = null;
        }

        if (viewModelFlags != 0) {
            // View.setAlpha exists only from API 11, so older platforms keep full opacity.
            if(getBuildSdkInt() >= 11) {
                // Example: selected = false gives 0.3 to all seven views; selected = true gives
                // 1.0.
                this.iconView.setAlpha(viewModelSelected1Float03Float);
                this.recyclerView.setAlpha(viewModelSelected1Float03Float);
                this.titleView.setAlpha(viewModelSelected1Float03Float);
                this.descriptionView.setAlpha(viewModelSelected1Float03Float);
                this.priceView.setAlpha(viewModelSelected1Float03Float);
                this.dateView.setAlpha(viewModelSelected1Float03Float);
                this.statusView.setAlpha(viewModelSelected1Float03Float);
            }
            AppCompatImageView view = this.iconView;
            ViewExtensionsKt.loadRoundedImage(view, viewModelProductThumbnail, null,
                AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_small),
                AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_small),
                2, null, null, null);
            TextViewBindingAdapter.setText(this.textView, viewModelStateLabelViewModelPriceLabel);
            // The container receives the inverse of selected while dateView receives selected
            // itself, so for any row exactly one of the two is asked to show.
            ViewExtensionsKt.setShownOrGone(this.container, viewModelSelectedNot);
            // The list and its label share one condition: the custom image list being non-empty or
            // null.
            ViewExtensionsKt.setShownOrGone(this.recyclerView, viewModelCustomImagesIsEmptyNot);
            TextViewBindingAdapter.setText(this.titleView, viewModelCustomImageLabel);
            ViewExtensionsKt.setShownOrGone(this.titleView, viewModelCustomImagesIsEmptyNot);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelProductName);
            TextViewBindingAdapter.setText(this.priceView, viewModelProductOption);
            ViewExtensionsKt.setShownOrGone(this.priceView, viewModelProductOptionIsEmptyNot);
            TextViewBindingAdapter.setText(this.dateView, viewModelQuantityLabel);
            ViewExtensionsKt.setShownOrGone(this.dateView, viewModelSelected);
            TextViewBindingAdapter.setText(this.statusView, viewModelCustomOption);
            ViewExtensionsKt.setShownOrGone(this.statusView, viewModelCustomOptionIsEmptyNot);
    }
    // Spacing is added only when bit 0x2 is set, which happens through invalidateAll and never
    // through setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {
        RecyclerView view = this.recyclerView;
        // The spacing amount is the space_4 dimension converted to pixels by getDimension.
        ViewExtensionsKt.addEdgeSpacing(view, view.getResources().getDimension(R.dimen.space_4), null);
    }
  }
}
