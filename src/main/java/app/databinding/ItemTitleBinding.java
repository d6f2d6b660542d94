package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view references, bound to a single title string.
 */
public abstract class ItemTitleBinding extends ViewDataBinding
{
    public String title;

    public ItemTitleBinding(final Object component, final View view) {
        // No observed local fields.
        super(component, view, 0);
    }

    public abstract void setTitle(final String p0);
}
