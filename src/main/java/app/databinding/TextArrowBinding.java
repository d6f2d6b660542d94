/*
 * Binds an order date item to a title text and a tappable text with an end arrow. setItem sets bit
 * 1 and requests a rebind. executeBindings writes the item's created-at string into the title and
 * attaches a reused click listener to the arrow text, which on click sends a cancel event carrying
 * the item's order id through the item's notifier. The arrow drawable is applied only on full
 * invalidation, marked by bit 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.order.OrderEvent;
import app.order.date.OrderDateItemViewModel;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;

public final class TextArrowBinding extends TitleBinding2 {
    /**
     * Created on the first pass with a non-null item and reused afterwards, with only its view
     * model replaced.
     */
    public TextArrowBinding.ClickListener listener;
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView textView;

    public TextArrowBinding(DataBindingComponent component, @NonNull View rootView) {
        // Three slots with no id map: the root, the title and the arrow text, all found by tag.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, null));
    }

    private TextArrowBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView = (AppCompatTextView) bindings[2];
        textView.setTag(null);
        titleText.setTag(null);
        rootView.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(OrderDateItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps a pending bit 2, so a first setItem before the initial pass still gets
            // the arrow drawable.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ClickListener listener;
        OrderDateItemViewModel item;
        String title;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        item = this.item;
        listener = null;
        title = null;
        // With a null item both title and listener stay null, so the title text is set to null and
        // the click action is removed.
        if ((flags & 3L) != 0L && item != null) {
            if ((listener = this.listener) == null) {
                listener = new ClickListener();
                this.listener = listener;
            }
            listener.viewModel = item;
            title = item.getCreatedAt();
        }
        // Example: invalidateAll gives flags 2, so 2 & 2 applies the arrow and 2 & 3 also rebinds
        // text and click; setItem alone gives 1 and skips the arrow.
        if ((flags & 2L) != 0L) {
            TextViewKt.setEndDrawable(textView, AppCompatResources.getDrawable(textView.getContext(), com.calvidor.global.R.drawable.arrow_right_p5), 16, getColorFromResource(textView, com.calvidor.global.R.color.secondary_500));
        }
        if ((flags & 3L) != 0L) {
            ViewClickExtensions.setClickAction(textView, listener);
            TextViewBindingAdapter.setText(titleText, title);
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
        public OrderDateItemViewModel viewModel;

        @Override
        public final Object invoke() {
            OrderDateItemViewModel viewModel = this.viewModel;
            // Only the order id travels in the cancel event, not the item itself.
            viewModel.getEventNotifier().onChange(new OrderEvent.Cancel(viewModel.getOrderId()));
            return null;
        }
    }
}
