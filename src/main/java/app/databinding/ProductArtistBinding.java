package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

/**
 * Binding for the artist section of the product detail screen: the included artist profile item
 * and the image list, bound from a ProductDetailViewModel.
 */
public abstract class ProductArtistBinding extends ViewDataBinding {
    @NonNull
    public final ProductReviewItemBinding includedLayout;
    @NonNull
    public final RecyclerView imageList;
    protected ProductDetailViewModel viewModel;

    public ProductArtistBinding(Object bindingComponent, View root, ProductReviewItemBinding includedLayout, RecyclerView imageList) {
        // Two observed local fields: 0 the included layout, 1 the artist section.
        super(bindingComponent, root, 2);
        this.includedLayout = includedLayout;
        this.imageList = imageList;
    }

    public ProductDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public static ProductArtistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_artist_other_product, root, attachToRoot);
    }

    public static ProductArtistBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
