/*
 * Base binding for the layout_empty_user layout that holds a submit button, a loading flag and a
 * retry callback. The static inflate and bind helpers pass the layout to DataBindingUtil, which
 * returns the concrete subclass that implements the two abstract setters.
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

public abstract class ButtonBinding4 extends ViewDataBinding {
    public Boolean loading;

    public Function0<Unit> retryAction;

    @NonNull
    public final AppCompatButton submitButton;

    public ButtonBinding4(Object component, View root, AppCompatButton submitButton) {
        // A local field count of 0 means this binding registers no observable objects for change
        // tracking.
        super(component, root, 0);
        this.submitButton = submitButton;
    }

    public abstract void setRetryAction(Function0<Unit> retryAction);

    public abstract void setLoading(Boolean loading);

    public static ButtonBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_empty_user, root, attachToRoot);
    }

    public static ButtonBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
