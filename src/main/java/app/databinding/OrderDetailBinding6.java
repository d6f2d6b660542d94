/*
 * Binding for layout_order_detail_inquiry that holds no view references, only an
 * OrderDetailViewModel. Callers get it by inflating that layout, optionally into a parent, or by
 * binding an existing root view of it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding6 extends ViewDataBinding {


    public OrderDetailBinding6(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0 /* localFieldCount=0 */);
    }

    public OrderDetailViewModel viewModel;

    public abstract void setViewModel(OrderDetailViewModel value);

    public static OrderDetailBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The generic result is cast to OrderDetailBinding6 on return, so if the layout's binding
     * class is some other type this throws ClassCastException.
     */
    public static OrderDetailBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_inquiry, root, attachToRoot);
    }

    public static OrderDetailBinding6 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
