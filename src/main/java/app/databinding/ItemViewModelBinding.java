package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.option.ui.AddressListItem;

/**
 * Binding with no view references of its own, bound to an AddressListItem.
 */
public abstract class ItemViewModelBinding extends ViewDataBinding
{
    public AddressListItem viewModel;

    public ItemViewModelBinding(final Object component, final View view) {
        // No observed local fields.
        super(component, view, 0);
    }

    public abstract void setItemViewModel(final AddressListItem p0);
}
