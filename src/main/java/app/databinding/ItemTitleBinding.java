/*
 * Abstract data-binding base whose only bound input is a title string. It exposes no view fields,
 * so a generated subclass implements setTitle and writes the string to views that only it holds.
 * The static helpers inflate layout_product_full_image through DataBindingUtil or bind to views
 * that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding
{
    public String title;

    public ItemTitleBinding(final Object component, final View view) {
        // Reserves no observable field slots.
        super(component, view, 0);
    }

    public abstract void setTitle(final String p0);

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, null, false);
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's result is cast to ItemTitleBinding, so the binding generated for
        // layout_product_full_image must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_full_image, root, attachToRoot);
    }

    public static ItemTitleBinding bind(View view) {
        // Returns the binding for a view inflated from that layout.
        return DataBindingUtil.bind(view);
    }
}
