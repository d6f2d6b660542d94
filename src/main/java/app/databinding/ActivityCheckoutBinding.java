/*
 * Abstract data-binding base for the checkout layout: it exposes a LinearLayoutCompat container, a
 * text view and a CheckoutViewModel slot, and leaves setCheckoutViewModel to a generated subclass.
 * The static inflate and bind helpers obtain an instance through DataBindingUtil for the
 * layout_checkout_shipping_address layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

public abstract class ActivityCheckoutBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView textView;
    public CheckoutViewModel viewModel;

    public ActivityCheckoutBinding(final Object component, final View view, final LinearLayoutCompat container, final AppCompatTextView textView) {
        // The third argument is the number of observable local fields the base class can track for
        // this binding, here 3.
        super(component, view, 3);
        this.container = container;
        this.textView = textView;
    }

    public abstract void setCheckoutViewModel(final CheckoutViewModel p0);

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static ActivityCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type at the call site, so the binding generated for this
        // layout must be a subclass of ActivityCheckoutBinding; otherwise the cast fails with a
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_shipping_address, root, attachToRoot);
    }

    public static ActivityCheckoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
