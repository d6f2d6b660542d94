/*
 * Concrete binding for a review-to-write row that fills ContentBinding's views from a UiState.
 * setState stores the state, sets dirty bit 0 and schedules a rebind. executeBindings then takes
 * the flags, copies texts and the image URL from the state and wires two click handlers onto the
 * row's layouts. The handlers are cached in fields and reused, each holding the current state and
 * sending an event into state.events when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import productdetail.ProductDetailEvent;
import androidx.appcompat.content.res.AppCompatResources;
import reviewitem.UiState;
import reviewwrite.ReviewWriteEvent;
import app.ui.ViewClickExtensions;

public final class ReviewWriteItemBinding extends ContentBinding {
    /**
     * Places the views found by id into slots 6 and 7 of the array mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bit 0: state changed, bit 1: everything invalidated.
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Cached handler attached to reviewLayout; created on the first rebind that has a state, then
     * updated in place.
     */
    public ItemClickHandler itemClickHandler;
    @NonNull
    public final ConstraintLayout reviewLayout;
    /**
     * Cached handler attached to contentLayout, created and reused the same way as
     * itemClickHandler.
     */
    public WriteReviewClickHandler writeClickHandler;

    public ReviewWriteItemBinding(DataBindingComponent dataBindingRef, @NonNull View viewRef) {
        // Eight is the size of the array mapBindings fills, slots 0 to 7, one per view the
        // constructor reads.
        this(dataBindingRef, viewRef, ViewDataBinding.mapBindings(dataBindingRef, viewRef,
                8, null, VIEW_IDS));
    }

    // Receives the views that mapBindings found in the layout.
    private ReviewWriteItemBinding(DataBindingComponent dataBindingRef, View viewRef, Object[] bindObjects) {
        super(dataBindingRef, viewRef,
                (AppCompatTextView) bindObjects[2], (AppCompatImageView) bindObjects[1],
                (AppCompatTextView) bindObjects[3], (AppCompatTextView) bindObjects[4]);
        AppCompatImageView iconWriteView = (AppCompatImageView) bindObjects[6];
        AppCompatTextView reviewWriteView = (AppCompatTextView) bindObjects[7];

        // Clears the binding tags mapBindings used to locate each view; the root keeps only the
        // dataBinding tag set below.
        captionView.setTag(null);
        iconView.setTag(null);

        contentLayout = (ConstraintLayout) bindObjects[0];
        contentLayout.setTag(null);

        reviewLayout = (ConstraintLayout) bindObjects[5];
        reviewLayout.setTag(null);

        subtitleView.setTag(null);
        titleView.setTag(null);
        viewRef.setTag(R.id.dataBinding, this);

        // Sets bit 1 and requests a rebind, so if no state is set yet the first pass writes null
        // texts and handlers and leaves titleView shown.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int vId, Object object, int mask) {
        return false;
    }

    /**
     * ORs bit 0 under the lock so a pending invalidate bit is kept, then notifies property
     * listeners and schedules executeBindings.
     */
    @Override
    public final void setState(UiState state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        WriteReviewClickHandler listener = null;
        ItemClickHandler itemClickHandler = null;
        String imageUrl = null;
        String countLabel = null;
        String subtitleLabel = null;
        String captionLabel = null;
        boolean isCaptionGone = false;

        boolean isVisible = false;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setState arriving during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UiState state = this.mState;
        // Mask 3 covers both the state bit and the invalidate-all bit; either one recomputes every
        // value.
        if ((dirtyFlags & 3L) != 0L) {
            if (state != null) {
                itemClickHandler = this.itemClickHandler;
                if (itemClickHandler == null) {
                    itemClickHandler = new ItemClickHandler();
                    this.itemClickHandler = itemClickHandler;
                }
                itemClickHandler.state = state;

                imageUrl = state.imageUrl;
                captionLabel = state.caption;
                subtitleLabel = state.subtitle;

                listener = this.writeClickHandler;
                if (listener == null) {
                    listener = new WriteReviewClickHandler();
                    this.writeClickHandler = listener;
                }
                listener.state = state;
                countLabel = state.title;
            }

            // Only an empty caption hides titleView; null counts as not empty. Example: caption ""
            // gives isCaptionGone true and hides it, while caption null leaves it shown.
            isCaptionGone = captionLabel != null ? captionLabel.length() == 0 : false;
            isVisible = !isCaptionGone;
        }

        if ((dirtyFlags & 3) != 0L) {
            // captionView shows state.title, while titleView shows state.caption.
            TextViewBindingAdapter.setText(captionView, countLabel);
            ViewExtensionsKt.loadRoundedImage(iconView, imageUrl, null,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_small),
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_small),
                    2, null, null, null);
            // contentLayout gets the handler that opens product detail; reviewLayout gets the one
            // that starts writing a review.
            ViewClickExtensions.setClickAction(contentLayout, listener);
            ViewClickExtensions.setClickAction(reviewLayout, itemClickHandler);
            TextViewBindingAdapter.setText(subtitleView, subtitleLabel);
            TextViewBindingAdapter.setText(titleView, captionLabel);
            ViewExtensionsKt.setShownOrGone(titleView, isVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending state bit; executeBindings still treats bit 1 alone
            // as a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_write_a_review, 6);
        VIEW_IDS.put(R.id.review_a_write, 7);
    }

    /**
     * Click callback that sends ReviewWriteEvent.Start, built from the state's product, order and
     * order item ids, into state.events and returns null.
     */
    public static final class ItemClickHandler implements Function0 {
        public UiState state;

        @Override
        public final Object invoke() {
            UiState state = this.state;
            state.events.send(new ReviewWriteEvent.Start(state.productId, state.orderId, state.orderItemId));
            return null;
        }

    }

    /**
     * Click callback that sends ProductDetailEvent.Open with the state's product id;
     * executeBindings sets its state before passing it to a view.
     */
    public static final class WriteReviewClickHandler implements Function0 {
        public UiState state;

        @Override
        public final Object invoke() {
            UiState state = this.state;
            state.events.send(new ProductDetailEvent.Open(state.productId));
            return null;
        }

    }
}
