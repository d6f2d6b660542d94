/*
 * Abstract data-binding holder for the layout_product_detail_category_product_item layout. It
 * exposes that layout's image view, its two text views and the ProductDetailCategoryItem it shows,
 * and inflate and bind return the concrete binding that DataBindingUtil creates.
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

import app.product.detailcategory.ProductDetailCategoryItem;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public ProductDetailCategoryItem viewModel;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    public DetailHeaderBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(_bindingComponent, _root, 0);

        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ProductDetailCategoryItem viewModel);

    public static DetailHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, null, false);
    }

    public static DetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_detail_category_product_item, root, attachToRoot);
    }

    public static DetailHeaderBinding bind(View view) {
        // Returns the binding for a view that was inflated from the matching data-binding layout.
        return DataBindingUtil.bind(view);
    }
}
