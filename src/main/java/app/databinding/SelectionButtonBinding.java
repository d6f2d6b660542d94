/*
 * Abstract base for the item_retry layout binding, holding an action button, a nested
 * ButtonFooterBinding and three inputs (loading, enabled and selectedItem), each set by its own
 * abstract setter. Instances come from DataBindingUtil through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ui.EventBridge;

public abstract class SelectionButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * A nested binding, so its views are reached through this object rather than as direct fields.
     */
    @NonNull
    public final ButtonFooterBinding headerLayout;
    /**
     * Boxed Boolean, so it is null, not false, until setEnabled stores a value; loading below
     * works the same way.
     */
    public Boolean enabled;

    public EventBridge selectedItem;
    public Boolean loading;

    public SelectionButtonBinding(Object bindingComponent, View root, final AppCompatButton actionButton,
            final ButtonFooterBinding headerLayout) {
        // Reserves one observable slot for the subclass's registrations.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setSelectedItem(EventBridge selectedItem);

    public static SelectionButtonBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, the caller places the root view.
        return inflate(inflater, null, false);
    }

    public static SelectionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inferred cast requires the generated binding for item_retry to extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_retry, root, attachToRoot);
    }

    public static SelectionButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
