/*
 * Inflates layout_product_detail_image_pager, exposes a ViewPager2 and its DotIndicator, and
 * carries a ProductDetailViewModel. One observable slot lets the subclass watch a single view
 * model field and rebind when it changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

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
        // With one slot, the subclass can register only a single observable, at index 0, through
        // updateRegistration.
        super(bindingComponent, root, 1);
        this.dotIndicator = dotIndicator;
        this.pager = pager;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public static ProductDetailBinding10 inflate(LayoutInflater inflater) {
        // Returns an unattached pager binding, and the caller adds its root to the view tree.
        return inflate(inflater, null, false);
    }

    public static ProductDetailBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_image_pager, root, attachToRoot);
    }

    public static ProductDetailBinding10 bind(View view) {
        // Reuses a binding already tagged on the view instead of creating a second one.
        return DataBindingUtil.bind(view);
    }
}
