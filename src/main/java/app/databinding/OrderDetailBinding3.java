package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

/**
 * Abstract base of the order detail shipping layout (layout_order_detail_shipping): the button
 * text goes into textView1 and the message into textView2. OrderDetailBindingImpl supplies
 * setViewModel.
 */
public abstract class OrderDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    public OrderDetailViewModel viewModel;

    public OrderDetailBinding3(Object bindingComponent, View root, AppCompatTextView textView1,
            AppCompatTextView textView2) {
        // Two observed fields: the state's message (0) and button text (1).
        super(bindingComponent, root, 2);
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setViewModel(OrderDetailViewModel viewModel);

    public static OrderDetailBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_shipping, root, attachToRoot);
    }

    public static OrderDetailBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
