/*
 * Binding for layout_home_banner_item that keeps no view fields of its own, only an ImageLinkItem
 * view model. It can be created by inflating that layout or by binding a view already inflated
 * from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import imagelink.ImageLinkItem;

public abstract class OneViewModelBinding extends ViewDataBinding {
    public OneViewModelBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0 /* localFieldCount=0 */);
    }

    public ImageLinkItem viewModel;

    /**
     * Abstract; writing the viewModel field directly does not go through this method.
     */
    public abstract void setViewModel(ImageLinkItem value);

    public static OneViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OneViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_banner_item, root, attachToRoot);
    }

    public static OneViewModelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
