/*
 * Binds a featured product tile from a ProductFeaturedItem: the thumbnail loads the nested
 * product's thumb image URL, nameView is shown only when the item is highlighted, and priceView
 * shows the product's title. setItemModel sets bit 0x01 and invalidateAll sets 0x02; either makes
 * the next pass reread the item and reapply all three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.list.ProductListItemViewModel;
import product.featured.ProductFeaturedItem;
import androidx.appcompat.content.res.AppCompatResources;

public final class ItemInfoBinding3 extends ItemInfoBinding2 {

    public long _dirtyFlags = -1L;

    public ItemInfoBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 and the thumbnail, nameView and priceView at 1, 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItemModel(ProductFeaturedItem itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            _dirtyFlags |= 0x01L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        ProductFeaturedItem itemModel = this.itemModel;

        String itemModelProductThumbImageUrl = null;
        boolean itemModelHighlighted = false;
        String itemModelProductTitle = null;
        ProductListItemViewModel itemModelProduct = null;
        if ((dirtyFlags & 0x03L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.highlighted
                        itemModelHighlighted = itemModel.isHighlighted;
                        // read itemModel.product
                        itemModelProduct = itemModel.product;
                    }


                    // A null item or product leaves the URL and title null and highlighted false,
                    // so the thumbnail gets a null URL, nameView is hidden and priceView is
                    // cleared.
                    if (itemModelProduct != null) {
                        // read itemModel.product.thumbImageUrl
                        itemModelProductThumbImageUrl = itemModelProduct.getThumbImageUrl();
                        // read itemModel.product.title
                        itemModelProductTitle = itemModelProduct.getTitle();
                    }
        }
        if ((dirtyFlags & 0x03L) != 0) {

            // The large placeholder is resolved twice from the thumbnail's context and passed in
            // both drawable slots; the remaining options go through unchanged.
            ui.view.ViewExtensionsKt.loadImageWithOptions(this.thumbnail, itemModelProductThumbImageUrl, "center_crop", AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.img_placeholder_large), 2, null, null, null);
            ui.view.ViewExtensionsKt.setVisible(this.nameView, itemModelHighlighted);
            // priceView receives the title, and nameView only a visibility, not text.
            TextViewBindingAdapter.setText(this.priceView, itemModelProductTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x02 satisfies the 0x03 mask, so the pass after construction runs with whatever
            // item is set, possibly none.
            _dirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
