/*
 * Abstract data-binding base for an order card shown in a sent message. It has an image, title,
 * subtitle, price and count texts inside a ConstraintLayout, and two inputs: an OrderItemViewModel
 * and a nullable Integer badge count. Each input has its own abstract setter, implemented by a
 * generated subclass. The static helpers inflate layout_message_sent_order_card through
 * DataBindingUtil or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orderitem.OrderItemViewModel;

public abstract class ItemBadgeBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    public OrderItemViewModel viewModel;
    /**
     * Boxed Integer, so "no count" can be represented as null, separately from 0.
     */
    public Integer badgeCount;

    public ItemBadgeBinding(final Object component, final View view, final AppCompatImageView imageView, final ConstraintLayout container, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView priceText, final AppCompatTextView countText) {
        // Reserves five observable field slots for the generated subclass.
        super(component, view, 5);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * The model and the badge count are set separately, so a card can show a model with a null
     * count until setBadgeCount is called.
     */
    public abstract void setBadgeViewModel(final OrderItemViewModel p0);

    /**
     * Takes an Integer rather than an int, so callers may pass null.
     */
    public abstract void setBadgeCount(final Integer p0);

    public static ItemBadgeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    public static ItemBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated binding is cast to ItemBadgeBinding, so the class generated for
        // layout_message_sent_order_card must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_sent_order_card, root, attachToRoot);
    }

    public static ItemBadgeBinding bind(View view) {
        // Returns the binding for a view tree inflated from that layout.
        return DataBindingUtil.bind(view);
    }
}
