package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;

/**
 * The model reaches the views only through the setModel implementation.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public ProductListItemViewModel model;

  public TwoTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    // A local field count of 0 means this class registers no observable field.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModel(ProductListItemViewModel model);
}
