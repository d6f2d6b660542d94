/*
 * Inflates layout_order_date, exposes one title text view and holds an OrderDateItemViewModel that
 * the subclass binds through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.date.OrderDateItemViewModel;

public abstract class TitleBinding2 extends ViewDataBinding {

    public OrderDateItemViewModel item;
    @NonNull
    public final AppCompatTextView titleText;

    public TitleBinding2(Object bindingComponent, View root
        , AppCompatTextView titleText
    ) {
        // With no observable slots, changes inside the item do not trigger a rebind from this
        // binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(OrderDateItemViewModel item);

    public static TitleBinding2 inflate(LayoutInflater inflater) {
        // Returns the row unattached, and the caller adds its root where it belongs.
        return inflate(inflater, null, false);
    }

    public static TitleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_date, root, attachToRoot);
    }

    public static TitleBinding2 bind(View view) {
        // Reuses the binding already attached to the view instead of creating a new one.
        return DataBindingUtil.bind(view);
    }
}
