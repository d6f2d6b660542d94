/*
 * Binding base for the layout_infinite_image_item layout, carrying an InfiniteImageItemViewModel
 * that the concrete subclass receives through setItem; it exposes no view fields, and inflation
 * and binding go through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.carousel.InfiniteImageItemViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {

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

    public static BaseItemBinding inflate(LayoutInflater inflater) {
        // Parentless inflation; the caller must attach the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static BaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_infinite_image_item, root, attachToRoot);
    }

    /**
     * Returns the binding already tied to the view or creates one; the view must be the root of
     * this layout.
     */
    public static BaseItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
