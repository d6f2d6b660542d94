/*
 * Holds typed references to the fragment_address_edit layout's views: an included action-bar
 * binding, a title text view and the address RecyclerView. It also keeps the AddressEditViewModel
 * that a concrete subclass receives through setViewModel. Callers get instances from the static
 * inflate and bind helpers, which hand the work to DataBindingUtil.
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

import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel;

public abstract class AddressEditBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBinding3 actionBar;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView addressList;
    public AddressEditViewModel viewModel;

    public AddressEditBinding(Object bindingComponent, View root, AppCompatTextView titleView, ButtonBinding3 actionBar, RecyclerView addressList) {
        // The third argument reserves two observable registration slots for subclasses to use when
        // watching view-model fields.
        super(bindingComponent, root, 2);
        this.titleView = titleView;
        this.actionBar = actionBar;
        this.addressList = addressList;
    }

    public abstract void setViewModel(AddressEditViewModel viewModel);

    public static AddressEditBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned binding's
        // root view itself.
        return inflate(inflater, null, false);
    }

    public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_address_edit, root, attachToRoot);
    }

    public static AddressEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
