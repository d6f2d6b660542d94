/*
 * Abstract binding for the layout_address_input_default layout, exposing one image view and a
 * ListItemViewModel variable that a subclass applies in setViewModel. The static inflate overloads
 * call DataBindingUtil with that layout, and bind wraps a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import listitem.ListItemViewModel;

public abstract class ImageViewBinding extends ViewDataBinding {

    public ListItemViewModel viewModel;
    @NonNull
    public final AppCompatImageView image;

    public ImageViewBinding(Object bindingComponent, View root, AppCompatImageView dataBindingComponent) {
        // One local observable field slot, so the subclass can watch one observable value from the
        // model.
        super(bindingComponent, root, 1);
        this.image = dataBindingComponent;
    }

    public abstract void setViewModel(ListItemViewModel text);

    public static ImageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses layout_address_input_default, so bind only accepts views inflated from that layout.
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_input_default, root, attachToRoot);
    }

    public static ImageViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
