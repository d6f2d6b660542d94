package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.coupon.list.CouponItemViewModel;

/**
 * Base binding wrapping one linear container, bound from a CouponItemViewModel item.
 */
public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;

    public CouponItemViewModel item;

    public LinearContainerBinding(Object bindingComponent, View view, LinearLayoutCompat contentLayout) {
        // Reserves one observable field slot.
        super(bindingComponent, view, 1);
        this.contentLayout = contentLayout;
    }

    public abstract void setItem(CouponItemViewModel itemVar);
}
