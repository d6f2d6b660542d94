/*
 * Abstract binding for the home product-list review item, exposing its two text views and holding
 * a ProductListItemViewModel model that the implementation applies in setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Set through setModel; read by the implementation when bindings run.
   */
  public ProductListItemViewModel model;

  public TwoTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    // 0 observable slots: the model is applied when set, and changes inside it are not watched.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModel(ProductListItemViewModel model);

    public static TwoTextBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the implementation registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_product_list_review_item, root, attachToRoot);
    }

    public static TwoTextBinding bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
