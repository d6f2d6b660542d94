/*
 * Binds one order product row that has no observable fields. Setting the view model marks bit 0x1,
 * and executeBindings copies its image URL and four strings into the image and labels in a single
 * step. A click on the container sends an OrderEvent.Cancel for the item's order id through the
 * item's event notifier. onFieldChange ignores every change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.OrderEvent;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import orderproduct.OrderProductItemViewModel;
import ui.view.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProductInfoBinding3 extends ProductInfoBinding2 {

    public ProductInfoCallback clickCallback;
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public ProductInfoBinding3(DataBindingComponent bindingComponent, @NonNull final View view) {
        // Six bound views: the container, the image and four labels.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ProductInfoBinding3(DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[5], (AppCompatTextView) objects[4]);
        this.image.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.nameLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.statusLabel.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final OrderProductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is the view model bit. invalidateAll uses 0x2, and executeBindings checks
            // both through the mask 0x3.
            this.pendingFlags |= 0x1L;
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
        final OrderProductItemViewModel viewModel = this.viewModel;
        // 0x3 joins the view model bit 0x1 and the invalidate bit 0x2. Both cause the same full
        // update.
        long n = pendingFlags & 0x3;
        ProductInfoCallback clickCallback = null;
        String productImageUrl = null;
        String artistName = null;
        CharSequence shippingStatus = null;
        String price = null;
        String productName = null;
        // With a null view model every value stays null. The image then gets a null URL, the
        // labels get null text, and the container gets a null click action.
        if (n != 0L && viewModel != null) {
            ProductInfoCallback clickCallback2;
            if ((clickCallback2 = this.clickCallback) == null) {
                clickCallback2 = new ProductInfoCallback();
                this.clickCallback = clickCallback2;
            }
            clickCallback = clickCallback2;
            // The callback is created once and reused. Each bind points it at the current item.
            clickCallback.item = viewModel;
            shippingStatus = viewModel.getShippingStatus();
            productImageUrl = viewModel.getProductImageUrl();
            productName = viewModel.getProductName();
            artistName = viewModel.getArtistName();
            price = viewModel.getPrice();
        }
        if (n != 0L) {
            final AppCompatImageView image = this.image;
            // The same small placeholder drawable is passed in both drawable positions of
            // loadRoundedImage.
            ViewExtensionsKt.loadRoundedImage(image, productImageUrl, null, AppCompatResources.getDrawable(image.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.image.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.container, clickCallback);
            // nameLabel shows the artist name, dateLabel the shipping status, priceLabel the price
            // and statusLabel the product name.
            TextViewBindingAdapter.setText(this.nameLabel, artistName);
            TextViewBindingAdapter.setText(this.dateLabel, shippingStatus);
            TextViewBindingAdapter.setText(this.priceLabel, price);
            TextViewBindingAdapter.setText(this.statusLabel, productName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is included in the only mask executeBindings checks, so it forces a full rebind.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No change ever marks a bit or asks for a rebind. Updates arrive only through
        // setViewModel or invalidateAll.
        return false;
    }

    /**
     * The container's click action. It sends OrderEvent.Cancel with the bound item's order id to
     * that item's event notifier and returns null.
     */
    public static final class ProductInfoCallback implements Function0 {

        public OrderProductItemViewModel item;

        @Override
        public final Object invoke() {
            final OrderProductItemViewModel item = this.item;
            item.getEventNotifier().onChange(new OrderEvent.Cancel(item.getOrderId()));
            return null;
        }
    }
}
