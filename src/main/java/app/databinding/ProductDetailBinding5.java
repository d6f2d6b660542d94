/*
 * Holds a final image list and a nested ProductReviewItemBinding for a ProductDetailViewModel,
 * which is set through the abstract setViewModel. Unlike the sibling bindings it has no static
 * inflate or bind methods, so an instance can only come from a concrete subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

public abstract class ProductDetailBinding5 extends ViewDataBinding {

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final ProductReviewItemBinding includedLayout;

    public ProductDetailViewModel viewModel;

    public ProductDetailBinding5(Object bindingComponent, View view, ProductReviewItemBinding includedLayout, RecyclerView imageList) {

        super(bindingComponent, view, 2);
        this.includedLayout = includedLayout;
        this.imageList = imageList;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModelVar);
}
