/*
 * Abstract binding for a time-sale product item on the home screen. It holds a LinearLayoutCompat
 * container, an image, a title and an included price sub-binding, all filled from a
 * BradaRoProductViewModel by a subclass's setViewModel. Instances come from the static inflate
 * overloads over layout_home_time_sale_product_item, or from bind on an existing view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import bradaro.BradaRoProductViewModel;

public abstract class LinearBinding2 extends ViewDataBinding {

    public BradaRoProductViewModel viewModel;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final ImageTextBinding6 includedLayout;

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The argument order differs from the field order: the included price binding is passed last.
     */
    public LinearBinding2(Object bindingComponent, View root, LinearLayoutCompat linearLayout, AppCompatImageView imageview,
            AppCompatTextView str, ImageTextBinding6 priceLayoutBinding) {
        // Reserves one local observable field slot for the subclass.
        super(bindingComponent, root, 1);
        container = linearLayout;
        image = imageview;
        title = str;
        includedLayout = priceLayoutBinding;
    }

    public abstract void setViewModel(BradaRoProductViewModel product);

    public static LinearBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    public static LinearBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated item is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_time_sale_product_item, root, attachToRoot);
    }

    public static LinearBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
