/*
 * Declares the abstract binding for the join screen, exposing its toolbar, email and password
 * inputs with their layouts, a submit button, the root layout and a nested footer binding, plus
 * the join view model a subclass binds. Both inflate overloads go through DataBindingUtil with
 * R.layout.fragment_join, so callers get the generated subclass; the one-argument form inflates
 * detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvidor.global.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel;

public abstract class JoinFormBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * This is the binding of an included layout, so the footer's views are reached through this
     * field rather than directly on this class.
     */
    @NonNull
    public final PrimitiveValuesBinding footerBinding;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final Toolbar toolbar;
    public JoinViewModel viewModel;

    public JoinFormBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, PrimitiveValuesBinding simpleItemBinding, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, Toolbar toolbar) {
        // Seven observable field slots are reserved, letting the subclass track up to that many
        // observables.
        super(obj, view, 7);
        this.rootLayout = constraintLayout;
        this.submitButton = appCompatButton;
        this.footerBinding = simpleItemBinding;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.passwordInput = textInputEditText2;
        this.passwordLayout = textInputLayout2;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(JoinViewModel viewModel);

    @NonNull
    public static JoinFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_join, root, attachToRoot);
    }

    @NonNull
    public static JoinFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form called with a null root and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_join, null, false);
    }
}
