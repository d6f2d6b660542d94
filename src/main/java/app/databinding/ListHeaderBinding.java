/*
 * Binding base for a product option group in layout_product_option_group: an icon, title and count
 * together with a RecyclerView of options. It is driven by a ProductOptionGroupItemViewModel
 * passed through the abstract setHeaderModel, and the concrete subclass tracks three observable
 * local fields. Instances come from the DataBindingUtil-based inflate and bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.option4.ProductOptionGroupItemViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * List for the group's options; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView countView;

    public ProductOptionGroupItemViewModel headerModel;

    public ListHeaderBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageView iconView,
            RecyclerView listView,
            AppCompatTextView titleView,
            AppCompatTextView countView
    ) {
        // Three observable local fields are registered by the concrete subclass.
        super(_bindingComponent, _root, 3);
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.countView = countView;
    }

    public abstract void setHeaderModel(
            ProductOptionGroupItemViewModel headerModel
    );

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_option_group, root, attachToRoot);
    }

    /**
     * Returns the binding already tagged on the view if there is one, else builds one from the
     * view.
     */
    public static ListHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
