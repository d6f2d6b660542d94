/*
 * Base binding of layout_toolbar. DataBindingUtil inflates or binds the layout and returns the
 * generated subclass, which passes the icon, toolbar and title views into the constructor and
 * implements setViewModel with a ToolbarState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarState;

/**
 * Holds the toolbar with its icon and title views, which are bound from a ToolbarState through
 * setViewModel.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {

    /**
     * Public and not final, so it can be read or replaced without a setter; the subclass's
     * setViewModel writes it.
     */
    public ToolbarState viewModel;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleView;

    public ToolbarBinding2(Object _bindingComponent, View _root, AppCompatImageView iconView, Toolbar toolbar, AppCompatTextView titleView) {
        // Reserves two observable slots for subclasses to register through updateRegistration.
        super(_bindingComponent, _root, 2);

        this.iconView = iconView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public abstract void setViewModel(ToolbarState viewModel);

    public static ToolbarBinding2 inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller places the returned toolbar root
        // itself.
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot);
    }

    public static ToolbarBinding2 bind(View view) {
        // Works on a view already inflated from layout_toolbar.
        return DataBindingUtil.bind(view);
    }
}
