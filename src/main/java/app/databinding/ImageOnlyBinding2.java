package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.review.photo.PhotoReviewItemViewModel;

/**
 * Base binding with a single image view.
 */
public abstract class ImageOnlyBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  public PhotoReviewItemViewModel viewModel;

  public ImageOnlyBinding2(Object obj, View view, AppCompatImageView appCompatImageView) {
    // Reserves no listener slots.
    super(obj, view, 0);
    this.imageView = appCompatImageView;
  }

  public abstract void setViewModel(PhotoReviewItemViewModel photoReviewItemViewModel);
}
