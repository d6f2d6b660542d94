/*
 * Binds a product option row. The option's selected state picks the container's background color,
 * and its name and price fill two labels. The selected ObservableBoolean is registered under id 0,
 * so toggling it sets bit 0x1. That recolors the background without rebinding the texts or the
 * click action. A click sends OptionSelected for the bound item through the item's event notifier.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.product.option.OptionEvent;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import product.option.ProductOptionItemViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HighlightBinding extends TextPairBinding {

    public HighlightCallback clickCallback;
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public HighlightBinding(DataBindingComponent bindingComponent, @NonNull final View view) {
        // Three bound views: the root container and the two labels.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private HighlightBinding(DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.titleLabel.setTag(null);
        this.valueLabel.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final ProductOptionItemViewModel viewModel) {
        // Marks 0x2, which is in both the color mask 0x7 and the text mask 0x6.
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
        final ProductOptionItemViewModel viewModel = this.viewModel;
        // 0x7 covers the selected observable (0x1), a new view model (0x2) and invalidateAll
        // (0x4).
        long n = pendingFlags & 0x7L;
        // holds the selected state first, then the resolved background color
        int color = 0;
        HighlightCallback highlightCallback = null;
        String name;
        String price;
        if (n != 0L) {
            ObservableBoolean selected;
            if (viewModel != null) {
                selected = viewModel.getSelected();
            } else {
                selected = null;
            }
            // With a null view model this registers null, which drops the listener on the previous
            // model's selected flag.
            this.updateRegistration(0, selected);
            if (selected != null) {
                color = selected.mValue ? 1 : 0;
            }
            if (n != 0L) {
                pendingFlags |= color != 0 ? 16L : 8L;
            }
            // A true selected flag picks gray_d9. False, or no observable, leaves color at 0 and
            // picks white. For example, a null view model gives a white background.
            color = ViewDataBinding.getColorFromResource(this.container, color != 0 ? com.calvidor.global.R.color.gray_d9 : com.calvidor.global.R.color.white);
            // Texts and the callback are refreshed only for a new view model or invalidateAll, not
            // for a selection toggle.
            if ((pendingFlags & 0x6L) != 0L && viewModel != null) {
                name = viewModel.getName();
                highlightCallback = this.clickCallback;
                if (highlightCallback == null) {
                    highlightCallback = new HighlightCallback();
                    this.clickCallback = highlightCallback;
                }
                highlightCallback.item = viewModel;
                price = viewModel.getPrice();
            } else {
                name = null;
                price = null;
            }
        } else {
            name = null;
            price = null;
        }
        if ((0x7L & pendingFlags) != 0L) {
            // A new ColorDrawable is built each time this mask matches.
            this.container.setBackground(new ColorDrawable(color));
        }
        if ((pendingFlags & 0x6L) != 0L) {
            ViewClickExtensions.setClickAction(this.container, highlightCallback);
            TextViewBindingAdapter.setText(this.titleLabel, name);
            TextViewBindingAdapter.setText(this.valueLabel, price);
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
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final ObservableBoolean j = (ObservableBoolean) o;
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The row's click action. It sends OptionSelected for the bound item to that item's event
     * notifier and returns null.
     */
    public static final class HighlightCallback implements Function0 {

        public ProductOptionItemViewModel item;

        @Override
        public final Object invoke() {
            final ProductOptionItemViewModel item = this.item;
            item.getEventNotifier().onChange(new OptionEvent.OptionSelected(item));
            return null;
        }
    }
}
