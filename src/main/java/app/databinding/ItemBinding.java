/*
 * Inflates item_photo_review_list as a binding that holds an ImageItem and exposes no child views.
 * Any display of the item happens inside the subclass's setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import image.ImageItem;

public abstract class ItemBinding extends ViewDataBinding {

    public ImageItem item;

    public ItemBinding(Object bindingComponent, View root
    ) {
        // There are no observable slots, so this binding watches no field of the item for changes.
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(ImageItem item);

    public static ItemBinding inflate(LayoutInflater inflater) {
        // Produces an unattached row whose root layout params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_photo_review_list, root, attachToRoot);
    }

    public static ItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
