/*
 * Declares the intro screen's version text and its view model. The observed-field count comes from
 * the subclass, and IntroBindingImpl passes one for the version field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel;

/**
 * Binding of activity_intro: the version text, bound to the view model's introResult.version.
 */
public abstract class IntroBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView versionText;

    /**
     * This stays null until setVm runs in the subclass, and getVm returns it as is.
     */
    @Nullable
    protected IntroViewModel mVm;

    /**
     * localFieldCount sizes the slots that updateRegistration may use.
     */
    protected IntroBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
    }

    public abstract void setVm(@Nullable IntroViewModel vm);

    @Nullable
    public IntroViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_intro, root, attachToRoot);
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Works the same as the three-argument inflate with no parent and not attached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_intro, null, false);
    }
}
