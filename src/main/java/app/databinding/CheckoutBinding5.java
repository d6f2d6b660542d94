/*
 * Base binding for layout_checkout_policy with one totalText view and a CheckoutViewModel; the
 * concrete subclass returned by DataBindingUtil supplies setViewModel.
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

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

public abstract class CheckoutBinding5 extends ViewDataBinding
{
    public CheckoutViewModel viewModel;
    @NonNull
    public final AppCompatTextView totalText;

    public CheckoutBinding5(Object component, View root, AppCompatTextView totalText) {
        // A local field count of 1 lets the subclass register one observable object for change
        // callbacks.
        super(component, root, 1);
        this.totalText = totalText;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public static CheckoutBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; with a null root, as the
     * one-argument overload passes, it stays detached.
     */
    public static CheckoutBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_policy, root, attachToRoot);
    }

    public static CheckoutBinding5 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
