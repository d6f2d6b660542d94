package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding6 extends ViewDataBinding {


    public OrderDetailBinding6(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0 /* localFieldCount=0 */);
    }

    public OrderDetailViewModel viewModel;

    /**
     * Only the view model is bound, and no view fields are exposed here.
     */
    public abstract void setViewModel(OrderDetailViewModel value);
}
