package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;

/**
 * Icon and text views of one list row, held final from construction; setItem supplies the
 * ProductListItemViewModel.
 */
public abstract class ItemTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textView;

  public ProductListItemViewModel mItem;

  public ItemTextBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView textView) {
    // No observable field slots of its own.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setItem(ProductListItemViewModel item);
}
