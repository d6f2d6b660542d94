/*
 * Declares the abstract binding for the picture item layout, exposing its image view and divider
 * as fields and holding a thumbnail view model for a concrete subclass to bind. The static inflate
 * and bind helpers delegate to DataBindingUtil, which creates the subclass matched to
 * R.layout.item_picture.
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

import app.thumbnail.ThumbnailViewModel;

public abstract class ImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View dividerView;
    public ThumbnailViewModel viewModel;

    public ImageDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView, View view2) {
        // The 2 tells the base class how many observable field slots this layout tracks.
        super(obj, view, 2);
        this.imageView = appCompatImageView;
        this.dividerView = view2;
    }

    public abstract void setViewModel(ThumbnailViewModel viewModel);

    public static ImageDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is inflated detached and no parent
        // layout params are applied.
        return inflate(inflater, null, false);
    }

    public static ImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_picture, root, attachToRoot);
    }

    public static ImageDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
