/*
 * Abstract base for the order-detail payment layout binding, exposing six text views and the
 * OrderDetailViewModel. The generated subclass implements setViewModel. The static helpers either
 * inflate layout_order_detail_payment or attach to a view already inflated from it, both through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView orderNumber;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView shippingText;

    @NonNull
    public final AppCompatTextView totalText;
    public OrderDetailViewModel viewModel;

    /**
     * Parameters follow the same order as the field declarations, from orderNumber through
     * totalText.
     */
    public OrderDetailBinding(Object bindingComponent, View root, final AppCompatTextView orderNumber,
            final AppCompatTextView dateText, final AppCompatTextView priceText, final AppCompatTextView statusText,
            final AppCompatTextView shippingText, final AppCompatTextView totalText) {
        // Reserves five observable slots for the subclass's registrations.
        super(bindingComponent, root, 5);
        this.orderNumber = orderNumber;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.shippingText = shippingText;
        this.totalText = totalText;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);

    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the root view comes back detached.
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false is used only for layout params; with true, the root
        // view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_payment, root, attachToRoot);
    }

    public static OrderDetailBinding bind(View view) {
        // For a view already inflated from layout_order_detail_payment, this yields its binding.
        return DataBindingUtil.bind(view);
    }
}
