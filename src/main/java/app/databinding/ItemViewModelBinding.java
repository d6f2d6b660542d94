/*
 * Abstract data-binding base with a single input, an AddressListItem set through setItemViewModel,
 * and no view fields, so the generated subclass alone reaches the views. The static helpers
 * inflate layout_address_addnew through DataBindingUtil or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.option.ui.AddressListItem;

public abstract class ItemViewModelBinding extends ViewDataBinding
{
    public AddressListItem viewModel;

    public ItemViewModelBinding(final Object component, final View view) {
        // Zero observable field slots are reserved here.
        super(component, view, 0);
    }

    /**
     * The generated setter stores the item in viewModel and requests a rebind.
     */
    public abstract void setItemViewModel(final AddressListItem p0);

    public static ItemViewModelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return inflate(inflater, null, false);
    }

    public static ItemViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this class, so the binding generated for layout_address_addnew
        // must be an ItemViewModelBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_addnew, root, attachToRoot);
    }

    public static ItemViewModelBinding bind(View view) {
        // Returns the binding of views from that layout.
        return DataBindingUtil.bind(view);
    }
}
