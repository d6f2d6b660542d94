/*
 * Fills a product list row from one item view model: an icon, a sale price, a review count and a
 * review rate label, each shown or hidden by the item's flags. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings reads the item once when either bit is set and applies
 * all the views together. The review count's start margin depends on whether the rate label is
 * visible, and the rate label itself needs both availability and its own visible flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;

import app.product.list.ProductListItemViewModel;
import ui.view.ViewExtensionsKt;

public final class ItemInfoBinding5 extends ImageTextBinding6 {
    /**
     * Bit 1 means the item was replaced and bit 2 means a full rebind. The field starts as all
     * ones until the constructor's invalidateAll call sets it to 2.
     */
    public long mDirtyFlags = -1;

    public ItemInfoBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five slots, and no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ImageTextBinding6
    public final void setItem(ProductListItemViewModel newItem) {
        this.item = newItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean reviewRateShown = false;
        boolean available;
        boolean reviewRateVisible;
        String priceSale;
        boolean priceSalePrefixVisible;
        String reviewRate;
        String reviewCount;
        float reviewCountStartMargin;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductListItemViewModel item = this.item;
        if ((dirtyFlags & 3) != 0) {
            // A null item gives null texts and false flags, so every bound view is hidden and the
            // margin falls back to space_4.
            if (item != null) {
                available = item.isAvailable();
                reviewRateVisible = item.getReviewRateVisible();
                priceSale = item.getPriceSale();
                priceSalePrefixVisible = item.getPriceSaleVisible();
                reviewRate = item.getReviewRateLabel();
                reviewCount = item.getReviewCount();
            } else {
                reviewCount = null;
                priceSale = null;
                reviewRate = null;
                available = false;
                reviewRateVisible = false;
                priceSalePrefixVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                // mark which dimension variant is bound
                if (reviewRateVisible) {
                    dirtyFlags = dirtyFlags | 8 | 32;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16;
                }
            }
            // A visible rate label picks space_2 and a hidden one picks space_4. getDimension
            // resolves the value in pixels through the subtitle view's resources.
            reviewCountStartMargin = this.subtitleView.getResources().getDimension(reviewRateVisible ? R.dimen.space_2 : R.dimen.space_4);
        } else {
            reviewCountStartMargin = 0.0f;
            reviewCount = null;
            priceSale = null;
            reviewRate = null;
            available = false;
            reviewRateVisible = false;
            priceSalePrefixVisible = false;
        }
        // The rate label shows only when reviewRateVisible and available are both true. For
        // example, available false with reviewRateVisible true still leaves reviewRateShown false
        // and hides the label.
        if ((dirtyFlags & 3) != 0 && reviewRateVisible) {
            reviewRateShown = available;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setShownOrGone(this.iconView, available);
            // The title view carries the sale price and shows only when the sale flag is true,
            // while the icon and subtitle follow availability.
            TextViewBindingAdapter.setText(this.titleView, priceSale);
            ViewExtensionsKt.setShownOrGone(this.titleView, priceSalePrefixVisible);
            adapters.DimenBindingAdapter.setMarginStart(this.subtitleView, reviewCountStartMargin);
            TextViewBindingAdapter.setText(this.subtitleView, reviewCount);
            ViewExtensionsKt.setShownOrGone(this.subtitleView, available);
            // The price view carries the review rate label, not a price, and its visibility comes
            // from reviewRateShown.
            TextViewBindingAdapter.setText(this.priceView, reviewRate);
            ViewExtensionsKt.setShownOrGone(this.priceView, reviewRateShown);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because every apply step checks mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field change callbacks never dirty this
        // binding.
        return false;
    }
}
