/*
 * Binds an order row from one order item view model. It shows the product name, order number, a
 * formatted creation date and a rounded product thumbnail, plus a left icon whose visibility is
 * the inverse of the item's highlighted flag. The item's start and end margins become start and
 * end padding on the root. setItem sets bit 1 and invalidateAll sets bit 2; the item views are
 * applied when either bit is set, but the left icon's placeholder image is loaded only on a full
 * rebind. Taps on the inner card layout go through one cached ShareAction whose item is refreshed
 * on each bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;

import kotlin.jvm.functions.Function0;

import app.order.item2.OrderItemViewModel;
import app.home.action.ActionEvent;
import ui.view.ViewExtensionsKt;
import app.ui.ViewClickExtensions;
import app.ui.DateFormatUtils;

public final class OrderInfoBinding extends CardBinding2 {
    /**
     * Maps tv_order_info to slot 7 by id so that mapBindings can place it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached click callback. It is created on the first bind with a non-null item and then reused,
     * with only its value replaced.
     */
    public ShareAction mCachedClickActionOrdersViewOrderItemViewModel;
    /**
     * Bit 1 means the item was replaced and bit 2 means a full rebind. The constructor's
     * invalidateAll call replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView orderInfo;

    static {
        sViewsWithIds.put(R.id.tv_order_info, 7);
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves eight slots: the root at 0, the views passed to the parent or kept here at 1 to
        // 6, and the id-mapped view at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 6 is kept here as orderInfo and receives the formatted creation date.
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[6];
        this.orderInfo = appCompatTextView;
        appCompatTextView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.CardBinding2
    public final void setItem(OrderItemViewModel newItem) {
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
        // thumbnailVisibility, widthRatio and orderNumber are initialised here because the
        // null-item branch below does not assign them.
        boolean thumbnailVisibility = false;
        float widthRatio = 0.0f;
        String orderNumber = null;
        float heightRatio;
        String date;
        String productName;
        String thumbnail;
        ShareAction clickListener;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderItemViewModel item = this.item;
        if ((3 & dirtyFlags) != 0) {
            if (item != null) {
                clickListener = this.mCachedClickActionOrdersViewOrderItemViewModel;
                if (clickListener == null) {
                    clickListener = new ShareAction();
                    this.mCachedClickActionOrdersViewOrderItemViewModel = clickListener;
                }
                clickListener.value = item;
                // heightRatio holds the item's end margin and widthRatio holds its start margin.
                // Both end up as padding on the root.
                heightRatio = item.getEndMargin();
                date = item.getCreatedAt();
                thumbnail = item.getProductThumbnail();
                widthRatio = item.getStartMargin();
                productName = item.getProductName();
                thumbnailVisibility = item.getHighlighted();
                orderNumber = item.getOrderNumber();
            } else {
                heightRatio = 0.0f;
                date = null;
                clickListener = null;
                productName = null;
                thumbnail = null;
            }
            // Inverts the highlighted flag. For example, highlighted true passes false to
            // setHiddenVisibility, and a null item (still false) passes true.
            thumbnailVisibility = !thumbnailVisibility;
        } else {
            heightRatio = 0.0f;
            date = null;
            clickListener = null;
            productName = null;
            thumbnail = null;
        }
        if ((3 & dirtyFlags) != 0) {
            ViewExtensionsKt.setHiddenVisibility(this.leftIcon, thumbnailVisibility);
            // The rounded load gets the thumbnail URL, which is null when there is no item, and
            // the small placeholder for both drawable arguments.
            ViewExtensionsKt.loadRoundedImage(this.rightIcon, thumbnail, null, AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
            // Taps go to the inner layout (slot 2), not the root, and send ItemSelected with the
            // item.
            ViewClickExtensions.setClickAction(this.cardLayout, clickListener);
            // The root receives the start margin and then the end margin as padding. Both are 0
            // when there is no item.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, widthRatio);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, heightRatio);
            // bindTime receives the raw creation date string, which is null when there is no item.
            DateFormatUtils.bindTime(this.orderInfo, date);
            TextViewBindingAdapter.setText(this.titleView, productName);
            TextViewBindingAdapter.setText(this.subtitleView, orderNumber);
        }
        // Bit 2 is set only by invalidateAll. So the left icon gets its placeholder-only load with
        // a null URL on a full rebind, and not when only the item changes.
        if ((2 & dirtyFlags) != 0) {
            ViewExtensionsKt.loadImage(this.leftIcon, null, null, AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.img_placeholder_small), true);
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
            // Bit 2 also lies in mask 3, so a full rebind reapplies the item views as well as the
            // left icon's placeholder.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field changes never dirty this binding.
        return false;
    }

    /**
     * Click callback for the card. invoke reads value without a null check, so it relies on
     * executeBindings setting value before attaching the action.
     */
    public static final class ShareAction implements Function0 {
        public OrderItemViewModel value;

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            OrderItemViewModel item = this.value;
            // Sends ItemSelected carrying the whole item to the item's event notifier.
            item.getEventNotifier().onChange(new ActionEvent.ItemSelected(item));
            return null;
        }
    }
}
