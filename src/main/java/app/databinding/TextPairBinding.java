/*
 * Abstract binding for a product option row in layout_product_option, with a title label and a
 * value label filled from a ProductOptionItemViewModel by a subclass's setViewModel. The static
 * inflate and bind methods go through DataBindingUtil with that layout.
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

import product.option.ProductOptionItemViewModel;

public abstract class TextPairBinding extends ViewDataBinding {

    public ProductOptionItemViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatTextView valueLabel;

    public TextPairBinding(Object bindingComponent, View root, AppCompatTextView textView, AppCompatTextView textView2) {
        // Reserves one local observable field slot for the subclass.
        super(bindingComponent, root, 1);
        this.titleLabel = textView;
        this.valueLabel = textView2;
    }

    public abstract void setViewModel(ProductOptionItemViewModel product);

    public static TextPairBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static TextPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_option, root, attachToRoot);
    }

    public static TextPairBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
