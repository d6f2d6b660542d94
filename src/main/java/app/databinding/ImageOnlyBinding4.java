/*
 * Declares an abstract binding that exposes one image view and holds a category item view model,
 * leaving setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.holder.CategoryItem2;

public abstract class ImageOnlyBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    public CategoryItem2 viewModel;

    public ImageOnlyBinding4(Object obj, View view, AppCompatImageView appCompatImageView) {
        // Passing 0 reserves no observable field slots for this layout.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
    }

    public abstract void setViewModel(CategoryItem2 viewModel);
}
