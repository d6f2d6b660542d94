/*
 * Abstract base for the checkout products layout binding, holding its item list, total text view
 * and CheckoutViewModel. A generated subclass implements setViewModel, and the static inflate and
 * bind methods obtain instances through DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView totalText;
    public CheckoutViewModel viewModel;

    public CheckoutBinding(Object bindingComponent, View root, final RecyclerView itemList,
            final AppCompatTextView totalText) {
        // The last argument reserves 1 observable slot for the subclass's registrations.
        super(bindingComponent, root, 1);
        this.itemList = itemList;
        this.totalText = totalText;
    }

    public abstract void setViewModel(CheckoutViewModel viewModel);

    public static CheckoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for layout_checkout_products, and the
        // result is only usable here if that binding extends this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_products, root, attachToRoot);
    }

    public static CheckoutBinding bind(View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
