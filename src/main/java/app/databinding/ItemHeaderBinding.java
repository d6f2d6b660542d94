package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.product.item2.ProductItem;

/**
 * Binding whose only view field is headerLayout, bound to a ProductItem.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding
{
    @NonNull
    public final HeaderHandler headerLayout;
    public ProductItem viewModel;

    public ItemHeaderBinding(final Object component, final View view, final HeaderHandler headerLayout) {
        // Reserves one observed local field.
        super(component, view, 1);
        this.headerLayout = headerLayout;
    }

    public abstract void setHeaderViewModel(final ProductItem p0);
}
