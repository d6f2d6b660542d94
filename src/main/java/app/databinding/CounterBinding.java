/*
 * Holds the six text views of the layout_coupon_item layout and the CouponViewModel assigned
 * through setCounter, which a concrete subclass implements to push values into the labels.
 * Instances come from the static inflate and bind helpers through DataBindingUtil.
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

import app.coupon.CouponViewModel;

public abstract class CounterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final AppCompatTextView label4;
    @NonNull
    public final AppCompatTextView label5;
    @NonNull
    public final AppCompatTextView label6;
    public CouponViewModel counter;

    public CounterBinding(Object bindingComponent, View root, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6) {
        // One observable registration slot is reserved for the subclass.
        super(bindingComponent, root, 1);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    public abstract void setCounter(CouponViewModel counter);

    public static CounterBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_coupon_item, root, attachToRoot);
    }

    public static CounterBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
