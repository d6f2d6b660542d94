package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

/**
 * Base binding showing a checkout total.
 */
public abstract class CheckoutSummaryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView totalText;

  public CheckoutViewModel viewModel;

  public CheckoutSummaryBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
    // Reserves one observable-listener slot.
    super(obj, view, 1);
    this.totalText = appCompatTextView;
  }

  public abstract void setViewModel(CheckoutViewModel checkoutViewModel);
}
