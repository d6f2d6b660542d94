/*
 * Binds one product line of an order detail view from an OrderDetailProductItemViewModel. It shows
 * a thumbnail, product, artist, option, custom-option and image labels, price, quantity, shipping
 * status, a tracking link and a review label styled by whether the item is writable. Four
 * Function0 actions are created once, repointed at the current model, and turn taps into
 * ProductEvent values sent through the model's event notifier. dirtyFlags bits 0x1 (review-label
 * field), 0x2 (model set) and 0x4 (full invalidation) decide what executeBindings rereads and
 * updates.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.AttachedImageItem;
import app.order.detail.OrderDetailProductItemViewModel;
import app.order.detail.ReviewStatus;
import app.order.item4.ProductEvent;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class OrderItemBinding2 extends FragmentDetailBinding {
    /**
     * Each action instance lives as long as the binding; executeBindings only swaps its item, so
     * views keep the same listener objects.
     */
    public HeaderAction headerAction;
    public StatusAction statusAction;
    public CancelAction cancelAction;
    public CheckoutAction checkoutAction;
    /**
     * executeBindings adds 0x10 and 0x40 for a writable item, or 0x8 and 0x20 otherwise. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView titleView;

    public OrderItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id-only map is passed, so all 14 slots are bound views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, null));
    }

    // The bound views are mapped once and handed to the superclass.
    private OrderItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 12 go to the superclass in this order, and slot 13, the review label, stays
        // here as titleView. A slot whose view type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[11], (RecyclerView) bindings[9], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[10]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[13];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        this.labelSeventh.setTag(null);
        this.labelEighth.setTag(null);
        // Stores the binding on the root view; invalidateAll then schedules the first pass with
        // bit 0x4.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setDetailViewModel(OrderDetailProductItemViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The copy and clear happen together under the lock, so changes made during the pass
            // set bits for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderDetailProductItemViewModel item = this.viewModel;
        HeaderAction header;
        CheckoutAction checkout;
        CancelAction cancel;
        boolean hasTrackingUrl;
        boolean hasImages;
        String artistName;
        boolean hasCustomOption;
        StatusAction status;
        boolean reviewLabelShown;
        String quantityLabel;
        CharSequence shippingStatus;
        String productName;
        boolean hasOption;
        String customImageLabel;
        String productThumbnail;
        String reviewLabel;
        String option;
        Drawable reviewBackground;
        int reviewTextColor;
        String priceLabel;
        String customOption;
        // Mask 7 covers all three bits. A slot-0-only change skips the item reads but still
        // rereads the review-label field below.
        if ((dirty & 7L) != 0L) {
            long itemDirty = dirty & 6L;
            // With a null model, every value falls back to null, false or 0, which still gives the
            // gray review style and a quantity label for 0.
            if (itemDirty != 0L) {
                int quantity;
                boolean writable;
                List<AttachedImageItem> customImages;
                if (item != null) {
                    header = this.headerAction;
                    if (header == null) {
                        header = new HeaderAction();
                        this.headerAction = header;
                    }
                    header.item = item;
                    writable = item.getWritable();
                    customImageLabel = item.getCustomImageLabel();
                    productName = item.getProductName();
                    customImages = item.getCustomImages();
                    hasTrackingUrl = item.getHasTrackingUrl();
                    priceLabel = item.getPriceLabel();
                    status = this.statusAction;
                    if (status == null) {
                        status = new StatusAction();
                        this.statusAction = status;
                    }
                    status.item = item;
                    cancel = this.cancelAction;
                    if (cancel == null) {
                        cancel = new CancelAction();
                        this.cancelAction = cancel;
                    }
                    cancel.item = item;
                    shippingStatus = item.getShippingStatus();
                    checkout = this.checkoutAction;
                    if (checkout == null) {
                        checkout = new CheckoutAction();
                        this.checkoutAction = checkout;
                    }
                    checkout.item = item;
                    customOption = item.getCustomOption();
                    productThumbnail = item.getProductThumbnail();
                    quantity = item.getQuantity();
                    reviewLabel = item.getReviewLabel();
                    option = item.getProductOption();
                    artistName = item.getArtistName();
                } else {
                    customOption = null;
                    artistName = null;
                    status = null;
                    customImages = null;
                    hasTrackingUrl = false;
                    cancel = null;
                    shippingStatus = null;
                    checkout = null;
                    productName = null;
                    header = null;
                    writable = false;
                    priceLabel = null;
                    customImageLabel = null;
                    productThumbnail = null;
                    quantity = 0;
                    reviewLabel = null;
                    option = null;
                }

                if (itemDirty != 0L) {
                    long withBackground;
                    long withColor;
                    if (writable) {
                        withBackground = dirty | 0x10L;
                        withColor = 64L;
                    } else {
                        withBackground = dirty | 8L;
                        withColor = 32L;
                    }
                    dirty = withBackground | withColor;
                }

                // Writable items get the primary_500 bordered background and primary_500 text.
                // Other items get the gray_ac bordered background and gray_333 text, resolved
                // through titleView.
                if (writable) {
                    reviewBackground = AppCompatResources.getDrawable(this.titleView.getContext(),
                            R.drawable.rectangle_white_border_primary_500_1dp_corner_2dp);
                } else {
                    reviewBackground = AppCompatResources.getDrawable(this.titleView.getContext(),
                            R.drawable.rectangle_white_border_gray_ac_1dp_corner_2dp);
                }
                reviewTextColor = ViewDataBinding.getColorFromResource(this.titleView, writable ? R.color.primary_500 : R.color.gray_333);
                // Example: quantity 2 formats R.string.quantity_n with Integer 2 through
                // labelEighth's resources.
                quantityLabel = this.labelEighth.getResources().getString(R.string.quantity_n, Integer.valueOf(quantity));
                // hasImages negates isEmpty on the image list. hasOption and hasCustomOption need
                // at least one character, so a null or empty string hides the matching label.
                boolean imagesEmpty = customImages != null ? customImages.isEmpty() : false;
                int customOptionLength = customOption != null ? customOption.length() : 0;
                hasOption = (option != null ? option.length() : 0) > 0;
                hasImages = !imagesEmpty;
                hasCustomOption = customOptionLength > 0;
            } else {
                quantityLabel = null;
                reviewTextColor = 0;
                customOption = null;
                artistName = null;
                status = null;
                hasTrackingUrl = false;
                cancel = null;
                shippingStatus = null;
                checkout = null;
                productName = null;
                header = null;
                hasOption = false;
                hasCustomOption = false;
                hasImages = false;
                priceLabel = null;
                customImageLabel = null;
                productThumbnail = null;
                reviewLabel = null;
                option = null;
                reviewBackground = null;
            }

            // Keeps slot 0 registered on the current model's field, so its later changes set 0x1
            // through onFieldChange.
            ObservableBoolean reviewLabelVisible;
            if (item != null) {
                reviewLabelVisible = item.getReviewLabelVisible();
            } else {
                reviewLabelVisible = null;
            }
            this.updateRegistration(0, reviewLabelVisible);
            reviewLabelShown = reviewLabelVisible != null ? reviewLabelVisible.get() : false;
        } else {
            reviewTextColor = 0;
            reviewLabelShown = false;
            hasOption = false;
            hasCustomOption = false;
            hasImages = false;
            shippingStatus = null;
            priceLabel = null;
            customOption = null;
            artistName = null;
            status = null;
            cancel = null;
            checkout = null;
            reviewBackground = null;
            header = null;
            reviewLabel = null;
            quantityLabel = null;
            productThumbnail = null;
            option = null;
            productName = null;
            hasTrackingUrl = false;
            customImageLabel = null;
        }

        // The header action goes to the image and to the custom-option, product-name and option
        // labels. status goes to titleView, checkout to titleText, and cancel to labelSecond,
        // which shows only with a tracking URL.
        if ((dirty & 6L) != 0L) {
            AppCompatImageView image = this.imageView;
            ViewExtensionsKt.loadRoundedImage(image, productThumbnail, null, AppCompatResources.getDrawable(image.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
            ViewClickExtensions.setOnClick(this.imageView, header);
            this.titleView.setBackground(reviewBackground);
            TextViewBindingAdapter.setText(this.titleView, reviewLabel);
            this.titleView.setTextColor(reviewTextColor);
            ViewClickExtensions.setOnClick(this.titleView, status);
            ViewClickExtensions.setOnClick(this.titleText, checkout);
            TextViewBindingAdapter.setText(this.subtitleText, priceLabel);
            ViewExtensionsKt.setVisible(this.recyclerView, hasImages);
            TextViewBindingAdapter.setText(this.labelFirst, shippingStatus);
            ViewExtensionsKt.setVisible(this.labelSecond, hasTrackingUrl);
            ViewClickExtensions.setOnClick(this.labelSecond, cancel);
            TextViewBindingAdapter.setText(this.labelThird, artistName);
            TextViewBindingAdapter.setText(this.labelFourth, customImageLabel);
            ViewExtensionsKt.setVisible(this.labelFourth, hasImages);
            TextViewBindingAdapter.setText(this.labelFifth, customOption);
            ViewExtensionsKt.setVisible(this.labelFifth, hasCustomOption);
            ViewClickExtensions.setOnClick(this.labelFifth, header);
            TextViewBindingAdapter.setText(this.labelSixth, productName);
            ViewClickExtensions.setOnClick(this.labelSixth, header);
            TextViewBindingAdapter.setText(this.labelSeventh, option);
            ViewExtensionsKt.setVisible(this.labelSeventh, hasOption);
            ViewClickExtensions.setOnClick(this.labelSeventh, header);
            TextViewBindingAdapter.setText(this.labelEighth, quantityLabel);
        }

        // Runs on all three bits, so the slot-0 field can show or hide the review label without a
        // full rebind.
        if ((dirty & 7L) != 0L) {
            ViewExtensionsKt.setVisible(this.titleView, reviewLabelShown);
        }

        // Only full invalidation sets 0x4, so the drawable and item spacing are applied once per
        // invalidateAll, not on each view-model change. recyclerView is the image list.
        if ((dirty & 4L) != 0L) {
            AppCompatTextView messageView = this.titleText;
            TextViewKt.setDrawable(messageView, AppCompatResources.getDrawable(messageView.getContext(), R.drawable.message_p5), 16, null);
            RecyclerView imageList = this.recyclerView;
            ViewExtensionsKt.addItemSpacing(imageList, imageList.getResources().getDimension(R.dimen.space_4), null);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning discards pending bits, but 0x4 is in every mask, so nothing is skipped.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        // Only slot 0 is registered. For any other index, or any fieldId other than 0, it returns
        // false.
        return index != 0 ? false : this.onFieldChange0(((ObservableBoolean)value), fieldId);
    }

    private boolean onFieldChange0(ObservableBoolean value, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Tap on titleText: sends OrderItemTapped with the artist id, order item id, order number,
     * product id, name and thumbnail.
     */
    public static final class CheckoutAction implements Function0 {
        public OrderDetailProductItemViewModel item;

        @Override
        public final Object invoke() {
            OrderDetailProductItemViewModel model = this.item;
            model.getEventNotifier().onChange(new ProductEvent.OrderItemTapped(model.getArtistId(), model.getOrderItemId(), model.getOrderNumber(), model.getProductId(), model.getProductName(), model.getProductThumbnail()));
            return null;
        }
    }

    /**
     * Tap on labelSecond: sends TrackingUrlOpened with the item's tracking URL.
     */
    public static final class CancelAction implements Function0 {
        public OrderDetailProductItemViewModel item;

        @Override
        public final Object invoke() {
            OrderDetailProductItemViewModel model = this.item;
            model.getEventNotifier().onChange(new ProductEvent.TrackingUrlOpened(model.getTrackingUrl()));
            return null;
        }
    }

    /**
     * Tap on the review label. REVIEWABLE sends OrderProductSelected with the product, order and
     * order-item ids; CREATED sends ReviewSelected with the product and review ids; any other
     * status sends nothing. A null status throws NullPointerException at the switch.
     */
    public static final class StatusAction implements Function0 {
        public OrderDetailProductItemViewModel item;

        @Override
        public final Object invoke() {
            OrderDetailProductItemViewModel model = this.item;
            ReviewStatus reviewStatus = model.getReviewStatus();
            switch (reviewStatus) {
                case REVIEWABLE:
                    model.getEventNotifier().onChange(new ProductEvent.OrderProductSelected(model.getProductId(), model.getOrderId(), model.getOrderItemId()));
                    break;
                case CREATED:
                    model.getEventNotifier().onChange(new ProductEvent.ReviewSelected(model.getProductId(), model.getReviewId()));
                    break;
                default:
                    break;
            }

            return null;
        }
    }

    /**
     * Shared by the image and three labels: sends ProductSelected with the product id.
     */
    public static final class HeaderAction implements Function0 {
        public OrderDetailProductItemViewModel item;

        @Override
        public final Object invoke() {
            OrderDetailProductItemViewModel model = this.item;
            model.getEventNotifier().onChange(new ProductEvent.ProductSelected(model.getProductId()));
            return null;
        }
    }
}
