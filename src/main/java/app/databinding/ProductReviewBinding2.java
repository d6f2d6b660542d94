/*
 * Binds a product card from a view model that wraps a product. The thumbnail, title, sale rate
 * text and sale rate visibility come from that product, and one included price layout is bound to
 * the same product. Setting the view model marks 0x2. invalidateAll marks 0x4 and also invalidates
 * the included binding. executeBindings always finishes by running the included binding's pending
 * work. A click on the root container passes the view model to
 * ProductItemModelHelper.dispatchClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import bradaro.BradaRoProductViewModel;
import ui.view.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductReviewBinding2 extends LinearBinding2 {

    /**
     * Places the price item layout inside view slot 3, with its binding stored in slot 5.
     */
    public static final IncludedLayouts INCLUDES;
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final AppCompatTextView nameText;
    public PriceCallback clickCallback;

    static {
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(3, new String[]{"layout_home_product_review_price_item"}, new int[]{5}, new int[]{com.calvidor.global.R.layout.layout_home_product_review_price_item});
    }

    public ProductReviewBinding2(DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six binding slots: five views plus the included price binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, null));
    }

    private ProductReviewBinding2(DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (LinearLayoutCompat) objects[3], (AppCompatImageView) objects[1], (AppCompatTextView) objects[4], (ImageTextBinding6) objects[5]);
        this.container.setTag(null);
        this.image.setTag(null);
        this.container2 = (ConstraintLayout) objects[0];
        this.container2.setTag(null);
        this.nameText = (AppCompatTextView) objects[2];
        this.nameText.setTag(null);
        this.title.setTag(null);
        final ViewDataBinding includedLayout = this.includedLayout;
        if (includedLayout != null) {
            // setContainedBinding links the included binding to this one, so its rebind requests
            // go through this binding.
            setContainedBinding(includedLayout);
        }
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final BradaRoProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final BradaRoProductViewModel viewModel = this.viewModel;
        // 0x6 joins the view model bit 0x2 and the invalidate bit 0x4. The included binding's
        // change bit 0x1 is left out, so such a change only reruns that binding at the end.
        long n = pendingFlags & 0x6;
        ProductListItemViewModel product = null;
        PriceCallback priceCallback = null;
        String thumbImageUrl = null;
        String title = null;
        String saleRate = null;
        boolean saleRateVisible = false;
        if (n != 0L) {
            // A null view model leaves product null. A null product leaves the URL, title and sale
            // rate null and saleRateVisible false.
            if (viewModel != null) {
                PriceCallback clickCallback;
                if ((clickCallback = this.clickCallback) == null) {
                    clickCallback = new PriceCallback();
                    this.clickCallback = clickCallback;
                }
                priceCallback = clickCallback;
                // The callback is created once and reused. Each bind points it at the current view
                // model.
                priceCallback.item = viewModel;
                product = viewModel.getProduct();
            }
            if (product != null) {
                thumbImageUrl = product.getThumbImageUrl();
                title = product.getTitle();
                saleRate = product.getSaleRate();
                saleRateVisible = product.getSaleRateVisible();
            }
        }
        if (n != 0L) {
            final AppCompatImageView image = this.image;
            // Both drawable positions of loadRoundedImage get the same large placeholder.
            ViewExtensionsKt.loadRoundedImage(image, thumbImageUrl, null, AppCompatResources.getDrawable(image.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.image.getContext(), com.calvidor.global.R.drawable.img_placeholder_large), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.container2, priceCallback);
            // nameText shows the product's sale rate, and its visibility follows saleRateVisible.
            TextViewBindingAdapter.setText(this.nameText, saleRate);
            ViewExtensionsKt.setShownOrGone(this.nameText, saleRateVisible);
            TextViewBindingAdapter.setText(this.title, title);
            // The included price layout receives the same product, including null when there is
            // none.
            this.includedLayout.setItem(product);
        }
        // Runs on every pass, so changes pending in the included layout are applied even when this
        // card had no new value.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or the included price binding still has work.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which is inside the only mask checked, and invalidates the included
            // binding so both rebind fully.
            this.pendingFlags = 4L;
        }
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final ImageTextBinding6 imageTextBinding6 = (ImageTextBinding6) o;
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    /**
     * The card's click action. It passes the bound view model to
     * ProductItemModelHelper.dispatchClick and returns null.
     */
    public static final class PriceCallback implements Function0 {

        public BradaRoProductViewModel item;

        @Override
        public final Object invoke() {
            ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(this.item);
            return null;
        }
    }
}
