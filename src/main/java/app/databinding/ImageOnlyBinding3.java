/*
 * Exposes the single image view of layout_following_artists_product_list_item and accepts a
 * ValtaTixProductItemViewModel through the abstract setItem. The static methods obtain the binding
 * by inflating that layout or from a view already inflated.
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

import app.following.product.ValtaTixProductItemViewModel;

/**
 * Base binding for a single image, bound from a ValtaTixProductItemViewModel item.
 */
public abstract class ImageOnlyBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Not final, and null until an item is supplied.
     */
    public ValtaTixProductItemViewModel item;

    public ImageOnlyBinding3(Object bindingComponent, View view, AppCompatImageView iconImage) {
        // Reserves one observable slot in the base class.
        super(bindingComponent, view, 1);
        this.iconImage = iconImage;
    }

    public abstract void setItem(ValtaTixProductItemViewModel itemVar);

    public static ImageOnlyBinding3 inflate(LayoutInflater inflater) {
        // Inflates detached: there is no parent, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    public static ImageOnlyBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_following_artists_product_list_item, root, attachToRoot);
    }

    public static ImageOnlyBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
