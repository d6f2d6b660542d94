/*
 * Names the views of the country input row and the drop-down item model they show, and
 * DataBindingUtil builds the concrete subclass from layout_address_input_country.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dropdown.DropDownItemViewModel;

/**
 * Abstract base of the country input row (layout_address_input_country): a title, and an edit
 * text inside a TextInputLayout. InputFieldBinding supplies setViewModel.
 */
public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This field is public and mutable, and it starts null before a model is set.
     */
    public DropDownItemViewModel viewModel;

    public InputBinding(Object bindingComponent, View root, TextInputEditText editText,
            TextInputLayout inputLayout, AppCompatTextView titleText) {
        // Two observed fields: the model's text (0) and error message (1).
        super(bindingComponent, root, 2);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    /**
     * How the model reaches the views is left to the concrete binding.
     */
    public abstract void setViewModel(DropDownItemViewModel viewModel);

    public static InputBinding inflate(LayoutInflater inflater) {
        // Builds the row detached from any parent.
        return inflate(inflater, null, false);
    }

    public static InputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_input_country, root, attachToRoot);
    }

    public static InputBinding bind(View view) {
        // Works on a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
