package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import notice.category.NoticeCategoryItemViewModel;

/**
 * There are no view fields, and one local observable slot is reserved.
 */
public abstract class SingleFieldBinding extends ViewDataBinding {
  public NoticeCategoryItemViewModel model;

  public SingleFieldBinding(Object _bindingComponent, View _root) {
    // The count of 1 allows only slot 0 for registrations.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setModel(NoticeCategoryItemViewModel model);
}
