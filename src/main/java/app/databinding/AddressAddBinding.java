/*
 * Binds the fragment_address_add layout to an AddressAddViewModel. Static helpers inflate the
 * layout, or attach to a view already inflated, through DataBindingUtil, and the constructor
 * stores the title, the list and a child binding as final view references. The view model goes in
 * through the abstract setViewModel, which a concrete subclass implements.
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

import com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel;

public abstract class AddressAddBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final ButtonBinding3 includedLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public AddressAddViewModel viewModel;

    public AddressAddBinding(Object bindingComponent, View view, AppCompatTextView titleText, ButtonBinding3 includedLayout, RecyclerView addressList) {

        // The 2 is the number of observable slots the base class reserves for this binding's
        // registrations.
        super(bindingComponent, view, 2);
        this.titleText = titleText;
        this.includedLayout = includedLayout;
        this.addressList = addressList;
    }

    public abstract void setViewModel(AddressAddViewModel viewModelVar);

    public static AddressAddBinding inflate(LayoutInflater inflater) {
        // A null parent with false inflates the view detached, so no parent layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    public static AddressAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_address_add, root, attachToRoot);
    }

    public static AddressAddBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
