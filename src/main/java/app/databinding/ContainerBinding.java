/*
 * Abstract binding for a featured product item on the home screen, made of two included
 * sub-bindings (a header and a footer) and holding a ProductFeaturedItem variable that a subclass
 * applies in setViewModel. The static inflate and bind methods wrap DataBindingUtil for
 * layout_home_featured_product_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import product.featured.ProductFeaturedItem;

public abstract class ContainerBinding extends ViewDataBinding {

    public ProductFeaturedItem viewModel;
    @NonNull
    public final ItemInfoBinding2 header;
    @NonNull
    public final TwoTextBinding footer;


    public ContainerBinding(Object bindingComponent, View root, ItemInfoBinding2 itemViewBinding, TwoTextBinding textView) {
        // Reserves two local observable field slots for the subclass.
        super(bindingComponent, root, 2);
        // The header and footer are bindings of included layouts, so their views are reached
        // through these objects.
        this.header = itemViewBinding;
        this.footer = textView;
    }

    public abstract void setViewModel(ProductFeaturedItem productHighLight);

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_featured_product_item, root, attachToRoot);
    }

    public static ContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
