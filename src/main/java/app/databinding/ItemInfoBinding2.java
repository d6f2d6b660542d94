/*
 * Binding base for a home-screen featured product row in layout_home_featured_product_list_item
 * with a thumbnail, name and price, driven by a ProductFeaturedItem given through the abstract
 * setItemModel; creation goes through DataBindingUtil.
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

import product.featured.ProductFeaturedItem;

public abstract class ItemInfoBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView priceView;

    /**
     * Current item for the row; it stays null until a value is assigned.
     */
    public ProductFeaturedItem itemModel;

    public ItemInfoBinding2(
            Object _bindingComponent,
            View _root,
            AppCompatImageView thumbnail,
            AppCompatTextView nameView,
            AppCompatTextView priceView
    ) {
        // Zero observable local fields are registered for this row layout.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    public abstract void setItemModel(
            ProductFeaturedItem itemModel
    );

    public static ItemInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id here decides which concrete subclass DataBindingUtil returns; the cast to
        // this type relies on it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_featured_product_list_item, root, attachToRoot);
    }

    public static ItemInfoBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
