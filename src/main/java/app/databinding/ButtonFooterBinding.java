package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

/**
 * Binding of the included loading layout (layout_loading, built as LottieBinding) as the screens
 * with a footer button name it: the loading flag is its boolean value.
 */
public abstract class ButtonFooterBinding extends PrimitiveValuesBinding {

    public ButtonFooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Shows the loading animation while {@code loading} is true. */
    public void setLoading(Boolean loading) {
        setBooleanValue(loading);
    }

    public static ButtonFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_loading, root, attachToRoot);
    }

    public static ButtonFooterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
