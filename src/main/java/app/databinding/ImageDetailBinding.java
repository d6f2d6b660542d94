package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.thumbnail.ThumbnailViewModel;

/**
 * Base binding for an image with a divider view, driven by a ThumbnailViewModel.
 */
public abstract class ImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View dividerView;
    public ThumbnailViewModel viewModel;

    public ImageDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView, View view2) {
        // Two local field slots are reserved for observables that subclasses register.
        super(obj, view, 2);
        this.imageView = appCompatImageView;
        this.dividerView = view2;
    }

    public abstract void setViewModel(ThumbnailViewModel viewModel);
}
