/*
 * Abstract binding for layout_home_product_list_item with an icon view and a text view, bound to a
 * ProductListItemViewModel through setItem. DataBindingUtil creates the concrete subclass, which
 * implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;

public abstract class ItemTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the current item; setItem is abstract here, so assigning this field is up to the
   * concrete subclass.
   */
  public ProductListItemViewModel mItem;

  public ItemTextBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setItem(ProductListItemViewModel item);

    public static ItemTextBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use this layout; bind expects a view inflated from it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_product_list_item, root, attachToRoot);
    }

    public static ItemTextBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
