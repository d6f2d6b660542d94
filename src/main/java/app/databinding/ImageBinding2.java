package app.databinding;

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
        // Only one observable slot, id 0, may be registered.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public abstract void setImage(CheckoutUnSelectCouponItemViewModel viewModel);

}
