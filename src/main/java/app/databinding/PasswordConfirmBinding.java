/*
 * Base binding of fragment_password_confirm. DataBindingUtil inflates the layout and returns the
 * generated subclass, which passes the seven views into the constructor and implements
 * setViewModel. The subclass stores the PasswordConfirmViewModel in viewModel, and getViewModel
 * returns it. Only the two inflate factories are declared, so callers start from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_password_confirm: the password field and its layout, the confirm button,
 * the title text, the included loading layout and the toolbar, bound from a
 * PasswordConfirmViewModel.
 */
public abstract class PasswordConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * This field is a nested binding rather than a view: the included layout has its own
     * ViewDataBinding, so its views are reached through includeInput and not through fields of
     * this class.
     */
    @NonNull
    public final ButtonFooterBinding includeInput;
    @NonNull
    public final TextInputEditText passwordEdit;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected and null until the subclass's setViewModel assigns it; the five observed slots
     * belong to the subclass's registrations.
     */
    protected PasswordConfirmViewModel viewModel;

    public PasswordConfirmBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatButton confirmButton, AppCompatTextView titleText, ButtonFooterBinding includeInput,
            TextInputEditText passwordEdit, TextInputLayout passwordLayout, Toolbar toolbar) {
        // Five observed local fields, ids 0 to 4 of the subclass's onFieldChange.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.includeInput = includeInput;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
    }

    @Nullable
    public PasswordConfirmViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PasswordConfirmViewModel viewModel);

    @NonNull
    public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_password_confirm, root, attachToRoot);
    }

    @NonNull
    public static PasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls DataBindingUtil directly with a null parent and no attach, which gives the same
        // result as the three-argument form called with those values.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_password_confirm, null, false);
    }
}
