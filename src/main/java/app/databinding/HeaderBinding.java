/*
 * Binding for the layout_home_recently_viewed_product_item layout that exposes its one nested
 * include as header and a public ProductItemViewModel field; instances come from inflating that
 * layout or binding an existing view of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.product.item.ProductItemViewModel;

public abstract class HeaderBinding extends ViewDataBinding {


    /**
     * item_text_header is stored as header. No setViewModel is declared here, unlike the other
     * bindings, so viewModel is reached only as a plain field.
     */
    public HeaderBinding(Object _bindingComponent, View _root, ItemTextBinding2 item_text_header) {
        super(_bindingComponent, _root, 1 /* localFieldCount=1 */);
        this.header = item_text_header;
    }

    @NonNull
    public final ItemTextBinding2 header;

    public ProductItemViewModel viewModel;

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_recently_viewed_product_item, root, attachToRoot);
    }

    public static HeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
