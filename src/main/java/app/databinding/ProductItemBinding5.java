/*
 * Binds a ProductDetailCategoryItem to a card: a thumbnail image, two texts with their visibility,
 * and a click on the root. Setting the view model or invalidating raises a dirty bit and schedules
 * a rebind; executeBindings then takes and clears the bits under the lock, reads the item once and
 * writes all the views together. Clicks go through one reused ItemClickAction, which is retargeted
 * on each bind and forwards a ProductSelectedAction to the item's event notifier. No observable
 * fields are tracked, so changes inside the item reach the views only after setViewModel or
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.detailcategory.ProductDetailCategoryItem;
import app.reviewhistory.model.ProductAction;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;

public final class ProductItemBinding5 extends DetailHeaderBinding {

    /**
     * Created on the first bind with a non-null item and reused on later binds, so the root keeps
     * one listener instance.
     */
    public ItemClickAction mItemClickAction;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 marks a new view model and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProductItemBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four tagged views and returns them in an array the private constructor
        // indexes: 0 is the root ConstraintLayout, 1 the image, and 2 and 3 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free for other
        // code.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.bind and getBinding return this
        // instance for the view.
        root.setTag(R.id.dataBinding, this);
        // Makes the first executeBindings write every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProductDetailCategoryItem viewModel) {
        this.viewModel = viewModel;
        // mDirtyFlags is only touched under this lock, so a bit set here cannot be lost while
        // executeBindings is swapping the flags out.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // This only schedules the rebind; the views change when the pending bindings run, not when
        // this call returns.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them in one locked step. A setViewModel that
            // arrives during the pass sets new bits and schedules another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFreeShipping = false;
        java.lang.String viewModelPriceSale = null;
        java.lang.String viewModelSaleRate = null;
        // Reads the field once, so the whole pass uses one item even if setViewModel replaces it
        // meanwhile.
        app.product.detailcategory.ProductDetailCategoryItem viewModel = this.viewModel;
        boolean viewModelIsOnSale = false;
        java.lang.String viewModelThumbImageUrl = null;
        ItemClickAction viewModelItemClickAction = null;

        // Mask 3 covers both bits, so a new view model (0x1) or invalidateAll (0x2) rebuilds every
        // view; for example, flags 0x1 give 0x1 & 3 = 1, which is non-zero.
        if ((dirtyFlags & 3L) != 0) {



                // With a null item all locals keep their defaults (null URL and texts, false
                // booleans, null click action), so the views are cleared and the root gets a null
                // click action.
                if (viewModel != null) {
                    // read viewModel.isFreeShipping
                    viewModelIsFreeShipping = viewModel.isFreeShipping();
                    // read viewModel.priceSale
                    viewModelPriceSale = viewModel.getPriceSale();
                    // read viewModel.saleRate
                    viewModelSaleRate = viewModel.getSaleRate();
                    // read viewModel.isOnSale
                    viewModelIsOnSale = viewModel.isOnSale();
                    // read viewModel.thumbImageUrl
                    viewModelThumbImageUrl = viewModel.getThumbImageUrl();
                    // reuse the click listener and point it at the current view model
                    viewModelItemClickAction = mItemClickAction;
                    if (viewModelItemClickAction == null) {
                        viewModelItemClickAction = new ItemClickAction();
                        mItemClickAction = viewModelItemClickAction;
                    }
                    // Retargets the shared listener at this item, so a click acts on the item
                    // bound most recently.
                    viewModelItemClickAction.value = viewModel;
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // The same placeholder drawable is fetched twice through AppCompatResources and passed
            // in two argument positions of the image loader.
            ui.view.ViewExtensionsKt.loadRoundedImage(this.imageView, viewModelThumbImageUrl, "center_crop", AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.mboundView0, viewModelItemClickAction);
            // Texts, visibility and the click action are set in the same pass, so the views never
            // mix values from two different items.
            TextViewBindingAdapter.setText(this.titleView, viewModelSaleRate);
            ui.view.ViewExtensionsKt.setShownOrGone(this.titleView, viewModelIsFreeShipping);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelPriceSale);
            ui.view.ViewExtensionsKt.setShownOrGone(this.subtitleView, viewModelIsOnSale);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Non-zero flags mean a rebind is still pending; this class has no included bindings to
        // check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone is enough: mask 3 in executeBindings
            // already rebuilds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    public static final class ItemClickAction implements Function0 {
        /**
         * Set on each bind with a non-null item; invoke reads it at click time and needs it to be
         * non-null.
         */
        public ProductDetailCategoryItem value;

        @Override
        public final Object invoke() {
            // Reads the target at click time and sends ProductSelectedAction with its id; the return value
            // is always null.
            ProductDetailCategoryItem value = this.value;
            value.getEventNotifier().onChange(new ProductAction.ProductSelected.ProductSelectedAction(value.getId()));
            return null;
        }
    }
}
