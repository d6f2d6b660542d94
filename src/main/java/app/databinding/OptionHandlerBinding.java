/*
 * Base binding for layout_option_quantity that holds an OptionHandlerViewModel and a nested
 * includeOption object. The concrete subclass returned from DataBindingUtil supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel;

public abstract class OptionHandlerBinding extends ViewDataBinding
{
    public OptionHandlerViewModel viewModel;
    @NonNull
    public final CardItemBinding includeOption;

    public OptionHandlerBinding(Object component, View root, CardItemBinding includeOption) {
        // Two local field slots let the subclass register up to two observable objects.
        super(component, root, 2);
        this.includeOption = includeOption;
    }

    public abstract void setViewModel(OptionHandlerViewModel viewModel);

    public static OptionHandlerBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    public static OptionHandlerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_option_quantity, root, attachToRoot);
    }

    /**
     * Reuses the binding already attached to the view if there is one, and otherwise creates it.
     */
    public static OptionHandlerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
