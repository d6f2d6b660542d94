package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single button, with no variables and no observable fields.
 */
public abstract class ButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    public ButtonBinding2(
            Object _bindingComponent,
            View _root,
            AppCompatButton button
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
