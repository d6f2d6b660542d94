/*
 * Base binding for layout_home_product_review_price_item: an image, a title, a subtitle and a
 * price text bound from a ProductListItemViewModel. setItem is left to the concrete subclass that
 * DataBindingUtil builds from the layout.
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

import app.product.list.ProductListItemViewModel;

public abstract class ImageTextBinding6 extends ViewDataBinding {
    public ProductListItemViewModel item;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView priceView;

    public ImageTextBinding6(Object component, View root, AppCompatImageView iconView, AppCompatTextView titleView,
                             AppCompatTextView subtitleView, AppCompatTextView priceView) {
        // No observable local fields are tracked, so the views follow the item only when it is set
        // again or the binding is rebound.
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setItem(ProductListItemViewModel item);

    /**
     * Detached inflation: the result has no parent and no layout params from one, so the caller
     * must supply them when it adds the view.
     */
    public static ImageTextBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_product_review_price_item, root, attachToRoot);
    }

    public static ImageTextBinding6 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
