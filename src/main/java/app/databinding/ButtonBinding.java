/*
 * Abstract data-binding holder for a layout with a button, an image and a text label, driven by a
 * MenuItemModel; a subclass implements setViewModel to copy the model into these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.uistate.MenuItemModel;

public abstract class ButtonBinding extends ViewDataBinding {

    public MenuItemModel viewModel;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    public ButtonBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatImageView imageButton,
            AppCompatTextView dataBindingComponent) {
        // Zero local observable field slots, so changes inside the model never trigger a rebind
        // through this binding.
        super(bindingComponent, root, 0);
        this.actionButton = button;
        this.icon = imageButton;
        this.label = dataBindingComponent;
    }

    public abstract void setViewModel(MenuItemModel menuItem);
}
