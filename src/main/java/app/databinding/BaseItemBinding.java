package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.carousel.InfiniteImageItemViewModel;

/**
 * Holds only the root view, with no child view fields.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    /**
     * This is set through setItem.
     */
    public InfiniteImageItemViewModel item;

    public BaseItemBinding(
            Object _bindingComponent,
            View _root
    ) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(
            InfiniteImageItemViewModel item
    );
}
