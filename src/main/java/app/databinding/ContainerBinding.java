package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import product.featured.ProductFeaturedItem;

/**
 * Wraps two included-layout bindings, header and footer.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public ProductFeaturedItem viewModel;
    @NonNull
    public final ItemInfoBinding2 header;
    @NonNull
    public final TwoTextBinding footer;


    public ContainerBinding(Object bindingComponent, View root, ItemInfoBinding2 itemViewBinding, TwoTextBinding textView) {
        // Two local field slots are reserved, ids 0 and 1.
        super(bindingComponent, root, 2);
        this.header = itemViewBinding;
        this.footer = textView;
    }

    public abstract void setViewModel(ProductFeaturedItem productHighLight);
}
