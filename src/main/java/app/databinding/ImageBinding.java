/*
 * Names the photo view of one review image and its item model, and DataBindingUtil builds the
 * concrete subclass. With zero observed fields, the photo changes only when a new model is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import review.item.ReviewImageItemViewModel;

/**
 * Binding of layout_review_image: one review photo.
 */
public abstract class ImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * getViewModel returns this as is, which is null before a model is set.
     */
    protected ReviewImageItemViewModel mViewModel;

    protected ImageBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /** Sets the item shown and schedules a rebind. */
    public abstract void setViewModel(@Nullable ReviewImageItemViewModel viewModel);

    @Nullable
    public ReviewImageItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ImageBinding inflate(LayoutInflater inflater) {
        // Builds the layout detached, without a parent.
        return inflate(inflater, null, false);
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the photo view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_review_image, root, attachToRoot);
    }

    public static ImageBinding bind(View view) {
        // Works on a view already inflated from layout_review_image.
        return DataBindingUtil.bind(view);
    }
}
