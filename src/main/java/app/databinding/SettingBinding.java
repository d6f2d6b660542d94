/*
 * Binds activity_setting and exposes its avatar, name, email and arrow views, a push switch with
 * its label, the version, logout and withdraw texts, a logout button, a toolbar and two included
 * bindings. It carries a SettingViewModel that the subclass's setViewModel supplies. The ten
 * observable slots reserved in the constructor let that subclass watch that many fields and rebind
 * when they change. The views are plain final fields, so callers can also set listeners on them
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public SettingViewModel viewModel;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final PrimitiveValuesBinding toolbarBinding;
    @NonNull
    public final ButtonBinding3 rowBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView pushLabelText;
    /**
     * A SwitchCompat handle; nothing in this class reads or writes its checked state.
     */
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatTextView logoutText;
    @NonNull
    public final AppCompatTextView withdrawText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatButton logoutButton;

    /**
     * The parameter order differs from the field order, with rowBinding before toolbarBinding.
     * Both are assigned by name, so the order matters only to whoever calls this constructor.
     */
    public SettingBinding(Object bindingComponent, View view
        , FrameLayout containerLayout
        , AppCompatImageView avatarImage
        , AppCompatTextView nameText
        , AppCompatTextView emailText
        , AppCompatImageView arrowIcon
        , ButtonBinding3 rowBinding
        , PrimitiveValuesBinding toolbarBinding
        , AppCompatTextView titleText
        , AppCompatTextView pushLabelText
        , SwitchCompat toggle
        , AppCompatTextView versionText
        , AppCompatTextView logoutText
        , AppCompatTextView withdrawText
        , Toolbar toolbar
        , AppCompatButton logoutButton
    ) {
        // Ten observable slots for the subclass's updateRegistration calls; the number must cover
        // every observable it registers.
        super(bindingComponent, view, 10);
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.arrowIcon = arrowIcon;
        this.toolbarBinding = toolbarBinding;
        this.rowBinding = rowBinding;
        this.titleText = titleText;
        this.pushLabelText = pushLabelText;
        this.toggle = toggle;
        this.versionText = versionText;
        this.logoutText = logoutText;
        this.withdrawText = withdrawText;
        this.toolbar = toolbar;
        this.logoutButton = logoutButton;
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    public static SettingBinding inflate(LayoutInflater inflater) {
        // Inflates the screen unattached, so the caller sets the returned root where it belongs.
        return inflate(inflater, null, false);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    public static SettingBinding bind(View view) {
        // bind reuses an existing binding on the view; for a view from another layout the cast to
        // SettingBinding fails.
        return DataBindingUtil.bind(view);
    }
}
