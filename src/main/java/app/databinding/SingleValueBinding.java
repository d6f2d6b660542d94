/*
 * Declares the abstract data-binding holder for the layout_photo_review_detail layout. It has no
 * view fields and only a PhotoReviewItemModel slot that is set through the abstract setViewModel.
 * No observable slots are reserved. Instances come from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.photoreview.detail.PhotoReviewItemModel;

public abstract class SingleValueBinding extends ViewDataBinding {

  public PhotoReviewItemModel viewModel;

  public SingleValueBinding(Object obj, View view) {
    // Zero slots are reserved because no observable is watched.
    super(obj, view, 0);
  }

  public abstract void setViewModel(PhotoReviewItemModel photoReviewItemModel);

    public static SingleValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // All interaction goes through getRoot() and the model, since no child view is exposed.
        return DataBindingUtil.inflate(inflater, R.layout.layout_photo_review_detail, root, attachToRoot);
    }

    public static SingleValueBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
