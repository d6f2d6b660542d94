/*
 * Binding base for the change-password screen in activity_change_password, exposing three password
 * input pairs of TextInputEditText and TextInputLayout, a submit button, a helper text, a toolbar
 * and an included footer binding. It holds the ChangePasswordViewModel passed through the abstract
 * setViewModel, and the concrete subclass tracks nine observable local fields. Callers create it
 * with inflate or bind, then assign the view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText currentPasswordText;

    @NonNull
    public final TextInputLayout currentPasswordLayout;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText newPasswordText;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final AppCompatTextView helperView;

    /**
     * Binding of an included layout, not a plain view; the included layout's own views are reached
     * through it.
     */
    @NonNull
    public final ButtonFooterBinding toolbarBinding;

    @NonNull
    public final TextInputEditText confirmPasswordText;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the view model for this screen; it stays null until a value is assigned.
     */
    public ChangePasswordViewModel viewModel;

    public ChangePasswordBinding(
            Object _bindingComponent,
            View _root,
            TextInputEditText currentPasswordText,
            TextInputLayout currentPasswordLayout,
            AppCompatButton submitButton,
            TextInputEditText newPasswordText,
            TextInputLayout newPasswordLayout,
            AppCompatTextView helperView,
            ButtonFooterBinding toolbarBinding,
            TextInputEditText confirmPasswordText,
            TextInputLayout confirmPasswordLayout,
            Toolbar toolbar
    ) {
        // Nine is the number of observable local fields the concrete subclass registers listeners
        // for; ViewDataBinding sizes its listener array from it.
        super(_bindingComponent, _root, 9);
        this.currentPasswordText = currentPasswordText;
        this.currentPasswordLayout = currentPasswordLayout;
        this.submitButton = submitButton;
        this.newPasswordText = newPasswordText;
        this.newPasswordLayout = newPasswordLayout;
        this.helperView = helperView;
        this.toolbarBinding = toolbarBinding;
        this.confirmPasswordText = confirmPasswordText;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(
            ChangePasswordViewModel viewModel
    );

    public static final int LAYOUT_ID = 0;

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent; the caller attaches the root, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot);
    }

    /**
     * Reuses a binding already attached to the view if there is one, otherwise creates one from
     * the view's tags.
     */
    public static ChangePasswordBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
