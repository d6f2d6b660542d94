/*
 * Holds the views of the fragment_sign_in layout, along with the SignInViewModel a subclass
 * receives through setViewModel. The views are title and subtitle texts, an email input and its
 * layout, a password container and icon, a loading container, a sign-in button, forgot and sign-up
 * texts, and an included PrimitiveValuesBinding. Instances are obtained through the two static
 * inflate methods, both of which go through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvidor.global.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView forgotText;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final PrimitiveValuesBinding primitiveValues;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton signInButton;
    @NonNull
    public final AppCompatTextView signUpText;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout passwordContainer;
    @NonNull
    public final AppCompatImageView passwordIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    public SignInViewModel viewModel;

    /**
     * The parameter order differs from the field order. Each argument is assigned to its matching
     * field by name, so callers must follow the parameter list.
     */
    public SignInBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                            AppCompatButton signInButton, AppCompatTextView titleText,
                            AppCompatTextView subtitleText, FrameLayout passwordContainer,
                            AppCompatImageView passwordIcon, FrameLayout loadingContainer,
                            AppCompatTextView forgotText, TextInputEditText emailInput, TextInputLayout emailLayout, PrimitiveValuesBinding primitiveValues, AppCompatTextView signUpText) {
        // Reserves eight observable registration slots for the subclass.
        super(bindingComponent, root, 8);
        this.rootLayout = rootLayout;
        this.signInButton = signInButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordContainer = passwordContainer;
        this.passwordIcon = passwordIcon;
        this.loadingContainer = loadingContainer;
        this.forgotText = forgotText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.primitiveValues = primitiveValues;
        this.signUpText = signUpText;
    }

    public abstract void setViewModel(SignInViewModel viewModel);

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot);
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls DataBindingUtil directly with a null parent and no attaching, the same as calling
        // the three-argument form with null and false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, null, false);
    }
}
