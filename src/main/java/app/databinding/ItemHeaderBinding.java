/*
 * Abstract data-binding base for a related-product item whose only view is an included
 * ItemTextBinding2 header. The item is bound to a ProductItem through setHeaderViewModel, which a
 * generated subclass implements. The static helpers inflate layout_home_related_product_item
 * through DataBindingUtil or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.product.item2.ProductItem;

public abstract class ItemHeaderBinding extends ViewDataBinding
{
    /**
     * The whole visible content is this included binding, so updates reach the screen only through
     * it.
     */
    @NonNull
    public final ItemTextBinding2 headerLayout;
    public ProductItem viewModel;

    public ItemHeaderBinding(final Object component, final View view, final ItemTextBinding2 headerLayout) {
        // Reserves one observable field slot.
        super(component, view, 1);
        this.headerLayout = headerLayout;
    }

    public abstract void setHeaderViewModel(final ProductItem p0);

    public static ItemHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent view.
        return inflate(inflater, null, false);
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to ItemHeaderBinding, so the binding generated for
        // layout_home_related_product_item must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_related_product_item, root, attachToRoot);
    }

    public static ItemHeaderBinding bind(View view) {
        // Returns the binding of views from that layout.
        return DataBindingUtil.bind(view);
    }
}
