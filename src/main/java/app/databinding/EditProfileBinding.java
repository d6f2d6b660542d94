/*
 * Base binding for activity_edit_profile: a toolbar, title and subtitle texts, an input field
 * inside its TextInputLayout with hint, error and counter texts, a submit button, a nested
 * includeHeader object and an EditProfileViewModel. The views arrive through the constructor and
 * stay fixed for the life of the binding. The view model is set later through the abstract
 * setViewModel, which the generated subclass implements. The static inflate and bind helpers go
 * through DataBindingUtil with the activity_edit_profile layout id.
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
import com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding
{
    /**
     * Constant fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public EditProfileViewModel viewModel;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final ButtonBinding3 includeHeader;
    @NonNull
    public final AppCompatTextView errorView;
    @NonNull
    public final AppCompatTextView counterView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditProfileBinding(Object component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatButton submitButton, TextInputEditText inputField, AppCompatTextView hintView,
            ButtonBinding3 includeHeader, AppCompatTextView errorView, AppCompatTextView counterView,
            TextInputLayout inputLayout, Toolbar toolbar) {
        // A local field count of 6 gives the subclass six registration slots for observable
        // objects it tracks from the view model.
        super(component, root, 6);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.hintView = hintView;
        this.includeHeader = includeHeader;
        this.errorView = errorView;
        this.counterView = counterView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(EditProfileViewModel viewModel);

    /**
     * This overload uses no parent and does not attach, so the caller must set the root as the
     * content view or add it to a container.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot);
    }

    public static EditProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
