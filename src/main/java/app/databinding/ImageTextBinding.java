/*
 * Abstract binding that pairs an image view with a text label, fed by a FavoriteTitleItemViewModel
 * through a subclass's setViewModel; it defines no inflate or bind factories.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.favorite.view.FavoriteTitleItemViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public FavoriteTitleItemViewModel viewModel;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView label;

    public ImageTextBinding(Object bindingComponent, View root, AppCompatImageView imageView2, AppCompatTextView str) {
        // No local observable field slots are reserved.
        super(bindingComponent, root, 0);
        this.image = imageView2;
        this.label = str;
    }

    public abstract void setViewModel(FavoriteTitleItemViewModel supply);
}
