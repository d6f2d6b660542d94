/*
 * Base binding for layout_message_received_order_card that exposes two icons, a card layout, a
 * title and a subtitle, plus an OrderItemViewModel item. inflate and bind go through
 * DataBindingUtil, and the object they return is the concrete subclass that implements setItem.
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

import app.order.item2.OrderItemViewModel;

public abstract class CardBinding2 extends ViewDataBinding {
    public OrderItemViewModel item;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    public CardBinding2(Object component, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                        ConstraintLayout cardLayout, AppCompatTextView titleView,
                        AppCompatTextView subtitleView) {
        // With zero observable local fields, the binding registers no observable object inside the
        // item.
        super(component, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(OrderItemViewModel item);

    public static CardBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, null, false);
    }

    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_received_order_card, root, attachToRoot);
    }

    /**
     * Attaches a binding to a view of this layout that is already inflated, instead of inflating a
     * new one.
     */
    public static CardBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
