/*
 * Binding base for layout_setting_allow_notification_notice exposing its single AppCompatButton;
 * it has no variables or setters, so the concrete subclass only maps the view, and all creation
 * goes through DataBindingUtil.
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

public abstract class ButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    public ButtonBinding2(
            Object _bindingComponent,
            View _root,
            AppCompatButton button
    ) {
        // No observable local fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public static ButtonBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete subclass from the layout id, so this id must match
        // the layout the button field comes from.
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_allow_notification_notice, root, attachToRoot);
    }

    public static ButtonBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
