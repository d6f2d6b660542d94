package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables, views or observer slots.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(Object bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }

}
