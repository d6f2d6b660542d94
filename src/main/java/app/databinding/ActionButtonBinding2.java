/*
 * Typed view binding for a layout holding one AppCompatButton plus a click callback; the static
 * inflate and bind helpers delegate to DataBindingUtil, which returns the concrete subclass, and
 * that subclass implements setClickAction.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    public Function0<Unit> clickAction;

    public ActionButtonBinding2(
            Object _bindingComponent,
            View _root,
            AppCompatButton actionButton
    ) {
        // The third argument is the count of observable local fields ViewDataBinding watches; zero
        // means none are tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setClickAction(
            Function0<Unit> clickAction
    );

    public static ActionButtonBinding2 inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActionButtonBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_common_error, root, attachToRoot);
    }

    public static ActionButtonBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
