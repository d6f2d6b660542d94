/*
 * Declares the abstract data-binding holder for the layout_checkout_coupon layout. It exposes one
 * non-null text view, totalText, and a CheckoutViewModel slot that is filled through the abstract
 * setViewModel. One observable slot is reserved in the ViewDataBinding constructor.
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

public abstract class CheckoutSummaryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView totalText;

  public CheckoutViewModel viewModel;

  public CheckoutSummaryBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
    super(obj, view, 1);
    this.totalText = appCompatTextView;
  }

  public abstract void setViewModel(CheckoutViewModel checkoutViewModel);

    public static CheckoutSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout_checkout_coupon, and a null root with false yields a view that is not
        // yet attached to any parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_coupon, root, attachToRoot);
    }

    public static CheckoutSummaryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
