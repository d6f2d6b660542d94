/*
 * Abstract binding for an ordered product row in layout_order_product: an image and four text
 * labels for name, date, price and status, bound from an OrderProductItemViewModel by a subclass's
 * setViewModel. The static inflate and bind methods go through DataBindingUtil with that layout.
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
import androidx.databinding.ViewDataBinding;

import orderproduct.OrderProductItemViewModel;

public abstract class ProductInfoBinding2 extends ViewDataBinding {

    public OrderProductItemViewModel viewModel;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView dateLabel;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView statusLabel;

    /**
     * The text views arrive as textView1 to textView4 and are stored as the name, date, price and
     * status labels, in that order.
     */
    public ProductInfoBinding2(Object bindingComponent, View root, AppCompatImageView imageView2,
            AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        // No local observable field slots, so value changes inside the model do not trigger
        // rebinding here.
        super(bindingComponent, root, 0);
        this.image = imageView2;
        this.nameLabel = textView1;
        this.dateLabel = textView2;
        this.priceLabel = textView3;
        this.statusLabel = textView4;
    }

    public abstract void setViewModel(OrderProductItemViewModel productInfo);

    public static ProductInfoBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root view.
        return inflate(inflater, null, false);
    }

    public static ProductInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_product, root, attachToRoot);
    }

    public static ProductInfoBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
