/*
 * Binds the layout_coupon_floating layout, exposing its single linear content layout and taking a
 * CouponItemViewModel through the abstract setItem. The static helpers create the binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.coupon.list.CouponItemViewModel;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;

    /**
     * Public, mutable, and null until an item is set.
     */
    public CouponItemViewModel item;

    public LinearContainerBinding(Object bindingComponent, View view, LinearLayoutCompat contentLayout) {
        // Reserves one observable slot in the base class.
        super(bindingComponent, view, 1);
        this.contentLayout = contentLayout;
    }

    public abstract void setItem(CouponItemViewModel itemVar);

    public static LinearContainerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LinearContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_coupon_floating, root, attachToRoot);
    }

    public static LinearContainerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
