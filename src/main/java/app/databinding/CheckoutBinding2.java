/*
 * Holds the five price text views of the total-price layout and the checkout view model they show,
 * while the concrete subclass stores the model and fills the texts. inflate and bind return
 * whatever binding DataBindingUtil builds for layout_checkout_total_price, typed as this class.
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

/**
 * The checkout order-summary section (included as the order items section of the checkout
 * screen): five price texts bound from the checkout view model. OrderSummaryBinding implements it.
 */
public abstract class CheckoutBinding2 extends ViewDataBinding {
    /**
     * The five texts are set once in the constructor and never change.
     */
    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    public CheckoutViewModel viewModel;

    protected CheckoutBinding2(Object bindingComponent, View root, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AppCompatTextView textView5) {
        // One observable slot: the state's order summary.
        super(bindingComponent, root, 1);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * The concrete binding decides how the model reaches the texts.
     */
    public abstract void setViewModel(CheckoutViewModel viewModel);

    public static CheckoutBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout is built detached from any
        // container.
        return inflate(inflater, null, false);
    }

    public static CheckoutBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_total_price, root, attachToRoot);
    }

    public static CheckoutBinding2 bind(View view) {
        // Works on a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
