/*
 * Declares the abstract data-binding holder for the layout_product_photo_review_thumbnail layout.
 * It exposes one image view and accepts a PhotoReviewItemViewModel through the abstract
 * setViewModel. Instances are created by the inflate helpers or recovered from an existing view by
 * bind.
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

import app.review.photo.PhotoReviewItemViewModel;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  public PhotoReviewItemViewModel viewModel;

  public ImageOnlyBinding2(Object obj, View view, AppCompatImageView appCompatImageView) {
    // Zero listener slots are reserved, so no observable is watched at this level.
    super(obj, view, 0);
    this.imageView = appCompatImageView;
  }

  public abstract void setViewModel(PhotoReviewItemViewModel photoReviewItemViewModel);

    public static ImageOnlyBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageOnlyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type of DataBindingUtil.inflate is inferred from this method's return type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_product_photo_review_thumbnail, root, attachToRoot);
    }

    public static ImageOnlyBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
