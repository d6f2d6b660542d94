/*
 * Abstract binding for the login screen that exposes only its root ConstraintLayout. The static
 * inflate and bind factories go through DataBindingUtil with the activity_login layout. A
 * LoginActivity and a LoginViewModel are kept in plain fields behind simple getters and setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.login.view.LoginActivity;
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    public static final int variantIndex = 0;
    @NonNull
    public final ConstraintLayout layoutRoot;

    public ConstraintLayoutBinding(Object bindingComponent, View root, ConstraintLayout dataBindingComponent) {
        // No local observable field slots are reserved.
        super(bindingComponent, root, 0);
        this.layoutRoot = dataBindingComponent;
    }

    public abstract void updateUi();

    public static ConstraintLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_login; with attachToRoot true, the new view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
    }

    public static ConstraintLayoutBinding bind(View view) {
        // Returns the existing binding for view or creates one; view must come from
        // activity_login.
        return DataBindingUtil.bind(view);
    }

    // The login screen's variables; the layout binds neither, so they are only held.
    @Nullable
    protected LoginActivity mActivity;
    @Nullable
    protected LoginViewModel mVm;

    /**
     * Plain assignment: unlike the data-variable setters in the other bindings, this calls neither
     * notifyPropertyChanged nor requestRebind.
     */
    public void setActivity(@Nullable LoginActivity activity) {
        this.mActivity = activity;
    }

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    /**
     * Same as setActivity: it only stores the reference and schedules nothing.
     */
    public void setVm(@Nullable LoginViewModel vm) {
        this.mVm = vm;
    }

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
}
