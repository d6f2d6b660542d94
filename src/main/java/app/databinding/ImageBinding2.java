/*
 * Exposes the single image view of the layout_checkout_coupon_unselect layout and the
 * CheckoutUnSelectCouponItemViewModel set through setImage, which a subclass implements. The
 * inflate and bind helpers obtain instances from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import zenmeza.CheckoutUnSelectCouponItemViewModel;

public abstract class ImageBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public CheckoutUnSelectCouponItemViewModel imageModel;

    public ImageBinding2(Object bindingComponent, View root,
                            AppCompatImageView imageView) {
        // Reserves one observable registration slot for the subclass.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public abstract void setImage(CheckoutUnSelectCouponItemViewModel viewModel);

    public static ImageBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, null, false);
    }

    public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_coupon_unselect, root, attachToRoot);
    }

    public static ImageBinding2 bind(View view) {
        // Looks up or creates the binding for an already inflated view of this layout.
        return DataBindingUtil.bind(view);
    }
}
