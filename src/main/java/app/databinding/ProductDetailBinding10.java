package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

/**
 * Pager with a dot indicator driven by ProductDetailViewModel; unlike the item bindings, it
 * reserves one observer slot for an observable field.
 */
public abstract class ProductDetailBinding10 extends ViewDataBinding {

    public ProductDetailViewModel viewModel;
    @NonNull
    public final DotIndicator dotIndicator;
    @NonNull
    public final ViewPager2 pager;

    public ProductDetailBinding10(Object bindingComponent, View root
        , DotIndicator dotIndicator
        , ViewPager2 pager
    ) {
        super(bindingComponent, root, 1);
        this.dotIndicator = dotIndicator;
        this.pager = pager;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

}
