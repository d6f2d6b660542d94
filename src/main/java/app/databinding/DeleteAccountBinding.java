/*
 * Declares typed fields for the submit button and toolbar of the activity_delete_account layout,
 * plus the factories that create or attach the binding through DataBindingUtil. A concrete
 * subclass implements setViewModel to take a DeleteAccountViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel;

public abstract class DeleteAccountBinding
extends ViewDataBinding {
    public static final int NONE;
    public DeleteAccountViewModel viewModel;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public DeleteAccountBinding(Object object, View view, AppCompatButton appCompatButton, Toolbar toolbar) {
        // Zero observable slots are reserved, so the base class tracks no observable field for
        // this layout.
        super(object, view, 0);
        this.submitButton = appCompatButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DeleteAccountViewModel viewModel);

    public static DeleteAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this type at the call. If the
        // layout's binding is another type, the cast fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_delete_account, root, attachToRoot);
    }

    public static DeleteAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
