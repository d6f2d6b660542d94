package app.databinding;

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

    public ValtaTixProductItemViewModel item;

    public ImageOnlyBinding3(Object bindingComponent, View view, AppCompatImageView iconImage) {
        // Reserves one observable field slot.
        super(bindingComponent, view, 1);
        this.iconImage = iconImage;
    }

    public abstract void setItem(ValtaTixProductItemViewModel itemVar);
}
