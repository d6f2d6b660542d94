/*
 * Inflates layout_checkout_product_artist and exposes its icon image and label text for a
 * FenriTixItemViewModel item. A subclass does the actual binding through setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.fenritix.FenriTixItemViewModel;

/**
 * Icon-and-label item binding for a FenriTixItemViewModel; no observer slots, so content
 * updates arrive only through setItem.
 */
public abstract class IconItemBinding extends ViewDataBinding {

    /**
     * Holds the last item given to setItem. It is a plain public field, so writing it directly
     * does not by itself update the views.
     */
    public FenriTixItemViewModel item;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    public IconItemBinding(Object bindingComponent, View root
        , AppCompatImageView iconImage
        , AppCompatTextView labelText
    ) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setItem(FenriTixItemViewModel item);

    public static IconItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, leaving placement in a container to the caller.
        return inflate(inflater, null, false);
    }

    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_checkout_product_artist, root, attachToRoot);
    }

    public static IconItemBinding bind(View view) {
        // Returns the existing binding when the view already carries one, so repeated calls on the
        // same view do not create new bindings.
        return DataBindingUtil.bind(view);
    }
}
