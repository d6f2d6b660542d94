/*
 * Declares the abstract data-binding holder for the layout_address_input_text layout. It exposes a
 * Material TextInputLayout, the TextInputEditText inside it and a separate counter text view. A
 * FormFieldViewModel arrives through the abstract setViewModel after the caller inflates or binds
 * the layout. Two observable listener slots are reserved for the concrete subclass.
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

import ui.form.FormFieldViewModel;

public abstract class InputFieldBinding2 extends ViewDataBinding {

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView counterText;

  public FormFieldViewModel viewModel;

  public InputFieldBinding2(Object obj, View view, TextInputEditText textInputEdit, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView) {
    // The two listener slots let the subclass watch two observables at once.
    super(obj, view, 2);
    this.inputEdit = textInputEdit;
    this.inputLayout = textInputLayout;
    this.counterText = appCompatTextView;
  }

  public abstract void setViewModel(FormFieldViewModel formFieldViewModel);

    public static InputFieldBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputFieldBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates layout_address_input_text, and the generic result is cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_input_text, root, attachToRoot);
    }

    public static InputFieldBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
