/*
 * Binds a request item view model to a row with two icons, a container, a date line and a title.
 * setItem stores the item, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings copies fields from the item into locals and then writes them to the views,
 * reusing one click listener that fires an item-clicked event on the item's notifier. The item's
 * discount rate and amount become start and end padding of the outer container, and its created-at
 * string goes through the date formatter into the name view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import app.home.action.ActionEvent;
import kotlin.jvm.functions.Function0;
import requestitem.RequestItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ImageTextItemBinding3 extends CardBinding3 {
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final AppCompatTextView nameView;
    /**
     * Created lazily on the first pass with a non-null item and then reused, with only its view
     * model swapped on later passes.
     */
    public ImageTextItemBinding3.ClickListener listener;
    public long dirtyFlags;

    public ImageTextItemBinding3(DataBindingComponent component, @NonNull View rootView) {
        // No id map is passed, so all six slots are found through view tags, which the constructor
        // then clears.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, null));
    }

    private ImageTextItemBinding3(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1L;
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        container.setTag(null);
        container3 = (ConstraintLayout) bindings[0];
        container3.setTag(null);
        nameView = (AppCompatTextView) bindings[5];
        nameView.setTag(null);
        label.setTag(null);
        rootView.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(RequestItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps bit 2 if a full invalidation is still pending, so the next pass also
            // runs the placeholder load for the left icon.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        RequestItemViewModel item;
        float discountRate;
        String thumbnail;
        boolean promoted;
        String date;
        ClickListener listener;
        String title;
        float discountAmount;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        item = this.item;
        // These defaults apply when the item is null: null texts and thumbnail, zero padding, no
        // listener and, after the negation below, true for the left icon's hidden flag.
        listener = null;
        title = null;
        discountAmount = 0.0f;
        discountRate = 0.0f;
        thumbnail = null;
        date = null;
        promoted = false;
        // Example: setItem alone leaves flags at 1, and 1 & 3 is nonzero, so the item fields are
        // read; invalidateAll alone gives 2, which also matches 3 and rebinds from whatever item
        // is stored.
        if ((flags & 3L) != 0L) {
            if (item != null) {
                discountAmount = item.discountAmount;
                date = item.createdAt;
                if ((listener = this.listener) == null) {
                    listener = new ClickListener();
                    this.listener = listener;
                }
                listener.viewModel = item;
                thumbnail = item.productThumbnail;
                discountRate = item.discountRate;
                promoted = item.isPromoted;
                title = item.productName;
            }
            // The value passed to setHiddenVisibility is the inverse of isPromoted, so a promoted
            // item gets false and a non-promoted or missing item gets true.
            promoted = !promoted;
        }
        if ((flags & 3L) != 0L) {
            ViewExtensionsKt.setHiddenVisibility(leftIcon, promoted);
            ViewExtensionsKt.loadRoundedImage(rightIcon, thumbnail, null, AppCompatResources.getDrawable(rightIcon.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), AppCompatResources.getDrawable(rightIcon.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), 2, null, null, null);
            // With a null item the local listener is still null here, so the container's click
            // action is set to null.
            ViewClickExtensions.setClickAction(container, listener);
            // Rate and amount are passed straight through to the padding adapter, so an item with
            // 0 for both gets no extra start or end padding.
            DimenBindingAdapter.setPaddingStart(container3, discountRate);
            DimenBindingAdapter.setPaddingEnd(container3, discountAmount);
            DateFormatUtils.bindTime(nameView, date);
            TextViewBindingAdapter.setText(label, title);
        }
        // Runs only on full invalidation: the left icon gets a placeholder load with a null
        // source, independent of the item.
        if ((flags & 2L) != 0L) {
            ViewExtensionsKt.loadImage(leftIcon, null, null, AppCompatResources.getDrawable(leftIcon.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), AppCompatResources.getDrawable(leftIcon.getContext(), com.calvidor.global.R.drawable.img_placeholder_small), true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }

    public static final class ClickListener implements Function0 {
        /**
         * Set by executeBindings before the listener is attached, so invoke sees the item of the
         * last pass that had a non-null item.
         */
        public RequestItemViewModel viewModel;

        @Override
        public final Object invoke() {
            RequestItemViewModel viewModel = this.viewModel;
            // Wraps the item itself in an ItemClicked event and hands it to that item's event
            // notifier.
            viewModel.getEventNotifier().onChange(new ActionEvent.ItemClicked(viewModel));
            return null;
        }
    }
}
