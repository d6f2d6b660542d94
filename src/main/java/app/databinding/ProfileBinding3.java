/*
 * Binds the layout_profile_info layout to a ProfileViewModel. The constructor stores two final
 * text views, the view model arrives through the abstract setViewModel, and the static helpers
 * create the binding through DataBindingUtil.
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

import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView bioText;


    public ProfileViewModel viewModel;

    /**
     * Both text parameters share a type, so swapping them compiles and swaps the fields.
     */
    public ProfileBinding3(Object bindingComponent, View view, AppCompatTextView nameText, AppCompatTextView bioText) {

        // Reserves two observable slots in the base class.
        super(bindingComponent, view, 2);
        this.nameText = nameText;
        this.bioText = bioText;
    }

    public abstract void setViewModel(ProfileViewModel viewModelVar);

    public static ProfileBinding3 inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    public static ProfileBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_profile_info, root, attachToRoot);
    }

    public static ProfileBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
