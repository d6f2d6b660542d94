package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.photoreview.detail.PhotoReviewItemModel;

/**
 * Base binding with no views of its own, only a model.
 */
public abstract class SingleValueBinding extends ViewDataBinding {

  public PhotoReviewItemModel viewModel;

  public SingleValueBinding(Object obj, View view) {
    super(obj, view, 0);
  }

  public abstract void setViewModel(PhotoReviewItemModel photoReviewItemModel);
}
