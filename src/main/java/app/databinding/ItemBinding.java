package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import imageitem.ImageItem;

/**
 * Item binding with no observer slots; changes show only through setItem.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public ImageItem item;

    public ItemBinding(Object bindingComponent, View root
    ) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(ImageItem item);

}
